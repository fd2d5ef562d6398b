/*
 * Shows a detail popup for one NASWallAdInfo over an activity. The caller stores the ad and its
 * description with set and then calls show, which builds the dialog and its binding once, fills
 * the views from the stored data and sizes the window. Tapping the join button dismisses the popup
 * and forwards the click with the ad attached as the view's tag, while the close icon only
 * dismisses.
 */
package com.ixleren.app.fanpoint.charge.naswall

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.common.GlideApp
import com.ixleren.app.fanpoint.databinding.DialogNaswallDetailBinding
import com.nextapps.naswall.NASWallAdInfo

class NaswallDetailDialog(
    private val activity: Activity,
    private val joinAdClickListener: View.OnClickListener
) {
    private var dialog: AppCompatDialog? = null
    /**
     * Initialised only on the first show, so setInfo must not run before that.
     */
    private lateinit var binding: DialogNaswallDetailBinding
    private var info: NASWallAdInfo? = null
    private var description: String? = null
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvJoinAd -> {
                dialog?.dismiss()
                // Passing the ad through the tag lets the shared listener tell from the view alone
                // which ad was chosen.
                it.tag = info
                joinAdClickListener.onClick(it)
            }
            R.id.ivClose -> dialog?.dismiss()
        }
    }

    fun set(info: NASWallAdInfo?, description: String?) {
        this.info = info
        this.description = description
    }

    private fun setInfo() {
        val info = this.info
        // With a null ad, the views keep whatever the previous show left in them.
        if (!activity.isFinishing && info != null) {
            binding.tvTitle.text = info.title
            binding.tvMission.text = activity.getString(
                R.string.label_ad_mission,
                info.adPrice ?: "",
                info.missionText ?: ""
            )
            binding.tvReward.text = activity.getString(
                R.string.label_earn_point,
                info.rewardPrice.toString(),
                info.rewardUnit ?: ""
            )
            binding.tvContent.text = description ?: ""
            GlideApp.with(activity)
                .load(info.iconUrl)
                .placeholder(R.drawable.square_ic_default)
                .into(binding.ivImage)
        }
    }

    fun show() {
        if (activity.isFinishing)
            return
        if (dialog == null) {
            binding = DialogNaswallDetailBinding.inflate(LayoutInflater.from(activity))
            binding.tvJoinAd.setOnClickListener(clickListener)
            binding.ivClose.setOnClickListener(clickListener)
            dialog = AppCompatDialog(activity, R.style.TransparentDialogTheme).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setContentView(binding.root)
            }
        }
        setInfo()
        if (!dialog!!.isShowing)
            dialog?.show()

        // The window takes 90% of the screen in each direction; on a 1080 by 1920 display that is
        // 972 by 1728 pixels.
        val displayMetrics = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
            .getMetrics(displayMetrics)
        dialog?.window?.setLayout((displayMetrics.widthPixels * 0.9f).toInt(),
            (displayMetrics.heightPixels * 0.9f).toInt())
    }
}

/*
 * Shows a dialog with an award's title, event date and time, place, organizer and sponsor. Callers
 * pass data through set and then call show. show builds the MaterialDialog around the inflated
 * layout only once, then on every call refills the texts from the latest values, so calling set
 * again before show updates the same dialog. The close button dismisses it but keeps the instance
 * for reuse.
 */
package com.ixleren.app.fanpoint.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogAwardsInfoBinding
import com.ixleren.app.fanpoint.network.pub.AwardInfo

class AwardsInfoDialog(context: Context) {
    private var dialog: MaterialDialog? = null
    private lateinit var binding: DialogAwardsInfoBinding

    private var awardInfo: AwardInfo? = null
    private var title: String? = ""

    var context: Context

    init {
        this.context = context
    }



    fun set(title: String?, info: AwardInfo?) {
        this.title = title
        this.awardInfo = info
    }

    private fun setInfo() {
        // binding is lateinit and assigned in show, so this runs only after show has built the
        // dialog; a null title or field becomes an empty string in the format.
        binding.tvTitle.setText(title ?: "")
        binding.tvDatetime.setText(context.getString(R.string.format_awards_event_dt, awardInfo?.eventDt ?: ""))
        binding.tvPlace.setText(context.getString(R.string.format_awards_place, awardInfo?.place ?: ""))
        binding.tvSubject.setText(context.getString(R.string.format_awards_organizer, awardInfo?.organizer ?: ""))
        binding.tvSupport.setText(context.getString(R.string.format_awards_sponser, awardInfo?.sponsor ?: ""))
    }


    fun show(){
        if (dialog == null) {
            val builder: MaterialDialog.Builder = MaterialDialog.Builder(context)

            binding = DialogAwardsInfoBinding.inflate(LayoutInflater.from(context))


            // The second argument false means the custom view is not wrapped in a scroll view.
            builder.customView(binding.root, false)
            builder.canceledOnTouchOutside(false)

            // clickListener is a property initialized when the object is constructed, so it is
            // already set here even though it is declared below.
            binding.btnClose.setOnClickListener(clickListener)
            dialog = builder.build()
        }

        setInfo()

        // Shown only if not already visible; a repeated call just refreshes the texts.
        if(dialog!!.isShowing == false) dialog?.show()
    }

    private val clickListener =
            View.OnClickListener { view ->
                when (view.getId()) {
                    R.id.btnClose -> {
                        // Dismissing keeps the dialog object, so the next show reuses it rather
                        // than building a new one.
                        if(dialog != null) dialog?.dismiss()
                    }
                }
            }
}

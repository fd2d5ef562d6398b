/*
 * Keeps one shared progress dialog that shows an animated logo, tied to whichever Activity last
 * asked for it. getInstance(activity) records that activity and first dismisses any dialog built
 * for a different one. show builds the dialog the first time it is needed and raises a counter,
 * while hide lowers it and dismisses only once it reaches zero, so nested show/hide pairs keep the
 * dialog up until the last caller is done. forceHide and a user cancel reset the counter and
 * dismiss at once.
 */
package com.ixleren.app.fanpoint.common

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogAniLogoProgressBinding

class AniLogoProgressDialog private constructor() {
    private var activity: Activity? = null
    private var dialog: AppCompatDialog? = null
    private lateinit var binding: DialogAniLogoProgressBinding
    /**
     * Number of successful show calls not yet matched by hide; every dismiss resets it to 0.
     */
    private var count = 0

    companion object {
        @Volatile
        private var instance: AniLogoProgressDialog? = null
        private fun getInstance(): AniLogoProgressDialog {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AniLogoProgressDialog()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getInstance(activity: Activity): AniLogoProgressDialog {
            val _instance = getInstance()

            // A dialog window belongs to the Activity it was built with, so switching activities
            // drops the old dialog and the next show rebuilds it for the new one.
            if (_instance.activity != activity) _instance.dismiss()
            _instance.activity = activity
            return _instance
        }
    }

    private fun dismiss() {
        try {
            count = 0
            dialog?.let {
                it.dismiss()
            }
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmOverloads
    fun show(cancelable: Boolean = true) {
        try {
            // With no activity, or one that is finishing, nothing is shown and count is left as it
            // is.
            if (getInstance().activity == null || getInstance().activity!!.isFinishing) return
            // The dialog and binding are built once per activity; later calls reuse them and only
            // show it again and restart the animation.
            if (dialog == null) {
                dialog = AppCompatDialog(activity!!, R.style.TransparentDialogTheme)

                dialog?.let {
                    it.setCancelable(cancelable)
                    it.setCanceledOnTouchOutside(false)
                    it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    binding = DialogAniLogoProgressBinding.inflate(LayoutInflater.from(activity))


                    it.setContentView(binding.root)
                    // A back-press cancel goes through forceHide, so count returns to 0 instead of
                    // staying at the open count.
                    it.setOnCancelListener { getInstance().forceHide() }
                }
            }
            // After showing, the logo background's frame animation is started from a posted
            // runnable, so it runs once the view is on screen.
            if (!dialog!!.isShowing) dialog!!.show()
            (binding.ivLogo.background as AnimationDrawable).also { frameAnimation ->
                // Start the animation.
                binding.ivLogo.post(Runnable { frameAnimation.start() })
            }
            // Counted only after showing succeeded; for example, two shows then one hide leave
            // count at 1 with the dialog visible.
            count++
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while building or showing resets count and clears the dialog.
            dismiss()
        }
    }

    fun hide() {
        try {
            // Going from 1 to 0 dismisses; a hide with no matching show gives -1, which also
            // dismisses.
            count--
            if (count <= 0) {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }

    fun forceHide() {
        dismiss()
    }
}

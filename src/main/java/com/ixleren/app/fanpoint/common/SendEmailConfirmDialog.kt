/*
 * Asks the user to confirm sending an email through a MaterialDialog with OK and Cancel buttons.
 * The dialog is built on the first show and reused on later calls. Both buttons only forward to
 * the listener set by setDialogListener. Neither closes the dialog, so the caller decides when to
 * call dismiss.
 */
package com.ixleren.app.fanpoint.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogSendEmailConfirmBinding

class SendEmailConfirmDialog(context: Context) {

    private var context: Context? = null
    private var dialog: MaterialDialog? = null
    private var listener: DialogListener? = null
    private lateinit var binding: DialogSendEmailConfirmBinding
    fun show() {
        if (null == dialog) {
            binding = DialogSendEmailConfirmBinding.inflate(LayoutInflater.from(context))

            binding.btnOk.setOnClickListener(clickListener)
            binding.btnCancel.setOnClickListener(clickListener)

            val builder = MaterialDialog.Builder(context!!)
            builder.customView(binding.root, false)
            builder.canceledOnTouchOutside(false)
            dialog = builder.build()
        }

        if (null != dialog && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * The listener is read at click time, so it can be set or replaced before or after show; with
     * null, clicks do nothing.
     */
    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    fun dismiss() {
        if (null != dialog) {
            dialog!!.dismiss()
        }
    }

    /**
     * Buttons are told apart by view id, because this one listener serves both.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnOk -> {
                if (null != listener) {
                    listener!!.onClickOk()
                }
            }
            R.id.btnCancel -> {
                if (null != listener) {
                    listener!!.onClickCancel()
                }
            }
        }
    }

    init {
        this.context = context
    }
}

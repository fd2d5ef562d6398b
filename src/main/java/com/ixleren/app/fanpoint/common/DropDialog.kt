/*
 * Wraps a MaterialDialog around an inflated custom layout with OK and Cancel buttons. The dialog
 * is built on the first show() and reused after that. Either button first calls the matching
 * method on the optional DialogListener and then dismisses. The listener is read at click time, so
 * setListener works before or after show and the latest listener wins.
 */
package com.ixleren.app.fanpoint.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogDropBinding

class DropDialog(private val context: Context) {

    private lateinit var binding: DialogDropBinding
    private lateinit var dialog: MaterialDialog
    private var listener: DialogListener? = null

    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.btnOk -> {
                    listener?.onClickOk()
                    dialog.dismiss()
                }
                R.id.btnCancel -> {
                    listener?.onClickCancel()
                    dialog.dismiss()
                }
            }
        }
    }

    fun show() {
        // Building only once keeps the same binding and click wiring across repeated show() calls,
        // and the isShowing check below skips show on a dialog that is already visible.
        if (!this::dialog.isInitialized) {
            binding = DialogDropBinding.inflate(LayoutInflater.from(context))

            binding.btnOk.setOnClickListener(clickListener)
            binding.btnCancel.setOnClickListener(clickListener)

            dialog = MaterialDialog.Builder(context)
                .customView(binding.root, false)
                .canceledOnTouchOutside(false)
                .build()
        }

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun setListener(listener: DialogListener?): DropDialog {
        this.listener = listener
        return this
    }
    
}

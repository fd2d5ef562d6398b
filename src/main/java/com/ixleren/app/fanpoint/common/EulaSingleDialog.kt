/*
 * A full-screen Dialog with no title shows one titled block of text with a single close button.
 * The @JvmOverloads constructor defaults cancelable to false, so the back button does not cancel
 * it unless true is passed. The init block then inflates and wires the layout, so setTitle and
 * setContent can be chained at once. Pressing close reports onAgree to the optional listener and
 * dismisses the dialog.
 */
package com.ixleren.app.fanpoint.common

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogEulaSingleBinding

class EulaSingleDialog @JvmOverloads constructor(
    context: Context,
    cancelable: Boolean = false,
    cancelListener: DialogInterface.OnCancelListener? = null
) : Dialog(context, cancelable, cancelListener) {

    interface OnClickListener {
        fun onAgree()
    }

    private lateinit var binding: DialogEulaSingleBinding
    private var listener: OnClickListener? = null

    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.btnClose -> {
                    listener?.onAgree()
                    this@EulaSingleDialog.dismiss()
                }
            }
        }
    }

    /**
     * Initializer blocks run after the Dialog superclass constructor, so the window already exists
     * when init requests the feature and sets the layout.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogEulaSingleBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)

        binding.btnClose.setOnClickListener(clickListener)
    }

    /**
     * This overload takes String? and writes to tvTitle, not to the window title set by Dialog's
     * own setTitle(CharSequence). Because of that difference in signature, a String argument
     * resolves here.
     */
    fun setTitle(title: String?): EulaSingleDialog {
        binding.tvTitle.text = title ?: ""
        return this
    }

    fun setContent(content: String?): EulaSingleDialog {
        binding.tvContent.text = content ?: ""
        return this
    }

    fun setOnClickListener(listener: OnClickListener?): EulaSingleDialog {
        this.listener = listener
        return this
    }

}

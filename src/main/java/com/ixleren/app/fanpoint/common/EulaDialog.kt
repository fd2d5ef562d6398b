/*
 * A full-screen Dialog with no title shows use and privacy terms with agree and cancel buttons.
 * Every constructor runs init, which inflates the layout and wires both buttons, so the term
 * setters work right after construction. A button press calls the matching OnClickListener method,
 * if one is set, and then dismisses the dialog. The setters return the dialog so calls can be
 * chained.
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
import com.ixleren.app.fanpoint.databinding.DialogEulaBinding

class EulaDialog : Dialog {

    interface OnClickListener {
        fun onAgree()
        fun onCancle()
    }

    private lateinit var binding: DialogEulaBinding
    private var listener: OnClickListener? = null

    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.btnOk -> {
                    listener?.onAgree()
                    this@EulaDialog.dismiss()
                }
                R.id.btnCancel -> {
                    listener?.onCancle()
                    this@EulaDialog.dismiss()
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init(context)
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        init(context)
    }

    private fun init(context: Context) {
        // requestWindowFeature must come before setContentView, because the platform throws if a
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogEulaBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        // This runs after setContentView and stretches the window to the full screen in both
        // directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)

        binding.btnOk.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }

    fun setOnClickListener(listener: OnClickListener?): EulaDialog {
        this.listener = listener
        return this
    }

    fun setUseTerm(term: String?): EulaDialog {
        // Null becomes an empty string, which clears any term set earlier.
        binding.tvContentUse.text = term ?: ""
        return this
    }

    fun setPrivacyTerm(term: String?): EulaDialog {
        binding.tvContentPrivacy.text = term ?: ""
        return this
    }

}

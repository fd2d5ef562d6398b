/*
 * Wraps a MaterialDialog that shows a membership's HTML guide text with one OK button. The binding
 * and dialog are built on the first show and reused, so later calls only replace the guide text. A
 * null membership keeps whatever text was shown before. OK reports to the listener, if one is set,
 * then dismisses.
 */
package com.ixleren.app.fanpoint.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogMembershipDetailBinding
import com.ixleren.app.fanpoint.network.pub.UserMembership

class MembershipDetailDialog(context: Context) {

    private var context: Context? = null
    private var dialog: MaterialDialog? = null
    private var listener: DialogListener? = null
    private lateinit var binding: DialogMembershipDetailBinding
    fun show(membership: UserMembership?) {

        // Binding is lateinit and assigned only here, so show must run before anything reads it.
        if (null == dialog) {
            binding = DialogMembershipDetailBinding.inflate(LayoutInflater.from(context))

            binding.btnOk.setOnClickListener(clickListener)

            val builder = MaterialDialog.Builder(context!!)
            builder.customView(binding.root, false)
            builder.canceledOnTouchOutside(false)
            dialog = builder.build()
        }

        if(null != membership) {
            binding.htvGuide.setHtmlText(membership.guide ?: "")
        }

        if (null != dialog && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    fun setOnDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    fun dismiss() {
        if (null != dialog) {
            dialog!!.dismiss()
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnOk -> {
                if (null != listener) {
                    listener!!.onClickOk()
                }
                dismiss()
            }
        }
    }

    /**
     * Runs after the property initializers above, so it replaces the null that the context field
     * starts with.
     */
    init {
        this.context = context
    }
}

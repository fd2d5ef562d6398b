/*
 * Shows a notice dialog that can be closed only with its OK button, because both outside touches
 * and cancel are turned off. The dialog is built on the first show and reused. Pressing OK records
 * in the user preferences that the notice was acknowledged, then dismisses.
 */
package com.ixleren.app.fanpoint.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.base.Constant
import com.ixleren.app.fanpoint.databinding.DialogPermissionNoticeBinding

class PermissionNoticeDialog(context: Context) {

    private var context: Context? = null
    private var dialog: MaterialDialog? = null
    private lateinit var binding: DialogPermissionNoticeBinding
    fun show() {

        if (null == dialog) {
            binding = DialogPermissionNoticeBinding.inflate(LayoutInflater.from(context))

            binding.btnOk.setOnClickListener(clickListener)

            val builder = MaterialDialog.Builder(context!!)
            builder.customView(binding.root, false)
            builder.canceledOnTouchOutside(false)
            builder.cancelable(false)
            dialog = builder.build()
        }

        if (null != dialog && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnOk -> {
                // apply writes the permissionNotice flag asynchronously; reads through
                // SharedPreferences see true at once, before the write reaches disk.
                val prefs = context!!.getSharedPreferences(Constant.USER_PREFERENCE, Context.MODE_PRIVATE)
                val edit = prefs.edit()
                edit.putBoolean(Constant.permissionNotice, true)
                edit.apply()

                if(null != dialog) {
                    dialog!!.dismiss()
                }
            }
        }
    }

    init {
        this.context = context
    }
}

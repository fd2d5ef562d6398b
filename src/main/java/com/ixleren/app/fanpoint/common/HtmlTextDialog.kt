/*
 * Builds an alert-style MaterialDialog around a custom layout that holds a title, an HTML message
 * view and OK and Cancel buttons, set up through chainable setters. The init block inflates and
 * builds only for an Activity that is not finishing. Otherwise nothing is created, and
 * isExecutable turns every setter and show into a no-op. Overloads that take a resource id map 0
 * to null and forward to the String versions, which make the actual view changes. Each button
 * click runs the caller's listener first and then dismisses the dialog.
 */
package com.ixleren.app.fanpoint.common

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.ixleren.app.fanpoint.R
import com.ixleren.app.fanpoint.databinding.DialogHtmlTextBinding

class HtmlTextDialog(private val context: Context) {

    private lateinit var binding: DialogHtmlTextBinding
    private lateinit var dialog: MaterialDialog

    init {
        // The getters read binding without checking it, so they need this branch to have run.
        if (context is Activity && !context.isFinishing) {
            binding = DialogHtmlTextBinding.inflate(LayoutInflater.from(context))

            dialog = MaterialDialog.Builder(context)
                .customView(binding.root, false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .build()

            // Defaults are the alert title and an OK button that only dismisses the dialog.
            setTitle(R.string.label_alert)
            setPositiveButton(R.string.label_ok, null)
        }
    }

    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }

    fun getMessage(): String {
        return binding.htvMessage.text.toString()
    }

    fun getPositiveButtonText(): String {
        return binding.btnOk.text.toString()
    }

    fun getNegativeButtonText(): String {
        return binding.btnCancel.text.toString()
    }

    fun setTitle(res: Int): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        // Resource id 0 means no title, and the String overload then hides the title view.
        val title = if (res == 0) null else context.getString(res)
        setTitle(title)
        return this
    }

    fun setTitle(title: String?): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        binding.tvTitle.text = title ?: ""
        // Only null hides the title. An empty string keeps the view visible with no text.
        binding.tvTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        return this
    }

    fun setMessage(res: Int): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        val text = if (res == 0) null else context.getString(res)
        return setMessage(text)
    }

    fun setMessage(message: String?): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        var message = message ?: ""
        // The system line separator is used as a regex, and every match becomes <br>. On Android
        // this is "\n", so "a\nb" becomes "a<br>b" and plain multi-line text keeps its breaks once
        // rendered as HTML.
        val regex = Regex(System.getProperty("line.separator")!!)
        message = regex.replace(message, "<br>")

        binding.htvMessage.setHtmlText(message)

        return this
    }

    fun setPositiveButton(res: Int): HtmlTextDialog {
        return setPositiveButton(res, null)
    }

    fun setPositiveButton(res: Int, listener: View.OnClickListener?): HtmlTextDialog {
        return setPositiveButton(res, 0, 0, listener)
    }

    fun setPositiveButton(res: Int, textColor: Int, bgColor: Int, listener: View.OnClickListener?): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        val text = if (res == 0) null else context.getString(res)
        return setPositiveButton(text, textColor, bgColor, listener)
    }

    fun setPositiveButton(text: String?): HtmlTextDialog {
        return setPositiveButton(text, null)
    }

    fun setPositiveButton(listener: View.OnClickListener?): HtmlTextDialog {
        return setPositiveButton(R.string.label_ok, listener)
    }

    fun setPositiveButton(text: String?, listener: View.OnClickListener?): HtmlTextDialog {
        return setPositiveButton(text, 0, 0, listener)
    }

    fun setPositiveButton(text: String?, textColor: Int, bgColor: Int, listener: View.OnClickListener?): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        // A color of 0 means keep the button's current color, so a fully transparent value, which
        // is also 0, cannot be set this way.
        if (textColor != 0) {
            binding.btnOk.setTextColor(textColor)
        }
        if (bgColor != 0) {
            binding.btnOk.setBackgroundColor(bgColor)
        }
        // Null or empty text falls back to the OK label, so the button is never left blank.
        if (text.isNullOrEmpty()) {
            binding.btnOk.setText(R.string.label_ok)
        } else {
            binding.btnOk.text = text
        }
        // Each call replaces the earlier click handler. dismiss still runs when listener is null.
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onClick(v)
                dismiss()
            }
        })
        return this
    }

    /**
     * res 0 becomes null text, and the String overload turns that into the Cancel label.
     */
    fun setNegativeButton(): HtmlTextDialog {
        return setNegativeButton(0, null)
    }

    fun setNegativeButton(res: Int): HtmlTextDialog {
        return setNegativeButton(res, null)
    }

    fun setNegativeButton(res: Int, listener: View.OnClickListener?): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        val text = if (res == 0) null else context.getString(res)
        return setNegativeButton(text, listener)
    }

    fun setNegativeButton(text: String?): HtmlTextDialog {
        return setNegativeButton(text, null)
    }

    fun setNegativeButton(listener: View.OnClickListener?): HtmlTextDialog {
        return setNegativeButton(R.string.label_cancel, listener)
    }

    fun setNegativeButton(text: String?, listener: View.OnClickListener?): HtmlTextDialog {
        if (!isExecutable()) {
            return this
        }
        if (text.isNullOrEmpty()) {
            binding.btnCancel.setText(R.string.label_cancel)
        } else {
            binding.btnCancel.text = text
        }
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onClick(v)
                dismiss()
            }
        })
        // This is the one place that sets the Cancel button's visibility.
        binding.btnCancel.visibility = View.VISIBLE
        return this
    }

    fun show() {
        if (isExecutable() && !dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        // This checks isInitialized itself because the dialog may never have been built. It skips
        // isExecutable, so a showing dialog can still be dismissed after its activity starts
        // finishing.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun isExecutable(): Boolean {
        // Nothing is built for a non-activity context or an activity that was already finishing.
        return ::binding.isInitialized && (context !is Activity || !context.isFinishing)
    }

}

/*
 * Holds typed references to the dialog_html_text layout's title, its HtmlTextView message and its
 * two buttons, and offers static factories to inflate that layout or bind a tree already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads that take one. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_html_text. The subclass finds the four views by id and
 * passes them in.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.view.HtmlTextView;

public abstract class DialogHtmlTextBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final HtmlTextView htvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * htvMessage is a com.ixleren.view.HtmlTextView, so the layout's view with that id must be of
     * that class or a subclass for construction to succeed.
     */
    protected DialogHtmlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, HtmlTextView htvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.htvMessage = htvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogHtmlTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree without a parent, so root layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHtmlTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogHtmlTextBinding>inflateInternal(inflater, R.layout.dialog_html_text, null, false, component);
    }

    @NonNull
    public static DialogHtmlTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false builds layout params for that parent without
        // adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHtmlTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogHtmlTextBinding>inflateInternal(inflater, R.layout.dialog_html_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHtmlTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHtmlTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_html_text; the component is passed
        // first to suit the superclass's static bind.
        return (DialogHtmlTextBinding)bind(component, view, R.layout.dialog_html_text);
    }
}

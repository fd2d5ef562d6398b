/*
 * Holds the cancel and OK buttons and the HtmlTextView message of the activity_html_text layout,
 * and offers static inflate and bind factories for that layout. The overloads that take no
 * component fetch DataBindingUtil's default component and forward to deprecated overloads that
 * accept one. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_html_text.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.view.HtmlTextView;

public abstract class ActivityHtmlTextBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final HtmlTextView htvMessage;

    /**
     * Stores the views exactly as the subclass passes them. Both buttons are of type Button, so
     * the argument order (cancel, then OK) is the only thing keeping them apart.
     */
    protected ActivityHtmlTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, HtmlTextView htvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.htvMessage = htvMessage;
    }

    @NonNull
    public static ActivityHtmlTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHtmlTextBinding>inflateInternal(layoutInflater, R.layout.activity_html_text, null, false, component);
    }

    @NonNull
    public static ActivityHtmlTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new root joins the given parent; the parent may be
        // null.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHtmlTextBinding>inflateInternal(layoutInflater, R.layout.activity_html_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHtmlTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHtmlTextBinding)bind(component, view, R.layout.activity_html_text);
    }
}

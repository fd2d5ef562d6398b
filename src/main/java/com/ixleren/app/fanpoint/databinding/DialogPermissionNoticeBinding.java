/*
 * Binds the dialog_permission_notice layout, exposing its single OK button. Static factories
 * either inflate that layout or bind an existing tree inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads that take
 * one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_permission_notice.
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

public abstract class DialogPermissionNoticeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    /**
     * btnOk must be non-null; _localFieldCount is passed through to the superclass, which keeps
     * its observable-field tracking.
     */
    protected DialogPermissionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }

    @NonNull
    public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root, for example as dialog content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionNoticeBinding>inflateInternal(inflater, R.layout.dialog_permission_notice, null, false, component);
    }

    @NonNull
    public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given root lets layout params be created for that parent; the view joins it only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionNoticeBinding>inflateInternal(inflater, R.layout.dialog_permission_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_permission_notice tree; the component
        // argument comes first to match the superclass's static bind.
        return (DialogPermissionNoticeBinding)bind(component, view, R.layout.dialog_permission_notice);
    }
}

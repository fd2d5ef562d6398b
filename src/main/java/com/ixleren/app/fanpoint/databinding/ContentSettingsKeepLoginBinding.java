/*
 * Declares the binding type for the content_settings_keep_login layout and exposes its ImageView
 * as ivLogin. Callers obtain an instance through static inflate or bind methods. The
 * non-deprecated ones fetch DataBindingUtil's default component and forward to overloads that take
 * a component explicitly. Those overloads pass R.layout.content_settings_keep_login to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentSettingsKeepLoginBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped view array and non-null for the binding's
     * lifetime.
     */
    @NonNull
    public final ImageView ivLogin;

    protected ContentSettingsKeepLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes this view from its mapped bindings, so it already belongs to this
        // layout's tree.
        this.ivLogin = ivLogin;
    }

    @NonNull
    public static ContentSettingsKeepLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsKeepLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the view unattached for the caller to place.
        return ViewDataBinding.<ContentSettingsKeepLoginBinding>inflateInternal(inflater, R.layout.content_settings_keep_login, null, false, component);
    }

    @NonNull
    public static ContentSettingsKeepLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsKeepLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated view is added to root immediately.
        return ViewDataBinding.<ContentSettingsKeepLoginBinding>inflateInternal(inflater, R.layout.content_settings_keep_login, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingsKeepLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsKeepLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from content_settings_keep_login.
        return (ContentSettingsKeepLoginBinding)bind(component, view, R.layout.content_settings_keep_login);
    }
}

/*
 * Declares the binding type for the content_settings_version layout and exposes its TextView as
 * tvVersion. Static inflate and bind methods produce instances. The non-deprecated overloads fetch
 * DataBindingUtil's default component and delegate to overloads that take a component explicitly.
 * Those overloads pass R.layout.content_settings_version to ViewDataBinding, which creates the
 * concrete subclass.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentSettingsVersionBinding extends ViewDataBinding {

    /**
     * Fixed at construction from the mapped views; callers can set its text directly because no
     * bound expression overwrites it here.
     */
    @NonNull
    public final TextView tvVersion;

    protected ContentSettingsVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        // Supplied by the subclass from its bindings array, so it lies inside this binding's root.
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ContentSettingsVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller is responsible for adding the returned root view.
        return ViewDataBinding.<ContentSettingsVersionBinding>inflateInternal(inflater, R.layout.content_settings_version, null, false, component);
    }

    @NonNull
    public static ContentSettingsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the new view is added to root as part of
        // inflation.
        return ViewDataBinding.<ContentSettingsVersionBinding>inflateInternal(inflater, R.layout.content_settings_version, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingsVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from content_settings_version.
        return (ContentSettingsVersionBinding)bind(component, view, R.layout.content_settings_version);
    }
}

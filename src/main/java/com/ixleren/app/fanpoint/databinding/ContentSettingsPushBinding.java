/*
 * Declares the binding type for the content_settings_push layout and exposes its ImageView as
 * ivPush. Callers reach it through static inflate and bind methods. The plain overloads look up
 * DataBindingUtil's default component and delegate to deprecated overloads that take one. Those
 * overloads pass R.layout.content_settings_push to ViewDataBinding, which returns the matching
 * concrete binding.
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

public abstract class ContentSettingsPushBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never null afterwards.
     */
    @NonNull
    public final ImageView ivPush;

    protected ContentSettingsPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPush) {
        super(_bindingComponent, _root, _localFieldCount);
        // Comes from the subclass's mapped view array, so it is a view inside this layout's root.
        this.ivPush = ivPush;
    }

    @NonNull
    public static ContentSettingsPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root.
        return ViewDataBinding.<ContentSettingsPushBinding>inflateInternal(inflater, R.layout.content_settings_push, null, false, component);
    }

    @NonNull
    public static ContentSettingsPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root lets the inflater use its layout params; attachToRoot decides whether the
        // view is also added.
        return ViewDataBinding.<ContentSettingsPushBinding>inflateInternal(inflater, R.layout.content_settings_push, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSettingsPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSettingsPushBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must have been inflated from content_settings_push.
        return (ContentSettingsPushBinding)bind(component, view, R.layout.content_settings_push);
    }
}

/*
 * Gives typed access to the content_user_info_text layout, which exposes no child views as fields.
 * The inflate overloads build the tree from R.layout.content_user_info_text, and the bind
 * overloads wrap an existing view. Both return this abstract type backed by a concrete subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentUserInfoTextBinding extends ViewDataBinding {

    /**
     * Forwards component, root and observed-field count to ViewDataBinding without storing
     * anything here.
     */
    protected ContentUserInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentUserInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ContentUserInfoTextBinding>inflateInternal(inflater, R.layout.content_user_info_text, null, false, component);
    }

    @NonNull
    public static ContentUserInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The tree is added to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ContentUserInfoTextBinding>inflateInternal(inflater, R.layout.content_user_info_text, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserInfoTextBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from content_user_info_text, since the lookup
        // picks the binding class by that layout id.
        return (ContentUserInfoTextBinding)bind(component, view, R.layout.content_user_info_text);
    }
}

/*
 * Gives typed access to the content_user_info_gender layout and exposes two ImageViews,
 * ivGenderFemale and ivGenderMale. The inflate overloads create the tree from that layout, and the
 * bind overloads wrap an existing one. Every path ends in ViewDataBinding with the layout id, and
 * the overloads without a component substitute DataBindingUtil.getDefaultComponent(). Callers
 * receive this abstract type, and its subclass decides which mapped view fills which field.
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

public abstract class ContentUserInfoGenderBinding extends ViewDataBinding {

    /**
     * The female icon view, assigned once by the constructor.
     */
    @NonNull
    public final ImageView ivGenderFemale;

    /**
     * The male icon view, assigned once by the constructor.
     */
    @NonNull
    public final ImageView ivGenderMale;

    /**
     * The ImageView parameters come in the order female, then male, and a subclass must pass them
     * in that order to match the fields.
     */
    protected ContentUserInfoGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGenderFemale, ImageView ivGenderMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGenderFemale = ivGenderFemale;
        this.ivGenderMale = ivGenderMale;
    }

    @NonNull
    public static ContentUserInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is detached and the caller adds it
        // to a hierarchy.
        return ViewDataBinding.<ContentUserInfoGenderBinding>inflateInternal(inflater, R.layout.content_user_info_gender, null, false, component);
    }

    @NonNull
    public static ContentUserInfoGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach choice with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root with attachToRoot true adds the new tree to that root.
        return ViewDataBinding.<ContentUserInfoGenderBinding>inflateInternal(inflater, R.layout.content_user_info_gender, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserInfoGenderBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from content_user_info_gender, because the lookup chooses the
        // binding class by that layout id before the cast.
        return (ContentUserInfoGenderBinding)bind(component, view, R.layout.content_user_info_gender);
    }
}

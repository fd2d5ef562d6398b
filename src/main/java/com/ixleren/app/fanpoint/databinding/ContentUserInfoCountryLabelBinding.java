/*
 * Gives typed access to the content_user_info_country_label layout. The inflate overloads build a
 * new view tree from that layout, and the bind overloads attach to a view that already exists.
 * Each returns this abstract type, whose concrete subclass holds the views. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which do the work through ViewDataBinding. This layout exposes no child views as fields.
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

public abstract class ContentUserInfoCountryLabelBinding extends ViewDataBinding {

    /**
     * Hands the component, the root view and the count of observed local fields straight to
     * ViewDataBinding; a subclass supplies all three.
     */
    protected ContentUserInfoCountryLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentUserInfoCountryLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload taking a parent, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoCountryLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so LayoutInflater returns a detached tree
        // with no parent layout params, and the caller must add it to a hierarchy.
        return ViewDataBinding.<ContentUserInfoCountryLabelBinding>inflateInternal(inflater, R.layout.content_user_info_country_label, null, false, component);
    }

    @NonNull
    public static ContentUserInfoCountryLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoCountryLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root together with attachToRoot true adds the inflated tree to root; when
        // root is null, LayoutInflater ignores attachToRoot.
        return ViewDataBinding.<ContentUserInfoCountryLabelBinding>inflateInternal(inflater, R.layout.content_user_info_country_label, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserInfoCountryLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoCountryLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build, so the view should be the
        // root of this same layout or the cast can fail.
        return (ContentUserInfoCountryLabelBinding)bind(component, view, R.layout.content_user_info_country_label);
    }
}

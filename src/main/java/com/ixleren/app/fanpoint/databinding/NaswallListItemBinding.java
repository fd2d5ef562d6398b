/*
 * Declares the views of the naswall_list_item layout: an ImageView and four TextViews. It also
 * exposes static factories that inflate the layout or bind an existing view. The overloads without
 * a component hand DataBindingUtil's default component to deprecated overloads. Those overloads
 * pass R.layout.naswall_list_item to ViewDataBinding. Subclasses find the views by id and give
 * them to the protected constructor, which stores each one in a final public field.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class NaswallListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvAdPrice;

    @NonNull
    public final TextView tvMission;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are in alphabetical field order. A subclass must cast its slots into these exact
     * positions.
     */
    protected NaswallListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvAdPrice, TextView tvMission, TextView tvReward,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvAdPrice = tvAdPrice;
        this.tvMission = tvMission;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NaswallListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NaswallListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned unattached. The component must be a
        // DataBindingComponent or null.
        return ViewDataBinding.<NaswallListItemBinding>inflateInternal(inflater, R.layout.naswall_list_item, null, false, component);
    }

    @NonNull
    public static NaswallListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NaswallListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies layout params. With attachToRoot true, the inflated view is
        // also added to it.
        return ViewDataBinding.<NaswallListItemBinding>inflateInternal(inflater, R.layout.naswall_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static NaswallListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NaswallListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding registered for naswall_list_item around a view that is already
        // inflated. The cast requires that class to extend NaswallListItemBinding.
        return (NaswallListItemBinding)bind(component, view, R.layout.naswall_list_item);
    }
}

/*
 * Declares the typed view holder for one awards list row, giving direct access to its image and
 * its date and name text views. The constructor only stores the three views it is passed by the
 * concrete subclass. The static inflate and bind overloads resolve to ViewDataBinding calls for
 * R.layout.awards_list_item, and those without a component argument use DataBindingUtil's default
 * component.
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

public abstract class AwardsListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    protected AwardsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvDate, TextView tvName) {
        // The local field count is passed through unchanged; the subclass supplies 0 because this
        // row observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @NonNull
    public static AwardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row with no parent and no attachment, through the deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AwardsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row's root layout params are not resolved against a container.
        return ViewDataBinding.<AwardsListItemBinding>inflateInternal(inflater, R.layout.awards_list_item, null, false, component);
    }

    @NonNull
    public static AwardsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use this one inside an adapter so the row is inflated against the list and its layout
        // params resolve correctly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AwardsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AwardsListItemBinding>inflateInternal(inflater, R.layout.awards_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AwardsListItemBinding bind(@NonNull View view) {
        // Wraps an already inflated awards_list_item view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AwardsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class bind builds, and the result is cast down to
        // this type.
        return (AwardsListItemBinding)bind(component, view, R.layout.awards_list_item);
    }
}

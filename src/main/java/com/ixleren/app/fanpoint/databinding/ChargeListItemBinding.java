/*
 * Declares the typed view holder for one charge list row, exposing its image plus a title and a
 * guide text view. The constructor stores only the three views handed in by the concrete subclass.
 * Every static inflate and bind overload ends in a ViewDataBinding call for
 * R.layout.charge_list_item, and the overloads without a component fill in DataBindingUtil's
 * default.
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

public abstract class ChargeListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvTitle;

    protected ChargeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvGuide, TextView tvTitle) {
        // The local field count is passed through; the concrete subclass supplies 0 because the
        // row observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvGuide = tvGuide;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ChargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached row with no parent and no attachment, through the deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root's layout params unresolved.
        return ViewDataBinding.<ChargeListItemBinding>inflateInternal(inflater, R.layout.charge_list_item, null, false, component);
    }

    @NonNull
    public static ChargeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the list container as root with attachToRoot false so the row gets correct layout
        // params without being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ChargeListItemBinding>inflateInternal(inflater, R.layout.charge_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChargeListItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from charge_list_item instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class to construct, and the result is cast to this
        // abstract type.
        return (ChargeListItemBinding)bind(component, view, R.layout.charge_list_item);
    }
}

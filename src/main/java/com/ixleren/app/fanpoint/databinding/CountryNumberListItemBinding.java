/*
 * Gives typed access to the country_number_list_item layout and exposes two TextViews,
 * tvCountryName and tvCountryNumber. The inflate overloads create the tree from that layout, and
 * the bind overloads wrap a view already built from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding. Callers get this abstract type, and its subclass supplies the two TextViews in
 * name-then-number order.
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

public abstract class CountryNumberListItemBinding extends ViewDataBinding {

    /**
     * The country name view, set once in the constructor.
     */
    @NonNull
    public final TextView tvCountryName;

    /**
     * The country number view, set once in the constructor.
     */
    @NonNull
    public final TextView tvCountryNumber;

    /**
     * The parameter order is name, then number, and a subclass must match it or the fields get the
     * wrong views.
     */
    protected CountryNumberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCountryName, TextView tvCountryNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountryName = tvCountryName;
        this.tvCountryNumber = tvCountryNumber;
    }

    @NonNull
    public static CountryNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryNumberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: root null and attachToRoot false, so the caller adds the row to its
        // container.
        return ViewDataBinding.<CountryNumberListItemBinding>inflateInternal(inflater, R.layout.country_number_list_item, null, false, component);
    }

    @NonNull
    public static CountryNumberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach choice with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryNumberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot false, the new tree is returned unattached, and
        // LayoutInflater uses the parent only to build its layout params.
        return ViewDataBinding.<CountryNumberListItemBinding>inflateInternal(inflater, R.layout.country_number_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CountryNumberListItemBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountryNumberListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from country_number_list_item, because the binding class is
        // chosen from that layout id.
        return (CountryNumberListItemBinding)bind(component, view, R.layout.country_number_list_item);
    }
}

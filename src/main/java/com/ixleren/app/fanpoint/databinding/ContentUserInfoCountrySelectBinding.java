/*
 * Gives typed access to the content_user_info_country_select layout and exposes its Spinner as
 * spnCountry. The static inflate overloads create the tree from that layout, and the bind
 * overloads wrap a view built from it. Both paths return this abstract type, backed by a concrete
 * subclass. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentUserInfoCountrySelectBinding extends ViewDataBinding {

    /**
     * The Spinner found by its id in the layout; the subclass fills it from the mapped views.
     */
    @NonNull
    public final Spinner spnCountry;

    /**
     * Stores the Spinner once; the field is final, so the binding keeps that view for its whole
     * life.
     */
    protected ContentUserInfoCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Spinner spnCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spnCountry = spnCountry;
    }

    @NonNull
    public static ContentUserInfoCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and not attached, so the caller places the returned
        // root.
        return ViewDataBinding.<ContentUserInfoCountrySelectBinding>inflateInternal(inflater, R.layout.content_user_info_country_select, null, false, component);
    }

    @NonNull
    public static ContentUserInfoCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach choice together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot only matters when root is non-null; then the new tree is added to root.
        return ViewDataBinding.<ContentUserInfoCountrySelectBinding>inflateInternal(inflater, R.layout.content_user_info_country_select, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserInfoCountrySelectBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from content_user_info_country_select, since the
        // lookup builds the binding class for that layout id.
        return (ContentUserInfoCountrySelectBinding)bind(component, view, R.layout.content_user_info_country_select);
    }
}

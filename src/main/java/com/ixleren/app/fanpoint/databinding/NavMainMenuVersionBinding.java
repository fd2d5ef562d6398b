/*
 * Declares the binding for the nav_main_menu_version layout and exposes that layout's TextView as
 * tvVersion. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.nav_main_menu_version. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers receive whatever subclass the runtime maps this
 * layout to, typed as this class.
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

public abstract class NavMainMenuVersionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvVersion;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     * tvVersion is fixed here for the binding's lifetime.
     */
    protected NavMainMenuVersionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static NavMainMenuVersionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the layout unattached and without layout
        // params taken from a parent.
        return ViewDataBinding.<NavMainMenuVersionBinding>inflateInternal(layoutInflater, R.layout.nav_main_menu_version, null, false, component);
    }

    @NonNull
    public static NavMainMenuVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root during
        // inflation.
        return ViewDataBinding.<NavMainMenuVersionBinding>inflateInternal(layoutInflater, R.layout.nav_main_menu_version, root, attachToRoot, component);
    }

    @NonNull
    public static NavMainMenuVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of nav_main_menu_version; the cast narrows the runtime's
        // ViewDataBinding result to this type.
        return (NavMainMenuVersionBinding)bind(component, view, R.layout.nav_main_menu_version);
    }
}

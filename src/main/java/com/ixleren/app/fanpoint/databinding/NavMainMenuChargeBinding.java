/*
 * Gives typed access to the nav_main_menu_charge layout through Android data binding, with no
 * public views or variables of its own. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class NavMainMenuChargeBinding extends ViewDataBinding {

    /**
     * Only subclasses call this, and the count goes unchanged to ViewDataBinding; the Impl
     * subclass passes 0 because it observes no fields.
     */
    protected NavMainMenuChargeBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NavMainMenuChargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuChargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false makes the inflated view the binding's detached
        // root.
        return ViewDataBinding.<NavMainMenuChargeBinding>inflateInternal(layoutInflater, R.layout.nav_main_menu_charge, null, false, component);
    }

    @NonNull
    public static NavMainMenuChargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuChargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavMainMenuChargeBinding>inflateInternal(layoutInflater, R.layout.nav_main_menu_charge, root, attachToRoot, component);
    }

    @NonNull
    public static NavMainMenuChargeBinding bind(@NonNull View view) {
        // Binds an already inflated view, which is expected to come from nav_main_menu_charge.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this class's implementation for this layout id.
        return (NavMainMenuChargeBinding)bind(component, view, R.layout.nav_main_menu_charge);
    }
}

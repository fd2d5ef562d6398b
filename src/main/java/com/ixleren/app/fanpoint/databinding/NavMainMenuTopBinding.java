/*
 * Gives typed access to the nav_main_menu_top layout through Android data binding, exposing its
 * two ImageViews as public fields for callers to use directly. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The Impl subclass finds both views by id and passes them
 * into the constructor.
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

public abstract class NavMainMenuTopBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the Impl maps under R.id.ivMenuMypage.
     */
    @NonNull
    public final ImageView ivMenuMypage;

    /**
     * Set once in the constructor from the view the Impl maps under R.id.ivNavGoback.
     */
    @NonNull
    public final ImageView ivNavGoback;

    /**
     * Only subclasses call this; the two views must already be located in the inflated tree, since
     * the fields are final and cannot be set later.
     */
    protected NavMainMenuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMenuMypage, ImageView ivNavGoback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuMypage = ivMenuMypage;
        this.ivNavGoback = ivNavGoback;
    }

    @NonNull
    public static NavMainMenuTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view is not attached and no parent layout params are
        // applied.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false makes the inflated view the binding's detached
        // root.
        return ViewDataBinding.<NavMainMenuTopBinding>inflateInternal(layoutInflater, R.layout.nav_main_menu_top, null, false, component);
    }

    @NonNull
    public static NavMainMenuTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavMainMenuTopBinding>inflateInternal(layoutInflater, R.layout.nav_main_menu_top, root, attachToRoot, component);
    }

    @NonNull
    public static NavMainMenuTopBinding bind(@NonNull View view) {
        // Binds an already inflated view, which is expected to come from nav_main_menu_top so both
        // ImageViews can be found.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainMenuTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this class's implementation for this layout id.
        return (NavMainMenuTopBinding)bind(component, view, R.layout.nav_main_menu_top);
    }
}

/*
 * Exposes the views of the activity_main layout as typed fields: a drawer, a navigation view and
 * two nested bindings for included layouts. All static inflate and bind methods end in
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * supply the default DataBindingComponent and pass on to the deprecated ones. The subclass calls
 * the protected constructor once the view tree has been mapped.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixleren.app.fanpoint.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppBarMainBinding incAppBar;

    @NonNull
    public final NavMainBinding incNav;

    @NonNull
    public final NavigationView navView;

    /**
     * Each included binding goes to setContainedBinding right after it is assigned, which makes
     * this binding its container; the drawer and navigation view are only stored.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, AppBarMainBinding incAppBar, NavMainBinding incNav,
            NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.incAppBar = incAppBar;
        setContainedBinding(this.incAppBar);
        this.incNav = incNav;
        setContainedBinding(this.incNav);
        this.navView = navView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must attach
        // the root view itself, for example as an activity's content view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(layoutInflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go to inflateInternal unchanged; with attachToRoot true the
        // inflated root is added to the parent.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(layoutInflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast relies on
        // that view coming from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}

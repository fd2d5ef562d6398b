/*
 * Declares a binding for the nav_main layout. Its fields are the bindings of eight included menu
 * layouts rather than plain views. The protected constructor stores each child and registers it as
 * contained in this binding. A child's rebind request is therefore routed through this parent, so
 * the whole menu binds in one pass. The static inflate and bind overloads follow the usual
 * pattern. The ones without a component use DataBindingUtil's default component and pass
 * R.layout.nav_main to ViewDataBinding.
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

public abstract class NavMainBinding extends ViewDataBinding {

    @NonNull
    public final NavMainMenuAwardsBinding incAwards;

    @NonNull
    public final NavMainMenuChargeBinding incCharge;

    @NonNull
    public final NavMainMenuDonateBinding incDonate;

    @NonNull
    public final NavMainMenuStoreBinding incStore;

    @NonNull
    public final NavMainMenuSupportBinding incSupport;

    @NonNull
    public final NavMainMenuTopBinding incTop;

    @NonNull
    public final NavMainMenuUseHistoryBinding incUseHistory;

    @NonNull
    public final NavMainMenuVersionBinding incVersion;

    /**
     * Children arrive in alphabetical order of field names. The subclass maps each from its own
     * slot number.
     */
    protected NavMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavMainMenuAwardsBinding incAwards, NavMainMenuChargeBinding incCharge,
            NavMainMenuDonateBinding incDonate, NavMainMenuStoreBinding incStore,
            NavMainMenuSupportBinding incSupport, NavMainMenuTopBinding incTop,
            NavMainMenuUseHistoryBinding incUseHistory, NavMainMenuVersionBinding incVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incAwards = incAwards;
        // Each child is registered right after its field is set. setContainedBinding links the
        // child to this parent, so the child's requestRebind goes through this binding. A child
        // left out here would schedule its own passes separately.
        setContainedBinding(this.incAwards);
        this.incCharge = incCharge;
        setContainedBinding(this.incCharge);
        this.incDonate = incDonate;
        setContainedBinding(this.incDonate);
        this.incStore = incStore;
        setContainedBinding(this.incStore);
        this.incSupport = incSupport;
        setContainedBinding(this.incSupport);
        this.incTop = incTop;
        setContainedBinding(this.incTop);
        this.incUseHistory = incUseHistory;
        setContainedBinding(this.incUseHistory);
        this.incVersion = incVersion;
        setContainedBinding(this.incVersion);
    }

    @NonNull
    public static NavMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned unattached. The component must be a
        // DataBindingComponent or null.
        return ViewDataBinding.<NavMainBinding>inflateInternal(layoutInflater, R.layout.nav_main, null, false, component);
    }

    @NonNull
    public static NavMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given, it provides layout params. With attachToRoot true, the inflated view
        // is also added to root.
        return ViewDataBinding.<NavMainBinding>inflateInternal(layoutInflater, R.layout.nav_main, root, attachToRoot, component);
    }

    @NonNull
    public static NavMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing nav_main view in its registered binding. The included children are
        // built during that same step.
        return (NavMainBinding)bind(component, view, R.layout.nav_main);
    }
}

/*
 * Typed view holder for the activity_splash layout, exposing a Button and an ImageView as final
 * fields. Each static inflate and bind call ends in ViewDataBinding.inflateInternal or the
 * inherited bind with this layout id. The framework then builds the concrete subclass, which fills
 * both fields through the protected constructor. The overloads without a component argument first
 * fetch DataBindingUtil's default component.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStartApp;

    @NonNull
    public final ImageView ivToggleStartTestServer;

    /**
     * The subclass supplies both views already resolved from the layout, and they are stored once
     * because the fields are final.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStartApp, ImageView ivToggleStartTestServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartApp = btnStartApp;
        this.ivToggleStartTestServer = ivToggleStartTestServer;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, and adds the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must
        // place it.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(layoutInflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the parent and attach flag through unchanged.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the splash layout is added to root as a
        // child.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(layoutInflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_splash.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides the binding type, so the cast assumes view came from
        // activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}

/*
 * Declares the typed view holder for the content_main_action layout: four public TextView fields
 * plus static factories that either inflate the layout or attach to an existing view. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes R.layout.content_main_action to ViewDataBinding, which builds
 * the concrete binding. The concrete binding's constructor then fills the fields through the
 * protected constructor here.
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

public abstract class ContentMainActionBinding extends ViewDataBinding {

    @NonNull
    public final TextView rlCharge;

    @NonNull
    public final TextView rlDonate;

    @NonNull
    public final TextView rlHistory;

    @NonNull
    public final TextView rlStore;

    /**
     * Subclasses must pass the four views in this parameter order (charge, donate, history,
     * store), which differs from the layout's slot order, so ContentMainActionBindingImpl reorders
     * them before calling up.
     */
    protected ContentMainActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rlCharge, TextView rlDonate, TextView rlHistory, TextView rlStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCharge = rlCharge;
        this.rlDonate = rlDonate;
        this.rlHistory = rlHistory;
        this.rlStore = rlStore;
    }

    @NonNull
    public static ContentMainActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default component, so callers that never set one get null-safe
        // default behaviour from the library.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent; the
        // caller must add binding.getRoot() somewhere itself.
        return ViewDataBinding.<ContentMainActionBinding>inflateInternal(inflater, R.layout.content_main_action, null, false, component);
    }

    @NonNull
    public static ContentMainActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and the view stays detached.
        return ViewDataBinding.<ContentMainActionBinding>inflateInternal(inflater, R.layout.content_main_action, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMainActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated from content_main_action instead of
        // inflating again; the layout id tells the library which binding to construct.
        return (ContentMainActionBinding)bind(component, view, R.layout.content_main_action);
    }
}

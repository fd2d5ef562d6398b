/*
 * Typed view holder for the activity_select_country_number layout: a search EditText, a
 * RecyclerView and a Toolbar. Each static inflate or bind call ends in the ViewDataBinding helpers
 * with this layout id. Those helpers build the concrete subclass, which fills the three final
 * fields through the protected constructor. The overloads that take no component first fetch
 * DataBindingUtil's default component and then call the deprecated overloads that accept one.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleren.app.fanpoint.R;

public abstract class ActivitySelectCountryNumberBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive in this fixed order from the subclass, which looks them up. The fields are
     * final and are set only here.
     */
    protected ActivitySelectCountryNumberBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSearch, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySelectCountryNumberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The inflated tree is not attached to any parent, because this overload delegates with no
        // parent view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCountryNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a window or container itself.
        return ViewDataBinding.<ActivitySelectCountryNumberBinding>inflateInternal(layoutInflater, R.layout.activity_select_country_number, null, false, component);
    }

    @NonNull
    public static ActivitySelectCountryNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and only adds the default component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCountryNumberBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root as
        // a child. When root is given but attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivitySelectCountryNumberBinding>inflateInternal(layoutInflater, R.layout.activity_select_country_number, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectCountryNumberBinding bind(@NonNull View view) {
        // Used for a view tree that already exists, for example one inflated with a plain
        // LayoutInflater call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectCountryNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, so the cast assumes the view was
        // inflated from activity_select_country_number.
        return (ActivitySelectCountryNumberBinding)bind(component, view, R.layout.activity_select_country_number);
    }
}

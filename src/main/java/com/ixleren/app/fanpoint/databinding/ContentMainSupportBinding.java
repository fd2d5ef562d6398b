/*
 * Exposes the views of the content_main_support layout and the static entry points that inflate
 * that layout or bind to an existing view. The views are a LinearLayout named llNoticeContainer, a
 * Material TabLayout and a TextView named tvNoContents. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() first, then go through the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding, and the resulting concrete binding fills the
 * three final fields via the protected constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixleren.app.fanpoint.R;

public abstract class ContentMainSupportBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llNoticeContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvNoContents;

    /**
     * Parameter order is llNoticeContainer, tabLayout, tvNoContents; ContentMainSupportBindingImpl
     * supplies slots 2, 1, 3 to match it.
     */
    protected ContentMainSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llNoticeContainer, TabLayout tabLayout, TextView tvNoContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoticeContainer = llNoticeContainer;
        this.tabLayout = tabLayout;
        this.tvNoContents = tvNoContents;
    }

    @NonNull
    public static ContentMainSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the returned root is detached until
        // the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot mean no layout parameters from a parent are applied
        // to the inflated root.
        return ViewDataBinding.<ContentMainSupportBinding>inflateInternal(inflater, R.layout.content_main_support, null, false, component);
    }

    @NonNull
    public static ContentMainSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given but attachToRoot is false, root only shapes the layout parameters;
        // the view is not added to it.
        return ViewDataBinding.<ContentMainSupportBinding>inflateInternal(inflater, R.layout.content_main_support, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMainSupportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from content_main_support, reusing its existing
        // children rather than creating new ones.
        return (ContentMainSupportBinding)bind(component, view, R.layout.content_main_support);
    }
}

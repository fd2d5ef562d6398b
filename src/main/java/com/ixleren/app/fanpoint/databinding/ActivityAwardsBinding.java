/*
 * Exposes the id-bearing views of the activity_awards layout as non-null final fields: a Toolbar,
 * a SwipeRefreshLayout, a SwipeRefreshLayoutBottom and a RecyclerView. The static inflate and bind
 * overloads turn a LayoutInflater or an existing view into an instance through ViewDataBinding
 * helpers, each with R.layout.activity_awards. The overloads without a component argument take it
 * from DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from those
 * helpers as a concrete subclass.
 */
package com.ixleren.app.fanpoint.databinding;

import android.support.library21.custom.SwipeRefreshLayoutBottom;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityAwardsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayoutBottom refreshLayoutBottom;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass has already found and cast each view. _localFieldCount goes to the base class,
     * which uses it to size its observed-field slots.
     */
    protected ActivityAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            SwipeRefreshLayoutBottom refreshLayoutBottom, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutBottom = refreshLayoutBottom;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAwardsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null root and false, the view comes back unattached, and its layout params have
        // no parent to resolve against.
        return ViewDataBinding.<ActivityAwardsBinding>inflateInternal(layoutInflater, R.layout.activity_awards, null, false, component);
    }

    @NonNull
    public static ActivityAwardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a root, attachToRoot true adds the new view to root; false uses root only for
        // layout params.
        return ViewDataBinding.<ActivityAwardsBinding>inflateInternal(layoutInflater, R.layout.activity_awards, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAwardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; the result is cast to this type.
        return (ActivityAwardsBinding)bind(component, view, R.layout.activity_awards);
    }
}

/*
 * Declares the typed view holder for the fragment_history_consume layout: a RecyclerView, a top
 * SwipeRefreshLayout, a SwipeRefreshLayoutBottom and a TextView for the no-contents state.
 * Instances come only from the static factories; the non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding.inflateInternal or bind. The final fields are set once by the protected
 * constructor, which a concrete subclass calls after locating every view in the inflated tree.
 */
package com.ixleren.app.fanpoint.databinding;

import android.support.library21.custom.SwipeRefreshLayoutBottom;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixleren.app.fanpoint.R;

public abstract class FragmentHistoryConsumeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The located view is cast to SwipeRefreshLayoutBottom by the subclass, so the layout must
     * declare that class for it.
     */
    @NonNull
    public final SwipeRefreshLayoutBottom refreshLayoutBottom;

    @NonNull
    public final TextView tvNoContents;

    protected FragmentHistoryConsumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            SwipeRefreshLayoutBottom refreshLayoutBottom, TextView tvNoContents) {
        // The superclass keeps the root and the component; the four views are stored below in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutBottom = refreshLayoutBottom;
        this.tvNoContents = tvNoContents;
    }

    @NonNull
    public static FragmentHistoryConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no layout params from
        // a container.
        return ViewDataBinding.<FragmentHistoryConsumeBinding>inflateInternal(inflater, R.layout.fragment_history_consume, null, false, component);
    }

    @NonNull
    public static FragmentHistoryConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the root is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<FragmentHistoryConsumeBinding>inflateInternal(inflater, R.layout.fragment_history_consume, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryConsumeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryConsumeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new tree.
        return (FragmentHistoryConsumeBinding)bind(component, view, R.layout.fragment_history_consume);
    }
}

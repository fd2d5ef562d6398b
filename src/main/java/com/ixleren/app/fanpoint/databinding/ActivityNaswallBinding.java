/*
 * Gives typed access to the views of the activity_naswall layout: a toolbar and title, two image
 * views, a list and a text view named for an empty state. There are no included bindings, so the
 * constructor only stores references. The inflate and bind helpers pass this layout's resource id
 * to ViewDataBinding, and the short forms add the default DataBindingComponent.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityNaswallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCs;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoContents;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Nothing goes to setContainedBinding because every field is a plain view.
     */
    protected ActivityNaswallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivCs, RecyclerView recyclerView, Toolbar toolbar,
            TextView tvNoContents, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCs = ivCs;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvNoContents = tvNoContents;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ActivityNaswallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaswallBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return ViewDataBinding.<ActivityNaswallBinding>inflateInternal(layoutInflater, R.layout.activity_naswall, null, false, component);
    }

    @NonNull
    public static ActivityNaswallBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaswallBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag are handed straight to inflateInternal.
        return ViewDataBinding.<ActivityNaswallBinding>inflateInternal(layoutInflater, R.layout.activity_naswall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNaswallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNaswallBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, so the view must have been inflated from activity_naswall.
        return (ActivityNaswallBinding)bind(component, view, R.layout.activity_naswall);
    }
}

/*
 * Typed view holder for the activity_store_detail layout. It exposes a toolbar, an HtmlTextView, a
 * WebView, four TextViews and an included store list item that has its own binding. The static
 * inflate and bind methods pass this layout id to the ViewDataBinding helpers, which build the
 * concrete subclass. The protected constructor stores every view and registers the included item
 * binding as contained by this one. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.view.HtmlTextView;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {

    @NonNull
    public final HtmlTextView htvParticipation;

    @NonNull
    public final StoreListItemBinding incItem;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLabelRemainTimes;

    @NonNull
    public final TextView tvRemainTimesDay;

    @NonNull
    public final TextView tvRemainTimesMonth;

    @NonNull
    public final TextView tvRemainTimesTotal;

    @NonNull
    public final WebView webview;

    /**
     * Views arrive in alphabetical field order from the subclass. Only incItem is a binding rather
     * than a view, and all eight fields are final.
     */
    protected ActivityStoreDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HtmlTextView htvParticipation, StoreListItemBinding incItem,
            Toolbar toolbar, TextView tvLabelRemainTimes, TextView tvRemainTimesDay,
            TextView tvRemainTimesMonth, TextView tvRemainTimesTotal, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htvParticipation = htvParticipation;
        this.incItem = incItem;
        // Registering incItem as contained makes its rebind requests go through this binding. It
        // is registered only after the field is assigned.
        setContainedBinding(this.incItem);
        this.toolbar = toolbar;
        this.tvLabelRemainTimes = tvLabelRemainTimes;
        this.tvRemainTimesDay = tvRemainTimesDay;
        this.tvRemainTimesMonth = tvRemainTimesMonth;
        this.tvRemainTimesTotal = tvRemainTimesTotal;
        // The WebView and the four TextViews are plain views, so no contained-binding call is made
        // for them.
        this.webview = webview;
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached tree, which includes the
        // inflated store item.
        return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(layoutInflater, R.layout.activity_store_detail, null, false, component);
    }

    @NonNull
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding the default component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the detail layout is added to root as a
        // child.
        return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(layoutInflater, R.layout.activity_store_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreDetailBinding bind(@NonNull View view) {
        // For a view tree already built from activity_store_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast assumes view was inflated from
        // activity_store_detail.
        return (ActivityStoreDetailBinding)bind(component, view, R.layout.activity_store_detail);
    }
}

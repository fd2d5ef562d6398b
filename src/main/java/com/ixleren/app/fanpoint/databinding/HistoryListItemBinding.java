/*
 * Declares the views of the history_list_item layout: one LinearLayout and four TextViews. It also
 * provides static factories that inflate that layout or bind an existing view to it. Factories
 * without a component argument fall through to deprecated overloads using DataBindingUtil's
 * default component. Those overloads call ViewDataBinding with R.layout.history_list_item. A
 * subclass locates the views by id and passes them to the protected constructor, which fixes them
 * in final public fields.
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

import com.ixleren.app.fanpoint.R;

public abstract class HistoryListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvSubname;

    /**
     * Arguments come in alphabetical order of the field names. A subclass must match that order,
     * not the order in which the views sit in the layout.
     */
    protected HistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llButtons, TextView tvDatetime, TextView tvName, TextView tvPoint,
            TextView tvSubname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llButtons = llButtons;
        this.tvDatetime = tvDatetime;
        this.tvName = tvName;
        this.tvPoint = tvPoint;
        this.tvSubname = tvSubname;
    }

    @NonNull
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and left unattached. The component must be a
        // DataBindingComponent or null.
        return ViewDataBinding.<HistoryListItemBinding>inflateInternal(inflater, R.layout.history_list_item, null, false, component);
    }

    @NonNull
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, it provides layout params. With attachToRoot true, the new view is
        // also added to root.
        return ViewDataBinding.<HistoryListItemBinding>inflateInternal(inflater, R.layout.history_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static HistoryListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view in the binding registered for history_list_item. The cast
        // requires that binding to extend this class.
        return (HistoryListItemBinding)bind(component, view, R.layout.history_list_item);
    }
}

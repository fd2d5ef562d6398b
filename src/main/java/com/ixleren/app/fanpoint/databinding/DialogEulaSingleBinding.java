/*
 * Wraps the dialog_eula_single layout, holding its close button, title and content text views, and
 * provides static factories to inflate it or bind an existing view. The factories without a
 * component argument obtain DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those pass R.layout.dialog_eula_single to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass locates the three views and hands them to the constructor,
 * which stores them.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class DialogEulaSingleBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three views are non-null; _localFieldCount is kept by the superclass for its
     * observable-field tracking.
     */
    protected DialogEulaSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClose, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogEulaSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so root layout params are not generated; suits setting the
        // tree directly as a dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEulaSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEulaSingleBinding>inflateInternal(inflater, R.layout.dialog_eula_single, null, false, component);
    }

    @NonNull
    public static DialogEulaSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater build layout params for that parent; the view is only
        // added when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEulaSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogEulaSingleBinding>inflateInternal(inflater, R.layout.dialog_eula_single, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEulaSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEulaSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_eula_single tree.
        return (DialogEulaSingleBinding)bind(component, view, R.layout.dialog_eula_single);
    }
}

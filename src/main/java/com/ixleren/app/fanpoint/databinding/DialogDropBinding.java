/*
 * Exposes the two buttons of the dialog_drop layout as typed fields and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those hand the layout id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for an existing view. The concrete subclass finds the views in the tree and
 * passes them to the constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class DialogDropBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * Both buttons must be non-null; _localFieldCount is the number of observable fields the
     * subclass watches, and the superclass keeps it.
     */
    protected DialogDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @NonNull
    public static DialogDropBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout_* attributes of the root
        // are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDropBinding>inflateInternal(inflater, R.layout.dialog_drop, null, false, component);
    }

    @NonNull
    public static DialogDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogDropBinding>inflateInternal(inflater, R.layout.dialog_drop, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDropBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_drop; the component goes first to
        // match the superclass's static bind signature.
        return (DialogDropBinding)bind(component, view, R.layout.dialog_drop);
    }
}

/*
 * Gives typed access to the dialog_eula layout's two buttons and its two content text views, and
 * supplies static factories to inflate that layout or bind an existing view from it. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.dialog_eula, or ViewDataBinding.bind for an existing view. The subclass supplies the
 * four views once it has located them in the tree.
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

public abstract class DialogEulaBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvContentPrivacy;

    @NonNull
    public final TextView tvContentUse;

    /**
     * All four views are non-null and final; they are fixed for the life of the binding.
     */
    protected DialogEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, TextView tvContentPrivacy, TextView tvContentUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContentPrivacy = tvContentPrivacy;
        this.tvContentUse = tvContentUse;
    }

    @NonNull
    public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a free-standing tree that the caller must
        // place, for example as a dialog's content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEulaBinding>inflateInternal(inflater, R.layout.dialog_eula, null, false, component);
    }

    @NonNull
    public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the result is added to root. The binding still refers to the
        // inflated dialog_eula root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogEulaBinding>inflateInternal(inflater, R.layout.dialog_eula, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEulaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEulaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_eula tree; the component is passed first,
        // as the superclass's static bind expects.
        return (DialogEulaBinding)bind(component, view, R.layout.dialog_eula);
    }
}

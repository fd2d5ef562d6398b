/*
 * Presents the dialog_membership_detail layout as a binding with its OK button and an HtmlTextView
 * guide. It also offers static factories that inflate the layout or attach to an existing tree.
 * Each factory without a component argument looks up DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload. That overload passes R.layout.dialog_membership_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass locates both views and
 * gives them to the constructor.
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
import com.ixleren.view.HtmlTextView;

public abstract class DialogMembershipDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final HtmlTextView htvGuide;

    /**
     * Both views are non-null and fixed once stored; htvGuide is a com.ixleren.view.HtmlTextView
     * rather than a plain TextView.
     */
    protected DialogMembershipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk, HtmlTextView htvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.htvGuide = htvGuide;
    }

    @NonNull
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params are not resolved against
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMembershipDetailBinding>inflateInternal(inflater, R.layout.dialog_membership_detail, null, false, component);
    }

    @NonNull
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With root given, the inflater creates layout params for that parent; the view is added
        // to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogMembershipDetailBinding>inflateInternal(inflater, R.layout.dialog_membership_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMembershipDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMembershipDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from dialog_membership_detail.
        return (DialogMembershipDetailBinding)bind(component, view, R.layout.dialog_membership_detail);
    }
}

/*
 * Gives typed access to the dialog_ani_logo_progress layout and exposes its one ImageView as
 * ivLogo. The static inflate overloads create that tree, and the bind overloads wrap a view
 * already built from it. Overloads without a component take DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and return this abstract type, with the ImageView
 * supplied by the concrete subclass.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class DialogAniLogoProgressBinding extends ViewDataBinding {

    /**
     * The logo view, fixed once by the constructor.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * Passes the base arguments to ViewDataBinding and stores the ImageView in the final field.
     */
    protected DialogAniLogoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
    }

    @NonNull
    public static DialogAniLogoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAniLogoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned tree is detached, and a dialog or
        // caller must set it as content.
        return ViewDataBinding.<DialogAniLogoProgressBinding>inflateInternal(inflater, R.layout.dialog_ani_logo_progress, null, false, component);
    }

    @NonNull
    public static DialogAniLogoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach choice with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAniLogoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The tree joins root only if root is non-null and attachToRoot is true.
        return ViewDataBinding.<DialogAniLogoProgressBinding>inflateInternal(inflater, R.layout.dialog_ani_logo_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAniLogoProgressBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAniLogoProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view comes from dialog_ani_logo_progress, since the layout id
        // selects the binding class.
        return (DialogAniLogoProgressBinding)bind(component, view, R.layout.dialog_ani_logo_progress);
    }
}

/*
 * Exposes the id-bearing views of the activity_donate layout as non-null final fields: a Button,
 * two EditTexts and a Toolbar. The inflate and bind overloads all reach ViewDataBinding helpers
 * with R.layout.activity_donate. The overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). The abstract class exists only as a subclass, which finds
 * the views and passes them into the protected constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityDonateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDonate;

    @NonNull
    public final EditText etPoint;

    @NonNull
    public final EditText etUserCode;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order fixes which EditText lands in which field. Both have the same type, so
     * passing them in swapped order would still compile.
     */
    protected ActivityDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDonate, EditText etPoint, EditText etUserCode, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDonate = btnDonate;
        this.etPoint = etPoint;
        this.etUserCode = etUserCode;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDonateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDonateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and its layout params are not resolved.
        return ViewDataBinding.<ActivityDonateBinding>inflateInternal(layoutInflater, R.layout.activity_donate, null, false, component);
    }

    @NonNull
    public static ActivityDonateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDonateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If root is given, attachToRoot true adds the view to it; false uses root only for layout
        // params.
        return ViewDataBinding.<ActivityDonateBinding>inflateInternal(layoutInflater, R.layout.activity_donate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDonateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDonateBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view already inflated from this layout and casts the result to this type.
        return (ActivityDonateBinding)bind(component, view, R.layout.activity_donate);
    }
}

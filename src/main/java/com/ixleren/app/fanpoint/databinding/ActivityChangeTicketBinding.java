/*
 * Exposes the id-bearing views of the activity_change_ticket layout as non-null final fields: a
 * Button, an EditText and a Toolbar. The inflate and bind overloads all reach ViewDataBinding
 * helpers with R.layout.activity_change_ticket. The overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent(). The abstract class is instantiated only as a subclass,
 * which passes the views it has found into the protected constructor.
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

public abstract class ActivityChangeTicketBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStaffConfirm;

    @NonNull
    public final EditText etStaffConfirmCode;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each view is already cast by the subclass; _localFieldCount is passed to the base class to
     * size its observed-field slots.
     */
    protected ActivityChangeTicketBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnStaffConfirm, EditText etStaffConfirmCode,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStaffConfirm = btnStaffConfirm;
        this.etStaffConfirmCode = etStaffConfirmCode;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and its layout params are left
        // unresolved.
        return ViewDataBinding.<ActivityChangeTicketBinding>inflateInternal(layoutInflater, R.layout.activity_change_ticket, null, false, component);
    }

    @NonNull
    public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the view to root; with false, root only
        // shapes the layout params.
        return ViewDataBinding.<ActivityChangeTicketBinding>inflateInternal(layoutInflater, R.layout.activity_change_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, cast to this type.
        return (ActivityChangeTicketBinding)bind(component, view, R.layout.activity_change_ticket);
    }
}

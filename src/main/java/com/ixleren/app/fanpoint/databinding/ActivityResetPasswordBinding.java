/*
 * Exposes the old-password field, the two new-password fields, the send button and the toolbar of
 * the activity_reset_password layout as final fields, and supplies static factories that create
 * the binding. Factories without a component argument pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_reset_password. The protected constructor is the
 * only place the fields are set, and each is assigned once.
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

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etNewPassword1;

    @NonNull
    public final EditText etNewPassword2;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The three EditText parameters come in the order new password 1, new password 2, old
     * password. All share a type, so only position tells them apart.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSend, EditText etNewPassword1, EditText etNewPassword2,
            EditText etOldPassword, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etNewPassword1 = etNewPassword1;
        this.etNewPassword2 = etNewPassword2;
        this.etOldPassword = etOldPassword;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root has no parent.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(layoutInflater, R.layout.activity_reset_password, null, false, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(layoutInflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component; the deprecated overload it calls casts the
        // base bind result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}

/*
 * Provides final references to the five views of the activity_register_step2 layout: the toolbar,
 * the email field, two password fields and the register button. The static inflate and bind
 * methods without a component obtain DataBindingUtil's default component. They forward to
 * deprecated overloads that pass R.layout.activity_register_step2 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so instances
 * come only through a subclass.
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

public abstract class ActivityRegisterStep2Binding extends ViewDataBinding {

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword1;

    @NonNull
    public final EditText etPassword2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Three EditText parameters sit in a row, so their order (email, first password, second
     * password) is held by position alone. The base class receives the component, root and local
     * field count.
     */
    protected ActivityRegisterStep2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnRegister, EditText etEmail, EditText etPassword1,
            EditText etPassword2, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etEmail = etEmail;
        this.etPassword1 = etPassword1;
        this.etPassword2 = etPassword2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(layoutInflater, R.layout.activity_register_step2, null, false, component);
    }

    @NonNull
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterStep2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Unlike the two-argument form, this passes the caller's parent and attach flag through
        // unchanged.
        return ViewDataBinding.<ActivityRegisterStep2Binding>inflateInternal(layoutInflater, R.layout.activity_register_step2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, which is cast to this type.
        return (ActivityRegisterStep2Binding)bind(component, view, R.layout.activity_register_step2);
    }
}

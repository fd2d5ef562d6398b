/*
 * Gives typed access to the three views of the activity_find_password layout (a send button, an
 * email field and a toolbar) and static factories that produce a binding for it. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to a deprecated overload that takes one. Every factory therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The view fields are
 * final and are set once, by the constructor.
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

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Used by subclasses with views they have already located. The view references are stored as
     * given, and the base class keeps the component, root and local field count.
     */
    protected ActivityFindPasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSend, EditText etEmail, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etEmail = etEmail;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the inflated root gets no parent.
        return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(layoutInflater, R.layout.activity_find_password, null, false, component);
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(layoutInflater, R.layout.activity_find_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
    }
}

/*
 * Declares the binding type for the content_user_info_buttons layout and exposes its two Buttons
 * as btnDone and btnNext. Callers get instances from static inflate and bind methods. The
 * non-deprecated overloads look up DataBindingUtil's default component and delegate to overloads
 * that take a component explicitly. Those overloads pass R.layout.content_user_info_buttons to
 * ViewDataBinding, which returns the concrete binding.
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

public abstract class ContentUserInfoButtonsBinding extends ViewDataBinding {

    /**
     * Both button fields are assigned once in the constructor and are non-null afterwards.
     */
    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnNext;

    protected ContentUserInfoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDone, Button btnNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.btnNext = btnNext;
    }

    @NonNull
    public static ContentUserInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<ContentUserInfoButtonsBinding>inflateInternal(inflater, R.layout.content_user_info_buttons, null, false, component);
    }

    @NonNull
    public static ContentUserInfoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot controls whether the view is also
        // added to it.
        return ViewDataBinding.<ContentUserInfoButtonsBinding>inflateInternal(inflater, R.layout.content_user_info_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserInfoButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from content_user_info_buttons.
        return (ContentUserInfoButtonsBinding)bind(component, view, R.layout.content_user_info_buttons);
    }
}

/*
 * Declares the binding type for the content_user_info_birthday_select layout and exposes its three
 * Spinners as spnDay, spnMonth and spnYear. Instances come from static inflate and bind methods.
 * The plain overloads fetch DataBindingUtil's default component and delegate to deprecated
 * overloads that take one. Those overloads pass R.layout.content_user_info_birthday_select to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentUserInfoBirthdaySelectBinding extends ViewDataBinding {

    /**
     * Each spinner field is set once by the constructor and stays non-null.
     */
    @NonNull
    public final Spinner spnDay;

    @NonNull
    public final Spinner spnMonth;

    @NonNull
    public final Spinner spnYear;

    protected ContentUserInfoBirthdaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Spinner spnDay, Spinner spnMonth, Spinner spnYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spnDay = spnDay;
        this.spnMonth = spnMonth;
        this.spnYear = spnYear;
    }

    @NonNull
    public static ContentUserInfoBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root.
        return ViewDataBinding.<ContentUserInfoBirthdaySelectBinding>inflateInternal(inflater, R.layout.content_user_info_birthday_select, null, false, component);
    }

    @NonNull
    public static ContentUserInfoBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true with a non-null root, the inflated layout is added to that
        // parent.
        return ViewDataBinding.<ContentUserInfoBirthdaySelectBinding>inflateInternal(inflater, R.layout.content_user_info_birthday_select, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserInfoBirthdaySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserInfoBirthdaySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from content_user_info_birthday_select.
        return (ContentUserInfoBirthdaySelectBinding)bind(component, view, R.layout.content_user_info_birthday_select);
    }
}

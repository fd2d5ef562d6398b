/*
 * Abstract binding for the phone layout, holding the tvPhone text view and two others, tvAuth and
 * tvNotAuth. The static inflate and bind methods resolve a component, falling back to
 * DataBindingUtil's global default, and route to inflateInternal or bind with the
 * content_mypage_phone layout id. The concrete subclass supplies the three views through the
 * protected constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentMypagePhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvNotAuth;

    @NonNull
    public final TextView tvPhone;

    /**
     * The parameters come in alphabetical order of field name, not in layout order, so the
     * subclass must reorder its slot array to fit.
     */
    protected ContentMypagePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAuth, TextView tvNotAuth, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuth = tvAuth;
        this.tvNotAuth = tvNotAuth;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ContentMypagePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypagePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the tree stays detached, so the caller must attach binding.getRoot()
        // itself.
        return ViewDataBinding.<ContentMypagePhoneBinding>inflateInternal(inflater, R.layout.content_mypage_phone, null, false, component);
    }

    @NonNull
    public static ContentMypagePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's root and attach choice pass through unchanged, and only the component is
        // filled in from the global default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypagePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ContentMypagePhoneBinding>inflateInternal(inflater, R.layout.content_mypage_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypagePhoneBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as the inflate overloads, so one global setting
        // covers both paths.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypagePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Whatever binding is produced for the content_mypage_phone layout id is cast to the phone
        // type.
        return (ContentMypagePhoneBinding)bind(component, view, R.layout.content_mypage_phone);
    }
}

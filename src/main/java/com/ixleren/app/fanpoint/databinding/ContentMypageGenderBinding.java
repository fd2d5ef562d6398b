/*
 * Declares the view holder for the content_mypage_gender layout, exposing one TextView,
 * tvGenderType. Factories without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward to deprecated overloads. Those overloads pass R.layout.content_mypage_gender to
 * ViewDataBinding, which returns the concrete binding that fills tvGenderType through the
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

public abstract class ContentMypageGenderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvGenderType;

    /**
     * The concrete binding passes the TextView it looked up from the layout, so this constructor
     * only stores it.
     */
    protected ContentMypageGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGenderType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGenderType = tvGenderType;
    }

    @NonNull
    public static ContentMypageGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so callers can inflate with just a LayoutInflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot leave the inflated view detached for the caller to
        // place.
        return ViewDataBinding.<ContentMypageGenderBinding>inflateInternal(inflater, R.layout.content_mypage_gender, null, false, component);
    }

    @NonNull
    public static ContentMypageGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ContentMypageGenderBinding>inflateInternal(inflater, R.layout.content_mypage_gender, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from content_mypage_gender, reusing its children
        // instead of inflating again.
        return (ContentMypageGenderBinding)bind(component, view, R.layout.content_mypage_gender);
    }
}

/*
 * Declares the view holder for the content_mypage_country layout, exposing one TextView,
 * tvCountryName. Its inflate and bind factories add DataBindingUtil.getDefaultComponent() when no
 * component is given and then call deprecated overloads. Those overloads pass
 * R.layout.content_mypage_country to ViewDataBinding, whose concrete binding assigns tvCountryName
 * through the protected constructor.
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

public abstract class ContentMypageCountryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCountryName;

    /**
     * ContentMypageCountryBindingImpl passes slot 1 of its binding array as tvCountryName.
     */
    protected ContentMypageCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    public static ContentMypageCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component so the caller does not need one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot return a detached view that the caller must place.
        return ViewDataBinding.<ContentMypageCountryBinding>inflateInternal(inflater, R.layout.content_mypage_country, null, false, component);
    }

    @NonNull
    public static ContentMypageCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root is the parent to add the view to when attachToRoot is true, and only a source of
        // layout parameters when false.
        return ViewDataBinding.<ContentMypageCountryBinding>inflateInternal(inflater, R.layout.content_mypage_country, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from content_mypage_country without inflating a second
        // copy.
        return (ContentMypageCountryBinding)bind(component, view, R.layout.content_mypage_country);
    }
}

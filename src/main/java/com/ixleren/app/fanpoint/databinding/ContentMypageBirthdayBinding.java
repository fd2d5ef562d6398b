/*
 * Declares the view holder for the content_mypage_birthday layout, which exposes one TextView,
 * tvBirthDay. Static inflate and bind factories route through
 * DataBindingUtil.getDefaultComponent() into deprecated overloads. Those overloads pass
 * R.layout.content_mypage_birthday to ViewDataBinding, and the concrete binding it produces fills
 * tvBirthDay through the protected constructor.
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

public abstract class ContentMypageBirthdayBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBirthDay;

    /**
     * Receives the TextView already looked up from the layout's slot 1 by
     * ContentMypageBirthdayBindingImpl.
     */
    protected ContentMypageBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBirthDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBirthDay = tvBirthDay;
    }

    @NonNull
    public static ContentMypageBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is fetched here so callers can inflate without supplying one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is detached and carries no parent layout
        // parameters.
        return ViewDataBinding.<ContentMypageBirthdayBinding>inflateInternal(inflater, R.layout.content_mypage_birthday, null, false, component);
    }

    @NonNull
    public static ContentMypageBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the view joins root; with false root only provides layout
        // parameters.
        return ViewDataBinding.<ContentMypageBirthdayBinding>inflateInternal(inflater, R.layout.content_mypage_birthday, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageBirthdayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view inflated from content_mypage_birthday; the layout id selects
        // which binding the library constructs.
        return (ContentMypageBirthdayBinding)bind(component, view, R.layout.content_mypage_birthday);
    }
}

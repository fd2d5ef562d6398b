/*
 * Declares the view holder for the content_mypage_email layout with a single TextView field,
 * tvEmail. The factories without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads. Those overloads give R.layout.content_mypage_email to
 * ViewDataBinding, which creates the concrete binding that sets tvEmail through the protected
 * constructor.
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

public abstract class ContentMypageEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEmail;

    /**
     * tvEmail arrives already resolved from slot 1 of ContentMypageEmailBindingImpl's binding
     * array.
     */
    protected ContentMypageEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmail = tvEmail;
    }

    @NonNull
    public static ContentMypageEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component so callers can inflate with only a LayoutInflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root view returned is detached from any hierarchy.
        return ViewDataBinding.<ContentMypageEmailBinding>inflateInternal(inflater, R.layout.content_mypage_email, null, false, component);
    }

    @NonNull
    public static ContentMypageEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot chooses between adding the view to root and using root only for layout
        // parameters.
        return ViewDataBinding.<ContentMypageEmailBinding>inflateInternal(inflater, R.layout.content_mypage_email, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing content_mypage_email view; the layout id tells the library which
        // binding type to create.
        return (ContentMypageEmailBinding)bind(component, view, R.layout.content_mypage_email);
    }
}

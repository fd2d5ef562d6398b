/*
 * Declares the view holder for content_main_action's sibling layout content_mypage_action, with
 * three public TextView fields and static factories. Each factory either inflates that layout or
 * wraps an existing view. Non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The deprecated overloads hand R.layout.content_mypage_action to
 * ViewDataBinding, whose concrete binding sets the final fields through the protected constructor.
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

public abstract class ContentMypageActionBinding extends ViewDataBinding {

    @NonNull
    public final TextView rlPointHistory;

    @NonNull
    public final TextView rlResetPassword;

    @NonNull
    public final TextView rlSettings;

    /**
     * Expects rlPointHistory, rlResetPassword, rlSettings in that order;
     * ContentMypageActionBindingImpl maps slots 3, 1, 2 into it.
     */
    protected ContentMypageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rlPointHistory, TextView rlResetPassword, TextView rlSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPointHistory = rlPointHistory;
        this.rlResetPassword = rlResetPassword;
        this.rlSettings = rlSettings;
    }

    @NonNull
    public static ContentMypageActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component so callers need no component of their own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the returned binding's root must be added to a view
        // hierarchy by the caller.
        return ViewDataBinding.<ContentMypageActionBinding>inflateInternal(inflater, R.layout.content_mypage_action, null, false, component);
    }

    @NonNull
    public static ContentMypageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root immediately; false uses root only for
        // layout parameters.
        return ViewDataBinding.<ContentMypageActionBinding>inflateInternal(inflater, R.layout.content_mypage_action, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageActionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from content_mypage_action rather than inflating
        // a new one.
        return (ContentMypageActionBinding)bind(component, view, R.layout.content_mypage_action);
    }
}

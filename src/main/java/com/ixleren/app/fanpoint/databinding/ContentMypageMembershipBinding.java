/*
 * Abstract view holder for the membership layout that exposes its expiry and detail text views as
 * public fields. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those inflate
 * content_mypage_membership through inflateInternal. The bind methods wrap a view that is already
 * inflated instead of creating one, and cast the result to this type.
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

public abstract class ContentMypageMembershipBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvExpireDate;

    @NonNull
    public final TextView tvMembershipDetail;

    /**
     * Both views come from the concrete subclass after it has mapped the inflated tree, and the
     * local field count is passed straight through to ViewDataBinding.
     */
    protected ContentMypageMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvExpireDate, TextView tvMembershipDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvExpireDate = tvExpireDate;
        this.tvMembershipDetail = tvMembershipDetail;
    }

    @NonNull
    public static ContentMypageMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the inflated root detached, so the caller
        // must add getRoot() to a container itself.
        return ViewDataBinding.<ContentMypageMembershipBinding>inflateInternal(inflater, R.layout.content_mypage_membership, null, false, component);
    }

    @NonNull
    public static ContentMypageMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, it also supplies layout parameters for the inflated tree, and
        // attachToRoot decides whether the tree is added to it.
        return ViewDataBinding.<ContentMypageMembershipBinding>inflateInternal(inflater, R.layout.content_mypage_membership, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageMembershipBinding bind(@NonNull View view) {
        // getDefaultComponent may return null when no default has been set, which the nullable
        // component parameter allows.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageMembershipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a content_mypage_membership layout, and the binding found
        // for that layout id is cast to this type.
        return (ContentMypageMembershipBinding)bind(component, view, R.layout.content_mypage_membership);
    }
}

/*
 * Gives typed access to the activity_mypage layout: a toolbar with its title, two buttons and six
 * nested bindings for included content sections. The inflate and bind factories pass this layout's
 * resource id to ViewDataBinding. The overloads without a component supply the default
 * DataBindingComponent. The subclass fills every field through the protected constructor, which
 * also ties each nested binding to this one.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityMypageBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDrop;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ContentMypageActionBinding incAction;

    @NonNull
    public final ContentMypageEmailBinding incEmail;

    @NonNull
    public final ContentMypageMembershipBinding incMembership;

    @NonNull
    public final ContentMypagePhoneBinding incPhone;

    @NonNull
    public final ContentMypageUsercodeBinding incUserCode;

    @NonNull
    public final ContentMypageUserInfoBinding incUserInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Each of the six included bindings goes to setContainedBinding right after it is assigned,
     * making this binding their container; the buttons, toolbar and title are stored as plain
     * references.
     */
    protected ActivityMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDrop, Button btnLogout, ContentMypageActionBinding incAction,
            ContentMypageEmailBinding incEmail, ContentMypageMembershipBinding incMembership,
            ContentMypagePhoneBinding incPhone, ContentMypageUsercodeBinding incUserCode,
            ContentMypageUserInfoBinding incUserInfo, Toolbar toolbar, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDrop = btnDrop;
        this.btnLogout = btnLogout;
        this.incAction = incAction;
        setContainedBinding(this.incAction);
        this.incEmail = incEmail;
        setContainedBinding(this.incEmail);
        this.incMembership = incMembership;
        setContainedBinding(this.incMembership);
        this.incPhone = incPhone;
        setContainedBinding(this.incPhone);
        this.incUserCode = incUserCode;
        setContainedBinding(this.incUserCode);
        this.incUserInfo = incUserInfo;
        setContainedBinding(this.incUserInfo);
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Uses the default component and no parent, so the root comes back unattached and the caller
     * must add it.
     */
    @NonNull
    public static ActivityMypageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMypageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // The deprecated form that takes an explicit component; the short overload reaches it with
        // the default one.
        return ViewDataBinding.<ActivityMypageBinding>inflateInternal(layoutInflater, R.layout.activity_mypage, null, false, component);
    }

    /**
     * With a parent, attachToRoot decides whether the inflated root is added to it. When it is
     * false, the parent still supplies the root's layout parameters.
     */
    @NonNull
    public static ActivityMypageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMypageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMypageBinding>inflateInternal(layoutInflater, R.layout.activity_mypage, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated from activity_mypage, using the default component.
     */
    @NonNull
    public static ActivityMypageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMypageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view must come from this layout.
        return (ActivityMypageBinding)bind(component, view, R.layout.activity_mypage);
    }
}

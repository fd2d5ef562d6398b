/*
 * Abstract binding for the user-info block, which nests three other bindings (birthday, country,
 * gender) beside an ImageView and a LinearLayout. The constructor stores each nested binding and
 * registers it as contained, so rebind requests from a child are forwarded through this binding
 * instead of being scheduled on their own. The static inflate and bind overloads follow the same
 * default-component fallback and target the content_mypage_user_info layout.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentMypageUserInfoBinding extends ViewDataBinding {

    /**
     * Each include field is a complete binding of its own, and its views are reached through it,
     * not through this class.
     */
    @NonNull
    public final ContentMypageBirthdayBinding incBirthDay;

    @NonNull
    public final ContentMypageCountryBinding incCountry;

    @NonNull
    public final ContentMypageGenderBinding incGender;

    @NonNull
    public final ImageView ivDetailInfo;

    @NonNull
    public final LinearLayout rlUserDetailInfo;

    protected ContentMypageUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentMypageBirthdayBinding incBirthDay, ContentMypageCountryBinding incCountry,
            ContentMypageGenderBinding incGender, ImageView ivDetailInfo,
            LinearLayout rlUserDetailInfo) {
        // The local field count is passed on to ViewDataBinding, and the concrete subclass passes
        // 3, one for each nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.incBirthDay = incBirthDay;
        // Each child is registered right after it is assigned. A child left unregistered would
        // schedule its own rebinds apart from this one.
        setContainedBinding(this.incBirthDay);
        this.incCountry = incCountry;
        setContainedBinding(this.incCountry);
        this.incGender = incGender;
        setContainedBinding(this.incGender);
        this.ivDetailInfo = ivDetailInfo;
        // The two plain views are only stored. No containment applies because they are not
        // bindings.
        this.rlUserDetailInfo = rlUserDetailInfo;
    }

    @NonNull
    public static ContentMypageUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null default component is allowed and passed on unchanged.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating the outer layout also produces the three nested bindings, so callers never
        // inflate the includes separately.
        return ViewDataBinding.<ContentMypageUserInfoBinding>inflateInternal(inflater, R.layout.content_mypage_user_info, null, false, component);
    }

    @NonNull
    public static ContentMypageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the caller's parent and attach flag, and takes the component from the global
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The same inflateInternal path serves the attached and detached cases, and only root and
        // attachToRoot differ.
        return ViewDataBinding.<ContentMypageUserInfoBinding>inflateInternal(inflater, R.layout.content_mypage_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a content_mypage_user_info root, and the binding found for that layout
        // id is cast to this type.
        return (ContentMypageUserInfoBinding)bind(component, view, R.layout.content_mypage_user_info);
    }
}

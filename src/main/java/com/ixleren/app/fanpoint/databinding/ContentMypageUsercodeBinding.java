/*
 * Abstract binding for the user-code layout that exposes the tvCopy and tvUserCode text views.
 * Static inflate overloads resolve a component, falling back to DataBindingUtil's default, and
 * inflate content_mypage_usercode through inflateInternal. The bind overloads wrap an existing
 * view of that layout. The concrete subclass maps the views and passes them to the protected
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

public abstract class ContentMypageUsercodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvUserCode;

    /**
     * Parameters follow alphabetical field order: tvCopy first, then tvUserCode.
     */
    protected ContentMypageUsercodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCopy, TextView tvUserCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCopy = tvCopy;
        this.tvUserCode = tvUserCode;
    }

    @NonNull
    public static ContentMypageUsercodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the global default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageUsercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach gives a detached root for the caller to place.
        return ViewDataBinding.<ContentMypageUsercodeBinding>inflateInternal(inflater, R.layout.content_mypage_usercode, null, false, component);
    }

    @NonNull
    public static ContentMypageUsercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is filled in here. The parent and attach flag come from the caller
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageUsercodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the tree is added to root during inflation.
        return ViewDataBinding.<ContentMypageUsercodeBinding>inflateInternal(inflater, R.layout.content_mypage_usercode, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMypageUsercodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMypageUsercodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a content_mypage_usercode layout, and the binding found for
        // it is cast to this type.
        return (ContentMypageUsercodeBinding)bind(component, view, R.layout.content_mypage_usercode);
    }
}

/*
 * Declares the typed view holder for the text section of the awards detail info page, whose one
 * exposed view is the content text view. The constructor stores that view after passing the
 * component, root and local field count up to ViewDataBinding. The static inflate and bind
 * overloads all reach ViewDataBinding calls for R.layout.content_awards_detail_info_page_text.
 * Those without a component argument fill in DataBindingUtil's default.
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

public abstract class ContentAwardsDetailInfoPageTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    protected ContentAwardsDetailInfoPageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent) {
        // The local field count is forwarded unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ContentAwardsDetailInfoPageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached section with no parent and no attachment, through the deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAwardsDetailInfoPageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a tree that is not added anywhere, with
        // unresolved root layout params.
        return ViewDataBinding.<ContentAwardsDetailInfoPageTextBinding>inflateInternal(inflater, R.layout.content_awards_detail_info_page_text, null, false, component);
    }

    @NonNull
    public static ContentAwardsDetailInfoPageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAwardsDetailInfoPageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ContentAwardsDetailInfoPageTextBinding>inflateInternal(inflater, R.layout.content_awards_detail_info_page_text, root, attachToRoot, component);
    }

    @NonNull
    public static ContentAwardsDetailInfoPageTextBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAwardsDetailInfoPageTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines which binding class bind builds, and the result is cast to this
        // abstract type.
        return (ContentAwardsDetailInfoPageTextBinding)bind(component, view, R.layout.content_awards_detail_info_page_text);
    }
}

/*
 * Abstract binding for the notice-detail header that exposes the tvDatetime and tvSubject text
 * views. The static factories fall back to DataBindingUtil's default component and route to
 * inflateInternal or bind with the content_notice_detail_header layout id, casting the result. The
 * concrete subclass fills the two fields once it has mapped the inflated tree.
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

public abstract class ContentNoticeDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvSubject;

    /**
     * The views arrive already resolved, date-time first and subject second, in alphabetical field
     * order.
     */
    protected ContentNoticeDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDatetime, TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDatetime = tvDatetime;
        this.tvSubject = tvSubject;
    }

    @NonNull
    public static ContentNoticeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null default component is allowed through to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNoticeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the header root is returned unattached and the caller adds it to a
        // container.
        return ViewDataBinding.<ContentNoticeDetailHeaderBinding>inflateInternal(inflater, R.layout.content_notice_detail_header, null, false, component);
    }

    @NonNull
    public static ContentNoticeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNoticeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null it also supplies layout parameters, and attachToRoot decides
        // whether the header is added to it.
        return ViewDataBinding.<ContentNoticeDetailHeaderBinding>inflateInternal(inflater, R.layout.content_notice_detail_header, root, attachToRoot, component);
    }

    @NonNull
    public static ContentNoticeDetailHeaderBinding bind(@NonNull View view) {
        // Uses the same default-component fallback as inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentNoticeDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a content_notice_detail_header root, and the binding found for that
        // layout id is cast to this type.
        return (ContentNoticeDetailHeaderBinding)bind(component, view, R.layout.content_notice_detail_header);
    }
}

/*
 * Gives typed access to activity_notice: an HtmlTextView for the content, a header from an
 * included layout, a LinearLayout for images, and a toolbar with its title. The factories pass
 * this layout's id to ViewDataBinding, and the forms without a component use the default
 * DataBindingComponent. A subclass provides the mapped views to the protected constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.view.HtmlTextView;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    @NonNull
    public final HtmlTextView htvContent;

    @NonNull
    public final ContentNoticeDetailHeaderBinding incHeader;

    @NonNull
    public final LinearLayout llImageList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Only the header is a nested binding, so it alone goes through setContainedBinding, which
     * makes this binding its container.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HtmlTextView htvContent, ContentNoticeDetailHeaderBinding incHeader,
            LinearLayout llImageList, Toolbar toolbar, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htvContent = htvContent;
        this.incHeader = incHeader;
        setContainedBinding(this.incHeader);
        this.llImageList = llImageList;
        this.toolbar = toolbar;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // Inflates detached, so the caller adds the root to a window or parent.
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(layoutInflater, R.layout.activity_notice, null, false, component);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and attach flag through unchanged.
        return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(layoutInflater, R.layout.activity_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must already be the root of activity_notice for this cast to succeed.
        return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
    }
}

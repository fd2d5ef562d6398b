/*
 * Declares the typed view holder for the link section of the awards detail info page, exposing
 * three buttons named for charge, home and vote. The constructor stores only the buttons handed in
 * by the concrete subclass. The static inflate and bind overloads all end in ViewDataBinding calls
 * for R.layout.content_awards_detail_info_page_link. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ContentAwardsDetailInfoPageLinkBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCharge;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnVote;

    protected ContentAwardsDetailInfoPageLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCharge, Button btnHome, Button btnVote) {
        // The local field count passes straight through; the concrete subclass supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCharge = btnCharge;
        this.btnHome = btnHome;
        this.btnVote = btnVote;
    }

    @NonNull
    public static ContentAwardsDetailInfoPageLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached section with no parent and no attachment, through the deprecated
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAwardsDetailInfoPageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout params are not resolved against a container.
        return ViewDataBinding.<ContentAwardsDetailInfoPageLinkBinding>inflateInternal(inflater, R.layout.content_awards_detail_info_page_link, null, false, component);
    }

    @NonNull
    public static ContentAwardsDetailInfoPageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the parent lets its layout params apply, and attachToRoot decides whether the
        // section is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAwardsDetailInfoPageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ContentAwardsDetailInfoPageLinkBinding>inflateInternal(inflater, R.layout.content_awards_detail_info_page_link, root, attachToRoot, component);
    }

    @NonNull
    public static ContentAwardsDetailInfoPageLinkBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAwardsDetailInfoPageLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the result is cast to this abstract type.
        return (ContentAwardsDetailInfoPageLinkBinding)bind(component, view, R.layout.content_awards_detail_info_page_link);
    }
}

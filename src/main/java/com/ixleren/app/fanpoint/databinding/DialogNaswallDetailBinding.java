/*
 * Collects the seven views of the dialog_naswall_detail layout, two images and five text views,
 * into typed fields. It also offers static factories to inflate that layout or bind an already
 * inflated tree. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.dialog_naswall_detail to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind
 * for an existing view. The subclass supplies the seven views in the constructor's parameter
 * order.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class DialogNaswallDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvJoinAd;

    @NonNull
    public final TextView tvMission;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run ivClose, ivImage, tvContent, tvJoinAd, tvMission, tvReward, tvTitle; any
     * caller must pass the views in exactly this order because five share the TextView type and a
     * swap would still compile.
     */
    protected DialogNaswallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivImage, TextView tvContent, TextView tvJoinAd,
            TextView tvMission, TextView tvReward, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvJoinAd = tvJoinAd;
        this.tvMission = tvMission;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogNaswallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent and no attachment, so root layout params are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNaswallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNaswallDetailBinding>inflateInternal(inflater, R.layout.dialog_naswall_detail, null, false, component);
    }

    @NonNull
    public static DialogNaswallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets layout params be built for that parent; the view is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNaswallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogNaswallDetailBinding>inflateInternal(inflater, R.layout.dialog_naswall_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNaswallDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNaswallDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_naswall_detail; the component goes
        // first, as the superclass's static bind expects.
        return (DialogNaswallDetailBinding)bind(component, view, R.layout.dialog_naswall_detail);
    }
}

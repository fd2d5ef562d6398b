/*
 * Exposes the id-bearing views of the activity_awards_detail layout as non-null final fields:
 * three ImageViews, an AwardsSliderLayout, a Toolbar and a TextView. Every inflate and bind
 * overload ends in a ViewDataBinding helper called with R.layout.activity_awards_detail. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). Because the
 * class is abstract, those helpers return a concrete subclass that supplies the views through the
 * protected constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.app.fanpoint.awards.AwardsSliderLayout;

public abstract class ActivityAwardsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDetailImage;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final AwardsSliderLayout slider;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvName;

    /**
     * The views arrive already found and cast by the subclass, in the order of this parameter
     * list. _localFieldCount sizes the observed-field slots in the base class.
     */
    protected ActivityAwardsDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDetailImage, ImageView ivInfo, ImageView ivMask,
            AwardsSliderLayout slider, Toolbar toolbar, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDetailImage = ivDetailImage;
        this.ivInfo = ivInfo;
        this.ivMask = ivMask;
        this.slider = slider;
        this.toolbar = toolbar;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityAwardsDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No root and false: the returned view is unattached, and its layout params have no parent
        // to resolve against.
        return ViewDataBinding.<ActivityAwardsDetailBinding>inflateInternal(layoutInflater, R.layout.activity_awards_detail, null, false, component);
    }

    @NonNull
    public static ActivityAwardsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardsDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Given a root, attachToRoot true adds the view to it; false uses root only to build
        // layout params.
        return ViewDataBinding.<ActivityAwardsDetailBinding>inflateInternal(layoutInflater, R.layout.activity_awards_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAwardsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the result to this type.
        return (ActivityAwardsDetailBinding)bind(component, view, R.layout.activity_awards_detail);
    }
}

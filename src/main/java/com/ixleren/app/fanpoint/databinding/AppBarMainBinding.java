/*
 * Declares the typed view holder for the main app bar layout, exposing its toolbar, two award
 * slider layouts and the bindings of two included sections as final fields. The constructor stores
 * the views handed in by the concrete subclass and registers both included bindings as children of
 * this one. The static inflate and bind overloads all end in a ViewDataBinding call tied to
 * R.layout.app_bar_main. The overloads without a component argument fill it in from
 * DataBindingUtil's default component.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.app.fanpoint.awards.AwardsSliderLayout;

public abstract class AppBarMainBinding extends ViewDataBinding {

    @NonNull
    public final ContentMainActionBinding incMainAction;

    @NonNull
    public final ContentMainSupportBinding incSupport;

    @NonNull
    public final AwardsSliderLayout sliderAwards;

    @NonNull
    public final AwardsSliderLayout sliderBanner;

    @NonNull
    public final Toolbar toolbar;

    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentMainActionBinding incMainAction, ContentMainSupportBinding incSupport,
            AwardsSliderLayout sliderAwards, AwardsSliderLayout sliderBanner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incMainAction = incMainAction;
        // Registers the include as a child binding so it is linked to this one as its parent.
        setContainedBinding(this.incMainAction);
        this.incSupport = incSupport;
        // Registers the second include in the same way; both calls come after the fields are
        // assigned.
        setContainedBinding(this.incSupport);
        this.sliderAwards = sliderAwards;
        this.sliderBanner = sliderBanner;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and, through the next overload, inflates with no parent and
        // no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose layout params are
        // not resolved against any container.
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(layoutInflater, R.layout.app_bar_main, null, false, component);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, adding only the default component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(layoutInflater, R.layout.app_bar_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from app_bar_main instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding type to build, and the result is cast to this
        // abstract type.
        return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
    }
}

/*
 * Declares the typed view holder for the fragment_main_mypoint layout, exposing an ImageView and a
 * TextView as final fields. The static inflate and bind factories each delegate to ViewDataBinding
 * with R.layout.fragment_main_mypoint, and the overloads without a component argument first supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates both views in the inflated
 * tree and passes them through the protected constructor, which sets each field once.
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

public abstract class FragmentMainMypointBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIconGold;

    @NonNull
    public final TextView tvMypoint;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; both views arrive
     * already located.
     */
    protected FragmentMainMypointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIconGold, TextView tvMypoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconGold = ivIconGold;
        this.tvMypoint = tvMypoint;
    }

    @NonNull
    public static FragmentMainMypointBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no container and attachToRoot false, the returned root is detached and has no
        // parent layout params.
        return ViewDataBinding.<FragmentMainMypointBinding>inflateInternal(inflater, R.layout.fragment_main_mypoint, null, false, component);
    }

    @NonNull
    public static FragmentMainMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the root to root; false uses root only for layout params.
        return ViewDataBinding.<FragmentMainMypointBinding>inflateInternal(inflater, R.layout.fragment_main_mypoint, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainMypointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMypointBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (FragmentMainMypointBinding)bind(component, view, R.layout.fragment_main_mypoint);
    }
}

/*
 * Exposes the purchases list layout's views as public final fields. These are the toolbar, its
 * title, a RecyclerView and two refresh layouts wrapped around it. Static inflate and bind methods
 * create the binding or attach it to existing views. Overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads, which name
 * R.layout.activity_purchases. A subclass passes in the found views through the protected
 * constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.support.library21.custom.SwipeRefreshLayoutBottom;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field and refreshLayoutBottom have different types, so each needs its own field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayoutBottom refreshLayoutBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      SwipeRefreshLayoutBottom refreshLayoutBottom, Toolbar toolbar, TextView tvToolbarTitle) {
    // The local field count sets how many observed fields the base class tracks.
    // ActivityPurchasesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutBottom = refreshLayoutBottom;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchasesBinding>inflateInternal(inflater, R.layout.activity_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached.
    return ViewDataBinding.<ActivityPurchasesBinding>inflateInternal(inflater, R.layout.activity_purchases, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_purchases layout.
   */
  public static ActivityPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind produced a binding for this layout id.
    return (ActivityPurchasesBinding)bind(component, view, R.layout.activity_purchases);
  }
}

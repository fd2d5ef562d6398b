/*
 * Exposes the purchase detail layout's views as public final fields, including the binding of an
 * included purchase_list_item layout. It also provides static inflate and bind entry points. The
 * overloads without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated ones, which name R.layout.activity_purchase_detail. The constructor stores each
 * reference once and ties the included binding to this one.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityPurchaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnParticipation;

  /**
   * This is a whole binding for the included list-item layout, not a single view.
   */
  @NonNull
  public final PurchaseListItemBinding incViewItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webview;

  protected ActivityPurchaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnParticipation, PurchaseListItemBinding incViewItem,
      Toolbar toolbar, TextView tvToolbarTitle, WebView webview) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1 to
    // cover incViewItem.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipation = btnParticipation;
    this.incViewItem = incViewItem;
    // Makes this binding the container of incViewItem, so rebind requests from the included item
    // are routed through this binding.
    setContainedBinding(this.incViewItem);
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityPurchaseDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_detail, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_purchase_detail layout.
   */
  public static ActivityPurchaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for this layout id.
    return (ActivityPurchaseDetailBinding)bind(component, view, R.layout.activity_purchase_detail);
  }
}

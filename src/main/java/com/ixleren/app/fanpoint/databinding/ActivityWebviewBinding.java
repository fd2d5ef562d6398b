/*
 * Holds typed references to the web view screen's toolbar, toolbar title and BaseWebView, and
 * provides static inflate and bind factories for that layout. The overloads without a binding
 * component fetch the default one and forward. The others pass the layout id to the data binding
 * base class, which returns the concrete binding with the views already found.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.app.fanpoint.browser.BaseWebView;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final BaseWebView webview;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvToolbarTitle, BaseWebView webview) {
    // The fields are final and assigned once, so the references stay the same for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned binding's root to a
    // hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type. The layout id tells the base class which layout the view
    // is expected to hold.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}

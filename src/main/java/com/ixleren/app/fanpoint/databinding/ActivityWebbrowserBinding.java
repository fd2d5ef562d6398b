/*
 * Gives typed access to the in-app browser layout: backward, forward, close and refresh icons, a
 * URL text view and the project's BaseWebView. The inflate overloads differ only in whether a
 * parent is given and whether a binding component is passed. Those without a component look up the
 * default one and delegate, and the component-taking ones hand the layout id to the data binding
 * base class. bind wraps an already inflated view tree instead of inflating a new one.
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
import com.ixleren.app.fanpoint.browser.BaseWebView;

public abstract class ActivityWebbrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final BaseWebView webview;

  protected ActivityWebbrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackward, ImageView ivClose, ImageView ivForward, ImageView ivRefresh,
      TextView tvUrl, BaseWebView webview) {
    // The views are fixed once here. The local field count is forwarded as given, and the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackward = ivBackward;
    this.ivClose = ivClose;
    this.ivForward = ivForward;
    this.ivRefresh = ivRefresh;
    this.tvUrl = tvUrl;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebbrowserBinding>inflateInternal(inflater, R.layout.activity_webbrowser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebbrowserBinding>inflateInternal(inflater, R.layout.activity_webbrowser, null, false, component);
  }

  @NonNull
  public static ActivityWebbrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebbrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding, so the result is cast to this type for the
    // layout id given.
    return (ActivityWebbrowserBinding)bind(component, view, R.layout.activity_webbrowser);
  }
}

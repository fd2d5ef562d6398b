/*
 * Exposes the first registration step's layout as public final fields. These cover an email field,
 * a spinner and its container, an auth button, several join texts, the toolbar and its title.
 * Static inflate and bind methods produce the binding from a LayoutInflater or an existing view.
 * The overloads without a component argument use DataBindingUtil's default component and call the
 * deprecated overloads, which pass R.layout.activity_register_step1. The protected constructor
 * stores the eleven references a subclass supplies.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;
import com.ixleren.view.HtmlTextView;

public abstract class ActivityRegisterStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAuth;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final FrameLayout flSpinnerContainer;

  @NonNull
  public final HtmlTextView htvJointext1;

  @NonNull
  public final HtmlTextView htvJointext2;

  /**
   * This field is declared as TextView, unlike htvJointext1, 2 and 4, so only TextView methods are
   * available here without a cast.
   */
  @NonNull
  public final TextView htvJointext3;

  @NonNull
  public final HtmlTextView htvJointext4;

  /**
   * This field is also declared as a plain TextView despite sharing the htvJointext prefix.
   */
  @NonNull
  public final TextView htvJointext5;

  @NonNull
  public final Spinner spnDomains;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityRegisterStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAuth, EditText etEmail, FrameLayout flSpinnerContainer,
      HtmlTextView htvJointext1, HtmlTextView htvJointext2, TextView htvJointext3,
      HtmlTextView htvJointext4, TextView htvJointext5, Spinner spnDomains, Toolbar toolbar,
      TextView tvToolbarTitle) {
    // _localFieldCount is the number of observed fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is assigned exactly once here, which lets every field stay final.
    this.btnAuth = btnAuth;
    this.etEmail = etEmail;
    this.flSpinnerContainer = flSpinnerContainer;
    this.htvJointext1 = htvJointext1;
    this.htvJointext2 = htvJointext2;
    this.htvJointext3 = htvJointext3;
    this.htvJointext4 = htvJointext4;
    this.htvJointext5 = htvJointext5;
    this.spnDomains = spnDomains;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated. The result comes back typed as this class.
    return ViewDataBinding.<ActivityRegisterStep1Binding>inflateInternal(inflater, R.layout.activity_register_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterStep1Binding>inflateInternal(inflater, R.layout.activity_register_step1, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_register_step1 layout.
   */
  public static ActivityRegisterStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for this layout id.
    return (ActivityRegisterStep1Binding)bind(component, view, R.layout.activity_register_step1);
  }
}

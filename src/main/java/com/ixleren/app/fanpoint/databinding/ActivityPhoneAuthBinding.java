/*
 * Exposes the phone authentication layout's seven views as public final fields, plus static ways
 * to inflate the layout or wrap an already inflated copy. Each overload without a component
 * argument supplies DataBindingUtil's default component and calls the deprecated overload. That
 * overload passes R.layout.activity_phone_auth to ViewDataBinding. A subclass supplies the view
 * references through the protected constructor.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class ActivityPhoneAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompleteAuthCode;

  @NonNull
  public final Button btnRequestAuthCode;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCountryNumbers;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityPhoneAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompleteAuthCode, Button btnRequestAuthCode, EditText etAuthCode,
      EditText etPhoneNumber, Toolbar toolbar, TextView tvCountryNumbers,
      TextView tvToolbarTitle) {
    // _localFieldCount sets how many observed fields the base class tracks.
    // ActivityPhoneAuthBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteAuthCode = btnCompleteAuthCode;
    this.btnRequestAuthCode = btnRequestAuthCode;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbar = toolbar;
    this.tvCountryNumbers = tvCountryNumbers;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters. With attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is returned typed as this class.
    return ViewDataBinding.<ActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the view detached, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_phone_auth layout.
   */
  public static ActivityPhoneAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for this same layout id.
    return (ActivityPhoneAuthBinding)bind(component, view, R.layout.activity_phone_auth);
  }
}

/*
 * Exposes typed references for the user info screen layout: seven nested bindings for included
 * sections (text, gender, birthday label and picker, country label and picker, buttons) plus a
 * toolbar and its title. The static inflate and bind overloads resolve the default binding
 * component when none is given. They pass the layout id to the data binding base class, which
 * returns the concrete subclass. The protected constructor stores each included binding and links
 * it to this one, so work driven through the parent can reach the nested sections.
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ContentUserInfoBirthdayLabelBinding incBirthDayLabel;

  @NonNull
  public final ContentUserInfoBirthdaySelectBinding incBirthDaySelect;

  @NonNull
  public final ContentUserInfoButtonsBinding incButtons;

  @NonNull
  public final ContentUserInfoCountryLabelBinding incCountryLabel;

  @NonNull
  public final ContentUserInfoCountrySelectBinding incCountrySelect;

  @NonNull
  public final ContentUserInfoGenderBinding incGender;

  @NonNull
  public final ContentUserInfoTextBinding incText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentUserInfoBirthdayLabelBinding incBirthDayLabel,
      ContentUserInfoBirthdaySelectBinding incBirthDaySelect,
      ContentUserInfoButtonsBinding incButtons, ContentUserInfoCountryLabelBinding incCountryLabel,
      ContentUserInfoCountrySelectBinding incCountrySelect, ContentUserInfoGenderBinding incGender,
      ContentUserInfoTextBinding incText, Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incBirthDayLabel = incBirthDayLabel;
    // setContainedBinding records this binding as the container of the nested one. Each of the
    // seven includes gets the same call, while the toolbar and title, which are plain views, do
    // not.
    setContainedBinding(this.incBirthDayLabel);
    this.incBirthDaySelect = incBirthDaySelect;
    setContainedBinding(this.incBirthDaySelect);
    this.incButtons = incButtons;
    setContainedBinding(this.incButtons);
    this.incCountryLabel = incCountryLabel;
    setContainedBinding(this.incCountryLabel);
    this.incCountrySelect = incCountrySelect;
    setContainedBinding(this.incCountrySelect);
    this.incGender = incGender;
    setContainedBinding(this.incGender);
    this.incText = incText;
    setContainedBinding(this.incText);
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through unchanged. With attachToRoot true, the layout
    // root is added to the given parent.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}

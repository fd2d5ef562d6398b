/*
 * Typed access to the settings screen: a toolbar plus five included sub-layouts for push,
 * keep-login, the two EULA entries and version. Each sub-layout has its own binding. The static
 * inflate and bind methods all pass the activity_settings layout id to the ViewDataBinding
 * helpers, which build the concrete subclass. The protected constructor stores each included
 * binding and registers it as contained by this one, so the parent and its includes are rebound
 * together.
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

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ContentSettingsEulaPrivacyBinding incEulaPrivacy;

    @NonNull
    public final ContentSettingsEulaUseBinding incEulaUse;

    @NonNull
    public final ContentSettingsKeepLoginBinding incKeepLogin;

    @NonNull
    public final ContentSettingsPushBinding incPush;

    @NonNull
    public final ContentSettingsVersionBinding incVersion;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must map its
     * slots to this order.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentSettingsEulaPrivacyBinding incEulaPrivacy,
            ContentSettingsEulaUseBinding incEulaUse, ContentSettingsKeepLoginBinding incKeepLogin,
            ContentSettingsPushBinding incPush, ContentSettingsVersionBinding incVersion,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incEulaPrivacy = incEulaPrivacy;
        // setContainedBinding makes this binding the container of the include, so the include's
        // rebind requests are handled through this parent. Each call follows its assignment so the
        // field is never registered while still unset.
        setContainedBinding(this.incEulaPrivacy);
        this.incEulaUse = incEulaUse;
        setContainedBinding(this.incEulaUse);
        this.incKeepLogin = incKeepLogin;
        setContainedBinding(this.incKeepLogin);
        this.incPush = incPush;
        setContainedBinding(this.incPush);
        this.incVersion = incVersion;
        setContainedBinding(this.incVersion);
        // The toolbar is a plain view with no binding of its own, so it is stored but not
        // registered.
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses DataBindingUtil's default component and inflates with no parent view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The inflated root is not attached, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(layoutInflater, R.layout.activity_settings, null, false, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The included layouts are inflated as part of activity_settings, so their bindings exist
        // once this returns.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(layoutInflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // For a view tree already built from activity_settings.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_settings, since that layout
        // id decides which binding is built.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}

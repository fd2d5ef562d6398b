/*
 * Concrete binding for the settings screen. It wires five included sub-layout bindings and a
 * toolbar, and keeps them in step with its own state. Invalidation, pending checks, lifecycle
 * owner and rebinding are all passed on from this binding to each include. The include bindings
 * are watched as local fields 0 to 4. A change reported with field id 0 sets that include's bit in
 * mDirtyFlags, and executeBindings clears every bit and then runs each include's bindings. The
 * include order is push, keep-login, EULA use, EULA privacy, version.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size 7 matches the total slot count. setIncludes at index 0 means
        // the includes are direct children of the root in slot 0. The three arrays are matched by
        // position, so "content_settings_version" goes to slot 5 with
        // R.layout.content_settings_version.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_settings_push", "content_settings_keep_login", "content_settings_eula_use", "content_settings_eula_privacy", "content_settings_version"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.content_settings_push, R.layout.content_settings_keep_login, R.layout.content_settings_eula_use, R.layout.content_settings_eula_privacy, R.layout.content_settings_version});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only plain view found by id, and it takes slot 6 after the five
        // include slots.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root, five includes and the toolbar. It must match the IncludedLayouts
        // size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, are the ones onFieldChange switches on. The bindings are
        // passed in the parent's alphabetical order, so slot 4 (privacy) goes first and slot 1
        // (push) fourth.
        super(bindingComponent, root, 5
            , (com.ixleren.app.fanpoint.databinding.ContentSettingsEulaPrivacyBinding) bindings[4]
            , (com.ixleren.app.fanpoint.databinding.ContentSettingsEulaUseBinding) bindings[3]
            , (com.ixleren.app.fanpoint.databinding.ContentSettingsKeepLoginBinding) bindings[2]
            , (com.ixleren.app.fanpoint.databinding.ContentSettingsPushBinding) bindings[1]
            , (com.ixleren.app.fanpoint.databinding.ContentSettingsVersionBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates this binding and, through the override below, every include, so all six
        // rebind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the only bit not tied to an include. The five include bits stay
                // clear here because each include is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        // Each include marks itself dirty. Because they are contained bindings, their rebind
        // requests are handled through this parent.
        incPush.invalidateAll();
        incKeepLogin.invalidateAll();
        incEulaUse.invalidateAll();
        incEulaPrivacy.invalidateAll();
        incVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include in the same order as
        // invalidateAll. The first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incPush.hasPendingBindings()) {
            return true;
        }
        if (incKeepLogin.hasPendingBindings()) {
            return true;
        }
        if (incEulaUse.hasPendingBindings()) {
            return true;
        }
        if (incEulaPrivacy.hasPendingBindings()) {
            return true;
        }
        if (incVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A call returns true for every variableId, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each include, so all five use the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incPush.setLifecycleOwner(lifecycleOwner);
        incKeepLogin.setLifecycleOwner(lifecycleOwner);
        incEulaUse.setLifecycleOwner(lifecycleOwner);
        incEulaPrivacy.setLifecycleOwner(lifecycleOwner);
        incVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include, from 0 for push to 4 for version, matching the flag map
        // at the end. An unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncPush((com.ixleren.app.fanpoint.databinding.ContentSettingsPushBinding) object, fieldId);
            case 1 :
                return onChangeIncKeepLogin((com.ixleren.app.fanpoint.databinding.ContentSettingsKeepLoginBinding) object, fieldId);
            case 2 :
                return onChangeIncEulaUse((com.ixleren.app.fanpoint.databinding.ContentSettingsEulaUseBinding) object, fieldId);
            case 3 :
                return onChangeIncEulaPrivacy((com.ixleren.app.fanpoint.databinding.ContentSettingsEulaPrivacyBinding) object, fieldId);
            case 4 :
                return onChangeIncVersion((com.ixleren.app.fanpoint.databinding.ContentSettingsVersionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncPush(com.ixleren.app.fanpoint.databinding.ContentSettingsPushBinding ObjIncPush, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change. For example, a change on incPush with
        // fieldId 0 ORs in 0x1 and returns true, and any other fieldId returns false with no bit
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncKeepLogin(com.ixleren.app.fanpoint.databinding.ContentSettingsKeepLoginBinding ObjIncKeepLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bits already set by other includes, so keep-login adds 0x2
                    // without clearing push's 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncEulaUse(com.ixleren.app.fanpoint.databinding.ContentSettingsEulaUseBinding ObjIncEulaUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to incEulaUse, flag 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncEulaPrivacy(com.ixleren.app.fanpoint.databinding.ContentSettingsEulaPrivacyBinding ObjIncEulaPrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to incEulaPrivacy, flag 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncVersion(com.ixleren.app.fanpoint.databinding.ContentSettingsVersionBinding ObjIncVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to incVersion, flag 4, the highest include bit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared under the lock. This binding has no expressions of its own, so
            // the saved flags are not needed.
            mDirtyFlags = 0;
        }
        // Each include's bindings run on every pass in a fixed order, whichever bit caused it.
        executeBindingsOn(incPush);
        executeBindingsOn(incKeepLogin);
        executeBindingsOn(incEulaUse);
        executeBindingsOn(incEulaPrivacy);
        executeBindingsOn(incVersion);
    }
    /**
     * Every bit starts set until the constructor's invalidateAll narrows it to 0x20. Bits 0 to 4
     * track the includes and bit 5 tracks a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incPush
        flag 1 (0x2L): incKeepLogin
        flag 2 (0x4L): incEulaUse
        flag 3 (0x8L): incEulaPrivacy
        flag 4 (0x10L): incVersion
        flag 5 (0x20L): null
    flag mapping end*/
}

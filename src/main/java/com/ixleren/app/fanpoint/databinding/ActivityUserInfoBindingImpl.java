/*
 * Concrete binding for the user info screen, which wraps seven included section bindings inside a
 * linear layout under the root coordinator layout. A single scan of the view tree fills an
 * eleven-slot array: the root, the linear layout, the seven include bindings and the two toolbar
 * views. mDirtyFlags keeps one bit per include plus one extra bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all seven includes, so
 * the nested sections are handled in this binding's own pass.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the linear layout that hosts the includes, 2 to 8 are
        // the included bindings, and 9 and 10 are the id-tagged toolbar views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Registers the includes under slot 1. The three arrays line up by position, so the first
        // layout name, slot 2 and the text section layout describe the same include, and slot 8
        // ends up holding the buttons binding.
        sIncludes.setIncludes(1, 
            new String[] {"content_user_info_text", "content_user_info_gender", "content_user_info_birthday_label", "content_user_info_birthday_select", "content_user_info_country_label", "content_user_info_country_select", "content_user_info_buttons"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.ixleren.app.fanpoint.R.layout.content_user_info_text, com.ixleren.app.fanpoint.R.layout.content_user_info_gender,
                com.ixleren.app.fanpoint.R.layout.content_user_info_birthday_label, com.ixleren.app.fanpoint.R.layout.content_user_info_birthday_select,
                com.ixleren.app.fanpoint.R.layout.content_user_info_country_label, com.ixleren.app.fanpoint.R.layout.content_user_info_country_select,
                com.ixleren.app.fanpoint.R.layout.content_user_info_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views outside the includes need id entries: the toolbar goes to slot 9 and its
        // title to slot 10.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvToolbarTitle, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local fields, numbered 0 to 6, correspond to the included bindings observed
        // through onFieldChange. The slots are cast and reordered to fit the parent's parameter
        // list; for example, slot 4 becomes incBirthDayLabel and slot 8 becomes incButtons.
        super(bindingComponent, root, 7
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdayLabelBinding) bindings[4]
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdaySelectBinding) bindings[5]
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoButtonsBinding) bindings[8]
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoCountryLabelBinding) bindings[6]
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoCountrySelectBinding) bindings[7]
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoGenderBinding) bindings[3]
            , (com.ixleren.app.fanpoint.databinding.ContentUserInfoTextBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after the parent constructor has stored all includes, because invalidateAll
        // dereferences each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending include bits are dropped
                // and only bit 7 (0x80), which no include uses, stays set.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated in turn so its own views are rebound as well, in the same
        // order executeBindings uses.
        incText.invalidateAll();
        incGender.invalidateAll();
        incBirthDayLabel.invalidateAll();
        incBirthDaySelect.invalidateAll();
        incCountryLabel.invalidateAll();
        incCountrySelect.invalidateAll();
        incButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. If they are zero, the includes are asked
            // one by one, and the first with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incText.hasPendingBindings()) {
            return true;
        }
        if (incGender.hasPendingBindings()) {
            return true;
        }
        if (incBirthDayLabel.hasPendingBindings()) {
            return true;
        }
        if (incBirthDaySelect.hasPendingBindings()) {
            return true;
        }
        if (incCountryLabel.hasPendingBindings()) {
            return true;
        }
        if (incCountrySelect.hasPendingBindings()) {
            return true;
        }
        if (incButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores no variable and returns true for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also set on every include, so they share the same lifecycle; a null owner
        // is forwarded to each in the same way.
        super.setLifecycleOwner(lifecycleOwner);
        incText.setLifecycleOwner(lifecycleOwner);
        incGender.setLifecycleOwner(lifecycleOwner);
        incBirthDayLabel.setLifecycleOwner(lifecycleOwner);
        incBirthDaySelect.setLifecycleOwner(lifecycleOwner);
        incCountryLabel.setLifecycleOwner(lifecycleOwner);
        incCountrySelect.setLifecycleOwner(lifecycleOwner);
        incButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include: 0 birthday picker, 1 country picker, 2 country label,
        // 3 text, 4 birthday label, 5 buttons, 6 gender. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncBirthDaySelect((com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdaySelectBinding) object, fieldId);
            case 1 :
                return onChangeIncCountrySelect((com.ixleren.app.fanpoint.databinding.ContentUserInfoCountrySelectBinding) object, fieldId);
            case 2 :
                return onChangeIncCountryLabel((com.ixleren.app.fanpoint.databinding.ContentUserInfoCountryLabelBinding) object, fieldId);
            case 3 :
                return onChangeIncText((com.ixleren.app.fanpoint.databinding.ContentUserInfoTextBinding) object, fieldId);
            case 4 :
                return onChangeIncBirthDayLabel((com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdayLabelBinding) object, fieldId);
            case 5 :
                return onChangeIncButtons((com.ixleren.app.fanpoint.databinding.ContentUserInfoButtonsBinding) object, fieldId);
            case 6 :
                return onChangeIncGender((com.ixleren.app.fanpoint.databinding.ContentUserInfoGenderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncBirthDaySelect(com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdaySelectBinding IncBirthDaySelect, int fieldId) {
        // Only fieldId 0 sets this include's bit. Any other field id leaves mDirtyFlags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCountrySelect(com.ixleren.app.fanpoint.databinding.ContentUserInfoCountrySelectBinding IncCountrySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern with bit 1 (0x2): the flag is ORed in under the lock, so bits
                    // already set by other includes are kept.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCountryLabel(com.ixleren.app.fanpoint.databinding.ContentUserInfoCountryLabelBinding IncCountryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncText(com.ixleren.app.fanpoint.databinding.ContentUserInfoTextBinding IncText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 (0x8) marks the text section. For example, after a text change and a
                    // gender change, mDirtyFlags holds 0x8 | 0x40 = 0x48.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBirthDayLabel(com.ixleren.app.fanpoint.databinding.ContentUserInfoBirthdayLabelBinding IncBirthDayLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncButtons(com.ixleren.app.fanpoint.databinding.ContentUserInfoButtonsBinding IncButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncGender(com.ixleren.app.fanpoint.databinding.ContentUserInfoGenderBinding IncGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit that survives.
            mDirtyFlags = 0;
        }
        // Runs pending work in each include, in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(incText);
        executeBindingsOn(incGender);
        executeBindingsOn(incBirthDayLabel);
        executeBindingsOn(incBirthDaySelect);
        executeBindingsOn(incCountryLabel);
        executeBindingsOn(incCountrySelect);
        executeBindingsOn(incButtons);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incBirthDaySelect
        flag 1 (0x2L): incCountrySelect
        flag 2 (0x4L): incCountryLabel
        flag 3 (0x8L): incText
        flag 4 (0x10L): incBirthDayLabel
        flag 5 (0x20L): incButtons
        flag 6 (0x40L): incGender
        flag 7 (0x80L): null
    flag mapping end*/
}

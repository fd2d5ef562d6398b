/*
 * Wires the user-info layout and its three included layouts. The IncludedLayouts table tells
 * mapBindings to place the gender, birthday and country bindings in slots 2, 3 and 4 under the
 * container in slot 1, and the image view lands in slot 5. Invalidation, pending checks, lifecycle
 * owner and execution are all passed down to the three children after this binding's own step.
 * onFieldChange turns a whole-object change in a child into one of three dirty bits.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ContentMypageUserInfoBindingImpl extends ContentMypageUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5, which is the same count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 is the parent that holds the includes. The three arrays are parallel, so position
        // 0 pairs content_mypage_gender with slot 2 and its layout id, position 1 pairs birthday
        // with slot 3, and position 2 pairs country with slot 4.
        sIncludes.setIncludes(1,
            new String[] {"content_mypage_gender", "content_mypage_birthday", "content_mypage_country"},
            new int[] {2, 3, 4},
            new int[] {R.layout.content_mypage_gender, R.layout.content_mypage_birthday, R.layout.content_mypage_country});
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an id lookup, because the container and the includes are found
        // through the include table.
        sViewsWithIds.put(R.id.ivDetailInfo, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentMypageUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentMypageUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 keeps one observed slot for each included binding. The casts
        // follow the base constructor's alphabetical parameter order, not the slot numbers.
        super(bindingComponent, root, 3
            , (com.ixleren.app.fanpoint.databinding.ContentMypageBirthdayBinding) bindings[3]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageCountryBinding) bindings[4]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageGenderBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container loses its tag after mapping, just as the root does.
        this.rlUserDetailInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, which sits above the three child bits 0x1, 0x2
                // and 0x4.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind so the scheduled pass finds all three
        // dirty as well.
        incGender.invalidateAll();
        incBirthDay.invalidateAll();
        incCountry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. After that, any child with pending work
        // makes the whole tree report pending.
        if (incGender.hasPendingBindings()) {
            return true;
        }
        if (incBirthDay.hasPendingBindings()) {
            return true;
        }
        if (incCountry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child is given the same owner, so all four bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incGender.setLifecycleOwner(lifecycleOwner);
        incBirthDay.setLifecycleOwner(lifecycleOwner);
        incCountry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to gender, birthday and country. Any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncGender((com.ixleren.app.fanpoint.databinding.ContentMypageGenderBinding) object, fieldId);
            case 1 :
                return onChangeIncBirthDay((com.ixleren.app.fanpoint.databinding.ContentMypageBirthdayBinding) object, fieldId);
            case 2 :
                return onChangeIncCountry((com.ixleren.app.fanpoint.databinding.ContentMypageCountryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncGender(com.ixleren.app.fanpoint.databinding.ContentMypageGenderBinding ObjIncGender, int fieldId) {
        // A fieldId of 0 means the whole child object changed, so it sets bit 0x1 and returns
        // true, which makes the base class request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBirthDay(com.ixleren.app.fanpoint.databinding.ContentMypageBirthdayBinding ObjIncBirthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same rule applies with bit 0x2 for birthday. For example, flags 0x1
                    // become 0x3 if both children have changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCountry(com.ixleren.app.fanpoint.databinding.ContentMypageCountryBinding ObjIncCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Country uses bit 0x4. Flags of 0 become 0x4, and hasPendingBindings then
                    // returns true.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during the child passes sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in this pass, in the order
        // gender, birthday, country.
        executeBindingsOn(incGender);
        executeBindingsOn(incBirthDay);
        executeBindingsOn(incCountry);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

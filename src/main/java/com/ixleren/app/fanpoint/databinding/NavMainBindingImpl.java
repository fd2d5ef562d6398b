/*
 * Builds the nav_main binding from eight included menu layouts, each with its own child binding,
 * under a LinearLayout root. mapBindings uses sIncludes to create the child bindings in slots 1 to
 * 8, and the private constructor casts them into the superclass fields. Dirty-flag bits 0 to 7
 * track change reports from the children, and bit 8 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all eight children, so
 * the parent and children stay in step. executeBindings clears the parent's flags, then runs each
 * child's pending bindings in place.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class NavMainBindingImpl extends NavMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used: the root at 0 and one per included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument 0 means the includes sit directly under the root. The three arrays
        // run in parallel: include tag, binding slot and layout resource, so the nth tag goes to
        // slot n+1. The order also sets localFieldId: top is 0, awards is 1, and so on, one less
        // than each slot.
        sIncludes.setIncludes(0, 
            new String[] {"nav_main_menu_top", "nav_main_menu_awards", "nav_main_menu_charge", "nav_main_menu_use_history", "nav_main_menu_support", "nav_main_menu_store", "nav_main_menu_donate", "nav_main_menu_version"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.nav_main_menu_top, R.layout.nav_main_menu_awards, R.layout.nav_main_menu_charge, R.layout.nav_main_menu_use_history, R.layout.nav_main_menu_support, R.layout.nav_main_menu_store, R.layout.nav_main_menu_donate, R.layout.nav_main_menu_version});
        // No plain view carries a mapped id; every slot beyond 0 is an included binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing new. It walks the existing tree and creates each included
        // binding in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NavMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 gives one local field per child, numbered 0 to 7 as in onFieldChange. Casts
        // follow the superclass's alphabetical order. For example, incDonate is cast from slot 7,
        // and incTop, which is passed sixth, from slot 1.
        super(bindingComponent, root, 8
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuAwardsBinding) bindings[2]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuChargeBinding) bindings[3]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuDonateBinding) bindings[7]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuStoreBinding) bindings[6]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuSupportBinding) bindings[5]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuTopBinding) bindings[1]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuUseHistoryBinding) bindings[4]
            , (com.ixleren.app.fanpoint.databinding.NavMainMenuVersionBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the all-ones field initializer, this sets the flags to 0x100 and invalidates every
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, which marks a full rebind without pointing to any one child.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated in include order. Because each child is contained, its own
        // requestRebind goes through this parent.
        incTop.invalidateAll();
        incAwards.invalidateAll();
        incCharge.invalidateAll();
        incUseHistory.invalidateAll();
        incSupport.invalidateAll();
        incStore.invalidateAll();
        incDonate.invalidateAll();
        incVersion.invalidateAll();
        // Schedules a single pass that covers this binding and all children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first. Then each child is checked in include order, and the first
        // child with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTop.hasPendingBindings()) {
            return true;
        }
        if (incAwards.hasPendingBindings()) {
            return true;
        }
        if (incCharge.hasPendingBindings()) {
            return true;
        }
        if (incUseHistory.hasPendingBindings()) {
            return true;
        }
        if (incSupport.hasPendingBindings()) {
            return true;
        }
        if (incStore.hasPendingBindings()) {
            return true;
        }
        if (incDonate.hasPendingBindings()) {
            return true;
        }
        if (incVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is stored; this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any lifecycle-aware observation in the children
        // follows this binding's owner.
        incTop.setLifecycleOwner(lifecycleOwner);
        incAwards.setLifecycleOwner(lifecycleOwner);
        incCharge.setLifecycleOwner(lifecycleOwner);
        incUseHistory.setLifecycleOwner(lifecycleOwner);
        incSupport.setLifecycleOwner(lifecycleOwner);
        incStore.setLifecycleOwner(lifecycleOwner);
        incDonate.setLifecycleOwner(lifecycleOwner);
        incVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child that reported a change, numbered 0 to 7 in include order.
        // Any other id falls through to false. Returning true tells the base class to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTop((com.ixleren.app.fanpoint.databinding.NavMainMenuTopBinding) object, fieldId);
            case 1 :
                return onChangeIncAwards((com.ixleren.app.fanpoint.databinding.NavMainMenuAwardsBinding) object, fieldId);
            case 2 :
                return onChangeIncCharge((com.ixleren.app.fanpoint.databinding.NavMainMenuChargeBinding) object, fieldId);
            case 3 :
                return onChangeIncUseHistory((com.ixleren.app.fanpoint.databinding.NavMainMenuUseHistoryBinding) object, fieldId);
            case 4 :
                return onChangeIncSupport((com.ixleren.app.fanpoint.databinding.NavMainMenuSupportBinding) object, fieldId);
            case 5 :
                return onChangeIncStore((com.ixleren.app.fanpoint.databinding.NavMainMenuStoreBinding) object, fieldId);
            case 6 :
                return onChangeIncDonate((com.ixleren.app.fanpoint.databinding.NavMainMenuDonateBinding) object, fieldId);
            case 7 :
                return onChangeIncVersion((com.ixleren.app.fanpoint.databinding.NavMainMenuVersionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTop(com.ixleren.app.fanpoint.databinding.NavMainMenuTopBinding ObjIncTop, int fieldId) {
        // Only field id 0 sets a bit. Other ids return false, and no rebind is requested. For
        // example, a report from incStore with field 0, starting from zero flags, leaves
        // mDirtyFlags at 0x20, and hasPendingBindings becomes true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAwards(com.ixleren.app.fanpoint.databinding.NavMainMenuAwardsBinding ObjIncAwards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCharge(com.ixleren.app.fanpoint.databinding.NavMainMenuChargeBinding ObjIncCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUseHistory(com.ixleren.app.fanpoint.databinding.NavMainMenuUseHistoryBinding ObjIncUseHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncSupport(com.ixleren.app.fanpoint.databinding.NavMainMenuSupportBinding ObjIncSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncStore(com.ixleren.app.fanpoint.databinding.NavMainMenuStoreBinding ObjIncStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncDonate(com.ixleren.app.fanpoint.databinding.NavMainMenuDonateBinding ObjIncDonate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncVersion(com.ixleren.app.fanpoint.databinding.NavMainMenuVersionBinding ObjIncVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while a child executes
            // then sets a fresh bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in include order, instead of
        // waiting for the child's own schedule.
        executeBindingsOn(incTop);
        executeBindingsOn(incAwards);
        executeBindingsOn(incCharge);
        executeBindingsOn(incUseHistory);
        executeBindingsOn(incSupport);
        executeBindingsOn(incStore);
        executeBindingsOn(incDonate);
        executeBindingsOn(incVersion);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces this with 0x100 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTop
        flag 1 (0x2L): incAwards
        flag 2 (0x4L): incCharge
        flag 3 (0x8L): incUseHistory
        flag 4 (0x10L): incSupport
        flag 5 (0x20L): incStore
        flag 6 (0x40L): incDonate
        flag 7 (0x80L): incVersion
        flag 8 (0x100L): null
    flag mapping end*/
}

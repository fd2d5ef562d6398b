/*
 * Concrete binding for activity_mypage: it turns the inflated tree into a twelve-slot array,
 * passes the public views to the base class and keeps the two unnamed containers, the root and an
 * inner RelativeLayout, as private fields. The layout has no bound expressions, so a rebind clears
 * the dirty mask and runs the six included section bindings in a fixed order. Invalidation,
 * pending-work checks and lifecycle calls fan out to the same six children, and a change reported
 * by any child sets that child's own bit in the mask.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ActivityMypageBindingImpl extends ActivityMypageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root and 1 the RelativeLayout that holds all six includes. The
        // includes land in slots 2 to 7 in this order: membership, email, user code, phone, user
        // info, action.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"content_mypage_membership", "content_mypage_email", "content_mypage_usercode", "content_mypage_phone", "content_mypage_user_info", "content_mypage_action"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.content_mypage_membership, R.layout.content_mypage_email,
                R.layout.content_mypage_usercode, R.layout.content_mypage_phone,
                R.layout.content_mypage_user_info, R.layout.content_mypage_action});
        // The other views are found by resource id: the toolbar in slot 8, the title in 9, logout
        // in 10 and drop in 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvToolbarTitle, 9);
        sViewsWithIds.put(R.id.btnLogout, 10);
        sViewsWithIds.put(R.id.btnDrop, 11);
    }
    /**
     * The root and inner container have no public field, so they are kept here so their tags can
     * be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: drop comes from slot 11 and logout from
        // 10, and each include is picked by its slot. The 6 is one observed field per included
        // binding.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageActionBinding) bindings[7]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageEmailBinding) bindings[3]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageMembershipBinding) bindings[2]
            , (com.ixleren.app.fanpoint.databinding.ContentMypagePhoneBinding) bindings[5]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageUsercodeBinding) bindings[4]
            , (com.ixleren.app.fanpoint.databinding.ContentMypageUserInfoBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags on both containers removes the markers used for mapping; the root is
        // then tagged with this binding and a first bind is requested.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) belongs to no field, and setting it alone makes the mask nonzero.
                // Each child is then invalidated before one rebind is requested for the whole
                // tree.
                mDirtyFlags = 0x40L;
        }
        incMembership.invalidateAll();
        incEmail.invalidateAll();
        incUserCode.invalidateAll();
        incPhone.invalidateAll();
        incUserInfo.invalidateAll();
        incAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source of pending work it finds, checking this mask and then
        // the children in the same order as invalidateAll. It returns false only when all seven
        // are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMembership.hasPendingBindings()) {
            return true;
        }
        if (incEmail.hasPendingBindings()) {
            return true;
        }
        if (incUserCode.hasPendingBindings()) {
            return true;
        }
        if (incPhone.hasPendingBindings()) {
            return true;
        }
        if (incUserInfo.hasPendingBindings()) {
            return true;
        }
        if (incAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then every child receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        incMembership.setLifecycleOwner(lifecycleOwner);
        incEmail.setLifecycleOwner(lifecycleOwner);
        incUserCode.setLifecycleOwner(lifecycleOwner);
        incPhone.setLifecycleOwner(lifecycleOwner);
        incUserInfo.setLifecycleOwner(lifecycleOwner);
        incAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the includes: 0 membership, 1 email, 2 user code, 3
        // phone, 4 user info, 5 action. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMembership((com.ixleren.app.fanpoint.databinding.ContentMypageMembershipBinding) object, fieldId);
            case 1 :
                return onChangeIncEmail((com.ixleren.app.fanpoint.databinding.ContentMypageEmailBinding) object, fieldId);
            case 2 :
                return onChangeIncUserCode((com.ixleren.app.fanpoint.databinding.ContentMypageUsercodeBinding) object, fieldId);
            case 3 :
                return onChangeIncPhone((com.ixleren.app.fanpoint.databinding.ContentMypagePhoneBinding) object, fieldId);
            case 4 :
                return onChangeIncUserInfo((com.ixleren.app.fanpoint.databinding.ContentMypageUserInfoBinding) object, fieldId);
            case 5 :
                return onChangeIncAction((com.ixleren.app.fanpoint.databinding.ContentMypageActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMembership(com.ixleren.app.fanpoint.databinding.ContentMypageMembershipBinding ObjIncMembership, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Membership uses bit 0 (0x1), and only field id 0 is handled. Each handler
                    // below follows the same rule with its own bit, up to 0x20 for the action
                    // section. For instance, a user-code change on a mask of 0x1 yields 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncEmail(com.ixleren.app.fanpoint.databinding.ContentMypageEmailBinding ObjIncEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUserCode(com.ixleren.app.fanpoint.databinding.ContentMypageUsercodeBinding ObjIncUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPhone(com.ixleren.app.fanpoint.databinding.ContentMypagePhoneBinding ObjIncPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUserInfo(com.ixleren.app.fanpoint.databinding.ContentMypageUserInfoBinding ObjIncUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAction(com.ixleren.app.fanpoint.databinding.ContentMypageActionBinding ObjIncAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 is the highest child bit; bit 6 is left for invalidateAll.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children execute, so a child change signalled during
            // that pass leaves a fresh bit for the next rebind. The children then run in include
            // order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incMembership);
        executeBindingsOn(incEmail);
        executeBindingsOn(incUserCode);
        executeBindingsOn(incPhone);
        executeBindingsOn(incUserInfo);
        executeBindingsOn(incAction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMembership
        flag 1 (0x2L): incEmail
        flag 2 (0x4L): incUserCode
        flag 3 (0x8L): incPhone
        flag 4 (0x10L): incUserInfo
        flag 5 (0x20L): incAction
        flag 6 (0x40L): null
    flag mapping end*/
}

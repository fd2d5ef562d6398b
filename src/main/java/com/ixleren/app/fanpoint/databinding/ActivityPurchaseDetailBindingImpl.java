/*
 * Connects the purchase detail screen's views to typed fields and keeps the included list-item
 * binding in step. mapBindings fills a seven-slot array from the root, and the superclass stores
 * the views from it. The constructor then clears tags, records this binding on the root and calls
 * invalidateAll. Bit 0x1 of the dirty-flag word marks an item change and 0x2 marks a full rebind,
 * and both are read and written under this object's lock. executeBindings clears the flags and
 * runs the item's own bindings. Lifecycle owner, invalidation and pending checks are all passed on
 * to the item.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixleren.app.fanpoint.R;

public class ActivityPurchaseDetailBindingImpl extends ActivityPurchaseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the LinearLayout 1, the included item 2 and four views found by id
        // at 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout in slot 1 contains the purchase_list_item include, whose binding fills
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"purchase_list_item"},
            new int[] {2},
            new int[] {com.ixleren.app.fanpoint.R.layout.purchase_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.btnParticipation, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPurchaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats it as localFieldId 0 for
        // incViewItem. Casts follow the slots above, for example bindings[6] is btnParticipation.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.ixleren.app.fanpoint.databinding.PurchaseListItemBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The item is invalidated too, so a full pass refreshes it along with this binding.
        incViewItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked only after releasing this object's lock, so the two locks are never
        // nested.
        if (incViewItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incViewItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is the included item. Others return false and do not trigger a rebind.
                return onChangeIncViewItem((com.ixleren.app.fanpoint.databinding.PurchaseListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncViewItem(com.ixleren.app.fanpoint.databinding.PurchaseListItemBinding IncViewItem, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the item change. Returning true asks the caller to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets a change that arrives while the item runs set a fresh bit for
            // another pass.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the item's pending bindings synchronously.
        executeBindingsOn(incViewItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incViewItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the store detail screen by resolving its toolbar, remaining-times text views, web view,
 * participation text view and one included store list item from an inflated view tree. mapBindings
 * locates these views once, filling a nine-slot array whose slots are set by the static tables
 * below. The layout binds no variables of its own, so rebinding only clears the dirty mask and
 * passes the work on to the included item's binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on incItem, which keeps the parent and the
 * child in step.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: slot 0 is the root, slot 1 is the included store item, and slots 2
        // to 8 hold the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under slot 0 and its binding is stored in slot 1, which the
        // private constructor casts to StoreListItemBinding.
        sIncludes.setIncludes(0, 
            new String[] {"store_list_item"},
            new int[] {1},
            new int[] {R.layout.store_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvLabelRemainTimes, 3);
        sViewsWithIds.put(R.id.tvRemainTimesDay, 4);
        sViewsWithIds.put(R.id.tvRemainTimesMonth, 5);
        sViewsWithIds.put(R.id.tvRemainTimesTotal, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.htvParticipation, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; incItem is observed as local field 0, so its changes
        // arrive through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.ixleren.view.HtmlTextView) bindings[8]
            , (com.ixleren.app.fanpoint.databinding.StoreListItemBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, because invalidateAll dereferences incItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with flag 1, the layout-wide entry, which also drops any
                // pending incItem flag; the include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        incItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included item counts as pending here too, even when this
        // binding's own mask is zero.
        if (incItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included item observes with the same lifecycle as its parent.
        incItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncItem((com.ixleren.app.fanpoint.databinding.StoreListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncItem(com.ixleren.app.fanpoint.databinding.StoreListItemBinding ObjIncItem, int fieldId) {
        // Only field id 0 sets flag 0 and returns true; any other id leaves the mask unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all the binding does for itself; its only remaining work is the
            // included item's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incItem);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incItem
        flag 1 (0x2L): null
    flag mapping end*/
}

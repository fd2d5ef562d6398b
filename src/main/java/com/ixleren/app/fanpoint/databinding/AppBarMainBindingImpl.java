/*
 * Builds the concrete binding for the main app bar by locating its toolbar, banner and awards
 * sliders, and by creating bindings for two layouts included inside a nested LinearLayout.
 * mapBindings fills a seven-slot array from the two static tables, and the private constructor
 * casts each slot to its declared type. Both included bindings are observed as local fields 0 and
 * 1, and their changes set dirty bits 0x1 and 0x2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both includes in the same order,
 * incMainAction first and then incSupport.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the inner LinearLayout, slots 2 and 3 the two
        // includes, and slots 4 to 6 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit under slot 1 rather than the root; content_main_action goes into slot
        // 2 and content_main_support into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"content_main_action", "content_main_support"},
            new int[] {2, 3},
            new int[] {R.layout.content_main_action, R.layout.content_main_support});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sliderBanner, 5);
        sViewsWithIds.put(R.id.sliderAwards, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each include; note that sliderAwards comes from slot 6 and
        // sliderBanner from slot 5, because the base constructor takes its arguments in a
        // different order from the id table.
        super(bindingComponent, root, 2
            , (com.ixleren.app.fanpoint.databinding.ContentMainActionBinding) bindings[2]
            , (com.ixleren.app.fanpoint.databinding.ContentMainSupportBinding) bindings[3]
            , (com.ixleren.app.fanpoint.awards.AwardsSliderLayout) bindings[6]
            , (com.ixleren.app.fanpoint.awards.AwardsSliderLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout's tag is cleared as well, since mapBindings also tagged it when
        // it hosted the includes.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the layout-wide entry; assigning it discards any pending include flags
                // before both includes are invalidated directly.
                mDirtyFlags = 0x4L;
        }
        incMainAction.invalidateAll();
        incSupport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only when this binding's own mask is clear, and the first one
        // with pending work ends the check.
        if (incMainAction.hasPendingBindings()) {
            return true;
        }
        if (incSupport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true comes back for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incMainAction.setLifecycleOwner(lifecycleOwner);
        incSupport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which include changed: 0 is incMainAction and 1 is incSupport,
        // matching the flag mapping below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMainAction((com.ixleren.app.fanpoint.databinding.ContentMainActionBinding) object, fieldId);
            case 1 :
                return onChangeIncSupport((com.ixleren.app.fanpoint.databinding.ContentMainSupportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMainAction(com.ixleren.app.fanpoint.databinding.ContentMainActionBinding ObjIncMainAction, int fieldId) {
        // Only field id 0 sets flag 0; any other id from incMainAction is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncSupport(com.ixleren.app.fanpoint.databinding.ContentMainSupportBinding ObjIncSupport, int fieldId) {
        // Same rule for incSupport, which sets flag 1 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, and no flag is read in this pass.
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run immediately, one after the other.
        executeBindingsOn(incMainAction);
        executeBindingsOn(incSupport);
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMainAction
        flag 1 (0x2L): incSupport
        flag 2 (0x4L): null
    flag mapping end*/
}

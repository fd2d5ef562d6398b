/*
 * Connects the notice screen's view tree to typed fields and keeps the included header binding in
 * step with it. The constructor fills a seven-slot array with mapBindings, passes those views to
 * the superclass, clears the layout tags and marks everything dirty. A dirty-flag word guarded by
 * this object's lock records a header change (0x1) or a full rebind (0x2). executeBindings clears
 * that word and runs the header's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the header too.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixleren.app.fanpoint.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the RelativeLayout at 1, the included header at 2 and four
        // id-mapped views at 3 to 6. The constructor passes mapBindings the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 holds an include of content_notice_detail_header, and that include's
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"content_notice_detail_header"},
            new int[] {2},
            new int[] {com.ixleren.app.fanpoint.R.layout.content_notice_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps a view id to its slot in the bindings array so mapBindings can place the view by
        // id.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.htvContent, 5);
        sViewsWithIds.put(R.id.llImageList, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange handles as
        // localFieldId 0. Each cast depends on the slot numbers above, so bindings[5] is
        // htvContent.
        super(bindingComponent, root, 1
            , (com.ixleren.view.HtmlTextView) bindings[5]
            , (com.ixleren.app.fanpoint.databinding.ContentNoticeDetailHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending header bit. That is harmless,
                // because the header is invalidated on the next line and executeBindings always
                // runs it.
                mDirtyFlags = 0x2L;
        }
        incHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the header is asked, so the two bindings' locks are
            // never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0, the header, is handled. Any other id returns false and
                // causes no rebind.
                return onChangeIncHeader((com.ixleren.app.fanpoint.databinding.ContentNoticeDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncHeader(com.ixleren.app.fanpoint.databinding.ContentNoticeDetailHeaderBinding IncHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the header bit. Returning true tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change reported during that run sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so the only work is running the header's
        // pending bindings right away.
        executeBindingsOn(incHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

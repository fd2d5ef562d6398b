/*
 * Binds the consume history fragment layout, whose root is a FrameLayout. mapBindings fills a
 * five-slot array: slot 0 is the root and slots 1 to 4 hold the views whose ids the static block
 * registers. The private constructor passes those slots to the parent in its parameter order and
 * keeps the root in mboundView0. No variables exist, so the only state is mDirtyFlags:
 * invalidateAll sets it to 1, hasPendingBindings reads it and executeBindings clears it.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class FragmentHistoryConsumeBindingImpl extends FragmentHistoryConsumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.refreshLayoutBottom, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        // The number paired with each id is its slot in the bindings array, which the
        // constructor's casts rely on.
        sViewsWithIds.put(R.id.tvNoContents, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHistoryConsumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryConsumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is recyclerView, refreshLayout, refreshLayoutBottom, tvNoContents, so
        // the slots are passed as 3, 1, 2, 4; changing an id's number means changing this order
        // too.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.support.library21.custom.SwipeRefreshLayoutBottom) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing, because this binding holds no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at field initialization, replaced with 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

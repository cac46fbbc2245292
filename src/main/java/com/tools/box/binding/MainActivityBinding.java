/*
 * Concrete data binding for the main tools layout, built from a CoordinatorLayout root and seven
 * views located by ID. mapBindings returns an eight-slot array, and the private constructor casts
 * each slot and passes it to ActivityMainToolsBinding in that class's parameter order. With no
 * variables and no observed fields, rebinding only resets dirtyFlags.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;

public class MainActivityBinding extends ActivityMainToolsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 is left for the root.
        // For example, Ids.ll_home goes to slot 5, which the constructor casts to LinearLayout and
        // passes as llHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.toplayout, 1);
        sViewsWithIds.put(Ids.home_setting, 2);
        sViewsWithIds.put(Ids.search, 3);
        sViewsWithIds.put(Ids.container, 4);
        sViewsWithIds.put(Ids.ll_home, 5);
        sViewsWithIds.put(Ids.ll_home_2, 6);
        sViewsWithIds.put(Ids.ll_wd, 7);
    }
    /**
     * Starts with all bits set. The invalidateAll call in the constructor lowers it to 1, and
     * executeBindings resets it to 0, after which hasPendingBindings returns false until the next
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 8 is one slot for the root plus the seven mapped IDs, slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            ,  (LinearLayoutCompat) bindings[1]
            );
        // the coordinator layout is the root view of this layout
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}

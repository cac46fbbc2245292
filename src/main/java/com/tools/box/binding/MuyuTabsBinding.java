/*
 * Concrete data binding for a layout with a LinearLayout root, a FrameLayout and three tab and
 * image pairs found by ID. mapBindings fills an eight-slot array from sViewsWithIds, and the
 * private constructor rearranges those slots into MainTabsBindingBase's parameter order. There are
 * no variables or observed fields, so executeBindings only clears the dirty state.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;

public class MuyuTabsBinding extends MainTabsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each tab and its image take neighbouring slots, for example main_select_tab_2 at 4 and
        // main_select_img_2 at 5. The constructor passes slots 3, 5 and 7 as the images and slots
        // 2, 4 and 6 as the tabs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.muyu_layout, 1);
        sViewsWithIds.put(Ids.main_select_tab_1, 2);
        sViewsWithIds.put(Ids.main_select_img_1, 3);
        sViewsWithIds.put(Ids.main_select_tab_2, 4);
        sViewsWithIds.put(Ids.main_select_img_2, 5);
        sViewsWithIds.put(Ids.main_select_tab_3, 6);
        sViewsWithIds.put(Ids.main_select_img_3, 7);
    }
    /**
     * hasPendingBindings treats any non-zero value as pending, so a new binding counts as pending
     * from -1 until its first executeBindings resets this to 0.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MuyuTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MuyuTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            ,  (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Asks for a rebind right after construction. Because executeBindings only clears
        // dirtyFlags, the effect of that rebind is to mark the binding as no longer pending.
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

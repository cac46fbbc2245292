/*
 * Concrete binding for a layout of fourteen OvalLinearLayout items under a LinearLayout root.
 * viewsById maps each item's id to a slot from 1 to 14, and mapBindings fills a fifteen-slot array
 * with the root at index 0. The private constructor reorders those slots into OvalLayoutBinding's
 * parameter order. dirtyFlags is the only state, and since the layout has no variables, the bind
 * cycle just sets and clears it.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;
import com.tools.box.custom.OvalLinearLayout;

public class NewToolsJyxbhBinding extends OvalLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Slot numbers here are array indices, not constructor positions; the constructor lists
        // its own order. For example, btn_pmhd sits in slot 5 but is the first OvalLinearLayout
        // argument.
        viewsById.put(Ids.pic_item_1, 1);
        viewsById.put(Ids.pic_item_2, 2);
        viewsById.put(Ids.pic_item_3, 3);
        viewsById.put(Ids.search_item_1, 4);
        viewsById.put(Ids.btn_pmhd, 5);
        viewsById.put(Ids.btn_znz, 6);
        viewsById.put(Ids.dwsb_layout, 7);
        viewsById.put(Ids.gssb_layout, 8);
        viewsById.put(Ids.zwsm_layout, 9);
        viewsById.put(Ids.qr_code_layout, 10);
        viewsById.put(Ids.search_item_2, 11);
        viewsById.put(Ids.btn_sgtzjsq, 12);
        viewsById.put(Ids.search_item_3, 13);
        viewsById.put(Ids.pic_item_4, 14);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit; hasPendingBindings stays true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public NewToolsJyxbhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the root plus the fourteen mapped views, so it must stay one more than the highest
        // slot in viewsById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsById));
    }

    private NewToolsJyxbhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OvalLinearLayout) bindings[5], (OvalLinearLayout) bindings[12], (OvalLinearLayout) bindings[6], (OvalLinearLayout) bindings[7], (OvalLinearLayout) bindings[8], (OvalLinearLayout) bindings[1], (OvalLinearLayout) bindings[2], (OvalLinearLayout) bindings[3], (OvalLinearLayout) bindings[14], (OvalLinearLayout) bindings[10], (OvalLinearLayout) bindings[4], (OvalLinearLayout) bindings[11], (OvalLinearLayout) bindings[13], (OvalLinearLayout) bindings[9]);
        // All-dirty to start; invalidateAll() then narrows it to one bit and schedules a bind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound, so clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }
}

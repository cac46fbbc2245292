/*
 * Concrete data binding for a tools layout of fourteen OvalLinearLayout entries under a
 * LinearLayout root. mapBindings places each ID listed in sViewsWithIds into its slot of a
 * fifteen-element array, with slot 0 for the root. The private constructor then casts the slots in
 * ToolsLayoutBindingBase's alphabetical parameter order. Since the layout has no variables or
 * observed fields, binding only resets dirtyFlags.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;

public class ToolsLayoutBinding extends ToolsLayoutBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in this listing's order, not alphabetically. For example,
        // Ids.pic_item_3 is slot 1 but the eighth constructor argument, while Ids.btn_pmhd is slot
        // 12 and goes first.
        sViewsWithIds.put(Ids.pic_item_3, 1);
        sViewsWithIds.put(Ids.search_item_1, 2);
        sViewsWithIds.put(Ids.search_item_2, 3);
        sViewsWithIds.put(Ids.pic_item_1, 4);
        sViewsWithIds.put(Ids.dwsb_layout, 5);
        sViewsWithIds.put(Ids.gssb_layout, 6);
        sViewsWithIds.put(Ids.zwsm_layout, 7);
        sViewsWithIds.put(Ids.btn_sgtzjsq, 8);
        sViewsWithIds.put(Ids.search_item_3, 9);
        sViewsWithIds.put(Ids.pic_item_4, 10);
        sViewsWithIds.put(Ids.qr_code_layout, 11);
        sViewsWithIds.put(Ids.btn_pmhd, 12);
        sViewsWithIds.put(Ids.pic_item_2, 13);
        sViewsWithIds.put(Ids.btn_znz, 14);
    }
    /**
     * Any non-zero value counts as pending in hasPendingBindings. -1 at creation and 1 after
     * invalidateAll both mean pending, and executeBindings resets the value to 0.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ToolsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 15 is one root slot plus the fourteen mapped IDs, slots 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index in each cast must match the slot that sViewsWithIds assigns to that ID, or the
        // wrong view reaches the base class.
        super(bindingComponent, root, 0
            , (com.tools.box.custom.OvalLinearLayout) bindings[12]
            , (com.tools.box.custom.OvalLinearLayout) bindings[8]
            , (com.tools.box.custom.OvalLinearLayout) bindings[14]
            , (com.tools.box.custom.OvalLinearLayout) bindings[5]
            , (com.tools.box.custom.OvalLinearLayout) bindings[6]
            , (com.tools.box.custom.OvalLinearLayout) bindings[4]
            , (com.tools.box.custom.OvalLinearLayout) bindings[13]
            , (com.tools.box.custom.OvalLinearLayout) bindings[1]
            , (com.tools.box.custom.OvalLinearLayout) bindings[10]
            , (com.tools.box.custom.OvalLinearLayout) bindings[11]
            , (com.tools.box.custom.OvalLinearLayout) bindings[2]
            , (com.tools.box.custom.OvalLinearLayout) bindings[3]
            , (com.tools.box.custom.OvalLinearLayout) bindings[9]
            , (com.tools.box.custom.OvalLinearLayout) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction. The resulting
        // executeBindings only clears dirtyFlags.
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

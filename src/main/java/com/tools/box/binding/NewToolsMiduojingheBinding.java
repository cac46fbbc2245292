/*
 * Concrete binding for a LinearLayout-rooted layout with fourteen OvalLinearLayout items, built on
 * OvalLayoutGroupBinding. It maps the same fourteen ids as NewToolsJyxbhBinding but gives them
 * different slot numbers, so its constructor reads the array in a different pattern. mapBindings
 * fills fifteen slots, with index 0 being the root. The only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears, since the layout has no variables.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;
import com.tools.box.custom.OvalLinearLayout;

public class NewToolsMiduojingheBinding extends OvalLayoutGroupBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Traced example: btn_pmhd lands in slot 13 here and in slot 5 in NewToolsJyxbhBinding.
        // Both constructors still pass it as the first OvalLinearLayout argument, so each
        // parameter position receives the same view in both classes.
        viewsById.put(Ids.pic_item_1, 1);
        viewsById.put(Ids.dwsb_layout, 2);
        viewsById.put(Ids.gssb_layout, 3);
        viewsById.put(Ids.zwsm_layout, 4);
        viewsById.put(Ids.pic_item_2, 5);
        viewsById.put(Ids.btn_sgtzjsq, 6);
        viewsById.put(Ids.search_item_3, 7);
        viewsById.put(Ids.pic_item_4, 8);
        viewsById.put(Ids.qr_code_layout, 9);
        viewsById.put(Ids.pic_item_3, 10);
        viewsById.put(Ids.search_item_1, 11);
        viewsById.put(Ids.search_item_2, 12);
        viewsById.put(Ids.btn_pmhd, 13);
        viewsById.put(Ids.btn_znz, 14);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public NewToolsMiduojingheBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 15 covers the root at index 0 and slots 1 to 14; a slot above 14 in
        // viewsById would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsById));
    }

    private NewToolsMiduojingheBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OvalLinearLayout) bindings[13], (OvalLinearLayout) bindings[6], (OvalLinearLayout) bindings[14], (OvalLinearLayout) bindings[2], (OvalLinearLayout) bindings[3], (OvalLinearLayout) bindings[1], (OvalLinearLayout) bindings[5], (OvalLinearLayout) bindings[10], (OvalLinearLayout) bindings[8], (OvalLinearLayout) bindings[9], (OvalLinearLayout) bindings[11], (OvalLinearLayout) bindings[12], (OvalLinearLayout) bindings[7], (OvalLinearLayout) bindings[4]);
        // Starts with all bits set; invalidateAll narrows it to 1 and schedules the first bind.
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
            // No view is bound, so resetting the flag is all executeBindings does.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for a layout rooted in a RelativeLayout with eleven LinearLayout items,
 * extending ToolsBinding. mapBindings fills a twelve-slot array: slot 0 is the root and slots 1 to
 * 11 come from viewsById. The private constructor passes them in the order the superclass
 * constructor takes. The layout has no variables, so dirtyFlags is the whole state. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;

public class ToolsGridBindingImpl extends ToolsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        // Slots are array positions only, and the constructor reorders them. For example,
        // zwsm_layout in slot 1 is the last argument, and dwsb_layout in slot 2 is the first.
        viewsById.put(Ids.zwsm_layout, 1);
        viewsById.put(Ids.dwsb_layout, 2);
        viewsById.put(Ids.gssb_layout, 3);
        viewsById.put(Ids.pic_item_1, 4);
        viewsById.put(Ids.qr_code_layout, 5);
        viewsById.put(Ids.pic_item_2, 6);
        viewsById.put(Ids.pic_item_3, 7);
        viewsById.put(Ids.pic_item_4, 8);
        viewsById.put(Ids.search_item_1, 9);
        viewsById.put(Ids.search_item_3, 10);
        viewsById.put(Ids.search_item_2, 11);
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

    public ToolsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot, since index 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsById));
    }

    private ToolsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1;
        // The cast requires the layout root to be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // No view is updated; the bind only resets the dirty bit.
            this.dirtyFlags = 0;
        }
    }
}

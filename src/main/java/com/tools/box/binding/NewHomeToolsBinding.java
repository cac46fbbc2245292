/*
 * Concrete binding for a layout whose root is a LinearLayout holding an AutoFlowLayout.
 * mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the flow view found through
 * viewsById. The private constructor passes the flow view to AutoFlowBinding. With no variables or
 * observed fields, dirtyFlags is the only state. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;
import com.tools.box.custom.AutoFlowLayout;

public class NewHomeToolsBinding extends AutoFlowBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsById = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsById.put(Ids.flow2, 1);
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

    public NewHomeToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 2 covers the root at index 0 plus the single slot mapped in viewsById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsById));
    }

    private NewHomeToolsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never observes anything.
        super(bindingComponent, root, 0, (AutoFlowLayout) bindings[1]);
        // Starts all-dirty; invalidateAll() then narrows this to the single bit.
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
            this.dirtyFlags = 0;
        }
    }
}

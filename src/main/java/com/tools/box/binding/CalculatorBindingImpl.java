/*
 * Concrete binding for the calculator layout. mapBindings walks the root once and fills a
 * nine-slot array: slot 0 holds the root LinearLayout, slot 1 the included title bar, and slots 2
 * to 8 the views listed in viewsById. The private constructor hands those slots to
 * CalculatorBinding in that class's own parameter order. The layout declares no variables, so
 * dirtyFlags is the only state. invalidateAll marks it dirty and requests a rebind, and
 * executeBindings clears it and forwards to the title bar binding. hasPendingBindings checks both
 * this flag and the title bar binding.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;
import com.tools.box.R;

public class CalculatorBindingImpl extends CalculatorBinding {
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewsById;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Declares that the view at index 0 contains the title_bar_tool include, which mapBindings
        // binds and stores at index 1.
        includes.setIncludes(0, new String[]{"title_bar_tool"}, new int[]{1}, new int[]{R.layout.title_bar_tool});
        viewsById = new SparseIntArray();
        viewsById.put(Ids.user_height_layout, 2);
        viewsById.put(Ids.user_height_text, 3);
        viewsById.put(Ids.user_width_layout, 4);
        viewsById.put(Ids.user_width_text, 5);
        viewsById.put(Ids.user_gender_layout, 6);
        viewsById.put(Ids.user_gender_text, 7);
        viewsById.put(Ids.calculator_bt, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding sets, and any nonzero value reads as pending in
            // hasPendingBindings.
            this.dirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    public CalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsById));
    }

    private CalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[8], (TitleBarToolBinding) bindings[1], (FrameLayout) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[5]);
        // Starts with every bit set; invalidateAll then narrows it and schedules the first bind.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view before setRootTag stores this binding against the
        // root.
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
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}

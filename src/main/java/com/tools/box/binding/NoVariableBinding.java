/*
 * Supplies the ViewDataBinding plumbing for layouts with no variables: setVariable and
 * onFieldChange always return false, and one dirty flag records whether a rebind is pending.
 */
package com.tools.box.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the added data bindings whose layouts declare no variables, so binding only clears the
 * dirty flag.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    /**
     * Starts non-zero, so a new binding reports pending work until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    protected NoVariableBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Set before requestRebind, so hasPendingBindings reports true until executeBindings
        // clears it.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

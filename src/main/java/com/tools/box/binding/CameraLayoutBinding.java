/*
 * Concrete data binding for a layout with a LinearLayout root and three views found by ID: a
 * FrameLayout, a Button and a SeekBar, which are passed to MagnifyingBinding's constructor.
 * mapBindings fills a four-slot array, with slot 0 for the root and slots 1 to 3 taken from
 * sViewsWithIds. The layout has no variables or observed fields, so the binding work only clears
 * dirtyFlags.
 */
package com.tools.box.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.Ids;

public class CameraLayoutBinding extends MagnifyingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns. For example,
        // Ids.seek_bar goes to slot 3, which the private constructor casts to SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.camera_layout, 1);
        sViewsWithIds.put(Ids.camera_swicth, 2);
        sViewsWithIds.put(Ids.seek_bar, 3);
    }
    /**
     * A value of -1 sets every bit, so the binding reports pending work from the moment it is
     * created. invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings
     * reports any non-zero value as pending.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CameraLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CameraLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then records this binding
        // on the root view.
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

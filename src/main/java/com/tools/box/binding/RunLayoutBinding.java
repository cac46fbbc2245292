package com.tools.box.binding;

import android.view.View;

/** Binding for activity_run_layout, which binds no view but its root. */
public class RunLayoutBinding extends NoVariableBinding {

    public RunLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        // Marks the bindings pending, so the next frame runs executeBindings and clears them.
        invalidateAll();
    }
}

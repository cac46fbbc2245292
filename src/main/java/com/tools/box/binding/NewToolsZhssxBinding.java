package com.tools.box.binding;

import android.view.View;

/** Binding for fragment_new_tools_zhssx, which binds no view but its root. */
public class NewToolsZhssxBinding extends NoVariableBinding {

    public NewToolsZhssxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout tag was needed only to find this binding; setRootTag then links the root to
        // it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Abstract data-binding base whose constructor forwards the standard three arguments to
 * ViewDataBinding. NewHomeToolsBinding supplies its AutoFlowLayout.
 */
package com.tools.box.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tools.box.custom.AutoFlowLayout;

public abstract class AutoFlowBinding extends ViewDataBinding {
    protected AutoFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoFlowLayout flow2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

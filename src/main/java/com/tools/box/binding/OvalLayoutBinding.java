/*
 * Abstract data-binding base that takes fourteen OvalLinearLayout views in the order
 * NewToolsJyxbhBinding passes them. It forwards only the component, the root and the local field
 * count to ViewDataBinding, and keeps none of the views.
 */
package com.tools.box.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tools.box.custom.OvalLinearLayout;

public abstract class OvalLayoutBinding extends ViewDataBinding {
    protected OvalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, OvalLinearLayout off1, OvalLinearLayout off2, OvalLinearLayout off3, OvalLinearLayout off4, OvalLinearLayout off5, OvalLinearLayout off6, OvalLinearLayout off7, OvalLinearLayout off8, OvalLinearLayout off9, OvalLinearLayout off10, OvalLinearLayout off11, OvalLinearLayout off12, OvalLinearLayout off13, OvalLinearLayout off14) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

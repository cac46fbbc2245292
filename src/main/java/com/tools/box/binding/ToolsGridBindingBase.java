/*
 * Abstract ViewDataBinding base for the tools grid binding. Its constructor accepts the binding
 * component, the root view, an observed-field count and fourteen OvalLinearLayout views in
 * alphabetical order, and it forwards the first three arguments to ViewDataBinding.
 */
package com.tools.box.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tools.box.custom.OvalLinearLayout;

public abstract class ToolsGridBindingBase extends ViewDataBinding {

    protected ToolsGridBindingBase(Object bindingComponent, View root, int localFieldCount
     , OvalLinearLayout btnPmhd
     , OvalLinearLayout btnSgtzjsq
     , OvalLinearLayout btnZnz
     , OvalLinearLayout dwsbLayout
     , OvalLinearLayout gssbLayout
     , OvalLinearLayout picItem1
     , OvalLinearLayout picItem2
     , OvalLinearLayout picItem3
     , OvalLinearLayout picItem4
     , OvalLinearLayout qrCodeLayout
     , OvalLinearLayout searchItem1
     , OvalLinearLayout searchItem2
     , OvalLinearLayout searchItem3
     , OvalLinearLayout zwsmLayout
     ) {
        super(bindingComponent, root, localFieldCount  );
    }
}

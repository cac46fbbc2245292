/*
 * Abstract data-binding base for the calculator layout. It exposes the title bar, the calculate
 * button, and three input rows (height, width and gender), each a FrameLayout with its TextView,
 * as public final fields. View mapping and rebinding are done by a concrete subclass such as
 * CalculatorBindingImpl.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

public abstract class CalculatorBinding extends ViewDataBinding {
    public final TextView calculatorBt;
    public final FrameLayout genderLayout;
    public final TextView genderText;
    public final FrameLayout heightLayout;
    public final TextView heightText;
    public final TitleBarToolBinding titleBar;
    public final FrameLayout widthLayout;
    public final TextView widthText;

    protected CalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView calculatorBt2, TitleBarToolBinding titleBar2, FrameLayout genderLayout2, TextView genderText2, FrameLayout heightLayout2, TextView heightText2, FrameLayout widthLayout2, TextView widthText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculatorBt = calculatorBt2;
        this.titleBar = titleBar2;
        // Registers the included title bar binding as contained by this one, so this binding acts
        // as its parent.
        setContainedBinding(titleBar2);
        this.genderLayout = genderLayout2;
        this.genderText = genderText2;
        this.heightLayout = heightLayout2;
        this.heightText = heightText2;
        this.widthLayout = widthLayout2;
        this.widthText = widthText2;
    }

    public static CalculatorBinding inflate(LayoutInflater inflater) {
        // Uses the app's default DataBindingComponent, and the layout is inflated with no parent
        // and left unattached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalculatorBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // inflateInternal is given the layout id and its result is cast, so the binding it
        // produces must be a CalculatorBinding subclass.
        return (CalculatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculator, null, false, component);
    }
}

/*
 * Abstract data-binding base for the magnifying layout that exposes its container FrameLayout and
 * SeekBar as fields. The Button passed to the constructor is not kept. inflate uses the default
 * DataBindingComponent and casts the result of inflateInternal, so the binding produced must be a
 * MagnifyingBinding subclass.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

public abstract class MagnifyingBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final SeekBar seekBar;

    protected MagnifyingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container2, Button loadingText2, SeekBar seekBar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.seekBar = seekBar2;
    }

    public static MagnifyingBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MagnifyingBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (MagnifyingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_magnifying, null, false, component);
    }
}

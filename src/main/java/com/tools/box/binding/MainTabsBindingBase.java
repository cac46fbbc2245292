/*
 * Abstract data-binding base for the activity_mu_yu_layout layout that holds three tab containers
 * and their three images as public final fields, set by the protected constructor. The
 * one-argument inflate supplies DataBindingUtil's default component and delegates to the
 * deprecated overload, which gets a detached binding from ViewDataBinding.inflateInternal and
 * casts it to this type.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

public abstract class MainTabsBindingBase extends ViewDataBinding {

    public final ImageView selectImg1;
    public final ImageView selectImg2;
    public final ImageView selectImg3;
    public final LinearLayout selectTab1;
    public final LinearLayout selectTab2;
    public final LinearLayout selectTab3;

    /**
     * Subclasses must pass the views in this order: the three images first, then the three tabs.
     */
    protected MainTabsBindingBase(Object bindingComponent, View root, int localFieldCount
     ,  ImageView selectImg1
     , ImageView selectImg2
     , ImageView selectImg3
     , LinearLayout selectTab1
     , LinearLayout selectTab2
     , LinearLayout selectTab3
     ,  FrameLayout muyuLayout
     ) {
        super(bindingComponent, root, localFieldCount  );
        this.selectImg1 = selectImg1;
        this.selectImg2 = selectImg2;
        this.selectImg3 = selectImg3;
        this.selectTab1 = selectTab1;
        this.selectTab2 = selectTab2;
        this.selectTab3 = selectTab3;
    }
    public static MainTabsBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainTabsBindingBase inflate(LayoutInflater inflater, Object component) {
        return (MainTabsBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mu_yu_layout, null, false, component);
    }
}

/*
 * Abstract data-binding base for the main tools screen that exposes six views of that layout as
 * public final fields, which subclasses fill through the protected constructor. The one-argument
 * inflate supplies DataBindingUtil's default component and delegates to the deprecated overload,
 * which asks ViewDataBinding.inflateInternal for a detached binding of
 * R.layout.activity_main_tools and casts it to this type.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

public abstract class ActivityMainToolsBinding extends ViewDataBinding {

    public final AppCompatImageView homeSetting;
    public final LinearLayout llHome;
    public final LinearLayout llHome2;
    public final LinearLayout llWd;
    public final CoordinatorLayout topLayout;
    public final CardView search;
    /**
     * Subclasses pass in the views they mapped, and localFieldCount goes straight to
     * ViewDataBinding as the number of observable fields it tracks.
     */
    protected ActivityMainToolsBinding(Object bindingComponent, View root, int localFieldCount
     ,  FrameLayout container
     , AppCompatImageView homeSetting
     , LinearLayout llHome
     , LinearLayout llHome2
     , LinearLayout llWd
     , CoordinatorLayout topLayout
     , CardView search
     ,  LinearLayoutCompat toplayout
     ) {
        super(bindingComponent, root, localFieldCount  );
        this.homeSetting = homeSetting;
        this.llHome = llHome;
        this.llHome2 = llHome2;
        this.llWd = llWd;
        this.topLayout = topLayout;
        this.search = search;
    }
    public static ActivityMainToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainToolsBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the new tree is not attached anywhere. The
        // cast throws ClassCastException if the binding made for this layout is not an
        // ActivityMainToolsBinding.
        return (ActivityMainToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_tools, null, false, component);
    }
}

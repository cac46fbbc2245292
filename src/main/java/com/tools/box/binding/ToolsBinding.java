/*
 * Base data binding for fragment_new_tools that exposes eleven tile layouts as fields. inflate
 * goes through inflateInternal with the default component, so the concrete binding comes from the
 * registered mapper.
 */
package com.tools.box.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/** Data binding base for the new tools grid: its eleven tiles. */
public abstract class ToolsBinding extends ViewDataBinding {
    public final LinearLayout magnifierMode1Item;
    public final LinearLayout magnifierMode4Item;
    public final LinearLayout pictureCompressItem;
    public final LinearLayout pictureWaterItem;
    public final LinearLayout pictureColorItem;
    public final LinearLayout drawItem;
    public final LinearLayout qrCodeItem;
    public final LinearLayout dateCalculatorItem;
    public final LinearLayout colorPaletteItem;
    public final LinearLayout carPlateItem;
    public final LinearLayout magnifierMode2Item;

    /**
     * The parameter names differ from the field names they fill: dwsbLayout becomes
     * magnifierMode1Item and searchItem3 becomes carPlateItem. Argument order alone decides which
     * view lands in which field.
     */
    protected ToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dwsbLayout, LinearLayout gssbLayout, LinearLayout picItem1, LinearLayout picItem2, LinearLayout picItem3, LinearLayout picItem4, LinearLayout qrCodeLayout, LinearLayout searchItem1, LinearLayout searchItem2, LinearLayout searchItem3, LinearLayout zwsmLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magnifierMode1Item = dwsbLayout;
        this.magnifierMode4Item = gssbLayout;
        this.pictureCompressItem = picItem1;
        this.pictureWaterItem = picItem2;
        this.pictureColorItem = picItem3;
        this.drawItem = picItem4;
        this.qrCodeItem = qrCodeLayout;
        this.dateCalculatorItem = searchItem1;
        this.colorPaletteItem = searchItem2;
        this.carPlateItem = searchItem3;
        this.magnifierMode2Item = zwsmLayout;
    }

    public static ToolsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller installs the root. The cast holds
        // only if the mapper returns a ToolsBinding for this layout id.
        return (ToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_tools, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

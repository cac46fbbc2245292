package com.tools.box.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tools.box.R;

/**
 * Data binding of the title bar: its back button and title. bind goes through the mapper, so the
 * bar's root must carry the "layout/title_bar_tool_0" tag, also inside an include.
 */
public abstract class TitleBarToolBinding extends NoVariableBinding {
    public final TextView backButton;
    public final TextView titleText;

    /**
     * The subclass finds these views by id and passes them in.
     */
    protected TitleBarToolBinding(Object bindingComponent, View root, TextView backButton, TextView titleText) {
        super(bindingComponent, root);
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public static TitleBarToolBinding bind(View view) {
        // The cast holds only if the mapper builds a TitleBarToolBinding for title_bar_tool.
        return (TitleBarToolBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_tool);
    }
}

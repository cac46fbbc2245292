package com.tools.box.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The LinearLayout that the tools layouts use for their items. */
public class OvalLinearLayout extends LinearLayout {
    public OvalLinearLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public OvalLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.ralrobex.scanlibrary;

import com.tools.box.R;

/** Layouts that the scan library's code inflates. */
public final class LayoutIds {
    public static final int discerntips_dialog_layout = R.layout.discerntips_dialog_layout;
    public static final int item_discern = R.layout.item_discern;
}

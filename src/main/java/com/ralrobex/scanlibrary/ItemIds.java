package com.ralrobex.scanlibrary;

import com.tools.box.R;

/** View ids that the scan library's code looks up. */
public final class ItemIds {
    public static final int copy_tv = R.id.copy_tv;
    public static final int dialog_discern_list = R.id.dialog_discern_list;
    public static final int discern_img = R.id.discern_img;
    public static final int discern_name = R.id.discern_name;
    public static final int discern_score = R.id.discern_score;
    public static final int words_scroll_view = R.id.words_scroll_view;
    public static final int words_tv = R.id.words_tv;
}

package com.tools.box;

/** The OvalView attributes that OvalRelativeLayout reads. */
public final class AppAttrs {
    public static final int[] OvalView = R.styleable.OvalView;
    public static final int OvalView_mbackground = R.styleable.OvalView_mbackground;
    public static final int OvalView_stroke_color = R.styleable.OvalView_stroke_color;
    public static final int OvalView_stroke_size = R.styleable.OvalView_stroke_size;
    public static final int OvalView_is_oval = R.styleable.OvalView_is_oval;
    public static final int OvalView_is_round = R.styleable.OvalView_is_round;
    public static final int OvalView_all = R.styleable.OvalView_all;
    public static final int OvalView_ul = R.styleable.OvalView_ul;
    public static final int OvalView_ur = R.styleable.OvalView_ur;
    public static final int OvalView_ll = R.styleable.OvalView_ll;
    public static final int OvalView_lr = R.styleable.OvalView_lr;
    public static final int OvalView_start_color = R.styleable.OvalView_start_color;
    public static final int OvalView_end_color = R.styleable.OvalView_end_color;
    public static final int OvalView_orientation = R.styleable.OvalView_orientation;
    public static final int OvalView_stroke_start_color = R.styleable.OvalView_stroke_start_color;
    public static final int OvalView_stroke_end_color = R.styleable.OvalView_stroke_end_color;
    public static final int OvalView_stroke_orientation = R.styleable.OvalView_stroke_orientation;
}

package com.tools.box;

/** Layouts that the app's code inflates. */
public final class Layouts {
    public static final int activity_about_tool = R.layout.activity_about_tool;
    public static final int activity_calculator = R.layout.activity_calculator;
    public static final int activity_eat = R.layout.activity_eat;
    public static final int activity_feed_back = R.layout.activity_feed_back;
    public static final int activity_jisuqi = R.layout.activity_jisuqi;
    public static final int activity_light = R.layout.activity_light;
    public static final int activity_magnifying = R.layout.activity_magnifying;
    public static final int activity_main_tools = R.layout.activity_main_tools;
    public static final int activity_md5 = R.layout.activity_md5;
    public static final int activity_mu_yu_layout = R.layout.activity_mu_yu_layout;
    public static final int activity_muyu = R.layout.activity_muyu;
    public static final int activity_run_layout = R.layout.activity_run_layout;
    public static final int activity_tools_web_view = R.layout.activity_tools_web_view;
    public static final int fragment_muty_tools = R.layout.fragment_muty_tools;
    public static final int fragment_new_home_tools = R.layout.fragment_new_home_tools;
    public static final int fragment_new_tools = R.layout.fragment_new_tools;
    public static final int fragment_new_tools_jyxbh = R.layout.fragment_new_tools_jyxbh;
    public static final int fragment_new_tools_miduojinhe = R.layout.fragment_new_tools_miduojinhe;
    public static final int fragment_new_tools_qingqing = R.layout.fragment_new_tools_qingqing;
    public static final int fragment_new_tools_ygsybx = R.layout.fragment_new_tools_ygsybx;
    public static final int fragment_new_tools_zhaixz = R.layout.fragment_new_tools_zhaixz;
    public static final int fragment_new_tools_zhssx = R.layout.fragment_new_tools_zhssx;
    public static final int title_bar_tool = R.layout.title_bar_tool;
}

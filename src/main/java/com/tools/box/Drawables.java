package com.tools.box;

/** The wooden-fish sounds; they go to MediaPlayer.create, so they are raw resources. */
public final class Drawables {
    public static final int muyu1 = R.raw.muyu1;
    public static final int muyu2 = R.raw.muyu2;
    public static final int muyu3 = R.raw.muyu3;
    public static final int muyu4 = R.raw.muyu4;
    public static final int muyu5 = R.raw.muyu5;
    public static final int muyu6 = R.raw.muyu6;
    public static final int muyu7 = R.raw.muyu7;
    public static final int muyu8 = R.raw.muyu8;
    public static final int muyu9 = R.raw.muyu9;
    public static final int muyu10 = R.raw.muyu10;
    public static final int muyu11 = R.raw.muyu11;
    public static final int muyu12 = R.raw.muyu12;
    public static final int muyu13 = R.raw.muyu13;
    public static final int muyu14 = R.raw.muyu14;
}

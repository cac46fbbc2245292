package com.tools.box;

/** Styles that the app's code names. */
public final class ResIds {
    public static final int dialog = R.style.dialog;
}

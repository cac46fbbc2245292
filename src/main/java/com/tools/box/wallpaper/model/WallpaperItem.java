package com.tools.box.wallpaper.model;

/** One danmu entry of a wallpaper group: the text that it shows. */
public class WallpaperItem {
    public String text;
}

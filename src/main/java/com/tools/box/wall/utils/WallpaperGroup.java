/*
 * Plain holder for a titled, indexed list of wallpaper items with a count.
 */
package com.tools.box.wall.utils;

import com.tools.box.wallpaper.model.WallpaperItem;
import java.util.List;

public class WallpaperGroup {

    public String title;
    public int index;
    public List<WallpaperItem> items;
    public int count;

}

/*
 * A live wallpaper component that reads its WallpaperGroup from config2 in wall_page_config, the
 * slot setLiveWallpaper fills while Wallpaper1 is running.
 */
package com.tools.box.wall.service;

import com.google.gson.Gson;
import com.tools.box.wall.utils.PrefsManager;
import com.tools.box.wall.utils.WallpaperGroup;

public class Wallpaper2 extends LiveWallpaperService {

    @Override
    protected WallpaperGroup getConfig() {
        String config = PrefsManager.getInstance(getApplicationContext()).open("wall_page_config")
                .getString("config2", "");
        return new Gson().fromJson(config, WallpaperGroup.class);
    }
}

/*
 * Creates the sticker folder in the app's private files directory at startup and publishes its
 * path.
 */
package com.allatec.sticker;

import android.app.Application;

import java.io.File;

public class StickerApplication extends Application {

    /** The folder of the app's own storage where the stickers are kept. */
    public static String STICKER_PATH;

    @Override
    public void onCreate() {
        super.onCreate();
        File folder = new File(getFilesDir(), "sticker");
        // The mkdirs result is ignored, so an existing folder is simply reused.
        folder.mkdirs();
        STICKER_PATH = folder.getPath();
    }
}

package com.ixlerel.dev921865.app1108892;

import android.app.Application;

/**
 * The app: starts push notifications when it starts.
 */
public class PhotoGalleryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignalHelper.init(this);
    }
}

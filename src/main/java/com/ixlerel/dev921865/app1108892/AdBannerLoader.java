package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Loads a screen's banner into its ad layout through the banner helper. The layout is hidden when
 * no banner shows, as with the disabled helpers of this app.
 */
public final class AdBannerLoader {
    public static void loadBanner(Activity activity, LinearLayout adLayout, AdConfig.AdPlacement placement) {
        AdHelperBase helper = new NullBannerHelper();
        boolean shown = helper.isEnabled() && helper.show(activity, adLayout, placement.ordinal());
        if (adLayout != null) {
            adLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}

package com.ixlerel.dev921865.app1108892;

import android.view.View;

public interface PaletteReadyListener {
    void onPaletteReady(android.support.v7.d.b palette);
    /**
     * This overload also passes the view and position the palette belongs to.
     */
    void onPaletteReady(android.support.v7.d.b palette, View view, int position);
}

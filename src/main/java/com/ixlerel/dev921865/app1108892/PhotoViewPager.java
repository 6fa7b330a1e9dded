package com.ixlerel.dev921865.app1108892;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The pager of the photo screens. currentPhotoView is the photo view of the shown page, cleared
 * when another page is selected.
 */
public class PhotoViewPager extends ViewPager {
    PhotoView currentPhotoView;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

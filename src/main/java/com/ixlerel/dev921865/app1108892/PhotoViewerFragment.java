/*
 * Builds one pager page from its arguments. newInstance puts the path, title, caption and caption
 * flag into a Bundle, and onCreateView reads them back to fill the layout and start the photo
 * decode through PhotoCaptionHelper. setCaptionsVisible writes the flag into those same arguments
 * before it touches any view, so a page built later reads the latest state. captionPanel is held
 * only between onCreateView and onDestroyView. Outside that window a call just records the flag.
 */
package com.ixlerel.dev921865.app1108892;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * One page of a photo screen: the photo, with its title and caption on a panel that can be hidden.
 * The caption state is kept in the arguments, so it survives recreation.
 */
public class PhotoViewerFragment extends Fragment {
    /**
     * newInstance writes these keys and onCreateView and setCaptionsVisible read them, so a key
     * must stay the same at every use.
     */
    private static final String ARG_PATH = "path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_CAPTIONS_VISIBLE = "captionsVisible";

    /**
     * Set by newInstance but not kept in the arguments, so it is null when the fragment is
     * recreated.
     */
    private PhotoCaptionHelper captionHelper;
    /**
     * Non-null only while the page's view exists, so setCaptionsVisible skips the view work for a
     * page whose view is gone.
     */
    private View captionPanel;

    public static PhotoViewerFragment newInstance(String path, String title, String caption,
            boolean captionsVisible, PhotoCaptionHelper helper) {
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_CAPTIONS_VISIBLE, captionsVisible);
        fragment.setArguments(args);
        fragment.captionHelper = helper;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.photo_page, container, false);
        String path = args.getString(ARG_PATH);
        PhotoView photoView = view.findViewById(R.id.photo);
        photoView.setTag(path);
        registerForContextMenu(photoView);
        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString(ARG_CAPTION));
        captionPanel = view.findViewById(R.id.caption_panel);
        captionPanel.setBackground(GradientDrawables.getGradient());
        captionPanel.setVisibility(args.getBoolean(ARG_CAPTIONS_VISIBLE) ? View.VISIBLE : View.GONE);
        // Falls back to the application-wide helper when none was handed in, as after recreation.
        if (captionHelper == null) {
            captionHelper = PhotoCaptionHelper.getInstance(getActivity());
        }
        // loadImage decodes on this thread and calls back only on success, so a failed decode
        // leaves the photo view empty.
        captionHelper.loadImage(path, new PhotoViewTagTarget(photoView, path));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        captionPanel = null;
    }

    /**
     * Shows or hides the caption panel. With animate, the panel fades, and a hide ends through
     * ViewHideListener.
     */
    public void setCaptionsVisible(boolean visible, boolean animate) {
        // Written first, even with no view, so a page created later from these arguments starts in
        // the requested state.
        getArguments().putBoolean(ARG_CAPTIONS_VISIBLE, visible);
        // Returns when there is no view or the panel already matches; for example, visible=false
        // with the panel GONE changes nothing.
        if (captionPanel == null || (captionPanel.getVisibility() == View.VISIBLE) == visible) {
            return;
        }
        // Stops any fade still running before the new state is applied.
        captionPanel.clearAnimation();
        if (visible) {
            // Made visible before the fade-in starts, because a GONE view is not drawn and the
            // fade would not be seen.
            captionPanel.setVisibility(View.VISIBLE);
            if (animate) {
                Animation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                captionPanel.startAnimation(fadeIn);
            }
        } else if (animate) {
            // The panel stays VISIBLE during the 300 ms fade-out; the listener takes over when the
            // animation ends.
            Animation fadeOut = new AlphaAnimation(1f, 0f);
            fadeOut.setDuration(300);
            fadeOut.setAnimationListener(new ViewHideListener(captionPanel));
            captionPanel.startAnimation(fadeOut);
        } else {
            captionPanel.setVisibility(View.GONE);
        }
    }
}

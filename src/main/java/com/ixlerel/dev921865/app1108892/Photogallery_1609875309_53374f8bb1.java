/*
 * Shows a swipeable gallery of bundled asset photos, one PhotoViewerFragment per entry of a
 * string-array resource, with options to toggle captions, share the current photo or set it as
 * wallpaper. The pager adapter builds each page from parallel path, title and caption arrays and
 * keeps weak references by position, so a caption toggle can reach pages that are already live.
 * Wallpaper requests pass a storage-permission check first, then either copy the asset into a
 * Pictures subfolder and hand its MediaStore URI to a "set as" chooser, or stream the asset
 * straight to WallpaperManager. A receiver registered in onCreate and unregistered in onDestroy
 * confirms a pending set, and sharing copies the asset into the app's files directory behind a
 * file provider URI.
 */
package com.ixlerel.dev921865.app1108892;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Detail activity that is also its own pager listener, so page moves feed caption state back into
 * the fragments through updatePhotoFragment.
 */
public class Photogallery_1609875309_53374f8bb1 extends AndromoActivity implements
        ViewPager.OnPageChangeListener {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * resume the wallpaper flow once storage access is granted.
     */
    private static final int CALLBACK_REQUEST_CHECK_STORAGE_PERMISSION = 2;

    /**
     * Static, so one helper is shared by every instance of this activity and is consulted by
     * isParentReachable.
     */
    private static AndromoActivity.ParentHelper parentChecker = new AndromoActivity.ParentHelper();
    PhotoViewPager pager;
    PhotoPagerAdapter pagerAdapter;

    int pendingPosition = -1;

    /**
     * While false, onCreate ignores any index_position extra and the pager opens on its default
     * item.
     */
    private boolean useIntentIndex = false;

    /**
     * Read once when the activity is constructed; it gates the wallpaper menu entries, the
     * context-menu entry and both wallpaper paths.
     */
    private boolean wallpaperEnabled = !DeviceChecks.isWallpaperDisabled();
    private boolean shareEnabled = true;
    private boolean captionsEnabled = true;
    private final BroadcastReceiver wallpaperChangeReceiver = new WallpaperChangeReceiver();
    /**
     * Raised just before WallpaperManager.setStream and lowered on failure or when the change
     * broadcast arrives, so the success toast appears only for a set this activity started
     * directly.
     */
    private boolean wallpaperPending = false;
    /**
     * Starts from captionsEnabled; onCreate and onRestoreInstanceState overwrite it from saved
     * state under the "CaptionState" key.
     */
    private boolean captionsVisible = captionsEnabled;

    /**
     * Assigned in onCreate before the adapter exists, because getItem hands this same helper to
     * every fragment it creates.
     */
    private PhotoCaptionHelper captionHelper = null;

    public Photogallery_1609875309_53374f8bb1() {
    }

    /**
     * Copies a photo asset into the shared pictures directory.
     * <p>
     * Appends a numerical suffix to the file name if the file exists.
     * </p>
     *
     * @param position
     *            The position of the photo in the pictures array.
     * @return The file URI, or <code>null</code> if the photo path is empty.
     */
    private Uri copyPhotoToPictures(final int position, boolean forWallpaper) {
        final String filePath = getPhotoPath(position);
        if (filePath == "") {
            return null;
        }
        final Uri uri = Uri.parse(filePath);
        if (uri != null) {
            String segment = uri.getLastPathSegment();
            // The extension is everything from the last dot of the final path segment, so a
            // segment "sunset.jpg" yields ".jpg"; in wallpaper mode the name becomes "wallpaper"
            // and the first target is "wallpaper.jpg".
            String ext = segment.substring(segment.lastIndexOf("."));
            String name;
            if (forWallpaper) {
                if (segment == null || "".equals(segment)) {
                    ext = ".jpg";
                    name = "wallpaper";
                } else {
                    ext = segment.substring(segment.lastIndexOf("."));
                    name = "wallpaper";
                }
            } else {
                if (segment == null || "".equals(segment)) {
                    ext = ".jpg";
                    name = "image";
                } else {
                    name = segment;
                }
            }

            File dir = null;
            // API 8 and later ask the platform for the public Pictures directory; older releases
            // build the same Pictures path by hand under the external storage root, and both
            // append the same subfolder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Cobra Kai Wallpaper");
            } else {
                dir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Cobra Kai Wallpaper");
            }
            if(!dir.exists()) {
                dir.mkdirs();
            }

            String path = dir.getAbsolutePath();
            String filename = null;
            if (path != null) {
                filename = uniqueFileUri(path, name, ext);
            }

            Uri filePathUri = null;
            File file = null;
            if (filename != null) {
                filePathUri = Uri.parse(filename);
                if(filePathUri != null) {
                    file = new File(filePathUri.getPath());
                }
            }

            if (file != null) {
                try {
                    // openFd only works for assets stored uncompressed; a compressed asset throws
                    // here, which lands in the catch and removes the empty target file.
                    final AssetFileDescriptor androidAsset = getResources().getAssets().openFd(filePath);
                    copyAsset(androidAsset, file);

                    // Asks the media scanner to index the new file; getMediaStoreUri still inserts
                    // a row itself if the scan has not finished by the time it queries.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, filePathUri));
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                }
            }
            // The target URI is returned even when the copy threw; a failed copy is deleted, so
            // getMediaStoreUri then finds no file and returns null.
            return filePathUri;
        }
        return null;
    }

    /**
     * Finds the MediaStore row whose DATA column equals the file's absolute path and returns the
     * image content URI with that row id appended, for example id 42 gives the images URI ending
     * in "/42". With no row but an existing file it inserts a row holding only the path and
     * returns the new URI; otherwise it returns null. The cursor is closed in finally on every
     * path.
     */
    private static Uri getMediaStoreUri(Context context, File file) {
        final String path = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.MediaColumns._ID },
                MediaStore.MediaColumns.DATA + "=? ",
                new String[] { path },
                null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        String.valueOf(id));
            } else if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, path);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Tries name+ext first, then name1+ext, name2+ext and so on until no file of that name exists
     * in dir; with "wallpaper.jpg" and "wallpaper1.jpg" present, the result points at
     * "wallpaper2.jpg". The existence check and the later write are separate steps.
     */
    private static String uniqueFileUri(String dir, String name, String ext) {

        int idx = 0;
        String filename = name + ext;
        File file = new File(dir, filename);
        while (file.exists()) {
            filename = name + (++idx) + ext;
            file = new File(dir, filename);
        }
        return "file://" + dir + File.separator + filename;
    }

    /**
     * Stores the request code, then, if write access to external storage is missing, either shows
     * a rationale dialog first (when the system asks for one) or requests the permission at once;
     * the answer arrives in onRequestPermissionsResult. When access is already held, the wallpaper
     * is applied to the current page immediately.
     */
    private void checkStoragePermission() {
        permissionRequestCode = CALLBACK_REQUEST_CHECK_STORAGE_PERMISSION;
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionRationale(getString(R.string.file_save_permission_request), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Only the positive button leads to a request; any other button ends the
                        // wallpaper flow without asking.
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            ActivityCompat.requestPermissions(Photogallery_1609875309_53374f8bb1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                        }
                    }
                });
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CALLBACK_REQUEST_CHECK_STORAGE_PERMISSION);
            }
        } else {
            applyWallpaper(pager.getCurrentItem());
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    /**
     * Both the page at position and the page after it can be on screen while the pager moves, so
     * both receive the current caption setting, with touch passed as false.
     */
    @Override
    public void a(final int position, final float positionOffset) {
        updatePhotoFragment(position, captionsVisible, false);
        updatePhotoFragment(position + 1, captionsVisible, false);
    }

    @Override
    public void onPageSelected(final int position) {
        // Drops the pager's link to the previous page's photo view before the newly selected page
        // is brought in line with the caption setting.
        pager.currentPhotoView = null;
        updatePhotoFragment(position, captionsVisible, false);
    }

    /**
     * Ignores positions outside 0..count-1, which covers position+1 on the last page.
     * instantiateItem returns the fragment already held for the position or creates one, and also
     * refreshes the adapter's weak-reference map entry.
     */
    private void updatePhotoFragment(int position, boolean captionsVisible, boolean touch) {
        if (position >= 0 && position < pagerAdapter.getCount()) {
            PhotoViewerFragment vf = (PhotoViewerFragment) pagerAdapter.instantiateItem(pager, position);
            if (vf != null) {
                vf.setCaptionsVisible(captionsVisible, touch);
            }
        }
    }

    /**
     * Copies an asset into a file.
     *
     * @param asset
     *            The asset's descriptor.
     * @param target
     *            The output file.
     * @throws IOException If fails to open/close streams or copy asset
     */
    private static void copyAsset(AssetFileDescriptor asset, File target) throws IOException {
        // Copies in 8 KB chunks until read returns -1. Any IOException is logged and rethrown so
        // that copyPhotoToPictures can delete the partial file, and both streams are closed in
        // finally, input first.
        InputStream in = null;
        OutputStream out = null;
        try {
            final byte[] buffer = new byte[8192];
            in = new BufferedInputStream(asset.createInputStream());
            out = new BufferedOutputStream(new FileOutputStream(target));
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (final IOException ioException) {
            ioException.printStackTrace();
            throw ioException;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (final IOException ioException) {
                ioException.printStackTrace();
                throw ioException;
            }
        }
    }

    /**
     * Shows the rationale text in an AlertDialog built on this activity, wired to the given
     * listener; checkStoragePermission's listener acts only on BUTTON_POSITIVE.
     */
    private void showPermissionRationale(String text, DialogInterface.OnClickListener listener) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .b(text)
                .a(listener)
                .b(listener)
                .a().show();
    }

    /**
     * Returns null when sharing is off, when the position has no photo path, or when any exception
     * occurs while copying or building the URI. Otherwise the asset is copied into the app's
     * private files directory under the current millisecond count plus the asset's extension, so a
     * ".png" asset keeps ".png". The copy is exposed through a file provider URI with authority
     * package name plus ".provider".
     */
    private Intent createShareIntent(int position) {

        if (shareEnabled) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");

            // Prepare the image
            String filePath = getPhotoPath(position);
            if (filePath == "") {
                return null;
            }

            Uri imageShareUri = null;
            // Copy the asset to the app's files directory for sharing
            String ext = filePath.substring(filePath.lastIndexOf("."));
            String filename = System.currentTimeMillis() + ext;
            File tmpFile = new File(getFilesDir(), filename);
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = getAssets().open(filePath);
                byte[] buf = new byte[1024];
                int len;
                out = new FileOutputStream(tmpFile);
                // read returns -1 at end of stream, so the loop stops on any non-positive count.
                while ((len = in.read(buf, 0, 1024)) > 0) {
                    out.write(buf, 0, len);
                }
                // Closing here flushes the file before the provider URI is built; the finally
                // block closes again to cover the exception path.
                out.close();
                in.close();
                imageShareUri = FileProviderWrapper.getUriForFile(getApplicationContext(), getPackageName() + ".provider", tmpFile);
            } catch (Exception e) {
                return null;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException ignored) {
                }
            }

            // The read grant lets whichever app the user picks open the provider URI without its
            // own storage access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(android.content.Intent.EXTRA_STREAM, imageShareUri);
            return intent;
        }
        return null;
    }

    /**
     * Wraps the share intent in a chooser titled from share_using; a null from createShareIntent
     * is passed on, so callers skip startActivity.
     */
    private Intent createShareChooser(int position) {

        if (shareEnabled) {
            Intent shareIntent = createShareIntent(position);
            if (shareIntent != null) {
                return Intent.createChooser(shareIntent, getString(R.string.share_using));
            }
        }
        return null;
    }

    /**
     * Maps a pager position to an asset path by prefixing the gallery folder, so an array entry
     * "p1.jpg" becomes that folder plus "/p1.jpg". Out-of-range positions give "". getItem builds
     * the same prefix separately, so the two must stay in step.
     */
    private String getPhotoPath(int position) {

        String[] photoPaths = getResources().getStringArray(R.array.Photogallery_1609875309_53374f8bb1_photo_files);

        if (position >= 0 && position < photoPaths.length) {
            if (photoPaths[position] != "")
                return "Photogallery_1609875309_53374f8bb1/gallery_0/" + photoPaths[position];
        }

        return "";
    }

    /**
     * On Gingerbread and later, or when WallpaperSupport prefers a chooser, the work goes to
     * setImageAsWallpaper; only the remaining older devices stream the asset straight into
     * WallpaperManager here.
     */
    private void applyWallpaper(int position) {

        if (wallpaperEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD || WallpaperSupport.isChooserPreferred()) {
                setImageAsWallpaper(position);
                return;
            }

            String filePath = getPhotoPath(position);
            if (filePath == "") {
                return;
            }

            InputStream is = null;
            try {
                // Raised before setStream so the wallpaper-changed broadcast that setStream
                // triggers finds the flag already set.
                wallpaperPending = true;
                is = getResources().getAssets().open(filePath);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                wallpaperManager.setStream(is);

                getActivityTitleForAnalytics();
            } catch (IOException e) {
                wallpaperPending = false;
                Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Copies the photo into the public Pictures subfolder, resolves its MediaStore URI and offers
     * it to "set as" handlers through an ACTION_ATTACH_DATA chooser. If no activity can handle the
     * chooser, it opens WallpaperSupport's alternative picker when one exists, or else streams the
     * asset directly as applyWallpaper does. A null MediaStore URI ends the method with no action.
     */
    private void setImageAsWallpaper(int position) {

        if (wallpaperEnabled) {
            String filePath = getPhotoPath(position);
            if (filePath == "") {
                return;
            }

            Uri storedPhotoFileUri = copyPhotoToPictures(position, wallpaperEnabled);

            File file = new File(storedPhotoFileUri.getPath());
            Uri uri = getMediaStoreUri(this, file);

            if (uri != null) {

                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.setDataAndType(uri, "image/*");
                // Repeats the MIME type as an extra, alongside setDataAndType, for handlers that
                // read it from the extras.
                intent.putExtra("mimeType", "image/*");
                // Read and write grants let the chosen handler open the MediaStore URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
                // NEW_TASK lets the chooser start its own task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                getActivityTitleForAnalytics();

                try {
                    startActivity(chooser);
                    return;
                } catch (ActivityNotFoundException anfe) {
                    if (WallpaperSupport.hasAlternativePicker()) {
                        WallpaperSupport.openAlternativePicker(this);
                        return;
                    } else {
                        try {
                            if (filePath != "") {
                                InputStream is = null;
                                try {
                                    // Same direct-stream sequence as in applyWallpaper: raise the
                                    // flag, stream the asset, lower the flag and show a toast if
                                    // the asset cannot be opened or written.
                                    wallpaperPending = true;
                                    is = getResources().getAssets().open(filePath);

                                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                                    wallpaperManager.setStream(is);

                                    getActivityTitleForAnalytics();
                                } catch (IOException e) {
                                    wallpaperPending = false;
                                    Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                                } finally {
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Photogallery_1609875309_53374f8bb1_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Photo";
    }

    /**
     * Swaps each unpinned detail style for its pinned counterpart, so UnpinnedNoImage becomes
     * PinnedNoImage; any other style from the parent passes through unchanged.
     */
    @Override
    protected int getDetailOverridesResId() {

        int overridesResourceId = super.getDetailOverridesResId();

        if (overridesResourceId == R.style.DetailOverrides_UnpinnedWithBackgroundImage) {
            overridesResourceId = R.style.DetailOverrides_PinnedWithBackgroundImage;
        } else if (overridesResourceId == R.style.DetailOverrides_UnpinnedNoImage) {
            overridesResourceId = R.style.DetailOverrides_PinnedNoImage;
        }

        return overridesResourceId;
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected boolean isDetailActivity() {
        return true;
    }

    @Override
    protected boolean isParentReachable() {
        // Delegates to the shared static helper with the "material" key.
        return parentChecker.isReachable(this, "material");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Switches on the group ids used in onCreateContextMenu: group 1 starts the wallpaper flow
     * through the permission check and group 3 shares the current photo. Group 2 is consumed with
     * no action, and a pager position of -1 or an unknown group falls back to the parent.
     */
    @Override
    public boolean onContextItemSelected(final MenuItem item) {

        final int position = pager.getCurrentItem();
        if (position == -1) {
            return super.onContextItemSelected(item);
        }

        switch (item.getGroupId()) {
            case 1:
                if (wallpaperEnabled) {
                    checkStoragePermission();
                }
                return true;
            case 2:
                return true;
            case 3:
                if (shareEnabled) {
                    Intent shareChooser = createShareChooser(position);
                    if (shareChooser != null) {
                        startActivity(shareChooser);
                    }
                }
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    /**
     * Caption state is restored before the adapter is built, because getItem bakes captionsVisible
     * into each new fragment. The wallpaper receiver registered here is paired with the unregister
     * call in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(R.string.Photogallery_1609875309_53374f8bb1_activity_title);

        captionsVisible = (savedInstanceState != null
                ? savedInstanceState.getBoolean("CaptionState", true)
                : captionsEnabled);

        captionHelper = PhotoCaptionHelper.getInstance(this);

        // Listen for wallpaper changes to confirm a pending wallpaper set
        IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        registerReceiver(wallpaperChangeReceiver, filter);

        pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());
        pager = findViewById(R.id.pager);

        // 16 dp is converted to pixels for the current display; at a density of 2.0 that is 32.0,
        // and the int cast truncates any fraction.
        float pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        pager.setPageMargin((int) pageMargin);

        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);

        if (useIntentIndex) {
            final Intent intent = getIntent();
            final Bundle extras = intent.getExtras();
            int index = -1;
            if (extras != null) {
                // get the position from the extra data
                index = extras.getInt("index_position", -1);
            }
            // if an index position is given, show the photo at the index
            if (index != -1) {
                pager.setCurrentItem(index, false);
            }
        }

        // The same banner load runs again in onDelayedAdLoad.
        final LinearLayout contentAdLayout = findViewById(R.id.contentAdLayout);
        AdBannerLoader.loadBanner(this, contentAdLayout, AdConfig.AdPlacement.CONTENT);
    }

    /**
     * Group ids 1 for wallpaper and 3 for share are the values onContextItemSelected switches on;
     * each entry is added only when its feature is enabled.
     */
    @Override
    public void onCreateContextMenu(
            final ContextMenu menu, final View v,
            final ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // pager context menu
        menu.setHeaderTitle(R.string.photo_context_menu_title);
        if (wallpaperEnabled) {
            menu.add(1, 0, 0, R.string.photo_context_menu_wallpaper);
        }
        if (shareEnabled) {
            menu.add(3, 0, 0, R.string.photo_context_menu_share);
        }
    }

    /**
     * The captions and wallpaper items come from the inflated menu and are removed when their
     * feature is off; the share item is added here in code under R.id.share, which
     * onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.photo_viewer_options_menu, menu);
        if (menu != null) {
            if (!captionsEnabled) {
                menu.removeItem(R.id.captions);
            }
            if (!wallpaperEnabled) {
                menu.removeItem(R.id.set_as_wallpaper);
            }
        }

        if(shareEnabled) {
            MenuItem addShareItem = menu.add(0, R.id.share, 0, R.string.options_menu_share);
            if (addShareItem != null) {
                addShareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                if(addShareItem != null) {
                    addShareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    addShareItem.setIcon(R.drawable.ic_share_black_24dp);
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        final LinearLayout contentAdLayout = findViewById(R.id.contentAdLayout);
        AdBannerLoader.loadBanner(this, contentAdLayout, AdConfig.AdPlacement.CONTENT);
    }

    /**
     * Pairs with registerReceiver in onCreate; a receiver still registered when the activity is
     * destroyed is reported by Android as leaked.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wallpaperChangeReceiver);
    }

    /**
     * The captions item flips the flag, updates the current page with touch set to true, then
     * walks the weak references and updates every other live page with touch set to false. Pages
     * whose references are cleared or collected are skipped; pages created later read
     * captionsVisible in getItem.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.captions:
                captionsVisible = !captionsVisible;
                final int position = pager.getCurrentItem();
                updatePhotoFragment(position, captionsVisible, true);
                // Also update the remaining fragments
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    Fragment fragment = null;
                    WeakReference<Fragment> fragmentReference = pagerAdapter.fragments.get(i);
                    if (fragmentReference != null) {
                        fragment = fragmentReference.get();
                    }
                    PhotoViewerFragment vf = (PhotoViewerFragment) fragment;
                    if (i != position && vf != null) {
                        vf.setCaptionsVisible(captionsVisible, false);
                    }
                }
                return true;
            case R.id.set_as_wallpaper:
                checkStoragePermission();
                return true;
            case R.id.share:
                Intent shareChooser = createShareChooser(pager.getCurrentItem());
                if (shareChooser != null) {
                    startActivity(shareChooser);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private int permissionRequestCode;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, because exactly one permission is requested. A
        // grant applies the wallpaper to the current page; a denial does nothing.
        switch (requestCode) {
            case CALLBACK_REQUEST_CHECK_STORAGE_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    applyWallpaper(pager.getCurrentItem());
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Uses the same "CaptionState" key and default of true as onCreate; it runs before super so
     * the flag is set when the parent restores view state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            captionsVisible = savedInstanceState.getBoolean("CaptionState", true);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Written under the key that onCreate and onRestoreInstanceState read back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            outState.putBoolean("CaptionState", captionsVisible);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.photo_main);
    }

    /**
     * Every wallpaper change reaches this receiver, including changes made by other apps, but the
     * toast appears only while a direct set from this activity is pending. Clearing the flag
     * limits it to one toast per set.
     */
    final class WallpaperChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (wallpaperPending) {
                Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
                wallpaperPending = false;
            }
        }
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps only their saved state, so
     * the map holds weak references that never keep a fragment alive.
     */
    public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Keyed by pager position. destroyItem clears a reference without removing its entry, so a
         * lookup can yield a reference whose get() is null.
         */
        Map<Integer, WeakReference<Fragment>> fragments = new HashMap<Integer, WeakReference<Fragment>>();

        public PhotoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            WeakReference<Fragment> fragmentReference = fragments.get(position);
            if (fragmentReference != null) {
                fragmentReference.clear();
            }
        }

        /**
         * Re-reads the photo-file array on every call; the page count is the number of entries in
         * that array.
         */
        @Override
        public int getCount() {
            final Resources resources = getResources();
            final String[] photoPaths = resources.getStringArray(R.array.Photogallery_1609875309_53374f8bb1_photo_files);
            return photoPaths.length;
        }

        /**
         * Builds a page from the same index of three parallel arrays, so the title and caption
         * arrays need at least as many entries as the paths array or the lookup throws.
         */
        @Override
        public Fragment getItem(final int position) {
            final Resources resources = getResources();
            if (resources != null) {
                final String[] photoPaths = resources.getStringArray(R.array.Photogallery_1609875309_53374f8bb1_photo_files);
                final String[] photoTitles = resources.getStringArray(R.array.Photogallery_1609875309_53374f8bb1_photo_titles);
                final String[] photoCaptions = resources.getStringArray(R.array.Photogallery_1609875309_53374f8bb1_photo_captions);

                if (photoPaths != null && photoTitles != null && photoCaptions != null) {
                    final String photoPath = "Photogallery_1609875309_53374f8bb1/gallery_0/" + photoPaths[position];
                    final String title = photoTitles[position];
                    final String caption = photoCaptions[position];
                    return PhotoViewerFragment.newInstance(photoPath, title, caption, captionsVisible, captionHelper);
                }
            }
            return null;
        }

        /**
         * super returns the fragment already attached for the position or a new one from getItem.
         * Any older reference is cleared first, so the map always points at the fragment currently
         * serving that position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = super.instantiateItem(container, position);
            if (object != null) {
                PhotoViewerFragment vf = (PhotoViewerFragment) object;
                WeakReference<Fragment> fragmentReference = fragments.get(position);
                if (fragmentReference != null) {
                    fragmentReference.clear();
                }
                fragments.put(position, new WeakReference<Fragment>(vf));
            }
            return object;
        }
    }
}

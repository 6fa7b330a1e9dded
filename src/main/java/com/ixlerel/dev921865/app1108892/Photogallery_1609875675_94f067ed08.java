/*
 * Shows the bundled gallery photos as swipeable pages, one fragment per photo, and offers caption
 * toggling, sharing and setting a photo as wallpaper. Page count and asset paths both come from
 * one string array of file names, and each name is prefixed with the gallery asset folder. Setting
 * a wallpaper runs from a menu through checkPermissionAndSetWallpaper, then possibly the
 * permission callback, to setWallpaperForPosition. That method either streams the asset into
 * WallpaperManager or exports it to Pictures and offers an ATTACH_DATA chooser. Caption state
 * lives in captionsVisible, is saved under "CaptionState" and is pushed to live pages through the
 * adapter's weak-reference map. onCreate must run first, since it builds the adapter and pager and
 * registers the receiver that onDestroy unregisters.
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
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
 * Registers itself as the pager's page-change listener in onCreate, so the page callbacks below
 * run on every swipe.
 */
public class Photogallery_1609875675_94f067ed08
extends AndromoActivity
implements ViewPager.OnPageChangeListener {
    /**
     * One helper is shared by every instance of this screen; isParentReachable is the only method
     * that reads it.
     */
    private static AndromoActivity.ParentHelper parentHelper;
    Photogallery_1609875675_94f067ed08.PhotoPagerAdapter pagerAdapter;
    PhotoViewPager viewPager;
    private int permissionRequestCode;
    int selectedIndex = -1;
    /**
     * Stays false as constructed, so the "index_position" extra in onCreate is ignored unless this
     * is set to true.
     */
    private boolean useIndexExtra;
    /**
     * Computed once per instance from DeviceChecks. It gates the menu entries and both wallpaper
     * routes.
     */
    private boolean wallpaperEnabled;
    private boolean shareEnabled;
    private boolean captionsAllowed;
    /**
     * Final and created in the constructor, so the same instance that onCreate registers is the
     * one onDestroy unregisters.
     */
    private final BroadcastReceiver wallpaperReceiver;
    /**
     * True from just before a direct setStream until the next wallpaper-changed broadcast. This
     * lets the receiver toast only for changes made here, and an IOException resets it to false.
     */
    private boolean wallpaperJustSet;
    /**
     * The one caption state applied to every page; new pages read it in getItem and existing pages
     * get it through refreshFragment.
     */
    private boolean captionsVisible;
    private PhotoCaptionHelper captionHelper;

    static {
        parentHelper = new AndromoActivity.ParentHelper();
    }

    public Photogallery_1609875675_94f067ed08() {
        this.wallpaperJustSet = false;
        this.shareEnabled = true;
        this.captionsAllowed = true;
        // Starts equal to captionsAllowed (true); onCreate may replace it with the saved state.
        this.captionsVisible = this.captionsAllowed;
        this.captionHelper = null;
        this.useIndexExtra = false;
        this.wallpaperEnabled = !DeviceChecks.isWallpaperDisabled();
        this.wallpaperReceiver = new WallpaperSetReceiver();
    }

    /**
     * Copies the photo asset into the public pictures folder and asks the media scanner to index it.
     */
    private Uri exportPhotoToPictures(int position, boolean forWallpaper) {
        // An out-of-range position yields "", which skips the export and returns null.
        String assetPath = this.getPhotoAssetPath(position);
        File file = null;
        if (!assetPath.equals("")) {
            Uri assetUri = Uri.parse(assetPath);
            if (assetUri != null) {
                String name = assetUri.getLastPathSegment();
                // The extension keeps its dot, so "beach.png" gives ".png".
                String extension = name.substring(name.lastIndexOf("."));
                // For wallpaper the base name becomes "wallpaper" but the original extension is
                // kept, so "beach.png" is saved as "wallpaper.png", or "wallpaper1.png" if that
                // name is taken.
                if (forWallpaper) {
                    if (name != null && !"".equals(name)) {
                        extension = name.substring(name.lastIndexOf("."));
                        name = "wallpaper";
                    } else {
                        name = "wallpaper";
                        extension = ".jpg";
                    }
                } else if (name == null || "".equals(name)) {
                    name = "image";
                    extension = ".jpg";
                }
                File directory;
                // Both branches end in the same named subfolder of Pictures. Builds older than
                // FROYO assemble that path from the storage root by hand.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Cobra Kai Wallpaper");
                } else {
                    directory = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Cobra Kai Wallpaper");
                }
                // Creates the folder and any missing parents the first time a photo is exported.
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                String path = directory.getAbsolutePath();
                if (path != null) {
                    path = uniqueFileUri(path, name, extension);
                }
                Uri fileUri;
                if (path != null) {
                    fileUri = Uri.parse(path);
                    if (fileUri != null) {
                        file = new File(fileUri.getPath());
                    }
                } else {
                    fileUri = null;
                }
                if (file != null) {
                    try {
                        copyAsset(this.getResources().getAssets().openFd(assetPath), file);
                        // The scan broadcast asks the media scanner to index the new file. On
                        // IOException the partial file is deleted, but fileUri is still returned
                        // to the caller.
                        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                        file.delete();
                    }
                }
                return fileUri;
            }
        }
        return null;
    }

    /**
     * Looks for a MediaStore image row whose _data column equals the file's absolute path. If none
     * matches and the file exists, it inserts a row; otherwise it returns null. The cursor is
     * closed in finally on every path.
     */
    private static Uri findOrInsertMediaUri(Context context, File file) {
        String absolutePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // A row with _id 42 gives EXTERNAL_CONTENT_URI with "/42" appended.
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put("_data", absolutePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns a file:// URI in the directory whose name does not exist yet, appending a counter if needed.
     */
    private static String uniqueFileUri(String directory, String name, String extension) {
        String fileName = name + extension;
        File file = new File(directory, fileName);
        int counter = 0;
        for (; file.exists(); file = new File(directory, fileName)) {
            counter++;
            fileName = name + counter + extension;
        }
        return "file://" + directory + File.separator + fileName;
    }

    /**
     * Request code 2 is checked in onRequestPermissionsResult. If a request is needed, the
     * wallpaper is set later from the result callback and not here.
     */
    private void checkPermissionAndSetWallpaper() {
        // The dialog callback reads this field, while the direct request below passes the literal
        // 2. Both must match the check in onRequestPermissionsResult.
        this.permissionRequestCode = 2;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system asks for a rationale, the request is made only after the user
            // presses the dialog's positive button.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                this.showPermissionRationale(this.getString(R.string.file_save_permission_request), new DialogInterface.OnClickListener(){

                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ActivityCompat.requestPermissions(Photogallery_1609875675_94f067ed08.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Photogallery_1609875675_94f067ed08.this.permissionRequestCode);
                        }
                    }
                });
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            return;
        }
        // Permission is already held, so the wallpaper is set at once for the page now showing.
        this.setWallpaperForPosition(this.viewPager.getCurrentItem());
    }

    /**
     * instantiateItem returns the existing fragment, or creates one through getItem, and records
     * it in mFragmentRefs. Out-of-range positions are ignored, so position + 1 on the last page
     * has no effect.
     */
    private void refreshFragment(int position, boolean captionVisible, boolean animate) {
        if (position >= 0 && position < this.pagerAdapter.getCount()) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) this.pagerAdapter.instantiateItem(this.viewPager, position);
            if (fragment != null) {
                fragment.setCaptionsVisible(captionVisible, animate);
            }
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1. Any IOException is logged and rethrown, so
     * exportPhotoToPictures can delete the partial file.
     */
    private static void copyAsset(AssetFileDescriptor descriptor, File file) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] buffer = new byte[8192];
            inputStream = new BufferedInputStream(descriptor.createInputStream());
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            throw iOException;
        }
        finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    // Closing the buffered output flushes its last bytes, so a failure here is
                    // also rethrown to the caller.
                    outputStream.close();
                }
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
                throw iOException;
            }
        }
    }

    private void showPermissionRationale(String message, DialogInterface.OnClickListener onClickListener) {
        // The message and the listener go to the builder. The listener itself acts only on
        // BUTTON_POSITIVE.
        new AlertDialog.Builder(this).b(message).a(onClickListener).b(onClickListener).a().show();
    }

    /**
     * Copies the asset into the app's private files folder and exposes it through
     * FileProviderWrapper as an EXTRA_STREAM content URI. Returns null when sharing is off, the
     * position is out of range or any exception occurs during the copy.
     */
    private Intent buildShareIntent(int position) {
        if (this.shareEnabled) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            String assetPath = this.getPhotoAssetPath(position);
            if (!assetPath.equals("")) {
                String extension = assetPath.substring(assetPath.lastIndexOf("."));
                // The file is named by the current time in milliseconds plus the asset's
                // extension, such as "<millis>.png", so each share writes a new copy.
                String fileName = System.currentTimeMillis() + extension;
                File file = new File(this.getFilesDir(), fileName);
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = this.getAssets().open(assetPath);
                    byte[] buffer = new byte[1024];
                    outputStream = new FileOutputStream(file);
                    while (true) {
                        // Reads up to 1024 bytes at a time and stops when read returns 0 or -1.
                        int read = inputStream.read(buffer, 0, 1024);
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    // Both streams are closed before the URI is built, so the file is complete
                    // when shared. The finally block closes them again and ignores any errors.
                    outputStream.close();
                    inputStream.close();
                    // The authority is "<package>.provider" and must match the provider declared
                    // for the app.
                    Uri uri = FileProviderWrapper.getUriForFile(this.getApplicationContext(), this.getPackageName() + ".provider", file);
                    // The grant lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    return intent;
                }
                catch (Exception exception) {
                    return null;
                }
                finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                    catch (IOException ignored) {
                    }
                }
            }
        }
        return null;
    }

    /**
     * Wraps the share intent in a chooser titled by share_using. A null intent passes through, and
     * callers then start nothing.
     */
    private Intent createShareChooser(int position) {
        if (this.shareEnabled) {
            Intent intent = this.buildShareIntent(position);
            if (intent != null) {
                return Intent.createChooser(intent, this.getString(R.string.share_using));
            }
        }
        return null;
    }

    private String getPhotoAssetPath(int position) {
        String[] photoFiles = this.getResources().getStringArray(R.array.Photogallery_1609875675_94f067ed08_photo_files);
        if (position >= 0 && position < photoFiles.length && photoFiles[position] != "") {
            return "Photogallery_1609875675_94f067ed08/gallery_1/" + photoFiles[position];
        }
        return "";
    }

    /**
     * Streams the asset straight into WallpaperManager only below GINGERBREAD and when
     * WallpaperSupport does not prefer a chooser. Every other case goes to attachPhotoAsWallpaper.
     */
    private void setWallpaperForPosition(int position) {
        if (this.wallpaperEnabled) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD && !WallpaperSupport.isChooserPreferred()) {
                String assetPath = this.getPhotoAssetPath(position);
                if (!assetPath.equals("")) {
                    InputStream inputStream = null;
                    try {
                        // Set before setStream so the flag is already true when the
                        // wallpaper-changed broadcast reaches the receiver.
                        this.wallpaperJustSet = true;
                        inputStream = this.getResources().getAssets().open(assetPath);
                        WallpaperManager.getInstance(this).setStream(inputStream);
                        this.getActivityTitleForAnalytics();
                        return;
                    }
                    catch (IOException iOException) {
                        this.wallpaperJustSet = false;
                        Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                        return;
                    }
                    finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            }
                            catch (IOException ignored) {
                            }
                        }
                    }
                }
                return;
            }
            this.attachPhotoAsWallpaper(position);
        }
    }

    /**
     * Exports the photo to Pictures, finds or creates its MediaStore URI and offers an ATTACH_DATA
     * chooser with read and write grants. When no activity handles the chooser, it falls back to
     * WallpaperSupport's alternative picker, or else to a direct setStream.
     */
    private void attachPhotoAsWallpaper(int position) {
        if (this.wallpaperEnabled) {
            String assetPath = this.getPhotoAssetPath(position);
            if (!assetPath.equals("")) {
                // wallpaperEnabled is always true at this point, so the export uses the
                // "wallpaper" file name.
                Uri exportedUri = this.exportPhotoToPictures(position, this.wallpaperEnabled);
                Uri mediaUri = findOrInsertMediaUri(this, new File(exportedUri.getPath()));
                if (mediaUri != null) {
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(mediaUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, this.getString(R.string.set_as_chooser_title));
                    // The chooser is started as a new task.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.getActivityTitleForAnalytics();
                    try {
                        this.startActivity(chooser);
                        return;
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        if (WallpaperSupport.hasAlternativePicker()) {
                            WallpaperSupport.openAlternativePicker(this);
                            return;
                        }
                        // No app handles ATTACH_DATA: set the wallpaper directly
                        try {
                            if (!assetPath.equals("")) {
                                InputStream inputStream = null;
                                try {
                                    this.wallpaperJustSet = true;
                                    inputStream = this.getResources().getAssets().open(assetPath);
                                    WallpaperManager.getInstance(this).setStream(inputStream);
                                    this.getActivityTitleForAnalytics();
                                    return;
                                }
                                catch (IOException iOException) {
                                    this.wallpaperJustSet = false;
                                    Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                                    return;
                                }
                                finally {
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        }
                                        catch (IOException ignored) {
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        catch (NullPointerException nullPointerException) {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void a(int position, float offset) {
        this.refreshFragment(position, this.captionsVisible, false);
        this.refreshFragment(position + 1, this.captionsVisible, false);
    }

    @Override
    public final void onPageSelected(int position) {
        this.viewPager.currentPhotoView = null;
        this.refreshFragment(position, this.captionsVisible, false);
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return this.getString(R.string.Photogallery_1609875675_94f067ed08_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "Photo";
    }

    /**
     * Maps the two unpinned detail styles to their pinned versions, so UnpinnedNoImage becomes
     * PinnedNoImage. Any other style is returned unchanged.
     */
    @Override
    protected int getDetailOverridesResId() {
        int detailOverridesResId = super.getDetailOverridesResId();
        if (detailOverridesResId == R.style.DetailOverrides_UnpinnedWithBackgroundImage) {
            detailOverridesResId = R.style.DetailOverrides_PinnedWithBackgroundImage;
        } else if (detailOverridesResId == R.style.DetailOverrides_UnpinnedNoImage) {
            detailOverridesResId = R.style.DetailOverrides_PinnedNoImage;
        }
        return detailOverridesResId;
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    public String[] getParentClassNamesArray() {
        return this.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected boolean isDetailActivity() {
        return true;
    }

    @Override
    protected boolean isParentReachable() {
        // Uses the shared static helper with the "material" key.
        return parentHelper.isReachable(this, "material");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        int currentItem = this.viewPager.getCurrentItem();
        if (currentItem != -1) {
            switch (menuItem.getGroupId()) {
                case 1: {
                    if (this.wallpaperEnabled) {
                        this.checkPermissionAndSetWallpaper();
                    }
                    break;
                }
                case 2: {
                    break;
                }
                case 3: {
                    if (this.shareEnabled) {
                        Intent intent = this.createShareChooser(currentItem);
                        if (intent != null) {
                            this.startActivity(intent);
                        }
                    }
                    break;
                }
                default: {
                    return super.onContextItemSelected(menuItem);
                }
            }
            return true;
        }
        return super.onContextItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setToolbarTitle(R.string.Photogallery_1609875675_94f067ed08_activity_title);
        // A saved bundle restores the last caption state, defaulting to true. A fresh start uses
        // captionsAllowed.
        this.captionsVisible = bundle != null ? bundle.getBoolean("CaptionState", true) : this.captionsAllowed;
        // Must be set before the adapter exists, because getItem passes it to every new fragment.
        this.captionHelper = PhotoCaptionHelper.getInstance(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
        // Registered here and unregistered in onDestroy, so this pairing must stay in those two
        // callbacks.
        this.registerReceiver(this.wallpaperReceiver, filter);
        this.pagerAdapter = new Photogallery_1609875675_94f067ed08.PhotoPagerAdapter(this.getSupportFragmentManager());
        this.viewPager = this.findViewById(R.id.pager);
        // Pages are spaced 16dp apart, which is 32px at density 2.0.
        this.viewPager.setPageMargin((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, this.getResources().getDisplayMetrics()));
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOnPageChangeListener(this);
        if (this.useIndexExtra) {
            Bundle extras = this.getIntent().getExtras();
            int index;
            if (extras != null) {
                // An absent extra is read as -1, which leaves the pager on its first page.
                index = extras.getInt("index_position", -1);
            } else {
                index = -1;
            }
            if (index != -1) {
                // false jumps to the page without a scroll animation.
                this.viewPager.setCurrentItem(index, false);
            }
        }
        // The content banner is loaded here and loaded again in onDelayedAdLoad.
        AdBannerLoader.loadBanner(this, this.findViewById(R.id.contentAdLayout), AdConfig.AdPlacement.CONTENT);
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        contextMenu.setHeaderTitle(R.string.photo_context_menu_title);
        if (this.wallpaperEnabled) {
            // Group IDs 1 and 3 must match the cases in onContextItemSelected.
            contextMenu.add(1, 0, 0, R.string.photo_context_menu_wallpaper);
        }
        if (this.shareEnabled) {
            contextMenu.add(3, 0, 0, R.string.photo_context_menu_share);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.photo_viewer_options_menu, menu);
        if (menu != null) {
            // Caption and wallpaper items come from the inflated menu and are removed when turned
            // off. Share is added in code under R.id.share.
            if (!this.captionsAllowed) {
                menu.removeItem(R.id.captions);
            }
            if (!this.wallpaperEnabled) {
                menu.removeItem(R.id.set_as_wallpaper);
            }
        }
        if (this.shareEnabled) {
            // Share sits in the toolbar and not the overflow menu.
            MenuItem shareItem = menu.add(0, R.id.share, 0, R.string.options_menu_share);
            if (shareItem != null) {
                shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                if (shareItem != null) {
                    shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    shareItem.setIcon(R.drawable.ic_share_black_24dp);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        AdBannerLoader.loadBanner(this, this.findViewById(R.id.contentAdLayout), AdConfig.AdPlacement.CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.wallpaperReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The captions case breaks out of the switch into the toggle code below it.
        switch (menuItem.getItemId()) {
            default: {
                return super.onOptionsItemSelected(menuItem);
            }
            case R.id.set_as_wallpaper: {
                this.checkPermissionAndSetWallpaper();
                return true;
            }
            case R.id.share: {
                Intent chooser = this.createShareChooser(this.viewPager.getCurrentItem());
                if (chooser != null) {
                    this.startActivity(chooser);
                }
                return true;
            }
            case R.id.captions: 
        }
        // Flips the shared state. The current page animates its change, and other live pages are
        // updated at once. Pages not yet created pick up the new state in getItem.
        this.captionsVisible = !this.captionsVisible;
        int currentItem = this.viewPager.getCurrentItem();
        this.refreshFragment(currentItem, this.captionsVisible, true);
        for (int position = 0; position < this.pagerAdapter.getCount(); position++) {
            Fragment fragment = null;
            // Positions whose fragment was destroyed have no reference or a cleared one and are
            // skipped.
            WeakReference<Fragment> reference = this.pagerAdapter.mFragmentRefs.get(position);
            if (reference != null) {
                fragment = reference.get();
            }
            PhotoViewerFragment photoFragment = (PhotoViewerFragment) fragment;
            if (position != currentItem && photoFragment != null) {
                photoFragment.setCaptionsVisible(this.captionsVisible, false);
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2, the storage request for the wallpaper, is handled here. The
        // wallpaper is set only when the first result is PERMISSION_GRANTED.
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Uses the page showing when the result arrives, which may differ from the page
            // showing when the request was made.
            this.setWallpaperForPosition(this.viewPager.getCurrentItem());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        if (bundle != null) {
            // Mirrors the restore in onCreate, with the same key and the same default of true.
            this.captionsVisible = bundle.getBoolean("CaptionState", true);
        }
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            // Saved under "CaptionState", which onCreate and onRestoreInstanceState read back.
            bundle.putBoolean("CaptionState", this.captionsVisible);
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
        this.setContentView(R.layout.photo_main);
    }

    /**
     * Creates one PhotoViewerFragment per photo and remembers each live one by position so the
     * activity can update its captions.
     */
    public final class PhotoPagerAdapter
    extends FragmentStatePagerAdapter {
        /**
         * Keyed by page position. The references are weak so destroyed fragments can be collected.
         * Entries are cleared but never removed.
         */
        Map<Integer, WeakReference<Fragment>> mFragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

        public PhotoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
            super.destroyItem(viewGroup, position, object);
            WeakReference<Fragment> reference = this.mFragmentRefs.get(position);
            if (reference != null) {
                reference.clear();
            }
        }

        @Override
        public final int getCount() {
            // The page count is the length of the file-name array. The title and caption arrays
            // are indexed by the same position, so they must be at least this long.
            return Photogallery_1609875675_94f067ed08.this.getResources().getStringArray(R.array.Photogallery_1609875675_94f067ed08_photo_files).length;
        }

        @Override
        public final Fragment getItem(int position) {
            Resources resources = Photogallery_1609875675_94f067ed08.this.getResources();
            if (resources != null) {
                String[] photoFiles = resources.getStringArray(R.array.Photogallery_1609875675_94f067ed08_photo_files);
                String[] photoTitles = resources.getStringArray(R.array.Photogallery_1609875675_94f067ed08_photo_titles);
                String[] photoCaptions = resources.getStringArray(R.array.Photogallery_1609875675_94f067ed08_photo_captions);
                if (photoFiles != null && photoTitles != null && photoCaptions != null) {
                    // Each fragment gets its full asset path, title, caption, the caption state at
                    // creation time and the shared caption helper.
                    return PhotoViewerFragment.newInstance("Photogallery_1609875675_94f067ed08/gallery_1/" + photoFiles[position], photoTitles[position], photoCaptions[position], Photogallery_1609875675_94f067ed08.this.captionsVisible, Photogallery_1609875675_94f067ed08.this.captionHelper);
                }
            }
            return null;
        }

        @Override
        public final Object instantiateItem(ViewGroup viewGroup, int position) {
            // The superclass returns the existing fragment or a new one, and any older reference
            // for this position is cleared and replaced.
            Object item = super.instantiateItem(viewGroup, position);
            if (item != null) {
                PhotoViewerFragment fragment = (PhotoViewerFragment)item;
                WeakReference<Fragment> weakReference = this.mFragmentRefs.get(position);
                if (weakReference != null) {
                    weakReference.clear();
                }
                this.mFragmentRefs.put(position, new WeakReference<Fragment>(fragment));
            }
            return item;
        }
    }

    /**
     * Reacts to wallpaper-changed broadcasts by toasting success only when wallpaperJustSet is
     * true, then resets the flag. The ATTACH_DATA route never sets the flag, so it gets no toast.
     */
    final class WallpaperSetReceiver
    extends BroadcastReceiver {
        private WallpaperSetReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (Photogallery_1609875675_94f067ed08.this.wallpaperJustSet) {
                Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
                Photogallery_1609875675_94f067ed08.this.wallpaperJustSet = false;
            }
        }

    }

}

/*
 * Runnable both as a JUnit test and through main, which hands the class to JUnitCore so the
 * Robolectric runner still sets up the Android environment. The test resolves an intent, builds
 * its activity through setup(), looks up the pager's current page fragment by the tag the pager
 * adapter gives it, and reads the title and caption views from that page.
 */
package com.ixlerel.dev921865.app1108892;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as Android does, through its launch intent or the intent for
 * the activity named by -Dstart.activity; prints what the screen shows and writes it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        JUnitCore.main(StartApp.class.getName());
    }

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // An absent or empty property picks the launcher intent; otherwise the name is taken
        // relative to the package, so start.activity=Foo names <package>.Foo.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        PhotoViewPager pager = activity.findViewById(R.id.pager);
        View page = ((PhotoViewerFragment) activity.getFragmentManager()
                .findFragmentByTag("page:" + R.id.pager + ":" + pager.getCurrentItem())).getView();
        System.out.println("Action bar: " + activity.getActionBar().getTitle());
        System.out.println("Title: " + ((TextView) page.findViewById(R.id.photo_title)).getText());
        System.out.println("Caption: " + ((TextView) page.findViewById(R.id.photo_caption)).getText());
        View screen = activity.getWindow().getDecorView();
        // createBitmap needs the decor view laid out with a non-zero size; NATIVE graphics mode
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target folder, so it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }
}

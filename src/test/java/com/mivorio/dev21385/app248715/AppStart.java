/*
 * Runs the app as a launcher would. It resolves the manifest's launcher activity and takes it
 * through create, start and resume. It then makes it visible and prints its title, the URL its
 * webView1 last loaded and its options-menu titles, and draws the decor view into a PNG. It
 * asserts nothing, so its result is the printed output and the image.
 */
package com.mivorio.dev21385.app248715;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.FileOutputStream;

/**
 * The host's part: starts the launcher activity named by the manifest, prints what it shows and
 * writes a screenshot of its window to target/start.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limited to this package so only the app's own launcher entry resolves; with none,
        // resolveActivity returns null and the next line throws.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        // setClassName makes the intent explicit, matching the class built below.
        launch.setClassName(context, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the named class is not an Activity; setup runs
        // create, start and resume, and visible attaches the window so it gets a size to draw.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().visible().get();

        System.out.println("Screen: " + launcher.activityInfo.name);
        System.out.println("Action bar title: " + activity.getActionBar().getTitle());
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        System.out.println("WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
        Menu menu = new RoboMenu(activity);
        // The options-panel feature is the call the framework uses to fill the options menu, so
        // the activity's own onCreateOptionsMenu fills the RoboMenu.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // A relative path, so target/ must exist under the working directory.
        FileOutputStream out = new FileOutputStream("target/start.png");
        // PNG is lossless, so the quality value 100 has no effect.
        screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: target/start.png");
    }
}

/*
 * Robolectric tests for parts used inside the web screens, with Website124401 as host activity.
 * They cover the share provider's submenu and availability check, SlidingPanel's slide-out and
 * restore, TextureUtil's sampled decoding and measured texture limit, and the store type. The
 * texture tests use native graphics so that bitmaps and canvases have real sizes.
 */
package com.mivorio.dev21385.app248715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.util.concurrent.TimeUnit;

/** The share provider, the sliding panel, textures and the store. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Test
    public void chosenShareTargetStartsUnlessTheCheckDeclines() throws Exception {
        Activity activity = Robolectric.buildActivity(Website124401.class).setup().get();
        // A made-up component with a text/plain SEND filter is the only target the share intent
        // resolves to, hence one submenu item.
        ComponentName target = new ComponentName("org.example.notes", "org.example.notes.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(target,
                new IntentFilter(Intent.ACTION_SEND, "text/plain"));

        ShareActionProvider provider = new ShareActionProvider(activity);
        // Its own file name gives this test a fresh builder, since builders are kept per name in a
        // static map for the whole process.
        provider.setShareHistoryFileName("controls_test.xml");
        provider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        SubMenu subMenu = new MenuBuilder(activity).addSubMenu("Share");
        // Called directly instead of opening a menu; the single item gets id 0.
        provider.onPrepareSubMenu(subMenu);
        assertEquals(1, subMenu.size());
        MenuItemImpl item = (MenuItemImpl) subMenu.getItem(0);

        // A one-element array lets the anonymous check read a value the test changes later.
        final boolean[] available = {false};
        // Set after the submenu is built; the check is still consulted at tap time through the
        // builder's callback.
        provider.setAvailabilityCheck(new AvailabilityCheck() {
            @Override
            public boolean isAvailable() {
                return available[0];
            }
        });
        // The tap counts as handled, yet nothing starts while the check answers false.
        assertTrue(item.invoke());
        assertNull(shadowOf(activity).getNextStartedActivity());

        available[0] = true;
        // With the check now true, the same item starts the SEND intent copy aimed at the
        // registered target.
        item.invoke();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(target, started.getComponent());
    }

    @Test
    public void hiddenPanelIsGoneAfterItsSlideAndSavedStateRestoresIt() {
        // visible() attaches the window, so the main looper drives the panel's animation.
        Activity activity = Robolectric.buildActivity(Website124401.class).setup().visible().get();
        SlidingPanel panel = new SlidingPanel(activity, null);
        ((ViewGroup) activity.findViewById(R.id.contentLayout)).addView(panel);
        // Saved before hiding, so this state records the panel as shown.
        Parcelable shown = panel.onSaveInstanceState();

        panel.hidePanel();
        // Only the slide has started; visibility changes when the animation ends.
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Idling 400 ms, past the 300 ms slide, lets the animation finish and the listener set
        // GONE.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, panel.getVisibility());

        // Round-trips through a Parcel as the system would: write it, rewind to position 0, then
        // read it back through CREATOR.
        Parcel parcel = Parcel.obtain();
        shown.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        panel.onRestoreInstanceState((Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
        // The restored shown flag makes the panel visible again at once, with no animation.
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void decodedBitmapFitsTheAskedSizeAndTheTextureLimit() {
        Activity activity = Robolectric.buildActivity(Website124401.class).setup().get();
        int image = android.R.drawable.ic_menu_gallery;
        // The resource's full-size width is the base for the expected widths below.
        int width = BitmapFactory.decodeResource(activity.getResources(), image).getWidth();

        // Zero limits; the first assertion shows they then do not restrict decoding.
        TextureUtil.maxTextureWidth = 0;
        TextureUtil.maxTextureHeight = 0;
        Bitmap asked = TextureUtil.decodeSampledBitmap(activity.getResources(), image, width / 3, 4096);
        // Asking for a third of the width yields a quarter, e.g. a 48 px image asked at 16 px
        // comes back 12 px wide.
        assertEquals(width / 4, asked.getWidth());

        // A limit of a seventh of the width, with a large request, yields an eighth, so here the
        // limit decides; e.g. 48 px gives a 6 px limit and a 6 px result.
        TextureUtil.maxTextureWidth = width / 7;
        TextureUtil.maxTextureHeight = 4096;
        Bitmap limited = TextureUtil.decodeSampledBitmap(activity.getResources(), image, 4096, 4096);
        assertEquals(width / 8, limited.getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textureSizeIsMeasuredOnceTheViewHasDrawn() {
        // Real draw traversals make the added view's onDraw run when the looper idles; reset in
        // finally so other tests keep the default.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            Activity activity = Robolectric.buildActivity(Website124401.class).setup().visible().get();
            // Zeroed so the positive check below passes only if the measuring view writes them.
            TextureUtil.maxTextureWidth = 0;
            TextureUtil.maxTextureHeight = 0;
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            TextureUtil.ensureMaxTextureSize(activity);
            // The content view now holds the layout plus the measuring view.
            assertEquals(2, content.getChildCount());
            // Idling runs the draw that records the limits, then the posted removal.
            ShadowLooper.idleMainLooper();
            assertTrue(TextureUtil.maxTextureWidth > 0 && TextureUtil.maxTextureHeight > 0);
            // Back to one child once the view has removed itself.
            assertEquals(1, content.getChildCount());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    @Test
    public void storeIsGooglePlay() {
        // currentStore is expected to report GOOGLE_PLAY in this build.
        assertEquals(StoreType.GOOGLE_PLAY, StoreType.currentStore());
    }
}

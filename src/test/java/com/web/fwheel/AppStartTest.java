/*
 * Checks that the app boots under Robolectric. The launcher must run with AppController as its
 * application. Every activity declared in the manifest must also be creatable from one intent that
 * carries every extra its callers pass.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.web.fwheel.utils.AppController;

import org.json.JSONObject;
import org.junit.Test;

/** The app builds and starts under Robolectric with its own application, layouts and resources. */
public class AppStartTest extends ScreenTestBase {
    @Test
    public void launcherStartsWithTheAppsApplicationAndShowsItsLayout() {
        ActivitySplash splash = start(ActivitySplash.class);
        assertTrue(splash.getApplication() instanceof AppController);
        // texts walks the view tree depth first and keeps only visible text views, so any new
        // visible text above the title changes which view comes first.
        assertEquals("FWheel", texts(splash.getWindow().getDecorView()).get(0).getText().toString());
    }

    @Test
    public void everyScreenStartsWithTheExtrasItsCallersPass() throws Exception {
        // Signing in first means that screens which need a stored user find one.
        signIn("player@gmail.com", "0");
        String data = new JSONObject().put("mobile", "player@gmail.com").put("name", "Player").put("gender", "male")
                .put("avatar", "img/male.png").put("refer", "0").put("error", "false").put("otp", "1234").toString();
        Intent extras = new Intent().putExtra("data", data).putExtra("amount", "5").putExtra("id", "1")
                .putExtra("status", "Success").putExtra("type", "credit").putExtra("date", "2026-12-17 10:00:00")
                .putExtra("from", "Spin reward").putExtra("to", "Your Wallet").putExtra("img", "img/wheel.png");
        AppController app = AppController.getInstance();
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The activity count is fixed here, so adding or removing an activity fails this test
        // until the number is updated.
        assertEquals(26, screens.length);
        for (ActivityInfo screen : screens) {
            // Each start gets a fresh copy of the intent, because start calls setClass on the
            // intent it is given.
            assertNotNull(screen.name, start(Class.forName(screen.name).asSubclass(Activity.class), new Intent(extras)));
        }
    }
}

package com.web.fwheel;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

/**
 * The start command (README): starts the backend stand-in and the launcher, ActivitySplash, under
 * Robolectric, lets it route and prints the screen it landed on with the texts it shows.
 */
public class Launch extends ScreenTestBase {
    @Test
    public void launch() throws Exception {
        Activity splash = start(ActivitySplash.class);
        System.out.println("Backend stand-in at " + System.getProperty("fwheel.baseurl"));
        await(() -> next(splash) != null || snack(splash) != null);
        Activity screen = splash;
        if (next(splash) != null) {
            screen = start(Class.forName(next(splash).getComponent().getClassName()).asSubclass(Activity.class), next(splash));
            await(() -> true);
        }
        System.out.println("Landed on " + screen.getClass().getSimpleName());
        for (TextView text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text.getText());
        }
    }
}

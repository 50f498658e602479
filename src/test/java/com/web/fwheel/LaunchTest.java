/*
 * Starts ActivitySplash in different backend and stored-user states and checks the screen it
 * routes to. Onboarding opens on first launch, maintenance when mode is "1", and login when no
 * user is stored or the backend does not know the stored one. Home opens after a login_by_id. A
 * subclass records which thread ran the connectivity ping.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.web.fwheel.utils.AppController;

import org.junit.Test;

import java.io.IOException;

/** Launch: the splash screen fetches the settings, then routes after its delay. */
public class LaunchTest extends ScreenTestBase {
    @Test
    public void firstLaunchOpensOnboarding() throws Exception {
        assertEquals(".OnBoardingActivity", opened(start(ActivitySplash.class)));
        // The splash reply stores the spin limit, and the other tests rely on it being 5.
        assertEquals("5", AppController.getInstance().getSpinLimit());
    }

    /** The launcher, noting the thread its ping runs on. */
    public static class PingThread extends ActivitySplash {
        /**
         * Written on the ping's thread and read by the test after opened returns.
         */
        Thread pinged;

        @Override
        public boolean isConnected() throws InterruptedException, IOException {
            pinged = Thread.currentThread();
            // Delegates to the parent, so routing stays the same as in the real launcher.
            return super.isConnected();
        }
    }

    @Test
    public void pingRunsOffTheMainThread() throws Exception {
        PingThread splash = start(PingThread.class);
        assertEquals(".OnBoardingActivity", opened(splash));
        // The ping must not run on the main looper's thread.
        assertNotSame(Looper.getMainLooper().getThread(), splash.pinged);
    }

    @Test
    public void maintenanceModeOpensTheMaintenanceScreen() throws Exception {
        // mode sits inside the setting object of the splash reply.
        backend.settings.getJSONObject("setting").put("mode", "1");
        ActivitySplash splash = start(ActivitySplash.class);
        assertEquals(".ActivityMaintanance", opened(splash));
        Activity screen = follow(splash, ActivityMaintanance.class);
        assertTrue(texts(screen.getWindow().getDecorView()).get(0).getText().toString().contains("maintenance"));
    }

    @Test
    public void noStoredUserOpensLogin() throws Exception {
        // Marking onboarding as done makes the splash skip it.
        AppController.getInstance().setOnBoarding("1");
        assertEquals(".LoginActivity", opened(start(ActivitySplash.class)));
    }

    @Test
    public void storedUserIsLoggedInAgain() throws Exception {
        String userid = signIn("player@gmail.com", "0").getString("userid");
        AppController app = AppController.getInstance();
        app.setOnBoarding("1");
        // Clearing the name before saving means the name check below proves it came back from
        // login_by_id, not from storage.
        app.setName(null);
        app.setToken("token-1");
        // Saving and then reading round-trips the stored user the way a fresh launch would load
        // it.
        app.saveData();
        app.readData();
        assertEquals("token-1", app.getToken());
        assertEquals(".HomeActivity", opened(start(ActivitySplash.class)));
        assertEquals("login_by_id", backend.types().get(backend.types().size() - 1));
        assertEquals(userid, app.getUserid());
        assertEquals("Player player@gmail.com", app.getName());
    }

    @Test
    public void storedUserTheBackendDoesNotKnowOpensLogin() throws Exception {
        signIn("player@gmail.com", "0");
        // reset forgets the registered user, so login by the stored id fails and the splash falls
        // back to login.
        backend.reset();
        AppController.getInstance().setOnBoarding("1");
        assertEquals(".LoginActivity", opened(start(ActivitySplash.class)));
    }

    @Test
    public void splashReplyWithoutSettingShowsItsMessageAndStays() throws Exception {
        // Without setting, the splash shows the reply's message, "Settings". Even after 5 s of
        // looper time it opens nothing.
        backend.settings.remove("setting");
        ActivitySplash splash = start(ActivitySplash.class);
        await(() -> snack(splash) != null);
        assertEquals("Settings", snack(splash));
        advance(5000);
        assertNull(next(splash));
    }
}

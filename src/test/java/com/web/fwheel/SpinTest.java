/*
 * Robolectric tests that walk a signed-in player through the spin and daily-reward flows, from the
 * home screen through the prepare, wheel, result and collect screens. Each reward is reached the
 * same way: a first tap loads a rewarded ad, and a second tap shows it and opens the next screen.
 * Tests check what reached the backend through backend.types(), the request types it recorded in
 * order. They also read and change settings held in the AppController singleton, such as spin
 * images and ad ids.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.web.fwheel.utils.AppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Spin and daily reward, each behind a rewarded ad. */
public class SpinTest extends ScreenTestBase {
    /**
     * Kept as a field so the spin test can pause and resume the very home screen it tapped.
     */
    ActivityController<HomeActivity> screen;

    /**
     * Gives a signed-in home screen whose spin count has loaded. It clears the queue of started
     * activities so that next() and opened() see only intents caused by the test's own taps.
     */
    HomeActivity home() throws Exception {
        signIn("player@gmail.com", "0");
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        // The starting count the spin tests compare against; one credited spin later makes it read
        // "4".
        await(() -> text(home, R.id.total).equals("5"));
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    @Test
    public void spinShowsTheAdAnEarlierTapLoadedAndItsRewardOpensThePrepareScreen() throws Exception {
        HomeActivity home = home();
        click(home, R.id.spin);
        assertTrue(home.findViewById(R.id.spin).isEnabled());
        assertNull(next(home));
        await(() -> home.rewardedInterstitialAd != null);
        click(home, R.id.spin);
        assertEquals(".ActivitySpinPrepare", opened(home));
        assertFalse(home.findViewById(R.id.spin).isEnabled());
        spin("2");
        // The test expects the new count only after the home screen goes through pause and resume.
        screen.pause().resume();
        await(() -> text(home, R.id.total).equals("4"));
        assertTrue(home.findViewById(R.id.spin).isEnabled());
    }

    @Test
    public void prepareKeepsTheWheelImageAndOpensTheSpinScreen() throws Exception {
        signIn("player@gmail.com", "0");
        ActivitySpinPrepare prepare = start(ActivitySpinPrepare.class);
        assertEquals(".ActivitySpinNow", opened(prepare));
        assertNotNull(AppController.getInstance().getSpinImages());
    }

    @Test
    public void prepareLeftWithBackOpensNothing() throws Exception {
        signIn("player@gmail.com", "0");
        ActivitySpinPrepare prepare = start(ActivitySpinPrepare.class);
        click(prepare, R.id.back);
        await(() -> AppController.getInstance().getSpinImages() != null);
        Thread.sleep(1000);
        advance(7000);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(prepare).getAction());
    }

    @Test
    public void prepareOpensTheSpinScreenWhenTheDownloadFails() throws Exception {
        signIn("player@gmail.com", "0");
        // The backend answers a GET for a file that is absent under img with 404, so the image
        // download fails.
        AppController.getInstance().setImgs(backend.url("img/missing.png"));
        ActivitySpinPrepare prepare = start(ActivitySpinPrepare.class);
        assertEquals(".ActivitySpinNow", opened(prepare));
        assertNull(AppController.getInstance().getSpinImages());
    }

    @Test
    public void wheelPlaysItsSoundTurnsAndHandsOnThePrizeOfItsStopAngle() throws Exception {
        // Gives every media source a 500 ms duration and no preparation delay, so the wheel sound
        // is already playing when the tap returns.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        signIn("player@gmail.com", "0");
        ActivitySpinNow wheel = start(ActivitySpinNow.class);
        click(wheel, R.id.procced);
        assertEquals(View.GONE, wheel.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.spinHolder).getVisibility());
        click(wheel, R.id.spin);
        assertTrue(wheel.mPlayer.isPlaying());
        assertFalse(wheel.findViewById(R.id.spin).isEnabled());
        assertEquals(".ActivitySpin", opened(wheel));
        // The prize sent on is read from where the wheel stops. For a targetAngle of 700: 700 %
        // 360 = 340, and 360 - 340 = 20, which the segment test pins to "10".
        assertEquals(wheel.getPrize(360 - wheel.targetAngle % 360), next(wheel).getStringExtra("amount"));
    }

    @Test
    public void prizesFollowTheWheelSegments() throws Exception {
        signIn("player@gmail.com", "0");
        ActivitySpinNow wheel = start(ActivitySpinNow.class);
        String[] prizes = {"10", "2", "5", "1", "20", "3", "8", "4"};
        for (int i = 0; i < prizes.length; i++) {
            assertEquals(prizes[i], wheel.getPrize(20 + 45 * i));
            assertEquals(prizes[i], wheel.getPrize(29 + 45 * i));
        }
    }

    @Test
    public void spinIsReportedOnceCreditedAndCollected() throws Exception {
        signIn("player@gmail.com", "0");
        ActivitySpin spin = start(ActivitySpin.class, new Intent().putExtra("amount", "5"));
        assertEquals("5", text(spin, R.id.amount));
        await(() -> backend.types().contains("add_spin"));
        start(ActivitySpin.class, new Intent().putExtra("amount", "5"));
        click(spin, R.id.collect);
        ActivitySpinCollecting collecting = follow(spin, ActivitySpinCollecting.class);
        ActivitySpinCollected collected = follow(collecting, ActivitySpinCollected.class);
        ViewGroup ad = collected.findViewById(R.id.nativeads);
        await(() -> ad.getChildCount() == 1);
        click(collected, R.id.close);
        assertTrue(collected.isFinishing());
        assertEquals(1, backend.types().stream().filter("add_spin"::equals).count());

        HomeActivity home = start(HomeActivity.class);
        // The wallet reads "5.00" because the backend credits the amount in full and logs it as a
        // credit transaction.
        await(() -> text(home, R.id.amount).equals("5.00"));
        assertEquals("4", text(home, R.id.total));
        assertEquals("credit 5", lastTransaction());
    }

    @Test
    public void resultLeftWithBackLetsTheNextSpinBeReported() throws Exception {
        signIn("player@gmail.com", "0");
        ActivitySpin first = start(ActivitySpin.class, new Intent().putExtra("amount", "5"));
        await(() -> backend.types().contains("add_spin"));
        first.onBackPressed();
        start(ActivitySpin.class, new Intent().putExtra("amount", "3"));
        await(() -> backend.types().stream().filter("add_spin"::equals).count() == 2);
    }

    @Test
    public void failedSpinReportShowsItsError() throws Exception {
        signIn("player@gmail.com", "0");
        offline();
        ActivitySpin spin = start(ActivitySpin.class, new Intent().putExtra("amount", "5"));
        await(() -> "Please Check Network Connection".equals(snack(spin)));
    }

    @Test
    public void dailyRewardIsWatchedWonCollectedAndShownTaken() throws Exception {
        HomeActivity home = home();
        click(home, R.id.daily);
        await(() -> home.rewardedInterstitialAd != null);
        click(home, R.id.daily);
        ActivityDailyPrepare prepare = follow(home, ActivityDailyPrepare.class);
        ActivityDailyWin win = follow(prepare, ActivityDailyWin.class);
        String amount = text(win, R.id.amount);
        assertTrue(amount.matches("[1-9]"));
        await(() -> win.rewardedInterstitialAd != null);
        click(win, R.id.collect);
        assertEquals(".ActivityDailyCollected", opened(win));
        assertEquals("add_daily", backend.types().get(backend.types().size() - 1));

        HomeActivity again = start(HomeActivity.class);
        await(() -> text(again, R.id.amount).equals(amount + ".00"));
        // The backend reports day as the number of collected days plus one, so one collected
        // reward gives "Day 2". Its daily flag for today is what the test expects to disable the
        // button.
        assertEquals("Day 2", text(again, R.id.day));
        assertFalse(again.findViewById(R.id.daily).isEnabled());
    }

    @Test
    public void adThatFailsToLoadSaysTryAgain() throws Exception {
        HomeActivity home = home();
        // An empty rewarded ad id makes the load fail. The player sees "Try Again", the button
        // stays enabled and no screen opens.
        AppController.getInstance().setAdmob_Reward("");
        click(home, R.id.spin);
        await(() -> "Try Again".equals(snack(home)));
        assertTrue(home.findViewById(R.id.spin).isEnabled());
        assertNull(next(home));
        AppController.getInstance().setAddType("0");
        click(home, R.id.spin);
        assertTrue(home.findViewById(R.id.spin).isEnabled());
    }
}

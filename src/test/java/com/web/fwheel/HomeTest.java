/*
 * Drives HomeActivity against the test backend. Each test signs a user in, may seed backend state
 * through register or spin, and starts the screen. It then awaits the asynchronous replies before
 * checking views. The tests cover the balance and spin counters, the spin lock timer, the
 * recent-player and banner lists, the intents the buttons fire, sharing, the back dialog and a
 * network failure.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.CirclePagerIndicatorDecoration;
import com.web.fwheel.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home: balance, spins left and their lock, recent players, banners, links, share, leaving. */
public class HomeTest extends ScreenTestBase {
    /**
     * Set by signIn. The info-page test uses it to build the addresses it expects.
     */
    String userid;

    void signIn() throws Exception {
        userid = signIn("player@gmail.com", "0").getString("userid");
    }

    @Test
    public void countShowsSpinsLeftBalanceDayAndUnreadNotifications() throws Exception {
        signIn();
        register("friend@gmail.com", AppController.getInstance().getRefer());
        // With the spin limit of 5, two spins of 5 and 3 leave 5 - 2 = 3 spins and a balance of 5
        // + 3 = 8.00.
        spin("5");
        spin("3");
        HomeActivity home = start(HomeActivity.class);
        // The amount is filled from a reply, so the test waits for it first and reads the other
        // fields once it shows.
        await(() -> text(home, R.id.amount).equals("8.00"));
        assertEquals("3", text(home, R.id.total));
        assertEquals("Day 1", text(home, R.id.day));
        assertTrue(home.findViewById(R.id.daily).isEnabled());
        assertEquals("1", text(home, R.id.ncount));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ncount).getVisibility());
        // While spins remain, the lock timer stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.timer).getVisibility());
        // Its calls and every earlier one share one request queue: four network threads in all.
        assertEquals(4, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void countErrorOffersTheFullLimit() throws Exception {
        // With nothing seeded, the screen is expected to show 0.00 and the full limit of 5, keep
        // spin enabled and hide the unread badge.
        signIn();
        HomeActivity home = start(HomeActivity.class);
        await(() -> text(home, R.id.amount).equals("0.00"));
        assertEquals("5", text(home, R.id.total));
        assertTrue(home.findViewById(R.id.spin).isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.ncount).getVisibility());
    }

    @Test
    public void usedUpSpinsLockTheButtonUntilTheTimerEnds() throws Exception {
        signIn();
        // A 5000 ms lock lets the countdown run out within the test. Five spins of 1 use up the
        // limit of 5.
        backend.settings.put("spin_lock_ms", 5000);
        for (int i = 0; i < 5; i++) {
            spin("1");
        }
        HomeActivity home = start(HomeActivity.class);
        TextView timer = home.findViewById(R.id.timer);
        // The pattern accepts 1 to 4 seconds left of the 5 s lock once the screen has drawn its
        // first countdown text.
        await(() -> timer.getText().toString().matches("Spin Available in : 0h 0m [1-4]s"));
        assertEquals("0", text(home, R.id.total));
        assertFalse(home.findViewById(R.id.spin).isEnabled());
        // Both wall-clock time and looper time move forward by 5 s, so the lock is over by either
        // clock.
        Thread.sleep(5000);
        advance(5000);
        assertEquals("Finished", timer.getText().toString());
        assertEquals(ContextCompat.getColor(home, R.color.red), timer.getCurrentTextColor());
        assertTrue(home.findViewById(R.id.spin).isEnabled());
        // When the timer ends, the count is refreshed back to the full limit, and exactly one
        // spin_clear request must reach the backend.
        await(() -> text(home, R.id.total).equals("5"));
        assertEquals(1, backend.types().stream().filter("spin_clear"::equals).count());
    }

    @Test
    public void recentPlayersAndBannersAreListed() throws Exception {
        signIn();
        // One spin of 7 makes this user the only recent player, listed under the name register
        // gave it: "Player " plus the address.
        spin("7");
        HomeActivity home = start(HomeActivity.class);
        RecyclerView recent = home.findViewById(R.id.rvRecent);
        RecyclerView banners = home.findViewById(R.id.rvBanner);
        // Both lists fill from replies, so the test waits until the recent list has one row and
        // the banner list has an adapter.
        await(() -> recent.getChildCount() == 1 && banners.getAdapter() != null);
        ViewGroup player = (ViewGroup) recent.getChildAt(0);
        assertEquals("Player player@gmail.com", ((TextView) player.findViewById(R.id.name)).getText().toString());
        assertEquals("7", ((TextView) player.findViewById(R.id.amount)).getText().toString());
        assertEquals(2, banners.getAdapter().getItemCount());
        assertTrue(banners.getItemDecorationAt(0) instanceof CirclePagerIndicatorDecoration);
    }

    @Test
    public void buttonsOpenTheirScreensAndLinks() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        // The arrays are parallel: clicking the view at index i must open the activity at index i.
        // Both amount and withdraw open the payment request screen.
        int[] screens = {R.id.transaction, R.id.withdraw, R.id.amount, R.id.notification, R.id.refer, R.id.myrefer};
        String[] names = {".ActivityTransaction", ".ActivityPaymentRequest", ".ActivityPaymentRequest",
                ".ActivityNotification", ".ActivitRefer", ".ActivitMyRefer"};
        for (int i = 0; i < screens.length; i++) {
            click(home, screens[i]);
            assertEquals(names[i], next(home).getComponent().getShortClassName());
        }
        int[] pages = {R.id.about, R.id.contact, R.id.privacy, R.id.term, R.id.faq};
        String[] types = {"about", "contact", "privacy", "term", "faq"};
        for (int i = 0; i < pages.length; i++) {
            click(home, pages[i]);
            // Info pages open the OTHER address with this user's id and the page type as query
            // parameters. For example, the faq view adds type=faq.
            assertEquals(API.OTHER + "?userid=" + userid + "&type=" + types[i], next(home).getDataString());
        }
        click(home, R.id.whatsapp);
        assertEquals("https://wa.me/10000000000", next(home).getDataString());
        click(home, R.id.telegram);
        assertEquals("https://t.me/example_channel", next(home).getDataString());
        // Call opens the dialler with a tel: number through ACTION_DIAL instead of placing a call.
        click(home, R.id.call);
        assertEquals(Intent.ACTION_DIAL, next(home).getAction());
        assertEquals("tel:10000000000", next(home).getDataString());
    }

    @Test
    public void shareSendsTheReferCodeWithTheImage() throws Exception {
        signIn();
        // Serving the share image lets the download succeed. The chooser only appears after that,
        // hence the wait.
        serve("https://cdn.example/share_image.png", "banner.png");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.share);
        await(() -> next(home) != null && Intent.ACTION_CHOOSER.equals(next(home).getAction()));
        Intent shared = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the refer message ending in this user's code, FW1, and the image is
        // attached as a stream.
        assertEquals(Constants.shareString(), shared.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(Constants.shareString().endsWith(": FW1"));
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareWithoutTheImageSaysTryAgain() throws Exception {
        signIn();
        // No image is served here, so its address cannot be reached and the screen is expected to
        // show Try Again.
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.share);
        await(() -> "Try Again".equals(snack(home)));
    }

    @Test
    public void backAsksWithANativeAdThenLeavesOnOk() throws Exception {
        signIn();
        HomeActivity home = start(HomeActivity.class);
        home.onBackPressed();
        ViewGroup ad = ShadowDialog.getLatestDialog().findViewById(R.id.nativeads);
        // The native ad is added to the dialog asynchronously, so the test waits for the ad view
        // to have one child.
        await(() -> ad.getChildCount() == 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle).performClick();
        // Cancel closes the dialog and leaves the screen running. Only ok finishes it.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedCallShowsItsError() throws Exception {
        signIn();
        // offline clears the active network, so the screen's calls fail and show the network
        // message.
        offline();
        HomeActivity home = start(HomeActivity.class);
        await(() -> "Please Check Network Connection".equals(snack(home)));
    }
}

/*
 * Robolectric tests for the wallet side of the app: the withdraw form, the transaction and
 * notification lists with their detail screen, and the refer and my-referrals screens. Each test
 * signs in a fresh player. Balances come from credited spins, and withdrawals go through the
 * screen or straight to the backend. The list tests then read rows back from the RecyclerViews and
 * compare them with what the backend stored.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet, history and referrals: withdraw, transactions, notifications, refer and my referrals. */
public class WalletTest extends ScreenTestBase {
    /**
     * Two-digit day, three-letter month with a capital first letter, four-digit year, and a
     * 12-hour time with AM or PM. The backend stamps entries as yyyy-MM-dd and HH:mm:ss, so the
     * lists are expected to reformat them.
     */
    static final String DATE = "\\d{2} [A-Z][a-z]{2} \\d{4} \\d{1,2}:\\d{2} [AP]M";

    /** Signs a user in with the balance of one spin of the amount. */
    void signIn(String amount) throws Exception {
        signIn("player@gmail.com", "0");
        spin(amount);
    }

    /**
     * Sends the withdrawal straight to the backend, skipping the form. Its minimum is the larger
     * of limit and upamount, both 100. Traced with a balance of 150 and an amount of 100: 100 is
     * at least 100 and at most 150, so the backend debits it to 50. It also adds a pending
     * "Withdraw by upi" transaction and a notification.
     */
    void withdraw(String amount) throws Exception {
        backend.answer(new JSONObject().put("type", "withdrawamount").put("userid", "1").put("upi", "ann@upi")
                .put("amount", amount).put("upamount", "100").put("limit", "100").put("mode", "upi"));
    }

    static String row(RecyclerView list, int position, int id) {
        // getChildAt counts laid-out row views, so a position matches an item only while the list
        // is scrolled to its top.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    static void clickRow(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
    }

    /**
     * A mode of 0 taps no payment mode, which lets a test reach the "Select Payment Mode First"
     * check.
     */
    ActivityPaymentRequest withdrawScreen(String amount, int mode) {
        ActivityPaymentRequest screen = start(ActivityPaymentRequest.class);
        if (mode != 0) {
            click(screen, mode);
        }
        ((EditText) screen.findViewById(R.id.requestAmount)).setText(amount);
        click(screen, R.id.done);
        return screen;
    }

    @Test
    public void withdrawScreenFillsPresetsLimitAndUpiAndMarksTheMode() throws Exception {
        signIn("0");
        AppController.getInstance().setGoesUp("300");
        AppController.getInstance().setUpiAddress("ann@upi");
        ActivityPaymentRequest screen = start(ActivityPaymentRequest.class);
        int[] presets = {R.id.one, R.id.two, R.id.three, R.id.four};
        String[] amounts = {"100", "250", "500", "900"};
        // Each preset button must fill the amount field with its fixed value.
        for (int i = 0; i < presets.length; i++) {
            click(screen, presets[i]);
            assertEquals(amounts[i], text(screen, R.id.requestAmount));
        }
        assertEquals("300", text(screen, R.id.upAmount));
        assertEquals("ann@upi", text(screen, R.id.requestid));
        click(screen, R.id.skrill);
        int primary = ContextCompat.getColor(screen, R.color.primary);
        int white = ContextCompat.getColor(screen, R.color.white);
        // The chosen mode is tinted primary and the modes not chosen stay white.
        assertEquals(primary, screen.findViewById(R.id.skrill).getBackgroundTintList().getDefaultColor());
        assertEquals(white, screen.findViewById(R.id.upi).getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void doneNeedsAModeAnAmountAndTheMinimum() throws Exception {
        signIn("0");
        Activity noMode = withdrawScreen("250", 0);
        await(() -> "Select Payment Mode First".equals(snack(noMode)));
        ActivityPaymentRequest noAmount = withdrawScreen("", R.id.paypal);
        assertEquals("Enter Amount", ((EditText) noAmount.findViewById(R.id.requestAmount)).getError().toString());
        Activity tooLittle = withdrawScreen("50", R.id.paypal);
        await(() -> "Min. Withdraw Required 100".equals(snack(tooLittle)));
        // Eleven digits, more than an int can hold; the app must answer with the field error.
        ActivityPaymentRequest tooLarge = withdrawScreen("99999999999", R.id.paypal);
        assertEquals("Enter Valid Amount", ((EditText) tooLarge.findViewById(R.id.requestAmount)).getError().toString());
        assertFalse(backend.types().contains("withdrawamount"));
    }

    @Test
    public void validWithdrawIsDebitedAndGreeted() throws Exception {
        signIn("300");
        withdrawScreen("250", R.id.upi);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.name) != null);
        TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.name);
        assertEquals("Hi, Player player@gmail.com", name.getText().toString());
        // Asked directly so the balance can be read: 300 credited minus 250 withdrawn leaves 50.
        JSONObject count = backend.answer(new JSONObject().put("type", "spin_count").put("userid", "1"));
        assertEquals("50", count.getString("amount"));
        assertEquals("debit 250", lastTransaction());
    }

    @Test
    public void withdrawAboveTheBalanceIsRefusedWithItsMessage() throws Exception {
        signIn("150");
        // The backend refuses any amount above the balance (200 against 150), and the app must
        // show its message as a toast.
        withdrawScreen("200", R.id.paytm);
        await(() -> "Insufficient balance".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void transactionsAreListedAndOpenTheirDetails() throws Exception {
        signIn("150");
        withdraw("100");
        ActivityTransaction screen = start(ActivityTransaction.class);
        RecyclerView list = screen.findViewById(R.id.rvTransaction);
        // The backend lists newest first, so the withdrawal is row 0 and the spin credit is row 1.
        await(() -> list.getChildCount() == 2);
        assertEquals("Withdraw by upi", row(list, 0, R.id.title));
        assertEquals("Spin reward", row(list, 1, R.id.title));
        assertEquals("150", row(list, 1, R.id.amount));
        assertTrue(row(list, 1, R.id.date).matches(DATE));
        TextView debit = list.getChildAt(0).findViewById(R.id.amount);
        TextView credit = list.getChildAt(1).findViewById(R.id.amount);
        assertEquals(ContextCompat.getColor(screen, R.color.white), debit.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, R.color.primary), credit.getCurrentTextColor());

        clickRow(list, 1);
        ActivityTransactionDetails details = follow(screen, ActivityTransactionDetails.class);
        // The backend numbers the first transaction "1", and the details screen must show it with
        // its own prefix.
        assertEquals("Transaction ID : FUNTO_1", text(details, R.id.id));
        assertEquals("credit", text(details, R.id.type));
        assertEquals("Spin reward", text(details, R.id.from));
        assertEquals("Your Wallet", text(details, R.id.to));
        assertEquals("150", text(details, R.id.amount));
        View status = details.findViewById(R.id.status);
        // The status stays hidden until the two-tap rewarded ad has been watched; then the
        // credit's "Success" status appears.
        assertEquals(View.GONE, status.getVisibility());
        click(details, R.id.clicktoview);
        await(() -> details.rewardedInterstitialAd != null);
        click(details, R.id.clicktoview);
        await(() -> status.getVisibility() == View.VISIBLE);
        assertEquals("Success", text(details, R.id.status));
        click(details, R.id.helpdesk);
        // The help desk button must open the fixed chat link.
        assertEquals("https://wa.me/15550100000", next(details).getDataString());
    }

    @Test
    public void notificationsAreListed() throws Exception {
        signIn("150");
        withdraw("100");
        ActivityNotification screen = start(ActivityNotification.class);
        RecyclerView list = screen.findViewById(R.id.rvTransaction);
        await(() -> list.getChildCount() == 1);
        assertEquals("Withdraw request", row(list, 0, R.id.title));
        assertEquals("Your request to withdraw 100 is pending", row(list, 0, R.id.desc));
        assertTrue(row(list, 0, R.id.date).matches(DATE));
        // A date and time that do not match the backend's format. The list must show them as they
        // are, joined by a space.
        JSONObject odd = new JSONObject().put("img", "").put("title", "Odd").put("des", "Odd date")
                .put("date", "17/12/2026").put("time", "10:00");
        // Feeds the reply to the screen's result handler directly, bypassing the backend, so the
        // list must replace its row with this entry.
        screen.getResult(screen, "notification", "List", new JSONObject().put("error", "false").put("data", new JSONArray().put(odd)));
        await(() -> list.getChildCount() == 1 && row(list, 0, R.id.date).equals("17/12/2026 10:00"));
    }

    @Test
    public void emptyHistoryShowsTheEmptyViews() throws Exception {
        signIn("player@gmail.com", "0");
        Activity[] screens = {start(ActivityTransaction.class), start(ActivityNotification.class), start(ActivitMyRefer.class)};
        // The referrals screen names its empty view noItem, unlike noitem on the other two
        // screens.
        int[] empty = {R.id.noitem, R.id.noitem, R.id.noItem};
        for (int i = 0; i < screens.length; i++) {
            View view = screens[i].findViewById(empty[i]);
            await(() -> view.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void referSharesTheCodeWithTheImageAndOpensTheReferrals() throws Exception {
        signIn("player@gmail.com", "0");
        ActivitRefer refer = start(ActivitRefer.class);
        click(refer, R.id.refer);
        // The first tap finds no banner to share and must say "Try Again". After the image is
        // served, the second tap must fetch it off the main thread.
        await(() -> "Try Again".equals(snack(refer)));
        serve("https://cdn.example/share/banner.png", "banner.png");
        click(refer, R.id.refer);
        await(() -> next(refer) != null);
        assertNotSame(Looper.getMainLooper().getThread(), fetchedOn);
        assertEquals(Intent.ACTION_CHOOSER, next(refer).getAction());
        Intent shared = next(refer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constants.shareString(), shared.getStringExtra(Intent.EXTRA_TEXT));
        // The backend gives the first registered user the code "FW" plus user id 1, so the share
        // text ends with that code.
        assertTrue(Constants.shareString().endsWith(": FW1"));
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        click(refer, R.id.referrals);
        assertEquals(".ActivitMyRefer", opened(refer));
    }

    @Test
    public void referralsThatCannotBeFetchedShowTheEmptyViewAndTheError() throws Exception {
        signIn("player@gmail.com", "0");
        offline();
        ActivitMyRefer screen = start(ActivitMyRefer.class);
        // With no network, the empty view shows and the spinner hides at once, before the error
        // snackbar arrives.
        assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noItem).getVisibility());
        await(() -> "Please Check Network Connection".equals(snack(screen)));
    }

    @Test
    public void myReferralsListsWhoRegisteredWithTheCode() throws Exception {
        signIn("player@gmail.com", "0");
        register("friend@gmail.com", "FW1");
        // Only friend registered with FW1. The backend matches codes ignoring case and skips users
        // with no referrer, so one row is expected.
        register("other@gmail.com", "0");
        ActivitMyRefer screen = start(ActivitMyRefer.class);
        RecyclerView grid = screen.findViewById(R.id.rvRefral);
        await(() -> grid.getChildCount() == 1);
        assertEquals("Player friend@gmail.com", ((TextView) ((ViewGroup) grid.getChildAt(0)).findViewById(R.id.username)).getText().toString());
    }
}

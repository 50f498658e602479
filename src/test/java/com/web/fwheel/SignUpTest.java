/*
 * Walks the sign-up flow screen by screen. Login by Google account, demo button or typed number
 * sends check_user and opens the code screen with the reply as its data extra. A correct code
 * leads to ActivityFetch for a registered user, or to ActivityName for a new one, followed by
 * gender, avatar, register and created. Most tests start a single screen directly with the data
 * extra its caller would pass. They then check the next intent through opened, data or follow.
 * Backend requests are checked by their type, in order.
 */
package com.web.fwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.CirclePagerIndicatorDecoration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in and sign-up: onboarding, login, the code screen, fetch, name, gender, avatar, register. */
public class SignUpTest extends ScreenTestBase {
    /**
     * Parses the data extra of the intent the activity started. If the activity started none, next
     * returns null and this throws a NullPointerException.
     */
    static JSONObject data(Activity activity) throws Exception {
        return new JSONObject(next(activity).getStringExtra("data"));
    }

    static String greeting() {
        // Reads the name view of the latest dialog, so it only finds the greeting if that dialog
        // opened last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString();
    }

    /** Starts the code screen for an address the login sent, as the check_user reply leaves it. */
    Verification_Activity codeScreen(String mobile) throws Exception {
        // The check_user reply carries the address and the otp. It is passed whole as the data
        // extra.
        JSONObject reply = backend.answer(new JSONObject().put("type", "check_user").put("mobile", mobile));
        return start(Verification_Activity.class, new Intent().putExtra("data", reply.toString()));
    }

    /**
     * A null result stands for a cancelled sign-in and is sent back as RESULT_CANCELED with no
     * data. Any other result is sent as RESULT_OK.
     */
    LoginActivity signInWithGoogle(Intent result) {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.google);
        // The Google button must start the sign-in activity for a result, which the test
        // identifies by its action.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        shadowOf(login).receiveResult(signIn, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return login;
    }

    @Test
    public void onboardingShowsThreePagesAndIsSkippedOnTheNextLaunch() throws Exception {
        OnBoardingActivity onboarding = start(OnBoardingActivity.class);
        RecyclerView pages = onboarding.findViewById(R.id.rvScroll);
        assertEquals(3, pages.getAdapter().getItemCount());
        assertTrue(pages.getItemDecorationAt(0) instanceof CirclePagerIndicatorDecoration);
        // Start opens login and marks onboarding as seen, so the next splash launch goes straight
        // to login.
        click(onboarding, R.id.start);
        assertEquals(".LoginActivity", opened(onboarding));
        assertEquals(".LoginActivity", opened(start(ActivitySplash.class)));
    }

    @Test
    public void googleAccountGoesToCheckUserAndTheCodeScreenGreetsIt() throws Exception {
        // The extras give the account's email and display name in the sign-in result.
        LoginActivity login = signInWithGoogle(new Intent().putExtra("email", "ann@gmail.com").putExtra("displayName", "Ann"));
        assertEquals(".Verification_Activity", opened(login));
        assertEquals("ann@gmail.com", data(login).getString("mobile"));
        // Ann is not registered in this test, and the reply is expected to carry error "true".
        assertEquals("true", data(login).getString("error"));
        assertEquals("check_user", backend.types().get(0));
        start(Verification_Activity.class, next(login));
        // The code screen greets the user by the account's display name.
        assertEquals("Hi, Ann", greeting());
    }

    @Test
    public void cancelledGoogleSignInShowsItsErrorAndStays() {
        LoginActivity login = signInWithGoogle(null);
        // The toast shows the sign-in status code and its message. The screen stays open and
        // nothing reaches the backend.
        assertEquals("12501: Sign in cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(backend.types().isEmpty());
    }

    @Test
    public void demoButtonChecksTheDemoAddress() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The demo button checks a fixed address, and the backend's name for it, Demo User,
        // appears in the greeting.
        click(login, R.id.demo);
        assertEquals(".Verification_Activity", opened(login));
        assertEquals("demo@gmail.com", data(login).getString("mobile"));
        start(Verification_Activity.class, next(login));
        assertEquals("Hi, Demo User", greeting());
    }

    @Test
    public void typedNumberIsCheckedOnlyWithTenDigits() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        EditText phone = login.findViewById(R.id.phone);
        // Five digits raise the field error and keep the tick hidden. Ten digits show the tick as
        // soon as the text changes, before any click.
        phone.setText("98765");
        click(login, R.id.request);
        assertEquals("Enter Valid Number", phone.getError().toString());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.correct).getVisibility());
        phone.setText("9876543210");
        assertEquals(View.VISIBLE, login.findViewById(R.id.correct).getVisibility());
        click(login, R.id.request);
        assertEquals(".Verification_Activity", opened(login));
        assertEquals("9876543210", data(login).getString("mobile"));
        start(Verification_Activity.class, next(login));
        // For a typed number, the greeting falls back to the number itself.
        assertEquals("Hi, 9876543210", greeting());
    }

    @Test
    public void okOnlyClosesTheGreetingAndTheCodeOpensFetchForARegisteredUser() throws Exception {
        // Ann is registered first, so check_user knows her.
        signIn("ann@gmail.com", "0");
        Verification_Activity registered = codeScreen("ann@gmail.com");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Advancing 1 s shows that ok only closes the dialog and opens no other screen.
        advance(1000);
        assertNull(next(registered));
        // The otp comes from the data extra the screen was started with and is typed one digit per
        // box.
        String otp = new JSONObject(registered.getIntent().getStringExtra("data")).getString("otp");
        int[] boxes = {R.id.first, R.id.second, R.id.third, R.id.fourth};
        for (int i = 0; i < 4; i++) {
            ((EditText) registered.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        click(registered, R.id.submit);
        // A registered user goes to fetch, carrying the address.
        assertEquals(".ActivityFetch", opened(registered));
        assertEquals("ann@gmail.com", data(registered).getString("mobile"));
    }

    @Test
    public void submitChecksEveryBoxAndTheCode() throws Exception {
        Verification_Activity screen = codeScreen("demo@gmail.com");
        String otp = new JSONObject(screen.getIntent().getStringExtra("data")).getString("otp");
        EditText[] boxes = {screen.findViewById(R.id.first), screen.findViewById(R.id.second),
                screen.findViewById(R.id.third), screen.findViewById(R.id.fourth)};
        boxes[0].setText(otp.substring(0, 1));
        // With only the first box filled, submit moves focus to the second box instead of sending.
        click(screen, R.id.submit);
        assertTrue(boxes[1].hasFocus());
        for (int i = 1; i < 4; i++) {
            // Each remaining digit is replaced by the next one mod 10 (9 becomes 0), so the code
            // is wrong in three boxes.
            boxes[i].setText(String.valueOf((otp.charAt(i) - '0' + 1) % 10));
        }
        click(screen, R.id.submit);
        // After the backend rejects the code, the snackbar reads Invalid OTP and no screen opens.
        await(() -> "Invalid OTP".equals(snack(screen)));
        assertNull(next(screen));
        for (int i = 1; i < 4; i++) {
            boxes[i].setText(otp.substring(i, i + 1));
        }
        click(screen, R.id.submit);
        // The corrected code for the unregistered demo address opens the name screen.
        assertEquals(".ActivityName", opened(screen));
    }

    @Test
    public void resendSendsRequestOtpAndCountsDown() throws Exception {
        Verification_Activity screen = codeScreen("demo@gmail.com");
        click(screen, R.id.resend);
        // Resend sends request_otp, the second request after check_user, and starts a countdown
        // shown on the button itself.
        await(() -> text(screen, R.id.resend).startsWith("Resend In : "));
        assertEquals("request_otp", backend.types().get(1));
        // A click during the countdown sends nothing. After 31 s the button reads Resend OTP
        // again, and the backend has still seen only two requests.
        click(screen, R.id.resend);
        advance(31000);
        assertEquals("Resend OTP", text(screen, R.id.resend));
        assertEquals(2, backend.types().size());
    }

    @Test
    public void backAndEditReturnToLogin() throws Exception {
        // Back and edit each get a fresh code screen. Both must reopen login and finish the code
        // screen.
        for (int button : new int[]{R.id.back, R.id.edit}) {
            Verification_Activity screen = codeScreen("demo@gmail.com");
            click(screen, button);
            assertEquals(".LoginActivity", opened(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void fetchLogsTheRegisteredUserIn() throws Exception {
        String userid = signIn("ann@gmail.com", "0").getString("userid");
        // logout clears the stored user, so the userid check below proves fetch logged the user in
        // again.
        AppController.getInstance().logout();
        ActivityFetch fetch = start(ActivityFetch.class, new Intent().putExtra("data", "{\"mobile\":\"ann@gmail.com\"}"));
        assertEquals(".HomeActivity", opened(fetch));
        assertEquals(userid, AppController.getInstance().getUserid());
    }

    static ActivityName nameScreen(String mobile) {
        // The data extra is built by string concatenation, so the address must not contain a
        // quote.
        return start(ActivityName.class, new Intent().putExtra("data", "{\"mobile\":\"" + mobile + "\"}"));
    }

    @Test
    public void nameStartsWithTheGoogleNameOnlyForAGoogleUser() throws Exception {
        // Without a Google account, the name field starts empty.
        assertEquals("", text(nameScreen("9876543210"), R.id.name));
        Intent chosen = new Intent().putExtra("email", "ann@gmail.com").putExtra("displayName", "Ann");
        // Stores the account parsed from a sign-in intent. Ann's screen then starts with Ann,
        // while the demo address, which differs from the account's email, still starts empty.
        AppController.getInstance().setGaccount(GoogleSignIn.getSignedInAccountFromIntent(chosen).getResult());
        assertEquals("Ann", text(nameScreen("ann@gmail.com"), R.id.name));
        assertEquals("", text(nameScreen("demo@gmail.com"), R.id.name));
    }

    @Test
    public void nameNeedsThreeLettersAndPassesTheReferCode() throws Exception {
        ActivityName name = nameScreen("demo@gmail.com");
        ((EditText) name.findViewById(R.id.name)).setText("Al");
        // "Al" has two letters, fewer than the three required, so next only shows the snackbar.
        click(name, R.id.next);
        await(() -> "Required Min 3 Latter".equals(snack(name)));
        ((EditText) name.findViewById(R.id.name)).setText("Alice");
        click(name, R.id.next);
        assertEquals(".ActivityGender", opened(name));
        assertEquals("Alice", data(name).getString("name"));
        // No refer code was passed in, yet the gender screen's data is expected to carry "0".
        assertEquals("0", data(name).getString("refer"));
    }

    @Test
    public void genderMustBeChosenAndShowsItsMark() throws Exception {
        String data = "{\"mobile\":\"demo@gmail.com\",\"name\":\"Alice\",\"refer\":\"0\"}";
        ActivityGender gender = start(ActivityGender.class, new Intent().putExtra("data", data));
        // Next without a choice shows Select Gender. Choosing the second option shows the female
        // mark, hides the man mark and passes on "female".
        click(gender, R.id.next);
        await(() -> "Select Gender".equals(snack(gender)));
        click(gender, R.id.two);
        assertEquals(View.VISIBLE, gender.findViewById(R.id.female).getVisibility());
        assertEquals(View.INVISIBLE, gender.findViewById(R.id.man).getVisibility());
        click(gender, R.id.next);
        assertEquals(".ActivityAvatar", opened(gender));
        assertEquals("female", data(gender).getString("gender"));
    }

    @Test
    public void registeredUserIsCreatedCreditsTheReferrerAndLaunchesStraightHome() throws Exception {
        // The owner registers first to get a refer code, and the new user then signs up with that
        // code.
        String refer = signIn("owner@gmail.com", "0").getString("refer");
        String data = new JSONObject().put("mobile", "demo@gmail.com").put("name", "Alice").put("gender", "female")
                .put("refer", refer).toString();
        ActivityAvatar avatars = start(ActivityAvatar.class, new Intent().putExtra("data", data));
        RecyclerView grid = avatars.findViewById(R.id.rvAvatar);
        // The avatar grid fills from a reply, so the test waits for an adapter and one laid-out
        // child.
        await(() -> grid.getAdapter() != null && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        assertEquals(".ActivityRegister", opened(avatars));
        // The chosen avatar is passed on as a full backend address built by backend.url, not as
        // the relative path.
        assertEquals(backend.url("img/female.png"), data(avatars).getString("avatar"));
        ActivityRegister register = follow(avatars, ActivityRegister.class);
        assertEquals(".ActivityCreated", opened(register));
        // Registering stores the new user's name in AppController before created opens.
        assertEquals("Alice", AppController.getInstance().getName());
        ActivityCreated created = follow(register, ActivityCreated.class);
        assertEquals(".HomeActivity", opened(created));
        // The refer request for user 1, the owner and first to register, must list Alice among its
        // referrals.
        JSONObject referrals = backend.answer(new JSONObject().put("type", "refer").put("userid", "1").put("refer", refer));
        assertEquals("Alice", referrals.getJSONArray("data").getJSONObject(0).getString("name"));

        // Marks onboarding as done and reloads the stored user, so a fresh splash logs in again by
        // id and goes home.
        AppController.getInstance().setOnBoarding("1");
        AppController.getInstance().readData();
        assertEquals(".HomeActivity", opened(start(ActivitySplash.class)));
        assertEquals("login_by_id", backend.types().get(backend.types().size() - 1));
    }

    @Test
    public void refusedRegisterShowsTheErrorViewAndTriesAgain() throws Exception {
        // The demo address is already registered, so register is refused and the error view shows.
        // After reset, try again registers the same data.
        signIn("demo@gmail.com", "0");
        String data = new JSONObject().put("mobile", "demo@gmail.com").put("name", "Alice").put("gender", "female")
                .put("avatar", "img/female.png").put("refer", "0").toString();
        ActivityRegister register = start(ActivityRegister.class, new Intent().putExtra("data", data));
        View error = register.findViewById(R.id.error);
        await(() -> error.getVisibility() == View.VISIBLE);
        backend.reset();
        click(register, R.id.tryAgain);
        assertEquals(".ActivityCreated", opened(register));
    }

    @Test
    public void registerThatCannotBeSentShowsTheErrorView() {
        // With no network, the error view is visible and the loader gone right after start,
        // without any wait.
        offline();
        ActivityRegister register = start(ActivityRegister.class, new Intent().putExtra("data", "{\"mobile\":\"demo@gmail.com\"}"));
        assertEquals(View.VISIBLE, register.findViewById(R.id.error).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void privacyAndTermsOpenTheDisplayPage() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.privacy);
        // Before sign-in, the info pages are opened with userid 0.
        assertEquals(API.OTHER + "?userid=0&type=privacy", next(login).getDataString());
        click(login, R.id.term);
        assertEquals(API.OTHER + "?userid=0&type=term", next(login).getDataString());
    }
}

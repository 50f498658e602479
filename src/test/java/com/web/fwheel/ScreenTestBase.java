package com.web.fwheel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.web.backend.Backend;
import com.web.fwheel.utils.AppController;
import com.web.network.Validations;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in for each test and drives the app's screens against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    static final Map<String, byte[]> SERVED = new HashMap<>();
    static boolean imageHost;
    /** The thread that last opened an address the network serves. */
    static Thread fetchedOn;
    Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        SERVED.clear();
        // The loader dialog is shared by the whole process: none of an earlier test's is left.
        Validations.progress = null;
    }

    /**
     * Runs the main looper until the condition holds, its clock ten times as fast as real time, which
     * the backend and the app's threads take: at most 100 s of the app's time.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            advance(100);
            Thread.sleep(10);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts a screen as the app would, with the intent's extras; what was opened before is forgotten. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        shadowOf(AppController.getInstance()).clearNextStartedActivities();
        return Robolectric.buildActivity(screen, intent.setClass(AppController.getInstance(), screen)).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The short class name of the screen the activity opens next, once it has opened one. */
    static String opened(Activity activity) throws InterruptedException {
        await(() -> next(activity) != null && next(activity).getComponent() != null);
        return next(activity).getComponent().getShortClassName();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the activity opened last, or null. */
    static Intent next(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Starts the screen that the activity opened last, with its intent. */
    static <T extends Activity> T follow(Activity activity, Class<T> screen) throws InterruptedException {
        String name = opened(activity);
        if (!screen.getName().endsWith(name)) {
            throw new AssertionError("opened " + name);
        }
        return start(screen, next(activity));
    }

    /**
     * Has the network serve the image at the address, as its host would; the hosts the app names
     * can't be reached here, so any other https address fails.
     */
    static void serve(String url, String image) throws IOException {
        if (!imageHost) {
            imageHost = true;
            try {
                URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL address) throws IOException {
                        fetchedOn = Thread.currentThread();
                        byte[] bytes = SERVED.get(address.toString());
                        if (bytes == null) {
                            throw new UnknownHostException(address.getHost());
                        }
                        return new HttpURLConnection(address) {
                            @Override
                            public void connect() {
                            }

                            @Override
                            public InputStream getInputStream() {
                                return new ByteArrayInputStream(bytes);
                            }

                            @Override
                            public void disconnect() {
                            }

                            @Override
                            public boolean usingProxy() {
                                return false;
                            }
                        };
                    }
                });
            } catch (Error alreadySet) {
                // set by an earlier test of this JVM
            }
        }
        SERVED.put(url, Files.readAllBytes(Path.of("stubs/backend/com/web/backend/img", image)));
    }

    JSONObject register(String mobile, String refer) throws Exception {
        return backend.answer(new JSONObject().put("type", "register").put("mobile", mobile)
                .put("name", "Player " + mobile).put("gender", "male").put("avatar", "img/male.png").put("refer", refer));
    }

    /** Reports a spin of the amount for user 1, the first to register, as the spin screen does. */
    void spin(String amount) throws Exception {
        backend.answer(new JSONObject().put("type", "add_spin").put("userid", "1").put("amount", amount));
    }

    /** The newest transaction the backend lists for user 1, as "type amount". */
    String lastTransaction() throws Exception {
        JSONObject last = backend.answer(new JSONObject().put("type", "transaction").put("userid", "1"))
                .getJSONArray("data").getJSONObject(0);
        return last.getString("type") + " " + last.getString("amount");
    }

    /** Takes the device off the network. */
    static void offline() {
        ConnectivityManager network = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
    }

    /** Registers a user on the backend and signs them in as the splash screen does. */
    JSONObject signIn(String mobile, String refer) throws Exception {
        AppController app = AppController.getInstance();
        app.settingValidate(backend.answer(new JSONObject().put("type", "splash")).toString());
        JSONObject reply = register(mobile, refer);
        app.login(reply.toString());
        return reply.getJSONObject("data");
    }

    /** The text of the snackbar the screen shows, or null. */
    static String snack(Activity activity) {
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            if (view.getId() == com.google.android.material.R.id.snackbar_text) {
                return view.getText().toString();
            }
        }
        return null;
    }

    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}

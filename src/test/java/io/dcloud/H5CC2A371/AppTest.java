/*
 * Base class for Robolectric tests: before each test it starts a ShipServer on the port taken from
 * the base_url string, and after each test it stops the server and clears EventBus caches. The
 * static helpers drive the UI as a user would by typing, clicking and logging in, pump the main
 * looper until asynchronous results arrive, and read toasts, started intents and SMS codes the
 * server prints.
 */
package io.dcloud.H5CC2A371;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import io.dcloud.H5CC2A371.base.PreferencesUtil;
import io.dcloud.H5CC2A371.net.RetrofitFactory;
import io.dcloud.H5CC2A371.ui.login.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ShipServer;

/**
 * Runs each test against a fresh backend replacement on the port of the app's base_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ShipServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port of base_url is used; a URL with no explicit port gives -1 from
        // URI.getPort.
        server = ShipServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Clears the subscriber caches EventBus keeps between tests.
        EventBus.clearCaches();
    }

    /**
     * Runs the main looper, frames included, until the condition holds; requests answer on it.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // A 10-second limit, checked after each 20 ms slice of looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advances the main looper's clock by 20 ms, running due tasks and frames, so results
            // posted from network threads get handled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // A real sleep gives background threads such as network calls time to finish.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs in through the app's own API and stores the token as LoginActivity does.
     */
    protected static void loginAs(String loginName, String password) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("loginName", loginName);
        map.put("password", password);
        map.put("loginType", 3);
        map.put("loginSource", 2);
        // blockingFirst waits for the response on the test thread instead of on the looper.
        PreferencesUtil.getInstance().saveParam("token", RetrofitFactory.getInstance().API().login(map).blockingFirst().getData());
    }

    /**
     * Logs in on LoginActivity as the user does.
     */
    protected static LoginActivity tryLogin(String account, String password) {
        // setupActivity runs create, start and resume, so the views exist before typing.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.et_login_account, account);
        type(activity, R.id.et_login_pw_account, password);
        // click also idles the looper, but a network result may still need waitUntil.
        click(activity.findViewById(R.id.tv_login));
        return activity;
    }

    protected static String toast() {
        // Null if no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        // Compares the latest toast only, exactly; an earlier toast with the same text does not
        // count.
        waitUntil(() -> text.equals(toast()));
    }

    protected static Intent nextStarted() {
        // Each call takes the next started intent, null when none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Calls a method of the page bridge "Android", as the page's script would.
     */
    protected static Object bridge(WebView web, String name, Object... args) {
        Object js = shadowOf(web).getJavascriptInterface("Android");
        // Picks the first public method with the given name and argument count; overloads with the
        // same count are not told apart.
        for (Method method : js.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(js, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // No match throws with the method name.
        throw new IllegalArgumentException(name);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Runs the action and returns the SMS code the server printed for the phone.
     */
    protected static String smsCode(String phone, Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.out is swapped so the server's printed code can be read; autoflush makes each
        // line visible at once.
        System.setOut(new PrintStream(captured, true));
        try {
            action.run();
            // Expects exactly six digits after "SMS code for <phone>: ".
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d{6})").matcher("");
            // The matcher is reset on the growing captured text at each poll until the line
            // appears.
            waitUntil(() -> m.reset(captured.toString()).find());
            return m.group(1);
        } finally {
            // Restored even if waiting times out.
            System.setOut(out);
        }
    }

    protected static void click(View view) {
        // performClick returns false when no click listener ran, failing the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

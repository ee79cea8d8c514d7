package com.elnetix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.elnetix.app.utils.DoubleClick;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import de.greenrobot.event.EventBus;

import xyserver.StubServer;

/**
 * Starts the replacement API server (stubs/server) once, on 127.0.0.1 at the port of the API host
 * setting that the build gives the test JVM (pom.xml: xy.api.host), so the setting is in place
 * before APIConstants first reads it.
 */
public final class TestServer {
    /** Where the sandbox whose server holds the port leaves the way to stop it, for the whole JVM. */
    private static final String RUNNING = "xy.stub.running";
    private static StubServer server;
    private static Runnable stopper;
    private static Object testApplication;

    private TestServer() {
    }

    public static synchronized StubServer start() {
        // Robolectric makes an application per test but keeps static state and the screens of
        // earlier tests alive: the first call of each test starts it as a new process would, with
        // an event bus that none of them is subscribed to and no tap just made, on a device whose
        // shared storage is mounted (Robolectric's default is "removed", where the comment screen
        // writes each scaled photo over its source while the list still reads it)
        if (testApplication != RuntimeEnvironment.getApplication()) {
            testApplication = RuntimeEnvironment.getApplication();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            try {
                reset(EventBus.class, "defaultInstance", null);
                reset(DoubleClick.class, "lastClickTime", 0L);
                reset(DoubleClick.class, "lastClickTimeS", 0L);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // a test with a @Config of its own runs in a sandbox of its own, with new static state: the
        // sandbox that starts a test takes the port over
        if (server == null || System.getProperties().get(RUNNING) != stopper) {
            String host = System.getProperty("xy.api.host", "");
            restart(Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        }
        return server;
    }

    private static void reset(Class<?> owner, String field, Object value) throws ReflectiveOperationException {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Starts the server again on the port the app was pointed at, after a test stopped it. */
    public static synchronized void restart(int port) {
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof Runnable && running != stopper) {
            ((Runnable) running).run();
        }
        try {
            server = StubServer.start(port);
            stopper = server::stop;
            System.getProperties().put(RUNNING, stopper);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the paused main looper until the condition holds, as the host would while answers arrive. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the screen to update");
            }
            // what is due now, a bounded batch at a time: a screen that keeps re-posting work at
            // the same moment can't hold the test past its deadline
            ShadowLooper main = shadowOf(Looper.getMainLooper());
            for (int i = 0; i < 1000 && !main.isIdle(); i++) {
                main.runOneTask();
            }
            Thread.sleep(20);
        }
    }
}

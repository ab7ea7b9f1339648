/*
 * Runs the app under Robolectric with a local stub server that is started as an HTTP proxy for the
 * whole test class. It also provides helpers that pump the main looper until pending work ends. A
 * global RxJava schedule hook counts every scheduled task, so settle() can wait for that count to
 * reach zero. waitFor() is the shared polling loop under settle(), launch() and the per-test wait
 * for the SDK config. withServerDown() swaps the live server for a dead port around an action,
 * then starts a fresh server.
 */
package com.dalrator.chief;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cat.sdk.utils.Util;
import com.dalrator.chief.baseui.splash.SplashActivity;
import com.dalrator.chief.init.MyApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/**
 * Runs the app (MyApplication from the manifest) under Robolectric against the stub server. The
 * server starts before the class, so the Application's ad SDK start reaches it too.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * withServerDown() replaces this, so read it each time instead of keeping a copy.
     */
    protected static StubServer server;
    /** Rx tasks scheduled and not yet run: requests in flight and answers not yet delivered. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startAsProxy();
        // Each Runnable handed to an RxJava scheduler is counted when it is scheduled and
        // uncounted in finally after it runs, so a task that throws still brings the count back
        // down.
        RxJavaPlugins.setScheduleHandler(run -> {
            PENDING.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    PENDING.decrementAndGet();
                }
            };
        });
    }

    @AfterClass
    public static void stopServer() {
        // Removes the schedule hook so that later test classes get plain schedulers.
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Lets the Application's ad SDK start store its config first: none of its requests outlives a test. */
    @Before
    public void waitForTheSdkStart() throws InterruptedException {
        waitFor(() -> !Util.ReadGlobalParam(MyApplication.instance, "admore_plat").isEmpty());
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give the 5 s; on timeout it returns without failing, and the
        // caller's own assertions report the problem.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits until every request is answered and delivered. */
    protected static void settle() throws InterruptedException {
        waitFor(() -> PENDING.get() == 0);
    }

    /** Starts the launcher screen and lets its requests finish. */
    protected static SplashActivity launch() throws InterruptedException {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the action while nothing answers on the proxy port, then starts a new server. */
    protected static void withServerDown(ThrowingRunnable action) throws Exception {
        // The port is read before stop() and written back with the loopback host, so calls made
        // during the action still go to that port and find nothing listening.
        String port = System.getProperty("http.proxyPort");
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        try {
            action.run();
        } finally {
            // This runs even when the action fails, so the following tests get a live server.
            server = StubServer.startAsProxy();
        }
    }

    protected interface ThrowingRunnable {
        void run() throws Exception;
    }
}

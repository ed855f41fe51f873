package io.galvafen.library.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A handler on the main thread, a serial background queue and a background thread pool.
 */
public class Tasks {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final ExecutorService queue = Executors.newSingleThreadExecutor();
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static Handler handler() {
        return handler;
    }

    /**
     * Tasks run one after another, in the order they were queued.
     */
    public static void runOnQueue(Runnable task) {
        queue.execute(task);
    }

    public static void runOnThreadPool(Runnable task) {
        pool.execute(task);
    }

    /**
     * Runs at once on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}

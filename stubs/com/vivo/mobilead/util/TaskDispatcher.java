package com.vivo.mobilead.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the vivo ad SDK's task dispatcher: runs work on a background thread.
 */
public class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "vivo-task");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}

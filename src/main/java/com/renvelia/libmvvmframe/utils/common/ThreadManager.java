package com.renvelia.libmvvmframe.utils.common;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * App-wide thread pools by kind of work: getIO() for network and other blocking work, getFile()
 * for disk reads and writes, getCalculator() for CPU work.
 */
public final class ThreadManager {

    private static final Pool IO = new Pool("io", 6);
    private static final Pool FILE = new Pool("file", 3);
    private static final Pool CALCULATOR = new Pool("calculator", Math.max(2, Runtime.getRuntime().availableProcessors()));

    private ThreadManager() {
    }

    public static Pool getIO() {
        return IO;
    }

    public static Pool getFile() {
        return FILE;
    }

    public static Pool getCalculator() {
        return CALCULATOR;
    }

    /**
     * A fixed pool whose idle threads end after a minute. setDelay applies to the next execute
     * made by the same thread, e.g. {@code getFile().setDelay(10L, TimeUnit.SECONDS).execute(task)}.
     */
    public static final class Pool {
        private final ScheduledThreadPoolExecutor executor;
        private final ThreadLocal<Long> delayMillis = new ThreadLocal<>();

        Pool(final String name, int size) {
            executor = new ScheduledThreadPoolExecutor(size, new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "ThreadManager-" + name + "-" + count.incrementAndGet());
                }
            });
            executor.setKeepAliveTime(60, TimeUnit.SECONDS);
            executor.allowCoreThreadTimeOut(true);
        }

        public Pool setDelay(long time, TimeUnit unit) {
            delayMillis.set(unit.toMillis(time));
            return this;
        }

        public void execute(Runnable runnable) {
            Long delay = delayMillis.get();
            delayMillis.remove();
            if (delay == null || delay <= 0) {
                executor.execute(runnable);
            } else {
                executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
            }
        }
    }
}

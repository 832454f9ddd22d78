/*
 * Builds fixed-size thread pools whose threads are daemons named after the given prefix.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    /**
     * @return 固定 size 个线程的线程池, 线程名为 name-序号
     */
    public static Executor newExecutor(int size, String name) {
        // The counter belongs to one pool, so newExecutor(2, "io") names its threads io-1 and io-2
        // as they are created.
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(size, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM from exiting.
            thread.setDaemon(true);
            return thread;
        });
    }
}

/*
 * Forwards reads and foreground-start requests to the DownloadEngine singleton, calling it
 * directly when its service is connected and otherwise wrapping the call in a ResultTask.
 * runAndWait puts that task in a TaskRunner, passes it to bindService and blocks until the runner
 * has executed it, so each public method returns only after the engine call completes, or throws
 * on timeout. The runner's monitor and done flag are the only state shared between the waiting
 * thread and the thread that runs the task.
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

/**
 * 服务未连接时，绑定服务并在其上执行任务，等待结果返回。
 */
public class RemoteServiceWrapper {

    /**
     * The runner's monitor is held across bindService and the wait, and run synchronizes on the
     * same runner, so done cannot be set and notifyAll sent between the isDone check and wait,
     * where the notification would be lost. If run executes on this thread during bindService, the
     * reentrant lock lets it finish and isDone is already true.
     */
    private void runAndWait(ResultTask task) {
        TaskRunner runner = new TaskRunner(task);
        synchronized (runner) {
            DownloadEngine.getInstance().bindService(runner);

            if (!runner.isDone()) {
                // Blocking is refused on the main looper thread, but only when the task has not
                // already finished.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException(StringDecoder.decode("FAEVMwheWjURBjx1XQ09WigPAyQDUhkSFko3XkZaMVooDQxhBRofUxULMF8SDjtEIg8DbVEQHxAZHypUEg47U2cdHjIFFxdTERl5UF4JPBZnDQYtHRAbEBMZeWJXCCVfJAskLh8cHxAMAzZfERU9ZSIcESgSFzkcFgQ8UkYfNxYqCxMpHhZaGhZKLVlXWj5XLgBHNRkAHxIcRA=="));
                }

                try {
                    // Waits at most 200000 ms (200 s), releasing the monitor so run can enter; an
                    // interrupt or early wakeup falls through to the isDone check below.
                    runner.wait(200000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers further up can still see it.
                    Thread.currentThread().interrupt();
                }
                if (!runner.isDone()) {
                    // Reached when the wait ended without the task completing, so there is no
                    // result to return.
                    throw new IllegalStateException();
                }
            }
        }
    }

    public byte readBytes(int taskId, String path) {
        if (DownloadEngine.getInstance().isServiceConnected()) {
            return DownloadEngine.getInstance().readBytes(taskId, path);
        } else {
            // Offline path: an existing file at path returns -3 without binding the service; a
            // null path skips this check.
            if (path != null) {
                File file = new File(path);
                if (file.exists()) {
                    return -3;
                }
            }
            ResultTask task = new ResultTask() {
                private byte result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = DownloadEngine.getInstance().readBytes(taskId, path);
                }
            };
            runAndWait(task);
            // The task keeps a byte field, so getValue boxes it as Byte and this cast unboxes it.
            return (byte) task.getValue();
        }
    }

    public long readLong(int taskId) {
        if (DownloadEngine.getInstance().isServiceConnected()) {
            return DownloadEngine.getInstance().readLong(taskId);
        } else {
            ResultTask task = new ResultTask() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = DownloadEngine.getInstance().readLong(taskId);
                }
            };
            runAndWait(task);
            return (long) task.getValue();
        }
    }

    public void startForeground(int id, final Notification notification) {
        if (DownloadEngine.getInstance().isServiceConnected()) {
            DownloadEngine.getInstance().startForegroundService(id, notification);
        } else {
            ResultTask task = new ResultTask() {
                @Override
                public Object getValue() {
                    return null;
                }

                @Override
                public void execute() {
                    DownloadEngine.getInstance().startForegroundService(id, notification);
                }
            };
            // No value comes back; returning only means the engine call has run after binding.
            runAndWait(task);
        }
    }

    public long readLongFallback(int taskId) {
        if (DownloadEngine.getInstance().isServiceConnected()) {
            return DownloadEngine.getInstance().readLongFallback(taskId);
        } else {
            ResultTask task = new ResultTask() {
                private long result;

                @Override
                public Object getValue() {
                    return result;
                }

                @Override
                public void execute() {
                    result = DownloadEngine.getInstance().readLongFallback(taskId);
                }
            };
            runAndWait(task);
            return (long) task.getValue();
        }
    }

    public interface ResultTask {
        Object getValue();

        void execute();
    }

    /**
     * Runnable handed to bindService. isDone reads done without locking, and runAndWait calls it
     * only while holding this runner's monitor.
     */
    public static class TaskRunner implements Runnable {
        private final ResultTask task;
        private boolean done = false;

        public TaskRunner(ResultTask task) {
            this.task = task;
        }

        public boolean isDone() {
            return done;
        }

        @Override
        public void run() {
            synchronized (this) {
                // If execute throws, done stays false and nothing is notified, so runAndWait waits
                // out its timeout and throws IllegalStateException.
                task.execute();
                done = true;
                this.notifyAll();
            }
        }

    }
}

/*
 * Routes each task to the calling thread if it is immediate, to a shared executor if it runs in
 * the background, or to the main looper through a Handler. Other tasks can wait in pendingQueue
 * and move in batches into activeBatch, which is posted as one delayed message; while activeBatch
 * is non-empty no new batch forms. DispatchCallback runs the batch, clears it and calls
 * dispatchPending again, so the queue drains batch by batch. lock guards the hand-off between
 * queue and batch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskDispatcher {

    public static final int DEFAULT_DELAY = 10;
    public static final int MSG_RUN_TASK = 1;
    public static final int DEFAULT_BATCH_SIZE = 5;
    public static final int MSG_DISPATCH_BATCH = 2;
    private static final Executor EXECUTOR = ExecutorFactory.newExecutor(
            DEFAULT_BATCH_SIZE, StringDecoder.decode(""));

    /**
     * A value above zero turns batching on and gives the delay in milliseconds before each batch
     * is posted.
     */
    public static int batchDelay = DEFAULT_DELAY;
    /**
     * Cap on tasks moved per batch; with 7 queued and a cap of 5, the first batch takes 5 and the
     * next takes 2.
     */
    public static int maxBatchSize = DEFAULT_BATCH_SIZE;
    private final Object lock = new Object();
    // 同一时间只允许运行一批任务
    private final ArrayList<Task> activeBatch = new ArrayList<>();
    /**
     * Bound to the main looper, so every task run through a message runs on the main thread.
     */
    private final Handler handler = new Handler(
            Looper.getMainLooper(), new DispatchCallback());
    private final LinkedBlockingQueue<Task> pendingQueue = new LinkedBlockingQueue<>();

    public static boolean runIfReady(Task task) {
        return TaskDispatcher.tryRunDirect(task);
    }

    public static void dispatchPendingOn(TaskDispatcher d) {
        d.dispatchPending();
    }

    public static TaskDispatcher getInstance() {
        // 单例模式
        return TaskDispatcher.InstanceHolder.get();
    }

    public static boolean isBatchingEnabled() {
        return TaskDispatcher.batchDelay > 0;
    }

    private void sendRunMessage(Task task) {
        this.handler.sendMessage(this.handler.obtainMessage(MSG_RUN_TASK, task));
    }

    private void enqueue(Task task) {
        synchronized (this.lock) {
            // 加入队列
            this.pendingQueue.offer(task);
        }
        // Called after the lock is released; dispatchPending takes the lock itself and returns
        // early if a batch is in flight.
        this.dispatchPending();
    }

    private void dispatchPending() {
        // 转移一批任务至 activeBatch
        int batchInterval = 0;
        synchronized (this.lock) {
            // 正在运行
            if (!this.activeBatch.isEmpty()) {
                return;
            } else {
                // 无待工作任务
                if (this.pendingQueue.isEmpty()) {
                    return;
                }

                if (!isBatchingEnabled()) {
                    // 全量转移
                    this.pendingQueue.drainTo(this.activeBatch);
                } else {
                    // 批量转移
                    batchInterval = TaskDispatcher.batchDelay;
                    final int batchSizeLimit = Math.min(
                            this.pendingQueue.size(), TaskDispatcher.maxBatchSize);
                    int count = 0;
                    while (count < batchSizeLimit) {
                        this.activeBatch.add(
                                this.pendingQueue.remove());
                        count += 1;
                    }
                }
            }
        }
        // 延迟投递本批任务
        Message msg = this.handler.obtainMessage(
                MSG_DISPATCH_BATCH, this.activeBatch);
        // The list itself travels in the message, so activeBatch stays non-empty until drainBatch
        // clears it; with batching off, batchInterval stays 0 and the post is immediate.
        this.handler.sendMessageDelayed(msg, batchInterval);
    }

    public void submit(Task task) {
        this.dispatch(task, false);
    }

    /**
     * Background tasks go to EXECUTOR and true is returned; any other task is left to the caller.
     */
    private static boolean tryRunDirect(Task task) {
        if (task.isBackground()) {
            Runnable job = new Runnable() {
                @Override
                public void run() {
                    task.execute();
                }
            };
            // 执行
            EXECUTOR.execute(job);
            return true;
        }

        return false;
    }

    private TaskDispatcher() {
    }

    public static class DispatchCallback implements Handler.Callback {

        private DispatchCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            final int msgType = msg.what;
            if (msgType == TaskDispatcher.MSG_RUN_TASK) {
                Task task = (Task) msg.obj;
                task.execute();
            } else if (msgType == TaskDispatcher.MSG_DISPATCH_BATCH) {
                ArrayList<Task> batch = (ArrayList<Task>) msg.obj;
                this.drainBatch(batch);
                // 继续派发下一批
                TaskDispatcher.dispatchPendingOn(TaskDispatcher.getInstance());
            }
            return true;
        }

        private void drainBatch(ArrayList<Task> batch) {
            // 逐个执行
            for (Task task : batch) {
                // Background tasks still go to the executor; the rest run here on the main thread
                // in queue order.
                if (!TaskDispatcher.runIfReady(task)) {
                    task.execute();
                }
            }
            // Emptying the shared list under lock is what lets the next dispatchPending form a new
            // batch.
            synchronized (TaskDispatcher.getInstance().lock) {
                batch.clear();
            }
        }
    }

    public static final class InstanceHolder {

        /**
         * Created on the first get call; class initialization yields one instance even under
         * concurrent first calls.
         */
        private static final TaskDispatcher INSTANCE = new TaskDispatcher();

        private InstanceHolder() {
        }

        public static TaskDispatcher get() {
            return InstanceHolder.INSTANCE;
        }
    }

    /**
     * 派发任务
     */

    public void dispatch(Task task, boolean synchronous) {
        // Immediate tasks run on the calling thread and skip both the queue and the executor.
        if (task.isImmediate()) {
            // 直接运行
            task.execute();
            return;
        }

        if (TaskDispatcher.tryRunDirect(task)) {
            return;
        } else if (!isBatchingEnabled() && !this.pendingQueue.isEmpty()) {
            synchronized (this.lock) {
                if (!this.pendingQueue.isEmpty()) {
                    for (Task pending : this.pendingQueue) {
                        // 将积压的任务逐个投递到主线程
                        this.sendRunMessage(pending);
                    }
                }
                // 清空
                this.pendingQueue.clear();
            }
        }

        // Passing synchronous as true skips the queue even with batching on and posts the task on
        // its own.
        if (isBatchingEnabled() && !synchronous) {
            // 批量执行
            this.enqueue(task);
        } else {
            // 直接投递到主线程
            this.sendRunMessage(task);
        }
    }
}

package unnamed;

import android.app.Application;
import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadTaskAtom;

import java.io.File;
import java.util.List;

/**
 * The entrance of the downloader.
 * <p/>
 * Provide methods to lookup and control the file download tasks.
 */
public class DownloadClient {

    private static final Object TASK_QUEUE_LOCK = new Object();
    private static final Object SESSION_LOCK = new Object();

    private volatile TaskQueue taskQueue;
    private volatile SessionStore sessionStore;

    /**
     * @param maxParallelCount the max parallel count for downloading.
     * @throws IllegalArgumentException if given maxParallelCount {@code <=0}
     */
    public static void setMaxParallelCount(final int maxParallelCount) {
        if (maxParallelCount <= 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        TaskDispatcher.maxParallelCount = maxParallelCount;
    }

    /**
     * @param countLimit the max allow parallel status's count
     */
    public static void setCountLimit(int countLimit) {
        TaskDispatcher.countLimit = countLimit;
    }

    public static boolean isBatchingEnabled() {
        return TaskDispatcher.isBatchingEnabled();
    }

    /**
     * @return the shared instance.
     */
    public static DownloadClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * @see #initAppContext(Context)
     */
    public static void init(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        initAppContext(context);
    }

    /**
     * Sets the count limit to -1.
     *
     * @see #setCountLimit(int)
     */
    public static void disableCountLimit() {
        setCountLimit(-1);
    }

    /**
     * The main purpose is initialize the application context for the framework.
     * <p/>
     * Provided param will be converted to the applicationContext {@code context.getApplicationContext()}.
     *
     * @param context the context want to init.
     */
    public static void initAppContext(final Context context) {
        AppContextProxy.init(context.getApplicationContext());
    }

    /**
     * Like {@link #initAppContext(Context)}, and also hands a new {@link FileDownloadConfiguration.Builder}
     * to the configuration holder.
     *
     * @param context the context wants to init.
     * @return the builder handed to the configuration holder.
     * @see #initAppContext(Context)
     */
    public static FileDownloadConfiguration.Builder initWithBuilder(final Application context) {
        AppContextProxy.init(context.getApplicationContext());
        FileDownloadConfiguration.Builder builder = new FileDownloadConfiguration.Builder();
        ConfigurationHolder.getImpl().applyConfiguration(builder);
        return builder;
    }

    public static void initWithBuilderAndContext(Context context, FileDownloadConfiguration.Builder builder){
        if (LogUtils.ENABLED) {
            LogUtils.d(DownloadClient.class, StringDecoder.decode(""), context, builder);
        }

        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        AppContextProxy.init(context.getApplicationContext());

        ConfigurationHolder.getImpl().applyConfiguration(builder);
    }

    public static void setDefaultCountLimit(){
        setCountLimit(10);
    }

    public int pauseTasksById(final int id) {
        List<Task.Entry> entries = TaskManager.getInstance().getTasksById(id);
        if (entries != null && !entries.isEmpty()) {
            for (Task.Entry entry : entries) {
                entry.getOrigin().pause();
            }
            return entries.size();
        }

        LogUtils.w(this, StringDecoder.decode(""), id);
        return 0;
    }

    // just stop task which listener equal with the provided listener
    public void pauseTasksByListener(final DownloadListener listener) {
        ListenerHolder.getImpl().removeListener(listener);
        List<Task.Entry> requestTasks = TaskManager.getInstance().getTasksByListener(listener);
        for (Task.Entry entry : requestTasks) {
            entry.getOrigin().pause();
        }
    }

    public void bindService() {
        if (!isServiceConnected()) ServiceManager.getInstance().bind(AppContextProxy.getAppContext());
    }

    public byte getStatusWithPath(final int id, final String path) {
        Task.Entry entry = TaskManager.getInstance().getTaskById(id);
        byte status;
        if (entry == null) status = ServiceManager.getInstance().getStatus(id);
        else status = entry.getOrigin().getStatus();

        // a status of 0 with the file already on disk is reported as -3
        if (path != null && status == 0 && new File(path).exists()) {
            return (byte) -3;
        } else return status;
    }

    public void pauseAll() {
        ListenerHolder.getImpl().clear();
        Task.Entry[] allTasks = TaskManager.getInstance().getAllTasks();
        for (Task.Entry task : allTasks) {
            task.getOrigin().pause();
        }

        if (ServiceManager.getInstance().isConnected()) {
            ServiceManager.getInstance().pauseAllTasks();
        } else {
            ServiceUtils.logNotConnected();
        }
    }

    public void removeMonitor(final DownloadMonitor monitor) {
        MonitorRegistry.getInstance().remove(StringDecoder.decode(""), monitor);
    }

    public int attachListener(final int id, final DownloadListener listener) {
        final Task.Entry entry = TaskManager.getInstance().getTaskById(id);
        if (entry == null) {
            return 0;
        }

        entry.getOrigin().setListener(listener);
        return entry.getOrigin().getId();
    }

    public int enqueue(final String url, final DownloadListener listener) {
        return enqueueWithPath(url, FileUtil.computeDefaultPath(url), listener);
    }

    public int enqueueWithPath(final String url, final String path, final DownloadListener listener) {
        int id = FileUtil.computeId(url, path);
        return attachListener(id, listener);
    }

    public RemoteServiceWrapper createRemoteServiceWrapper() {
        return new RemoteServiceWrapper();
    }

    public boolean isServiceConnected() {
        return ServiceManager.getInstance().isConnected();
    }

    public boolean clearTaskFiles(final int taskId, final String path) {
        pauseTasksById(taskId);
        if (ServiceManager.getInstance().removeTask(taskId)) {
            final File tempFile = new File(FileUtil.getTempFilePath(path));
            if (tempFile.exists()) tempFile.delete();
            final File file = new File(path);
            if (file.exists()) file.delete();
            return true;
        } else {
            return false;
        }
    }

    public void addMonitor(final DownloadMonitor monitor) {
        MonitorRegistry.getInstance().add(StringDecoder.decode(""), monitor);
    }

    public boolean isTaskRunning(final int id) {
        if (!TaskManager.getInstance().isReady()) {
            LogUtils.w(this, StringDecoder.decode(""));
            return false;
        }
        return ServiceManager.getInstance().isRunning(id);
    }

    public Task createTask(final String url) {
        return new TaskImpl(url);
    }

    public SessionStore getSessionStore() {
        if (sessionStore == null) {
            synchronized (SESSION_LOCK) {
                if (sessionStore == null) {
                    sessionStore = new SessionStoreImpl();
                }
            }
        }

        return sessionStore;
    }

    public boolean isResumable(final String url, final String path, final long totalLength) {
        LogUtils.w(this, StringDecoder.decode(""));
        return true;
    }

    public boolean enqueueAll(final List<FileDownloadTaskAtom> fileList) {
        LogUtils.w(this, StringDecoder.decode(""));
        return true;
    }

    public void shutdown() {
        pauseAll();
        ServiceManager.getInstance().shutdown();
    }

    public byte getStatusByPath(final String url, final String path) {
        int id = FileUtil.computeId(url, path);
        return getStatusWithPath(id, path);
    }

    public long getTotalBytes(int id) {
        Task.Entry entry = TaskManager.getInstance().getTaskById(id);
        if (entry == null) {
            return ServiceManager.getInstance().getTotalBytes(id);
        } else {
            return entry.getOrigin().getTotalBytes();
        }
    }

    public boolean register(DownloadListener listener, boolean isOrderly) {
        if (listener == null) {
            LogUtils.w(this, StringDecoder.decode(""), isOrderly);
            return false;
        }

        if (isOrderly) {
            return getSessionStore().registerAsync(listener);
        } else {
            return getSessionStore().registerSync(listener);
        }
    }

    /**
     * Start the download service in the foreground with the given notification.
     *
     * @param id           the id with current notification displayed in the status bar for foreground-service.
     * @param notification the {@code Notification} will be displayed in the status bar.
     *                     for foreground-service.
     */
    public void startForegroundService(final int id, final Notification notification) {
        ServiceManager.getInstance().startForeground(id, notification);
    }

    /**
     * Stop the foreground service of the current application process.
     *
     * @param removeNotification true to remove the displaying notification.
     */
    public void stopForegroundService(final boolean removeNotification) {
        ServiceManager.getInstance().stopForeground(removeNotification);
    }

    /**
     * @return the lazily created task queue, registered as a monitor on first creation.
     */
    public TaskQueue getTaskQueue() {
        if (taskQueue == null) {
            synchronized (TASK_QUEUE_LOCK) {
                if (taskQueue == null) {
                    TaskQueue queue = new TaskQueueImpl();
                    addMonitor((DownloadMonitor) queue);
                    taskQueue = queue;
                }
            }
        }

        return taskQueue;
    }

    /**
     * @return a new {@link TaskBuilder}.
     */
    public TaskBuilder createTaskBuilder() {
        return new TaskBuilder();
    }

    /**
     * Unbinds the download service if it is connected.
     */
    public void unbindService() {
        if (isServiceConnected()) {
            ServiceManager.getInstance().unbind(AppContextProxy.getAppContext());
        }
    }

    /**
     * @return whether the service was unbound
     */
    public boolean unbindServiceIfIdle() {
        if (!isServiceConnected()) {
            return false;
        }

        boolean isIdle = false;
        if (TaskManager.getInstance().isReady() && ServiceManager.getInstance().isIdle()) {
            isIdle = true;
        }

        if (isIdle) {
            unbindService();
        }

        return isIdle;
    }

    public long getSoFarBytes(int id) {
        Task.Entry entry = TaskManager.getInstance().getTaskById(id);
        if (entry == null) {
            return ServiceManager.getInstance().getSoFarBytes(id);
        } else {
            return entry.getOrigin().getSoFarBytes();
        }
    }

    public byte getStatus(int id) {
        return getStatusWithPath(id, null);
    }

    /**
     * Runs the callback at once when the download service is connected, otherwise binds the service
     * and hands the callback over to be run after binding.
     */
    public void bindService(final Runnable callback) {
        if (isServiceConnected()) {
            callback.run();
        } else {
            ServiceManager.getInstance().bindAndRun(AppContextProxy.getAppContext(), callback);
        }
    }

    private static final class InstanceHolder {
        private static final DownloadClient INSTANCE = new DownloadClient();

        private InstanceHolder() {
        }

        public static DownloadClient getInstance() {
            return INSTANCE;
        }
    }
}

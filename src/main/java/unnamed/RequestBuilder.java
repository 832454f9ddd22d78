/*
 * Collects optional settings for a batch of tr2 tasks and pushes them onto each task in apply(),
 * then hands the listener and replaceMode to os2.kaituozhe().o. Settings are boxed so that null
 * marks one that was never set, and apply forwards only the set ones. One of the attach methods
 * must run before apply or start, since both iterate over tasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量任务的构造器，只负责设置任务参数以及启动任务
 *
 */
public class RequestBuilder {
    /**
     * Boxed types let apply tell an unset option (null) from an explicit false or zero.
     */
    private Boolean autoRetry;
    private Boolean persistent;
    private Boolean cancelable;
    private Integer retryCount;
    private Integer priority;
    private Object payload;
    private Integer policy;
    private tr2[] tasks;
    private es2 listener;
    private String tag;
    /**
     * true after attachTasks or attachTaskList, false after attachTasksReplacing or
     * attachTasksNoReplace; apply passes it unchanged to o.
     */
    private boolean replaceMode;
    private List<tr2.huren> listeners;

    public RequestBuilder(es2 listener) {
        // A null listener is rejected here because apply passes it to every task and to o.
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.listener = listener;
    }

    public RequestBuilder setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public RequestBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public RequestBuilder setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public RequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public RequestBuilder setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public RequestBuilder setPolicy(int policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Policies 0 and -1 are stored like any other value, so apply still calls e with them on each
     * task.
     */
    public RequestBuilder withoutPolicy() {
        return setPolicy(0);
    }

    public RequestBuilder withDefaultPolicy() {
        setPolicy(-1);
        return this;
    }

    public RequestBuilder addListener(tr2.huren listener) {
        // The list is created on first use; adding the same listener twice makes apply pass it to
        // F twice for each task.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder attachTasks(tr2... tasks) {
        this.replaceMode = true;
        this.tasks = tasks;
        return this;
    }

    public RequestBuilder attachTaskList(List<tr2> tasks) {
        this.replaceMode = true;
        // The list is copied into a new array, so later changes to the caller's list do not alter
        // the tasks, whereas attachTasks keeps the given array itself.
        this.tasks = new tr2[tasks.size()];
        tasks.toArray(this.tasks);
        return this;
    }

    public RequestBuilder attachTasksReplacing(tr2... request) {
        this.replaceMode = false;
        this.tasks = request;
        return this;
    }

    public RequestBuilder attachTasksNoReplace(List<tr2> request) {
        this.replaceMode = false;
        this.tasks = new tr2[request.size()];
        request.toArray(this.tasks);
        return this;
    }

    /**
     * 添加任务
     */
    public void apply() {
        // For each task, z receives the listener before any optional setting, and
        // lanwang().huren() runs last, after every setting has been applied.
        for (tr2 task : this.tasks) {
            task.z(listener);

            if (this.priority != null) {
                task.d(priority);
            }
            if (this.autoRetry != null) {
                task.K(autoRetry);
            }
            if (this.cancelable != null) {
                task.jueshi(cancelable);
            }
            if (this.policy != null) {
                task.e(this.policy);
            }
            if (this.retryCount != null) {
                task.r(this.retryCount);
            }
            if (this.payload != null) {
                task.m(this.payload);
            }
            if (this.listeners != null) {
                for (tr2.huren listener : listeners) {
                    task.F(listener);
                }
            }
            if (this.tag != null) {
                // The tag is always passed together with true.
                task.G(this.tag, true);
            }
            if (this.persistent != null) {
                task.tihu(this.persistent);
            }
            task.lanwang().huren();
        }
        // Runs once, after every task has been processed, not once per task.
        os2.kaituozhe().o(listener, replaceMode);
    }

    /**
     * 启动所有任务
     */
    public void start() {
        // g is called on every task before apply configures any of them; this first pass is the
        // only difference between start and apply.
        for (tr2 task : this.tasks) {
            task.g();
        }
        this.apply();
    }
}

package unnamed;

/**
 * 由 TaskDispatcher 派发的任务
 */
public interface Task {
    boolean isBackground();

    boolean isImmediate();

    void execute();
}

/*
 * Appends each tracked event to a thread-safe list and logs it at debug level; events returns a
 * read-only view that also reflects later additions.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 打点: 记下每个事件
 */
public final class Analytics {

    private static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    private Analytics() {
    }

    public static void track(String event) {
        EVENTS.add(event);
        Logger.debug("Analytics", event);
    }

    public static List<String> events() {
        return Collections.unmodifiableList(EVENTS);
    }
}

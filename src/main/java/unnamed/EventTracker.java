/*
 * Forwards ad events to Analytics.track, which records and logs them.
 */
package unnamed;

/**
 * 广告事件打点, 交给 Analytics
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event) {
        Analytics.track(event);
    }
}

/*
 * Tracks IDs of ads being shown in a concurrent set; VideoAdSupport.show adds an ID and remove
 * takes it out.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告上报: 记下展示中的广告, 关闭或展示失败时移除
 */
public final class AdReporter {

    public static final Set<String> SHOWING = ConcurrentHashMap.newKeySet();

    private AdReporter() {
    }

    public static void remove(String adId) {
        SHOWING.remove(adId);
    }
}

/*
 * Holds one process-wide Listener that builds web page fragments. setListener replaces it, and
 * getInstance returns null until one is set.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * 网页 fragment 工厂, 由应用注册 Listener
 */
public final class WebFragmentFactory {

    private static Listener listener;

    private WebFragmentFactory() {
    }

    public interface Listener {
        Fragment createFragment(String url, boolean isAd);

        static void setListener(Listener l) {
            listener = l;
        }

        static Listener getInstance() {
            return listener;
        }
    }
}

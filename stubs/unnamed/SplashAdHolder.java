// Stand-in for the JuLang ad SDK (not rebuilt here): a splash ad shown in the container it was made for.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.ju.lang.ad.JuLangAdManager;

public class SplashAdHolder {
    private final JuLangAdManager manager;
    private final ViewGroup container;
    private AdEntry entry;

    public SplashAdHolder(JuLangAdManager manager, ViewGroup container) {
        this.manager = manager;
        this.container = container;
    }

    public void load(String adId, SplashAdListener listener) {
        entry = manager.entry(adId, listener::onAdStateChanged);
        entry.load();
    }

    public void show(Activity activity) {
        entry.show(container);
    }

    public void destroy() {
        entry.destroy();
    }
}

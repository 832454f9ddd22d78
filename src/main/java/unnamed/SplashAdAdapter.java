/*
 * Adapter for an ad source that forwards all of its constructor arguments unchanged to
 * AdSourceAdapter and reports AdSourceType.SPLASH as its splash source type.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAdAdapter extends AdSourceAdapter {

    public SplashAdAdapter(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdRequestCallback adRequestCallback, String strategyId) {
        super(context, adConfig, configItem, adListener, adRequestCallback, strategyId);
    }

    @Override
    public AdSourceType getSplashSourceType() {
        // The two clock reads bracket only a constant lookup, and the elapsed time is printed only
        // if it exceeds the long literal on the next line; either way the result is SPLASH.
        final long startTime = System.currentTimeMillis();
        final AdSourceType sourceType = AdSourceType.SPLASH;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1718949443755L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return sourceType;
    }
}

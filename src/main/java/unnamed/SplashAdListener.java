/*
 * Receives each splash ad state change as one AdInfo.
 */
package unnamed;

/**
 * 开屏广告状态监听
 */
public interface SplashAdListener {
    void onAdStateChanged(AdInfo adInfo);
}

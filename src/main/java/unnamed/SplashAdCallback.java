/*
 * Splash ad stages; GameActivity moves on to the game page on onFail or onAdClosed.
 */
package unnamed;

/**
 * 开屏广告回调
 */
public interface SplashAdCallback {
    void onAdLoaded(AdInfo adInfo);

    void onFail();

    void onAdShow();

    void onAdClosed();
}

/*
 * Receives each ad state change as one AdInfo, as AdRewardCallback sends.
 */
package unnamed;

/**
 * 广告状态监听
 */
public interface AdListener {
    void onStateChange(AdInfo info);
}

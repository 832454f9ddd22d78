/*
 * Called with a platform name and that platform's user ID after a platform login.
 */
package unnamed;

/**
 * 平台登录监听
 */
public interface LoginListener {
    void onPlatformLogin(String platform, String platformUid);
}

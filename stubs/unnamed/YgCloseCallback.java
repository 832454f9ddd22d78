// Stand-in for the YG ad SDK (not rebuilt here): told when the SDK closes.
package unnamed;

public interface YgCloseCallback {
    void onFinish();
}

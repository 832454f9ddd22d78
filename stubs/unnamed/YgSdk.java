// Stand-in for the YG ad SDK (not rebuilt here). init keeps the config, makes its ad plugin, answers
// with the config's channel and device id and the device info it is given, and, when the config
// asks for auto-login, reports a platform login (the config's channel and user id) to the login
// listener. close calls the config's close callback.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class YgSdk {
    private static YgSdkConfig config;
    private static YgAdPlugin plugin;
    private static LoginListener loginListener;
    private static JsonProvider deviceInfoProvider;

    private YgSdk() {
    }

    public static void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public static void setDeviceInfoProvider(JsonProvider provider) {
        deviceInfoProvider = provider;
    }

    public static YgSdkConfig config() {
        return config;
    }

    public static void init(YgSdkConfig sdkConfig, Function1<? super String, Unit> onInit) {
        config = sdkConfig;
        try {
            plugin = ((Class<? extends YgAdPlugin>) config.get("adPlugin")).getDeclaredConstructor().newInstance();
            onInit.invoke(new JSONObject()
                    .put("channel", config.get("channel"))
                    .put("deviceId", config.get("deviceId"))
                    .put("device", deviceInfoProvider == null ? null : deviceInfoProvider.json())
                    .toString());
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException(e);
        }
        if (Boolean.TRUE.equals(config.get("autoLogin")) && loginListener != null) {
            loginListener.onPlatformLogin((String) config.get("channel"), (String) config.get("userId"));
        }
    }

    public static void close() {
        ((YgCloseCallback) config.get("closeCallback")).onFinish();
    }
}

// Stand-in for the YG ad SDK (not rebuilt here): its config, each setter keeping its value by name.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class YgSdkConfig {
    private final Map<String, Object> values;

    private YgSdkConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setLogEnabled(boolean v) { return put("logEnabled", v); }
        public Builder setPrivacyMode(int v) { return put("privacyMode", v); }
        public Builder setChannel(String v) { return put("channel", v); }
        public Builder setDeviceId(String v) { return put("deviceId", v); }
        public Builder setUserId(String v) { return put("userId", v); }
        public Builder setAppKey(String v) { return put("appKey", v); }
        public Builder setAppSecret(String v) { return put("appSecret", v); }
        public Builder setVersion(String v) { return put("version", v); }
        public Builder setPackageName(String v) { return put("packageName", v); }
        public Builder setAgeLimit(int v) { return put("ageLimit", v); }
        public Builder setRegion(String v) { return put("region", v); }
        public Builder setExtra(String v) { return put("extra", v); }
        public Builder setOaid(String v) { return put("oaid", v); }
        public Builder setImei(String v) { return put("imei", v); }
        public Builder setAndroidId(String v) { return put("androidId", v); }
        public Builder setMac(String v) { return put("mac", v); }
        public Builder setIp(String v) { return put("ip", v); }
        public Builder setNetwork(String v) { return put("network", v); }
        public Builder setDebugFlag(boolean v) { return put("debugFlag", v); }
        public Builder setSilent(boolean v) { return put("silent", v); }
        public Builder setAutoLogin(boolean v) { return put("autoLogin", v); }
        public Builder setForceOff(boolean v) { return put("forceOff", v); }
        public Builder setScreenWidth(int v) { return put("screenWidth", v); }
        public Builder setScreenHeight(int v) { return put("screenHeight", v); }
        public Builder setDensity(float v) { return put("density", v); }
        public Builder setPreload(boolean v) { return put("preload", v); }
        public Builder setAdCache(boolean v) { return put("adCache", v); }
        public Builder setAdPlugin(Class<? extends YgAdPlugin> v) { return put("adPlugin", v); }
        public Builder setCloseCallback(YgCloseCallback v) { return put("closeCallback", v); }
        public Builder setStrict(boolean v) { return put("strict", v); }

        public YgSdkConfig build() {
            return new YgSdkConfig(values);
        }
    }
}

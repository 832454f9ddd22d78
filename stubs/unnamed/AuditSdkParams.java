// Stand-in for the JuLang audit SDK (not rebuilt here): what the SDK is given to build its screen.
package unnamed;

import org.json.JSONObject;

public class AuditSdkParams {
    public final int appId;
    public final int versionCode;
    public final String deviceId;
    public final String token;
    public final JSONObject businessConfig;
    public final AuditTabFragmentFactory tabFactory;

    private AuditSdkParams(Builder builder) {
        appId = builder.appId;
        versionCode = builder.versionCode;
        deviceId = builder.deviceId;
        token = builder.token;
        businessConfig = builder.businessConfig;
        tabFactory = builder.tabFactory;
    }

    public static class Builder {
        private int appId;
        private int versionCode;
        private String deviceId;
        private String token;
        private JSONObject businessConfig = new JSONObject();
        private AuditTabFragmentFactory tabFactory;

        public Builder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setBusinessConfig(JSONObject businessConfig) {
            this.businessConfig = businessConfig;
            return this;
        }

        public Builder setTabFactory(AuditTabFragmentFactory tabFactory) {
            this.tabFactory = tabFactory;
            return this;
        }

        public AuditSdkParams build() {
            return new AuditSdkParams(this);
        }
    }
}

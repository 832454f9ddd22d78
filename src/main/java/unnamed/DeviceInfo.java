/*
 * Gathers device identifiers, network state and screen metrics as strings. Each getter falls back
 * to an empty string instead of null, and network returns "none" when there is no connection. info
 * combines them all into one JSONObject using the context from GameBusinessSdk, so
 * GameBusinessSdk.init must have run first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.branevan.game.business.api.GameBusinessSdk;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本机的设备信息
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static JSONObject info() {
        Context context = GameBusinessSdk.getContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            return new JSONObject()
                    .put("androidId", androidId(context))
                    .put("imei", imei(context))
                    .put("oaid", oaid())
                    .put("mac", mac(context))
                    .put("ip", ip())
                    .put("network", network(context))
                    .put("screenWidth", metrics.widthPixels)
                    .put("screenHeight", metrics.heightPixels)
                    .put("density", metrics.density);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException, which it throws for a NaN or infinite number;
            // here it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String androidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID may be null; callers get an empty string instead.
        return androidId == null ? "" : androidId;
    }

    /**
     * 无厂商 OAID 服务时为空
     */
    public static String oaid() {
        return "";
    }

    /**
     * 无读取权限时为空
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String imei(Context context) {
        try {
            // getImei needs phone-state permission, and on newer Android privileged access as
            // well; without it a SecurityException is thrown and caught below.
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String mac(Context context) {
        // WifiManager is taken from the application context, as Android lint requires for this
        // service.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // On newer Android, apps without privileged access get a fixed placeholder here rather
        // than the device's own address.
        String mac = wifi.getConnectionInfo().getMacAddress();
        return mac == null ? "" : mac;
    }

    public static String ip() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.error("DeviceInfo", "ip", e);
        }
        // Reached when no interface has such an address or when enumeration fails.
        return "";
    }

    public static String network(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Null capabilities mean there is no usable active network.
        if (capabilities == null) {
            return "none";
        }
        // Wi-Fi is checked first, so a network reporting both transports counts as "wifi"; a
        // network that is neither Wi-Fi nor cellular, such as Ethernet, is "other".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular" : "other";
    }
}

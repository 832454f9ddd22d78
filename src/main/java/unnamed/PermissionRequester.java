/*
 * Requests a list of runtime permissions from a ComponentActivity and reports which were granted
 * and which denied. Factory.instance.request builds a requester and setCallback sets who receives
 * the result. start registers a one-off result launcher under a fresh key, launches it, and
 * unregisters it when the result arrives.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 向系统请求权限, 报告已授予和被拒绝的权限
 */
public final class PermissionRequester {

    /**
     * Shared by every requester, so each registration key is unique: the first is
     * PermissionRequester#1, the next #2.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final List<String> permissions;
    private Callback callback;
    private ActivityResultLauncher<String[]> launcher;

    private PermissionRequester(List<String> permissions) {
        this.permissions = permissions;
    }

    public PermissionRequester setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The delegate is static on ActivityCompat, so it stays in force for every later
     * ActivityCompat permission request in the process. Its onActivityResult returns false,
     * leaving activity results to normal handling.
     */
    public void start(ComponentActivity activity) {
        // 请求直接交给系统的 Activity.requestPermissions
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity host, String[] names, int requestCode) {
                host.requestPermissions(names, requestCode);
                return true;
            }

            @Override
            public boolean onActivityResult(Activity host, int requestCode, int resultCode, android.content.Intent data) {
                return false;
            }
        });
        // Registering without a LifecycleOwner lets start run in any lifecycle state, unlike
        // registerForActivityResult, but the launcher must then be unregistered by hand.
        launcher = activity.getActivityResultRegistry().register(
                "PermissionRequester#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Unregistering on the first result makes each launcher serve exactly one
                    // request.
                    launcher.unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    // Walks the requested list rather than the result map, so a permission absent
                    // from the result, as with an empty map from a cancelled request, counts as
                    // denied.
                    for (String permission : permissions) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    // With no callback set, the result is dropped.
                    if (callback != null) {
                        callback.onResult(granted, denied);
                    }
                });
        launcher.launch(permissions.toArray(new String[0]));
    }

    public interface Callback {
        void onResult(List<String> granted, List<String> denied);
    }

    public static final class Factory {

        /**
         * One shared factory; request stores the given list itself, so later changes to that list
         * change what start asks for.
         */
        public static final Factory instance = new Factory();

        private Factory() {
        }

        public PermissionRequester request(List<String> permissions) {
            return new PermissionRequester(permissions);
        }
    }
}

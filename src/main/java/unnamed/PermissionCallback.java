/*
 * App-level permission outcome: onSuccess when all permissions are granted, onDenied otherwise, as
 * PermissionCallbackAdapter decides.
 */
package unnamed;

/**
 * 权限请求结果
 */
public interface PermissionCallback {
    void onSuccess();

    void onDenied();
}

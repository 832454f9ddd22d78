package unnamed;

/**
 * 构建信息, 与 AndroidManifest.xml 的 android:versionCode 一致
 */
public final class BuildInfo {

    private static final long VERSION_CODE = 1;

    private BuildInfo() {
    }

    public static long versionCode() {
        return VERSION_CODE;
    }
}

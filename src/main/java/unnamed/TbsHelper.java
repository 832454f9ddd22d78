/*
 * Passes a name to QbSdk.loadTBSSDKExtension with the app context; GameBusinessSdk.init must have
 * run first.
 */
package unnamed;

import com.branevan.game.business.api.GameBusinessSdk;
import com.tencent.smtt.sdk.QbSdk;

/**
 * X5 内核
 */
public final class TbsHelper {

    private TbsHelper() {
    }

    public static void loadCore(String name) {
        QbSdk.loadTBSSDKExtension(GameBusinessSdk.getContext(), name);
    }
}

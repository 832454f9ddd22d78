// Stand-in for the JuLang ad SDK (not rebuilt here): one ad. An id the SDK was given loads, any
// other fails; a shown ad is a plain placeholder (a solid panel with the ad's name and Skip / Close
// buttons) whose tap, buttons and play time bring the clicked, skipped, closed and finished states.
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ju.lang.ad.constants.JuLangAdState;
import com.ju.lang.ad.constants.JuLangAdType;

import java.util.function.Consumer;

import org.json.JSONObject;

public class AdEntry {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final JSONObject config;
    private final Consumer<AdInfo> states;
    private AdInfo info;
    private View view;

    public AdEntry(JSONObject config, Consumer<AdInfo> states) {
        this.config = config;
        this.states = states;
        info = infoFor(null);
    }

    public AdInfo info() {
        return info;
    }

    public void load() {
        handler.post(() -> report(config == null ? JuLangAdState.AD_LOAD_FAIL : JuLangAdState.AD_LOADED));
    }

    public void show(Activity activity) {
        show((ViewGroup) activity.findViewById(android.R.id.content));
    }

    void show(ViewGroup parent) {
        if (config == null || view != null) {
            report(JuLangAdState.AD_SHOW_FAIL);
            return;
        }
        FrameLayout panel = new FrameLayout(parent.getContext());
        panel.setBackgroundColor(Color.rgb(21, 101, 192));
        panel.setOnClickListener(v -> report(JuLangAdState.AD_CLICKED));
        TextView title = new TextView(parent.getContext());
        title.setText("AD " + info.name());
        title.setTextColor(Color.WHITE);
        title.setTextSize(28);
        panel.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button skip = new Button(parent.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> skip());
        panel.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        Button close = new Button(parent.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> close());
        panel.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        view = panel;
        parent.addView(panel, new ViewGroup.LayoutParams(-1, -1));
        report(JuLangAdState.AD_SHOWED);
        handler.postDelayed(this::finish, config.optLong("duration"));
    }

    private void finish() {
        report(JuLangAdState.VIDEO_FINISH);
        if (info.adType() == JuLangAdType.REWARD_VIDEO) {
            report(JuLangAdState.STIMULATE_SUCCESS);
        }
    }

    private void skip() {
        handler.removeCallbacksAndMessages(null);
        report(JuLangAdState.SKIPPED_VIDEO);
    }

    private void close() {
        destroy();
        report(JuLangAdState.AD_CLOSED);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private AdInfo infoFor(JuLangAdState state) {
        if (config == null) {
            return new AdInfo(state, null, null, null, true);
        }
        return new AdInfo(state, config.optString("name"), JuLangAdType.valueOf(config.optString("type", "OTHER")),
                config.optDouble("price"), config.optBoolean("belowFixed", true));
    }

    private void report(JuLangAdState state) {
        info = infoFor(state);
        states.accept(info);
    }
}

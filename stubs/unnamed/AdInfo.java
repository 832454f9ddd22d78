// Stand-in for the JuLang ad SDK (not rebuilt here): what an ad reports with each state.
package unnamed;

import com.ju.lang.ad.constants.JuLangAdState;
import com.ju.lang.ad.constants.JuLangAdType;

public class AdInfo {
    private final JuLangAdState state;
    private final String name;
    private final JuLangAdType adType;
    private final Double price;
    private final boolean belowFixed;

    public AdInfo(JuLangAdState state, String name, JuLangAdType adType, Double price, boolean belowFixed) {
        this.state = state;
        this.name = name;
        this.adType = adType;
        this.price = price;
        this.belowFixed = belowFixed;
    }

    public JuLangAdState state() {
        return state;
    }

    public String name() {
        return name;
    }

    public JuLangAdType adType() {
        return adType;
    }

    public Double price() {
        return price;
    }

    public boolean isBelowFixed() {
        return belowFixed;
    }
}

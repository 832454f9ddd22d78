// Stand-in for the JuLang audit SDK (not rebuilt here): a tab's fragment as the SDK takes it.
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentHolder {
    private final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment fragment() {
        return fragment;
    }

    /** Loads the tab's page; a holder whose fragment shows no page leaves it out. */
    public void loadUrl(String url) {
    }

    /** The tab was chosen again; a holder that has no use for it leaves it out. */
    public void callback() {
    }
}

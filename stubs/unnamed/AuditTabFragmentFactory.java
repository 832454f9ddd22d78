// Stand-in for the JuLang audit SDK (not rebuilt here): makes the fragment of one tab.
package unnamed;

import com.julang.audit.data.JuLangAuditTabInfoData;

public interface AuditTabFragmentFactory {
    FragmentHolder createTabFragment(JuLangAuditTabInfoData tabData);
}

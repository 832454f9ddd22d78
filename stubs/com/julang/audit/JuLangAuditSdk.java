// Stand-in for the JuLang audit SDK (not rebuilt here): keeps the params it is given and builds
// its screen from them.
package com.julang.audit;

import androidx.fragment.app.Fragment;

import unnamed.AuditSdkParams;

public final class JuLangAuditSdk {
    private static final JuLangAuditSdk INSTANCE = new JuLangAuditSdk();

    private AuditSdkParams params;

    public static JuLangAuditSdk getInstance() {
        return INSTANCE;
    }

    public JuLangAuditSdk setParams(AuditSdkParams params) {
        this.params = params;
        return this;
    }

    AuditSdkParams getParams() {
        return params;
    }

    public Fragment createFragment() {
        return new JuLangAuditFragment();
    }
}

// Stand-in for the JuLang audit SDK (not rebuilt here): a row of tab buttons over the tab pages.
// Each tab of the business config's "tabs" gets its fragment from the params' tab factory, loaded
// with the tab's URL; choosing the shown tab again calls its holder's callback().
package com.julang.audit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.julang.audit.data.JuLangAuditTabInfoData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.AuditSdkParams;
import unnamed.FragmentHolder;

public class JuLangAuditFragment extends Fragment {
    private final List<FragmentHolder> holders = new ArrayList<>();
    private final List<Button> buttons = new ArrayList<>();
    private final int pagesId = View.generateViewId();
    private LinearLayout tabs;
    private int current;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new LinearLayout(requireContext());
        root.addView(tabs, new LinearLayout.LayoutParams(-1, -2));
        FrameLayout pages = new FrameLayout(requireContext());
        pages.setId(pagesId);
        root.addView(pages, new LinearLayout.LayoutParams(-1, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AuditSdkParams params = JuLangAuditSdk.getInstance().getParams();
        JSONArray tabList = params.businessConfig.optJSONArray("tabs");
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; tabList != null && i < tabList.length(); i++) {
            JuLangAuditTabInfoData data = new JuLangAuditTabInfoData(tabList.optJSONObject(i));
            FragmentHolder holder = params.tabFactory.createTabFragment(data);
            holder.loadUrl(data.getUrl());
            holders.add(holder);
            transaction.add(pagesId, holder.fragment());
            if (i > 0) {
                transaction.hide(holder.fragment());
            }
            Button button = new Button(requireContext());
            button.setText(data.getTitle());
            final int index = i;
            button.setOnClickListener(v -> choose(index));
            buttons.add(button);
            tabs.addView(button, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        transaction.commitNowAllowingStateLoss();
        markChosen();
    }

    private void choose(int index) {
        if (index == current) {
            holders.get(index).callback();
            return;
        }
        getChildFragmentManager().beginTransaction()
                .hide(holders.get(current).fragment())
                .show(holders.get(index).fragment())
                .commitNowAllowingStateLoss();
        current = index;
        markChosen();
    }

    private void markChosen() {
        for (int i = 0; i < buttons.size(); i++) {
            boolean chosen = i == current;
            buttons.get(i).setBackgroundColor(chosen ? Color.rgb(33, 33, 33) : Color.rgb(224, 224, 224));
            buttons.get(i).setTextColor(chosen ? Color.WHITE : Color.BLACK);
        }
    }
}

/*
 * Hosts one child fragment in R.id.fragment_container, chosen in onViewCreated.
 * parseAuditUrlCompat first tries to read a URL by reflection from static fields. A non-empty URL
 * goes to the listener kept by WebFragmentFactory.Listener. Otherwise the audit SDK builds the
 * fragment from the params made by buildAuditSdkParams. Those params carry a tab factory that
 * wraps either a JuLangAdWebFragment or a DefaultWebFragment in a FragmentHolder for each tab.
 */
package com.branevan.audit

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.julang.audit.JuLangAuditSdk
import com.julang.audit.data.JuLangAuditTabInfoData
import com.branevan.game.business.api.GameBusinessSdk

import unnamed.AppInfo
import unnamed.AuditSdkParams
import unnamed.AuditTabFragmentFactory
import unnamed.BuildInfo
import unnamed.FragmentHolder
import unnamed.StringDecoder
import unnamed.WebFragmentFactory

class AuditFragment() : Fragment(R.layout.fragment_audit) {

    /**
     * The listener is handed to WebFragmentFactory.Listener rather than kept in a field.
     * onViewCreated later fetches it with getInstance() and asserts it is non-null, so the URL
     * path needs setListener to have run first, here or elsewhere.
     */
    constructor(listener: WebFragmentFactory.Listener): this() {
        WebFragmentFactory.Listener.setListener(listener)
    }

    /**
     * Wraps a new JuLangAdWebFragment so that a URL given to loadUrl reaches the fragment through
     * setUrl. The cast expects fragment() to return the instance passed to the holder.
     */
    private fun buildAdSdkFragment(): FragmentHolder {
        return JuLangAdWebFragment().let {
            object : FragmentHolder(it) {
                override fun loadUrl(url: String) {
                    (fragment() as JuLangAdWebFragment).setUrl(url)
                }
            }
        }
    }

    private fun buildAuditSdkParams(): AuditSdkParams {
        return AuditSdkParams.Builder().apply {
            setAppId(AppInfo.getVersionCode(requireContext(), StringDecoder.decode("")).toInt())
            setVersionCode(BuildInfo.versionCode().toInt())
            setDeviceId(StringDecoder.decode(""))
            setToken(StringDecoder.decode(""))
            setBusinessConfig(GameBusinessSdk.getBusinessConfig())
            setTabFactory(object : AuditTabFragmentFactory {
                override fun createTabFragment(tabData: JuLangAuditTabInfoData): FragmentHolder {
                    // Tabs whose resourceType equals 2 get the ad web fragment. Every other value,
                    // including unknown ones, falls back to the default web fragment.
                    return if (tabData.resourceType == 2) {
                        buildAdSdkFragment()
                    } else {
                        buildDefaultFragment()
                    }
                }
            })
        }.build()
    }

    /**
     * Unlike the ad holder, this holder also forwards callback() to onCallback on the wrapped
     * DefaultWebFragment.
     */
    private fun buildDefaultFragment(): FragmentHolder {
        return DefaultWebFragment().let {
            object : FragmentHolder(it) {
                override fun callback() {
                    (fragment() as DefaultWebFragment).onCallback()
                }

                override fun loadUrl(url: String) {
                    (fragment() as DefaultWebFragment).loadUrl(url)
                }
            }
        }
    }

    /**
     * Reads three static fields of one class by reflection, using get(null), and the boolean field
     * picks which of the two string fields is returned. Any failure is caught and printed, leaving
     * null. That includes a missing class or field, a wrong type, or a null value cast to String.
     */
    private fun parseAuditUrlCompat(): String? {
        var result: String? = null
        try {
            val cl = Class.forName(StringDecoder.decode(""))
            val tokenUrlField = cl.getDeclaredField(StringDecoder.decode(""))
            val webUrlField = cl.getDeclaredField(StringDecoder.decode(""))
            val isSdk = cl.getDeclaredField(StringDecoder.decode("")).get(null) as Boolean

            result = (if (isSdk) {
                tokenUrlField.get(null)
            } else {
                webUrlField.get(null)
            }) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = parseAuditUrlCompat()
        // Both null and empty strings take the SDK branch, so a failed reflection lookup still
        // yields a fragment.
        if (!url.isNullOrEmpty()) {
            val f = WebFragmentFactory.Listener.getInstance()!!.createFragment(url, false)
            // commitAllowingStateLoss lets the replace run even after state has been saved, at the
            // risk of the change being dropped on restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, f)
                .commitAllowingStateLoss()
        } else {
            val f = JuLangAuditSdk.getInstance().setParams(buildAuditSdkParams()).createFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, f)
                .commitAllowingStateLoss()
        }
    }
}

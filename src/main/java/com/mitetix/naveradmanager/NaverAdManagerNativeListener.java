/*
 * Handles click and error events for NAM native ads on behalf of a weakly held
 * NaverAdManagerAdapter, and does not handle loading. An error cancels the adapter's load timeout
 * and passes the SDK's response info, along with the error, to the three-argument handleGfpError
 * labelled "Native".
 */
package com.mitetix.naveradmanager;

import com.mitetix.admixerssp.common.AdMixerLog;
import com.naver.gfpsdk.AdEventListener;
import com.naver.gfpsdk.GfpAd;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpResponseInfo;

import java.lang.ref.WeakReference;

/**
 * {@link AdEventListener} for NAM native ads.
 */
public final class NaverAdManagerNativeListener extends AdEventListener {

    private static final String TAG = "NaverAdManagerAdapter";

    public final WeakReference<NaverAdManagerAdapter> adapterRef;

    public NaverAdManagerNativeListener(WeakReference<NaverAdManagerAdapter> adapterRef) {
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdClicked(GfpAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnAdClick();
    }

    /**
     * A click on a carousel slot is reported as an ordinary ad click, and the slot index is only
     * logged.
     */
    @Override
    public void onAdSlotClicked(GfpAd ad, int index) {
        AdMixerLog.d(TAG, "NAM Native carousel slot clicked. index=%d", index);
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnAdClick();
    }

    @Override
    public void onError(GfpAd ad, GfpError error, GfpResponseInfo info) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        adapter.cancelLoadTimeout();
        adapter.handleGfpError("Native", error, info);
    }
}

/*
 * Forwards NAM interstitial ad events to a weakly held NaverAdManagerAdapter and drops each event
 * if the adapter is gone. A load cancels the timeout, captures the ad trace and reports through
 * handleAdLoaded rather than the direct receipt callback the banner uses. Start, click and close
 * map to the adapter's shown, click and closed callbacks. An error cancels the timeout and goes to
 * shared error handling labelled "Interstitial".
 */
package com.mitetix.naveradmanager;

import com.mitetix.admixerssp.common.AdMixerLog;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpInterstitialAd;
import com.naver.gfpsdk.InterstitialAdListener;

import java.lang.ref.WeakReference;

/**
 * {@link InterstitialAdListener} for NAM interstitial ads.
 */
public final class NaverAdManagerInterstitialListener extends InterstitialAdListener {

    private static final String TAG = "NaverAdManagerAdapter";

    public final WeakReference<NaverAdManagerAdapter> adapterRef;

    public NaverAdManagerInterstitialListener(WeakReference<NaverAdManagerAdapter> adapterRef) {
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdLoaded(GfpInterstitialAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        adapter.cancelLoadTimeout();
        AdMixerLog.i(TAG, "NAM Interstitial loaded. provider=%s", ad.getAdProviderName());
        adapter.captureAdTrace(ad);
        adapter.handleAdLoaded();
    }

    /**
     * The SDK's start event is what the adapter reports as the interstitial being shown.
     */
    @Override
    public void onAdStarted(GfpInterstitialAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnInterstitialAdShown();
    }

    @Override
    public void onAdClicked(GfpInterstitialAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnAdClick();
    }

    @Override
    public void onAdClosed(GfpInterstitialAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnInterstitialAdClosed();
    }

    @Override
    public void onError(GfpInterstitialAd ad, GfpError error) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        adapter.cancelLoadTimeout();
        adapter.handleGfpError("Interstitial", error);
    }
}

/*
 * Relays NAM banner ad events to a NaverAdManagerAdapter that is held only through a weak
 * reference, so every callback first checks that the adapter still exists. On load and error, the
 * adapter's load timeout is cancelled first. A load then captures the ad trace and reports
 * receipt, and an error goes to the adapter's shared GFP error handling labelled "Banner". Clicks
 * are forwarded, render, impression and size changes are only logged, and mute and meta changes
 * are ignored.
 */
package com.mitetix.naveradmanager;

import com.mitetix.admixerssp.common.AdMixerLog;
import com.naver.gfpsdk.BannerAdListener;
import com.naver.gfpsdk.GfpBannerAd;
import com.naver.gfpsdk.GfpBannerAdView;
import com.naver.gfpsdk.GfpError;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * {@link BannerAdListener} for NAM banner ads.
 */
public final class NaverAdManagerBannerListener extends BannerAdListener {

    private static final String TAG = "NaverAdManagerAdapter";

    /**
     * The reference is weak so a pending SDK callback does not keep a discarded adapter reachable,
     * and get() returns null once the adapter has been collected.
     */
    public final WeakReference<NaverAdManagerAdapter> adapterRef;

    public NaverAdManagerBannerListener(WeakReference<NaverAdManagerAdapter> adapterRef) {
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdLoaded(GfpBannerAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        // The timeout is cancelled before anything else, so it is stopped before the result is
        // logged and reported.
        adapter.cancelLoadTimeout();
        GfpBannerAdView view = adapter.bannerAdView;
        // When the adapter has no banner view, the log falls back to the literal "unknown", which
        // is why size is typed Object.
        Object size = (view != null) ? view.getBannerAdSize() : "unknown";
        AdMixerLog.i(TAG, "NAM Banner loaded. provider=%s size=%s", ad.getAdProviderName(),
                size);
        // The trace is captured before fireOnAdReceived, so it is already stored when receipt is
        // reported.
        adapter.captureAdTrace(ad);
        adapter.fireOnAdReceived();
    }

    @Override
    public void onAdRendered(GfpBannerAd ad) {
        AdMixerLog.d(TAG, "NAM Banner rendered.");
    }

    @Override
    public void onAdSizeChanged(GfpBannerAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        GfpBannerAdView view = adapter.bannerAdView;
        if (view != null) {
            AdMixerLog.d(TAG, "NAM Banner size changed: %s", view.getBannerAdSize());
        }
    }

    @Override
    public void onAdImpression(GfpBannerAd ad) {
        AdMixerLog.d(TAG, "NAM Banner impression.");
    }

    @Override
    public void onAdClicked(GfpBannerAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnAdClick();
    }

    @Override
    public void onAdMuted(GfpBannerAd ad) {
    }

    @Override
    public void onAdMetaChanged(GfpBannerAd ad, Map map) {
    }

    @Override
    public void onError(GfpBannerAd ad, GfpError error) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        adapter.cancelLoadTimeout();
        adapter.handleGfpError("Banner", error);
    }
}

package com.mitetix.naveradmanager;

import com.mitetix.admixerssp.common.AdMixerLog;
import com.naver.gfpsdk.GfpAd;
import com.naver.gfpsdk.GfpBannerAdView;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpInterstitialAd;
import com.naver.gfpsdk.GfpNativeAd;
import com.naver.gfpsdk.GfpResponseInfo;
import com.naver.gfpsdk.GfpRewardedAd;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plug-in that the mediation SDK creates to load and show NAM ads; the format listeners report
 * to it.
 */
public final class NaverAdManagerAdapter {

    private static final String TAG = "NaverAdManagerAdapter";

    /** Handed in by the mediation SDK, to hear what became of its request. */
    public interface Listener {
        void onAdReceived();
        void onAdFailed(String message);
        void onAdClick();
        void onInterstitialAdShown();
        void onInterstitialAdClosed();
        void onEarnedReward();
    }

    private final String adUnitId;
    private final long loadTimeoutMillis;
    private final Listener listener;

    /** One weak reference for every listener, so no pending request keeps the adapter alive. */
    private final WeakReference<NaverAdManagerAdapter> adapterRef = new WeakReference<>(this);

    private Timer loadTimer;
    private GfpInterstitialAd interstitialAd;
    private GfpRewardedAd rewardedAd;

    /** The loaded banner, which the mediation SDK puts on screen. */
    public GfpBannerAdView bannerAdView;

    /** Whether an interstitial or rewarded ad is loaded and may be shown. */
    public boolean hasAd;

    /** Which ad unit and provider answered last, for the mediation SDK to read. */
    public GfpResponseInfo adTrace;

    public NaverAdManagerAdapter(String adUnitId, long loadTimeoutMillis, Listener listener) {
        this.adUnitId = adUnitId;
        this.loadTimeoutMillis = loadTimeoutMillis;
        this.listener = listener;
    }

    public void loadBanner() {
        bannerAdView = new GfpBannerAdView(adUnitId, new NaverAdManagerBannerListener(adapterRef));
        load(bannerAdView, "Banner");
    }

    public void loadInterstitial() {
        interstitialAd = new GfpInterstitialAd(adUnitId,
                new NaverAdManagerInterstitialListener(adapterRef));
        load(interstitialAd, "Interstitial");
    }

    public void loadRewarded() {
        rewardedAd = new GfpRewardedAd(adUnitId, new NaverAdManagerRewardedListener(adapterRef));
        load(rewardedAd, "Reward");
    }

    public void loadNative() {
        load(new GfpNativeAd(adUnitId, new NaverAdManagerNativeListener(adapterRef), ad -> {
            cancelLoadTimeout();
            AdMixerLog.i(TAG, "NAM Native loaded. provider=%s", ad.getAdProviderName());
            captureAdTrace(ad);
            fireOnAdReceived();
        }), "Native");
    }

    /** Shows the loaded rewarded or interstitial ad; with none loaded, the show fails. */
    public void show() {
        if (!hasAd) {
            listener.onAdFailed("No NAM ad loaded to show");
        } else if (rewardedAd != null) {
            rewardedAd.showAd();
        } else {
            interstitialAd.showAd();
        }
    }

    /** Starts the load timeout before the request, since the request may answer at once. */
    private void load(GfpAd ad, final String format) {
        cancelLoadTimeout();
        loadTimer = new Timer(true);
        loadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                cancelLoadTimeout();
                handleGfpError(format, new GfpError(-1,
                        "Load timed out after " + loadTimeoutMillis + " ms"));
            }
        }, loadTimeoutMillis);
        ad.loadAd();
    }

    void cancelLoadTimeout() {
        if (loadTimer != null) loadTimer.cancel();
        loadTimer = null;
    }

    void captureAdTrace(GfpAd ad) {
        adTrace = ad.getResponseInfo();
    }

    void handleAdLoaded() {
        hasAd = true;
        fireOnAdReceived();
    }

    void handleGfpError(String format, GfpError error, GfpResponseInfo info) {
        adTrace = info;
        handleGfpError(format, error);
    }

    void handleGfpError(String format, GfpError error) {
        AdMixerLog.e(TAG, "NAM %s failed. code=%d message=%s", format, error.getErrorCode(),
                error.getErrorMessage());
        listener.onAdFailed("NAM " + format + " failed: " + error.getErrorMessage());
    }

    void fireOnAdReceived() {
        listener.onAdReceived();
    }

    void fireOnAdClick() {
        listener.onAdClick();
    }

    void fireOnInterstitialAdShown() {
        listener.onInterstitialAdShown();
    }

    void fireOnInterstitialAdClosed() {
        listener.onInterstitialAdClosed();
    }

    void fireOnEarnedReward() {
        listener.onEarnedReward();
    }
}

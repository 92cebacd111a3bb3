/*
 * Forwards NAM rewarded ad events to a weakly held NaverAdManagerAdapter and keeps its hasAd flag
 * in step. Because it implements RewardedAdListener directly, every callback is overridden here.
 * Start and close reuse the adapter's interstitial shown and closed callbacks, completion grants
 * the reward, and load and error cancel the load timeout before reporting.
 */
package com.mitetix.naveradmanager;

import com.mitetix.admixerssp.common.AdMixerLog;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpRewardedAd;
import com.naver.gfpsdk.RewardedAdListener;

import java.lang.ref.WeakReference;

/**
 * {@link RewardedAdListener} for NAM rewarded ads.
 */
public final class NaverAdManagerRewardedListener implements RewardedAdListener {

    private static final String TAG = "NaverAdManagerAdapter";

    public final WeakReference<NaverAdManagerAdapter> adapterRef;

    public NaverAdManagerRewardedListener(WeakReference<NaverAdManagerAdapter> adapterRef) {
        this.adapterRef = adapterRef;
    }

    @Override
    public void onAdLoaded(GfpRewardedAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        adapter.cancelLoadTimeout();
        AdMixerLog.i(TAG, "NAM Reward loaded. provider=%s", ad.getAdProviderName());
        adapter.captureAdTrace(ad);
        adapter.handleAdLoaded();
    }

    @Override
    public void onAdStarted(GfpRewardedAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnInterstitialAdShown();
    }

    @Override
    public void onAdClicked(GfpRewardedAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnAdClick();
    }

    @Override
    public void onAdClosed(GfpRewardedAd ad) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        // hasAd is cleared before the closed callback, so anything that callback reaches already
        // sees no ad available.
        adapter.hasAd = false;
        adapter.fireOnInterstitialAdClosed();
    }

    @Override
    public void onAdCompleted(GfpRewardedAd ad) {
        // The reward is tied to the SDK's completion event rather than to close, so closing fires
        // no reward by itself.
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter != null) adapter.fireOnEarnedReward();
    }

    @Override
    public void onError(GfpRewardedAd ad, GfpError error) {
        NaverAdManagerAdapter adapter = adapterRef.get();
        if (adapter == null) return;
        adapter.cancelLoadTimeout();
        // An error also clears hasAd, so no ad stays marked as available after a failure.
        adapter.hasAd = false;
        adapter.handleGfpError("Reward", error);
    }
}

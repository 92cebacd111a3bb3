// Stand-in for the NAM SDK's rewarded listener.
package com.naver.gfpsdk;

public interface RewardedAdListener {
    void onAdLoaded(GfpRewardedAd ad);
    void onAdStarted(GfpRewardedAd ad);
    void onAdClicked(GfpRewardedAd ad);
    void onAdClosed(GfpRewardedAd ad);
    void onAdCompleted(GfpRewardedAd ad);
    void onError(GfpRewardedAd ad, GfpError error);
}

// Stand-in for the NAM SDK's rewarded ad: a show plays it to its end.
package com.naver.gfpsdk;

public class GfpRewardedAd extends GfpAd {

    public final RewardedAdListener adListener;

    public GfpRewardedAd(String adUnitId, RewardedAdListener adListener) {
        super(adUnitId);
        this.adListener = adListener;
    }

    public void showAd() {
        adListener.onAdStarted(this);
        adListener.onAdCompleted(this);
        adListener.onAdClosed(this);
    }

    @Override
    void onAnswered(GfpError error) {
        if (error == null) adListener.onAdLoaded(this);
        else adListener.onError(this, error);
    }
}

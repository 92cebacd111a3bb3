// Stand-in for the NAM SDK's interstitial ad: a show plays it through.
package com.naver.gfpsdk;

public class GfpInterstitialAd extends GfpAd {

    public final InterstitialAdListener adListener;

    public GfpInterstitialAd(String adUnitId, InterstitialAdListener adListener) {
        super(adUnitId);
        this.adListener = adListener;
    }

    public void showAd() {
        adListener.onAdStarted(this);
        adListener.onAdClosed(this);
    }

    @Override
    void onAnswered(GfpError error) {
        if (error == null) adListener.onAdLoaded(this);
        else adListener.onError(this, error);
    }
}

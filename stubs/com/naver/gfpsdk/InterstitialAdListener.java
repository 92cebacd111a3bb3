// Stand-in for the NAM SDK's interstitial listener.
package com.naver.gfpsdk;

public abstract class InterstitialAdListener {
    public void onAdLoaded(GfpInterstitialAd ad) { }
    public void onAdStarted(GfpInterstitialAd ad) { }
    public void onAdClicked(GfpInterstitialAd ad) { }
    public void onAdClosed(GfpInterstitialAd ad) { }
    public void onError(GfpInterstitialAd ad, GfpError error) { }
}

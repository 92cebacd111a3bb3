// Stand-in for the NAM SDK's banner listener.
package com.naver.gfpsdk;

import java.util.Map;

public abstract class BannerAdListener {
    public void onAdLoaded(GfpBannerAd ad) { }
    public void onAdRendered(GfpBannerAd ad) { }
    public void onAdSizeChanged(GfpBannerAd ad) { }
    public void onAdImpression(GfpBannerAd ad) { }
    public void onAdClicked(GfpBannerAd ad) { }
    public void onAdMuted(GfpBannerAd ad) { }
    public void onAdMetaChanged(GfpBannerAd ad, Map map) { }
    public void onError(GfpBannerAd ad, GfpError error) { }
}

// Stand-in for the NAM SDK's banner view: nothing is drawn.
package com.naver.gfpsdk;

public class GfpBannerAdView extends GfpBannerAd {

    public final BannerAdListener adListener;

    public GfpBannerAdView(String adUnitId, BannerAdListener adListener) {
        super(adUnitId);
        this.adListener = adListener;
    }

    /**
     * Always 320x50 in this stub, unlike the NAM SDK, which reports the loaded banner's size.
     */
    public String getBannerAdSize() {
        return "320x50";
    }

    @Override
    void onAnswered(GfpError error) {
        if (error == null) adListener.onAdLoaded(this);
        else adListener.onError(this, error);
    }
}

// Stand-in for the NAM SDK's banner ad base.
package com.naver.gfpsdk;

public abstract class GfpBannerAd extends GfpAd {

    GfpBannerAd(String adUnitId) {
        super(adUnitId);
    }
}

// Stand-in for the NAM SDK's native ad listener.
package com.naver.gfpsdk;

public abstract class AdEventListener {
    public void onAdClicked(GfpAd ad) { }
    public void onAdSlotClicked(GfpAd ad, int index) { }
    public void onError(GfpAd ad, GfpError error, GfpResponseInfo info) { }
}

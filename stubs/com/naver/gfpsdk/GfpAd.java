// Stand-in for the NAM SDK's ad base: no ad server, a load answers at once.
package com.naver.gfpsdk;

public abstract class GfpAd {

    /** While false, no request is answered, as on a network that never answers. */
    public static boolean answering = true;

    private final String adUnitId;
    private GfpResponseInfo responseInfo;

    GfpAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdProviderName() {
        return "NAM";
    }

    public GfpResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Fills any ad unit id but the empty one, which fails. */
    public void loadAd() {
        if (!answering) return;
        boolean empty = adUnitId == null || adUnitId.isEmpty();
        responseInfo = new GfpResponseInfo(adUnitId, empty ? null : getAdProviderName());
        onAnswered(empty ? new GfpError(400, "No ad unit id") : null);
    }

    /** Reports the answer to the ad's listener: loaded when error is null. */
    abstract void onAnswered(GfpError error);
}

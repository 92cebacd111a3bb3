// Stand-in for the NAM SDK's response info: the ad unit asked and the provider that answered.
package com.naver.gfpsdk;

public class GfpResponseInfo {

    private final String text;

    GfpResponseInfo(String adUnitId, String adProviderName) {
        text = "adUnitId=" + adUnitId + " provider=" + adProviderName;
    }

    @Override
    public String toString() {
        return text;
    }
}

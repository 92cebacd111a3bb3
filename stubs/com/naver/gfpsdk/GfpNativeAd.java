// Stand-in for the NAM SDK's native ad.
package com.naver.gfpsdk;

import java.util.function.Consumer;

public class GfpNativeAd extends GfpAd {

    public final AdEventListener adListener;
    private final Consumer<GfpNativeAd> loaded;

    public GfpNativeAd(String adUnitId, AdEventListener adListener, Consumer<GfpNativeAd> loaded) {
        super(adUnitId);
        this.adListener = adListener;
        this.loaded = loaded;
    }

    @Override
    void onAnswered(GfpError error) {
        if (error == null) loaded.accept(this);
        else adListener.onError(this, error, getResponseInfo());
    }
}

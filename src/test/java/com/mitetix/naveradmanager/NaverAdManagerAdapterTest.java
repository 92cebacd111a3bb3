/*
 * Drives each ad format through the adapter and checks the exact order of Listener callbacks the
 * mediation SDK would hear. GfpAd, as shown, answers each load on the calling thread, so most
 * results can be checked right after the call. Every test builds its own adapter with a 100 ms
 * load timeout, and all of them report to one proxy listener that records into heard. The timeout
 * test turns the static GfpAd.answering flag off and then back on, and the other tests expect it
 * to be true.
 */
package com.mitetix.naveradmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.naveradmanager.NaverAdManagerAdapter.Listener;
import com.naver.gfpsdk.GfpAd;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/** Drives the adapter as the mediation SDK does, one test a job. */
public class NaverAdManagerAdapterTest {

    /** Each callback the mediation SDK hears, by name; the load timeout reports from its thread. */
    private final List<String> heard = new CopyOnWriteArrayList<>();

    /**
     * Records each call as the method name, plus ": " and the argument for onAdFailed, the only
     * method that takes one; for example, a failed show records "onAdFailed: No NAM ad loaded to
     * show".
     */
    private final Listener listener = (Listener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {Listener.class}, (proxy, method, args) -> {
                heard.add(method.getName() + (args == null ? "" : ": " + args[0]));
                return null;
            });

    /**
     * The short 100 ms timeout keeps the timeout test quick, and the adapter's Timer(true) runs as
     * a daemon, so a pending timer never keeps the JVM alive.
     */
    private NaverAdManagerAdapter adapter(String adUnitId) {
        return new NaverAdManagerAdapter(adUnitId, 100, listener);
    }

    @Test
    public void bannerIsReceivedTracedAndClicked() {
        NaverAdManagerAdapter adapter = adapter("unit-1");
        adapter.loadBanner();
        // Calls the banner's click callback directly, the way a tap on the view would reach it.
        adapter.bannerAdView.adListener.onAdClicked(adapter.bannerAdView);
        assertEquals("[onAdReceived, onAdClick]", heard.toString());
        // adTrace must hold response info that names the requested unit, for example
        // "adUnitId=unit-1 provider=NAM".
        assertTrue(adapter.adTrace.toString().contains("unit-1"));
    }

    @Test
    public void interstitialIsReceivedShownAndClosed() {
        NaverAdManagerAdapter adapter = adapter("unit-1");
        adapter.loadInterstitial();
        // show() plays the interstitial through in this call, so started and closed both arrive
        // before the assertion.
        adapter.show();
        assertEquals("[onAdReceived, onInterstitialAdShown, onInterstitialAdClosed]",
                heard.toString());
    }

    @Test
    public void rewardedEarnsRewardOnceAndIsNotShownAgain() {
        NaverAdManagerAdapter adapter = adapter("unit-1");
        adapter.loadRewarded();
        adapter.show();
        // After the first show has played through, hasAd must be false, so this second show
        // reports onAdFailed instead of replaying the ad.
        adapter.show();
        assertEquals("[onAdReceived, onInterstitialAdShown, onEarnedReward, onInterstitialAdClosed,"
                + " onAdFailed: No NAM ad loaded to show]", heard.toString());
    }

    @Test
    public void nativeIsReceivedAndSlotTapCountsAsClick() {
        NaverAdManagerAdapter adapter = adapter("unit-1");
        adapter.loadNative();
        // A new native listener holding only a weak reference to the adapter is enough; the tap on
        // slot 2 must reach the adapter as onAdClick.
        new NaverAdManagerNativeListener(new WeakReference<>(adapter)).onAdSlotClicked(null, 2);
        assertEquals("[onAdReceived, onAdClick]", heard.toString());
    }

    @Test
    public void emptyAdUnitIdFailsEveryFormat() {
        // An empty unit id makes every load fail at once, so heard holds one onAdFailed per load,
        // in call order, by the time the loop checks it.
        NaverAdManagerAdapter adapter = adapter("");
        adapter.loadBanner();
        adapter.loadInterstitial();
        adapter.loadRewarded();
        adapter.loadNative();
        String[] formats = {"Banner", "Interstitial", "Reward", "Native"};
        assertEquals(formats.length, heard.size());
        for (int i = 0; i < formats.length; i++) {
            // The prefix uses the format string each load passes to load(), so rewarded appears as
            // "Reward".
            assertTrue(heard.get(i), heard.get(i).startsWith("onAdFailed: NAM " + formats[i]));
        }
    }

    @Test
    public void unansweredLoadTimesOutAndAnsweredLoadNeverFails() throws InterruptedException {
        // This load is answered at once and must never time out later, so exactly one onAdReceived
        // comes before the failure.
        adapter("unit-1").loadBanner();
        // With answering off, loadInterstitial starts its timer but never gets an answer; the
        // finally block restores the static flag so later tests are answered.
        GfpAd.answering = false;
        try {
            adapter("unit-1").loadInterstitial();
        } finally {
            GfpAd.answering = true;
        }
        // 500 ms gives the 100 ms timer time to fire on its own thread; heard is a
        // CopyOnWriteArrayList, so that thread's add is visible here.
        Thread.sleep(500);
        assertEquals("[onAdReceived, onAdFailed: NAM Interstitial failed: Load timed out after"
                + " 100 ms]", heard.toString());
    }

    @Test
    public void callbackAfterAdapterIsGoneDoesNothing() {
        // A weak reference holding null acts like one whose adapter was already collected; each
        // listener must then ignore the callback, even when its arguments are null.
        WeakReference<NaverAdManagerAdapter> gone = new WeakReference<>(null);
        new NaverAdManagerBannerListener(gone).onAdLoaded(null);
        new NaverAdManagerInterstitialListener(gone).onAdLoaded(null);
        new NaverAdManagerRewardedListener(gone).onAdLoaded(null);
        new NaverAdManagerNativeListener(gone).onError(null, null, null);
        assertTrue(heard.isEmpty());
    }
}

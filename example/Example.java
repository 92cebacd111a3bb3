// Does the mediation SDK's part for one ad unit id and prints what it hears.
import com.mitetix.naveradmanager.NaverAdManagerAdapter;
import com.mitetix.naveradmanager.NaverAdManagerAdapter.Listener;

import java.lang.reflect.Proxy;

public final class Example {

    public static void main(String[] args) {
        // A dynamic proxy plays the mediation SDK: it prints every Listener call by name, with
        // onAdFailed's message, the only argument the interface has.
        Listener listener = (Listener) Proxy.newProxyInstance(Example.class.getClassLoader(),
                new Class<?>[] {Listener.class}, (proxy, method, callArgs) -> {
                    System.out.println(method.getName()
                            + (callArgs == null ? "" : ": " + callArgs[0]));
                    // Every Listener method returns void, so null is the only value the proxy
                    // needs to return.
                    return null;
                });
        NaverAdManagerAdapter adapter =
                new NaverAdManagerAdapter(args.length > 0 ? args[0] : "", 3000, listener);
        adapter.loadBanner();
        adapter.loadNative();
        adapter.loadInterstitial();
        // show() picks rewarded only when rewardedAd is set, so this call shows the interstitial,
        // or reports onAdFailed if none is loaded.
        adapter.show();
        adapter.loadRewarded();
        adapter.show();
    }
}

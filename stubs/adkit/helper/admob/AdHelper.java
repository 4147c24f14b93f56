// Stand-in for adkit.helper.admob.AdHelper (a private ad library that screen/Start2Activity uses).
// No ad ever loads: the interstitial fails at once and the screen opens straight away.
package adkit.helper.admob;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

public final class AdHelper {
    private AdHelper() {
    }

    public static AdRequest createAdRequest() {
        return new AdRequest();
    }

    /** Shows the interstitial of [adUnitId], then opens [target]; with no ad, opens it at once. */
    public static void showInterstitialThenOpen(Activity activity, String adUnitId, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}

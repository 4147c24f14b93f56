// Stand-in for adkit.config.remote.units.core.base.manager.AdManager (a private ad-config library
// that screen/Start2Activity uses): ad placements by name. No remote config is fetched here, so
// no placement is known by name and the built-in AdMob placements answer.
package adkit.config.remote.units.core.base.manager;

import android.content.Context;

import adkit.config.remote.units.core.base.model.AdUnit;

public final class AdManager {
    private AdManager() {
    }

    /** The placement the remote config names, or null when it names none (always here). */
    public static AdUnit getAdUnit(String name) {
        return null;
    }

    public static AdUnit setAdUnitBanner(Context context) {
        return new AdUnit(true, true, "YOUR_BANNER_AD_UNIT_ID");
    }

    public static AdUnit setAdUnitInter(Context context) {
        return new AdUnit(true, true, "YOUR_INTER_AD_UNIT_ID");
    }
}

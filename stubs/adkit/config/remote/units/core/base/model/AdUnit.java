// Stand-in for adkit.config.remote.units.core.base.model.AdUnit (a private ad-config library that
// screen/Start2Activity uses): one ad placement, whether it is shown, whether by AdMob, and its id.
package adkit.config.remote.units.core.base.model;

public class AdUnit {
    private final boolean isShow;
    private final boolean isAdmob;
    private final String admobId;

    public AdUnit() {
        this(false, false, "");
    }

    public AdUnit(boolean isShow, boolean isAdmob, String admobId) {
        this.isShow = isShow;
        this.isAdmob = isAdmob;
        this.admobId = admobId;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public boolean getIsAdmob() {
        return isAdmob;
    }

    public String getAdmobId() {
        return admobId;
    }
}

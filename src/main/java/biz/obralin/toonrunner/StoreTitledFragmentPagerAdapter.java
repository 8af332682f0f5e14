/*
 * Store tab pager that reports each tab selection to analytics. It maps page positions to tab
 * names, with isTitan changing the names for positions 2 and 3. The first report uses the location
 * given to the constructor, and every later report uses "tab".
 */
package biz.obralin.toonrunner;

import android.support.v4.app.FragmentManager;

import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.LooneyTrackConstants;

public class StoreTitledFragmentPagerAdapter extends TitledFragmentPagerAdapter {

    private String trackingSection;

    public StoreTitledFragmentPagerAdapter(FragmentManager supportFragmentManager, String location) {
        super(supportFragmentManager);
        trackingSection = location;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        trackTab(position);
    }

    /**
     * Maps the page position to a tab name. For example, position 3 gives "earn" on Titan and
     * "coins" otherwise, and 0 or any unlisted position gives "powerups". Public so the initial
     * tab can be reported directly. After the first call, trackingSection is permanently "tab".
     */
    public void trackTab(int position) {
        String tabName;
        switch (position) {
            case 1:
                tabName = "abilities";
                break;
            case 2:
                tabName = LooneyJNI.isTitan() ? "buck_coin_exchange" : "bucks";
                break;
            case 3:
                tabName = LooneyJNI.isTitan() ? "earn" : "coins";
                break;
            case 4:
                tabName = "earn";
                break;
            case 0:
            default:
                tabName = "powerups";
                break;
        }
        LooneyTrackConstants.ztCount(109, "", "", trackingSection, tabName, "", "", 1);
        // Later selections are tracked as coming from a tab.
        trackingSection = "tab";
    }
}

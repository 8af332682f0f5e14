package biz.obralin.toonrunner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.looney.LooneyBaseActivity;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looneymod.R;

/**
 * The store, opened with extras store_page (the tab to show), store_source and episode_source.
 * Its tabs, in the order the tab tracking names them: powerups, abilities, bucks and coins (one
 * exchange tab in the Amazon build), earn.
 */
public class StoreCombinedActivity extends LooneyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_combined);
        ((TextView) findViewById(R.id.screen_title)).setText(LooneyLocalization.Translate("menu_store"));

        StoreTitledFragmentPagerAdapter adapter = new StoreTitledFragmentPagerAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra("store_source"));
        adapter.addFragment(new StorePowerupsFragment(), LooneyLocalization.Translate("store_tab_powerups"));
        addEmptyTab(adapter, "store_tab_abilities");
        if (LooneyJNI.isTitan()) {
            addEmptyTab(adapter, "store_tab_exchange");
        } else {
            addEmptyTab(adapter, "store_tab_bucks");
            addEmptyTab(adapter, "store_tab_coins");
        }
        adapter.addFragment(new StoreEarnFragment(), LooneyLocalization.Translate("store_tab_earn"));

        ViewPager pager = (ViewPager) findViewById(R.id.store_view_pager);
        pager.setAdapter(adapter);
        int page = getIntent().getIntExtra("store_page", 0);
        pager.setCurrentItem(page, false);
        // The first page is tracked here; the listener tracks the pages selected after it.
        pager.addOnPageChangeListener(adapter);
        adapter.trackTab(page);
    }

    private static void addEmptyTab(TitledFragmentPagerAdapter adapter, String titleKey) {
        EmptyTabFragment tab = new EmptyTabFragment();
        Bundle args = new Bundle();
        args.putString("title", LooneyLocalization.Translate(titleKey));
        tab.setArguments(args);
        adapter.addFragment(tab, LooneyLocalization.Translate(titleKey));
    }

    /**
     * A tab whose own screen this game does not hold: it shows the tab's title and says so.
     */
    public static class EmptyTabFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.screen, container, false);
            ((TextView) view.findViewById(R.id.screen_title)).setText(getArguments().getString("title"));
            ((TextView) view.findViewById(R.id.screen_detail)).setText(LooneyLocalization.Translate("store_tab_empty"));
            return view;
        }
    }
}

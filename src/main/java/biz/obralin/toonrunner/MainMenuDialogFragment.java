/*
 * Builds the main-menu popup shown over the map. onAttach keeps the host activity as a
 * MapActivityInterface, and onCreateView inflates the layout and calls setupMenu to fill a
 * ListView with MainMenuItem rows before reading the source episode from the arguments. Most row
 * listeners forward to the host or open another popup, then play a click sound, send a tracking
 * count and dismiss the menu. A static flag, costumeTutorialEnabled, is shared by all instances;
 * when the costume feature is on, it builds only the wardrobe row as enabled and shows a tutorial
 * image. onDetach drops the host reference.
 */
package biz.obralin.toonrunner;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import biz.obralin.toonrunner.Game.LooneyLocalization;

import com.meldelix.core.util.Log;
import com.meldelix.looney.AdManager;
import com.meldelix.looney.LooneyExperiments;
import com.meldelix.looney.LooneyJNI;
import com.meldelix.looney.LooneyTrackConstants;
import com.meldelix.looney.map.MapActivityInterface;
import com.meldelix.looneymod.R;

import java.util.ArrayList;

public class MainMenuDialogFragment extends Popup {

    /**
     * Episode the menu was opened from, 0 until onCreateView reads the "source_episode" argument.
     * Listeners read this field when clicked, so they get the value set after setupMenu.
     */
    int sourceEpisode = 0;
    private ArrayList<MainMenuItem> menuItems;
    /**
     * Host cast in onAttach; stays null when the host does not implement MapActivityInterface, and
     * is cleared in onDetach.
     */
    MapActivityInterface mapActivity;


    /**
     * Static, so it is shared by every instance; setupMenu reads it when building rows, and the
     * wardrobe listener reads it again at click time.
     */
    public static boolean costumeTutorialEnabled = false;

    /**
     * The episode travels in the fragment's argument Bundle, under the same key that onCreateView
     * reads.
     */
    public static MainMenuDialogFragment newInstance(int sourceEpisode) {
        MainMenuDialogFragment mainMenuFrag = new MainMenuDialogFragment();
        Bundle args = new Bundle();
        args.putInt("source_episode", sourceEpisode);
        mainMenuFrag.setArguments(args);
        return mainMenuFrag;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.MainMenuDialogAnimation;
    }

    private void setupMenu(View inflatedView) {

        menuItems = new ArrayList<MainMenuItem>();
        // Costume features need experiment value 2 and a last accessible level whose ordinal is at
        // least 4; onCreateView repeats this exact test, so change both together.
        boolean costumeEnabled = (LooneyExperiments.getExperiment("lt_costume_enable") == 2)
                && ToonInGameJNI.getLevelOrdinal(ToonInGameJNI.getLastAccessibleLevel()) >= 4;

        // In tutorial mode every row except the wardrobe is created with enabled set to false.
        boolean tutorialMode = (costumeEnabled && costumeTutorialEnabled);

        // The friends row is listed only when the COPPA state call returns true and its experiment
        // value is 2, so the first row is either this one or the store.
        if(LooneyJNI.getCoppaState() && LooneyExperiments.getExperiment("lt_fb_looney_friends") == 2) {
            menuItems.add(new MainMenuItem(LooneyLocalization.Translate("looney_friends"),
                    MainMenuItem.Type.LOONEY_FRIENDS,
                    new View.OnClickListener() {
                        public void onClick(View v) {

                            mapActivity.showLooneyFriendProgressPopup( RequestFBPermissionsDialogFragment.RequestFBPermissionsType.MAP, "menu");
                            LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                            LooneyTrackConstants.ztCount(139, "", "", "looney_friends", "", "", "", 1);
                            dismiss();
                        }
                    },
                    !tutorialMode
            ));
        }
        menuItems.add(new MainMenuItem(LooneyLocalization.Translate("menu_store"),
            MainMenuItem.Type.STORE,
            new View.OnClickListener() {
                public void onClick(View v) {
                    mapActivity.navigateToStore(
                            0, sourceEpisode);
                    LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                    LooneyTrackConstants.ztCount(139, "", "", "acme_store", "", "", "", 1);
                    dismiss();
                }
            },
            !tutorialMode
        ));

        menuItems.add(new MainMenuItem(LooneyLocalization.Translate("menu_looney_bin"),
                MainMenuItem.Type.LOONEY_BIN,
                "card_icon_bugs.png",
                R.color.white_color,
                ToonApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.main_menu_cell_icon_padding),-10,
                new View.OnClickListener() {

                    public void onClick(View v) {
                        // While a game or costume is active the click is ignored entirely: no
                        // navigation, sound or tracking, and the menu stays open.
                        if(!ToonInGameJNI.isInGame() && !ToonInGameJNI.isInCostume()) {
                            mapActivity.navigateToCardCollection(sourceEpisode);
                            LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                            LooneyTrackConstants.ztCount(139, "", "", "looney_bin", "", "", "", 1);
                            dismiss();
                        }
                    }
                },
                !tutorialMode
        ));
        menuItems.add(new MainMenuItem(LooneyLocalization.Translate("episode_select_menu"),
                MainMenuItem.Type.EPISODE_LIST,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        mapActivity.navigateToEpisodeList();
                        LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                        LooneyTrackConstants.ztCount(139, "", "", "episode_list", "", "", "", 1);
                        dismiss();
                    }
                },
                !tutorialMode
        ));
        menuItems.add(new MainMenuItem(LooneyLocalization.Translate("menu_settings"),
                MainMenuItem.Type.SETTINGS,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The options popup is shown before this one is dismissed; sound and
                        // tracking happen only when a FragmentManager was found.
                        FragmentManager frgmgr = getActivity().getSupportFragmentManager();
                        if(frgmgr != null) {
                            OptionsDialogFragment.newInstance().show(frgmgr, "fragment_options");
                            dismiss();
                            LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                            LooneyTrackConstants.ztCount(139, "", "", "settings", "", "", "", 1);
                        }
                    }
                },
                !tutorialMode
        ));
        menuItems.add(new MainMenuItem(LooneyLocalization.Translate("menu_help"),
                MainMenuItem.Type.HELP,
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Popup.showInActivity(HelpPopup.newInstance(), "fragment_help", getActivity());
                        dismiss();
                        LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                        LooneyTrackConstants.ztCount(139, "", "", "help", "", "", "", 1);
                    }
                },
                !tutorialMode
        ));

        if(AdManager.getInstance().isMoreGamesAdAvailable()) {
            menuItems.add(new MainMenuItem(LooneyLocalization.Translate("menu_more_games"),
                    MainMenuItem.Type.MORE_GAMES,
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            // Does nothing while the host is finishing; otherwise the menu is
                            // dismissed before the ad is shown, and no click sound is played.
                            if(!getActivity().isFinishing()) {
                                dismiss();
                                LooneyTrackConstants.ztCount(139, "", "", "more_games", "", "", "", 1);
                                AdManager.getInstance().showMoreGamesAd();
                            }
                        }
                    },
                    !tutorialMode
            ));
        }

        // Hidden by default; it is shown only when the costume row exists and the tutorial flag is
        // set.
        final ImageView costumeTutImage = (ImageView)rootView.findViewById(R.id.main_menu_costume_tut_image);
        costumeTutImage.setVisibility(View.GONE);
        if(costumeEnabled) {
            if (costumeTutorialEnabled) {
                costumeTutImage.setVisibility(View.VISIBLE);
            }
            // Uses the five-argument constructor, so the wardrobe row is enabled even in tutorial
            // mode, and it is always the last row.
            menuItems.add(new MainMenuItem(LooneyLocalization.Translate("costume_wardrobe"),
                    MainMenuItem.Type.WARDROBE,
                    "costume_hat.png",
                    R.color.white_color,
                    new View.OnClickListener() {
                        public void onClick(View v) {
                            ImageView tutImage = (ImageView)rootView.findViewById(R.id.main_menu_costume_tut_image);
                            // Checked at click time, so the flag's current value decides whether
                            // CostumeActivity forces its tutorial flow.
                            if(costumeTutorialEnabled) {
                                LooneyTrackConstants.ztCount(242, 1);
                                CostumeActivity.setForceFlowTutorial(true);
                                tutImage.setVisibility(View.GONE);
                            } else {
                                CostumeActivity.setForceFlowTutorial(false);
                            }

                            mapActivity.navigateToWardrobe(sourceEpisode);
                            dismiss();
                            LooneyJNI.playUISoundGroupEvent("Menu", "Click");
                        }
                    }));
        }

        // Rows keep insertion order: friends, store, card collection, episode list, settings,
        // help, more games, wardrobe, with the conditional ones left out.
        MainMenuAdapter adapter = new MainMenuAdapter(getActivity(),
                R.layout.main_menu_cell, menuItems);
        ListView lv = (ListView) inflatedView
                .findViewById(R.id.main_menu_list_view);
        lv.setAdapter(adapter);
    }

    /**
     * Badge count per row type: newly collected cards for the card collection, available
     * friend-progress rewards for friends, and 0 for any other type.
     */
    public static int getNotificationCount(MainMenuItem.Type type) {
        int returnCount = 0;
        switch (type) {
            case LOONEY_BIN: {
                returnCount = ToonInGameJNI.getNumCardsJustCollected();
            }break;
            case LOONEY_FRIENDS: {
                returnCount = LooneyJNI.getNumberOfFriendProgressRewardsAvailable();
            }break;
        }
        return returnCount;
    }

    /**
     * A menu already on screen keeps its row states, but its wardrobe listener sees the new value.
     */
    public static void setCostumeTutorialEnabled(boolean costumeTutorialEnabled) {
        MainMenuDialogFragment.costumeTutorialEnabled = costumeTutorialEnabled;
    }

    @Override
    public void onAttach(Activity activity) {
        // A host without the interface is only logged, and mapActivity is left as it was.
        if (activity instanceof MapActivityInterface) {
            mapActivity = (MapActivityInterface) activity;
        } else {
            Log.e("fragment_main_menu", "Attached to non MapActivityInterface");
        }
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_menu, container);
        // The fragment's view is this inner layout, not the inflated root; setupMenu and the
        // wardrobe listener look up children through rootView.
        rootView = view.findViewById(R.id.main_menu_linear_layout);
        if(rootView != null) {
            setupMenu(rootView);
            dimAmount = 0.8f;
            boolean costumeEnabled = (LooneyExperiments.getExperiment("lt_costume_enable") == 2)
                    && ToonInGameJNI.getLevelOrdinal(ToonInGameJNI.getLastAccessibleLevel()) >= 4;
            // Same condition as tutorialMode in setupMenu, negated: the close listener is set only
            // when the costume tutorial is not running.
            if(!costumeEnabled || !costumeTutorialEnabled) {
                setCloseListener();
            }
        }

        LooneyTrackConstants.ztCount(127, 1);

        // Without arguments, sourceEpisode keeps its current value, 0 for a fresh instance.
        if (getArguments() != null) {
            sourceEpisode = getArguments().getInt("source_episode");
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        // Released here so the fragment holds no reference to a detached activity.
        mapActivity = null;
        super.onDetach();
    }
}

package biz.obralin.toonrunner;

/**
 * The "coming attractions" panel of the game's loading screen.
 */
public class GameLoadingScreenComingAttractionsLayout {

    /**
     * Called before a level starts. The loading screen is the engine's game screen (a stand-in
     * here), which shows no attractions, so there is nothing to prepare.
     */
    public static void prepare() {
    }
}

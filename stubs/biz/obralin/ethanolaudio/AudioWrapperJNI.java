// Stand-in for the native audio engine (ethanolaudio). Plain Java: it keeps the set of sound
// group events that are playing; no sound is made. Update() lets one-shot events end.
package biz.obralin.ethanolaudio;

import java.util.HashMap;
import java.util.Map;

public class AudioWrapperJNI {
    /** "group/event" of each playing event, mapped to its loop flag (-1 = loop). */
    private static final Map<String, Boolean> sPlaying = new HashMap<String, Boolean>();
    private static boolean sAllPaused;
    private static boolean sBackgroundMusicPaused;

    private static String key(String group, String event) {
        return group + "/" + event;
    }

    public static synchronized boolean IsSequencePlaying(String group, String event) {
        return sPlaying.containsKey(key(group, event));
    }

    public static synchronized void PlaySoundGroupEvent(String group, String event, int loops) {
        sPlaying.put(key(group, event), loops == -1);
    }

    public static synchronized void StopSoundGroupEvent(String group, String event) {
        sPlaying.remove(key(group, event));
    }

    public static void UpdatePre() {
    }

    /** One pump of the engine: one-shot events have finished by now. */
    public static synchronized void Update() {
        if (!sAllPaused) {
            sPlaying.values().removeIf(loop -> !loop);
        }
    }

    public static void UpdatePost() {
    }

    public static synchronized void ResumeAllSounds() {
        sAllPaused = false;
    }

    public static synchronized void ResumeBackgroundMusic() {
        sBackgroundMusicPaused = false;
    }

    public static synchronized void PauseAllSounds() {
        sAllPaused = true;
    }

    public static synchronized void PauseBackgroundMusic() {
        sBackgroundMusicPaused = true;
    }

    public static synchronized void StopAllSounds() {
        sPlaying.clear();
    }
}

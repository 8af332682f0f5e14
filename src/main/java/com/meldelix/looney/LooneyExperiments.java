package com.meldelix.looney;

import java.util.HashMap;
import java.util.Map;

/**
 * A/B experiment groups, read from the map below (the experiments service fills it; without it
 * every experiment is in group 0, its control group).
 */
public class LooneyExperiments {
    public static final Map<String, Integer> sExperiments = new HashMap<String, Integer>();

    public static int getExperiment(String key) {
        Integer group = sExperiments.get(key);
        return group == null ? 0 : group;
    }
}

package biz.obralin.toonrunner;

/**
 * A friend shown on the map, whose help request can be answered.
 */
public class FriendItem {
}

package biz.obralin.toonrunner.animation;

/**
 * Runs the map's animations for a zone.
 */
public class MapAnimationController {
}

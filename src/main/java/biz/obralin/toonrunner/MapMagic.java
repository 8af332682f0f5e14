/*
 * Runs a timed sequence of sparkles over a map. The constructor normalizes the placement bounds,
 * takes the sparkle views from the MapMarkerInterface and loads three drawables. start() then
 * shows the views one by one, each at a random spot, pulsing in alpha and scale while its image
 * cycles frames, with a random gap before the next. A shared stopped flag, set startDelay ms after
 * start(), winds every chain down. Episode maps place sparkles from the top of theMapProper,
 * others from its bottom.
 */
package biz.obralin.toonrunner;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.meldelix.looney.map.LooneyEpisodeActivity;
import com.meldelix.looney.map.MapMarkerInterface;
import com.meldelix.looneymod.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MapMagic {
    private List<View> sparkleViews = new ArrayList<View>();

	/**
	 * Bounds for each sparkle's random duration, 500 to 1499 ms; it sets both the pulse half-cycle
	 * and the frame period.
	 */
	private int minFrameDelay = 500;
	private int maxFrameDelay = 1500;
	/**
	 * Bounds for the random gap before the next sparkle, 200 to 599 ms.
	 */
	private int minSparkleInterval = 200;
	private int maxSparkleInterval = 600;
	List<Drawable> sparkleDrawables = new ArrayList<Drawable>();

	private Random random = new Random();
	private int minX;
	private int maxX;
	private int minY;
	private int maxY;
	/**
	 * Index of the sparkle last shown; -1 before the first and never reset, so the sequence runs
	 * through the views once per instance.
	 */
	private int currentIndex;
    private int startDelay;

    boolean stopped;
    private boolean isEpisodeMap;
    Handler handler;

	public MapMagic(MapMarkerInterface mmi, int minX, int minY, int maxX, int maxY, int startDelay) {
        super();
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.startDelay = startDelay;

        // Keeps the x range positive because Random.nextInt throws on 0. Example: minX 50, maxX 20
        // becomes 50..51, so every sparkle lands at leftMargin 50.
        if (this.maxX - this.minX <= 0 ) {
            this.minX = Math.max(this.minX, 0);
            this.maxX = this.minX + 1;
        }
        isEpisodeMap = false;
        if (mmi.getActivity() instanceof LooneyEpisodeActivity) {
            isEpisodeMap = true;
            if (this.maxY - this.minY <= 0) {
                this.minY = Math.max(this.minY, 0);
                this.maxY = this.minY + 1;
            }
        } else {
            // Other maps measure y from the bottom, so minY must lie above maxY
            if (this.minY - this.maxY <= 0) {
                this.maxY = Math.max(this.maxY, 0);
                this.minY = this.maxY + 1;
            }
        }
        stopped = false;
        currentIndex = -1;
        handler = new Handler(Looper.getMainLooper());
        initSparkles(mmi);
	}

    private void positionSparkle(View sparkleView){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)sparkleView.getLayoutParams();
        if (isEpisodeMap) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.theMapProper);
            // nextInt(width) + min gives a margin in [min, max); minX 10 and maxX 110 yield 10 to
            // 109.
            layoutParams.leftMargin = random.nextInt(Math.max(0, maxX - minX)) + minX;
            layoutParams.topMargin = random.nextInt(Math.max(0, maxY - minY)) + minY;
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.theMapProper);
            layoutParams.leftMargin = random.nextInt(Math.max(0, maxX - minX)) + minX;
            // Measured from the bottom, maxY is the smaller margin, so bottomMargin falls in
            // [maxY, minY).
            layoutParams.bottomMargin = random.nextInt(Math.max(0, minY - maxY)) + maxY;
        }
        sparkleView.setLayoutParams(layoutParams);
    }
	
	private void startSparkleAnimation(final View view, int duration) {
		view.setVisibility(View.VISIBLE);
		// Fade and scale each run one direction in half the duration, so a 1000 ms sparkle fades
		// in over 500 ms and out over 500 ms.
		duration = duration/2;
		
		final float minimumScale = 0.33f;
		final float maximumScale = 3.0f;
		final float randomScaleToValue = minimumScale + (maximumScale - minimumScale) * random.nextFloat();
		AnimationSet sparkleAnimation = new AnimationSet(true);
		Animation fadeInAnimation = new AlphaAnimation(0, 1);
		fadeInAnimation.setRepeatMode(Animation.REVERSE);
		fadeInAnimation.setRepeatCount(Animation.INFINITE);
		fadeInAnimation.setDuration(duration);
		fadeInAnimation.setInterpolator(new LinearInterpolator());
		fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(final Animation animation) {
                // On each repeat, main-looper work cancels and hides a stopped sparkle or moves a
                // live one to a new random spot.
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (stopped) {
                                animation.cancel();
                                animation.reset();
                                view.setVisibility(View.GONE);
                            } else {
                                positionSparkle(view);
                            }
                        }
                    });
                }
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
		
		Animation scaleAnimation = new ScaleAnimation(1.0f, randomScaleToValue, 1.0f, randomScaleToValue, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setRepeatMode(Animation.REVERSE);
		scaleAnimation.setRepeatCount(Animation.INFINITE);
		scaleAnimation.setDuration(duration);
		scaleAnimation.setInterpolator(new LinearInterpolator());
		scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(final Animation animation) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This listener only cancels; hiding and repositioning are left to the
                            // fade listener.
                            if (stopped) {
                                animation.cancel();
                                animation.reset();
                            }
                        }
                    });
                }
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}
		});
		
		sparkleAnimation.addAnimation(fadeInAnimation);
		sparkleAnimation.addAnimation(scaleAnimation);
		
		view.startAnimation(sparkleAnimation);
	}

	private void startFrameAnimation(final ImageView imageView, int duration) {
		// Uses the full duration, not the halved one: a 900 ms sparkle changes frame every 300 ms.
		final int frameDelay = duration/3;
		Runnable nextFrame = new Runnable() {
			@Override
			public void run() {
				if(!stopped) {
					int index = 0;
					// The frame index lives in the view's tag; with no tag the first tick moves
					// from 0 to 1, so the first frame shown is the second drawable.
					Object tagObj = imageView.getTag();
					if(tagObj != null) {
						index = ((Integer)tagObj).intValue(); 
					}
					
					index++;
					if(index>=sparkleDrawables.size()) {
						index = 0;
					}
					imageView.setImageDrawable(sparkleDrawables.get(index));					
					imageView.setTag(Integer.valueOf(index));
					imageView.invalidate();
					
					imageView.postDelayed(this, frameDelay);
				}
			}
		};
		imageView.postDelayed(nextFrame, frameDelay);
	}

    private void initSparkles(MapMarkerInterface mmi) {
        if (sparkleViews.isEmpty()) {
            // The list starts empty, so the views come from the MapMarkerInterface.
            sparkleViews = mmi.getSparkleViews();
        }
        sparkleDrawables.add(mmi.getActivity().getResources().getDrawable(R.drawable.sparkle01a));
        sparkleDrawables.add(mmi.getActivity().getResources().getDrawable(R.drawable.sparkle01b));
        sparkleDrawables.add(mmi.getActivity().getResources().getDrawable(R.drawable.sparkle01c));
    }

	final void showNextSparkle() {
		final int duration = minFrameDelay + random.nextInt(maxFrameDelay - minFrameDelay);
		
        currentIndex ++;
		// Each sparkle view is cast to ImageView, so getSparkleViews must supply ImageViews.
		if(sparkleViews.size() > 0) {
			final View sparkleView = sparkleViews.get(currentIndex);
            positionSparkle(sparkleView);

			final ImageView sparkleImage = (ImageView)sparkleView;
			startSparkleAnimation(sparkleView, duration);
			startFrameAnimation(sparkleImage, duration);
					
			scheduleNextSparkle();
		}
	}

	private boolean scheduleNextSparkle() {
		final Random random = new Random();
		
		// With three views the chain shows indices 0, 1 and 2, then stops and returns false.
		if(currentIndex+1 < sparkleViews.size()) {
			final int spacing = random.nextInt(maxSparkleInterval-minSparkleInterval) + minSparkleInterval;
		    
		    new Handler().postDelayed(new Runnable() {
		    	public void run() {
                    if (!stopped) {
                        showNextSparkle();
                    }
		    	}
		    }, spacing);
		    return true;
		}
		
		return false;
	}
	
	/**
	 * Must run on a thread with a Looper, since this and scheduleNextSparkle create Handlers bound
	 * to the calling thread.
	 */
	public void start() {
        // startDelay is how long the effect runs: once it elapses, stopped is set, pending
        // sparkles are skipped and frame loops stop reposting.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopped = true;
            }
        }, startDelay);
        showNextSparkle();
	}

}

/*
 * Base dialog fragment for full-screen translucent popups, with static helpers that add or remove
 * a popup by tag through an activity's or a fragment's child fragment manager. Adding is skipped
 * when a fragment with the same tag already exists. Subclasses set dimAmount, fullWidth and
 * rootView: onStart applies dimming and size to the dialog window, and onDismiss detaches the root
 * view's click handler and posts a MapPopupEvent on the EventBus, either POPUPS_DONE or
 * POPUP_CLOSING depending on shouldFinishAllPopups. Creation, start, dismissal and detach each
 * leave a crash-manager breadcrumb carrying the fragment tag.
 */
package biz.obralin.toonrunner;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meldelix.core.util.Log;
import com.meldelix.looney.events.MapPopupEvent;
import com.meldelix.looney.managers.MeldelixCrashManager;
import com.meldelix.looneymod.R;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

public abstract class Popup extends DialogFragment
{
	/**
	 * Only applied when above zero; at 0 onStart changes nothing, so the window gets no
	 * FLAG_DIM_BEHIND and fullWidth is also ignored.
	 */
	protected float dimAmount = 0;
	protected boolean fullWidth = false;
	/**
	 * Must be set by a subclass before setCloseListener runs, which dereferences it directly;
	 * onDismiss sets it back to null.
	 */
	protected View rootView;

	public Popup()
	{
	}

	public static void showInFragment(Popup popup, String fragmentTag, Fragment container)
	{
		// container must be non-null here, unlike in showInFragmentIfAdded, which checks it and
		// whether it is added.
		showInManager(popup, fragmentTag, container.getChildFragmentManager());
	}

	private static void showInManager(Popup popup, String fragmentTag, FragmentManager manager)
	{
		// When the add is skipped because the manager is null or the tag is already present,
		// POPUP_CLOSING is posted, the same event a normal dismissal posts.
		if(!addInManager(popup, fragmentTag, manager))
		{
			EventBus.getDefault().post(new MapPopupEvent(MapPopupEvent.EventType.POPUP_CLOSING));
		}
	}

	/**
	 * Returns false for a null or finishing activity, or when addInManager declines the add.
	 */
	public static boolean showInActivity(Popup popup, String fragmentTag, FragmentActivity activity)
	{
		if (activity != null && !activity.isFinishing())
		{
			return addInManager(popup, fragmentTag, activity.getSupportFragmentManager());
		}
		return false;
	}

	public static boolean isTagShown(String fragmentTag, FragmentManager fragmentManager)
	{
		if (fragmentManager != null)
		{
			try
			{
				// Flushes pending transactions first, so a popup added by an earlier
				// commitAllowingStateLoss that has not run yet is still found by its tag.
				fragmentManager.executePendingTransactions();
				if (fragmentManager.findFragmentByTag(fragmentTag) != null)
				{
					return true;
				}
			}
			catch  (NullPointerException exception) {
				Log.e(Popup.class.getSimpleName(), exception.toString());
				MeldelixCrashManager.logHandledException(exception);
				// A NullPointerException while flushing or looking up is logged and reported as
				// shown, so callers will not add another popup.
				return true;
			}
		}
		return false;
	}

	public static void hideInActivity(Popup popup, String fragmentTag, FragmentActivity activity)
	{
		if (activity != null && !activity.isFinishing())
		{
			hideInManager(popup, fragmentTag, activity.getSupportFragmentManager());
		}
	}

	public static boolean showInFragmentIfAdded(Popup popup, String fragmentTag, Fragment container)
	{
		if (container != null && container.isAdded())
		{
			return addInManager(popup, fragmentTag, container.getChildFragmentManager());
		}
		return false;
	}

	private static boolean addInManager(Popup popup, String fragmentTag, FragmentManager manager)
	{
		// Gives duplicate protection: a second popup under an existing tag is not added and the
		// method returns false.
		if (manager != null && !isTagShown(fragmentTag, manager))
		{
			FragmentTransaction fragmentTransaction = manager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.popup_slide_left_in, R.anim.popup_slide_right_out);
			fragmentTransaction.add(popup, fragmentTag);
			// commitAllowingStateLoss lets the add go through even after the host has saved its
			// state, but the transaction is then not restored with that state.
			fragmentTransaction.commitAllowingStateLoss();
			return true;
		}
		return false;
	}

	private static void hideInManager(Popup popup, String fragmentTag, FragmentManager manager)
	{
		// Removal works by tag lookup; nothing happens when the manager is null or no fragment
		// holds the tag.
		Fragment shown = manager == null ? null : manager.findFragmentByTag(fragmentTag);
		if (shown != null)
		{
			FragmentTransaction fragmentTransaction = manager.beginTransaction();
			fragmentTransaction.setCustomAnimations(R.anim.popup_slide_left_in, R.anim.popup_slide_right_out);
			fragmentTransaction.remove(shown);
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	protected void setCloseListener()
	{
		// Tapping anywhere on the root view dismisses the popup; clearClickListener removes this
		// handler again.
		rootView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});
	}

	/**
	 * Read in onActivityCreated and assigned to the dialog window's animations, so subclasses
	 * override it to change the enter and exit animation.
	 */
	protected int getAnimationStyle()
	{
		return R.style.PopupDefaultAnimation;
	}

	protected void clearClickListener()
	{
		if (rootView != null)
		{
			rootView.setOnClickListener(null);
			rootView.setClickable(false);
		}
	}

	/**
	 * Returning true makes onDismiss post POPUPS_DONE instead of POPUP_CLOSING.
	 */
	protected boolean shouldFinishAllPopups()
	{
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		// Turning showsDialog off before the super call makes DialogFragment skip its dialog setup
		// when there is no dialog or the activity is finishing.
		if (getActivity() == null || getDialog() == null || getActivity().isFinishing())
		{
			super.setShowsDialog(false);
		}
		super.onActivityCreated(savedInstanceState);

		if(getDialog() != null && getDialog().getWindow() != null)
		{
			getDialog().getWindow().getAttributes().windowAnimations = getAnimationStyle();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// No title and a translucent full-screen theme, so the popup's own layout controls its
		// whole appearance.
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		MeldelixCrashManager.leaveBreadcrumb("Popup created: " + getTag());
	}

	@Override
	public void onDetach()
	{
		MeldelixCrashManager.leaveBreadcrumb("Popup detached: " + getTag());
		super.onDetach();
		// Clear the child fragment manager via reflection so it is not reused after detaching
		try
		{
			Field childFieldManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFieldManager.setAccessible(true);
			childFieldManager.set(this, null);
		}
		catch (NoSuchFieldException e)
		{
			// A missing field or denied access is rethrown unchecked out of onDetach.
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// The click handler is removed and rootView dropped before super.onDismiss, so a tap on
		// the dismissed view no longer calls dismiss.
		clearClickListener();
		rootView = null;
		MeldelixCrashManager.leaveBreadcrumb("Popup dismissed: " + getTag());
		super.onDismiss(dialog);
		if (shouldFinishAllPopups())
		{
			EventBus.getDefault().post(new MapPopupEvent(MapPopupEvent.EventType.POPUPS_DONE));
		}
		else
		{
			EventBus.getDefault().post(new MapPopupEvent(MapPopupEvent.EventType.POPUP_CLOSING));
		}
	}

    @TargetApi(11)
	@Override
    public void onStart() 
    {
        super.onStart();

		MeldelixCrashManager.leaveBreadcrumb("Popup started: " + getTag());

		// Apply the dimming
		if (dimAmount > 0 && getDialog() != null)
		{
			Window window = getDialog().getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = dimAmount;
			params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			// fullWidth picks MATCH_PARENT for both width and height; otherwise both are
			// WRAP_CONTENT.
			params.width = fullWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = fullWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
			// The changed parameters take effect only once they are set back on the window.
			window.setAttributes(params);
		}
    }
}

/*
 * Runs the app's main activity as a device launcher would under Robolectric, then prints the
 * Application class, how many assemblies the runtime loaded, the peer recorded for the activity
 * and whether it is resumed.
 */
package calnetix;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The start: does the device launcher's part, then prints what the app came up with.
@RunWith (RobolectricTestRunner.class)
public class Launch {
	@Test
	public void launch ()
	{
		// setClassName gives the intent an explicit component alongside ACTION_MAIN and
		// CATEGORY_LAUNCHER.
		Intent intent = new Intent (Intent.ACTION_MAIN).addCategory (Intent.CATEGORY_LAUNCHER)
			.setClassName (RuntimeEnvironment.getApplication (), MainActivity.class.getName ());
		// setup drives create, start, post-create, resume and visible before the window gains
		// focus.
		ActivityController<MainActivity> controller = Robolectric.buildActivity (MainActivity.class, intent)
			.setup ().windowFocusChanged (true);
		MainActivity activity = controller.get ();
		System.out.println ("application: " + RuntimeEnvironment.getApplication ().getClass ().getName ());
		System.out.println ("assemblies loaded: " + mono.MonoPackageManager.getAssemblies ().size ());
		// A Peer prints as its type, its parameter types joined by ": " and its args, or as null
		// when no peer was recorded.
		System.out.println ("peer: " + mono.android.TypeManager.getPeer (activity));
		System.out.println ("resumed: " + activity.isResumed ());
	}
}

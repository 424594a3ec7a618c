/*
 * Checks under Robolectric that MainActivity records a peer of the expected managed type with the
 * constructor arguments it was built from. It also checks that a launch survives focus changes and
 * a recreate with its fragment state kept, that a layout id given to the constructor becomes the
 * content view, and that subclasses get no peer through MainActivity's constructors.
 */
package calnetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest {
	// The part after the comma plus ".dll" must be a loaded assembly, or TypeManager.resolve
	// throws.
	private static final String TYPE = "GesTotal.Pedidos.App.MainActivity, GesTotal.Pedidos.App";

	// Derived class with both constructors, used only to show that no peer is recorded for a
	// subclass instance.
	public static class Screen extends MainActivity {
		public Screen ()
		{
		}

		public Screen (int layoutId)
		{
			super (layoutId);
		}
	}

	@Test
	public void launcherShowsMainScreenThroughFocusAndRecreate ()
	{
		Intent intent = new Intent (Intent.ACTION_MAIN).addCategory (Intent.CATEGORY_LAUNCHER);
		// A default-constructed activity must carry an empty signature and no args.
		ActivityController<MainActivity> controller = Robolectric.buildActivity (MainActivity.class, intent).setup ();
		assertPeer (controller.get (), new String [0], new Object [0]);
		// commitNow adds the fragment at once, so it is part of the state that recreate saves
		// below.
		controller.get ().getFragmentManager ().beginTransaction ().add (new Fragment (), "saved").commitNow ();

		// recreate saves instance state, destroys this activity and builds a new instance, which
		// must have a peer of its own.
		controller.windowFocusChanged (true).windowFocusChanged (false).recreate ();
		MainActivity activity = controller.get ();
		assertPeer (activity, new String [0], new Object [0]);
		// The saved state reached the base onCreate, which restores the fragment from it.
		assertNotNull (activity.getFragmentManager ().findFragmentByTag ("saved"));
		assertTrue (activity.isResumed ());
	}

	@Test
	public void layoutIdBecomesContent ()
	{
		MainActivity activity = new MainActivity (android.R.layout.simple_list_item_1);
		// The int constructor's peer records its one argument together with that argument's
		// managed parameter type.
		assertPeer (activity, new String[] { "System.Int32, System.Private.CoreLib" }, new Object[] { android.R.layout.simple_list_item_1 });
		// create runs onCreate, and text1 exists only if the layout id reached setContentView.
		ActivityController.of (activity, new Intent ()).create ();
		assertNotNull (activity.findViewById (android.R.id.text1));
	}

	@Test
	public void subclassGetsNoPeerFromMainActivity ()
	{
		assertNull (TypeManager.getPeer (new Screen ()));
		assertNull (TypeManager.getPeer (new Screen (android.R.layout.simple_list_item_1)));
	}

	// A missing peer fails here with a NullPointerException on peer.type.
	private static void assertPeer (MainActivity activity, String[] parameterTypes, Object[] args)
	{
		TypeManager.Peer peer = TypeManager.getPeer (activity);
		assertEquals (TYPE, peer.type);
		assertArrayEquals (parameterTypes, peer.parameterTypes);
		assertArrayEquals (args, peer.args);
	}
}

/*
 * Checks the application start-up under Robolectric: the Application is a MainApplication,
 * MonoPackageManager kept that same context, and the loaded assembly set has the expected size,
 * first entry and members. For both the application and an activity, it also checks that
 * monodroidAddReference keeps an object reachable until monodroidClearReferences drops it, using
 * weak references and repeated collection.
 */
package calnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.Set;

import mono.MonoPackageManager;
import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class MainApplicationTest {
	@Test
	public void appStartLoadsEachAssemblyOnce ()
	{
		Application application = RuntimeEnvironment.getApplication ();
		assertTrue (application instanceof MainApplication);
		assertSame (application, MonoPackageManager.getContext ());
		Set<String> assemblies = MonoPackageManager.getAssemblies ();
		// Repeated names across both tables are stored once, so this counts distinct assemblies.
		assertEquals (136, assemblies.size ());
		// The set keeps first-seen order, so the app's own assembly comes first.
		assertEquals ("GesTotal.Pedidos.App.dll", assemblies.iterator ().next ());
		assertTrue (assemblies.contains ("Microsoft.Maui.Controls.resources.dll"));
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		MainActivity activity = Robolectric.buildActivity (MainActivity.class).get ();
		for (IGCUserPeer peer : new IGCUserPeer[] { (MainApplication) RuntimeEnvironment.getApplication (), activity }) {
			// Clearing first means only the reference added below can keep the object alive.
			peer.monodroidClearReferences ();
			WeakReference<Object> reference = addReference (peer);
			assertFalse (collected (reference));
			peer.monodroidClearReferences ();
			assertTrue (collected (reference));
		}
	}

	private static WeakReference<Object> addReference (IGCUserPeer peer)
	{
		Object obj = new Object ();
		peer.monodroidAddReference (obj);
		// Once this returns, only the peer holds obj strongly.
		return new WeakReference<> (obj);
	}

	private static boolean collected (WeakReference<Object> reference)
	{
		// A single System.gc is only a request, so collection is retried up to ten times and stops
		// once the referent is gone.
		for (int i = 0; i < 10 && reference.get () != null; i++)
			System.gc ();
		return reference.get () == null;
	}
}

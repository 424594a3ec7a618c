/*
 * Android activity whose onCreate and onWindowFocusChanged callbacks are forwarded to native
 * methods that the static block registers with the Mono runtime. The constructors activate the
 * managed counterpart only when the exact class is instantiated. refList keeps added objects
 * reachable until they are cleared.
 */
package calnetix;

public class MainActivity
	extends crc6488302ad6e9e4df1a.MauiAppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the Java method, its JNI signature and its handler name, separated by
		// colons, one entry per line.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onWindowFocusChanged:(Z)V:GetOnWindowFocusChanged_ZHandler\n" +
			"";
		mono.android.Runtime.register ("GesTotal.Pedidos.App.MainActivity, GesTotal.Pedidos.App", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// Instances of subclasses skip this activation.
		if (getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("GesTotal.Pedidos.App.MainActivity, GesTotal.Pedidos.App", "", this, new java.lang.Object[] {  });
		}
	}

	public MainActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("GesTotal.Pedidos.App.MainActivity, GesTotal.Pedidos.App", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onWindowFocusChanged (boolean hasFocus)
	{
		n_onWindowFocusChanged (hasFocus);
	}

	private native void n_onWindowFocusChanged (boolean hasFocus);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily, so an instance that never receives a reference allocates no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

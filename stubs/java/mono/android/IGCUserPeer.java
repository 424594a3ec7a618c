// Stand-in for the .NET for Android runtime: the interface of a Java wrapper whose managed peer
// the garbage collectors of both sides track.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}

// Stand-in for the .NET for Android runtime's type manager: it creates and keeps the managed peer
// of a Java wrapper. The managed code can't run here, so a peer records what it was made from.
package mono.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager {
	public static final class Peer {
		public final String type;
		public final String[] parameterTypes;
		public final Object[] args;

		Peer (String type, String[] parameterTypes, Object[] args)
		{
			this.type = type;
			this.parameterTypes = parameterTypes;
			this.args = args;
		}

		@Override
		public String toString ()
		{
			return type + " (" + String.join (": ", parameterTypes) + ") " + Arrays.toString (args);
		}
	}

	private static final Map<Object, Peer> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	// typeName is "Type, Assembly"; signature lists the constructor's parameter types, ':'-separated.
	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		resolve (typeName);
		String[] parameterTypes = signature.isEmpty () ? new String [0] : signature.split (":");
		peers.put (instance, new Peer (typeName, parameterTypes, args));
	}

	public static Peer getPeer (Object instance)
	{
		return peers.get (instance);
	}

	// A managed type resolves only in an assembly that the runtime loaded.
	static void resolve (String typeName)
	{
		int comma = typeName.indexOf (',');
		String assembly = typeName.substring (comma + 1).trim () + ".dll";
		if (comma < 0 || !mono.MonoPackageManager.getAssemblies ().contains (assembly))
			throw new IllegalStateException ("Assembly not loaded: " + assembly + " (" + typeName + ")");
	}
}

// Stand-in for the .NET for Android runtime's start-up: it keeps the app's context and loads the
// assemblies that MonoPackageManager_Resources lists. Managed code can't run on this JVM, so
// loading an assembly here means the runtime knows it by name.
package mono;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class MonoPackageManager {
	private static android.content.Context context;
	private static Set<String> assemblies = Collections.emptySet ();

	// Called from the application's constructor, before its base context is attached: the context
	// is kept, not used.
	public static synchronized void setContext (android.content.Context context)
	{
		MonoPackageManager.context = context;
		// Names repeat in the tables, so each is loaded once, in first-seen order.
		Set<String> loaded = new LinkedHashSet<> ();
		Collections.addAll (loaded, MonoPackageManager_Resources.Assemblies);
		Collections.addAll (loaded, MonoPackageManager_Resources.Dependencies);
		assemblies = Collections.unmodifiableSet (loaded);
	}

	public static synchronized android.content.Context getContext ()
	{
		return context;
	}

	public static synchronized Set<String> getAssemblies ()
	{
		return assemblies;
	}
}

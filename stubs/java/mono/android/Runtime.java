// Stand-in for the .NET for Android runtime's registration of a wrapper's native methods, with
// stubs/native/monodroid.c as its native library. The managed handlers can't run here, so a bound
// native method does what a managed override that calls its base does: it runs the Java base
// class's method that it stands for, on the same object with the same argument.
package mono.android;

import java.lang.invoke.MethodHandles;

public class Runtime {
	static {
		System.loadLibrary ("monodroid");
	}

	// methods holds lines of "native name:JNI signature:handler", each ending in a newline.
	public static void register (String managedType, Class type, String methods)
	{
		TypeManager.resolve (managedType);
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			registerNative (type, parts [0], parts [1]);
		}
	}

	// Binds the native method of that name and signature in type, as JNI RegisterNatives does.
	private static native void registerNative (Class type, String name, String signature);

	// Called by the native library from within a bound native method n_NAME of self: runs NAME of
	// the class's base class on self, passing arg unboxed.
	static void dispatch (Object self, Object arg) throws Throwable
	{
		StackWalker.StackFrame caller = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.skip (1).findFirst ()).get ();
		Class<?> type = caller.getDeclaringClass ();
		MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
			.findSpecial (type.getSuperclass (), caller.getMethodName ().substring (2), caller.getMethodType (), type)
			.invoke (self, arg);
	}
}

/*
 * Stand-in for the .NET for Android runtime's native library: it binds a wrapper's native methods
 * to C functions, one per argument shape, that hand the call to mono.android.Runtime.dispatch.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;
static jclass boolean;
static jmethodID boolean_value_of;

static void JNICALL with_object (JNIEnv *env, jobject self, jobject arg)
{
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, self, arg);
}

static void JNICALL with_boolean (JNIEnv *env, jobject self, jboolean arg)
{
	with_object (env, self, (*env)->CallStaticObjectMethod (env, boolean, boolean_value_of, arg));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;Ljava/lang/Object;)V");
		boolean = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Boolean"));
		boolean_value_of = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
	}
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		NULL
	};
	if (strcmp (method.signature, "(Landroid/os/Bundle;)V") == 0)
		method.fnPtr = (void *) with_object;
	else if (strcmp (method.signature, "(Z)V") == 0)
		method.fnPtr = (void *) with_boolean;

	if (method.fnPtr == NULL)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsatisfiedLinkError"), method.signature);
	else
		(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}

/*
 * Stand-in for the app's missing native library "native-lib" (loaded by utils/ApiKeys), built from this
 * source with the machine's gcc by app/pom.xml into app/target/native/libnative-lib.so.
 * It implements only the getter the app calls, getPassPhrase, the Room database's passphrase: it returns
 * the value of the environment variable WHOA_DB_PASSPHRASE, or "" when that is unset. It holds no value
 * of its own; the other getters are not implemented.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_org_evlazo_WHOA_utils_ApiKeys_getPassPhrase(JNIEnv *env, jobject thiz)
{
    const char *value = getenv("WHOA_DB_PASSPHRASE");
    (void) thiz;
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

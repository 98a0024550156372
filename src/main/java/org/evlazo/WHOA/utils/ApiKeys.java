/*
 * Exposes string values (passphrase, redirects, client credentials, web domain, survey hash) that
 * are implemented in the bundled native library rather than in Java, through one shared instance.
 */
package org.evlazo.WHOA.utils;

public final class ApiKeys {
    public static final ApiKeys INSTANCE = new ApiKeys();

    static {
        // Runs once, when the class is initialised, so the library is loaded before any native
        // getter can be called.
        System.loadLibrary("native-lib");
    }

    private ApiKeys() {}

    public final native String getPassPhrase();

    public final native String getAppRedirect();
    public final native String getSignInRedirect();
    public final native String getSignOutRedirect();
    public final native String getAppClientId();
    public final native String getAppClientSecret();
    public final native String getAppCognitoWebDomain();
    public final native String getSurveyHash();

}

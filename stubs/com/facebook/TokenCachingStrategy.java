// Stand-in for the Facebook Android SDK 3.x (com.facebook.TokenCachingStrategy): where a Session keeps its token.
package com.facebook;

import android.os.Bundle;

public abstract class TokenCachingStrategy {

    public static final String TOKEN_KEY = "com.facebook.TokenCachingStrategy.Token";
    public static final String EXPIRATION_DATE_KEY = "com.facebook.TokenCachingStrategy.ExpirationDate";
    public static final String PERMISSIONS_KEY = "com.facebook.TokenCachingStrategy.Permissions";
    public static final String DECLINED_PERMISSIONS_KEY = "com.facebook.TokenCachingStrategy.DeclinedPermissions";

    public abstract Bundle load();

    public abstract void save(Bundle bundle);

    public abstract void clear();
}

/*
 * Stores the signed-in user id and the cached nickname and avatar in the private "cache"
 * SharedPreferences file. A user counts as signed in exactly when user_id is stored. The test
 * signs in by writing that key directly.
 */
package com.mitaza.taxi.user.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitaza.taxi.user.TaxiApplication;

public class CacheManager {

    private static final CacheManager sInstance = new CacheManager();

    public static CacheManager getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        // Looked up on every call rather than held. sInstance is built at class load, and only
        // this call needs the application to exist.
        return TaxiApplication.getInstance().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return getUserId() != null;
    }

    public String getUserId() {
        return prefs().getString("user_id", null);
    }

    public void clearLogin() {
        // apply writes to disk asynchronously, but reads in this process see the removal at once.
        prefs().edit().remove("user_id").apply();
    }

    public String getNickName() {
        return prefs().getString("nickname", null);
    }

    public void saveNickName(String nickName) {
        prefs().edit().putString("nickname", nickName).apply();
    }

    public String getAvatar() {
        return prefs().getString("avatar", null);
    }

    public void saveAvatar(String avatar) {
        prefs().edit().putString("avatar", avatar).apply();
    }
}

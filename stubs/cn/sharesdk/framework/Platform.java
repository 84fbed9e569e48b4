/* Stand-in for ShareSDK (sign-in/share service, not served by Maven Central). No sign-in service is reached:
   showUser delivers the user given by the system property "sharesdk.<name>.user" (a JSON object, e.g.
   sharesdk.wechat.user), or reports an error when it is not set. Nothing is sent either: share reports
   completion when that setting is present (the client counts as installed) and an error otherwise. */
package cn.sharesdk.framework;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Locale;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WXMINIPROGRAM = 11;

    /** What to share; nothing is sent here, so the values are not kept. */
    public static class ShareParams {
        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setWxUserName(String wxUserName) {
        }

        public void setWxPath(String wxPath) {
        }
    }

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authValid;

    protected Platform(String name) {
        this.name = name;
    }

    private String userSetting() {
        return System.getProperty("sharesdk." + name.toLowerCase(Locale.ROOT) + ".user");
    }

    public boolean isClientValid() {
        return userSetting() != null;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.importData(null);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Reads the user from the local setting; a null account means the signed-in user. */
    public void showUser(String account) {
        String setting = userSetting();
        if (setting == null) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new Throwable(name + " is not available"));
            }
            return;
        }
        HashMap<String, Object> user;
        try {
            JsonObject json = JsonParser.parseString(setting).getAsJsonObject();
            user = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            db.importData(json.toString());
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, e);
            }
            return;
        }
        authValid = true;
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, user);
        }
    }

    /** Nothing is sent; completes when the client counts as installed, else reports an error. */
    public void share(ShareParams params) {
        if (listener == null) {
            return;
        }
        if (isClientValid()) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        } else {
            listener.onError(this, ACTION_SHARE, new Throwable(name + " is not available"));
        }
    }
}

/* Stand-in for ShareSDK (sign-in/share service, not served by Maven Central): the signed-in user's data, kept as a JSON object. */
package cn.sharesdk.framework;

public class PlatformDb {
    private String data;

    /** Replaces the stored data with the given JSON object text (null clears it). */
    public void importData(String json) {
        data = json;
    }

    /** The stored user data as JSON object text, or null when no user is signed in. */
    public String exportData() {
        return data;
    }
}

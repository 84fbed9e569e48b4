/* Stand-in for DSBridge, X5 flavour (not served by Maven Central): an X5 WebView that calls a page function by name with JSON-encoded arguments and hands back its decoded result. */
package wendu.dsbridge;

import android.content.Context;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    /**
     * Runs window[handlerName](args...) in the page. The result (a string, number, boolean, JSONObject,
     * JSONArray, or null when the function is missing or returns nothing) goes to the handler.
     */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String handlerName, Object[] args, final OnReturnValue<T> handler) {
        JSONArray jsonArgs = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                jsonArgs.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        String script = "(function(){var f=window[" + JSONObject.quote(handlerName) + "];"
                + "return typeof f==='function'?f.apply(window," + jsonArgs + "):null;})()";
        evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (handler == null) {
                    return;
                }
                Object result = null;
                if (value != null) {
                    try {
                        result = new JSONTokener(value).nextValue();
                    } catch (JSONException e) {
                        result = value;
                    }
                }
                handler.onValue((T) (result == JSONObject.NULL ? null : result));
            }
        });
    }
}

/*
 * Sends NoHttp requests through AppApi.addRequest and records which HttpListener callback fires. A
 * code 0 reply reaches onSucceed with the raw JSON, and another non-zero code reaches onError with
 * its code and message. A refused connection reaches onFailed, and a 6007 reply clears the stored
 * login and opens the login screen. Replies are queued with Backend.answer, and the requests the
 * server received are read back from Backend.SERVER.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    static {
        // Makes Backend initialise when this class loads.
        Backend.SERVER.url();
    }

    /** Records which callback the app's HTTP layer chose. */
    static class Recorder implements HttpListener<String> {
        String result;

        @Override
        public void onSucceed(String what, String json) {
            result = "succeed " + json;
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            result = "failed";
        }

        @Override
        public void onError(String what, String msg) {
            result = "error " + what + " " + msg;
        }
    }

    /**
     * Sends a POST carrying goodsId=42 and waits in Backend.until until some callback has filled
     * result.
     */
    private Recorder send(String url) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.add("goodsId", "42");
        Recorder recorder = new Recorder();
        AppApi.getInstance().addRequest(app, request, url, recorder, false);
        Backend.until(() -> recorder.result != null);
        return recorder;
    }

    @Test
    public void requestCarriesItsParametersAndSucceedsOnCodeZero() throws Exception {
        String json = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"title\":\"tea\"}}";
        Backend.answer("/goods/goods/detail", json);

        Recorder recorder = send(RequestPath.BASE_URL + "/goods/goods/detail");

        assertEquals("succeed " + json, recorder.result);
        // The whole log is scanned and the last match kept, so earlier requests to the same path
        // do not count.
        StandInServer.Received last = null;
        for (StandInServer.Received received : Backend.SERVER.received()) {
            if (received.path.equals("/goods/goods/detail")) {
                last = received;
            }
        }
        assertNotNull(last);
        assertEquals("POST", last.method);
        assertEquals("42", last.params.get("goodsId"));
    }

    @Test
    public void invalidTokenLogsTheUserOut() throws Exception {
        Backend.answer("/test/token", "{\"code\":6007,\"msg\":\"expired\"}");
        Screens.freshProcess();
        // A stored login is written so the logout has something to clear.
        SPUtil.putBoolean("isLogin", true);
        SPUtil.putString("login_info", "{\"token\":\"t\"}");

        Application app = RuntimeEnvironment.getApplication();
        Recorder recorder = new Recorder();
        AppApi.getInstance().addRequest(app, NoHttp.createStringRequest(RequestPath.BASE_URL + "/test/token"),
                "/test/token", recorder, false);
        // Waits on the isLogin flag turning false rather than on the recorder, since the logout is
        // the effect checked.
        Backend.until(() -> !SPUtil.getBoolean("isLogin"));

        assertEquals("", SPUtil.getString("login_info"));
        Screens.opened(LoginActivity.class);
    }

    @Test
    public void otherCodesReachOnErrorWithTheServersMessage() throws Exception {
        Backend.answer("/goods/collect/do", "{\"code\":5,\"msg\":\"sold out\"}");

        Recorder recorder = send(RequestPath.BASE_URL + "/goods/collect/do");

        // The what argument carries the reply code 5, and msg carries the server's message.
        assertEquals("error 5 sold out", recorder.result);
    }

    @Test
    public void unreachableServerReachesOnFailed() throws Exception {
        int port;
        // Port 0 asks the system for a free port. Closing the socket at once leaves nothing
        // listening there, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }

        Recorder recorder = send("http://localhost:" + port + "/goods/goods/detail");

        assertEquals("failed", recorder.result);
    }
}

/* Stand-in for NoHttp (not served by Maven Central): body decoded into a Bitmap with BitmapFactory. */
package com.yanzhenjie.nohttp.rest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

public class ImageRequest extends Request<Bitmap> {

    public ImageRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public Bitmap parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception {
        Bitmap bitmap = responseBody == null ? null
                : BitmapFactory.decodeByteArray(responseBody, 0, responseBody.length);
        if (bitmap == null) throw new Exception("Response body is not an image");
        return bitmap;
    }
}

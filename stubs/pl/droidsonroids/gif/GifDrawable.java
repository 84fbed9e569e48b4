/* Stand-in for android-gif-drawable (native GIF decoder, not served by Maven Central): shows the first frame, decoded by BitmapFactory; not animated. */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    public GifDrawable(String filePath) throws IOException {
        super((Resources) null, decode(filePath));
    }

    public GifDrawable(File file) throws IOException {
        this(file.getPath());
    }

    private static Bitmap decode(String filePath) throws IOException {
        if (filePath == null || !new File(filePath).isFile()) {
            throw new FileNotFoundException(String.valueOf(filePath));
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            throw new IOException("Cannot decode GIF: " + filePath);
        }
        return bitmap;
    }
}

/* Stand-in for android-gif-drawable's GifImageView (not served by Maven Central): a plain ImageView usable in layouts. */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

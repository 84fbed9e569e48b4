/* Stand-in for APNG4Android (animation decoder, not served by Maven Central): a source of image bytes. */
package com.github.penfeizhou.animation.loader;

import java.io.IOException;
import java.io.InputStream;

public interface Loader {

    /** Opens a new stream over the image data; the caller closes it. */
    InputStream obtain() throws IOException;
}

/*
 * Callback that hands back any number of strings, including none, through one method.
 */
package com.renvelia.collage.base.callback;

public interface ResultCallback{
    void onCallBack(String... s);

}

/* Stand-in for Kongzue DialogV3 (not served by Maven Central): told when a dialog has been dismissed. */
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {

    void onDismiss();
}

package com.renvelia.collage.widget.photo;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Intent that opens the photo picker (PhotoPickerActivity). The chosen local paths come back in the
 * result's string-list extra PhotoPickerActivity.EXTRA_RESULT ("select_result").
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, model == SelectModel.MULTI ? PhotoPickerActivity.MODE_MULTI : PhotoPickerActivity.MODE_SINGLE);
    }

    /**
     * Most photos that can be chosen (multi mode).
     */
    public void setMaxTotal(int total) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_COUNT, total);
    }

    /**
     * Whether the picker offers taking a new photo with the camera.
     */
    public void setShowCarema(boolean show) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, show);
    }

    /**
     * Paths shown as already chosen.
     */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_DEFAULT_SELECTED_LIST, paths);
    }
}

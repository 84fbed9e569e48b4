/*
 * Opens the grid's full-size pictures in the ImagePreview viewer when one is tapped: the origin
 * url of each ImageInfo is collected in order and the viewer starts at the tapped index, with a
 * download button saving into the app's common image folder.
 */
package com.renvelia.collage.widget.ninegrid;

import android.content.Context;
import android.view.View;

import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * Nine-grid adapter whose taps open the full pictures in the image viewer, at the tapped one.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo, View view) {
        // The grid passes its own list, so index matches a position in urls.
        List<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.getOriginUrl());
        }
        ImagePreview.getInstance()
                .setContext(context)
                .setImageList(urls)
                .setIndex(index)
                .setShowDownButton(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }
}

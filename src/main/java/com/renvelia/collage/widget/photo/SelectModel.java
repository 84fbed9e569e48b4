package com.renvelia.collage.widget.photo;

/**
 * Selection mode of the photo picker: one photo or several.
 */
public enum SelectModel {
    SINGLE,
    MULTI
}

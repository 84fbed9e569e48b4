package com.renvelia.collage.base.bean;

import java.io.Serializable;

/**
 * Serializable holder that carries one object (e.g. a goods list) through a Bundle.
 * The object itself must be serializable as well.
 */
public class BundleData implements Serializable {

    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}

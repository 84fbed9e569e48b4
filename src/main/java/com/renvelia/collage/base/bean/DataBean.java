package com.renvelia.collage.base.bean;

import java.io.Serializable;

/**
 * Data part of a plain status response (StatusBean). The callers only read code and msg, so it
 * declares no fields.
 */
public class DataBean implements Serializable {
}

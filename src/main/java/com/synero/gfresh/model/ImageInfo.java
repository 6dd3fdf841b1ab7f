/*
 * Serializable image-information type with a fixed serialVersionUID and no fields.
 */
package com.synero.gfresh.model;

import java.io.Serializable;

/**
 * 图片信息
 */
public class ImageInfo implements Serializable {

    private static final long serialVersionUID = -4051913414707347013L;
}

/*
 * Serializable holder of a channel's title and image URL, with getters only and no setters.
 */
package com.synero.gfresh.buyer.home.model;

import java.io.Serializable;

/**
 * 频道
 */
public class ChannelEntity implements Serializable {

    private String title;
    private String image_url;

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }
}

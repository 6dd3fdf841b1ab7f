// Stand-in for the GrowingIO analytics SDK, which no registry serves; see README.
package com.growingio.android.sdk.collection;

/**
 * Stand-in for the GrowingIO analytics SDK: start-up options (unused, nothing is sent).
 */
public class Configuration {

    private boolean trackAllFragments;
    private String channel;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}

/*
 * Bundles a file path, its RestFileInfo and an error flag, all three set together by the
 * constructor.
 */
package com.synero.gfresh.receiver;

import com.synero.gfresh.invoice.bean.RestFileInfo;

public class UploadServiceEvent {
    public String path;
    public RestFileInfo restFileInfo;
    public boolean isError;

    public UploadServiceEvent(String path, RestFileInfo restFileInfo, boolean isError) {
        this.path = path;
        this.restFileInfo = restFileInfo;
        this.isError = isError;
    }
}

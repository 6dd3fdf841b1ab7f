// Stand-in for the okhttputils library (hands on to okhttp3), which no registry serves; see README.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttputils (com.zhy.http.okhttp): builds a multipart/form-data POST.
 */
public class PostFormBuilder {

    private String url;
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    public RequestCall build() {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (FileInput input : files) {
            // Every part is sent as application/octet-stream, unlike okhttputils, which guesses
            // each file's type from its name.
            body.addFormDataPart(input.name, input.filename,
                    RequestBody.create(MediaType.parse("application/octet-stream"), input.file));
        }
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}

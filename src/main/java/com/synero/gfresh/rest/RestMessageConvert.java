package com.synero.gfresh.rest;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

/**
 * Reads every JSON body into the requested response type with Gson. The servers do not always
 * label their JSON as such, so text/html and text/plain bodies are read as JSON too.
 */
public class RestMessageConvert extends GsonHttpMessageConverter {

    public RestMessageConvert() {
        super();
        Charset utf8 = Charset.forName("UTF-8");
        List<MediaType> mediaTypes = new ArrayList<MediaType>();
        mediaTypes.add(new MediaType("application", "json", utf8));
        mediaTypes.add(new MediaType("application", "*+json", utf8));
        mediaTypes.add(new MediaType("text", "json", utf8));
        mediaTypes.add(new MediaType("text", "html", utf8));
        mediaTypes.add(new MediaType("text", "plain", utf8));
        setSupportedMediaTypes(mediaTypes);
    }
}

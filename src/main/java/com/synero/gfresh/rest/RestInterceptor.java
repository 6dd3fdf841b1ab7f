package com.synero.gfresh.rest;

import com.synero.gfresh.util.ManagerLog;

import java.io.IOException;
import java.util.Arrays;

import org.springframework.http.ContentCodingType;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Logs each request, asks for gzip responses and adds the app and environment headers.
 */
public class RestInterceptor implements ClientHttpRequestInterceptor {
	static final int BUFFER_SIZE = 4096;

	@Override
	public ClientHttpResponse intercept(HttpRequest request, byte[] body,
			ClientHttpRequestExecution execution) throws IOException {
		// Replaces any Accept-Encoding already present, listing gzip before the wildcard.
		request.getHeaders().setAcceptEncoding(Arrays.asList(ContentCodingType.GZIP, ContentCodingType.ALL));
		ManagerLog.i("Http request URL = " + request.getURI());
		// Only the body length is logged, never its content; an empty body logs 0.
		ManagerLog.i("Http request params length = " + body.length);
		request.getHeaders().set("app",  "gfreshBuyer");
		request.getHeaders().set("envi", "Android");
		// Headers must be set before this call, because it sends the request.
		return execution.execute(request, body);
	}
}

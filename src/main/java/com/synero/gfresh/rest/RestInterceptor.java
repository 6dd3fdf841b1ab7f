package com.synero.gfresh.rest;

import com.synero.gfresh.util.ManagerLog;

import java.io.IOException;
import java.net.URI;
import java.util.Arrays;

import org.springframework.http.ContentCodingType;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;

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
		final URI serverUri = URI.create(serverUrl(request.getURI().toString()));
		if (!serverUri.equals(request.getURI())) {
			request = new HttpRequestWrapper(request) {
				@Override
				public URI getURI() {
					return serverUri;
				}
			};
		}
		// Headers must be set before this call, because it sends the request.
		return execution.execute(request, body);
	}

	/**
	 * With the system property gfresh.server set (e.g. http://127.0.0.1:8080), a server URL keeps
	 * its path and query but goes to that base; unset, the URL stays as written.
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("gfresh.server");
		if (server == null || server.trim().length() == 0) {
			return url;
		}
		server = server.trim();
		while (server.endsWith("/")) {
			server = server.substring(0, server.length() - 1);
		}
		int path = url.indexOf("://");
		if (path < 0) {
			return url;
		}
		path += 3;
		while (path < url.length() && "/?#".indexOf(url.charAt(path)) < 0) {
			path++;
		}
		return server + url.substring(path);
	}
}

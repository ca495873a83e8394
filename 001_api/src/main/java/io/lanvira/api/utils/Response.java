/*
 * Shared view of an operation result: content type, status, and raw response.
 */
package io.lanvira.api.utils;

import java.io.InputStream;
import java.net.http.HttpResponse;

public interface Response {

    String contentType();

    int statusCode();

    HttpResponse<InputStream> rawResponse();
}

/*
 * Unchecked exception for a non-2xx HTTP answer, so callers need not declare it, and the status,
 * body text and raw response stay readable after it is caught.
 */
package io.lanvira.api.models.errors;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * A non-2xx answer: status code, body text and the raw response.
 */
public class APIException extends RuntimeException {

    private final int statusCode;
    private final String body;
    private final HttpResponse<InputStream> rawResponse;

    public APIException(int statusCode, String body, HttpResponse<InputStream> rawResponse) {
        // With status 404 and body "not found", the message reads "API error occurred: status 404,
        // body: not found"; a null body prints as "null".
        super("API error occurred: status " + statusCode + ", body: " + body);
        this.statusCode = statusCode;
        this.body = body;
        this.rawResponse = rawResponse;
    }

    public int statusCode() {
        return statusCode;
    }

    public String body() {
        return body;
    }

    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }
}

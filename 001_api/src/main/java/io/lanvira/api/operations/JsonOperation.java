package io.lanvira.api.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.utils.Requests;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * What every operation's Sync class shares: it sends the request with its method and path through
 * Requests.send (a non-2xx answer throws APIException there) and builds the operation's Response,
 * reading a JSON answer as the typed body.
 */
public class JsonOperation<ReqT, ResT> implements Operations.RequestOperation<ReqT, ResT> {

    /**
     * For Response constructors that take the parsed body, which is null when the answer is not
     * JSON.
     */
    public interface WithBody<B, R> {
        R of(String contentType, int statusCode, HttpResponse<InputStream> rawResponse, B body);
    }

    /**
     * For operations with no body type; the answer stream is closed before this is called.
     */
    public interface WithoutBody<R> {
        R of(String contentType, int statusCode, HttpResponse<InputStream> rawResponse);
    }

    private final SDKConfiguration sdkConfiguration;
    private final String method;
    private final String path;
    private final Operations.Operation<ResT> handler;

    protected <B> JsonOperation(SDKConfiguration sdkConfiguration, String method, String path,
            Class<B> bodyType, WithBody<B, ResT> response) {
        // Only content types starting with application/json are parsed; any other answer still
        // builds a Response, with a null body.
        this(sdkConfiguration, method, path, r -> response.of(Requests.contentType(r), r.statusCode(), r,
                Requests.contentType(r).startsWith("application/json") ? Requests.readBody(r, bodyType) : null));
    }

    protected JsonOperation(SDKConfiguration sdkConfiguration, String method, String path, WithoutBody<ResT> response) {
        this(sdkConfiguration, method, path, r -> {
            // Closing the unread stream lets the HTTP client release the connection.
            r.body().close();
            return response.of(Requests.contentType(r), r.statusCode(), r);
        });
    }

    private JsonOperation(SDKConfiguration sdkConfiguration, String method, String path, Operations.Operation<ResT> handler) {
        this.sdkConfiguration = sdkConfiguration;
        this.method = method;
        this.path = path;
        this.handler = handler;
    }

    /**
     * Sends the request and returns the typed response, as the front classes' direct calls do.
     */
    public ResT call(ReqT request) throws Exception {
        // The same two steps that RequestOperation exposes separately, run back to back.
        return handleResponse(doRequest(request));
    }

    @Override
    public HttpResponse<InputStream> doRequest(ReqT request) throws Exception {
        return Requests.send(sdkConfiguration, method, path, request);
    }

    @Override
    public ResT handleResponse(HttpResponse<InputStream> response) throws Exception {
        return handler.handleResponse(response);
    }
}

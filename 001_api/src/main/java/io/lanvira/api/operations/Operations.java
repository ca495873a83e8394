package io.lanvira.api.operations;

import java.io.InputStream;
import java.net.http.HttpResponse;

/**
 * Each operation is split into sending the request and turning the raw response into a typed
 * result.
 */
public class Operations {

    /**
     * Executes the operation and returns the resulting response.
     */
    public interface Operation<ResT> {
        /**
         * The response body arrives as an unread stream, so this method is where it gets read.
         */
        ResT handleResponse(HttpResponse<InputStream> response) throws Exception;
    }

    /**
     * Executes a request operation with the given request and returns the resulting response.
     */
    public interface RequestOperation<ReqT, ResT> extends Operation<ResT> {
        HttpResponse<InputStream> doRequest(ReqT request) throws Exception;
    }

    /**
     * Executes a "request-less" operation and returns the resulting response.
     *
     * This is useful for operations which have no parameters or request bodies.
     */
    public interface RequestlessOperation<ResT> extends Operation<ResT> {
        HttpResponse<InputStream> doRequest() throws Exception;
    }
}

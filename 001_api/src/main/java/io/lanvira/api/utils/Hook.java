package io.lanvira.api.utils;

import io.lanvira.api.SDKConfiguration;

import java.io.InputStream;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

public interface Hook {

    /**
     * Hooks reach the configuration through this record rather than keeping their own reference.
     */
    record BeforeRequestContext(SDKConfiguration sdkConfiguration) {
    }

    record AfterSuccessContext(SDKConfiguration sdkConfiguration) {
    }

    /**
     * Runs before a request is sent; returns the request to send (or throws to stop it).
     */
    interface BeforeRequest {
        HttpRequest beforeRequest(BeforeRequestContext context, HttpRequest request) throws Exception;
    }

    /**
     * Runs on a 2xx response; returns the response handed to the operation.
     */
    interface AfterSuccess {
        /**
         * Not called for a non-2xx status, because Requests.send throws APIException before the
         * hooks run.
         */
        HttpResponse<InputStream> afterSuccess(AfterSuccessContext context, HttpResponse<InputStream> response) throws Exception;
    }
}

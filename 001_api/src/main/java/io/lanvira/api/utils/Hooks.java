/*
 * Runs all registered before-request hooks, then all after-success hooks, as one hook of each
 * kind, so a caller such as Requests.send can call it once at each point. Each list keeps
 * registration order, and each hook receives the output of the one before it.
 */
package io.lanvira.api.utils;

import java.io.InputStream;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The registered hooks, run in the order they were registered.
 */
public class Hooks implements Hook.BeforeRequest, Hook.AfterSuccess {

    private final List<Hook.BeforeRequest> beforeRequestHooks = new ArrayList<>();
    private final List<Hook.AfterSuccess> afterSuccessHooks = new ArrayList<>();

    public void registerBeforeRequest(Hook.BeforeRequest hook) {
        beforeRequestHooks.add(hook);
    }

    public void registerAfterSuccess(Hook.AfterSuccess hook) {
        afterSuccessHooks.add(hook);
    }

    @Override
    public HttpRequest beforeRequest(Hook.BeforeRequestContext context, HttpRequest request) throws Exception {
        // With no hooks registered, the request comes back unchanged. A hook that throws stops the
        // chain: later hooks don't run and the exception reaches the caller.
        for (Hook.BeforeRequest hook : beforeRequestHooks) {
            request = hook.beforeRequest(context, request);
        }
        return request;
    }

    @Override
    public HttpResponse<InputStream> afterSuccess(Hook.AfterSuccessContext context, HttpResponse<InputStream> response) throws Exception {
        // Works like beforeRequest: each hook receives the response returned by the previous hook.
        for (Hook.AfterSuccess hook : afterSuccessHooks) {
            response = hook.afterSuccess(context, response);
        }
        return response;
    }
}

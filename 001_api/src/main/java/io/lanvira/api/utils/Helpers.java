package io.lanvira.api.utils;

import java.net.http.HttpRequest;

public final class Helpers {

    private Helpers() {
    }

    /**
     * A builder holding everything of the request (method, URI, headers, body), to add to.
     */
    public static HttpRequest.Builder copy(HttpRequest request) {
        // A filter that accepts every header copies all of them into the new builder.
        return HttpRequest.newBuilder(request, (name, value) -> true);
    }
}

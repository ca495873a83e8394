package io.lanvira.api.signing;

/**
 * HTTP method of a signed request, as written into the signed payload.
 */
public enum HttpMethod {
    /**
     * Names must match the core request methods, because the signer maps them with valueOf.
     */
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    PATCH("PATCH"),
    DELETE("DELETE");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

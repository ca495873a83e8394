package io.lanvira.api.utils;

import com.fasterxml.jackson.databind.JsonNode;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.errors.APIException;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Sends an operation's request. The request object's {@link SpeakeasyMetadata} fields give the
 * path parameters, the query (form, explode: a list repeats its key), the headers and the JSON
 * body. A null field, an empty Optional and an undefined JsonNullable are left out; a JsonNullable
 * holding null is sent as an empty value. Enums and unions go by their JSON value, and a
 * whole-number double (10.0) as an integer (10).
 */
public final class Requests {

    /**
     * These RFC 3986 reserved characters are kept as they are in path values only when
     * allowReserved=true.
     */
    private static final String RESERVED = ":/?#[]@!$&'()*+,;=";

    private Requests() {
    }

    /**
     * Builds the request for {@code pathTemplate} (e.g. "/v1/users/{user_id}") from
     * {@code request} (may be null), runs the before-request hooks and sends it. A 2xx response goes
     * through the after-success hooks and is returned; any other throws {@link APIException}.
     */
    public static HttpResponse<InputStream> send(SDKConfiguration sdkConfiguration, String method,
            String pathTemplate, Object request) throws Exception {
        String path = pathTemplate;
        StringBuilder query = new StringBuilder();
        Map<String, String> headers = new LinkedHashMap<>();
        HttpRequest.BodyPublisher body = HttpRequest.BodyPublishers.noBody();
        // Only fields declared on the request's own class are read, not inherited ones. A null
        // request sends no parameters and no body.
        for (Field field : request == null ? new Field[0] : request.getClass().getDeclaredFields()) {
            SpeakeasyMetadata metadata = field.getAnnotation(SpeakeasyMetadata.class);
            if (metadata == null) {
                continue;
            }
            field.setAccessible(true);
            Object value = unwrap(field.get(request));
            // The metadata must contain ':'. Without it, indexOf returns -1 and substring throws.
            String kind = metadata.value().substring(0, metadata.value().indexOf(':'));
            String name = option(metadata.value(), "name");
            if (kind.equals("request") && value != null) {
                body = HttpRequest.BodyPublishers.ofByteArray(JSON.getMapper().writeValueAsBytes(value));
                // mediaType must be present: a null value reaches builder.header below and throws.
                headers.put("Content-Type", option(metadata.value(), "mediaType"));
            } else if (kind.equals("pathParam") && value != null) {
                boolean allowReserved = "true".equals(option(metadata.value(), "allowReserved"));
                // List values are joined with commas before encoding, so ["a","b"] becomes a%2Cb
                // unless allowReserved keeps the comma.
                path = path.replace("{" + name + "}", encode(String.join(",", values(value)), allowReserved));
            } else if (kind.equals("header") && value != null) {
                // Header values are sent without percent-encoding.
                headers.put(name, String.join(",", values(value)));
            } else if (kind.equals("queryParam") && value != null) {
                for (String v : values(value)) {
                    // Explode form repeats the key: limit=[1,2] gives ?limit=1&limit=2.
                    query.append(query.length() == 0 ? "?" : "&").append(encode(name, false)).append('=').append(encode(v, false));
                }
            }
        }
        // A placeholder that is still left means a path field was null or had no matching name, so
        // this fails before anything is sent.
        if (path.contains("{")) {
            throw new IllegalArgumentException("missing path parameter in " + path);
        }
        // putIfAbsent: a lanvira-app-id header field on the request wins over the global value.
        sdkConfiguration.globals.getHeader("lanviraAppId").ifPresent(id -> headers.putIfAbsent("lanvira-app-id", id));
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(sdkConfiguration.serverUrl().replaceAll("/+$", "") + path + query))
                .method(method, body)
                .header("Accept", "application/json");
        // builder.header adds values rather than replacing them, so a request field named Accept
        // is sent alongside application/json.
        headers.forEach(builder::header);
        // Hooks see the fully built request, with body and headers, and may replace it.
        HttpRequest httpRequest = sdkConfiguration.hooks().beforeRequest(
                new Hook.BeforeRequestContext(sdkConfiguration), builder.build());
        HttpResponse<InputStream> response = sdkConfiguration.client().send(httpRequest, HttpResponse.BodyHandlers.ofInputStream());
        // Any 2xx passes (e.g. 204). Anything else, such as 301 or 404, throws.
        if (response.statusCode() / 100 != 2) {
            // The error body is read in full and closed before the throw, and its text is passed
            // to APIException.
            try (InputStream in = response.body()) {
                throw new APIException(response.statusCode(), new String(in.readAllBytes(), StandardCharsets.UTF_8), response);
            }
        }
        return sdkConfiguration.hooks().afterSuccess(new Hook.AfterSuccessContext(sdkConfiguration), response);
    }

    /**
     * The response's Content-Type, or "" when it has none.
     */
    public static String contentType(HttpResponse<?> response) {
        // If several Content-Type headers are present, only the first is used.
        return response.headers().firstValue("Content-Type").orElse("");
    }

    /**
     * Reads the JSON body as {@code type}; null when the body is empty.
     */
    public static <T> T readBody(HttpResponse<InputStream> response, Class<T> type) throws Exception {
        try (InputStream in = response.body()) {
            byte[] bytes = in.readAllBytes();
            // An empty body, e.g. on 204, gives null instead of a parse error.
            return bytes.length == 0 ? null : JSON.getMapper().readValue(bytes, type);
        }
    }

    private static Object unwrap(Object value) {
        if (value instanceof Optional<?> optional) {
            return optional.orElse(null);
        }
        if (value instanceof JsonNullable<?> nullable) {
            // JsonNullable.of(null) becomes "", which is sent as an empty value. An undefined
            // JsonNullable becomes null and is left out.
            return nullable.isPresent() ? Optional.ofNullable(nullable.get()).orElse("") : null;
        }
        return value;
    }

    /**
     * The text values of a parameter: one per list element, else one.
     */
    private static List<String> values(Object value) {
        JsonNode node = JSON.getMapper().valueToTree(value);
        List<String> values = new ArrayList<>();
        for (JsonNode item : node.isArray() ? node : List.of(node)) {
            // Numbers drop trailing zeros and never use an exponent: 10.0 gives "10", 1.50 gives
            // "1.5", and 1e3 gives "1000". A null element gives "".
            values.add(item.isNull() ? "" : item.isNumber() ? item.decimalValue().stripTrailingZeros().toPlainString() : item.asText());
        }
        return values;
    }

    private static String option(String metadata, String key) {
        // Options are split on ',', so an option value cannot contain a comma. The first key that
        // matches wins.
        for (String part : metadata.substring(metadata.indexOf(':') + 1).split(",")) {
            if (part.startsWith(key + "=")) {
                return part.substring(key.length() + 1);
            }
        }
        return null;
    }

    private static String encode(String text, boolean allowReserved) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            // Works on UTF-8 bytes: é becomes %C3%A9, and a space becomes %20, never '+'.
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "-._~".indexOf(c) >= 0
                    || (allowReserved && RESERVED.indexOf(c) >= 0)) {
                sb.append(c);
            } else {
                sb.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }
}

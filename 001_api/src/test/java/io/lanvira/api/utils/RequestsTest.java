package io.lanvira.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.annotation.JsonValue;
import com.sun.net.httpserver.HttpServer;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.errors.APIException;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openapitools.jackson.nullable.JsonNullable;

class RequestsTest {

    enum Chain {
        ZKSYNC_ERA("zksync_era");

        @JsonValue
        private final String value;

        Chain(String value) {
            this.value = value;
        }
    }

    static class ListRequest {
        @SpeakeasyMetadata("pathParam:style=simple,explode=false,allowReserved=true,name=user_id")
        private String userId = "did:x:a b";
        @SpeakeasyMetadata("queryParam:style=form,explode=true,name=asset")
        private List<String> asset = List.of("eth", "usdc");
        @SpeakeasyMetadata("queryParam:style=form,explode=true,name=limit")
        private JsonNullable<Double> limit = JsonNullable.of(10.0);
        @SpeakeasyMetadata("queryParam:style=form,explode=true,name=max")
        private JsonNullable<Double> max = JsonNullable.of(null);
        @SpeakeasyMetadata("queryParam:style=form,explode=true,name=min")
        private JsonNullable<Double> min = JsonNullable.undefined();
        @SpeakeasyMetadata("queryParam:style=form,explode=true,name=cursor")
        private Optional<String> cursor = Optional.empty();
        @SpeakeasyMetadata("queryParam:style=form,explode=true,name=chain")
        private Chain chain = Chain.ZKSYNC_ERA;
        @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-idempotency-key")
        private String idempotencyKey = "k-1";
        @SpeakeasyMetadata("request:mediaType=application/json")
        private Map<String, Object> requestBody = Map.of("n", 1);
    }

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private int status = 200;

    @BeforeEach
    void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + " "
                    + exchange.getRequestURI().getRawQuery() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getRequestHeaders().forEach((name, values) -> seen.add(name.toLowerCase() + ": " + String.join(",", values)));
            byte[] answer = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    private SDKConfiguration config(String appId, String appSecret) {
        return new SDKConfiguration("http://127.0.0.1:" + server.getAddress().getPort(), appId, appSecret);
    }

    @Test
    void pathQueryHeadersAndBodyComeFromMetadata() throws Exception {
        HttpResponse<InputStream> response = Requests.send(config("app", "secret"), "POST", "/v1/users/{user_id}/x", new ListRequest());
        assertEquals(Map.of("ok", true), Requests.readBody(response, Map.class));
        assertEquals("POST /v1/users/did:x:a%20b/x asset=eth&asset=usdc&limit=10&max=&chain=zksync_era application/json {\"n\":1}",
                seen.get(0));
        assertEquals(true, seen.contains("lanvira-idempotency-key: k-1"));
    }

    @Test
    void requestCarriesBasicAuthClientHeaderAndAppId() throws Exception {
        Requests.send(config("app", "secret"), "GET", "/v1/wallets", null);
        String basic = Base64.getEncoder().encodeToString("app:secret".getBytes(StandardCharsets.UTF_8));
        assertEquals(true, seen.contains("authorization: Basic " + basic), seen::toString);
        assertEquals(true, seen.contains("lanvira-client: java:0.52.1"), seen::toString);
        assertEquals(true, seen.contains("lanvira-app-id: app"), seen::toString);
    }

    @Test
    void missingAppIdOrSecretThrowsBeforeSending() {
        assertThrows(IllegalArgumentException.class, () -> Requests.send(config(null, "secret"), "GET", "/v1/wallets", null));
        assertThrows(IllegalArgumentException.class, () -> Requests.send(config("app", null), "GET", "/v1/wallets", null));
        assertEquals(List.of(), seen);
    }

    @Test
    void errorStatusThrowsApiException() {
        status = 404;
        APIException e = assertThrows(APIException.class, () -> Requests.send(config("app", "secret"), "GET", "/v1/wallets", null));
        assertEquals(404, e.statusCode());
        assertEquals("{\"ok\":true}", e.body());
    }
}

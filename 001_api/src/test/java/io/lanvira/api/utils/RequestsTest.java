package io.lanvira.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.annotation.JsonValue;
import com.sun.net.httpserver.HttpServer;

import io.lanvira.api.Lanvira;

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

    @BeforeEach
    void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath() + " "
                    + exchange.getRequestURI().getRawQuery() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getRequestHeaders().forEach((name, values) -> seen.add(name.toLowerCase() + ": " + String.join(",", values)));
            byte[] answer = "{\"data\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    private Lanvira lanvira(String appId, String appSecret) {
        return Lanvira.builder().serverURL("http://127.0.0.1:" + server.getAddress().getPort())
                .appId(appId).appSecret(appSecret).build();
    }

    @Test
    void pathQueryHeadersAndBodyComeFromMetadata() throws Exception {
        HttpResponse<InputStream> response = Requests.send(lanvira("app", "secret").sdkConfiguration(), "POST",
                "/v1/users/{user_id}/x", new ListRequest());
        assertEquals(Map.of("data", List.of()), Requests.readBody(response, Map.class));
        assertEquals("POST /v1/users/did:x:a%20b/x asset=eth&asset=usdc&limit=10&max=&chain=zksync_era application/json {\"n\":1}",
                seen.get(0));
        assertEquals(true, seen.contains("lanvira-idempotency-key: k-1"));
    }

    @Test
    void hooksAddBasicAuthAndClientHeaderAndHandTheAnswerOn() throws Exception {
        Lanvira lanvira = lanvira("app", "secret");
        lanvira.sdkConfiguration().hooks().registerAfterSuccess((context, response) -> {
            seen.add("after-success " + response.statusCode());
            return response;
        });
        assertEquals(List.of(), lanvira.users().listDirect().object().orElseThrow().data());
        String basic = Base64.getEncoder().encodeToString("app:secret".getBytes(StandardCharsets.UTF_8));
        assertTrue(seen.contains("authorization: Basic " + basic), seen::toString);
        assertTrue(seen.contains("lanvira-client: java:0.52.1"), seen::toString);
        assertTrue(seen.contains("lanvira-app-id: app"), seen::toString);
        assertEquals("after-success 200", seen.get(seen.size() - 1));
    }

    @Test
    void missingAppIdOrSecretThrowsBeforeSending() {
        assertThrows(IllegalArgumentException.class, () -> lanvira(null, "secret").users().listDirect());
        assertThrows(IllegalArgumentException.class, () -> lanvira("app", null).users().listDirect());
        assertEquals(List.of(), seen);
    }
}

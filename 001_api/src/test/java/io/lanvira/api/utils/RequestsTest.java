package io.lanvira.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import io.lanvira.api.Lanvira;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RequestsTest {

    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Names are lowercased because HttpServer normalizes header case; several values of
            // one header are joined with commas.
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
    void hooksAddBasicAuthAndClientHeaderAndHandTheAnswerOn() throws Exception {
        Lanvira lanvira = lanvira("app", "secret");
        // The hook records the status after the server has recorded the headers and returns the
        // response unchanged, so the call still gets its data.
        lanvira.sdkConfiguration().hooks().registerAfterSuccess((context, response) -> {
            seen.add("after-success " + response.statusCode());
            return response;
        });
        assertEquals(List.of(), lanvira.users().listDirect().object().orElseThrow().data());
        // Basic credentials are the Base64 of appId:appSecret.
        String basic = Base64.getEncoder().encodeToString("app:secret".getBytes(StandardCharsets.UTF_8));
        assertTrue(seen.contains("authorization: Basic " + basic), seen::toString);
        assertTrue(seen.contains("lanvira-client: java:0.52.1"), seen::toString);
        assertTrue(seen.contains("lanvira-app-id: app"), seen::toString);
        assertEquals("after-success 200", seen.get(seen.size() - 1));
    }

    @Test
    void missingAppIdOrSecretThrowsBeforeSending() {
        // Either missing credential throws IllegalArgumentException, and the empty seen list shows
        // that no request reached the server.
        assertThrows(IllegalArgumentException.class, () -> lanvira(null, "secret").users().listDirect());
        assertThrows(IllegalArgumentException.class, () -> lanvira("app", null).users().listDirect());
        assertEquals(List.of(), seen);
    }
}

package io.lanvira.api;

import io.lanvira.api.stubs.LanviraStandIn;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server on a free port for each test, with the root class pointed at it.
 */
abstract class StandInTest {

    LanviraStandIn standIn;
    Lanvira lanvira;

    @BeforeEach
    void startStandIn() throws Exception {
        // Port 0 takes any free port. The client uses the same app id and secret the server was
        // started with.
        standIn = LanviraStandIn.start(0, "app-1", "secret-1");
        lanvira = Lanvira.builder().serverURL(standIn.baseUrl()).appId("app-1").appSecret("secret-1").build();
    }

    @AfterEach
    void stopStandIn() {
        standIn.stop();
    }
}

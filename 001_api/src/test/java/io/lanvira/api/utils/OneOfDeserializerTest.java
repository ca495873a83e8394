/*
 * Checks that the one-of deserializer reads JSON as the first candidate type that accepts it
 * strictly, falls back to a plain map, and writes each value back as the same JSON.
 */
package io.lanvira.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.lanvira.api.models.components.EthereumSendTransactionRpcInputChainId;
import io.lanvira.api.models.components.OwnerInput;
import io.lanvira.api.models.components.PublicKeyOwner;
import io.lanvira.api.models.components.UserOwner;

import java.util.Map;

import org.junit.jupiter.api.Test;

class OneOfDeserializerTest {

    @Test
    void picksTheFirstCandidateThatReadsStrictlyAndObjectLast() throws Exception {
        // OwnerInput lists Object first, then UserOwner and PublicKeyOwner; the chain id lists Long, then String.
        Map<String, Object> expected = Map.of(
                "{\"user_id\":\"u\"}", new UserOwner("u"),
                "{\"public_key\":\"k\"}", new PublicKeyOwner("k"),
                "{\"user_id\":\"u\",\"x\":1}", Map.of("user_id", "u", "x", 1));
        // The third input has an extra property x, so neither typed owner reads it strictly and it
        // is kept as a map.
        for (Map.Entry<String, Object> e : expected.entrySet()) {
            OwnerInput owner = JSON.getMapper().readValue(e.getKey(), OwnerInput.class);
            assertEquals(e.getValue(), owner.value(), e.getKey());
            assertEquals(e.getKey(), JSON.getMapper().writeValueAsString(owner));
        }
        // A JSON number reads as the Long 12 and a JSON string stays the String "12"; neither is
        // coerced to the other.
        assertEquals(12L, JSON.getMapper().readValue("12", EthereumSendTransactionRpcInputChainId.class).value());
        assertEquals("12", JSON.getMapper().readValue("\"12\"", EthereumSendTransactionRpcInputChainId.class).value());
    }
}

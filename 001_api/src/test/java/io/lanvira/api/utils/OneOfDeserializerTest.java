package io.lanvira.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OneOfDeserializerTest {

    record Owner(@JsonProperty("user_id") String userId) {
        @JsonCreator
        Owner {
            Utils.checkNotNull(userId, "userId");
        }
    }

    @JsonDeserialize(using = Union._Deserializer.class)
    static class Union {
        @JsonValue
        private final TypedObject value;

        private Union(TypedObject value) {
            this.value = value;
        }

        public static final class _Deserializer extends OneOfDeserializer<Union> {
            public _Deserializer() {
                super(Union.class, false,
                        Utils.TypeReferenceWithShape.of(new TypeReference<Object>() {}, Utils.JsonShape.DEFAULT),
                        Utils.TypeReferenceWithShape.of(new TypeReference<Long>() {}, Utils.JsonShape.DEFAULT),
                        Utils.TypeReferenceWithShape.of(new TypeReference<String>() {}, Utils.JsonShape.DEFAULT),
                        Utils.TypeReferenceWithShape.of(new TypeReference<List<String>>() {}, Utils.JsonShape.DEFAULT),
                        Utils.TypeReferenceWithShape.of(new TypeReference<Owner>() {}, Utils.JsonShape.DEFAULT));
            }
        }
    }

    @Test
    void picksTheFirstCandidateThatReadsStrictlyAndObjectLast() throws Exception {
        Map<String, Object> expected = Map.of(
                "12", 12L,
                "\"12\"", "12",
                "[\"a\"]", List.of("a"),
                "{\"user_id\":\"u\"}", new Owner("u"),
                "{\"user_id\":\"u\",\"x\":1}", Map.of("user_id", "u", "x", 1),
                "{\"public_key\":\"k\"}", Map.of("public_key", "k"));
        for (Map.Entry<String, Object> e : expected.entrySet()) {
            Union union = JSON.getMapper().readValue(e.getKey(), Union.class);
            assertEquals(e.getValue(), union.value.value(), e.getKey());
            assertEquals(e.getKey(), JSON.getMapper().writeValueAsString(union));
        }
    }
}

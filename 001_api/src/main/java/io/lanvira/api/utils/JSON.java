/*
 * Holds the single Jackson mapper used to read and write SDK models.
 */
package io.lanvira.api.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import org.openapitools.jackson.nullable.JsonNullableModule;

/**
 * The mapper shared by the SDK: Optional and JsonNullable fields, unknown properties ignored.
 */
public final class JSON {

    /**
     * getMapper hands out this one instance, so any configuration change affects every user of it.
     * OneOfDeserializer therefore works on a copy of it for strict reading.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new Jdk8Module())
            .registerModule(new JsonNullableModule())
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private JSON() {
    }

    public static ObjectMapper getMapper() {
        return MAPPER;
    }
}

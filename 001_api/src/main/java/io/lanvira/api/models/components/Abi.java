package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import io.lanvira.api.utils.Utils;

import java.util.Map;

/**
 * The ABI entry of a single function (its "type", "name", "inputs" and so on), kept as the JSON
 * object it is read from and written back unchanged.
 */
public class Abi {

    private Map<String, Object> properties;

    /**
     * With DELEGATING mode the whole JSON object binds to the map, not to named properties.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public Abi(Map<String, Object> properties) {
        this.properties = Utils.emptyMapIfNull(properties);
    }

    @JsonValue
    public Map<String, Object> properties() {
        // This returns the held map itself. Changing it changes equals, hashCode and the JSON
        // written.
        return properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This uses getClass rather than instanceof, so an instance of a subclass never equals an
        // Abi.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Abi other = (Abi) o;
        return Utils.enhancedDeepEquals(this.properties, other.properties);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(properties);
    }

    @Override
    public String toString() {
        return Utils.toString(Abi.class, "properties", properties);
    }
}

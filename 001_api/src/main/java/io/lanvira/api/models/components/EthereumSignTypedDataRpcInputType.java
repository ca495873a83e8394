/*
 * Describes one field of an EIP-712 struct as a pair of name and type strings; lists of these are
 * the values of the types map in the typed data. Both strings are required. The constructor throws
 * IllegalArgumentException on null, and the withName, withType and Builder setters pass each value
 * to Utils.checkNotNull. The strings are stored as given with no check of their contents, so an
 * empty name or type is accepted.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class EthereumSignTypedDataRpcInputType {

    @JsonProperty("name")
    private String name;

    @JsonProperty("type")
    private String type;

    /**
     * Jackson maps the JSON keys name and type onto this constructor. Builder.build() also lands
     * here, so a builder missing either value fails with IllegalArgumentException.
     */
    @JsonCreator
    public EthereumSignTypedDataRpcInputType(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("type") @Nonnull String type) {
        this.name = Optional.ofNullable(name)
                .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
    }

    public String name() {
        return name;
    }

    public String type() {
        return type;
    }

    public static Builder builder() {

        return new Builder();
    }

    public EthereumSignTypedDataRpcInputType withName(@Nonnull String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }

    public EthereumSignTypedDataRpcInputType withType(@Nonnull String type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTypedDataRpcInputType other = (EthereumSignTypedDataRpcInputType) o;
        // Two entries are equal only when both name and type match, so
        // {"name":"to","type":"address"} differs from {"name":"to","type":"string"}.
        return Utils.enhancedDeepEquals(this.name, other.name)
                && Utils.enhancedDeepEquals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same two fields that equals compares.
        return Utils.enhancedHash(
                name, type);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSignTypedDataRpcInputType.class,
                "name", name,
                "type", type);
    }

    public final static class Builder {

        private String name;

        private String type;

        private Builder() {
            // force use of static builder() method
        }

        public Builder name(@Nonnull String name) {
            Utils.checkNotNull(name, "name");
            this.name = name;
            return this;
        }

        public Builder type(@Nonnull String type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        public EthereumSignTypedDataRpcInputType build() {
            return new EthereumSignTypedDataRpcInputType(
                    name, type);
        }
    }
}

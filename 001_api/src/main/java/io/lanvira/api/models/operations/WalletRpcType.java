/*
 * Holds one name-and-type pair that Jackson reads from and writes to the JSON keys "name" and
 * "type". Both fields are required: the constructor throws IllegalArgumentException for a null
 * value, and build goes through that constructor, so it fails the same way when either field was
 * left unset. The with methods change this instance in place and return it.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * One field entry in an EIP-712 type list: a field name and its type name.
 */
public class WalletRpcType {

    @JsonProperty("name")
    private String name;

    @JsonProperty("type")
    private String type;

    /**
     * Under Jackson's default settings a JSON object lacking either key reaches here with null and
     * is rejected.
     */
    @JsonCreator
    public WalletRpcType(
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

    /**
     * Changes this instance rather than a copy; because equals and hashCode read both fields,
     * renaming an entry used as a hash key changes its hash.
     */
    public WalletRpcType withName(@Nonnull String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }

    public WalletRpcType withType(@Nonnull String type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Equality needs both name and type to match, so two entries sharing a name but differing in
     * type are not equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletRpcType other = (WalletRpcType) o;
        return 
            Utils.enhancedDeepEquals(this.name, other.name) && 
            Utils.enhancedDeepEquals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, type);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletRpcType.class,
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

        /**
         * Throws IllegalArgumentException from the constructor if name or type was never set.
         */
        public WalletRpcType build() {
            return new WalletRpcType(
                name, type);
        }
    }
}

package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

/**
 * A WebAuthn credential to exclude, read from and written to JSON. id and type must be non-null;
 * transports may be null, and then reads back as an empty Optional.
 */
public class ExcludeCredential {

    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private String type;

    /**
     * NON_ABSENT leaves the "transports" key out of serialized JSON when the list is null, instead
     * of writing null.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("transports")
    private List<String> transports;

    @JsonCreator
    public ExcludeCredential(
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("type") @Nonnull String type,
            @JsonProperty("transports") @Nullable List<String> transports) {
        // A null id or type throws IllegalArgumentException here. JSON missing either field, or a
        // Builder without them, is therefore rejected at construction.
        this.id =
            Optional.ofNullable(id)
                .orElseThrow(() -> new IllegalArgumentException("id cannot be null"));
        this.type =
            Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        // The caller's list is kept as given, not copied. Later changes to it show up in this
        // object and in its equals and hashCode.
        this.transports = transports;
    }

    public ExcludeCredential(
            @Nonnull String id,
            @Nonnull String type) {
        this(id, type, null);
    }

    /**
     * The unique WebAuthn credential ID to exclude from being selected.
     */
    public String id() {
        return id;
    }

    /**
     * A supported WebAuthn credential type.
     */
    public String type() {
        return type;
    }

    /**
     * The types of transports over which the client can communicate with the authenticator.
     */
    public Optional<List<String>> transports() {
        return Optional.ofNullable(transports);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The unique WebAuthn credential ID to exclude from being selected.
     */
    public ExcludeCredential withId(@Nonnull String id) {
        // Changes this instance in place and returns it rather than a copy. Changing an object
        // already used as a hash key changes its hashCode.
        this.id = Utils.checkNotNull(id, "id");
        return this;
    }

    /**
     * A supported WebAuthn credential type.
     */
    public ExcludeCredential withType(@Nonnull String type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * The types of transports over which the client can communicate with the authenticator.
     */
    public ExcludeCredential withTransports(@Nullable List<String> transports) {
        this.transports = transports;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        ExcludeCredential other = (ExcludeCredential) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.transports, other.transports);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id, type, transports);
    }
    
    @Override
    public String toString() {
        return Utils.toString(ExcludeCredential.class,
                "id", id,
                "type", type,
                "transports", transports);
    }
    
    public final static class Builder {

        private String id;

        private String type;

        private List<String> transports;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * The unique WebAuthn credential ID to exclude from being selected.
         */
        public Builder id(@Nonnull String id) {
            this.id = Utils.checkNotNull(id, "id");
            return this;
        }

        /**
         * A supported WebAuthn credential type.
         */
        public Builder type(@Nonnull String type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        /**
         * The types of transports over which the client can communicate with the authenticator.
         */
        public Builder transports(@Nullable List<String> transports) {
            this.transports = transports;
            return this;
        }

        /**
         * An unset id or type reaches the constructor as null and throws there.
         */
        public ExcludeCredential build() {
            return new ExcludeCredential(
                id, type, transports);
        }
    }
}

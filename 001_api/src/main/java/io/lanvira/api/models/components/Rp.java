package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * WebAuthn relying party settings.
 */
public class Rp {


    /**
     * A human-readable name for your WebAuthn Relying Party. For more information, see https://www.w3.org/TR/webauthn-2/#rp-id.
     */
    @JsonProperty("name")
    private String name;

    /**
     * A human-readable identifier for your WebAuthn Relying Party. The WebAuthn protocol RECOMMENDS this ID be a hostname (e.g., example.com). You should use a consistent value across environments (sandbox and live) and must use the same value when integrating with the clientside SDKs. For more information, including details for other platforms, see https://www.w3.org/TR/webauthn-2/.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("id")
    private String id;

    /**
     * The name is required; the id may be null.
     */
    @JsonCreator
    public Rp(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("id") @Nullable String id) {
        this.name = Optional.ofNullable(name)
                .orElseThrow(() -> new IllegalArgumentException("name cannot be null"));
        // A null id is kept as is, and NON_ABSENT on the field leaves "id" out of the serialized
        // JSON.
        this.id = id;
    }
    
    public Rp(
            @Nonnull String name) {
        // Same as passing a null id, so the result serializes without an "id" property.
        this(name, null);
    }

    /**
     * A human-readable name for your WebAuthn Relying Party. For more information, see https://www.w3.org/TR/webauthn-2/#rp-id.
     */
    public String name() {
        return name;
    }

    /**
     * A human-readable identifier for your WebAuthn Relying Party. The WebAuthn protocol RECOMMENDS this ID be a hostname (e.g., example.com). You should use a consistent value across environments (sandbox and live) and must use the same value when integrating with the clientside SDKs. For more information, including details for other platforms, see https://www.w3.org/TR/webauthn-2/.
     */
    public Optional<String> id() {
        // A null field comes back as an empty Optional rather than null.
        return Optional.ofNullable(id);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * A human-readable name for your WebAuthn Relying Party. For more information, see https://www.w3.org/TR/webauthn-2/#rp-id.
     */
    public Rp withName(@Nonnull String name) {
        Utils.checkNotNull(name, "name");
        this.name = name;
        return this;
    }


    /**
     * A human-readable identifier for your WebAuthn Relying Party. The WebAuthn protocol RECOMMENDS this ID be a hostname (e.g., example.com). You should use a consistent value across environments (sandbox and live) and must use the same value when integrating with the clientside SDKs. For more information, including details for other platforms, see https://www.w3.org/TR/webauthn-2/.
     */
    public Rp withId(@Nullable String id) {
        // Passing null clears the id, which then drops "id" from the JSON; this changes the
        // instance in place.
        this.id = id;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Rp other = (Rp) o;
        // The id takes part in equality, so two instances with the same name are unequal when only
        // one has an id.
        return
            Utils.enhancedDeepEquals(this.name, other.name) &&
            Utils.enhancedDeepEquals(this.id, other.id);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            name, id);
    }
    
    @Override
    public String toString() {
        return Utils.toString(Rp.class,
                "name", name,
                "id", id);
    }
    
    public final static class Builder {

        private String name;
        
        private String id;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder name(@Nonnull String name) {
            Utils.checkNotNull(name, "name");
            this.name = name;
            return this;
        }
        
        
        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }
        
        public Rp build() {
            
            // The id may be left unset on the builder, but an unset name makes the constructor
            // throw IllegalArgumentException.
            return new Rp(
                name, id);
        }
    }

}

/*
 * Holds one passkey linked to an account as a Jackson-mapped value object. It is read from JSON
 * through the @JsonCreator constructor, or built in code through the four-argument constructor or
 * the nested Builder. Every path ends in the full constructor, which requires type and
 * credentialId and wraps the two optional timestamps in JsonNullable. The object stays mutable
 * afterwards: each with method overwrites one field on this same instance and returns it, so every
 * holder of a shared instance sees the change. equals, hashCode and toString all work through the
 * same eleven fields using Utils helpers.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class LinkedAccountPasskey {

    /**
     * Required: the constructor throws IllegalArgumentException on null, and withType and
     * Builder.type pass the value through Utils.checkNotNull before storing it.
     */
    @JsonProperty("type")
    private LinkedAccountPasskeyType type;

    /**
     * NON_ABSENT makes Jackson leave this key out of the output when the string is null instead of
     * writing null; the other optional strings below use the same rule.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("created_with_browser")
    private String createdWithBrowser;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("created_with_os")
    private String createdWithOs;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("created_with_device")
    private String createdWithDevice;

    /**
     * Required like type, and checked the same way in the constructor, withCredentialId and
     * Builder.credentialId.
     */
    @JsonProperty("credential_id")
    private String credentialId;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("authenticator_name")
    private String authenticatorName;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * A primitive, so it has no null or missing state; a Builder whose enrolledInMfa and
     * verifiedAt are never set passes false and 0.0.
     */
    @JsonProperty("enrolled_in_mfa")
    private boolean enrolledInMfa;

    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * ALWAYS keeps the key in output even when the wrapped value is null. The constructor and
     * withFirstVerifiedAt both use JsonNullable.of, so a null argument gives a present holder of
     * null, not JsonNullable.undefined(); after construction this field is never undefined.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Jackson calls this with each JSON property matched by name, and direct callers must pass all
     * eleven values in this order. A payload without credential_id reaches here with credentialId
     * null and fails at the second check with IllegalArgumentException.
     */
    @JsonCreator
    public LinkedAccountPasskey(
            @JsonProperty("type") @Nonnull LinkedAccountPasskeyType type,
            @JsonProperty("created_with_browser") @Nullable String createdWithBrowser,
            @JsonProperty("created_with_os") @Nullable String createdWithOs,
            @JsonProperty("created_with_device") @Nullable String createdWithDevice,
            @JsonProperty("credential_id") @Nonnull String credentialId,
            @JsonProperty("authenticator_name") @Nullable String authenticatorName,
            @JsonProperty("public_key") @Nullable String publicKey,
            @JsonProperty("enrolled_in_mfa") boolean enrolledInMfa,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // Optional.ofNullable(...).orElseThrow turns a null into IllegalArgumentException naming
        // the field; type is checked first, so when both required values are null the message
        // names type.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.createdWithBrowser = createdWithBrowser;
        this.createdWithOs = createdWithOs;
        this.createdWithDevice = createdWithDevice;
        this.credentialId = Optional.ofNullable(credentialId)
                .orElseThrow(() -> new IllegalArgumentException("credentialId cannot be null"));
        this.authenticatorName = authenticatorName;
        this.publicKey = publicKey;
        this.enrolledInMfa = enrolledInMfa;
        this.verifiedAt = verifiedAt;
        // For example, 1.5 becomes JsonNullable.of(1.5), and null becomes a present JsonNullable
        // holding null.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Takes only the four values that cannot be empty and delegates with null for the other seven,
     * so the optional strings read as Optional.empty() and both timestamps as present-but-null
     * JsonNullable.
     */
    public LinkedAccountPasskey(@Nonnull LinkedAccountPasskeyType type,
            @Nonnull String credentialId,
            boolean enrolledInMfa,
            double verifiedAt) {
        this(type, null, null, null, credentialId, null, null, enrolledInMfa, verifiedAt, null, null);
    }

    public LinkedAccountPasskeyType type() {
        return type;
    }

    /**
     * Wraps on each call, so the getters for optional strings return Optional.empty() for a null
     * field rather than null itself.
     */
    public Optional<String> createdWithBrowser() {
        return Optional.ofNullable(createdWithBrowser);
    }

    public Optional<String> createdWithOs() {
        return Optional.ofNullable(createdWithOs);
    }

    public Optional<String> createdWithDevice() {
        return Optional.ofNullable(createdWithDevice);
    }

    public String credentialId() {
        return credentialId;
    }

    public Optional<String> authenticatorName() {
        return Optional.ofNullable(authenticatorName);
    }

    public Optional<String> publicKey() {
        return Optional.ofNullable(publicKey);
    }

    public boolean enrolledInMfa() {
        return enrolledInMfa;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * Returned as stored; callers must check both isPresent and whether the inner value is null.
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance rather than a copy, so p.withType(t).withPublicKey(k) edits one object
     * in two steps.
     */
    public LinkedAccountPasskey withType(@Nonnull LinkedAccountPasskeyType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountPasskey withCreatedWithBrowser(@Nullable String createdWithBrowser) {
        this.createdWithBrowser = createdWithBrowser;
        return this;
    }

    public LinkedAccountPasskey withCreatedWithOs(@Nullable String createdWithOs) {
        this.createdWithOs = createdWithOs;
        return this;
    }

    public LinkedAccountPasskey withCreatedWithDevice(@Nullable String createdWithDevice) {
        this.createdWithDevice = createdWithDevice;
        return this;
    }

    public LinkedAccountPasskey withCredentialId(@Nonnull String credentialId) {
        Utils.checkNotNull(credentialId, "credentialId");
        this.credentialId = credentialId;
        return this;
    }

    public LinkedAccountPasskey withAuthenticatorName(@Nullable String authenticatorName) {
        this.authenticatorName = authenticatorName;
        return this;
    }

    public LinkedAccountPasskey withPublicKey(@Nullable String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    public LinkedAccountPasskey withEnrolledInMfa(boolean enrolledInMfa) {
        this.enrolledInMfa = enrolledInMfa;
        return this;
    }

    public LinkedAccountPasskey withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * Like the constructor, wraps with JsonNullable.of, so passing null stores an explicit null
     * rather than resetting the field to undefined.
     */
    public LinkedAccountPasskey withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountPasskey withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // plain LinkedAccountPasskey, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountPasskey other = (LinkedAccountPasskey) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.createdWithBrowser, other.createdWithBrowser) &&
            Utils.enhancedDeepEquals(this.createdWithOs, other.createdWithOs) &&
            Utils.enhancedDeepEquals(this.createdWithDevice, other.createdWithDevice) &&
            Utils.enhancedDeepEquals(this.credentialId, other.credentialId) &&
            Utils.enhancedDeepEquals(this.authenticatorName, other.authenticatorName) &&
            Utils.enhancedDeepEquals(this.publicKey, other.publicKey) &&
            Utils.enhancedDeepEquals(this.enrolledInMfa, other.enrolledInMfa) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    /**
     * Hashes the same eleven fields that equals compares, in the same order.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, createdWithBrowser, createdWithOs, createdWithDevice, credentialId, 
            authenticatorName, publicKey, enrolledInMfa, verifiedAt, firstVerifiedAt, 
            latestVerifiedAt);
    }
    
    /**
     * Labels each value with its Java field name, not its JSON key.
     */
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountPasskey.class,
                "type", type,
                "createdWithBrowser", createdWithBrowser,
                "createdWithOs", createdWithOs,
                "createdWithDevice", createdWithDevice,
                "credentialId", credentialId,
                "authenticatorName", authenticatorName,
                "publicKey", publicKey,
                "enrolledInMfa", enrolledInMfa,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Collects values in plain fields without JsonNullable wrapping; build passes them to the full
     * constructor, which does the wrapping and the required-field checks. Unset fields keep Java
     * defaults: null, false and 0.0.
     */
    public final static class Builder {

        private LinkedAccountPasskeyType type;

        private String createdWithBrowser;

        private String createdWithOs;

        private String createdWithDevice;

        private String credentialId;

        private String authenticatorName;

        private String publicKey;

        private boolean enrolledInMfa;

        private double verifiedAt;

        /**
         * A plain Double here; the JsonNullable wrapping happens only when build calls the
         * constructor.
         */
        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull LinkedAccountPasskeyType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        public Builder createdWithBrowser(@Nullable String createdWithBrowser) {
            this.createdWithBrowser = createdWithBrowser;
            return this;
        }


        public Builder createdWithOs(@Nullable String createdWithOs) {
            this.createdWithOs = createdWithOs;
            return this;
        }


        public Builder createdWithDevice(@Nullable String createdWithDevice) {
            this.createdWithDevice = createdWithDevice;
            return this;
        }


        public Builder credentialId(@Nonnull String credentialId) {
            Utils.checkNotNull(credentialId, "credentialId");
            this.credentialId = credentialId;
            return this;
        }


        public Builder authenticatorName(@Nullable String authenticatorName) {
            this.authenticatorName = authenticatorName;
            return this;
        }


        public Builder publicKey(@Nullable String publicKey) {
            this.publicKey = publicKey;
            return this;
        }


        public Builder enrolledInMfa(boolean enrolledInMfa) {
            this.enrolledInMfa = enrolledInMfa;
            return this;
        }


        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }


        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }


        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        /**
         * Required fields are enforced only at this point, through the constructor:
         * builder().credentialId("c").build() throws IllegalArgumentException "type cannot be
         * null" because type was never set. Each call creates a new object from the builder's
         * current state, so a builder can be reused.
         */
        public LinkedAccountPasskey build() {

            return new LinkedAccountPasskey(
                type, createdWithBrowser, createdWithOs, createdWithDevice, credentialId, 
                authenticatorName, publicKey, enrolledInMfa, verifiedAt, firstVerifiedAt, 
                latestVerifiedAt);
        }
    }
}

/*
 * Holds an Instagram OAuth account with a required type and subject, a primitive verified_at value
 * and three nullable fields: username, first_verified_at and latest_verified_at. It does not
 * implement LinkedAccountInput, so it is outside that interface's polymorphic JSON mapping. The
 * nullable fields are stored as JsonNullable and always included, so a missing value is written as
 * an explicit JSON null. The constructor is where raw values get wrapped: the Builder keeps plain
 * values and passes them in, while the withX methods wrap and replace fields on the live object.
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

/**
 * LinkedAccountInstagramOauth - A Instagram OAuth account linked to the user.
 */
public class LinkedAccountInstagramOauth {

    @JsonProperty("type")
    private LinkedAccountInstagramOauthType type;

    /**
     * The ID of the Instagram account.
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * ALWAYS forces username to be written even when the wrapper holds null. Combined with
     * JsonNullable.of(null), that produces "username": null in the output.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("username")
    private JsonNullable<String> username;

    /**
     * Being a primitive, this can never be null. A builder that never sets it yields 0.0, as does
     * JSON without verified_at under Jackson's default settings.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Follows the same explicit-null rule as username. The Double type, unlike verifiedAt, lets
     * this value be missing.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Only type and subject are checked. username and both verification values are wrapped with
     * JsonNullable.of even when null, so after construction these fields always hold a present
     * wrapper.
     */
    @JsonCreator
    public LinkedAccountInstagramOauth(
            @JsonProperty("type") @Nonnull LinkedAccountInstagramOauthType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        super();
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.username = JsonNullable.of(username);
        this.verifiedAt = verifiedAt;
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * A shortcut for the required values only. username and both optional verification values
     * become JsonNullable.of(null), the same result as passing null to the full constructor.
     */
    public LinkedAccountInstagramOauth(
            @Nonnull LinkedAccountInstagramOauthType type,
            @Nonnull String subject,
            double verifiedAt) {
        this(type, subject, null, verifiedAt, null, null);
    }

    /**
     * Returns the enum itself, unlike the LinkedAccountInput classes, whose type() returns a
     * string.
     */
    public LinkedAccountInstagramOauthType type() {
        return type;
    }

    /**
     * The ID of the Instagram account.
     */
    public String subject() {
        return subject;
    }

    /**
     * The returned wrapper is present even when it holds null, so callers must test the wrapped
     * value for null rather than rely on isPresent alone.
     */
    public JsonNullable<String> username() {
        return username;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LinkedAccountInstagramOauth withType(@Nonnull LinkedAccountInstagramOauthType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * The ID of the Instagram account.
     */
    public LinkedAccountInstagramOauth withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }

    /**
     * Null is wrapped too, so passing null sets an explicit null value rather than dropping the
     * field from the JSON.
     */
    public LinkedAccountInstagramOauth withUsername(@Nullable String username) {
        this.username = JsonNullable.of(username);
        return this;
    }

    public LinkedAccountInstagramOauth withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    public LinkedAccountInstagramOauth withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    public LinkedAccountInstagramOauth withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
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
        LinkedAccountInstagramOauth other = (LinkedAccountInstagramOauth) o;
        // Compares the JsonNullable wrappers rather than the raw values. The primitive verifiedAt
        // is boxed for the call.
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares.
        return Utils.enhancedHash(
            type, subject, username, verifiedAt,
            firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountInstagramOauth.class,
                "type", type,
                "subject", subject,
                "username", username,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }
    
    /**
     * Holds raw nullable values; wrapping in JsonNullable happens only when build() passes them to
     * the constructor. For example, builder().type(t).subject("s").build() gives verifiedAt 0.0
     * and three fields each holding JsonNullable.of(null).
     */
    public final static class Builder {
 
        private LinkedAccountInstagramOauthType type;
 
        private String subject;
 
        private String username;
 
        private double verifiedAt;
 
        private Double firstVerifiedAt;
 
        private Double latestVerifiedAt;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountInstagramOauthType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        /**
         * The ID of the Instagram account.
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        public Builder username(@Nullable String username) {
            this.username = username;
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
         * If type or subject was never set, the constructor throws IllegalArgumentException at
         * this point.
         */
        public LinkedAccountInstagramOauth build() {
            return new LinkedAccountInstagramOauth(
                type, subject, username, verifiedAt,
                firstVerifiedAt, latestVerifiedAt);
        }
    }
}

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
 * Model of a linked Farcaster account as read from the API. The fields are mutable: each withX
 * setter changes this instance and returns it, so a shared instance is visible to every holder
 * after a change.
 */
public class LinkedAccountFarcaster {

    @JsonProperty("type")
    private LinkedAccountFarcasterType type;

    /**
     * fid is a primitive double here but a long in LinkedAccountFarcasterInput, so converting
     * between the two types needs a cast. A JSON body with no fid yields 0.0 rather than an error.
     */
    @JsonProperty("fid")
    private double fid;

    /**
     * The address of the Farcaster account&#39;s owner
     */
    @JsonProperty("owner_address")
    private String ownerAddress;

    /**
     * The username of the Farcaster account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("username")
    private String username;

    /**
     * The display name of the Farcaster account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("display_name")
    private String displayName;

    /**
     * The bio of the Farcaster account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("bio")
    private String bio;

    /**
     * The profile picture of the Farcaster account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("profile_picture")
    private String profilePicture;

    /**
     * The URL to the profile picture of the Farcaster account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("profile_picture_url")
    private String profilePictureUrl;

    /**
     * The URL to the homepage of the Farcaster account
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("homepage_url")
    private String homepageUrl;

    /**
     * The time at which the Farcaster account was linked
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * The time at which the Farcaster account was first linked
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * The time at which the Farcaster account was last linked
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * The Farcaster signer&#39;s public key
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("signer_public_key")
    private String signerPublicKey;

    /**
     * Jackson builds instances through this constructor. A missing primitive number (fid,
     * verified_at) arrives as 0.0, and a missing optional string arrives as null.
     */
    @JsonCreator
    public LinkedAccountFarcaster(
            @JsonProperty("type") @Nonnull LinkedAccountFarcasterType type,
            @JsonProperty("fid") double fid,
            @JsonProperty("owner_address") @Nonnull String ownerAddress,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("display_name") @Nullable String displayName,
            @JsonProperty("bio") @Nullable String bio,
            @JsonProperty("profile_picture") @Nullable String profilePicture,
            @JsonProperty("profile_picture_url") @Nullable String profilePictureUrl,
            @JsonProperty("homepage_url") @Nullable String homepageUrl,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt,
            @JsonProperty("signer_public_key") @Nullable String signerPublicKey) {
        // type and owner_address are the only fields checked here. A JSON body that lacks either
        // one fails deserialization with IllegalArgumentException.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.fid = fid;
        this.ownerAddress = Optional.ofNullable(ownerAddress)
                .orElseThrow(() -> new IllegalArgumentException("ownerAddress cannot be null"));
        this.username = username;
        this.displayName = displayName;
        this.bio = bio;
        this.profilePicture = profilePicture;
        this.profilePictureUrl = profilePictureUrl;
        this.homepageUrl = homepageUrl;
        this.verifiedAt = verifiedAt;
        // JsonNullable.of wraps even a null argument, so the field is always present, and a null
        // reads back as present with a null value. With Include.ALWAYS the key is written as an
        // explicit null rather than left out.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        // Same rule as firstVerifiedAt: a null argument becomes a present null, and the key is
        // serialized as null, never omitted.
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        this.signerPublicKey = signerPublicKey;
    }

    /**
     * Only the required values are taken here. Optional strings stay null, so their getters return
     * Optional.empty(), and both timestamp wrappers hold a present null.
     */
    public LinkedAccountFarcaster(
            @Nonnull LinkedAccountFarcasterType type,
            double fid,
            @Nonnull String ownerAddress,
            double verifiedAt) {
        this(type, fid, ownerAddress, null, null, null, null, null, null, verifiedAt, null, null, null);
    }

    public LinkedAccountFarcasterType type() {
        return type;
    }

    public double fid() {
        return fid;
    }

    /**
     * The address of the Farcaster account&#39;s owner
     */
    public String ownerAddress() {
        return ownerAddress;
    }

    /**
     * The username of the Farcaster account
     */
    public Optional<String> username() {
        return Optional.ofNullable(username);
    }

    /**
     * The display name of the Farcaster account
     */
    public Optional<String> displayName() {
        return Optional.ofNullable(displayName);
    }

    /**
     * The bio of the Farcaster account
     */
    public Optional<String> bio() {
        return Optional.ofNullable(bio);
    }

    /**
     * The profile picture of the Farcaster account
     */
    public Optional<String> profilePicture() {
        return Optional.ofNullable(profilePicture);
    }

    /**
     * The URL to the profile picture of the Farcaster account
     */
    public Optional<String> profilePictureUrl() {
        return Optional.ofNullable(profilePictureUrl);
    }

    /**
     * The URL to the homepage of the Farcaster account
     */
    public Optional<String> homepageUrl() {
        return Optional.ofNullable(homepageUrl);
    }

    /**
     * The time at which the Farcaster account was linked
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * The time at which the Farcaster account was first linked
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * The time at which the Farcaster account was last linked
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * The Farcaster signer&#39;s public key
     */
    public Optional<String> signerPublicKey() {
        return Optional.ofNullable(signerPublicKey);
    }

    public static Builder builder() {
        return new Builder();
    }

    public LinkedAccountFarcaster withType(@Nonnull LinkedAccountFarcasterType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountFarcaster withFid(double fid) {
        this.fid = fid;
        return this;
    }

    /**
     * The address of the Farcaster account&#39;s owner
     */
    public LinkedAccountFarcaster withOwnerAddress(@Nonnull String ownerAddress) {
        Utils.checkNotNull(ownerAddress, "ownerAddress");
        this.ownerAddress = ownerAddress;
        return this;
    }

    /**
     * The username of the Farcaster account
     */
    public LinkedAccountFarcaster withUsername(@Nullable String username) {
        this.username = username;
        return this;
    }

    /**
     * The display name of the Farcaster account
     */
    public LinkedAccountFarcaster withDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * The bio of the Farcaster account
     */
    public LinkedAccountFarcaster withBio(@Nullable String bio) {
        this.bio = bio;
        return this;
    }

    /**
     * The profile picture of the Farcaster account
     */
    public LinkedAccountFarcaster withProfilePicture(@Nullable String profilePicture) {
        this.profilePicture = profilePicture;
        return this;
    }

    /**
     * The URL to the profile picture of the Farcaster account
     */
    public LinkedAccountFarcaster withProfilePictureUrl(@Nullable String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
        return this;
    }

    /**
     * The URL to the homepage of the Farcaster account
     */
    public LinkedAccountFarcaster withHomepageUrl(@Nullable String homepageUrl) {
        this.homepageUrl = homepageUrl;
        return this;
    }

    /**
     * The time at which the Farcaster account was linked
     */
    public LinkedAccountFarcaster withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * The time at which the Farcaster account was first linked
     */
    public LinkedAccountFarcaster withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // A null argument stores a present null, not an undefined value, so the JSON output
        // carries first_verified_at as null.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * The time at which the Farcaster account was last linked
     */
    public LinkedAccountFarcaster withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        // A null argument stores a present null, so latest_verified_at is written as an explicit
        // null.
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * The Farcaster signer&#39;s public key
     */
    public LinkedAccountFarcaster withSignerPublicKey(@Nullable String signerPublicKey) {
        this.signerPublicKey = signerPublicKey;
        return this;
    }

    /**
     * Every field takes part, including the JsonNullable wrappers, so a present null and an
     * undefined value may compare unequal. hashCode uses the same field set and must stay in step
     * with this method.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountFarcaster other = (LinkedAccountFarcaster) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.fid, other.fid) &&
            Utils.enhancedDeepEquals(this.ownerAddress, other.ownerAddress) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.displayName, other.displayName) &&
            Utils.enhancedDeepEquals(this.bio, other.bio) &&
            Utils.enhancedDeepEquals(this.profilePicture, other.profilePicture) &&
            Utils.enhancedDeepEquals(this.profilePictureUrl, other.profilePictureUrl) &&
            Utils.enhancedDeepEquals(this.homepageUrl, other.homepageUrl) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt) &&
            Utils.enhancedDeepEquals(this.signerPublicKey, other.signerPublicKey);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, fid, ownerAddress, username,
            displayName, bio, profilePicture, profilePictureUrl,
            homepageUrl, verifiedAt, firstVerifiedAt, latestVerifiedAt,
            signerPublicKey);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountFarcaster.class,
                "type", type,
                "fid", fid,
                "ownerAddress", ownerAddress,
                "username", username,
                "displayName", displayName,
                "bio", bio,
                "profilePicture", profilePicture,
                "profilePictureUrl", profilePictureUrl,
                "homepageUrl", homepageUrl,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt,
                "signerPublicKey", signerPublicKey);
    }

    /**
     * Unset values fall back to Java defaults: null references and 0.0 numbers. build() throws
     * IllegalArgumentException if type or ownerAddress was never set.
     */
    public final static class Builder {

        private LinkedAccountFarcasterType type;

        private double fid;

        private String ownerAddress;

        private String username;

        private String displayName;

        private String bio;

        private String profilePicture;

        private String profilePictureUrl;

        private String homepageUrl;

        private double verifiedAt;

        /**
         * A boxed Double, so an unset timestamp reaches the constructor as null and ends up as a
         * present null.
         */
        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private String signerPublicKey;

        private Builder() {
          // Force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountFarcasterType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        public Builder fid(double fid) {
            this.fid = fid;
            return this;
        }

        /**
         * The address of the Farcaster account&#39;s owner
         */
        public Builder ownerAddress(@Nonnull String ownerAddress) {
            Utils.checkNotNull(ownerAddress, "ownerAddress");
            this.ownerAddress = ownerAddress;
            return this;
        }

        /**
         * The username of the Farcaster account
         */
        public Builder username(@Nullable String username) {
            this.username = username;
            return this;
        }

        /**
         * The display name of the Farcaster account
         */
        public Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        /**
         * The bio of the Farcaster account
         */
        public Builder bio(@Nullable String bio) {
            this.bio = bio;
            return this;
        }

        /**
         * The profile picture of the Farcaster account
         */
        public Builder profilePicture(@Nullable String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        /**
         * The URL to the profile picture of the Farcaster account
         */
        public Builder profilePictureUrl(@Nullable String profilePictureUrl) {
            this.profilePictureUrl = profilePictureUrl;
            return this;
        }

        /**
         * The URL to the homepage of the Farcaster account
         */
        public Builder homepageUrl(@Nullable String homepageUrl) {
            this.homepageUrl = homepageUrl;
            return this;
        }

        /**
         * The time at which the Farcaster account was linked
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * The time at which the Farcaster account was first linked
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * The time at which the Farcaster account was last linked
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        /**
         * The Farcaster signer&#39;s public key
         */
        public Builder signerPublicKey(@Nullable String signerPublicKey) {
            this.signerPublicKey = signerPublicKey;
            return this;
        }
        
        /**
         * Required-field checks run in the constructor, so an incomplete builder fails here rather
         * than at a setter.
         */
        public LinkedAccountFarcaster build() {
            return new LinkedAccountFarcaster(
                type, fid, ownerAddress, username,
                displayName, bio, profilePicture, profilePictureUrl,
                homepageUrl, verifiedAt, firstVerifiedAt, latestVerifiedAt,
                signerPublicKey);
        }
    }
}

package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Request-side Farcaster account, one of the LinkedAccountInput variants. Unlike
 * LinkedAccountFarcaster it stores fid as a long and has no timestamps, profile_picture or signer
 * key.
 */
public class LinkedAccountFarcasterInput implements LinkedAccountInput {

    @JsonProperty("type")
    private LinkedAccountFarcasterInputType type;

    /**
     * Primitive long: a missing or omitted fid is 0, never null.
     */
    @JsonProperty("fid")
    private long fid;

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
     * Jackson deserializes through this constructor. Missing type or owner_address raises
     * IllegalArgumentException; the other strings may be null.
     */
    @JsonCreator
    public LinkedAccountFarcasterInput(
            @JsonProperty("type") @Nonnull LinkedAccountFarcasterInputType type,
            @JsonProperty("fid") long fid,
            @JsonProperty("owner_address") @Nonnull String ownerAddress,
            @JsonProperty("username") @Nullable String username,
            @JsonProperty("display_name") @Nullable String displayName,
            @JsonProperty("bio") @Nullable String bio,
            @JsonProperty("profile_picture_url") @Nullable String profilePictureUrl,
            @JsonProperty("homepage_url") @Nullable String homepageUrl) {
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.fid = fid;
        this.ownerAddress = Optional.ofNullable(ownerAddress)
                .orElseThrow(() -> new IllegalArgumentException("ownerAddress cannot be null"));
        this.username = username;
        this.displayName = displayName;
        this.bio = bio;
        this.profilePictureUrl = profilePictureUrl;
        this.homepageUrl = homepageUrl;
    }

    /**
     * Only the required values are set; every optional string stays null and is left out of the
     * JSON output.
     */
    public LinkedAccountFarcasterInput(
            @Nonnull LinkedAccountFarcasterInputType type,
            long fid,
            @Nonnull String ownerAddress) {
        this(type, fid, ownerAddress, null, null, null, null, null);
    }

    /**
     * Returns the discriminator as a String to satisfy LinkedAccountInput, while the field keeps
     * the enum type.
     */
    @Override
    public String type() {
        return Utils.discriminatorToString(type);
    }

    public long fid() {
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

    public static Builder builder() {
        return new Builder();
    }

    public LinkedAccountFarcasterInput withType(@Nonnull LinkedAccountFarcasterInputType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    public LinkedAccountFarcasterInput withFid(long fid) {
        this.fid = fid;
        return this;
    }

    /**
     * The address of the Farcaster account&#39;s owner
     */
    public LinkedAccountFarcasterInput withOwnerAddress(@Nonnull String ownerAddress) {
        Utils.checkNotNull(ownerAddress, "ownerAddress");
        this.ownerAddress = ownerAddress;
        return this;
    }

    /**
     * The username of the Farcaster account
     */
    public LinkedAccountFarcasterInput withUsername(@Nullable String username) {
        this.username = username;
        return this;
    }

    /**
     * The display name of the Farcaster account
     */
    public LinkedAccountFarcasterInput withDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * The bio of the Farcaster account
     */
    public LinkedAccountFarcasterInput withBio(@Nullable String bio) {
        this.bio = bio;
        return this;
    }

    /**
     * The URL to the profile picture of the Farcaster account
     */
    public LinkedAccountFarcasterInput withProfilePictureUrl(@Nullable String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
        return this;
    }

    /**
     * The URL to the homepage of the Farcaster account
     */
    public LinkedAccountFarcasterInput withHomepageUrl(@Nullable String homepageUrl) {
        this.homepageUrl = homepageUrl;
        return this;
    }

    /**
     * The comparison covers all eight fields and matches the field list in hashCode; adding a
     * field means updating both methods.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountFarcasterInput other = (LinkedAccountFarcasterInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.fid, other.fid) &&
            Utils.enhancedDeepEquals(this.ownerAddress, other.ownerAddress) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.displayName, other.displayName) &&
            Utils.enhancedDeepEquals(this.bio, other.bio) &&
            Utils.enhancedDeepEquals(this.profilePictureUrl, other.profilePictureUrl) &&
            Utils.enhancedDeepEquals(this.homepageUrl, other.homepageUrl);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, fid, ownerAddress, username,
            displayName, bio, profilePictureUrl, homepageUrl);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountFarcasterInput.class,
                "type", type,
                "fid", fid,
                "ownerAddress", ownerAddress,
                "username", username,
                "displayName", displayName,
                "bio", bio,
                "profilePictureUrl", profilePictureUrl,
                "homepageUrl", homepageUrl);
    }

    /**
     * Unset builder values are null references and fid 0. build() rejects a null type or
     * ownerAddress with IllegalArgumentException.
     */
    public final static class Builder {

        private LinkedAccountFarcasterInputType type;

        private long fid;

        private String ownerAddress;

        private String username;

        private String displayName;

        private String bio;

        private String profilePictureUrl;

        private String homepageUrl;

        private Builder() {
          // Force use of static builder() method
        }

        public Builder type(@Nonnull LinkedAccountFarcasterInputType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        public Builder fid(long fid) {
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
         * Null checks for the required fields happen in the constructor called here.
         */
        public LinkedAccountFarcasterInput build() {
            return new LinkedAccountFarcasterInput(
                type, fid, ownerAddress, username,
                displayName, bio, profilePictureUrl, homepageUrl);
        }
    }
}

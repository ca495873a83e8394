/*
 * Holds the JSON body for setting a user's custom metadata: one map from string keys to
 * CustomMetadata values, written under the custom_metadata key. A body can be made through the
 * constructor, which Jackson also uses when reading JSON, through the Builder, which hands its map
 * to that constructor, or changed in place with withCustomMetadata. equals, hashCode and toString
 * all work over that single map through Utils helpers.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.CustomMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Map;
import java.util.Optional;

public class UserCustomMetadataSetRequestBody {

    /**
     * The custom metadata to set for the user.
     */
    @JsonProperty("custom_metadata")
    private Map<String, CustomMetadata> customMetadata;

    @JsonCreator
    public UserCustomMetadataSetRequestBody(
            
            @JsonProperty("custom_metadata") @Nonnull Map<String, CustomMetadata> customMetadata) {
        // The argument passes through Utils.emptyMapIfNull before the null check below, so that
        // check throws only if the helper itself returns null.
        customMetadata = Utils.emptyMapIfNull(customMetadata);
        this.customMetadata = Optional.ofNullable(customMetadata)
                .orElseThrow(() -> new IllegalArgumentException("customMetadata cannot be null"));
    }
    
    /**
     * The custom metadata to set for the user.
     */
    public Map<String, CustomMetadata> customMetadata() {
        // Returns the stored map reference itself, so changes the caller makes to it also change
        // this body.
        return customMetadata;
    }
    
    public static Builder builder() {
        return new Builder();
    }


    /**
     * The custom metadata to set for the user.
     */
    public UserCustomMetadataSetRequestBody withCustomMetadata(@Nonnull Map<String, CustomMetadata> customMetadata) {
        // Unlike the constructor, this path rejects null outright and skips emptyMapIfNull,
        // storing the given map reference as is.
        Utils.checkNotNull(customMetadata, "customMetadata");
        this.customMetadata = customMetadata;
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
        UserCustomMetadataSetRequestBody other = (UserCustomMetadataSetRequestBody) o;
        // Only the map takes part in equality, and hashCode below uses the same single field.
        return 
            Utils.enhancedDeepEquals(this.customMetadata, other.customMetadata);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            customMetadata);
    }
    
    @Override
    public String toString() {
        return Utils.toString(UserCustomMetadataSetRequestBody.class,
                "customMetadata", customMetadata);
    }
    
    public final static class Builder {
 
        private Map<String, CustomMetadata> customMetadata;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * The custom metadata to set for the user.
         */
        public Builder customMetadata(@Nonnull Map<String, CustomMetadata> customMetadata) {
            Utils.checkNotNull(customMetadata, "customMetadata");
            this.customMetadata = customMetadata;
            return this;
        }
        
        /**
         * If customMetadata was never set on the builder, null reaches the constructor and goes
         * through its emptyMapIfNull step instead of failing at the setter's check.
         */
        public UserCustomMetadataSetRequestBody build() {
            
            return new UserCustomMetadataSetRequestBody(
                customMetadata);
        }
    }
    
}

/*
 * Wraps one required RawSignResponseData under the JSON key "data" so Jackson can read and write a
 * raw signing response. Objects come from the @JsonCreator constructor, either directly or through
 * Builder.build(), so both paths end in the same null check. withData replaces the value on the
 * existing object, and every holder of the reference sees the change.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

public class RawSignResponse {


    /**
     * Response data for raw signing operations.
     */
    @JsonProperty("data")
    private RawSignResponseData data;

    @JsonCreator
    public RawSignResponse(
            @JsonProperty("data") @Nonnull RawSignResponseData data) {
        // A JSON body without "data", or a builder whose data(...) was never called, reaches this
        // point as null and fails with IllegalArgumentException.
        this.data = Optional.ofNullable(data)
                .orElseThrow(() -> new IllegalArgumentException("data cannot be null"));
    }

    /**
     * Response data for raw signing operations.
     */
    public RawSignResponseData data() {
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Response data for raw signing operations.
     */
    public RawSignResponse withData(@Nonnull RawSignResponseData data) {
        Utils.checkNotNull(data, "data");
        // This changes the current instance and returns it, rather than building a copy.
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the exact classes are compared, a subclass instance never equals a
        // RawSignResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RawSignResponse other = (RawSignResponse) o;
        return
            Utils.enhancedDeepEquals(this.data, other.data);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            data);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RawSignResponse.class,
                "data", data);
    }
    
    public final static class Builder {

        private RawSignResponseData data;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder data(@Nonnull RawSignResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }
        
        public RawSignResponse build() {
            
            return new RawSignResponse(
                data);
        }
    }
}

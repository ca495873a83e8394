/*
 * Models a raw-sign reply as two optional parts: a data part that carries the signature and an
 * error part. Jackson fills it through the annotated constructor and writes it back through the
 * field annotations. An instance can also start empty from the no-argument constructor or be put
 * together with the nested Builder. The with methods change the object in place and return it, so
 * calls can be chained. equals, hashCode and toString all work over the same two fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Signature for the provided message
 */
public class RawSignResponse {

    /**
     * NON_ABSENT makes Jackson leave this key out when the Optional is empty, so a reply holding
     * only an error is written without a data key.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("data")
    private Optional<? extends RawSignResponseData> data;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("error")
    private Optional<? extends RawSignResponseError> error;

    /**
     * Jackson passes an Optional for each property, and both go through Utils.checkNotNull before
     * they are stored. The no-argument constructor and the Builder supply Optional.empty for a
     * missing part.
     */
    @JsonCreator
    public RawSignResponse(
            @JsonProperty("data") Optional<? extends RawSignResponseData> data,
            @JsonProperty("error") Optional<? extends RawSignResponseError> error) {
        Utils.checkNotNull(data, "data");
        Utils.checkNotNull(error, "error");
        this.data = data;
        this.error = error;
    }

    public RawSignResponse() {
        this(Optional.empty(), Optional.empty());
    }

    /**
     * The cast only drops the wildcard for callers; it returns the same Optional instance that is
     * stored.
     */
    @JsonIgnore
    public Optional<RawSignResponseData> data() {
        return (Optional<RawSignResponseData>) data;
    }

    @JsonIgnore
    public Optional<RawSignResponseError> error() {
        return (Optional<RawSignResponseError>) error;
    }

    public final static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this object in place rather than returning a copy, so every holder of this reference
     * sees the new data.
     */
    public RawSignResponse withData(RawSignResponseData data) {
        Utils.checkNotNull(data, "data");
        this.data = Optional.ofNullable(data);
        return this;
    }

    public RawSignResponse withData(Optional<? extends RawSignResponseData> data) {
        Utils.checkNotNull(data, "data");
        this.data = data;
        return this;
    }

    public RawSignResponse withError(RawSignResponseError error) {
        Utils.checkNotNull(error, "error");
        this.error = Optional.ofNullable(error);
        return this;
    }

    public RawSignResponse withError(Optional<? extends RawSignResponseError> error) {
        Utils.checkNotNull(error, "error");
        this.error = error;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a RawSignResponse, even when
        // its data and error match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RawSignResponse other = (RawSignResponse) o;
        return 
            Objects.deepEquals(this.data, other.data) &&
            Objects.deepEquals(this.error, other.error);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                data,
                error);
    }
    
    @Override
    public String toString() {
        return Utils.toString(RawSignResponse.class,
                "data", data,
                "error", error);
    }
    
    /**
     * The private constructor leaves builder() as the only way to get one. Both parts start as
     * Optional.empty, so build() with nothing set matches the no-argument constructor.
     */
    public final static class Builder {
 
        private Optional<? extends RawSignResponseData> data = Optional.empty();
 
        private Optional<? extends RawSignResponseError> error = Optional.empty();
 
        private Builder() {
          // force use of static builder() method
        }
        
    
        public Builder data(RawSignResponseData data) {
            Utils.checkNotNull(data, "data");
            this.data = Optional.ofNullable(data);
            return this;
        }

    
        public Builder data(Optional<? extends RawSignResponseData> data) {
            Utils.checkNotNull(data, "data");
            this.data = data;
            return this;
        }

    
        public Builder error(RawSignResponseError error) {
            Utils.checkNotNull(error, "error");
            this.error = Optional.ofNullable(error);
            return this;
        }

    
        public Builder error(Optional<? extends RawSignResponseError> error) {
            Utils.checkNotNull(error, "error");
            this.error = error;
            return this;
        }

        
        public RawSignResponse build() {

            return new RawSignResponse(
                data,
                error);
        }

    }

}

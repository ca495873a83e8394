/*
 * Wraps one required TypedData value under the JSON key "typed_data" for use as call parameters.
 * The @JsonCreator constructor, the Builder and withTypedData all pass the value through
 * Utils.checkNotNull. equals, hashCode and toString depend only on that field.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

/**
 * EthSignTypedDataV4Params - the parameters for an Ethereum typed data signing
 */
public class EthSignTypedDataV4Params {

    /**
     * The snake_case key is mapped to a camelCase field; with no Optional wrapper, it is always
     * serialized.
     */
    @JsonProperty("typed_data")
    private TypedData typedData;

    @JsonCreator
    public EthSignTypedDataV4Params(
            @JsonProperty("typed_data") TypedData typedData) {
        Utils.checkNotNull(typedData, "typedData");
        this.typedData = typedData;
    }

    @JsonIgnore
    public TypedData typedData() {
        return typedData;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the value on this instance and returns it, not a copy.
     */
    public EthSignTypedDataV4Params withTypedData(TypedData typedData) {
        Utils.checkNotNull(typedData, "typedData");
        this.typedData = typedData;
        return this;
    }

    /**
     * After an exact class check, equality delegates to TypedData's own equals through deepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthSignTypedDataV4Params other = (EthSignTypedDataV4Params) o;
        return 
            Objects.deepEquals(this.typedData, other.typedData);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                typedData);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthSignTypedDataV4Params.class,
                "typedData", typedData);
    }
    
    /**
     * Holds no default: if typedData() is not called before build(), the constructor receives
     * null.
     */
    public final static class Builder {
 
        private TypedData typedData;
 
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder typedData(TypedData typedData) {
            Utils.checkNotNull(typedData, "typedData");
            this.typedData = typedData;
            return this;
        }
        
        public EthSignTypedDataV4Params build() {
            return new EthSignTypedDataV4Params(
                typedData);
        }
    }
}

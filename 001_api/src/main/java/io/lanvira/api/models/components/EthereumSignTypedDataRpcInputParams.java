/*
 * Wraps the EIP-712 typed data in a single-field params object, which the request body nests under
 * its params key. The annotated constructor is used by both Jackson and Builder.build(), and it
 * rejects a null typed_data. withTypedData replaces the value in place and passes it to
 * Utils.checkNotNull first.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Input parameters for eth_signTypedData_v4 JSON-RPC method.
 * 
 */
public class EthereumSignTypedDataRpcInputParams {

    /**
     * The EIP-712 typed data to sign.
     */
    @JsonProperty("typed_data")
    private EthereumSignTypedDataRpcInputTypedData typedData;

    /**
     * The JSON key typed_data maps here. Optional.ofNullable(...).orElseThrow turns a missing
     * value into IllegalArgumentException with the message "typedData cannot be null".
     */
    @JsonCreator
    public EthereumSignTypedDataRpcInputParams(
            @JsonProperty("typed_data") @Nonnull EthereumSignTypedDataRpcInputTypedData typedData) {
        this.typedData = Optional.ofNullable(typedData)
                .orElseThrow(() -> new IllegalArgumentException("typedData cannot be null"));
    }

    /**
     * The EIP-712 typed data to sign.
     */
    public EthereumSignTypedDataRpcInputTypedData typedData() {
        return typedData;
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * The EIP-712 typed data to sign.
     */
    public EthereumSignTypedDataRpcInputParams withTypedData(
            @Nonnull EthereumSignTypedDataRpcInputTypedData typedData) {
        // Mutates and returns this instance, so any other holder of the same reference sees the
        // new typed data.
        Utils.checkNotNull(typedData, "typedData");
        this.typedData = typedData;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality keeps subclass instances from ever comparing equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSignTypedDataRpcInputParams other = (EthereumSignTypedDataRpcInputParams) o;
        return 
            Utils.enhancedDeepEquals(this.typedData, other.typedData);
    }
    
    @Override
    public int hashCode() {
        // The hash depends only on typedData, matching equals.
        return Utils.enhancedHash(
            typedData);
    }
    
    @Override
    public String toString() {
        return Utils.toString(EthereumSignTypedDataRpcInputParams.class,
                "typedData", typedData);
    }
    
    public final static class Builder {
 
        private EthereumSignTypedDataRpcInputTypedData typedData;
        
        private Builder() {
          // force use of static builder() method
        }
        
        /**
         * The EIP-712 typed data to sign.
         */
        public Builder typedData(@Nonnull EthereumSignTypedDataRpcInputTypedData typedData) {
            Utils.checkNotNull(typedData, "typedData");
            this.typedData = typedData;
            return this;
        }
        
        /**
         * If typedData() was never called, the field is null and the constructor throws, so an
         * incomplete builder fails here rather than earlier.
         */
        public EthereumSignTypedDataRpcInputParams build() {
            return new EthereumSignTypedDataRpcInputParams(
                typedData);
        }
    }
}

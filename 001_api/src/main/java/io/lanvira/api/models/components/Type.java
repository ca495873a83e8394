package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;

/**
 * One field entry of an EIP-712 type in {@link TypedData}: the same name/type pair as
 * {@link EthereumSignTypedDataRpcInputType}.
 */
public class Type extends EthereumSignTypedDataRpcInputType {

    /**
     * Java constructors are not inherited, so Type needs its own creator for Jackson. It only
     * forwards both required fields.
     */
    @JsonCreator
    public Type(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("type") @Nonnull String type) {
        super(name, type);
    }
}

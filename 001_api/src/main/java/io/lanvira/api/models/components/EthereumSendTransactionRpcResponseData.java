/*
 * Holds the result of sending a transaction: a required hash and chain ID, plus an optional
 * transaction ID and transaction request. Jackson builds it through the annotated constructor,
 * while code uses the two-argument shortcut or the Builder. All routes end in the four-argument
 * constructor, where hash and caip2 pass through Utils.checkNotNull and the optional pair is
 * stored as given. With no setters, the fields keep their constructed values. equals, hashCode and
 * toString all cover the same four fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * The result of an eth_sendTransaction call.
 */
public class EthereumSendTransactionRpcResponseData {

    /**
     * The hash of the broadcast transaction
     */
    @JsonProperty("hash")
    private String hash;

    /**
     * The CAIP-2 chain ID the transaction was sent on
     */
    @JsonProperty("caip2")
    private String caip2;

    /**
     * The ID of the transaction
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("transaction_id")
    private String transactionId;

    /**
     * The transaction as it was sent
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("transaction_request")
    private TransactionRequest transactionRequest;

    /**
     * hash and caip2 are adjacent Strings, so a positional call that swaps them still compiles.
     * The checks below run in order: hash, then caip2.
     */
    @JsonCreator
    public EthereumSendTransactionRpcResponseData(
            @JsonProperty("hash") @Nonnull String hash,
            @JsonProperty("caip2") @Nonnull String caip2,
            @JsonProperty("transaction_id") @Nullable String transactionId,
            @JsonProperty("transaction_request") @Nullable TransactionRequest transactionRequest) {
        this.hash = Utils.checkNotNull(hash, "hash");
        this.caip2 = Utils.checkNotNull(caip2, "caip2");
        this.transactionId = transactionId;
        this.transactionRequest = transactionRequest;
    }

    /**
     * For results without the optional fields. Both stay null, so serialization omits
     * transaction_id and transaction_request under NON_ABSENT.
     */
    public EthereumSendTransactionRpcResponseData(@Nonnull String hash, @Nonnull String caip2) {
        this(hash, caip2, null, null);
    }

    public String hash() {
        return hash;
    }

    public String caip2() {
        return caip2;
    }

    public Optional<String> transactionId() {
        return Optional.ofNullable(transactionId);
    }

    /**
     * Optional wrapper over a nullable field, so an absent transaction_request yields
     * Optional.empty() rather than null.
     */
    public Optional<TransactionRequest> transactionRequest() {
        return Optional.ofNullable(transactionRequest);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Requires the exact runtime class and compares all four fields. Two results with the same
     * hash but different optional fields are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EthereumSendTransactionRpcResponseData other = (EthereumSendTransactionRpcResponseData) o;
        return Utils.enhancedDeepEquals(this.hash, other.hash)
                && Utils.enhancedDeepEquals(this.caip2, other.caip2)
                && Utils.enhancedDeepEquals(this.transactionId, other.transactionId)
                && Utils.enhancedDeepEquals(this.transactionRequest, other.transactionRequest);
    }

    /**
     * Must hash exactly the fields that equals compares, so equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(hash, caip2, transactionId, transactionRequest);
    }

    @Override
    public String toString() {
        return Utils.toString(EthereumSendTransactionRpcResponseData.class,
                "hash", hash,
                "caip2", caip2,
                "transactionId", transactionId,
                "transactionRequest", transactionRequest);
    }

    /**
     * Mutable staging object. hash and caip2 are checked at their setters and again when build()
     * passes everything to the main constructor, so leaving either one unset still meets that
     * check.
     */
    public static final class Builder {
        private String hash;
        private String caip2;
        private String transactionId;
        private TransactionRequest transactionRequest;

        private Builder() {}

        public Builder hash(@Nonnull String hash) {
            this.hash = Utils.checkNotNull(hash, "hash");
            return this;
        }

        public Builder caip2(@Nonnull String caip2) {
            this.caip2 = Utils.checkNotNull(caip2, "caip2");
            return this;
        }

        public Builder transactionId(@Nullable String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        public Builder transactionRequest(@Nullable TransactionRequest transactionRequest) {
            this.transactionRequest = transactionRequest;
            return this;
        }

        public EthereumSendTransactionRpcResponseData build() {
            return new EthereumSendTransactionRpcResponseData(hash, caip2, transactionId, transactionRequest);
        }
    }
}

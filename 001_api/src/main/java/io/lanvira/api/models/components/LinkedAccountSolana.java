/*
 * Models a Solana wallet linked to a user as a JSON-mapped value. Jackson reads it through the
 * annotated ten-argument constructor and writes it from the annotated fields. Callers can build
 * one in three ways: that same constructor, the five-argument shortcut for required values, or the
 * Builder. All three end in the full constructor, so its null checks and JsonNullable wrapping run
 * on every path. Accessors return the nullable strings and enum as Optional and the two
 * verification timestamps as JsonNullable. equals, hashCode and toString all walk the same ten
 * fields.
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
 * An external Solana wallet linked to a user.
 */
public class LinkedAccountSolana {

    /**
     * Required, like address, chainType and walletClient; the constructor sends each of these four
     * through Utils.checkNotNull.
     */
    @JsonProperty("type")
    private TypeWalletResponse type;

    /**
     * Address of the wallet
     */
    @JsonProperty("address")
    private String address;

    /**
     * ID of the chain that this address is connected to
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("chain_id")
    private String chainId;

    /**
     * Its enum has the single constant SOLANA, so any non-null value here serializes as "solana".
     */
    @JsonProperty("chain_type")
    private LinkedAccountSolanaChainType chainType;

    @JsonProperty("wallet_client")
    private WalletClientUnknown walletClient;

    /**
     * NON_ABSENT leaves the key out of the output when this is null, the same rule chain_id and
     * connector_type follow.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("wallet_client_type")
    private WalletClientType walletClientType;

    /**
     * The specific connector type used by the wallet
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("connector_type")
    private String connectorType;

    /**
     * Primitive double, so it is never null; a Builder that never calls verifiedAt passes 0.0
     * here.
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Timestamp of the first verification for this linked account
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * Timestamp of the most recent verification for this linked account
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    @JsonCreator
    public LinkedAccountSolana(
            @JsonProperty("type") @Nonnull TypeWalletResponse type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("chain_id") @Nullable String chainId,
            @JsonProperty("chain_type") @Nonnull LinkedAccountSolanaChainType chainType,
            @JsonProperty("wallet_client") @Nonnull WalletClientUnknown walletClient,
            @JsonProperty("wallet_client_type") @Nullable WalletClientType walletClientType,
            @JsonProperty("connector_type") @Nullable String connectorType,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // Required values go through Utils.checkNotNull, while chainId, walletClientType and
        // connectorType are stored as given, null included.
        this.type = Utils.checkNotNull(type, "type");
        this.address = Utils.checkNotNull(address, "address");
        this.chainId = chainId;
        this.chainType = Utils.checkNotNull(chainType, "chainType");
        this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
        this.walletClientType = walletClientType;
        this.connectorType = connectorType;
        this.verifiedAt = verifiedAt;
        // JsonNullable.of wraps even a null, so after construction both timestamps are present and
        // never undefined; with Include.ALWAYS a null timestamp is written as an explicit JSON
        // null instead of being dropped.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Forwards null for chainId, walletClientType, connectorType and both timestamps, so the
     * timestamps become JsonNullable.of(null) and serialize as explicit nulls.
     */
    public LinkedAccountSolana(@Nonnull TypeWalletResponse type, @Nonnull String address, @Nonnull LinkedAccountSolanaChainType chainType, @Nonnull WalletClientUnknown walletClient, double verifiedAt) {
        this(type, address, null, chainType, walletClient, null, null, verifiedAt, null, null);
    }

    public TypeWalletResponse type() {
        return type;
    }

    public String address() {
        return address;
    }

    /**
     * Empty when chainId was null; walletClientType and connectorType below follow the same rule.
     */
    public Optional<String> chainId() {
        return Optional.ofNullable(chainId);
    }

    public LinkedAccountSolanaChainType chainType() {
        return chainType;
    }

    public WalletClientUnknown walletClient() {
        return walletClient;
    }

    public Optional<WalletClientType> walletClientType() {
        return Optional.ofNullable(walletClientType);
    }

    public Optional<String> connectorType() {
        return Optional.ofNullable(connectorType);
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * Always present after construction, so callers check get() for null rather than relying on
     * isPresent().
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * Returns a fresh Builder whose object fields start null and whose verifiedAt starts at 0.0.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so a subclass instance never equals a plain
        // LinkedAccountSolana.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountSolana other = (LinkedAccountSolana) o;
        // Compares the same ten fields that hashCode hashes; a new field has to be added to both,
        // and to toString, to keep them in step.
        return Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.address, other.address)
                && Utils.enhancedDeepEquals(this.chainId, other.chainId)
                && Utils.enhancedDeepEquals(this.chainType, other.chainType)
                && Utils.enhancedDeepEquals(this.walletClient, other.walletClient)
                && Utils.enhancedDeepEquals(this.walletClientType, other.walletClientType)
                && Utils.enhancedDeepEquals(this.connectorType, other.connectorType)
                && Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt)
                && Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt)
                && Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(type, address, chainId, chainType, walletClient, walletClientType, connectorType, verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    @Override
    public String toString() {
        // Labels each value with its Java name, e.g. "chainId", not its JSON key "chain_id".
        return Utils.toString(LinkedAccountSolana.class,
                "type", type,
                "address", address,
                "chainId", chainId,
                "chainType", chainType,
                "walletClient", walletClient,
                "walletClientType", walletClientType,
                "connectorType", connectorType,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Mutable staging object: required setters check null as soon as they are called, optional
     * setters accept null.
     */
    public static final class Builder {
        private TypeWalletResponse type;
        private String address;
        private String chainId;
        private LinkedAccountSolanaChainType chainType;
        private WalletClientUnknown walletClient;
        private WalletClientType walletClientType;
        private String connectorType;
        private double verifiedAt;
        private Double firstVerifiedAt;
        private Double latestVerifiedAt;

        /**
         * Private, so instances come only from LinkedAccountSolana.builder().
         */
        private Builder() {}

        public Builder type(@Nonnull TypeWalletResponse type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder address(@Nonnull String address) {
            this.address = Utils.checkNotNull(address, "address");
            return this;
        }

        public Builder chainId(@Nullable String chainId) {
            this.chainId = chainId;
            return this;
        }

        public Builder chainType(@Nonnull LinkedAccountSolanaChainType chainType) {
            this.chainType = Utils.checkNotNull(chainType, "chainType");
            return this;
        }

        public Builder walletClient(@Nonnull WalletClientUnknown walletClient) {
            this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
            return this;
        }

        public Builder walletClientType(@Nullable WalletClientType walletClientType) {
            this.walletClientType = walletClientType;
            return this;
        }

        public Builder connectorType(@Nullable String connectorType) {
            this.connectorType = connectorType;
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
         * Hands everything to the full constructor, so a required value that was never set reaches
         * Utils.checkNotNull there as null; e.g. builder().address("x").build() leaves type unset.
         */
        public LinkedAccountSolana build() {
            return new LinkedAccountSolana(type, address, chainId, chainType, walletClient, walletClientType, connectorType, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}

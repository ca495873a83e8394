package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import io.lanvira.api.utils.LazySingletonValue;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * An embedded Ethereum wallet linked to a user's account.
 */
public class LinkedAccountEthereumEmbeddedWallet {

    /**
     * Include.ALWAYS keeps the key in output even when the wrapped value is null, so readers can
     * tell an explicit null from a missing id.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("id")
    private JsonNullable<String> id;

    @JsonProperty("type")
    private LinkedAccountEthereumEmbeddedWalletType type;

    /**
     * Ethereum address for this wallet.
     * 
     */
    @JsonProperty("address")
    private String address;

    /**
     * Whether or not the wallet was imported.
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("imported")
    private Boolean imported;

    /**
     * Whether or not the wallet is delegated.
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("delegated")
    private Boolean delegated;

    /**
     * The original index of this wallet.
     * 
     */
    @JsonProperty("wallet_index")
    private double walletIndex;

    /**
     * The chain ID of the chain the user linked to their wallet.
     * 
     */
    @JsonProperty("chain_id")
    private String chainId;

    /**
     * The chain type of the chain the user linked to their wallet.
     * 
     */
    @JsonProperty("chain_type")
    private LinkedAccountEthereumChainType chainType;

    @JsonProperty("wallet_client")
    private WalletClientLanvira walletClient;

    @JsonProperty("wallet_client_type")
    private WalletClientType walletClientType;

    @JsonProperty("connector_type")
    private ConnectorType connectorType;

    /**
     * The recovery method for the linked account.
     * 
     */
    @JsonProperty("recovery_method")
    private RecoveryMethod recoveryMethod;

    /**
     * Unix timestamp representing when the user verified this credential.
     * 
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * The first Unix timestamp representing when the user verified this credential.
     * 
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * The latest Unix timestamp representing when the user verified this credential.
     * 
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Jackson uses this constructor for deserialization, so a missing or null required field in
     * the JSON fails here with IllegalArgumentException instead of producing a half-filled object.
     * The double parameters cannot be null; a missing wallet_index or verified_at arrives as 0.0.
     */
    @JsonCreator
    public LinkedAccountEthereumEmbeddedWallet(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("type") @Nonnull LinkedAccountEthereumEmbeddedWalletType type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("imported") @Nullable Boolean imported,
            @JsonProperty("delegated") @Nullable Boolean delegated,
            @JsonProperty("wallet_index") double walletIndex,
            @JsonProperty("chain_id") @Nonnull String chainId,
            @JsonProperty("chain_type") @Nonnull LinkedAccountEthereumChainType chainType,
            @JsonProperty("wallet_client") @Nonnull WalletClientLanvira walletClient,
            @JsonProperty("wallet_client_type") @Nonnull WalletClientType walletClientType,
            @JsonProperty("connector_type") @Nonnull ConnectorType connectorType,
            @JsonProperty("recovery_method") @Nonnull RecoveryMethod recoveryMethod,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // JsonNullable.of(null) yields a present-but-null value, not undefined, so with
        // Include.ALWAYS an unset id still serializes as an explicit "id": null rather than being
        // omitted.
        this.id = JsonNullable.of(id);
        // Required fields are rejected at construction, not at the builder's build(), so a Builder
        // missing any of them only fails when build() runs.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        // absent flags fall back to their lazily parsed defaults
        this.imported = Optional.ofNullable(imported)
                .orElse(Builder._SINGLETON_VALUE_Imported.value());
        this.delegated = Optional.ofNullable(delegated)
                .orElse(Builder._SINGLETON_VALUE_Delegated.value());
        this.walletIndex = walletIndex;
        this.chainId = Optional.ofNullable(chainId)
                .orElseThrow(() -> new IllegalArgumentException("chainId cannot be null"));
        this.chainType = Optional.ofNullable(chainType)
                .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
        this.walletClient = Optional.ofNullable(walletClient)
                .orElseThrow(() -> new IllegalArgumentException("walletClient cannot be null"));
        this.walletClientType = Optional.ofNullable(walletClientType)
                .orElseThrow(() -> new IllegalArgumentException("walletClientType cannot be null"));
        this.connectorType = Optional.ofNullable(connectorType)
                .orElseThrow(() -> new IllegalArgumentException("connectorType cannot be null"));
        this.recoveryMethod = Optional.ofNullable(recoveryMethod)
                .orElseThrow(() -> new IllegalArgumentException("recoveryMethod cannot be null"));
        this.verifiedAt = verifiedAt;
        // As with id, a null timestamp becomes JsonNullable.of(null), so first_verified_at is
        // always written out, as null when not given.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Convenience form taking only the required fields; imported and delegated fall back to their
     * defaults.
     */
    public LinkedAccountEthereumEmbeddedWallet(
            @Nonnull LinkedAccountEthereumEmbeddedWalletType type, @Nonnull String address,
            double walletIndex, @Nonnull String chainId,
            @Nonnull LinkedAccountEthereumChainType chainType,
            @Nonnull WalletClientLanvira walletClient,
            @Nonnull WalletClientType walletClientType, @Nonnull ConnectorType connectorType,
            @Nonnull RecoveryMethod recoveryMethod, double verifiedAt) {
        // Passing null for imported and delegated means both take their lazy defaults, while id
        // and the two timestamps become present-null rather than absent.
        this(null, type, address, null, null,
                walletIndex, chainId, chainType, walletClient, walletClientType, connectorType,
                recoveryMethod, verifiedAt, null, null);
    }

    public JsonNullable<String> id() {
        return id;
    }

    public LinkedAccountEthereumEmbeddedWalletType type() {
        return type;
    }

    /**
     * Ethereum address for this wallet.
     * 
     */
    public String address() {
        return address;
    }

    /**
     * Whether or not the wallet was imported.
     * 
     */
    public Optional<Boolean> imported() {
        return Optional.ofNullable(imported);
    }

    /**
     * Whether or not the wallet is delegated.
     * 
     */
    public Optional<Boolean> delegated() {
        return Optional.ofNullable(delegated);
    }

    /**
     * The original index of this wallet.
     * 
     */
    public double walletIndex() {
        return walletIndex;
    }

    /**
     * The chain ID of the chain the user linked to their wallet.
     * 
     */
    public String chainId() {
        return chainId;
    }

    /**
     * The chain type of the chain the user linked to their wallet.
     * 
     */
    public LinkedAccountEthereumChainType chainType() {
        return chainType;
    }

    public WalletClientLanvira walletClient() {
        return walletClient;
    }

    public WalletClientType walletClientType() {
        return walletClientType;
    }

    public ConnectorType connectorType() {
        return connectorType;
    }

    /**
     * The recovery method for the linked account.
     * 
     */
    public RecoveryMethod recoveryMethod() {
        return recoveryMethod;
    }

    /**
     * Unix timestamp representing when the user verified this credential.
     * 
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * The first Unix timestamp representing when the user verified this credential.
     * 
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * The latest Unix timestamp representing when the user verified this credential.
     * 
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance rather than a copy, so an object shared elsewhere sees the
     * change. Passing null stores a present-null, not undefined.
     */
    public LinkedAccountEthereumEmbeddedWallet withId(@Nullable String id) {
        this.id = JsonNullable.of(id);
        return this;
    }

    /**
     * Required fields reject null here just as the constructor does, keeping them non-null after
     * any chain of with-calls.
     */
    public LinkedAccountEthereumEmbeddedWallet withType(@Nonnull LinkedAccountEthereumEmbeddedWalletType type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * Ethereum address for this wallet.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withAddress(@Nonnull String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    /**
     * Whether or not the wallet was imported.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withImported(@Nullable Boolean imported) {
        // Unlike the constructor, null is stored as is; the field then drops out of JSON under
        // NON_ABSENT and imported() returns empty.
        this.imported = imported;
        return this;
    }

    /**
     * Whether or not the wallet is delegated.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withDelegated(@Nullable Boolean delegated) {
        // Null is stored without the default, so delegated() can return empty after this call.
        this.delegated = delegated;
        return this;
    }

    /**
     * The original index of this wallet.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withWalletIndex(double walletIndex) {
        this.walletIndex = walletIndex;
        return this;
    }

    /**
     * The chain ID of the chain the user linked to their wallet.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withChainId(@Nonnull String chainId) {
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }

    /**
     * The chain type of the chain the user linked to their wallet.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withChainType(@Nonnull LinkedAccountEthereumChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public LinkedAccountEthereumEmbeddedWallet withWalletClient(@Nonnull WalletClientLanvira walletClient) {
        Utils.checkNotNull(walletClient, "walletClient");
        this.walletClient = walletClient;
        return this;
    }

    public LinkedAccountEthereumEmbeddedWallet withWalletClientType(@Nonnull WalletClientType walletClientType) {
        Utils.checkNotNull(walletClientType, "walletClientType");
        this.walletClientType = walletClientType;
        return this;
    }

    public LinkedAccountEthereumEmbeddedWallet withConnectorType(@Nonnull ConnectorType connectorType) {
        Utils.checkNotNull(connectorType, "connectorType");
        this.connectorType = connectorType;
        return this;
    }

    /**
     * The recovery method for the linked account.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withRecoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
        Utils.checkNotNull(recoveryMethod, "recoveryMethod");
        this.recoveryMethod = recoveryMethod;
        return this;
    }

    /**
     * Unix timestamp representing when the user verified this credential.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * The first Unix timestamp representing when the user verified this credential.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Stores a present-null on null input, matching the constructor, so the field keeps
        // serializing as null.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * The latest Unix timestamp representing when the user verified this credential.
     * 
     */
    public LinkedAccountEthereumEmbeddedWallet withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        // Same present-null handling as withFirstVerifiedAt.
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Exact class match, so a subclass instance never equals this type. Every field takes part,
     * and the JsonNullable wrappers are compared as wrappers, so hashCode must list the same
     * fields to stay consistent.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountEthereumEmbeddedWallet other = (LinkedAccountEthereumEmbeddedWallet) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id) &&
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.address, other.address) &&
            Utils.enhancedDeepEquals(this.imported, other.imported) &&
            Utils.enhancedDeepEquals(this.delegated, other.delegated) &&
            Utils.enhancedDeepEquals(this.walletIndex, other.walletIndex) &&
            Utils.enhancedDeepEquals(this.chainId, other.chainId) &&
            Utils.enhancedDeepEquals(this.chainType, other.chainType) &&
            Utils.enhancedDeepEquals(this.walletClient, other.walletClient) &&
            Utils.enhancedDeepEquals(this.walletClientType, other.walletClientType) &&
            Utils.enhancedDeepEquals(this.connectorType, other.connectorType) &&
            Utils.enhancedDeepEquals(this.recoveryMethod, other.recoveryMethod) &&
            Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt) &&
            Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt) &&
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt);
    }
    
    @Override
    public int hashCode() {
        // Must cover exactly the fields compared in equals; adding a field to one without the
        // other breaks hash-based collections.
        return Utils.enhancedHash(
            id, type, address, imported,
            delegated, walletIndex, chainId, chainType,
            walletClient, walletClientType, connectorType, recoveryMethod,
            verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountEthereumEmbeddedWallet.class,
                "id", id,
                "type", type,
                "address", address,
                "imported", imported,
                "delegated", delegated,
                "walletIndex", walletIndex,
                "chainId", chainId,
                "chainType", chainType,
                "walletClient", walletClient,
                "walletClientType", walletClientType,
                "connectorType", connectorType,
                "recoveryMethod", recoveryMethod,
                "verifiedAt", verifiedAt,
                "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Collects raw values without defaults or wrapping; the constructor called by build() applies
     * the defaults, the JsonNullable wrapping and the required-field checks.
     */
    public final static class Builder {

        private String id;

        private LinkedAccountEthereumEmbeddedWalletType type;

        private String address;

        private Boolean imported;

        private Boolean delegated;

        /**
         * A primitive with no setter call stays 0.0 and is passed through unchecked.
         */
        private double walletIndex;

        private String chainId;

        private LinkedAccountEthereumChainType chainType;

        private WalletClientLanvira walletClient;

        private WalletClientType walletClientType;

        private ConnectorType connectorType;

        private RecoveryMethod recoveryMethod;

        private double verifiedAt;

        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        /**
         * Private so instances come only from the static builder() method.
         */
        private Builder() {
          // force use of static builder() method
        }

        /**
         * A null or unset id still reaches the constructor, where it becomes a present-null.
         */
        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder type(@Nonnull LinkedAccountEthereumEmbeddedWalletType type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }

        /**
         * Ethereum address for this wallet.
         * 
         */
        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }

        /**
         * Whether or not the wallet was imported.
         * 
         */
        public Builder imported(@Nullable Boolean imported) {
            this.imported = imported;
            return this;
        }

        /**
         * Whether or not the wallet is delegated.
         * 
         */
        public Builder delegated(@Nullable Boolean delegated) {
            this.delegated = delegated;
            return this;
        }

        /**
         * The original index of this wallet.
         * 
         */
        public Builder walletIndex(double walletIndex) {
            this.walletIndex = walletIndex;
            return this;
        }

        /**
         * The chain ID of the chain the user linked to their wallet.
         * 
         */
        public Builder chainId(@Nonnull String chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }

        /**
         * The chain type of the chain the user linked to their wallet.
         * 
         */
        public Builder chainType(@Nonnull LinkedAccountEthereumChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        public Builder walletClient(@Nonnull WalletClientLanvira walletClient) {
            Utils.checkNotNull(walletClient, "walletClient");
            this.walletClient = walletClient;
            return this;
        }

        public Builder walletClientType(@Nonnull WalletClientType walletClientType) {
            Utils.checkNotNull(walletClientType, "walletClientType");
            this.walletClientType = walletClientType;
            return this;
        }

        public Builder connectorType(@Nonnull ConnectorType connectorType) {
            Utils.checkNotNull(connectorType, "connectorType");
            this.connectorType = connectorType;
            return this;
        }

        /**
         * The recovery method for the linked account.
         * 
         */
        public Builder recoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
            Utils.checkNotNull(recoveryMethod, "recoveryMethod");
            this.recoveryMethod = recoveryMethod;
            return this;
        }

        /**
         * Unix timestamp representing when the user verified this credential.
         * 
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * The first Unix timestamp representing when the user verified this credential.
         * 
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * The latest Unix timestamp representing when the user verified this credential.
         * 
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        /**
         * Each call constructs a new object from the current builder state, so a builder can be
         * reused, and later setter calls do not affect objects already built.
         */
        public LinkedAccountEthereumEmbeddedWallet build() {
            return new LinkedAccountEthereumEmbeddedWallet(
                id, type, address, imported,
                delegated, walletIndex, chainId, chainType,
                walletClient, walletClientType, connectorType, recoveryMethod,
                verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }

        /**
         * Holds the "false" default for imported; it is parsed as a Boolean only when value() is
         * first called, then reused, so every construction without the flag shares one parsed
         * result.
         */
        private final static LazySingletonValue<Boolean> _SINGLETON_VALUE_Imported =
                new LazySingletonValue<>(
                        "imported",
                        "false",
                        new TypeReference<Boolean>() {});

        /**
         * Same lazy default as imported, applied to delegated when the constructor receives null.
         */
        private final static LazySingletonValue<Boolean> _SINGLETON_VALUE_Delegated =
                new LazySingletonValue<>(
                        "delegated",
                        "false",
                        new TypeReference<Boolean>() {});
    }

}

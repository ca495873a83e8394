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
 * Model of an embedded Bitcoin SegWit wallet linked to an account. The with* setters mutate this
 * instance and return it. Required reference fields are rejected when null at construction. The
 * two numeric fields are primitives and default to 0.0 when absent.
 */
public class LinkedAccountBitcoinSegwitEmbeddedWallet {

    /**
     * Unique ID of the wallet to be used as an owner
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("id")
    private JsonNullable<String> id;

    /**
     * Required discriminator. A null fails construction with IllegalArgumentException.
     */
    @JsonProperty("type")
    private TypeWalletResponse type;

    /**
     * Address of the wallet
     */
    @JsonProperty("address")
    private String address;

    /**
     * Whether the provided address is imported by the app. Only available if type is &#39;wallet&#39;.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("imported")
    private Boolean imported;

    /**
     * Whether the user&#39;s wallet has been delegated. Only available if type is &#39;wallet&#39; and in the secp256k1 curve (see chain_type attribute).
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("delegated")
    private Boolean delegated;

    /**
     * Index of the wallet.
     */
    @JsonProperty("wallet_index")
    private double walletIndex;

    /**
     * ID of the network the wallet is deployed on (focused on EVM).
     */
    @JsonProperty("chain_id")
    private String chainId;

    /**
     * Name of the network the wallet is deployed on.
     */
    @JsonProperty("chain_type")
    private LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType;

    /**
     * Wallet provider identifier or embedded wallet indicator.
     */
    @JsonProperty("wallet_client")
    private WalletClientLanvira walletClient;

    /**
     * Wallet provider type of the wallet.
     */
    @JsonProperty("wallet_client_type")
    private WalletClientType walletClientType;

    /**
     * Wallet connector type of the wallet.
     */
    @JsonProperty("connector_type")
    private ConnectorType connectorType;

    /**
     * Recovery method for the wallet.
     */
    @JsonProperty("recovery_method")
    private RecoveryMethod recoveryMethod;

    /**
     * Embedded wallet&#39;s most recent verification time
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Embedded wallet&#39;s first verification time. Null if this is the first time.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * Embedded wallet&#39;s latest verification time. Null if this is the first time.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Wallet&#39;s public key
     */
    @JsonProperty("public_key")
    private String publicKey;

    /**
     * Validation follows parameter order, so with several nulls the first one in that order is the
     * one reported. id and the two time fields are wrapped so that a null is kept as an explicit
     * JSON null. imported and delegated fall back to false when they are null.
     */
    @JsonCreator
    public LinkedAccountBitcoinSegwitEmbeddedWallet(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("type") @Nonnull TypeWalletResponse type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("imported") @Nullable Boolean imported,
            @JsonProperty("delegated") @Nullable Boolean delegated,
            @JsonProperty("wallet_index") double walletIndex,
            @JsonProperty("chain_id") @Nonnull String chainId,
            @JsonProperty("chain_type") @Nonnull LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType,
            @JsonProperty("wallet_client") @Nonnull WalletClientLanvira walletClient,
            @JsonProperty("wallet_client_type") @Nonnull WalletClientType walletClientType,
            @JsonProperty("connector_type") @Nonnull ConnectorType connectorType,
            @JsonProperty("recovery_method") @Nonnull RecoveryMethod recoveryMethod,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt,
            @JsonProperty("public_key") @Nonnull String publicKey) {
        // A null id is stored as an explicit null and, because of Include.ALWAYS, is written as
        // "id": null.
        this.id = JsonNullable.of(id);
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        // missing flags fall back to their default values
        this.imported = Optional.ofNullable(imported)
                .orElse(Builder._SINGLETON_VALUE_Imported.value());
        // The default comes from a lazily parsed "false", so a null here gives Boolean.FALSE.
        // Because of that, delegated() never returns empty for an instance that has just been
        // constructed.
        this.delegated = Optional.ofNullable(delegated)
                .orElse(Builder._SINGLETON_VALUE_Delegated.value());
        // Primitive double, so a missing wallet_index is read as 0.0. The index is kept as a
        // double even though it is an index.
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
        // Null gives an explicit JSON null, which is the documented "first time" case.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        // Checked last, so this error is only reached when every earlier required field is
        // present.
        this.publicKey = Optional.ofNullable(publicKey)
                .orElseThrow(() -> new IllegalArgumentException("publicKey cannot be null"));
    }

    /**
     * Passes null for id, imported, delegated and both times. id and the times become explicit
     * nulls. imported and delegated become false through the defaults.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet(
            @Nonnull TypeWalletResponse type,
            @Nonnull String address,
            double walletIndex,
            @Nonnull String chainId,
            @Nonnull LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType,
            @Nonnull WalletClientLanvira walletClient,
            @Nonnull WalletClientType walletClientType,
            @Nonnull ConnectorType connectorType,
            @Nonnull RecoveryMethod recoveryMethod,
            double verifiedAt,
            @Nonnull String publicKey) {
        this(null, type, address, null, null, walletIndex, 
            chainId, chainType, walletClient, walletClientType,
            connectorType, recoveryMethod, verifiedAt, null, 
            null, publicKey);
    }

    /**
     * Unique ID of the wallet to be used as an owner
     */
    public JsonNullable<String> id() {
        return id;
    }

    public TypeWalletResponse type() {
        return type;
    }

    /**
     * Address of the wallet
     */
    public String address() {
        return address;
    }

    /**
     * Whether the provided address is imported by the app. Only available if type is &#39;wallet&#39;.
     */
    public Optional<Boolean> imported() {
        // Can only be empty after withImported(null). The constructor replaces null with false.
        return Optional.ofNullable(imported);
    }

    /**
     * Whether the user&#39;s wallet has been delegated. Only available if type is &#39;wallet&#39; and in the secp256k1 curve (see chain_type attribute).
     */
    public Optional<Boolean> delegated() {
        // Same as imported(): it is empty only after withDelegated(null).
        return Optional.ofNullable(delegated);
    }

    /**
     * Index of the wallet.
     */
    public double walletIndex() {
        return walletIndex;
    }

    /**
     * ID of the network the wallet is deployed on (focused on EVM).
     */
    public String chainId() {
        return chainId;
    }

    /**
     * Name of the network the wallet is deployed on.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType() {
        return chainType;
    }

    /**
     * Wallet provider identifier or embedded wallet indicator.
     */
    public WalletClientLanvira walletClient() {
        return walletClient;
    }

    /**
     * Wallet provider type of the wallet.
     */
    public WalletClientType walletClientType() {
        return walletClientType;
    }

    /**
     * Wallet connector type of the wallet.
     */
    public ConnectorType connectorType() {
        return connectorType;
    }

    /**
     * Recovery method for the wallet.
     */
    public RecoveryMethod recoveryMethod() {
        return recoveryMethod;
    }

    /**
     * Embedded wallet&#39;s most recent verification time
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * Embedded wallet&#39;s first verification time. Null if this is the first time.
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * Embedded wallet&#39;s latest verification time. Null if this is the first time.
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * Wallet&#39;s public key
     */
    public String publicKey() {
        return publicKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unique ID of the wallet to be used as an owner
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withId(@Nullable String id) {
        // Null stores an explicit null rather than clearing the field, so the key is still
        // serialized.
        this.id = JsonNullable.of(id);
        return this;
    }

    public LinkedAccountBitcoinSegwitEmbeddedWallet withType(@Nonnull TypeWalletResponse type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * Address of the wallet
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withAddress(@Nonnull String address) {
        this.address = Utils.checkNotNull(address, "address");
        return this;
    }

    /**
     * Whether the provided address is imported by the app. Only available if type is &#39;wallet&#39;.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withImported(@Nullable Boolean imported) {
        // Unlike the constructor, this does not apply the false default. A null leaves the field
        // unset, and NON_ABSENT then omits it from the JSON.
        this.imported = imported;
        return this;
    }

    /**
     * Whether the user&#39;s wallet has been delegated. Only available if type is &#39;wallet&#39; and in the secp256k1 curve (see chain_type attribute).
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withDelegated(@Nullable Boolean delegated) {
        // Null bypasses the false default and the key is dropped from the output, so this can
        // produce JSON that differs from the constructor path.
        this.delegated = delegated;
        return this;
    }

    /**
     * Index of the wallet.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withWalletIndex(double walletIndex) {
        this.walletIndex = walletIndex;
        return this;
    }

    /**
     * ID of the network the wallet is deployed on (focused on EVM).
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withChainId(@Nonnull String chainId) {
        // The check result is discarded and the argument is assigned afterwards. A null throws
        // before the field is touched, so the instance is left unchanged.
        Utils.checkNotNull(chainId, "chainId");
        this.chainId = chainId;
        return this;
    }

    /**
     * Name of the network the wallet is deployed on.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withChainType(@Nonnull LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    /**
     * Wallet provider identifier or embedded wallet indicator.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withWalletClient(@Nonnull WalletClientLanvira walletClient) {
        Utils.checkNotNull(walletClient, "walletClient");
        this.walletClient = walletClient;
        return this;
    }

    /**
     * Wallet provider type of the wallet.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withWalletClientType(@Nonnull WalletClientType walletClientType) {
        Utils.checkNotNull(walletClientType, "walletClientType");
        this.walletClientType = walletClientType;
        return this;
    }

    /**
     * Wallet connector type of the wallet.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withConnectorType(@Nonnull ConnectorType connectorType) {
        Utils.checkNotNull(connectorType, "connectorType");
        this.connectorType = connectorType;
        return this;
    }

    /**
     * Recovery method for the wallet.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withRecoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
        Utils.checkNotNull(recoveryMethod, "recoveryMethod");
        this.recoveryMethod = recoveryMethod;
        return this;
    }

    /**
     * Embedded wallet&#39;s most recent verification time
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * Embedded wallet&#39;s first verification time. Null if this is the first time.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Explicit null, which is always serialized because of Include.ALWAYS.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * Embedded wallet&#39;s latest verification time. Null if this is the first time.
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Wallet&#39;s public key
     */
    public LinkedAccountBitcoinSegwitEmbeddedWallet withPublicKey(@Nonnull String publicKey) {
        this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountBitcoinSegwitEmbeddedWallet other = (LinkedAccountBitcoinSegwitEmbeddedWallet) o;
        // Wrapper-aware comparison. An explicit-null JsonNullable is not necessarily equal to an
        // undefined one, and imported set to null after construction differs from false. Keep the
        // fields in step with hashCode.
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
            Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt) &&
            Utils.enhancedDeepEquals(this.publicKey, other.publicKey);
    }    
    
    @Override
    public int hashCode() {
        // Must hash exactly the fields that equals compares, in any order, so that equal objects
        // have equal hashes.
        return Utils.enhancedHash(
            id, type, address, imported, delegated, 
            walletIndex, chainId, chainType, walletClient, walletClientType, 
            connectorType, recoveryMethod, verifiedAt, firstVerifiedAt, latestVerifiedAt, 
            publicKey);
    }
    
    @Override
    public String toString() {
        return Utils.toString(LinkedAccountBitcoinSegwitEmbeddedWallet.class,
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
                "latestVerifiedAt", latestVerifiedAt,
                "publicKey", publicKey);
    }
    
    /**
     * Collects raw values and validates only the optional-free checks per setter. build() applies
     * the same null rules and defaults as the constructor.
     */
    public final static class Builder {
 
        private String id;
 
        private TypeWalletResponse type;
 
        private String address;
 
        private Boolean imported;

        private Boolean delegated;
 
        private double walletIndex;
 
        private String chainId;
 
        private LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType;
 
        private WalletClientLanvira walletClient;
 
        private WalletClientType walletClientType;
 
        private ConnectorType connectorType;
 
        private RecoveryMethod recoveryMethod;
 
        private double verifiedAt;
 
        private Double firstVerifiedAt;
 
        private Double latestVerifiedAt;
 
        private String publicKey;
 
        private Builder() {
          // force use of static builder() method
        }
 
        
        /**
         * Unique ID of the wallet to be used as an owner
         */
        public Builder id(@Nullable String id) {
            // A null is forwarded to the constructor and ends up as an explicit JSON null.
            this.id = id;
            return this;
        }
        
        public Builder type(@Nonnull TypeWalletResponse type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }
        
        /**
         * Address of the wallet
         */
        public Builder address(@Nonnull String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }
        
        /**
         * Whether the provided address is imported by the app. Only available if type is &#39;wallet&#39;.
         */
        public Builder imported(@Nullable Boolean imported) {
            // Leaving this null makes build() fill in false through _SINGLETON_VALUE_Imported.
            this.imported = imported;
            return this;
        }
        
        /**
         * Whether the user&#39;s wallet has been delegated. Only available if type is &#39;wallet&#39; and in the secp256k1 curve (see chain_type attribute).
         */
        public Builder delegated(@Nullable Boolean delegated) {
            this.delegated = delegated;
            return this;
        }
        
        /**
         * Index of the wallet.
         */
        public Builder walletIndex(double walletIndex) {
            this.walletIndex = walletIndex;
            return this;
        }
        
        /**
         * ID of the network the wallet is deployed on (focused on EVM).
         */
        public Builder chainId(@Nonnull String chainId) {
            Utils.checkNotNull(chainId, "chainId");
            this.chainId = chainId;
            return this;
        }
        
        /**
         * Name of the network the wallet is deployed on.
         */
        public Builder chainType(@Nonnull LinkedAccountBitcoinSegwitEmbeddedWalletChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }
        
        /**
         * Wallet provider identifier or embedded wallet indicator.
         */
        public Builder walletClient(@Nonnull WalletClientLanvira walletClient) {
            Utils.checkNotNull(walletClient, "walletClient");
            this.walletClient = walletClient;
            return this;
        }
        
        /**
         * Wallet provider type of the wallet.
         */
        public Builder walletClientType(@Nonnull WalletClientType walletClientType) {
            Utils.checkNotNull(walletClientType, "walletClientType");
            this.walletClientType = walletClientType;
            return this;
        }
        
        /**
         * Wallet connector type of the wallet.
         */
        public Builder connectorType(@Nonnull ConnectorType connectorType) {
            Utils.checkNotNull(connectorType, "connectorType");
            this.connectorType = connectorType;
            return this;
        }
        
        /**
         * Recovery method for the wallet.
         */
        public Builder recoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
            Utils.checkNotNull(recoveryMethod, "recoveryMethod");
            this.recoveryMethod = recoveryMethod;
            return this;
        }
        
        /**
         * Embedded wallet&#39;s most recent verification time
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }
        
        /**
         * Embedded wallet&#39;s first verification time. Null if this is the first time.
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }
        
        /**
         * Embedded wallet&#39;s latest verification time. Null if this is the first time.
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }
        
        /**
         * Wallet&#39;s public key
         */
        public Builder publicKey(@Nonnull String publicKey) {
            Utils.checkNotNull(publicKey, "publicKey");
            this.publicKey = publicKey;
            return this;
        }
        
        /**
         * Throws IllegalArgumentException if any required reference field was never set. Unset
         * walletIndex and verifiedAt become 0.0.
         */
        public LinkedAccountBitcoinSegwitEmbeddedWallet build() {
            return new LinkedAccountBitcoinSegwitEmbeddedWallet(
                id, type, address, imported, delegated, 
                walletIndex, chainId, chainType, walletClient, walletClientType, 
                connectorType, recoveryMethod, verifiedAt, firstVerifiedAt, latestVerifiedAt, 
                publicKey);
        }


        /**
         * Parses the JSON literal "false" once, on first use, and is shared by every instance. The
         * constructor reads it through the outer class, so it must stay accessible from there.
         */
        private static final LazySingletonValue<Boolean> _SINGLETON_VALUE_Imported =
                new LazySingletonValue<>(
                        "imported",
                        "false",
                        new TypeReference<Boolean>() {});


        /**
         * Default for delegated. It is also evaluated only when a null is supplied to the
         * constructor.
         */
        private static final LazySingletonValue<Boolean> _SINGLETON_VALUE_Delegated =
                new LazySingletonValue<>(
                        "delegated",
                        "false",
                        new TypeReference<Boolean>() {});

    }
}

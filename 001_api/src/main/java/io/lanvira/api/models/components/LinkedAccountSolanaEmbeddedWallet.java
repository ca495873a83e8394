/*
 * Models a Solana embedded wallet linked to an account as an object that Jackson reads and writes.
 * Jackson's annotated constructor, the short constructor and Builder.build all end in the same
 * full constructor. That constructor checks the required fields for null, wraps id and the two
 * verification timestamps in JsonNullable, and fills imported and delegated from defaults held by
 * the Builder. The with methods change the same instance in place and return it, so an instance
 * can change after it is built. equals, hashCode and toString all cover the same sixteen fields
 * through Utils helpers.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import io.lanvira.api.utils.LazySingletonValue;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

public class LinkedAccountSolanaEmbeddedWallet {

    /**
     * Marked ALWAYS, so the key is written even when its value is null. Every path here wraps the
     * value with JsonNullable.of, so the field is never undefined and an unset id is written as an
     * explicit null rather than left out.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("id")
    private JsonNullable<String> id;

    @JsonProperty("type")
    private TypeWalletResponse type;

    @JsonProperty("address")
    private String address;

    /**
     * NON_ABSENT leaves the key out when the value is null. The constructor replaces null with a
     * default, but withImported(null) stores null, and after that the key is omitted.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("imported")
    private Boolean imported;

    /**
     * Follows the same rules as imported: the constructor fills in a default, but
     * withDelegated(null) clears the field.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("delegated")
    private Boolean delegated;

    /**
     * A primitive double, so it always holds a number; a Builder that never calls walletIndex
     * passes 0.0 here.
     */
    @JsonProperty("wallet_index")
    private double walletIndex;

    @JsonProperty("chain_id")
    private String chainId;

    @JsonProperty("chain_type")
    private LinkedAccountSolanaChainType chainType;

    @JsonProperty("wallet_client")
    private WalletClientLanvira walletClient;

    @JsonProperty("wallet_client_type")
    private WalletClientType walletClientType;

    /**
     * The mechanism this account used to connect the wallet to Lanvira
     */
    @JsonProperty("connector_type")
    private ConnectorType connectorType;

    /**
     * The recovery method used for the embedded wallet
     */
    @JsonProperty("recovery_method")
    private RecoveryMethod recoveryMethod;

    /**
     * Timestamp of when the most recent cryptographic signature from this account was verified
     */
    @JsonProperty("verified_at")
    private double verifiedAt;

    /**
     * Timestamp of when the first cryptographic signature from this account was verified.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("first_verified_at")
    private JsonNullable<Double> firstVerifiedAt;

    /**
     * Timestamp of when the latest cryptographic signature from this account was verified.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("latest_verified_at")
    private JsonNullable<Double> latestVerifiedAt;

    /**
     * Has no default, so null stays null; NON_ABSENT then leaves the key out, and publicKey()
     * returns an empty Optional.
     */
    @JsonInclude(Include.NON_ABSENT)
    @JsonProperty("public_key")
    private String publicKey;

    @JsonCreator
    public LinkedAccountSolanaEmbeddedWallet(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("type") @Nonnull TypeWalletResponse type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("imported") @Nullable Boolean imported,
            @JsonProperty("delegated") @Nullable Boolean delegated,
            @JsonProperty("wallet_index") double walletIndex,
            @JsonProperty("chain_id") @Nonnull String chainId,
            @JsonProperty("chain_type") @Nonnull LinkedAccountSolanaChainType chainType,
            @JsonProperty("wallet_client") @Nonnull WalletClientLanvira walletClient,
            @JsonProperty("wallet_client_type") @Nonnull WalletClientType walletClientType,
            @JsonProperty("connector_type") @Nonnull ConnectorType connectorType,
            @JsonProperty("recovery_method") @Nonnull RecoveryMethod recoveryMethod,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt,
            @JsonProperty("public_key") @Nullable String publicKey) {
        // JsonNullable.of(null) still counts as present, so a null id becomes an explicit null in
        // the output instead of a missing key.
        this.id = JsonNullable.of(id);
        // Required references are checked in parameter order, and the first null throws
        // IllegalArgumentException naming that field. For example, a Builder with neither type nor
        // address set fails on type, because type is checked first.
        this.type = Optional.ofNullable(type).orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.address = Optional.ofNullable(address).orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        // A null argument falls back to the default held by Builder._SINGLETON_VALUE_Imported,
        // which is declared from the text "false". A non-null argument, true or false, is kept as
        // given.
        this.imported = Optional.ofNullable(imported).orElse(Builder._SINGLETON_VALUE_Imported.value());
        this.delegated = Optional.ofNullable(delegated).orElse(Builder._SINGLETON_VALUE_Delegated.value());
        this.walletIndex = walletIndex;
        this.chainId = Optional.ofNullable(chainId).orElseThrow(() -> new IllegalArgumentException("chainId cannot be null"));
        this.chainType = Optional.ofNullable(chainType).orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
        this.walletClient = Optional.ofNullable(walletClient).orElseThrow(() -> new IllegalArgumentException("walletClient cannot be null"));
        this.walletClientType = Optional.ofNullable(walletClientType).orElseThrow(() -> new IllegalArgumentException("walletClientType cannot be null"));
        this.connectorType = Optional.ofNullable(connectorType).orElseThrow(() -> new IllegalArgumentException("connectorType cannot be null"));
        this.recoveryMethod = Optional.ofNullable(recoveryMethod).orElseThrow(() -> new IllegalArgumentException("recoveryMethod cannot be null"));
        this.verifiedAt = verifiedAt;
        // Both timestamps are wrapped as present even when null, which together with ALWAYS writes
        // a missing timestamp as an explicit null.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        // Stored with no default, unlike imported and delegated.
        this.publicKey = publicKey;
    }

    /**
     * A convenience constructor that takes only the required references and the two primitives.
     */
    public LinkedAccountSolanaEmbeddedWallet(
            @Nonnull TypeWalletResponse type,
            @Nonnull String address,
            double walletIndex,
            @Nonnull String chainId,
            @Nonnull LinkedAccountSolanaChainType chainType,
            @Nonnull WalletClientLanvira walletClient,
            @Nonnull WalletClientType walletClientType,
            @Nonnull ConnectorType connectorType,
            @Nonnull RecoveryMethod recoveryMethod,
            double verifiedAt) {
        // Passes null for every optional field, so imported and delegated take their defaults
        // while id and both timestamps become present nulls.
        this(null, type, address, null, null, walletIndex, chainId, chainType, walletClient, walletClientType, connectorType, recoveryMethod, verifiedAt, null, null, null);
    }

    /**
     * Returns the wrapper itself, not its value, so callers must check whether it is present and
     * still handle a null inside it.
     */
    public JsonNullable<String> id() {
        return id;
    }

    public TypeWalletResponse type() {
        return type;
    }

    public String address() {
        return address;
    }

    /**
     * Can be empty after withImported(null), because that setter skips the constructor's default.
     */
    public Optional<Boolean> imported() {
        return Optional.ofNullable(imported);
    }

    public Optional<Boolean> delegated() {
        return Optional.ofNullable(delegated);
    }

    public double walletIndex() {
        return walletIndex;
    }

    public String chainId() {
        return chainId;
    }

    public LinkedAccountSolanaChainType chainType() {
        return chainType;
    }

    public WalletClientLanvira walletClient() {
        return walletClient;
    }

    public WalletClientType walletClientType() {
        return walletClientType;
    }

    /**
     * The mechanism this account used to connect the wallet to Lanvira
     */
    public ConnectorType connectorType() {
        return connectorType;
    }

    /**
     * The recovery method used for the embedded wallet
     */
    public RecoveryMethod recoveryMethod() {
        return recoveryMethod;
    }

    /**
     * Timestamp of when the most recent cryptographic signature from this account was verified
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * Timestamp of when the first cryptographic signature from this account was verified.
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    /**
     * Timestamp of when the latest cryptographic signature from this account was verified.
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public Optional<String> publicKey() {
        return Optional.ofNullable(publicKey);
    }

    /**
     * Returns a new Builder on each call; its reference fields start as null and its doubles start
     * at 0.0.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it rather than a copy, as every with method here does.
     * Changing an instance that is already a key in a HashMap or HashSet changes its hashCode
     * while it sits in that collection.
     */
    public LinkedAccountSolanaEmbeddedWallet withId(@Nullable String id) {
        this.id = JsonNullable.of(id);
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withType(@Nonnull TypeWalletResponse type) {
        // Required fields go through Utils.checkNotNull with the field name, matching the null
        // checks the constructor makes for the same fields.
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withAddress(@Nonnull String address) {
        this.address = Utils.checkNotNull(address, "address");
        return this;
    }

    /**
     * Unlike the constructor, this stores null as given with no default, so imported() becomes
     * empty and the key is left out of the JSON.
     */
    public LinkedAccountSolanaEmbeddedWallet withImported(@Nullable Boolean imported) {
        this.imported = imported;
        return this;
    }

    /**
     * Stores null as given, like withImported, so no default takes its place.
     */
    public LinkedAccountSolanaEmbeddedWallet withDelegated(@Nullable Boolean delegated) {
        this.delegated = delegated;
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withWalletIndex(double walletIndex) {
        this.walletIndex = walletIndex;
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withChainId(@Nonnull String chainId) {
        this.chainId = Utils.checkNotNull(chainId, "chainId");
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withChainType(@Nonnull LinkedAccountSolanaChainType chainType) {
        this.chainType = Utils.checkNotNull(chainType, "chainType");
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withWalletClient(@Nonnull WalletClientLanvira walletClient) {
        this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withWalletClientType(@Nonnull WalletClientType walletClientType) {
        this.walletClientType = Utils.checkNotNull(walletClientType, "walletClientType");
        return this;
    }

    /**
     * The mechanism this account used to connect the wallet to Lanvira
     */
    public LinkedAccountSolanaEmbeddedWallet withConnectorType(@Nonnull ConnectorType connectorType) {
        this.connectorType = Utils.checkNotNull(connectorType, "connectorType");
        return this;
    }

    /**
     * The recovery method used for the embedded wallet
     */
    public LinkedAccountSolanaEmbeddedWallet withRecoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
        this.recoveryMethod = Utils.checkNotNull(recoveryMethod, "recoveryMethod");
        return this;
    }

    /**
     * Timestamp of when the most recent cryptographic signature from this account was verified
     */
    public LinkedAccountSolanaEmbeddedWallet withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * Timestamp of when the first cryptographic signature from this account was verified.
     */
    public LinkedAccountSolanaEmbeddedWallet withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Wraps even null as present, so passing null writes an explicit null instead of removing
        // the key.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * Timestamp of when the latest cryptographic signature from this account was verified.
     */
    public LinkedAccountSolanaEmbeddedWallet withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        // Behaves like withFirstVerifiedAt: null is kept as a present null.
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    public LinkedAccountSolanaEmbeddedWallet withPublicKey(@Nullable String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountSolanaEmbeddedWallet other = (LinkedAccountSolanaEmbeddedWallet) o;
        // Compares all sixteen fields through Utils.enhancedDeepEquals. Any field added here must
        // also be added to enhancedHash in hashCode, or two equal objects could hash differently.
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
        // Hashes the same sixteen fields that equals compares, in declaration order.
        return Utils.enhancedHash(
            id, type, address, imported, delegated, walletIndex, chainId, chainType, walletClient,
            walletClientType, connectorType, recoveryMethod, verifiedAt, firstVerifiedAt,
            latestVerifiedAt, publicKey);
    }

    @Override
    public String toString() {
        // Pairs each field name with its value; id and the two timestamps go in as JsonNullable
        // wrappers, not as their unwrapped values.
        return Utils.toString(LinkedAccountSolanaEmbeddedWallet.class,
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
     * Collects values in plain fields and passes them all to the full constructor in build, so the
     * null checks and defaults take effect only when build is called. It also holds the two lazy
     * defaults that the outer constructor reads.
     */
    public final static class Builder {

        /**
         * A plain String here; the constructor wraps it in JsonNullable, so an id that is never
         * set becomes an explicit null.
         */
        private String id;

        private TypeWalletResponse type;

        private String address;

        private Boolean imported;

        private Boolean delegated;

        /**
         * A primitive, so an unset walletIndex, like an unset verifiedAt, reaches the constructor
         * as 0.0 instead of failing.
         */
        private double walletIndex;

        private String chainId;

        private LinkedAccountSolanaChainType chainType;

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

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public Builder type(@Nonnull TypeWalletResponse type) {
            // Setters for required fields check for null right away, but a required field that is
            // never set stays null until build throws.
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder address(@Nonnull String address) {
            this.address = Utils.checkNotNull(address, "address");
            return this;
        }

        /**
         * A null here is replaced by the default at build time, unlike withImported on the outer
         * class, which stores null.
         */
        public Builder imported(@Nullable Boolean imported) {
            this.imported = imported;
            return this;
        }

        public Builder delegated(@Nullable Boolean delegated) {
            this.delegated = delegated;
            return this;
        }

        public Builder walletIndex(double walletIndex) {
            this.walletIndex = walletIndex;
            return this;
        }

        public Builder chainId(@Nonnull String chainId) {
            this.chainId = Utils.checkNotNull(chainId, "chainId");
            return this;
        }

        public Builder chainType(@Nonnull LinkedAccountSolanaChainType chainType) {
            this.chainType = Utils.checkNotNull(chainType, "chainType");
            return this;
        }

        public Builder walletClient(@Nonnull WalletClientLanvira walletClient) {
            this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
            return this;
        }

        public Builder walletClientType(@Nonnull WalletClientType walletClientType) {
            this.walletClientType = Utils.checkNotNull(walletClientType, "walletClientType");
            return this;
        }

        /**
         * The mechanism this account used to connect the wallet to Lanvira
         */
        public Builder connectorType(@Nonnull ConnectorType connectorType) {
            this.connectorType = Utils.checkNotNull(connectorType, "connectorType");
            return this;
        }

        /**
         * The recovery method used for the embedded wallet
         */
        public Builder recoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
            this.recoveryMethod = Utils.checkNotNull(recoveryMethod, "recoveryMethod");
            return this;
        }

        /**
         * Timestamp of when the most recent cryptographic signature from this account was verified
         */
        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }

        /**
         * Timestamp of when the first cryptographic signature from this account was verified.
         */
        public Builder firstVerifiedAt(@Nullable Double firstVerifiedAt) {
            // Stays a plain Double until build, where the constructor wraps it so that null
            // becomes a present null.
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * Timestamp of when the latest cryptographic signature from this account was verified.
         */
        public Builder latestVerifiedAt(@Nullable Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        public Builder publicKey(@Nullable String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        /**
         * Throws IllegalArgumentException from the constructor if any of the eight required
         * references was never set.
         */
        public LinkedAccountSolanaEmbeddedWallet build() {
            return new LinkedAccountSolanaEmbeddedWallet(
                id, type, address, imported, delegated, walletIndex, chainId, chainType, walletClient, 
                walletClientType, connectorType, recoveryMethod, verifiedAt, firstVerifiedAt, 
                latestVerifiedAt, publicKey);
        }
        /**
         * Static and shared by every instance; the outer constructor calls value() on it whenever
         * imported is null. It is declared with the key "imported", the text "false" and a Boolean
         * TypeReference.
         */
        private static final LazySingletonValue<Boolean> _SINGLETON_VALUE_Imported =
                new LazySingletonValue<>(
                        "imported", 
                        "false", 
                        new TypeReference<Boolean>() {});

        /**
         * Built the same way for delegated, also from the text "false", and read only when
         * delegated is null.
         */
        private static final LazySingletonValue<Boolean> _SINGLETON_VALUE_Delegated =
                new LazySingletonValue<>(
                        "delegated", 
                        "false", 
                        new TypeReference<Boolean>() {});

    }
}

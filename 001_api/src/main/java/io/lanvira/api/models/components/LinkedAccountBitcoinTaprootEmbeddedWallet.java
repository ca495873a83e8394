/*
 * Holds one linked Bitcoin Taproot embedded wallet as read from or written to JSON, with sixteen
 * properties mapped to snake_case keys. Instances come from the Jackson creator constructor, from
 * a shorter constructor that takes only the required fields, or from the Builder. Every path ends
 * in the full constructor, which passes the nine required references through Utils.checkNotNull
 * and wraps the id and both verification timestamps in JsonNullable. Optional booleans are kept as
 * nullable fields and exposed as Optional, while equals, hashCode and toString all walk the same
 * sixteen fields in the same order.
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
 * An embedded Bitcoin Taproot wallet linked to a user.
 */
public class LinkedAccountBitcoinTaprootEmbeddedWallet {

    /**
     * Unique ID of the wallet to be used as an owner
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("id")
    private JsonNullable<String> id;

    @JsonProperty("type")
    private TypeWalletResponse type;

    /**
     * Address of the wallet
     */
    @JsonProperty("address")
    private String address;

    /**
     * Whether the address was imported by the app
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("imported")
    private Boolean imported;

    /**
     * Whether the wallet has been delegated
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("delegated")
    private Boolean delegated;

    /**
     * Primitive double, so it is never null; a Builder whose walletIndex setter is never called
     * builds with 0.0.
     */
    @JsonProperty("wallet_index")
    private double walletIndex;

    @JsonProperty("chain_id")
    private String chainId;

    @JsonProperty("chain_type")
    private LinkedAccountBitcoinTaprootEmbeddedWalletChainType chainType;

    @JsonProperty("wallet_client")
    private WalletClientLanvira walletClient;

    @JsonProperty("wallet_client_type")
    private WalletClientType walletClientType;

    @JsonProperty("connector_type")
    private ConnectorType connectorType;

    @JsonProperty("recovery_method")
    private RecoveryMethod recoveryMethod;

    /**
     * Primitive, unlike the two JsonNullable timestamps below; an unset Builder value becomes 0.0.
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

    @JsonProperty("public_key")
    private String publicKey;

    /**
     * Jackson calls this creator with every key; for reference parameters a missing key arrives as
     * null, which then meets the checks below.
     */
    @JsonCreator
    public LinkedAccountBitcoinTaprootEmbeddedWallet(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("type") @Nonnull TypeWalletResponse type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("imported") @Nullable Boolean imported,
            @JsonProperty("delegated") @Nullable Boolean delegated,
            @JsonProperty("wallet_index") double walletIndex,
            @JsonProperty("chain_id") @Nonnull String chainId,
            @JsonProperty("chain_type") @Nonnull LinkedAccountBitcoinTaprootEmbeddedWalletChainType chainType,
            @JsonProperty("wallet_client") @Nonnull WalletClientLanvira walletClient,
            @JsonProperty("wallet_client_type") @Nonnull WalletClientType walletClientType,
            @JsonProperty("connector_type") @Nonnull ConnectorType connectorType,
            @JsonProperty("recovery_method") @Nonnull RecoveryMethod recoveryMethod,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt,
            @JsonProperty("public_key") @Nonnull String publicKey) {
        // JsonNullable.of always yields a present value, even for a null id, so with ALWAYS
        // inclusion the key is written as "id": null rather than left out.
        this.id = JsonNullable.of(id);
        this.type = Utils.checkNotNull(type, "type");
        this.address = Utils.checkNotNull(address, "address");
        // Stored as given; a null here means absent, which NON_ABSENT leaves out of the JSON and
        // the getter reports as Optional.empty().
        this.imported = imported;
        this.delegated = delegated;
        this.walletIndex = walletIndex;
        this.chainId = Utils.checkNotNull(chainId, "chainId");
        this.chainType = Utils.checkNotNull(chainType, "chainType");
        this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
        this.walletClientType = Utils.checkNotNull(walletClientType, "walletClientType");
        this.connectorType = Utils.checkNotNull(connectorType, "connectorType");
        this.recoveryMethod = Utils.checkNotNull(recoveryMethod, "recoveryMethod");
        this.verifiedAt = verifiedAt;
        // Same treatment as id: a null timestamp becomes a present JsonNullable holding null, so
        // both keys are always emitted.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
    }

    /**
     * Fills id, imported, delegated and both verification timestamps with null. Traced through the
     * main constructor, id() then returns a present JsonNullable holding null and imported()
     * returns Optional.empty(), so the JSON keeps "id": null but drops "imported".
     */
    public LinkedAccountBitcoinTaprootEmbeddedWallet(@Nonnull TypeWalletResponse type, @Nonnull String address, double walletIndex, @Nonnull String chainId, @Nonnull LinkedAccountBitcoinTaprootEmbeddedWalletChainType chainType, @Nonnull WalletClientLanvira walletClient, @Nonnull WalletClientType walletClientType, @Nonnull ConnectorType connectorType, @Nonnull RecoveryMethod recoveryMethod, double verifiedAt, @Nonnull String publicKey) {
        this(null, type, address, null, null, walletIndex, chainId, chainType, walletClient, walletClientType, connectorType, recoveryMethod, verifiedAt, null, null, publicKey);
    }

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
     * Wraps on each call, so the field stays a plain nullable Boolean and callers never receive
     * null.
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

    public LinkedAccountBitcoinTaprootEmbeddedWalletChainType chainType() {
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

    public RecoveryMethod recoveryMethod() {
        return recoveryMethod;
    }

    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * Returns the wrapper itself; the one built by the constructor is always present but may hold
     * null, so callers need to check the held value too.
     */
    public JsonNullable<Double> firstVerifiedAt() {
        return firstVerifiedAt;
    }

    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    public String publicKey() {
        return publicKey;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountBitcoinTaprootEmbeddedWallet other = (LinkedAccountBitcoinTaprootEmbeddedWallet) o;
        // Compares all sixteen fields, including the JsonNullable wrappers themselves and the two
        // primitive doubles, which are boxed for the call.
        return Utils.enhancedDeepEquals(this.id, other.id)
                && Utils.enhancedDeepEquals(this.type, other.type)
                && Utils.enhancedDeepEquals(this.address, other.address)
                && Utils.enhancedDeepEquals(this.imported, other.imported)
                && Utils.enhancedDeepEquals(this.delegated, other.delegated)
                && Utils.enhancedDeepEquals(this.walletIndex, other.walletIndex)
                && Utils.enhancedDeepEquals(this.chainId, other.chainId)
                && Utils.enhancedDeepEquals(this.chainType, other.chainType)
                && Utils.enhancedDeepEquals(this.walletClient, other.walletClient)
                && Utils.enhancedDeepEquals(this.walletClientType, other.walletClientType)
                && Utils.enhancedDeepEquals(this.connectorType, other.connectorType)
                && Utils.enhancedDeepEquals(this.recoveryMethod, other.recoveryMethod)
                && Utils.enhancedDeepEquals(this.verifiedAt, other.verifiedAt)
                && Utils.enhancedDeepEquals(this.firstVerifiedAt, other.firstVerifiedAt)
                && Utils.enhancedDeepEquals(this.latestVerifiedAt, other.latestVerifiedAt)
                && Utils.enhancedDeepEquals(this.publicKey, other.publicKey);
    }

    @Override
    public int hashCode() {
        // The field list must stay in step with equals; adding a field to one but not the other
        // lets equal objects hash differently.
        return Utils.enhancedHash(id, type, address, imported, delegated, walletIndex, chainId, chainType, walletClient, walletClientType, connectorType, recoveryMethod, verifiedAt, firstVerifiedAt, latestVerifiedAt, publicKey);
    }

    @Override
    public String toString() {
        // Passes the raw fields, so id and the timestamps appear as their JsonNullable wrappers
        // and imported and delegated as possibly null Booleans.
        return Utils.toString(LinkedAccountBitcoinTaprootEmbeddedWallet.class,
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
     * Collects raw values, with nullable ones left unwrapped; nothing is checked as a whole until
     * build() hands everything to the full constructor.
     */
    public static final class Builder {
        /**
         * A plain String here; the JsonNullable wrapping happens only in the constructor.
         */
        private String id;
        private TypeWalletResponse type;
        private String address;
        private Boolean imported;
        private Boolean delegated;
        /**
         * Defaults to 0.0, like verifiedAt, if its setter is never called.
         */
        private double walletIndex;
        private String chainId;
        private LinkedAccountBitcoinTaprootEmbeddedWalletChainType chainType;
        private WalletClientLanvira walletClient;
        private WalletClientType walletClientType;
        private ConnectorType connectorType;
        private RecoveryMethod recoveryMethod;
        private double verifiedAt;
        private Double firstVerifiedAt;
        private Double latestVerifiedAt;
        private String publicKey;

        private Builder() {}

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        /**
         * Runs the same checkNotNull as the constructor, but at set time.
         */
        public Builder type(@Nonnull TypeWalletResponse type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        public Builder address(@Nonnull String address) {
            this.address = Utils.checkNotNull(address, "address");
            return this;
        }

        /**
         * Accepts null, which clears any earlier value and leaves the key out of the JSON.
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

        public Builder chainType(@Nonnull LinkedAccountBitcoinTaprootEmbeddedWalletChainType chainType) {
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

        public Builder connectorType(@Nonnull ConnectorType connectorType) {
            this.connectorType = Utils.checkNotNull(connectorType, "connectorType");
            return this;
        }

        public Builder recoveryMethod(@Nonnull RecoveryMethod recoveryMethod) {
            this.recoveryMethod = Utils.checkNotNull(recoveryMethod, "recoveryMethod");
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

        public Builder publicKey(@Nonnull String publicKey) {
            this.publicKey = Utils.checkNotNull(publicKey, "publicKey");
            return this;
        }

        /**
         * A required field that was never set is still null here and meets the constructor's
         * checkNotNull; nothing else verifies that setters were called.
         */
        public LinkedAccountBitcoinTaprootEmbeddedWallet build() {
            return new LinkedAccountBitcoinTaprootEmbeddedWallet(id, type, address, imported, delegated, walletIndex, chainId, chainType, walletClient, walletClientType, connectorType, recoveryMethod, verifiedAt, firstVerifiedAt, latestVerifiedAt, publicKey);
        }
    }
}

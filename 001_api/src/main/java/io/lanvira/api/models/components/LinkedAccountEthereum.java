/*
 * Holds one linked account record with its type, address, chain details, wallet client and
 * verification times, and maps it to and from JSON through Jackson annotations. Deserialization
 * runs through the annotated constructor, which rejects null for the four required references. The
 * builder and the plain constructor both end in that same constructor, so the null checks hold on
 * every creation path. The with methods change the instance in place and return it, so one object
 * is shared rather than copied. The two later verification times are kept in JsonNullable wrappers
 * so that a null value still appears in the output.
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
 * Instances are mutable through the with methods, and equals and hashCode read every field.
 * Changing a field after the object has gone into a hash-based collection therefore changes its
 * hash.
 */
public class LinkedAccountEthereum {

    /**
     * Type of the linked account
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
     * Blockchain network type
     */
    @JsonProperty("chain_type")
    private LinkedAccountEthereumChainType chainType;

    /**
     * Required: the constructor and both setters refuse null for this field, and it carries no
     * inclusion rule of its own.
     */
    @JsonProperty("wallet_client")
    private WalletClientUnknown walletClient;

    /**
     * Type of wallet client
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
     * A primitive, so it can never be null. When it is not set, as with a builder whose verifiedAt
     * is never called, it stays 0.0.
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

    /**
     * Jackson calls this constructor with each JSON property mapped by name. Fields missing from
     * the JSON arrive as null, and verifiedAt arrives as 0.0. Any null among type, address,
     * chainType or walletClient fails here.
     */
    @JsonCreator
    public LinkedAccountEthereum(
            @JsonProperty("type") @Nonnull TypeWalletResponse type,
            @JsonProperty("address") @Nonnull String address,
            @JsonProperty("chain_id") @Nullable String chainId,
            @JsonProperty("chain_type") @Nonnull LinkedAccountEthereumChainType chainType,
            @JsonProperty("wallet_client") @Nonnull WalletClientUnknown walletClient,
            @JsonProperty("wallet_client_type") @Nullable WalletClientType walletClientType,
            @JsonProperty("connector_type") @Nullable String connectorType,
            @JsonProperty("verified_at") double verifiedAt,
            @JsonProperty("first_verified_at") @Nullable Double firstVerifiedAt,
            @JsonProperty("latest_verified_at") @Nullable Double latestVerifiedAt) {
        // Optional.ofNullable plus orElseThrow turns a null into an IllegalArgumentException that
        // names the field. For example, a payload without "type" fails with "type cannot be null"
        // before any other field is assigned.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.address = Optional.ofNullable(address)
                .orElseThrow(() -> new IllegalArgumentException("address cannot be null"));
        // The optional fields are stored as given, null included. NON_ABSENT then leaves them out
        // of the serialized JSON when they are null.
        this.chainId = chainId;
        this.chainType = Optional.ofNullable(chainType)
                .orElseThrow(() -> new IllegalArgumentException("chainType cannot be null"));
        this.walletClient = Optional.ofNullable(walletClient)
                .orElseThrow(() -> new IllegalArgumentException("walletClient cannot be null"));
        this.walletClientType = walletClientType;
        this.connectorType = connectorType;
        this.verifiedAt = verifiedAt;
        // JsonNullable.of wraps null as a present value rather than undefined. Together with
        // Include.ALWAYS, a missing first_verified_at is written back as an explicit null.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
    }

    /**
     * Covers only the required values. It delegates with null for every optional one, so both
     * verification wrappers end up holding null rather than a number.
     */
    public LinkedAccountEthereum(@Nonnull TypeWalletResponse type, @Nonnull String address,
            @Nonnull LinkedAccountEthereumChainType chainType, @Nonnull WalletClientUnknown walletClient,
            double verifiedAt) {
        this(type, address, null, chainType, walletClient, null, null, verifiedAt, null, null);
    }

    /**
     * Type of the linked account
     */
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
     * ID of the chain that this address is connected to
     */
    public Optional<String> chainId() {
        // The raw field may be null, so the getter wraps it. Callers get Optional.empty() instead
        // of null.
        return Optional.ofNullable(chainId);
    }

    /**
     * Blockchain network type
     */
    public LinkedAccountEthereumChainType chainType() {
        return chainType;
    }

    public WalletClientUnknown walletClient() {
        return walletClient;
    }

    /**
     * Type of wallet client
     */
    public Optional<WalletClientType> walletClientType() {
        return Optional.ofNullable(walletClientType);
    }

    /**
     * The specific connector type used by the wallet
     */
    public Optional<String> connectorType() {
        return Optional.ofNullable(connectorType);
    }

    /**
     * Returns 0.0 when no value was supplied, which cannot be told apart from a real zero.
     */
    public double verifiedAt() {
        return verifiedAt;
    }

    /**
     * Timestamp of the first verification for this linked account
     */
    public JsonNullable<Double> firstVerifiedAt() {
        // Every assignment shown goes through JsonNullable.of, so this wrapper is always present
        // and holds either a number or null.
        return firstVerifiedAt;
    }

    /**
     * Timestamp of the most recent verification for this linked account
     */
    public JsonNullable<Double> latestVerifiedAt() {
        return latestVerifiedAt;
    }

    /**
     * The Builder's constructor is private, so this method is the only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Type of the linked account
     */
    public LinkedAccountEthereum withType(@Nonnull TypeWalletResponse type) {
        // Required fields go through Utils.checkNotNull, while the nullable setters below assign
        // directly. The object is changed and returned, not copied.
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * Address of the wallet
     */
    public LinkedAccountEthereum withAddress(@Nonnull String address) {
        this.address = Utils.checkNotNull(address, "address");
        return this;
    }

    /**
     * ID of the chain that this address is connected to
     */
    public LinkedAccountEthereum withChainId(@Nullable String chainId) {
        this.chainId = chainId;
        return this;
    }

    /**
     * Blockchain network type
     */
    public LinkedAccountEthereum withChainType(@Nonnull LinkedAccountEthereumChainType chainType) {
        this.chainType = Utils.checkNotNull(chainType, "chainType");
        return this;
    }

    public LinkedAccountEthereum withWalletClient(@Nonnull WalletClientUnknown walletClient) {
        this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
        return this;
    }

    /**
     * Type of wallet client
     */
    public LinkedAccountEthereum withWalletClientType(@Nullable WalletClientType walletClientType) {
        this.walletClientType = walletClientType;
        return this;
    }

    /**
     * The specific connector type used by the wallet
     */
    public LinkedAccountEthereum withConnectorType(@Nullable String connectorType) {
        this.connectorType = connectorType;
        return this;
    }

    public LinkedAccountEthereum withVerifiedAt(double verifiedAt) {
        this.verifiedAt = verifiedAt;
        return this;
    }

    /**
     * Timestamp of the first verification for this linked account
     */
    public LinkedAccountEthereum withFirstVerifiedAt(@Nullable Double firstVerifiedAt) {
        // Wraps the value in a new JsonNullable, so passing null stores a present null instead of
        // leaving the field undefined.
        this.firstVerifiedAt = JsonNullable.of(firstVerifiedAt);
        return this;
    }

    /**
     * Timestamp of the most recent verification for this linked account
     */
    public LinkedAccountEthereum withLatestVerifiedAt(@Nullable Double latestVerifiedAt) {
        this.latestVerifiedAt = JsonNullable.of(latestVerifiedAt);
        return this;
    }

    /**
     * Uses getClass instead of instanceof, so a subclass instance never equals a plain
     * LinkedAccountEthereum even with the same field values.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountEthereum other = (LinkedAccountEthereum) o;
        // The JsonNullable wrappers are compared as wrappers, so two objects that both hold a
        // present null are equal. verifiedAt is boxed for the comparison.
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

    /**
     * Hashes the same ten fields that equals compares, in the same order, which keeps equal
     * objects at equal hash codes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(type, address, chainId, chainType, walletClient, walletClientType, connectorType,
                verifiedAt, firstVerifiedAt, latestVerifiedAt);
    }

    /**
     * Output follows the Java field names, such as chainId, not the JSON names such as chain_id.
     */
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountEthereum.class, "type", type, "address", address, "chainId", chainId,
                "chainType", chainType, "walletClient", walletClient, "walletClientType", walletClientType,
                "connectorType", connectorType, "verifiedAt", verifiedAt, "firstVerifiedAt", firstVerifiedAt,
                "latestVerifiedAt", latestVerifiedAt);
    }

    /**
     * Holds unwrapped values and only creates JsonNullable wrappers when build passes them to the
     * constructor.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final static class Builder {

        private TypeWalletResponse type;

        private String address;

        private String chainId;

        private LinkedAccountEthereumChainType chainType;

        private WalletClientUnknown walletClient;

        private WalletClientType walletClientType;

        private String connectorType;

        /**
         * Starts at 0.0, so building without calling verifiedAt gives an account whose verifiedAt
         * is zero.
         */
        private double verifiedAt;

        /**
         * Plain Double, where null means not set. The constructor turns it into a present-null
         * JsonNullable.
         */
        private Double firstVerifiedAt;

        private Double latestVerifiedAt;

        private Builder() {
          // force use of static builder() method
        }

        /**
         * Type of the linked account
         */
        public Builder type(@Nonnull TypeWalletResponse type) {
            // Checks for null as soon as the value is set, so a null here fails at this call and
            // not later at build time.
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        /**
         * Address of the wallet
         */
        public Builder address(@Nonnull String address) {
            this.address = Utils.checkNotNull(address, "address");
            return this;
        }

        /**
         * ID of the chain that this address is connected to
         */
        public Builder chainId(@Nullable String chainId) {
            // Nullable setters accept null and simply clear any earlier value.
            this.chainId = chainId;
            return this;
        }

        /**
         * Blockchain network type
         */
        public Builder chainType(@Nonnull LinkedAccountEthereumChainType chainType) {
            this.chainType = Utils.checkNotNull(chainType, "chainType");
            return this;
        }

        public Builder walletClient(@Nonnull WalletClientUnknown walletClient) {
            this.walletClient = Utils.checkNotNull(walletClient, "walletClient");
            return this;
        }

        /**
         * Type of wallet client
         */
        public Builder walletClientType(@Nullable WalletClientType walletClientType) {
            this.walletClientType = walletClientType;
            return this;
        }

        /**
         * The specific connector type used by the wallet
         */
        public Builder connectorType(@Nullable String connectorType) {
            this.connectorType = connectorType;
            return this;
        }

        public Builder verifiedAt(double verifiedAt) {
            this.verifiedAt = verifiedAt;
            return this;
        }


        /**
         * Timestamp of the first verification for this linked account
         */
        public Builder firstVerifiedAt(@Nullable  Double firstVerifiedAt) {
            this.firstVerifiedAt = firstVerifiedAt;
            return this;
        }

        /**
         * Timestamp of the most recent verification for this linked account
         */
        public Builder latestVerifiedAt(@Nullable  Double latestVerifiedAt) {
            this.latestVerifiedAt = latestVerifiedAt;
            return this;
        }

        public LinkedAccountEthereum build() {
            // Delegates to the JSON constructor, so required fields that were never set are caught
            // here. For example, builder().address("a").build() fails with "type cannot be null".
            return new LinkedAccountEthereum(
                type, address, chainId, chainType, walletClient, walletClientType,
                        connectorType, verifiedAt, firstVerifiedAt, latestVerifiedAt);
        }
    }
}

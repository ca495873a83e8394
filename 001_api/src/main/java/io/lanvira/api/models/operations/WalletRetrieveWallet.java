/*
 * Models one wallet as returned by a lookup. It has the same nine JSON keys as the creation
 * response, but its signer entries are WalletRetrieveAdditionalSigner objects. Jackson reads JSON
 * through the @JsonCreator constructor. Java code can instead use the six-argument constructor,
 * which fills the three Optional fields with Optional.empty(), or call builder(), the setters and
 * build(), which ends in the same nine-argument constructor. The with methods later replace fields
 * on the same object and return it, and lists are kept by reference throughout.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.WalletChainType;
import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Mutable value type: equality and hash follow the current fields, so an instance must not be
 * changed while it sits in a hash-based collection.
 */
public class WalletRetrieveWallet {

    @JsonProperty("id")
    private String id;

    @JsonProperty("address")
    private String address;

    /**
     * With NON_ABSENT, an empty publicKey is dropped from written JSON instead of appearing as
     * "public_key": null. owner_id and exported_at below behave the same way.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key")
    private Optional<String> publicKey;

    /**
     * Primitive, so a value is always held, and the JSON number is stored with its fraction.
     */
    @JsonProperty("created_at")
    private double createdAt;

    @JsonProperty("chain_type")
    private WalletChainType chainType;

    @JsonProperty("policy_ids")
    private List<String> policyIds;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private Optional<String> ownerId;

    /**
     * Each element is a WalletRetrieveAdditionalSigner, so equals compares these lists element by
     * element, in order, by signer_id string.
     */
    @JsonProperty("additional_signers")
    private List<WalletRetrieveAdditionalSigner> additionalSigners;

    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("exported_at")
    private Optional<Double> exportedAt;

    /**
     * Each argument, the Optional wrappers included, goes to Utils.checkNotNull before any field
     * is written. The values are then stored without copying.
     */
    @JsonCreator
    public WalletRetrieveWallet(
            @JsonProperty("id") String id,
            @JsonProperty("address") String address,
            @JsonProperty("public_key") Optional<String> publicKey,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("chain_type") WalletChainType chainType,
            @JsonProperty("policy_ids") List<String> policyIds,
            @JsonProperty("owner_id") Optional<String> ownerId,
            @JsonProperty("additional_signers") List<WalletRetrieveAdditionalSigner> additionalSigners,
            @JsonProperty("exported_at") Optional<Double> exportedAt) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(address, "address");
        Utils.checkNotNull(publicKey, "publicKey");
        // Boxing a double can never give null, so this call receives a non-null value for every
        // createdAt, including NaN and infinities.
        Utils.checkNotNull(createdAt, "createdAt");
        Utils.checkNotNull(chainType, "chainType");
        Utils.checkNotNull(policyIds, "policyIds");
        Utils.checkNotNull(ownerId, "ownerId");
        Utils.checkNotNull(additionalSigners, "additionalSigners");
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.id = id;
        this.address = address;
        this.publicKey = publicKey;
        this.createdAt = createdAt;
        this.chainType = chainType;
        this.policyIds = policyIds;
        this.ownerId = ownerId;
        this.additionalSigners = additionalSigners;
        this.exportedAt = exportedAt;
    }
    
    /**
     * Leaves publicKey, ownerId and exportedAt as Optional.empty(). To set them, use the with
     * methods afterwards or build through builder().
     */
    public WalletRetrieveWallet(
            String id,
            String address,
            double createdAt,
            WalletChainType chainType,
            List<String> policyIds,
            List<WalletRetrieveAdditionalSigner> additionalSigners) {
        this(id, address, Optional.empty(), createdAt, chainType, policyIds, Optional.empty(), additionalSigners, Optional.empty());
    }

    @JsonIgnore
    public String id() {
        return id;
    }

    @JsonIgnore
    public String address() {
        return address;
    }

    @JsonIgnore
    public Optional<String> publicKey() {
        return publicKey;
    }

    @JsonIgnore
    public double createdAt() {
        return createdAt;
    }

    @JsonIgnore
    public WalletChainType chainType() {
        return chainType;
    }

    /**
     * The returned list is the stored one, not a copy. A caller who adds an element changes this
     * object's equals and hashCode results.
     */
    @JsonIgnore
    public List<String> policyIds() {
        return policyIds;
    }

    @JsonIgnore
    public Optional<String> ownerId() {
        return ownerId;
    }

    @JsonIgnore
    public List<WalletRetrieveAdditionalSigner> additionalSigners() {
        return additionalSigners;
    }

    @JsonIgnore
    public Optional<Double> exportedAt() {
        return exportedAt;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Overwrites the field on this object and returns this, so chained calls such as
     * withId("a").withAddress("b") all act on one instance.
     */
    public WalletRetrieveWallet withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public WalletRetrieveWallet withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    public WalletRetrieveWallet withPublicKey(String publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = Optional.ofNullable(publicKey);
        return this;
    }

    public WalletRetrieveWallet withPublicKey(Optional<String> publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = publicKey;
        return this;
    }

    public WalletRetrieveWallet withCreatedAt(double createdAt) {
        Utils.checkNotNull(createdAt, "createdAt");
        this.createdAt = createdAt;
        return this;
    }

    public WalletRetrieveWallet withChainType(WalletChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public WalletRetrieveWallet withPolicyIds(List<String> policyIds) {
        Utils.checkNotNull(policyIds, "policyIds");
        this.policyIds = policyIds;
        return this;
    }

    /**
     * Stores Optional.ofNullable of the given string. To make owner_id absent again, pass
     * Optional.empty() to the overload below.
     */
    public WalletRetrieveWallet withOwnerId(String ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = Optional.ofNullable(ownerId);
        return this;
    }

    public WalletRetrieveWallet withOwnerId(Optional<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }

    public WalletRetrieveWallet withAdditionalSigners(List<WalletRetrieveAdditionalSigner> additionalSigners) {
        Utils.checkNotNull(additionalSigners, "additionalSigners");
        this.additionalSigners = additionalSigners;
        return this;
    }

    /**
     * The argument is autoboxed first, so the stored Optional is never empty:
     * withExportedAt(Double.NaN) keeps Optional.of(NaN).
     */
    public WalletRetrieveWallet withExportedAt(double exportedAt) {
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.exportedAt = Optional.ofNullable(exportedAt);
        return this;
    }

    public WalletRetrieveWallet withExportedAt(Optional<Double> exportedAt) {
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.exportedAt = exportedAt;
        return this;
    }


    /**
     * Requires the exact same runtime class and all nine fields equal. createdAt is compared as a
     * boxed Double, so NaN matches NaN but 0.0 does not match -0.0. The signer lists compare
     * through WalletRetrieveAdditionalSigner.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletRetrieveWallet other = (WalletRetrieveWallet) o;
        return 
            Objects.deepEquals(this.id, other.id) &&
            Objects.deepEquals(this.address, other.address) &&
            Objects.deepEquals(this.publicKey, other.publicKey) &&
            Objects.deepEquals(this.createdAt, other.createdAt) &&
            Objects.deepEquals(this.chainType, other.chainType) &&
            Objects.deepEquals(this.policyIds, other.policyIds) &&
            Objects.deepEquals(this.ownerId, other.ownerId) &&
            Objects.deepEquals(this.additionalSigners, other.additionalSigners) &&
            Objects.deepEquals(this.exportedAt, other.exportedAt);
    }
    
    /**
     * Uses Objects.hash over the same fields, in the same order, as equals, so equal instances
     * hash alike. The boxed Double hash also tells 0.0 from -0.0, which matches equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
            id,
            address,
            publicKey,
            createdAt,
            chainType,
            policyIds,
            ownerId,
            additionalSigners,
            exportedAt);
    }
    
    /**
     * Labels use the Java field names, for example publicKey rather than public_key.
     */
    @Override
    public String toString() {
        return Utils.toString(WalletRetrieveWallet.class,
                "id", id,
                "address", address,
                "publicKey", publicKey,
                "createdAt", createdAt,
                "chainType", chainType,
                "policyIds", policyIds,
                "ownerId", ownerId,
                "additionalSigners", additionalSigners,
                "exportedAt", exportedAt);
    }
    
    /**
     * Accumulates values across setter calls; nothing is validated until build() reaches the
     * constructor.
     */
    public static final class Builder {
        private String id;
        private String address;
        /**
         * Starts empty, like the other Optional fields, so the optional keys need no setter call.
         */
        private Optional<String> publicKey = Optional.empty();
        /**
         * Null until createdAt(...) runs. build() unboxes it for the primitive parameter, so a
         * missing createdAt ends in a NullPointerException.
         */
        private Double createdAt;
        private WalletChainType chainType;
        private List<String> policyIds;
        private Optional<String> ownerId = Optional.empty();
        private List<WalletRetrieveAdditionalSigner> additionalSigners;
        private Optional<Double> exportedAt = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        
        public Builder id(String id) {
            Utils.checkNotNull(id, "id");
            this.id = id;
            return this;
        }
        
        public Builder address(String address) {
            Utils.checkNotNull(address, "address");
            this.address = address;
            return this;
        }

        public Builder publicKey(String publicKey) {
            Utils.checkNotNull(publicKey, "publicKey");
            this.publicKey = Optional.ofNullable(publicKey);
            return this;
        }

        public Builder publicKey(Optional<String> publicKey) {
            Utils.checkNotNull(publicKey, "publicKey");
            this.publicKey = publicKey;
            return this;
        }

        public Builder createdAt(double createdAt) {
            Utils.checkNotNull(createdAt, "createdAt");
            this.createdAt = createdAt;
            return this;
        }
        
        public Builder chainType(WalletChainType chainType) {
            Utils.checkNotNull(chainType, "chainType");
            this.chainType = chainType;
            return this;
        }

        public Builder policyIds(List<String> policyIds) {
            Utils.checkNotNull(policyIds, "policyIds");
            this.policyIds = policyIds;
            return this;
        }

        public Builder ownerId(String ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = Optional.ofNullable(ownerId);
            return this;
        }

        public Builder ownerId(Optional<String> ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = ownerId;
            return this;
        }

        public Builder additionalSigners(List<WalletRetrieveAdditionalSigner> additionalSigners) {
            Utils.checkNotNull(additionalSigners, "additionalSigners");
            this.additionalSigners = additionalSigners;
            return this;
        }

        public Builder exportedAt(double exportedAt) {
            Utils.checkNotNull(exportedAt, "exportedAt");
            this.exportedAt = Optional.ofNullable(exportedAt);
            return this;
        }

        public Builder exportedAt(Optional<Double> exportedAt) {
            Utils.checkNotNull(exportedAt, "exportedAt");
            this.exportedAt = exportedAt;
            return this;
        }

        /**
         * Builds a new object on every call from the current values. Lists go in by reference, so
         * objects built from the same builder share them.
         */
        public WalletRetrieveWallet build() {
            return new WalletRetrieveWallet(
                id,
                address,
                publicKey,
                createdAt,
                chainType,
                policyIds,
                ownerId,
                additionalSigners,
                exportedAt);
        }
    }
}

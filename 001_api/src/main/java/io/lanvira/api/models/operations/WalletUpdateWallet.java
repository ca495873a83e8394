/*
 * Models a wallet record for JSON. id, address, created_at, chain_type, policy_ids and
 * additional_signers are required, while public_key, owner_id and exported_at are Optional fields
 * left out of written JSON when empty. Instances come from the full JsonCreator constructor, from
 * a shorter constructor that fills the three Optionals with empty, or from the Builder, whose
 * build() calls the full constructor; every path passes every value through Utils.checkNotNull.
 * The with methods change the instance in place, and equals, hashCode and toString each cover all
 * nine fields in the same order.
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

public class WalletUpdateWallet {

    @JsonProperty("id")
    private String id;

    @JsonProperty("address")
    private String address;

    /**
     * NON_ABSENT omits the key when the Optional is empty or the field is null, so an empty public
     * key writes nothing rather than a null value.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key")
    private Optional<String> publicKey;

    /**
     * A primitive, so an instance always has a value here; only the Builder's boxed copy can be
     * unset.
     */
    @JsonProperty("created_at")
    private double createdAt;

    @JsonProperty("chain_type")
    private WalletChainType chainType;

    @JsonProperty("policy_ids")
    private java.util.List<String> policyIds;

    /**
     * User ID of the embedded wallet owner.
     * 
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("owner_id")
    private Optional<String> ownerId;

    /**
     * Each entry is the single-field signer model, so two signer lists compare element by element
     * on signer_id and in order.
     */
    @JsonProperty("additional_signers")
    private java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners;

    /**
     * An Optional of a boxed Double, unlike createdAt, so this key can be missing from written
     * JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("exported_at")
    private Optional<Double> exportedAt;

    /**
     * Parameters map one-to-one to the fields, and Jackson supplies each one by its JSON key. The
     * list arguments are stored as the same references, not copies.
     */
    @JsonCreator
    public WalletUpdateWallet(
            @JsonProperty("id") String id,
            @JsonProperty("address") String address,
            @JsonProperty("public_key") Optional<String> publicKey,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("chain_type") WalletChainType chainType,
            @JsonProperty("policy_ids") java.util.List<String> policyIds,
            @JsonProperty("owner_id") Optional<String> ownerId,
            @JsonProperty("additional_signers") java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners,
            @JsonProperty("exported_at") Optional<Double> exportedAt) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(address, "address");
        Utils.checkNotNull(publicKey, "publicKey");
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
     * For callers without the three optional values: public_key, owner_id and exported_at start as
     * Optional.empty(), so the object writes none of those keys.
     */
    public WalletUpdateWallet(
            String id,
            String address,
            double createdAt,
            WalletChainType chainType,
            java.util.List<String> policyIds,
            java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners) {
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

    /**
     * Returns the stored Optional itself, so callers test isPresent() rather than checking for
     * null.
     */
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

    @JsonIgnore
    public java.util.List<String> policyIds() {
        return policyIds;
    }

    /**
     * User ID of the embedded wallet owner.
     * 
     */
    @JsonIgnore
    public Optional<String> ownerId() {
        return ownerId;
    }

    /**
     * List of additional signers for the wallet.
     * 
     */
    @JsonIgnore
    public java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners() {
        return additionalSigners;
    }

    @JsonIgnore
    public Optional<Double> exportedAt() {
        return exportedAt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Like every with method here, this mutates and returns the same object, so any other holder
     * of the reference sees the change too.
     */
    public WalletUpdateWallet withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public WalletUpdateWallet withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    /**
     * Wraps the plain value in an Optional. To clear the field, pass Optional.empty() to the
     * Optional overload instead.
     */
    public WalletUpdateWallet withPublicKey(String publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = Optional.ofNullable(publicKey);
        return this;
    }

    public WalletUpdateWallet withPublicKey(Optional<String> publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = publicKey;
        return this;
    }

    public WalletUpdateWallet withCreatedAt(double createdAt) {
        Utils.checkNotNull(createdAt, "createdAt");
        this.createdAt = createdAt;
        return this;
    }

    public WalletUpdateWallet withChainType(WalletChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public WalletUpdateWallet withPolicyIds(java.util.List<String> policyIds) {
        Utils.checkNotNull(policyIds, "policyIds");
        this.policyIds = policyIds;
        return this;
    }

    /**
     * User ID of the embedded wallet owner.
     * 
     */
    public WalletUpdateWallet withOwnerId(String ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = Optional.ofNullable(ownerId);
        return this;
    }

    /**
     * User ID of the embedded wallet owner.
     * 
     */
    public WalletUpdateWallet withOwnerId(Optional<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }

    /**
     * List of additional signers for the wallet.
     * 
     */
    public WalletUpdateWallet withAdditionalSigners(java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners) {
        // Replaces the whole list; the class has no method that adds one signer to the existing
        // list.
        Utils.checkNotNull(additionalSigners, "additionalSigners");
        this.additionalSigners = additionalSigners;
        return this;
    }

    /**
     * The double is boxed before wrapping, so after this call the stored Optional holds a value;
     * an empty one comes only through the Optional overload.
     */
    public WalletUpdateWallet withExportedAt(double exportedAt) {
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.exportedAt = Optional.ofNullable(exportedAt);
        return this;
    }

    public WalletUpdateWallet withExportedAt(Optional<Double> exportedAt) {
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.exportedAt = exportedAt;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals a WalletUpdateWallet.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletUpdateWallet other = (WalletUpdateWallet) o;
        // deepEquals boxes createdAt to Double, whose equals compares bit patterns, so two NaN
        // values count as equal while 0.0 and -0.0 do not. The lists compare by element order and
        // the Optionals by their contents.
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

    @Override
    public int hashCode() {
        // Objects.hash boxes createdAt to Double, whose hashCode also works from the bit pattern,
        // so it agrees with equals for NaN and for 0.0 versus -0.0.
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

    @Override
    public String toString() {
        // Passes name and value pairs in field order, and hands the Optionals over as they are
        // rather than unwrapped.
        return Utils.toString(WalletUpdateWallet.class,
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

    public final static class Builder {

        private String id;

        private String address;

        /**
         * The Optional fields start empty, so build() works without their setters; the required
         * fields start null.
         */
        private Optional<String> publicKey = Optional.empty();

        /**
         * Boxed, unlike the model's field, so the builder can hold no value until createdAt() is
         * called.
         */
        private Double createdAt;

        private WalletChainType chainType;

        private java.util.List<String> policyIds;

        private Optional<String> ownerId = Optional.empty();

        private java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners;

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

        /**
         * The list reference is kept as given and passed on unchanged by build().
         */
        public Builder policyIds(java.util.List<String> policyIds) {
            Utils.checkNotNull(policyIds, "policyIds");
            this.policyIds = policyIds;
            return this;
        }

        /**
         * User ID of the embedded wallet owner.
         * 
         */
        public Builder ownerId(String ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = Optional.ofNullable(ownerId);
            return this;
        }

        /**
         * User ID of the embedded wallet owner.
         * 
         */
        public Builder ownerId(Optional<String> ownerId) {
            Utils.checkNotNull(ownerId, "ownerId");
            this.ownerId = ownerId;
            return this;
        }

        /**
         * List of additional signers for the wallet.
         * 
         */
        public Builder additionalSigners(java.util.List<WalletUpdateAdditionalSignerResponse> additionalSigners) {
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
         * createdAt must be set before calling this, because unboxing a null Double for the double
         * parameter throws NullPointerException. The other required fields, if unset, reach the
         * constructor as null and meet its checks there.
         */
        public WalletUpdateWallet build() {

            return new WalletUpdateWallet(
                id, address, publicKey,
                createdAt, chainType, policyIds,
                ownerId, additionalSigners,
                exportedAt);
        }
    }
}

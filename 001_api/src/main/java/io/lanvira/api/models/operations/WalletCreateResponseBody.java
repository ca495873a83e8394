/*
 * Holds the JSON body returned when a wallet is created and maps it to and from Java through
 * Jackson annotations on the fields. Jackson builds an instance through the annotated
 * nine-argument constructor. Java callers can use that constructor, the six-argument shortcut that
 * leaves the three Optional fields empty, or the nested Builder, whose build() also ends in the
 * nine-argument constructor. The with methods change the instance in place and return it, so
 * chained calls all adjust one object. Lists are stored and returned as the same references that
 * were passed in, so every holder of such a list shares it with this object.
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
 * Instances are mutable: every with method overwrites a field of this object, and equals and
 * hashCode read all fields. A value stored as a map key or in a set must therefore not be changed
 * after it is added.
 */
public class WalletCreateResponseBody {

    @JsonProperty("id")
    private String id;

    @JsonProperty("address")
    private String address;

    /**
     * NON_ABSENT leaves the public_key key out of written JSON when the Optional is empty, instead
     * of writing it as null; owner_id and exported_at below are handled the same way.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("public_key")
    private Optional<String> publicKey;

    /**
     * A primitive double, so a value is always held, and a JSON number such as 12.5 keeps its
     * fraction.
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

    @JsonProperty("additional_signers")
    private List<WalletCreateAdditionalSignerResponse> additionalSigners;

    /**
     * A boxed Double inside an Optional, so "not exported" stays distinct from every number, 0.0
     * included.
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("exported_at")
    private Optional<Double> exportedAt;

    /**
     * Jackson calls this constructor with the value of each named JSON key. Every argument, the
     * Optional wrappers included, is handed to Utils.checkNotNull before the first field is
     * assigned.
     */
    @JsonCreator
    public WalletCreateResponseBody(
            @JsonProperty("id") String id,
            @JsonProperty("address") String address,
            @JsonProperty("public_key") Optional<String> publicKey,
            @JsonProperty("created_at") double createdAt,
            @JsonProperty("chain_type") WalletChainType chainType,
            @JsonProperty("policy_ids") List<String> policyIds,
            @JsonProperty("owner_id") Optional<String> ownerId,
            @JsonProperty("additional_signers") List<WalletCreateAdditionalSignerResponse> additionalSigners,
            @JsonProperty("exported_at") Optional<Double> exportedAt) {
        Utils.checkNotNull(id, "id");
        Utils.checkNotNull(address, "address");
        Utils.checkNotNull(publicKey, "publicKey");
        // createdAt is autoboxed to a Double here, and boxing a primitive never yields null, so
        // this call sees a non-null value for every input, NaN included.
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
        // The caller's list is kept as is, not copied. Later changes the caller makes to it show
        // up in this object and in its equals and hashCode results.
        this.policyIds = policyIds;
        this.ownerId = ownerId;
        this.additionalSigners = additionalSigners;
        this.exportedAt = exportedAt;
    }
    
    /**
     * Shortcut for the six values that have no Optional type; public_key, owner_id and exported_at
     * start as Optional.empty(). For example, new WalletCreateResponseBody(id, addr, 12.5, type,
     * List.of(), List.of()) has publicKey().isPresent() false.
     */
    public WalletCreateResponseBody(
            String id,
            String address,
            double createdAt,
            WalletChainType chainType,
            List<String> policyIds,
            List<WalletCreateAdditionalSignerResponse> additionalSigners) {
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

    @JsonIgnore
    public List<String> policyIds() {
        // Returns the stored list itself, so adding to it changes this object.
        return policyIds;
    }

    @JsonIgnore
    public Optional<String> ownerId() {
        return ownerId;
    }

    @JsonIgnore
    public List<WalletCreateAdditionalSignerResponse> additionalSigners() {
        return additionalSigners;
    }

    @JsonIgnore
    public Optional<Double> exportedAt() {
        return exportedAt;
    }

    /**
     * Only way to obtain a Builder, since the Builder constructor is private.
     */
    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Writes into this instance and returns it rather than a new object, so every existing
     * reference to it sees the change.
     */
    public WalletCreateResponseBody withId(String id) {
        Utils.checkNotNull(id, "id");
        this.id = id;
        return this;
    }

    public WalletCreateResponseBody withAddress(String address) {
        Utils.checkNotNull(address, "address");
        this.address = address;
        return this;
    }

    /**
     * Wraps the given string with Optional.ofNullable. To return public_key to empty, call the
     * Optional overload with Optional.empty().
     */
    public WalletCreateResponseBody withPublicKey(String publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = Optional.ofNullable(publicKey);
        return this;
    }

    public WalletCreateResponseBody withPublicKey(Optional<String> publicKey) {
        Utils.checkNotNull(publicKey, "publicKey");
        this.publicKey = publicKey;
        return this;
    }

    public WalletCreateResponseBody withCreatedAt(double createdAt) {
        Utils.checkNotNull(createdAt, "createdAt");
        this.createdAt = createdAt;
        return this;
    }

    public WalletCreateResponseBody withChainType(WalletChainType chainType) {
        Utils.checkNotNull(chainType, "chainType");
        this.chainType = chainType;
        return this;
    }

    public WalletCreateResponseBody withPolicyIds(List<String> policyIds) {
        Utils.checkNotNull(policyIds, "policyIds");
        this.policyIds = policyIds;
        return this;
    }

    public WalletCreateResponseBody withOwnerId(String ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = Optional.ofNullable(ownerId);
        return this;
    }

    public WalletCreateResponseBody withOwnerId(Optional<String> ownerId) {
        Utils.checkNotNull(ownerId, "ownerId");
        this.ownerId = ownerId;
        return this;
    }

    public WalletCreateResponseBody withAdditionalSigners(List<WalletCreateAdditionalSignerResponse> additionalSigners) {
        Utils.checkNotNull(additionalSigners, "additionalSigners");
        this.additionalSigners = additionalSigners;
        return this;
    }

    /**
     * The double is boxed before wrapping, so the stored Optional is always present:
     * withExportedAt(0.0) stores Optional.of(0.0), not an empty one. Only the Optional overload
     * can make it empty again.
     */
    public WalletCreateResponseBody withExportedAt(double exportedAt) {
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.exportedAt = Optional.ofNullable(exportedAt);
        return this;
    }

    public WalletCreateResponseBody withExportedAt(Optional<Double> exportedAt) {
        Utils.checkNotNull(exportedAt, "exportedAt");
        this.exportedAt = exportedAt;
        return this;
    }


    /**
     * Matches only an object of exactly this runtime class, so a subclass instance never matches,
     * and then requires all nine fields to be equal. The boxed createdAt is compared with
     * Double.equals, so two NaN values count as equal while 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletCreateResponseBody other = (WalletCreateResponseBody) o;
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
     * Hashes the same nine fields as equals, so equal objects give equal hashes. It reads the live
     * fields and lists, so a with call or a list change after insertion into a HashSet leaves the
     * entry under a stale hash.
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
     * Passes Utils.toString the class and alternating name/value pairs. The labels are the Java
     * field names, not JSON keys such as public_key.
     */
    @Override
    public String toString() {
        return Utils.toString(WalletCreateResponseBody.class,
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
     * Collects values across calls and creates the object only in build(). build() itself checks
     * nothing about which setters were called, so unset required fields reach the constructor as
     * null.
     */
    public static final class Builder {
        private String id;
        private String address;
        /**
         * Optional fields start empty, so build() needs no call to their setters.
         */
        private Optional<String> publicKey = Optional.empty();
        /**
         * Boxed Double so that "not set" is null. build() unboxes it for the primitive constructor
         * parameter, so calling build() before createdAt(...) throws a NullPointerException before
         * the constructor body runs.
         */
        private Double createdAt;
        private WalletChainType chainType;
        private List<String> policyIds;
        private Optional<String> ownerId = Optional.empty();
        private List<WalletCreateAdditionalSignerResponse> additionalSigners;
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

        public Builder additionalSigners(List<WalletCreateAdditionalSignerResponse> additionalSigners) {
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
         * Each call creates a new object from the builder's current state. Lists are passed by
         * reference, so two objects built from one builder share the same list instances.
         */
        public WalletCreateResponseBody build() {
            return new WalletCreateResponseBody(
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

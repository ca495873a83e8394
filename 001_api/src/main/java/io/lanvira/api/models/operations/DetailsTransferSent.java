/*
 * Holds the details of a sent transfer as a Jackson-mapped value. JSON is read through the
 * annotated constructor, which checks the required fields, wraps both user ID values in
 * JsonNullable and stores the rest. Instances can then be changed in place through the with
 * methods, which check the same fields again and return the same instance. The nested Builder
 * collects plain values and hands them to that same constructor in build(), so every creation path
 * runs the same null checks. equals, hashCode and toString all cover the same ten fields.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.models.components.Asset;
import io.lanvira.api.models.components.TransactionChainType;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Map;
import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * Model of a sent transfer; the constructor rejects null for every required field, while the two
 * Lanvira user ID fields may hold null.
 */
public class DetailsTransferSent {

    /**
     * Required: the constructor and withType both refuse null here, so after construction this
     * field is never null.
     */
    @JsonProperty("type")
    private TypeTransferSent type;

    /**
     * Sender of the transfer.
     */
    @JsonProperty("sender")
    private String sender;

    /**
     * Lanvira user ID of the sender of the transfer.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("sender_lanvira_user_id")
    private JsonNullable<String> senderLanviraUserId;

    /**
     * Recipient of the transfer.
     */
    @JsonProperty("recipient")
    private String recipient;

    /**
     * Lanvira user ID of the recipient of the transfer.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("recipient_lanvira_user_id")
    private JsonNullable<String> recipientLanviraUserId;

    /**
     * Required like type; only withChain and the constructor assign it, and both check for null
     * first.
     */
    @JsonProperty("chain")
    private TransactionChainType chain;

    /**
     * Required; assigned only by the constructor and withAsset, each of which refuses null.
     */
    @JsonProperty("asset")
    private Asset asset;

    /**
     * Raw value of the executed transfer
     */
    @JsonProperty("raw_value")
    private String rawValue;

    /**
     * Decimals of the {raw_value}
     */
    @JsonProperty("raw_value_decimals")
    private double rawValueDecimals;

    /**
     * Mapping of display values for the transfer.
     */
    @JsonProperty("display_values")
    private Map<String, String> displayValues;

    /**
     * Jackson creates instances through this constructor. A JSON document that lacks a required
     * key, or holds null for it, reaches one of the checks below, and the thrown
     * IllegalArgumentException fails the read.
     */
    @JsonCreator
    public DetailsTransferSent(
            @JsonProperty("type") @Nonnull TypeTransferSent type,
            @JsonProperty("sender") @Nonnull String sender,
            @JsonProperty("sender_lanvira_user_id") @Nullable String senderLanviraUserId,
            @JsonProperty("recipient") @Nonnull String recipient,
            @JsonProperty("recipient_lanvira_user_id") @Nullable String recipientLanviraUserId,
            @JsonProperty("chain") @Nonnull TransactionChainType chain,
            @JsonProperty("asset") @Nonnull Asset asset,
            @JsonProperty("raw_value") @Nonnull String rawValue,
            @JsonProperty("raw_value_decimals") double rawValueDecimals,
            @JsonProperty("display_values") @Nonnull Map<String, String> displayValues) {
        // This runs before the null check on displayValues further down, so that check sees
        // whatever Utils.emptyMapIfNull returns for the argument, not the raw parameter.
        displayValues = Utils.emptyMapIfNull(displayValues);
        // The checks run in parameter order, so when several required values are null, the message
        // names the earliest one, for example type before sender.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.sender = Optional.ofNullable(sender)
                .orElseThrow(() -> new IllegalArgumentException("sender cannot be null"));
        // JsonNullable.of(null) gives a present wrapper that holds null, not an undefined one, so
        // a missing ID and an explicit null end up stored the same way.
        this.senderLanviraUserId = JsonNullable.of(senderLanviraUserId);
        this.recipient = Optional.ofNullable(recipient)
                .orElseThrow(() -> new IllegalArgumentException("recipient cannot be null"));
        this.recipientLanviraUserId = JsonNullable.of(recipientLanviraUserId);
        this.chain = Optional.ofNullable(chain)
                .orElseThrow(() -> new IllegalArgumentException("chain cannot be null"));
        this.asset = Optional.ofNullable(asset)
                .orElseThrow(() -> new IllegalArgumentException("asset cannot be null"));
        this.rawValue = Optional.ofNullable(rawValue)
                .orElseThrow(() -> new IllegalArgumentException("rawValue cannot be null"));
        // No range check: any double, including negative values or NaN, is kept as given.
        this.rawValueDecimals = rawValueDecimals;
        this.displayValues = Optional.ofNullable(displayValues)
                .orElseThrow(() -> new IllegalArgumentException("displayValues cannot be null"));
    }
    
    /**
     * Convenience form for transfers where neither party has a Lanvira user ID; both are stored as
     * present nulls.
     */
    public DetailsTransferSent(
            @Nonnull TypeTransferSent type,
            @Nonnull String sender,
            @Nonnull String recipient,
            @Nonnull TransactionChainType chain,
            @Nonnull Asset asset,
            @Nonnull String rawValue,
            double rawValueDecimals,
            @Nonnull Map<String, String> displayValues) {
        // Passes null for both user IDs; the main constructor then wraps each in a present
        // JsonNullable.
        this(type, sender, null, recipient, null, chain, asset, rawValue, rawValueDecimals, displayValues);
    }

    public TypeTransferSent type() {
        return type;
    }

    /**
     * Sender of the transfer.
     */
    public String sender() {
        return sender;
    }

    /**
     * Lanvira user ID of the sender of the transfer.
     */
    public JsonNullable<String> senderLanviraUserId() {
        // Every path in this class that assigns this field wraps the value with JsonNullable.of,
        // so the wrapper is present; its value may still be null.
        return senderLanviraUserId;
    }

    /**
     * Recipient of the transfer.
     */
    public String recipient() {
        return recipient;
    }

    /**
     * Lanvira user ID of the recipient of the transfer.
     */
    public JsonNullable<String> recipientLanviraUserId() {
        return recipientLanviraUserId;
    }

    public TransactionChainType chain() {
        return chain;
    }

    public Asset asset() {
        return asset;
    }

    /**
     * Raw value of the executed transfer
     */
    public String rawValue() {
        return rawValue;
    }

    /**
     * Decimals of the {raw_value}
     */
    public double rawValueDecimals() {
        return rawValueDecimals;
    }

    /**
     * Mapping of display values for the transfer.
     */
    public Map<String, String> displayValues() {
        // Returns the stored map reference itself, so changes a caller makes to it also change
        // this object's equality and hash.
        return displayValues;
    }

    /**
     * Each call returns a fresh Builder with no values set and rawValueDecimals at 0.0.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it rather than a copy; since hashCode reads this field,
     * changing an instance that sits in a hash-based collection leaves it filed under the old
     * hash.
     */
    public DetailsTransferSent withType(@Nonnull TypeTransferSent type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }

    /**
     * Sender of the transfer.
     */
    public DetailsTransferSent withSender(@Nonnull String sender) {
        this.sender = Utils.checkNotNull(sender, "sender");
        return this;
    }

    /**
     * Lanvira user ID of the sender of the transfer.
     */
    public DetailsTransferSent withSenderLanviraUserId(@Nullable String senderLanviraUserId) {
        // Passing null stores a present wrapper holding null, the same state the constructor
        // produces for a null ID.
        this.senderLanviraUserId = JsonNullable.of(senderLanviraUserId);
        return this;
    }

    /**
     * Recipient of the transfer.
     */
    public DetailsTransferSent withRecipient(@Nonnull String recipient) {
        this.recipient = Utils.checkNotNull(recipient, "recipient");
        return this;
    }

    /**
     * Lanvira user ID of the recipient of the transfer.
     */
    public DetailsTransferSent withRecipientLanviraUserId(@Nullable String recipientLanviraUserId) {
        this.recipientLanviraUserId = JsonNullable.of(recipientLanviraUserId);
        return this;
    }

    public DetailsTransferSent withChain(@Nonnull TransactionChainType chain) {
        this.chain = Utils.checkNotNull(chain, "chain");
        return this;
    }

    public DetailsTransferSent withAsset(@Nonnull Asset asset) {
        this.asset = Utils.checkNotNull(asset, "asset");
        return this;
    }

    /**
     * Raw value of the executed transfer
     */
    public DetailsTransferSent withRawValue(@Nonnull String rawValue) {
        this.rawValue = Utils.checkNotNull(rawValue, "rawValue");
        return this;
    }

    /**
     * Decimals of the {raw_value}
     */
    public DetailsTransferSent withRawValueDecimals(double rawValueDecimals) {
        // Unchecked, like the constructor: any double is stored.
        this.rawValueDecimals = rawValueDecimals;
        return this;
    }

    /**
     * Mapping of display values for the transfer.
     */
    public DetailsTransferSent withDisplayValues(@Nonnull Map<String, String> displayValues) {
        // Unlike the constructor, this path does not call Utils.emptyMapIfNull; a null map goes
        // straight to Utils.checkNotNull.
        this.displayValues = Utils.checkNotNull(displayValues, "displayValues");
        return this;
    }

    /**
     * The getClass test means an instance of a subclass never equals an instance of this class,
     * even when all ten fields match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } 
        if (o == null || getClass() != o.getClass()) {
            return false;
        } 
        DetailsTransferSent other = (DetailsTransferSent) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) && 
            Utils.enhancedDeepEquals(this.sender, other.sender) && 
            Utils.enhancedDeepEquals(this.senderLanviraUserId, other.senderLanviraUserId) && 
            Utils.enhancedDeepEquals(this.recipient, other.recipient) && 
            Utils.enhancedDeepEquals(this.recipientLanviraUserId, other.recipientLanviraUserId) && 
            Utils.enhancedDeepEquals(this.chain, other.chain) && 
            Utils.enhancedDeepEquals(this.asset, other.asset) && 
            Utils.enhancedDeepEquals(this.rawValue, other.rawValue) && 
            Utils.enhancedDeepEquals(this.rawValueDecimals, other.rawValueDecimals) && 
            Utils.enhancedDeepEquals(this.displayValues, other.displayValues);
    }
    
    /**
     * Hashes the same ten fields that equals compares, so equal instances give equal hashes.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, sender, senderLanviraUserId, recipient, recipientLanviraUserId, chain, 
            asset, rawValue, rawValueDecimals, displayValues);
    }
    
    /**
     * Passes each field to Utils.toString under its Java name, including both JsonNullable
     * wrappers as they are.
     */
    @Override
    public java.lang.String toString() {
        return Utils.toString(DetailsTransferSent.class,
                "type", type,
                "sender", sender,
                "senderLanviraUserId", senderLanviraUserId,
                "recipient", recipient,
                "recipientLanviraUserId", recipientLanviraUserId,
                "chain", chain,
                "asset", asset,
                "rawValue", rawValue,
                "rawValueDecimals", rawValueDecimals,
                "displayValues", displayValues);
    }

    /**
     * Keeps plain values until build(). A required field that is never set stays null here, and
     * build() then fails in the constructor's null check rather than at the setter.
     */
    public final static class Builder {

        private TypeTransferSent type;

        private String sender;

        /**
         * Held as a plain String; the JsonNullable wrapping happens only when build() calls the
         * constructor.
         */
        private String senderLanviraUserId;

        private String recipient;

        private String recipientLanviraUserId;

        private TransactionChainType chain;

        private Asset asset;

        private String rawValue;

        /**
         * Primitive, so if rawValueDecimals(...) is never called, build() passes 0.0.
         */
        private double rawValueDecimals;

        private Map<String, String> displayValues;

        private Builder() {
          // Force use of static builder() method
        }


        public Builder type(@Nonnull TypeTransferSent type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }


        /**
         * Sender of the transfer.
         */
        public Builder sender(@Nonnull String sender) {
            this.sender = Utils.checkNotNull(sender, "sender");
            return this;
        }


        /**
         * Lanvira user ID of the sender of the transfer.
         */
        public Builder senderLanviraUserId(@Nullable String senderLanviraUserId) {
            // Null is allowed and stored as is; build() turns it into a present JsonNullable
            // holding null.
            this.senderLanviraUserId = senderLanviraUserId;
            return this;
        }


        /**
         * Recipient of the transfer.
         */
        public Builder recipient(@Nonnull String recipient) {
            this.recipient = Utils.checkNotNull(recipient, "recipient");
            return this;
        }


        /**
         * Lanvira user ID of the recipient of the transfer.
         */
        public Builder recipientLanviraUserId(@Nullable String recipientLanviraUserId) {
            this.recipientLanviraUserId = recipientLanviraUserId;
            return this;
        }


        public Builder chain(@Nonnull TransactionChainType chain) {
            this.chain = Utils.checkNotNull(chain, "chain");
            return this;
        }


        public Builder asset(@Nonnull Asset asset) {
            this.asset = Utils.checkNotNull(asset, "asset");
            return this;
        }


        /**
         * Raw value of the executed transfer
         */
        public Builder rawValue(@Nonnull String rawValue) {
            this.rawValue = Utils.checkNotNull(rawValue, "rawValue");
            return this;
        }


        /**
         * Decimals of the {raw_value}
         */
        public Builder rawValueDecimals(double rawValueDecimals) {
            this.rawValueDecimals = rawValueDecimals;
            return this;
        }


        /**
         * Mapping of display values for the transfer.
         */
        public Builder displayValues(@Nonnull Map<String, String> displayValues) {
            this.displayValues = Utils.checkNotNull(displayValues, "displayValues");
            return this;
        }

        /**
         * Each call makes a new instance from the current values, so the Builder can be reused,
         * and objects such as the map and asset are shared by every instance it builds.
         */
        public DetailsTransferSent build() {
            return new DetailsTransferSent(
                    type, sender, senderLanviraUserId, recipient, recipientLanviraUserId, chain, 
                    asset, rawValue, rawValueDecimals, displayValues);
        }
    }
}

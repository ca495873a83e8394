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
 * Details of a transfer in which the wallet received an asset. The raw_value string is the exact
 * amount; display_values is only for display.
 */
public class DetailsTransferReceived {

    @JsonProperty("type")
    private TypeTransferReceived type;

    /**
     * The address from which the asset was sent.
     */
    @JsonProperty("sender")
    private String sender;

    /**
     * The Lanvira user ID of the sender, or null if the sender was not a Lanvira wallet user.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("sender_lanvira_user_id")
    private JsonNullable<String> senderLanviraUserId;

    /**
     * The address to which the asset was sent.
     */
    @JsonProperty("recipient")
    private String recipient;

    /**
     * The Lanvira user ID of the recipient, or null if the recipient was not a Lanvira wallet user.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("recipient_lanvira_user_id")
    private JsonNullable<String> recipientLanviraUserId;

    @JsonProperty("chain")
    private TransactionChainType chain;

    @JsonProperty("asset")
    private Asset asset;

    /**
     * The amount of the asset sent as a base10 numeric string in units of the atomic asset unit. Eg. wei for Ethereum or lamports for Solana.
     */
    @JsonProperty("raw_value")
    private String rawValue;

    /**
     * The number of decimal places of the asset, in orderr to correctly interpret the raw value. Eg. 18 for Ethereum or 9 for Solana.
     */
    @JsonProperty("raw_value_decimals")
    private double rawValueDecimals;

    /**
     * The human-readable value of the asset sent, expressed as a string and adjusted for the number of decimals in the asset. This value should be used solely for display and should not be used as the source of truth for the transfer value.
     */
    @JsonProperty("display_values")
    private Map<String, String> displayValues;

    /**
     * Jackson builds instances through this constructor. An absent display_values becomes an empty
     * map before the null check runs. Any other required field that is null throws
     * IllegalArgumentException.
     */
    @JsonCreator
    public DetailsTransferReceived(
            @JsonProperty("type") @Nonnull TypeTransferReceived type,
            @JsonProperty("sender") @Nonnull String sender,
            @JsonProperty("sender_lanvira_user_id") @Nullable String senderLanviraUserId,
            @JsonProperty("recipient") @Nonnull String recipient,
            @JsonProperty("recipient_lanvira_user_id") @Nullable String recipientLanviraUserId,
            @JsonProperty("chain") @Nonnull TransactionChainType chain,
            @JsonProperty("asset") @Nonnull Asset asset,
            @JsonProperty("raw_value") @Nonnull String rawValue,
            @JsonProperty("raw_value_decimals") double rawValueDecimals,
            @JsonProperty("display_values") @Nonnull Map<String, String> displayValues) {
        // This must stay before the null check on displayValues below. Without it, a payload that
        // omits display_values would throw instead of yielding an empty map.
        displayValues = Utils.emptyMapIfNull(displayValues);
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.sender = Optional.ofNullable(sender)
                .orElseThrow(() -> new IllegalArgumentException("sender cannot be null"));
        // JsonNullable.of wraps even a null ID as present, so serialization writes an explicit
        // null rather than leaving the field undefined.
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
        // A primitive double has no null check here; a missing raw_value_decimals is read as 0.
        // Example: raw value 1500000000 with 9 decimals is 1.5 units of the asset.
        this.rawValueDecimals = rawValueDecimals;
        this.displayValues = Optional.ofNullable(displayValues)
                .orElseThrow(() -> new IllegalArgumentException("displayValues cannot be null"));
    }

    /**
     * This convenience form sets both Lanvira user IDs to explicit null.
     */
    public DetailsTransferReceived(
            @Nonnull TypeTransferReceived type,
            @Nonnull String sender,
            @Nonnull String recipient,
            @Nonnull TransactionChainType chain,
            @Nonnull Asset asset,
            @Nonnull String rawValue,
            double rawValueDecimals,
            @Nonnull Map<String, String> displayValues) {
        this(type, sender, null, recipient, null, chain, asset, rawValue, rawValueDecimals, displayValues);
    }

    public TypeTransferReceived type() {
        return type;
    }

    /**
     * The address from which the asset was sent.
     */
    public String sender() {
        return sender;
    }

    /**
     * The Lanvira user ID of the sender, or null if the sender was not a Lanvira wallet user.
     */
    public JsonNullable<String> senderLanviraUserId() {
        return senderLanviraUserId;
    }

    /**
     * The address to which the asset was sent.
     */
    public String recipient() {
        return recipient;
    }

    /**
     * The Lanvira user ID of the recipient, or null if the recipient was not a Lanvira wallet user.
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
     * The amount of the asset sent as a base10 numeric string in units of the atomic asset unit. Eg. wei for Ethereum or lamports for Solana.
     */
    public String rawValue() {
        return rawValue;
    }

    /**
     * The number of decimal places of the asset, in orderr to correctly interpret the raw value. Eg. 18 for Ethereum or 9 for Solana.
     */
    public double rawValueDecimals() {
        return rawValueDecimals;
    }

    /**
     * The human-readable value of the asset sent, expressed as a string and adjusted for the number of decimals in the asset. This value should be used solely for display and should not be used as the source of truth for the transfer value.
     */
    public Map<String, String> displayValues() {
        return displayValues;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The with* methods change this instance in place and return it. They do not copy, so shared
     * references see the change.
     */
    public DetailsTransferReceived withType(@Nonnull TypeTransferReceived type) {
        Utils.checkNotNull(type, "type");
        this.type = type;
        return this;
    }

    /**
     * The address from which the asset was sent.
     */
    public DetailsTransferReceived withSender(@Nonnull String sender) {
        Utils.checkNotNull(sender, "sender");
        this.sender = sender;
        return this;
    }

    /**
     * The Lanvira user ID of the sender, or null if the sender was not a Lanvira wallet user.
     */
    public DetailsTransferReceived withSenderLanviraUserId(@Nullable String senderLanviraUserId) {
        // Passing null here stores an explicit JSON null, the same as in the constructor.
        this.senderLanviraUserId = JsonNullable.of(senderLanviraUserId);
        return this;
    }

    /**
     * The address to which the asset was sent.
     */
    public DetailsTransferReceived withRecipient(@Nonnull String recipient) {
        Utils.checkNotNull(recipient, "recipient");
        this.recipient = recipient;
        return this;
    }

    /**
     * The Lanvira user ID of the recipient, or null if the recipient was not a Lanvira wallet user.
     */
    public DetailsTransferReceived withRecipientLanviraUserId(@Nullable String recipientLanviraUserId) {
        this.recipientLanviraUserId = JsonNullable.of(recipientLanviraUserId);
        return this;
    }

    public DetailsTransferReceived withChain(@Nonnull TransactionChainType chain) {
        Utils.checkNotNull(chain, "chain");
        this.chain = chain;
        return this;
    }

    public DetailsTransferReceived withAsset(@Nonnull Asset asset) {
        Utils.checkNotNull(asset, "asset");
        this.asset = asset;
        return this;
    }

    /**
     * The amount of the asset sent as a base10 numeric string in units of the atomic asset unit. Eg. wei for Ethereum or lamports for Solana.
     */
    public DetailsTransferReceived withRawValue(@Nonnull String rawValue) {
        Utils.checkNotNull(rawValue, "rawValue");
        this.rawValue = rawValue;
        return this;
    }

    /**
     * The number of decimal places of the asset, in orderr to correctly interpret the raw value. Eg. 18 for Ethereum or 9 for Solana.
     */
    public DetailsTransferReceived withRawValueDecimals(double rawValueDecimals) {
        this.rawValueDecimals = rawValueDecimals;
        return this;
    }

    /**
     * The human-readable value of the asset sent, expressed as a string and adjusted for the number of decimals in the asset. This value should be used solely for display and should not be used as the source of truth for the transfer value.
     */
    public DetailsTransferReceived withDisplayValues(@Nonnull Map<String, String> displayValues) {
        Utils.checkNotNull(displayValues, "displayValues");
        // The given map is stored as the same reference without a copy, so later changes to it
        // show through this object.
        this.displayValues = displayValues;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        DetailsTransferReceived o = (DetailsTransferReceived) other;
        return
                Utils.enhancedDeepEquals(this.type, o.type) &&
                Utils.enhancedDeepEquals(this.sender, o.sender) &&
                Utils.enhancedDeepEquals(this.senderLanviraUserId, o.senderLanviraUserId) &&
                Utils.enhancedDeepEquals(this.recipient, o.recipient) &&
                Utils.enhancedDeepEquals(this.recipientLanviraUserId, o.recipientLanviraUserId) &&
                Utils.enhancedDeepEquals(this.chain, o.chain) &&
                Utils.enhancedDeepEquals(this.asset, o.asset) &&
                Utils.enhancedDeepEquals(this.rawValue, o.rawValue) &&
                Utils.enhancedDeepEquals(this.rawValueDecimals, o.rawValueDecimals) &&
                Utils.enhancedDeepEquals(this.displayValues, o.displayValues);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            type, sender, senderLanviraUserId, recipient, recipientLanviraUserId, 
            chain, asset, rawValue, rawValueDecimals, displayValues);
    }

    @Override
    public String toString() {
        return Utils.toString(DetailsTransferReceived.class,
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
     * The builder keeps the optional IDs as plain strings and leaves the JsonNullable wrapping to
     * the constructor.
     */
    public final static class Builder {

        private TypeTransferReceived type;

        private String sender;

        private String senderLanviraUserId;

        private String recipient;

        private String recipientLanviraUserId;

        private TransactionChainType chain;

        private Asset asset;

        private String rawValue;

        /**
         * This defaults to 0 if never set, and build() accepts that without complaint.
         */
        private double rawValueDecimals;

        private Map<String, String> displayValues;

        private Builder() {
          // force use of static builder() method
        }


        public Builder type(@Nonnull TypeTransferReceived type) {
            Utils.checkNotNull(type, "type");
            this.type = type;
            return this;
        }


        /**
         * The address from which the asset was sent.
         */
        public Builder sender(@Nonnull String sender) {
            Utils.checkNotNull(sender, "sender");
            this.sender = sender;
            return this;
        }

        
        /**
         * The Lanvira user ID of the sender, or null if the sender was not a Lanvira wallet user.
         */
        public Builder senderLanviraUserId(@Nullable String senderLanviraUserId) {
            this.senderLanviraUserId = senderLanviraUserId;
            return this;
        }

        
        /**
         * The address to which the asset was sent.
         */
        public Builder recipient(@Nonnull String recipient) {
            Utils.checkNotNull(recipient, "recipient");
            this.recipient = recipient;
            return this;
        }

        
        /**
         * The Lanvira user ID of the recipient, or null if the recipient was not a Lanvira wallet user.
         */
        public Builder recipientLanviraUserId(@Nullable String recipientLanviraUserId) {
            this.recipientLanviraUserId = recipientLanviraUserId;
            return this;
        }

        
        public Builder chain(@Nonnull TransactionChainType chain) {
            Utils.checkNotNull(chain, "chain");
            this.chain = chain;
            return this;
        }

        
        public Builder asset(@Nonnull Asset asset) {
            Utils.checkNotNull(asset, "asset");
            this.asset = asset;
            return this;
        }

        
        /**
         * The amount of the asset sent as a base10 numeric string in units of the atomic asset unit. Eg. wei for Ethereum or lamports for Solana.
         */
        public Builder rawValue(@Nonnull String rawValue) {
            Utils.checkNotNull(rawValue, "rawValue");
            this.rawValue = rawValue;
            return this;
        }

        
        /**
         * The number of decimal places of the asset, in orderr to correctly interpret the raw value. Eg. 18 for Ethereum or 9 for Solana.
         */
        public Builder rawValueDecimals(double rawValueDecimals) {
            this.rawValueDecimals = rawValueDecimals;
            return this;
        }

        
        /**
         * The human-readable value of the asset sent, expressed as a string and adjusted for the number of decimals in the asset. This value should be used solely for display and should not be used as the source of truth for the transfer value.
         */
        public Builder displayValues(@Nonnull Map<String, String> displayValues) {
            Utils.checkNotNull(displayValues, "displayValues");
            this.displayValues = displayValues;
            return this;
        }

        
        /**
         * Required fields that were never set reach the constructor as null and throw there. A
         * displayValues that was never set becomes an empty map instead.
         */
        public DetailsTransferReceived build() {
            return new DetailsTransferReceived(
                type, sender, senderLanviraUserId, recipient, recipientLanviraUserId, 
                chain, asset, rawValue, rawValueDecimals, displayValues);
        }
    }
}

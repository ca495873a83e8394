/*
 * Describes one export-wallet request. SpeakeasyMetadata on each field tells the request layer
 * where the value goes: walletId is the simple-style wallet_id path parameter, two values are
 * headers, and the body is sent as application/json. The wallet ID and body are required and
 * checked in the main constructor, while both headers are optional and exposed as Optional. The
 * Builder and the two-argument constructor both go through that constructor, and the with* methods
 * change the same instance in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.WalletExportRequestBody;
import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

public class WalletExportRequest {

    /**
     * Required: it has no Optional accessor, and both the constructor and withWalletId reject
     * null.
     */
    @SpeakeasyMetadata("pathParam:style=simple,explode=false,name=wallet_id")
    private String walletId;

    /**
     * Optional; null is allowed here, and the accessor exposes it as an empty Optional.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private String lanviraAppId;

    /**
     * Authorization signature sent in the lanvira-authorization-signature header.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-authorization-signature")
    private String lanviraAuthorizationSignature;

    /**
     * The only field marked as the JSON request body; the other three go to the path and headers.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private WalletExportRequestBody walletExportRequestBody;

    @JsonCreator
    public WalletExportRequest(
            @Nonnull String walletId,
            @Nullable String lanviraAppId,
            @Nullable String lanviraAuthorizationSignature,
            @Nonnull WalletExportRequestBody walletExportRequestBody) {
        // The null checks run here, so a Builder missing walletId or the body fails in build()
        // with IllegalArgumentException naming that field; the two headers get no check.
        this.walletId = Optional.ofNullable(walletId)
                .orElseThrow(() -> new IllegalArgumentException("walletId cannot be null"));
        this.lanviraAppId = lanviraAppId;
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        this.walletExportRequestBody = Optional.ofNullable(walletExportRequestBody)
                .orElseThrow(() -> new IllegalArgumentException("walletExportRequestBody cannot be null"));
    }

    /**
     * Covers the case of no headers by passing null for both, which the accessors then report as
     * empty.
     */
    public WalletExportRequest(
            @Nonnull String walletId,
            @Nonnull WalletExportRequestBody walletExportRequestBody) {
        this(walletId, null, null, walletExportRequestBody);
    }

    /**
     * ID of the wallet.
     */
    public String walletId() {
        return walletId;
    }

    /**
     * Lanvira app ID.
     */
    public Optional<String> lanviraAppId() {
        return Optional.ofNullable(lanviraAppId);
    }

    /**
     * Authorization signature sent in the lanvira-authorization-signature header.
     */
    public Optional<String> lanviraAuthorizationSignature() {
        return Optional.ofNullable(lanviraAuthorizationSignature);
    }

    /**
     * Returned unwrapped, since the constructor rejects null for this field.
     */
    public WalletExportRequestBody walletExportRequestBody() {
        return walletExportRequestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * ID of the wallet.
     */
    public WalletExportRequest withWalletId(@Nonnull String walletId) {
        // Keeps the required-field rule after construction through Utils.checkNotNull, and changes
        // this instance rather than returning a copy.
        Utils.checkNotNull(walletId, "walletId");
        this.walletId = walletId;
        return this;
    }

    /**
     * Lanvira app ID.
     */
    public WalletExportRequest withLanviraAppId(@Nullable String lanviraAppId) {
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    /**
     * Authorization signature sent in the lanvira-authorization-signature header.
     */
    public WalletExportRequest withLanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
        this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
        return this;
    }

    public WalletExportRequest withWalletExportRequestBody(@Nonnull WalletExportRequestBody walletExportRequestBody) {
        Utils.checkNotNull(walletExportRequestBody, "walletExportRequestBody");
        this.walletExportRequestBody = walletExportRequestBody;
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
        WalletExportRequest other = (WalletExportRequest) o;
        return Utils.enhancedDeepEquals(this.walletId, other.walletId) &&
                Utils.enhancedDeepEquals(this.lanviraAppId, other.lanviraAppId) &&
                Utils.enhancedDeepEquals(this.lanviraAuthorizationSignature, other.lanviraAuthorizationSignature) &&
                Utils.enhancedDeepEquals(this.walletExportRequestBody, other.walletExportRequestBody);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                walletId, lanviraAppId, lanviraAuthorizationSignature,
                walletExportRequestBody);
    }

    @Override
    public java.lang.String toString() {
        return Utils.toString(WalletExportRequest.class,
                "walletId", walletId,
                "lanviraAppId", lanviraAppId,
                "lanviraAuthorizationSignature", lanviraAuthorizationSignature,
                "walletExportRequestBody", walletExportRequestBody);
    }

    /**
     * Holds values until build(); only walletId and walletExportRequestBody are checked for null
     * when set, and required fields that were never set are caught later by the constructor.
     */
    public final static class Builder {

        private String walletId;

        private String lanviraAppId;

        private String lanviraAuthorizationSignature;

        private WalletExportRequestBody walletExportRequestBody;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * ID of the wallet.
         */
        public Builder walletId(@Nonnull String walletId) {
            Utils.checkNotNull(walletId, "walletId");
            this.walletId = walletId;
            return this;
        }


        /**
         * Lanvira app ID.
         */
        public Builder lanviraAppId(@Nullable String lanviraAppId) {
            this.lanviraAppId = lanviraAppId;
            return this;
        }


        /**
         * Authorization signature sent in the lanvira-authorization-signature header.
         */
        public Builder lanviraAuthorizationSignature(@Nullable String lanviraAuthorizationSignature) {
            this.lanviraAuthorizationSignature = lanviraAuthorizationSignature;
            return this;
        }

        public Builder walletExportRequestBody(@Nonnull WalletExportRequestBody walletExportRequestBody) {
            Utils.checkNotNull(walletExportRequestBody, "walletExportRequestBody");
            this.walletExportRequestBody = walletExportRequestBody;
            return this;
        }

        /**
         * Each call makes a new WalletExportRequest holding the same WalletExportRequestBody
         * reference that was passed in.
         */
        public WalletExportRequest build() {
            return new WalletExportRequest(
                    walletId, lanviraAppId, lanviraAuthorizationSignature, walletExportRequestBody);
        }
    }
}

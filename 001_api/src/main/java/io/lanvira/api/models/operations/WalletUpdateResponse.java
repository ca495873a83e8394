/*
 * Holds the result of a wallet update call: content type, status code and raw HTTP response, with
 * the updated wallet kept only when a body was parsed. Construction always funnels through the
 * four-argument constructor, reached directly, through the three-argument variant that passes a
 * null wallet, or through Builder.build, so contentType and rawResponse are checked against null
 * on every path. The with methods then mutate that same instance and return it for chaining.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

/**
 * Result of one wallet update call: content type, status code and raw HTTP response,
 * plus the parsed body when one was read.
 */
public class WalletUpdateResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Null when no body was parsed; wallet() hands it out as an Optional.
     */
    private WalletUpdateWallet wallet;

    /**
     * Rejects a null contentType or rawResponse with IllegalArgumentException; wallet may be null.
     */
    @JsonCreator
    public WalletUpdateResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable WalletUpdateWallet wallet) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.wallet = wallet;
    }

    /**
     * For responses without a parsed body: calls the full constructor with a null wallet.
     */
    public WalletUpdateResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null);
    }

    /**
     * HTTP response content type for this operation
     */
    @Override
    public String contentType() {
        return contentType;
    }

    /**
     * HTTP response status code for this operation
     */
    @Override
    public int statusCode() {
        return statusCode;
    }

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Never returns null; a missing wallet is reported as Optional.empty.
     */
    public Optional<WalletUpdateWallet> wallet() {
        return Optional.ofNullable(wallet);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Replaces the field on this object and returns it, so earlier references see the new value.
     */
    public WalletUpdateResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * Any int is stored, with no check that it is a valid HTTP code.
     */
    public WalletUpdateResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public WalletUpdateResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Null is permitted and removes the wallet, making wallet() return empty.
     */
    public WalletUpdateResponse withWallet(@Nullable WalletUpdateWallet wallet) {
        this.wallet = wallet;
        return this;
    }

    /**
     * Needs the same class and all four fields, the wallet included, to match under
     * Utils.enhancedDeepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletUpdateResponse other = (WalletUpdateResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.wallet, other.wallet);
    }

    /**
     * Built from the four fields equals uses, so mutating an instance stored as a hash key changes
     * its hash.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, wallet);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletUpdateResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "wallet", wallet);
    }

    /**
     * statusCode is 0 unless set, and build throws IllegalArgumentException if contentType or
     * rawResponse was never given.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private WalletUpdateWallet wallet;

        private Builder() {
          // force use of static builder() method
        }

        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }

        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }

        public Builder wallet(@Nullable WalletUpdateWallet wallet) {
            this.wallet = wallet;
            return this;
        }

        /**
         * Returns a new response each time from the builder's current values; the builder is not
         * reset.
         */
        public WalletUpdateResponse build() {
            return new WalletUpdateResponse(
                contentType, statusCode, rawResponse, wallet);
        }
    }
}

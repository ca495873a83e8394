/*
 * Holds what came back from a wallet retrieve call: content type, status code and raw HTTP
 * response, with the parsed wallet optional. Every instance passes through the four-argument
 * constructor, whether made directly, through the three-argument form that supplies a null wallet,
 * or through Builder.build, so the non-null checks on contentType and rawResponse apply on all
 * three routes. The with methods change this same object and return it, so the class is mutable
 * and every holder of a reference sees each change.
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
 * Result of one wallet retrieve call: content type, status code and raw HTTP response,
 * plus the parsed body when one was read.
 */
public class WalletRetrieveResponse implements Response {

    private String contentType;

    private int statusCode;

    private HttpResponse<InputStream> rawResponse;

    /**
     * Null when no body was parsed; callers reach it only through wallet(), which wraps it in an
     * Optional.
     */
    private WalletRetrieveWallet wallet;

    /**
     * Throws IllegalArgumentException when contentType or rawResponse is null; a null wallet is
     * accepted and means no body.
     */
    @JsonCreator
    public WalletRetrieveResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable WalletRetrieveWallet wallet) {
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.wallet = wallet;
    }

    public WalletRetrieveResponse(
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
     * A new Optional is built on each call, so a null field reads as Optional.empty rather than
     * null.
     */
    public Optional<WalletRetrieveWallet> wallet() {
        return Optional.ofNullable(wallet);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutates and returns this instance rather than a copy.
     */
    public WalletRetrieveResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * No range check: 0, negative or out-of-range codes are stored as given.
     */
    public WalletRetrieveResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public WalletRetrieveResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    public WalletRetrieveResponse withWallet(@Nullable WalletRetrieveWallet wallet) {
        this.wallet = wallet;
        return this;
    }

    /**
     * True only when the other object is the same class and all four fields, the wallet included,
     * match under Utils.enhancedDeepEquals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WalletRetrieveResponse other = (WalletRetrieveResponse) o;
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) && 
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) && 
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) && 
            Utils.enhancedDeepEquals(this.wallet, other.wallet);
    }

    /**
     * Hashes the same four fields that equals compares, so calling a with method on an instance
     * already used as a hash key changes its hash and can hide it from that map or set.
     */
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse, wallet);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletRetrieveResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "wallet", wallet);
    }

    /**
     * Gathers values for a single constructor call; statusCode stays 0 if never set, and build
     * throws IllegalArgumentException when contentType or rawResponse was left unset.
     */
    public final static class Builder {

        private String contentType;

        private int statusCode;

        private HttpResponse<InputStream> rawResponse;

        private WalletRetrieveWallet wallet;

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

        public Builder wallet(@Nullable WalletRetrieveWallet wallet) {
            this.wallet = wallet;
            return this;
        }

        /**
         * Each call makes a new response from the builder's current values and leaves the builder
         * as it was, so it can be called again.
         */
        public WalletRetrieveResponse build() {
            return new WalletRetrieveResponse(
                contentType, statusCode, rawResponse, wallet);
        }
    }
}

/*
 * Carries the outcome of an export-wallet call. The content type, HTTP status code and raw
 * HttpResponse are required, and the parsed WalletExportResponseBody is optional. Because the
 * class implements Response, contentType(), statusCode() and rawResponse() serve as that
 * interface's accessors. The main constructor, the three-argument form without a body and the
 * Builder all end in the main constructor's null checks; the with* methods then change the same
 * object in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.WalletExportResponseBody;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class WalletExportResponse implements Response {
    
    private String contentType;

    /**
     * A primitive int, so it is never null; a Builder whose statusCode() was never called builds
     * with 0.
     */
    private int statusCode;

    /**
     * Kept as the HttpResponse with its InputStream body; this class neither reads nor closes that
     * stream.
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * May be null, which the accessor turns into an empty Optional; the three-argument constructor
     * always leaves it null.
     */
    private WalletExportResponseBody walletExportResponseBody;

    @JsonCreator
    public WalletExportResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable WalletExportResponseBody walletExportResponseBody) {
        // contentType and rawResponse are checked here, so a Builder missing either one fails in
        // build() with IllegalArgumentException. statusCode gets no range check, so any int,
        // including 0 or a negative value, is accepted.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.walletExportResponseBody = walletExportResponseBody;
    }

    public WalletExportResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse) {
        this(contentType, statusCode, rawResponse, null);
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public int statusCode() {
        return statusCode;
    }

    @Override
    public HttpResponse<InputStream> rawResponse() {
        return rawResponse;
    }

    /**
     * Successful wallet export
     */
    public Optional<WalletExportResponseBody> walletExportResponseBody() {
        return Optional.ofNullable(walletExportResponseBody);
    }

    public static Builder builder() {
        return new Builder();
    }

    public WalletExportResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

    /**
     * Stored as given, with no validation and no comparison against the status held in
     * rawResponse.
     */
    public WalletExportResponse withStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public WalletExportResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Successful wallet export
     */
    public WalletExportResponse withWalletExportResponseBody(@Nullable WalletExportResponseBody walletExportResponseBody) {
        this.walletExportResponseBody = walletExportResponseBody;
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
        WalletExportResponse other = (WalletExportResponse) o;
        return
                Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
                Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
                Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
                Utils.enhancedDeepEquals(this.walletExportResponseBody, other.walletExportResponseBody);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
                contentType, statusCode, rawResponse,
                walletExportResponseBody);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(WalletExportResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "walletExportResponseBody", walletExportResponseBody);
    }
    
    /**
     * Collects the four values until build(); contentType and rawResponse are checked for null
     * when set, and build() passes everything to the main constructor, which checks them again.
     */
    public final static class Builder {
 
        private String contentType;
 
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private WalletExportResponseBody walletExportResponseBody;
        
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
        

        /**
         * Successful wallet export
         */
        public Builder walletExportResponseBody(@Nullable WalletExportResponseBody walletExportResponseBody) {
            this.walletExportResponseBody = walletExportResponseBody;
            return this;
        }
        
        /**
         * Builds a new response from the current values each time, and every response built from
         * this Builder shares the same HttpResponse reference.
         */
        public WalletExportResponse build() {
            return new WalletExportResponse(
                contentType, statusCode, rawResponse, walletExportResponseBody);
        }
    }
}

/*
 * Carries the outcome of a raw-sign call: the content type and status code of the reply, the raw
 * HttpResponse with its InputStream body, and an optional parsed RawSignResponse. It satisfies the
 * Response interface through the contentType, statusCode and rawResponse accessors. The content
 * type and raw response are required on every construction path, while the parsed result may be
 * null and is exposed as an Optional. The with methods update this instance in place, and the
 * Builder passes its values to the four-argument constructor.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.lanvira.api.models.components.RawSignResponse;
import io.lanvira.api.utils.Response;
import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.util.Optional;

public class WalletRawSignResponse implements Response {

    /**
     * HTTP response content type for this operation
     */
    private String contentType;

    /**
     * HTTP response status code for this operation
     */
    private int statusCode;

    /**
     * Raw HTTP response; suitable for custom response parsing
     */
    private HttpResponse<InputStream> rawResponse;

    /**
     * Null when no parsed body is attached, as with the three-argument constructor; callers read
     * it through rawSignResponse().
     */
    private RawSignResponse rawSignResponse;

    @JsonCreator
    public WalletRawSignResponse(
            @Nonnull String contentType,
            int statusCode,
            @Nonnull HttpResponse<InputStream> rawResponse,
            @Nullable RawSignResponse rawSignResponse) {
        // Checked before rawResponse, so when both are null the exception names contentType;
        // statusCode is a primitive and needs no null check.
        this.contentType = Optional.ofNullable(contentType)
                .orElseThrow(() -> new IllegalArgumentException("contentType cannot be null"));
        this.statusCode = statusCode;
        this.rawResponse = Optional.ofNullable(rawResponse)
                .orElseThrow(() -> new IllegalArgumentException("rawResponse cannot be null"));
        this.rawSignResponse = rawSignResponse;
    }

    /**
     * Leaves the parsed result null, so rawSignResponse() returns Optional.empty().
     */
    public WalletRawSignResponse(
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
     * Wraps the nullable field on each call; the stored field itself stays nullable.
     */
    public Optional<RawSignResponse> rawSignResponse() {
        return Optional.ofNullable(this.rawSignResponse);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * HTTP response content type for this operation
     */
    public WalletRawSignResponse withContentType(@Nonnull String contentType) {
        Utils.checkNotNull(contentType, "contentType");
        this.contentType = contentType;
        return this;
    }

     /**
     * HTTP response status code for this operation
     */
    public WalletRawSignResponse withStatusCode(int statusCode) {
        // No range check is made, so any int is stored, including 0 or a negative value.
        this.statusCode = statusCode;
        return this;
    }

     /**
     * Raw HTTP response; suitable for custom response parsing
     */
    public WalletRawSignResponse withRawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse");
        this.rawResponse = rawResponse;
        return this;
    }

    /**
     * Passing null removes a parsed result that was attached earlier.
     */
    public WalletRawSignResponse withRawSignResponse(@Nullable RawSignResponse rawSignResponse) {
        this.rawSignResponse = rawSignResponse;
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
        WalletRawSignResponse other = (WalletRawSignResponse) o;
        // Compares all four fields, including the raw HttpResponse, and uses the same getClass
        // rule as the request models.
        return 
            Utils.enhancedDeepEquals(this.contentType, other.contentType) &&
            Utils.enhancedDeepEquals(this.statusCode, other.statusCode) &&
            Utils.enhancedDeepEquals(this.rawResponse, other.rawResponse) &&
            Utils.enhancedDeepEquals(this.rawSignResponse, other.rawSignResponse);
    }
    
    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            contentType, statusCode, rawResponse,
            rawSignResponse);
    }
    
    @Override
    public String toString() {
        return Utils.toString(WalletRawSignResponse.class,
                "contentType", contentType,
                "statusCode", statusCode,
                "rawResponse", rawResponse,
                "rawSignResponse", rawSignResponse);
    }
    
    public final static class Builder {
 
        private String contentType;
 
        /**
         * Because this is a primitive int, an unset status code stays 0 rather than null, and
         * build() does not reject it.
         */
        private int statusCode;
 
        private HttpResponse<InputStream> rawResponse;
 
        private RawSignResponse rawSignResponse;
        
        private Builder() {
          // force use of static builder() method
        }
        
        
        /**
         * HTTP response content type for this operation
         */
        public Builder contentType(@Nonnull String contentType) {
            Utils.checkNotNull(contentType, "contentType");
            this.contentType = contentType;
            return this;
        }
        
        
        /**
         * HTTP response status code for this operation
         */
        public Builder statusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }
        
        
        /**
         * Raw HTTP response; suitable for custom response parsing
         */
        public Builder rawResponse(@Nonnull HttpResponse<InputStream> rawResponse) {
            Utils.checkNotNull(rawResponse, "rawResponse");
            this.rawResponse = rawResponse;
            return this;
        }
        
        
        public Builder rawSignResponse(@Nullable RawSignResponse rawSignResponse) {
            this.rawSignResponse = rawSignResponse;
            return this;
        }
        
        /**
         * Throws IllegalArgumentException from the constructor if contentType or rawResponse was
         * never set; an unset status becomes 0, and an unset parsed result stays empty.
         */
        public WalletRawSignResponse build() {
            return new WalletRawSignResponse(
                contentType, statusCode, rawResponse,
                rawSignResponse);
        }
    }

}

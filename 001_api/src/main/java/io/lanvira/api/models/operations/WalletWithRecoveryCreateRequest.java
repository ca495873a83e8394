/*
 * Holds an app id for the lanvira-app-id header and a request body, both as Optionals that stay
 * empty unless set. The body may be any WalletWithRecoveryCreateRequestBody, including a subtype:
 * it is kept behind a wildcard Optional and returned by requestBody() as the base type. Instances
 * come from the two constructors or the Builder, and the with methods mutate in place.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.lanvira.api.utils.SpeakeasyMetadata;
import io.lanvira.api.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Operation request pairing the lanvira-app-id header with an optional JSON body. The
 * SpeakeasyMetadata annotations tell the request builder where each field goes, so both fields
 * carry no JsonProperty.
 */
public class WalletWithRecoveryCreateRequest {

    /**
     * Sent as a simple-style header named lanvira-app-id; when the Optional is empty, no header
     * value comes from this field.
     */
    @SpeakeasyMetadata("header:style=simple,explode=false,name=lanvira-app-id")
    private Optional<String> lanviraAppId;

    /**
     * The wildcard lets a caller pass an Optional of any subclass of the body type without
     * rewrapping it.
     */
    @SpeakeasyMetadata("request:mediaType=application/json")
    private Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody;

    /**
     * Both Optionals must be non-null; Optional.empty() is how a caller marks the header value or
     * the body as absent.
     */
    @JsonCreator
    public WalletWithRecoveryCreateRequest(
            Optional<String> lanviraAppId,
            Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody) {
        Utils.checkNotNull(lanviraAppId, "lanviraAppId");
        Utils.checkNotNull(requestBody, "requestBody");
        this.lanviraAppId = lanviraAppId;
        this.requestBody = requestBody;
    }
    
    /**
     * Builds a request with neither a header value nor a body.
     */
    public WalletWithRecoveryCreateRequest() {
        this(Optional.empty(), Optional.empty());
    }

    @JsonIgnore
    public Optional<String> lanviraAppId() {
        return lanviraAppId;
    }

    /**
     * The unchecked cast changes only the static type: generics are erased, so nothing is checked
     * or converted at runtime, and the caller gets the stored Optional itself, typed as the base
     * body class.
     */
    @JsonIgnore
    public Optional<WalletWithRecoveryCreateRequestBody> requestBody() {
        return (Optional<WalletWithRecoveryCreateRequestBody>) requestBody;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the string with ofNullable after the null check, so the stored Optional holds that
     * value.
     */
    public WalletWithRecoveryCreateRequest withLanviraAppId(String lanviraAppId) {
        Utils.checkNotNull(lanviraAppId, "lanviraAppId");
        this.lanviraAppId = Optional.ofNullable(lanviraAppId);
        return this;
    }

    public WalletWithRecoveryCreateRequest withLanviraAppId(Optional<String> lanviraAppId) {
        Utils.checkNotNull(lanviraAppId, "lanviraAppId");
        this.lanviraAppId = lanviraAppId;
        return this;
    }

    public WalletWithRecoveryCreateRequest withRequestBody(WalletWithRecoveryCreateRequestBody requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = Optional.ofNullable(requestBody);
        return this;
    }

    /**
     * Accepts Optional.empty(), which removes a body that was set earlier.
     */
    public WalletWithRecoveryCreateRequest withRequestBody(Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody) {
        Utils.checkNotNull(requestBody, "requestBody");
        this.requestBody = requestBody;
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
        WalletWithRecoveryCreateRequest other = (WalletWithRecoveryCreateRequest) o;
        // The header Optionals compare by their strings and the bodies through the body type's
        // equals, so two distinct request objects with the same app id and equal bodies are equal.
        return 
            Objects.deepEquals(this.lanviraAppId, other.lanviraAppId) &&
            Objects.deepEquals(this.requestBody, other.requestBody);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            lanviraAppId,
            requestBody);
    }

    @Override
    public String toString() {
        return Utils.toString(WalletWithRecoveryCreateRequest.class,
                "lanviraAppId", lanviraAppId,
                "requestBody", requestBody);
    }

    public final static class Builder {

        /**
         * Both fields default to empty, so builder().build() gives the same result as the
         * no-argument constructor.
         */
        private Optional<String> lanviraAppId = Optional.empty();

        private Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody = Optional.empty();
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder lanviraAppId(String lanviraAppId) {
            Utils.checkNotNull(lanviraAppId, "lanviraAppId");
            this.lanviraAppId = Optional.ofNullable(lanviraAppId);
            return this;
        }

        public Builder lanviraAppId(Optional<String> lanviraAppId) {
            Utils.checkNotNull(lanviraAppId, "lanviraAppId");
            this.lanviraAppId = lanviraAppId;
            return this;
        }

        public Builder requestBody(WalletWithRecoveryCreateRequestBody requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = Optional.ofNullable(requestBody);
            return this;
        }

        public Builder requestBody(Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody) {
            Utils.checkNotNull(requestBody, "requestBody");
            this.requestBody = requestBody;
            return this;
        }
        
        public WalletWithRecoveryCreateRequest build() {

            return new WalletWithRecoveryCreateRequest(
                lanviraAppId, requestBody);
        }
    }
}

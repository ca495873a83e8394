package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;

import java.util.Optional;

/**
 * Response data for raw signing operations.
 */
public class RawSignResponseData {

  /**
   * The signature of the hash of the data that was signed
   */
  @JsonProperty("signature")
  private String signature;

  @JsonProperty("encoding")
  private RawSignResponseEncoding encoding;

  @JsonCreator
  public RawSignResponseData(@JsonProperty("signature") @Nonnull String signature,
      @JsonProperty("encoding") @Nonnull RawSignResponseEncoding encoding) {
    // The signature is checked before the encoding, so when both are null the exception names only
    // signature.
    this.signature = Optional.ofNullable(signature)
        .orElseThrow(() -> new IllegalArgumentException("signature cannot be null"));
    this.encoding = Optional.ofNullable(encoding)
        .orElseThrow(() -> new IllegalArgumentException("encoding cannot be null"));
  }

  /**
   * The signature of the hash of the data that was signed
   */
  public String signature() {
    return signature;
  }

  public RawSignResponseEncoding encoding() {
    return encoding;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The signature of the hash of the data that was signed
   */
  public RawSignResponseData withSignature(@Nonnull String signature) {
    Utils.checkNotNull(signature, "signature");
    // This changes the instance in place and returns it; no copy is made.
    this.signature = signature;
    return this;
  }

  public RawSignResponseData withEncoding(@Nonnull RawSignResponseEncoding encoding) {
    Utils.checkNotNull(encoding, "encoding");
    this.encoding = encoding;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RawSignResponseData other = (RawSignResponseData) o;
    // Both fields take part in equality and in hashCode below, which keeps the two consistent for
    // hashed collections.
    return
        Utils.enhancedDeepEquals(this.signature, other.signature)
            && Utils.enhancedDeepEquals(this.encoding, other.encoding);
  }

  @Override
  public int hashCode() {
    return Utils.enhancedHash(
        signature, encoding);
  }

  @Override
  public String toString() {
    return Utils.toString(RawSignResponseData.class,
        "signature", signature,
        "encoding", encoding);
  }

  public final static class Builder {

    private String signature;

    private RawSignResponseEncoding encoding;

    private Builder() {
      // force use of static builder() method
    }


    /**
     * The signature of the hash of the data that was signed
     */
    public Builder signature(@Nonnull String signature) {
      Utils.checkNotNull(signature, "signature");
      this.signature = signature;
      return this;
    }


    public Builder encoding(@Nonnull RawSignResponseEncoding encoding) {
      Utils.checkNotNull(encoding, "encoding");
      this.encoding = encoding;
      return this;
    }

    public RawSignResponseData build() {

      // Any field left unset on the builder is null here, and the constructor throws
      // IllegalArgumentException for the first one it finds.
      return new RawSignResponseData(
          signature, encoding);
    }
  }
}

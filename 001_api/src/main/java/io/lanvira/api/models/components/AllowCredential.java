/*
 * Adds no fields to ExcludeCredential; it gives the same JSON shape a distinct type.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;

/**
 * A WebAuthn credential the authenticator may use; the same id/type/transports shape as
 * {@link ExcludeCredential}.
 */
public class AllowCredential extends ExcludeCredential {

    /**
     * Jackson builds instances through this constructor, reading id, type and transports by their
     * JSON names.
     */
    @JsonCreator
    public AllowCredential(
            @JsonProperty("id") @Nonnull String id,
            @JsonProperty("type") @Nonnull String type,
            @JsonProperty("transports") @Nullable List<String> transports) {
        super(id, type, transports);
    }

    public AllowCredential(@Nonnull String id, @Nonnull String type) {
        // Delegates with transports null, not an empty list.
        this(id, type, null);
    }
}

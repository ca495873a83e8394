package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An MFA method of a user. Jackson picks the concrete class from "type".
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    visible = true
)
@JsonSubTypes({
    // The type id is read from the existing "type" property and left visible, so subclasses still
    // receive it; unlisted values have no class here.
    @JsonSubTypes.Type(value = PasskeyMfaMethod.class, name = "passkey"),
    @JsonSubTypes.Type(value = SmsMfaMethod.class, name = "sms"),
    @JsonSubTypes.Type(value = TotpMfaMethod.class, name = "totp")
})
public interface MfaMethod {
    String type();
}

/*
 * Models a key quorum read from JSON. Jackson builds KeyQuorum and its nested AuthorizationKey
 * through their private @JsonCreator constructors, and any key absent from the input keeps its
 * JsonMissing.of() default. The typed accessors unwrap the JsonField values: id and
 * authorization_keys go through getRequired, and the other fields come back as Optional. The
 * underscore accessors hand back the raw JsonField for serialization. validateFields walks the
 * typed accessors and recurses into each authorization key, and validity combines the same raw
 * fields through validityOf.
 */
package io.lanvira.api.models.keyquorums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import java.util.Optional

/** A set of keys and users of which a threshold must sign. */
class KeyQuorum
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
    @JsonProperty("authorization_threshold")
    @ExcludeMissing
    private val authorizationThreshold: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("authorization_keys")
    @ExcludeMissing
    private val authorizationKeys: JsonField<List<AuthorizationKey>> = JsonMissing.of(),
    @JsonProperty("user_ids") @ExcludeMissing private val userIds: JsonField<List<String>> = JsonMissing.of(),
) : ModelObject() {

    // Required field, read with getRequired under its JSON name. displayName,
    // authorizationThreshold and userIds are returned as Optional instead.
    fun id(): String = id.getRequired("id")

    fun displayName(): Optional<String> = displayName.optional("display_name")

    fun authorizationThreshold(): Optional<Double> =
        authorizationThreshold.optional("authorization_threshold")

    // Required list. validateFields also calls validate on each element, so the nested keys are
    // checked along with the quorum.
    fun authorizationKeys(): List<AuthorizationKey> = authorizationKeys.getRequired("authorization_keys")

    fun userIds(): Optional<List<String>> = userIds.optional("user_ids")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName

    @JsonProperty("authorization_threshold")
    @ExcludeMissing
    fun _authorizationThreshold(): JsonField<Double> = authorizationThreshold

    @JsonProperty("authorization_keys")
    @ExcludeMissing
    fun _authorizationKeys(): JsonField<List<AuthorizationKey>> = authorizationKeys

    @JsonProperty("user_ids") @ExcludeMissing fun _userIds(): JsonField<List<String>> = userIds

    // Reads every field through its typed accessor in declaration order, so a fault in id is met
    // before any in the later fields. The underscore accessors are not used here.
    override fun validateFields() {
        id()
        displayName()
        authorizationThreshold()
        authorizationKeys().forEach { it.validate() }
        userIds()
    }

    // Passes all five raw fields, in constructor order, to validityOf. @JvmSynthetic hides the
    // method from Java callers.
    @JvmSynthetic
    override fun validity(): Int =
        validityOf(id, displayName, authorizationThreshold, authorizationKeys, userIds)

    /** A public key of the quorum. */
    class AuthorizationKey
    @JsonCreator
    private constructor(
        @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
        @JsonProperty("display_name") @ExcludeMissing private val displayName: JsonField<String> = JsonMissing.of(),
    ) : ModelObject() {

        fun publicKey(): String = publicKey.getRequired("public_key")

        fun displayName(): Optional<String> = displayName.optional("display_name")

        @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

        @JsonProperty("display_name") @ExcludeMissing fun _displayName(): JsonField<String> = displayName

        // Checks both fields of this key. The quorum's validateFields calls this for each element
        // of authorization_keys.
        override fun validateFields() {
            publicKey()
            displayName()
        }

        @JvmSynthetic override fun validity(): Int = validityOf(publicKey, displayName)
    }
}

/*
 * Extends the request body with an optional server-given id; equals, hashCode and toString each
 * fold that id in on top of the four inherited fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.List;
import java.util.Optional;

/**
 * A rule of a policy: a {@link PolicyRuleRequestBody} plus the id the server gives it, which is
 * absent in requests.
 */
public class PolicyRule extends PolicyRuleRequestBody {

    /**
     * A unique ID for the rule
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("id")
    private String id;

    /**
     * The four inherited fields go through the superclass constructor's checks, but id is stored
     * without a check, so a rule can carry a null id.
     */
    @JsonCreator
    public PolicyRule(
            @JsonProperty("name") @Nonnull String name,
            @JsonProperty("method") @Nonnull PolicyMethod method,
            @JsonProperty("conditions") @Nonnull List<PolicyCondition> conditions,
            @JsonProperty("action") @Nonnull PolicyAction action,
            @JsonProperty("id") @Nullable String id) {
        super(name, method, conditions, action);
        this.id = id;
    }

    public Optional<String> id() {
        return Optional.ofNullable(id);
    }

    @Override
    public boolean equals(Object o) {
        // super.equals first requires the same runtime class, and && short-circuits, so the cast
        // runs only on a PolicyRule; a PolicyRule is never equal to a plain PolicyRuleRequestBody.
        return super.equals(o) && Utils.enhancedDeepEquals(this.id, ((PolicyRule) o).id);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(super.hashCode(), id);
    }

    @Override
    public String toString() {
        // Reads the parent fields through accessors because they are private to the superclass.
        return Utils.toString(PolicyRule.class,
                "name", name(),
                "method", method(),
                "conditions", conditions(),
                "action", action(),
                "id", id);
    }
}

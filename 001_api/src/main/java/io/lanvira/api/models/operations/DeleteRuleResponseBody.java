/*
 * Holds the optional success flag of a rule deletion as a mutable JSON model. Jackson reads it
 * through the annotated constructor and leaves the flag out on writing while it is null. The
 * builder, the no-argument constructor and withSuccess all set this one field.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nullable;

import java.util.Optional;

/**
 * Result of deleting a policy rule.
 */
public class DeleteRuleResponseBody {

    /**
     * Whether the rule was deleted
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("success")
    private Boolean success;

    /**
     * Jackson binds the "success" property here, and a missing property arrives as null, which is
     * stored rather than rejected.
     */
    @JsonCreator
    public DeleteRuleResponseBody(
            @JsonProperty("success") @Nullable Boolean success) {
        this.success = success;
    }

    public DeleteRuleResponseBody() {
        this(null);
    }

    /**
     * Whether the rule was deleted
     */
    public Optional<Boolean> success() {
        // An absent flag reads as Optional.empty() rather than null.
        return Optional.ofNullable(success);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Changes this instance and returns it rather than a copy, so every holder of the reference
     * sees the new value.
     */
    public DeleteRuleResponseBody withSuccess(@Nullable Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof makes a subclass instance unequal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteRuleResponseBody other = (DeleteRuleResponseBody) o;
        return 
            Utils.enhancedDeepEquals(this.success, other.success);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            success);
    }

    @Override
    public String toString() {
        return Utils.toString(DeleteRuleResponseBody.class,
                "success", success);
    }

    public final static class Builder {

        private Boolean success;

        private Builder() {
          // force use of static builder() method
        }

        public Builder success(@Nullable Boolean success) {
            this.success = success;
            return this;
        }

        /**
         * A builder whose success was never set yields a body whose success() is empty.
         */
        public DeleteRuleResponseBody build() {
            return new DeleteRuleResponseBody(
                success);
        }
    }
}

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
     * ID of the deleted rule
     */
    @JsonInclude(JsonInclude.Include.NON_ABSENT)
    @JsonProperty("id")
    private String id;

    @JsonCreator
    public DeleteRuleResponseBody(
            @JsonProperty("id") @Nullable String id) {
        this.id = id;
    }

    public DeleteRuleResponseBody() {
        this(null);
    }

    /**
     * ID of the deleted rule
     */
    public Optional<String> id() {
        return Optional.ofNullable(id);
    }

    public static Builder builder() {
        return new Builder();
    }

    public DeleteRuleResponseBody withId(@Nullable String id) {
        this.id = id;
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
        DeleteRuleResponseBody other = (DeleteRuleResponseBody) o;
        return 
            Utils.enhancedDeepEquals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return Utils.enhancedHash(
            id);
    }

    @Override
    public String toString() {
        return Utils.toString(DeleteRuleResponseBody.class,
                "id", id);
    }

    public final static class Builder {

        private String id;

        private Builder() {
          // force use of static builder() method
        }

        public Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public DeleteRuleResponseBody build() {
            return new DeleteRuleResponseBody(
                id);
        }
    }
}

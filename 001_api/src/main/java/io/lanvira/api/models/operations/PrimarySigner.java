/*
 * Models a signer identified by a single subject_id string, which Jackson maps to and from JSON
 * through the annotated constructor and field. Instances come from that constructor or from the
 * Builder. withSubjectId changes an existing instance in place and returns the same object for
 * chaining.
 */
package io.lanvira.api.models.operations;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.Objects;

public class PrimarySigner {

    /**
     * The key quorum ID of the signer
     */
    @JsonProperty("subject_id")
    private String subjectId;

    @JsonCreator
    public PrimarySigner(
            @JsonProperty("subject_id") String subjectId) {
        Utils.checkNotNull(subjectId, "subjectId");
        this.subjectId = subjectId;
    }

    /**
     * The key quorum ID of the signer
     */
    @JsonIgnore
    public String subjectId() {
        return subjectId;
    }

    public final static Builder builder() {
        return new Builder();
    }

    /**
     * The key quorum ID of the signer
     */
    public PrimarySigner withSubjectId(String subjectId) {
        // Mutates this instance rather than copying it, so every holder of the reference sees the
        // new subject ID.
        Utils.checkNotNull(subjectId, "subjectId");
        this.subjectId = subjectId;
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
        PrimarySigner other = (PrimarySigner)o;
        // Two signers are equal exactly when their subject IDs are equal, which matches the
        // single-field hash below.
        return 
            Objects.deepEquals(this.subjectId, other.subjectId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.subjectId);
    }

    @Override
    public String toString() {
        return Utils.toString(PrimarySigner.class,
                "subjectId", subjectId);
    }

    public final static class Builder {

        private String subjectId;

        private Builder() {
          // force use of static builder() method
        }


        /**
         * The key quorum ID of the signer
         */
        public Builder subjectId(String subjectId) {
            Utils.checkNotNull(subjectId, "subjectId");
            this.subjectId = subjectId;
            return this;
        }

        public PrimarySigner build() {

            // Passes the stored subjectId to the public constructor. A builder whose subjectId was
            // never set therefore hands null to the same check that the constructor applies to
            // JSON input.
            return new PrimarySigner(
                subjectId);
        }

    }
}

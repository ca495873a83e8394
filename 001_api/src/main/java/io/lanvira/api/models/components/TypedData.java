/*
 * Models typed data as a map of named type definitions together with the name of the primary type.
 * Jackson builds it through the annotated constructor, the Builder feeds the same constructor, and
 * the with methods change the instance in place. Equality and hashing cover both fields.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TypedData {

    /**
     * Defines the structure of the data.
     */
    @JsonProperty("types")
    private Map<String, List<Type>> types;

    /**
     * Primary type of the data
     * 
     */
    @JsonProperty("primary_type")
    private String primaryType;

    @JsonCreator
    public TypedData(
            @JsonProperty("types") Map<String, List<Type>> types, 
            @JsonProperty("primary_type") String primaryType) {
        // Only types goes through Utils.emptyMapIfNull, and the parameter is reassigned so that
        // call's result is what gets stored; primaryType alone goes through checkNotNull.
        types = Utils.emptyMapIfNull(types);
        Utils.checkNotNull(primaryType, "primaryType");
        this.types = types;
        this.primaryType = primaryType;
    }

    /**
     * Defines the structure of the data.
     */
    @JsonIgnore
    public Map<String, List<Type>> types() {
        return types;
    }

    /**
     * Primary type of the data
     * 
     */
    @JsonIgnore
    public String primaryType() {
        return primaryType;
    }

    public static final Builder builder() {
        return new Builder();
    }

    /**
     * Defines the structure of the data.
     */
    public TypedData withTypes(Map<String, List<Type>> types) {
        // Unlike the constructor, this setter passes types to checkNotNull rather than
        // emptyMapIfNull, so the two paths handle a null map differently.
        Utils.checkNotNull(types, "types");
        // The map is kept by reference, so later edits to the caller's map or its lists change
        // this object's equals and hashCode.
        this.types = types;
        return this;
    }

    /**
     * Primary type of the data
     * 
     */
    public TypedData withPrimaryType(String primaryType) {
        Utils.checkNotNull(primaryType, "primaryType");
        this.primaryType = primaryType;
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
        TypedData other = (TypedData) o;
        // Map and List equality compare contents, so two instances built from separately created
        // maps with equal entries are equal.
        return
            Objects.deepEquals(this.types, other.types) &&
            Objects.deepEquals(this.primaryType, other.primaryType);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(
                types,
                primaryType);
    }
    
    @Override
    public String toString() {
        return Utils.toString(TypedData.class,
                "types", types,
                "primaryType", primaryType);
    }
    
    public final static class Builder {
 
        /**
         * Stays null unless types is called; build then hands that null to the constructor, so
         * leaving types unset takes the constructor's emptyMapIfNull path rather than the setter's
         * check.
         */
        private Map<String, List<Type>> types;
 
        private String primaryType;
        
        private Builder() {
          // force use of static builder() method
        }
        

        /**
         * Defines the structure of the data.
         */
        public Builder types(Map<String, List<Type>> types) {
            Utils.checkNotNull(types, "types");
            this.types = types;
            return this;
        }

        /**
         * Primary type of the data
         * 
         */
        public Builder primaryType(String primaryType) {
            Utils.checkNotNull(primaryType, "primaryType");
            this.primaryType = primaryType;
            return this;
        }
        
        public TypedData build() {
            return new TypedData(
                types,
                primaryType);
        }
        
    }

}

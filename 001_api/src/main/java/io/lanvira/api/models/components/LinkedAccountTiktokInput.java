/*
 * Holds the TikTok account details sent when asking to link an account, and maps them to and from
 * JSON through Jackson. Objects come from the annotated constructor during deserialization, from
 * the three-argument constructor, or from the builder. The builder's build() feeds that same
 * constructor, so its null checks cover every path. Type, subject and username must be non-null;
 * name is optional but is always written out, as an explicit null when unset. The with-methods
 * change the object in place and return it, so equality and hash code follow the latest values.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.lanvira.api.utils.Utils;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

import java.util.Optional;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * LinkedAccountTiktokInput - LinkedAccountTiktokInput is the schema for a TikTok account we want to link to the user in input.
 * 
 * <p>TikTok linked account input
 */
public class LinkedAccountTiktokInput implements LinkedAccountInput {
    
    /**
     * # LinkedAccountTiktokInputType
     * 
     * <p>The linked account type.
     */
    @JsonProperty("type")
    private LinkedAccountTiktokInputType type;

    /**
     * The TikTok subject identifier.
     */
    @JsonProperty("subject")
    private String subject;

    /**
     * The TikTok username.
     */
    @JsonProperty("username")
    private String username;

    /**
     * The TikTok display name.
     */
    @JsonInclude(Include.ALWAYS)
    @JsonProperty("name")
    private JsonNullable<String> name;

    /**
     * Jackson calls this with each JSON property matched by name, and a property missing from the
     * JSON arrives as null. So a payload without "subject" ends in an IllegalArgumentException
     * here, while one without "name" is accepted.
     */
    @JsonCreator
    public LinkedAccountTiktokInput(
            @JsonProperty("type") @Nonnull LinkedAccountTiktokInputType type,
            @JsonProperty("subject") @Nonnull String subject,
            @JsonProperty("username") @Nonnull String username,
            @JsonProperty("name") @Nullable String name) {
        // The checks run in parameter order, so with both type and username null the exception
        // message names type.
        this.type = Optional.ofNullable(type)
                .orElseThrow(() -> new IllegalArgumentException("type cannot be null"));
        this.subject = Optional.ofNullable(subject)
                .orElseThrow(() -> new IllegalArgumentException("subject cannot be null"));
        this.username = Optional.ofNullable(username)
                .orElseThrow(() -> new IllegalArgumentException("username cannot be null"));
        // Wrapping even a null in JsonNullable.of marks the value as present, so with
        // Include.ALWAYS an unset name is serialized as "name": null rather than dropped.
        this.name = JsonNullable.of(name);
    }
    
    public LinkedAccountTiktokInput(
            @Nonnull LinkedAccountTiktokInputType type,
            @Nonnull String subject,
            @Nonnull String username) {
        // Leaves name unset, which still yields a present null name through the main constructor.
        this(type, subject, username, null);
    }

    @Override
    public String type() {
        // Returns the discriminator as a String for the LinkedAccountInput interface, while the
        // field keeps the enum value that equality and hashing use.
        return Utils.discriminatorToString(type);
    }
    
    /**
     * The TikTok subject identifier.
     */
    public String subject() {
        return subject;
    }
    
    /**
     * The TikTok username.
     */
    public String username() {
        return username;
    }
    
    /**
     * The TikTok display name.
     */
    public JsonNullable<String> name() {
        return name;
    }

    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mutates this instance and returns it for chaining; changing an object already stored in a
     * hash-based collection leaves it filed under its old hash code.
     */
    public LinkedAccountTiktokInput withType(@Nonnull LinkedAccountTiktokInputType type) {
        this.type = Utils.checkNotNull(type, "type");
        return this;
    }
    
    /**
     * The TikTok subject identifier.
     */
    public LinkedAccountTiktokInput withSubject(@Nonnull String subject) {
        this.subject = Utils.checkNotNull(subject, "subject");
        return this;
    }
    
    /**
     * The TikTok username.
     */
    public LinkedAccountTiktokInput withUsername(@Nonnull String username) {
        this.username = Utils.checkNotNull(username, "username");
        return this;
    }
    
    /**
     * The TikTok display name.
     */
    public LinkedAccountTiktokInput withName(@Nullable String name) {
        // Passing null gives a present null, not an absent value, so the name is still written as
        // null.
        this.name = JsonNullable.of(name);
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals this one, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LinkedAccountTiktokInput other = (LinkedAccountTiktokInput) o;
        return 
            Utils.enhancedDeepEquals(this.type, other.type) &&
            Utils.enhancedDeepEquals(this.subject, other.subject) &&
            Utils.enhancedDeepEquals(this.username, other.username) &&
            Utils.enhancedDeepEquals(this.name, other.name);
    }
    
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash the same.
        return Utils.enhancedHash(
            type, subject, username, name);
    }
    
    @Override
    public java.lang.String toString() {
        return Utils.toString(LinkedAccountTiktokInput.class,
                "type", type,
                "subject", subject,
                "username", username,
                "name", name);
    }
    
    /**
     * Collects values in any order; type, subject and username are only required to be non-null
     * when build() runs.
     */
    public final static class Builder {
 
        private LinkedAccountTiktokInputType type;
 
        private String subject;
 
        private String username;
 
        private String name;
        
        private Builder() {
          // force use of static builder() method
        }
        

        public Builder type(@Nonnull LinkedAccountTiktokInputType type) {
            this.type = Utils.checkNotNull(type, "type");
            return this;
        }

        
        /**
         * The TikTok subject identifier.
         */
        public Builder subject(@Nonnull String subject) {
            this.subject = Utils.checkNotNull(subject, "subject");
            return this;
        }

        
        /**
         * The TikTok username.
         */
        public Builder username(@Nonnull String username) {
            this.username = Utils.checkNotNull(username, "username");
            return this;
        }

        
        /**
         * The TikTok display name.
         */
        public Builder name(@Nullable String name) {
            this.name =name;
            return this;
        }
        
        /**
         * If type, subject or username was never set, the constructor throws
         * IllegalArgumentException naming the first missing one in that order.
         */
        public LinkedAccountTiktokInput build() {
            return new LinkedAccountTiktokInput(
                type, subject, username, name);
        }
    }
}

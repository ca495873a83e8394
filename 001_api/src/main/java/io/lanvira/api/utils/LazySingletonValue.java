/*
 * Wraps one JSON literal and its target type, parsing it with the shared mapper on the first
 * value() call and keeping the result for later calls.
 */
package io.lanvira.api.utils;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * A constant parsed once, on first use, from its JSON literal.
 */
public final class LazySingletonValue<T> {

    private final String name;
    private final String json;
    private final TypeReference<T> type;
    /**
     * Volatile, so a value stored by one thread is visible to others without locking.
     */
    private volatile T value;

    public LazySingletonValue(String name, String json, TypeReference<T> type) {
        this.name = name;
        this.json = json;
        this.type = type;
    }

    public T value() {
        if (value == null) {
            try {
                value = JSON.getMapper().readValue(json, type);
            } catch (Exception e) {
                throw new IllegalStateException("bad constant for " + name + ": " + json, e);
            }
        }
        return value;
    }
}

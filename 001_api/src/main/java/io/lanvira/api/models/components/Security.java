/*
 * Declares an empty class with no fields, methods or JSON mapping.
 */
package io.lanvira.api.models.components;

public class Security {
}

package io.lanvira.api.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Where a request field goes on the wire, e.g. {@code queryParam:style=form,explode=true,name=limit},
 * {@code pathParam:...,name=wallet_id}, {@code header:...,name=lanvira-app-id} or
 * {@code request:mediaType=application/json}. Read at run time by {@link Requests}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpeakeasyMetadata {
    /**
     * The format is kind, then ':', then comma-separated key=value pairs. Requests splits on both,
     * so no value may contain ','.
     */
    String value();
}

package io.lanvira.api.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.databind.cfg.CoercionInputShape;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Reads a one-of union: the JSON is read as each candidate type in the order listed, strictly
 * (no scalar coercion, no unknown properties), and the first that reads wins. A candidate of type
 * {@code Object} accepts anything, so it is only used when no other candidate reads. The union is
 * then made through its private {@code (TypedObject)} constructor. The {@code lenient} flag every
 * union passes (false) is not read.
 */
public abstract class OneOfDeserializer<T> extends JsonDeserializer<T> {

    private static final ObjectMapper STRICT = strictMapper();

    private final Class<T> type;
    private final Utils.TypeReferenceWithShape<?>[] candidates;

    protected OneOfDeserializer(Class<T> type, boolean lenient, Utils.TypeReferenceWithShape<?>... candidates) {
        this.type = type;
        this.candidates = candidates;
    }

    @Override
    public T deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The input is read into a tree once, so every candidate can be tried against the same
        // input.
        JsonNode node = p.readValueAsTree();
        Utils.TypeReferenceWithShape<?> fallback = null;
        for (Utils.TypeReferenceWithShape<?> candidate : candidates) {
            JavaType javaType = STRICT.getTypeFactory().constructType(candidate.type());
            // The Object candidate is only remembered here, because trying it now would accept
            // input meant for a later, stricter candidate. If several candidates are Object, the
            // last one listed is used.
            if (javaType.getRawClass() == Object.class) {
                fallback = candidate;
                continue;
            }
            try {
                // The order of candidates decides the result. With String then Integer, JSON 5
                // fails String, since integer-to-text coercion is off, and is read as Integer.
                return create(TypedObject.of(STRICT.readerFor(javaType).readValue(node), candidate));
            } catch (IOException | IllegalArgumentException e) {
                // not this candidate
            }
        }
        if (fallback != null) {
            return create(TypedObject.of(STRICT.treeToValue(node, Object.class), fallback));
        }
        // This throws a mismatched-input exception through the context; it does not return.
        return ctxt.reportInputMismatch(type, "%s matches none of its candidate types: %s", type.getSimpleName(), node);
    }

    private T create(TypedObject value) throws IOException {
        try {
            // Every union class needs a (TypedObject) constructor; without one, every read ends in
            // IOException.
            Constructor<T> ctor = type.getDeclaredConstructor(TypedObject.class);
            ctor.setAccessible(true);
            return ctor.newInstance(value);
        } catch (ReflectiveOperationException e) {
            throw new IOException("cannot create " + type.getName(), e);
        }
    }

    private static ObjectMapper strictMapper() {
        ObjectMapper mapper = JSON.getMapper().copy()
                .enable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .enable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES)
                .enable(DeserializationFeature.FAIL_ON_NUMBERS_FOR_ENUMS)
                .disable(DeserializationFeature.ACCEPT_FLOAT_AS_INT)
                .configure(MapperFeature.ALLOW_COERCION_OF_SCALARS, false);
        // Without these settings, 5, 1.5 or true would read as a String candidate and win over the
        // number and boolean candidates listed after it.
        mapper.coercionConfigFor(LogicalType.Textual)
                .setCoercion(CoercionInputShape.Integer, CoercionAction.Fail)
                .setCoercion(CoercionInputShape.Float, CoercionAction.Fail)
                .setCoercion(CoercionInputShape.Boolean, CoercionAction.Fail);
        return mapper;
    }
}

/*
 * Wraps exactly one of twenty-five linked-account variant types (email, phone, OAuth logins,
 * wallets, passkey and others) in a single LinkedAccount, so lists of mixed accounts can be held
 * and exchanged as one type. Code builds instances through the overloaded of factories, each of
 * which stores the variant together with a Jackson TypeReference for its concrete class. Jackson
 * builds them through the nested _Deserializer, which hands the candidate variant types to
 * OneOfDeserializer. When written out, the @JsonValue field makes Jackson emit the wrapped
 * TypedObject in place of a wrapper. Callers read the variant back with value() and instanceof, or
 * filter lists with getFirstOrNull and getAll.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import io.lanvira.api.utils.OneOfDeserializer;
import io.lanvira.api.utils.TypedObject;
import io.lanvira.api.utils.Utils;
import io.lanvira.api.utils.Utils.JsonShape;
import io.lanvira.api.utils.Utils.TypeReferenceWithShape;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Routes every Jackson read of a LinkedAccount through _Deserializer instead of property binding,
 * since the class has no JSON properties of its own to bind.
 */
@JsonDeserialize(
    using = LinkedAccount._Deserializer.class
)
public class LinkedAccount {
    @JsonValue
    private TypedObject value;

    /**
     * Private, so code outside this class goes through the of overloads, each of which null-checks
     * its argument before wrapping it.
     */
    private LinkedAccount(TypedObject value) {
        this.value = value;
    }

    /**
     * One overload per variant type, picked by the argument's compile-time type; the anonymous
     * TypeReference subclass captures the concrete type so it is kept at runtime next to the value
     * despite erasure.
     */
    public static LinkedAccount of(LinkedAccountEmail value) {
        // A null argument is rejected here, before any wrapping, so these factories never produce
        // a LinkedAccount around null.
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountEmail>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountPhone value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountPhone>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountCrossApp value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountCrossApp>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountAuthorizationKey value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountAuthorizationKey>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountCustomJwt value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountCustomJwt>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountAppleOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountAppleOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountDiscordOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountDiscordOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountGithubOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountGithubOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountGoogleOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountGoogleOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountInstagramOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountInstagramOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountLinkedInOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountLinkedInOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountSpotifyOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountSpotifyOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountTiktokOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountTiktokOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountLineOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountLineOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountTwitterOauth value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountTwitterOauth>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountSmartWallet value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountSmartWallet>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountPasskey value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountPasskey>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountFarcaster value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountFarcaster>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountTelegram value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountTelegram>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountEthereum value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountEthereum>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountEthereumEmbeddedWallet value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountEthereumEmbeddedWallet>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountSolana value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountSolana>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountSolanaEmbeddedWallet value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountSolanaEmbeddedWallet>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountBitcoinSegwitEmbeddedWallet value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountBitcoinSegwitEmbeddedWallet>() {
        }));
    }

    public static LinkedAccount of(LinkedAccountBitcoinTaprootEmbeddedWallet value) {
        Utils.checkNotNull(value, "value");
        return new LinkedAccount(TypedObject.of(value, Utils.JsonShape.DEFAULT, new TypeReference<LinkedAccountBitcoinTaprootEmbeddedWallet>() {
        }));
    }

    /**
     * @return the contained object, which must be cast to the appropriate type based on the type found in the JSON
     */
    public Object value() {
        // Unwraps the TypedObject; the result's runtime class is the variant given to of or chosen
        // during deserialization, for example a LinkedAccountPhone, so callers test it with
        // instanceof before casting.
        return value.value();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LinkedAccount other = (LinkedAccount) o;
        // Compares only the unwrapped variants, so the TypeReference and JsonShape stored in the
        // TypedObject play no part; two wrappers around equal LinkedAccountEmail objects are
        // equal.
        return Utils.enhancedDeepEquals(this.value.value(), other.value.value());
    }

    @Override
    public int hashCode() {
        // Hashes the same unwrapped value that equals compares, so equal wrappers get equal hash
        // codes.
        return Utils.enhancedHash(value.value());
    }

    public final static class _Deserializer extends OneOfDeserializer<LinkedAccount> {
        public _Deserializer() {
            // Passes the target class, a boolean flag handled inside OneOfDeserializer, and all
            // twenty-five variant types with the DEFAULT shape. The list starts with the
            // embedded-wallet types and ends with LinkedAccountEmail, an order unlike the
            // factories'. A new variant has to be added both here and as a new of overload.
            super(LinkedAccount.class, false,
                  TypeReferenceWithShape.of(new TypeReference<LinkedAccountBitcoinTaprootEmbeddedWallet>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountBitcoinSegwitEmbeddedWallet>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountSolanaEmbeddedWallet>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountEthereumEmbeddedWallet>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountFarcaster>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountPasskey>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountEthereum>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountTelegram>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountSolana>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountLinkedInOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountGithubOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountTwitterOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountLineOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountCrossApp>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountSpotifyOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountDiscordOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountGoogleOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountSmartWallet>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountTiktokOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountAppleOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountPhone>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountInstagramOauth>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountCustomJwt>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountAuthorizationKey>() {
                  }, JsonShape.DEFAULT), TypeReferenceWithShape.of(new TypeReference<LinkedAccountEmail>() {
                  }, JsonShape.DEFAULT));
        }
    }

    @Override
    public String toString() {
        // Prints the TypedObject field itself rather than the unwrapped value, under the label
        // value.
        return Utils.toString(LinkedAccount.class,
                "value", value);
    }

    /**
     * Helper method to extract the first object of the given type from a list of LinkedAccount objects.
     *
     * @param linkedAccounts the list of LinkedAccount objects that may contain the queried value
     * @param typeClass the desired object's type class
     * @return the object, of the given {@code typeClass} or null if none is present
     */
    public static <T> T getFirstOrNull(List<LinkedAccount> linkedAccounts, Class<T> typeClass) {
       // Streams the list in order, unwraps each entry, keeps the variants that are instances of
       // typeClass, and returns the first. For [email A, phone B, email C] with
       // LinkedAccountEmail.class this gives A; an empty list or no match gives null. A null list
       // throws NullPointerException at stream().
       return linkedAccounts.stream().map(LinkedAccount::value).filter(typeClass::isInstance).map(
            typeClass::cast).findFirst().orElse(null);
    }

    /**
     * Helper method to extract all objects of the given type from a list of LinkedAccount objects.
     *
     * @param linkedAccounts the list of LinkedAccount objects that may contain the queried values
     * @param typeClass the desired objects' type class
     * @return the list of objects, of the given {@code typeClass}
     */
    public static <T> List<T> getAll(List<LinkedAccount> linkedAccounts, Class<T> typeClass) {
       // Applies the same filter as getFirstOrNull but collects every match in list order, so the
       // same input yields [A, C]; with no match the result is an empty list, not null.
       return linkedAccounts.stream().map(LinkedAccount::value).filter(typeClass::isInstance).map(
            typeClass::cast).collect(Collectors.toList());
    }
}

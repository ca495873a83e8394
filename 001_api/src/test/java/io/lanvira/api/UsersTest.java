/*
 * Drives every user operation of the Users service in one test against the fresh server that
 * StandInTest starts, with each step building on the state left by the earlier ones. Two users are
 * created, the first with an email and a custom auth id. Lookups by id, by email and by custom
 * auth id must each return a User equal to the created one. The test then sets metadata, links and
 * unlinks a phone, and pages the list one user at a time by cursor, which expects users in
 * creation order.
 */
package io.lanvira.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.lanvira.api.models.components.CustomMetadata;
import io.lanvira.api.models.components.LinkedAccountInput;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.errors.APIException;
import io.lanvira.api.models.operations.UserCreateRequestBody;
import io.lanvira.api.models.operations.UserCustomMetadataSetRequestBody;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkRequestBody;
import io.lanvira.api.models.operations.UserLinkedAccountUnlinkType;
import io.lanvira.api.models.operations.UserListResponseBody;
import io.lanvira.api.models.operations.UserRetrieveByCustomAuthIdRequestBody;
import io.lanvira.api.models.operations.UserRetrieveByEmailAddressRequestBody;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openapitools.jackson.nullable.JsonNullable;

class UsersTest extends StandInTest {

    private Users users;

    @BeforeEach
    void front() {
        users = lanvira.users();
    }

    @Test
    void allEightUserCalls() throws Exception {
        User ann = users.create(UserCreateRequestBody.builder()
                .linkedAccounts(List.of(LinkedAccountInput.email("ann@example.com"), LinkedAccountInput.customAuth("ann-1")))
                .build()).user().orElseThrow();
        // The second user is created through the fluent builder form, so both create entry points
        // are covered.
        User bob = users.create().requestBody(UserCreateRequestBody.builder()
                .linkedAccounts(List.of(LinkedAccountInput.email("bob@example.com"))).build()).call().user().orElseThrow();

        assertEquals(ann, users.retrieve(ann.id()).user().orElseThrow());
        // Appending "?" gives an id that matches no user, so retrieve must throw APIException with
        // status 404.
        assertEquals(404, assertThrows(APIException.class, () -> users.retrieve(ann.id() + "?")).statusCode());
        assertEquals(ann, users.retrieveByEmailAddress(UserRetrieveByEmailAddressRequestBody.builder()
                .address("ann@example.com").build()).user().orElseThrow());
        assertEquals(ann, users.retrieveByCustomAuthId(UserRetrieveByCustomAuthIdRequestBody.builder()
                .customUserId("ann-1").build()).user().orElseThrow());

        // The metadata values have mixed types, a string and an integer, each wrapped by
        // CustomMetadata.of. The returned user must carry an equal map.
        User withMetadata = users.setCustomMetadata(ann.id(), UserCustomMetadataSetRequestBody.builder()
                .customMetadata(Map.of("plan", CustomMetadata.of("pro"), "seats", CustomMetadata.of(3))).build())
                .user().orElseThrow();
        assertEquals(Map.of("plan", CustomMetadata.of("pro"), "seats", CustomMetadata.of(3)),
                withMetadata.customMetadata().orElseThrow());

        // The first user starts with two linked accounts. Linking a phone must raise the count to
        // 3, and unlinking it by type PHONE and the same handle must bring it back to 2.
        User linked = users.updateLinkedAccount(ann.id(), LinkedAccountInput.phone("+15550100")).user().orElseThrow();
        assertEquals(3, linked.linkedAccounts().size());
        User unlinked = users.unlinkLinkedAccount(ann.id(), UserLinkedAccountUnlinkRequestBody.builder()
                .type(UserLinkedAccountUnlinkType.PHONE).handle("+15550100").build()).user().orElseThrow();
        assertEquals(2, unlinked.linkedAccounts().size());

        // With limit 1.0 and null for the other two arguments, the first page must hold just the
        // first user plus a next cursor.
        UserListResponseBody first = users.list(null, JsonNullable.of(1.0), null).object().orElseThrow();
        assertEquals(List.of(ann.id()), first.data().stream().map(User::id).toList());
        // Passing that cursor returns the second user. Since only two users exist, the second page
        // must carry no further cursor.
        UserListResponseBody second = users.list().cursor(first.nextCursor().orElseThrow()).call().object().orElseThrow();
        assertEquals(List.of(bob.id()), second.data().stream().map(User::id).toList());
        assertTrue(second.nextCursor().isEmpty());
    }
}

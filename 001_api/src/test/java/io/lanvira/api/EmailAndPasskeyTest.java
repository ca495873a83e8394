/*
 * Runs the email and passkey sign-in flows against the server reached through lanvira's SDK
 * configuration. Each test is a strict sequence: a code must be sent to an address before any call
 * that uses that code, and each later step relies on the user id and linked accounts produced
 * earlier. Assertions check the status codes, the new-user flags, the linked-account counts, and
 * that the same user id comes back on each sign-in.
 */
package io.lanvira.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.lanvira.api.models.components.AuthPasskeyAuthenticationRequestBody;
import io.lanvira.api.models.components.AuthPasskeyInitRequestBody;
import io.lanvira.api.models.components.AuthPasskeyLinkInitRequestBody;
import io.lanvira.api.models.components.AuthPasskeyLinkedRegistrationRequestBody;
import io.lanvira.api.models.components.AuthPasskeyRegistrationRequestBody;
import io.lanvira.api.models.components.AuthPasskeyUnlinkRequestBody;
import io.lanvira.api.models.components.AuthenticateWithEmailRequestBody;
import io.lanvira.api.models.components.AuthenticatedUser;
import io.lanvira.api.models.components.LinkEmailRequestBody;
import io.lanvira.api.models.components.PasskeyAuthenticatorAuthenticationCredential;
import io.lanvira.api.models.components.PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults;
import io.lanvira.api.models.components.PasskeyAuthenticatorAuthenticationCredentialResponse;
import io.lanvira.api.models.components.PasskeyAuthenticatorAuthenticationCredentialType;
import io.lanvira.api.models.components.PasskeyAuthenticatorRegistrationCredential;
import io.lanvira.api.models.components.PasskeyAuthenticatorRegistrationCredentialClientExtensionResults;
import io.lanvira.api.models.components.PasskeyAuthenticatorRegistrationCredentialResponse;
import io.lanvira.api.models.components.PasskeyAuthenticatorRegistrationCredentialType;
import io.lanvira.api.models.components.SendCodeToEmailRequestBody;
import io.lanvira.api.models.components.UnlinkEmailRequestBody;
import io.lanvira.api.models.components.UpdateEmailRequestBody;
import io.lanvira.api.models.components.User;
import io.lanvira.api.models.operations.AuthenticateWithEmailRequestBuilder;
import io.lanvira.api.models.operations.AuthenticateWithPasskeyRequestBuilder;
import io.lanvira.api.models.operations.InitPasskeyAuthenticationRequestBuilder;
import io.lanvira.api.models.operations.InitPasskeyLinkRequestBuilder;
import io.lanvira.api.models.operations.InitPasskeyRegistrationRequestBuilder;
import io.lanvira.api.models.operations.LinkEmailRequestBuilder;
import io.lanvira.api.models.operations.LinkPasskeyRequestBuilder;
import io.lanvira.api.models.operations.RegisterWithPasskeyRequestBuilder;
import io.lanvira.api.models.operations.SendCodeToEmailRequestBuilder;
import io.lanvira.api.models.operations.UnlinkEmailRequestBuilder;
import io.lanvira.api.models.operations.UnlinkPasskeyRequestBuilder;
import io.lanvira.api.models.operations.UpdateEmailRequestBuilder;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EmailAndPasskeyTest extends StandInTest {

    private SDKConfiguration config;

    /**
     * Runs before each test and takes the configuration from the lanvira client that the base
     * class provides, so every request builder in the test uses the same server and settings.
     */
    @BeforeEach
    void front() {
        config = lanvira.sdkConfiguration();
    }

    @Test
    void emailSignIn() throws Exception {
        // The sign-in call below checks the code "123456" against this address, so this send must
        // happen first.
        assertEquals(200, new SendCodeToEmailRequestBuilder(config).sendCodeToEmailRequestBody(
                SendCodeToEmailRequestBody.builder().email("ann@example.com").build()).call().statusCode());
        AuthenticatedUser signedIn = new AuthenticateWithEmailRequestBuilder(config).authenticateWithEmailRequestBody(
                AuthenticateWithEmailRequestBody.builder().email("ann@example.com").code("123456").build())
                .call().authenticatedUser().orElseThrow();
        // The address has not been used before, so the server reports a new user. The id is kept
        // so that later link, update and unlink calls all target the same account.
        assertTrue(signedIn.isNewUser().orElseThrow());
        String userId = signedIn.user().id();

        // Each new address gets its own code before it is linked or updated. Linking adds a second
        // account, so the count goes from one to two.
        new SendCodeToEmailRequestBuilder(config).sendCodeToEmailRequestBody(
                SendCodeToEmailRequestBody.builder().email("ann@work.example").build()).call();
        User linked = new LinkEmailRequestBuilder(config).linkEmailRequestBody(LinkEmailRequestBody.builder()
                .email("ann@work.example").code("123456").userId(userId).build()).call().user().orElseThrow();
        assertEquals(2, linked.linkedAccounts().size());
        new SendCodeToEmailRequestBuilder(config).sendCodeToEmailRequestBody(
                SendCodeToEmailRequestBody.builder().email("ann@new.example").build()).call();
        new UpdateEmailRequestBuilder(config).updateEmailRequestBody(UpdateEmailRequestBody.builder()
                .oldAddress("ann@work.example").newAddress("ann@new.example").code("123456").userId(userId).build()).call();
        User unlinked = new UnlinkEmailRequestBuilder(config).unlinkEmailRequestBody(UnlinkEmailRequestBody.builder()
                .address("ann@new.example").userId(userId).build()).call().user().orElseThrow();
        assertEquals(1, unlinked.linkedAccounts().size());

        // Signing in with the original address after the link, update and unlink steps must return
        // the same user id and report the user as not new. This shows that the earlier changes did
        // not detach the first email.
        new SendCodeToEmailRequestBuilder(config).sendCodeToEmailRequestBody(
                SendCodeToEmailRequestBody.builder().email("ann@example.com").build()).call();
        AuthenticatedUser again = new AuthenticateWithEmailRequestBuilder(config).authenticateWithEmailRequestBody(
                AuthenticateWithEmailRequestBody.builder().email("ann@example.com").code("123456").build())
                .call().authenticatedUser().orElseThrow();
        assertEquals(userId, again.user().id());
        assertFalse(again.isNewUser().orElseThrow());
    }

    @Test
    void passkeys() throws Exception {
        // The same init body serves both registration and authentication, so both flows use the
        // relying party "localhost". The registration init echoes that id back in rp().
        AuthPasskeyInitRequestBody localhost = AuthPasskeyInitRequestBody.builder().relyingParty("localhost").build();
        assertEquals(Optional.of("localhost"), new InitPasskeyRegistrationRequestBuilder(config).authPasskeyInitRequestBody(localhost)
                .call().authPasskeyRegistrationInitResponseBody().orElseThrow().rp().id());
        // Registering with credential "cred-1" creates the user. The authentication below uses the
        // same credential id and must resolve to that user.
        AuthenticatedUser registered = new RegisterWithPasskeyRequestBuilder(config).authPasskeyRegistrationRequestBody(
                AuthPasskeyRegistrationRequestBody.builder().authenticatorResponse(registration("cred-1")).build())
                .call().authenticatedUser().orElseThrow();
        String userId = registered.user().id();

        // Only checks that the authentication init returns a non-empty challenge. The authenticate
        // call that follows does not pass the challenge back.
        assertFalse(new InitPasskeyAuthenticationRequestBuilder(config).authPasskeyInitRequestBody(localhost).call()
                .authPasskeyAuthenticationInitResponseBody().orElseThrow().challenge().isEmpty());
        AuthenticatedUser signedIn = new AuthenticateWithPasskeyRequestBuilder(config).authPasskeyAuthenticationRequestBody(
                AuthPasskeyAuthenticationRequestBody.builder().authenticatorResponse(PasskeyAuthenticatorAuthenticationCredential
                        .builder().id("cred-1").rawId("cred-1").type(PasskeyAuthenticatorAuthenticationCredentialType.PUBLIC_KEY)
                        .response(PasskeyAuthenticatorAuthenticationCredentialResponse.builder().clientDataJson("e30")
                                .authenticatorData("AA").signature("AA").build())
                        .clientExtensionResults(PasskeyAuthenticatorAuthenticationCredentialClientExtensionResults.builder().build())
                        .build()).build()).call().authenticatedUser().orElseThrow();
        assertEquals(userId, signedIn.user().id());

        // The link init for an existing user returns that user's id in its registration options.
        // This differs from the plain registration init, where no user exists yet.
        assertEquals(userId, new InitPasskeyLinkRequestBuilder(config).authPasskeyLinkInitRequestBody(
                AuthPasskeyLinkInitRequestBody.builder().userId(userId).build()).call()
                .authPasskeyRegistrationInitResponseBody().orElseThrow().user().id());
        // Linking "cred-2" gives the user two passkey accounts. The unlink assertion below assumes
        // "cred-1" is first in linkedAccounts and "cred-2" is second.
        User linked = new LinkPasskeyRequestBuilder(config).authPasskeyLinkedRegistrationRequestBody(
                AuthPasskeyLinkedRegistrationRequestBody.builder().userId(userId).authenticatorResponse(registration("cred-2"))
                        .build()).call().user().orElseThrow();
        assertEquals(2, linked.linkedAccounts().size());
        User unlinked = new UnlinkPasskeyRequestBuilder(config).authPasskeyUnlinkRequestBody(AuthPasskeyUnlinkRequestBody
                .builder().credentialId("cred-1").userId(userId).build()).call().user().orElseThrow();
        // After "cred-1" is removed, the only account left must equal the second entry of the
        // earlier list, so its details must not change when its neighbour is unlinked.
        assertEquals(List.of(linked.linkedAccounts().get(1)), unlinked.linkedAccounts());
    }

    /**
     * Builds a registration credential whose id and rawId are both credentialId. The response
     * strings and the empty extension results are the same for every credential.
     */
    private static PasskeyAuthenticatorRegistrationCredential registration(String credentialId) {
        return PasskeyAuthenticatorRegistrationCredential.builder().id(credentialId).rawId(credentialId)
                .type(PasskeyAuthenticatorRegistrationCredentialType.PUBLIC_KEY)
                .response(PasskeyAuthenticatorRegistrationCredentialResponse.builder().clientDataJson("e30")
                        .attestationObject("AA").build())
                .clientExtensionResults(PasskeyAuthenticatorRegistrationCredentialClientExtensionResults.builder().build())
                .build();
    }
}

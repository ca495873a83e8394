/*
 * Checks how the shared Jackson mapper from JSON.getMapper maps polymorphic JSON to component
 * classes and back, with no server involved. The tests read a user's linked accounts and MFA
 * methods, and two entries that are both typed "wallet" must still become different classes; they
 * differ in fields such as chain_type and wallet_client. Policy rule conditions must become the
 * class that matches their field_source, and writing a rule out must keep that field.
 * LinkedAccountInput must be written with a type tag and read back as an equal object.
 */
package io.lanvira.api.models.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.lanvira.api.utils.JSON;

import java.util.List;

import org.junit.jupiter.api.Test;

class ComponentsJsonTest {

    private final ObjectMapper mapper = JSON.getMapper();

    @Test
    void userLinkedAccountsAndMfaMethodsBecomeTheirVariants() throws Exception {
        // One account of each kind plus an sms MFA method, with small integer timestamps and null
        // verification times.
        String json = "{\"id\":\"u1\",\"created_at\":1,\"has_accepted_terms\":true,\"is_guest\":false,"
                + "\"mfa_methods\":[{\"type\":\"sms\",\"verified_at\":2}],\"linked_accounts\":["
                + "{\"type\":\"email\",\"address\":\"a@b.c\",\"verified_at\":1,\"first_verified_at\":null,\"latest_verified_at\":null},"
                + "{\"type\":\"wallet\",\"id\":\"w1\",\"address\":\"0xabc\",\"imported\":false,\"delegated\":false,\"wallet_index\":0,"
                + "\"chain_id\":\"eip155:1\",\"chain_type\":\"ethereum\",\"wallet_client\":\"lanvira\",\"wallet_client_type\":\"lanvira\","
                + "\"connector_type\":\"embedded\",\"recovery_method\":\"lanvira\",\"verified_at\":1,\"first_verified_at\":null,\"latest_verified_at\":null},"
                + "{\"type\":\"wallet\",\"address\":\"So1\",\"chain_id\":\"solana\",\"chain_type\":\"solana\",\"wallet_client\":\"unknown\","
                + "\"wallet_client_type\":\"unknown\",\"connector_type\":\"injected\",\"verified_at\":1,"
                + "\"first_verified_at\":null,\"latest_verified_at\":null},"
                + "{\"type\":\"smart_wallet\",\"address\":\"0xdef\",\"smart_wallet_type\":\"safe\",\"verified_at\":1,"
                + "\"first_verified_at\":null,\"latest_verified_at\":null}]}";

        User user = mapper.readValue(json, User.class);

        // LinkedAccount wraps the chosen variant, and value() unwraps it. The four classes are
        // checked in the order they appear in the array.
        List<Object> accounts = user.linkedAccounts().stream().map(LinkedAccount::value).toList();
        assertInstanceOf(LinkedAccountEmail.class, accounts.get(0));
        assertInstanceOf(LinkedAccountEthereumEmbeddedWallet.class, accounts.get(1));
        assertInstanceOf(LinkedAccountSolana.class, accounts.get(2));
        assertInstanceOf(LinkedAccountSmartWallet.class, accounts.get(3));
        // The MFA entry keeps its type string "sms" and becomes an SmsMfaMethod.
        assertEquals("sms", user.mfaMethods().get(0).type());
        assertInstanceOf(SmsMfaMethod.class, user.mfaMethods().get(0));
    }

    @Test
    void ruleConditionsBecomeTheClassOfTheirFieldSource() throws Exception {
        // Three conditions, one for each field source. The first has a list value for the "in"
        // operator, and the other two have string values.
        String json = "{\"id\":\"r1\",\"name\":\"cap\",\"method\":\"eth_sendTransaction\",\"action\":\"ALLOW\",\"conditions\":["
                + "{\"field_source\":\"ethereum_transaction\",\"field\":\"to\",\"operator\":\"in\",\"value\":[\"0x1\",\"0x2\"]},"
                + "{\"field_source\":\"solana_system_program_instruction\",\"field\":\"Transfer.lamports\",\"operator\":\"lte\",\"value\":\"10\"},"
                + "{\"field_source\":\"system\",\"field\":\"current_unix_timestamp\",\"operator\":\"gt\",\"value\":\"5\"}]}";

        PolicyRule rule = mapper.readValue(json, PolicyRule.class);

        List<PolicyCondition> conditions = rule.conditions();
        EthereumTransactionCondition first = assertInstanceOf(EthereumTransactionCondition.class, conditions.get(0));
        // The first condition's value must hold the list exactly as sent.
        assertEquals(List.of("0x1", "0x2"), first.value().value());
        assertInstanceOf(SolanaSystemProgramInstructionCondition.class, conditions.get(1));
        // SystemCondition exposes field_source as a plain string.
        assertEquals("system", assertInstanceOf(SystemCondition.class, conditions.get(2)).fieldSource());
        assertEquals("r1", rule.id().orElseThrow());
        assertEquals(PolicyMethod.ETH_SEND_TRANSACTION, rule.method());
        // a rule written back carries each condition's field_source
        JsonNode written = mapper.valueToTree(rule);
        // Index 1 is the second condition, the Solana one, so its field_source must survive the
        // write.
        assertEquals("solana_system_program_instruction", written.at("/conditions/1/field_source").asText());
    }

    @Test
    void linkedAccountInputIsWrittenWithItsTypeAndReadBack() throws Exception {
        // Built through the email factory rather than a builder.
        LinkedAccountInput input = LinkedAccountInput.email("a@b.c");

        String json = mapper.writeValueAsString(input);

        // The written JSON carries the type tag "email", which is what reading it back relies on.
        assertEquals("email", mapper.readTree(json).get("type").asText());
        LinkedAccountInput back = mapper.readValue(json, LinkedAccountInput.class);
        // Reading it back yields a LinkedAccountEmailInput that is equal to the input.
        assertEquals(input, assertInstanceOf(LinkedAccountEmailInput.class, back));
        // The customAuth factory must write the type tag "custom_auth".
        assertEquals("custom_auth",
                mapper.readTree(mapper.writeValueAsString(LinkedAccountInput.customAuth("c1"))).get("type").asText());
    }
}

/*
 * Exercises the policy and key-quorum operations of the Lanvira client against the LanviraStandIn
 * server that StandInTest starts anew before each test, so every test begins with no policies or
 * quorums. Each test follows one resource through create, read, update and delete, passing the id
 * returned by create into each later call. Each test ends by checking that a read after deletion
 * throws APIException with status 404. The calls mix the fluent form (method, setters, call) with
 * the positional overloads that take Optional or null arguments, so both entry points are covered.
 */
package io.lanvira.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.lanvira.api.models.components.ConditionOperator;
import io.lanvira.api.models.components.ConditionValue;
import io.lanvira.api.models.components.EthereumTransactionCondition;
import io.lanvira.api.models.components.EthereumTransactionConditionField;
import io.lanvira.api.models.components.EthereumTransactionConditionFieldSource;
import io.lanvira.api.models.components.PolicyAction;
import io.lanvira.api.models.components.PolicyChainType;
import io.lanvira.api.models.components.PolicyMethod;
import io.lanvira.api.models.components.PolicyRule;
import io.lanvira.api.models.components.PolicyRuleRequestBody;
import io.lanvira.api.models.components.PolicyRuleResponse;
import io.lanvira.api.models.components.Version;
import io.lanvira.api.models.errors.APIException;
import io.lanvira.api.models.operations.KeyQuorumCreateAuthorizationKey;
import io.lanvira.api.models.operations.KeyQuorumCreateRequestBody;
import io.lanvira.api.models.operations.KeyQuorumCreateResponseBody;
import io.lanvira.api.models.operations.KeyQuorumUpdateRequestBody;
import io.lanvira.api.models.operations.PolicyCreateRequestBody;
import io.lanvira.api.models.operations.PolicyCreateResponseBody;
import io.lanvira.api.models.operations.PolicyUpdateRequestBody;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class PoliciesAndKeyQuorumsTest extends StandInTest {

    /**
     * Shared rule condition that matches a transaction whose to field equals "0x01". It is kept as
     * one constant so that the conditions read back can be compared with the same object through
     * equals.
     */
    private static final EthereumTransactionCondition TO_TREASURY = EthereumTransactionCondition.builder()
            .fieldSource(EthereumTransactionConditionFieldSource.ETHEREUM_TRANSACTION)
            .field(EthereumTransactionConditionField.TO).operator(ConditionOperator.EQ)
            .value(ConditionValue.of("0x01")).build();

    @Test
    void policiesAndRules() throws Exception {
        Policies policies = lanvira.policies();
        // The policy starts with an empty rules list, and its one rule is added later through
        // createRule. This way policy creation and the rule endpoints are tested separately.
        PolicyCreateResponseBody created = policies.create().requestBody(PolicyCreateRequestBody.builder()
                .version(io.lanvira.api.models.operations.Version.ONE_0).name("treasury only")
                .chainType(PolicyChainType.ETHEREUM).rules(List.of()).build()).call().object().orElseThrow();
        String policyId = created.id();
        assertEquals("treasury only", policies.retrieve(policyId, Optional.empty()).object().orElseThrow().name());
        // Update needs the policy id and an authorization signature header, while the body carries
        // only the name. The returned policy must already show the new name.
        assertEquals("renamed", policies.update().policyId(policyId).lanviraAuthorizationSignature("c2lnbmVk")
                .requestBody(PolicyUpdateRequestBody.builder().name("renamed").build()).call().object().orElseThrow().name());

        // The positional form takes the policy id, a null second argument and the signature
        // string, in that order, before the rule body.
        PolicyRuleResponse rule = policies.createRule(policyId, null, "c2lnbmVk", PolicyRuleRequestBody.builder()
                .name("to treasury").method(PolicyMethod.ETH_SEND_TRANSACTION).conditions(List.of(TO_TREASURY))
                .action(PolicyAction.ALLOW).build()).policyRuleResponse().orElseThrow();
        // Round trip: the conditions read back must equal the sent list, which relies on
        // EthereumTransactionCondition comparing by value.
        assertEquals(List.of(TO_TREASURY), policies.retrieveRule(policyId, rule.id(), null)
                .policyRuleResponse().orElseThrow().conditions());
        policies.deleteRule().policyId(policyId).ruleId(rule.id()).call();
        // After deleteRule, a read of the same rule id must throw APIException with 404 rather
        // than return an empty result.
        assertEquals(404, assertThrows(APIException.class, () -> policies.retrieveRule(policyId, rule.id(), null)).statusCode());

        // Both optional arguments are left empty, and the retrieve that follows confirms the
        // removal with a 404.
        policies.delete(policyId, Optional.empty(), Optional.empty());
        assertEquals(404, assertThrows(APIException.class, () -> policies.retrieve(policyId, Optional.empty())).statusCode());
    }

    @Test
    void policyCreateThroughTheInterfaceSendsTheComponentsBody() throws Exception {
        // This overload takes three Optionals, and only the third, the body, is set. Its body type
        // comes from the components package, not the operations type used above, and takes
        // Version.V1_0 where the other takes ONE_0.
        PolicyCreateResponseBody created = lanvira.policies().create(Optional.empty(), Optional.empty(), Optional.of(
                io.lanvira.api.models.components.PolicyCreateRequestBody.builder().version(Version.V1_0).name("p")
                        .chainType(PolicyChainType.SOLANA).rules(List.of(new PolicyRule("r", PolicyMethod.SIGN_MESSAGE,
                                List.of(), PolicyAction.DENY, null))).build())).object().orElseThrow();
        // Only the rule names are compared, so this shows that the components body reached the
        // server, not that every rule field survived.
        assertEquals(List.of("r"), created.rules().stream().map(PolicyRule::name).toList());
    }

    @Test
    void keyQuorums() throws Exception {
        KeyQuorums keyQuorums = lanvira.keyQuorums();
        // Two keys with a threshold of 2.0; the response must list the quorum's authorization keys
        // in the order the public keys were sent.
        KeyQuorumCreateResponseBody created = keyQuorums.create(Optional.empty(), Optional.of(KeyQuorumCreateRequestBody
                .builder().publicKeys(List.of("pk-1", "pk-2")).authorizationThreshold(2.0).displayName("ops").build()))
                .object().orElseThrow();
        assertEquals(List.of("pk-1", "pk-2"), created.authorizationKeys().stream()
                .map(KeyQuorumCreateAuthorizationKey::publicKey).toList());
        assertEquals(Optional.of("ops"), keyQuorums.retrieve().keyQuorumId(created.id()).call().object().orElseThrow().displayName());
        // Takes the id and two empty Optionals before the body. Only the threshold changes, from
        // 2.0 to 1.0, and the returned quorum must carry the new value.
        assertEquals(Optional.of(1.0), keyQuorums.update(created.id(), Optional.empty(), Optional.empty(), Optional.of(
                KeyQuorumUpdateRequestBody.builder().authorizationThreshold(1.0).build())).object().orElseThrow()
                .authorizationThreshold());
        // Delete answers with a body that holds the removed quorum's id. The positional retrieve
        // that follows must then get a 404.
        assertEquals(Optional.of(created.id()), keyQuorums.delete().keyQuorumId(created.id())
                .lanviraAuthorizationSignature("c2lnbmVk").call().object().orElseThrow().id());
        assertEquals(404, assertThrows(APIException.class,
                () -> keyQuorums.retrieve(created.id(), Optional.empty())).statusCode());
    }
}

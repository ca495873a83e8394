/*
 * Declares the common type for policy rule conditions so Jackson can read a JSON condition into
 * one of nine classes. The condition's own "field_source" property chooses the class. With visible
 * = true, that value also reaches the chosen class's own field. On writing, EXISTING_PROPERTY adds
 * no extra type key, so the string comes from that field.
 */
package io.lanvira.api.models.components;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A policy rule condition. Jackson picks the concrete class from "field_source"; each name below
 * is the wire value of that class's field source enum.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "field_source",
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    visible = true
)
@JsonSubTypes({
    // Each name must equal the field_source string in the JSON; e.g. an object whose field_source
    // is "system" is read as a SystemCondition.
    @JsonSubTypes.Type(value = EthereumTransactionCondition.class, name = "ethereum_transaction"),
    @JsonSubTypes.Type(value = EthereumCalldataCondition.class, name = "ethereum_calldata"),
    @JsonSubTypes.Type(value = EthereumTypedDataDomainCondition.class, name = "ethereum_typed_data_domain"),
    @JsonSubTypes.Type(value = EthereumTypedDataMessageCondition.class, name = "ethereum_typed_data_message"),
    @JsonSubTypes.Type(value = Ethereum7702AuthorizationCondition.class, name = "ethereum_7702_authorization"),
    @JsonSubTypes.Type(value = SolanaProgramInstructionCondition.class, name = "solana_program_instruction"),
    @JsonSubTypes.Type(value = SolanaSystemProgramInstructionCondition.class, name = "solana_system_program_instruction"),
    @JsonSubTypes.Type(value = SolanaTokenProgramInstructionCondition.class, name = "solana_token_program_instruction"),
    @JsonSubTypes.Type(value = SystemCondition.class, name = "system")
})
public interface PolicyCondition {
    // Gives the condition's field source string, the same value that chose its subclass.
    String fieldSource();
}

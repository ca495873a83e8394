/*
 * Gathers the optional app id and optional request body for creating wallets with recovery, then
 * passes both to the sdk object given at construction when call() runs. Setters return this
 * builder so they can be chained, and any value never set is sent as Optional.empty().
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.utils.Utils;

import java.util.Optional;

public class WalletWithRecoveryCreateRequestBuilder {

	private Optional<String> lanviraAppId = Optional.empty();
	private Optional<? extends WalletWithRecoveryCreateRequestBody> requestBody = Optional.empty();

	private final SDKMethodInterfaces.MethodCallWalletWithRecoveryCreate sdk;

	public WalletWithRecoveryCreateRequestBuilder(SDKMethodInterfaces.MethodCallWalletWithRecoveryCreate sdk) {
		this.sdk = sdk;
	}
	
	public WalletWithRecoveryCreateRequestBuilder lanviraAppId(String lanviraAppId) {
		Utils.checkNotNull(lanviraAppId, "lanviraAppId");
		this.lanviraAppId = Optional.of(lanviraAppId);
		return this;
	}

	/**
	 * Stores the Optional as given, so passing Optional.empty() clears a value set earlier.
	 */
	public WalletWithRecoveryCreateRequestBuilder lanviraAppId(Optional <String> lanviraAppId) {
		Utils.checkNotNull(lanviraAppId, "lanviraAppId");
		this.lanviraAppId = lanviraAppId;
		return this;
	}
	
	public WalletWithRecoveryCreateRequestBuilder requestBody(WalletWithRecoveryCreateRequestBody requestBody) {
		Utils.checkNotNull(requestBody, "requestBody");
		this.requestBody = Optional.of(requestBody);
		return this;
	}

	public WalletWithRecoveryCreateRequestBuilder requestBody(Optional <? extends WalletWithRecoveryCreateRequestBody> requestBody) {
		Utils.checkNotNull(requestBody, "requestBody");
		this.requestBody = requestBody;
		return this;
	}
	
	/**
	 * Reads the fields only when called, so setter calls made after one call change what a repeat
	 * call sends; exceptions from the sdk pass straight through.
	 */
	public WalletWithRecoveryCreateResponse call()
			throws Exception {
		return sdk.createWalletsWithRecovery(
			lanviraAppId,
			requestBody);
	}
	

}

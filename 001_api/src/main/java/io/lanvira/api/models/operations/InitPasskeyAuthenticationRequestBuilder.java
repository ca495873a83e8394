/*
 * Runs the passkey-authentication start operation in a fluent style. The setters pass values into
 * an InitPasskeyAuthenticationRequest.Builder and record that one was called. call() then builds
 * the request, sends it through a new InitPasskeyAuthentication.Sync bound to the stored SDK
 * configuration, and turns the reply into a response.
 */
package io.lanvira.api.models.operations;

import io.lanvira.api.SDKConfiguration;
import io.lanvira.api.models.components.AuthPasskeyInitRequestBody;
import io.lanvira.api.operations.InitPasskeyAuthentication;
import io.lanvira.api.operations.Operations;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;

public class InitPasskeyAuthenticationRequestBuilder {

  private final InitPasskeyAuthenticationRequest.Builder pojoBuilder;
  private final SDKConfiguration sdkConfiguration;
  /**
   * Set by either setter and never reset; it decides whether _buildRequest builds a request at
   * all.
   */
  private boolean _setterCalled;
  /**
   * Assigned only inside _buildRequest, so it stays null until a setter has been called.
   */
  private InitPasskeyAuthenticationRequest _request;

  public  InitPasskeyAuthenticationRequestBuilder(SDKConfiguration sdkConfiguration) {
    this.sdkConfiguration = sdkConfiguration;
    this.pojoBuilder = InitPasskeyAuthenticationRequest.builder();
  }

  public InitPasskeyAuthenticationRequestBuilder lanviraAppId(@Nullable String lanviraAppId) {
    this.pojoBuilder.lanviraAppId(lanviraAppId);
    this._setterCalled = true;
    return this;
  }

  public InitPasskeyAuthenticationRequestBuilder authPasskeyInitRequestBody(@Nonnull AuthPasskeyInitRequestBody authPasskeyInitRequestBody) {
    this.pojoBuilder.authPasskeyInitRequestBody(authPasskeyInitRequestBody);
    this._setterCalled = true;
    return this;
  }

  /**
   * With no setter called, this returns null. Calling only lanviraAppId sets the flag, but build()
   * then throws because the body is still null.
   */
  private InitPasskeyAuthenticationRequest _buildRequest() {
    if (this._setterCalled) {
      this._request = this.pojoBuilder.build();
    }
    return this._request;
  }

  /**
   * Each call creates a new Sync operation, runs doRequest and then handleResponse in that order,
   * and lets any exception from either reach the caller.
   */
  public InitPasskeyAuthenticationResponse call() throws Exception {
    Operations.RequestOperation<InitPasskeyAuthenticationRequest, InitPasskeyAuthenticationResponse> _op = new InitPasskeyAuthentication.Sync(
      sdkConfiguration);
    return _op.handleResponse(_op.doRequest(this._buildRequest()));
  }
}

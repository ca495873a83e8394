/*
 * Blocking key quorum calls, built in two layers. Each parsed method hands its params to the
 * raw-response layer, then parses the HttpResponseFor it gets back. The raw layer sends every
 * request through one ResourceCalls bound to the "key_quorums" resource. It reads every answer
 * with one KeyQuorum JSON reader, which is wrapped by the client's error handler and paired with a
 * validate step.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.jsonHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.keyquorums.KeyQuorum
import io.lanvira.api.models.keyquorums.KeyQuorumCreateParams
import io.lanvira.api.models.keyquorums.KeyQuorumDeleteParams
import io.lanvira.api.models.keyquorums.KeyQuorumRetrieveParams
import io.lanvira.api.models.keyquorums.KeyQuorumUpdateParams
import io.lanvira.api.services.ResourceCalls
import io.lanvira.api.services.readWith

/** The parsed methods issue the raw request and parse it. */
class KeyQuorumServiceImpl(private val clientOptions: ClientOptions) : KeyQuorumService {

    /**
     * Built on the first call and then shared by every method. Kotlin's default lazy is
     * synchronized, so concurrent first calls still build only one WithRawResponseImpl.
     */
    private val withRawResponse: KeyQuorumService.WithRawResponse by lazy { WithRawResponseImpl(clientOptions) }

    override fun withRawResponse(): KeyQuorumService.WithRawResponse = withRawResponse

    override fun create(params: KeyQuorumCreateParams, requestOptions: RequestOptions): KeyQuorum =
        // post /v1/key_quorums
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: KeyQuorumRetrieveParams, requestOptions: RequestOptions): KeyQuorum =
        // get /v1/key_quorums/{key_quorum_id}
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(params: KeyQuorumUpdateParams, requestOptions: RequestOptions): KeyQuorum =
        // patch /v1/key_quorums/{key_quorum_id}
        withRawResponse().update(params, requestOptions).parse()

    /**
     * Answers the deleted quorum parsed from the body, unlike UserServiceImpl.delete, which
     * returns nothing.
     */
    override fun delete(params: KeyQuorumDeleteParams, requestOptions: RequestOptions): KeyQuorum =
        // delete /v1/key_quorums/{key_quorum_id}
        withRawResponse().delete(params, requestOptions).parse()

    /** Every call answers a [KeyQuorum] (delete answers the deleted one). */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : KeyQuorumService.WithRawResponse {

        // The single reader here serves create, retrieve, update and delete alike. Changing the
        // handler or the validate step changes how every key quorum answer is read.
        private val calls =
            ResourceCalls(
                clientOptions,
                "key_quorums",
                readWith(
                    jsonHandler<KeyQuorum>(clientOptions.jsonMapper())
                        .withErrorHandler(errorHandler(clientOptions.jsonMapper()))
                ) {
                    it.validate()
                },
            )

        // Create has no id yet, so it passes only params and their JSON body.
        override fun create(params: KeyQuorumCreateParams, requestOptions: RequestOptions): HttpResponseFor<KeyQuorum> =
            calls.create(params, params._body(), requestOptions)

        // _pathParam(0) is the key_quorum_id segment. Retrieve sends no body, while update and
        // delete also pass params._body().
        override fun retrieve(params: KeyQuorumRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<KeyQuorum> =
            calls.retrieve(params._pathParam(0), params, requestOptions)

        override fun update(params: KeyQuorumUpdateParams, requestOptions: RequestOptions): HttpResponseFor<KeyQuorum> =
            calls.update(params._pathParam(0), params, params._body(), requestOptions)

        // Delete still sends a body and reads the answer with the same KeyQuorum reader as the
        // other calls.
        override fun delete(params: KeyQuorumDeleteParams, requestOptions: RequestOptions): HttpResponseFor<KeyQuorum> =
            calls.delete(params._pathParam(0), params, params._body(), requestOptions)
    }
}

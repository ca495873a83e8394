/*
 * Builds one ClientOptions from the constructor arguments and hands it to every blocking and async
 * service. Blocking services are created lazily on first access and then reused, some wrapped in
 * Lanvira-prefixed adapters. The async set is one Async object, also created on first access,
 * which builds all five of its services at once.
 */
package io.lanvira.api.client

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.services.async.KeyQuorumServiceAsync
import io.lanvira.api.services.async.KeyQuorumServiceAsyncImpl
import io.lanvira.api.services.async.PolicyServiceAsync
import io.lanvira.api.services.async.PolicyServiceAsyncImpl
import io.lanvira.api.services.async.SignerServiceAsync
import io.lanvira.api.services.async.SignerServiceAsyncImpl
import io.lanvira.api.services.async.UserServiceAsync
import io.lanvira.api.services.async.UserServiceAsyncImpl
import io.lanvira.api.services.async.WalletServiceAsync
import io.lanvira.api.services.async.WalletServiceAsyncImpl
import io.lanvira.api.services.blocking.KeyQuorumServiceImpl
import io.lanvira.api.services.blocking.LanviraKeyQuorumService
import io.lanvira.api.services.blocking.LanviraKeyQuorumServiceImpl
import io.lanvira.api.services.blocking.LanviraPolicyService
import io.lanvira.api.services.blocking.LanviraPolicyServiceImpl
import io.lanvira.api.services.blocking.LanviraUserService
import io.lanvira.api.services.blocking.LanviraWalletService
import io.lanvira.api.services.blocking.LanviraWalletServiceImpl
import io.lanvira.api.services.blocking.PolicyServiceImpl
import io.lanvira.api.services.blocking.SignerService
import io.lanvira.api.services.blocking.SignerServiceImpl
import io.lanvira.api.services.blocking.UserService
import io.lanvira.api.services.blocking.UserServiceImpl
import io.lanvira.api.services.blocking.WalletServiceImpl

/**
 * The Kotlin SDK's entry point: every service it hands out shares one [ClientOptions], which
 * authenticates each request with the app id and secret (Basic auth and `lanvira-app-id`).
 */
class LanviraClient(appId: String, appSecret: String, baseUrl: String) {

    /**
     * Built once per client; every service below reads this same instance, so the base URL and
     * credentials cannot differ between services.
     */
    private val options = ClientOptions.builder().baseUrl(baseUrl).appId(appId).appSecret(appSecret).build()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * instance. Besides the inner service, the wallet wrapper also gets the raw appId and the
     * options' base URL.
     */
    private val wallets: LanviraWalletService by lazy {
        LanviraWalletServiceImpl(WalletServiceImpl(options), appId, options.baseUrl)
    }

    private val users: LanviraUserService by lazy {
        // An anonymous object that delegates all UserService members to a UserServiceImpl; it
        // compiles only while every other abstract member of LanviraUserService has a default
        // body.
        object : LanviraUserService, UserService by UserServiceImpl(options) {}
    }

    private val policies: LanviraPolicyService by lazy { LanviraPolicyServiceImpl(PolicyServiceImpl(options)) }

    private val keyQuorums: LanviraKeyQuorumService by lazy {
        LanviraKeyQuorumServiceImpl(KeyQuorumServiceImpl(options))
    }

    private val signers: SignerService by lazy { SignerServiceImpl(options) }

    private val async: Async by lazy { Async(options) }

    fun wallets(): LanviraWalletService = wallets

    fun users(): LanviraUserService = users

    fun policies(): LanviraPolicyService = policies

    fun keyQuorums(): LanviraKeyQuorumService = keyQuorums

    fun signers(): SignerService = signers

    /** The same services, answering with futures instead of blocking. */
    fun async(): Async = async

    /**
     * The internal constructor keeps creation inside the module, so callers reach Async through
     * async(); its services are separate instances from the blocking ones but share the same
     * options.
     */
    class Async internal constructor(options: ClientOptions) {

        private val wallets = WalletServiceAsyncImpl(options)
        private val users = UserServiceAsyncImpl(options)
        private val policies = PolicyServiceAsyncImpl(options)
        private val keyQuorums = KeyQuorumServiceAsyncImpl(options)
        private val signers = SignerServiceAsyncImpl(options)

        fun wallets(): WalletServiceAsync = wallets

        fun users(): UserServiceAsync = users

        fun policies(): PolicyServiceAsync = policies

        fun keyQuorums(): KeyQuorumServiceAsync = keyQuorums

        fun signers(): SignerServiceAsync = signers
    }
}

/*
 * A plain stand-in for the hosted Lanvira service (a sign-in and custody service; it is not rebuilt here), for
 * running the SDKs and their tests against 127.0.0.1. It keeps in memory what it is sent (generated ids,
 * created_at in epoch ms, linked accounts' verified_at in epoch seconds) and answers the JSON shapes the SDK
 * models read. Nothing is verified beyond:
 * Basic auth (app id:secret given at start, else 401), known ids (else 404), required body fields (else 400),
 * and a `lanvira-authorization-signature` header, when sent, being base64 (comma-separated values allowed).
 * Unmatched requests answer 404 and are logged to stderr as "METHOD path".
 *
 * Usage: java io.lanvira.api.stubs.LanviraStandIn [port (0 = any free port)] [app id] [app secret]
 *        or in-process: LanviraStandIn.start(0, "app-id", "app-secret") ... baseUrl() ... stop()
 *
 * Paths served (all answer 200 with application/json):
 *   POST   /v1/wallets                              create a wallet                    -> Wallet
 *   GET    /v1/wallets                              ?cursor&limit&chain_type&user_id   -> {data:[Wallet], next_cursor}
 *   GET    /v1/wallets/{wallet_id}                                                     -> Wallet
 *   PATCH  /v1/wallets/{wallet_id}                  policy_ids, owner, owner_id, additional_signers -> Wallet
 *   POST   /v1/wallets/{wallet_id}/rpc              by `method` (below)                -> {method, data} | {method, error}
 *   POST   /v1/wallets/{wallet_id}/raw_sign         {params:{hash}}                    -> {data:{signature, encoding:"hex"}}
 *   POST   /v1/wallets/{wallet_id}/export           {encryption_type, recipient_public_key} -> {encryption_type, ciphertext, encapsulated_key}
 *   GET    /v1/wallets/{wallet_id}/balance          ?asset&chain (repeatable)&include_currency (a currency, e.g. usd) -> {balances:[...]}
 *   GET    /v1/wallets/{wallet_id}/transactions     ?cursor&limit&chain&asset          -> {transactions:[Tx], next_cursor}
 *   POST   /v1/wallets/authenticate                 {user_jwt, encryption_type, recipient_public_key} (see below)
 *   POST   /v1/user_signers/authenticate            same as /v1/wallets/authenticate
 *   POST   /v1/wallets_with_recovery                {wallets, primary_signer, recovery_user} -> {wallets, recovery_user_id}
 *   GET    /v1/transactions/{transaction_id}                                           -> Tx
 *   POST   /v1/users                                {linked_accounts, custom_metadata?, wallets?} -> User
 *   GET    /v1/users                                ?cursor&limit                      -> {data:[User], next_cursor}
 *   GET    /v1/users/{user_id}                                                         -> User
 *   DELETE /v1/users/{user_id}                                                         -> {}
 *   POST   /v1/users/{user_id}/custom_metadata      {custom_metadata}                  -> User
 *   POST   /v1/users/email/address                  {address}                          -> User
 *   POST   /v1/users/custom_auth/id                 {custom_user_id}                   -> User
 *   POST   /v1/users/{user_id}/accounts             one linked account input           -> User
 *   POST   /v1/users/{user_id}/accounts/unlink      {type, handle, provider?}          -> User
 *   POST   /v1/policies                             {version, name, chain_type, rules, owner?, owner_id?} -> Policy
 *   GET    /v1/policies/{policy_id}                                                    -> Policy
 *   PATCH  /v1/policies/{policy_id}                 name?, rules?, owner?, owner_id?   -> Policy
 *   DELETE /v1/policies/{policy_id}                                                    -> the deleted Policy
 *   POST   /v1/policies/{policy_id}/rules           {name, method, action, conditions} -> Rule
 *   GET    /v1/policies/{policy_id}/rules/{rule_id}                                    -> Rule
 *   DELETE /v1/policies/{policy_id}/rules/{rule_id}                                    -> {success:true}
 *   POST   /v1/key_quorums                          public_keys?, authorization_threshold?, display_name?, user_ids? -> KeyQuorum
 *   GET    /v1/key_quorums/{key_quorum_id}                                             -> KeyQuorum
 *   PATCH  /v1/key_quorums/{key_quorum_id}          same fields as create              -> KeyQuorum
 *   DELETE /v1/key_quorums/{key_quorum_id}                                             -> the deleted KeyQuorum
 *   POST   /v1/auth/email/send_code                 {email}                            -> {success:true}
 *   POST   /v1/auth/email/authenticate              {email, code, mode?}               -> AuthenticatedUser
 *   POST   /v1/auth/email/link                      {email, code, user_id}             -> User
 *   POST   /v1/auth/email/update                    {oldAddress, newAddress, code, user_id} -> User
 *   POST   /v1/auth/email/unlink                    {address, user_id}                 -> User
 *   POST   /v1/auth/passkey/register/init           {relying_party?, user_id?}         -> registration options
 *   POST   /v1/auth/passkey/register                {relying_party?, authenticator_response} -> AuthenticatedUser
 *   POST   /v1/auth/passkey/authenticate/init       {relying_party?}                   -> authentication options
 *   POST   /v1/auth/passkey/authenticate            {relying_party?, authenticator_response} -> AuthenticatedUser
 *   POST   /v1/auth/passkey/link/init               {user_id, relying_party?}          -> registration options
 *   POST   /v1/auth/passkey/link                    {user_id, relying_party?, authenticator_response} -> User
 *   POST   /v1/auth/passkey/unlink                  {credential_id, user_id, remove_as_mfa?} -> User
 *
 * Rules of this stand-in:
 * - Lists take `limit` (10 or 10.0; default 100) and `cursor` (the id of the first item of the page); `next_cursor`
 *   is null on the last page.
 * - RPC answers are SHA-256 over wallet id + method + params JSON: hex ("0x...") for Ethereum, base64 for Solana.
 *   personal_sign, eth_signTypedData_v4, secp256k1_sign -> {signature, encoding:"hex"}; eth_signTransaction ->
 *   {signed_transaction, encoding:"rlp"}; eth_sign7702Authorization -> {authorization:{contract, chain_id, nonce,
 *   r, s, y_parity}}; signMessage -> {signature, encoding:"base64"}; signTransaction -> {signed_transaction,
 *   encoding:"base64"}. eth_sendTransaction and signAndSendTransaction record a Tx (status "broadcasted") and answer
 *   {hash, caip2, transaction_id}; when params.transaction.to (Ethereum) or params.transaction (Solana) is the
 *   string "fail" they answer {method, error:{code:"transaction_failed", message}} instead.
 * - authenticate: the user_jwt is not verified; its `sub` claim (or the whole string if it is no JWT) is the user id.
 *   The answer holds the user's wallets (owner {user_id} or owner_id equal to it; one ethereum wallet is created if
 *   there is none), expires_at (epoch ms, now + 1 hour unless set by authorizationKeyLifetime) and a new P-256
 *   authorization key: base64 PKCS#8 private key sealed with HPKE (base mode, DHKEM(P-256, HKDF-SHA256),
 *   HKDF-SHA256, AES-128-GCM, empty info and aad) to recipient_public_key (base64 DER SubjectPublicKeyInfo, PEM,
 *   or raw uncompressed point) as encrypted_authorization_key{encryption_type:"HPKE", encapsulated_key, ciphertext}
 *   (both base64). Without recipient_public_key the key is answered plainly as authorization_key. Its public key
 *   (base64 SPKI) is kept per wallet: authorizationPublicKeys(walletId). Export seals a per-wallet digest the same way (no real key exists here).
 * - Email codes: any code is accepted for an address a code was sent to. The tokens answered by email and passkey
 *   sign-in are unsigned JWTs whose `sub` is the user id, usable as user_jwt.
 */
package io.lanvira.api.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.hpke.HPKE;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LanviraStandIn {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String SIGNATURE_HEADER = "lanvira-authorization-signature";

    private final HttpServer server;
    private final String expectedAuth;
    private final String appSecret;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, ObjectNode> wallets = new LinkedHashMap<>();
    private final Map<String, String> walletOwnerUsers = new HashMap<>();
    private final Map<String, List<String>> authorizationKeys = new HashMap<>();
    private final Map<String, ObjectNode> users = new LinkedHashMap<>();
    private final Map<String, ObjectNode> policies = new LinkedHashMap<>();
    private final Map<String, ObjectNode> keyQuorums = new LinkedHashMap<>();
    private final Map<String, ObjectNode> transactions = new LinkedHashMap<>();
    private final Set<String> emailsWithCode = new HashSet<>();
    private volatile long authorizationKeyLifetimeMillis = Duration.ofHours(1).toMillis();

    private LanviraStandIn(int port, String appId, String appSecret) throws IOException {
        this.appSecret = appSecret;
        this.expectedAuth = "Basic " + Base64.getEncoder()
                .encodeToString((appId + ":" + appSecret).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(null); // one dispatcher thread: the stores need no locking
        routes();
    }

    public static LanviraStandIn start(int port, String appId, String appSecret) throws IOException {
        LanviraStandIn standIn = new LanviraStandIn(port, appId, appSecret);
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        LanviraStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "app-id", args.length > 2 ? args[2] : "app-secret");
        System.out.println("Lanvira stand-in listening on " + standIn.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Lifetime of the authorization keys handed out by authenticate (default one hour). */
    public void authorizationKeyLifetime(Duration lifetime) {
        authorizationKeyLifetimeMillis = lifetime.toMillis();
    }

    /** Public keys (base64 DER SubjectPublicKeyInfo) of the authorization keys issued for a wallet. */
    public List<String> authorizationPublicKeys(String walletId) {
        return List.copyOf(authorizationKeys.getOrDefault(walletId, List.of()));
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        on("POST", "/v1/wallets", c -> createWallet(c.body, null));
        on("GET", "/v1/wallets", c -> page(c, list(wallets, w -> matches(c.query("chain_type"), w.get("chain_type").asText())
                && matches(c.query("user_id"), walletOwnerUsers.get(w.get("id").asText()))), "data"));
        on("GET", "/v1/wallets/{id}", c -> found(wallets, c.id(0)));
        on("PATCH", "/v1/wallets/{id}", c -> updateWallet(found(wallets, c.id(0)), c.body));
        on("POST", "/v1/wallets/{id}/rpc", c -> rpc(found(wallets, c.id(0)), c.body));
        on("POST", "/v1/wallets/{id}/raw_sign", c -> {
            ObjectNode wallet = found(wallets, c.id(0));
            require(require(c.body, "params"), "hash");
            return object().set("data", object().put("signature", "0x" + digestHex(wallet, "raw_sign", c.body))
                    .put("encoding", "hex"));
        });
        on("POST", "/v1/wallets/{id}/export", c -> {
            ObjectNode wallet = found(wallets, c.id(0));
            require(c.body, "encryption_type");
            ObjectNode sealed = seal(text(c.body, "recipient_public_key"),
                    digestHex(wallet, "export", object().put("secret", appSecret)));
            wallet.put("exported_at", System.currentTimeMillis());
            return sealed;
        });
        on("GET", "/v1/wallets/{id}/balance", c -> balance(found(wallets, c.id(0)), c));
        on("GET", "/v1/wallets/{id}/transactions", c -> {
            String walletId = found(wallets, c.id(0)).get("id").asText();
            return page(c, list(transactions, t -> t.get("wallet_id").asText().equals(walletId)), "transactions");
        });
        on("POST", "/v1/wallets/authenticate", c -> authenticate(c.body));
        on("POST", "/v1/user_signers/authenticate", c -> authenticate(c.body));
        on("POST", "/v1/wallets_with_recovery", c -> walletsWithRecovery(c.body));
        on("GET", "/v1/transactions/{id}", c -> found(transactions, c.id(0)));

        on("POST", "/v1/users", c -> createUser(c.body));
        on("GET", "/v1/users", c -> page(c, list(users, u -> true), "data"));
        on("POST", "/v1/users/email/address", c -> userWith("email", "address", text(c.body, "address")));
        on("POST", "/v1/users/custom_auth/id", c ->
                userWith("custom_auth", "custom_user_id", text(c.body, "custom_user_id")));
        on("GET", "/v1/users/{id}", c -> found(users, c.id(0)));
        on("DELETE", "/v1/users/{id}", c -> {
            users.remove(found(users, c.id(0)).get("id").asText());
            return object();
        });
        on("POST", "/v1/users/{id}/custom_metadata", c ->
                found(users, c.id(0)).set("custom_metadata", require(c.body, "custom_metadata")));
        on("POST", "/v1/users/{id}/accounts", c -> {
            ObjectNode user = found(users, c.id(0));
            ((ArrayNode) user.get("linked_accounts")).add(linkedAccount(c.body));
            return user;
        });
        on("POST", "/v1/users/{id}/accounts/unlink", c -> {
            ObjectNode user = found(users, c.id(0));
            String type = text(c.body, "type");
            String handle = text(c.body, "handle");
            unlink(user, a -> a.path("type").asText().equals(type) && handleOf(a).equals(handle));
            return user;
        });

        on("POST", "/v1/policies", c -> {
            for (String field : List.of("version", "name", "chain_type", "rules")) {
                require(c.body, field);
            }
            ObjectNode policy = object().put("id", newId("policy")).put("created_at", System.currentTimeMillis());
            return store(policies, updatePolicy(policy.putNull("owner_id"), c.body));
        });
        on("GET", "/v1/policies/{id}", c -> found(policies, c.id(0)));
        on("PATCH", "/v1/policies/{id}", c -> updatePolicy(found(policies, c.id(0)), c.body));
        on("DELETE", "/v1/policies/{id}", c -> policies.remove(found(policies, c.id(0)).get("id").asText()));
        on("POST", "/v1/policies/{id}/rules", c -> {
            ObjectNode policy = found(policies, c.id(0));
            ObjectNode rule = rule(c.body);
            ((ArrayNode) policy.get("rules")).add(rule);
            return rule;
        });
        on("GET", "/v1/policies/{id}/rules/{rule}", c -> {
            ObjectNode policy = found(policies, c.id(0));
            return policy.get("rules").get(ruleIndex(policy, c.id(1)));
        });
        on("DELETE", "/v1/policies/{id}/rules/{rule}", c -> {
            ObjectNode policy = found(policies, c.id(0));
            ((ArrayNode) policy.get("rules")).remove(ruleIndex(policy, c.id(1)));
            return object().put("success", true);
        });

        on("POST", "/v1/key_quorums", c -> store(keyQuorums,
                updateKeyQuorum(object().put("id", newId("quorum")).set("authorization_keys", array()), c.body)));
        on("GET", "/v1/key_quorums/{id}", c -> found(keyQuorums, c.id(0)));
        on("PATCH", "/v1/key_quorums/{id}", c -> updateKeyQuorum(found(keyQuorums, c.id(0)), c.body));
        on("DELETE", "/v1/key_quorums/{id}", c -> keyQuorums.remove(found(keyQuorums, c.id(0)).get("id").asText()));

        on("POST", "/v1/auth/email/send_code", c -> {
            emailsWithCode.add(text(c.body, "email"));
            return object().put("success", true);
        });
        on("POST", "/v1/auth/email/authenticate", c -> {
            String email = checkCode(text(c.body, "email"), c.body);
            ObjectNode user = findUser("email", "address", email);
            boolean isNew = user == null;
            if (isNew) {
                user = newUser(array().add(linkedAccount(object().put("type", "email").put("address", email))));
            }
            return authenticatedUser(user, isNew);
        });
        on("POST", "/v1/auth/email/link", c -> {
            String email = checkCode(text(c.body, "email"), c.body);
            ObjectNode user = found(users, text(c.body, "user_id"));
            ((ArrayNode) user.get("linked_accounts"))
                    .add(linkedAccount(object().put("type", "email").put("address", email)));
            return user;
        });
        on("POST", "/v1/auth/email/update", c -> {
            String oldAddress = text(c.body, "oldAddress");
            String newAddress = checkCode(text(c.body, "newAddress"), c.body);
            ObjectNode user = found(users, text(c.body, "user_id"));
            for (JsonNode account : user.get("linked_accounts")) {
                if (isAccount(account, "email", "address", oldAddress)) {
                    ((ObjectNode) account).put("address", newAddress);
                    return user;
                }
            }
            throw new Fail(404, "no email " + oldAddress + " on user " + user.get("id").asText());
        });
        on("POST", "/v1/auth/email/unlink", c -> {
            String address = text(c.body, "address");
            ObjectNode user = found(users, text(c.body, "user_id"));
            unlink(user, a -> isAccount(a, "email", "address", address));
            return user;
        });
        on("POST", "/v1/auth/passkey/register/init", c -> registrationOptions(c.body, c.body.path("user_id").asText(
                newId("user"))));
        on("POST", "/v1/auth/passkey/register", c ->
                authenticatedUser(newUser(array().add(passkeyAccount(c.body))), true));
        on("POST", "/v1/auth/passkey/authenticate/init", c -> object()
                .put("challenge", challenge()).put("timeout", 60000).put("rp_id", relyingParty(c.body))
                .put("user_verification", "preferred").set("allow_credentials", array()));
        on("POST", "/v1/auth/passkey/authenticate", c -> {
            String credentialId = text(require(c.body, "authenticator_response"), "id");
            return authenticatedUser(userWith("passkey", "credential_id", credentialId), false);
        });
        on("POST", "/v1/auth/passkey/link/init", c ->
                registrationOptions(c.body, found(users, text(c.body, "user_id")).get("id").asText()));
        on("POST", "/v1/auth/passkey/link", c -> {
            ObjectNode user = found(users, text(c.body, "user_id"));
            ((ArrayNode) user.get("linked_accounts")).add(passkeyAccount(c.body));
            return user;
        });
        on("POST", "/v1/auth/passkey/unlink", c -> {
            String credentialId = text(c.body, "credential_id");
            ObjectNode user = found(users, text(c.body, "user_id"));
            unlink(user, a -> isAccount(a, "passkey", "credential_id", credentialId));
            return user;
        });
    }

    // ---------------------------------------------------------------- wallets

    private ObjectNode createWallet(JsonNode body, String ownerUser) {
        String chainType = text(body, "chain_type");
        String id = newId("wallet");
        byte[] key = sha256(id + appSecret);
        ObjectNode wallet = object().put("id", id)
                .put("address", address(chainType, key))
                .put("public_key", HexFormat.of().formatHex(sha256(HexFormat.of().formatHex(key))))
                .put("created_at", System.currentTimeMillis())
                .put("chain_type", chainType);
        wallet.set("policy_ids", array());
        wallet.putNull("owner_id");
        wallet.set("additional_signers", array());
        wallet.putNull("exported_at");
        wallet.putNull("imported_at");
        if (ownerUser != null) {
            walletOwnerUsers.put(id, ownerUser);
        }
        return store(wallets, updateWallet(wallet, body));
    }

    private ObjectNode updateWallet(ObjectNode wallet, JsonNode body) {
        for (String field : List.of("policy_ids", "additional_signers")) {
            if (body.hasNonNull(field)) {
                wallet.set(field, body.get(field));
            }
        }
        if (body.has("owner_id")) {
            wallet.set("owner_id", body.get("owner_id"));
        }
        if (body.has("owner")) {
            String ownerUser = body.path("owner").path("user_id").asText(null);
            if (ownerUser != null) {
                walletOwnerUsers.put(wallet.get("id").asText(), ownerUser);
            } else {
                walletOwnerUsers.remove(wallet.get("id").asText());
            }
        }
        return wallet;
    }

    private static String address(String chainType, byte[] key) {
        if (chainType.equals("ethereum")) {
            return "0x" + HexFormat.of().formatHex(key, 0, 20);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(key);
    }

    private ObjectNode rpc(ObjectNode wallet, JsonNode body) {
        String method = text(body, "method");
        JsonNode params = require(body, "params");
        String hex = "0x" + digestHex(wallet, method, params);
        String b64 = Base64.getEncoder().encodeToString(HexFormat.of().parseHex(hex.substring(2)));
        require(params, switch (method) {
            case "personal_sign", "signMessage" -> "message";
            case "eth_signTypedData_v4" -> "typed_data";
            case "secp256k1_sign" -> "hash";
            case "eth_sign7702Authorization" -> "chain_id";
            case "eth_signTransaction", "signTransaction", "eth_sendTransaction", "signAndSendTransaction" ->
                    "transaction";
            default -> throw new Fail(400, "unknown rpc method " + method);
        });
        ObjectNode answer = object().put("method", method);
        ObjectNode data = object();
        switch (method) {
            case "personal_sign", "eth_signTypedData_v4", "secp256k1_sign" ->
                    data.put("signature", hex).put("encoding", "hex");
            case "signMessage" -> data.put("signature", b64).put("encoding", "base64");
            case "eth_signTransaction" -> data.put("signed_transaction", hex).put("encoding", "rlp");
            case "signTransaction" -> data.put("signed_transaction", b64).put("encoding", "base64");
            case "eth_sign7702Authorization" -> {
                ObjectNode authorization = object().put("contract", text(params, "contract"))
                        .put("r", hex.substring(0, 34)).put("s", "0x" + hex.substring(34))
                        .put("y_parity", Character.digit(hex.charAt(hex.length() - 1), 16) & 1);
                authorization.set("chain_id", params.get("chain_id"));
                authorization.set("nonce", params.hasNonNull("nonce") ? params.get("nonce") : JSON.valueToTree(0));
                data.set("authorization", authorization);
            }
            default -> { // eth_sendTransaction, signAndSendTransaction
                JsonNode transaction = params.get("transaction");
                String caip2 = text(body, "caip2");
                if ("fail".equals(transaction.isTextual() ? transaction.asText() : transaction.path("to").asText())) {
                    return answer.set("error", object().put("code", "transaction_failed")
                            .put("message", "The stand-in was asked to fail this transaction"));
                }
                String hash = method.equals("eth_sendTransaction") ? hex : b64;
                ObjectNode tx = store(transactions, object().put("id", newId("tx"))
                        .put("wallet_id", wallet.get("id").asText()).put("caip2", caip2).put("status", "broadcasted")
                        .put("transaction_hash", hash).put("created_at", System.currentTimeMillis()));
                data.put("hash", hash).put("caip2", caip2).put("transaction_id", tx.get("id").asText());
            }
        }
        return answer.set("data", data);
    }

    private ObjectNode balance(ObjectNode wallet, Call c) {
        List<String> chains = c.queries("chain");
        List<String> assets = c.queries("asset");
        if (chains.isEmpty() || assets.isEmpty()) {
            throw new Fail(400, "chain and asset are required");
        }
        ArrayNode balances = array();
        for (String chain : chains) {
            for (String asset : assets) {
                ObjectNode display = object().put(asset, "0");
                String currency = c.query("include_currency");
                if (currency != null) {
                    // The currency to convert to ("usd"); the balances here are all zero.
                    display.put(currency, "0.00");
                }
                ObjectNode entry = object().put("chain", chain).put("asset", asset).put("raw_value", "0")
                        .put("raw_value_decimals", asset.equals("sol") ? 9 : asset.startsWith("usd") ? 6 : 18);
                balances.add(entry.set("display_values", display));
            }
        }
        return object().set("balances", balances);
    }

    private ObjectNode authenticate(JsonNode body) {
        String userId = jwtSubject(text(body, "user_jwt"));
        ArrayNode userWallets = array();
        for (ObjectNode wallet : wallets.values()) {
            String id = wallet.get("id").asText();
            if (userId.equals(walletOwnerUsers.get(id)) || userId.equals(wallet.path("owner_id").asText(null))) {
                userWallets.add(wallet);
            }
        }
        if (userWallets.isEmpty()) {
            userWallets.add(createWallet(object().put("chain_type", "ethereum"), userId));
        }
        KeyPair keyPair = newP256KeyPair();
        String privateKey = Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded());
        String publicKey = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        for (JsonNode wallet : userWallets) {
            authorizationKeys.computeIfAbsent(wallet.get("id").asText(), k -> new ArrayList<>()).add(publicKey);
        }
        ObjectNode answer = object();
        if (body.hasNonNull("recipient_public_key")) {
            answer.set("encrypted_authorization_key", seal(text(body, "recipient_public_key"), privateKey));
        } else {
            answer.put("authorization_key", privateKey);
        }
        answer.put("expires_at", System.currentTimeMillis() + authorizationKeyLifetimeMillis);
        return answer.set("wallets", userWallets);
    }

    private ObjectNode walletsWithRecovery(JsonNode body) {
        String subjectId = text(require(body, "primary_signer"), "subject_id");
        ObjectNode recoveryUser = newUser(linkedAccounts(require(require(body, "recovery_user"), "linked_accounts")));
        ArrayNode created = array();
        for (JsonNode request : require(body, "wallets")) {
            ObjectNode spec = ((ObjectNode) request.deepCopy()).put("owner_id", subjectId);
            spec.remove("owner");
            created.add(createWallet(spec, recoveryUser.get("id").asText()));
        }
        ObjectNode answer = object().set("wallets", created);
        return answer.put("recovery_user_id", recoveryUser.get("id").asText());
    }

    // ---------------------------------------------------------------- users

    private ObjectNode createUser(JsonNode body) {
        ObjectNode user = newUser(linkedAccounts(require(body, "linked_accounts")));
        if (body.hasNonNull("custom_metadata")) {
            user.set("custom_metadata", body.get("custom_metadata"));
        }
        ArrayNode accounts = (ArrayNode) user.get("linked_accounts");
        int index = 0;
        for (JsonNode request : body.path("wallets")) {
            ObjectNode wallet = createWallet(request, user.get("id").asText());
            String chainType = wallet.get("chain_type").asText();
            ObjectNode account = object().put("id", wallet.get("id").asText()).put("type", "wallet")
                    .put("address", wallet.get("address").asText()).put("imported", false).put("delegated", false)
                    .put("wallet_index", index++).put("chain_id", chainType.equals("ethereum") ? "eip155:1" : chainType)
                    .put("chain_type", chainType).put("wallet_client", "lanvira").put("wallet_client_type", "lanvira")
                    .put("connector_type", "embedded").put("recovery_method", "lanvira");
            if (!chainType.equals("ethereum")) {
                // Ethereum embedded wallet accounts carry no public key; the other chains do.
                account.put("public_key", wallet.get("public_key").asText());
            }
            accounts.add(verified(account));
        }
        return user;
    }

    private ObjectNode newUser(ArrayNode linkedAccounts) {
        ObjectNode user = object().put("id", newId("user"));
        user.set("linked_accounts", linkedAccounts);
        user.set("mfa_methods", array());
        user.put("created_at", System.currentTimeMillis()).put("has_accepted_terms", false).put("is_guest", false);
        return store(users, user);
    }

    private ArrayNode linkedAccounts(JsonNode requests) {
        ArrayNode accounts = array();
        for (JsonNode request : requests) {
            accounts.add(linkedAccount(request));
        }
        return accounts;
    }

    /** A linked account as answered: the request as sent, plus the fields only answers carry. */
    private static ObjectNode linkedAccount(JsonNode request) {
        ObjectNode account = request.deepCopy();
        switch (text(request, "type")) {
            case "phone" -> account.put("phoneNumber", text(request, "number"));
            case "wallet" -> account.put("chain_id", text(request, "chain_type").equals("ethereum") ? "eip155:1"
                    : "solana").put("wallet_client", "unknown").put("wallet_client_type", "unknown")
                    .put("connector_type", "injected");
            case "linkedin_oauth" -> {
                if (account.has("vanityName")) {
                    account.set("vanity_name", account.remove("vanityName"));
                }
            }
            default -> { }
        }
        return verified(account);
    }

    private static ObjectNode verified(ObjectNode account) {
        long now = System.currentTimeMillis() / 1000;
        return account.put("verified_at", now).put("first_verified_at", now).put("latest_verified_at", now);
    }

    private ObjectNode passkeyAccount(JsonNode body) {
        JsonNode credential = require(body, "authenticator_response");
        ObjectNode account = object().put("type", "passkey").put("credential_id", text(credential, "id"))
                .put("public_key", credential.path("response").path("public_key").asText(null));
        account.putNull("authenticator_name").putNull("created_with_browser").putNull("created_with_os")
                .putNull("created_with_device");
        return verified(account.put("enrolled_in_mfa", false));
    }

    private static String handleOf(JsonNode account) {
        for (String field : List.of("address", "number", "custom_user_id", "subject", "credential_id",
                "telegram_user_id", "fid", "public_key")) {
            if (account.hasNonNull(field)) {
                return account.get(field).asText();
            }
        }
        return "";
    }

    private static boolean isAccount(JsonNode account, String type, String field, String value) {
        return account.path("type").asText().equals(type) && account.path(field).asText().equals(value);
    }

    private static void unlink(ObjectNode user, Predicate<JsonNode> which) {
        ArrayNode accounts = (ArrayNode) user.get("linked_accounts");
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (which.test(accounts.get(i))) {
                accounts.remove(i);
                return;
            }
        }
        throw new Fail(404, "no such linked account on user " + user.get("id").asText());
    }

    private ObjectNode findUser(String type, String field, String value) {
        for (ObjectNode user : users.values()) {
            for (JsonNode account : user.get("linked_accounts")) {
                if (isAccount(account, type, field, value)) {
                    return user;
                }
            }
        }
        return null;
    }

    private ObjectNode userWith(String type, String field, String value) {
        ObjectNode user = findUser(type, field, value);
        if (user == null) {
            throw new Fail(404, "no user with " + type + " " + value);
        }
        return user;
    }

    private ObjectNode authenticatedUser(ObjectNode user, boolean isNew) {
        String token = jwt(user.get("id").asText());
        ObjectNode answer = object().set("user", user);
        return answer.put("token", token).put("lanvira_access_token", token)
                .put("refresh_token", digestHex(null, "refresh", user)).put("identity_token", token)
                .put("is_new_user", isNew).put("session_update_action", "set");
    }

    private String checkCode(String email, JsonNode body) {
        require(body, "code");
        if (!emailsWithCode.contains(email)) {
            throw new Fail(400, "no code was sent to " + email);
        }
        return email;
    }

    private ObjectNode registrationOptions(JsonNode body, String userId) {
        String rp = relyingParty(body);
        ObjectNode options = object().put("challenge", challenge());
        options.set("rp", object().put("id", rp).put("name", rp));
        options.set("user", object().put("id", userId).put("name", userId).put("display_name", userId));
        options.set("pub_key_cred_params", array().add(object().put("type", "public-key").put("alg", -7)));
        options.put("timeout", 60000).put("attestation", "none").set("exclude_credentials", array());
        options.set("authenticator_selection",
                object().put("resident_key", "preferred").put("user_verification", "preferred"));
        return options;
    }

    private static String relyingParty(JsonNode body) {
        return body.path("relying_party").asText("localhost");
    }

    private static String challenge() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(UUID.randomUUID().toString()));
    }

    // ---------------------------------------------------------------- policies and key quorums

    private static ObjectNode updatePolicy(ObjectNode policy, JsonNode body) {
        for (String field : List.of("version", "name", "chain_type", "owner_id")) {
            if (body.has(field)) {
                policy.set(field, body.get(field));
            }
        }
        if (body.hasNonNull("rules")) {
            ArrayNode rules = array();
            for (JsonNode rule : body.get("rules")) {
                rules.add(rule(rule));
            }
            policy.set("rules", rules);
        }
        return policy;
    }

    private static ObjectNode rule(JsonNode request) {
        for (String field : List.of("name", "method", "action", "conditions")) {
            require(request, field);
        }
        return object().put("id", newId("rule")).setAll((ObjectNode) request.deepCopy());
    }

    private static int ruleIndex(ObjectNode policy, String ruleId) {
        JsonNode rules = policy.get("rules");
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).get("id").asText().equals(ruleId)) {
                return i;
            }
        }
        throw new Fail(404, "unknown rule " + ruleId);
    }

    private static ObjectNode updateKeyQuorum(ObjectNode quorum, JsonNode body) {
        if (body.hasNonNull("public_keys")) {
            ArrayNode keys = array();
            for (JsonNode key : body.get("public_keys")) {
                keys.add(object().put("public_key", key.asText()).putNull("display_name"));
            }
            quorum.set("authorization_keys", keys);
        }
        for (String field : List.of("authorization_threshold", "display_name", "user_ids")) {
            if (body.has(field)) {
                quorum.set(field, body.get(field));
            }
        }
        return quorum;
    }

    // ---------------------------------------------------------------- crypto

    private static KeyPair newP256KeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** HPKE base mode, DHKEM(P-256, HKDF-SHA256), HKDF-SHA256, AES-128-GCM, empty info and aad. */
    private static ObjectNode seal(String recipientPublicKey, String plaintext) {
        byte[] point;
        try {
            byte[] key = Base64.getDecoder().decode(recipientPublicKey.replaceAll("-----[^-]+-----|\\s", ""));
            point = key.length == 65 && key[0] == 4 ? key
                    : SubjectPublicKeyInfo.getInstance(key).getPublicKeyData().getBytes();
        } catch (RuntimeException e) {
            throw new Fail(400, "recipient_public_key is not a base64 P-256 public key");
        }
        HPKE hpke = new HPKE(HPKE.mode_base, HPKE.kem_P256_SHA256, HPKE.kdf_HKDF_SHA256, HPKE.aead_AES_GCM128);
        byte[][] sealed;
        try {
            sealed = hpke.seal(hpke.deserializePublicKey(point), new byte[0], new byte[0],
                    plaintext.getBytes(StandardCharsets.UTF_8), null, null, null);
        } catch (Exception e) {
            throw new Fail(400, "cannot seal to recipient_public_key: " + e.getMessage());
        }
        return object().put("encryption_type", "HPKE")
                .put("encapsulated_key", Base64.getEncoder().encodeToString(sealed[1]))
                .put("ciphertext", Base64.getEncoder().encodeToString(sealed[0]));
    }

    private static String jwtSubject(String userJwt) {
        String[] parts = userJwt.split("\\.");
        if (parts.length == 3) {
            try {
                String sub = JSON.readTree(Base64.getUrlDecoder().decode(parts[1])).path("sub").asText(null);
                if (sub != null) {
                    return sub;
                }
            } catch (Exception e) {
                // not a JWT: the whole string is the user id
            }
        }
        return userJwt;
    }

    private String jwt(String userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        String unsigned = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(object().put("sub", userId).put("iat", now).put("exp", now + 3600)
                .toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64.encodeToString(sha256(unsigned + appSecret));
    }

    private static String digestHex(JsonNode wallet, String method, JsonNode params) {
        return HexFormat.of().formatHex(sha256((wallet == null ? "" : wallet.get("id").asText()) + method + params));
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- plumbing

    private interface Handler {
        JsonNode handle(Call call);
    }

    private record Route(String method, Pattern path, Handler handler) { }

    private record Call(List<String> ids, Map<String, List<String>> params, ObjectNode body) {
        String id(int index) {
            return ids.get(index);
        }

        List<String> queries(String name) {
            return params.getOrDefault(name, List.of());
        }

        String query(String name) {
            List<String> values = queries(name);
            return values.isEmpty() ? null : values.get(0);
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[a-z]+}", "([^/]+)")), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonNode answer;
        try {
            Route route = null;
            Matcher matcher = null;
            for (Route candidate : routes) {
                matcher = candidate.path.matcher(path);
                if (candidate.method.equals(method) && matcher.matches()) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                System.err.println("Lanvira stand-in: no route for " + method + " " + path);
                throw new Fail(404, "no route for " + method + " " + path);
            }
            if (!expectedAuth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                throw new Fail(401, "wrong or missing Basic credentials");
            }
            String signature = exchange.getRequestHeaders().getFirst(SIGNATURE_HEADER);
            if (signature != null && !isBase64List(signature)) {
                throw new Fail(400, SIGNATURE_HEADER + " is not base64");
            }
            List<String> ids = new ArrayList<>();
            for (int i = 1; i <= matcher.groupCount(); i++) {
                ids.add(matcher.group(i));
            }
            answer = route.handler.handle(new Call(ids, query(exchange.getRequestURI().getRawQuery()),
                    body(exchange.getRequestBody().readAllBytes())));
        } catch (Fail e) {
            status = e.status;
            answer = object().put("error", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = object().put("error", String.valueOf(e));
            e.printStackTrace();
        }
        byte[] out = JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static boolean isBase64List(String value) {
        try {
            for (String part : value.split(",")) {
                if (part.isBlank()) {
                    return false;
                }
                Base64.getDecoder().decode(part.trim());
            }
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Map<String, List<String>> query(String rawQuery) {
        Map<String, List<String>> params = new HashMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static ObjectNode body(byte[] bytes) {
        if (bytes.length == 0) {
            return object();
        }
        try {
            JsonNode node = JSON.readTree(bytes);
            if (node == null || node.isMissingNode() || node.isNull()) {
                return object();
            }
            if (node instanceof ObjectNode objectNode) {
                return objectNode;
            }
        } catch (IOException e) {
            throw new Fail(400, "body is not JSON: " + e.getMessage());
        }
        throw new Fail(400, "body is not a JSON object");
    }

    private static ObjectNode page(Call call, List<ObjectNode> items, String field) {
        int limit = 100;
        try {
            if (call.query("limit") != null) {
                limit = (int) Double.parseDouble(call.query("limit"));
            }
        } catch (NumberFormatException e) {
            throw new Fail(400, "limit is not a number");
        }
        int from = 0;
        String cursor = call.query("cursor");
        if (cursor != null && !cursor.isEmpty()) {
            from = -1;
            for (int i = 0; i < items.size() && from < 0; i++) {
                from = items.get(i).get("id").asText().equals(cursor) ? i : -1;
            }
            if (from < 0) {
                throw new Fail(400, "unknown cursor " + cursor);
            }
        }
        int to = Math.min(items.size(), from + Math.max(limit, 1));
        ObjectNode answer = object();
        answer.set(field, array().addAll(items.subList(from, to)));
        return to < items.size() ? answer.put("next_cursor", items.get(to).get("id").asText())
                : answer.putNull("next_cursor");
    }

    private static List<ObjectNode> list(Map<String, ObjectNode> store, Predicate<ObjectNode> filter) {
        return store.values().stream().filter(filter).toList();
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.equals(actual);
    }

    private static ObjectNode found(Map<String, ObjectNode> store, String id) {
        ObjectNode item = store.get(id);
        if (item == null) {
            throw new Fail(404, "unknown id " + id);
        }
        return item;
    }

    private static ObjectNode store(Map<String, ObjectNode> store, ObjectNode item) {
        store.put(item.get("id").asText(), item);
        return item;
    }

    private static JsonNode require(JsonNode node, String field) {
        if (node == null || !node.hasNonNull(field)) {
            throw new Fail(400, "missing required field " + field);
        }
        return node.get(field);
    }

    private static String text(JsonNode node, String field) {
        return require(node, field).asText();
    }

    private static String newId(String prefix) {
        return prefix + "-" + UUID.randomUUID();
    }

    private static ObjectNode object() {
        return JSON.createObjectNode();
    }

    private static ArrayNode array() {
        return JSON.createArrayNode();
    }
}

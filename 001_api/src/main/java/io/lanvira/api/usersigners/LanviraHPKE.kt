package io.lanvira.api.usersigners

import java.util.Base64
import org.bouncycastle.asn1.sec.SECObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.hpke.HPKE

/**
 * Receiving side of HPKE base mode with DHKEM(P-256, HKDF-SHA256), HKDF-SHA256 and AES-128-GCM, empty info and
 * aad. Each instance holds its own fresh key pair, so only the instance whose public key was sent can open the
 * answer.
 */
class LanviraHPKE {

    /**
     * open below uses this same suite; a message sealed with another KEM, KDF or AEAD fails to
     * open.
     */
    private val hpke = HPKE(HPKE.mode_base, HPKE.kem_P256_SHA256, HPKE.kdf_HKDF_SHA256, HPKE.aead_AES_GCM128)
    /**
     * Made once per instance and kept in memory only, so an answer sealed to this public key opens
     * only through this instance.
     */
    private val keyPair = hpke.generatePrivateKey()

    /** Base64 of the DER SubjectPublicKeyInfo (named curve P-256). */
    fun derFormattedPublicKey(): String =
        Base64.getEncoder()
            .encodeToString(
                SubjectPublicKeyInfo(
                        AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, SECObjectIdentifiers.secp256r1),
                        hpke.serializePublicKey(keyPair.public),
                    )
                    .encoded
            )

    /**
     * Thrown when the AEAD tag check fails, e.g. a different key pair, or an altered ciphertext or
     * encapsulated key.
     */
    @Throws(InvalidCipherTextException::class)
    fun open(encapsulatedKey: ByteArray, ciphertext: ByteArray): ByteArray =
        hpke.open(encapsulatedKey, keyPair, ByteArray(0), ByteArray(0), ciphertext, null, null, null)
}

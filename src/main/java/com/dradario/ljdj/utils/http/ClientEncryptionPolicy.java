/*
 * A process-wide singleton that agrees an AES key with the server by ECDH, then encrypts and
 * decrypts JSON with that key. The calls must come in order: newPublicKey before agree, and agree
 * before encrypt or decrypt; otherwise the key pair or the key is null and the call fails. encrypt
 * draws a fresh random IV each time and keeps it in the iv field. getIV must be read after that
 * encrypt and before the next one, or the IV no longer matches the ciphertext sent.
 */
package com.dradario.ljdj.utils.http;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 客户端加密: AES/CBC, 每次加密用新的IV, Base64编码。
 * 密钥不写在代码里, 由与服务器的握手(ECDH)商定。
 */
public class ClientEncryptionPolicy {
	private static ClientEncryptionPolicy instance;
	private final SecureRandom random = new SecureRandom();
	private KeyPair keyPair;
	private SecretKeySpec key;
	private byte[] iv;

	public static synchronized ClientEncryptionPolicy getInstance() {
		if (instance == null) {
			instance = new ClientEncryptionPolicy();
		}
		return instance;
	}

	/** 握手第一步: 生成新的密钥对, 返回发给服务器的公钥 */
	public String newPublicKey() throws GeneralSecurityException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		// 256 selects a 256-bit curve; the public key leaves X.509-encoded as a single Base64
		// line.
		generator.initialize(256);
		keyPair = generator.generateKeyPair();
		return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
	}

	/** 握手第二步: 用服务器的公钥商定AES密钥 */
	public void agree(String serverPublicKey) throws GeneralSecurityException {
		KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
		agreement.init(keyPair.getPrivate());
		agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(
				new X509EncodedKeySpec(Base64.decode(serverPublicKey, Base64.NO_WRAP))), true);
		// The raw shared secret goes through SHA-256, which always gives 32 bytes, so the key is
		// AES-256.
		key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), "AES");
	}

	public String encrypt(JSONObject json) throws Exception {
		// 16 bytes is the AES block size that CBC needs for its IV.
		iv = new byte[16];
		random.nextBytes(iv);
		byte[] data = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(json.toString().getBytes("utf-8"));
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	/** 上次加密所用的IV */
	public String getIV() {
		// Throws if called before any encrypt, since iv is still null.
		return Base64.encodeToString(iv, Base64.NO_WRAP);
	}

	public String decrypt(String data, String iv) throws Exception {
		// The IV must be the one the sender used to encrypt this data, decoded from the same
		// Base64 form.
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, Base64.decode(iv, Base64.NO_WRAP));
		return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "utf-8");
	}

	private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
		// A new Cipher on every call, so no cipher state carries over between encrypt and decrypt
		// calls.
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, key, new IvParameterSpec(iv));
		return cipher;
	}
}

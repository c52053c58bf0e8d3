/*
 * Provides the SDK's cryptography around two key types. A Triple DES (DESede) key is made from the
 * first 24 UTF-8 bytes of a string key and used either to seal and unseal an AdClickList through
 * Java serialization or to decrypt a Base64 string. Separately, an RSA public key is rebuilt from
 * X.509 encoded bytes and wrapped in an encrypting cipher from the provider named by providerName;
 * that cipher then encrypts data of any length in fixed-size pieces. Every DESede method repeats
 * the same key derivation, so data sealed with one key string opens only with a string whose first
 * 24 bytes are the same.
 */
package com.evrerio.adon.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SealedObject;
import javax.crypto.spec.SecretKeySpec;

import com.evrerio.adon.android.model.AdClickItem;
import com.evrerio.adon.android.model.AdClickList;

/**
 * The Class CryptoUtils.
 */
public final class CryptoUtils {

	/** The RSA transformation. */
	public static String transformation = "RSA/NONE/PKCS1Padding";

	/** The provider name. */
	public static String providerName = "BC";

	/**
	 * <div class="zh">使用DESede algorithm加密AdClickList Object。</div>
	 * 
	 * 
	 * @param key
	 *            the key
	 * @param items
	 *            the items
	 * @return the sealed object
	 */
	public static SealedObject encryptObject(String key, AdClickList items) {

		// Stays null when anything fails, because every exception is caught and only printed;
		// callers must check for null.
		SealedObject sealed = null;

		try {
			// 只取key的前24 bytes作為DESede金鑰
			byte[] keySource = key.getBytes("UTF-8");
			byte[] keyBytes = new byte[24];

			// Bytes past the 24th are ignored, so two keys that share their first 24 bytes act as
			// the same key. A key shorter than 24 bytes makes arraycopy throw, which the final
			// catch turns into a null result.
			System.arraycopy(keySource, 0, keyBytes, 0, 24);
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DESede");

			// No mode or padding is named, so the provider's default applies; decryptObject and
			// decryptString name the same algorithm string, so they pair with this.
			Cipher cipher = Cipher.getInstance("DESede");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);

			// Serializes items and encrypts the bytes, so the list and each AdClickItem must be
			// serializable.
			sealed = new SealedObject(items, cipher);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sealed;
	}

	/**
	 * Decrypt object.
	 * 建立解密的Key並用該key解開SealedObject。
	 * 
	 * @param key
	 *            the key
	 * @param items
	 *            the items
	 * @return the list
	 */
	public static AdClickList decryptObject(String key, SealedObject items) {

		AdClickList result = null;

		try {
			byte[] keySource = key.getBytes("UTF-8");
			byte[] keyBytes = new byte[24];
			System.arraycopy(keySource, 0, keyBytes, 0, 24);
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DESede");

			Cipher cipher = Cipher.getInstance("DESede");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);

			// Throws ClassCastException if the sealed content is not an AdClickList; like every
			// other failure here, it is caught below.
			result = (AdClickList) items.getObject(cipher);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// On any failure the caller gets an empty list, never null, so it can iterate the
			// result directly.
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (BadPaddingException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (IOException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		} catch (Exception e) {
			e.printStackTrace();
			result = new AdClickList(new LinkedList<AdClickItem>());
		}

		return result;
	}

	/**
	 * <div class="zh">使用DESede algorithm解密String類別。</div>
	 * 
	 * 
	 * @param key
	 *            the key
	 * @param strProgram
	 *            the str program
	 * @return the string
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 * @throws InvalidKeyException
	 *             the invalid key exception
	 * @throws NoSuchAlgorithmException
	 *             the no such algorithm exception
	 * @throws BadPaddingException
	 *             the bad padding exception
	 * @throws IllegalBlockSizeException
	 *             the illegal block size exception
	 * @throws NoSuchPaddingException
	 *             the no such padding exception
	 */
	public static String decryptString(String key, String strProgram)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] keySource = key.getBytes("UTF-8");
		byte[] keyBytes = new byte[24];
		System.arraycopy(keySource, 0, keyBytes, 0, 24);
		SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DESede");

		Cipher cipher = Cipher.getInstance("DESede");
		cipher.init(Cipher.DECRYPT_MODE, secretKey);

		// Base64.decode returns null when the valid-character count is not a multiple of 4, and
		// that null goes straight to doFinal. Any failure propagates to the caller, including the
		// unchecked one from a key under 24 bytes.
		byte[] decrypted = cipher.doFinal(Base64.decode(strProgram));
		return new String(decrypted, "UTF-8");
	}

	/**
	 * <div class="zh">解碼Byte[]以產生公鑰。</div>
	 *
	 * @param data the data
	 * @return the public key
	 * @throws NoSuchAlgorithmException the no such algorithm exception
	 * @throws InvalidKeySpecException the invalid key spec exception
	 */
	public static PublicKey toPublicKey(byte[] data)
			throws NoSuchAlgorithmException, InvalidKeySpecException {
		// 解碼公鑰字節資料
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(data);
		// 取得RSA演算法密鑰工廠
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		// 產生公鑰
		return keyFactory.generatePublic(keySpec);
	}
	
	/**
	 * <div class="zh">
	 * 建立Cipher物件並設置其暗號轉換方法。
	 * <p>建立Cipher物件，並設置好其暗號轉換方法，"RSA/NONE/PKCS1Padding"。</p>
	 * <p>設置Cipher物件的初始化模式為加密模式，讓使用者能夠進行資料暗號處理
	 *  （此時輸入Cipher的資料將被視為未加密資料）。</p>
	 * </div>
	 *
	 * @param publicKey the public key
	 * @return the cipher
	 * @throws InvalidKeyException the invalid key exception
	 * @throws NoSuchAlgorithmException the no such algorithm exception
	 * @throws NoSuchProviderException the no such provider exception
	 * @throws NoSuchPaddingException the no such padding exception
	 */
	public static Cipher createRsaCipher(PublicKey publicKey)
			throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, NoSuchPaddingException {
		// 建立Cipher物件，並設置好其暗號轉換方法
		Cipher cipher = Cipher
				.getInstance(transformation, providerName);
		// 設置Cipher物件的初始化模式為加密模式
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		// 回傳Cipher物件
		return cipher;
	}

	/**
	 * Encrypts data in pieces of at most 245 bytes, each with its own doFinal, and concatenates
	 * the encrypted blocks. For example, 500 bytes become pieces of 245, 245 and 10 and yield
	 * three blocks of the key's size; empty data yields an empty array. The cipher must already be
	 * in encrypt mode, as createRsaCipher returns it.
	 */
	public static byte[] encryptBlocks(byte[] data, Cipher cipher)
			throws IOException, BadPaddingException, IllegalBlockSizeException {
		// 初始化位元組陣列輸出流
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 每個資料區塊最多245 bytes
		final int MAX_BLOCK_SIZE = 245;
		// Advances by the full piece size even after a short last piece; offset then passes
		// data.length and the loop ends.
		int offset = 0;
		int blockSize;
		// 分段進行暗號處理
		while (data.length - offset > 0) {
			// 若剩餘資料量大於等於245 bytes，則本次處理245 bytes。
			if (data.length - offset >= MAX_BLOCK_SIZE)
				blockSize = MAX_BLOCK_SIZE;
			// 否則執行剩餘部分的暗號處理。
			else
				blockSize = data.length - offset;
			// 進行資料暗號處理，並輸出至位元組陣列輸出流中
			baos.write(cipher.doFinal(data, offset, blockSize));
			// 遞增資料暗號處理索引
			offset += MAX_BLOCK_SIZE;
		}
		// 將暗號處理後的資料由位元組陣列輸出流取出
		return baos.toByteArray();
	}	
}

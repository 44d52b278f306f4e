package app.crypto;

import com.zaldedex.RespuestaCifradoClaro;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class ClaroCipher {

	public String nonce;
	public String keyMaterial;
	public String message;
	public String phoneField;
	public String pinBlock;
	public String mac;
	public static BigInteger modulus;
	public static BigInteger exponent;
	public static RespuestaCifradoClaro response;

	// DATOS AUXILIARES PARA EL INTERCALADO DE FECHA Y HORA
	public String timestampDigits;
	public String timestampBlock;
	public String hashPart1;
	public String hashPart2;
	public String hashPart3;
	public String hashPart4;
	public String timePart1;
	public String timePart2;
	public String timePart3;
	public String timePart4;

	/**
	 * Cifra el numero de celular usado en el MAC
	 * 
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public final void encryptPhone() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		String phoneBlock = tripleDesEncrypt(pad(phoneField, 16, "F", true), message.substring(0, 32));

		message += phoneBlock;
		message += mac;

		char metodo = (char) (new Random().nextInt(6) + 65);

		/************************************************************/
		// VARIABLES DE FECHA HORA
		ZoneId zone = ZoneId.of("America/Mexico_City");
		timestampDigits = ZonedDateTime.now(zone).toString().replaceAll("[^0-9]", "").substring(0, 16);

		timestampBlock = tripleDesEncrypt(pad(timestampDigits, 16, "F", true), message.substring(0, 32));

		hashPart1 = timestampBlock.substring(0, 4);
		hashPart2 = timestampBlock.substring(4, 8);
		hashPart3 = timestampBlock.substring(8, 12);
		hashPart4 = timestampBlock.substring(12, 16);

		timePart1 = timestampDigits.substring(0, 4);
		timePart2 = timestampDigits.substring(4, 8);
		timePart3 = timestampDigits.substring(8, 12);
		timePart4 = timestampDigits.substring(12, 16);

		String message2 = "";

		// INTERCALA FRAGMENTOS DEL BLOQUE CIFRADO Y DE LA FECHA SEGUN EL METODO
		if (metodo == 'A') {
			for (int i = 0; i < message.length(); i++) {
				message2 += message.charAt(i);
				if (i == 9) message2 += hashPart1;
				if (i == 15) message2 += hashPart2;
				if (i == 19) message2 += timePart1;
				if (i == 37) message2 += timePart2;
				if (i == 55) message2 += hashPart3;
				if (i == 59) message2 += timePart3;
				if (i == 69) message2 += hashPart4;
				if (i == 73) message2 += timePart4;
			}
		}

		if (metodo == 'B') {
			for (int i = 0; i < message.length(); i++) {
				message2 += message.charAt(i);
				if (i == 155) message2 += hashPart1;
				if (i == 159) message2 += timePart1;
				if (i == 179) message2 += hashPart2;
				if (i == 183) message2 += timePart2;
				if (i == 189) message2 += hashPart3;
				if (i == 193) message2 += timePart3;
				if (i == 205) message2 += hashPart4;
				if (i == 209) message2 += timePart4;
			}
		}

		if (metodo == 'C') {
			for (int i = 0; i < message.length(); i++) {
				message2 += message.charAt(i);
				if (i == 89) message2 += hashPart1;
				if (i == 93) message2 += timePart1;
				if (i == 105) message2 += hashPart2;
				if (i == 109) message2 += timePart2;
				if (i == 125) message2 += hashPart3;
				if (i == 129) message2 += timePart3;
				if (i == 139) message2 += hashPart4;
				if (i == 143) message2 += timePart4;
			}
		}

		if (metodo == 'D') {
			for (int i = 0; i < message.length(); i++) {
				message2 += message.charAt(i);
				if (i == 219) message2 += hashPart1;
				if (i == 223) message2 += timePart1;
				if (i == 239) message2 += hashPart2;
				if (i == 243) message2 += timePart2;
				if (i == 249) message2 += hashPart3;
				if (i == 253) message2 += timePart3;
				if (i == 263) message2 += hashPart4;
				if (i == 267) message2 += timePart4;
			}
		}

		if (metodo == 'E') {
			for (int i = 0; i < message.length(); i++) {
				message2 += message.charAt(i);
				if (i == 85) message2 += hashPart1;
				if (i == 89) message2 += timePart1;
				if (i == 103) message2 += hashPart2;
				if (i == 107) message2 += timePart2;
				if (i == 165) message2 += hashPart3;
				if (i == 169) message2 += timePart3;
				if (i == 189) message2 += hashPart4;
				if (i == 193) message2 += timePart4;
			}
		}

		if (metodo == 'F') {
			for (int i = 0; i < message.length(); i++) {
				message2 += message.charAt(i);
				if (i == 35) message2 += hashPart1;
				if (i == 39) message2 += timePart1;
				if (i == 55) message2 += hashPart2;
				if (i == 59) message2 += timePart2;
				if (i == 75) message2 += hashPart3;
				if (i == 79) message2 += timePart3;
				if (i == 95) message2 += hashPart4;
				if (i == 99) message2 += timePart4;
			}
		}

		long milliSegundosVenta = System.currentTimeMillis();

		// APENDE AL FINAL DEL MENSAJE EL CARACTER DEL METODO (A-F) Y LA HORA EN MILISEGUNDOS
		message = message2 + metodo + milliSegundosVenta;
	}

	/**
	 * Genera MAC
	 * 
	 * @throws NoSuchPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws InvalidKeySpecException
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 * @throws InvalidAlgorithmParameterException
	 */
	public final void computeMac() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		String key = keyMaterial.substring(48);
		String data = message + phoneField;
		byte[] xored;

		mac = "";
		byte[] key1;
		byte[] key2;
		byte[] IV = new byte[8];
		key1 = hexToBytes(key);
		byte[] key3 = data.getBytes();
		key2 = Arrays.copyOf(key1, 8);
		key1 = Arrays.copyOfRange(key1, 8, 16);
		key3 = padZeros(key3);
		DESKeySpec dESKeySpec = new DESKeySpec(key2);
		SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey key4 = secretKeyFactory.generateSecret(dESKeySpec);

		Cipher desCipher1 = Cipher.getInstance("DES/CBC/NoPadding");
		IvParameterSpec ivSpec = new IvParameterSpec(IV);
		desCipher1.init(Cipher.ENCRYPT_MODE, key4, ivSpec);

		dESKeySpec = new DESKeySpec(key1);
		key4 = secretKeyFactory.generateSecret(dESKeySpec);
		Cipher desCipher2 = Cipher.getInstance("DES/CBC/NoPadding");
		IvParameterSpec ivSpec2 = new IvParameterSpec(IV);
		desCipher2.init(Cipher.DECRYPT_MODE, key4, ivSpec2);
		
		xored = Arrays.copyOfRange(desCipher1.doFinal(key3), key3.length - 8, key3.length);
		byte[] calculo = desCipher1.doFinal(desCipher2.doFinal(xored));

		mac = bytesToHex(Arrays.copyOf(calculo, 4)).toUpperCase();
	}

	// Bloque de NIP: (cuenta XOR NIP) XOR llave de trabajo
	public final void buildFormat(String pan, String nip) {
		String pan16;
		phoneField = "10" + pan;
		pan16 = phoneField + "0";
		pan16 = "0000" + pan16.substring(pan16.length() - 13, pan16.length() - 1);
		String nip16 = "";
		nip16 = "0" + nip.length() + nip;
		nip16 = pad(nip16, 16, "F", true);
		String tmp1 = "";
		tmp1 = xorHex(pan16, nip16);
		String tmp2 = "";
		tmp2 = keyMaterial.substring(32, 48);
		tmp1 = xorHex(tmp1, tmp2);
		pinBlock = tmp1;
	}

	public final void encryptKey(String _modulus, String _exponent)
	{
		message = "";
		modulus = new BigInteger(_modulus, 16);
		exponent = new BigInteger(_exponent, 16);
		nonce = "0101";

		boolean encontrado = false;

		nonce = "0101" + randomDigits(96);

		do {
			byte[] hexBytes;
			String encrypted;
			String tmp1 = "0002" + randomDigits(150);
			tmp1 += "00";
			tmp1 += nonce;
			hexBytes = hexToBytes(tmp1);
			encrypted = new BigInteger(hexBytes).modPow(exponent, modulus).abs().toString(16).toUpperCase();

			if (encrypted.length() == 256) {
				encontrado = true;
				message += "1";
				message += "05";
				message += encrypted;
				break;
			}
		} while (!encontrado);

		// SHA-1 de un solo bloque sobre 'A' + nonce y sobre 'BB' + nonce, con relleno armado a mano
		int nonceLength = nonce.length() / 2;
		byte[] hashInput1 = new byte[64];
		byte[] hashInput2 = new byte[64];
		hashInput1[0] = 65;
		hashInput2[0] = 66;
		hashInput2[1] = 66;
		for (int i = 0; i < nonce.length(); i += 2) {
			byte value = (byte) ((Character.digit(nonce.charAt(i), 16) << 4) + Character.digit(nonce.charAt(i + 1), 16));
			hashInput1[i / 2 + 1] = value;
			hashInput2[i / 2 + 2] = value;
		}
		hashInput1[nonceLength + 1] = -128;
		hashInput2[nonceLength + 2] = -128;
		keyMaterial = sha1(hashInput1, nonceLength, 1) + sha1(hashInput2, nonceLength, 2);
	}

	public RespuestaCifradoClaro encryptRequest(String modulus, String exponent, String phoneNumber, String nip)
	{
		response = new RespuestaCifradoClaro();
		try {
			encryptKey(modulus, exponent);
		} catch (Exception e) {
			response.setRecahzo("30", "Error al cifrar llave: " + e.getMessage());
			return response;
		}
		try {
			buildFormat(phoneNumber, nip);
		} catch (Exception e) {
			response.setRecahzo("31", "Error al generar formato: " + e.getMessage());
			return response;
		}
		try {
			message += tripleDesEncrypt(pinBlock, keyMaterial.substring(0, 32));
		} catch (Exception e) {
			response.setRecahzo("32", "Error al cifrar NIP: " + e.getMessage());
			return response;
		}
		try {
			computeMac();
		} catch (Exception e) {
			response.setRecahzo("33", "Error al calcular MAC: " + e.getMessage());
			return response;
		}
		try {
			encryptPhone();
		} catch (Exception e) {
			response.setRecahzo("34", "Error al cifrar celular: " + e.getMessage());
			return response;
		}
		response = new RespuestaCifradoClaro(message);
		return response;
	}

	public final String randomDigits(int length)
	{
		SecureRandom prng;
		try {
			prng = SecureRandom.getInstance("SHA1PRNG");
			String digits = "";
			for (int i = 0; i < length; i++) {
				digits += String.valueOf((int) (prng.nextDouble() * 8 + 2));
			}
			return digits;
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public final String pad(String string, int length, String padChar, boolean addAtRight)
	{
		String result = string;
		int len = length - string.length();
		for (int i = 0; i < len; i++) {
			if (addAtRight) {
				result = result + padChar;
			} else {
				result = padChar + result;
			}
		}
		return result;
	}

	public final String sha1(byte[] tmp, int value, int x)
	{
		int[] block = new int[80];
		for (int i = 0; i < 16; i++) {
			block[i] = (tmp[i * 4] & 0xff) << 24 | (tmp[i * 4 + 1] & 0xff) << 16 | (tmp[i * 4 + 2] & 0xff) << 8 | tmp[i * 4 + 3] & 0xff;
		}
		block[15] = (value + x << 3) & 0xffffffff;
		for (int i = 16; i < 80; i++) {
			int n = block[i - 3] ^ block[i - 8] ^ block[i - 14] ^ block[i - 16];
			block[i] = n << 1 | n >>> 31;
		}
		int A = 0x67452301;
		int B = 0xefcdab89;
		int C = 0x98badcfe;
		int D = 0x10325476;
		int E = 0xc3d2e1f0;
		int temp;
		for (int i = 0; i < 20; i++) {
			temp = A << 5 | A >>> 27;
			temp = temp + (B & C | ~B & D) + E + block[i] + 0x5a827999;
			E = D;
			D = C;
			C = B << 30 | B >>> 2;
			B = A;
			A = temp;
		}
		for (int i = 20; i < 40; i++) {
			temp = A << 5 | A >>> 27;
			temp = temp + (B ^ C ^ D) + E + block[i] + 0x6ed9eba1;
			E = D;
			D = C;
			C = B << 30 | B >>> 2;
			B = A;
			A = temp;
		}
		for (int i = 40; i < 60; i++) {
			temp = A << 5 | A >>> 27;
			temp = temp + (B & C | B & D | C & D) + E + block[i] + 0x8f1bbcdc;
			E = D;
			D = C;
			C = B << 30 | B >>> 2;
			B = A;
			A = temp;
		}
		for (int i = 60; i < 80; i++) {
			temp = A << 5 | A >>> 27;
			temp = temp + (B ^ C ^ D) + E + block[i] + 0xca62c1d6;
			E = D;
			D = C;
			C = B << 30 | B >>> 2;
			B = A;
			A = temp;
		}
		A += 0x67452301;
		B += 0xefcdab89;
		C += 0x98badcfe;
		D += 0x10325476;
		E += 0xc3d2e1f0;
		int[] state = {A, B, C, D, E};
		String result = "";
		for (int i = 0; i < 5; i++) {
			result += String.format("%02X", (byte) (state[i] >>> 24));
			result += String.format("%02X", (byte) (state[i] >>> 16));
			result += String.format("%02X", (byte) (state[i] >>> 8));
			result += String.format("%02X", (byte) state[i]);
		}
		return result;
	}

	public final byte[] hexToBytes(String hex)
	{
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < hex.length(); i += 2) {
			bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
		}
		return bytes;
	}

	public final byte[] padZeros(byte[] bytes)
	{
		int i = 8 - bytes.length % 8;
		byte[] padded = Arrays.copyOf(bytes, bytes.length + i);
		padded[bytes.length] = 0;
		for (int j = 1 + bytes.length; j < padded.length; j++) {
			padded[j] = 0;
		}
		return padded;
	}

	public final byte[] hexCharsToBytes(char[] data)
	{
		int len = data.length;
		byte[] bytes = new byte[len >> 1];
		for (int i = 0, j = 0; j < len; i++) {
			int pos = (Character.digit(data[j], 16) << 4);
			j++;
			pos |= Character.digit(data[j], 16);
			j++;
			bytes[i] = (byte) (pos & 0xFF);
		}
		return bytes;
	}

	public final String tripleDesEncrypt(String plainText, String keyString)
			throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	{
		String encrypted = "";
		String key1Str = keyString.substring(0, 16);
		String key2Str = keyString.substring(16);
		SecretKeySpec key1 = new SecretKeySpec(hexCharsToBytes(key1Str.toCharArray()), "DES");
		SecretKeySpec key2 = new SecretKeySpec(hexCharsToBytes(key2Str.toCharArray()), "DES");
		Cipher desCipherEc = Cipher.getInstance("DES/ECB/NoPadding");
		desCipherEc.init(Cipher.ENCRYPT_MODE, key1);
		byte[] cipherText = desCipherEc.doFinal(hexCharsToBytes(plainText.toCharArray()));
		desCipherEc.init(Cipher.DECRYPT_MODE, key2);
		cipherText = desCipherEc.doFinal(cipherText);
		desCipherEc.init(Cipher.ENCRYPT_MODE, key1);
		cipherText = desCipherEc.doFinal(cipherText);
		encrypted = bytesToHex(cipherText);
		return encrypted;
	}

	public final String bytesToHex(byte[] b)
	{
		String res = "";
		for (int i = 0; i < b.length; i++) {
			res += String.format("%02X", b[i]);
		}
		return res;
	}

	public final String xorHex(String hex1, String hex2)
	{
		String strOut = "";
		String hexval = "0123456789ABCDEF";
		for (int i = 0; i < hex1.length(); i++) {
			strOut += hexval.charAt(Character.digit(hex1.charAt(i), 16) ^ Character.digit(hex2.charAt(i), 16));
		}
		return strOut;
	}

	// Relanza cualquier excepcion sin declararla
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}

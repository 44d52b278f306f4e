package app.crypto;

/**
 * Cifrador de NIP que usa {@link com.zaldedex.CifradoClaro}.
 * <p>
 * Es el mismo cifrado de {@link ClaroCipher}, sin cambios:
 * <ul>
 * <li>{@code encryptRequest(modulo, exponente, celular, nip)}: llave de sesion aleatoria cifrada con
 * RSA (modulo y exponente del servidor, en hexadecimal); bloque de NIP ISO 9564 formato 0
 * ({@code "0" + longitud + NIP} relleno con F, XOR el bloque de cuenta del celular, XOR la llave de
 * trabajo) cifrado con 3DES; MAC; celular y fecha-hora cifrados e intercalados.</li>
 * <li>{@code randomDigits}, {@code bytesToHex}, {@code xorHex}, {@code padZeros} y
 * {@code tripleDesEncrypt} (3DES EDE de dos llaves en ECB, datos y llave en hexadecimal), que
 * {@link com.zaldedex.CifradoClaro#cifrarDato} usa para cifrar un dato.</li>
 * </ul>
 */
public class NipCipher extends ClaroCipher {
}

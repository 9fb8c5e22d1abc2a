/*
 * Hashes a string with SHA-1 and writes the 20-byte digest as 40 lower-case hex characters.
 */
package com.ralnonia.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtil {
    /** Lower-case hex SHA-1 of the UTF-8 bytes of data. */
    public static String getSHA1EncryptionData(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte non-negative, so e.g. byte -1 prints as "ff"
                // and each byte gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Builds the request signature from four strings: it concatenates them, hashes the UTF-8 bytes
 * with MD5 and returns the digest as uppercase hex.
 */
package com.welbelor.aamvp.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @Description: 消息服务请求的签名
 */
public class WelbelorMessageUtils {

    /**
     * 签名为 路径、请求体、appId、时间戳 依次连接后的 MD5, 32位大写十六进制
     */
    public static String getSignature(String path, String body, String appId, String timestamp) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Plain concatenation has no separators, so "ab"+"c" and "a"+"bc" give the same input
            // and the same signature; null arguments become the text "null".
            byte[] digest = md5.digest((path + body + appId + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X pads each byte to two digits and prints negative bytes unsigned, so 0x0A
                // becomes "0A" and -1 becomes "FF"; 16 bytes give 32 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this branch is not expected to run; it is
            // wrapped as unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}

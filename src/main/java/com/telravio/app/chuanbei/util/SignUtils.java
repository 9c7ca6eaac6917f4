/*
 * Builds request signatures as the lowercase hex MD5 of the sorted parameters followed by a
 * secret.
 */
package com.telravio.app.chuanbei.util;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.util.TreeMap;

public class SignUtils {
    public static String signParams(TreeMap<?, ?> params, String secret) {
        StringBuilder query = new StringBuilder();
        // TreeMap keeps keys ascending, skipped entries drop out, and the secret goes last: {b=2,
        // a=1, c=""} with secret s hashes "a=1&b=2&secret=s".
        for (Object k : params.keySet()) {
            if (k.equals("sign"))
                continue;
            Object v = params.get(k);
            if (v == null || String.valueOf(v).length() == 0)
                continue;

            query.append(k).append("=").append(v).append("&");
        }
        String signData = query.append("secret=").append(secret).toString();
        return hashString(signData);
    }

    public static String hashString(String str) {
        return new String(Hex.encodeHex(DigestUtils.md5(str)));
    }
}

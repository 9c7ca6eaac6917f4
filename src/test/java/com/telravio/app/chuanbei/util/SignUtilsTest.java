/*
 * Checks that signParams gives the hashString of only the kept parameters, joined in key order and
 * followed by the secret, and that hashString yields lowercase hex MD5.
 */
package com.telravio.app.chuanbei.util;

import static org.junit.Assert.assertEquals;

import java.util.TreeMap;

import org.junit.Test;

/** Every request is signed over its sorted parameters; the server checks the same string. */
public class SignUtilsTest {

    @Test
    public void signsSortedNonEmptyParamsWithoutSign() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("b", "");
        params.put("c", 2);
        params.put("a", "1");
        params.put("sign", "old");
        params.put("d", null);
        // Blank b, null d and sign drop out, leaving a=1&c=2, and then secret=S is appended.
        assertEquals(SignUtils.hashString("a=1&c=2&secret=S"), SignUtils.signParams(params, "S"));
    }

    @Test
    public void hashIsLowerCaseMd5Hex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", SignUtils.hashString("123456"));
    }
}

// Stand-in for the server's Base64 helper: decodes a Base64 string to the UTF-8 text it holds.
package com.ibm.ejs.security.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Coder {

    public static String base64Decode(String s) {
        return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
    }
}

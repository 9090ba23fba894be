// Stand-in for the server's encoder of passwords in configuration files: a reversible text encoding (here Base64 of UTF-8 behind a tag, so that an encoded value is known as one).
package com.ibm.ws.security.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class WSEncoderDecoder {

    /**
     * Server-encoded {xor} values lack this tag, so decode returns them unchanged.
     */
    private static final String TAG = "{base64}";

    /** An encoded value is given back as it is. */
    public String encode(String plain) {
        if (plain == null || plain.startsWith(TAG)) {
            return plain;
        }
        return TAG + Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** A value that is not encoded is given back as it is. */
    public String decode(String encoded) {
        if (encoded == null || !encoded.startsWith(TAG)) {
            return encoded;
        }
        return new String(Base64.getDecoder().decode(encoded.substring(TAG.length())), StandardCharsets.UTF_8);
    }
}

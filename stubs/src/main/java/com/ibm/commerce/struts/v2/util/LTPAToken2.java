// Stand-in for the application server's LTPA (version 2) token: a plain token, not the server's format. Its bytes are the
// user data "expire:MILLIS$u:UNIQUE_ID" (other attributes appended as "$name:value"), "%", and the Base64 HMAC-SHA256 of the
// user data with the shared key; a token read back is valid while its signature matches and it has not expired.
package com.ibm.commerce.struts.v2.util;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class LTPAToken2 implements Token {

    private static final String EXPIRE = "expire";
    private static final String UNIQUE_ID = "u";

    private final byte[] sharedKey;
    private Map<String, String> attributes = new LinkedHashMap<String, String>();
    private String signature = null;

    /**
     * A new token for the user.
     * @param uniqueId the user's unique id
     * @param expirationMinutes the minutes the token is valid from now
     */
    LTPAToken2(String uniqueId, long expirationMinutes, byte[] sharedKey, LTPAPrivateKey privateKey, LTPAPublicKey publicKey) {
        // The private and public keys are ignored in this stub, which signs only with an HMAC of
        // the shared key; the server's LTPA2 token signs with the private key, checks with the
        // public key and encrypts the token with the shared key.
        this.sharedKey = sharedKey;
        attributes.put(EXPIRE, Long.toString(System.currentTimeMillis() + expirationMinutes * 60000L));
        attributes.put(UNIQUE_ID, uniqueId);
    }

    /**
     * The token of the bytes that getBytes gave.
     * @exception TokenException if the bytes are not such a token
     */
    LTPAToken2(byte[] tokenBytes, byte[] sharedKey, LTPAPrivateKey privateKey, LTPAPublicKey publicKey) throws TokenException {
        // Reading back ignores the private and public keys as well; the server's token decrypts
        // these bytes with the shared key and checks their signature with the public key.
        this.sharedKey = sharedKey;
        String text = new String(tokenBytes, StandardCharsets.UTF_8);
        int sep = text.lastIndexOf('%');
        if (sep < 0) {
            throw new TokenException(new IllegalArgumentException("not a token"));
        }
        signature = text.substring(sep + 1);
        for (String pair : text.substring(0, sep).split("\\$")) {
            int colon = pair.indexOf(':');
            if (colon < 0) {
                throw new TokenException(new IllegalArgumentException("not a token attribute: " + pair));
            }
            attributes.put(pair.substring(0, colon), pair.substring(colon + 1));
        }
    }

    private String userData() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (sb.length() > 0) {
                sb.append('$');
            }
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.toString();
    }

    private String sign(String data) throws TokenException {
        if (sharedKey == null || sharedKey.length == 0) {
            throw new TokenException(new IllegalStateException("no shared key"));
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sharedKey, "HmacSHA256"));
            return Base64.encode(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new TokenException(e);
        }
    }

    public boolean isValid() throws Exception {
        return signature != null && signature.equals(sign(userData())) && System.currentTimeMillis() < getExpiration();
    }

    public String getId() {
        return attributes.get(UNIQUE_ID);
    }

    public byte[] getBytes() throws TokenException {
        String data = userData();
        return (data + "%" + sign(data)).getBytes(StandardCharsets.UTF_8);
    }

    public long getExpiration() {
        String expire = attributes.get(EXPIRE);
        return expire == null ? 0L : Long.parseLong(expire);
    }

    public short getVersion() {
        return 2;
    }

    public String[] getAttributes(String name) {
        String value = attributes.get(name);
        return value == null ? null : new String[] { value };
    }

    public String[] addAttribute(String name, String value) {
        String[] previous = getAttributes(name);
        attributes.put(name, value);
        return previous;
    }

    public Enumeration<String> getAttributeNames() {
        return Collections.enumeration(attributes.keySet());
    }

    public Object clone() {
        try {
            LTPAToken2 copy = (LTPAToken2) super.clone();
            copy.attributes = new LinkedHashMap<String, String>(attributes);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the application server's LTPA private key: the encoded key bytes as the host exported them.
package com.ibm.commerce.struts.v2.util;

class LTPAPrivateKey {

    private final byte[] encodedKey;

    LTPAPrivateKey(byte[] encodedKey) {
        this.encodedKey = encodedKey == null ? null : encodedKey.clone();
    }

    byte[] getEncoded() {
        return encodedKey == null ? null : encodedKey.clone();
    }
}

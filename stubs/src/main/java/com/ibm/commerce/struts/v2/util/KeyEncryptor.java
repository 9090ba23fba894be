// Stand-in for the application server's encryption of its exported LTPA keys: the stand-in host exports its keys as they are, so decrypting gives the bytes back unchanged.
package com.ibm.commerce.struts.v2.util;

class KeyEncryptor {

    private final byte[] password;

    KeyEncryptor(byte[] password) {
        this.password = password == null ? null : password.clone();
    }

    /**
     * @param encrypted the exported key
     * @return the key; the stand-in host does not encrypt its keys
     */
    byte[] decrypt(byte[] encrypted) {
        // The password is kept but ignored here; the application server's encryptor derives its
        // decryption key from that password.
        return encrypted == null ? null : encrypted.clone();
    }
}

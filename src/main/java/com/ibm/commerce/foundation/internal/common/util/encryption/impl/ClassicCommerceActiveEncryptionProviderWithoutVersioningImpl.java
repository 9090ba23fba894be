/*
 * Thin adapter that sends every encryption and decryption to nc_crypt, passing the caller's key or
 * null.
 */
package com.ibm.commerce.foundation.internal.common.util.encryption.impl;

import com.ibm.commerce.foundation.common.util.encryption.AbstractEncryptionProviderImpl;
import com.ibm.commerce.util.nc_crypt;

/**
 * The active encryption provider when key versioning is off (EncryptionSettings.KeyVersioningEnabled of the
 * foundation component): texts are encrypted with the instance's key (nc_crypt's configured key), or the key
 * that the caller gives, and carry no key version.
 */
public class ClassicCommerceActiveEncryptionProviderWithoutVersioningImpl extends AbstractEncryptionProviderImpl {

    /**
     * The one-argument forms pass a null key, leaving the choice of key to nc_crypt.
     */
    public String encrypt(String text) {
        return encrypt(text, null);
    }

    public String encrypt(String text, String optionalKey) {
        return nc_crypt.encrypt(text, optionalKey);
    }

    /** Without versioning the version is not kept. */
    public String encrypt(String text, String optionalKey, String optionalVersion) {
        // The version argument is dropped, so this call gives the same result as encrypt(text,
        // optionalKey).
        return encrypt(text, optionalKey);
    }

    public String decrypt(String encryptedText) {
        return decrypt(encryptedText, null);
    }

    public String decrypt(String encryptedText, String optionalKey) {
        // Failure and null handling are whatever nc_crypt does; nothing is caught or checked here.
        return nc_crypt.decrypt(encryptedText, optionalKey);
    }
}

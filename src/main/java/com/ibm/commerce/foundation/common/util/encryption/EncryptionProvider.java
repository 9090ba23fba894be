package com.ibm.commerce.foundation.common.util.encryption;

/**
 * The EncryptionProvider interface must be implemented by a class 
 * that encrypts and decrypts a text.
 * 
 * <p>
 * The EncryptionProvider interface is used to encrypt and decrypt 
 * text.
 */
public interface EncryptionProvider extends com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionProvider {
	
	static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008"; 
	
    /**
     * Obtain the version information given encrypted text
     * @param encryptedText the encrypted text
     * @return optional version information
     */
	@Override
	public String getVersionForEncryptedText(String encryptedText);
	
    /**
     * Encrypts text.
     *
     * @param text the text to encrypt
     *
     * @return encrypted text
     */
	@Override
	public String encrypt(String text); 

    /**
     * Encrypts text.
     *
     * @param text the text to encrypt
     * @param optionalKey the key that will be used for encryption process
     *
     * @return encrypted text
     */ 
	@Override
	public String encrypt(String text, String optionalKey);

    /**
     * Encrypts text.  The optional version parameter enables support
     * for encryption provider versioning.
     *
     * @param text the text to encrypt
     * @param optionalKey the key that will be used for encryption
     * @param optionalVersion the version information of the encryption used
     *
     * @return encrypted text
     */ 
	@Override
	public String encrypt(String text, String optionalKey, String optionalVersion);

    /**
     * Decrypt encrypted text back into readable text.
     *
     * @param encryptedText the encrypted text
     * @return decrypted readable text
     */ 
	@Override
	public String decrypt(String encryptedText);

    /**
     * Decrypt encrypted text back into readable text.
     *
     * @param encryptedText the encrypted text
     * @param optionalKey the key that was used to encrypt the text originally.
     * @return decrypted readable text
     */ 
	@Override
	public String decrypt(String encryptedText, String optionalKey);

}

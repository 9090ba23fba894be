package com.ibm.commerce.foundation.common.util.encryption;

/**
 * The EncryptionFactory returns an EncryptionProvider instance used to
 * encrypt and decrypt values.
 * 
 * <p>
 * An application can call EncryptionFactory to obtain an EncryptionProvider
 * object that provides the encryption/decryption methods.
 */
public class EncryptionFactory {
	
	private static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008"; 

	/**
	 * Static initialisation runs before SINGLETON is built, so the internal factory exists before
	 * any instance is handed out.
	 */
	private static final com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory INTERNAL_ENCRYPTION_FACTORY = com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory.getInstance();
	private static final EncryptionFactory SINGLETON = new EncryptionFactory();
	
	private EncryptionFactory(){
		// Hide constructor.
	}
	
	/**
     * Obtain an instance of the EncryptionFactory.  This is a singleton so only one instance will ever exist.
     * @return Instance of the EncryptionFactory. 
     */
	public static EncryptionFactory getInstance() {
		return SINGLETON;
	}

	/**
	 * Obtain an <code>EncryptionProvider</code> instance to encrypt and decrypt values.
	 * The lookup is delegated to the internal encryption factory.
	 * 
	 * @param pstrProvider the name of the provider
	 * @return Instance of the EncryptionProvider.
	 */
	public EncryptionProvider getProvider(String pstrProvider) {
		// The cast fails with ClassCastException if the internal factory returns a provider that
		// does not implement this public interface.
		return (EncryptionProvider) INTERNAL_ENCRYPTION_FACTORY.getProvider(pstrProvider);
	}

}

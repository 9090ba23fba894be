package com.ibm.commerce.wallet.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletEntityPackageImpl;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * Metadata for the wallet component: its entity package, root EClass, component ID and name length
 * limits.
 */
public class WalletMetadata extends ComponentMetadata {

	private static final String CLASSNAME = WalletMetadata.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(WalletMetadata.class);	


	//The name of the wallet entity package.
    private static final String PACKAGE_NAME =
        "com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletEntityPackageImpl";
    
	private static final String UTF8_ENCODING = "UTF-8";

    
	/**
	 * Wallet name limit in UTF-8 bytes, checked by invalidStringLength during change validation.
	 */
	public static final int WALLET_NAME_LENGTH_LIMIT = 64;
	
	/**
	 * Wallet item name limit in UTF-8 bytes, checked by invalidStringLength during change
	 * validation.
	 */
	public static final int WALLETITEM_NAME_LENGTH_LIMIT = 254;

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getEPackageName()
     * 
     * Override the parent class to return the PackageId of the metadata for wallet entity package. 
     */
    public String getEPackageName() {
        return PACKAGE_NAME;
    }
    
    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getRootEClass
     * 
     * Override the parent class to return Wallet eClass. 
     * 
     */
    public EClass getRootEClass() {
     	return WalletEntityPackageImpl.eINSTANCE.getWalletRoot();
    }
    
    
    

	 /**
     * Gets the component ID of the wallet component.
     * 
     * @return String The identifier.
     */
    protected String getComponentId()
    {
        return "com.ibm.commerce.wallet";
    }

	/**
	 * Test for invalid String length
	 * 
	 * @param strIn
	 *            - A String, possibly null
	 * @param nLimit
	 *            - The length of String limitation
	 * 
	 * @return true if the UTF-8 byte length of {@code strIn} is greater than
	 *         {@code nLimit}; false if {@code strIn} is null or empty, if it
	 *         fits the limit, or if the encoding is not supported.
	 */
	public static boolean invalidStringLength(String strIn, int nLimit) {
		final String METHODNAME = "invalidStringLength";
		
		boolean bReturn = false;
		
		try {
			// Null and empty strings are never reported as too long.
			if (null != strIn) {
				if (strIn.length() > 0) {
					// The limit counts UTF-8 bytes, not characters, so a 40-character name of
					// 2-byte characters (80 bytes) fails the 64 limit.
					if (strIn.getBytes(UTF8_ENCODING).length > nLimit) {
						bReturn = true;
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UnsupportedEncodingException: "+e);
			}
		}

		return bReturn;
	}
	

    
}

package com.ibm.commerce.struts.v2.util;

/**
 * This class defines the LTPA key constants.
 */
class LTPAConstants {

    /**
     * The copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * LTPA expiration property.
     */
    static public final String EXPIRATION = "expiration"; //$NON-NLS-1$

    /**
     * The LTPA secret key property.
     */
    static public final String SECRET_KEY = "ltpa_shared_key"; //$NON-NLS-1$

    /**
     * The LTPA private key property.
     */
    static public final String PRIVATE_KEY = "ltpa_private_key"; //$NON-NLS-1$

    /**
     * The LTPA public key property.
     */
    static public final String PUBLIC_KEY = "ltpa_public_key"; //$NON-NLS-1$

    /**
     * The LTPA user unique id property.
     */
    static public final String UNIQUE_ID = "unique_id"; //$NON-NLS-1$
}

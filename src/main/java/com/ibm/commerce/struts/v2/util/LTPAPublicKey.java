package com.ibm.commerce.struts.v2.util;

import com.ibm.commerce.ras.ECTrace;

import java.security.PublicKey;

/**
 * The public key file. This class should not be instantiated outside of
 * this package.
 */
final class LTPAPublicKey implements PublicKey {
    
    /**
     * The copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 * The class name.
	 */
	private static final String CLASSNAME = LTPAPublicKey.class.getCanonicalName();
    
    /**
     * The Serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The RSA modulus length in bytes.
     */
    private static final int N_LENGTH = 129;

    /**
     * The RSA public exponent length in bytes.
     */
    private static final int E_LENGTH = 3;

    /**
     * The public key in raw format.
     */
    private byte[][] byteRawKey;

    /**
     * The encoded bytes of this public key.
     */
    private byte[] byteEncodedKey = null;

    /**
     * Construct an LTPA public key.
     * @pre encodedKey != null
     * @param encodedKey the encoded key
     */
    protected LTPAPublicKey(final byte[] encodedKey) {
        this.byteEncodedKey = encodedKey;
        // The encoded array is kept as given and split into modulus and exponent once, so later
        // reads of the raw key do no decoding.
        this.byteRawKey = decode(encodedKey);
    }

    /**
     * Decode the received public key.
     * 
     * @param encPubKey the encoded public key.
     * @return the raw public key.
     */
    private byte[][] decode(final byte[] encPubKey) {
        String METHODNAME = "decode(byte[])"; //$NON-NLS-1$
        boolean traceEnabled = ECTrace.traceEnabled(0L);
        
        if(traceEnabled) {
        	ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        // Row 0 holds the 129-byte modulus and row 1 the 3-byte exponent.
        byte[][] tmpPub = new byte[2][];
        tmpPub[0] = new byte[N_LENGTH];
        tmpPub[1] = new byte[E_LENGTH];
        // The input must hold at least 132 bytes. Bytes 0 to 128 become the modulus, and a shorter
        // array makes arraycopy throw an index exception. Bytes past 131 are ignored.
        System.arraycopy(encPubKey, 0, tmpPub[0], 0, N_LENGTH);
        // The exponent is read from bytes 129 to 131, directly after the modulus.
        System.arraycopy(encPubKey, N_LENGTH, tmpPub[1], 0, E_LENGTH);
        
        if(traceEnabled) {
        	ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
        return tmpPub;
    }

    /**
     * Return the algorithm of this key.
     * @return the algorithm of this key.
     */
    @Override
    public final String getAlgorithm() {
        return "RSA/SHA-1"; //$NON-NLS-1$
    }

    /**
     * Return the encoded form of this key.
     * @return the encoded form of this key.
     */
    @Override
    public final byte[] getEncoded() {
        // Returns a copy, so a caller changing the result does not change the stored encoding.
        return this.byteEncodedKey.clone();
    }

    /**
     * Return the format of the encoded key.
     * @return the format of the encoded key.
     */
    @Override
    public final String getFormat() {
        return "LTPAFormat"; //$NON-NLS-1$
    }

    /**
     * Return the raw public key.
     * @return the raw public key.
     */
    protected final byte[][] getRawKey() {
        // Only the outer array is copied. Both rows are the same arrays this key holds.
        return this.byteRawKey.clone();
    }
}

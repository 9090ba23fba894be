package com.ibm.commerce.struts.v2.util;

import com.ibm.commerce.ras.ECTrace;

import java.util.Map;

/**
 * The <code>LTPAToken2Factory</code> returns implementations of the {@link com.ibm.commerce.struts.v2.util.Token Token}
 * interface.
 * <p>
 * The {@link #createToken(java.util.Map) createToken} method of this class creates a
 * {@link com.ibm.commerce.struts.v2.util.LTPAToken2 LTPAToken2} object.
 */
class LTPAToken2Factory implements TokenFactory {

    /** Copyright statement. */
    public static final String COPYRIGHT = "(c) Copyright Sample Widgets Ltd. 1996,2008";

    private static final String CLASSNAME = LTPAToken2Factory.class.getCanonicalName();

    /** Token expiration limit. */
    private Long lExpirationLimit;

    /** Shared key. */
    private byte[] byteSharedKey = null;

    /** Public key. */
    private LTPAPublicKey publicKey = null;

    /** Private key. */
    private LTPAPrivateKey privateKey = null;

    /**
     * <code>LTPAToken2Factory</code> constructor.
     */
    protected LTPAToken2Factory() {

    }

    /**
     * Initialize any internal data.
     * 
     * @param tokenFactoryMap
     *            The initialize properties.
     */
    @Override
    public final void initialize( final Map<String, Object> tokenFactoryMap ) {

        final String METHODNAME = "initialize(Map<String, Object>)";
        // Trace state is read once per call so that entry and exit records stay paired even if
        // tracing is switched during the call.
        final boolean traceEnabled = ECTrace.traceEnabled(0L);

        if ( traceEnabled ) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        // Retrieve and initialize the necessary parameters from the map.
        lExpirationLimit = (Long) tokenFactoryMap.get("expiration");

        // The three key entries may be absent and stay null; they are handed to LTPAToken2 as they
        // are, and the casts fail with ClassCastException only when a present value has the wrong
        // type.
        byteSharedKey = (byte[]) tokenFactoryMap.get("ltpa_shared_key");
        privateKey = (LTPAPrivateKey) tokenFactoryMap.get("ltpa_private_key");
        publicKey = (LTPAPublicKey) tokenFactoryMap.get("ltpa_public_key");

        if ( traceEnabled ) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
    }

    /**
     * Build a token from the byte array passed.
     * <p>
     * 
     * @param tokenBytes
     *            The buffer containing the token.
     * 
     * @return A new <code>Token</code>.
     * 
     * @throws com.ibm.commerce.struts.v2.util.TokenException
     *             Exception thrown if the token could not be built from the
     *             specified bytes.
     */
    @Override
    public final Token validateTokenBytes( final byte[] tokenBytes ) throws TokenException {

        final String METHODNAME = "validateTokenBytes(byte[])";
        final boolean traceEnabled = ECTrace.traceEnabled(0L);
        if ( traceEnabled ) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        // The token is passed in as a byte array. Use it in the constructor of
        // the LTPAToken2 object.
        Token token = new LTPAToken2(tokenBytes, byteSharedKey, privateKey, publicKey);

        if ( traceEnabled ) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }
        return token;
    }

    /**
     * Create a new <code>Token</code> for the given username in the
     * <code>Map</code> passed.
     * <p>
     * The <code>Map</code> is expected to have a key of &quot;unique_id&quot;
     * with a value that represents the username.
     * 
     * @param tokenMap
     *            The <code>Map</code> of init parms representing the token to
     *            create.
     * 
     * @return The generated <code>Token</code>.
     * 
     * @throws com.ibm.commerce.struts.v2.util.TokenException
     *             Exception thrown if a token could not be generated.
     */
    @Override
    public final Token createToken( final Map<String, Object> tokenMap ) throws TokenException {

        final String METHODNAME = "createToken(Map<String, Object>)";
        final boolean traceEnabled = ECTrace.traceEnabled(0L);

        if ( traceEnabled ) {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

        // get the extractedUserName out of the tokenMap.
        final String extractedUserName = (String) tokenMap.get("unique_id"); //$NON-NLS-1$

        if ( traceEnabled ) {
            // The username is written to the trace before it is checked, so a null value appears
            // as "null".
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "EXTRACTED_USERNAME: " + extractedUserName);
        }
        Token token;
        if ( extractedUserName == null || extractedUserName.length() == 0 ) {
            final String msg = "No unique token identifier specified.";
            if ( traceEnabled ) {
                ECTrace.trace(0L, CLASSNAME, METHODNAME, msg);
            }
            // The trace exit below is skipped on this path.
            throw new TokenException(msg);
        } else {
            // Unboxing throws NullPointerException if initialize() was not called or the map had
            // no "expiration" entry; the value must be a Long, since the cast in initialize()
            // rejects an Integer.
            token = new LTPAToken2(extractedUserName, lExpirationLimit.longValue(), byteSharedKey, privateKey, publicKey);
        }

        if ( traceEnabled ) {
            ECTrace.exit(0L, CLASSNAME, METHODNAME);
        }

        return token;
    }
}

/*
 * Factories set up once from a parameter map, then build tokens from parameters or rebuild them
 * from raw bytes.
 */
package com.ibm.commerce.struts.v2.util;

import java.util.Map;

public interface TokenFactory {

    public final static String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public void initialize(Map<String,Object> argMap);
    
    public Token validateTokenBytes(byte[] token)throws TokenException;
    
    /**
     * The LTPA helper first initializes with expiration and keys, then passes only "unique_id"
     * here.
     */
    public Token createToken(Map<String,Object> params)throws TokenException;
}

/*
 * Hashes text by delegating to nc_hashx, using SHA-256 as the active algorithm for single hashes.
 * getHashValuesForAllAlgorithms produces one trimmed hash per algorithm in the list, in list
 * order. main is a command-line entry that prints a banner and then the hash of its single
 * argument.
 */
package com.ibm.commerce.component.security.util;

import com.ibm.commerce.component.security.util.wrapper.nc_hashx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class nc_hash 
{
	public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Hash algorithm SHA
     */
    private static final String ALGORITHM_SHA = "SHA";
        
    /**
	 * Hash algorithm SHA-256.
	 */
	private static final String ALGORITHM_SHA_256 = "SHA-256";        
	
	/**
     * Enables or disables multiple hash algorithms
     */
    private static boolean multiAlgorithmEnabled = true;
    
    /**
     * Active hash algorithm
     */
    private static String activeHashAlgorithm = ALGORITHM_SHA_256;
    
    /**
     * List contains required hash algorithms
     */
    private static List<String> hashAlgorithmList =  new ArrayList<String>(Arrays.asList(ALGORITHM_SHA_256, ALGORITHM_SHA));
    
    public static boolean isMultiHashAlgorithmEnabled() {
    	return multiAlgorithmEnabled;
    }
    
    public static String hash(String strPlainText) {
    	
    	// Only the active algorithm is used here, and the result is not trimmed, unlike the values
    	// in the list.
    	return nc_hashx.hash(strPlainText, activeHashAlgorithm);
    }
    
    public static List<String> getHashValuesForAllAlgorithms(String strPlainText){
    	List<String> hashValueList = new ArrayList<String>();
    	
    	// With multiple algorithms on, the list holds the SHA-256 hash first and the SHA hash
    	// second. Otherwise it holds a single value from the one-argument nc_hashx overload.
    	if(multiAlgorithmEnabled){
    		for(String algorithm : hashAlgorithmList){
    			hashValueList.add(nc_hashx.hash(strPlainText, algorithm).trim());
    		}
    	} else {
    		hashValueList.add(nc_hashx.hash(strPlainText).trim());
    	}
    	
    	return hashValueList;
    }
    
    public static void main(String argv[])
    {
        System.out.println("\nIBM*\n"); //$NON-NLS-1$
        System.out.println("Licensed Materials - Property of IBM\n"); //$NON-NLS-1$
        System.out.println("5697-A16\n"); //$NON-NLS-1$
        System.out.println("(C) Copyrights by IBM and by other(s) 1978, 2001, 2015.  All Rights Reserved.\n"); //$NON-NLS-1$
        System.out.println("* Trademark of International Business Machines Corp.\n"); //$NON-NLS-1$
        
        // Anything other than exactly one argument prints usage and exits with status 1 before
        // hashing.
        if (argv.length != 1) {
            System.out.println("nc_hash <text>");   //$NON-NLS-1$
            System.out.println("<text> is the character sequence to hash");  //$NON-NLS-1$
            System.exit(1);
        }
        
        String strPlainText = argv[0];
        System.out.println(hash(strPlainText));
    }
}

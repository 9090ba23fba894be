/*
 * Hashes strings through nc_hashx, picking the algorithm from configuration read once by the
 * synchronized initialize(), which every public method triggers lazily. When
 * WCSessionManagementConfiguration is not populated, the class runs in command-line mode and takes
 * the algorithm from a system property, defaulting to SHA. Otherwise, if multi-hash is enabled,
 * the configured list supplies the algorithms and its first entry becomes the active one.
 */
package com.ibm.commerce.component.security.util.wrapper;

import com.ibm.commerce.component.util.WCSessionManagementConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ComponentHashUtil {

	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String ALGORITHM_SHA = "SHA";
	
	/**
	 * Read without the lock by the public methods; initialize() rechecks it under the class lock,
	 * so a completed initialization is not repeated.
	 */
	private static boolean initialized = false;
	private static boolean multiAlgorithmEnabled = false;
	private static boolean commandLineMode = false;
	private static String activeHashAlgorithm = null;
	private static List<String> hashAlgorithmList = null;
	
	public static boolean isMultiHashAlgorithmEnabled(){
		
		if(!initialized){
			initialize();
		}
		return multiAlgorithmEnabled;
	}
	
	public static synchronized void initialize(){
		if(!initialized){
			
			if (!WCSessionManagementConfiguration.populated()){
				commandLineMode = true;
				String hashAlgorithm = System.getProperty("com.ibm.commerce.active.hash.algorithm");
				if(hashAlgorithm!=null && !hashAlgorithm.equals("")){
					activeHashAlgorithm = hashAlgorithm;	
				}
				else{
					activeHashAlgorithm = ALGORITHM_SHA;
				}
			}
			else{
				Boolean multiHashAlgorithm = (Boolean)WCSessionManagementConfiguration.getObject("isMultiHashEnabled");
				if(multiHashAlgorithm){
					multiAlgorithmEnabled = true;
				}
				if(multiAlgorithmEnabled){
					hashAlgorithmList =  (List<String>)WCSessionManagementConfiguration.getObject("hashAlgorithmList");
					// The first configured algorithm is the one hash() uses; later entries are
					// used only by getHashValuesForAllAlgorithms().
					activeHashAlgorithm = hashAlgorithmList.get(0);
				}
			}
			initialized = true;
			
		}
	}
	
	
	/**
	 * Hash the specified String
	 * 
	 * @param strPlainText
	 *            The String to be hashed.
	 * @return The hashed value.
	 */
	public static String hash(String strPlainText) {
		
		if(!initialized){
			initialize();
		}
		
		// In this case activeHashAlgorithm was never set, so nc_hashx picks its own default
		// algorithm.
		if(!multiAlgorithmEnabled && !commandLineMode){
			return nc_hashx.hash(strPlainText);			
		}
		else{
			return nc_hashx.hash(strPlainText,activeHashAlgorithm);
		}
	}

	/**
	 * Call hash() method of nc_hashx class for each algorithm and returns all values of all algorithms.
	 * @param strPlainText The String to be hashed.
	 * @return The hashed values, one per configured algorithm.
	 */
	public static List<String> getHashValuesForAllAlgorithms(String strPlainText){
		
		if(!initialized){
			initialize();
		}
		
		List<String> hashValueList = new ArrayList<String>();
	
		if(multiAlgorithmEnabled){
			
			for(String algorithm : hashAlgorithmList){
				// The values come out in list order and are trimmed before they are added.
				hashValueList.add(nc_hashx.hash(strPlainText,algorithm).trim());
			}
		}
		else{
			// Without multi-hash the list has exactly one value, made with nc_hashx's default
			// algorithm.
			hashValueList.add(nc_hashx.hash(strPlainText).trim());
		}
		
		return hashValueList;
	}
	
}

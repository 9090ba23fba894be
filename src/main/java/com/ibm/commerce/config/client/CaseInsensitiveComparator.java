/*
 * Orders two strings ignoring case by lowercasing both before comparing, so "Abc" and "abc"
 * compare as equal.
 */
package com.ibm.commerce.config.client;

import java.util.Comparator;

final class CaseInsensitiveComparator implements Comparator {
	/**  
	* Compares two objects in a case insensitive manner.  
	*/   
	public int compare(Object one, Object two) {   
		if (((one instanceof String) && (two instanceof String))) {   
			String strOne = ((String) one).toLowerCase();   
			String strTwo = ((String) two).toLowerCase();   
			return strOne.compareTo(strTwo);   
	   } else {
		  // Any pair that is not two strings, including a null, counts as equal.
		  return 0;   
	   }   
	} 
}

package com.ibm.commerce.search.crawler.delta;

/**
 * Implementations return true only when both files have identical content.
 */
public interface FileComparator {
	/**************************************************************
	 * 	
	 * Interface of file comparator used to compare two different file 
	 * and telling if they are identical
	 * 
	 **************************************************************/
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public boolean compare(String file1, String file2);
}

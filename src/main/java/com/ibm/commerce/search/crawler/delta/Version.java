/*
 * Holds an integer crawl counter, built directly or parsed from text, and prints it back as a
 * decimal string.
 */
package com.ibm.commerce.search.crawler.delta;

public class Version {

    /**************************************************************
     * 
     * Version resolver for crawl counter versions
     * 
     **************************************************************/
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private int counter;
	
	public Version(int counter){
		this.counter = counter;
	}
	
	public int getCounter() {
		return counter;
	}

	
	public void setCounter(int counter) {
		this.counter = counter;
	}

	
	/**
	 * Parses decimal text: "7" gives counter 7, while "-1" gives null; non-numeric text throws
	 * NumberFormatException from Integer.valueOf.
	 */
	public static Version resolveVersion(String version){
		Version result = null;
		int counter = Integer.valueOf(version);
		if (counter>=0) 
			result = new Version(counter);
		return result;
	}
	
	public String toString(){
		return String.valueOf(this.counter);
	}
	
	/**
	 * Two versions match when their counters are equal.
	 */
	public boolean equals(Version version){
		if (this.counter==version.getCounter())
			return true;
		return false;
	}
}

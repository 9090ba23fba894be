package com.ibm.commerce.telesales.model;

/**
 * This bean models a configured dynamic kit catalog Entry.
 *  
 */
public class DynamicKitBean extends Product { // begin class DynamicKitBean

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public final static String PROP_URL = "url";

	public DynamicKitBean() {
		// Sets the product type at construction so this bean is known as a dynamic kit.
		setProductType("DynamicKit");
	} // end DynamicKitBean constructor

	public String getUrl(){
		// No default here, so getUrl returns null until a URL is set.
		return (String)getData(PROP_URL);
	}

	public void setUrl(String url){
		setData(PROP_URL,url);
	}
} // end class

package com.ibm.commerce.telesales.model;

/**
 * This bean models a Item catalog Entry.
 *  
 */
public class ItemBean extends Product { // begin class ItemBean

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public ItemBean() {
		setProductType("Item");
	} // end ItemBean constructor

	/**
	 * True only when the attribute exists and its string value equals attributeValue exactly; a
	 * null attributeValue never matches.
	 */
	public boolean hasAttributeNameValue(String attributeName, String attributeValue) {
		boolean hasIt = false;
		if(getAttributes()!=null){
			if(getAttributes().containsKey(attributeName)){
				// A stored value that is not a String would throw ClassCastException here.
				String value = (String)getAttributes().get(attributeName);
				if(value!=null){
					if(value.equals(attributeValue)){
						hasIt=true;
					}
				}
			}
		}
		
		return hasIt;
	}

} // end class

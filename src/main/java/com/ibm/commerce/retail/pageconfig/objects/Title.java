package com.ibm.commerce.retail.pageconfig.objects;

/**
 * This is the model for a title tag. It can be stored separate from a group and is identified
 * by its task.
 */
public class Title extends Element {
	/**
	 * Has no group, so PageConfig.setTitle picks among titles by task alone.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    
	public Title() {
		super();
	}
	
}

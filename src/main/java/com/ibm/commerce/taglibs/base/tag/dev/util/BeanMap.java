/*
 * A HashMap whose toString returns the text given to setToString, or the usual map rendering while
 * none was set.
 */
package com.ibm.commerce.taglibs.base.tag.dev.util;

import java.util.HashMap;

public class BeanMap extends HashMap{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2005";
	private String string = null;
	
	public void setToString(String s){
		string = s;
	}
	
	public String toString(){
		if(string !=null){
			return string;
		}else{
			return super.toString();
		}
	}
}

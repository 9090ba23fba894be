package com.ibm.commerce.search.crawler.helper;

import com.ibm.commerce.search.crawler.MasterDroid;

public class RelativePathHelper {
	public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
	
	/**
	 * Return the relative path for given parameter
	 * @param path input URL
	 * @return relative path
	 */
	public static String resolveRelativePath(String path) {
		if(MasterDroid.getConfig().getRelativePath() != null){
			// The configured value is read as a regular expression, and only its first match is
			// removed, so regex metacharacters in it need escaping.
			return path.replaceFirst(MasterDroid.getConfig().getRelativePath(),"");
		}else {
			return path;
		}
	}
	
}

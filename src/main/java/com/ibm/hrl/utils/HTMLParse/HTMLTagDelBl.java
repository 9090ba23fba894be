package com.ibm.hrl.utils.HTMLParse;

/**
 * Drops the whole block, up to the end of the closing tag, or the rest of the page when that tag
 * is missing.
 */
class HTMLTagDelBl extends HTMLTag {
    /** The closing tag; everything up to its next occurrence is removed.*/
    private String closeTag;
    HTMLTagDelBl(String closeTag) {
	super (HTMLParse.N_TYPES, nlArray);
	this.closeTag = closeTag;
    }
    int perform(HTMLParse htmlParse, int placeAfterTag, char [] page,
	    String strPage, StringBuffer page1) {
	int closeTagPlace = strPage.indexOf(closeTag,placeAfterTag);
	return closeTagPlace == -1 ? 
		page.length : closeTagPlace + closeTag.length();
    }
}

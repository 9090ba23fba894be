/*
 * Turns an anchor tag into a link plus its anchor text. Anchors with a name= attribute are only
 * skipped past their '>'. Otherwise the href is read from the tag, the text up to the next "</a>"
 * is copied with nested tags dropped and escapes resolved, and both go to addLink. Parsing resumes
 * after "</a>", or at the page end if there is none.
 */
package com.ibm.hrl.utils.HTMLParse;

class HTMLTagARef extends HTMLTagRef {
    int perform(HTMLParse htmlParse, int placeAfterTag, char [] page,
	    String strPage, StringBuffer page1) {
	echoText = null;
	int tagEnd = findEndTag(page,placeAfterTag);
	int nameAttribute = 
	   findAttributeStart(page,"name=",placeAfterTag,tagEnd);
	if (nameAttribute != tagEnd) {	// We hit an internal link!
	    return tagEnd+1;
	}
	int allUpper = strPage.indexOf("</a>",placeAfterTag);
	int retVal = page.length;
	if (allUpper > -1) {
	    retVal = allUpper + 4;	// The tag
            int linkUpper = findEndTag(page,placeAfterTag);
	    String linkName = getHref(page1,page,placeAfterTag,linkUpper);
            if (++linkUpper < allUpper) {
		char[] tmp = new char[allUpper-linkUpper];
		int p = 0;
		boolean copy = true;
		// Markup is tested in the lower case array but copied from page1; both share indexes, so
		// "<b>Go</b>" yields "Go" in its original case.
		for (; linkUpper < allUpper; linkUpper++) {
			char c = page[linkUpper];
		    if (c == '<') {
			copy = false;
		    } else if (c == '>') {
			copy = true;
		    } else if (copy) {
                        tmp[p++] = page1.charAt(linkUpper);
		    }
		}
		if (p > 0) {
		    echoText = new char[p];
		    int j;
		    for (j = 0; j < p; j++ ) {
			echoText[j] = tmp[j];
		    }
		    for (j = 0; j < echoText.length; j++ ) {
			if (echoText[j] == '&') {
			    j = htmlParse.replaceEscape(echoText,j);
			}
		    }
		}
	    }
            if (linkName == null) 
		    linkName = "this";
	    addLink(htmlParse,linkName);
	}
	return retVal;
    }
}

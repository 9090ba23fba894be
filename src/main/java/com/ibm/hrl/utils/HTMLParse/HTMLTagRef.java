package com.ibm.hrl.utils.HTMLParse;

/**
 * Shared help for tags that carry links; isLink marks them.
 */
abstract class HTMLTagRef extends HTMLTag {
    /** String to look for when searching links.*/
    static String hrefString = "href=";

    HTMLTagRef () {
	isLink = true;
    }
    /** Helper function to add link with correct anchor text. */
    protected void addLink(HTMLParse htmlParse, String urlName) {
	// A null url adds no link; the echo text, if any, becomes the anchor text.
	String linkName = urlName;
	if (linkName != null) {
	    String anchorText;
	    anchorText = echoText == null ? null : new String(echoText);
	    SiteLinks.UnresolvedLink linkSt = 
		new SiteLinks.UnresolvedLink(linkName, anchorText);
	    htmlParse.links.addElement(linkSt);
	}
    }
    /** Find the starting point where some attribute starts in
     * a HTML tag. Goes and looks for some substring that appears
     * as an attribute, and on, where the attribute has started.
     @param attributeName name of the attribute we are targetting.
     @param start, end, the area of the tag to search
     @return position.*/
    protected int findAttributeStart(char [] page, 
	    String attributeName, int start, int end) {
	int retVal = end;
	// A tag area no longer than the name itself cannot hold it with a value.
	if (end - start > attributeName.length()) {
	    String searchArea = new String(page,start,end-start);
	    int copyStart = searchArea.indexOf(attributeName);
	    if (copyStart > -1) {
		for (retVal = copyStart + start + attributeName.length();
			retVal < end; retVal++) {
		    if (page[retVal] == '"') {
			retVal++;
			break;
		    }
		    if (Character.isWhitespace(page[retVal]) == false) {
			break;
		    }
		}
	    }
	}
	return retVal;
    }

    /** Gets the url inside a specific tag area. */
    protected String getHref(StringBuffer page, char [] type, int start, int end){
	String linkName = null;
	int copyStart = findAttributeStart(type,hrefString,start,end);
	int copyEnd = copyStart;
	// The url runs to whitespace, '#', '>' or '"', so any '#' part is cut off; the '>' at the tag
	// end stops the scan.
	for (; type[copyEnd] > 0xff || 
		HTMLParse.typeDic[type[copyEnd]] != HTMLParse.ENDREF; 
		copyEnd++);
	if (copyEnd > copyStart) {
	    char [] tmp = new char[copyEnd - copyStart];
	    // The url is copied from the original-case page so its case is kept.
	    page.getChars(copyStart,copyEnd,tmp,0);
	    linkName = new String(tmp);
	}
	return linkName;
    }
}

/*
 * Handles tags whose text sits in an attribute such as alt= or title=. The value, from its start
 * to the next '"' or the tag's '>', is copied in original case into echoText with escapes
 * resolved. When findRef is set, the href is also added as a link. Parsing resumes just past '>'.
 */
package com.ibm.hrl.utils.HTMLParse;

class HTMLTagMoreRefs extends HTMLTagRef {
    /** Whether to look for an href attribute and add it as a link. */
    boolean findRef;
    /** Anchor Word */
    String anchorWord;
    HTMLTagMoreRefs (boolean findRef, String anchorWord) {
	this.findRef = findRef;
	this.anchorWord = anchorWord;
    }
    int perform(HTMLParse htmlParse, int placeAfterTag, char [] page,
	    String strPage, StringBuffer page1) {
	echoText = null;
	int endTag = findEndTag(page,placeAfterTag);
	int copyStart = findAttributeStart(
	    page,anchorWord,placeAfterTag,endTag);
	int copyEnd = copyStart;
	// A missing attribute makes copyStart equal endTag, so no text is echoed.
	for (; copyEnd < endTag && page[copyEnd] != '"'; copyEnd++);
	if (copyEnd > copyStart) {
	    echoText = new char[copyEnd - copyStart];
            page1.getChars(copyStart,copyEnd,echoText,0);
	    for (copyEnd = 0; copyEnd < echoText.length; copyEnd++) {
		if (echoText[copyEnd] == '&') {
		    copyEnd = htmlParse.replaceEscape(echoText,copyEnd);
		}
	    }
	}
	if (findRef) {
	    String linkName = getHref(page1,page,placeAfterTag,endTag);
            addLink(htmlParse,linkName);
	}
	return endTag+1;
    }
}

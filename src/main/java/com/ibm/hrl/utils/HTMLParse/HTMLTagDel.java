package com.ibm.hrl.utils.HTMLParse;

/**
 * Drops the tag itself, up to and including '>', and lets the table entry decide the type change
 * and echo text.
 */
class HTMLTagDel extends HTMLTag {
    /** Constructor that does nothing... */
    HTMLTagDel() {
    }
    /** Constructor that "inits" an instance only with new echo type. */
    HTMLTagDel(int newEchoType) {
	super(newEchoType,null);
    }
    /** Constructor that "inits" an instance with a new echo type and
     * text to echo. */
    HTMLTagDel(int newEchoType, char [] echoText) {
	super (newEchoType, echoText);
    }

    /** Constructor that "inits" an instance only with text. */
    HTMLTagDel(char [] echoText) {
	super (HTMLParse.N_TYPES, echoText);
    }

    int perform(HTMLParse htmlParse, int placeAfterTag, char [] page,
	    String strPage, StringBuffer page1) {
	return HTMLTag.findEndTag(page,placeAfterTag) + 1;
    }
}

/*
 * Takes the text up to the first "</title>" as the page title, only while none is set, and echoes
 * it into the title type wrapped in ". " marks. Parsing resumes after "</title>", or at the page
 * end if it is missing.
 */
package com.ibm.hrl.utils.HTMLParse;

class HTMLTagTitle extends  HTMLTag {
    int perform(HTMLParse htmlParse, int placeAfterTag, char [] page,
	    String strPage, StringBuffer page1) {
	echoText = null;
	int closeTitlePlace = strPage.indexOf("</title>",placeAfterTag);
	int retVal = page.length;
	if (closeTitlePlace != -1) {
	    placeAfterTag++;
	    if (htmlParse.title == null) {
		this.echoText = 
		new char[closeTitlePlace-placeAfterTag+4];
		newEchoType = HTMLParse.TITLE_TYPE;
		page1.getChars(placeAfterTag, closeTitlePlace,
		    echoText,2);
		htmlParse.title =new String(echoText,2,closeTitlePlace - placeAfterTag);
		echoText[0] = '.';
		echoText[1] = ' ';
		echoText[echoText.length-2] = '.';
		echoText[echoText.length-1] = ' ';

	    }
	    retVal = closeTitlePlace + 8;
	}
	return retVal;
    }
}

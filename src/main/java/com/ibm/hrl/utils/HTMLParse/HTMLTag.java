package com.ibm.hrl.utils.HTMLParse;

import java.util.Hashtable;

/**
 * One action per tag: perform returns where parsing resumes, and newEchoType and echoText tell the
 * parser how to change the current type and what to write.
 */
abstract class HTMLTag {
    /** The new echo type, index into the types array, that we want to
     * put the output text on. */
    int newEchoType;
    /** Text to echo out when doing the requested action. */
    char [] echoText;
    /** New line array. */
    protected static char [] nlArray = {'.', ' '};

    /** Is the tag apply like anchor.*/
    protected boolean isLink = false;
    /** The HTML tags and the respective actions of the parser
     * when getting the tag. */
    static Hashtable tags;
    /** The standard action in case we see a tag and we never saw
     * this one before...  */
    static HTMLTagDel defaultTagAction = new HTMLTagDel();
    
  
    static {
	tags = new Hashtable();
	tags.put("a", new HTMLTagARef());
	// Remove some stuff...
	tags.put("applet", new HTMLTagDelBl("</applet>"));
	tags.put("area", new HTMLTagMoreRefs(true,"alt="));
	// Keep some stuff...
	tags.put("b", new HTMLTagDel(HTMLParse.MID_TYPE));
	tags.put("/b", new HTMLTagDel(HTMLParse.REG_TYPE));
	tags.put("big", new HTMLTagDel(HTMLParse.MID_TYPE));
	tags.put("/big", new HTMLTagDel(HTMLParse.REG_TYPE));
	tags.put("body", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("br", new HTMLTagDel(nlArray));
	tags.put("caption", new HTMLTagDel(HTMLParse.MID_TYPE,nlArray));
	tags.put("/caption", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	// Remove some stuff...
	tags.put("code", new HTMLTagDelBl("</code>"));
	tags.put("dfn", new HTMLTagDelBl("</dfn>"));
	tags.put("div", new HTMLTagDel(nlArray));
	tags.put("/div", new HTMLTagDel(nlArray));
	tags.put("dl", new HTMLTagDel(nlArray));
	tags.put("/dl", new HTMLTagDel(nlArray));
	tags.put("dt", new HTMLTagDel(nlArray));
	tags.put("em", new HTMLTagDel(HTMLParse.MID_TYPE));
	tags.put("/em", new HTMLTagDel(HTMLParse.REG_TYPE));
	tags.put("form", new HTMLTagDel(nlArray));
	tags.put("/form", new HTMLTagDel(nlArray));
	tags.put("h1", new HTMLTagDel(HTMLParse.STRONG_TYPE,nlArray));
	tags.put("/h1", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("h2", new HTMLTagDel(HTMLParse.STRONG_TYPE,nlArray));
	tags.put("/h2", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("h3", new HTMLTagDel(HTMLParse.STRONG_TYPE,nlArray));
	tags.put("/h3", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("h4", new HTMLTagDel(HTMLParse.MID_TYPE,nlArray));
	tags.put("/h4", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("h5", new HTMLTagDel(HTMLParse.MID_TYPE,nlArray));
	tags.put("/h5", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("h6", new HTMLTagDel(HTMLParse.MID_TYPE,nlArray));
	tags.put("/h6", new HTMLTagDel(HTMLParse.REG_TYPE,nlArray));
	tags.put("hr", new HTMLTagDel(nlArray));
	tags.put("img", new HTMLTagMoreRefs(false,"alt="));
	// Remove some stuff...
	tags.put("kbd", new HTMLTagDelBl("</kbd>"));
	tags.put("li", new HTMLTagDel(nlArray));
	tags.put("link", new HTMLTagMoreRefs(true,"title="));
	tags.put("object", new HTMLTagDelBl("</object>"));
	tags.put("ol", new HTMLTagDel(nlArray));
	tags.put("/ol", new HTMLTagDel(nlArray));
	tags.put("option", new HTMLTagDel(nlArray));
	tags.put("p", new HTMLTagDel(nlArray));
	tags.put("samp", new HTMLTagDel(nlArray));
	tags.put("/samp", new HTMLTagDel(nlArray));
	tags.put("script", new HTMLTagDelBl("</script>"));
	tags.put("strong", new HTMLTagDel(HTMLParse.MID_TYPE));
	tags.put("/strong", new HTMLTagDel(HTMLParse.REG_TYPE));
	tags.put("style", new HTMLTagDelBl("</style>"));
	tags.put("table", new HTMLTagDel(nlArray));
	tags.put("/table", new HTMLTagDel(nlArray));
	tags.put("td", new HTMLTagDel(nlArray));
	tags.put("textarea", new HTMLTagDel(nlArray));
	tags.put("tfoot", new HTMLTagDel(nlArray));
	tags.put("th", new HTMLTagDel(nlArray));
	tags.put("thead", new HTMLTagDel(nlArray));
	tags.put("title", new HTMLTagTitle());
	tags.put("tr", new HTMLTagDel(nlArray));
	tags.put("ul", new HTMLTagDel(nlArray));
	tags.put("/ul", new HTMLTagDel(nlArray));
	// Remove some stuff...
	tags.put("var", new HTMLTagDelBl("</var>"));

    }
    /** Default constructor. */
    HTMLTag() {
	// N_TYPES means "keep the current text type".
	newEchoType = HTMLParse.N_TYPES;
	echoText = null;
    }

    /** Constructor that "inits" an instance only with new echo type. */
    HTMLTag(int newEchoType) {
	this.newEchoType = newEchoType;
	echoText = null;
    }
    
    /** Constructor that "inits" an instance with a new echo type and
     * text to echo. */
    HTMLTag(int newEchoType, char [] echoText) {
	this.newEchoType = newEchoType;
	this.echoText = echoText;
    }

    /** Constructor that "inits" an instance only with text. */
    HTMLTag(char [] echoText) {
	newEchoType = HTMLParse.N_TYPES;
	this.echoText = echoText;
    }

     /** A factory that delivers the correct instance of HTMLTag.
      * @param tagName A string with the tag name inside. */
     static final HTMLTag get(String tagName) {
	 HTMLTag retVal;
	 // Unknown names get the default action, so callers never get null.
	 if ((retVal = (HTMLTag)tags.get(tagName)) == null) {
	     retVal = defaultTagAction;
	 }
	 return retVal;
     }

    /** Used to find the end of the HTML tag.
     * Goes to the first '>' from <code>start</code>.
     * @return the place of the '>'.*/
    static final int findEndTag(char [] type, int start) {
	for (;type[start] != '>'; start++);
	return start;
    }


    /** Action procedure, gets the HTML parsing object, and
     * what was seen in the tag, and performs some stuff. 
     @param htmlParse The parser running the action attached to a tag.
     @param statrt Where the tag name ends.
     @param page The lower case page, as an array of chars.
     @param strPage The lower case page as a string.
     @param page1 The page in its original case.
     @return First available position - anything before is dead. */
    abstract int perform(HTMLParse htmlParse, int statrt, char [] page,
	    String strPage, StringBuffer page1);

    /** Is the tag apply like anchor.*/
    protected boolean isLink()
    {return isLink;}
}

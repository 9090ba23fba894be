package com.ibm.hrl.utils.HTMLParse;

/** A piece of parsed text, with its type and whether it
 * ended a sentence. */
public class Fragement{
    
    /**
     * The four type values match the first four type indices in HTMLParse, so a type taken from
     * the parser can be stored here as it is.
     */
    public static final int REG_TYPE = 0;
    public static final int MID_TYPE = 1;
    public static final int STRONG_TYPE = 2;
    public static final int TITLE = 3;

    /** string of the words of the fragment. with all the HTML
     *  interpreted.*/
    private  char[] content;

    /** Redular, medium, strong, or title.*/
    private final int type ;

    /** True if the fragement ended with a sentence would end. 
     * normally that is true at the end of lines, paragraphs, ect.*/
    private final boolean sentenceEnded ;

    /**
     * The array is kept, not copied, so later writes to it by the caller show up in getContent.
     */
    public Fragement(char[] content, int type, boolean sentEnded){
	this.content=content;
	this.type=type;
	this.sentenceEnded=sentEnded;
    }

    public String getContent(){
	return new String(content);
    }

    public int getType(){
	return type;
    }

    public boolean isSentenceEnded(){
	return sentenceEnded;
    }
}

/*
 * Wraps the text in "&hlb;" and "&hle;" markers; the argument must be a String or the cast fails.
 */
package com.ibm.hrl.juru.summarizer;

public class BoldHighlighter implements Highlighter {

    /* (non-Javadoc)
     * @see com.ibm.hrl.juru.summarizer.Highlighter#highlight(java.lang.Object)
     */
    public String highlight(Object object) {
		String text = (String) object;
		StringBuffer Sb = new StringBuffer("&hlb;").append( text).append( "&hle;");
		return Sb.toString(); 
    }

}

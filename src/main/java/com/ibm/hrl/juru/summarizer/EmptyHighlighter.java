/*
 * Returns the given String unchanged, adding no highlight markers at all.
 */
package com.ibm.hrl.juru.summarizer;

public class EmptyHighlighter implements Highlighter {

	/* (non-Javadoc)
	 * @see com.ibm.hrl.juru.summarizer.Highlighter#highlight(java.lang.Object)
	 */
	public String highlight(Object object) {

		return (String) object;
	}
}

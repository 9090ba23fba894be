package com.ibm.hrl.juru.summarizer;

/**
 * Marks up a piece of a summary (a query term found in a sentence) for display.
 */
public interface Highlighter {

    /**
     * Returns the text of the given object with its highlighting.
     */
    public String highlight(Object object);
}

package com.ibm.hrl.juru;

/**
 * A <code>Keyword</code> created by stemming a specified word.
 * The Keyword <code>getWord()</code> should correspond the stemmed word as
 * returned by the stemmer.
 *
 */
public class StemmedKeyword extends Keyword {

    /**
     * The word before it was stemmed.
     * In some languages is <code>null</code>.
     */
    protected String beforeStemm;
    
    /**
     * Creates a keyword asuming the same word as <i>kw</i>.
     * 
     * @param kw 
     * @param bf  the word before stemming.
     */
    public StemmedKeyword(Keyword kw, String bf) {
	// Keeps the word of kw, taken as already stemmed, and stores bf as the original form.
	this(kw.getWord(), bf);
    }

    /**
     * @param word - the stemmed version of beforeStemm
     * @param beforeStemm
     */
    public StemmedKeyword(String word, String beforeStemm) {
	super(word);
	this.beforeStemm = beforeStemm;
    }

    /**
     * Tests superClass "equality" and that this is akeyword and that
     * its name is the same.
     * @param o
     */
    public boolean equals(Object o) {
	// Two stemmed keywords with the same stem but different original words are not equal.
	return super.equals(o) && (o instanceof StemmedKeyword) &&
	    (getBeforeStemm().equals(((StemmedKeyword) o).getBeforeStemm()));
    }

    /**
     * @return the same word - after stemming
     */
    public String getAfterStemm() {
	return word;
    }

    /**
     * @return the word before stemming - or if it is null, the same word.
     */
    public String getBeforeStemm() {
	if (beforeStemm == null)
	    return getWord();
	return beforeStemm;
    }

    public String getName() {
	// Unlike getBeforeStemm, this returns null when there is no original word.
	return beforeStemm;
    }

    public String toString() {
	return super.toString() + "(" + beforeStemm + ")";
    }
}

package com.ibm.hrl.juru;

import com.ibm.hrl.juru.profiling.Context;

import java.util.HashMap;

/**
 * Custamizes profile to work with stemmed langauges, like StemmedLanguage.
 * Uses stemmed profile: words are filtered by stop words and stemmed.
 *
 */
public class StemmedProfile extends Profile {

    /**
     * stemmed word -> word before stemming
     */
    HashMap notStemmedWords = null;

    /**
     * Create stemmed profile for indexing or querying.
     * @param buffer
     *	      Text to parse.
     * @param lang
     *	      Language used to parse
     * @param forIndexing
     *	      Whether generating profile for indexing. Otherwise for querying.
     * @throws JuruException 
     */
    public StemmedProfile(String buffer, Language lang, boolean forIndexing)
            throws JuruException {
        super(buffer, lang, forIndexing);
    }

    protected Keyword getKeyword(String stemmed) {
        // notStemmedWords is filled by languageParse, which must have run first or this throws
        // NullPointerException.
        String beforeStemm = (String) notStemmedWords.get(stemmed);
        // Words with no recorded original form become plain Keywords.
        return beforeStemm == null ?
                new Keyword(stemmed) :
                new StemmedKeyword(stemmed, beforeStemm);
    }

    protected Context languageParse(String buffer, Language lang) {
        notStemmedWords = new HashMap();
        // The parser fills the map with stemmed word to original word while parsing.
        return lang.parse(buffer, notStemmedWords);
    }
}

package com.ibm.hrl.juru;

import com.ibm.hrl.juru.LanguageInterface.LanguageDescriptor;
import com.ibm.hrl.juru.poeWrapper.JlwDefinitions;
import com.ibm.hrl.juru.profiling.Synonyms;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * The parametrization object for the Language abstraction.
 */
public class LanguageParam implements JlwDefinitions {

    /**
     * Defaults to 1252
     */
    private short codePage = 1252;

    /**
     * Stop Words Table.
     */
    private Hashtable stopWords = null;

    /**
     * Proper Names Table.
     */
    private HashMap properNames = null;

    /**
     * The table of synonyms;
     */
    private Synonyms syn = null;

    /**
     * The identification of the corresponding language
     */
    private LanguageDescriptor ld = null;

    /**
     * Starts with empty, non-null tables.
     */
    public LanguageParam( LanguageDescriptor ld ) {
        this.ld = ld;
        stopWords = new Hashtable( );
        properNames = new HashMap( );
        syn = new Synonyms( );
    }

    /**
     * @param stopWords stop words to be removed from parsing
     */
    public LanguageParam( LanguageDescriptor ld, Hashtable stopWords ) {
        // The stop word table is stored as given and may be null.
        this.ld = ld;
        this.stopWords = stopWords;
        properNames = new HashMap( );
        syn = new Synonyms( );
    }

    /**
     * @param stopWords         stop words to be removed from parsing
     * @param pn words to be preserved as-is from parsing
     */
    public LanguageParam( LanguageDescriptor ld, Hashtable stopWords, HashMap pn ) {
        this.ld = ld;
        this.stopWords = stopWords;
        properNames = pn;
        syn = new Synonyms( );
    }

    /**
     * @param stopWords         stop words to be removed from parsing
     * @param pn words to be preserved as-is from parsing
     * @param syn               synonyms
     */
    public LanguageParam( LanguageDescriptor ld, Hashtable stopWords, HashMap pn, Synonyms syn ) {
        this.ld = ld;
        this.stopWords = stopWords;
        properNames = pn;
        this.syn = syn;
    }

    /**
     * @param codePage codepage to use
     */
    public LanguageParam(LanguageDescriptor ld, short codePage) {
        // Chaining to the one-argument constructor gives empty tables first; the code page then
        // overrides the default.
        this(ld);
        this.codePage = codePage;
    }

    /**
     * @return the code page currently used in this language
     */
    public short getCodePage ( ) {
        // Language.createLanguage passes this value only to PoeLanguage.
        return codePage;
    }

    public LanguageDescriptor getLanguageDescriptor () {
        return ld;
    }

    /**
     * This throws NullPointerException if no descriptor has been set.
     */
    public String getLanguageName() {
        return ld.getName();
    }

    /**
     * @return
     */
    public HashMap getProperNames ( ) {
        return properNames;
    }

    /**
     * @return
     */
    public Hashtable getStopWords ( ) {
        return stopWords;
    }

    /**
     * @return
     */
    public Synonyms getSynonyms ( ) {
        return syn;
    }

    /**
     * Sets the code page of this language.
     */
    public void setCodePage ( short cp ) {
        this.codePage = cp;
    }

    public void setLanguageDescriptor(LanguageDescriptor ld) {
        this.ld = ld;
    }

    /**
     * Setter for the Proper Names Table
     */
    public void setProperNames ( HashMap pn ) {
        properNames = pn;
    }

    /**
     * Setter for the Stop Words Table
     */
    public void setStopWords ( Hashtable stw ) {
        stopWords = stw;
    }

    /* *********************************************************** */

    /**
     * Sets the table of synonyms.
     */
    public void setSynonyms ( Synonyms syn ) {
        this.syn = syn;
    }
}

package com.ibm.hrl.juru;

import com.ibm.hrl.juru.LanguageInterface.LanguageDescriptor;
import com.ibm.hrl.juru.LanguageInterface.NgramLanguageDescriptor;
import com.ibm.hrl.juru.LanguageInterface.StemmedLanguageDescriptor;
import com.ibm.hrl.juru.profiling.Context;
import com.ibm.hrl.juru.profiling.QueryContext;
import com.ibm.hrl.juru.profiling.Synonyms;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/* *********************************************************** */
/**
 * Defines the interface for language-specific handling, e.g., parsing and stemming.
 */
/* *********************************************************** */

public abstract class Language implements Serializable, Cloneable
{
    /**
     * The class is Serializable; a fixed UID keeps stored instances readable after compatible
     * changes to the class.
     */
    static final long serialVersionUID = 1;

    /** Set of stop words */
    Hashtable stopWords = null;

    /** Set of words to be preserved from parsing, i.e., of names */
    HashMap properNames = null;

    /** Set of synonyms */
    Synonyms syn = null;

    /**
     * Stop words are removed by default, and queryTokenize turns this on again before every query
     * parse.
     */
    boolean filterStopwords = true;
    boolean extractOriginalWords = false;

    /* *********************************************************** */

    /**
     * Constructor with default settings.
     */
    public Language ()
    {
        // Tables start empty rather than null, so the getters return usable collections.
        stopWords = new Hashtable( );
        properNames = new HashMap( );
        syn = new Synonyms( );
    }

    /**
     * Constructor with parameter object
     */
    public Language (LanguageParam lp )
    {
        // The tables are taken by reference from the parameter object, so changes made through
        // either object are seen by both.
        stopWords = lp.getStopWords( );
        properNames = lp.getProperNames( );
        syn = lp.getSynonyms( );
    }

    public Language(String stopword_file ) throws IOException {
        // If the stored class cannot be found, readStopwords returns null and the language starts
        // with a null stop word table.
        this( readStopwords( stopword_file ) );
    }

    public Language(String stopword_file, String properNames_file) throws IOException {
        this( readStopwords( stopword_file ), readProperNames( properNames_file ) );
    }

    /**
     * Only this variant declares ClassNotFoundException, because readSynonyms passes it on instead
     * of catching it.
     */
    public Language(String stopword_file, String properNames_file, String synonyms_file) throws IOException, ClassNotFoundException {
        this( readStopwords( stopword_file ), readProperNames(properNames_file ), readSynonyms(synonyms_file) );
    }


    /**
     * The table is stored as given and may be null; proper names and synonyms start empty.
     */
    public Language(Hashtable stopWords ) {
        this.stopWords = stopWords;
        properNames = new HashMap( );
        syn = new Synonyms( );
    }

    public Language(Hashtable stopWords, HashMap pn ) {
        this.stopWords = stopWords;
        this.properNames = pn;
        syn = new Synonyms( );
    }
    public Language(Hashtable stopWords, HashMap pn, Synonyms syn ){
        this.stopWords = stopWords;
        this.properNames = pn;
        this.syn = syn;
    }

    /* *********************************************************** */

    public abstract void activate();


    /**
     * Cloning me..
     */
    public Object clone ( ) throws java.lang.CloneNotSupportedException {
        // Object.clone is shallow, so the clone shares the stop word, proper name and synonym
        // tables with this object.
        return super.clone( );
    }

    /**
     * Allows to explicitly release resources occupied by this language
     */
    public abstract void close();


    /**
     * Provides a Factory to create languages according the given LanguageParam
     * @param lp
     * @return
     */

    public static Language createLanguage(LanguageParam lp) {
        // Dispatch is on the descriptor's runtime type. Any descriptor that is neither stemmed nor
        // n-gram goes to PoeLanguage, which receives the stop words and code page from lp but not
        // its proper names or synonyms.
        LanguageDescriptor ld = lp.getLanguageDescriptor();
        if(ld instanceof StemmedLanguageDescriptor) {
            return new StemmedLanguage(ld.getName(), lp);
        } else  if(ld instanceof NgramLanguageDescriptor){
            return new NgramLanguage(lp);

        } else {
            return new PoeLanguage(lp.getStopWords( ), lp.getCodePage( ), PoeLanguage.getLangCode(ld.getName()),  ld.getName(), PoeLanguage.getLangDictionaries(ld.getName(),ld.useInternalAbbrevDic(), ld.useInternalStopWords()));
        }
    }

    /* *********************************************************** */

    /**
     * Match case to original words
     */
    public void extractOriginalWords ( ) {
        extractOriginalWords = true;
    }

    /**
     * Activate the removal of stopwords while parsing.
     */
    public void filterStopwords ( ) {
        filterStopwords = true;
    }

    /**
     * Returns a Vector of Strings containing the names of all the Language
     * Facilities that can be used by Juru or related processes.
     * @return
     */
    static public Vector getAvailLanguages() {

        // Names are appended in the order stemmed, n-gram, then Poe; duplicates are kept.
        Vector out = new Vector();
        Vector StemmedLanguages = StemmedLanguage.getAvailLanguages();
        for(int i=0;i<StemmedLanguages.size();i++) {
            out.addElement((String)StemmedLanguages.elementAt(i));
        }

        LanguageDescriptor [] ngramLanguages = NgramLanguage.getAvailableLanguages();
        for(int i=0;i<ngramLanguages.length;i++) {
            out.addElement(ngramLanguages[i].getName());
        }

        Vector PoeLanguages = PoeLanguage.getAvailLanguages();
        // A null or empty Poe list adds nothing; both branches return the same vector.
        if(PoeLanguages !=  null && PoeLanguages.size()>0) {
            for(int i=0;i<PoeLanguages.size();i++){
                out.addElement((String)PoeLanguages.elementAt(i));
            }
            return out;
        }
        else
            return out;
    }



    /* This function will return the new version of getAvailableLanguages
    * @return an array of the LanguageDescriptor of all the Language Facilities that can be used by Juru or related processes
    */
    static public LanguageDescriptor[] getAvailableLanguages() {

        // Descriptors are collected in the order stemmed, n-gram, then Poe, and copied into an
        // array of exactly that size.
        Vector out = new Vector();
        LanguageDescriptor [] stemmedLanguages = StemmedLanguage.getAvailableLanguages();
        for(int i=0;i<stemmedLanguages.length;i++) {
            out.addElement(stemmedLanguages[i]);
        }

        LanguageDescriptor [] ngramLanguages = NgramLanguage.getAvailableLanguages();
        for(int i=0;i<ngramLanguages.length;i++) {
            out.addElement(ngramLanguages[i]);
        }

        LanguageDescriptor [] poeLanguages = PoeLanguage.getAvailableLanguages();
        if(poeLanguages !=  null && poeLanguages.length>0) {
            for(int i=0;i<poeLanguages.length;i++){
                out.addElement(poeLanguages[i]);
            }
        }

        LanguageDescriptor[] ld = new LanguageDescriptor[out.size()];
        out.copyInto(ld);
        return ld;
    }

    public abstract String getName();

    public HashMap getProperNames() {
        return properNames;
    }

    public Hashtable getStopWords() {
        return stopWords;
    }

    public Synonyms getSynonyms() {
        return syn;
    }

    public boolean isExtractOriginalWords () {
        return extractOriginalWords;
    }

    public boolean isFilterStopwords() {
        return filterStopwords;
    }

    /**
     * Returns true if position <code>i</code> is at or past the last character,
     * is a whitespace, or is a punctuation mark followed by a whitespace.
     */
    private final boolean isSeperator(char[] buff, int i) {
        // This is true at or past the last character, at whitespace, or at '.', ',', '!' or '?'
        // followed by whitespace. Punctuation in the second-to-last position does not count,
        // because the i >= length - 2 test makes it return false.
        if ( i < ( buff.length - 1 ) && ! Character.isWhitespace(buff[i]) &&
                (i >= buff.length - 2 || ! Character.isWhitespace(buff[i+1]) || (! ( buff[i] == '.' || buff[i] == ',' || buff[i] == '!' || buff[i] == '?'))))
            return false;
        return true;
    }

    /**
     * Method to do extra parsing, e.g., stemming, on an existing piece of text.
     * @param text
     */
    public abstract Context parse (String text);

    /**
     * @param pp other parameters to use
     * @return a new context in a form independent of language
     */
    public abstract Context parse (String text, HashMap pp );

    /**
     * Parses One term.
     * @param      <code>String</code> term - one term to parse
     * @return    <code>String</code> result of the one term parsed as a String.
     */
    public abstract String parseOneTerm(String term);

    /**
     * Does not filter noises..
     */
    public abstract Context parseOriginal (String text);

    /**
     * Parses query to search in index.
     * @param query
     * @return
     */
    public abstract QueryContext queryParse (String query);

    /* *********************************************************** */

    /**
     * Returns the QueryContext object which was built from the query.
     * <code>queryTokenize</code> first extracts quoted phrases, optionally
     * preceded by an operator, and passes them to the QueryContext object
     * after the normal query words are parsed and translated into language
     * independent terms.
     */
    public QueryContext queryTokenize (String query) {
        // A null query gives an empty context and leaves the stop word setting unchanged.
        if ( query == null )
            return new QueryContext( this );

        Vector phrases = new Vector( );
        char []  buff = query.toCharArray( );
        // A phrase is replaced by ". ", which is never longer than the phrase, so the cleaned text
        // fits in a buffer of the query's length.
        char []  cleanContent = new char [ buff.length ];
        int cleanIndex = 0;
        int i = 0;
        boolean hasOperator = false;

        /* Searches the raw query for phrases and adds them to phrases. */
        while ( i < buff.length ) {
            // A quote opens a phrase only at the start of the query, after whitespace, or right
            // after an operator character that is itself first or follows whitespace. Because of
            // short-circuit evaluation, hasOperator is assigned only when the first two tests
            // fail. For example, x "a b" y gives the phrase "a b" (with its quotes) and the
            // cleaned text x .  y.
            if ( buff[ i ] == '\"' && ( i == 0 || ( i > 0 && Character.isWhitespace( buff[ i - 1 ] ) ||
                    ( hasOperator = (i == 1 && QueryContext.isOperator( buff[0] )) || (i > 1 && QueryContext.isOperator( buff[ i - 1 ] ) && Character.isWhitespace( buff[ i - 2 ] ) ) ) )) ) {

                int j = i + 1;
                boolean found = false;
                while ( ! found && j < buff.length ) {
                    // The closing quote must be followed by a separator, so a quote inside a word
                    // does not end the phrase.
                    if ( buff[ j ] == '\"' && isSeperator( buff, j + 1 ) ) {
                        found = true;
                        if ( hasOperator ) {
                            /* Adds a "." at the end to separate the current term from the operator. */
                            cleanContent[ cleanIndex - 1 ] = '.';
                            cleanContent[ cleanIndex++ ] = ' ';
                            phrases.add( new String( buff, i - 1, j - i + 2 ) );
                            hasOperator = false;
                        }
                        else {
                            /* Adds a "." at the end to separate the phrase from the next word. */
                            cleanContent[ cleanIndex++ ] = '.';
                            cleanContent[ cleanIndex++ ] = ' ';
                            phrases.add( new String( buff, i, j - i + 1 ) );
                        }
                        // Scanning resumes just after the closing quote, and the separator there
                        // is copied as normal text.
                        i = j + 1;
                    }
                    else
                        j++;
                }
                // An unclosed quote is copied as plain text, and scanning goes on from the next
                // character, so later quotes can still open phrases.
                if ( !found ) {
                    cleanContent[ cleanIndex++ ] = buff[ i++ ];
                    hasOperator = false;
                }
            }
            else
                cleanContent[ cleanIndex++ ] = buff[ i++ ];
        }

        // This switches stop word filtering on for this language object, and it stays on after the
        // method returns.
        filterStopwords( );
        QueryContext out = queryParse ( new String( cleanContent, 0, cleanIndex ) );
        if ( phrases.size( ) > 0 )
            out.addPhrases( phrases );
        return out;
    }

    /* *********************************************************** */

    /**
     * Reads the proper names from the given file using java serialization
     * and returns a hashmap
     */
    public static HashMap readProperNames ( String properNames_file )
            throws IOException {
        // The file must hold a serialized HashMap. If its class is missing, the method prints the
        // error and returns null; any other object type throws ClassCastException.
        HashMap ret = null;
        ObjectInputStream in = new ObjectInputStream ( new FileInputStream (
                properNames_file ) );
        try {
            ret = (HashMap) in.readObject ( );
        }
        catch (ClassNotFoundException e) {
            System.out.println ( e );
        }
        in.close ( );
        return ret;
    }

    /**
     * Reads the proper names from the given plain list file, one per line,
     * without java serialization and returns a hashmap
     */
    public static HashMap readProperNamesFromList ( String properNames_file_list ) throws IOException  {
        // Names are trimmed and lowercased, blank lines are skipped, and duplicates collapse into
        // one key; only the keys carry meaning.
        HashMap pn = new HashMap( );
        BufferedReader in = null;
        try {
            in = new BufferedReader ( new FileReader ( properNames_file_list ) );
        }
        catch (FileNotFoundException e) {
            // A missing file is reported to the caller by rethrowing the exception.
            System.out.println ( "input file " + properNames_file_list + " not found: " + e );
            throw e;
        }
        try {
            String word = null;
            while ( ( word = in.readLine ( ) ) != null ) {
                word = word.trim ( );
                if ( word.length ( ) > 0 )  {
                    pn.put ( word.toLowerCase ( ), null );
                }
            }
        }
        catch (EOFException e) {
            System.out.println ( "End of stream encountered. Exception thrown: " + e );
        }
        in.close ( );
        return pn;
    }

    /**
     * Reads the stop words from the given file using java serialization
     * and returns a hashtable
     */
    public static Hashtable readStopwords ( String stopword_file )
            throws IOException {
        // The file must hold a serialized Hashtable. If its class is missing, the method prints
        // the error and returns null.
        Hashtable ret = null;
        ObjectInputStream in = new ObjectInputStream ( new FileInputStream (
                stopword_file ) );
        try {
            ret = (Hashtable) in.readObject ( );
        }
        catch (ClassNotFoundException e) {
            System.out.println ( e );
        }
        in.close ( );
        return ret;
    }

    /**
     * Reads the stop words from the given plain list file, one per line,
     * without java serialization and returns a hashtable
     */
    public static Hashtable readStopwordsFromList ( String stopword_file_list ) throws IOException  {
        // Words are trimmed and lowercased, and blank lines are skipped. Hashtable rejects null
        // values, so "" marks each entry.
        Hashtable stw = new Hashtable( );
        BufferedReader in = null;
        try {
            in = new BufferedReader ( new FileReader ( stopword_file_list ) );
        }
        catch (FileNotFoundException e) {
            // A missing file is reported to the caller by rethrowing the exception.
            System.out.println ( "input file " + stopword_file_list + " not found: " + e );
            throw e;
        }
        try {
            String word = null;
            while ( ( word = in.readLine ( ) ) != null ) {
                word = word.trim ( );
                if ( word.length ( ) > 0 )  {
                    stw.put ( word.toLowerCase ( ), "" );
                }
            }
        }
        catch (EOFException e) {
            System.out.println ( "End of stream encountered. Exception thrown: " + e );
        }
        in.close ( );
        return stw;
    }

    /* *********************************************************** */


    /**
     * Reads synonyms from a file.
     *
     * @param synonym_file
     * @return
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static Synonyms readSynonyms ( String synonym_file ) throws IOException, ClassNotFoundException {
        return ( Synonyms.read(synonym_file) );
    }

    /* *********************************************************** */


    /**
     * Setter for the Proper Names Table
     * @param pn
     */
    public void setProperNames( HashMap pn ) {
        properNames = pn;
    }

    /**
     * Setter for the Stop Words Table
     * @param stw
     */
    public void setStopWords ( Hashtable stw ) {
        stopWords = stw;
    }

    /* *********************************************************** */

    /**
     * Sets the table of synonyms.
     *
     * @param syn
     */
    public void setSynonyms ( Synonyms syn ) {
        this.syn = syn;
    }

    public void unExtractOriginalWords () {
        extractOriginalWords = false;
    }

    public void unfilterStopwords () {
        filterStopwords = false;
    }

}

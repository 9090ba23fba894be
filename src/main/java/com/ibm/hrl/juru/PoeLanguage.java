/*
 * Turns text into weighted words, lemmas and sentence boundaries for a Context by using a
 * dictionary lexicon. Each constructor copies the dictionary names and then calls activate, which
 * opens one JlwDict per name through a shared JlwLexi. The parse entry points encode the String
 * into bytes using the charset derived from codePage and pass those bytes to realParse. realParse
 * runs keyword extraction and walks every token's properties, carrying a held keyword and two
 * pending lemma sets across tokens; flushLemmas writes each finished set into the Context. Static
 * helpers list the dictionaries the lexicon can see and map language names to short codes through
 * a fixed table, and close releases the opened dictionaries.
 */
package com.ibm.hrl.juru;

import com.ibm.hrl.juru.LanguageInterface.LanguageDescriptor;
import com.ibm.hrl.juru.LanguageInterface.PoeLanguageDescriptor;
import com.ibm.hrl.juru.poeWrapper.JlwDefinitions;
import com.ibm.hrl.juru.poeWrapper.JlwDict;
import com.ibm.hrl.juru.poeWrapper.JlwLexi;
import com.ibm.hrl.juru.poeWrapper.JlwProperty;
import com.ibm.hrl.juru.poeWrapper.JlwText;
import com.ibm.hrl.juru.poeWrapper.JlwToken;
import com.ibm.hrl.juru.profiling.AutoWord;
import com.ibm.hrl.juru.profiling.Context;
import com.ibm.hrl.juru.profiling.QueryContext;
import com.ibm.hrl.juru.profiling.QueryPhrase;
import com.ibm.hrl.juru.profiling.SentTerm;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * A Language whose tokenizing and lemmatizing is delegated to the dictionaries opened in activate;
 * the stop-word and proper-name tables come from the Language superclass.
 */
public class PoeLanguage extends Language implements JlwDefinitions
{
    static final long  serialVersionUID = 1L;

    /**
     * Used both to open each dictionary and to choose the charset in codePageToEncoding, so text
     * is encoded the same way the dictionaries were opened; also passed to every doKeywordExtract
     * call.
     */
    private short codePage;
    /**
     * Passed with codePage to doKeywordExtract; it is held as given and not checked against the
     * langName2langCode table.
     */
    private short langCode;
    // language name for display (ex: "Hebrew")
    private String langName; 
    
    /**
     * Private copy of the names given to the constructor; it stays null when none or an empty
     * array was given, and then activate opens nothing.
     */
    private String[] dictNames = null;
    /**
     * Parallel to dictNames: slot i holds the dictionary opened from dictNames[i], or null if
     * opening failed; being transient, this field and aLexi are null after deserialization until
     * activate runs again.
     */
    private transient JlwDict[] dictionaries = null;
    private transient JlwLexi aLexi = null;
    
    /**
     * Prefix put in front of every name that getAvailLanguages returns.
     */
    private static final String LANG_NAME = "POE: "; 
        
    /**
     * Filled once by the static block with language name to Short code; getLangCode looks up by
     * key, and getLangName scans the values, e.g. "US_ENGLISH" gives 6011 and 6011 gives back
     * "US_ENGLISH".
     */
    private static HashMap langName2langCode = null;


    static {
        // translate language name to it's language code type.
        langName2langCode = new HashMap();
        // The 0 stored here is also what getLangCode returns for an unknown name, so an unknown
        // name and "NO_LANGUAGE" give the same code.
        langName2langCode.put("NO_LANGUAGE", new Short ((short) 0));
        langName2langCode.put("AFRIKAANS", new Short ((short) 2168));
        langName2langCode.put("ARABIC", new Short ((short) 2511));
        langName2langCode.put("AUSTRALIAN", new Short ((short) 5991));
        langName2langCode.put("BOK_NORWAY", new Short ((short) 14122));
        langName2langCode.put("BRAZ_PORT", new Short ((short) 16072));
        langName2langCode.put("CAN_FRENCH", new Short ((short) 7013));
        langName2langCode.put("CATALAN", new Short ((short) 3820));
        langName2langCode.put("CHINESE_SIMP", new Short ((short) 4029));
        langName2langCode.put("CHINESE_TRAD", new Short ((short) 4030));
        langName2langCode.put("CZECH", new Short ((short) 4365));
        langName2langCode.put("DANISH", new Short ((short) 4714));
        langName2langCode.put("DUTCH", new Short ((short) 14034));
        langName2langCode.put("FINNISH", new Short ((short) 6754));
        langName2langCode.put("GERMAN", new Short ((short) 4841));
        langName2langCode.put("GREEK", new Short ((short) 5942));
        langName2langCode.put("HEBREW", new Short ((short) 8422));
        langName2langCode.put("HUNGARIAN", new Short ((short) 8914));
        langName2langCode.put("ICELANDIC", new Short ((short) 9752));
        langName2langCode.put("ITALIAN", new Short ((short) 9771));
        langName2langCode.put("JAPANESE", new Short ((short) 10564));
        langName2langCode.put("KOREAN", new Short ((short) 11438));
        langName2langCode.put("NAT_FRENCH", new Short ((short) 7011));
        langName2langCode.put("NAT_PORTGS", new Short ((short) 16077));
        langName2langCode.put("NYN_NORWAY", new Short ((short) 14134));
        langName2langCode.put("POLISH", new Short ((short) 15840));
        langName2langCode.put("RUSSIAN", new Short ((short) 17919));
        langName2langCode.put("SPANISH", new Short ((short) 6156));
        langName2langCode.put("SWEDISH", new Short ((short) 18835));
        langName2langCode.put("SWISS_GERM", new Short ((short) 4839));
        langName2langCode.put("TURKISH", new Short ((short) 19621));
        langName2langCode.put("UK_ENGLISH", new Short ((short) 5997));
        langName2langCode.put("US_ENGLISH", new Short ((short) 6011));
        langName2langCode.put("THAI", new Short ((short) 19311));

    };
    
    /**
     * Loads stop words and proper names from files through the superclass, which may throw
     * IOException, and then copies the settings; activate comes last because it reads dictNames
     * and codePage.
     */
    public PoeLanguage( String stopword_file, String properNames_file,
            short codePage, short langCode, String langName,  String [] dictNames) 
	throws IOException{
        super( stopword_file, properNames_file);
        this.codePage = codePage;
        this.langCode = langCode;
        this.langName = langName;
        if (dictNames != null && dictNames.length > 0  ) {
            this.dictNames = new String[ dictNames.length];
            for (int i = 0; i < dictNames.length; i++ ) {
                // Each name is copied into a new String, so a null element in the array throws
                // NullPointerException here.
                this.dictNames[i] = new String(dictNames[i] );
            }
        }
        this.activate();
    }

    /**
     * Same as the constructor above, but only a stop-word file is loaded.
     */
    public PoeLanguage( String stopword_file,
            short codePage, short langCode, String langName,  String [] dictNames)
            throws IOException
    {
        super( stopword_file);
        this.codePage = codePage;
        this.langCode = langCode;
        this.langName = langName;
        if (dictNames != null && dictNames.length > 0  )
        {
            this.dictNames = new String[ dictNames.length];
            for (int i = 0; i < dictNames.length; i++ )
            {
                this.dictNames[i] = new String(dictNames[i] );
            }
        }
        this.activate();
    }

    /**
     * Takes stop-word and proper-name tables that are already built, so it reads no files and
     * throws no IOException.
     */
    public PoeLanguage( Hashtable stopWords,                  
            HashMap properNames, short codePage, short langCode, String langName,  String [] dictNames)
    {
        super( stopWords, properNames);
        this.codePage = codePage;
        this.langCode = langCode;
        this.langName = langName;
        if (dictNames != null && dictNames.length > 0  )
        {
            this.dictNames  = new String[ dictNames.length];
            for (int i = 0; i < dictNames.length; i++ )
            {
                this.dictNames[i] = new String(dictNames[i] );
            }
        }
        this.activate();
    }
    
    /**
     * Takes only a stop list table; proper names are left as the superclass sets them.
     */
    public PoeLanguage( Hashtable stopList,              	
	    short codePage, short langCode, String langName,  String [] dictNames)
	{
		super( stopList );
		this.codePage = codePage;
		this.langCode = langCode;
		this.langName = langName;
		if (dictNames != null && dictNames.length > 0  )
        {
			this.dictNames  = new String[ dictNames.length];
        	for (int i = 0; i < dictNames.length; i++ )
        	{
        		this.dictNames[i] = new String(dictNames[i] );
        	}
        }
       	this.activate();
	}
    
    /**
     * Uses the superclass default constructor, so stop words and proper names are whatever that
     * constructor leaves.
     */
    public PoeLanguage (short codePage, short langCode, String langName, String[] dictNames) throws IOException {
    	this.codePage = codePage;
        this.langCode = langCode;
        this.langName = langName;
        if ( dictNames != null && dictNames.length > 0  ) {
        	this.dictNames = new String[ dictNames.length];
            for (int i = 0; i < dictNames.length; i++ ) {
            	this.dictNames[i] = new String(dictNames[i] );
            }
        }
        activate();
    } 
    
	/**
	 * Each call creates a new JlwLexi and a new dictionaries array, replacing the previous ones. A
	 * name that fails to open leaves a null slot, which close and deactivateDictionary accept.
	 */
	public void activate() {
		aLexi = new JlwLexi();
        if (dictNames != null && dictNames.length > 0){
        	this.dictionaries = new JlwDict[dictNames.length];
            for (int i = 0; i < dictNames.length; i++ ) {
            	dictionaries[i] = activateDictionary(dictNames[i],codePage );
            }
        }
	}
	
	/**
	 * Opens one dictionary through aLexi and prints the lexicon return code from getPICB().getRC()
	 * on both outcomes; returns null when open returns null.
	 */
	JlwDict activateDictionary(String dictName, short codePage )
	{
	    JlwDict aDict = null;

	    aDict = aLexi.open(dictName, codePage);
	    if (aDict == null)
	    {
	        System.out.println(dictName + " has not been activated: Return code is " + aLexi.getPICB().getRC() );
	    }
	    else
	    {
	        System.out.println(dictName + " has been activated: Return code is " + aLexi.getPICB().getRC() );
	    }

	    return aDict;
	}
	
	/**
	 * Closes each opened dictionary through the same aLexi that opened it. It then drops the
	 * stop-word table, so realParse stop-word checks and parseOneTerm need a stop list again
	 * before they can be used.
	 */
	public void close() {
		if (dictionaries != null &&  dictionaries.length > 0){
            for (int i = 0; i < dictionaries.length; i++ ) {
            	deactivateDictionary(dictionaries[i]);
            }
        }
		this.stopWords = null;
	}
	
	/**
	 * Maps a code page number to a Java charset name for String.getBytes. 13488 maps to
	 * "UnicodeBig" and any other value maps to "Cp" followed by the number, e.g. 850 gives
	 * "Cp850". Callers catch the UnsupportedEncodingException that an unknown name causes.
	 */
	String codePageToEncoding( short codePage){
		// convert the codePage to encoding string.
		String enc = null;
		switch ( codePage ) {
			case 13488	:  { // "UnicodeBig";
				enc = "UnicodeBig";
				break;
			}
			default : {
				enc = "Cp" + (new Short (codePage)).toString();
				break;
			}
		}
		return enc;
	}
	
	/**
	 * The name is read before close so it can still be printed after the dictionary is released; a
	 * null slot only prints a message.
	 */
	void deactivateDictionary(JlwDict aDict) {
		if (aDict != null) {
			String dictName = aDict.getName();
			aLexi.close(aDict);
			System.out.println(dictName + " has been deActivated: Return code is  " + aLexi.getPICB().getRC() );
		} else {
		    System.out.println("null dictionary object - cannot deActivated");
		}
	}
	
    /**
     * Writes the pending sets of one token into cntx. When keyword lemmas exist and extractLemmas
     * is set, each lemma gets weight 1/n: lemmas {"run","running"} give 0.5 each. When only
     * stop-word lemmas exist, one "@" is added with weight 1.0 in their place. The surface word
     * kwd is added last, with weight 1.0, if it is non-empty, no lemma equalled it, and either
     * original words are requested or lemmas are not extracted. Example: kwd "running", lemmas
     * {"run"}, original words off: only "run" is added, and origWords maps run to running.
     */
    final void flushLemmas( Context cntx, int kwdOffset, int sentNo, int kwdCharOffset, int kwdLength,
    		HashMap kwdLemmas, HashMap stwLemmas, int tokenType, String kwd, HashMap origWords, boolean extractLemmas) {
		boolean saveKwd = ( kwd != null);    		
    	int lemmasNo = kwdLemmas.size();
        int stwNo = stwLemmas.size();
        if ( lemmasNo > 0) {
            if ( extractLemmas) {
            	Iterator it = kwdLemmas.keySet().iterator();
    			while (it.hasNext()){
    				String lemma = (String) it.next();
    				cntx.addWord( lemma, kwdOffset, sentNo,
    					kwdCharOffset, kwdLength, 1.0f/lemmasNo, tokenType);
    				// Once any lemma equals kwd, the surface word is already in the context, so it
    				// is not added a second time below.
    				saveKwd = ( saveKwd && ! lemma.equals( kwd ));
    				if ( origWords != null && !lemma.equals( kwd )){
    					origWords.put( lemma, kwd );
    				}
    			}
            }
    		// Both sets are cleared even when extractLemmas is false, so nothing from this token
    		// carries into the next one.
    		kwdLemmas.clear();
    		stwLemmas.clear();
    	}
    	else if ( stwNo > 0 ) {
    		cntx.addWord( "@", kwdOffset, sentNo, kwdCharOffset, kwdLength, 1.0f, tokenType);
    		stwLemmas.clear();
    	}

		// If lemmas were not extracted, the loop above never ran and saveKwd still equals kwd !=
		// null, so the surface word is added whenever it is non-empty.
		if ( kwd != null && kwd.length() > 0 && saveKwd && (isExtractOriginalWords()||(! extractLemmas))  ) {
        	cntx.addWord( kwd, kwdOffset, sentNo, kwdCharOffset, kwdLength, 1.0f, tokenType);
        }
    }

	/**
	 * Returns the internal array itself, not a copy; it is null when no dictionary names were
	 * given.
	 */
	public String[] getActivatedDictionaries() {
		return this.dictNames;
	}
	
	/**
	 * Builds display names from the available dictionaries, prefixed with LANG_NAME. A general
	 * dictionary gives the plain name, and stop-word or abbreviation binaries give separate "
	 * (+StopWord)" or " (+Abbrev)" entries. For example, a general US_ENGLISH dictionary plus its
	 * stop-word binary give "POE: US_ENGLISH" and "POE: US_ENGLISH (+StopWord)". The order follows
	 * HashMap iteration, and the method returns null when no dictionary is available.
	 */
	public static Vector getAvailLanguages( ) {
		Vector out = new Vector( );
		
		Vector dicts = getAvailableDictionaries( );
		if (dicts == null || dicts.size() == 0) return null;
        // set of language names (keys only) found among the dictionaries
        HashMap lang = new HashMap();
        for (int i = 0; i < dicts.size(); i++) {
            JlwDict dic = (JlwDict) dicts.elementAt(i);
            String langName = PoeLanguage.getLangName( dic.getLangCode());
            if ( dic.isGeneral()) lang.put(langName, null);
            else if ( dic.isStopWordBinary()) lang.put( langName+ " (+StopWord)", null);
            else if ( dic.isAbbrevBinary())lang.put( langName+" (+Abbrev)", null);
        }
        Iterator i= lang.keySet().iterator();
        while (i.hasNext())
            out.addElement(PoeLanguage.LANG_NAME + (String) i.next());
        
		return out;
	}
	
    /**
     * Any Throwable raised while creating the lexicon or listing dictionaries is caught and
     * reported as null, which every caller treats as no dictionaries.
     */
    private static Vector getAvailableDictionaries( ) {
        try {
            JlwLexi aLexi = new JlwLexi();
            return aLexi.getAvailableDictionaries();
        } catch (Throwable e) {
            System.out.println("PoeLanguage.getAvailableDictionaries()- no available dictionaries" );
            return null;
        }
    }
    
    /**
     * Returns one descriptor per language that has a general dictionary, with flags set when a
     * stop-word or abbreviation binary of the same language code also exists. A language that has
     * only such binaries gets no descriptor, so the result can be an empty array. It is null only
     * when no dictionary is available.
     */
    public static LanguageDescriptor[] getAvailableLanguages( ) {
        Vector dicts = getAvailableDictionaries( );
        if (dicts == null || dicts.size() == 0) return null;
        // map<String,PoeLanguageDescriptor> of language names 
        HashMap lang = new HashMap(); 
        for (int i = 0; i < dicts.size(); i++) {
            JlwDict dic = (JlwDict) dicts.elementAt(i);
            String langName = PoeLanguage.getLangName( dic.getLangCode());
            PoeLanguageDescriptor pld = (PoeLanguageDescriptor) lang.get( langName ); 
            if ( pld == null ) {
                if ( dic.isGeneral()) {
                    lang.put(langName, new PoeLanguageDescriptor(langName, false, false));
                }
            }
            else {
                // In this first pass, flags are set only for binaries listed after their general
                // dictionary, because the descriptor must already exist.
                if  ( dic.isStopWordBinary()) pld.setHasInternalStopWordDic();
                else if ( dic.isAbbrevBinary()) pld.setHasInternalAbbrevDic();
            }
        }
        // The second pass covers binaries listed before their general dictionary, so the flags do
        // not depend on the order of the list; setting a flag twice does no harm here.
        for (int i= 0; i < dicts.size(); i++) {
            JlwDict dic = (JlwDict) dicts.elementAt(i);
            String langName = PoeLanguage.getLangName( dic.getLangCode());
            PoeLanguageDescriptor pld = (PoeLanguageDescriptor) lang.get( langName ); 
            if ( pld != null ) {
                if  ( dic.isStopWordBinary()) pld.setHasInternalStopWordDic();
                else if ( dic.isAbbrevBinary()) pld.setHasInternalAbbrevDic();
            }
        }
        // Sized to the number of languages that have a general dictionary; fill order follows
        // HashMap key iteration.
        PoeLanguageDescriptor[] plds = new PoeLanguageDescriptor[ lang.size()];
        int j = 0;
        Iterator i= lang.keySet().iterator();
        while (i.hasNext())
            plds[j++] = (PoeLanguageDescriptor) lang.get((String) i.next());
        
        return plds;
    }

	public short getCodePage() {
        return codePage;
    }

    public short getLangCode() {
        return langCode;
    }
    
    /**
     * Returns 0 for a name missing from the table; the lookup is exact and case-sensitive.
     */
    public static short getLangCode( String langName) {
        Short lc = (Short) langName2langCode.get( langName);
        if( lc != null) {
        	return lc.shortValue();
        }
        return 0;
    }
    
    /**
     * Collects the paths of every available dictionary whose code matches the name. General
     * dictionaries are always taken; stop-word and abbreviation binaries are taken only when their
     * flag is set. An unknown name maps to code 0 and matches only dictionaries with code 0.
     * Returns null when nothing is available or nothing matches, so the result can be passed
     * straight to a constructor.
     */
    public static String[] getLangDictionaries( String langName, boolean useAbbrevDic, boolean useStwDic) {
    	Vector dictNames = new Vector();
    	Vector dicts = getAvailableDictionaries( );
        if (dicts == null || dicts.size() == 0) return null;
        short lc = getLangCode( langName);
        for (int i = 0; i < dicts.size(); i++) {
            JlwDict dic = (JlwDict) dicts.elementAt(i);
            if ( dic.getLangCode() ==  lc) {
                if ( dic.isGeneral() ) dictNames.add( dic.getDictionaryPath());
                else if ( dic.isStopWordBinary() && useStwDic) dictNames.add( dic.getDictionaryPath());
                else if ( dic.isAbbrevBinary() && useAbbrevDic) dictNames.add( dic.getDictionaryPath());
            }
        }
    	
    	String [] out = null;
    	if ( dictNames.size() > 0 ) {
    		out = new String[ dictNames.size()];
    		dictNames.copyInto( out);
    	}
    	
    	return out;
    }

    /**
     * Scans every table entry until the code matches; returns null for a code not in the table.
     */
    public static String getLangName( short lc) {
    	Iterator i = langName2langCode.entrySet().iterator();
		while (i.hasNext()) {
		    Map.Entry me = (Map.Entry) i.next();
		    short code = ((Short)me.getValue()).shortValue();
		    if ( code == lc) return (String) me.getKey();
		}

		return null;
    }
    
	public String getName() {
		return langName;
	}
    /**
     * Command-line check: args[0] is query text and args[1] is a stop-word list file. It uses code
     * page 850 and language code 6011 (US_ENGLISH in the table), then prints the sentence words,
     * must terms, must-not terms and phrase words of the query context.
     */
    public static void main(String[] args) {
    	PoeLanguage lang = null;
    	String [] dictionaries = {"d:\\juru_3.3\\dicts\\us.dic", "d:\\juru_3.3\\dicts\\us.stb", "d:\\juru_3.3\\dicts\\us.abb"};
    	try {
    		lang = new PoeLanguage(
    			    readStopwordsFromList( args[1]),  (short) 850, (short) 6011, "US-english", dictionaries); 
    	}
    	catch (IOException e) {
    		
    	}

        try {
        	QueryContext cntx = lang.queryTokenize( args[0] );
	    	Vector qSentences = cntx.getAllSentences( );
	    	System.out.println("\nWords: ");
	    	if ( qSentences != null && qSentences.size() > 0) {
	    		for (int j = 0; j < qSentences.size(); j++) {
	        		SentTerm st = (SentTerm) qSentences.elementAt(j);
	        		Vector words = st.getWords();
	        		for (int k = 0; k < words.size(); k++ ) {
	        			System.out.print(" " + ((AutoWord) words.elementAt(k)).getWord());
	        		}
	        	}
	    	}
	    	System.out.println("\nmust terms: ");
	    	Vector must = cntx.getMustTerms();
	    	if ( must != null && must.size() > 0) {
	    		for (int j = 0; j < must.size(); j++) {
	    			String s = (String) must.elementAt( j);
	        		System.out.print(" " + s);
	        	}
	    	}
	    	
	    	System.out.println("\nmust not terms: ");
	    	Vector mustnot = cntx.getMustNotTerms();
	    	if ( mustnot != null && mustnot.size() > 0) {
	    		for (int j = 0; j < mustnot.size(); j++) {
	    			String s = (String) mustnot.elementAt( j);
	        		System.out.print(" " + s);
	        	}
	    	}
	    	
	    	System.out.println("\nphrases: ");
	    	Vector phrases = cntx.getPhrases( );
	    	if ( phrases.size() > 0 ) {
	    		for (int j = 0; j < phrases.size(); j++) {
	        		QueryPhrase qp = (QueryPhrase) phrases.elementAt( j);
	        		Vector words = qp.getWords();
	        		for (int k = 0; k < words.size(); k++ ) {
	        			System.out.print(" " + ((AutoWord) words.elementAt(k)).getWord());
	        		}
	        	}
	    	}
		}
		catch( Exception e ) {
			System.out.println("problems with TestParse ");
            e.printStackTrace();
        }
    }
    
    /**
     * Same as parse(s, null): lemma to surface word pairs are not recorded.
     */
    public Context parse(String s) {
      return parse( s, null);
    }
    
    /**
     * Encodes s with the code page charset and parses it with stop-word filtering and lemma
     * extraction on; returns null if the charset is not supported. originalWords, when non-null,
     * receives lemma to surface word pairs from flushLemmas.
     */
    public Context parse(String s, HashMap originalWords ) {
    
    	byte[] buff = null;
        try {
        	buff = s.getBytes(codePageToEncoding( codePage) );
        }
        catch( UnsupportedEncodingException ue) {
        	System.out.println( "PoeLanguage.parse: UnsuportedEncodingException " + ue );
            return null;
        }

    	Context cntx = new Context(this);
    	return realParse( buff, cntx, originalWords, true, true);
    }
    
    /**
     * Normalizes one word by lowercasing it. A word of two or more characters that is neither a
     * stop word nor a proper name is replaced by the word of the first property of the first
     * extracted token. Proper names come back only lowercased. Shorter words and stop words become
     * "@" when stop-word filtering is on and otherwise come back lowercased; e.g. "The" gives "@"
     * if "the" is in the stop list.
     */
    public String parseOneTerm( String word) {
    	String out = word.toLowerCase();
    	if ( out.length() >= 2 && ! getStopWords().containsKey( out )) {
			if ( ! getProperNames().containsKey( out )) {
		    	byte[] buff = null;
		        try {
		        	buff = out.getBytes(codePageToEncoding( codePage) );
		        }
		        catch( UnsupportedEncodingException ue) {
		        	System.out.println( "PoeLanguage.parse: UnsuportedEncodingException " + ue );
		            return null;
		        }
		        // This call runs a separate extraction just for this word, using the same aLexi
		        // and language settings as realParse.
		        JlwText aText = new JlwText(aLexi, buff);
		        Vector aList = aText.doKeywordExtract(codePage, langCode);
		        JlwToken aToken = (JlwToken) aList.elementAt( 0);
		        Vector aPropertyList = aToken.getProperties( );
		        JlwProperty aProperty = (JlwProperty) aPropertyList.elementAt( 0);
		        out = aProperty.getWord();
			}
    	}
    	else if ( isFilterStopwords( ) ) {
    		out = "@";
    	}
       	return out;
    }
    
    /**
     * Parses with stop-word filtering and lemma extraction both off. Every keyword goes into the
     * keyword set and flushLemmas adds only surface words, so stop-listed words are kept.
     */
    public Context parseOriginal( String buffer ) {
    	byte[] buff = null;
        try {
        	buff = buffer.getBytes(codePageToEncoding( codePage) );
        }
        catch( UnsupportedEncodingException ue) {
        	System.out.println( "PoeLanguage.parse: UnsuportedEncodingException " + ue );
            return null;
        }

    	Context cntx = new Context(this);

    	return realParse( buff, cntx, null, false, false);
    }

    /**
     * The cast is valid because realParse returns the same Context object it was given, here a
     * QueryContext.
     */
    public QueryContext queryParse( String query) {
    	byte[] buff = null;
        try {
        	buff = query.getBytes(codePageToEncoding( codePage) );
        }
        catch( UnsupportedEncodingException ue) {
        	System.out.println( "PoeLanguage.queryParse: UnsuportedEncodingException " + ue );
            return null;
        }

    	QueryContext cntx= new QueryContext(this);
    	return (QueryContext) realParse( buff, cntx, null, true, true);
    }
    
    /**
     * Runs keyword extraction over the encoded bytes and walks each token's properties in order,
     * filling cntx. A keyword is either flushed at the end of its own token or held (slashOrHyphen
     * true), in which case the lemmas of the following tokens join it until the next keyword or
     * the end. Word offsets are stored relative to the start of their sentence.
     */
    private Context realParse( byte[] buffer, Context cntx, HashMap origWords, boolean filterStw, boolean extractLemmas) {
        JlwText aText = new JlwText(aLexi, buffer);
        Vector tokenList = aText.doKeywordExtract(codePage, langCode);
        
        // Pending lemmas of the current keyword; keys only matter, values stay null so duplicates
        // collapse.
        HashMap kwdLemmas = new HashMap();
        // Pending lemmas that fell under the stop-word test; flushLemmas turns them into one "@"
        // only when no keyword lemma exists.
        HashMap stwLemmas = new HashMap();
        String kwd = null;
        int sentNo = 0; 
        int kwdOffset = 0;
        int kwdCharOffset = 0;
        int kwdLength = 0;  
        // Absolute character offset of the current sentence start; kwdCharOffset is measured from
        // it.
        int sentCharOffset = 0;
        
        // True while a keyword is held across token ends. It is set by keyword properties of type
        // 32 or 16 and by types 128 or 64, and cleared by any other keyword type.
        boolean slashOrHyphen = false;
        boolean newSent = false;
        // 0 = default, 1 = plus operator, 2 = minus operator
        int tokenType = 0;

        for (int i = 0; i < tokenList.size(); i++) {
            JlwToken aToken = (JlwToken) tokenList.elementAt(i);
            String token = aToken.getName();
            // The operator is read from the first char only when the token is longer than one
            // char, so a lone "+" or "-" sets no type. tokenType is reset to 0 at each token
            // except while a held word is pending.
            if ( ! slashOrHyphen ) tokenType = 0;
            if ( token != null && token.length() > 1 ) {
            	if ( QueryContext.isPlusOperator( token.charAt(0) )) tokenType = 1;
            	else if ( QueryContext.isMinusOperator( token.charAt(0) )) tokenType = 2;
            }
            // erase kwdLemmas before adding more in end of a previous Token
            if ( ! slashOrHyphen ) {
            	 kwdLemmas.clear();
            	 stwLemmas.clear();
            }
            Vector aPropertyList = aToken.getProperties();

            // Properties are read in list order, so lemma properties that follow a keyword
            // property attach to that keyword.
            for (int j = 0; j < aPropertyList.size(); j++) {
                JlwProperty aProperty = (JlwProperty) aPropertyList.elementAt(j);
                int propID = aProperty.getPropID();
                String lemma = null;
                
                switch (propID) {
                	case 16389: // keyword
                	{
                		 // Any keyword held from an earlier token is flushed first. This keyword
                		 // is then held with its position, and its lemmas are expected from the
                		 // lemma properties that follow.
                		 if  (aProperty.getType() == 32 || aProperty.getType() == 16) {
                            // if previous token ends with slash or hyphen dump all taken lemmas
                            if ( slashOrHyphen ) {
                            	flushLemmas( cntx, kwdOffset, sentNo, 
	                                	kwdCharOffset, kwdLength, kwdLemmas, stwLemmas,
	                                	tokenType, kwd, origWords, extractLemmas);
                            }
                            kwd = aProperty.getWord();
                            kwdOffset = aProperty.getOffset();
                            // The first keyword after a boundary fixes the sentence start, e.g. a
                            // sentence starting at char 120 with a keyword at char 134 gives
                            // kwdCharOffset 14.
                            if ( newSent ) {
                            	sentCharOffset = aProperty.getCharOffset();
                            	newSent = false;
                            }
                		 	kwdCharOffset = aProperty.getCharOffset() - sentCharOffset; 
	                   		kwdLength = aProperty.getLength();
	                   		slashOrHyphen = true;
                		 }
                		 else if (aProperty.getType() != 128 && aProperty.getType() != 64 ) {
        	 				// if previous token ends with slash or hyphen dump all taken lemmas
                            if ( slashOrHyphen ) {
                            	flushLemmas( cntx, kwdOffset, sentNo, 
	                                	kwdCharOffset, kwdLength, kwdLemmas, stwLemmas,
	                                	tokenType, kwd, origWords, extractLemmas);
                            	slashOrHyphen = false;
                            }
                            kwd = aProperty.getWord();                
		                    kwdOffset = aProperty.getOffset();
                            if ( newSent ) {
                            	sentCharOffset = aProperty.getCharOffset();
                            	newSent = false;
                            }
                		 	kwdCharOffset = aProperty.getCharOffset() - sentCharOffset; 
		                    kwdLength = aProperty.getLength();
		                    // A keyword with no other property has no lemmas, so the word itself
		                    // stands in as its lemma or stop-word entry.
		                    if ( aPropertyList.size() == 1)
		                    {
		                    	// Words shorter than two characters count as stop words, e.g. "a",
		                    	// but only when filterStw and the stop-word filter setting are
		                    	// both on.
		                    	if ( filterStw && isFilterStopwords( ) &&
                					 (  stopWords.containsKey( kwd ) || kwd.length() < 2)) {
                					 stwLemmas.put( kwd, null);
                				}
	                            else {
	                            	kwdLemmas.put( kwd, null);
			                    }
		                    }
                		}
                		else {
        					// For types 128 and 64, the position fields are not updated; the word
        					// is added to the pending sets and the hold is set, so it is flushed
        					// with the offsets already recorded.
        					kwd = aProperty.getWord();
        					if ( filterStw && isFilterStopwords( ) &&
                			  ( stopWords.containsKey( kwd ) || kwd.length() < 2)) {
                				stwLemmas.put( kwd, null);
        					}	
                			else {
	        					kwdLemmas.put( kwd, null);
                			}
		                   	slashOrHyphen = true;
                		} 
                		break;
                	}
                	case 16390: // lemma
                	{
                		// Each lemma joins the pending sets of the current keyword under the same
                		// stop-word test used for keywords.
                		lemma = aProperty.getWord();
                		if ( filterStw && isFilterStopwords( ) &&
                			  (  stopWords.containsKey( lemma ) ||  lemma.length() < 2)) {	
                			stwLemmas.put( lemma, null);
                		}
                		else {
                			kwdLemmas.put( lemma, null);
                		}
	                    break;
                	}
                	case 16395: // sentence boundary
                	{
                		// Closes the previous sentence, ending at the last keyword's relative
                		// offset plus its length, and opens the new one.
                		sentNo = aProperty.getSentNo();
                        if ( sentNo > 0 ) cntx.endSentenceByNumber( sentNo - 1, sentCharOffset,
                        													kwdCharOffset + kwdLength );
                        cntx.beginSentenceByNumber( sentNo);
                    	// The held surface word is dropped here, so lemmas still pending are
                    	// flushed later without it.
                    	kwd = null;
                    	kwdOffset = 0; 
                    	// The next sentence start is estimated as the previous end plus one; e.g.
                    	// start 0 with a last keyword at 40 of length 5 gives 46. The first
                    	// keyword of the new sentence replaces this value through newSent.
                    	sentCharOffset +=  ( kwdCharOffset + kwdLength + 1);
                    	kwdCharOffset = 0;
                   		kwdLength = 0; 
                   		newSent = true;
	            		break;
	            	}
        			default :{
	        			break;
        			}
        		}
            }
            // Tokens without a held keyword are flushed at their own end, and flushLemmas clears
            // both sets.
            if ( ! slashOrHyphen ) {
            	flushLemmas( cntx, kwdOffset, sentNo, 
	                                	kwdCharOffset, kwdLength, kwdLemmas, stwLemmas,
	                                	tokenType, kwd, origWords, extractLemmas);
            }
        }
        
        // A keyword still held after the last token would otherwise never reach the context.
        if ( slashOrHyphen ) {
        	flushLemmas( cntx, kwdOffset, sentNo, 
                                	kwdCharOffset, kwdLength, kwdLemmas, stwLemmas,
                                	tokenType, kwd, origWords, extractLemmas);
        }
        // Always closes the last sentence, numbered 0 when no boundary property was seen.
        cntx.endSentenceByNumber( sentNo, sentCharOffset, kwdCharOffset + kwdLength);
        return cntx;
    }
	
    /**
     * Prints the kind, version, path, language code and content flags of each available
     * dictionary; when none are available it prints one line and stops.
     */
    public static void testGetAvailDictionaries(){

        System.out.println("Starting the PoeLanguage.getAvailDictionaries() function test");
        System.out.println("******************************************************************************");
        Vector dicts = getAvailableDictionaries( );
        if (dicts == null) {
            System.out.println("no available dictionaries" );
            return;
        }
        System.out.println("Number of dictionaries in list is ---> " + dicts.size());

        for (int i = 0; i < dicts.size(); i++) {
            System.out.println("______________________________________________________________________________");
            System.out.println("Information on Dictionary number --> " + (i + 1));
            JlwDict aDict = (JlwDict) dicts.elementAt(i);
            System.out.println("Dictionary name is " + aDict.getName());
            if (aDict.isLegal()){
                System.out.println("Dictionary is a legal dictionary.");
            }
            else if (aDict.isMedical()){
                System.out.println("Dictionary is a medical dictionary.");
            }
            else if (aDict.isGeneral()){
                System.out.println("Dictionary is a general dictionary.");
            }

            System.out.println("Dictionary's version is " + (int) aDict.getVersion());
            System.out.println("Dictionary path is  " + aDict.getDictionaryPath());
            System.out.println("Dictionary languge code is  " + aDict.getLangCode());

            if (aDict.isStopWord() ){
                System.out.println("Dictionary's is Stop Word.");
            }

            if (aDict.isStopWordBinary() ){
                System.out.println("Dictionary's is Stop Word Binary.");
            }

            if (aDict.isAbbrevAddenda()){
                System.out.println("Dictionary's is Abbreviation flat addenda.");
            }

            if (aDict.isAbbrevBinary()){
                System.out.println("Dictionary's is Abbreviation Binary.");
            }

            if (aDict.hasHyph()){
                System.out.println("Dictionary's content has hyphenation present.");
            }

            if (aDict.hasGradeLevel()){
                System.out.println("Dictionary's content has grade level data present.");
            }

            if (aDict.hasSynonym()){
                System.out.println("Dictionary's content has synonym data present.");
            }

            if (aDict.hasPartOfSpeech()){
                System.out.println("Dictionary's content has Part of Speech data present.");
            }

            if (aDict.hasCompoundWord()){
                System.out.println("Dictionary's content has parsing table present.");
            }

            if (aDict.hasMorphology()){
                System.out.println("Dictionary's content has morphology table present.");
            }

            if (aDict.hasAlgoHyph()){
                System.out.println("Dictionary's content has algorithmic hyphenation rules present.");
            }

            if (aDict.hasPhoneticSpellAid()){
                System.out.println("Dictionary's content has phonetic rule data present.");
            }
            System.out.println("______________________________________________________________________________");
        }
        System.out.println("******************************************************************************");
        System.out.println("Done with this test");
        System.out.println("");
    }
    
    /**
     * Reads the test file with the charset of code page 850 in one read call of at most 100 * 1024
     * chars, so only what that call returns is used. It then builds a Profile from the text and
     * prints each sentence's offset and length, then each word with its sentence number, offsets
     * and weight.
     */
    public static void testParse(String stopWords, String fileName) {
    	System.out.println("Starting the PoeLanguage.parse() function test");
        System.out.println("******************************************************************************");
      	String [] dictionaries = {"d:\\juru_3.3\\dicts\\us.dic", "d:\\juru_3.3\\dicts\\us.stb", "d:\\juru_3.3\\dicts\\us.abb"};
    	PoeLanguage lang = null;
    	try {
    		lang = new PoeLanguage(
    			    readStopwordsFromList( stopWords),  (short) 850, (short) 6011, "US-english", dictionaries);
    	}
    	catch (IOException e) {
    		System.out.println( "In testParse: no stopWord file: " + stopWords + "\n" + e);
    	}
   		DataInputStream dis = null;
	    InputStreamReader isr = null;
	    char[] buff = new char[100 * 1024]; 
   		String s = null;
    	try {
   			File f = new File( fileName);
   			String enc = lang.codePageToEncoding( lang.getCodePage());
	   		System.out.println("Encoding = " + enc );
			EncodeFileDocument pfd = new EncodeFileDocument( f.getAbsolutePath(), enc); 
			BufferedReader r = new BufferedReader( pfd.createReader());
			int len = r.read( buff, 0, buff.length);
			r.close();
			if ( len > 0 ) {
				s = new String( buff, 0, len);
			}
    	}
    	catch(Exception e) {
    		System.out.println(e);
    	}
    	System.out.println( s);
    	Profile p = null;
    	try {
    		p = new Profile( s, lang, true );
    	}
    	catch(Exception e) {
    		System.out.println(e);
    	}
    	Context cntx = p.getContext();
	    Vector allSentences = cntx.getAllSentences( );
	    if ( null != allSentences ) {
	    	System.out.println("sentneces no  = " + allSentences.size() );
	    	if ( allSentences.size() != 0 ) {
		    	for (int i = 0; i < allSentences.size(); i++) {
		    		SentTerm st = (SentTerm) allSentences.elementAt(i);
		    		System.out.println("Sent offset = "+ st.getOffset()
		    		                 + " length = " + st.getLength() + " :");
		    		for ( int j = 0; j < st.getWords().size(); j++) {
		    			AutoWord aw = (AutoWord) st.getWords().elementAt(j);
						System.out.print(aw.getWord()+":(" + aw.getSentNum() + "," + aw.getWordOffset() + "),"+"(" + aw.getCharOffset() + "," + aw.getLength() + ")" + aw.getWeight() + " :: ");
					}
					System.out.println();
		    	}
	    	}
	    }
	    
	    // Releases the dictionaries opened by the constructor once the words have been printed.
	    lang.close();
    	
    	System.out.println("******************************************************************************");
        System.out.println("Done with this test");
        System.out.println("");
    }

}

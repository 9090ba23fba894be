package com.ibm.hrl.juru;

import com.ibm.hrl.juru.LanguageInterface.LanguageDescriptor;
import com.ibm.hrl.juru.LanguageInterface.StemmedLanguageDescriptor;
import com.ibm.hrl.juru.profiling.AutoWord;
import com.ibm.hrl.juru.profiling.Automaton;
import com.ibm.hrl.juru.profiling.Context;
import com.ibm.hrl.juru.profiling.QueryContext;
import com.ibm.hrl.juru.profiling.QueryPhrase;
import com.ibm.hrl.juru.profiling.SentTerm;
import com.ibm.hrl.juru.profiling.Stemmer;
import com.ibm.hrl.juru.profiling.Synonyms;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import net.sf.snowball.SnowballProgram;

/**
 * This is one implementation of the language interface
 * It makes use of the snowball stemmer algorithms
 * 
 */
public class StemmedLanguage extends Language {

    /**
     * The name of the default language.
     */
    public static final String LANG_NAME = "STEMMED: ENGLISH";

    /**
     * The class name of the used stemmer.
     */
    private String langName;

    /**
     * snowball stemmer's class.
     */
    transient
    Class stemClass;
    /**
     * Stemmer for this language.
     */
    transient
    SnowballProgram stemmer = null;
    /**
     * The method used for stemming - that translates a word into a stem.
     */
    transient
    Method stemMethod;

    public StemmedLanguage() {
	this(LANG_NAME);
    }

    /**
     * create stemmed language, using the resources given as a parameter
     * Note that for that we would need at least the stopwords file.
     * This method should be called for language that comes with no parameters.
     * @param lp 
     */
    public StemmedLanguage(LanguageParam lp) {
	this(LANG_NAME, lp);
    }

    /**
     * Create a stemmed language based on the given language.
     * If the value of "lang" is not a valid Snowball stemmer, an error is
     * printed.
     * @param lang 
     */
    public StemmedLanguage(String lang) {
	langName = lang;
	activate();
    }

    /**
     * create stemmed language, using the resources given as a parameter.
     * Note that for that we would need at least the stopwords file.
     * This method should be called for language that comes with no parameters.
     * @param lang
     * @param lp 
     */
    public StemmedLanguage(String lang, LanguageParam lp) {
	super(lp);
	langName = lang;
	activate();
    }

    /**
     * Create a stemmed language based on the given language.
     * @param lang
     * @param stopword_file static stopwords for this language.
     * @throws java.io.IOException
     */
    public StemmedLanguage(String lang, String stopword_file) 
	throws IOException {
	super(stopword_file);
	langName = lang;
	activate();
    }

    /**
     * Create a stemmed language based on the given language.
     * @param lang
     * @param stopword_file static stopwords for this language.
     * @param properNames_file static proper names for this language.
     * @throws java.io.IOException
     */
    public StemmedLanguage(String lang, String stopword_file, String properNames_file)
	throws IOException {
	super(stopword_file, properNames_file);
	langName = lang;
	activate();
    }

    /**
     * Create a stemmed language based on the given language.
     * @param lang
     * @param stopword_file The file name with the languages stop-words
     * @param properNames_file The file name with the languages proper names
     * @param syns_file The file name with saved synonyms table
     * @throws java.io.IOException
     */
    public StemmedLanguage(String lang, String stopword_file, 
	String properNames_file, String syns_file)
	throws IOException, ClassNotFoundException {

	super(stopword_file, properNames_file, syns_file);
	langName = lang;
	activate();
    }

    /**
     * Create a stemmed language based on the given language.
     * @param lang
     * @param stopWords an hashtable with static stopwords
     */
    public StemmedLanguage(String lang, Hashtable stopWords) {
	super(stopWords);
	langName = lang;
	activate();
    }

    /**
     * Create a stemmed language based on the given language.
     * @param lang
     * @param stopWords an hashtable with static stopwords
     * @param pn hashtable with static proper names for this language.
     */
    public StemmedLanguage(String lang, Hashtable stopWords, HashMap pn) {
	super(stopWords, pn);
	langName = lang;
	activate();
    }

    /**
     * Create a stemmed language based on the given language.
     * @param lang
     * @param stopWords an hashtable with static stopwords
     * @param pn hashtable with static proper names for this language.
     * @param syns synonyms for this language.
     */
    public StemmedLanguage(String lang, Hashtable stopWords, HashMap pn, Synonyms syns) {
	super(stopWords, pn, syns);
	langName = lang;
	activate();
    }

    /**
     * Create an English language
     * @param stopWords
     */
    public StemmedLanguage(Hashtable stopWords) {
	this(LANG_NAME, stopWords);
    }

    /**
     * This method is called to activate the object when it is created
     * then its featurs are inited according to the intended purpose.
     * This method should be overriden in case of not default need for the
     * use of those variaables.
     */
    public void activate() {
	try {
	    // Names starting with "STEMMED:" load no Snowball class; stemmer stays null and stem uses
	    // the built-in Stemmer.
	    if (!langName.startsWith("STEMMED:")) {
		// The language name must be a simple Snowball class name in net.sf.snowball.ext, as listed
		// by getAvailLanguages.
		stemClass = Class.forName("net.sf.snowball.ext." + langName);
		stemmer = (SnowballProgram) stemClass.newInstance();
		stemMethod = stemClass.getMethod("stem");
	    }
	} catch (Exception e) {
	    System.out.println("prblems with StemmedLanguage instantiation");
	    e.printStackTrace();
	}
    }

    /**
     * Kill all internal members in order to faciliate resource de-allocation.
     */
    public void close() {
	stopWords = null;
	properNames = null;
	syn = null;
    }

    /**
     * @return a list of stemmers.
     */
    public static Vector getAvailLanguages() {
	Vector langs = new Vector();
	// The first entry matches LANG_NAME and selects the built-in Stemmer rather than a Snowball
	// class.
	langs.addElement("STEMMED: ENGLISH");
	langs.addElement("DanishStemmer");
	langs.addElement("DutchStemmer");
	langs.addElement("EnglishStemmer");
	langs.addElement("FrenchStemmer");
	langs.addElement("GermanStemmer");
	langs.addElement("ItalianStemmer");
	langs.addElement("NorwegianStemmer");
	langs.addElement("PorterStemmer");
	langs.addElement("PortugueseStemmer");
	langs.addElement("RussianStemmer");
	langs.addElement("SpanishStemmer");
	langs.addElement("SwedishStemmer");
	return langs;
    }

    /**
     * this is a default implmentation used to get the list of availble languages
     * from the Stemmed Language implmentation.
     * @return descriptors of the available languages.
     */
    public static LanguageDescriptor[] getAvailableLanguages() {
	Vector langs = getAvailLanguages();
	StemmedLanguageDescriptor[] sld = new StemmedLanguageDescriptor[langs.size()];
	for (int i = 0; i < langs.size(); i++)
	    sld[i] = new StemmedLanguageDescriptor((String) langs.elementAt(i));

	return sld;
    }

    /**
     * used to get the name of the current language
     * @return the language name.
     */
    public String getName() {
	return langName;
    }

    /**
     * For testing purposes.
     * @param args 
     */
    public static void main(String[] args) {
	try {
	    // args[0] is the query and args[1] the stop-word list file; the English built-in stemmer
	    // is used.
	    Language lang = new StemmedLanguage(Language.readStopwordsFromList(args[1]));
	    QueryContext cntx = lang.queryTokenize(args[0]);

	    // print the words (a MUST)
	    Vector qSentences = cntx.getAllSentences();
	    System.out.println("\nWords: ");

	    if (qSentences != null && qSentences.size() > 0) { // if we found any sentences
		for (int j = 0; j < qSentences.size(); j++) { // loop on all sentences
		    SentTerm st = (SentTerm) qSentences.elementAt(j); // pointer to current sentence
		    Vector words = st.getWords(); // vector of words in this sentence
		    for (int k = 0; k < words.size(); k++)  // loop on all words in the sentence
			System.out.print(" " + ((AutoWord) words.elementAt(k)).getWord());
		}
	    }

	    // print out the "must" terms
	    System.out.println("\nmust terms: ");
	    Vector must = cntx.getMustTerms();
	    if (must != null && must.size() > 0)
		for (int j = 0; j < must.size(); j++)
		    System.out.print(" " + ((String) must.elementAt(j)));


	    // print out the "must NOT" terms
	    System.out.println("\nmust not terms: ");
	    Vector mustnot = cntx.getMustNotTerms();
	    if (mustnot != null && mustnot.size() > 0)
		for (int j = 0; j < mustnot.size(); j++)
		    System.out.print(" " + ((String) mustnot.elementAt(j)));

	    // print the phrase terms if there are exist phrases
	    System.out.println("\nphrases: ");
	    Vector phrases = cntx.getPhrases();
	    // Unlike the lists above, this is not checked for null.
	    if (phrases.size() > 0) {
		for (int j = 0; j < phrases.size(); j++) {
		    QueryPhrase qp = (QueryPhrase) phrases.elementAt(j);
		    Vector words = qp.getWords();
		    for (int k = 0; k < words.size(); k++)
			System.out.print(" " + ((AutoWord) words.elementAt(k)).getWord());
		}
	    }
	} catch (Exception e) {
	    System.out.println("problems with TestParse ");
	    e.printStackTrace();
	}

    }

    /**
     * create a parsed context based on the input buffer.
     * @param buffer - the text to be parsed.
     * @return the parsed output.
     */
    public Context parse(String buffer) {
	return parse(buffer, null);
    }

    /**
     * Parse <var>buffer</var> and return Context object.
     * @param buffer Text to be parser.
     * @param originalWords Not-firlterd-not-stemmed words in the
     *                      buffer. A list to be filled by the parser.
     * @return a parsed output.
     */
    public Context parse(String buffer, HashMap originalWords) {
	return Automaton.parse(buffer.toCharArray(), true, this, originalWords);
    }

    /**
     * This function parses one term of the document.
     * It returns the term name after filtering stop-words,
     * filtering proper-names and stemming.
     * @param word 
     * @return one term of the document.
     */
    public String parseOneTerm(String word) {
	String out = word.toLowerCase();

	// Words shorter than two characters are handled like stop words.
	if (out.length() >= 2 && !getStopWords().containsKey(out)) {
	    // Proper names are lower-cased but not stemmed.
	    if (!getProperNames().containsKey(out)) {
		String stemmedLemma = stem(out);
		if (stemmedLemma != null)
		    out = stemmedLemma; // stemmed lemma
		// if stemmedLemma is null - don't worry - the original term
		// is returned.
	    }
	} else if (this.isFilterStopwords()) {
	    // "@" keeps a placeholder in the word position, so offsets of later words do not shift.
	    out = "@"; // replace by "@" if this is a stop word.
	}

	return out;
    }

    /**
     * This function creates a context based on a input (not filtered nor 
     * stemmed) - just regular tokenization.
     * @param buffer 
     * @return the parsed output.
     */
    public Context parseOriginal(String buffer) {
	// The two false flags turn off the filtering and stemming done by parse.
	return Automaton.parse(buffer.toCharArray(), true, this, null, false, false);
    }

    /**
     * create a parsed context based on the query, and taking into
     * considaration the query specific features.
     * @param query - the query to be parsed.
     * @return the parsed output.
     */
    public QueryContext queryParse(String query) {
	return Automaton.queryParse(query.toCharArray(), this);
    }

    /**
     * Generate stem for <var>word</var>.
     * @param word non-stemmed token
     * @return  <var>word</var> stemmed.
     */
    public final String stem(String word) {
	String out = word;
	if (stemmer == null) {
	    out = Stemmer.stem(word);
	} else {
	    try {
		// The Snowball program holds state in setCurrent/getCurrent, so one shared stemmer cannot
		// stem from two threads at once.
		stemmer.setCurrent(word);
		stemMethod.invoke(stemmer);
		out = stemmer.getCurrent();
	    } catch (Exception e) {
		System.out.println("access exception to the stemmer methods");
		e.printStackTrace();
	    }
	}

	return out;
    }

    /**
     * For internal testing purpose
     * @param stopWords
     * @param fileName
     */
    static void testParse(String stopWords, String fileName) {
	System.out.println("Starting the StemmedLanguage.parse() function test");
	System.out.println("******************************************************************************");

	try {
	    Language lang = new StemmedLanguage("FrenchStemmer",
		Language.readStopwordsFromList(stopWords));
	    System.out.println("after lang creation");
	    // Only the first 100 KB of the file is read.
	    char[] buff = new char[100 * 1024];
	    String s = null;
	    try {
		File f = new File(fileName);
		EncodeFileDocument pfd = new EncodeFileDocument(f.getAbsolutePath(), "Cp1252");
		BufferedReader r = new BufferedReader(pfd.createReader());
		int len = r.read(buff, 0, buff.length);
		r.close();
		// An empty or unreadable file leaves s null, and parse then throws, which the outer catch
		// reports.
		if (len > 0)
		    s = new String(buff, 0, len);
	    } catch (Exception e) {
		System.out.println(e);
	    }

	    System.out.println(s);

	    Context cntx = lang.parse(s);

	    Vector allSentences = cntx.getAllSentences();

	    if (allSentences != null) {
		System.out.println("sentneces no  = " + allSentences.size());

		if (allSentences.size() != 0) {
		    for (int i = 0; i < allSentences.size(); i++) {
			SentTerm st = (SentTerm) allSentences.elementAt(i); // pointer to current sentence

			System.out.println("words:");
			for (int j = 0; j < st.getWords().size(); j++) {
			    AutoWord aw = (AutoWord) st.getWords().elementAt(j);
			    System.out.print(aw.getWord() + " " + aw.getWordOffset() +
				" " + aw.getSentNum() + " " +
				aw.getWeight() + " :: ");
			}
			System.out.println();
		    }
		}
	    }

	    lang.close();
	} catch (Exception e) {
	    System.out.println("problems with TestParse ");
	    e.printStackTrace();
	}

	System.out.println("******************************************************************************");
	System.out.println("Done with this test");
	System.out.println("");
    }

}

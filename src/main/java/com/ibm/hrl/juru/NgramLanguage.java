package com.ibm.hrl.juru;

import com.ibm.hrl.juru.LanguageInterface.LanguageDescriptor;
import com.ibm.hrl.juru.LanguageInterface.NgramLanguageDescriptor;
import com.ibm.hrl.juru.profiling.AutoWord;
import com.ibm.hrl.juru.profiling.Automaton;
import com.ibm.hrl.juru.profiling.Context;
import com.ibm.hrl.juru.profiling.QueryContext;
import com.ibm.hrl.juru.profiling.QueryPhrase;
import com.ibm.hrl.juru.profiling.SentTerm;
import com.ibm.hrl.juru.profiling.Synonyms;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
* This class implements many of the functionalities required by Language.
* It defines N-Gram language.
*
* In addition to the attributes of Language,
* this class uses two additional attributes:
* <ul>
* <li> N_SIZE: window size <li>
* <li> SENT_SIZE: maximal size of sentence <li>
* </ul>
*/

public class NgramLanguage extends Language {
  
  // names of the language
  public static final String LANG_NAME = "N-GRAM";
  // default requirement for all sentences. can be reset by setSentenceSize.
  private static short SENT_SIZE = 64;
  // default window size 
  public static final short DEFAULT_WIN_SIZE = 3;
  // window size for the Language. can be reset by setWinSize(short win)
  short N_SIZE = 3;

  // constructors

  /** 
  * default constructor
  */
  public NgramLanguage() {
  }
 
  /**
  * updates all the attributes of the given Language
  *
  * @param      lp  LanguageParams to be loaded
  */ 
  public NgramLanguage(LanguageParam lp) {
    super(lp);
  }

  /**
  * constructor - updates all the attributes of the given Language
  *
  * @param      lp  LanguageParams to be loaded
  * @param      win  window size as String
  */ 
  public NgramLanguage(LanguageParam lp, String win) {
    super(lp);
    // Throws NumberFormatException if win is not a valid short.
    N_SIZE = new Short(win).shortValue();
  }
 
  /**
  * constructor - updates all the attributes of the given Language
  *
  * @param      lp  LanguageParams to be loaded
  * @param      win  window size 
  */ 
  public NgramLanguage(LanguageParam lp, short win) {
    super(lp);
    N_SIZE = win;
  }
      

  /**
  * constructor
  *
  *
  * @param stopword_file the list of stopwords (in UTF8 encoding).
  *
  * @exception      IOException
  */
  public NgramLanguage(String stopword_file) throws IOException {
    super(stopword_file);
  }

  /**
  * constructor
  *
  *
  * @param stopword_file file with a list of stopwords (in UTF8 encoding)
  * @param properNames_file file with a list of properNames (in UTF8 encoding).
  *
  * @exception      IOException
  */
  public NgramLanguage(String stopword_file, String properNames_file) 
    throws IOException {
    super(stopword_file, properNames_file);
  }
  
  /**
  * constructor
  *  
  *
  * @param stopword_file file with a list of stopwords (in UTF8 encoding)
  * @param properNames_file file with a list of properNames (in UTF8 encoding)
  * @param synonyms_file file with a list of synonyms (in UTF8 encoding)
  *
  * @exception      IOException
  */
  public NgramLanguage(String stopword_file, String properNames_file, String synonyms_file) 
    throws IOException, ClassNotFoundException {
    super(stopword_file, properNames_file, synonyms_file);
  }
          

  /**
  * constructor
  *
  * @param stopWords Hashtable containing STOPWORDS
  *
  */ 
  public NgramLanguage(Hashtable stopWords) {
    super(stopWords);
  }


  /**
  * constructor
  *
  * @param stopWords Hashtable containing STOPWORDS
  * @param pn Hashtable containing PROPERNAMES
  *
  */ 
  public NgramLanguage(Hashtable stopWords, HashMap pn) {
    super(stopWords, pn);
  }


  /**
  * constructor
  *
  * @param stopWords Hashtable containing STOPWORDS
  * @param pn Hashtable containing PROPERNAMES
  * @param syn the synonyms holder
  *
  */ 
  public NgramLanguage(Hashtable stopWords, HashMap pn, Synonyms syn) {
    super(stopWords, pn, syn);
  }

  public void activate() {
  }
  
  /** clean the word: change empty spaces to underscore
  *
  * @param s the word to clean
  *
  */
  private String clean(String s) {
    // Output is never longer than the input, because each whitespace run becomes at most one
    // underscore. An empty string throws here, but trimmed windows that start on a letter are
    // never empty.
    char[] out = new char[s.length()];
    char prev_c = s.charAt(0);
    
    out[0] = prev_c;
    int j=1;
    for (int i=1; i<s.length(); i++) {
      char c = s.charAt(i);
	// Leading whitespace after the first character collapses: "a  b" becomes "a_b".
	if (Character.isWhitespace(c)) {
	  if (!Character.isWhitespace(prev_c)) {
	    out[j++] = '_';
	  }
	}
	else {
	  out[j++] = c;
	}
	prev_c = c;
    }
    return new String(out, 0, j);
  }
  

  /**
   * Drops the word tables; this object should not be used to parse with stopword filtering
   * afterwards.
   */
  public void close() {
    stopWords = null;
    properNames = null;
    syn = null;
  }


  /**
  * check whether the character at i ends a sentence: the end of the buffer,
  *  or a fullstop, ! or ? immediately followed by a whitespace
  */
  private boolean eos(char[] p, int i) {
      // Any index at or past the last character counts as end of sentence, so the final window
      // always closes a sentence.
      if (i >= p.length - 1
          || Character.isWhitespace (p[i + 1])
          && (p[i] == '.' || p[i] == '!' || p[i] == '?'))
          return true;
      return false;
  }


  /**
  * returns the names of the languages available, in a form appropriate for
  * presenting as choices in the GUI
  */
  public static LanguageDescriptor[] getAvailableLanguages() {
    NgramLanguageDescriptor[] nld = { new NgramLanguageDescriptor() };
    return nld;
  }


  /**
  * returns the name of the Language
  *
  * @return String representing the name 
  */ 
  public String getName() {
     return LANG_NAME;
  }

  
  /**
  * returns the maximal size of sentence
  *
  * @return short representing the size 
  */ 
  public static short getSentenceSize() {
     return SENT_SIZE;
  }

  
  /**
  * returns the size of this Window
  *
  * @return short representing the size 
  */ 
  public short getWinSize() {
     return N_SIZE;
  }
  
  
  /**
  * main function for test purpose
  *
  *
  */
  public static void main(String[] args) {
    try {
      Language lang = new NgramLanguage(Language.readStopwordsFromList(args[1]));

      QueryContext cntx = lang.queryTokenize(args[0]);
      Vector qSentences = cntx.getAllSentences();

      System.out.println("\nWords: ");
      if ((qSentences != null) && (qSentences.size() > 0)){
 	for (int j=0; j<qSentences.size(); ++j) {
	  SentTerm st = (SentTerm) qSentences.elementAt(j);
	  Vector words = st.getWords();
	  for (int k=0; k<words.size(); ++k) {
	    System.out.print(" "+((AutoWord) words.elementAt(k)).getWord());
	  }
	}
      }
      
      System.out.println("\nmust terms: ");
      Vector must = cntx.getMustTerms();
      if ((must != null) && (must.size() > 0)) {
	for (int j=0; j<must.size(); ++j) {
	  String s = (String) must.elementAt(j);
	  System.out.print(" " + s);
	}
      }
      System.out.println("\nmust not terms: ");
      Vector mustnot = cntx.getMustNotTerms();
      if ((mustnot != null) && (mustnot.size() > 0)){ 
	for (int j =0; j<mustnot.size(); ++j) {
	  String s = (String) mustnot.elementAt(j);
	  System.out.print(" " + s);
	}
      }
      
      System.out.println("\nphrases: ");
      Vector phrases = cntx.getPhrases();
      // Unlike the other lists, phrases is used without a null check.
      if (phrases.size() > 0) {
	for (int j=0; j<phrases.size(); ++j) {
	  QueryPhrase qp = (QueryPhrase) phrases.elementAt(j);
	  Vector words = qp.getWords();
	  for (int k=0; k<words.size(); ++k) {
	    System.out.print(" "+((AutoWord) words.elementAt(k)).getWord());
	  }
	}
      }
    }  catch(Exception e) {
      System.out.println("problems with TestParse ");
      e.printStackTrace();
    }
  }


  /**
  * Parses a single document.
  * @param  s  String that represents the document
  * @return  Context of the parsed document
  */
  public Context parse(String s) {
    return parse(s, null);
  }
  

  /**
  * Parses a single document.
  * @param  s  String that represents the document
  * @param  originalWords a map, to which words and their originals are to be added
  * @return  Context of the parsed document
  */

  public Context parse(String s, HashMap originalWords) {
    Context cntx = new Context(this);
    // Null or empty input gives an empty Context without parsing; originalWords is never filled.
    if ((s == null) || (s.length() == 0)) {
      return cntx;
    }
    return realParse(s, cntx);
  }

  /** 
  * parse one term in a Query: lowercases it and pads it on the left
  * with spaces up to the window size
  *
  * @param word,String  a term that is added to Query
  */

  public String  parseOneTerm(String word) {
    // Pads on the left, not the right, so "ab" with N_SIZE 3 becomes " ab". Words at least as long
    // as the window are only lowercased.
    int k = N_SIZE - word.length();
    if (k > 0) {
      StringBuffer ret = new StringBuffer();
      for (int i=0; i<k; ++i) {
	ret.append(' ');
      }
      ret.append(word.toLowerCase());
      return ret.toString();
    }
    return word.toLowerCase();
  }
  
/** parse the buffer with the Automaton
*
* @param  buffer  String that represents the document
* @return  Context of the parsed document
*
*/

  public Context parseOriginal(String buffer) {
    return Automaton.parse(buffer.toCharArray(), true, 
                                   this, null, false, false);
  }


  /**
  * Parses a single query.
  * @param  query  String that represents the query
  * @return  Context of the parsed query
  */

  public QueryContext queryParse(String query) {
    QueryContext cntx = new QueryContext(this);
    return (QueryContext) realParse(query, cntx);
  }
  

  /**
  * Parses the query. 
  * This function is also used for parsing a regular document.
  *
  * @param  s  String that represents the document/query
  * @param  cntx  Context or QueryContext that describe the document/query
  * @return  Context representing the document or QueryContext 
  *          representing the query
  */

  private Context realParse(String s, Context cntx) {
    char[] parsed = s.toLowerCase().toCharArray();
    // Pads input shorter than the window with trailing spaces, so at least one window fits and the
    // loop runs once; "ab" with N_SIZE 3 becomes "ab ".
    if (parsed.length < N_SIZE) {
            char[] p = new char[N_SIZE];
	    for (int i=0; i<parsed.length; ++i) {
	      p[i] = parsed[i];
	    }
	    for (int i=parsed.length;i<N_SIZE; ++i) {
	      p[i] = ' ';
	    }
	    parsed = new char[N_SIZE];
	    System.arraycopy(p,0,parsed,0,N_SIZE);
    }

  int wordCount = 0;
  int sentNo = 0;
  int wordOffset = 0;
  int sentCharOffset = 0;
  cntx.beginSentenceByNumber(sentNo);

  int i = 0;
    // Slides one character at a time, so each window of N_SIZE characters is a word; with N_SIZE
    // 3, "cats" yields "cat" and "ats". The bound keeps the last window inside the buffer.
    while (i <= parsed.length - N_SIZE ) {
	// A window must start on a letter or digit; windows starting on space or punctuation are
	// skipped, so a gram never begins with a blank.
	if (Character.isLetterOrDigit(parsed[i])){
	  // Trailing blanks are trimmed, so a window that runs past a word's end gives a shorter gram;
	  // "ab c" with N_SIZE 3 gives "ab" from the first window.
	  String sWord = (new String(parsed, i, N_SIZE)).trim();
	  String word = clean(sWord);
	  if (word != null && word.length()> 0) {
	    // A stopword still takes a word position as "@", so the offsets of later words stay the
	    // same as when stopwords are kept.
	    if (isFilterStopwords()&& stopWords.containsKey(word)) {
	      // hole in case stopword here. 
	      cntx.addWord("@", wordOffset, sentNo, i - sentCharOffset, N_SIZE); 
	      // add 1 word. Otherwise word offset wrong
	    }   
	    else { // otherwise (no stopword) add this word to context:
	      cntx.addWord(word, wordOffset, sentNo, i - sentCharOffset, N_SIZE);
	    }
	    wordOffset++;
	    wordCount++;

	    // i.e. we have eos and some words in this sentence,
	    // or we've done enough words in the sentence:
	    if (!eos(parsed, i + N_SIZE - 1) && wordOffset < SENT_SIZE) {
	      ++i;
	      continue;
	    }
	    else {
	      // Sentence length runs from the sentence start to the end of the closing window.
	      cntx.endSentenceByNumber(sentNo++, 
				       sentCharOffset, 
					i - sentCharOffset + N_SIZE);
	      // After a sentence ends, scanning jumps past the whole closing window, so no gram spans
	      // two sentences.
	      i = i + N_SIZE;
	      cntx.beginSentenceByNumber(sentNo);
	      wordOffset = 0;
	      sentCharOffset=i;
	    }
	  }  
	  else { ++i;}
	}
	else { ++i;} 
      }

  // Always closes the last open sentence, even if it holds no words, over the rest of the buffer.
  cntx.endSentenceByNumber(sentNo, sentCharOffset, parsed.length - sentCharOffset);
  return cntx;
  }


  /**
  * sets the maximal size, in words, of a sentence
  *
  * @param s the maximal size, in words, of a sentence
  */
  public static void setSentenceSize(short s) {
    // SENT_SIZE is static, so this changes the limit for every NgramLanguage instance, not only
    // this one.
    SENT_SIZE = s;
  }

  /**
  *  sets the size of this Window.
  *
  * @param n windows size
  */ 
  public void setWinSize(short n) {
   
      // No check on n; zero or less makes realParse build empty windows.
      N_SIZE = n;
  }
    

  /** 
  * test parse function for NgramLanguage
  *
  * @param stopWords File with list of stopwords
  * @param fileName File to be parsed
  */ 
  public static void testParse(String stopWords, String fileName){
    System.out.println("Starting the NgramLanguage.parse() function test");
    System.out.println("******************************************************************************");
    
    NgramLanguage lang=null;
    try {
      lang= new NgramLanguage(Language.readStopwordsFromList(stopWords));
    } catch (IOException e) {
      System.out.println("In testParse: no stopWord file: "+stopWords+"\n"+e);
    }

    DataInputStream dis = null;
    InputStreamReader isr = null;
    // Only the first 102400 characters of the file are read and parsed.
    char[] buff = new char[102400];
    String s = null;
    try {
      File f = new File(fileName);
      TextFileDocument efd = new TextFileDocument(f.getAbsolutePath());
      BufferedReader r = new BufferedReader(efd.createReader());
      int len = r.read(buff,0,buff.length);	
      r.close();
      if (len>0) {
	s = new String (buff, 0, len);
      }
    } catch (Exception e) {
      System.out.println(e);
    }

    // If the stopword file failed to load, lang is null here and this throws.
    Context cntx = lang.parse(s);
    
    System.out.println(s+"\n\n");
    Vector allSentences = cntx.getAllSentences();
    if (allSentences!=null) {
      System.out.println("sentneces no  = "+allSentences.size());
      if (allSentences.size()!=0) {
	for (int i=0; i<allSentences.size(); i++) {
	  SentTerm st = (SentTerm) allSentences.elementAt(i);
	  System.out.println("words no: "+ st.getWords().size()+
		" Sent offset ="+st.getOffset()+
		" Sent length = "+st.getLength());
	  for (int j=0; j<st.getWords().size(); j++) {
	    AutoWord aw = (AutoWord) st.getWords().elementAt(j);		
	    System.out.print(aw.getWord()+" "+aw.getWordOffset()+
		" "+aw.getCharOffset()+" "+aw.getSentNum()+":: ");
	  }
	  System.out.println();
	}
      }
    }
    
    lang.close();
    System.out.println("******************************************************************************");
    System.out.println("Done with this test");    
    System.out.println();
  }
}

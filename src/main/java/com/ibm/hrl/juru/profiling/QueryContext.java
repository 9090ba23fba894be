/*
 * Collects the words of a search query into sentence terms and sorts out operator-marked terms.
 * endWord and the two addWord overloads each take one finished token. endWord strips a leading
 * plus or minus operator, turns stop words into a closed "@" placeholder, stems other words that
 * are not proper names when stemming is on, and appends an AutoWord to the current SentTerm. Must
 * terms are appended and also listed in mustTerms, while must-not terms go only to mustNotTerms
 * and never enter a sentence. addPhrases works apart from this, turning whole phrase strings into
 * QueryPhrase objects kept in allPhrases.
 */
package com.ibm.hrl.juru.profiling;

import com.ibm.hrl.juru.AbstractQuery;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.StemmedLanguage;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class QueryContext extends Context {

	public static final int TYPE_SIMPLE = 0;

	public static final int TYPE_MUST = 1;

	public static final int TYPE_MUST_NOT = 2;

	/**
	 * QueryPhrase objects built by addPhrases, in input order; nothing in this class clears it.
	 */
	Vector allPhrases = new Vector();

	/**
	 * Must words as finally stored, after operator stripping and stemming, so they match the text
	 * of the sentence's AutoWord entries; stop words never reach it.
	 */
	Vector mustTerms = new Vector();

	/**
	 * Must-not words, kept only here; a must-not stop word is recorded as "@".
	 */
	Vector mustNotTerms = new Vector();

	public QueryContext(Language lang) {
		super(lang);
	}

	public QueryContext(Language lang, HashMap notStemmedWords) {
		super(lang, notStemmedWords);
	}

	public QueryContext(Language lang, HashMap notStemmedWords, boolean stemm, boolean filterStw) {
		super(lang, notStemmedWords, stemm, filterStw);
	}

	/**
	 * parses the given phrases and adds them as query phrases, marked as must or must not
	 * according to a leading operator
	 * @param phrases
	 */
	public void addPhrases(Vector phrases){
		for (int i=0; i<phrases.size(); i++){
			int type = TYPE_SIMPLE;
			String phrase = (String)phrases.elementAt(i);
			//ignore illegal/very short phrases (for instance, single '+'or '-')
			if (phrase.length()>2){
				// Only the first character is tested, so at most one leading operator is removed.
				if (isPlusOperator(phrase.charAt(0))){
					type = TYPE_MUST;
					phrase = phrase.substring(1);
				}
				else if (isMinusOperator(phrase.charAt(0))){
					type = TYPE_MUST_NOT;
					phrase = phrase.substring(1);
				}
				// Words are read back from the Context that lang.parseOriginal returns; nothing
				// here adds them to this context's sentences or must lists.
				Context cntx = lang.parseOriginal(phrase);
				Vector qSentences = cntx.getAllSentences();
				// A phrase that yields no sentences is dropped without a QueryPhrase.
				if (qSentences!=null && qSentences.size()>0){
					// The operator type goes in the second constructor argument; the first is
					// always TYPE_SIMPLE.
					QueryPhrase qp = new QueryPhrase(TYPE_SIMPLE, type);
					// Words of every sentence of the phrase are concatenated into the one
					// QueryPhrase.
					for (int j=0; j<qSentences.size(); j++){
						SentTerm st = (SentTerm)qSentences.elementAt(j);
						Vector words = st.getWords();
						if (words.size()>0){
							AutoWord aw = (AutoWord)words.elementAt(0);
							int wordOffset = aw.getWordOffset();
							qp.words.add(aw);
							// Within a sentence a later word is kept only if its word offset is
							// strictly greater than the last kept one, so entries sharing an
							// offset keep only the first; e.g. offsets 0, 1, 1, 2 keep three
							// words.
							for (int k=1; k<words.size(); k++){
								AutoWord aw1 =(AutoWord)words.elementAt(k);
								if (wordOffset < aw1.getWordOffset()){
									qp.words.add(aw1);
									wordOffset = aw1.getWordOffset();
								}
							}
						}
					}
					allPhrases.add(qp);
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.hrl.juru.profiling.Context#addWord(java.lang.String, int, int, int, int)
	 */
	public void addWord(String word, int offsetNo, int sentNo, int charOffset, int length) {
		// "@" is stored as a closed word and every other word as open, always with status 0.
		boolean open=true;
		if (word.equals("@")){
			open=false;
		}
		sentTerm.words.addElement(new AutoWord(word, charOffset, offsetNo, sentNo, length, 0, open));
	}

	/* (non-Javadoc)
	 * @see com.ibm.hrl.juru.profiling.Context#addWord(java.lang.String, int, int, int, int, float, int)
	 */
	public void addWord(String word, int offsetNo, int sentNo, int charOffset, int length, float weight, int tokenType) {
		boolean open=true;
		if (word.equals("@")){
			open=false;
		}
		// token type 2 marks a must-not term, 1 a must term
		else if (tokenType != 2){
			// Any token type other than 2 is stored with the given weight; only type 1 is also
			// listed in mustTerms.
			sentTerm.words.addElement(new AutoWord(word, charOffset, offsetNo, sentNo, length, 0, open,weight));
			if (open && tokenType == 1){
				mustTerms.add(word);
			}
		}
		else{
			// Must-not words are not added to the sentence, so they get no AutoWord entry.
			mustNotTerms.add(word);
		}

	}

    public final void endWord(int pos) {

    	int type=TYPE_SIMPLE;
        // Nothing has been gathered since the last word ended, so there is no token and the
        // counters stay as they are.
        if ( placeInWord == 0 )
            return;
        Hashtable stoplist = lang.getStopWords();        
        HashMap properNames = lang.getProperNames();
        boolean open=true;
        String word = new String ( currentWord, 0, placeInWord );
        // A one-character token becomes a closed "@" placeholder with type TYPE_SIMPLE, whether or
        // not it is an operator.
        if (word.length()<2){//skip leading '+','-' signes
        	word = "@";
        	open=false;
        }
        else{
	        // The operator is removed before the stop-list and proper-name lookups, so those see
	        // the bare word; a must-marked stop word therefore ends as "@" and is not listed in
	        // mustTerms.
	        if (isPlusOperator(word.charAt(0))){
	        	type = TYPE_MUST;
	        	word = word.substring(1);
	        }
	        else if (isMinusOperator(word.charAt(0))){
	        	type = TYPE_MUST_NOT;
	        	word = word.substring(1);
	        }
	        if (stoplist.containsKey(word)) {
	            hasStopWord = true;
	            word = "@";
	            open=false;
	        } else if (!properNames.containsKey(word)) {
	        	if (stemm) {
		            // With stemm set, lang must be a StemmedLanguage or this cast throws
		            // ClassCastException; a null stem leaves the word as typed and skips
		            // updateStemmer.
		            String stemmedLemma = ((StemmedLanguage) lang).stem(word);
		            if (stemmedLemma != null) {
		            	updateStemmer(stemmedLemma, word);
		                word = stemmedLemma;
		            }
		        }
	       }
        }
	    if (type != TYPE_MUST_NOT){
			// The character offset is stored relative to the current sentence start, and the
			// length is placeInWord, the raw count that still includes any stripped operator.
			sentTerm.words.addElement(new AutoWord(word, begWordOffset - currSentOffset, currWord, currSent, placeInWord, wordStatus, open));
			if (open && type == TYPE_MUST){
				mustTerms.add(word);
			}
	    }
        else{
        	// currWord still advances below for a must-not word, so the next word's number skips
        	// over it.
        	mustNotTerms.add(word);
        }
	    placeInWord = 0;
        wordStatus = 0;
        currWordOffset = 0;
        // a sentence holds at most 64 words
        if ((++currWord) >= 64) {
            endSentence(pos);
            beginSentence(pos);
        }
    }

    /**
     * Returns the live vector, not a copy, so changes by callers show up in this context; the same
     * holds for the two getters below.
     */
    public Vector getMustNotTerms() {
    	return mustNotTerms;
    }

	public Vector getMustTerms() {
		return mustTerms;
	}

	public Vector getPhrases(){
		return allPhrases;
	}

	/**
	 * The operator characters come from AbstractQuery, so changing them there changes how both
	 * words and phrases are split here.
	 */
	public static final boolean isMinusOperator(char c) {
		return c == AbstractQuery.getMinusOperator();
	}

	public static final boolean isOperator(char c) {
		return ((c == AbstractQuery.getPlusOperator()) || (c == AbstractQuery.getMinusOperator()));
	}

	public static final boolean isPlusOperator(char c) {
		return c == AbstractQuery.getPlusOperator();
	}

}

/*
 * Accumulates the tokens and sentences produced by the automaton. Characters collect in a fixed
 * 64-slot buffer, and endWord turns them into one or two AutoWord entries in the current SentTerm,
 * either as a closed "@" placeholder for filtered stopwords or as a stemmed form. endSentence
 * moves a non-empty SentTerm into allSentences and records its offset and length under its
 * sentence number. A sentence is forced closed after 64 words.
 */
package com.ibm.hrl.juru.profiling;

import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.StemmedLanguage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class Context {
	boolean stemm = true;
	boolean filterStopwords = true;
	HashMap notStemmedWords = null;	
	/**
	 * Characters of the word being built; placeInWord counts them, and overflow() stops writes at
	 * MAXWORD, so longer input is cut to 64 characters.
	 */
	char[] currentWord = new char[MAXWORD];
	int placeInWord = 0;
	int wordStatus = STATUS_NO_DIGIT;
	int currWord = 0;
	int currWordOffset = 0;
	int begWordOffset = 0;
	int currSent = 0;
	int currSentOffset = 0;
	SentTerm sentTerm = new SentTerm(0);
	Vector allSentences = new Vector();
	char bound = 0;
	public final static int MAXWORD = 64;
	public final static int MAX_WORDS_IN_SENT = 64;

	static final int STATUS_NO_DIGIT = 0;
	static final int STATUS_STARTS_DIGIT = 1;
	static final int STATUS_CONTAINS_DIGIT = 2;
	boolean hasStopWord = false;
	ArrayList sentenceOffsets = new ArrayList();
	ArrayList sentenceLengths = new ArrayList();

	Language lang;

	public Context(Language lang) {
		this.lang = lang;
	}

	public Context(Language lang, HashMap notStemmedWords) {
		this(lang);
		this.notStemmedWords = notStemmedWords;					
	}

	public Context(Language lang, HashMap notStemmedWords, boolean stemm, boolean filterStw) {
		this(lang);
		this.notStemmedWords = notStemmedWords;
		this.stemm = stemm;
		this.filterStopwords = filterStw;				
	}

	public final void addBoundary(int pos) {
		if (overflow()) return;
		if (placeInWord == 0)
			begWordOffset = pos;

		currentWord[placeInWord++] = bound;
	}

	public final void addCharacter(char c, int pos) {
		if (overflow()) return;
		if (placeInWord == 0)
			begWordOffset = pos;

		currentWord[placeInWord++] = c;
		currWordOffset = pos;
	}

	public final void addDigit(char c, int pos) {
		addCharacter(c, pos);
		// Runs after addCharacter so the status ends as contains-digit, overwriting any
		// starts-digit status set by the first digit.
		wordStatus = STATUS_CONTAINS_DIGIT;
	}

	public final void addDot(int pos) {
		if (overflow()) return;

		if (placeInWord == 0)
			begWordOffset = pos;

		currentWord[placeInWord++] = '.';
	}

	public final void addHyphen(int pos) {
		if (overflow()) return;

		if (placeInWord == 0)
			begWordOffset = pos;

		currentWord[placeInWord++] = '-';
	}

	public final void addLetter(char c, int pos) {
		addCharacter(c, pos);
	}

	public void addSentenceLength(int sentNum, Integer length)
	{
		// ArrayList.add at an index throws if sentNum exceeds the current size; endSentence passes
		// the next free index, so it appends.
		sentenceLengths.add(sentNum, length);
	}

	public void addSentenceOffset(int sentNum, Integer offset)
	{
		sentenceOffsets.add(sentNum, offset);
	}

	public final void addStartingDigit(char c, int pos) {
		addCharacter(c, pos);
		wordStatus = STATUS_STARTS_DIGIT;
	}

	public void addWord(String word, int offsetNo, int sentNo, int charOffset, int length) {
		boolean open = true;
		// The "@" placeholder is marked closed, as endWord does for filtered stopwords, and status
		// 0 is the no-digit value.
		if (word.equals("@"))
			open = false;
		sentTerm.words.addElement(new AutoWord(word, charOffset, offsetNo, sentNo, 
											   length, 0, open));

	}

	public void addWord(String word, int offsetNo, int sentNo, int charOffset, int length, float weight, int tokenType) {
		boolean open = true;
		if (word.equals("@"))
			open = false;
		sentTerm.words.addElement(new AutoWord(word, charOffset, offsetNo, sentNo, 
											length, 0, open, weight));

	}

	public final void beginSentence(int pos) {
		sentTerm = new SentTerm(pos);
		currSentOffset = pos;
		currWordOffset = 0;
	}

	public final void beginSentenceByNumber(int currSent) {
		sentTerm = new SentTerm(currSent);
	}

	public final void checkAbbreviation(char c, int pos) {
		// For example, "dr" followed by a dot and a space gives the token "dr." and the sentence
		// continues. "end" followed by a dot and a space closes the sentence instead.
		if (Abbreviations.isAbbr(currentWord, placeInWord)) {
			addDot(pos);
			endWord(pos);
		}
		else {
			endWord(pos);
			endSentence(pos);
			beginSentence(pos); 
		}
	}
	
	public final void endSentence(int pos) {
		// Length runs from the sentence start to pos. A sentence with no words is dropped and
		// currSent is not advanced, so sentence numbers stay consecutive.
		sentTerm.length = pos - currSentOffset;
		if (sentTerm.words.size() > 0)
		{
			allSentences.addElement(sentTerm);
			addSentenceOffset(currSent, new Integer(currSentOffset));
			addSentenceLength(currSent, new Integer(pos - currSentOffset));
			currSent++;
		}

        
		currWord = 0;
	}

	public final void endSentenceByNumber(int currSent) {
		if (sentTerm.words.size() > 0)
		{
			allSentences.addElement(sentTerm);
		}
		addSentenceOffset(currSent, new Integer(currSent));
	}

	public final void endSentenceByNumber(int currSent, int sentOffset, int sentLength) {
		sentTerm.offset = sentOffset;
		sentTerm.length = sentLength;
		allSentences.addElement(sentTerm);
		addSentenceOffset(currSent, new Integer(sentOffset));
		addSentenceLength(currSent, new Integer(sentLength));
	}

	public void endWord(int pos) {
		if (placeInWord == 0)
			return;

		Hashtable stoplist = lang.getStopWords();
		HashMap properNames = lang.getProperNames();
	
		boolean saved = false;

		boolean open = true;
		String word = new String(currentWord, 0, placeInWord);

		String stemmedLemma = null;

		// With original-word extraction on, the surface form is stored first and saved is set, so
		// any stemmed form becomes a second entry with the same word index.
		if (lang.isExtractOriginalWords()) {
			saved = true;
			sentTerm.words.addElement(new AutoWord(word, begWordOffset - currSentOffset, 
													currWord, currSent, placeInWord, 
													wordStatus, open)); // saves the non stemmed form
		}

		// Single-character words and stoplist hits become "@" only when both this context and the
		// language enable filtering; otherwise they are kept unchanged.
		if (word.length() < 2 || stoplist.containsKey(word)) {
			if (filterStopwords && lang.isFilterStopwords()) {
				word = "@";
				open = false;
			}
		}
		else if (stemm && !properNames.containsKey(word)) {
			// The cast requires lang to be a StemmedLanguage whenever stemming is on and a word
			// reaches this point; otherwise it throws ClassCastException.
			stemmedLemma = ((StemmedLanguage) lang).stem(word);
			if (stemmedLemma != null && !stemmedLemma.equals(word))
			{
				updateStemmer(stemmedLemma, word);
				saved = true;
				sentTerm.words.addElement(new AutoWord(stemmedLemma, begWordOffset - currSentOffset, 
													currWord, currSent, placeInWord, 
													wordStatus, open)); // saves the stemmed form

			}
		}

		if (!saved)	// the token is a stopword or was not stemmed
			sentTerm.words.addElement(new AutoWord(word, begWordOffset - currSentOffset, 
													currWord, currSent, placeInWord, 
													wordStatus, open));
		
		placeInWord = 0;
		wordStatus = STATUS_NO_DIGIT;
		currWordOffset = 0;

		currWord++;
		// Caps a sentence at MAX_WORDS_IN_SENT: the 64th word closes it and opens a new one at the
		// same position.
		if (currWord >= MAX_WORDS_IN_SENT) {
			endSentence(pos);
			beginSentence(pos);			
		}

	}

	public Vector getAllSentences() {
		return allSentences;
	}

	public String getDecadeTerm() {
		Vector qSentences = getAllSentences();
		if (qSentences != null && qSentences.size() > 0) {
			for (int i = 0; i < qSentences.size(); i++) {
				SentTerm st = (SentTerm) qSentences.elementAt(i);
				Vector words =  st.getWords();
				for (int j = 0; j < words.size(); j++) {
					AutoWord aw = (AutoWord) words.elementAt(j);
					String word = aw.getWord();
					// Matches a five-character decade token such as "1990s": a first character of
					// 1 or 2, two digits, then "0s". The first match across all sentences and
					// entries wins.
					if (word.length() == 5 
							 && (word.startsWith("1") || word.startsWith("2"))
							 && Character.isDigit(word.charAt(1))
						 	 && Character.isDigit(word.charAt(2))
							 && word.endsWith("0s"))
						 return word;
				}
			}
			return null;
		}
		return null;
	}

	public ArrayList getSentenceLengths() {
		return sentenceLengths;
	}
	
	public ArrayList getSentenceOffsets() {
		return sentenceOffsets;
	}

	public final void handleBoundary(char c, int pos) {
		// Only remembers the mark; it joins the word later through addBoundary if a letter or
		// digit follows.
		bound = c;	

		currWordOffset = pos;
	}

	public void handleDigitAfterHyphen(char c, int pos) {
		// Fewer than three characters before the hyphen keeps one token, e.g. "ab-12", while
		// "abcd-12" splits into "abcd" and "12".
		if (placeInWord < 3) {
			addHyphen(pos);	
			addDigit(c, pos);	
		}
		else {
			endWord(pos);
			addStartingDigit(c, pos);	
		}
	}

	public void handleLetterAfterHyphen(char c, int pos) {
		// The same three-character rule applies: "co-op" stays whole, while "well-known" becomes
		// "well" and "known".
		if (placeInWord < 3)
			addHyphen(pos);
		else
			endWord(pos);

		addCharacter(c, pos);
	}

	public boolean hasStopWords() {
		return hasStopWord;
	}

	public final boolean overflow() {
		return placeInWord >= MAXWORD;
	}
	
	public void updateStemmer(String stemmedLemma, String word) {
		if (notStemmedWords != null)
		{
			// updates the map notStemmedWords, the values
			// are the shortest words (stemmed) that serve as roots
			// the map is an instance field
				
				String old = (String) notStemmedWords.get(stemmedLemma);
				// Keeps the shortest surface word seen for each stem. For stem "run", "running" is
				// stored first, then "runs" replaces it because 4 is less than 7.
				if (old == null) {
					if (stemmedLemma.length() < word.length() ||
						(stemmedLemma.length() == word.length() &&
						 (stemmedLemma.compareTo(word) != 0)))
						notStemmedWords.put(stemmedLemma, word);
				}
				else {
					// there's an old value; we'll replace it 
					// if our candidate (word) has a length 
					// which is shorter than it
					if (word.length() < old.length()) {
						// if there's a word which equals the stemmed word
						// we'll remove it from the map
						if (word.compareTo(stemmedLemma) == 0)
							notStemmedWords.remove(stemmedLemma);
						else
							notStemmedWords.put(stemmedLemma, word);
					}
				}
		}
	}

}

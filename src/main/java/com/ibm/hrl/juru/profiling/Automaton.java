/*
 * Tokenizes a character buffer into words and sentences with a finite-state machine. The dic table
 * sorts each character into a TYPE_ class, and the transition for the current state and that class
 * is looked up. Its one or two actions then run against a Context, which builds the word and
 * sentence records. The tables are built once in the static initializer and shared by all parses,
 * while each parse call creates its own Context, so per-parse state lives there. After the last
 * character, a pending dot is resolved and the final word and sentence are flushed.
 */
package com.ibm.hrl.juru.profiling;

import com.ibm.hrl.juru.Language;

import java.util.HashMap;

public class Automaton {
	
/**
 * possible type of charaters
*/
	protected final static int TYPE_DIGIT = 0;
	protected final static int TYPE_LETTER = 1;
	protected final static int TYPE_DASH = 2;
	protected final static int TYPE_SPACE = 3;
	protected final static int TYPE_NL = 4;
	protected final static int TYPE_PUNC = 5;
	protected final static int TYPE_DOT = 6;
	protected final static int TYPE_EOS = 7;
	/**
	 * Also the fallback class: realParse reclassifies such characters as letters or digits when
	 * Character says so, which covers letters beyond the 256-entry table.
	 */
	protected final static int TYPE_OTHER = 8;
	
/**
 * dictionary of characters according to character type
*/
	protected static int[] dic = new int[256];
	
/** 
 * possible states 
*/
	protected final static int ST_INWORD = 0;
	/**
	 * Reached after a hyphen inside a word; a following letter or digit goes to the context's
	 * hyphen handlers, which decide whether to join.
	 */
	protected final static int ST_AFTERDASH = 1;
	/**
	 * Start state between words, where separators are skipped without any action.
	 */
	protected final static int ST_BWORD = 2;			
	/**
	 * Reached after a hyphen followed by a newline, so a word split across lines is joined without
	 * the hyphen, e.g. "exam-\nple" gives "example".
	 */
	protected final static int ST_AFTERNL = 3;
	/**
	 * Between words after a dot or a ? or ! has been seen; the next letter or digit closes the
	 * previous sentence before starting its word.
	 */
	protected final static int ST_BSENTENCE = 4;
	/**
	 * Reached after ? or ! inside a word; the mark is remembered and put back into the word only
	 * if a letter or digit follows.
	 */
	protected final static int ST_BOUNDRY = 5;
	/**
	 * Reached after a dot inside a word; the next character decides whether the dot joins the
	 * word, marks an abbreviation or ends a sentence.
	 */
	protected final static int ST_AFTERDOT = 6;

/** 
 * possible actions 
 */
	protected final static int ACT_NONE = 0;
	protected final static int ACT_INWORD = 1;
	protected final static int ACT_INWORD_D = 2;
	protected final static int ACT_ENDWORD = 3;
	protected final static int ACT_ESENTENCE = 4;
	protected final static int ACT_STWORD_D = 5;
	protected final static int ACT_BOUND = 6;
	protected final static int ACT_INWORD_DIG_AFTER_B = 7;
	protected final static int ACT_INWORD_LET_AFTER_B = 8;
	protected final static int ACT_AFTER_HYP = 9;
	protected final static int ACT_AFTER_HYP_D = 10;
	protected final static int ACT_DOT = 11;
	protected final static int ACT_ABBR = 12;
	protected final static int ACT_END = 13;

/**
 * the table of transitions, indexed by current state and character type
 */
	protected static TransitionInfo[][] transitionTable;

/**
 * the tables of actions
 */
	static Action[] Actions;  

	static {
		char i;
		// Sets default classes for the first 256 codes; the assignments below override these, so
		// they must come after this loop.
		for (i = 0; i < 256; i++)
			if (Character.isLetter(i))
				dic[i] = TYPE_LETTER;
			else if (Character.isDigit(i))
				dic[i] = TYPE_DIGIT;
			else
				dic[i] = TYPE_OTHER;
	
		dic[(int)'-'] = TYPE_DASH;
		dic[(int)'\n'] = TYPE_NL;
	
		char b0 = 35;
		char b1 = 43;
		char b2 = 45;
	
		// '#', '+' and '-' are treated as letters
		dic[b0] = TYPE_LETTER;		
		dic[b1] = TYPE_LETTER;		
		dic[b2] = TYPE_LETTER;
	
		String s = " \t\000";
		for (i = 0; i < s.length(); i++)
			dic[s.charAt(i)] = TYPE_SPACE;
		dic[(int)'/'] = TYPE_PUNC;
	
		s = ",;:\"()[]{}";
		for (i = 0; i < s.length(); i++)
			dic[s.charAt(i)] =  TYPE_PUNC;
	
		s = "?!";
		for (i = 0; i < s.length(); i++)
			dic[s.charAt(i)] =  TYPE_EOS;
	
		dic[(int)'.'] = TYPE_DOT;
	
		// Rows are indexed by the ST_ values and columns by the TYPE_ values, so both constant
		// sets must keep this order. Each entry gives up to two action indices and the next state.
		// For example, in "co-op" the hyphen moves ST_INWORD to ST_AFTERDASH with no action, and
		// the following 'o' runs ACT_AFTER_HYP.
		transitionTable = new TransitionInfo[][] 
		{
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_INWORD_D, ST_INWORD),
				// TYPE_LETTER
				new TransitionInfo(ACT_INWORD, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ST_AFTERDASH),
				// TYPE_SPACE
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_NL
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_PUNC 
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_DOT
				new TransitionInfo(ST_AFTERDOT),
				// TYPE_EOS
				new TransitionInfo(ACT_BOUND, ST_BOUNDRY),
				// TYPE_OTHER
				new TransitionInfo(ST_INWORD)
			},
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_AFTER_HYP_D, ST_INWORD),
				// TYPE_LETTER
				new TransitionInfo(ACT_AFTER_HYP, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_SPACE
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_NL
				new TransitionInfo(ST_AFTERNL),
				// TYPE_PUNC
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_DOT
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_EOS
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_OTHER
				new TransitionInfo(ACT_ENDWORD, ST_BWORD)
			},
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_STWORD_D, ST_INWORD),
				// TYPE_LETTER
				new TransitionInfo(ACT_INWORD, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ST_BWORD),
				// TYPE_SPACE
				new TransitionInfo(ST_BWORD),
				// TYPE_NL
				new TransitionInfo(ST_BWORD),
				// TYPE_PUNC
				new TransitionInfo(ST_BWORD),
				// TYPE_DOT
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_EOS
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_OTHER
				new TransitionInfo(ST_BWORD)
			},
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_INWORD_D, ST_INWORD),
				// TYPE_LETTER
				new TransitionInfo(ACT_INWORD, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_SPACE
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_NL
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_PUNC
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_DOT
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				// TYPE_EOS
				new TransitionInfo(ACT_ENDWORD, ST_BWORD),
				//TYPE_OTHER
				new TransitionInfo(ACT_ENDWORD, ST_BWORD)
			},
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_ESENTENCE, ACT_STWORD_D, ST_INWORD),
				//TYPE_LETTER
				new TransitionInfo(ACT_ESENTENCE, ACT_INWORD, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_SPACE
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_NL
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_PUNC
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_DOT
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_EOS
				new TransitionInfo(ST_BSENTENCE),
				// TYPE_OTHER
				new TransitionInfo(ST_BSENTENCE)
			},
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_INWORD_DIG_AFTER_B, ST_INWORD),
				// TYPE_LETTER
				new TransitionInfo(ACT_INWORD_LET_AFTER_B, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ACT_ENDWORD, ST_BSENTENCE),
				// TYPE_SPACE
				new TransitionInfo(ACT_ENDWORD, ST_BSENTENCE),
				// TYPE_NL
				new TransitionInfo(ACT_ENDWORD, ST_BSENTENCE),
				// TYPE_PUNC
				new TransitionInfo(ACT_ENDWORD, ST_BSENTENCE),
				// TYPE_DOT
				new TransitionInfo(ACT_ABBR, ACT_ENDWORD, ST_BSENTENCE),
				// TYPE_EOS
				new TransitionInfo(ACT_ENDWORD, ST_BSENTENCE),
				// TYPE_OTHER
				new TransitionInfo(ACT_ENDWORD, ST_BSENTENCE)
			},
			{
				// TYPE_DIGIT
				new TransitionInfo(ACT_DOT, ACT_INWORD_D, ST_INWORD),
				// TYPE_LETTER
				new TransitionInfo(ACT_DOT, ACT_INWORD, ST_INWORD),
				// TYPE_DASH
				new TransitionInfo(ACT_ABBR, ST_BWORD),
				// TYPE_SPACE
				new TransitionInfo(ACT_ABBR, ST_BWORD),
				// TYPE_NL
				new TransitionInfo(ACT_ABBR, ST_BWORD),
				// TYPE_PUNC
				new TransitionInfo(ACT_ABBR, ST_BWORD),
				// TYPE_DOT
				new TransitionInfo(ACT_ENDWORD, ST_BWORD), 
				// TYPE_EOS
				new TransitionInfo(ACT_ABBR, ST_BOUNDRY), 
				// TYPE_OTHER
				new TransitionInfo(ACT_ABBR, ST_INWORD)
			}
		};

		// Each action's position in this array must equal its ACT_ constant, because transitions
		// store indices into it. For example, index 4 (ACT_ESENTENCE) ends the pending word,
		// closes the sentence and opens the next one at the same position.
		Actions = new Action[] {
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.addCharacter(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.addDigit(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.endWord(pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.endWord(pos); 
					cntx.endSentence(pos);
					cntx.beginSentence(pos);
				}			
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.addStartingDigit(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.handleBoundary(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					// The remembered ? or ! goes in first so it sits between the two halves; "a!b"
					// becomes one token.
					cntx.addBoundary(pos);
					cntx.addDigit(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.addBoundary(pos);
					cntx.addCharacter(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.handleLetterAfterHyphen(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.handleDigitAfterHyphen(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.addDot(pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.checkAbbreviation(c, pos);
				}
			},
			new Action() {
				public final void doAction(Context cntx, char c, int pos) {
					cntx.endWord(pos); 
					cntx.endSentence(pos);
				}			
			}
		};


	}

	/**
	 * These convenience overloads default to no stem map, with stemming and stopword filtering on.
	 */
	public static Context parse(String buffer, boolean filter, Language lang) {
		return parse(buffer.toCharArray(), filter, lang);
	}

	public static Context parse(char[] bufferArray, boolean filter, Language lang) {
		return parse(bufferArray, filter, lang, null);
	}

	public static Context parse(char[] bufferArray, boolean filter, Language lang, HashMap notStemmedWords) {
		return parse(bufferArray, filter, lang, notStemmedWords, true, true);
	}

	public static Context parse(	char[] bufferArray, 
									boolean filter, 
									Language lang, 
									HashMap notStemmedWords, 
									boolean stemm,
									boolean filterStw) {
	    
		Context cntx = new Context(lang, notStemmedWords, stemm, filterStw);
		return realParse(bufferArray, filter, cntx);
	}

	public static QueryContext queryParse(char[] bufferArray, Language lang) {
		// The cast holds because realParse returns the same context object it was given.
		QueryContext cntx = new QueryContext(lang, null, true, true);
		return (QueryContext) realParse(bufferArray, true, cntx);
	}

	private static Context realParse(char[] bufferArray, boolean filter, Context cntx) {
	
		// Seeds the loop as if a transition into the between-words state had just happened, so the
		// first character is read from that row.
		TransitionInfo transition = new TransitionInfo(ST_BWORD);
		char ch = 0;
		int curr_state = ST_BWORD;
	
		int currChar = 0;
		for (currChar = 0; currChar < bufferArray.length; currChar++) {
			ch = bufferArray[currChar];
			// Codes up to 255 use the table; any other code starts as TYPE_OTHER and may be
			// promoted just below.
			int currentType = ch >= 0 && ch <= 255?  dic[ch] : TYPE_OTHER;
			if (currentType == TYPE_OTHER )
				if (Character.isDigit(ch))
					currentType = TYPE_DIGIT;
				else if (Character.isLetter(ch))
					currentType = TYPE_LETTER;
	
			// Only letters are lowercased, and only when filter is set, so abbreviation and
			// stoplist lookups then see lowercase text.
			if (currentType == TYPE_LETTER && filter)
				ch = Character.toLowerCase(ch);
	
			curr_state = transition.next_state;
			transition = transitionTable[transition.next_state][currentType];

			// The first action always runs, with ACT_NONE a no-op; the second runs only when set.
			// For example, a letter in ST_BSENTENCE first closes the old sentence, then adds the
			// letter.
			Actions[transition.action].doAction(cntx, ch, currChar);
			if (transition.action2 != ACT_NONE)
				Actions[transition.action2].doAction(cntx, ch, currChar);
	
		}

		// A buffer ending right after a dot, as in "etc.", would otherwise leave that dot
		// unresolved; the check keeps a known abbreviation's dot or closes the sentence.
		if (transition.next_state == ST_AFTERDOT)
			Actions[ACT_ABBR].doAction(cntx, ch, currChar);
			
		// Flushes any pending word and sentence at a position equal to the buffer length; on an
		// empty buffer both steps add nothing.
		Actions[ACT_END].doAction(cntx, ch, currChar);
		
		return cntx;
	}

}

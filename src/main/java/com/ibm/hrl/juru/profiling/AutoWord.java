/*
 * Records one emitted token: its text, its start offset relative to its sentence, its index within
 * the sentence, its sentence number and its character count. It also holds a digit status, whether
 * it is an open term or the closed "@" placeholder, and an optional weight.
 */
package com.ibm.hrl.juru.profiling;

public class AutoWord {
	public int charOffset;
	public int wordOffset;
	public int sentNum;
	public int length;
	public String word;
	/**
	 * One of the Context STATUS_ values, and the last digit action on the word wins: "12" ends as
	 * contains-digit, while "3d" keeps starts-digit.
	 */
	private int	status;
	private boolean open;
	private float weight = 0;
	
	// empty constructor to be copied to by caller
	public AutoWord() {
		charOffset = 0;
		wordOffset = 0;
		sentNum = 0;
		length = 0;
		word = null;
		status = Context.STATUS_NO_DIGIT;
		open = true;
	}
	
	// constructor with a number of terms
	public AutoWord(String word, int charOffset, int wordOffset, 
					int sentNum, int length, int status, boolean open) {
		// Weight is left at its default of 0 in this form.
		this.charOffset = charOffset;
		this.wordOffset = wordOffset;
		this.sentNum = sentNum;
		this.length = length;
		this.word = word;
		this.status = status;
		this.open = open;		
	}

	// constructor with a number of terms including weight
	public AutoWord(String word, int charOffset, int wordOffset, 
					int sentNum, int length, int status, boolean open, float weight) {
		this.charOffset = charOffset;
		this.wordOffset = wordOffset;
		this.sentNum = sentNum;
		this.length = length;
		this.word = word;
		this.status = status;
		this.open = open;	
		this.weight = weight;
	}
	
	public int getCharOffset() { return charOffset; }
	public int getLength() { return length; }
	public boolean getOpen() { return open; }
	public int getSentNum() { return sentNum; }
	public final float getWeight() { return weight; }
	public String getWord() { return word; }
	public int getWordOffset() { return wordOffset; }
	public int getWordStatus() { return status; }

	public final boolean isPureAlpha() {
		return (status == Context.STATUS_NO_DIGIT);
	}

	
	public void setOpen(boolean open) { this.open = open; }
	public final void setWeight(float w) { weight = w; }
	public void setWord(String word) { this.word = word; }

	public final boolean startsWithAlpha() {
		// True for both no-digit and contains-digit words, and false only when the status is
		// starts-digit.
		return (status != Context.STATUS_STARTS_DIGIT);
	}
}

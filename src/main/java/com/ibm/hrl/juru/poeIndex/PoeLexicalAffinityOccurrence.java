/*
 * Occurrence of a word pair: the first word's position comes through the parent class, and the
 * second word's word and character offsets are kept here.
 */
package com.ibm.hrl.juru.poeIndex;

public class PoeLexicalAffinityOccurrence extends PoeOccurrence
{
	int wordOffset2;
	int charOffset2; 

	public PoeLexicalAffinityOccurrence(int sentenceNumber, int wordOffset, int wordOffset2, float weight)
	{
		super(sentenceNumber,wordOffset,weight);
		this.wordOffset2 = wordOffset2;
	}
	
	/**
	 * The four-argument form leaves charOffset2 at 0, while this form sets both character offsets.
	 */
	public PoeLexicalAffinityOccurrence(int sentenceNumber, int wordOffset, int charOffset,int wordOffset2, int charOffset2, float weight)
	{
		super(sentenceNumber,wordOffset,charOffset,0, weight);
		this.wordOffset2 = wordOffset2;
		this.charOffset2 = charOffset2;
		
	}
	
	
	public int getSecondCharOffset()	{ return charOffset2; }
	
	public int getSecondWordOffset() { return wordOffset2; }
	
	
	
	

}

/*
 * Word occurrence that carries a float weight beside the position fields of Occurrence; the weight
 * stays 0 unless a constructor sets it.
 */
package com.ibm.hrl.juru.poeIndex;

import com.ibm.hrl.juru.Occurrence;

public class PoeOccurrence extends Occurrence
{
	float weight = 0;
	
	public PoeOccurrence() {}
	
	public PoeOccurrence(int sentenceNumber, int wordOffset, float weight)
	{
		super(sentenceNumber, wordOffset);
		this.weight = weight;
	}

	public PoeOccurrence(int sentenceNumber, int wordOffset, int charOffset, int length, float weight)
	{
		super(sentenceNumber, wordOffset, charOffset, length);
		this.weight = weight;
	}

	public float getWeight() { return weight; }
}

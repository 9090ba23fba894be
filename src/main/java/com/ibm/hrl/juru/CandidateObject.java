/*
 * Holds one expansion candidate for the heap: a lexical affinity, its weight (AutoExpand stores
 * the negated gain) and its plusCounter.
 */
package com.ibm.hrl.juru;

import com.ibm.hrl.utils.HeapObject;

class CandidateObject implements HeapObject
{
	LexicalAffinity la;
	double gain;
	int plusCounter;
	
	CandidateObject(LexicalAffinity la, double g, int plusCounter)
	{
		this.la = la;
		this.gain = g;
		this.plusCounter = plusCounter;
	}
	LexicalAffinity getLA()
	{
		return la;
	}
	public int getPlusCounter(){
		return plusCounter;
	}
	public double getWeight() {
		return gain;
	}
	
}

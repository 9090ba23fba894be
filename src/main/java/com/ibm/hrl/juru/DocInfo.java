package com.ibm.hrl.juru;

/**
 * Information that is kept on a Document in the corpus.
 * Also known as metadata.
 */
public class DocInfo 
{
	/** Id of the document. */
	private int id;
	/** Number of keywords in the document. */
	private int kwCount = 0;
	/** Number of lexical affinities in the document. */
	private int laCount = 0;
	/** Number of unique keywords in the document. */
	private int uniqKwCount = 0;
	/** Number of unique lexical affinities in the document. */
	private int uniqLaCount = 0;

	public DocInfo(int id, int kwCount, int laCount, int uniqKwCount, int uniqLaCount) {
		this.id = id;
		this.kwCount = kwCount;
		this.laCount = laCount;
		this.uniqKwCount = uniqKwCount;
		this.uniqLaCount = uniqLaCount;
	}
	
	public double getAverageTermFrequency() 
	{
		// Mean occurrences per unique term; with no unique terms this divides by zero and gives
		// NaN or infinity.
		return (double)(kwCount + laCount) / (uniqKwCount + uniqLaCount);
	}
	
	public int getID() {
		return id;
	}
	
	public int getKWCount() {
		return kwCount;
	}
	
	public int getLACount() {
		return laCount;
	}
	
	public int getUniqKwCount() {
		return uniqKwCount;
	}
	
	public int getUniqLaCount() {
		return uniqLaCount;
	}
}

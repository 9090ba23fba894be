package com.ibm.hrl.juru;

import com.ibm.hrl.juru.storage.DocStorage;
import com.ibm.hrl.utils.Heap;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

/**
 * Stores results of queries.
 * 
 * For each query, a new Result object is created and is populated by DocScore
 * objects, each of them represents score assigned to document.
 * The Result object also provides services for retireving the relevant information.
 *
 */
public class Result {

    /**
     * A map of docIDs to DocScores.
     */
    private IntegerHashMap docIDToScore = new IntegerHashMap();

    /**
     * Used for reading names soon before the results leave this class.
     */
    private DocStorage docStorage = null;

    /**
     * All DocScores of this result.
     * This array is created only by invoking getResults().
     * Field exists in order not to create array for every call of getResults().
     */
    DocScore[] all = null;

    /**
     * Whether the DocScore == getResults() are sorted.
     * Field exists in order not to resort the same array (using Arrays.sort) over and over.
     */
    boolean sorted = false;

    /**
     * Whether name were added to get~From~ methods already.
     */
    boolean addNames = false;

    /**
     * Set once zeroHundredNormalize has run, so later calls reuse the stored normalized scores;
     * only resetGlobals clears it.
     */
    boolean normalized = false;

    /**
     * Total score used when normalizing the results' scores.
     */
    private double totalScore;

    public Result(DocStorage docStorage) {
	this.docStorage = docStorage;
    }

    /**
     * Add names to all DocScores contained in this Result.
     */
    private void AddNamesToScores(DocScore[] ret) {
	for (int i = 0; i < ret.length; i++) {
	    if (ret[i].getDocument() == null)
		ret[i].setDocument(docStorage);
	}
    }

    /**
     * Adds <code>DocScore</code> to the result.
     * 
     * @param doc_score
     *	      <code>DocScore</code> to add
     */
    void addDocScore(DocScore doc_score) {
	docIDToScore.put(doc_score.getDocID(), doc_score);
    }

    /**
     * Adds <code>DocScore</code> to the result.
     * 
     * @param doc_score
     *	      <code>DocScore</code> to add
     * @param kwd
     *	      The matched keyword
     * @param occ
     *	      The occurrences of the keyword within the document
     */
    void addDocScore(DocScore doc_score, Keyword kwd, Occurrence[] occ) {
	doc_score.addMatch(kwd, occ);
	docIDToScore.put(doc_score.getDocID(), doc_score);
    }

    /**
     * Adds <code>DocScore</code> to the result.
     * 
     * @param doc_score
     *	      <code>DocScore</code> to add
     * @param matches
     *	      All the matches of this document
     */
    void addDocScore(DocScore doc_score, Vector matches) {
	doc_score.addMatches(matches);
	docIDToScore.put(doc_score.getDocID(), doc_score);
    }

    /**
     * Retrives whether a score for a specific doc exists within the Result.
     * 
     * @param doc_id
     *	      document id
     * @return <code>true</code> if exists a <code>DocScore</code> for
     *		   <code>doc_id</code>. <code>false</code> otherwize.
     */
    boolean contains(int doc_id) {
	return docIDToScore.containsKey(doc_id);
    }

    /**
     * Print diagnostics of this Result - basicaly for debug purposes.
     */
    void diagnose() {
	System.out.println("Result diagnostics:");
	System.out.println("docIDToScore diagnostics:");
	docIDToScore.diagnose();
    }

    /**
     * Divide the juru score by sqrt(avgDocLength * 0.8 + uniqueKeywNum * 0.2).
     * 
     * @param avgDocLength
     *	      The average document length for a document in the index.
     */
    protected void docLengthNormalize(double avgDocLength) {
	// A fresh array is built here rather than the cached field, so the cache and the sorted flag
	// are left as they are.
	DocScore[] all = new DocScore[docIDToScore.size()];
	docIDToScore.toArray(all);
	for (int i = 0; i < all.length; i++) {
	    // Example: avgDocLength 100 and 10 unique keywords give sqrt(80 + 2) = sqrt(82), about
	    // 9.06, so a juru score of 18.1 becomes about 2.0.
	    double pivot = Math.sqrt(0.8 * avgDocLength + 0.2 * all[i].getUniqKwCount());
	    all[i].setScore(all[i].getJuruScore() / pivot);
	}
    }

    /**
     * Return the <code>n</code> best documents or less, if less is retrieved.
     * 
     * @param n
     *	      Required number of best documents.
     * @return <code>n</code> documents, with highest score.
     *	       Scrambled order if the documents are not already sorted.
     *	       null in case of <code>n <= 0</code>.
     */
    public DocScore[] getBestDocs(int n) {
	if (n <= 0)
	    return null;
	all = getResults();
	n = Math.min(n, all.length);
	DocScore[] ret = new DocScore[n];

	// Heap.getBest returns indexes of the n best entries without sorting the cached array, so the
	// sorted flag stays false.
	if (!sorted) {
	    int[] best = Heap.getBest(all, n);
	    for (int i = 0; i < n; i++) {
		ret[i] = all[best[i]];
	    }
	} else {
	    System.arraycopy(all, 0, ret, 0, n);
	}

	// addNames is not set here because only the returned slice got names, not the whole cached
	// array.
	if (!addNames)
	    AddNamesToScores(ret);
	return ret;
    }

    /**
     * Return <code>howMany</code> documents, starting from index
     * <code>from</code>.
     * 
     * @param from
     *	      The index of the first document (0-based)
     * @param howMany
     *	      The number of documents to be returned.
     * @return A <code>DcoScore</code> array containing <code>howMany</code> or
     *	       less documents. null <code>howMany</code> <= 0 or
     *	       <code>from < 0</code>
     */
    public DocScore[] getBestDocs(int from, int howMany) {
	if (from < 0 || howMany <= 0) {
	    return null;
	} else {
	    all = getResults();
	    // n is the end index of the wanted window: from 20 and howMany 10 over 25 results give n =
	    // 25, and howMany becomes 5.
	    int n = Math.min(from + howMany, all.length);
	    howMany = Math.min(howMany, n - from);
	    // A from at or past the end of the results gives zero or fewer documents, and null is
	    // returned.
	    if (howMany <= 0)
		return null;
	    DocScore[] nds = new DocScore[n];
	    if (!sorted) {
		// The best n are picked in their heap order, then the slice from..n-1 is copied, so
		// without a sort that slice is not strictly ranked.
		int[] best = Heap.getBest(all, n);
		for (int i = 0; i < n; i++) {
		    nds[i] = all[best[i]];
		}
	    } else {
		System.arraycopy(all, 0, nds, 0, n);
	    }

	    DocScore[] ret = new DocScore[howMany];
	    System.arraycopy(nds, from, ret, 0, howMany);
	    if (!addNames)
		AddNamesToScores(ret);
	    return ret;
	}
    }

    /**
     * Return score of the document whose file/URL name is given. <br />
     * <font color="red">Note<br />
     * This is the <b>only</b> function whose results are <b>not</b>
     * <tt>DocScore[]</b>.</font>
     * 
     * @return the score of requested document.
     * @throws DocumentDoesNotExistException
     */
    public double getDocScore(String docName)
	throws DocumentDoesNotExistException {
	int did = docStorage.getId(docName);
	DocScore ds = (DocScore) docIDToScore.get(did);
	// A document that exists in storage but has no score in this Result scores 0 instead of
	// throwing.
	if (ds == null)
	    return 0;
	return ds.getScore();
    }

    /**
     * Return all DocScores in sorted order.
     * 
     * @return all DocScores in the Result.
     */
    public DocScore[] getDocScores() {
	all = getResults();
	if (!sorted) {
	    // This sorts the cached array in place, so every array already handed out by getResults is
	    // reordered too.
	    Arrays.sort(all);
	    sorted = true;
	}
	if (!addNames) {
	    AddNamesToScores(all);
	    addNames = true;
	}
	return all;
    }

    /**
     * @return The number of DocScores in this Result.
     */
    public int getDocsCount() {
	return docIDToScore.size();
    }

    /**
     * results sorted according to the dates of the resulted docs. The date of
     * the latest document is the first. This function can be used by the
     * application to display the newest documents. This sorting doesn't effect
     * the scoring of the query. Assuming each document has a "date" property.
     */
    public DocScore[] getDocsSortedByDate() {
	all = getResults();
	if (!addNames) {
	    AddNamesToScores(all);
	    addNames = true;
	}
	// Sorting by date reorders the cached array in place and drops the score order, so sorted is
	// cleared for the next caller.
	Arrays.sort(all, new DateComparator());
	sorted = false;
	return all;
    } // getDocsSortedByDate

    /**
     * returns the N newest results or less if not that many.
     * 
     * assuming each document has a "date" property. Note that the doc score is
     * not changed.
     */
    public DocScore[] getLastModifiedDocs(int n) {
	if (n <= 0)
	    return null;
	all = getResults();
	if (!addNames) {
	    // Names, and so documents, must be set before the DateComparator runs, since it reads
	    // getDocument().getDate().
	    AddNamesToScores(all);
	}
	Arrays.sort(all, new DateComparator());
	sorted = false;
	n = Math.min(n, all.length);
	DocScore[] ret = new DocScore[n];
	System.arraycopy(all, 0, ret, 0, n);
	return ret;
    }

    /**
     * Return the best <code>n</code> documents normalized 0-100.
     * 
     * @param n
     *	      Number of documents to return.
     * @return <code>n</code> or less best documents in sorted order.
     *	       null if <code>n</code> <= 0.
     */
    public DocScore[] getNormalizedBestDocs(int n) {
	if (n <= 0)
	    return null;
	all = getResults();
	if (!sorted) {
	    Arrays.sort(all);
	    sorted = true;
	}
	// Normalizing relies on the array being sorted first, because best[0] is taken as the maximum
	// score.
	zeroHundredNormalize(all);

	n = Math.min(n, all.length);
	DocScore[] ret = new DocScore[n];
	System.arraycopy(all, 0, ret, 0, n);
	if (!addNames)
	    AddNamesToScores(ret);
	return ret;
    }

    /**
     * Return the best <code>howMany</code> documents normalized 0-100, starting
     * from index <code>from</code>.
     * 
     * @param from
     *	      The index of the first document to return (0-based).
     * @param howMany
     *	      The number of documents to return.
     * @return <code>howMany</code> or less best documents in sorted order.
     *	       null if <code>howMany</code> <= 0 or <code>from < 0</code>.
     */
    public DocScore[] getNormalizedBestDocs(int from, int howMany) {
	if (from < 0 || howMany <= 0) {
	    return null;
	} else {
	    all = getResults();
	    if (!sorted) {
		Arrays.sort(all);
		sorted = true;
	    }
	    zeroHundredNormalize(all);

	    // A from past the end makes this zero or negative, and null is returned.
	    howMany = Math.min(howMany, all.length - from);
	    if (howMany <= 0)
		return null;

	    DocScore[] ret = new DocScore[howMany];
	    System.arraycopy(all, from, ret, 0, howMany);

	    if (!addNames)
		AddNamesToScores(ret);
	    return ret;
	}
    }

    /**
     * normalize the scores to be between 0 to 100.
     */
    public DocScore[] getNormalizedDocScores() {
	all = getDocScores();
	zeroHundredNormalize(all);
	return all;
    }

    /**
     * @return The number of DocScores (documents) in this Result.
     */
    public int getNumOfResults() {
	return docIDToScore.size();
    }

    /**
     * @return All DocScores in <code>DocScore</code> array.
     */
    public DocScore[] getResults() {
	// The array is built once and reused; remove and resetGlobals set it back to null so it is
	// rebuilt from the map.
	if (all == null) {
	    all = new DocScore[docIDToScore.size()];
	    docIDToScore.toArray(all);
	}
	return all;
    }

    /**
     * Remove a document from this Result.
     * 
     * @param doc_id
     *	      Document id.
     */
    public void remove(int doc_id) {
	Object obj = docIDToScore.remove(doc_id);
	// the cached array no longer matches the map
	if (obj != null) {
	    all = null;
	    sorted = false;
	}
    }

    /**
     * restore resullt objects to its original state.
     */
    protected void resetGlobals() {
	all = null;
	sorted = false;
	addNames = false;
	normalized = false;
    }

    /**
     * set the total score used for normalizing.
     *
     * @param score
     *          the total score.
     */
    protected void setTotalScore(double score) {
	totalScore = score;
    }

    /**
     * Add score to <code>DocScore</code> for this document.
     * 
     * @param doc_id
     *	      document id
     * @param delta
     *	      score to add
     */
    void updateDoc(int doc_id, double delta) {
	((DocScore) docIDToScore.get(doc_id)).updateScore(delta);
    }

    /**
     * Add score to <code>DocScore</code> for this document.
     * 
     * @param doc_id
     *	      document id
     * @param delta
     *	      score to add
     * @param kwd
     *	      The new occurrence
     */
    void updateDoc(int doc_id, double delta, Keyword kwd, Occurrence[] occ) {
	DocScore ds = (DocScore) docIDToScore.get(doc_id);
	ds.updateScore(delta);
	ds.addMatch(kwd, occ);
    }

    /**
     * s = 100 * (s / TOTAL) ** 0.5, where TOTAL is the larger of the
     * total score and the first score.
     * noraml all results.
     * 
     * @param best 
     */
    void zeroHundredNormalize(DocScore[] best) {
	// This runs only once per Result; later calls keep the first normalized values even for a
	// different array.
	if (best.length >= 1 && !normalized) {
	    double max = best[0].getJuruScore();
	    // The divisor is the larger of totalScore and the top score, so the top document gets at
	    // most 100. Example: a top score of 4 with totalScore 16 gives 100 * sqrt(4/16) = 50.
	    if (max < totalScore) {
		for (int i = 0; i < best.length; i++) {
		    best[i].setNormalizedScore(
			Math.pow((best[i].getJuruScore() / totalScore), 0.5) * 100.0);
		}
	    } else {
		for (int i = 0; i < best.length; i++) {
		    best[i].setNormalizedScore(
			Math.pow((best[i].getJuruScore() / max), 0.5) * 100.0);
		}
	    }
	    normalized = true;
	}
    }

    /**
     * Compare results according to ranking. result with higher score will rank first.
     */
    class ResultComparator implements Comparator {
	public int compare(Object o1, Object o2) {
	    // Subtracting o1 from o2 puts higher scores first.
	    double d = ((DocScore) o2).getJuruScore()
		- ((DocScore) o1).getJuruScore();

	    if (d > 0) {
		return 1;
	    } else if (d < 0) {
		return -1;
	    } else {
		return 0;
	    }
	}

    }

    /**
     * Compare results by the dates of their documents.
     * 
     * Assuming each document has a "date" property. The date of the latest
     * document is the first.
     */
    class DateComparator implements Comparator {
	public int compare(Object o1, Object o2) {
	    // The operands are swapped, so later dates sort first; a document with a null date throws.
	    Date d1 = ((DocScore) o2).getDocument().getDate();
	    Date d2 = ((DocScore) o1).getDocument().getDate();
	    if (d1.after(d2)) {
		return 1;
	    } else if (d1.before(d2)) {
		return -1;
	    } else {
		return 0;
	    }
	}

    }

}

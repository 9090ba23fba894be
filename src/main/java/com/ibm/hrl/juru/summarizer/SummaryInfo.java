package com.ibm.hrl.juru.summarizer;

import com.ibm.hrl.juru.Index;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.utils.Heap;

import java.io.FileInputStream;
import java.util.Vector;

/**
 *  The <code>SummaryInfo</code> contains all the information needed to produce query-specific document summaries.<br>
 * <code>SummaryInfo</code> also provides operations for producing query-specific document summaries.<br>
 * For each sentence in the document two scores are calculated: an <i>information score iScore</i> and a <i>query-relevance score qScore</i>.<br>
 * For example: the <i>iScore</i> can be just the idf score, and the <i>qScore</i> is the tf.idf score of the sentence relative to the query.<br>
 */
public final class SummaryInfo {
    // WEIGHTS
    /** The weight of <i>iScore</i> relative to qSentScore */
    private static final float ISOCRE_WEIGHT = .5f;
    /** The weight of <i>qScore</i> relative to iSentScore */
    private static final float QSOCRE_WEIGHT = 1.5f;
    /** boost for the first sentence in the document */
    private static final float FIRST_SENTENCE_BOOST = (float) 1.3;
    /** Defalt maximum length of a summary, for summary display */
    private static int MAX_SUMMARY_LENGTH = 150;
    /** Defalt minimum length of a summary, for summary display */
    private static int MIN_SUMMARY_LENGTH = 30;
    /** If the sentence is too short then it is not considered */
    private static int MIN_SENTENCE_LENGTH = 15;
    // Scores
    /** The sentence Information score  - iScore[docid][sentid]. */
    private double[][] iSentScores;
    /** The query-specific  sentence score - qScore[docid][sentid]. */
    private double[][] qSentScores;
    // highlightOffsets[docNo]
    /** <code>highlightOffsets</code> is a Vector of sentences offsets within all highlighted words, per document
     * i.e. highlightOffsets[docNo][sentNo] is a Vector of document no. docNo offsets within sentence no. sentNo, where there is a highlighted word.<br>
     * The offset within the sentence is relative to the beggining of the sentence (and not the document).
     */
    private Vector[][] highlightOffsets;
    /** <code>sentOffsets</code> is an array of offsets of each sentence, per document
     * i.e. sentOffsets[docNo][sentNo] is the offset within document number docNo, of sentence no. sentNo.
     */
    private int[][] sentOffsets;
    /** The document contents - docs[docno]. */
    private String[] docs;
    /**
     * boolean flag - did I use the document title as first part of sentence
     */
    private Boolean[] withTitle;

    //****************************** public methods *****************************
    /**
     * Create the summary info object
     * @param docs the content of the documents for producing summaries
     * @param index the index
     * @param trie the trie
     * @param query the query
     * @param titles the titles of the documents for producing summaries - null elements are allowed
     * @throws JuruException
     */
    public SummaryInfo(String[] docs, Index index, Trie trie, String query, String[] titles) throws JuruException {
        if (docs == null || docs.length == 0 || titles == null || titles.length != docs.length)
            throw new JuruException("SummaryInfo constructor: problems with input parameters");
        Boolean[] withTitle = new Boolean[docs.length];
        for (int i = 0; i < titles.length; i++)
            if (titles[i] != null) {
                // The title is prepended in place in the caller's docs array, so that array is
                // changed after the constructor returns. Sentence 0 then starts with the title
                // text.
                docs[i] = titles[i] + docs[i];
                withTitle[i] = new Boolean(true);
            } else
                withTitle[i] = new Boolean(false);
        Index[] indexPerDoc = new Index[docs.length];
        // Every document is scored against the same index. The per-document array exists only to
        // match the signature of init.
        for (int i = 0; i < docs.length; i++) indexPerDoc[i] = index;
        init(docs, indexPerDoc, trie, index.getLanguage(), query, withTitle);
    }
    /**
     * Create the summary info object
     * @param docs the content of the documents for producing summaries
     * @param index the index
     * @param trie the trie
     * @param query the query
     * @param withTitle per document, whether the document starts with its title
     * @throws JuruException
     */
    public SummaryInfo(String[] docs, Index index, Trie trie, String query, Boolean[] withTitle) throws JuruException {
        if (docs == null || docs.length == 0)
            throw new JuruException("SummaryInfo constructor: problems with input parameters");
        Index[] indexPerDoc = new Index[docs.length];
        for (int i = 0; i < docs.length; i++) indexPerDoc[i] = index;
        init(docs, indexPerDoc, trie, index.getLanguage(), query, withTitle);
    }
    /**
     * Create the summary info object
     * @param docs the content of the documents for producing summaries
     * @param index the index
     * @param query the query
     * @throws JuruException
     */
    public SummaryInfo(String[] docs, Index index, String query) throws JuruException {
        if (docs == null || docs.length == 0)
            throw new JuruException("SummaryInfo constructor: problems with input parameters");
        Boolean[] withTitle = new Boolean[docs.length];
        for (int i = 0; i < docs.length; i++) withTitle[i] = new Boolean(false);
        Index[] indexPerDoc = new Index[docs.length];
        for (int i = 0; i < docs.length; i++) indexPerDoc[i] = index;
        init(docs, indexPerDoc, null, index.getLanguage(), query, withTitle);
    }
    /**
     * Create the summary info object
     * @param docs the content of the documents for producing summaries
     * @param index the index
     * @param query the query
     * @param withTitle per document, whether the document starts with its title
     * @throws JuruException
     */
    public SummaryInfo(String[] docs, Index index, String query, Boolean[] withTitle) throws JuruException {
        if (docs == null || docs.length == 0)
            throw new JuruException("SummaryInfo constructor: problems with input parameters");
        Index[] indexPerDoc = new Index[docs.length];
        for (int i = 0; i < docs.length; i++) indexPerDoc[i] = index;
        init(docs, indexPerDoc, null, index.getLanguage(), query, withTitle);
    }
	/**
	 * Create the summary info object
	 * @param docs the content of the documents for producing summaries
	 * @param index the index
	 * @param query the query
	 * @param titles the titles of the documents for producing summaries - null elements are allowed
	 * @throws JuruException
	 */
	public SummaryInfo(String[] docs, Index index, String query, String[] titles) throws JuruException {
		// Passes a null trie to the titles constructor, which prepends the titles.
		this(docs, index, null, query, titles);
	}
    /**
     * Create the summary info object
     * @param docs the content of the documents for producing summaries
     * @param trie the trie
     * @param lang the language
     * @param query the query
     * @param withTitle per document, whether the document starts with its title
     * @throws JuruException
     */
    public SummaryInfo(String[] docs, Trie trie, Language lang, String query, Boolean[] withTitle) throws JuruException {
        // This constructor has no index, so a null index array is passed along with the given
        // language.
        init(docs, null, trie, lang, query, withTitle);
    }
    /**
     * Get the length of the highlight word in <code>docs[docNo]</code>
     * @param docNo document no
     * @param sentence sentence no.
     * @param highlightNo highlighted word no.
     * @return length of the highlight word
     */
    public int getHighlightWordLength(int docNo, int sentence, int highlightNo) {
        return ((Occurrence) highlightOffsets[docNo][sentence].elementAt(highlightNo)).getLength();
    }
    /**
     * Get the offset of the word in <code>docs[docNo]</code>
     * @param docNo document no
     * @param sentence sentence no.
     * @param wordNum word no.
     * @return offset of the  word.
     */
    public int getHighlightWordOffset(int docNo, int sentence, int wordNum) {
        return ((Occurrence) highlightOffsets[docNo][sentence].elementAt(wordNum)).getCharOffset();
    }
    /**
     * Get a sentence in <code>docs[docNo]</code> with the highlighted words
     * @param docNo document no
     * @param sentence sentence no.
     * @param highlighter the highlighter
     * @return highlighted sentence
     */
    public StringBuffer getHighlightedSentence(int docNo, int sentence, Highlighter highlighter) {
        StringBuffer sentence2 = new StringBuffer();
        String answer = docs[docNo];
        int startSentenceOffset = sentOffsets[docNo][sentence];
        int crrntOffset = startSentenceOffset;
        Occurrence occ;
        Object[] highlightOffsets = getSortedSentHighlightOffsets(docNo, sentence);
        int i, offset, length;
        String addThis;
        int oldOffset = -1;
        for (i = 0; i < highlightOffsets.length; i++) {
            occ = (Occurrence) highlightOffsets[i];
            offset = startSentenceOffset + occ.getCharOffset();
            length = occ.getLength();
            // Occurrences come sorted by offset, so an occurrence starting inside the previous
            // highlighted span (offset <= oldOffset) is skipped; this keeps crrntOffset from
            // moving backwards, which would make substring throw.
            if (offset > oldOffset) {
                addThis =
                    answer.substring(crrntOffset, offset)
                        + highlighter.highlight(answer.substring(offset, offset + length));
                sentence2.append(addThis);
                crrntOffset = offset + length;
            }
            // oldOffset is updated even for skipped occurrences, so it records the furthest end of
            // any occurrence seen so far.
            oldOffset = Math.max(oldOffset, offset + length);
        }
        // The rest of the sentence is added only while the text copied so far is shorter than
        // MAX_SUMMARY_LENGTH characters from the sentence start. If a highlight already reaches
        // past that limit, the output ends at the last highlight.
        if (crrntOffset - startSentenceOffset < MAX_SUMMARY_LENGTH) {
            int endSentenceOffset;
            if (sentence < sentOffsets[docNo].length - 1)
                endSentenceOffset = sentOffsets[docNo][sentence + 1];
            else
                endSentenceOffset = docs[docNo].length();
            // The tail is cut at MAX_SUMMARY_LENGTH characters from the sentence start. For
            // example, with a sentence at offset 100 that is 400 characters long, the text stops
            // at offset 250. The highlight markup added by the highlighter is not counted.
            if (endSentenceOffset - startSentenceOffset > MAX_SUMMARY_LENGTH)
                sentence2.append(answer.substring(crrntOffset, startSentenceOffset + MAX_SUMMARY_LENGTH));
            else
                sentence2.append(answer.substring(crrntOffset, endSentenceOffset));
        }
        return sentence2;
    }
    /**
     * Get the information score for sentence no. <code>sentence</code> in document <code>docNo</code>
     * @param docNo document no
     * @param sentence sentence no.
     * @return information score
     */
    public double getISentScore(int docNo, int sentence) {
        return iSentScores[docNo][sentence];
    }
    /**
     * Get the number of occurrences of highlighted words in sentence number <code>sentence</code> and in document <code>docNo</code>.
     * @param docNo document no
     * @param sentence sentence no.
     * @return number of occurrences
     */
    public int getNumHighlightWordsInSent(int docNo, int sentence) {
        // The null check covers a Summarizer that returned no word offsets. A missing Vector for a
        // single sentence is not checked here.
        if (highlightOffsets == null) return 0;
        return highlightOffsets[docNo][sentence].size();
    }
    /**
     * Get the number sentences in document <code>docNo</code>.
     * @param docNo document no
     * @return number of sentences
     */
    public int getNumSentInDoc(int docNo) {
        return sentOffsets[docNo].length;
    }

    /**
     * Get the query-specific score for sentence no. <code>sentence</code> in document <code>docNo</code>
     * @param docNo document no
     * @param sentence sentence no.
     * @return query-specific score
     */
    public double getQSentScore(int docNo, int sentence) {
        return qSentScores[docNo][sentence];
    }
    /**
     * Get all sentence offsets for highlighted words of sentence no. <code>sentence</code> in document <code>docNo</code>
     * @param docNo document no
     * @param sentence sentence no.
     * @return Vector of highlighted words offsets
     */
    public Vector getSentHighlightOffsets(int docNo, int sentence) {
        return highlightOffsets[docNo][sentence];
    }
    /**
     * Gets the offset of sentence no. <code>sentence</code> in document <code>docNo</code>
     * @param docNo document no
     * @param sentence sentence no.
     * @return sentence offset
     */
    public int getSentOffset(int docNo, int sentence) {
        return sentOffsets[docNo][sentence];
    }
    /**
     * Gets all highlighted-words offsets of sentence no. <code>sentence</code> in document <code>docNo</code> and sort them.
     * The sorting is by order of offset (from lower offset to highest).
     * @param docNo document no
     * @param sentence sentence no.
     * @return sorted highlighted-words offsets
     */
    Object[] getSortedSentHighlightOffsets(int docNo, int sentence) {
        Vector offsets = highlightOffsets[docNo][sentence];
        Object[] array = null;
        if (offsets != null) {
            try {
                CompareOccurrence cmpObj = new CompareOccurrence();
                // The array is created before sorting. If the sort throws, the error is printed
                // and the unsorted array is returned. A null Vector gives a null result.
                array = offsets.toArray();
                java.util.Arrays.sort(array, cmpObj);
            } catch (Exception e) {
                System.out.println("summary info problems");
                e.printStackTrace();
            }
        }
        return array;
    }
    /**
     * Gets query-relevant summaries of the documents. No highlighting is done.
     * Each summary contains <code>numLines</code> sentences.
     * @param  numLines number of sentences per summary
     * @return summaries of the documents
     * @exception JuruException
     */
    public String[][] getSummaries(int numLines) throws JuruException {
        return getSummaries(numLines, new EmptyHighlighter());
    }
    /**
     * Gets query-relevant summaries of the documents.
     * In the summaries, query terms are highlighted according to the <code>highlighter</code> given as argument.
     * Each summary contains <code>numLines</code> sentences.
     * @param  numLines number of sentences per summary
     * @param highlighter the highlighter
     * @return summaries of the documents
     * @exception JuruException
     */
    public String[][] getSummaries(int numLines, Highlighter highlighter) throws JuruException {
        if (numLines < 1)
            throw new JuruException("SummaryInfo - problems in getSummaries method with input parameters");

        int numDocs = docs.length;
        String[][] docSummaries = new String[numDocs][];
        int[] numSentences = new int[numDocs];
        for (int i = 0; i < numDocs; i++) {
            numSentences[i] = sentOffsets[i].length;
            // A document with fewer sentences than numLines gets a shorter summary array. A
            // document with no sentences gets an empty one.
            docSummaries[i] = new String[Math.min(numLines, numSentences[i])];
        }

        for (int docNo = 0; docNo < numDocs; docNo++) {
            // init
            double totalSentScores[] = new double[numSentences[docNo]];
            for (int k = 0; k < numSentences[docNo]; k++) {
                // The weighted sum has 0.01 added so no sentence scores exactly zero. For example,
                // iScore 2 and qScore 1 give 2*0.5 + 1*1.5 + 0.01 = 2.51.
                totalSentScores[k] = iSentScores[docNo][k] * ISOCRE_WEIGHT + qSentScores[docNo][k] * QSOCRE_WEIGHT + 0.01;
                // general weight propagation
                totalSentScores[k] += totalSentScores[k] * (1.0 / ((double) k + 2));
            }
            // First sentence boost
            if (withTitle[docNo] && totalSentScores.length > 1) {
                totalSentScores[1] = totalSentScores[1] * FIRST_SENTENCE_BOOST;
            } else if (totalSentScores.length > 0) {
                totalSentScores[0] = totalSentScores[0] * FIRST_SENTENCE_BOOST;
            }

            int numSummaryLines = Math.min(numLines, numSentences[docNo]);
            // put the first sentence in, title + body
            int sentNo = 0;
            String sum = null;
            if (withTitle[docNo] && numSummaryLines > 0) {
                sum = getHighlightedSentence(docNo, 0, highlighter).toString();
                if (sum != null) {
                    sum = processSentence(sum, docNo, 0, highlighter);
                    docSummaries[docNo][sentNo] = sum;
                    // A score of -1 marks sentence 0 as already used. Setting qSentScores as well
                    // keeps the best-qScore pick below from choosing it again. This changes the
                    // stored qSentScores, so later calls and getQSentScore see -1 for this
                    // sentence.
                    totalSentScores[sentNo] = -1;
                    qSentScores[docNo][sentNo] = -1;
                    sentNo++;
                }
            }
            // put best qSocore sentence in
            if (sentNo < numSummaryLines && qSentScores[docNo] != null && qSentScores[docNo].length > 0) {
                // Heap.getBest is asked for the index of the single highest qScore. The chosen
                // sentence is then set to -1 in totalSentScores so the final pass does not repeat
                // it.
                int[] topQScores = Heap.getBest(qSentScores[docNo], 1);
                sum = getHighlightedSentence(docNo, topQScores[0], highlighter).toString();
                if (sum != null) {
                    sum = processSentence(sum,  docNo,  topQScores[0], highlighter);
                    docSummaries[docNo][sentNo] = sum;
                    totalSentScores[topQScores[0]] = -1;
                    sentNo++;
                }
            }
            // put best total sentences in
            int[] topSentScores = ((numSummaryLines - sentNo) > 0) ? Heap.getBest(totalSentScores, (numSummaryLines - sentNo)) : null;
            if (topSentScores != null) {
                for (int j = 0; j < topSentScores.length; j++) {
                    // An index of -1 from Heap.getBest is skipped, and sentNo is not advanced for
                    // it.
                    if (topSentScores[j] > -1) { // leave value of -1
                        try {
                            sum = getHighlightedSentence(docNo, topSentScores[j], highlighter).toString();
                            if (sum != null) {
                                sum = processSentence(sum,  docNo,  topSentScores[j], highlighter);
                                docSummaries[docNo][sentNo++] = sum;
                            }
                        } catch (ArrayIndexOutOfBoundsException aioobe) {
                            break;

                        }
                    }
                }
            }
        } // for docNo
        return docSummaries;
    }

    /** initialize the summary
    * @param docs
    * @param trie
    * @param query
    */
    private void init(String[] docs, Index[] indexPerDoc, Trie trie, Language lang, String query, Boolean[] withTitle) throws JuruException {
        if (docs == null || docs.length == 0 || withTitle == null || withTitle.length == 0 || query == null)
            throw new JuruException("SummaryInfo.init problems with input parameters");
        // The query is trimmed before being used both for highlight offsets and for qScores, so
        // both use the same terms.
        query = query.trim();
        this.docs = docs;
        this.withTitle = withTitle;
        Summarizer summary = new Summarizer(docs, indexPerDoc, trie, lang);
        sentOffsets = summary.getSentOffsets();
        // The calls below must follow the Summarizer construction. All four arrays are indexed
        // [docNo][sentNo] with the same sentence numbering as sentOffsets.
        highlightOffsets = summary.getWordOffsets(query);
        iSentScores = summary.iScoreSentences();
        qSentScores = summary.qScoreSentences(query);
    }
    /**
     * Main to test...
     * @param args the file names
     */
    public static void main(String args[]) {
        if (args.length < 1)
            return;
        try {
            String[] docs = new String[args.length];
            Boolean[] titles = new Boolean[args.length];
            // Each file is read with a single read call into a 65000-byte buffer, so a longer file
            // is truncated. The bytes are decoded with the platform charset.
            byte[] file = new byte[65000];
            String sfile;
            int length = 0;
            Index index = new Index("d:\\juru_3.2.3\\ngram-index", false);
            for (int i = 0; i < args.length; i++) {
                try {
                    FileInputStream f = new FileInputStream(args[i]);
                    length = f.read(file);
                    f.close();
                } catch (Exception e) {
                    System.err.println(e);
                }
                sfile = new String(file, 0, length);
                docs[i] = sfile;
                titles[i] = new Boolean(false);
            } // for
            SummaryInfo si = new SummaryInfo(docs, index, "Algorithm");
            String[][] summaries = si.getSummaries(3, new BoldHighlighter());
            for (int j = 0; j < summaries.length; j++) {
                if (summaries[j] != null) {
                    for (int k = 0; k < summaries[j].length; k++)
                        System.out.println(k + ": " + summaries[j][k] + "\n");
                    System.out.println();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	///////////////////////// locals ///////////////////////////////////
    private static String notCutWord(String s){
   	// Everything after the last space is removed. A string with no space is returned whole.
   	int idx = s.lastIndexOf(" "); 
		if (idx != -1) {
			s = s.substring(0, idx);
		}
		return s;
    }

	/** create the final sum*/
	private String processSentence(String sum, int docNo, int j, Highlighter highlighter){
        String s = null;
		StringBuffer out = new StringBuffer();
		// Sentences already at least MIN_SUMMARY_LENGTH characters long are returned unchanged.
		// Shorter ones are padded from a neighbour, joined with "...", and then cut at the last
		// space.
		if (sum.length() < MIN_SUMMARY_LENGTH) {
			// try to add " ..."
			if (j < sentOffsets[docNo].length - 1) {
				out.append(sum);
				String str2 = getHighlightedSentence(docNo, j + 1, highlighter).toString();
				if (str2 != null) {
						out.append("...");
						if (MIN_SUMMARY_LENGTH >= sum.length() + str2.length())
							out.append(str2);
						else {
							// add only part of the second sentence
							int index = str2.indexOf(' ', MIN_SUMMARY_LENGTH - sum.length());
							if (index != -1)
								out.append(str2.substring(0, index));
							else
								out.append(str2.substring(0, MIN_SUMMARY_LENGTH - sum.length()));
						}
				}
			} else {
				if (j > 0) {
					String str1 = getHighlightedSentence(docNo, j - 1, highlighter).toString();
					if (str1 != null) {
						if (str1.length() + sum.length() <= MIN_SUMMARY_LENGTH) {
							out.append(str1);
						} else {
							// add only part of the previous sentence
							int index = str1.indexOf(' ', str1.length() + sum.length() - MIN_SUMMARY_LENGTH);
							if (index != -1)
								out.append(str1.substring(index));
							else
								out.append(str1.substring(str1.length() + sum.length() - MIN_SUMMARY_LENGTH));
						}
						out.append("...");
						out.append(sum);
					} else {
						out.append(sum);
					}
				} else {
					// this sentence is shorter than minimumlength and have no neighbours
					out.append(sum);
				}
			}
			// The padded text is cut at its last space, which can also remove the final word of
			// sum when the padding ends in a complete word.
			return(notCutWord(out.toString()));	
		}
		return sum;
	}
    ///////////////////// inner class //////////////////////////////
    public class CompareOccurrence implements java.util.Comparator {
        /**
         * Orders occurrences by character offset only. Occurrences at the same offset compare as
         * equal whatever their length.
         */
        public int compare(Object o1, Object o2) {
            Occurrence occ1 = (Occurrence) o1;
            Occurrence occ2 = (Occurrence) o2;
            if (occ1.getCharOffset() > occ2.getCharOffset())
                return 1;
            else if (occ2.getCharOffset() > occ1.getCharOffset())
                return -1;
            else
                return 0;
        }
    }

}
 // class

package com.ibm.hrl.juru;

import java.text.DecimalFormat;
import java.util.Vector;

/**
 * 
 * A type of query designed to employ tf/idf methods of highlighting influencial words inside the query itself.
 *  
 * You might want to experiment with the "hidden factors" - pivot and the LA weight.
 *  
 */
public class TfIdfQuery extends AbstractQuery {

	/**
	 * Both counts are set per query run: N by setGlobalData, Nt by setPostingData for each
	 * posting. They are transient, so they are not serialized.
	 */
	private transient double N;

	private transient double Nt;

	// tf of this term in the query
	private transient double TFq;

	// tf of this term in a document
	private transient double TFd;

	// average tf of all terms in the query
	private transient double avgTFq;

	// average tf of all terms in the index
	private transient double avgTFi;

	// tf.idf of the kw in the query
	private transient double Wq;

	// weight of this kw in the query
	private transient double W;

	/**
	 * Constructs a TfIdfQuery from query text.
	 */
	public TfIdfQuery(String text) {
		this.text = text;
	}

	/**
	 * Uses the same limit for maxDocs and turboSize, so the candidate pool is no larger than the
	 * number of documents returned.
	 */
	public TfIdfQuery(String text, int max_docs) {
		this.text = text;
		maxDocs = max_docs;
		turboSize = max_docs;
	}

	/**
	 * Constructs a TfIdfQuery from query text and metadata.
	 * The query content is NOT easily interpretable.
	 */
	public TfIdfQuery(String text, String[] categories) {
		// The encoder is built from the text before the categories are encoded, so the encoded
		// categories are tied to this text.
		ContentEncoder encoder = new ContentEncoder(text);
		this.categories = encoder.getEncodedCategories(categories);
		this.text = text;
	}

	/**
	 * Constructs a TfIdfQuery from query text and metadata.
	 * The query content is NOT easily interpretable.
	 */
	public TfIdfQuery(String text, String[] categories, String[] folders) {
		ContentEncoder encoder = new ContentEncoder(text);
		this.categories = encoder.getEncodedCategoriesAndFolders(categories, folders);
		this.text = text;
	}

	/**
	 * Constructs a TfIdfQuery from metadata only.
	 * The query content is NOT easily interpretable.
	 */
	public TfIdfQuery(String[] categories) {
		ContentEncoder encoder = new ContentEncoder("");
		encoder.setCategories(categories);
		// With no text, the query is just the plus operator with the categories encoded into it,
		// so only the metadata can match.
		text = encoder.encodeContent(new Character(getPlusOperator()).toString());
	}

	/**
	 * Constructs a TfIdfQuery from metadata only.
	 * The query content is NOT easily interpretable.
	 */
	public TfIdfQuery(String[] categories, String[] folders) {
		ContentEncoder encoder = new ContentEncoder("");
		encoder.setCategories(categories);
		encoder.setFolders(folders);
		text = encoder.encodeContent(new Character(getPlusOperator()).toString());
	}

	/**
	 * Document score contribution for one posting. It relies on W and Wq having been set by
	 * setPostingData for the same posting. For example, TFd=6 and avgTFd=2 give Wd = ln 8 / ln 4 =
	 * 1.5.
	 */
	final double calculateDelta(final DocInfo di, Posting.PostingElement pe) {

		double TFd = pe.getWeight();

		double avgTFd = di.getAverageTermFrequency();

		// normalized tf of this kw in the document
		double Wd = (Math.log(2 + TFd)) / Math.log(2 + avgTFd);

		// This line reads the instance fields W and Wq. The local TFd above hides the TFd field.
		return W * Wd * Wq;
	}

	/**
	 * Executes query.
	 */
	public static void main(String[] args) {

		// The LA weight is set before any query is built, so every query in the run shares the
		// 0.25 split: 0.25 for lexical affinities and 0.75 for plain words.
		LA_WEIGHT = 0.25;

		if (args.length < 2) {
			System.out.println("usage: TfIdfQuery query howMuch");
			return;
		}
		test1(args);
	}

	/**
	 * Calculates the global data -
	 * the total number of documents in the index,
	 * the average number of words in a document,
	 * and the average term frequency in the profile.
	 */
	final void setGlobalData(Index i) {

		N = i.getTotalDocs();

		avgTFi = i.getAverageDocumentLength();
		avgTFq = profile.calculateAverageTermFrequency();
	}

	/**
	 * Calculates the posting data -
	 * the number of documents containing this keyword,
	 * the weight of this keyword in the query,
	 * whether this keyword is Phrase/LA/Word
	 */
	final double setPostingData(Posting p) {

		// tf - how many times this kw appears in the original query with the weight
		TFq = profile.getKWWeight(p.getKeyword());

		Nt = p.getTotalDocs();

		// idf - relative weight of this kw in the query
		double idf = Nt < N ? Math.log(N / Nt) : 0.00001;

		// Wq = tf.idf - weight of this kw in the query
		if (TFq > 0) {
			Wq = ((Math.log(2 + TFq)) / Math.log(2 + avgTFq)) * idf;
		} else {
			Wq = 0;
		}

		// influence of this kw, i.e. its type
		if (p.getKeyword() instanceof Phrase) {
			Vector words = ((Phrase) p.getKeyword()).getWords();
			if (words != null) {
				// A phrase weighs one more than its word count, so a 2-word phrase gets W = 3. If
				// the phrase has no word list, W is 1.
				W = words.size() + 1;
			}
			else {
				W = 1.0;
			}
		}
		else {
			W = (p.getKeyword() instanceof LexicalAffinity) ? LA_WEIGHT : 1.0 - LA_WEIGHT;
		}

		// pivot
		double pivot = Math.sqrt(0.8 * avgTFi + 0.2 * profile.getUniqueKwCount());

		// Wq/idf is the normalized query tf, so the result is W*tf*tf*idf/pivot. When TFq <= 0, it
		// is 0.
		return (W * Wq * (Wq / idf)) / pivot;
	}

	public static void test1(String[] args) {

		Index i = null;

		try {
			i = new Index(args[0], false);

			i.getLanguage().filterStopwords();
			i.getLanguage().unExtractOriginalWords();

			System.out.println("no. of kw = " + i.getTotalKWCount());
			System.out.println("no. of unique kw = " + i.getUniqueKWCount());
			System.out.println("avg.doc length = " + i.getAverageDocumentLength());
			System.out.println("no. of docs = " + i.getTotalDocs());

			DecimalFormat df = new DecimalFormat("0.00");

			long time = System.currentTimeMillis();

			// args[0] is the index path, and every later argument is run as a separate query.
			for (int j = 1; j < args.length; j++) {

				System.out.println("\n\n" + args[j]);

				TfIdfQuery tfq = new TfIdfQuery(args[j]);

				tfq.collectMatches();

				Result r = tfq.execute(i);

				DocScore[] scores = r.getNormalizedBestDocs(20);

				for (int k = 0; k < scores.length; k++) {

					System.out.println("\n" + scores[k].getName()
							+ "\t" + df.format(scores[k].getNormalizedScore()));

					Vector matches = scores[k].getMatches();

					if (matches != null) {
						for (int ii = 0; ii < matches.size(); ii++) {
							DocScore.Match match = (DocScore.Match) matches.elementAt(ii);
							Keyword kw = match.getKeyword();
							Occurrence[] occ = match.getOccurrences();
							System.out.print("\t" + kw.toString() + ":" + occ.length + ":");
							for (int kk = 0; kk < occ.length; kk++) {
								System.out.print("(" + occ[kk].getSentenceNum() + ":"
										+ occ[kk].getWordOffset() + ") ");
							}
						}
					}
				}
			}
			time = System.currentTimeMillis() - time;
			// Divides the total time by the number of queries. With only one argument, this
			// divides by zero and prints Infinity.
			System.out.println("Avg. query time (sec): " + time / (1000.0 * (args.length - 1)));

			i.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void test2(String[] args) {

		Index i = null;

		try {
			i = new Index(args[0], false);

			System.out.println("no. of kw = " + i.getTotalKWCount());
			System.out.println("no. of unique kw = " + i.getUniqueKWCount());
			System.out.println("avg.doc length = " + i.getAverageDocumentLength());
			System.out.println("no. of docs = " + i.getTotalDocs());

			long time = System.currentTimeMillis();

			for (int j = 1; j < args.length; j++) {

				System.out.println("\n" + args[j]);

				TfIdfQuery eq = new TfIdfQuery(args[j]);

				eq.collectMatches();

				System.out.println("...After expanding of the query, text = " + eq.getText());

				Result er = eq.execute(i, SYNONYMS_EXPAND, true);
				Object[] eScores = er.getNormalizedBestDocs(40);

				for (int k = 0; k < eScores.length; k++) {
					System.out.println(((DocScore) eScores[k]).getName() + "\t"
							+ ((DocScore) eScores[k]).getScore() + "\t"
							+ (((DocScore) eScores[k]).getMatches().size() > 0 ?
							((DocScore) eScores[k]).getMatches().toString() : ""));
				}
			}
			time = System.currentTimeMillis() - time;
			System.out.println("Avg. query time (sec): " + time / (1000.0 * (args.length - 1)));

			i.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void test3(String[] args) {

		Index i = null;

		try {
			i = new Index(args[0], false);

			System.out.println("no. of kw = " + i.getTotalKWCount());
			System.out.println("no. of unique kw = " + i.getUniqueKWCount());
			System.out.println("avg.doc length = " + i.getAverageDocumentLength());
			System.out.println("no. of docs = " + i.getTotalDocs());

			// A warm-up query whose results are discarded, so the timed query below does not pay
			// first-run costs.
			TfIdfQuery eq = new TfIdfQuery("fasting");
			Result er = eq.execute(i);
			er.getBestDocs(100000);

			long time = System.currentTimeMillis();

			System.out.println("\n" + args[1]);

			TfIdfQuery q = new TfIdfQuery(args[1]);

			Result r = q.execute(i);

			// args[2] must parse as an int, or a NumberFormatException reaches the catch block.
			int howMuch = (new Integer(args[2])).intValue();

			DocScore[] scores = r.getBestDocs(howMuch);

			DecimalFormat df = new DecimalFormat("0.00");

			for (int k = 0; k < scores.length; k++) {
				System.out.println(scores[k].getName() + "\t" + df.format(scores[k].getNormalizedScore()) + "\t"
						+ (scores[k].getMatches().size() > 0 ? scores[k].getMatches().toString() : "") + "\t"
						+ scores[k].getDocument().getPropertyValue("title"));
			}
			time = System.currentTimeMillis() - time;
			System.out.println("Avg. query time (sec): " + time / (1000.0 * (args.length - 1)));

			i.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void test4(String[] args) {

		Index i = null;

		try {
			i = new Index(args[0], false);

			System.out.println("no. of kw = " + i.getTotalKWCount());
			System.out.println("no. of unique kw = " + i.getUniqueKWCount());
			System.out.println("avg.doc length = " + i.getAverageDocumentLength());
			System.out.println("no. of docs = " + i.getTotalDocs());

			System.out.println("\n" + args[1]);

			TfIdfQuery q = new TfIdfQuery(args[1]);

			q.collectMatches();

			Result r = q.execute(i);

			// Prints the normalized scores of up to 20 documents, formatted to two decimals.
			DocScore[] scores = r.getNormalizedBestDocs(20, 10);

			DecimalFormat df = new DecimalFormat("0.00");

			for (int k = 0; k < scores.length; k++) {
				System.out.println("\n" + scores[k].getName()
						+ "\t" + df.format(scores[k].getNormalizedScore()));

				Vector matches = scores[k].getMatches();

				if (matches != null) {
					for (int ii = 0; ii < matches.size(); ii++) {
						DocScore.Match match = (DocScore.Match) matches.elementAt(ii);
						Keyword kw = match.getKeyword();
						Occurrence[] occ = match.getOccurrences();
						System.out.print("\t" + kw.toString() + ":" + occ.length + ":");
						for (int j = 0; j < occ.length; j++) {
							System.out.print("(" + occ[j].getSentenceNum() + ":"
									+ occ[j].getWordOffset() + ") ");
						}
					}
				}
			}

			i.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Extends BiDiStorage with a LightTrie that also stores, per stemmed keyword, its form before
 * stemming, and lexical-affinity counts for each added profile. refine uses this data for query
 * refinement. It looks up each query word's trie node, groups words linked by affinities, and
 * extends each group with its strongest affine words. It then shares the suggestion budget among
 * groups by occurrence strength and maps the chosen nodes back to unstemmed words. The inherited
 * keywords field must hold a LightTrie, which createTrie and openTrie set up.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.LexicalAffinity;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.StemmedKeyword;
import com.ibm.hrl.juru.storage.lightTrie.LightTrie;
import com.ibm.hrl.juru.storage.lightTrie.LightTrieNode;
import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.utils.Heap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class LightStorage extends BiDiStorage {

	protected LightStorage() {
	}

	public LightStorage(File workDir, Language lang, boolean openForIndexing)
			throws IOException {
		super(workDir, lang, openForIndexing);
	}

	/**
	 * After the base class stores the occurrences, stemmed keywords also record their pre-stem
	 * form, which toNames later uses to turn nodes back into readable words.
	 */
	protected TrieNode addAllKWOccurrences(Keyword skw, int doc_id,
			ArrayList occ_list) throws IOException {
		TrieNode tn = super.addAllKWOccurrences(skw, doc_id, occ_list);
		if (skw instanceof StemmedKeyword) {
			addAntiStemmInfo((StemmedKeyword) skw);
		}
		return tn;
	}

	private TrieNode addAntiStemmInfo(StemmedKeyword skw) {
		return ((LightTrie) keywords).addAntiStemm(skw.getBeforeStemm(), skw
				.getWord());
	}

	public void addLA(LexicalAffinity la, int count) throws IOException {
		((LightTrie) keywords).addLA(la, count);
	}

	/**
	 * A null affinity map adds nothing. Each affinity is added once, weighted by the number of its
	 * occurrences.
	 */
	public void addLAsInProfile(Profile p) throws IOException {
		if (p.getLAToOccurrences() == null)
			return;
		for (Iterator i = p.getLAToOccurrences().entrySet().iterator(); i
				.hasNext();) {
			Map.Entry me = (Map.Entry) i.next();
			LexicalAffinity lx = (LexicalAffinity) me.getKey();
			ArrayList occ_list = (ArrayList) me.getValue();
			addLA(lx, occ_list.size());
		}
	}

	/**
	 * Keywords are stored first by the base class, then the profile's affinities are added.
	 */
	public void addProfile(int doc_id, Profile p) throws IOException {
		super.addProfile(doc_id, p);
		addLAsInProfile(p);
	}

	public LexicalAffinity[] bestLAs(int n) {
		return ((LightTrie) keywords).bestLAs(n);
	}

	/**
	 * Groups words to clusters according to there LAs count weighted by the
	 * count of each Lexical affinity.
	 *
	 * @param nodes
	 *            Words to cluster.
	 * @return Vector of length 3 which contains :
	 *         <ol>
	 *         <li>indexes of each words assosiated group.
	 *         <li>The number of groups produced.
	 *         <li>The number of non-singleton gtoups.
	 *         </ol>
	 */
	private Vector clusterWords(LightTrieNode[] nodes) {
		int numOfGroups = 0;
		int nonSingleton = 0;
		// check[i] holds the group index of word i, or -1 while it is ungrouped.
		int[] check = new int[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			check[i] = -1;
		}
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i] == null) {
				continue;
			}
			for (int j = i + 1; j < nodes.length; j++) {
				if (nodes[j] == null) {
					continue;
				}
				// Two words that are both already grouped are never compared, so existing groups
				// are never merged.
				if ((check[j] != -1) && (check[i] != -1)) {
					continue;
				}
				// Only i's affinity list is searched for j. A result of 0 or more means the pair
				// is linked.
				int f = nodes[i].getLAs().getLAIndex(nodes[j]);
				if (f >= 0) {
					if (check[j] != -1) {
						check[i] = check[j];
					} else {
						if (check[i] != -1) {
							check[j] = check[i];
						} else {
							check[j] = numOfGroups;
							check[i] = numOfGroups;
							numOfGroups++;
						}
					}
				}
			}
		}
		// Groups 0..nonSingleton-1 each got two members when created. Every word still ungrouped,
		// including ones with a null node, now gets its own group. Example: nodes A, B, C with A
		// linked to B give check [0,0,-1], then C gets 1, so numOfGroups is 2 and nonSingleton is
		// 1.
		nonSingleton = numOfGroups;
		for (int i = 0; i < nodes.length; i++) {
			if (check[i] == -1) {
				check[i] = numOfGroups++;
			}
		}

		Vector vec = new Vector();
		vec.add(check);
		vec.add(new Integer(numOfGroups));
		vec.add(new Integer(nonSingleton));
		return vec;
	}

	public static LightStorage createLightStorage(File workDir, Language lang)
			throws IOException {
		LightStorage ls = new LightStorage();
		init(ls, workDir, lang);
		return ls;
	}

	public void createTrie() throws IOException {
		keywords = LightTrie.createLightTrie(workDir);
	}

	/**
	 * extend each non-singleton group. A new words is the set of most relative
	 * words which is not one of the clustering words.
	 */
	private void extendNonSingletons(int nonSingleton, int numOfGroups,
			Vector[] refElements, double[] groupWeight, int[] check,
			int[] strength, LightTrieNode[] nodes, int expandFactor,
			int maxRefineElements) {
		// Members of these groups are never null, because clusterWords skips null nodes, so smap
		// is always set by the first member.
		for (int i = 0; i < nonSingleton; i++) {
			refElements[i] = new Vector();
			int count = 0;
			HashMap smap = null;
			groupWeight[i] = 0;
			for (int j = 0; j < check.length; j++) {
				if (check[j] == i) {
					count++;
					groupWeight[i] += strength[j];
					if (smap == null) {
						smap = new HashMap();
						for (int ad = 0; ad < nodes[j].getLAs().size(); ad++)
							smap.put(nodes[j].getLAs().getNode(ad), new Integer(nodes[j]
									.getLAs().getCount(ad)));
					} else {
						// Keeps only nodes that are affine to every member seen so far, summing
						// their counts. The map is the intersection of the members' affinity
						// lists.
						HashMap newMap = new HashMap();
						for (int ad = 0; ad < nodes[j].getLAs().size(); ad++) {
							LightTrieNode name = nodes[j].getLAs().getNode(ad);
							if (smap.containsKey(name)) {
								int sum = ((Integer) smap.get(name)).intValue()
										+ nodes[j].getLAs().getCount(ad);
								newMap.put(name, new Integer(sum));
							}
						}
						smap = newMap;
					}
				}
			}
			if (count != 0) {
				// The group weight is the mean occurrence count of its members.
				groupWeight[i] /= count;
			}
			double[] counts = new double[smap.size()];
			LightTrieNode[] mapNodes = new LightTrieNode[smap.size()];
			double maxCount = 0;
			double secondCount = 0;
			Iterator itr = smap.keySet().iterator();
			int loopIdx = 0;
			while (itr.hasNext()) {
				LightTrieNode s = (LightTrieNode) itr.next();
				mapNodes[loopIdx] = s;
				// The division is between ints, so the average count is truncated before it is
				// stored as a double.
				counts[loopIdx] = ((Integer) smap.get(s)).intValue() / count;
				if (counts[loopIdx] > maxCount) {
					secondCount = maxCount;
					maxCount = counts[loopIdx];
				} else {
					if (counts[loopIdx] > secondCount) {
						secondCount = counts[loopIdx];
					}
				}
				loopIdx++;
			}
			// The cut-off is expandFactor percent of the mean of the two highest counts. For
			// example, counts 10, 6 and 2 with expandFactor 50 give minCount 4, so only 10 and 6
			// remain and numOver is 2.
			double minCount = (expandFactor / 100.0)
					* ((maxCount + secondCount) / 2.0);
			int numOver = 0;
			for (int idx = 0; idx < counts.length; idx++) {
				if (counts[idx] < minCount) {
					counts[idx] = 0;
				} else {
					numOver++;
				}
			}
			numOver = Math.min(numOver, maxRefineElements);
			int[] sug;
			sug = Heap.getBest(counts, maxRefineElements);
			// The first numOver entries from Heap.getBest are used as indices into mapNodes. Words
			// that are already in the query are not suggested.
			for (int j = 0; j < numOver; j++) {
				boolean inList = false;
				for (int se = 0; se < nodes.length; se++) {
					if ((nodes[se] != null) && (nodes[se] == mapNodes[sug[j]])) {
						inList = true;
						break;
					}
				}
				if (!inList) {
					refElements[i].addElement(mapNodes[sug[j]]);
				}
			}
		}
	}

	/**
	 * extend each singleton group. The suggested words is the most relative
	 * words to the word of the group.
	 */
	private void extendSingletons(int nonSingleton, int numOfGroups,
			Vector[] refElements, double[] groupWeight, int[] check,
			int[] strength, LightTrieNode[] nodes, int expandFactor,
			int maxRefineElements) {
		// Each singleton group's only member is found by a linear scan of check. Its weight is
		// that word's occurrence count even when it has no node or no affinities, in which case
		// the group gets no suggestions.
		for (int i = nonSingleton; i < numOfGroups; i++) {
			refElements[i] = new Vector();
			groupWeight[i] = 0;
			int idx = 0;
			while (check[idx] != i) {
				idx++;
			}
			groupWeight[i] = strength[idx];
			if ((nodes[idx] == null) || (nodes[idx].getLAs() == null)) {
				continue;
			}
			int size = nodes[idx].getLAs().size();
			double[] counts = new double[size];
			double maxCount = 0;
			double secondCount = 0;
			for (int mv = 0; mv < size; mv++) {
				counts[mv] = nodes[idx].getLAs().getCount(mv);
				if (counts[mv] > maxCount) {
					secondCount = maxCount;
					maxCount = counts[mv];
				} else {
					if (counts[mv] > secondCount) {
						secondCount = counts[mv];
					}
				}
			}
			// Same cut-off as for non-singleton groups. Query words are not filtered here;
			// extractAffinities drops them later.
			double minCount = (expandFactor / 100.0)
					* ((maxCount + secondCount) / 2.0);
			int numOver = 0;
			for (int del = 0; del < counts.length; del++) {
				if (counts[del] < minCount) {
					counts[del] = 0;
				} else {
					numOver++;
				}
			}
			int[] best;
			best = Heap.getBest(counts, maxRefineElements);
			numOver = Math.min(numOver, maxRefineElements);
			for (int j = 0; j < numOver; j++) {
				refElements[i].addElement(nodes[idx].getLAs().getNode(best[j]));
			}
		}
	}

	/**
	 * For each group with nonzero weight, toGet is (2w + (1-w)/totalInvWeights) *
	 * maxRefineElements / 3, truncated. For w = 0.75 and totalInvWeights = 1.0 with a limit of 15,
	 * this is 1.75*5 = 8.75, so 8 words.
	 */
	private Vector extractAffinities(int nonSingleton, int numOfGroups,
			Vector[] refElements, double[] groupWeight, int[] check,
			int[] strength, LightTrieNode[] nodes, int expandFactor,
			int maxRefineElements, double totalInvWeights) {
		Vector affinities = new Vector();
		for (int i = 0; i < numOfGroups; i++) {
			if (groupWeight[i] == 0) {
				continue;
			}
			int toGet;
			int red = 0;
			if (totalInvWeights != 0) {
				toGet = (int) (((groupWeight[i] * 2 + (1 - groupWeight[i])
						/ totalInvWeights) * maxRefineElements) / 3);
			} else {
				toGet = maxRefineElements;
			}
			// red grows for each candidate skipped as a duplicate or query word, widening the
			// window so the group can still add up to toGet new words.
			for (int j = 0; (j < refElements[i].size()) && (j < (toGet + red)); j++) {
				boolean inList = false;
				for (int se = 0; se < nodes.length; se++) {
					if ((nodes[se] != null) && (nodes[se] == refElements[i].elementAt(j))) {
						inList = true;
						break;
					}
				}
				if (affinities.contains(refElements[i].elementAt(j)) || inList) {
					red++;
				} else {
					affinities.addElement(refElements[i].elementAt(j));
				}
			}
		}
		return affinities;
	}

	public int getTotalOcc(String kw1, String kw2) {
		return ((LightTrie) keywords).getLACount(kw1, kw2);
	}

	protected static void init(LightStorage ls, File workDir, Language lang)
			throws IOException {
		BiDiStorage.init(ls, workDir, lang);
	}

	public void mkdirs() {
		super.mkdirs();
		File la = new File(workDir, "la$dir");
		if (!la.isDirectory()) {
			la.mkdirs();
		}
		File as = new File(workDir, "antiStemmer$dir");
		if (!as.isDirectory()) {
			as.mkdirs();
		}
	}

	/**
	 * Scales the weights to sum to 1 and returns the sum of 1-w over the nonzero weights. For
	 * example, weights 3 and 1 become 0.75 and 0.25, giving 0.25+0.75 = 1.0.
	 */
	private double normalize(double[] groupWeight) {
		double totalWeights = 0;
		double totalInvWeights = 0;
		for (int i = 0; i < groupWeight.length; i++) {
			totalWeights += groupWeight[i];
		}
		for (int i = 0; i < groupWeight.length; i++) {
			groupWeight[i] /= totalWeights;
			if (groupWeight[i] != 0) {
				totalInvWeights += 1 - groupWeight[i];
			}
		}
		return totalInvWeights;
	}

	/**
	 * Passes mode 1 when opened for indexing and 0 otherwise.
	 */
	public void openTrie() throws IOException {
		keywords = new com.ibm.hrl.juru.storage.lightTrie.LightTrie(workDir,
				openForIndexing ? 1 : 0);
	}

	/**
	 * The steps depend on each other in order: toNodes fills strength, clustering yields group
	 * counts, both extend steps fill refElements and raw weights, and normalize must run before
	 * extractAffinities uses the weights.
	 */
	public String[] refine(java.util.Vector words, int expandFactor,
			int maxRefineElements) {
		int[] strength = new int[words.size()];
		LightTrieNode[] nodes = toNodes(words, strength);
		Vector res = clusterWords(nodes);
		int[] check = (int[]) res.elementAt(0);
		int numOfGroups = ((Integer) res.elementAt(1)).intValue();
		int nonSingleton = ((Integer) res.elementAt(2)).intValue();
		Vector[] refElements = new Vector[numOfGroups];
		double[] groupWeight = new double[numOfGroups];
		extendNonSingletons(nonSingleton, numOfGroups, refElements, groupWeight,
				check, strength, nodes, expandFactor, maxRefineElements);
		extendSingletons(nonSingleton, numOfGroups, refElements, groupWeight,
				check, strength, nodes, expandFactor, maxRefineElements);
		double totalInvWeights = normalize(groupWeight);
		Vector affinities = extractAffinities(nonSingleton, numOfGroups,
				refElements, groupWeight, check, strength, nodes,
				expandFactor, maxRefineElements, totalInvWeights);

		return toNames(affinities);
	}

	/**
	 * Works only in read-only mode. It prints a refinement of a fixed query, then the best words,
	 * best affinities and completions of "ca", 15 of each at most.
	 */
	public void test3() throws JuruException {
		if (!isReadOnlyMode()) {
			System.out
					.println("** testTrie can be invoked only in READ_ONLY mode **");
			return;
		}
		System.out.println("*** start refinement");
		java.util.Vector query = new java.util.Vector();
		query.add(new String("comput"));
		query.add(new String("base"));
		query.add(new String("book"));
		String[] strings = refine(query, 0, 15);
		System.out.println("\n*** refinement");
		for (int k = 0; k < strings.length; k++)
			System.out.println(k + "  " + strings[k]);
		System.out.println("*** end refinement");

		System.out.println("\n*** best words");
		strings = bestWords(15);
		for (int k = 0; k < strings.length; k++)
			System.out.println(k + "  " + strings[k]);
		System.out.println("\n*** end best words");

		System.out.println("\n*** best las");
		LexicalAffinity[] larr = bestLAs(15);
		for (int k = 0; k < larr.length; k++)
			System.out.println(k + "  " + larr[k]);
		System.out.println("*** end best las");

		System.out.println("\n*** complete");
		strings = complete("ca", 15);
		for (int k = 0; k < strings.length; k++)
			System.out.println(k + "  " + strings[k]);
		System.out.println("*** end complete");

	}

	/**
	 * Each chosen node is shown by its pre-stem form recorded through addAntiStemm.
	 */
	private String[] toNames(Vector affinities) {
		String[] returnNames = new String[affinities.size()];
		for (int i = 0; i < affinities.size(); i++) {
			returnNames[i] = ((LightTrie) keywords)
					.getAntiStemm((LightTrieNode) affinities.elementAt(i));
		}
		return returnNames;
	}

	/**
	 * A word missing from the trie gets a null node and strength 0; later steps skip it for
	 * clustering and suggestions.
	 */
	private LightTrieNode[] toNodes(Vector words, int[] strength) {
		LightTrieNode[] nodes = new LightTrieNode[words.size()];
		for (int i = 0; i < words.size(); i++) {
			nodes[i] =  (LightTrieNode) keywords.findKey((String) words
					.elementAt(i));
			if (nodes[i] != null) {
				strength[i] = nodes[i].getTotalOcc();
			} else {
				strength[i] = 0;
			}
		}
		return nodes;
	}
}

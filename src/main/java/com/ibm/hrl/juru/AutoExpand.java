package com.ibm.hrl.juru;

import com.ibm.hrl.utils.Heap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AutoExpand {
	
	/** 
	 * Performs automatic query expansion.
	 * @param queryProfile query to expand.
	 * @param docsToConsider top ranked results, that should be used to assist in determining expansion terms.
	 * @param numAddTerms Indication of how many expansion terms to add.
	 * @param index Index used to retrieve the query.
	 * @return HashMap with the new expansion terms as keys, and their corresponding postings as values.
	 * 		   Return null if query or docsToConsider are null.
	 */
	public static HashMap expand(Profile queryProfile, DocScore[] docsToConsider, int numAddTerms, int numDocsToRerank, Index index, Result r) 
	throws JuruException, IOException {
		// Null marks "no expansion": any missing input, empty list, non-positive term count or
		// empty result returns null rather than an empty map.
		if (queryProfile == null || docsToConsider == null || docsToConsider.length == 0 || numAddTerms <= 0 || r == null || r.getDocsCount() == 0)
			return null;
		/**
		* 2. Apply the script to the documents:
		* - For each query term (w1), choose its collocates.
		* - For each pairs (w1 & w2) calculate the intersection of
		* doc ids that appear in both postings -- the intersection of the posting of w1 and the posting of w2  
		*/
		HashMap candidates = new HashMap();
		HashMap candToPostings = new HashMap();
		for (int i = 0; i < docsToConsider.length; i++) 
		{
			Document doc = docsToConsider[i].getDocument();
			if (doc == null) continue;
			String docContents = doc.getContents();
			if (docContents == null) continue;
			// create a profile for the doc
			Profile docProfile = new Profile(docContents, index.getLanguage(), true);
			Iterator it = queryProfile.kwIterator();
			while (it.hasNext()) 
			{
				Keyword kwd = (Keyword)(it.next());
				Posting kwdPosting = index.getPosting(kwd);
				ArrayList collList = docProfile.getCollocates(kwd);
				if (kwdPosting == null || collList == null) continue;
				ArrayList collPostings = new ArrayList();
				Iterator keywords = collList.iterator();
				while(keywords.hasNext()) 
				{
					Keyword kwd2 = (Keyword) keywords.next();
					// Collocates already in the query are never proposed as expansion terms.
					if (queryProfile.getKWToOccurrences().containsKey(kwd2)) continue;
					LexicalAffinity cand = null;
					// The pair is built in word order so that (a,b) and (b,a) map to the same
					// candidate key.
					if (kwd.getWord().compareTo(kwd2.getWord()) < 0)
						cand = new LexicalAffinity(kwd.getWord(), kwd2.getWord());
					else
						cand = new LexicalAffinity(kwd2.getWord(), kwd.getWord());
					// if the term is already in candidates dont get its posting.
					if (candidates.containsKey(cand))
						continue;
					
					// if the term exists in the query then dont get its posting
					if (queryProfile.getKWWeight(cand) > 0)
						continue;
					
					// The candidate is recorded only after its posting is found, so candidates and
					// the postings passed on stay in step.
					Posting kwd2Posting = index.getPosting(kwd2);
					if (kwd2Posting == null)
						continue;
					//add candidate
					candidates.put(cand, null);
					collPostings.add(kwd2Posting);
				}
				candToPostings.putAll(kwdPosting.createLAPostings(collPostings));
			}
		}
		// Each candidate's posting is turned into a doc-id set so the rerank loop below can test
		// membership per scored document.
		HashMap candToHashPostings = new HashMap();
		Iterator it = candToPostings.keySet().iterator();
		while (it.hasNext()) 
		{
			LexicalAffinity la = (LexicalAffinity)it.next();
			Posting laPosting = (Posting)candToPostings.get(la);
			IntegerHashMap laDocs = new IntegerHashMap();
			if (laPosting != null) 
				for (Iterator postings = laPosting.iterator(); postings.hasNext(); ) 
				{
					Posting.PostingElement pe = (Posting.PostingElement) postings.next();
					int doc_id = pe.getDocID();
					laDocs.put(doc_id, null);
				}
			candToHashPostings.put(la, laDocs);
		}
		
		/**
		 * 3. rerank
		 * 3.1  for each candidate calculate its frequancy within the top ranking documents
		 * 3.2 for each document in the ranking calculate the uncertainty for each collocate candidate
		 * 3.3 sort candidates by the frequancy obtained in 3.1 and their uncertainty obtained in 3.2, 
		 * this is done by keep one value that is the entrophy of a candidate, the entropy is calculated 
		 * as -(p*log(p) + (1-p)*log(1-p)) 
		 */
		
		CandidateObject[] cands = new CandidateObject[candToHashPostings.size()];
		DocScore[] scores = r.getNormalizedBestDocs(numDocsToRerank);
		int i = 0;
		for (Iterator affinities = candToHashPostings.keySet().iterator(); affinities.hasNext(); i++) 
		{
			LexicalAffinity la = (LexicalAffinity) affinities.next();
			IntegerHashMap laDocs = (IntegerHashMap)candToHashPostings.get(la);
			double plusScore = 0.0;
			double minusScore = 0.0;
			int plusCounter = 0;
			int minusCounter = 0;
			for (int j = 0; j < scores.length; j++) 
			{
				int docId = scores[j].getDocID();
				String docName = scores[j].getName();
				docName = docName.substring(docName.lastIndexOf('\\') + 1);
				if (laDocs.containsKey(docId)) 
				{
					plusCounter++;
					plusScore += scores[j].getNormalizedScore();
				}
				else 
				{
					minusCounter++;
					minusScore += scores[j].getNormalizedScore();
				}
			}
			// Normalized scores are treated as percentages here; an average normalized score of 60
			// over the matching documents gives p = 0.6.
			double pPlus = (plusCounter == 0) ? 0 : plusScore / (plusCounter * 100);
			double hPlus = (pPlus == 0 || pPlus == 1) ? 0 : -pPlus * Math.log(pPlus) - (1 - pPlus) * Math.log(1 - pPlus);
			double pMinus = (minusCounter == 0) ? 0 : minusScore / (minusCounter * 100);
			double hMinus = (pMinus == 0 || pMinus == 1) ? 0 : -pMinus * Math.log(pMinus) - (1 - pMinus) * Math.log(1 - pMinus);
			// Gain is the weighted entropy of the two groups; with 3 of 10 documents matching, it
			// is 0.3*hPlus + 0.7*hMinus.
			double gain = ((double)plusCounter / scores.length) * hPlus + ((double)minusCounter / scores.length) * hMinus; 
			// A candidate whose non-matching documents score higher on average gets the worst
			// gain, 1.
			if (pMinus > pPlus)
				gain = 1;
			// Gain is negated so that the lowest entropy yields the highest heap weight.
			cands[i] = new CandidateObject(la, -gain, plusCounter);
		}
		
		int best[] = Heap.getBest(cands, numAddTerms);
		
		//build the resulted expansion terms.
		HashMap ret = new HashMap();
		for (int i1 = 0; i1 < best.length; i1++) 
		{
			LexicalAffinity la = cands[best[i1]].getLA();
			System.out.println(la.toString() + " plusCounter =" + cands[best[i1]].getPlusCounter() + " gain = " + cands[best[i1]].getWeight());
			// The returned map reuses the lexical-affinity postings built above, not the doc-id
			// sets.
			ret.put(la, candToPostings.get(la));
		}
		return ret;
	}
}

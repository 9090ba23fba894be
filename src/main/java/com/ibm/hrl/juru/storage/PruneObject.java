package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.DocInfo;
import com.ibm.hrl.juru.DocumentDoesNotExistException;
import com.ibm.hrl.juru.IndexTerm;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.PoeLanguage;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;
import com.ibm.hrl.juru.poeIndex.PoePosting;
import com.ibm.hrl.juru.poeIndex.PoePostingOutputStream;
import com.ibm.hrl.utils.Heap;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Performs pruning of a given input Storage object and output
 * a new pruned Store object.
 * 
 */
public class PruneObject
{
	/**
	 * Default floor mixed into the threshold, log(3)/8, about 0.137; it can be changed with
	 * setDelta.
	 */
	private double  delta=Math.log(3)/8;
	/**
	 * Bytes dropped from the posting list being pruned; it is reset for each term and added to by
	 * the prune methods.
	 */
	int pruneSize=0; //size that is pruned of
	
	private int k_top=10;
	private double epsilon=0.1;
	private String dest=null;
	
	private Storage storage;
	
	public PruneObject(	int k,
			double epsilon,
			String dest,
			Storage storage
	)
	{
		this(storage);
		k_top=k;
		this.epsilon=epsilon;
		this.dest=dest;
	}

	public PruneObject(Storage storage)
	{
		this.storage=storage;
	}
	
	/** 
	 * calculate threshold value for rank of posting elements within a posting list.
	 * posting elements with lower rank are found irrelevant and therefore pruned.
	 * @param k save relevance parameter
	 * @param epsilon prune threshold parameter
	 * @param docsInPosting number of documents in the posting list
	 * @param rankValues ranks of the posting elements
	 * @return pruning threshold value
	 */
	private double calcThreshold(
			int k,
			double epsilon,
			int docsInPosting,
			double[] rankValues)
	{
		// With k or fewer documents the threshold is the lowest double, so nothing is pruned.
		double threshold = -Double.MAX_VALUE;
		
		// single threshold for all posting elements:
		// posting elements with rank below threshold are pruned:
		
		if( docsInPosting>k )
		{
			// get top scores:
			int theTops[] = Heap.getBest(rankValues,k);
			// index of the k-th best element:
			int k_top = theTops[k-1];
			// calculate pruning threshold:
			threshold =  rankValues[k_top]*epsilon + delta*(1-epsilon);
		}
		
		return threshold; 
	}
	
	/** 
	 * calculation of delta value: given a document D and term T, 
	 * the document weight Wd and the pivot are calculated 
	 * and their ratio is returned as delta.
	 * @param di document information holding information about average frequency within document
	 * @param pe posting element holding the term occurrences within document
	 */
	final double calculateDelta(DocInfo di, Posting.PostingElement pe)
	{
		double TFd  = (double ) pe.getNumberOfOccurrences(); 				// Term Freq in Document
		double avgTFd = di.getAverageTermFrequency();				// avg Term Freq in Document
		double avgTFi = storage.getAverageDocumentLength();		// avg Term Freq in Index
		// The +2 keeps both logarithms positive when the frequencies are zero, so the divisor is
		// never log(1) = 0.
		double Wd = Math.log(2+TFd)/Math.log(2+avgTFd);		          		// weight of document;
		// Pivot mixes 80% of the index's average document length with 20% of the document's
		// distinct keyword count.
		double pivot = Math.sqrt(.8*avgTFi + .2*di.getUniqKwCount());       // pivot
		return Wd/pivot;
	}
	
	/** 
	 * Calculates the delta value for all elements in posting list.
	 * @param p the posting list
	 */
	private double[] calculateRanks(Posting p) 
	throws DocumentDoesNotExistException
	{
		// The array is sized from getTotalDocs, so the iterator must return exactly that many
		// elements, in the same order used later when pruning.
		double[] ranks = new double[ p.getTotalDocs()];  
		int i = 0 ;
		// for each element in posting do:
		Iterator it = p.
		iterator();
		while(it.hasNext())
		{
			Posting.PostingElement pe = (Posting.PostingElement ) it.next();
			
			int doc_id = pe.getDocID();

			// get source data for calculating delta:
			DocInfo doc_info = storage.getDocInfo(doc_id);
			
			// calculate delta:
			double r = calculateDelta(doc_info, pe);
			
			//set delta as this posting element's rank
			ranks[i++]=r;
		} // end f for each element
		
		return ranks ;
	}
	

	/**
	 * find lowest score over all terms whose posting holds more than k documents
	 */
	public double findLowestScore(int k)
	throws JuruException, DocumentDoesNotExistException
	{
		double minScore = Double.MAX_VALUE;
		double[] ranks = null;
		// for each term in trie do:
		for(	Enumeration elements = storage.elements();
		elements.hasMoreElements();
		/* no update */ )
		{
			// get term:
			IndexTerm term=(IndexTerm )elements.nextElement();
			// get posting element:
			Posting p = term.getPosting();
			// Only lists with more than k documents count, which matches the lists that prune
			// actually thresholds.
			int docsInPosting = p.getTotalDocs();  

			// calc scores:
			if( docsInPosting > k )
			{
				// calc delta for all elements in posting:
				ranks = calculateRanks(p);
					
				// find min:
				for( int i = 0; i<ranks.length; i++)
					if		( ranks[i] < minScore)
						minScore = ranks[i];
			}
		}  // end of for each element

		// Returns Double.MAX_VALUE if no posting list holds more than k documents.
		return minScore;
	}

	
	public double getDelta()
	{
		return delta;
	}

	public double getEpsilon()
	{
		return epsilon;
	}

	public int getK_top()
	{
		return k_top;
	}
	
	/**
	 * prune storage.
	 * @see #prune(int, double, String) with k_top, epsilon, dest 
	 */
	public Storage prune()
	throws IOException, JuruException, DocumentDoesNotExistException
	{
		return prune( k_top, epsilon, dest);
	}

	/**
	 * prune storage.
	 * @param k save parameter: k non-zero elements in each posting are required to be saved
	 * @param epsilon pruning threshold parameter.
	 * @param dest directory where new (pruned) file(s) will be written
	 * @return pruned storage
	 */
	public Storage prune(int k, double epsilon, String dest)
	throws IOException, JuruException, DocumentDoesNotExistException
	{
		try
		{
			// create new storage (pruned):
			Storage newStorage = null;
			// A PoeStorage source gives a PoeStorage result, so the posting element types stay
			// compatible.
			if (storage instanceof PoeStorage)
				newStorage = PoeStorage.createPoeStorage ( new File(dest), (PoeLanguage ) storage.getLanguage() );
			else
				newStorage = Storage.createStorage ( new File(dest), storage.getLanguage() );

			// copy document data from old storage:
			newStorage.getDocStorage().copyFrom( storage.getDocStorage());

			// position counter to first element
			double totalComp = (double ) 0 ;
			int totalEntries = 0;
			int totalPruneSize = 0;
			double[] ranks = null;
			
			// for each term in trie do:
			for(	Enumeration elements = storage.elements();
			elements.hasMoreElements();
			)
			{
				// get term:
				IndexTerm term=(IndexTerm )elements.nextElement();
				// get posting element:
				Posting p = term.getPosting();
				Keyword keyword_name = term.getKeyword();
				int docsInPosting = p.getTotalDocs();  
	
				// calc scores:
				ranks = null;
				// ranks stays null for short lists, which tells the prune methods to copy the list
				// unchanged.
				if( docsInPosting>k )
				{
					// calc delta for all elements in posting:
					ranks = calculateRanks(p);
				}
			
				// perform pruning of this posting list: 
				
				// calc new threshold
				double threshold = calcThreshold(k, epsilon, docsInPosting, ranks);

				// init prune size for current posting list
				this.pruneSize = 0;

				// prune current posting list
				PostingOutputStream prunedPostingList;
			    if (storage instanceof PoeStorage)
					prunedPostingList = prunePoePosting(p,
							ranks,
							threshold,
							k );
				else
					prunedPostingList = prunePosting(p,
								ranks,
								threshold,
								k );
	
				// add pruned term to index:
				double ratio = (1 - (double ) prunedPostingList.getDocCount() /docsInPosting) ;

				// Keywords are added in the source enumeration order; a duplicate word raises
				// KeyAlreadyExistsException.
				newStorage.addKeyword(keyword_name.getWord(), prunedPostingList);

				totalComp += (double ) docsInPosting * ratio;
				totalPruneSize += this.pruneSize;
				totalEntries += docsInPosting;
			}
	
			System.out.println("***************************************");
			System.out.println("k = " + k + " epsilon = " + epsilon );
			System.out.println("Total entries  in Matrix = " + totalEntries);
			System.out.println("Pruned entries in Matrix = " + totalComp );
			System.out.println("Total pruned size in Matrix = " + totalPruneSize );
			System.out.println("***************************************");
			// This result is never printed or returned.
			totalComp /= (double )totalEntries;
			
			return newStorage;
		
		}
		catch (KeyAlreadyExistsException e)
		{
			e.printStackTrace();
			throw new JuruException("Pruning Problem: can't add word to new Storage\n" + e);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new JuruException("Pruning Problem: " + e);
		}
	}

    /**
     * Prune large index storage.
     * @param k save parameter: k non-zero elements in each posting are required to be saved
     * @param epsilon pruning threshold parameter.
     * @param dest directory where new (pruned) file(s) will be written
     */
    public void pruneBigIndex(int k, double epsilon, String dest)
        throws IOException, JuruException, DocumentDoesNotExistException
    {
        try
        {
            // create new storage (pruned):
            Storage newStorage = Storage.createStorage ( new File(dest), storage.getLanguage() );


			// Copies the document files as they are, rather than going through copyFrom as prune
			// does.
			newStorage.getDocStorage().copyAllFiles(storage.getDocStorage());
			

            // position counter to first element
            double totalComp = (double ) 0 ;
            int totalEntries = 0;
            int totalPruneSize = 0;
            double[] ranks = null;

            // for each term in trie do:
            for(    Enumeration elements = storage.elements();
            elements.hasMoreElements();
            )
            {
                // get term:
                IndexTerm term=(IndexTerm )elements.nextElement();
                // get posting element:
                Posting p = term.getPosting();
                Keyword keyword_name = term.getKeyword();
                int docsInPosting = p.getTotalDocs();

                // calc scores:
                ranks = null;
                if( docsInPosting>k )
                {
                    // calc delta for all elements in posting:
                    ranks = calculateRanks(p);
                }

                // perform pruning of this posting list:

                // calc new threshold
                double threshold = calcThreshold(k, epsilon, docsInPosting, ranks);

                // init prune size for current posting list
                this.pruneSize = 0;

                // prune current posting list
                PostingOutputStream prunedPostingList;

                prunedPostingList = prunePosting(p,
                        ranks,
                        threshold,
                        k );

                // add pruned term to index:
                double ratio = (1 - (double ) prunedPostingList.getDocCount() /docsInPosting) ;

                newStorage.addKeyword(keyword_name.getWord(), prunedPostingList);

                totalComp += (double ) docsInPosting * ratio;
                totalPruneSize += this.pruneSize;
                totalEntries += docsInPosting;

            }

            System.out.println("***************************************");
            System.out.println("k = " + k + " epsilon = " + epsilon );
            System.out.println("Total entries  in Matrix = " + totalEntries);
            System.out.println("Pruned entries in Matrix = " + totalComp );
            System.out.println("Total pruned size in Matrix = " + totalPruneSize );
            System.out.println("***************************************");
            totalComp /= (double )totalEntries;
            // Postings are closed before the trie, and the storage is not returned, so the output
            // is reached only through the files in dest.
            newStorage.closePostings();
            newStorage.closeTrie();
        }
        catch (KeyAlreadyExistsException e)
        {
            e.printStackTrace();
            throw new JuruException("Pruning Problem: can't add word to new Storage\n" + e);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new JuruException("Pruning Problem: " + e);
        }
    }

    /** 
     * prunes a list of posting elements.
	 * @param p posting to process
	 * @param ranks document rankings
	 * @param threshold pruning threshold parameter
	 * @param minimum_elements save parameter: if no element reaches the threshold, save up to this many elements
	 * @return posting output stream
	 */
	public PoePostingOutputStream prunePoePosting(
			Posting p,
			double[] ranks,
			double threshold,
			int minimum_elements)
	{
		int total = 0 ;
		int after = 0 ;
		
		try{
			// no ranks = no pruning
			if( ranks == null)
			{
				// Create conversion for output: create output stream
				return (PoePostingOutputStream ) PoePostingOutputStream.createPosting(p);
			}

			// create new posting list stream for pruned posting list:
			PoePostingOutputStream pos = new PoePostingOutputStream(1);

			// for each element in posting do:
			int j = 0 ;
			Occurrence[] occsInDoc = null;
			for( Iterator it= p.iterator(); it.hasNext() ;)
			{
				PoePosting.PoePostingElement pe =(PoePosting.PoePostingElement ) it.next();
				int doc_id = pe.getDocID();

				occsInDoc = pe.getOccurrences();

				
				// ranks[j] lines up with the j-th element because calculateRanks used the same
				// iteration order.
				if( ranks[j] >= threshold )
				{
					// add document
					pos.add(doc_id, occsInDoc);
					
					//increase count of elements saved (not pruned) so far
					after ++;
				}
				else
				{
					// increase size of batch pruned in this posting list
					this.pruneSize+=6 + 4 * occsInDoc.length ;
				}
				
				// increase number of elements so far:
				total++;
				j++;
			}
			
			// If every element fell below the threshold, the first minimum_elements elements in
			// list order are kept, not the highest ranked, so no term ends up empty.
			if(after==0)
			{
				// min save parameter has kicked in: therefore save k elements independent of the 
				//  threshold value
				for( Iterator it = p.iterator(); it.hasNext() && after < minimum_elements ; after++)
				{
					PoePosting.PoePostingElement pe =(PoePosting.PoePostingElement ) it.next();
					int doc_id = pe.getDocID();

					occsInDoc = pe.getOccurrences();

					// add document
					pos.add(doc_id, occsInDoc);

				}
			}

			return pos;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			// On an I/O error this returns null, and the caller then fails on getDocCount.
			return null;
		}

	}
	
	/** 
	 * prunes a list of posting elements.
	 * @param p posting to process
	 * @param ranks document rankings
	 * @param threshold pruning threshold parameter
	 * @param minimum_elements save parameter: if no element reaches the threshold, save up to this many elements
	 * @return posting output stream
	 */
	public PostingOutputStream prunePosting(
			Posting p,
			double[] ranks,
			double threshold,
			int minimum_elements)
	{
		int total = 0 ;
		int after = 0 ;
		
		try{
		// no ranks = no pruning
		if( ranks == null)
		{
			// Create conversion for output: create output stream
			return PostingOutputStream.createPosting(p);
		}

		// create new posting list stream for pruned posting list:
		PostingOutputStream pos = new PostingOutputStream(1);

		// for each element in posting do:
		int j = 0 ;
		Occurrence[] occsInDoc = null;
		for( Iterator it= p.iterator(); it.hasNext() ;)
		{
			Posting.PostingElement pe =(Posting.PostingElement)it.next();
			int doc_id = pe.getDocID();

			occsInDoc = pe.getOccurrences();

			// Same rule as in prunePoePosting: keep elements at or above the threshold.
			if( ranks[j] >= threshold )
			{
				// add document
				pos.add(doc_id, occsInDoc);
				
				//increase count of elements saved (not pruned) so far
				after ++;
			}
			else
			{
				// increase size of batch pruned in this posting list
				this.pruneSize+=6 + 4 * occsInDoc.length ;
			}
			
			// increase number of elements so far:
			total++;
			j++;
		}
		
		// Fallback: the first minimum_elements elements in posting order are kept, whatever their
		// rank.
		if(after==0)
		{
			// min save parameter has kicked in: therefore save k elements independent of the 
			//  threshold value
			for( Iterator it = p.iterator(); it.hasNext() && after < minimum_elements ; after++)
			{
				Posting.PostingElement pe =(Posting.PostingElement)it.next();
				int doc_id = pe.getDocID();

				occsInDoc = pe.getOccurrences();

				// add document
				pos.add(doc_id, occsInDoc);

			}
		}

		return pos;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return null;
		}

	}
	
	public void setDelta(double delta )
	{
		this.delta=delta;
	}

	/**
	 * Sets the epsilon value used to compute the pruning threshold.
	 * @param epsilon The epsilon value.
	 */
	public void setEpsilon( double epsilon)
	{
		this.epsilon=epsilon;
	}
	
	/**
	 * Sets k top value used for pruning.
	 * @param k_top The k top value.
	 */
	public void setK_top( int k_top)
	{
		this.k_top=k_top;
	}

	/** 
	 * To test pruning the process writes statistics on current 
	 * prune setting.
	 * @see {@link #testPruning(int, double) with k_top, epsilon} 
	 */
    public void testPruning() throws JuruException, DocumentDoesNotExistException
    {
        testPruning( k_top, epsilon);
    }

	/** 
	 * To test pruning, this method writes statistics on prune settings
	 * to System.out. This should allow the comparison of different 
	 * settings based on results they provide (before committing to them)
	 * @param k save parameter: save at least this many non-zero elements
	 * @param epsilon pruning threshold parameter, determines how many elements below threshold are pruned
	 */
	public void testPruning(int k, double epsilon) throws JuruException, DocumentDoesNotExistException
	{
		System.out.println("*************\n testPruning \n*****************");
		
		// init counters
		int pruneSize = 0;
		int pruneNumber = 0;
		double[] ranks = null;
		int totalEntries = 0;
		
		// for each term in trie do:
		Enumeration elements = storage.elements();
		while(	elements.hasMoreElements())
		{
			// get term:
			IndexTerm term=(IndexTerm )elements.nextElement();
			// get posting element:
			Posting p = term.getPosting();
			int docsInPosting = p.getTotalDocs();
		
			// calc scores:
			ranks = null;
			if( docsInPosting>k )
			{
				// calc delta for all elements in posting:
				ranks = calculateRanks(p);

				//find educated guess at modified threshold:
				int tops[] = Heap.getBest(ranks,k);
				// Same formula as calcThreshold, so the counts printed here match what prune would
				// drop before the all-pruned fallback is applied.
				double threshold = ranks[tops[k-1]]*epsilon + delta*(1-epsilon);
				

				// check if current element has to be pruned
				// for each element in posting do:
				int j = 0;
				for( Iterator it= p.iterator(); it.hasNext() ;)
				{
					Posting.PostingElement pe =(Posting.PostingElement)it.next();
					
					// Elements are counted with a strict less-than test, which is the exact
					// complement of the keep test in the prune methods.
					if ( ranks[j] < threshold )
					{
						// increase size of item to be removed from posting list 
						pruneSize+=6 + 4 * pe.getNumberOfOccurrences() ;

						// increase count of elements found below threshold 
						pruneNumber++;
					}
					j++;
				}
			}
			// increase number of elements so far:
			totalEntries+=docsInPosting;
		}
	
		System.out.println("number of elements pruned: " + pruneNumber);
		System.out.println("actual prune size:         " + pruneSize);
		System.out.println("total posting elements:    " + totalEntries);
	}



}

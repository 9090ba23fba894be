/*
 * Holds one keyword's compressed posting list, reads it back and builds lexical-affinity postings
 * by joining two such lists. The bytes are a run of document records, as written by
 * PoePostingOutputStream: a doc-id gap, an occurrence count, the byte length of the occurrence
 * block and then that block. PoePostingIterator walks the records, and PoePostingElement decodes
 * one block on demand. createLAPostings merges over document ids, then sentences, then word
 * offsets, and turns the pairs it finds into new PoePosting objects.
 */
package com.ibm.hrl.juru.poeIndex;

import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.LexicalAffinity;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.utils.Compress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class PoePosting extends Posting
{
	private byte[] data=null;
	
	public PoePosting()
	{
		super();
	}
	
	public PoePosting(Keyword kw)
	{
		super(kw);
	}
	
	/**
	 * Takes the document count, size, bytes and occurrence total from the stream as they stand at
	 * this call.
	 */
	public PoePosting(Keyword kw, PoePostingOutputStream pout) 
	{
		this(kw);
		totalDocs=pout.getDocCount();
		sizeInBytes=pout.size();
		data=pout.toByteArray();
		totalOcc=pout.getTotalOcc();
	}

	public PoePosting(byte[] data, int totalDocs,int sizeInBytes, int totalOcc) 
	{
		this.data = data;
		this.totalDocs = totalDocs;
		this.sizeInBytes = sizeInBytes;
		this.totalOcc = totalOcc;
	}

	/**
	 * Returns a map from a LexicalAffinity of this keyword and a collocate keyword to a PoePosting
	 * of pair occurrences. The merges rely on both lists being in ascending document order, with
	 * occurrences ordered by sentence and then offset. A collocate that shares no document with
	 * this keyword gets no entry.
	 */
	public HashMap createLAPostings(ArrayList collocate_postings) throws IOException 
	{
		HashMap la_to_posting = new HashMap();
		
		Iterator i = collocate_postings.iterator();
		while (i.hasNext()) 
		{
			PoePosting p = (PoePosting)i.next();
			Iterator i1 = this.iterator();
			Iterator i2 = p.iterator();
			boolean end_of_list = false;
			boolean swapped = false;
			
			Occurrence[] occ_list = null;
			Occurrence[] occ_list2 = null;
			
			PoePostingElement pe = null;
			// If either list is empty there is no shared document, so the merge is skipped for
			// this collocate.
			if (i1.hasNext() && i2.hasNext())
			{
				pe = (PoePostingElement)i1.next();
			}
			else
			{ 
				end_of_list = true;
			}
			
			while (!end_of_list)
			{
				int doc_id = pe.getDocID();
				PoePostingElement pe2 = (PoePostingElement)i2.next();
				int doc_id2 = pe2.getDocID();
				// Advances the other list to its first document not below doc_id. If that list
				// runs out first, doc_id2 stays smaller and the final else branch ends the merge.
				while (i2.hasNext() && doc_id2 < doc_id)
				{
					pe2 = (PoePostingElement)i2.next();
					doc_id2 = pe2.getDocID();
				}
				
				if (doc_id2 == doc_id)
				{
					occ_list = pe.getOccurrences();
					occ_list2 = pe2.getOccurrences();
					// After an odd number of swaps i1 walks the collocate list, so the arrays are
					// exchanged to keep occ_list on this keyword's side.
					if (swapped)
					{
						Occurrence[] temp_list = occ_list;
						occ_list = occ_list2;
						occ_list2 = temp_list;
					}
					
					ArrayList la_occ_list = null;
					int j = 0, j2 = 0;
					while (j < occ_list.length && j2 < occ_list2.length)
					{
						PoeOccurrence occ = (PoeOccurrence)occ_list[j];
						PoeOccurrence occ2 = (PoeOccurrence)occ_list2[j2];
						int sn = occ.getSentenceNum();
						int sn2 = occ2.getSentenceNum();
						if (sn < sn2)
						{
							j++;
							continue;
						}
						else if (sn2 < sn)
						{
							j2++;
							continue;
						}
						else
						{ 
							int wo = occ.getWordOffset();
							int wo2 = occ2.getWordOffset();
							// A collocate occurrence more than 4 words before wo can pair neither
							// with this occurrence nor with any later one in the sentence, so it
							// is dropped.
							if (wo2 < wo - 4)
							{
								j2++;
								continue;
							}
							// Checks every collocate occurrence from j2 within the window of wo
							// before advancing this side, so every pair within the window is met.
							for (int k = j2; k < occ_list2.length; k++)
							{
								occ2 = (PoeOccurrence)occ_list2[k];
								wo2 = occ2.getWordOffset();
								if (occ2.getSentenceNum() != sn || wo2 > wo + 4)
								{
									break;
								}
								// Equal offsets are skipped. Example: wo 10 with collocate offsets
								// 7, 12 and 15 in the same sentence gives the pairs (10,7) and
								// (10,12), and 15 ends the scan because it is above 14.
								if (wo != wo2 && Math.abs(wo - wo2) <= 4)
								{
									if (la_occ_list == null)
									{
										la_occ_list = new ArrayList();
									}
									// The pair weight is the product of the two weights, e.g. 0.5
									// and 0.8 give 0.4.
									float laWeight = occ.getWeight() * occ2.getWeight();
									la_occ_list.add(new PoeLexicalAffinityOccurrence(sn,wo,wo2, laWeight));
								}
							}
							j++;
						}
					}
					
					if (la_occ_list != null)
					{
						// Shared documents are met in ascending order, so each add appends the
						// next record to the stream of the same pair.
						LexicalAffinity la = new LexicalAffinity(super.getKeyword().getWord(),p.getKeyword().getWord());
						PoePostingOutputStream la_posting = (PoePostingOutputStream)la_to_posting.get(la);
						if (la_posting == null)
						{
							la_posting = new PoePostingOutputStream(100);
							la_to_posting.put(la,la_posting);
						}
						la_posting.add(doc_id,la_occ_list);
					}

					if (i1.hasNext() && i2.hasNext())
					{
						pe = (PoePostingElement)i1.next();
					}
					else
					{
						end_of_list = true;
					}
				}
				else if (doc_id2 > doc_id)
				{
					// The collocate side is ahead, so the iterators swap roles, its element
					// becomes the current one and the next pass advances the other list up to it.
					// If this side has nothing left, no further match can occur.
					if (i1.hasNext())
					{
						Iterator temp  = i1;
						i1 = i2;
						i2 = temp;
						pe = pe2;
						swapped = !swapped;
					}
					else
					{
						end_of_list = true;
					}
				}
				else
				{
					end_of_list = true;
				}
			}
		}
		
		// Replaces each stream with a finished PoePosting keyed by its LexicalAffinity; HashMap
		// allows setValue while its entries are being iterated.
		Iterator i1 = la_to_posting.entrySet().iterator();
		while (i1.hasNext())
		{
			Map.Entry me = (Map.Entry)i1.next();
			me.setValue(new PoePosting((Keyword)me.getKey(),(PoePostingOutputStream)me.getValue()));
		}
		
		return la_to_posting;
	}
	
	/**
	 * Each call starts a new pass from the first record.
	 */
	public Iterator iterator()
	{
		return new PoePostingIterator(data,totalDocs, totalOcc);
	}
	
	/**
	 * Lists each document as (doc id, occurrence count), e.g. "(3,2)(7,1)".
	 */
	public String printBasicData()
	{
		PoeOccurrence occsInDoc[] = null;
		
		PoePostingElement pe;
		StringBuffer output = new StringBuffer();
		Iterator it = this.iterator();
		while (it.hasNext()) 
		{ 
			pe = (PoePostingElement)it.next();
			int doc_id = pe.getDocID();
			occsInDoc = (PoeOccurrence[])pe.getOccurrences();
			
			output.append("(").append(doc_id).append(",").append(pe.getNumberOfOccurrences()).append(")");
		}
		return new String(output);
	}
	
	protected class PoePostingIterator implements Iterator
	{
		private int docIndex = 0, position = 0;
		private PoePostingElement pe;
		private byte[] data;
		private int totalDocs, totalOcc;
		private int lastDocID = 0;
		
		PoePostingIterator(byte[] data, int totalDocs, int totalOcc)
		{
			this.totalDocs = totalDocs;
			this.totalOcc = totalOcc;
			this.data = data;
			pe = new PoePostingElement();
			lastDocID = 0;
		}
		
		public final boolean hasNext()
		{
			return docIndex < totalDocs;
		}

		/**
		 * Reads the gap, the count and the block length, then skips the block so that the next
		 * call starts on the next record. Doc ids are rebuilt by summing gaps: stored 5, 4, 2 give
		 * ids 5, 9, 11. A decode error becomes NoSuchElementException.
		 */
		public final Object next() throws NoSuchElementException
		{
			if (docIndex >= totalDocs)
			{
				throw new NoSuchElementException();
			}
			
			int doc_id = lastDocID, occ_count = 0, occArraySize = 0; 
			try
			{
				doc_id += Compress.decode(data, position);
				position = Compress.nextElement(data, position);
				lastDocID = doc_id;

				occ_count = Compress.decode(data, position);
				position = Compress.nextElement(data, position);

				occArraySize = Compress.decode(data, position);
				position = Compress.nextElement(data, position);
			}
			catch (JuruException e)
			{
				throw new NoSuchElementException();
			}
			// The element keeps only the start position of the block; its occurrences are decoded
			// later by getOccurrences.
			pe = new PoePostingElement(doc_id, position, occ_count);
			position += occArraySize;
			docIndex ++;
			return pe;
		}

		public void remove()
		{
		}
	}
	
	/**
	 * Entry for one document; its occurrences stay encoded in the outer posting's data until
	 * getOccurrences is called.
	 */
	public class PoePostingElement extends Posting.PostingElement 
	{
		double sumOfWeights = 0;
		boolean openOccurrences = false;
		
		PoePostingElement() { }

		PoePostingElement(int doc_id, int position, int occ_count)
		{
			super(doc_id, position, occ_count); 
		}

		/**
		 * Decodes the layout that encodePoeOccList writes: a weight byte and a sentence gap, then
		 * for each occurrence an offset. When the 0x40 bit of an offset's first byte is set, the
		 * next occurrence opens a new sentence, so a sentence gap follows the next weight byte.
		 * Each call adds the weights it reads to sumOfWeights. On a decode error the message is
		 * printed, and slots not yet filled are returned as null.
		 */
		public Occurrence[] getOccurrences() 
		{ 
			openOccurrences = true;
			PoeOccurrence[] occurrences = new PoeOccurrence[occCount];
			try
			{
				int p = position;
				// Maps a byte 0..255 back to a weight in [0,1]; for example, 127 gives about
				// 0.498.
				float weight = (data[p++] & 0xFF)/255f;
				sumOfWeights += weight;
				int sentNo;
				int lastOffset = 0;
				int lastSentNo = sentNo = Compress.decode(data, p);
				p = Compress.nextElement(data, p);
				for (int i = 0; i < occCount; i++) 
				{
					int offset = Compress.decode64(data, p);
					occurrences[i] = new PoeOccurrence(sentNo, offset,weight);
					if (i < occCount - 1)
					{
						if ((data[p] & 0x40) == 0x40)
						{
							p = Compress.nextElement(data, p);
							weight = (data[p++] & 0xFF)/255f;
							sumOfWeights += weight;
							sentNo = lastSentNo + Compress.decode(data, p);
							lastSentNo = sentNo;
							lastOffset = 0;
							p = Compress.nextElement(data, p);
						}
						else
						{
							p = Compress.nextElement(data, p);
							weight = (data[p++] & 0xFF)/255f;
							sumOfWeights += weight;
						}
					}
				}
			}
			catch (JuruException je)
			{
				System.out.println("problems in getOccurences " + je);
			}
			return occurrences;
		}
		
		/**
		 * Falls back to the occurrence count when getOccurrences has not been called yet.
		 */
		public double getWeight()
		{
			if (openOccurrences)
			{
				return sumOfWeights;
			}
			else
			{
				return getNumberOfOccurrences();
			}
		}
	}
}

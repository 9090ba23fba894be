/*
 * Encodes weighted occurrence lists into the compressed document records that PoePosting reads.
 * Each add call appends one record and increases docCount and totalOcc. The record holds a doc-id
 * gap, the occurrence count, the byte length of the encoded occurrences and those bytes.
 * encodePoeOccList makes the occurrence bytes: one weight byte per occurrence, a sentence gap
 * where a sentence starts, and an offset that is flagged when the next occurrence lies in a later
 * sentence. createPosting re-encodes an existing PoePosting document by document.
 */
package com.ibm.hrl.juru.poeIndex;

import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;
import com.ibm.hrl.utils.Compress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class PoePostingOutputStream extends PostingOutputStream 
{
	public PoePostingOutputStream(int size) { super(size); }

	public PoePostingOutputStream(byte[] arr, int doc_count, int total_occ)
	{ super(arr, doc_count, total_occ); }
	
	/**
	 * The reader rebuilds ids by summing gaps, so records have to be added in ascending doc order,
	 * with last_id as the previous id. A JuruException from any step is printed, and the later
	 * steps still run.
	 */
	public void add(int doc_id, ArrayList occ_list, int last_id) throws IOException
	{
		try
		{
			byte[] ba1 = Compress.encode(doc_id - last_id);
			dout.write(ba1, 0, ba1.length);
			lastDocID = doc_id;
		}
		catch (JuruException je)
		{ 
			System.out.println("adding " + doc_id + " failed: " + "Last id = " + last_id + " " + je);
		}
		
		try 
		{  
			byte[] ba2 = Compress.encode(occ_list.size());
			dout.write(ba2, 0, ba2.length);
		} 
		catch (JuruException je) 
		{ 
			System.out.println("2: adding occ_size failed: " + occ_list.size() + " " + je);
		}
		
		try
		{
			// The block is encoded first so that its length can be written in front of it; the
			// reader uses that length to skip to the next record.
			byte[] ba3 = encodePoeOccList(occ_list);
			byte[] ba4 = Compress.encode(ba3.length);
			dout.write(ba4, 0, ba4.length);
			dout.write(ba3, 0, ba3.length);
		} 
		catch (JuruException je) 
		{
			System.out.println("Poe: adding occ list failed: " + je);
			je.printStackTrace();
		}
		
		docCount++;
		
		totalOcc += occ_list.size();
		
	}
	
	
	/**
	 * Uses the same record layout as the list form; the cast needs the array's runtime type to be
	 * PoeOccurrence[].
	 */
	public void add(int doc_id, Occurrence[] occ_list, int last_id) throws IOException
	{
		try
		{
			byte[] ba1 = Compress.encode(doc_id - last_id);
			dout.write(ba1, 0, ba1.length);
			lastDocID = doc_id;
		}
		catch (JuruException je)
		{ 
			System.out.println("adding " + doc_id + " failed: " + "Last id = " + last_id + " " + je);
		}
		
		try
		{ 
			byte[] ba2 = Compress.encode(occ_list.length);
			dout.write(ba2, 0, ba2.length);
		}
		catch (JuruException je) 
		{ 
			System.out.println("1: adding occ_length failed: " + occ_list.length + " " + je);
		}
		
		try
		{
			byte[] ba3 = encodePoeOccList((PoeOccurrence[])occ_list);
			byte[] ba4 = Compress.encode(ba3.length);
			dout.write(ba4, 0, ba4.length);
			dout.write(ba3, 0, ba3.length);
		}
		catch (JuruException je)
		{
			System.out.println("Poe: adding occ list failed: " + je);
			je.printStackTrace();
		}
		
		docCount++;
		totalOcc += occ_list.length;
	}

	/**
	 * Returns null if writing throws an IOException.
	 */
	public static PostingOutputStream createPosting(Posting p)
	{
		try
		{
			PoePostingOutputStream pos = new PoePostingOutputStream(1);
			
			PoePosting.PoePostingElement pe;
			Occurrence[] occsInDoc = null;
			Iterator it = ((PoePosting)p).iterator();

			while (it.hasNext())
			{
				pe = (PoePosting.PoePostingElement)it.next();
				int doc_id = pe.getDocID();
				occsInDoc = pe.getOccurrences();

				pos.add(doc_id,occsInDoc);
			}
			return pos;
		}
		catch (IOException e)
		{
		  return null;
		}
	}
	
	private static byte[] encodePoeOccList(ArrayList occList) throws JuruException, IOException
	{
		PoeOccurrence[] occArray = new PoeOccurrence[occList.size()];
		occList.toArray(occArray);
		return encodePoeOccList(occArray);
	}
	
	/**
	 * Expects occurrences sorted by sentence number; only a rise in sentence number writes a new
	 * gap. Example: (1,3),(1,5),(2,0) writes weight, gap 1, offset 3 unflagged; then weight,
	 * offset 5 flagged; then weight, gap 1, offset 0 unflagged.
	 */
	private static byte[] encodePoeOccList(PoeOccurrence[] occList) throws JuruException, IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		int lastSentNo = 0;
		int lastOffset = 0;
		for( int i=0; i < occList.length; i++)
		{
			int sentNo = occList[i].getSentenceNum();
			int offset = occList[i].getWordOffset();
			float weight = occList[i].getWeight();
			// Weights in [0,1] become 0..255 by truncation; for example, 0.5 gives 127 and 1.0
			// gives 255.
			byte bWeight = (byte)((int)(weight*255.0)&0xFF);
			baos.write(bWeight);
			
			if (i == 0 || sentNo > lastSentNo)
			{
				byte[] b1 = Compress.encode(sentNo-lastSentNo);
				lastSentNo = sentNo;
				lastOffset = 0;
				baos.write(b1, 0, b1.length);
			}

			byte[] b2 = null;
			// The flag tells the reader to read a sentence gap after the next weight byte. The
			// last occurrence is never flagged.
			if (i < occList.length-1 && sentNo < occList[i+1].getSentenceNum()) 
			{
				b2 = Compress.encode64(offset,true);
			} 
			else
			{
				b2 = Compress.encode64(offset,false);
			}
			lastOffset = offset;
			baos.write(b2, 0, b2.length);
		}
		return baos.toByteArray();
	}

	/**
	 * Prints 64 sample occurrences, ten per sentence with weights 1/(i+1), and then their encoded
	 * bytes. Any exception is dropped without output.
	 */
	public static void main(String[] args)
	{
		int k = 64;
		try
		{
			PoeOccurrence[] occ = new PoeOccurrence[k];
			for (int i = 0; i < k; i++) 
			{
				occ[i] = new PoeOccurrence(i / 10 + 1, i % 10, 1/(float)(i+1) );
			}
			for (int i = 0; i < k; i++) 
			{
				int sentNo = occ[i].getSentenceNum();
				int offset = occ[i].getWordOffset();
				float weight = occ[i].getWeight();
				System.out.print("(" + sentNo + "," + offset + "," + weight + ") ");
			}
			System.out.println();   
			
			byte[] b = encodePoeOccList(occ);
			for (int i = 0; i < b.length; i++) 
			{
				System.out.print(" " + b[i]);
			}
			System.out.println();
		}
		catch (Exception e)
		{
		
		}
	}
	
}

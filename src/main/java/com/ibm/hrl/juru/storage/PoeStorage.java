/*
 * Specializes Storage for PoE postings, where each keyword's posting lists the documents it occurs
 * in with their occurrences, and a trie maps each keyword to the RecordPointer of its posting.
 * invertIndex merges a ForwardIndex's document store and then streams its profiles in.
 * removeDocument strips one document from the postings of all its keywords before deleting it from
 * the document store. createPostings builds a new posting store in the work directory and
 * openPostings reopens an existing one.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.DocInfo;
import com.ibm.hrl.juru.DocumentDoesNotExistException;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.PoeLanguage;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.poeIndex.PoePosting;
import com.ibm.hrl.juru.poeIndex.PoePostingOutputStream;
import com.ibm.hrl.juru.poeIndex.PoeProfile;
import com.ibm.hrl.juru.storage.trie.TrieNode;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;


public class PoeStorage extends Storage
{
	protected PoeStorage() {
		super();
	}
	
	public PoeStorage(File work_dir, PoeLanguage lang, boolean open_for_indexing)
	throws IOException, FileNotFoundException
	{
		super (work_dir, lang, open_for_indexing);
	}

	/**
	 * A new keyword gets a fresh posting holding only this document, plus a trie key pointing to
	 * it. A known keyword has the document appended, and its trie node is repointed when the
	 * update returns a different pointer. The pointer's last document id is then set to doc_id,
	 * which PostingFile passes on when the next document is appended.
	 */
	protected TrieNode addAllKWOccurrences(Keyword kw, int doc_id, ArrayList occ_list) throws IOException
	{
		RecordPointer rp = null;

		TrieNode tn = keywords.findAndBringKey (kw.getWord());
		if (tn == null)
		{
			PoePostingOutputStream pout = new PoePostingOutputStream(16);
			pout.add (doc_id, occ_list);
			try {
				rp = postings.addPosting (pout);
				tn = keywords.addKey (kw.getWord(), rp);
			} catch(KeyAlreadyExistsException e) {e.printStackTrace();}
		}
		else
		{
			rp = postings.updatePosting (tn.getPointer(), doc_id, occ_list);
			if (!rp.equals(tn.getPointer()))
				tn.setPointer(rp);
		}
		
		rp.setLastDocID(doc_id);
		
		return tn;
	}
	
	/**
	 * Copies every element of the old posting except those for docId into a new stream. Returns
	 * null when docId was the posting's only document, so null means nothing would remain.
	 */
	protected PostingOutputStream buildNewPosting(Posting oldKwPosting, int docId)  throws IOException
	{
		PoePostingOutputStream pos;
		boolean isEmpty=true;
		pos = new PoePostingOutputStream(1);
		Iterator i = oldKwPosting.iterator();
		while(i.hasNext())
		{										  
			PoePosting.PoePostingElement pe = (PoePosting.PoePostingElement)i.next();
			int peDocId           = pe.getDocID();
			Occurrence[] peOccsInDoc = pe.getOccurrences();

			if(peDocId != docId) {
				pos.add(peDocId,peOccsInDoc);
				isEmpty=false;
			}
		}
		
		if (isEmpty) 
			return null;
		
		return pos;
	}

	public static PoeStorage createPoeStorage(File work_dir, PoeLanguage lang)
	throws IOException
	{
		PoeStorage s = new PoeStorage();
		Storage.init (s, work_dir, lang);
		return s;
	}

	public void createPostings()
	{
		postings = PoePostingStorage.createPoePostingStorage(workDir);
	}
	
	public void invertIndex (ForwardIndex fi)
	throws IOException
	{
		// The forward index's document store is merged first because the returned offset shifts
		// each local doc id: local id 3 with offset 100 is indexed as 103. A merge failure prints
		// the message, closes this storage and returns without indexing anything.
		fi.moveToReadMode();
		DocStorage.ResultObject ro = null;
		try {
			ro = docStorage.add(fi.getDocStorage());
		} catch (JuruException je) {
			System.out.println (je.getMessage()); close();
			return;
		}
		int idOffset = ro.getOffset();
		Iterator i = fi.iterator();
		while (i.hasNext())
		{
			DataInputStream dis = (DataInputStream) i.next();
			try {
				while (true) {
					int doc_id = dis.readInt();
					// Every profile is read so the stream stays aligned; removed documents are
					// then skipped.
					Profile p = new PoeProfile (dis);
					if (ro.isRemoved(doc_id) == false)
					{
						addProfile(doc_id + idOffset, p);
					}
				}
			} catch (EOFException e) {
				// Reaching the end of a stream is the normal end of its records, so postings are
				// flushed after each stream.
				dis.close();
				postings.flush(); 
			}			
		}
		keywords.setMode(1);
		docStorage.flush();
	}

	public void openPostings() throws IOException
	{
		postings = new PoePostingStorage(workDir, openForIndexing);
	}

	public void removeDocument(String docName, String docContent) throws IOException, JuruException,
	DocumentDoesNotExistException
	{
		// Only allowed in indexing mode on a deletable document store.
		if (!openForIndexing) {
			throw new JuruException ("Index in a read-only mode."); 
		}
		if (!(docStorage instanceof DeletableDocStorage)) { 
			throw new JuruException ("This operation cannot be done on this storage."); 
		}
		Profile p = new PoeProfile (docContent, getLanguage(), false);
		int docId = ((DeletableDocStorage)docStorage).getId(docName);
		DocInfo docInfo = getDocInfo(docId);
		
		// The content is re-profiled, and its keyword and unique-keyword counts must equal the
		// stored DocInfo counts; this is the only check that the content matches what was indexed.
		if (docInfo.getKWCount() != p.getKWCount() || docInfo.getUniqKwCount() != p.getUniqueKwCount())
		{
			throw new DocumentDoesNotExistException( docName+ " content does not fit to the indexed content.");
		}
		else {
			HashMap kwMap = p.getKWToOccurrences();
			Object[] pArray = kwMap.keySet().toArray();
			// Arrays.sort needs the keywords to be mutually comparable; postings are then edited
			// in that sorted order.
			Arrays.sort(pArray);
			for (int i = 0; i < pArray.length; i++) {
				Keyword kw = (Keyword)pArray[i];
				removeDocFromKwPosting(kw, docId);
			}
			
			((DeletableDocStorage)docStorage).fullRemoveDocument(docId, docName);
			flush();
		}
	}
	
}

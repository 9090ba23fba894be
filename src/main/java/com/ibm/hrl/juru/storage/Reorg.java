/*
 * Rebuilds an existing index into a new directory, leaving out documents marked deleted and
 * renumbering the ones that remain. Both reorgIndex and reorgPoeIndex work in two passes. First
 * they copy each surviving document's counts and content into the new document storage and record
 * its old id against its new id in an array. Then they walk every term of the old storage and
 * rewrite its posting through that array, adding a term only if its rewritten posting still holds
 * documents. main opens the index named by the first argument, asks it to reorganize into the
 * second, and closes it.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.DocInfo;
import com.ibm.hrl.juru.Index;
import com.ibm.hrl.juru.IndexTerm;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.PoeLanguage;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;
import com.ibm.hrl.juru.poeIndex.PoeIndex;
import com.ibm.hrl.juru.poeIndex.PoePosting;
import com.ibm.hrl.juru.poeIndex.PoePostingOutputStream;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public class Reorg {
	private Index oldIndex;
	private File newWorkDir;
	public Reorg(Index oldIndex, File dest) {
		newWorkDir = dest;
		this.oldIndex = oldIndex;
	}
	/**
	 * args[0] names the source index directory and args[1] the destination; the index is closed in
	 * finally even when reorg throws.
	 */
	public static void main(String args[]) {
		try {
			Index index = new Index(args[0], false);
			try {
				index.reorg(args[1]);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				index.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void reorgIndex() throws JuruException, ReorgException {
		boolean containsDeleted = false;
		DocStorage oldDocStorage;
		oldDocStorage = oldIndex.getDocStorage();
		int size = oldDocStorage.size();
		// Slot j holds the new id for old id j, so the array has size + 1 slots and slot 0 is
		// unused; 0 marks a deleted document. If add returns 1 and then 2 for old docs 1 and 3,
		// with doc 2 deleted, the map reads {_, 1, 0, 2}.
		int[] map = new int[size + 1];
		try {
			Index newIndex = Index.createIndex(newWorkDir, oldIndex.getLanguage());
			Storage newStorage = newIndex.getStorage();
			DocStorage newDocStorage = newIndex.getDocStorage();
			for (int j = 1; j <= size; j++) {
				// An index of -1 from getIdx is treated as a deleted document, so that document
				// gets no new id.
				if (oldDocStorage.getIdx(j) == -1) {
					containsDeleted = true;
					map[j] = 0;
				} else {
					DocInfo di = oldDocStorage.getDocInfo(j);
					int new_id = newDocStorage.add(di.getKWCount(), di.getLACount(), di.getUniqKwCount(), di.getUniqLaCount(), oldDocStorage.getDocument(j));
					map[j] = new_id;
				}
			}
			Posting oldPostingList;
			Enumeration elements = oldIndex.getStorage().elements();
			try {
				while (elements.hasMoreElements()) {
					IndexTerm term = (IndexTerm) elements.nextElement();
					oldPostingList = term.getPosting();
					String keyword_name = term.getKeyword().getWord();
					PostingOutputStream newPostingList = reorgPosting(oldPostingList, map);
					if (newPostingList != null) {
						newStorage.addKeyword(keyword_name, newPostingList);
					}
				}
			} catch (KeyAlreadyExistsException e) {
				e.printStackTrace();
				// A duplicate keyword in the new storage aborts the whole reorganization.
				throw new JuruException("ReorgProblem: can't add word to new Storage\n" + e);
			}
			newIndex.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new JuruException("Reorg: Storage problem:\n" + e);
		}
	}
	/**
	 * Runs the same two passes as reorgIndex, but creates a PoeIndex with the old language cast to
	 * PoeLanguage and copies PoePosting lists, so the old index must hold that kind of posting.
	 */
	public void reorgPoeIndex() throws JuruException, ReorgException {
		boolean containsDeleted = false;
		DocStorage oldDocStorage;
		oldDocStorage = oldIndex.getDocStorage();
		int size = oldDocStorage.size();
		int[] map = new int[size + 1];
		try {
			PoeIndex newIndex = PoeIndex.createPoeIndex(newWorkDir, (PoeLanguage) oldIndex.getLanguage());
			PoeStorage newStorage = (PoeStorage)newIndex.getStorage();
			DocStorage newDocStorage = newIndex.getDocStorage();
			for (int j = 1; j <= size; j++) {
				if (oldDocStorage.getIdx(j) == -1) {
					containsDeleted = true;
					map[j] = 0;
				} else {
					DocInfo di = oldDocStorage.getDocInfo(j);
					int new_id = newDocStorage.add(di.getKWCount(), di.getLACount(), di.getUniqKwCount(), di.getUniqLaCount(), oldDocStorage.getDocument(j));
					map[j] = new_id;
				}
			}
			PoePosting oldPostingList;
			Enumeration elements = oldIndex.getStorage().elements();
			try {
				while (elements.hasMoreElements()) {
					IndexTerm term = (IndexTerm) elements.nextElement();
					oldPostingList = (PoePosting)term.getPosting();
					String keyword_name = term.getKeyword().getWord();
					PoePostingOutputStream newPostingList = reorgPoePosting(oldPostingList, map);
					if (newPostingList != null) {
						newStorage.addKeyword(keyword_name, newPostingList);
					}
				}
			} catch (KeyAlreadyExistsException e) {
				e.printStackTrace();
				throw new JuruException("ReorgProblem: can't add word to new Storage\n" + e);
			}
			newIndex.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new JuruException("Reorg: Storage problem:\n" + e);
		}
	}
	/**
	 * Copies each element whose document survives, replacing its id with the mapped one and
	 * keeping its occurrences. Returns null when nothing survives or an IOException occurs, and
	 * the caller then skips the term.
	 */
	private PoePostingOutputStream reorgPoePosting(PoePosting p, int map[]) {
		PoePostingOutputStream pos = new PoePostingOutputStream(p.getTotalDocs());
		try {
			Iterator it = p.iterator();
			while (it.hasNext()) {
				PoePosting.PoePostingElement pe = (PoePosting.PoePostingElement) it.next();
				int new_id = map[pe.getDocID()];
				if (new_id != 0)
					pos.add(new_id, pe.getOccurrences());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		if (pos.getDocCount() == 0)
			return null;
		else
			return pos;
	}
	/**
	 * Plain-posting counterpart of reorgPoePosting. With map {_, 1, 0, 2}, a posting on old docs
	 * 1, 2 and 3 becomes one on docs 1 and 2, and a posting only on doc 2 yields null.
	 */
	private PostingOutputStream reorgPosting(Posting p, int map[]) {
		PostingOutputStream pos = new PostingOutputStream(p.getTotalDocs());
		try {
			Iterator it = p.iterator();
			while (it.hasNext()) {
				Posting.PostingElement pe = (Posting.PostingElement)it.next();
				int new_id = map[pe.getDocID()];
				if (new_id != 0)
					pos.add(new_id, pe.getOccurrences());
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		if (pos.getDocCount() == 0)
			return null;
		else
			return pos;
	}
}

package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.PostingOutputStream;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages the storage of posting records.
 * Posting records are stored in 
 * separate fixed sized files, according to the actual length of the posting.
 * The length of the posting can be calculated, after which the file with 
 * corresponding capacity is selected for storage.
 * 
 * 
 */

public class PoePostingStorage extends PostingStorage {

	protected PoePostingStorage() {

	}

	public PoePostingStorage(File work_dir, boolean open_for_indexing)
			throws IOException {
		super(work_dir, open_for_indexing);
	}

	// ///////////////////////////////////////////////////////////////////////////
	// METHODS
	// ///////////////////////////////////////////////////////////////////////////

	public RecordPointer addPosting(PostingOutputStream pout)
			throws IOException {
		// Postings are grouped by capacity so each file holds records of a single fixed size.
		int capacity = calcPostingCapacity(pout);
		PoePostingFile pf = null;

		ArrayList al = (ArrayList) capToPostingFile
				.get(new Integer(capacity));
		if (al == null) {
			al = new ArrayList();
			capToPostingFile.put(new Integer(capacity), al);
		}
		boolean found = false;
		// The first non-full file of this capacity is used; a new file is made only when all of
		// them are full.
		for (Iterator i = al.iterator(); i.hasNext() && !found;) {
			pf = (PoePostingFile) i.next();
			if (!pf.isFull())
				found = true;
		}
		if (!found) { // no posting file with given capacity has place for the
			// new posting - create newPf and add it
			pf = PoePostingFile.createPoePostingFile(nextPoolID, new File(
					workDir, "posting" + nextPoolID
							+ "." + "idx"), new File(workDir,
					"posting" + nextPoolID + "." + "hol"),
					capacity, 10240);
			al.add(pf); // this is where newPf is added to the storage
			// Files are indexed both by id, which record pointers resolve through, and by
			// capacity, which adding uses.
			idToPostingFile.put(pf.getID(), pf); // add it to the
			// id2pf map
			nextPoolID++;
		}
		return pf.addPosting(pout);
	}

	public static PoePostingStorage createPoePostingStorage(File work_dir) {
		PoePostingStorage ret = new PoePostingStorage();

		ret.workDir = work_dir;
		ret.openForIndexing = true;
		PostingStorage.deleteFiles(work_dir);
		return ret;
	}

	protected void loadPostingFiles() throws IOException {

		// get a list of all idx files
		File[] pfiles = workDir.listFiles(this);
		for (int i = 0; i < pfiles.length; i++) { // for all posting files

			File pfile = pfiles[i];
			String hname = pfile.getName();
			// The holes file takes the posting file's name with its extension changed to hol.
			hname = hname.substring(0, hname.lastIndexOf('.')) + "."
					+ "hol";
			File hfile = new File(workDir, hname);
			// 10000 is the buffer size in bytes handed on to the file, which turns it into a
			// record count.
			PoePostingFile pf = new PoePostingFile(pfile, hfile,
					10000, openForIndexing);
			idToPostingFile.put(pf.getID(), pf);
			ArrayList al = (ArrayList) capToPostingFile.get(new Integer(pf
					.getPostingCapacity()));
			if (al == null) {
				al = new ArrayList();
				capToPostingFile.put(new Integer(pf.getPostingCapacity()),
						al);
			}
			al.add(pf);
			// New pools get ids above every id loaded, so existing files are not overwritten.
			if (pf.getID().intValue() >= nextPoolID)
				nextPoolID = pf.getID().intValue() + 1;
		}
	}
}

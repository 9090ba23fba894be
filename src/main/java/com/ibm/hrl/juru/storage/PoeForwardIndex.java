package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.Document;
import com.ibm.hrl.juru.DocumentAlreadyExistsException;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.poeIndex.PoeOccurrence;
import com.ibm.hrl.juru.poeIndex.PoeProfile;
import com.ibm.hrl.juru.storage.trie.Trie;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The forward index is a file that is designed to support fast  
 * retrieval of document indices, keeping for each document its keywords
 * and their occurrences.
 */
public class PoeForwardIndex extends ForwardIndex {
	// ////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// ////////////////////////////////////////////////////////////////
	protected PoeForwardIndex() {

	}

	public PoeForwardIndex(File workDir) throws IOException {
		super(workDir);
	}

	// ////////////////////////////////////////////////////////////////
	// METHODS
	// ////////////////////////////////////////////////////////////////

	/**
	 * Add the given profile to the index.
	 * 
	 * @param p
	 *            the profile of the document
	 * @param doc
	 *            the external document
	 * @throws IOException
	 *             the forward index is in read mode, or
	 *             any error accessing the filesystem
	 * @throws DocumentAlreadyExistsException
	 *             if the external Document is already in the
	 *             forward index.
	 */
	protected void add(Profile p, Document doc) throws IOException,
			JuruException, DocumentAlreadyExistsException {
		// Only a writer may append, since each range file is opened for writing.
		if (writeMode == false) {
			throw new IOException("forward index is in read mode");
		}
		String curr_char = null;
		DataOutputStream index_out = null;
		int doc_id = docStorage.add(p, doc);
		HashMap kwMap = p.getKWToOccurrences();
		Object[] pArray = kwMap.keySet().toArray();
		// Sorting groups keywords that share a numeric prefix, so each prefix file is switched to
		// at most once per document.
		Arrays.sort(pArray); // use natural ordering of keywords
		for (int i = 0; i < pArray.length; i++) {
			PoeOccurrence occ;
			Keyword kw = (Keyword) pArray[i];
			ArrayList occ_list = (ArrayList) kwMap.get(kw);
			String firstChar = Trie.calcNumericPrefix(kw.getWord());

			// On a prefix change the open group is closed with a 0 and a new group starts with the
			// doc id; the record layout is then count, keyword, and per occurrence sentence
			// number, word offset and weight.
			if (!firstChar.equals(curr_char)) {
				if (index_out != null) {
					index_out.writeInt(0); // termination of terms delimiter
				}
				curr_char = firstChar;
				// Streams are kept open across documents in kwRangeToIndexOutput, so one file per
				// prefix collects every document's group.
				index_out = (DataOutputStream) kwRangeToIndexOutput
						.get(curr_char);
				if (index_out == null) { // no index stream opened for this
					// char range yet

					index_out = new DataOutputStream(new BufferedOutputStream(
							new FileOutputStream(workDir.getPath() + "/"
									+ "fwdidx$" + curr_char)));
					kwRangeToIndexOutput.put(curr_char, index_out);
				}
				index_out.writeInt(doc_id);
			}
			index_out.writeInt(occ_list.size());
			index_out.writeUTF(kw.toString());
			for (Iterator occIt = occ_list.iterator(); occIt.hasNext();) {
				occ = (PoeOccurrence) occIt.next();
				index_out.writeInt(occ.getSentenceNum());
				index_out.writeInt(occ.getWordOffset());
				index_out.writeFloat(occ.getWeight());
			}
		}
		// Closes the last group; a profile with no keywords writes nothing, not even the doc id.
		if (index_out != null) {
			index_out.writeInt(0); // termination of terms delimiter
		}
	}

	/**
	 * Parse the document text and add it to the forward index
	 * 
	 * @param doc
	 *            the external document whose content we want to index
	 * @param docContent
	 *            the textual content of the document
	 * @param lang
	 *            the language of the document
	 * @throws IOException
	 *             the forward index is in read mode, or
	 *             any error accessing the filesystem
	 * @throws DocumentAlreadyExistsException
	 *             if the external Document is already in the
	 *             forward index.
	 */
	public Profile addDocument(Document doc, String docContent, Language lang)
			throws IOException, JuruException, DocumentAlreadyExistsException {
		PoeProfile p = new PoeProfile(docContent, lang, false);
		add(p, doc);
		return p;
	}

	/**
	 * Creates the ForwardIndex at the given location
	 * 
	 * @param workDir
	 *            the directory where files are created
	 * @throws IOException
	 *             access error
	 */
	public static PoeForwardIndex createPoeForwardIndex(File workDir)
			throws IOException {
		PoeForwardIndex fi = new PoeForwardIndex();
		ForwardIndex.init(fi, workDir);
		return fi;
	}
}

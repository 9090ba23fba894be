package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.IntegerHashMap;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrie;
import com.ibm.hrl.juru.storage.BiDitrie.BiDiTrieNode;
import com.ibm.hrl.juru.storage.trie.Trie;
import com.ibm.hrl.juru.storage.trie.TrieNode;
import com.ibm.hrl.juru.storage.trie.TrieNodeId;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Storage implementation where the keywords are in BiDiTrie.
 */
public class BiDiStorage extends Storage {

	/**
	 * Collects the trie node ids touched since the last call to emptyTrieNodeBuffer.
	 */
	IntegerHashMap buffer = new IntegerHashMap();

	protected BiDiStorage() {

	}

	/**
	 * Creates BiDiStorage over existing index.
	 * 
	 * @param workDir
	 *            directory containing the index
	 * @param lang
	 *            the language of the index
	 * @param openForIndexing
	 *            whever the index should be opened for read/write
	 * @throws IOException
	 *             in case reading or writing the index fails
	 */
	public BiDiStorage(File workDir, Language lang, boolean openForIndexing)
			throws IOException {
		super(workDir, lang, openForIndexing);
	}

	protected TrieNode addAllKWOccurrences(Keyword kw, int doc_id, ArrayList occ_list) throws IOException {
		TrieNode tn = super.addAllKWOccurrences(kw, doc_id, occ_list);

		TrieNodeId tn_id = new TrieNodeId(Trie.calcPrefix(kw.getWord()), tn.getID());
		// Each id is stored once. A null buffer turns collection off.
		if (buffer != null && !buffer.containsKey(tn_id.getId())) {
			buffer.put(tn_id.getId(), tn_id);
		}
		return tn;
	}

	public void addProfile(int doc_id, Profile profile) throws IOException {
		HashMap kwMap = profile.getKWToOccurrences();

		Object[] pArray = kwMap.keySet().toArray();
		// Keywords are added in sorted order, which requires Keyword to be Comparable.
		Arrays.sort(pArray);

		for (int i = 0; i < pArray.length; i++) {
			Keyword kw = (Keyword) pArray[i];
			ArrayList occ_list = (ArrayList) kwMap.get(kw);
			addAllKWOccurrences(kw, doc_id, occ_list);
		}

		// same mode as a trie opened for indexing
		keywords.setMode(1);

	}

	/**
	 * Creates BiDiStorage over empty index.
	 * 
	 * @param workDir
	 *            directory where the index will reside
	 * @param lang
	 *            the language of the index
	 * @return ojbect representing BiDiStorage over the empty index
	 * @throws IOException
	 *             in case writing to the index fails
	 */
	public static BiDiStorage createBiDiStorage(File workDir, Language lang)
			throws IOException {
		BiDiStorage bs = new BiDiStorage();
		init(bs, workDir, lang);
		return bs;
	}

	public void createDocStorage() throws IOException {
		docStorage = BiDiDocStorage.createBiDiDocStorage(workDir);
	}

	public void createTrie() throws IOException {
		keywords = BiDiTrie.createBiDiTrie(workDir);
	}

	/**
	 * Clears trie node buffer.
	 * 
	 */
	public void emptyTrieNodeBuffer() {
		buffer.clear();
	}

	/**
	 * Gets specific keyword (represented as id) from the trie.
	 * 
	 * @param tn_id
	 *            id of the according trie node
	 * @return stirng representation of the keyword
	 */
	public String getKeywordName(TrieNodeId tn_id) {
		return ((BiDiTrie) keywords).getKeywordName(tn_id);
	}

	/**
	 * Gets the posting list of specific keyword (represented as id).
	 * 
	 * @param tn_id
	 *            id of the according trie node
	 * @return Posting object representing the posting list
	 * @throws IOException
	 *             in case reading from the index fails
	 */
	public Posting getPosting(TrieNodeId tn_id) throws IOException {
		BiDiTrieNode tn = ((BiDiTrie) keywords).findKey(tn_id);

		if (tn == null) {
			// This returns null when the id is not in the trie.
			return null;
		}
		return postings.getPosting(tn.getPointer());
	}

	/**
	 * A buffer of all trie node ids which pertain to a batch of documents.
	 * 
	 * @return array of all trie node ids
	 */
	public TrieNodeId[] getTrieNodeIdArray() {
		return (TrieNodeId[]) buffer.toArray(new TrieNodeId[0]);
	}

	protected static void init(BiDiStorage bs, File workDir, Language lang)
			throws IOException {
		Storage.init(bs, workDir, lang);
	}

	public void openDocStorage() throws IOException {
		docStorage = new BiDiDocStorage(workDir, openForIndexing);
	}
	
	public void openTrie() throws IOException {
		// Mode 1 is read/write and mode 0 is read only, following openForIndexing.
		keywords = new BiDiTrie(workDir, openForIndexing ? 1 : 0);
	}

}

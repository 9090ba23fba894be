/*
 * Builds a forward index on disk: each added document gets an id from a DeletableDocStorage, and
 * its profile's keywords are written, in sorted order, into binary files named FW_IDX_FILE_NAME
 * plus the prefix that Trie.calcNumericPrefix gives for the word. The streams stay open in
 * kwRangeToIndexOutput across documents, so one file gathers every document's blocks for its
 * prefix. A block is the doc id, then for each keyword its occurrence count, UTF word and
 * (sentence number, word offset) pairs, ended by an int 0. After close or moveToReadMode clears
 * writeMode, ForwardIndexIterator hands out one DataInputStream per index file.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.Document;
import com.ibm.hrl.juru.DocumentAlreadyExistsException;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Keyword;
import com.ibm.hrl.juru.Language;
import com.ibm.hrl.juru.Occurrence;
import com.ibm.hrl.juru.Profile;
import com.ibm.hrl.juru.StemmedLanguage;
import com.ibm.hrl.juru.TextFileDocument;
import com.ibm.hrl.juru.storage.trie.Trie;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ForwardIndex {

	/**
	 * add refuses to write unless this is true, and iterator returns null while it is true.
	 */
	protected boolean writeMode = true;
	public static final String FW_IDX_FILE_NAME = "fwdidx$";
	private static final String DOC_STORAGE_SUBDIRECTORY = "docs";
	/**
	 * Maps a prefix string to its open DataOutputStream. Entries are created lazily on first use
	 * and closed only by close or moveToReadMode.
	 */
	protected HashMap kwRangeToIndexOutput = new HashMap();

	DeletableDocStorage docStorage;
	protected File workDir = null;

	/**
	 * Leaves workDir and docStorage unset; createForwardIndex fills them through init.
	 */
	protected ForwardIndex() {
	}

	/**
	 * Opens an existing directory and throws FileNotFoundException if it is not one. Old index
	 * files are kept here, unlike init, which clears them.
	 */
	public ForwardIndex(File workDir) throws IOException {
		if (!workDir.isDirectory())
			throw new FileNotFoundException();
		this.workDir = workDir;
		docStorage = new DeletableDocStorage(new File(workDir,
				DOC_STORAGE_SUBDIRECTORY), true);
	}

	/**
	 * The sorted keywords are written as runs. Whenever a keyword's prefix differs from the
	 * previous one, the open block is ended with 0 and a new block headed by doc_id starts in that
	 * prefix's file. For example, keywords with prefixes P, P, Q give file P: doc_id, kw1, kw2, 0
	 * and file Q: doc_id, kw3, 0.
	 */
	protected void add(Profile p, Document doc) throws IOException,
			JuruException, DocumentAlreadyExistsException {
		if (!writeMode)
			throw new IOException("forward index is in read mode");
		String curr_char = null;
		DataOutputStream index_out = null;
		// The id is obtained before any index bytes are written, so it can head every block of
		// this document.
		int doc_id = docStorage.add(p, doc);
		HashMap kwMap = p.getKWToOccurrences();
		Object[] kwArray = kwMap.keySet().toArray();
		Arrays.sort(kwArray);
		for (int i = 0; i < kwArray.length; i++) {
			Keyword kw = (Keyword) kwArray[i];
			ArrayList occ_list = (ArrayList) kwMap.get(kw);
			String firstChar = Trie.calcNumericPrefix(kw.getWord());
			// curr_char starts as null, so the first keyword always opens a block.
			if (!firstChar.equals(curr_char)) {
				if (index_out != null)
					index_out.writeInt(0);
				curr_char = firstChar;
				index_out = (DataOutputStream) kwRangeToIndexOutput
						.get(curr_char);
				if (index_out == null) {
					index_out = new DataOutputStream(new BufferedOutputStream(
							new FileOutputStream(workDir.getPath() + "/"
									+ FW_IDX_FILE_NAME + curr_char)));
					kwRangeToIndexOutput.put(curr_char, index_out);
				}
				index_out.writeInt(doc_id);
			}
			index_out.writeInt(occ_list.size());
			index_out.writeUTF(kw.toString());
			for (Iterator occIter = occ_list.iterator(); occIter.hasNext();) {
				Occurrence occ = (Occurrence) occIter.next();
				index_out.writeInt(occ.getSentenceNum());
				index_out.writeInt(occ.getWordOffset());
			}
		}
		// Ends the last block. A profile with no keywords writes nothing at all.
		if (index_out != null)
			index_out.writeInt(0);
	}

	/**
	 * Walks the tree recursively. Each file's exception is printed and skipped, so one unreadable
	 * file does not stop the rest. If the path cannot be listed, nothing is added.
	 */
	public void addDirectory(File dir, Language lang) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (int j = 0; j < files.length; j++) {
			if (files[j].isDirectory())
				addDirectory(files[j], lang);
			else {
				System.out.println(files[j]);
				try {
					addDocument(new TextFileDocument(files[j].getAbsolutePath()), lang);
				} catch (Exception e) {
					System.err.println("ForwardIndex.addDirectory: " + files[j] + " " + e.getMessage());
				}
			}
		}
	}

	public Profile addDocument(Document doc, Language lang) throws IOException, JuruException, DocumentAlreadyExistsException {
			String contents = doc.getContents();
			return addDocument(doc, contents, lang);
	}

	public Profile addDocument(Document doc, String docContent, Language lang) throws IOException, JuruException, DocumentAlreadyExistsException  {
			// Builds the keyword profile from the given text, so callers may index content other
			// than doc.getContents().
			Profile p = new Profile(docContent, lang, false);
			add(p, doc);
			return p;
	}

	/**
	 * After this, add throws and iterator can be used. The doc storage is closed here, whereas
	 * moveToReadMode only flushes it.
	 */
	public void close() throws IOException {
		writeMode = false;
		for (Iterator i = kwRangeToIndexOutput.values().iterator(); i.hasNext();)
			((DataOutputStream) i.next()).close();
		docStorage.close();
	}

	public static ForwardIndex createForwardIndex(File workDir)
			throws IOException {
		ForwardIndex fi = new ForwardIndex();
		init(fi, workDir);
		return fi;
	}

	/**
	 * Removes only the forward index files. The docs subdirectory and any other files are left in
	 * place.
	 */
	public static void deleteFiles(File workDir) {
		String[] files = workDir.list();
		for (int i = 0; i < files.length; i++) {
			if (files[i].startsWith(FW_IDX_FILE_NAME))
				new File(workDir, files[i]).delete();
		}
	}

	public DocStorage getDocStorage() {
		return docStorage;
	}

	/**
	 * Reports whether at least one index file exists in workDir, whatever the mode.
	 */
	public boolean hasFiles() {
		ForwardIndexIterator i = new ForwardIndexIterator();
		return i.hasNext();
	}

	/**
	 * Either creates the directory or wipes old index files, then starts a fresh doc storage, so
	 * every index built this way begins empty.
	 */
	protected static void init(ForwardIndex fi, File workDir)
			throws IOException {
		if (!workDir.isDirectory())
			workDir.mkdirs();
		else
			deleteFiles(workDir);
		fi.workDir = workDir;
		fi.docStorage = DeletableDocStorage.createDeletableDocStorage(new File(
				workDir, DOC_STORAGE_SUBDIRECTORY));
	}

	protected boolean isWriteMode() {
		return writeMode;
	}

	/**
	 * In write mode the buffered streams are still open, so the files may be incomplete; null is
	 * returned instead of an iterator.
	 */
	protected Iterator iterator() {
		if (writeMode)
			return null;
		return new ForwardIndexIterator();
	}

	/**
	 * Arguments: work directory, language argument for StemmedLanguage, then any number of
	 * directories to index recursively.
	 */
	public static void main(String[] args) {
		try {
			File workDir = new File(args[0]);
			ForwardIndex fi = createForwardIndex(workDir);
			Language lang = new StemmedLanguage(args[1]);
			for (int j = 2; j < args.length; j++)
				fi.addDirectory(new File(args[j]), lang);
			fi.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Throws if called twice. The closed streams stay in the map and are never reopened, so no
	 * further add is possible.
	 */
	protected void moveToReadMode() throws IOException {
		if (!writeMode)
			throw new IOException("forward index already in read mode");
		for (Iterator i = kwRangeToIndexOutput.values().iterator(); i.hasNext();)
			((DataOutputStream) i.next()).close();
		docStorage.flush();
		writeMode = false;
	}

	/**
	 * Lists the index files once, at construction, and opens them one by one in the order
	 * listFiles returned them.
	 */
	class ForwardIndexIterator implements Iterator, FileFilter {

		private File[] indexFiles = null;
		private int currPos = 0;

		public ForwardIndexIterator() {
			indexFiles =  workDir.listFiles(this);
		}

		public boolean accept(File pathname){
			String name = pathname.getName();
			return pathname.isFile() && name.startsWith(FW_IDX_FILE_NAME);
		}

		public boolean hasNext() {
			if (indexFiles == null)
				return false;
			return currPos < indexFiles.length;
		}

		/**
		 * currPos is incremented while the argument is evaluated, before the file is opened, so a
		 * missing file is skipped on the next call rather than retried.
		 */
		public Object next() throws NoSuchElementException {
			if (!hasNext())
				throw new NoSuchElementException();
			System.out.println("inverting index file: "
					+ indexFiles[currPos].getName());
			try {
				return new DataInputStream(new BufferedInputStream(
						new FileInputStream(indexFiles[currPos++])));
			} catch (FileNotFoundException e) {
				throw new NoSuchElementException("index file missing");
			}
		}
		/**
		 * Does nothing; files cannot be removed through this iterator.
		 */
		public void remove() {
		}

	}
}

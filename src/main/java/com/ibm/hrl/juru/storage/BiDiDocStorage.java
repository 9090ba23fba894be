/*
 * Extends DocStorage with an in-memory map from document name to id, backed by docsmap.dat, a file
 * of 4-byte ids written with writeInt. When an existing index is opened, the constructor rebuilds
 * the map by pairing each id in docsmap.dat, in order, with the next record read from
 * docsdata.dat. While the storage is open for indexing, add and renameDocument append ids to
 * docsMap; removals here only drop the name from the map. createFiles or openFiles opens docsMap,
 * writeFiles flushes it and closeFiles closes it.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.Document;
import com.ibm.hrl.juru.DocumentAlreadyExistsException;
import com.ibm.hrl.juru.DocumentDoesNotExistException;
import com.ibm.hrl.juru.JuruException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Bi-directional document storage.
 */
public class BiDiDocStorage extends DocStorage {
	private static final String DOCS_MAP_FILE_NAME = "docsmap.dat";

	private HashMap nameToID;

	private DataOutputStream docsMap;

	protected BiDiDocStorage() {

	}

	/**
	 * Constructs BiDiDocStorage over existing index.
	 * 
	 * @param workDir
	 *            the directory of the index
	 * @param openForIndexing
	 *            whenever the index should be opened for read/write
	 * @throws IOException
	 *             in case reading the index or writing to the index fails
	 */
	public BiDiDocStorage(File workDir, boolean openForIndexing)
			throws IOException {
		super(workDir, openForIndexing);

		// read the docs map and create the doc name to id map

		// read the id-s in the order that the documents are saved in the
		// docsdata file
		File docsMapFile = new File(workDir, DOCS_MAP_FILE_NAME);
		DataInputStream dis = new DataInputStream(new BufferedInputStream(
				new FileInputStream(docsMapFile)));
		// Each entry is one int of 4 bytes, so a 40-byte file yields 10 ids. Integer division
		// drops any trailing bytes that do not form a whole int.
		int mapSize = (int) docsMapFile.length() / 4;
		int[] map = new int[mapSize];
		for (int i = 0; i < mapSize; i++) {
			map[i] = dis.readInt();
		}
		dis.close();

		nameToID = new HashMap(mapSize);

		// read the docsdata.dat file and link each id with its name
		File docsDataFile = new File(workDir, "docsdata.dat");
		dis = new DataInputStream(new BufferedInputStream(new FileInputStream(
				docsDataFile)));

		int type;
		// i advances only after a record has been read and mapped, so each of the mapSize ids
		// consumes exactly one record. The leading unsigned byte picks the Document class from
		// docClasses, and that class's read consumes the rest of the record. An instantiation
		// failure leaves the loop as an IOException.
		for (int i = 0; i < mapSize;) {
			type = dis.readUnsignedByte();
			try {
				Document doc = (Document) ((Class) docClasses.elementAt(type))
						.newInstance();
				doc.read(dis);
				getIdx(map[i]);
				nameToID.put(doc.getName(), new Integer(map[i]));
				++i;
			} catch (InstantiationException e) {
				throw new IOException(e.getMessage());
			} catch (IllegalAccessException e) {
				throw new IOException(e.getMessage());
			}
		}
		dis.close();
	}

	public int add(int kwCount, int laCount, int uniqKwCount, int uniqLaCount,
			Document doc) throws IOException, JuruException,
			DocumentAlreadyExistsException {
		// The duplicate check runs before super.add, so a repeated name throws before anything is
		// stored. The new id is then appended to docsMap, which lets a later open pair it with the
		// stored record.
		if (!openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}

		if (nameToID.containsKey(doc.getName())) {
			throw new DocumentAlreadyExistsException(
					"BiDiDocStorage.add: " + doc.getName() + " already exists!");
		}
		int newID = super.add(kwCount, laCount, uniqKwCount, uniqLaCount, doc);

		nameToID.put(doc.getName(), new Integer(newID));
		docsMap.writeInt(newID);
		return newID;
	}

	protected void closeFiles() throws IOException {
		super.closeFiles();
		// docsMap is only created when the storage is writable, through createFiles or the
		// indexing branch of openFiles. Closing it in read-only mode would dereference null.
		if (openForIndexing) {
			docsMap.close();
		}
	}

	protected void copyFiles(DocStorage src) throws IOException {
		super.copyFiles(src);

		// The file copied here is docsmap.dat.
		File srcMap = new File(src.workDir, DOCS_MAP_FILE_NAME);
		File dstMap = new File(workDir, DOCS_MAP_FILE_NAME);
		copyFile(srcMap, dstMap);
	}

	/**
	 * Creates new BiDiDocStorage.
	 * 
	 * @param workDir
	 *            the directory where the index resides
	 * @return the BiDiDocStorage ojbect over the new index
	 * @throws IOException
	 */
	public static BiDiDocStorage createBiDiDocStorage(File workDir)
			throws IOException {
		return createBiDiDocStorage(workDir, -1);
	}

	public static BiDiDocStorage createBiDiDocStorage(File workDir, int capacity)
			throws IOException {
		// Uses the protected no-arg constructor, so no existing docsmap.dat is read. init performs
		// the base setup and then supplies an empty name map.
		BiDiDocStorage dds = new BiDiDocStorage();
		init(dds, workDir, capacity);
		return dds;
	}

	protected void createFiles() throws IOException {
		super.createFiles();

		File docsMapFile = new File(workDir, DOCS_MAP_FILE_NAME);
		docsMap = new DataOutputStream(new BufferedOutputStream(
				new FileOutputStream(docsMapFile)));
	}

	public int getId(String name) throws DocumentDoesNotExistException {
		Integer id = (Integer) nameToID.get(name);
		if (id == null) {
			throw new DocumentDoesNotExistException(name);
		} else {
			return id.intValue();
		}
	}

	protected static void init(BiDiDocStorage dds, File workDir, int capacity)
			throws IOException {
		DocStorage.init(dds, workDir, capacity);

		dds.nameToID = new HashMap();
	}

	public boolean isExist(String name) {
		Integer id = (Integer) nameToID.get(name);
		return id != null;
	}

	public Iterator iterator() {
		return nameToID.entrySet().iterator();
	}

	protected void openFiles(boolean openForIndexing) throws IOException {
		super.openFiles(openForIndexing);

		if (openForIndexing) {
			File docsMapFile = new File(workDir, DOCS_MAP_FILE_NAME);
			// The true flag opens the file in append mode, so ids written in earlier sessions are
			// kept and new ones follow them.
			docsMap = new DataOutputStream(new BufferedOutputStream(
					new FileOutputStream(docsMapFile.getPath(), true), 4096));
		}
	}

	public void removeDocument(int docID) throws IOException,
			DocumentDoesNotExistException {
		if (!openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
		Document doc = null;

		// The document is fetched first because its name is the map key. The key is removed only
		// after super.removeDocument succeeds.
		doc = getDocument(docID);

		if (doc == null) {
			throw new DocumentDoesNotExistException(String.valueOf(docID));
		}

		super.removeDocument(docID);

		nameToID.remove(doc.getName());

	}

	public void removeDocument(String name) throws IOException,
			DocumentDoesNotExistException {
		if (!openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}

		Integer id = (Integer) nameToID.get(name);
		if (id == null) {
			throw new DocumentDoesNotExistException(name);
		}

		super.removeDocument(id.intValue());

		nameToID.remove(name);
	}

	public String renameDocument(int id, String name) throws IOException,
			DocumentAlreadyExistsException, DocumentDoesNotExistException {
		if (!openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
		String oldName = super.renameDocument(id, name);

		// Moves the id from the old name key to the new one. The id is then appended again to
		// docsMap.
		nameToID.put(name, nameToID.remove(oldName));
		docsMap.writeInt(id);
		return oldName;
	}

	public void renameDocument(String oldName, String newName)
			throws IOException, DocumentAlreadyExistsException,
			DocumentDoesNotExistException {
		if (!openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}

		Integer id = (Integer) nameToID.get(oldName);

		if (id == null) {
			throw new DocumentDoesNotExistException(oldName);
		}

		// Delegates to the int overload, which repeats the mode check, updates the map and writes
		// to docsMap.
		renameDocument(id.intValue(), newName);
	}

	protected void writeFiles() throws IOException {
		super.writeFiles();

		// Pushes buffered ids to docsmap.dat. Without this flush they would stay in the 4096-byte
		// buffer until closeFiles runs.
		docsMap.flush();
	}

}

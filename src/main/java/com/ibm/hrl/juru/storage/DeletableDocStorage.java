package com.ibm.hrl.juru.storage;

import com.ibm.hrl.database.DatabaseException;
import com.ibm.hrl.database.IntWrapper;
import com.ibm.hrl.database.thin.ThinDatabase;
import com.ibm.hrl.juru.Document;
import com.ibm.hrl.juru.DocumentAlreadyExistsException;
import com.ibm.hrl.juru.DocumentDoesNotExistException;
import com.ibm.hrl.juru.JuruException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * Adds a name-to-id lookup on top of DocStorage, kept in a ThinDatabase file named "docnames" in
 * the work directory. Each add, remove and rename keeps that database in step with the document
 * arrays.
 */
public class DeletableDocStorage extends DocStorage {
	private static final String DATABASE_FILE_NAME = "docnames";
	
	ThinDatabase docNames;
	
	public int add(int kwCount, int laCount, int uniqKwCount, int uniqLaCount, Document doc) throws IOException, JuruException, DocumentAlreadyExistsException {
	if (! openForIndexing) {
		throw new IOException("DocStorage is opened in read only mode!");
	}
	// The name is registered before super.add runs, so a duplicate name throws before any counts
	// or data are written. The id given is size()+1 because ids are 1-based and super.add returns
	// the new count, e.g. with 5 documents stored the new one gets id 6.
	putName(doc.getName(), size() + 1);
	return super.add(kwCount, laCount, uniqKwCount, uniqLaCount, doc);
	}
	
	
	public void close() throws IOException {
		super.close();
		docNames.close();
	}
	

	protected DeletableDocStorage() {
		super();
	}
	
	
	public DeletableDocStorage(File workDir, boolean openForIndexing) throws IOException {
		super(workDir, openForIndexing);
		// open database 
		String databaseName = new File(workDir, DATABASE_FILE_NAME).getPath();
		try {
			// Read-only mode here matches the storage mode. Init, by contrast, creates the
			// database with a second argument of 4 and no read-only flag.
			docNames = new ThinDatabase(databaseName, 1, !openForIndexing);
		} catch (DatabaseException e) {
			e.printStackTrace();		
			throw new IOException(e.getMessage());
		}
	}
	
	
	public static DeletableDocStorage createDeletableDocStorage(File workDir) throws IOException {
		// A capacity of -1 selects the default capacity in DocStorage.init.
		return createDeletableDocStorage(workDir, -1);
	}
	
	

	public static DeletableDocStorage createDeletableDocStorage(File workDir, int capacity) throws IOException {
		DeletableDocStorage dds = new DeletableDocStorage();
		// The protected no-arg constructor builds an empty object, and init then creates fresh
		// files and the names database. Calling the public constructor instead would expect
		// existing files.
		init(dds, workDir, capacity);
		return dds;
	}
	
	public void flush() throws IOException {
		super.flush();
	}
	
	/**
	 * The order matters: the totals are subtracted while the counts are still in the arrays, then
	 * the entry is marked removed, then the name is dropped.
	 */
	protected void fullRemoveDocument(int docId, String docName) throws IOException, DocumentDoesNotExistException{
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
		super.fullRemoveDocument(docId);
		super.removeDocument(docId);
		removeName(docName);
	}
	
	public int getId(String name) throws DocumentDoesNotExistException {
		IntWrapper id = null;
		try {
			// A database error is printed and then handled like a missing name, so callers see
			// DocumentDoesNotExistException for both cases.
			id = (IntWrapper) docNames.fetch(name, IntWrapper.reader);
		} catch (DatabaseException e) {
			e.printStackTrace();			
		} 
		if (id == null) {
			throw new DocumentDoesNotExistException(name);
		}
		return id.getInt();
	}
	
	/**
	 * @param dds the storage to initialize
	 * @param workDir the directory containing the storage structures
	 * @param capacity the initial capacity, or -1 for the default
	 * @throws IOException if the files or the names database cannot be created
	 */
	protected static void init(DeletableDocStorage dds, File workDir, int capacity) throws IOException {
		// first initiate the super object
		try {
			// The cast selects DocStorage.init. Without it the call would resolve back to this
			// method.
			init((DocStorage) dds, workDir, capacity);
			// open names database
			String databaseName = new File(workDir, DATABASE_FILE_NAME).getPath();
			dds.docNames = new ThinDatabase(databaseName, 4);
		} catch (DatabaseException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.hrl.juru.storage.DocStorage#isExist(java.lang.String)
	 */
	public boolean isExist(String name) {
		IntWrapper id = null;
		try {
			// A database error is printed and reported as "does not exist".
			id = (IntWrapper) docNames.fetch(name, IntWrapper.reader);
		} catch (DatabaseException e) {
			e.printStackTrace();			
		}
		return id != null;
	}

	/**
	 * Returns an iterator over the names that are stored in the index.
	 * @return an iterator over the stored names
	 * @throws DatabaseException
	 */
	public Iterator iterator() throws DatabaseException {
		return docNames.iterator(IntWrapper.reader);
	}




	/**
	 * @param name
	 * @param docID
	 * @throws IOException
	 * @throws DocumentAlreadyExistsException 
	 */
	private void putName(String name, int docID) throws IOException, DocumentAlreadyExistsException {
		// search for name in the docNames
		try {
			IntWrapper id = (IntWrapper) docNames.fetch(name, IntWrapper.reader);
			if (id != null) {
				throw new DocumentAlreadyExistsException(name);
			}
			// The stored value is the 1-based document id.
			docNames.insert(new IntWrapper(name, docID));
		} catch (DatabaseException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		} 
	}
	
	public void removeDocument(int docID) throws IOException, DocumentDoesNotExistException{
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
		// get the name of the document 
		Document doc = getDocument(docID);
		if (doc == null) {
			throw new DocumentDoesNotExistException(String.valueOf(docID));
		}
		super.removeDocument(docID);
		// remove name from name database 
		removeName(doc.getName());
	}
	
	/**
	 * This overload works on the name alone and never reads the data file. It relies on getId to
	 * throw for unknown names.
	 */
	public void removeDocument(String name) throws IOException, DocumentDoesNotExistException {
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
		// get docID from database 
		int docID = getId(name);
		super.removeDocument(docID);
		removeName(name);		
	}



	/**
	 * @param name
	 * @throws IOException
	 */
	private void removeName(String name) throws IOException {	
		// This check guards the database delete even when a caller skipped its own read-only
		// check.
		if (! openForIndexing) {
			throw new IOException("DeleteableDocStorage is opened in read only mode!");
		}	
		try {
			docNames.delete(name);
		} catch (DatabaseException e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
	}



	/**
	 * @see com.ibm.hrl.juru.storage.DocStorage#renameDocument(int, java.lang.String)
	 */
	public String renameDocument(int docID, String newName) throws IOException, DocumentAlreadyExistsException, DocumentDoesNotExistException {
		// The superclass appends a rewritten copy of the document and repoints its index entry,
		// while the old bytes stay in the data file. The old name is removed before the new one is
		// put, so renaming to the same name does not trip the duplicate check.
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
	    if (isExist(newName) && getId(newName) != docID) {
	    	throw new DocumentAlreadyExistsException(newName);
	    }
	    // rewrite the document with the new name at the end of the data file
	    String oldName = super.renameDocument(docID, newName);
	    // remove old name from docNames db
	    removeName(oldName);
	    // put new name in docNames db
	    putName(newName, docID);
	    return oldName;
	}
	
	public void renameDocument(String oldName, String newName) throws IOException, DocumentAlreadyExistsException, DocumentDoesNotExistException{
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
		// get the ID of the old document 
		int docID = getId(oldName);
		// getId either returns a stored id or throws.
		if (docID == 0) {
			throw new IOException(oldName + " does not exist!");
		}
		renameDocument(docID, newName);
	}
	

}

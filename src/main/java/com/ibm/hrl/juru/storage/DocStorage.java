package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.DocInfo;
import com.ibm.hrl.juru.Document;
import com.ibm.hrl.juru.DocumentAlreadyExistsException;
import com.ibm.hrl.juru.DocumentDoesNotExistException;
import com.ibm.hrl.juru.JuruException;
import com.ibm.hrl.juru.Profile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Vector;

/**
 * Keeps documents in an append-only data file. Per-document positions and counts live in parallel
 * arrays indexed by id-1, and they are persisted to an info file with fixed 24-byte records.
 * Totals, capacity and document classes are stored in a globals file. A position of -1 marks a
 * removed document.
 */
public class DocStorage {
    /** 
     * How many documents to initially allocate space for.
     */
    private final static int DEFAULT_DOCS_CAPACITY = 4 * 1024;
    
    /**
     * The limit on the capacity of the document storage before the
     * capacity doubling policy is changed to increase the capacity 
     * by DOUBLE_CAPACITY_LIMIT increments, to reduce memory requirements.
     */
    private final static int DOUBLE_CAPACITY_LIMIT = 128 * 1024; 
    
    /**
     * The name of the file that holds the document informative information.
     * the document informative information fit into the following form:
     * <pre>
     * long[] docPositions -   offests to records in docsData file
     * int[]	docKwCount-		
     * int[]	docLaCount-		
     * int[]	docUniqKwCount
     * int[]	docUniqLaCount
     * </pre>
     */
    private static final String DOCS_INFO_FILE_NAME = "docsinfo.dat";
    /** 
     * The const size of a record in the docs info file. 
     * An informative record contains:
     * docPositions, docKwCount, docLaCount, docUniqKwCount, docUniqLaCount.
     * In the current implementation it is 1 * (8) + 4 * (4) = 24 bytes.
     */
    private static final int DOCS_INFO_RECORD_SIZE = 1 * (Long.SIZE / Byte.SIZE) +
													 4 * (Integer.SIZE / Byte.SIZE);
    /**
     * The name of the file that holds the document data.
     */	
    protected static final String DOCS_DATA_FILE_NAME = "docsdata.dat";
    /**
     * The name of the file that holds the document storage's global information.
     */	
    private static final String DOCS_GLBS_FILE_NAME = "docsglbs.dat";
    
    /** 
     * Classes within the Juru code that are capable of creating their
     *	own documents. A class is inserted to this mapping when the first
     *	document out of this class is added to the repository.
     */
    Vector docClasses;
    /**
     * An array where entry [i] holds the file position (index) of document i
     * in DOCS_DATA_FILE_NAME.
     */
    private long[] idx;
    /** 
     * An array where entry [i] holds the number of knowledge words in document i.
     * This is optimized for 1-based document number.
     */
    private int[] kwCount;
    /** 
     * An array where entry [i] holds the number of language tokens in document i. 
     * This is optimized for 1-based document number.
     */
    private int[] laCount;
    /** 
     * An array where entry [i] holds the number of unique knowledge words in 
     * document i. This is optimized for 1-based document number.
     */
    private int[] uniqKwCount;
    /** 
     * An array where entry [i] holds the number of unique language tokens in 
     * document i. This is optimized for 1-based document number.
     */
    private int[] uniqLaCount;
	
	/** The number of documents in the storage. */
	protected int nDocs;
	/** The number of documents in the storage that are removed */
	protected int rDocs;
	/** The number of documents in the storage after the last writeFiles() */
	private int nDocsLast;
	/** The maximum number of documents allowed in this DocStorage. */
	private int mDocs;
	/** read access to the storage file. */
	private RandomAccessFile docsDataRead;
	/** write access to the storage file. */
	private DataOutputStream docsDataWrite;
	/** write access to the info file. */
	private DataOutputStream docsInfo;
	/** The point in the storage file where data of the next document may be added. */
	private long currIdx;
	/** The directory containing the default storage structures. */
	protected File workDir;
	/** The total number of knowledge words of all documents in the storage. */
	private long totalKwCount;
	/** The total number of language tokens of all documents in the storage. */
	private long totalLaCount;
	/** 
	 * The total number of unique knowledge words of all documents in the storage.
	 * This is the sum over documents of unique words in each document.
	 */
	private int totalUniqKwCount;
	/**
	 * true if this DocStorage can be updated, false if it is read only
	 */
	boolean openForIndexing;

	protected DocStorage() {
	    super();
	}
	
	/**
	 * Constructs a DocStorage in the given directory.
	 * @param dir the directory containing the default storage structures.
	 * @param openForIndexing true to open for adding more documents, false to open it for read only
	 * @throws FileNotFoundException if underlying default file memebers or directory does not exist.
	 * @throws IOException
	 */
    public DocStorage(File dir, boolean openForIndexing) throws IOException, FileNotFoundException {
	    
	    // Opening an existing storage requires the directory and its globals file to exist
	    // already. New storages are built through createDocStorage/init instead.
	    if (!dir.isDirectory()) {
	    	throw new FileNotFoundException(dir.toString());
	    }
		workDir = dir;
		this.openForIndexing = openForIndexing;
		// read the global information
		readScalars();
		// readScalars must run first, because it supplies mDocs, which sizes the arrays, and
		// nDocsLast, which bounds readFiles.
		createArrays();
		readFiles();
		// open scanning files
		openFiles(openForIndexing);
    }


	/**
	 * Adds a document to the storage.
	 * @param kwCount		The number of knowledge words in the document
	 * @param laCount		The number of language tokens in the document
	 * @param uniqKwCount	The number of unique knowledge words in the document
	 * @param uniqLaCount	The number of unique language tokens in the document
	 * @param doc		The document to add
	 * @return			The number of documents stored after the insertion
	 * @throws IOException If out of disk space
	 * @throws JuruException	a Juru exception
	 */
    public int add( int kwCount, int laCount, int uniqKwCount, int uniqLaCount, Document doc) 
    				throws IOException, JuruException, DocumentAlreadyExistsException {
	if (! openForIndexing) {
		throw new IOException("DocStorage is opened in read only mode!");
	}

	// the document counter cannot grow any further
	if (nDocs == Integer.MAX_VALUE) {
		throw new IOException("index is full - please appply Index.reorg().");		
	}
		
		// Grows the arrays when full, so that nDocs is a valid slot index below.
		checkCapacity();
	
		// The slot nDocs holds the document whose id will be nDocs+1.
		this.kwCount[nDocs] = kwCount;
		totalKwCount += kwCount;
	
		this.laCount[nDocs] = laCount;
		totalLaCount += laCount;
	
		this.uniqKwCount[nDocs] = uniqKwCount;
		totalUniqKwCount += uniqKwCount;
		
		this.uniqLaCount[nDocs] = uniqLaCount;
			
		// The position is recorded before writing, because writeDocument advances currIdx by the
		// record size.
		idx[nDocs] = currIdx;
		// add the definition class of the document
		Class docClass = doc.getClass();
		// A class's position in docClasses is the one-byte type tag written before each record.
		// The class must be registered before writeDocument looks up its index.
		if (docClasses.contains(docClass) == false) {
			docClasses.addElement(docClass);
		}
		//adding the document to the storage file
		writeDocument(doc);
		
		// updating the number of stored documents
		return ++nDocs;
    }
    
	/**
	 * Adds a document to the storage.
	 * @param p			The filled profile of the document
	 * @param doc		The document to add
	 * @return			The number of documents stored after the insertion
	 * @throws IOException If out of disk space
	 * @throws JuruException	a Juru exception
	 */
    public int add(Profile p, Document doc) throws IOException, JuruException, DocumentAlreadyExistsException{
	if (! openForIndexing) {
		throw new IOException("DocStorage is opened in read only mode!");
	}	
		int kwCount = p.getKWCount();
		int laCount = p.getLACount();
		int uniqKwCount = p.getUniqueKwCount();
		int uniqLaCount = p.getUniqueLaCount();		
		
		return this.add(kwCount, laCount, uniqKwCount, uniqLaCount, doc);
    }
    
    public ResultObject add(DocStorage docStorage) throws IOException, JuruException {
	if (! openForIndexing) {
	    throw new IOException("DocStorage is opened in read only mode!");
	}	

	ResultObject ro = new ResultObject();
	// number of documents to add
	int nAdded = docStorage.nDocs;
	// The offset is this storage's count before the merge. Document i of the source becomes id
	// offset+i+1 here, unless adding it failed.
	ro.setOffset(nDocs);

		// force docStorage to write it's buffers to disk
		docStorage.flush();
		// extract define class information
		Vector oldDocClasses = docStorage.getDocClasses();
		// data file of the new document storage
		DataInputStream newDocsData = new DataInputStream(new BufferedInputStream(new FileInputStream(new File(docStorage.workDir, DOCS_DATA_FILE_NAME)), 4096));
			
		// Records are read in file order and assumed to match indexes 0..nDocs-1 of the source.
		// Removed source documents are still read and copied.
		for(int i=0; i<nAdded; i++) {
		    // retrieve int that indicate class from oldDocDataStorage
		    int type = newDocsData.readUnsignedByte();
		    Class docClass = (Class) oldDocClasses.elementAt(type);
		    // check if class is not included in docStorage's docClasses, if not add it
		    if (docClasses.contains(docClass) == false) {
				docClasses.addElement(docClass);
		    }
		    
		    Document doc = null;
		    try {
				doc = (Document) docClass.newInstance();
				
		    	// quickly read doc from old document storage to doc
		    	doc.read(newDocsData); 
			    int kwCount = docStorage.kwCount[i];
			    int laCount = docStorage.laCount[i];
			    int uniqKwCount = docStorage.uniqKwCount[i];
			    int uniqLaCount = docStorage.uniqLaCount[i];
			    DocStorage.this.add(kwCount, laCount, uniqKwCount, uniqLaCount, doc);
		    } catch (JuruException je) {
			    throw je;
		    } catch (Exception e) {
		    	// A failed document is recorded by its source index and skipped, while
		    	// JuruException still aborts the merge. If newInstance fails, doc is still null,
		    	// so the error message line itself throws.
		    	ro.addDoc(i);
		    	// it is ok just to write this as an error
		    	System.err.println("DocStorage.add: " + doc.getName() + " " + e.getMessage());
		    }
		}
	
		return ro;

    }
    
    /**
     * This capacity method is public and may be called before add.
     */
    public void checkCapacity() throws IOException {
		if (nDocs < mDocs) {
	    	return;
		}
		
		// Below the limit the capacity doubles, for example 4096 to 8192. Beyond the limit it
		// grows by 131072 at a time.
		if (mDocs < DOUBLE_CAPACITY_LIMIT) {
	    	mDocs = 2 * mDocs;
	    	
	    	long[] new_idx = new long[mDocs];
			System.arraycopy(idx, 0, new_idx, 0, nDocs);
			idx = new_idx;
	    	
	    	int[] new_kwCount = new int[mDocs];
			System.arraycopy(kwCount, 0, new_kwCount, 0, nDocs);
			kwCount = new_kwCount;
	    	
	    	int[] new_laCount = new int[mDocs]; 
			System.arraycopy(laCount, 0, new_laCount, 0, nDocs);
			laCount = new_laCount;
	    	
	    	int[] new_uniqKwCount = new int[mDocs];
			System.arraycopy(uniqKwCount, 0, new_uniqKwCount, 0, nDocs);
			uniqKwCount = new_uniqKwCount;
	    	
	    	int[] new_uniqLaCount = new int[mDocs]; 
			System.arraycopy(uniqLaCount, 0, new_uniqLaCount, 0, nDocs);
			uniqLaCount = new_uniqLaCount;
	    }
		else {
	    	// we reached the limit. Now increase capacity in regular increments of
	    	// DOUBLE_CAPACITY_LIMIT
	    	this.flush();
	    	mDocs += DOUBLE_CAPACITY_LIMIT;
	    	createArrays();
	    	// readFiles reloads only the last flushed positions. Removal marks reach the info file
	    	// through setIdx, so they survive the reload.
	    	readFiles(); // read again from the disk
		}
    }
    
	/**
	 * closes all the files used in document storage
	 * @throws IOException
	 */
	public void close() throws IOException {	
		// flush all data to disk 
		flush();			
		// close files
		closeFiles();
	}
	
	/**
	 * Closes the storage files.
	 * @throws IOException
	 */
	protected void closeFiles() throws IOException {
		if (docsInfo != null) docsInfo.close();
		if (docsDataWrite != null) docsDataWrite.close();
		// The read file is always open, while the writers exist only in indexing mode.
		docsDataRead.close();
	}

    
	/**
	 * copies files from src to this storage; the files of this storage are
	 * closed before the copying.
	 */
	public void copyAllFiles(DocStorage src) throws IOException{	  
		// After this call the files stay closed and the in-memory state is not reloaded. copyFrom
		// is the variant that reopens.
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}	
		
		// close any opened file currently
		close();
	
		// flush all data to disk 
		src.flush();
		
		// backup all files
		copyFiles(src);
		
		// close files
		closeFiles();
	}	
	
	/**
	 * copies src file to dst file.
	 * @param src file to copy from
	 * @param dst file to copy to
	 */
	protected static void copyFile(File src, File dst) throws IOException {
		BufferedInputStream  fis = new BufferedInputStream (new FileInputStream(src), 4096);
		BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(dst), 4096);
	
		byte[] buf = new byte[4096];
		int i = 0;
		// read returns -1 only at end of file. A short read writes only the bytes actually read.
		while ((i = fis.read(buf)) != -1) {
			fos.write(buf, 0, i);
		}
		fis.close();
		fos.close();
	}
	
	
	/**
	 * copy all files from src to this storage's directory.
	 * @param src
	 * @throws IOException
	 */
	protected void copyFiles(DocStorage src) throws IOException
	{
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}	
		
		// origin files
		File srcData = new File(src.workDir, DOCS_DATA_FILE_NAME);
		File srcInfo = new File(src.workDir, DOCS_INFO_FILE_NAME);
		File srcGlbs = new File(src.workDir, DOCS_GLBS_FILE_NAME);
		// destination files
		File dstData = new File(workDir, DOCS_DATA_FILE_NAME);
		File dstInfo = new File(workDir, DOCS_INFO_FILE_NAME);
		File dstGlbs = new File(workDir, DOCS_GLBS_FILE_NAME);
		// copy
		copyFile(srcData, dstData);
		copyFile(srcInfo, dstInfo);
		copyFile(srcGlbs, dstGlbs);
	}

	/**
	 * Replaces the entire current storage with a copy of src.
	 */
	public void copyFrom(DocStorage src) throws IOException{
		if (! openForIndexing) {
			throw new IOException("DocStorage in read only mode!");
		}
		
		// close any opened file currently
		close();
	
		// flush all data to disk 
		src.flush();
		
		// backup all files
		copyFiles(src);
		
		// read globals into memory
		readScalars();

		// create arrays
		createArrays();
		
		// read information into memory
		readFiles();
		
		// open scanning files
		openFiles(true);
	}
	
	protected void createArrays() {
		this.idx = new long[mDocs];
		this.kwCount = new int[mDocs];
		this.laCount = new int[mDocs];
		this.uniqKwCount = new int[mDocs];
		this.uniqLaCount = new int[mDocs];
	}
	
	public static DocStorage createDocStorage(File workDir) throws IOException {
	    return createDocStorage(workDir, -1);
	}
	
	public static DocStorage createDocStorage(File workDir, int capacity) throws IOException {
		DocStorage ds = new DocStorage();
		init(ds, workDir, capacity);
		return ds;
	}
	
	
	protected void createFiles() throws IOException {
	if (! openForIndexing) {
		throw new IOException("DocStorage is opened in read only mode!");
	}
		
		// informative file
		File docsInfoFile = new File(workDir, DOCS_INFO_FILE_NAME);
		// the data of the documents
		File docsDataFile = new File(workDir, DOCS_DATA_FILE_NAME);
		// globals
		File docsGlbsFile = new File(workDir, DOCS_GLBS_FILE_NAME);
	
		// open files for create/write
		docsInfo = new DataOutputStream( new BufferedOutputStream(new FileOutputStream(docsInfoFile),4096) );
		docsDataWrite = new DataOutputStream( new BufferedOutputStream(new FileOutputStream(docsDataFile),4096) );
		docsDataRead = new RandomAccessFile(docsDataFile, "r");
		// remove any stale globals file
		docsGlbsFile.delete();

		// position in storage document
		currIdx = 0;
	}
	
	
	public void flush() throws IOException {
	// In read-only mode this does nothing.
	if (openForIndexing) {
		// flush files
		writeFiles();
		// store global information
		writeScalars();
	}
	}
	
	/** 
	 * subtracts the counts of the given document from the storage totals.
	 */
	protected void fullRemoveDocument(int docId) throws IOException{
		// Ids are 1-based, while the array slots start at 0.
		docId--;
		// Only the totals change here. The per-document counts and rDocs stay as they are, and
		// removeDocument is expected to mark the entry.
		totalKwCount -= kwCount[docId];
		totalLaCount -= laCount[docId];
		totalUniqKwCount -= uniqKwCount[docId];
	}


	public double getAverageDocumentLength(){
		// Despite its name, this returns the mean number of unique knowledge words, and it divides
		// by nDocs, which still includes removed documents.
		return nDocs > 0 ? totalUniqKwCount / (double)nDocs : 0;
	}

	private Vector getDocClasses() {
		return this.docClasses;
	}


	public DocInfo getDocInfo(int docID)throws DocumentDoesNotExistException{
   	    // Ids are 1-based. An id of 0 or one beyond the capacity throws
   	    // ArrayIndexOutOfBoundsException.
   	    docID--;
		if ( idx[docID] == -1){
		    throw new DocumentDoesNotExistException();
		}
		return new DocInfo(docID+1, kwCount[docID], laCount[docID], uniqKwCount[docID], uniqLaCount[docID]);
	}

	public Document getDocument(int docID) throws IOException {
		Document doc = null;
		try {
		  docID--;
			if (idx[docID] == -1) {
		    	return null;
			}
			    
			if (openForIndexing) {
			    // flush buffers
			    docsDataWrite.flush();
			}
			// load document from file
			docsDataRead.seek(idx[docID]);
			// create an appropriate document type
			int type = docsDataRead.readUnsignedByte();	
			doc = (Document) ((Class) docClasses.elementAt(type)).newInstance();
			// read les documents data from file
			doc.read(docsDataRead);
			
			return doc;
		}
	    catch (InstantiationException e) {
	    	throw new IOException(e.getMessage());
	    }
	    catch (IllegalAccessException e) {
	    	throw new IOException(e.getMessage());
	    }
	}

	public int getId(String name) throws DocumentDoesNotExistException {
		throw new Error("Not implemented");
	}

	public long getIdx(int docID){
		docID--;
		return idx[docID];
	}

    public int getNumOfRemovedDocs() {
        return this.rDocs;
    }

	public long getTotalKwCount() {
		return this.totalKwCount;
	}
	
	public long getTotalLaCount() {
		return this.totalLaCount;
	}
	
	public int getTotalUniqKwCount() {
		return this.totalUniqKwCount;
	}
	
	/**
	 * @param ds
     * @param dir
     * @param capacity
	 * @throws IOException
     *
	 */
	protected static void init(DocStorage ds, File dir, int capacity) throws IOException {
		// create working directory if needed
		if (!dir.isDirectory()) {
	    	dir.mkdirs();
		}
		ds.workDir = dir;
		// A capacity of -1 means DEFAULT_DOCS_CAPACITY, which is 4096. Any other value is used as
		// given, so 0 would make the doubling keep it at 0.
		ds.mDocs = capacity == -1 ? DEFAULT_DOCS_CAPACITY : capacity;
	    ds.openForIndexing = true;
		ds.initScalars();
		ds.createArrays();
		ds.createFiles();
	}

	
	protected void initScalars() {
		nDocs = 0;
		nDocsLast = 0;
		totalKwCount = 0;
		totalLaCount = 0;
		totalUniqKwCount = 0;
		rDocs = 0;
		docClasses = new Vector(1);
	}

	/**
	 * @param name
     * @return	
     *
	 */
	public boolean isExist(String name) {
		return false;
	}

	/**
	 * Opens the storage files. The data file is always opened for reading;
	 * if <code>openForIndexing</code> is <code>true</code>, the info and data files are also
	 * opened for appending documents.
	 *
	 */
	protected void openFiles(boolean openForIndexing) throws IOException {
		
		// get the information file
		File docsInfoFile = new File(workDir, DOCS_INFO_FILE_NAME);
		// get the data file
		File docsDataFile = new File(workDir, DOCS_DATA_FILE_NAME);
		
		// open files
		if (openForIndexing) {
		     // The true argument appends, keeping existing records. Only records added after
		     // opening are written, from nDocsLast on.
		     docsInfo = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(docsInfoFile.getPath(), true),4096) );
		     docsDataWrite = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(docsDataFile.getPath(), true),4096) );
		}
	    // open document file, for scanning only. do this always. 	
		docsDataRead = new RandomAccessFile(docsDataFile, "r");	
		// get position to add more documents
		currIdx = docsDataFile.length();
	}

	 
	 
	protected void readFiles() throws IOException {
		// no documents are stored yet
		if (nDocsLast <= 0) {
			return;
		}
		
		File docsInfoFile = new File(workDir, DOCS_INFO_FILE_NAME);
		DataInputStream docsInfo = new DataInputStream( new BufferedInputStream(new FileInputStream(docsInfoFile),4096) );

		for(int i=0; i < nDocsLast; i++) {
			idx[i] = docsInfo.readLong();
	 		kwCount[i] = docsInfo.readInt();
			laCount[i] = docsInfo.readInt();			
			uniqKwCount[i] = docsInfo.readInt();
			uniqLaCount[i] = docsInfo.readInt();
		}
				
		docsInfo.close();
	}
	

	protected void readScalars() throws IOException {		
		// Open information 
		File docsGlbsFile = new File(workDir, DOCS_GLBS_FILE_NAME);
		DataInputStream docsGlbs = new DataInputStream(new BufferedInputStream(new FileInputStream(docsGlbsFile)));
		
		// read document storage scalars
		mDocs = docsGlbs.readInt();
		nDocs = docsGlbs.readInt();
		totalKwCount = docsGlbs.readLong();
		totalLaCount = docsGlbs.readLong();
		totalUniqKwCount = docsGlbs.readInt();
		rDocs = docsGlbs.readInt();
        // Everything read here counts as already persisted, so the next writeFiles appends only
        // new records.
        nDocsLast = nDocs;	        

		// read document classes
		int classNum = docsGlbs.readInt();
		try {
		    docClasses = new Vector(classNum);
	
		    for (int i = 0; i < classNum; i++) {
		    	docClasses.addElement(Class.forName(docsGlbs.readUTF()));
		    }
		} catch (ClassNotFoundException e) {
		    System.out.println("DocStorage.readScalars() " + e);
		}
		
		docsGlbs.close();
	}

	
	/**
	 * removes a document from storage according to its id in storage.
	 * @param docID the id of the document in storage
	 * @throws IOException
	 */
	public void removeDocument(int docID) throws IOException, DocumentDoesNotExistException {
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}	
		
		// Removing an already removed id throws, so rDocs counts each document once.
		if (getIdx(docID) == -1)
			throw new DocumentDoesNotExistException(String.valueOf(docID));

		//1. remove document from DocStorage
		setIdx( docID, -1 );
		//2. increment rDocs counter
		rDocs++;
	}
	
	/**
	 * removes a document from storage according to its name in storage.
	 * @param name the name of the document to delete
	 * @throws IOException
	 */
	public void removeDocument(String name) throws IOException, DocumentDoesNotExistException {
		throw new Error("removeDocument by name is not supported by this storage!");
	}
	
	/**
	 * @param id
	 * @param name
	 * @throws IOException
	 */
	public String renameDocument(int id, String name) throws IOException, DocumentAlreadyExistsException, DocumentDoesNotExistException {
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}
	    try{
			// retrieve document from storage
			Document doc = getDocument(id);
			if (doc == null) {
			    throw new DocumentDoesNotExistException(String.valueOf(id));
			}	    
		
			String oldName = doc.getName();
			doc.setName(name);
			// update idx[index] in DocStorage to new document position
			setIdx(id, currIdx);
		
			writeDocument(doc);
		
			return oldName;
	    }
	    catch(Exception e){
			throw new IOException(String.valueOf(id));
	    }
	}

	/**
	 * @param docID
	 * @param idx
	 * @throws IOException
	 */
	public void setIdx(int docID, long idx) throws IOException {
		docID--;
		this.idx[docID] = idx;
		// records not yet on disk are written by the next writeFiles
		if (docID >= nDocsLast) {
			return;
		}

		// update the position of the record in the info file
		docsInfo.flush();
		File docsInfoFile = new File(workDir, DOCS_INFO_FILE_NAME);
		RandomAccessFile docsInfoRaf = new RandomAccessFile(docsInfoFile, "rw");
		// The record offset is slot times 24, for example id 3 is at byte 48. The long position is
		// the first field of each record.
		docsInfoRaf.seek(docID * DOCS_INFO_RECORD_SIZE);
		docsInfoRaf.writeLong(idx);
		docsInfoRaf.close();
	}


	public int size() {
	    return nDocs;
	}
	
	
	
	/**
	 * Writes a document at the end of the storage.
	 * @param doc	The document
	 * @throws IOException
	 */
	public void writeDocument(Document doc) throws IOException {
		if (! openForIndexing) {
			throw new IOException("DocStorage is opened in read only mode!");
		}

		// size before writing that document
		int sizeBefore = docsDataWrite.size();		
		// insert index of documents type
		int type = DocStorage.this.docClasses.indexOf(doc.getClass());
		docsDataWrite.writeByte(type);
		// let the doc write itself to the storage
		doc.write(docsDataWrite);
		// finding size after writing document
		int sizeAfter = docsDataWrite.size();	
		// calculate the document's size and update position
		currIdx += sizeAfter - sizeBefore;
	}


	protected void writeFiles() throws IOException {
	if (! openForIndexing) {
		throw new IOException("DocStorage is opened in read only mode!");
	}
	
		// store document positions and informative information to file		
		for (int i = nDocsLast; i < nDocs; i++) {
		    docsInfo.writeLong(idx[i]);
		    docsInfo.writeInt(kwCount[i]);
		    docsInfo.writeInt(laCount[i]);
		    docsInfo.writeInt(uniqKwCount[i]);
		    docsInfo.writeInt(uniqLaCount[i]);
			}
		
		// ensure all buffers are flushed
		docsInfo.flush();
		docsDataWrite.flush();
		
		// update document number for next flush
		nDocsLast = nDocs;
	}

	protected void writeScalars() throws IOException {
	if (! openForIndexing) {
		throw new IOException("DocStorage is opened in read only mode!");
	}	
	
		// Open information 
		File docsGlbsFile = new File(workDir, DOCS_GLBS_FILE_NAME);
		// The globals file is rewritten in full on each flush. Its field order must match
		// readScalars.
		DataOutputStream docsGlbs = new DataOutputStream( new BufferedOutputStream(new FileOutputStream(docsGlbsFile)) );
		
		// store document storage scalars
		docsGlbs.writeInt(mDocs);
		docsGlbs.writeInt(nDocs);
		docsGlbs.writeLong(totalKwCount);
		docsGlbs.writeLong(totalLaCount);
		docsGlbs.writeInt(totalUniqKwCount);
	    docsGlbs.writeInt(rDocs);

		// store document classes
		docsGlbs.writeInt(docClasses.size());
		for (int i = 0; i < docClasses.size(); i++) {
		    docsGlbs.writeUTF(((Class) docClasses.elementAt(i)).getName());
		}
		
		docsGlbs.close();
	}

	/**
	 * Result of merging one storage into another: the id offset, plus the source indexes that were
	 * not added.
	 */
	public class ResultObject{
		
		private int offset;
		private HashSet notAddedDocs = new HashSet();
		
		void addDoc(int did){
			notAddedDocs.add(new Integer(did));
		}
		
		public int getOffset(){
			return this.offset;
		}
		
		/**
		 * The argument is the 0-based index in the source storage.
		 */
		public boolean isRemoved(int did){
			return notAddedDocs.contains(new Integer(did));
		}
		
		void setOffset(int off){
			this.offset = off;
		}
		
	}
	
}

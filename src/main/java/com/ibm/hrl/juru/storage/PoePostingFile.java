package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;
import com.ibm.hrl.juru.poeIndex.PoePosting;
import com.ibm.hrl.juru.poeIndex.PoePostingOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * A collection of fixed capacity posting records. Each posting is actually
 * a set of document records, and each document record is a set of
 * occurrence records.
 * 
 */

public class PoePostingFile extends PostingFile {

    
    /**
     * The size of a single occurrence record in bytes.
     */
    public static final int OCCURRENCE_RECORD_SIZE = 5;


    //////////////////////////////////////////////////////////////////////////////
    // FIELDS
    //////////////////////////////////////////////////////////////////////////////

    protected Cache updatesBuffer = null; // cache for random updates to the file




    //////////////////////////////////////////////////////////////////////////////
    // INNER CLASSES
    //////////////////////////////////////////////////////////////////////////////

    private class Cache {
	
	//////////////////////////////////////////////////////////////////
	// FIELDS                                                       //
	//////////////////////////////////////////////////////////////////
	
	MappedList buckets = new MappedList();
	/**
	 * Number of buckets held before the least recently added one is written out and evicted.
	 */
	int capacity = 50; // maximum number of items in the cache
	/**
	 * Updates larger than this many bytes skip the cache and go straight to disk.
	 */
	int maxBucketSize = 1024;
	
	//////////////////////////////////////////////////////////////////
	// CONSTRUCTORS                                                 //
	//////////////////////////////////////////////////////////////////
	
	Cache (int capacity) {
	    this.capacity = capacity;
	}
	
	//////////////////////////////////////////////////////////////////
	// METHODS                                                      //
	//////////////////////////////////////////////////////////////////
	
	/**
	 * Adds a posting update to the bucket. If the cache has reached 
	 * full capacity, a bucket is first selected for eviction.
	 */
	void addPosting(RecordPointer rp, PoePostingOutputStream pout) 
	throws IOException {
	    checkCapacity();
	    buckets.addHead(rp, pout);
	}
	
	private boolean checkCapacity() throws IOException {
	    // Eviction happens just before an insert, keeping the count at or below capacity.
	    if (buckets.size() == capacity) {
		// evict tail out of the cache
		Map.Entry me = (Map.Entry)buckets.removeTail();
		PoePostingOutputStream tail_pout = 
		    (PoePostingOutputStream)me.getValue();
		RecordPointer tail_rp = (RecordPointer)me.getKey();		
		writePostingUpdate(tail_pout,tail_rp);
		return true;
	    }
	    return false;
	}
	
	void flush() throws IOException {
	    Iterator i = buckets.iterator();
	    while (i.hasNext()) {
		Map.Entry me = (Map.Entry)i.next();
		PoePostingOutputStream pout = (PoePostingOutputStream)me.getValue();
		RecordPointer rp = (RecordPointer)me.getKey();		
		writePostingUpdate(pout,rp);
	    }
	    // Clearing after writing keeps a failed write from dropping updates that were never
	    // persisted.
	    buckets.clear();
	}
	
	
	void removePosting(RecordPointer rp) throws IOException {
	    if (buckets.containsKey(rp))
		buckets.remove(rp);
	    // write directly to the file the removed posting write magic doc_id
	    fileIO.seek(indexPos(rp.getIndex()));
	    // -1 in the first doc-id slot marks the record as a hole, the same marker flushAddedBuffer
	    // writes for empty slots.
	    fileIO.writeInt(-1);	
	}

	
	
	/**
	 * Called when the posting corresponding to the given record pointer
	 * is updated. If the new posting size exceeds the capacity of this file
	 * then the updated posting is return to the calling function (the 
	 * {@link PostingFile} object) so it may be stored in a different file.
	 *
	 * @param rp the record pointer to the updated posting
	 * @param doc_id the document id whose occurrences are added
	 * @param occ_list the occurrences list
	 * @return the whole updated posting if it no longer fits, otherwise null
	 * @throws IOException
	 */
	PoePostingOutputStream 
	updatePosting(RecordPointer rp, int doc_id, ArrayList occ_list) 
	throws IOException {
	    
	    PoePostingOutputStream pout = null;
	    if (buckets.containsKey(rp)) {
		// A cached bucket is taken out and reinserted at the head later, so a recent update moves
		// it away from eviction.
		pout = (PoePostingOutputStream)((Map.Entry)buckets.remove(rp)).
		    getValue();
		PoePostingFile.this.cacheHitCount++;
	    } else {
		checkCapacity();
		pout = new PoePostingOutputStream
		    (calcDocRecordSizeInBytes(occ_list.size()));
		PoePostingFile.this.cacheMissCount++;
	    }

	    int previousPostingUpdateSize    = pout.size();
	    // The bucket holds only bytes not yet on disk; rp tracks the full posting, so the total is
	    // the stored size plus the growth added here.
	    pout.add(doc_id, occ_list, rp.getLastDocID());
	    int postingUpdateSize            = pout.size();
	    int postingUpdateNumDocs         = pout.getDocCount();
	    int addedSize                    = postingUpdateSize - previousPostingUpdateSize;
	    int postingTotalSize             = rp.getPostingSize() + addedSize;
	    int postingTotalNumDocs          = rp.getDocCount() + 1;
	    int postingTotalOcc              = rp.getTotalOcc() + occ_list.size();	    
	    
	    if (postingTotalSize > PoePostingFile.this.postingCapacity) {
		
		// The part already on disk is the total minus what is still in the bucket; for example a
		// total of 900 with 200 buffered means 700 bytes are read back.
		int postingWrittenSize = postingTotalSize - postingUpdateSize;
		int postingWrittenNumDocs = postingTotalNumDocs - postingUpdateNumDocs;
		
		// first fetch whatever was written before to the posting file
		PoePostingOutputStream ret = null; // default return value
		// When every document is still in the bucket, nothing is read from disk and the bucket
		// alone becomes the overflow result.
		if (postingWrittenNumDocs > 0) {
		    ret = (PoePostingOutputStream)readPostingAsOutputStream
			(rp, postingWrittenNumDocs, postingWrittenSize, postingTotalOcc);
		    ret.add(pout);
		} else {
		    ret = pout;
		}
		return ret;
	    }
	    // rp is only advanced when the posting still fits; on overflow the caller moves the
	    // returned posting elsewhere.
	    rp.setPostingSize(postingTotalSize);
	    rp.setDocCount(postingTotalNumDocs);
	    
	    if (postingUpdateSize > maxBucketSize){
		// the new posting update exceeds the maximum size of a bucket -
		// no point of keeping it in the bucket -- write directly to disk.
		writePostingUpdate(pout, rp);
		PoePostingFile.this.fullBucketCount++;
	    }
	    else 
		buckets.addHead(rp, pout);
	    return null;
	     
	} // end updatePosting
	
    } // end cache
    
    
    
    //////////////////////////////////////////////////////////////////
    // CONSTRUCTORS                                                 
    //////////////////////////////////////////////////////////////////
    

    /**
     * Create an empty posting file. The file is opened in write mode.
     * 
     * @param id
     *            the file identifier
     * @param f
     *            java.io.File representing the actual posting file
     * @param holes_file
     *            java.io.File representing the holes file
     * @param posting_capacity
     *            the capacity for postings in this file
     * @param buffer_size
     *            indexing buffer size in bytes
     * @throws IOException
     *             access error
     */
    protected PoePostingFile(int id, File f, File holes_file,
	    int posting_capacity, int buffer_size) throws IOException {
	super(id, f, holes_file, posting_capacity, buffer_size);

	updatesBuffer = new Cache(DEFAULT_CACHE_SIZE);

    }

    /**
     * Opens an existing posting file. In indexing mode, postings are
     * written out to the file in bulks of buffer_size.
     * 
     * @param f
     *            java.io.File representing the actual posting file
     * @param holes_file
     *            java.io.File representing the holes file
     * @param buffer_size
     *            indexing buffer size in bytes
     * @param open_for_indexing
     *            open in read+write if true, otherwise open in read only
     * @throws IOException
     *             access error
     */
    public PoePostingFile(File f, File holes_file, int buffer_size,
	    boolean open_for_indexing) throws IOException {

	file = f;
	holesFile = holes_file;
	openForIndexing = open_for_indexing;
	open();

	// Buffer size is given in bytes but counted in records; for example 10240 bytes at capacity
	// 512 gives 20 records.
	addedBufferSize = buffer_size / postingCapacity;
	if (addedBufferSize < 1) // we must support buffer of size 1!!
	    addedBufferSize = 1;

	addedBuffer = new ArrayList(addedBufferSize);

    }



    //////////////////////////////////////////////////////////////////////////////
    // METHODS
    //////////////////////////////////////////////////////////////////////////////


    /**
     * Adds a new posting to the file, reusing holes if possible.
     * 
     * @param pout
     *            PostingOutputStream containing data to append
     * @return new record pointer to the added posting, or null if the file is full
     * @throws IOException
     *             access error
     */
    public RecordPointer addPosting(PostingOutputStream pout) throws IOException {
	// Every record has the same fixed size, so a larger posting can never be placed in this file.
	if (pout.size() > postingCapacity) {
	    throw new IOException("posting size exceeds file's capacity");
	}

	int idx = 0;
	RecordPointer ret = null;
	
	if (holeSet.isEmpty()) {
	    // indexCount is stored as an unsigned short, so 65535 records is the limit.
	    if (indexCount+addedBuffer.size() >= 65535)
		return null; // the posting file is full - STOP
	    idx = indexCount+addedBuffer.size();
	    addedBuffer.add(pout);
	    if (addedBuffer.size() == addedBufferSize)
		flushAddedBuffer();
	    ret = new RecordPointer(id.intValue(), idx, pout.getDocCount(), pout.size(),pout.getTotalOcc());
	} else {
	    Integer hole = (Integer) holeSet.first();
	    idx = hole.intValue();
	    holeSet.remove(hole);
	    // Holes past indexCount refer to slots still in the add buffer, which flushAddedBuffer has
	    // not yet written.
	    if (idx >= indexCount) { // target hole is inside the add-buffer
		ret = new RecordPointer(id.intValue(), idx, pout.getDocCount(), pout.size(),pout.getTotalOcc());
		addedBuffer.set(idx-indexCount, pout);
	    } else { // target hole is already written to disk
		ret = new RecordPointer(id.intValue(), idx, pout.getDocCount(), pout.size(),pout.getTotalOcc());
		// A hole already on disk is filled through the update cache, whose write position is
		// derived from the posting size in ret.
		updatesBuffer.addPosting(ret, (PoePostingOutputStream) pout);
	    }
	}
	return ret;
    }



    /**
     * Given a number of occurrences, calculates the size (in bytes )of the
     * document record that holds this number of occurrence records
     * 
     * @param occ_count
     *            number of occurrence records
     * @return size of document record in bytes
     */
    static int calcDocRecordSizeInBytes(int occ_count) {
	// A 6-byte document header plus 5 bytes per occurrence; for example 3 occurrences take 21
	// bytes.
	return 6 + OCCURRENCE_RECORD_SIZE*occ_count;	 
    }


    /**
     * Factory method for creating a new PoePostingFile. The underlying
     * posting file and holes file will be deleted if exist; new files will
     * be created. The file is opened in write mode.
     * 
     * @param id
     *            the file identifier
     * @param p_file
     *            java.io.File representing the posting file
     * @param h_file
     *            java.io.File representing the holes file
     * @param posting_capacity
     *            the capacity for postings in this file
     * @param added_buffer_size
     *            indexing buffer size in bytes
     * @throws IOException
     *             access error
     */
    public static PoePostingFile createPoePostingFile(int id, File p_file,
						      File h_file, int posting_capacity, int added_buffer_size)
	throws IOException {

	if (p_file.exists())
	    p_file.delete();
	if (h_file.exists())
	    h_file.delete();

	return new PoePostingFile(id, p_file, h_file, posting_capacity,
				  added_buffer_size);
    }


    /**
     * Writes both the posting and holes buffers to disk.
     * 
     * @throws IOException
     *             access error
     */
    public void flush() throws IOException {
	// The add buffer is flushed first so indexCount is final before the header records it.
	flushAddedBuffer();
	updatesBuffer.flush();
	
	// flush meta info
	fileIO.seek(0);
	fileIO.writeInt(id.intValue());
	fileIO.writeInt(postingCapacity);
	// The header is int id, int capacity, then an unsigned short count, the same layout open()
	// reads back.
	fileIO.writeShort(indexCount);

	// flush holes
	FileOutputStream f = new FileOutputStream(holesFile);
	DataOutputStream out = new DataOutputStream(
            new BufferedOutputStream(f));
	out.writeInt(holeSet.size());
	for (Iterator i = holeSet.iterator(); i.hasNext();) {
	    out.writeInt(((Integer) i.next()).intValue());
	}
	out.close();
    }
    
    

    public void flushAddedBuffer() throws IOException {
      
        ByteArrayOutputStream out = new ByteArrayOutputStream
	    (postingCapacity*addedBuffer.size());

	// Only the first four bytes are 0xFF and the rest stay zero; padding copies from byte 4, so it
	// is all zeros.
	byte[] hole_array = new byte[postingCapacity];
	// initialize the hole byte array with the special value -1
	// ( 0xFF 0xFF 0xFF 0xFF)
	hole_array[0] = (byte) 0xFF;
	hole_array[1] = (byte) 0xFF;
	hole_array[2] = (byte) 0xFF;
	hole_array[3] = (byte) 0xFF;

	for (Iterator i = addedBuffer.iterator(); i.hasNext();) {
	    PoePostingOutputStream pout = (PoePostingOutputStream) i.next();
	    if (pout == null || pout.size() == 0) {
		out.write(hole_array);
	    } else {
		out.write(pout.toByteArray());
		out.write(hole_array, 4, postingCapacity-pout.size()); // pad the rest of the record
	    }
	}
	// Buffered records are appended as a block right after the last record on disk.
	fileIO.seek(indexPos(indexCount));
	fileIO.write(out.toByteArray());
	out.close();
	indexCount += addedBuffer.size();
	addedBuffer.clear();
    }



    /**
     * @param rp
     *            the record pointer for the posting.
     * @return a generic Posting object.
     * @throws IndexOutOfBoundsException
     *             attept to access to a posting beyond a file's capacity
     * @throws IOException access error
     */
    public Posting getPosting(RecordPointer rp) throws IndexOutOfBoundsException, IOException {
	if (rp.getIndex()>=indexCount+addedBuffer.size())
	    throw new IndexOutOfBoundsException();
	if (rp.getIndex() >= indexCount) { // posting is in the addition bucket
	  
	    // Postings in the add buffer are read from the bytes of their in-memory output streams.
	    PoePostingOutputStream pout =
		(PoePostingOutputStream)(addedBuffer.get(rp.getIndex()-indexCount));
	    return new PoePosting(pout.toByteArray(), pout.getDocCount(), pout.size(), pout.getTotalOcc());
	}
	// Pending cached updates are written first so the disk read sees them.
	if (openForIndexing) 
	    updatesBuffer.flush();
	
	return readPosting(rp); // the posting is actually on the disk - read it!
    }



    /**
     * Opens the associated posting and holes files.
     * 
     * @throws IOException
     *             access error
     */
    @Override
    public void open() throws IOException {

	if (!file.exists()) {
	    throw new FileNotFoundException(file.getPath());
	}
	if (openForIndexing == true)
	    fileIO = new RandomAccessFile(file, "rw");
	else
	    fileIO = new RandomAccessFile(file, "r");

	id = new Integer(fileIO.readInt());
	postingCapacity = fileIO.readInt();
	indexCount = fileIO.readUnsignedShort(); 

	if (holesFile.exists()) {
	    FileInputStream f = new FileInputStream(holesFile);
	    DataInputStream in = new DataInputStream(new BufferedInputStream(f));

	    int count = in.readInt();
	    holeSet = new TreeSet();
	    for (int i = 0; i < count; i++) {
		holeSet.add(new Integer(in.readInt()));
	    }
	    in.close();
	} else {
	    holeSet = new TreeSet();
	}
	if (openForIndexing) {
	  updatesBuffer = new Cache(DEFAULT_CACHE_SIZE); 
	}
	opened = true;
	
    }


    /**
     * Reads a posting from the given random access file.
     * 
     * @param rp
     *            the record pointer for the posting.
     * @throws IOException
     */
    @Override
    protected Posting readPosting(RecordPointer rp) throws IOException {
	
	// Reads exactly the size known from rp, not the whole fixed record.
	byte arr[] = new byte[rp.getPostingSize()];
	fileIO.seek(indexPos(rp.getIndex()));
	fileIO.read(arr);
	PoePosting ret = new PoePosting(arr, rp.getDocCount(), rp.getPostingSize(),rp.getTotalOcc());
	return ret;
    }

    /**
     * Reads a posting as PoePostingOutputStream from the given random 
     * access file. This is used in case updatePosting() is called on a 
     * posting that is actually bigger then the capacity of a single posting
     * file. 
     * @param rp the record pointer for the posting.
     * @param numDocs the number of documents residing in the posting
     * @param size    the size of the posting
     * @param totalOcc the total number of occurrences
     * @throws IOException
     */
    protected PostingOutputStream readPostingAsOutputStream
	(RecordPointer rp, int numDocs, int size, int totalOcc) throws IOException {
	
	byte arr[] = new byte[size];
	fileIO.seek(indexPos(rp.getIndex()));
	fileIO.read(arr);
	PoePostingOutputStream ret = new PoePostingOutputStream(arr, numDocs, totalOcc);
	return ret;
    }
    
    
    /**
     * Removes the posting referenced by the given record pointer
     * and marks its record as unused.
     * @param rp the record pointer to the posting.
     * @throws IndexOutOfBoundsException attempt to access to a posting
     * beyond a file's capacity
     * @throws IOException
     */
    public void removePosting(RecordPointer rp) 
    throws IndexOutOfBoundsException, IOException {
	if (rp.getIndex()>=indexCount+addedBuffer.size())
	    throw new IndexOutOfBoundsException();
	if (rp.getIndex()>=indexCount) { // posting is in the add buffer
	    addedBuffer.set(rp.getIndex()-indexCount, null);
	} else { // posting is located on the disk
	    updatesBuffer.removePosting(rp);
	}
	// add index to the hole cache
	holeSet.add(new Integer(rp.getIndex()));
    }


    /**
     * 
     * @param rp the record pointer to the referenced posting
     * @param doc_id the dccument id whose occurrences we wish to add to the 
     * referenced posting record
     * @param occ_list the occurrences list
     * @return a PoePostingOutputStream with the updated posting residing in a 
     * byte buffer. This can only happen if new posting size exceeds 
     * {@link #postingCapacity}.This returned PoePostingOutputStream object 
     * should be used by the {@link PostingFile} object to write it itno a new 
     * posting record, that may fit into a different posting file.
     * If new posting size is smaller then {@link #postingCapacity}
     * then this method returns a null.
     * @throws IndexOutOfBoundsException if the given record pointer is 
     * out of this file's posting capacity.
     * @throws IOException
     */
    public PostingOutputStream updatePosting(RecordPointer rp, int doc_id, ArrayList occ_list) 
    throws IndexOutOfBoundsException, IOException {
	
	if (rp.getIndex()>=indexCount+addedBuffer.size())
	    throw new IndexOutOfBoundsException();

	if (rp.getIndex()>=indexCount) { // posting is in the add bucket
	    PoePostingOutputStream pout = 
	        (PoePostingOutputStream)addedBuffer.get(rp.getIndex()-indexCount); // find the posting
	    // In-memory postings grow in place; on overflow the full buffer is handed back while its
	    // slot still holds it.
	    pout.add(doc_id, occ_list, rp.getLastDocID()); // and update the posting 
	    rp.setPostingSize(pout.size());
	    rp.setDocCount(pout.getDocCount());
	    if (pout.size() > postingCapacity) 
	        return pout;
	    return null;

	} // end of managing the posting inside the add bucket
	 
	return updatesBuffer.updatePosting(rp, doc_id, occ_list);

    } // end of updating the posting (which resides in a file)
    
    
    
    /**
     * Writes a posting update (record) to the disk
     * @param pout the package that is to be written to disk
     * @param rp the posting's rp
     */
    protected void writePostingUpdate
    ( PostingOutputStream pout, RecordPointer rp) throws IOException {
	byte[] update = pout.toByteArray();
	// Updates are appended bytes, so they go at the end of the posting: its start plus its new
	// total size minus the update length.
	fileIO.seek(indexPos(rp.getIndex())+rp.getPostingSize()-update.length);
	fileIO.write(update); 
    }


} // end Posting File

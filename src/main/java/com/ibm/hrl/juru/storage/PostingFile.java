/*
 * Stores postings in fixed-size slots of one file. A 10-byte header (int id, int slot capacity,
 * unsigned short slot count) is followed by slot i at offset 10 + i * capacity, and addPosting
 * caps the count at 0xFFFF so it fits the short. New postings wait in addedBuffer and are appended
 * in batches, while appends to postings already on disk are collected by the inner Cache and
 * written just past each posting's current end. Freed slots go to holeSet, are reused lowest
 * first, and flush saves them to a separate holes file. open loads the header and holes, and close
 * flushes only in indexing mode.
 */
package com.ibm.hrl.juru.storage;

import com.ibm.hrl.juru.Posting;
import com.ibm.hrl.juru.PostingOutputStream;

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

public class PostingFile

{
	/**
	 * 10 bytes: 4 for the id, 4 for the capacity and 2 for the slot count, as the constructor and
	 * flush write them.
	 */
	public static final int FILE_HEADER_SIZE = (2 * Integer.SIZE + Short.SIZE) / 8;
	public static final int POSTING_HEADER_SIZE = 0;
	/**
	 * A document record has a 6-byte header and 4 bytes per occurrence, so
	 * calcDocRecordSizeInBytes(3) gives 6 + 3 * 4 = 18.
	 */
	public static final int DOC_RECORD_HEADER_SIZE = (Integer.SIZE + Short.SIZE) / 8;
	public static final int OCCURRENCE_RECORD_SIZE = Integer.SIZE / 8;

	protected Integer id = null;
	protected File file = null;
	protected File holesFile = null;
	protected RandomAccessFile fileIO = null;

	/**
	 * Slot size in bytes; addPosting rejects any posting larger than this.
	 */
	protected int postingCapacity = 0;

	/**
	 * Number of slots written to the file; indexes at or past it refer to addedBuffer entries.
	 */
	protected int indexCount = 0;
	/**
	 * Indexes of freed slots, kept sorted so first() yields the lowest.
	 */
	protected TreeSet holeSet = null;

	protected boolean opened = false;
	protected boolean openForIndexing = false;

	protected int addedBufferSize = 1;
	protected ArrayList addedBuffer = null;
	
	/**
	 * Pending appends to postings already in the file, keyed by RecordPointer; open creates it
	 * only in indexing mode.
	 */
	protected Cache updatesBuffer = null;
	
	protected static int DEFAULT_CACHE_SIZE = 50;
	
	/**
	 * These counters are only ever incremented, inside Cache.updatePosting.
	 */
	protected long cacheHitCount = 0;
	protected long cacheMissCount = 0;
	protected long fullBucketCount = 0;
	
	protected PostingFile() {
	}

	/**
	 * Writes a header with a slot count of zero; flush later rewrites it with the real count.
	 */
	protected PostingFile(int id, File f, File holes_file, int posting_capacity, int buffer_size)
			throws IOException
	{
		this.postingCapacity = posting_capacity;

		this.indexCount = 0;
		this.file = f;
		this.holesFile = holes_file;
		this.id = new Integer(id);
		this.holeSet = new TreeSet();
		this.fileIO = new RandomAccessFile(file, "rw");

		fileIO.writeInt(id);
		fileIO.writeInt(postingCapacity);
		fileIO.writeShort(0);

		this.opened = true;
		this.openForIndexing = true;
		// For example, buffer_size 4096 with capacity 1024 batches 4 postings, and a capacity
		// larger than the buffer still batches 1.
		this.addedBufferSize = buffer_size / postingCapacity;
		if(addedBufferSize < 1)
			addedBufferSize = 1;
		
		addedBuffer = new ArrayList(addedBufferSize);
		updatesBuffer = new Cache(DEFAULT_CACHE_SIZE);
	}

	public PostingFile(File f, File holes_file, int buffer_size,
			boolean open_for_indexing) throws IOException
	{
		this.file = f;
		this.holesFile = holes_file;
		this.openForIndexing = open_for_indexing;

		// open must run before the batch size is computed, because postingCapacity is read from
		// the header.
		open();
		this.addedBufferSize = buffer_size / postingCapacity;
		if(addedBufferSize < 1)
			addedBufferSize = 1;
		
		addedBuffer = new ArrayList(addedBufferSize);
	}

	/**
	 * Returns a pointer to the chosen slot, or null when no hole exists and the slot count has
	 * reached 0xFFFF. Without holes, the posting takes the next index and joins addedBuffer, which
	 * is written out once it holds addedBufferSize entries. A hole at or past indexCount is a null
	 * addedBuffer entry and is replaced in place. A hole on disk gets the whole posting queued in
	 * the cache, where writePostingUpdate puts it at the slot start because the pointer's size
	 * equals the stream's size.
	 */
	public RecordPointer addPosting(PostingOutputStream pout) throws IOException
	{
		if(pout.size() > this.postingCapacity) {
			throw new IOException("posting size exceeds file's capacity");
		}
		
		int idx = 0;
		RecordPointer ret = null;
		
		if(this.holeSet.isEmpty()) {
			if( this.indexCount + this.addedBuffer.size() >= 0xFFFF) {
				return null;
			}
			idx = this.indexCount + this.addedBuffer.size();
			addedBuffer.add(pout);
			if(addedBuffer.size() == addedBufferSize) {
				flushAddedBuffer();
			}
			ret = new RecordPointer(this.id.intValue(), idx, pout.getDocCount(), pout.size(), pout.getTotalOcc());
		}
		else {
			Integer hole = (Integer)this.holeSet.first();
			idx = hole.intValue();
			this.holeSet.remove(hole);
			if(idx >= this.indexCount) {
				ret = new RecordPointer(this.id.intValue(), idx, pout.getDocCount(), pout.size(), pout.getTotalOcc());
				addedBuffer.set((idx - this.indexCount), pout);
			}
			else {
				ret = new RecordPointer(this.id.intValue(), idx, pout.getDocCount(), pout.size(), pout.getTotalOcc());
				updatesBuffer.addPosting(ret, pout);				
			}
		}
		
		return ret;
	}

	static int calcDocRecordSizeInBytes( int occ_count ) {
		return DOC_RECORD_HEADER_SIZE + occ_count * OCCURRENCE_RECORD_SIZE;
	}
	
	/**
	 * Read-only mode only closes the handle; indexing mode first writes pending postings, the
	 * header and the holes file.
	 */
	public void close() throws IOException
	{
		if( !this.opened ) {
			return;
		}

		if(this.openForIndexing) {
			this.flush();
			this.fileIO.close();
			this.fileIO = null;
		} else {
			this.fileIO.close();
		}

		this.opened = false;
	}

	public static PostingFile createPostingFile(int id, File p_file, File h_file,
			int posting_capacity, int buffer_size) throws IOException
	{
		// Old files are deleted so the new file starts empty and no stale holes file is loaded
		// later.
		if(p_file.exists()) {
			p_file.delete();
		}
		if(h_file.exists()) {
			h_file.delete();
		}
		return new PostingFile(id, p_file, h_file, posting_capacity, buffer_size);
	}

	// The top two bits select the range, the low six bits the step within it.
	private int decodeOccurance(int code)
	{
		// For example, code 0x47 has level 1 and value 7, and decodes to 64 + 7 * 5 = 99.
		int level = (code & 0xff) >> 6;
		int value = code & 0x3f;
		if(level == 0)
			return value;
		if(level == 1)
			return 64 + value * 5;
		if(level == 2)
			return 384 + value * 10;
		return 1024 + value * 50;
	}
	
	/**
	 * Lossy inverse of decodeOccurance: 0-63 are kept as is, 64-383 use steps of 5, 384-1023 steps
	 * of 10, 1024-4223 steps of 50, and anything else becomes 0xFF. For example, 100 gives 0x40 +
	 * 36 / 5 = 0x47, which decodes back to 99.
	 */
	private int encodeOccurance( int occ ) {
		if( (occ >= 0) && (occ < 0x40) ) {
			return occ;
		}
		if( (occ >= 0x40) && (occ < 0x180) ) {
			return 0x40 + ((occ-0x40) / 5);
		}
		if( (occ >= 0x180) && (occ < 0x400) ) {
			return 0x80 + ((occ-0x180) / 10);
		}
		if( (occ >= 0x400) && (occ < 0x1080) ) {
			return 0xC0 + ((occ-0x400) / 50);
		}
		return 0xFF;
	}

	protected void finalize() throws IOException
	{
		if(this.opened) {
			this.close();
		}
	}

	public void flush() throws IOException
	{
		// The added buffer is flushed first because that advances indexCount, which the header
		// written next must include.
		this.flushAddedBuffer();
		this.updatesBuffer.flush();
		
		this.fileIO.seek(0);
		this.fileIO.writeInt(this.id.intValue());
		this.fileIO.writeInt(this.postingCapacity);
		this.fileIO.writeShort(this.indexCount);

		// The holes file is rewritten whole, as a count followed by each free index.
		FileOutputStream f = new FileOutputStream(holesFile);
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(f));
		out.writeInt(holeSet.size());
		for(Iterator i = holeSet.iterator(); i.hasNext();) {
			out.writeInt(((Integer) i.next()).intValue());
		}
		out.close();
	}

	/**
	 * Builds every buffered slot into one array and writes it with a single seek and write at the
	 * first unwritten slot, then advances indexCount by the number of entries written.
	 */
	public void flushAddedBuffer() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream(postingCapacity * addedBuffer.size());
		// A slot starting with -1 marks a hole.
		byte[] hole_array = new byte[postingCapacity];
		hole_array[0] = (byte) 0xFF;
		hole_array[1] = (byte) 0xFF;
		hole_array[2] = (byte) 0xFF;
		hole_array[3] = (byte) 0xFF;
		
		for(Iterator i = addedBuffer.iterator(); i.hasNext();) {
			PostingOutputStream pout = (PostingOutputStream) i.next();
			// Null entries are left by removePosting; they and empty streams become holes on disk.
			if( pout == null || pout.size() == 0 ) { 
				out.write(hole_array);
				continue;
			}
			out.write( pout.toByteArray());
			// Pads the slot to postingCapacity with the zero bytes after the marker; for example,
			// a 100-byte posting in a 256-byte slot gets 156 padding bytes.
			out.write(hole_array, 4, postingCapacity - pout.size());
		}
		this.fileIO.seek(indexPos(this.indexCount));
		this.fileIO.write(out.toByteArray());
		out.close();
		indexCount += addedBuffer.size();
		addedBuffer.clear();
	}

	public Integer getID()
	{
		return this.id;
	}

	public String getPath()
	{
		return file.getPath();
	}

	public Posting getPosting(RecordPointer rp) throws IndexOutOfBoundsException,
			IOException
	{
		// Indexes at or past indexCount still live in the add buffer and are read from their output
		// streams.
		if(rp.getIndex() >= this.indexCount + this.addedBuffer.size()) {
			throw new IndexOutOfBoundsException();
		}
		if(rp.getIndex() >= this.indexCount) {
			PostingOutputStream pout = (PostingOutputStream) addedBuffer.get((rp.getIndex() - this.indexCount));
			return new Posting(pout.toByteArray(), pout.getDocCount(), pout.size(), pout.getTotalOcc());
		}
		
		// Pending appends must reach the file first, or the read would miss bytes that the
		// pointer's size already counts.
		if(openForIndexing) {
			updatesBuffer.flush();
		}
		
		return readPosting(rp);
	}

	public int getPostingCapacity()
	{
		return postingCapacity;
	}

	protected long indexPos(int index)
	{
		// The long cast keeps the offset from overflowing; for example, index 2 with capacity 256
		// lies at 10 + 512 = 522.
		return FILE_HEADER_SIZE + (long) index * postingCapacity;
	}

	public boolean isFull()
	{
		// Full only when no slot can be appended and no hole can be reused, the same condition
		// under which addPosting returns null.
		return( this.indexCount + this.addedBuffer.size() >= 0xFFFF
					&& this.holeSet.isEmpty()
				);
	}

	public boolean isOpened()
	{
		return this.opened;
	}
	
	/**
	 * Reads the header, then the holes file as a count followed by that many indexes; a missing
	 * holes file means there are no holes. The file is opened read-write and the update cache is
	 * created only in indexing mode.
	 */
	public void open() throws IOException 
	{
		if(!file.exists()) {
			throw new FileNotFoundException(file.getPath());
		}
		if(openForIndexing) {
			fileIO = new RandomAccessFile(file, "rw");
		}
		else {
			fileIO = new RandomAccessFile(file, "r");
		}
		id = new Integer(fileIO.readInt());
		postingCapacity = fileIO.readInt();
		indexCount = fileIO.readUnsignedShort();
		if(holesFile.exists()) {
			FileInputStream f = new FileInputStream(holesFile);
			DataInputStream in = new DataInputStream(new BufferedInputStream(f));
			int count = in.readInt();
			holeSet = new TreeSet();
			for(int i = 0; i < count; i++) {
				holeSet.add(new Integer(in.readInt()));
			}
			in.close();
		}
		else {
			holeSet = new TreeSet();
		}

		if(openForIndexing) {
			updatesBuffer = new Cache(DEFAULT_CACHE_SIZE);
		}
		
		opened = true;
	}

	protected Posting readPosting( RecordPointer rp ) throws IOException 
	{
		// Reads only the pointer's recorded size from the slot start; the rest of the slot is
		// padding.
		byte[] arr = new byte[rp.getPostingSize()];
		this.fileIO.seek(indexPos(rp.getIndex())); 
		this.fileIO.read(arr);
		return new Posting(arr, rp.getDocCount(), rp.getPostingSize(), rp.getTotalOcc());
	}

	/**
	 * Loads the first newSize bytes of the slot as an output stream so more documents can be
	 * appended to it.
	 */
	protected PostingOutputStream readPostingAsOutputStream( RecordPointer rp, int numOfNewDocs, int newSize, int newOcc ) throws IOException 
	{
		byte[] arr = new byte[newSize];
		this.fileIO.seek(indexPos(rp.getIndex())); 
		this.fileIO.read(arr);
		return new PostingOutputStream(arr, numOfNewDocs, newOcc);
	}
		
	/**
	 * Frees the slot for reuse. A buffered posting is replaced by null, which flushAddedBuffer
	 * writes as a hole. A written posting loses its pending appends and gets -1 written at its
	 * slot start. Either way the index joins holeSet.
	 */
	public void removePosting(RecordPointer rp) throws IndexOutOfBoundsException,
			IOException
	{
		if(rp.getIndex() >= this.indexCount + this.addedBuffer.size()) {
			throw new IndexOutOfBoundsException();
		}
		if(rp.getIndex() >= this.indexCount) {
			addedBuffer.set((rp.getIndex() - this.indexCount), null);
		}
		else {
			updatesBuffer.removePosting(rp);
		}
		this.holeSet.add(new Integer(rp.getIndex()));
	}

	public String toString()
	{
		return new String("file: " + this.file + "; capacity: "
				+ this.postingCapacity + "; count: " + this.indexCount);
	}

	/**
	 * Appends one document to a posting. A buffered posting's stream grows in place, and the
	 * pointer's size, document count and occurrence total are updated to match. The stream is
	 * returned once it exceeds the slot, otherwise null. Postings already on disk are handled by
	 * the cache.
	 */
	public PostingOutputStream updatePosting( RecordPointer rp, int doc_id, ArrayList occ_list ) throws IndexOutOfBoundsException, IOException
	{
		if(rp.getIndex() >= this.indexCount + this.addedBuffer.size()) {
			throw new IndexOutOfBoundsException();
		}
		if(rp.getIndex() >= this.indexCount) {
			PostingOutputStream pout = (PostingOutputStream)this.addedBuffer.get((rp.getIndex() - this.indexCount));
			pout.add(doc_id, occ_list, rp.getLastDocID());
			rp.setPostingSize(pout.size());
			rp.setDocCount(pout.getDocCount());
			rp.setTotalOcc(pout.getTotalOcc());
			if(pout.size() > this.postingCapacity) {
				return pout;
			}
			else {
				return null;
			}
		}
		else {
			PostingOutputStream addedPout = null;
			addedPout = updatesBuffer.updatePosting(rp, doc_id, occ_list);
			return addedPout;
		}
	}
	
	protected void writePostingUpdate( PostingOutputStream pout, RecordPointer rp ) throws IOException
	{
		byte[] update = pout.toByteArray();		
		// The pointer's size already includes the pending bytes, so they land right after the data
		// on disk; for example, size 118 with an 18-byte update writes at slot start + 100.
		this.fileIO.seek(indexPos(rp.getIndex()) + rp.getPostingSize() - update.length);
		this.fileIO.write(update);
	}
	
	/**
	 * Holds the pending tail bytes for each written posting. An entry that is touched again is
	 * removed and re-added with addHead. checkCapacity writes out the removeTail entry once
	 * capacity is reached, so at most capacity entries are held.
	 */
	private class Cache {
		MappedList buckets = new MappedList();
		int capacity = 50;
		int maxBucketSize = 1024;
		Cache(int capacity) {
			this.capacity = capacity;
		}
		
		void addPosting(RecordPointer rp, PostingOutputStream pout) throws IOException
		{
			checkCapacity();
			buckets.addHead(rp, pout);			
		}

		private boolean checkCapacity() throws IOException {
			if( buckets.size() == capacity ) {
				Map.Entry me = (Map.Entry)buckets.removeTail();
				PostingOutputStream tail_pout = (PostingOutputStream)me.getValue();
				RecordPointer tail_rp = (RecordPointer)me.getKey();
				writePostingUpdate(tail_pout, tail_rp);
				return true;
			}
			return false;
		}
		
		void flush() throws IOException {
			for( Iterator i = buckets.iterator(); i.hasNext(); ) {
				Map.Entry me = (Map.Entry)i.next();
				PostingOutputStream pout = (PostingOutputStream)me.getValue();
				RecordPointer rp = (RecordPointer)me.getKey();
				writePostingUpdate(pout, rp);
			}
			buckets.clear();
		}
		
		void removePosting(RecordPointer rp) throws IOException {
			if( buckets.containsKey(rp) ) {
				buckets.remove(rp);
			}
			// The -1 hole marker is written to the file at once rather than through the cache.
			fileIO.seek(indexPos(rp.getIndex()));
			fileIO.writeInt(-1);
		}
		
		/**
		 * On a miss, a new stream sized for one document record starts collecting this posting's
		 * bytes, and the totals count one new document per call. When the whole posting would
		 * exceed the slot, the pointer is left unchanged, nothing is cached, and the entire
		 * posting is returned: the bytes on disk are read back with the pending bytes appended.
		 * For example, with capacity 256 and 240 bytes of 5 documents on disk, a miss adding 18
		 * bytes gives 258, so those 240 bytes are read and the 18 appended.
		 */
		PostingOutputStream updatePosting(RecordPointer rp, int doc_id, ArrayList occ_list) throws IOException {
			PostingOutputStream pout = null;
			if( buckets.containsKey(rp) ) {
				pout = (PostingOutputStream)((Map.Entry)buckets.remove(rp)).getValue();
				cacheHitCount++;
			}
			else {
				checkCapacity();
				pout = new PostingOutputStream(calcDocRecordSizeInBytes(occ_list.size()));
				cacheMissCount++;
			}
			
			int previousPostingUpdateSize = pout.size();
			pout.add(doc_id, occ_list, rp.getLastDocID());
			int postingUpdateSize = pout.size();
			int postingUpdateNumDocs = pout.getDocCount();
			int addedSize = postingUpdateSize - previousPostingUpdateSize;
			int postingTotalSize = rp.getPostingSize() + addedSize;
			int postingTotalNumDocs = rp.getDocCount() + 1;
			int postingTotalOcc = rp.getTotalOcc() + occ_list.size();
			
			if( postingTotalSize > postingCapacity ) {
				int postingWrittenSize = postingTotalSize - postingUpdateSize;
				int postingWrittenNumDocs = postingTotalNumDocs - postingUpdateNumDocs;
				
				PostingOutputStream ret = null; 
				if( postingWrittenNumDocs > 0) {
					ret = readPostingAsOutputStream( rp, postingWrittenNumDocs, postingWrittenSize, postingTotalOcc );
					ret.add(pout);
				}
				else {
					ret = pout;
				}
				return ret;
			}
			else { 
				// The pointer is updated before writing or caching, because writePostingUpdate
				// places bytes according to its size.
				rp.setPostingSize(postingTotalSize);
				rp.setDocCount(postingTotalNumDocs);
				rp.setTotalOcc(postingTotalOcc);
				// Pending data larger than maxBucketSize is written at once instead of cached, so
				// the next update starts a new stream.
				if( postingUpdateSize > maxBucketSize ) {
					writePostingUpdate(pout, rp);
					fullBucketCount++;
				}
				else {
					buckets.addHead(rp, pout);
				}
				return null;
			}			
		}
	}
}

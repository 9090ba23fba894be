package com.ibm.hrl.juru.storage;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * This class is used to store a pointer to a location in a
 * PostingFile or StringFile. A RecordPointer consists of the
 * 8bit PoolID of the Posting/String File and a 16bit index
 * of the location in the file, plus statistics of the posting. 
 *
 */
public class RecordPointer implements Comparable
{
	/**
	 * Pool ID 0xFF marks the empty pointer, and read() maps any stored 0xFF pool back to this
	 * shared instance.
	 */
	public static final RecordPointer EMPTY_POINTER = new RecordPointer(0xFF,0xFFFF);
	
	private byte poolID = 0;
	private short index = 0;
	private int docCount = 0; // 4 bytes
	private int totalOcc = 0; // 4 bytes
	private int postingSize = 0;	// 4 bytes
	private int lastDocID = 0; // 4 bytes
	
	/**
	 * Creates a new instance.
	 * @param pool_id The posting pool ID
	 * @param index Pointer location inside the posting file
	 */
	public RecordPointer( int pool_id, int index)
	{
		// Only the low 8 bits of the pool ID and the low 16 bits of the index are kept; the
		// getters undo the sign extension.
		this.poolID = (byte)pool_id;
		this.index = (short)index;
	}

	/**
	 * Creates a new instance.
	 * lastDocID is initialized to zero.
	 * @param pool_id
	 * @param index
	 * @param doc_count
	 * @param posting_size
	 * @param total_occ
	 */
	public RecordPointer (int pool_id, int index, int doc_count, int posting_size, int total_occ)
	{
		this(pool_id, index, doc_count, posting_size, 0, total_occ);
	}
	
	/**
	 * Creates a new instance.
	 * @param pool_id
	 * @param index
	 * @param doc_count
	 * @param posting_size
	 * @param last_id
	 * @param total_occ
	 */
	public RecordPointer ( int pool_id, int index, int doc_count, int posting_size, int last_id, int total_occ)
	{
		this.poolID = (byte)pool_id;
		this.index = (short)index;
		this.docCount = doc_count;
		this.postingSize = posting_size;
		this.lastDocID = last_id;
		this.totalOcc = total_occ;
	}
	
	public int compareTo( RecordPointer rp) 
	{
		// Subtracting cannot overflow, because getValue stays within 24 bits.
		return getValue() - rp.getValue();
	}
	
	public int compareTo(Object rp){
		return compareTo((RecordPointer) rp);
	}

	public boolean equals(Object o)
	{
	    if(o==null)
	        return false;
	    // Equality uses only the pool ID and index, ignoring the statistics, which matches
	    // compareTo.
	    if(o instanceof RecordPointer)
	         return (getValue()==((RecordPointer)o).getValue());
	    else return false;
	}
	
	public int hashCode()
	{
	    return getValue();
	}
	
	public int getDocCount()
	{
		return docCount;
	}

	/**
	 * @return Returns the index of the record inside 
	 * 	the posting file referred by the instance.
	 */
	public int getIndex()
	{
		return index & 0xFFFF;
	}
	
	public int getLastDocID()
	{
		return lastDocID;
	}

	/**
	 * @return Returns the pool ID of the posting file 
	 * 	referred by this instance.
	 */
	public int getPoolID()
	{
		return poolID & 0xFF;
	}
	
	public int getPostingSize()
	{
		return postingSize;
	}

	public int getTotalOcc()
	{
		return totalOcc;
	}
	
	/**
	 * Returns the value of the instance.
	 * @return The value of the instance.
	 */
	public int getValue()
	{
	    // poolID is a signed byte, so the mask removes sign bits; for example pool 0x80 and index
	    // 5 give 0x800005.
	    return ((poolID * (1<<16)) & 0xFFFFFF) + (index & 0xFFFF);
	}

    public static void main(String[]args) {
        int i = 9;
        int j = i / 5;

        System.out.println (j);
    }
    
	/**
	 * Reads the contents of a <code>RecordPointer</code> object from
	 * the given input.
	 * @param in The input object.
	 * @return The newly created <code>RecordPointer</code> object or
	 * 	<code>EMPTY_POINTER</code> in case the stored pool ID is 0xFF.
	 */
	public static RecordPointer read( DataInput in) throws IOException
	{
		int pool_id = in.readUnsignedByte();
		int idx = in.readUnsignedShort();
		int doc_count = in.readInt();
		int posting_size = in.readInt();
		int last_id = in.readInt();
		int total_occ = in.readInt();
		
		// The rest of the record is still read, so the stream stays aligned at 19 bytes per
		// pointer.
		if(pool_id == 0xFF)
		{
			return EMPTY_POINTER;
		}
		
		return new RecordPointer( pool_id, idx, doc_count, posting_size, last_id, total_occ);
	}

	public void setDocCount(int value)
	{
		this.docCount = value;
	}
	
	public void setLastDocID( int id)
	{
		lastDocID=id;
	}
	
	public void setPostingSize(int value)
	{
		this.postingSize = value;
	}

	public void setTotalOcc(int value)
	{
		this.totalOcc = value;
	}
	
	/**
	 * Writes the record pointer to the given object.
	 * @param out The output to write to.
	 * @throws IOException
	 */
	public void write( DataOutputStream out) throws IOException
	{
		// Writes 19 bytes: a 1-byte pool ID, a 2-byte index and four ints. The order must match
		// read(), except that the last three ints are written as postingSize, lastDocID, totalOcc.
		out.write(getPoolID());
		out.writeShort(getIndex());
		out.writeInt(docCount);
		out.writeInt(postingSize);
		out.writeInt(lastDocID);
		out.writeInt( totalOcc);
	}
}

package com.ibm.hrl.database.thin;

import com.ibm.hrl.database.DatabaseDuplicateException;
import com.ibm.hrl.database.DatabaseException;
import com.ibm.hrl.database.DatabaseObject;
import com.ibm.hrl.database.DatabaseObjectNotFoundException;
import com.ibm.hrl.database.DatabaseObjectReader;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Internal class to provide a storage context for locking and performing
 * transactions on the underlying files.  A class for internal use only.
 */ 
class DataContext {
  
  /**
   * This is shared with db.hashFile, so initHashFile replaces both references together.
   */
  RandomAccessFile hashFile;		//The index file.
  RandomAccessFile dataFile;		//The data file
  ThinDatabase db;		//Keep track of the context
  DataRecord record;		//A pointer to the current record in data file.
  long hashPosition;		//Current position in index.
  long firstIndexPosition;	//Pointer to the first record of the hash bucket.
  DatabaseObjectReader reader;	//Object reader for this context
  
/**
 * Creates a new data context to handle reading the index and data file
 *from a set position.
 */
  DataContext(ThinDatabase db) throws DatabaseException {
    this.db = db;
      try {
	// The files are opened lazily and only once per database, then shared by every context; they
	// are opened read-only when db.readOnly is set.
	if (db.hashFile == null) {
	  db.hashFile
	    =new RandomAccessFile(db.hashFileName,
				  (db.readOnly?"r":"rw"));
	}
	if (db.dataFile==null) {
	  db.dataFile
	    =new RandomAccessFile(db.dataFileName,
				  (db.readOnly?"r":"rw"));
	}
	hashFile = db.hashFile;
	dataFile = db.dataFile;
      } catch (IOException e) {
	throw new DatabaseException("Data context initialization failed: "+e);
      }
    }
  
/**
 * Opens the data context to manipulate an existing index or data file.
 */
  DataContext(ThinDatabase newDB, String id) throws DatabaseException {
      this(newDB);
      try {
	// After this call, record is either the first matching record in the bucket or null, and
	// firstIndexPosition holds the bucket head.
	find(id);
      } catch (IOException e) {
	e.printStackTrace();
	
	throw new DatabaseException("Data context initialization failed: "+e);
      }
  }

/**
 * Closes the data context; currently does nothing.
 */
  void close() {
  }

/**
 *removes the designated record from the database.
 */
  void delete() throws DatabaseException {
    // A record is only present when the id was found by the constructor that takes an id.
    if (record==null) {
      throw new DatabaseObjectNotFoundException(
        "Cannot delete object: not found in index file"
      );
    }
    try {
      record.delete();
    } catch (IOException e) {
      throw new DatabaseException("delete failed: "+e);
    }
  }
  
/**
 *returns the object being held in the current record of the database.
 */
  DatabaseObject fetch() throws DatabaseException {
    if (record==null) {
      return null;
    }
    try {
      return record.getDatabaseObject();
    } catch (IOException e) {
      throw new DatabaseException("fetch failed: "+e);
    } catch (ClassNotFoundException e) {
      throw new DatabaseException("fetch failed: "+e);
    }
  }
  
/**
 *Seeks to the first instance of the record with the designated id.
 */
  private void find(String id) 
    throws IOException 
  {
    hashPosition = getHashCode(id);
    DataRecord d = getFirstRecord();
    while (d != null) {
      // Records are compared by their string ID; the first match in the chain is used.
      if (d.getID().equals(id)) {
	record = d;
	return;
      }
      d = d.getNext();
    }
    record = null;
  }

/**
 *Redirects the pointer that leads to a record which was moved to a new
 *position, either in its predecessor or in the hash index.
 */
  void fixPointers(DataRecord todo, DataRecord expanded) {
    // A new context is used so that this search does not disturb the current context's record or
    // hash position.
    DataContext dc=null;
    try {
      dc=new DataContext(db,todo.getID());
      if (dc.record.prevRecord!=null) {
        // If the predecessor is the record that is expanding, it is updated through that in-memory
        // object, so its cached header stays in line with the file.
        if (dc.record.prevRecord.indexPosition==expanded.indexPosition) {
          expanded.setNextPosition(todo.indexPosition);
        } else {
          dc.record.prevRecord.setNextPosition(todo.indexPosition);
        }
      } else {
        // When there is no predecessor, the moved record is the head of its bucket, so the slot in
        // the index file is repointed.
        dc.setFirstIndexPosition(todo.indexPosition);
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("fixPointers failed: "+e);
      System.out.println(todo);
      System.out.println("hashPosition="+getHashCode(todo.getID()));
      // A failure here would leave the chain pointing at stale data, so the process exits instead
      // of going on.
      System.exit(-1);
    } finally {
      if (dc!=null) {
        dc.close();
      }
    }
  }

/**
 *Reads the position of the first record stored at the current hash position.
 */
  private long getFirstIndexPosition() throws IOException {
    hashFile.seek(hashPosition);
    return hashFile.readLong();
  }

/**
 *Retrieves the first record of the current hash bucket.
 */
  private DataRecord getFirstRecord() throws IOException {
    firstIndexPosition = getFirstIndexPosition();
    // A slot of all 0xff bytes reads as the long -1, which means the bucket is empty.
    if (firstIndexPosition == -1) {
      return null;
    }
    return new DataRecord(this, firstIndexPosition);
  }
  
/**
 *Computes the offset of the hash bucket for the designated id in the
 *index file.
 */
  private long getHashCode(String s) {
    long h = 0;
    char[] val = s.toCharArray();
    int len = val.length;
    for (int i = 0; i < len; i++) {
      // This is the same polynomial as String.hashCode, but it is kept in a long, so it does not
      // wrap at 32 bits.
      h = 31 * h + val[i];
    }
    // The value is masked to a bucket index and then multiplied by 8, because each slot holds one
    // long. For example, bucket 5 is at offset 40.
    return (h & db.hashMask) << 3;
  }
  
/**
 *Sets up the data file for a new context.
 */
  private void initDataFile() throws IOException {
    dataFile.seek(0);
    // The file starts with a four-byte length of 0. This acts as the first record's "previous
    // record length" and makes file length minus 4 the append point.
    dataFile.writeInt(0);		//Initial size
  }
  
/**
 *Sets up the index file for a new context.
 */
  private void initHashFile() throws IOException {
    // The old handle is closed first, because the file is truncated and rewritten by a separate
    // stream.
    hashFile.close();
    BufferedOutputStream hdos
      =new BufferedOutputStream(new FileOutputStream(db.hashFileName));
    byte[] out = new byte[1024 * 1024];
    for (int i = 0; i < 1024 * 1024; i++) {
      out[i] = (byte)0xff;	//Initialize to default
    }
    // The index is 2^loadFactor megabytes of 0xff; for example, loadFactor 2 gives 4 MB, or 524288
    // slots.
    int hashMultiplier = (1 << db.loadFactor);
    for (int i = 0; i < hashMultiplier; i++) {
      hdos.write(out, 0, 1024*1024);
    }
    hdos.close();
    hashFile
      =new RandomAccessFile(db.hashFileName,"rw");
    db.hashFile=hashFile;
  }
  
/**
 *Creates a new record in the database corresponding to the DatabaseObject
 *specified.
 */
  void insert(DatabaseObject o) throws DatabaseException {
    // find() has already located any record with this ID, so a record that is present means the ID
    // is a duplicate.
    if (record != null) {
      throw new DatabaseDuplicateException(
	"insert fail: duplicate object"
      );
    }
    try {
      // The new record is linked ahead of the current bucket head, so it becomes the new head.
      record = new DataRecord(this, o, firstIndexPosition);
    } catch (IOException e) {
      throw new DatabaseException("insert failed: "+e);
    }
  }
  
/**
 *Insertion method to add multiple records to a database.
 */
  void insert(DatabaseObject[] o, boolean[] exists) 
    throws DatabaseException
  {
    try {
      // This wipes both files before loading, so every record that was stored before is lost; only
      // the objects whose exists flag is false are written.
      initHashFile();
      initDataFile();
      for (int i=0;i<o.length;i++) {
        if (!exists[i]) {
          hashPosition = getHashCode(o[i].getID());
          firstIndexPosition = getFirstIndexPosition();
          // The constructor writes the record and updates this bucket's slot itself.
          new DataRecord(this, o[i], firstIndexPosition);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
      throw new DatabaseException("multiple-object insert failed: "+e);
    }
  }
  
/**
 *Stores the position of the first record of the current hash bucket
 *in the index file.
 */
  void setFirstIndexPosition(long pos) throws IOException {
    // hashPosition has to be set to the right bucket first, or the wrong slot is overwritten.
    firstIndexPosition = pos;
    hashFile.seek(hashPosition);
    hashFile.writeLong(firstIndexPosition);
  }
  
/**
 *Accessor to assign the DataContext reader.
 */
  void setReader(DatabaseObjectReader setReader) {
    this.reader=setReader;
  }
  
/**
 *Updates the record currently held in the context with a newer version.
 */
  void update(DatabaseObject o) throws DatabaseException {
    if (record == null) {
      throw new DatabaseObjectNotFoundException(
	"Cannot update object: not found"
      );
    }
    try {
      record.update(o);
    } catch (IOException e) {
      throw new DatabaseException("update failed: "+e);
    }
  }
}

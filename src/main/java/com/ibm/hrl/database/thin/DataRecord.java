package com.ibm.hrl.database.thin;

import com.ibm.hrl.database.DatabaseObject;
import com.ibm.hrl.database.DatabaseObjectWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Internal class for representation of a record in a database.
 */
class DataRecord {
  DataContext dc;
  /**
   * This is the offset of the record's header, which starts with the four-byte length of the
   * previous record.
   */
  long indexPosition = -1;	//Keep track of current position in data file.
  long nextPosition = -1;	//The next record in the queue.
  /**
   * A value of 0 marks the first record in the file, which has no physical predecessor to give
   * space to.
   */
  int prevRecordLength = 0;	//Length of the previous record.
  String id = null;		//String id for object
  byte[] idBytes = null;
  int objectLength = -1;	//Length of the object to be deserialized.
  /**
   * These are padding bytes after the object that let it grow in place on update.
   */
  int objectSpare = -1;		
  byte[] objectBytes = null;	//Serialized object.
  int recordLength = -1;	//Length of entire record.
  int headerLength = -1;	//Length of the header block.
  DataRecord prevRecord = null;	//ptr to prev record for current object.
  DataRecord nextRecord = null;	//ptr to next record for current object.
  boolean print = false;
  
/**
 * Creates a new record from an existing position in the data file.
 */
  DataRecord(DataContext newDC, long newIndex) throws IOException {
    dc = newDC;				//Bind to a specific data context.
    indexPosition = newIndex;		//Cache the head of a record.
    readHeader();			//Read real data live.
    calculateLength();
  }
  
/**
 * Inserts a DatabaseObject into data file.
 */  
  DataRecord(DataContext newDC, DatabaseObject newDO) 
    throws IOException 
  {
    this(newDC, newDO, -1);		//Set the next pointer to -1
  }

/**
 *Inserts a DatabaseObject into the data file, maintaining any postconditions
 *of the spare settings so as to prepare the ground for future reuse of
 *data possibly larger than current record.
 */  
  DataRecord(DataContext newDC, DatabaseObject newDO, long first)
    throws IOException
  {
    objectBytes = serializeToByteArray(newDO);
    dc = newDC;
    getNewIndexPosition();		//New at end of data file.
    id = newDO.getID();

    readPrevRecordLength();
    nextPosition = first;
    // The id bytes are only used for sizing. writeUTF adds a 2-byte length, which is counted
    // separately in the header length.
    idBytes=modifiedUTF8(id);
    objectLength = objectBytes.length;	//Size of serialized version.
    // For example, a 200-byte object with sparePercents set to 10 gets 20 spare bytes.
    objectSpare = objectBytes.length * newDC.db.getSparePercents() / 100;
    writeFully();
    // The new record becomes the bucket head, which is why nextPosition was set to the old head.
    dc.setFirstIndexPosition(indexPosition);	//Update the index file.
  }
  
/**
 * Supports reuse of data file by handling insertion of spaces into the
 *file whenever there is an object smaller than its record.
 */
  private void addSpace(int space) throws IOException {
    int old = objectSpare;
    objectSpare = objectSpare + space;
    recordLength = recordLength + space;
    writeHeader();
    dc.dataFile.seek(indexPosition + recordLength);
    writeLength(recordLength);
  }

  private static byte[] modifiedUTF8(String s) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bos);
    dos.writeUTF(s);
    dos.flush();
    byte[] b = bos.toByteArray();
    byte[] r = new byte[b.length - 2];
    System.arraycopy(b, 2, r, 0, r.length);
    return r;
  }
  
/**
 * Accounts for space needs of the data header by approving dynamic sizing
 *for the file. 
 */  
  private void calculateHeaderLength() {
    // A next pointer of -1 is stored as a single 0xff byte; any other value takes 4 bytes. For
    // example, id "ab" gives 4+2+2+4+4+1 = 17.
    headerLength = 4 +			//Previous record length
      idBytes.length+			//The length of the id bytes
      2 +				//Length of the id
      4 +				//Length of the serialized object
      4 +				//Spare space after the object
      (nextPosition == -1 ? 1 : 4);	//Next position
  }
  
/**
 * Accounts for the length of records themselves in the data file.
 */
  private void calculateLength() {
    calculateHeaderLength();
    recordLength = 
      headerLength + objectLength+objectSpare;
  }

/**
 *Unlinks this record from its chain and gives its space to the record
 *before it in the data file.  *WARNING*  Does not change actual pointers
 *in the linked list of records currently held in data context.
 */
  void delete() throws IOException {
    if (prevRecord != null) {	//Link around this block.
      if (nextPosition != -1) {
	// The predecessor's header keeps its 4-byte pointer, so it can be rewritten in place.
	prevRecord.setNextPosition(nextPosition);
      } else {
	// The pointer has to shrink to the 1-byte -1 marker, so the header is rewritten and 3 bytes
	// move into spare space.
	prevRecord.rewriteNextPosition();
      }
    } else {
      dc.setFirstIndexPosition(nextPosition);
    }
    // The first physical record has no predecessor, so its bytes are left orphaned in the file.
    if (prevRecordLength == 0) {
      return;
    }
    DataRecord d = 
      new DataRecord(dc, indexPosition - prevRecordLength);
    // The deleted record's whole length becomes spare space in the physically preceding record, so
    // that record can grow into it.
    d.addSpace(recordLength);
  }

/**
 *Returns the deserialized object at the current location in the data file.
 */
  DatabaseObject getDatabaseObject() throws IOException, ClassNotFoundException {
    return readDatabaseObject();
  }
  
/**
 * Proceeds to the physically following record in the data file.
 */
  private DataRecord getFollowing() throws IOException {
    return new DataRecord(dc, indexPosition + recordLength);
  }
  
/**
 * Retrieves the id of the current record.
 */
  String getID() {
    return id;
  }
  
  private void getNewIndexPosition() throws IOException {
    // The last four bytes of the file hold the trailing record length, and a new record's header
    // overwrites them with the same value.
    indexPosition = dc.dataFile.length() - 4;
  }
  
/**
 *Retrieves the next element in the queue for a particular record.
 */
  DataRecord getNext() throws IOException {
    if (nextRecord != null) {
      return nextRecord;
    }
    if (nextPosition == -1) {
      return null;
    }
    nextRecord = new DataRecord(dc, nextPosition);
    // The back link is set so that delete and fixPointers can reach the predecessor in the chain.
    nextRecord.prevRecord = this;
    return nextRecord;
  }
  
/**
 *Checks whether this record is the last one in the data file.
 */
  private boolean isLast() throws IOException {
    // The record is last when it is followed only by the four-byte trailing length.
    return indexPosition + recordLength + 4 == dc.dataFile.length();
  }
  
  private void makeSpace() throws IOException {
    int spare;
    if (isLast()) {
      // The last record grows by its spare quota minus its current spare. If the quota is zero,
      // spare does not change, and the update loop may never end.
      spare = 
	objectLength * dc.db.getSparePercents() / 100 - objectSpare;
    } else {
      DataRecord d = getFollowing();
      spare = d.recordLength;
      // The following record is moved to the end of the file, and its whole length is given to
      // this record.
      d.moveToEnd(this);
    }
    objectSpare += spare;
    recordLength += spare;
  }
  
/**
 * Shifts an existing block to the end of the data file based on a new size.
 */  
  void moveToEnd(DataRecord dependent) throws IOException {
    // The object bytes have to be read before getNewIndexPosition changes where the data is read
    // from.
    readData();
    getNewIndexPosition();
    // Pointers are fixed before the record is rewritten, while its old location can still be found
    // by its ID.
    dc.fixPointers(this,dependent);
    readPrevRecordLength();
    writeFully();
  }

/**
 * Retrieves the data portion of a particular data record based on its size value.
 */
  private void readData() throws IOException {
    dc.dataFile.seek(indexPosition + headerLength);
    objectBytes = new byte[objectLength];
    dc.dataFile.readFully(objectBytes);
  }

/**
 * Reads in an object based on the deserialization procedure inherent 
 *to the particular reader.
 */
  private DatabaseObject readDatabaseObject() throws IOException, ClassNotFoundException {
    if (objectBytes == null) {
      readData();
    }
    DatabaseObject obj;
    if (dc.reader==null) {
      ObjectInputStream dis 
        = new ObjectInputStream(
          new ByteArrayInputStream(objectBytes));
      obj=(DatabaseObject)dis.readObject();
      dis.close();
    } else {
      DataInputStream dis 
	= new DataInputStream(
		new ByteArrayInputStream(objectBytes));
      obj=dc.reader.read(dis);
      dis.close();
    }
    // The ID is not kept inside the serialized bytes for readers such as IntReader, so it is
    // restored from the header.
    if (obj!=null) {
      obj.setID(id);
    }
    return obj;
  }
  
/**
 * Reads in information from the data file about the header.
 */
  private void readHeader() throws IOException {
    dc.dataFile.seek(indexPosition);
    readPrevRecordLength();
    id=readUTF();
    idBytes=modifiedUTF8(id);
    objectLength = readInt();
    objectSpare = readInt();
    nextPosition = readPosition();
  }
  
  private int readInt() throws IOException {
    return dc.dataFile.readInt();
  }
  
  private long readPosition() throws IOException {
    // A leading byte of 0xff means "no next record". Otherwise the byte is the first byte of a
    // 4-byte position, so the file seeks back one byte.
    long position = dc.dataFile.readByte();
    if (position == -1) {
      return -1;
    }
    dc.dataFile.seek(dc.dataFile.getFilePointer() - 1);
    return dc.dataFile.readInt();
  }
  
  private void readPrevRecordLength() throws IOException {
    dc.dataFile.seek(indexPosition);
    prevRecordLength = dc.dataFile.readInt();
  }
  
  private String readUTF() throws IOException {
    return dc.dataFile.readUTF();
  }
  
/**
 * Marks this record as the end of its chain; the header shrinks by three
 *bytes, which are added to the spare space.
 */  
  void rewriteNextPosition() throws IOException {
    System.out.println("rewriteNextPosition");
    readData();
    // The seek lands on the spare field, which comes before the 4-byte next pointer, because the
    // header is 8 bytes from its end.
    dc.dataFile.seek(indexPosition + headerLength - 8);
    objectSpare += 3;
    writeInt(objectSpare);
    nextPosition = -1;
    writePosition(nextPosition);
    headerLength -= 3;
    // The header is now 3 bytes shorter, so the object bytes have to be written again starting at
    // the new offset.
    writeData();
  }
  
/**
 * Serializes a DatabaseObject according to its intrinsic serialization.
 */
  private static byte[] serializeToByteArray(DatabaseObject o)
    throws IOException
  {
    byte[] b=null;
    ByteArrayOutputStream bos=new ByteArrayOutputStream();
    DatabaseObjectWriter writer=o.getWriter();
    if (writer==null) {
      ObjectOutputStream ous=new ObjectOutputStream(bos);
      ous.writeObject(o);
      ous.flush();
      b=bos.toByteArray();
      ous.close();
    } else {
      DataOutputStream dos=new DataOutputStream(bos);
      writer.write(o,dos);
      dos.flush();
      b=bos.toByteArray();
      dos.close();
    }
    return b;
  }
  
/**
 * Mutator method for the next position.
 */
  void setNextPosition (long newNext) throws IOException {
    nextPosition = newNext;
    // This assumes the pointer is the last 4 bytes of the header, so the record must already have
    // a 4-byte next pointer.
    dc.dataFile.seek(indexPosition + headerLength - 4);
    writePosition(newNext);
  }
  
/**
 * Converts a DataRecord object into a string representation.
 */
  public String toString() {
    return new String("id="+id+";index="+indexPosition+";next="+
      nextPosition+";length="+objectLength+";spare="+objectSpare);
  }

/**
 * Updates a record in the data file with information stored in the
 *DatabaseObject o.
 */
  void update(DatabaseObject o) throws IOException {
    objectBytes = serializeToByteArray(o);
    int old = objectSpare;
    // The spare space soaks up any change in size; for example, an object growing from 100 to 120
    // bytes with 10 spare leaves -10, which triggers makeSpace.
    objectSpare =  objectSpare +
      objectLength - objectBytes.length;
    objectLength = objectBytes.length;
    while (objectSpare < 0) {
      makeSpace();
    }
    writeFully();
  }
  
/**
 * Writes the object bytes followed by zeroed spare space.
 */
  private void writeData() throws IOException {
    dc.dataFile.seek(indexPosition + headerLength);
    dc.dataFile.write(objectBytes);
    // Stale bytes in the spare region are overwritten with zeros.
    dc.dataFile.write(new byte[objectSpare]);
  }
  
  private void writeFully() throws IOException {
    calculateLength();
    writeHeader();
    writeData();
    // The record length is written just after the spare bytes. This trailer is read as
    // prevRecordLength by the record that follows, or at the end of the file.
    writeLength(recordLength);
  }
  
  private void writeHeader() throws IOException {
    dc.dataFile.seek(indexPosition);
    writeLength(prevRecordLength);
    writeUTF(id);
    writeInt(objectLength);
    writeInt(objectSpare);
    writePosition(nextPosition);
  }
  
  private void writeInt(int i) throws IOException {
    dc.dataFile.writeInt(i);
  }
  
  private void writeLength(int len) throws IOException {
    dc.dataFile.writeInt(len);
  }
  
  private void writePosition(long position) throws IOException {
    if (position == -1) {
      dc.dataFile.writeByte(-1);
    } else {
      // Positions are cut to an int, so data files must stay under 2 GB.
      dc.dataFile.writeInt((int)position);
    }
  }
  
  private void writeUTF(String s) throws IOException {
    dc.dataFile.writeUTF(s);
  }
}

package com.ibm.hrl.database.thin;

import com.ibm.hrl.database.Database;
import com.ibm.hrl.database.DatabaseAlreadyExistsException;
import com.ibm.hrl.database.DatabaseDoesNotExistException;
import com.ibm.hrl.database.DatabaseException;
import com.ibm.hrl.database.DatabaseObject;
import com.ibm.hrl.database.DatabaseObjectReader;
import com.ibm.hrl.database.IntWrapper;
import com.ibm.hrl.database.UnsupportedActionException;
import com.ibm.hrl.database.util.P;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;

public class ThinDatabase implements Database {
  String hashFileName;
  RandomAccessFile hashFile = null;
  String dataFileName;
  RandomAccessFile dataFile = null;
  String name;
  int sparePercents;
  int loadFactor;
  int hashMask;
  boolean readOnly;

  // possible modes of working with database
  private static final int DB_OPEN = 1;
  private static final int DB_CREATE = 2;
  // default values for properties
  private static final String DEFAULT_HASH_FILE_EXTENSION = "hsh";
  private static final String DEFAULT_DATA_FILE_EXTENSION = "dat";
  private static final int DEFAULT_CACHE_SIZE = 0;
  private static final int DEFAULT_SPARE_PERCENTS = 10;
  private static final int DEFAULT_LOAD_FACTOR = 0;
  
  Properties properties;

  public ThinDatabase(String name,int action) 
                                        throws DatabaseException {
    this(name, null, action, 0, false);
  }
  public ThinDatabase(String name, int action, int loadFactor )
                                        throws DatabaseException {
    this(name, null, action, loadFactor, false);
  }
  public ThinDatabase(String name,int action, int loadFactor, boolean readOnly)
                                        throws DatabaseException {
    this(name, null, action, loadFactor, readOnly);
  }
  public ThinDatabase(String name, int action, boolean readOnly)
                                        throws DatabaseException {
    this(name, null, action, 0, readOnly);
  }

  /**
   *@param name reference to database name. The name is used as a prefix for
   *       database files and properties file.
   *       properties file is expected to exist in (name + ".properties") file
   *       hash file is expected to exist in (name + "." + hash file extension) file
   *       data file is expected to exist in (name + "." + data file extension) file
   *@param objects list of objects to be initially inserted into the database
   *@param action the action requested.
   *      <OL>
   *      <LI><B>DB_OPEN</B>: the DB is expected to exist. If it does not,
   *             an exception is thrown.</LI>
   *      <LI><B>DB_CREATE</B>: the DB is opened if it exists, otherwise
   *             it is created.</LI>
   *      <LI>DB must be created. Exception is thrown if
   *             the DB files already exist.</LI>
   *      <LI>DB must be created, destroying
   *             previous copy if needed.</LI>
   *      </OL>
   *@param loadFactor selected loadFactor. The loadFactor should be selected
   *                 from 0..29. The least loaded database has loadFactor 0.
   *       Only used when the database is created.
   *@param readOnly whether the database is opened in read only mode
   */
  public ThinDatabase(String name, DatabaseObject[] objects,
		                       int action, int loadFactor, boolean readOnly) throws DatabaseException {
    this.readOnly = readOnly;
    // set default properties
    properties = new Properties();
    properties.put("config.hashFileName",DEFAULT_HASH_FILE_EXTENSION);
    properties.put("config.dataFileName",DEFAULT_DATA_FILE_EXTENSION);
    properties.put("config.sparePercents",String.valueOf(DEFAULT_SPARE_PERCENTS));
    properties.put("config.cacheSize",    String.valueOf(DEFAULT_CACHE_SIZE));
    properties.put("config.loadFactor",   String.valueOf(DEFAULT_LOAD_FACTOR));
    // then try to override from properties file
    try {
    	// A missing or unreadable properties file is not an error. The defaults set above stay in
    	// effect, and values read from the file override only the keys it contains.
    	FileInputStream fis = new FileInputStream(name+".properties");
    	properties.load(fis);
    	fis.close();
    } 
    catch (IOException ioe) { 
      // default properties are used
    }
    // extract properties
    this.name = name;
    // The file names are the database name plus the configured extension. With the defaults, "db"
    // gives db.hsh and db.dat.
    hashFileName = name+"."+properties.getProperty("config.hashFileName");    
    dataFileName = name+"."+properties.getProperty("config.dataFileName");    
    try {
      // A malformed number falls back to the default. A missing key cannot reach this point,
      // because defaults were put first.
      sparePercents= Integer.parseInt(properties.getProperty("config.sparePercents"));
    }
    catch(NumberFormatException ne) {
      sparePercents = DEFAULT_SPARE_PERCENTS;
    }
    // cacheSize is parsed but not used further in this class.
    int cacheSize;
    try {
      cacheSize    = Integer.parseInt(properties.getProperty("config.cacheSize"));
    }
    catch(NumberFormatException ne) {
      cacheSize = DEFAULT_CACHE_SIZE;
    }
    switch(action) {
    case DB_OPEN:
      // Opening requires both the hash and the data file. Only one of them existing counts as not
      // existing.
      if(this.databaseExists()) {
        readLoadFactor();
        openDatabase();
      } else {
        throw new DatabaseDoesNotExistException(name);
      }
      break;  
    case DB_CREATE:
      if(this.databaseExists()) {
        // An existing database keeps its stored load factor, and the loadFactor argument is
        // ignored.
        readLoadFactor();
        openDatabase();
      } 
      else {
  	    // The read-only check comes before any file is touched, so a read-only request cannot
  	    // create files.
  	    if (readOnly == true)
  	      throw new DatabaseException("Cannot create database in read only mode");
      	
        setLoadFactor(loadFactor);
        createDatabase(true, objects);
      }
      break;  
    case 3:
      // create, failing if the database already exists
  	  if (readOnly == true)
	      throw new DatabaseException("Cannot create database in read only mode");

	  if(this.databaseExists()) {
        throw new DatabaseAlreadyExistsException(name);
      } 
      // databaseExists is false here, but one of the two files may still be left over, so it is
      // removed before creating.
      deleteFiles();
      setLoadFactor(loadFactor);
      createDatabase(true, objects);
      break;  
    case 4:
      // recreate, destroying any previous copy
  	  if (readOnly == true)
  	    throw new DatabaseException("Cannot create database in read only mode");
  	  
      // Any previous hash, data and properties files are removed, whether or not they exist.
      deleteFiles();
      setLoadFactor(loadFactor);
      createDatabase(true, objects);
      break;  
    default:
      throw new UnsupportedActionException(action);
    } // switch 
  }

  /**
   * Each handle is nulled after closing, so calling close again does nothing.
   */
  public void close() {
    try {
      if(hashFile!= null) {
        hashFile.close();
        hashFile = null;
      }
      if(dataFile!= null) {
        dataFile.close();
        dataFile = null;
      }
    }
    catch (IOException e) { }
  }
  public void commit() throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.commit: not supported yet!!!");
  }
  // creates database by adding all the objects in the list. 
  // Does not take care about any details of data and hash file.  
  private void createDatabase(boolean duplicatesIllegal, DatabaseObject[] objectList) 
                                                        throws DatabaseException {
    // A null list creates an empty database.
    if (objectList == null) 
      objectList = new DatabaseObject[0];
    // find all the duplicates
    boolean[] dont = findDuplicates(objectList, duplicatesIllegal);

    // insert list
    DataContext dc = new DataContext(this);
    dc.insert(objectList, dont);
    // Writes the properties file after the data has been inserted.
    openDatabase();
    return;
  }
  
  private boolean databaseExists() {
    return (new File(hashFileName).exists() && new File(dataFileName).exists());
  }
  
  /**
   * The DataContext is closed in finally, on success and on failure alike. fetch, insert and
   * update follow the same pattern.
   */
  public void delete(String id) throws DatabaseException {
    if (readOnly == true)
      throw new DatabaseException("Cannot delete in read only mode");
	  
    DataContext d = null;
    try {
      d = new DataContext(this, id);
      d.delete();
    } finally {
      if(d != null) {
        d.close();
      }
    }
  }
  public void delete(String id[]) throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.delete[]: not supported yet!!!");
  }
  /**
   * The results of File.delete are ignored, so files that are absent cause no error.
   */
  public void deleteFiles() throws DatabaseException {
	if (readOnly == true)
      throw new DatabaseException("Cannot delete files in read only mode");

	(new File(hashFileName)).delete();
    (new File(dataFileName)).delete();
    (new File(name+".properties")).delete();
  }
  
  public DatabaseObject fetch(String id) throws DatabaseException {
    // A null reader is passed on to DataContext.
    return fetch(id, null);
  }

  public DatabaseObject fetch(String id, DatabaseObjectReader reader) throws DatabaseException {
    DataContext d = null;
    DatabaseObject object = null;
    try {
      d = new DataContext(this, id);
      d.setReader(reader);
      object = d.fetch();
    } finally {
      if(d != null) {
        d.close();
      }
    }
    return object; 
  }
  
  public DatabaseObject[] fetchAll() throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.fetchAll: not supported yet!!!");
  }
  // returns boolean vector consisting of true values which denote
  // those elements in vector which are duplicated elements. 
  // It is assumed that duplicates are legal if noDuplicates false.
  // Duplicates are illegal if noDuplicates true,
  // and the function then throws exception if duplicates are detected.
  // The method also gurantees that all the elements of objectList are valid
  // objects.
  private boolean[] findDuplicates(DatabaseObject[] objectList, boolean noDuplicates) 
                                                          throws DatabaseException {
    Vector v = new Vector();
    boolean[] dont = new boolean[objectList.length];
    for(int i = 0; i < objectList.length; i++) {
      // A null element throws before any insertion happens, which is what guarantees that the rest
      // of the list is valid.
      if (objectList[i] == null)
          throw new DatabaseException("null DatabaseObject at objects["+i+"]");
      String id = objectList[i].getID();
      if (v.contains(id)) {
        if (noDuplicates) 
          throw new DatabaseException("multiple objects with ID = "+id);
        else 
          dont[i] = true;
      } 
      else { 
        v.addElement(id);
      } 
    }
    return dont;
  }

  public boolean getAutoCommit() throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.getAutoCommit: not supported yet!!!");
  }
  public String getDbName() {
    return name;
  }
  public String getProperty(String propertyName) {
    return properties.getProperty(propertyName);
  }
  public int getSparePercents() {
    return sparePercents;
  }
  public void insert(DatabaseObject object) throws DatabaseException {
	if (readOnly == true)
      throw new DatabaseException("Cannot insert in read only mode");

    DataContext d = null;
    try {
      // object must not be null, because its ID is read before any check.
      d = new DataContext(this, object.getID());
      d.insert(object);
    } finally {
      if(d != null) {
        d.close();
      }
    }
  }
  public void insert(DatabaseObject[] objectList) throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.insert[]: not supported yet!!!");
  }

  public Iterator iterator(DatabaseObjectReader reader) throws DatabaseException {
    return new ThinDatabaseIterator(this, reader);
  }
  public static void main(String[] args) {
    try {
      // recreate the database, then iterate over it using a reader
      ThinDatabase db = new ThinDatabase( args[0], 4);
      db.close();
      System.out.println("after db creation");
      
      ThinDatabase db2 = new ThinDatabase( args[0], DB_OPEN);
      Iterator it = db2.iterator(IntWrapper.reader);
      IntWrapper iw;
      while(it.hasNext()) {
        iw = (IntWrapper)it.next();
        System.out.println(String.valueOf(iw.getID())+" " +String.valueOf(iw.getInt()));
      }
    } catch (DatabaseException de) {
      System.out.println("ThinDB exception during iteration "+de);
    }
  }

  // writes the properties file unless the database is read only
  private void openDatabase() throws DatabaseException {
    if (readOnly == true)
      return;
    //write properties file
	try {
	  FileOutputStream fos = 
	    new FileOutputStream(name+".properties");
	  properties.store(fos,name+" database properties");
      fos.close();
	} 
	catch (IOException e) { 
	  // A failure to write the properties file is reported through P.ox rather than thrown, so the
	  // open or create still succeeds.
	  P.ox(e, "cannot write properies to file");
	}	
  }
  public void optimize(int level) throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.optimize: not supported yet!!!");
  }
  // should be called anytime before performing open and create
  // to establish loadFactor on internal level
  private void readLoadFactor() throws DatabaseException {
    //loadfactor value from the property list is expected in range 0..29
    try {
      loadFactor = Integer.parseInt(properties.getProperty("config.loadFactor"));
    }
    catch(NumberFormatException ne) {
      throw new DatabaseException("malformed load factor property");
    }
    // correct the value if exceeded limit
    if (loadFactor < 0 || loadFactor  > ( 46 - 17))
      loadFactor = 0;    
    // set hashMask value
    hashMask = (1 << (17 + loadFactor))-1;
  }
  public void setAutoCommit(boolean autoCommut) throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.setAutoCommit: not supported yet!!!");
  }
  public void setCacheSize(int cacheSize) throws DatabaseException {
    // unimplemented for now
  }
  // sets load factor
  private void setLoadFactor(int loadFactor) throws DatabaseException {
    if (readOnly == true)
      throw new DatabaseException("Cannot set properties in read only mode");

    // An out-of-range argument is replaced by DEFAULT_LOAD_FACTOR rather than rejected.
    this.loadFactor = 
      (loadFactor  >= 0 && loadFactor  <= ( 46 - 17)) ?
                    loadFactor : DEFAULT_LOAD_FACTOR;

    // set hashMask value
    hashMask = (1 << (17 + this.loadFactor))-1;
    // This persists the chosen load factor so that a later DB_OPEN derives the same hashMask. A
    // failed write leaves the in-memory value in place but unsaved.
    try {
      setProperty("config.loadFactor", String.valueOf(this.loadFactor));
    } catch(IOException ioe) {
    	// failure to write the properties file is ignored
    }
  }  
  public void setProperty(String propertyName, String propertyValue) 
                         throws IOException, DatabaseException {
    if (readOnly == true)
      throw new DatabaseException("Cannot set properties in read only mode");

    // The in-memory value changes before the file write. If the write throws, memory and disk
    // disagree.
    properties.put(propertyName, propertyValue);
    //rewrite properies
	FileOutputStream fos = 
	  new FileOutputStream(name+ ".properties");
    properties.store(fos, name+ " database properties");
    fos.close();
  }
  public void setSparePercents(int sparePercents) 
                           throws IOException, DatabaseException {
    if (readOnly == true)
      throw new DatabaseException("Cannot set properties in read only mode");

    this.sparePercents = sparePercents;
    setProperty("config.sparePercents", String.valueOf(this.sparePercents));
  }  
  public void update(DatabaseObject object) throws DatabaseException {
    if (readOnly == true)
      throw new DatabaseException("Cannot update in read only mode");

    DataContext d = null;
    try {
      d = new DataContext(this, object.getID());
      d.update(object);
    } finally {
      if(d != null) {
        d.close();
      }
    }
  }
  public void update(DatabaseObject[] object) throws DatabaseException {
    throw new DatabaseException("@@ SlimDatabase.update[]: not supported yet!!!");
  }
  public class ThinDatabaseIterator implements Iterator {
    DataContext dc;
    
    DataInputStream dis;
    long indexPosition;
    
    DatabaseObject currentObject;
    DatabaseObject lastReturned;
    
    /**
     * The iterator reads the hash file directly as a sequence of longs, one per bucket,
     * independently of the database's own open handles.
     */
    ThinDatabaseIterator(ThinDatabase db, DatabaseObjectReader reader) throws DatabaseException {
      dc = new DataContext(db);
      dc.setReader(reader);
      try  {
        dis = new DataInputStream(
    			  new BufferedInputStream(
    			      new FileInputStream(db.hashFileName)));
      } 
      catch(IOException ioe) {
        throw new DatabaseException("ThinDatabaseIterator - problems with db files\n"+ioe);
      }
      indexPosition = -1;
      lastReturned = null;
      currentObject = null;
    }
    final public boolean hasNext() {
      try { 
        // A new object is read only when none is buffered or the buffered one was already handed
        // out. Calling hasNext repeatedly therefore never advances past an unreturned object.
        if ((currentObject == null)|| (currentObject == lastReturned)) {
          // A bucket value of -1 means an empty bucket, so entries are skipped until one points at
          // a record. Reaching the end of the hash file throws, which the catch below turns into
          // false.
          while (indexPosition == -1) {
            indexPosition = dis.readLong();
          }
          DataRecord d = new DataRecord(dc, indexPosition);
          // Follow the record chain within the bucket. When the chain ends, indexPosition is
          // presumably -1 again, and the next call resumes scanning buckets.
          indexPosition = d.nextPosition;
          currentObject = d.getDatabaseObject();            
        }
      }
      catch (Exception e) {
          return false;
      }
      // This is an identity comparison: true only when a freshly read object is waiting to be
      // returned.
      return (currentObject != lastReturned);
    }
    final public Object next() throws java.util.NoSuchElementException {
      // If hasNext already buffered an object, return it rather than reading another one, so no
      // object is skipped.
      if ((currentObject != null) && (currentObject != lastReturned)){
        lastReturned = currentObject;
        return currentObject;
      }
      
      try {
        while (indexPosition==-1) {
          indexPosition=dis.readLong();
        }
        DataRecord d = new DataRecord(dc, indexPosition);
        indexPosition = d.nextPosition;
        currentObject = d.getDatabaseObject();            
      }
      catch(Exception exc) {
        // Both end of file and read errors surface as NoSuchElementException.
        throw new NoSuchElementException();
      }
      lastReturned = currentObject;
      return lastReturned;
    }
    /**
     * Calling remove has no effect and throws nothing.
     */
    public void remove() {
       // removal is not supported
    }
  }
}

package com.ibm.hrl.juru;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

/**
 * The base document class.<br>
 * The indexer should extend this class on order to create
 * a document which their content is indexed.<br>
 * When implementing a derived class for Document, its required
 * to supply a implementation fro the method
 * {@link #createReader() createReader()}.
 *
 * @see TextFileDocument
 * @see DocumentProperty
 * @see Properties
*/
public abstract class Document {

  // the name of the document
  String name = null;
  // the document type
  int type;
  // Last modification date
  Date date = null;
  // Properties associated with this document
  HashMap properties = null;

  // maximum doc idx length
  public static final int MAX_DOC_LENGTH = 1024 * 200;

  // class variables
  // classes for properties which are associated with this document
  static Class[] propertyClasses = null;
  /**
   * Maps a type number, kept as a decimal string key, to the class name of its DocumentProperty;
   * the static block and addNewPropertyType fill it.
   */
  static final Properties propertyTypeClassNames = new Properties();
  /**
   * Reverse of propertyTypeClassNames: class name to Integer type number, used by getPropertyType
   * and so by every DocumentProperty constructor.
   */
  static final HashMap propertyNameToType = new HashMap();

  ///////////////////////////////////////////////////////////////////////
  //  constructors                                                     //
  ///////////////////////////////////////////////////////////////////////

  public Document() {
  }

  public Document(String name) {
    this();
    this.name = name;
  }

  public Document(String name, Date date) {
    this(name);
    this.date = date;
  }


  ///////////////////////////////////////////////////////////////////////
  //  static initialization                                            //
  ///////////////////////////////////////////////////////////////////////
  static {
    try {
      propertyTypeClassNames.put("0", "com.ibm.hrl.juru.StringDocumentProperty");
      // The array is sized from the map, so type keys must run densely from 0 or the index below
      // goes out of bounds.
      propertyClasses = new Class[propertyTypeClassNames.size()];

      Enumeration e = propertyTypeClassNames.propertyNames();

      while (e.hasMoreElements()) {
        String key = (String) e.nextElement();
        String propertyTypeClassName = propertyTypeClassNames.getProperty(key);
        Integer i = new Integer(key);
  
        // The type number is both the array index and the byte written to streams, so it must stay
        // in the range 0 to 255.
        propertyClasses[i.intValue()] = Class.forName(propertyTypeClassName);
        propertyNameToType.put(propertyTypeClassName, i);
      }
    } catch (ClassNotFoundException cnf) {
      // here we have to print the error message to stdout and exit the system
      System.out.println("Document: a property class has not been found " + cnf);
      // Exits with status 0 when a property class cannot be loaded at class initialisation.
      System.exit(0);
    }

  }

  ///////////////////////////////////////////////////////////////////////
  //  static methods                                                   //
  ///////////////////////////////////////////////////////////////////////


  /**
   * Adds a new property type to the properties of the index.<br>
   * You must supply both the Java class name implementing the
   * new DocumentProperty type, and a name for a file where the
   * properties definitions are kept.
   *
   * @param docPropertyClassName the name of the Java implementing class
   * @param propertyFileName the name of the Properties file
   */
  protected static void addNewPropertyType(String docPropertyClassName, String propertyFileName) {

    try {
      // Grows propertyClasses by one slot; the new class always gets the next number, which is the
      // old length.
      Class[] tmp = new Class[propertyClasses.length];

      System.arraycopy(propertyClasses, 0, tmp, 0, propertyClasses.length);
      propertyClasses = new Class[propertyClasses.length + 1];
      System.arraycopy(tmp, 0, propertyClasses, 0, tmp.length);
      propertyClasses[propertyClasses.length - 1] = Class.forName(docPropertyClassName);

      Integer i = new Integer(propertyClasses.length - 1);

      propertyNameToType.put(docPropertyClassName, i);

      propertyTypeClassNames.put(i.toString(), docPropertyClassName);
      // Rewrites the whole name table to the file, so earlier types are saved with the new one.
      propertyTypeClassNames.store(new BufferedOutputStream(new FileOutputStream(propertyFileName)), null);
    } catch (ClassNotFoundException cnf) {
      System.out.println("Document.addNewPropertyType: a property class has not been found " + cnf);
    } catch (IOException io) {
      System.out.println("Document.addNewPropertyType: the property file has not been found " + io);
    }
  }


  ///////////////////////////////////////////////////////////////////////
  //  public methods                                                   //
  ///////////////////////////////////////////////////////////////////////

  /**
   * Adds a newly created property to the {@link Document Document}.<br>
   * @param propName the name of the property
   * @param dp the property
   */
  public void addProperty(String propName, DocumentProperty dp) {

    // The map is created lazily, so properties stays null for a document with no properties.
    if (properties == null) {
      properties = new HashMap();
    }

    properties.put(propName, dp);
  }

  /**
   * Creates a new Reader for this document. 
   * 
   * @exception IOException on i/o errors
   */
  public abstract Reader createReader() throws IOException;


  /**
   * Returns document contents.
   *
   * This is a rather strong function,
   * it cannot work when large text files are used as document.
   * Don't forget that the default java String is only 16 bit UNICODE!!!
   *
   * Returned values is truncated to MAX_DOC_LENGTH.
   */
  public String getContents() throws IOException {
    Reader r = createReader();

    return getContents(r, MAX_DOC_LENGTH);
  }

  /**
   * Returns document contents.
   *
   * This is a rather strong function,
   * it cannot work when large text files are used as document.
   * Don't forget that the default java String is only 16 bit UNICODE!!!
   *
   * Returned values is truncated to docSize
   */
  public String getContents(int docSize) throws IOException {
    Reader r = createReader();

    return getContents(r, docSize);
  }

  // helper-method
  protected static String getContents(Reader r, int maxDocSize) throws IOException {
    final int BUF_LENGTH = 1024 * 10;

    // The limit is never below zero.
    maxDocSize = Math.max(maxDocSize, 0);

    char[] buf = new char[BUF_LENGTH];
    int n;
    StringBuffer str_buf = new StringBuffer();

    while ((n = r.read(buf, 0, BUF_LENGTH)) != -1) {
      // On reaching the limit only the part that fits is appended; with 200 chars held, a limit of
      // 10240 and 10240 read, 10040 are taken.
      if (str_buf.length() + n >= maxDocSize) {
        str_buf.append(buf, 0, maxDocSize - str_buf.length());
        break;
      } else {
        str_buf.append(buf, 0, n);
      }
    }

    // The reader is closed here, but not if read throws.
    r.close();

    return str_buf.toString();
  }

  /**
   * Gets the date associated with this document
   *
   * @return the date associated with this document
   */
  public Date getDate() {
    return date;
  }

  /**
   * Gets the name associated with this document
   *
   * @return the document's name
   */
  public String getName() {
    return name;
  }

  /**
   * Gets the propertes of the document
   *
   * @return the HashMap with all the property names and property objects
   */
  public HashMap getProperties() {
    return properties;
  }

  /**
   * Gets the numeric property type of the document basing on the class name.
   *
   * @return type - the property type
   * @param propertyClassName the class name of the property type
   */
  public static int getPropertyType(String propertyClassName) {
    Integer i = (Integer) propertyNameToType.get(propertyClassName);

    if (i != null) {
      return i.intValue();
    } else {
      return -1;
    }
  }

  /**
   * Gets the value of the document property with the given name.
   *
   * @return propertyValue the property value object
   * @param propertyName the name of the property
   */
  public Object getPropertyValue(String propertyName) {
    if (properties != null) {
      DocumentProperty dp = (DocumentProperty) properties.get(propertyName);

      if (dp != null) {
        return dp.getValue();
      }
    }

    return null;
  }

  /**
   * Reads basic properties from input.(name and date)
   *
   * @param dai the DataInput that the document should be read from
   */
  public void read(DataInput dai) throws IOException, InstantiationException, IllegalAccessException {

    name = dai.readUTF();
    date = new Date(dai.readLong());

    // read the properties of the document
    int propertiesNo = dai.readUnsignedByte();

    if (propertiesNo > 0) {
      for (int i = 0; i < propertiesNo; i++) {
        int type = dai.readUnsignedByte();
        // The type byte indexes propertyClasses directly; a number at or past its length throws
        // rather than returning null.
        DocumentProperty dp = createDocumentPropertyObject(type);

        if (dp != null) {
          String propName = dai.readUTF();

          dp.read(dai);
          addProperty(propName, dp);
        } else {
          // For an unknown type the name and value are not consumed, so the stream is left out of
          // step for later fields.
          System.out.println("Document.read: illegal property name");
        }

      }
    }
  }


  /**
   * Sets the date of the file that is associated with this document
   *
   * @param date the date object
   */
  public void setDate(Date date) {
    this.date = date;
  }

  /**
   * Name of the file that is associated with this document.<br>
   * This will contain the URL address/filename of the document.
   * 
   * @param name the name of the file
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the property set in the document
   *
   * @param p the HashMap of property names and property objects
   */
  public void setProperties(HashMap p) {
    properties = p;
  }

  /**
   * Sets the property vale of the document given a property name
   *
   * @param propName the property name
   * @param propValue the value according the type, within the context of the property
   */
  public void setPropertyValue(String propName, Object propValue) {
    if (properties != null) {
      DocumentProperty dp = (DocumentProperty) properties.get(propName);

      if (dp != null) {
        dp.setValue(propValue);
      }
    }
  }

  /**
   * Returns the printable string of this document.
   * This method is used for debuging and logging purposes.
   *
   * @return Name of document followed by its properties
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(getName() + ": ");
    Iterator it;

    if (properties != null) {
      for (it = properties.keySet().iterator(); it.hasNext(); ) {
        String propName = (String) it.next();
        DocumentProperty dp = (DocumentProperty) properties.get(propName);

        if (dp != null) {
          sb.append(propName + ": " + dp.getValue().toString() + "\n");
        }
      }
    }
    return sb.toString();
  }

  /**
   * Writes basic properties to output.(name and date)
   * followed by the document's properties.
   *
   * @param dao the DataOutput that the document should be written to
   */
  public void write(DataOutput dao) throws IOException {
    // writeUTF needs a non-null name and at most 65535 encoded bytes.
    dao.writeUTF(name);

    if (date != null) {
      dao.writeLong(date.getTime());
    } else {
      // A missing date is written as 0 and is read back as the epoch, not as null.
      dao.writeLong(0);
    }

    // write the properties of the document
    if (properties != null) {
      // writeByte keeps only the low 8 bits, so 256 properties would be read back as 0.
      int count = 0;

      for (Iterator c = properties.values().iterator(); c.hasNext(); ) {
        if (c.next() != null) {
          count++;
        }
      }
      dao.writeByte(count);

      Iterator it = properties.keySet().iterator();

      while (it.hasNext()) {
        String propName = (String) it.next();
        DocumentProperty dp = (DocumentProperty) properties.get(propName);

        if (dp != null) {
          dao.writeByte(dp.getType());
          dao.writeUTF(propName);
          dp.write(dao);
        }
      }
    } else
      dao.writeByte(0);
  }

  ///////////////////////////////////////////////////////////////////////
  //  private/protected methods                                        //
  ///////////////////////////////////////////////////////////////////////

  /**
   * creates a new Document property object given it's type
   *
   * @param type the type of the property
   */
  static DocumentProperty createDocumentPropertyObject(int type) throws InstantiationException, IllegalAccessException {

    // Returns null only for an empty slot; a type outside the array throws.
    Class propertyClass = propertyClasses[type];

    if (propertyClass != null) {
      DocumentProperty dp = (DocumentProperty) propertyClass.newInstance();

      dp.setType(type);
      return dp;
    }
    return null;
  }

}

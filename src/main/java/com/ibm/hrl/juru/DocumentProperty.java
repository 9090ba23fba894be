package com.ibm.hrl.juru;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * A general object that can be attached to the document as a property.
 *
 * The named class should verify the following requirements: <br>
 * 1) It should be derived from the class DocumentProperty.<br>
 * 2) Should have a constructor that sets the document's property value, and
 * the object's type.
 *<br>
 * 3) Should implement all the virtual methods in this class.<br>
 * When the new type is introduced, Juru will assign a new number (type) to it,
 * and will take care of all objects read/write according to there types. <br>
 *
 */
public abstract class DocumentProperty implements Serializable, Cloneable {

  Object value;
  int type;

  /**
   * Empty constructor
   * - initializes the properties type
   */
  public DocumentProperty() throws InstantiationException {
    // get the type of the document according to the dictionary
    // if there is no match the document could not be created!!
    type= Document.getPropertyType(getClass().getName());
    // Construction fails unless the concrete class was registered in Document's type tables, so
    // every subclass must be registered first.
    if( type == -1 ) 
      throw(new InstantiationException("Doc Property type does not exist"));
  }

  /**
   * The type is set by the no-argument constructor before the value is stored.
   */
  public DocumentProperty(Object value) throws InstantiationException {
    this();
    this.value= value;
  }

 /**
  * Returns a copy of this property.
  */
  public abstract Object clone();

  /**
   * Returns property's type
   *
   */
  public int getType() {
    return type;
  }

  /**
   * Returns object's value
   *
   */
  public Object getValue() {
    return value;
  }

  /**
   * Reads the object from input
   *
   * @param dai the DataInput that the document should be read from
   */
  public abstract void read(DataInput dai) throws IOException;

  /**
   * Sets property's type
   *
   * @param type the type of the property
   */
  public void setType(int type) {
    this.type= type;
  }

  /**
   * Sets the object's value
   *
   * @param val the value of the object
   */
  public void setValue(Object val) {
    value= val;
  }


  /**
   * Writes the Property value to output
   *
   * It must be implemeted in the higher levels
   * (also has the reader properties and ...).
   *
   * @param dao the DataOutput that the object should be written to
   */
  public abstract void write(DataOutput dao) throws IOException;
}

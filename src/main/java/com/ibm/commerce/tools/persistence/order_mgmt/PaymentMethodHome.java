/*
 * Describes the ORDPAYMTHD table for PaymentMethod records. Each static AttributeInfo ties a
 * property name to a JDBC type, a column and, for the non-character columns, a Java class.
 * createRecord builds empty records that share this home's session, and findByOrder fetches one
 * record by order number through a reusable index array.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class PaymentMethodHome extends PersistentHome {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    public PaymentMethodHome() {
	super();
        setTables(tables);
    }

     public PersistentRecord createRecord() {
        PaymentMethod record = new PaymentMethod();
        record.setDBSession(getDBSession());
        return record;
     }

  /**
   * The Java class is loaded once and cached in a static field. integerClass is still null at this
   * point because its declaration below has no initializer, and the assignment inside this
   * expression is what fills it; giving those declarations an explicit initializer would reset the
   * cached classes after this line runs.
   */
  public static AttributeInfo orderRefno = new AttributeInfo("orderRefno",Types.INTEGER, "OMORNBR", PaymentMethodHome.integerClass != null ? PaymentMethodHome.integerClass : (integerClass=loadClass("java.lang.Integer"))); 

  public static AttributeInfo method = new AttributeInfo("method",Types.CHAR, "OMPAYMTHD"); 

  public static AttributeInfo paymentDevice = new AttributeInfo("paymentDevice",Types.CHAR, "OMPAYDEVC"); 

  public static AttributeInfo expiryDate = new AttributeInfo("expiryDate",Types.TIMESTAMP, "OMDEFFS", PaymentMethodHome.timestampClass != null ? PaymentMethodHome.timestampClass : (timestampClass=loadClass("java.sql.Timestamp"))); 

  public static AttributeInfo issueDate = new AttributeInfo("issueDate",Types.TIMESTAMP, "OMDEFFF", PaymentMethodHome.timestampClass != null ? PaymentMethodHome.timestampClass : (timestampClass=loadClass("java.sql.Timestamp"))); 

  public static AttributeInfo comment = new AttributeInfo("comment",Types.NUMERIC, "OMMAXAAMT", PaymentMethodHome.bigDecimalClass != null ? PaymentMethodHome.bigDecimalClass : (bigDecimalClass=loadClass("java.math.BigDecimal")), 2); 

  static String[] tables = {"ORDPAYMTHD"};

  public final PaymentMethod findByOrder(int value) throws DBException {

     // The index array belongs to this home and is reused on every call, so its value is
     // overwritten before setIndex makes it the current search key. A null from findUnique passes
     // through the cast and is returned as null.
     orderIndex[0].setInt(value);
     setIndex(orderIndex);
     return (PaymentMethod) findUnique();
  }

  private Attribute[] orderIndex = {
     new Attribute(orderRefno)
  };

  static Class integerClass;
  static Class timestampClass;
  static Class bigDecimalClass;

  static Class loadClass(String classname) { 
     try { 
       return Class.forName(classname);
     } catch (ClassNotFoundException e) { 
       // Rethrown as an Error because a checked exception cannot escape a static field
       // initializer.
       throw new NoClassDefFoundError(e.getMessage()); 
     } 
  }

}

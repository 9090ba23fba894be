/*
 * Describes the SHPINTR table, which holds auction shopper records, and builds ShopperIntr records
 * tied to this home's session. Each static AttributeInfo pairs a property name, a type code and a
 * column name. For the numeric columns it also names the Java class the values are held as.
 * Callers then obtain records from createRecord.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class ShopperIntrHome extends PersistentHome
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  /**
   * Loaded once: the first initializer below that finds this null fills it, and every later one
   * reuses the cached class.
   */
  static java.lang.Class integerClass;

  public static AttributeInfo shopperRefno = new AttributeInfo("shopperRefno", 4, "AGSHRFN", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

  public static AttributeInfo auctionRefno = new AttributeInfo("auctionRefno", 4, "AGAUCREF", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

  public static AttributeInfo status = new AttributeInfo("status", 1, "AGSTATUS");

  public static AttributeInfo productRefno = new AttributeInfo("productRefno", 4, "AGPRREFN", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

  public static AttributeInfo customField1 = new AttributeInfo("customField1", 4, "AGFIELD1", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

  public static AttributeInfo customField2 = new AttributeInfo("customField2", 4, "AGFIELD2", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

  public static AttributeInfo customField3
    = new AttributeInfo("customField3", java.sql.Types.VARCHAR, "AGFIELD3");

  static String[] tables = { "SHPINTR" };

  public ShopperIntrHome()
  {
    setTables(tables);
  }

  public PersistentRecord createRecord()
  {
    ShopperIntr record = new ShopperIntr();
    record.setDBSession(getDBSession());
    return record;
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, because the static
   * field initializers that call this may not throw checked exceptions.
   */
  static Class classForName(String name)
  {
    try
      { return Class.forName(name); }
    catch (ClassNotFoundException exc)
      { throw new NoClassDefFoundError(exc.getMessage()); }
  }
}

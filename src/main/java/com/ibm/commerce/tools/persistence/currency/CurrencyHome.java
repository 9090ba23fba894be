/*
 * Maps rows of the SETCURR table to Currency records, keyed by the SETCCURR code column. Keyed
 * calls write a code into the shared one-element index array, register it with setIndex and then
 * run the base-class find, remove or update, so the array keeps the last code between calls.
 * findAllOrderBy clears the index and checks any caller-supplied ORDER BY list against
 * ORDER_BY_LIST before appending it to the query.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.sql.Types;
import java.util.Vector;
import java.util.regex.Pattern;

public class CurrencyHome extends UniqueHome {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  // attributeInfo objects
  public static AttributeInfo setccurr = new AttributeInfo("setccurr", Types.CHAR, "SETCCURR");
  public static AttributeInfo setccode = new AttributeInfo("setccode", Types.INTEGER, "SETCCODE", Integer.class);
  public static AttributeInfo setcexp = new AttributeInfo("setcexp", Types.INTEGER, "SETCEXP", Integer.class);
  public static AttributeInfo setcnote = new AttributeInfo("setcnote", Types.CHAR, "SETCNOTE");



  // table definitions
  static String[] tables = {"SETCURR"};

  // column list accepted in an ORDER BY clause: names with an optional direction
  private static final Pattern ORDER_BY_LIST = Pattern.compile(
    "\\s*[A-Za-z0-9_][A-Za-z0-9_$.]*(\\s+(?i:ASC|DESC))?\\s*"
    + "(,\\s*[A-Za-z0-9_][A-Za-z0-9_$.]*(\\s+(?i:ASC|DESC))?\\s*)*");

  // index definitions
  private Attribute[] index = {
    new Attribute(setccurr)
  };
  
  /**
   * initialization code common to all constructors
   */
  public CurrencyHome() {
  	setTables(tables);
    // The unique key is the SETCCURR column alone, the same column the index array holds.
    Attribute[] theKey = {new Attribute(setccurr)};
    setUniqueKey(theKey);
  }

  @Override
  public PersistentRecord createRecord() {
    PersistentRecord result = new Currency();
    result.setDBSession(getDBSession());
    return result;
  }

  public int removeByAlphaCode(String curr) throws DBException {
    // Writing index[0] here also changes the code a later update call will use.
    index[0].setValue(curr);
    setIndex(index);
    return removeByIndex();
  }
  
  public final Currency findByCurrencyCode(String curr)
  throws DBException {
    index[0].setValue(curr);
    setIndex(index);
    return (Currency) findUnique();
  }
  
  public final Vector findAllOrderBy(String order) throws DBException {
    
    // Null drops the index left by an earlier keyed call on this home.
    setIndex(null);
    if (order != null) {
      // For example "SETCCODE desc, SETCCURR" matches and becomes " ORDER BY SETCCODE desc,
      // SETCCURR", while "SETCCODE;" fails and throws before setExtendedSQL, so no text outside
      // the pattern reaches the SQL.
      if (!ORDER_BY_LIST.matcher(order).matches()) {
        throw new IllegalArgumentException("Invalid ORDER BY column list: " + order);
      }
      setExtendedSQL(" ORDER BY " + order);
    }
    return findByIndex();
  }
  
  public void update(Currency rec) throws DBException {
    // index[0] is not read from rec, so the row matched is the one whose code the latest
    // findByCurrencyCode or removeByAlphaCode stored; call one of them first.
    setIndex(index);
    updateByIndex(rec);
  }
}

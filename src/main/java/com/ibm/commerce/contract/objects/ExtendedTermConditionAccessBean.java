/*
 * Gives TermConditionAccessBean a reader by property name. The name is translated through a fixed
 * table to the cache field that stores it, and that field is then read from the inherited cache.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Access bean for a term and condition (TERMCOND) of a subtype that has named properties: each
 * property is kept in one of the general purpose fields of the term and condition.
 */
public class ExtendedTermConditionAccessBean extends TermConditionAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  /**
   * The fields that hold the named properties. The price rule term and condition (PriceRuleTC)
   * keeps its rule in STRINGFIELD1 and the dates the rule applies between in TIMESTAMPFIELD1 and
   * TIMESTAMPFIELD2.
   */
  private static final Map PROPERTY_FIELDS = new HashMap();
  static {
    PROPERTY_FIELDS.put("priceRuleId", "stringField1");
    PROPERTY_FIELDS.put("priceRuleBeginDate", "timestampField1");
    PROPERTY_FIELDS.put("priceRuleExpiryDate", "timestampField2");
  }

  public ExtendedTermConditionAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public ExtendedTermConditionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * @param name the property name
   * @return the value of the property of this term and condition, or null when it has none
   */
  public Object getProperty(String name) throws RemoteException, CreateException, FinderException, NamingException
  {
    // A name not found in the table is used as the field name itself. So
    // getProperty("stringField1") and getProperty("priceRuleId") read the same field, and an
    // unknown name goes straight to __getCache.
    String field = (String) PROPERTY_FIELDS.get(name);
    return __getCache(field == null ? name : field);
  }
}

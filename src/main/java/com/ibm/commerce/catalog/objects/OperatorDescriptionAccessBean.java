/*
 * Reads an operator's description in one language. The two String setters record the operator and
 * language IDs, instantiateEJB wraps them in an OperatorDescriptionKey for the home's finder, and
 * the getters read the fields the bean copied out. On an empty bean, both IDs have to be set
 * before the first getter.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the operator description: an attribute operator's description in a language (OPERATORDESC).
 */
public class OperatorDescriptionAccessBean extends AbstractEntityAccessBean
{

  /**
   * Both init key fields are Integers, but this class has no setters that take an Integer, so they
   * are only set from Strings.
   */
  protected Integer initKey_operatorId;
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public OperatorDescriptionAccessBean() {
    super();
  }

  public OperatorDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_operatorId(String newValue) {
    // Integer.valueOf parses the text, so "3" gives 3, null gives null, and a non-numeric string
    // throws NumberFormatException.
    this.initKey_operatorId = newValue == null ? null : Integer.valueOf(newValue);
  }

  public void setInitKey_languageId(String newValue) {
    this.initKey_languageId = newValue == null ? null : Integer.valueOf(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/OperatorDescriptionHome";
  }

  private OperatorDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (OperatorDescriptionHome) PortableRemoteObject.narrow(getHome(), OperatorDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // Both IDs go into one key, so the finder matches the operator's row for one language.
    ejbRef = ejbHome().findByPrimaryKey(new OperatorDescriptionKey(initKey_operatorId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OperatorDescriptionKey pKey = (OperatorDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Integer getOperatorId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("operatorId");
  }

  public Integer getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the same cached copy as the other getters, under the name OperatorDescriptionBean
    // gives it.
    return (Integer) __getCache("languageId");
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("description");
    // Calls toString on the cached value; a null description stays null instead of becoming
    // "null".
    return value == null ? null : value.toString();
  }
}

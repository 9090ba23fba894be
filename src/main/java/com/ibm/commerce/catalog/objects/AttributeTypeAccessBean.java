/*
 * Client-side handle for an attribute type entity keyed by a single string ID. instantiateEJB
 * finds the entity from the init key, instantiateEJBByPrimaryKey uses the key already held, and
 * findAll passes every type through createAccessBeans. The getters read the inherited cache by
 * field name and return text.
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
 * Access bean of the attribute type: a type of the values of attributes (STRING, INTEGER, FLOAT) (ATTRTYPE).
 */
public class AttributeTypeAccessBean extends AbstractEntityAccessBean
{

  /**
   * Kept as is, with no conversion, since the key is a string.
   */
  protected String initKey_attributeType_id;
  static final long serialVersionUID = 3206093459760846163L;

  public AttributeTypeAccessBean() {
    super();
  }

  public AttributeTypeAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_attributeType_id(String newValue) {
    this.initKey_attributeType_id = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/AttributeTypeHome";
  }

  private AttributeTypeHome ejbHome() throws RemoteException, NamingException {
    return (AttributeTypeHome) PortableRemoteObject.narrow(getHome(), AttributeTypeHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // A null init key is still wrapped in a key object and passed to the finder.
    ejbRef = ejbHome().findByPrimaryKey(new AttributeTypeKey(initKey_attributeType_id));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AttributeTypeKey pKey = (AttributeTypeKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Marked found only after the finder returns; a FinderException is swallowed and false is
        // returned.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findAll()
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findAll());
  }

  public String getAttributeType_id()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("attributeType_id");
    // Any cached object is returned through toString; a missing value stays null.
    return value == null ? null : value.toString();
  }

  public String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("description");
    return value == null ? null : value.toString();
  }
}

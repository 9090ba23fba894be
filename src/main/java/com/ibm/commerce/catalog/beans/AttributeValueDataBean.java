/*
 * Wraps an attribute value access bean, renders its value as text, and lazily wraps the attribute
 * it belongs to in an AttributeDataBean built from the access bean's getAttribute.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The value of an attribute for a catalog entry in one language, with its attribute.
 */
public class AttributeValueDataBean extends AttributeValueAccessBean
{

  private AttributeDataBean ibnAttribute;

  public AttributeValueDataBean()
  {
    super();
  }

  /**
   * Takes the entity from the access bean of the attribute value.
   */
  public AttributeValueDataBean(AttributeValueAccessBean abAttributeValue)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    super(abAttributeValue.getEJBRef());
  }

  /**
   * Reads the fields of the attribute value; ObjectNotFoundException when there is no such value.
   */
  public void populate() throws Exception
  {
    refreshCopyHelper();
  }

  /** The value as text. */
  public String getValue()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = getAttributeValue();
    // toString gives text whatever type the stored value has, while a missing value stays null.
    return value == null ? null : value.toString();
  }

  /** The attribute the value is of, in the same language. */
  public AttributeDataBean getAttributeDataBean()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The attribute bean is built on the first call and kept, so later calls return that same
    // instance without another lookup.
    if (ibnAttribute == null) {
      ibnAttribute = new AttributeDataBean(getAttribute());
    }
    return ibnAttribute;
  }
}

package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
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
   * Wraps the attribute value entity.
   */
  public AttributeValueDataBean(EJBObject inEJBObject) throws RemoteException
  {
    super(inEJBObject);
  }

  /** The value as text. */
  public String getValue()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = getAttributeValue();
    return value == null ? null : value.toString();
  }

  /** The attribute the value is of, in the same language. */
  public AttributeDataBean getAttributeDataBean()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    if (ibnAttribute == null) {
      ibnAttribute = new AttributeDataBean(getAttribute().getEJBRef());
    }
    return ibnAttribute;
  }
}

/*
 * Lets clients read a comparison operator by its Integer ID. The init key is set as an Integer or
 * a String, instantiateEJB finds the bean through OperatorHome, and getOperator reads the operator
 * text from the fields the bean copied out.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the comparison operator of attribute values (OPERATOR). The String getters give the values as strings; the
 * InEJBType getters as they are stored.
 */
public class OperatorAccessBean extends AbstractEntityAccessBean
{

  /**
   * The key used by instantiateEJB when no reference is held; it stays null until
   * setInitKey_operatorId is called.
   */
  protected Integer initKey_operatorId;
  static final long serialVersionUID = 5120394857612093L;

  public OperatorAccessBean() {
    super();
  }

  public OperatorAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_operatorId(String newValue) {
    // WCSStringConverter converts the String form before it is kept.
    this.initKey_operatorId = WCSStringConverter.StringToInteger(newValue);
  }

  public void setInitKey_operatorId(Integer newValue) {
    this.initKey_operatorId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/OperatorHome";
  }

  private OperatorHome ejbHome() throws RemoteException, NamingException {
    return (OperatorHome) PortableRemoteObject.narrow(getHome(), OperatorHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    if (ejbRef != null) { return; }
    // A fresh OperatorKey around the init key; when no init key was set, its operatorId is null.
    ejbRef = ejbHome().findByPrimaryKey(new OperatorKey(initKey_operatorId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      OperatorKey pKey = (OperatorKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // Returns false without a kept key or when the finder fails, because the FinderException is
    // dropped, not passed on.
    return _primaryKeyFound;
  }

  /** The operator as it is written (for example = or &lt;=). */
  public String getOperator()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("operator");
  }
}

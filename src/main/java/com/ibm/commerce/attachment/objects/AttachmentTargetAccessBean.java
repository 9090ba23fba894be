/*
 * Lets callers reach one attachment target entity by its Long id. Either set the init key and let
 * instantiateEJB find it through the home looked up under defaultJNDIName, or wrap an existing
 * EJBObject.
 */
package com.ibm.commerce.attachment.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of an attachment target (ATCHTGT): an attachment of a store owner, the target that
 * its assets belong to.
 */
public class AttachmentTargetAccessBean extends AbstractEntityAccessBean
{

  protected Long initKey_AttachmentTargetId;
  static final long serialVersionUID = 1L;

  public AttachmentTargetAccessBean() {
    super();
  }

  public AttachmentTargetAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_AttachmentTargetId(Long newValue) {
    this.initKey_AttachmentTargetId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/attachment/objects/AttachmentTargetHome";
  }

  private AttachmentTargetHome ejbHome() throws RemoteException, NamingException {
    return (AttachmentTargetHome) PortableRemoteObject.narrow(getHome(), AttachmentTargetHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An entity already held is kept, so later init key changes are ignored.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new AttachmentTargetKey(initKey_AttachmentTargetId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key the access bean already holds rather than the init key. With none held, it
      // returns false.
      AttachmentTargetKey pKey = (AttachmentTargetKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // The FinderException was swallowed above, so a missing entity reads as false rather than an
    // error.
    return _primaryKeyFound;
  }
}

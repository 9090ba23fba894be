/*
 * Gives callers a cached view of one attachment relation usage description, found by usage id and
 * language together. AttachmentRelationUsageAccessBean.getDescription sets both init keys and
 * instantiates it; otherwise a caller wraps an existing EJBObject. The getters read the names that
 * AttachmentRelationUsageDescriptionBean._copyFromEJB puts in the cache.
 */
package com.ibm.commerce.attachment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean of the description of an attachment relation usage in a language (ATCHRLUSDS).
 */
public class AttachmentRelationUsageDescriptionAccessBean extends AbstractEntityAccessBean
{

  protected Integer initKey_attachmentRelationUsageId;
  /**
   * Both init keys must be set before the first lookup, since instantiateEJB builds the two-part
   * key from them.
   */
  protected Integer initKey_languageId;
  static final long serialVersionUID = 3206093459760846163L;

  public AttachmentRelationUsageDescriptionAccessBean() {
    super();
  }

  public AttachmentRelationUsageDescriptionAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_attachmentRelationUsageId(Integer newValue) {
    this.initKey_attachmentRelationUsageId = newValue;
  }

  public void setInitKey_languageId(Integer newValue) {
    this.initKey_languageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/attachment/objects/AttachmentRelationUsageDescriptionHome";
  }

  private AttachmentRelationUsageDescriptionHome ejbHome() throws RemoteException, NamingException {
    return (AttachmentRelationUsageDescriptionHome) PortableRemoteObject.narrow(getHome(),
        AttachmentRelationUsageDescriptionHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Returns at once when an entity is already held, so later init key changes are ignored.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(
        new AttachmentRelationUsageDescriptionKey(initKey_attachmentRelationUsageId, initKey_languageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key already held by the access bean. With none held, it returns false without a
      // lookup.
      AttachmentRelationUsageDescriptionKey pKey = (AttachmentRelationUsageDescriptionKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // A FinderException leaves the flag false instead of propagating.
    return _primaryKeyFound;
  }

  public String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Stored as an Integer and handed out as a String through WCSStringConverter.
    return WCSStringConverter.IntegerToString((Integer) __getCache("languageId"));
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  public String getShortDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("shortDescription");
  }

  public String getLongDescription()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("longDescription");
  }
}

/*
 * Gives callers a cached view of an attachment relation usage entity and a way to reach its
 * description in a language. A caller either sets the init key and lets instantiateEJB find the
 * entity through the home looked up under defaultJNDIName, or wraps an existing EJBObject. The
 * getters then read the values that AttachmentRelationUsageBean._copyFromEJB puts into the cache,
 * under the same names.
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
 * Access bean of an attachment relation usage (ATCHRLUS): its identifier, image and sequence,
 * and its descriptions by language.
 */
public class AttachmentRelationUsageAccessBean extends AbstractEntityAccessBean
{

  /**
   * Used only to build the key in instantiateEJB, so it must be set before the first lookup unless
   * the bean wraps an EJBObject.
   */
  protected Integer initKey_attachmentRelationUsageId;
  static final long serialVersionUID = 3206093459760846163L;

  public AttachmentRelationUsageAccessBean() {
    super();
  }

  public AttachmentRelationUsageAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_attachmentRelationUsageId(Integer newValue) {
    this.initKey_attachmentRelationUsageId = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/attachment/objects/AttachmentRelationUsageHome";
  }

  private AttachmentRelationUsageHome ejbHome() throws RemoteException, NamingException {
    return (AttachmentRelationUsageHome) PortableRemoteObject.narrow(getHome(), AttachmentRelationUsageHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // An entity already held is kept, so a later change of the init key does not switch entities.
    if (ejbRef != null) { return; }
    ejbRef = ejbHome().findByPrimaryKey(new AttachmentRelationUsageKey(initKey_attachmentRelationUsageId));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // Uses the key the access bean already holds rather than the init key. With no key held,
      // nothing is looked up and false is returned.
      AttachmentRelationUsageKey pKey = (AttachmentRelationUsageKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    // The FinderException above is swallowed, so a key with no stored entity also gives false
    // instead of an error.
    return _primaryKeyFound;
  }

  public String getIdentifier()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("identifier");
  }

  public String getImage()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("image");
  }

  public String getSequence()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Sequence is kept as a Double and handed out as a String through WCSStringConverter.
    return WCSStringConverter.DoubleToString((Double) __getCache("sequence"));
  }

  /**
   * The description of the usage in the language.
   * @param languageId the language
   */
  public AttachmentRelationUsageDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    AttachmentRelationUsageDescriptionAccessBean description = new AttachmentRelationUsageDescriptionAccessBean();
    // The usage id is read from this bean's cache, so the cache must already hold it. Combined
    // with the given language, it forms the description's two-part key.
    description.setInitKey_attachmentRelationUsageId((Integer) __getCache("attachmentRelationUsageId"));
    description.setInitKey_languageId(languageId);
    description.instantiateEntity();
    return description;
  }
}

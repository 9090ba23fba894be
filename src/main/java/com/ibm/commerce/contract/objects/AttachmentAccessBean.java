/*
 * Wraps a remote Attachment entity so callers can read and set its fields through typed getters
 * and setters. The entity is bound in one of three ways: by wrapping an EJBObject, by creating one
 * through the home with an identifier, owner and usage, or by a later lookup in instantiateEJB
 * using the key set with setInitKey_attachmentId. Every getter reads and every setter writes a
 * named entry through __getCache and __setCache. Those names match the ones AttachmentBean puts
 * into and takes out of its hashtables, so a renamed field must be renamed in both files. String
 * getters convert the stored Long, Integer or Timestamp with WCSStringConverter.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the Attachment entity bean (ATTACHMENT): a file uploaded by its owner for a usage (such as an RFQ), with its name, size, MIME type and the URL it is stored under.
 */
public class AttachmentAccessBean extends AbstractEntityAccessBean
{

  /** The key field attachmentId, used to find the entity while none is held. */
  protected Long initKey_attachmentId;

  static final long serialVersionUID = 3206093459760846163L;

  public AttachmentAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public AttachmentAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public AttachmentAccessBean(String identifier, Long ownerId, String attachmentUsage)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // The home's create runs AttachmentBean.ejbCreate, which draws a new attachmentId from the key
    // manager, so the caller never supplies the key; the remote reference is kept in ejbRef, and
    // instantiateEJB then makes no finder call.
    ejbRef = ejbHome().create(identifier, ownerId, attachmentUsage);
  }

  public void setInitKey_attachmentId(String newValue) {
    // The text is parsed into a Long here; instantiateEJB builds its AttachmentKey from this
    // field, so it has to be set before that lookup when no EJBObject was given.
    this.initKey_attachmentId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_attachmentId(Long newValue) {
    this.initKey_attachmentId = newValue;
  }

  protected String defaultJNDIName() {
    // Default name under which the AttachmentHome is looked up.
    return "ejb/com/ibm/commerce/contract/objects/AttachmentHome";
  }

  private AttachmentHome ejbHome() throws RemoteException, NamingException {
    // narrow is used instead of a plain cast because a remote home reference under RMI-IIOP may be
    // a stub that a Java cast cannot convert.
    return (AttachmentHome) PortableRemoteObject.narrow(getHome(), AttachmentHome.class);
  }

  private Attachment ejbRef() throws RemoteException {
    // Gives null while nothing is bound, rather than narrowing a null reference.
    return ejbRef == null ? null : (Attachment) PortableRemoteObject.narrow(ejbRef, Attachment.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A null initKey_attachmentId still builds AttachmentKey(null) and leaves the outcome to the
    // finder; a missing row reaches the caller as FinderException.
    ejbRef = ejbHome().findByPrimaryKey(new AttachmentKey(initKey_attachmentId));
  }

  /**
   * Unlike instantiateEJB, this uses the key already held from __getKey and reports the outcome as
   * a boolean: false when no key is held or the finder throws FinderException, true once a
   * reference is bound.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      AttachmentKey pKey = (AttachmentKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public String getAttachmentId() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the key; the InEJBType and InEntityType variants below return the same cached
    // Long unconverted. No setter exists for attachmentId, and AttachmentBean._copyToEJB never
    // takes it, so the key cannot change.
    return WCSStringConverter.LongToString(((Long) __getCache("attachmentId")));
  }

  public Long getAttachmentIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("attachmentId");
  }

  public Long getAttachmentIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("attachmentId");
  }

  public String getIdentifier() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("identifier");
  }

  public void setIdentifier(String newValue) {
    // The value is stored under "identifier", the entry AttachmentBean._copyToEJB copies into its
    // field when present.
    __setCache("identifier", newValue);
  }

  public String getOwnerId() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(((Long) __getCache("ownerId")));
  }

  public Long getOwnerIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public Long getOwnerIdInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("ownerId");
  }

  public void setOwnerId(Long newValue) {
    __setCache("ownerId", newValue);
  }

  public void setOwnerId(String newValue) {
    // The text is parsed into a Long before caching, so both setOwnerId overloads store a Long and
    // the (Long) cast in AttachmentBean._copyToEJB holds.
    __setCache("ownerId", WCSStringConverter.StringToLong(newValue));
  }

  public String getAttachmentUsage() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("attachmentUsage");
  }

  public void setAttachmentUsage(String newValue) {
    __setCache("attachmentUsage", newValue);
  }

  public String getFilename() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("filename");
  }

  public void setFilename(String newValue) {
    __setCache("filename", newValue);
  }

  public Long getFilesize() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Unlike getAttachmentId and getOwnerId, the plain getter returns the Long itself; all three
    // filesize getters give the same value.
    return (Long) __getCache("filesize");
  }

  public Long getFilesizeInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("filesize");
  }

  public Long getFilesizeInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("filesize");
  }

  public void setFilesize(Long newValue) {
    __setCache("filesize", newValue);
  }

  public String getMimeType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("mimeType");
  }

  public void setMimeType(String newValue) {
    __setCache("mimeType", newValue);
  }

  public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("description");
  }

  public void setDescription(String newValue) {
    __setCache("description", newValue);
  }

  public String getAttachmentURL() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("attachmentURL");
  }

  public void setAttachmentURL(String newValue) {
    __setCache("attachmentURL", newValue);
  }

  public String getCreateMethod() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the cached Integer; the only setter takes an Integer, matching the cast
    // AttachmentBean makes.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("createMethod")));
  }

  public Integer getCreateMethodInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("createMethod");
  }

  public Integer getCreateMethodInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("createMethod");
  }

  public void setCreateMethod(Integer newValue) {
    __setCache("createMethod", newValue);
  }

  public String getTimeCreated() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Formatting is left to WCSStringConverter.TimestampToString; use the InEJBType getter to
    // compare or compute with the time.
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeCreated")));
  }

  public Timestamp getTimeCreatedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeCreated");
  }

  public Timestamp getTimeCreatedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeCreated");
  }

  public void setTimeCreated(Timestamp newValue) {
    __setCache("timeCreated", newValue);
  }

  public String getTimeUpdated() throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(((Timestamp) __getCache("timeUpdated")));
  }

  public Timestamp getTimeUpdatedInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeUpdated");
  }

  public Timestamp getTimeUpdatedInEntityType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("timeUpdated");
  }

  public void setTimeUpdated(Timestamp newValue) {
    __setCache("timeUpdated", newValue);
  }
}

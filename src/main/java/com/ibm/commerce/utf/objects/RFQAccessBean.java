/*
 * Client-side handle on one RFQ entity. A caller either sets a reference number as a string or
 * creates a new RFQ through the six-argument constructor. instantiateEJB resolves the remote
 * through the RFQHome narrowed from getHome, and each getter then reads the entry that
 * RFQBean._copyFromEJB stores under the same name. getDescription links an RFQ to its per-language
 * RFQDescriptionAccessBean.
 */
package com.ibm.commerce.utf.objects;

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
 * Access bean of an RFQ (request for quote): its name and versions, its state and round, the
 * offerings before and after it, what it ends in and its times. The String getters give the
 * values as strings; the InEJBType getters as they are stored.
 */
public class RFQAccessBean extends AbstractEntityAccessBean
{

  /**
   * Only setInitKey_referenceNumber sets this and only instantiateEJB reads it, to build the
   * RFQKey; it stays null until that setter runs.
   */
  protected Long initKey_referenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public RFQAccessBean() {
    super();
  }

  public RFQAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /** Creates an RFQ, with a trading agreement of its own running from start to end. */
  public RFQAccessBean(String name, Integer majorVersion, Integer minorVersion, Long memberId, Timestamp startTime, Timestamp endTime)
    throws CreateException, RemoteException, NamingException
  {
    super();
    // Keeping the created remote in ejbRef makes instantiateEJB return at once, so the new RFQ is
    // never looked up again by key.
    this.ejbRef = ejbHome().create(name, majorVersion, minorVersion, memberId, startTime, endTime);
  }

  public void setInitKey_referenceNumber(String newValue) {
    // WCSStringConverter parses the string id to a Long. This must happen before instantiateEJB
    // runs, because that method builds its key from this field.
    this.initKey_referenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/utf/objects/RFQHome";
  }

  private RFQHome ejbHome() throws RemoteException, NamingException {
    // PortableRemoteObject.narrow converts the looked-up home to RFQHome, as RMI-IIOP requires in
    // place of a plain Java cast.
    return (RFQHome) PortableRemoteObject.narrow(getHome(), RFQHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // A reference that is already held, from a constructor or an earlier call, is kept, so setting
    // a new init key afterwards does not change which RFQ this bean reads.
    if (ejbRef != null) { return; }
    // Unlike instantiateEJBByPrimaryKey, this method lets a FinderException from the finder reach
    // its caller.
    ejbRef = ejbHome().findByPrimaryKey(new RFQKey(initKey_referenceNumber));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    // Returns true only when __getKey yields a key and the finder succeeds. A null key or a
    // FinderException leaves the result false and ejbRef still null.
    boolean _primaryKeyFound = false;
    try {
      RFQKey pKey = (RFQKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Long getReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("referenceNumber");
  }

  public String getReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Delegates to the typed getter, so the string and Long forms always come from the one
    // "referenceNumber" entry.
    return WCSStringConverter.LongToString(getReferenceNumberInEJBType());
  }

  public String getName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("name");
  }

  /** The state, as UTFOtherConstants numbers it. */
  public String getState()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The state is stored as an Integer and returned as text; getEndResult and
    // getEndResultInEJBType likewise share the single "endResult" entry.
    return WCSStringConverter.IntegerToString((Integer) __getCache("state"));
  }

  public String getPrevOffId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("prevOffId"));
  }

  public String getNextOffId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("nextOffId"));
  }

  public String getRound()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("round"));
  }

  /** What the RFQ ends in, as UTFConstants numbers it. */
  public String getEndResult()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("endResult"));
  }

  public Timestamp getCreateTimeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("createTime");
  }

  public Timestamp getActivateTimeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("activateTime");
  }

  public String getActivateTime()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Derived from the same cached Timestamp as getActivateTimeInEJBType, so the two forms always
    // describe the same moment.
    return WCSStringConverter.TimestampToString(getActivateTimeInEJBType());
  }

  public Timestamp getCloseTimeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("closeTime");
  }

  public String getCloseTime()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.TimestampToString(getCloseTimeInEJBType());
  }

  /** The member (the buyer) that owns the RFQ. */
  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Delegates to getMemberIdInEJBType, so both forms read the single "memberId" entry.
    return WCSStringConverter.LongToString(getMemberIdInEJBType());
  }

  public Long getMemberIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public Integer getEndResultInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("endResult");
  }

  public Timestamp getCompleteTimeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("completeTime");
  }

  /** The description of the RFQ in a language. */
  public RFQDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    RFQDescriptionAccessBean description = new RFQDescriptionAccessBean();
    // Reads this RFQ's own reference number first, so this RFQ must be resolvable before a
    // description can be keyed.
    description.setInitKey_referenceNumber(getReferenceNumberInEJBType());
    description.setInitKey_languageId(languageId);
    // No lookup happens in this method: for reference number 10001 and language 1 the returned
    // bean only holds the key parts (10001, 1), and the RFQDescriptionHome finder uses them later
    // in that bean's instantiateEJB.
    return description;
  }
}

/*
 * Client-side handle on one member-auction relation, whose identity is auctionId, memberId and
 * relationType taken together. A new relation is made by the three-argument constructor. An
 * existing one is bound lazily once all three initKey fields are set, and the finder by auction
 * and type returns matches as further access beans. Only getters exist for the fields, since all
 * three form the key.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the MemberAuctionRelation entity bean: an auction in a collection of a member, by relation type ("GA" the member's gallery, "VR" the member has viewed the auction's rules).
 */
public class MemberAuctionRelationAccessBean extends AbstractEntityAccessBean
{

  /** The key field auctionId, used to find the entity while none is held. */
  protected Long initKey_auctionId;

  /** The key field memberId, used to find the entity while none is held. */
  protected Long initKey_memberId;

  /** The key field relationType, used to find the entity while none is held. */
  protected String initKey_relationType;

  static final long serialVersionUID = 1L;

  public MemberAuctionRelationAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public MemberAuctionRelationAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new entity.
   */
  public MemberAuctionRelationAccessBean(Long auctionId, Long memberId, String relationType)
    throws NamingException, CreateException, RemoteException, FinderException
  {
    // All three key parts go to the home's create, and the returned remote reference is kept, so
    // later calls need no finder.
    ejbRef = ejbHome().create(auctionId, memberId, relationType);
  }

  public void setInitKey_auctionId(Long newValue) {
    this.initKey_auctionId = newValue;
  }

  public void setInitKey_auctionId(String newValue) {
    this.initKey_auctionId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_memberId(Long newValue) {
    this.initKey_memberId = newValue;
  }

  public void setInitKey_memberId(String newValue) {
    this.initKey_memberId = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_relationType(String newValue) {
    // relationType is already a String, so unlike the two Long parts it has no converting
    // overload.
    this.initKey_relationType = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/negotiation/objects/MemberAuctionRelationHome";
  }

  private MemberAuctionRelationHome ejbHome() throws RemoteException, NamingException {
    return (MemberAuctionRelationHome) PortableRemoteObject.narrow(getHome(), MemberAuctionRelationHome.class);
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Any initKey part left unset is passed as null inside the key, so all three setters must be
    // called before the first bind.
    ejbRef = ejbHome().findByPrimaryKey(new MemberAuctionRelationKey(initKey_auctionId, initKey_memberId, initKey_relationType));
  }

  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // A null key or a finder failure gives false without an exception; remote and naming errors
      // still propagate.
      MemberAuctionRelationKey pKey = (MemberAuctionRelationKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public Enumeration findByAuctionIdAndType(Long auctionId, String relationType, SortingAttribute sort)
    throws RemoteException, FinderException, NamingException
  {
    // auctionId, relationType and sort are passed to the home as given, and each remote match
    // becomes its own access bean.
    return createAccessBeans(ejbHome().findByAuctionIdAndType(auctionId, relationType, sort));
  }

  public Long getAuctionIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read-only: auctionId, memberId and relationType make up the key, so none of them has a
    // setter here.
    return (Long) __getCache("auctionId");
  }

  public Long getMemberIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("memberId");
  }

  public String getRelationType() throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("relationType");
  }
}

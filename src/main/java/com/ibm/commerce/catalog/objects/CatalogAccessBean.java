/*
 * Lets callers create, find and read a catalog, and reach what hangs off it: descriptions per
 * language, top catalog groups, and the stores that hold it. The bean binds from an init key, a
 * wrapped remote object, a create call through CatalogHome, or a finder. Most helpers first read
 * this catalog's reference number from the cache and pass it to another access bean, so they
 * depend on this bean holding an existing catalog.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Catalog EJB: a catalog (CATALOG) with its identifier, owner,
 * descriptions and top catalog level, and the stores that use it (STORECAT).
 */
public class CatalogAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  /**
   * Creates a new catalog of the identifier, owned by the member.
   */
  public CatalogAccessBean(Long memberId, String identifier)
    throws RemoteException, CreateException, NamingException
  {
    // Creates the row at once through the home. The reference number is assigned by
    // CatalogBean.ejbCreate, not supplied by the caller.
    ejbRef = ejbHome().create(memberId, identifier);
  }


  /**
   * Converts the text with WCSStringConverter.StringToLong before storing it as the init key.
   */
  public void setInitKey_catalogReferenceNumber(String newValue) {
    this.initKey_catalogReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogReferenceNumber(Long newValue) {
    this.initKey_catalogReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogHome";
  }

  private CatalogHome ejbHome() throws RemoteException, NamingException {
    return (CatalogHome) PortableRemoteObject.narrow(getHome(), CatalogHome.class);
  }

  /**
   * Single-field key. A null reference number is passed through unchecked.
   */
  protected CatalogKey keyFromFields(Long catalogReferenceNumber) {
    CatalogKey primaryKey = new CatalogKey();
    primaryKey.catalogReferenceNumber = catalogReferenceNumber;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // A FinderException, for example when no catalog has the init key, goes to the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogReferenceNumber));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      // A null held key means no lookup is made and the method returns false; a FinderException is
      // swallowed and also gives false.
      CatalogKey pKey = (CatalogKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public CatalogAccessBean findByKeyAndStore(Long catalogId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // The cast to one access bean relies on createAccessBeans getting a single remote object from
    // this finder.
    return (CatalogAccessBean) createAccessBeans(ejbHome().findByKeyAndStore(catalogId, storeId));
  }

  public CatalogAccessBean findByCatalogIdentifierAndStore(String identifier, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return (CatalogAccessBean) createAccessBeans(ejbHome().findByCatalogIdentifierAndStore(identifier, storeId));
  }

  public Enumeration findByStoreId(Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Returns every catalog found for the store, each wrapped as an access bean.
    return createAccessBeans(ejbHome().findByStoreId(storeId));
  }

  /** The description of the catalog in the language (CATALOGDSC). */
  public CatalogDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogDescriptionAccessBean abDescription = new CatalogDescriptionAccessBean();
    // Keys the description by this catalog's reference number and the given language. The
    // two-argument getDescription relies on a missing row surfacing from instantiateEntity as
    // ObjectNotFoundException.
    abDescription.setInitKey_catalogReferenceNumber(getCatalogReferenceNumberInEJBType());
    abDescription.setInitKey_language_id(languageId);
    abDescription.instantiateEntity();
    return abDescription;
  }

  /** The top catalog groups of the catalog that the store holds, in display order. */
  public CatalogGroupAccessBean[] getCatalogGroupsByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Both group lookups copy the finder's Enumeration into a fixed array with toArray, which is
    // empty when no groups match.
    return toArray(new CatalogGroupAccessBean().findTopGroupsByCatalogAndStore(getCatalogReferenceNumberInEJBType(), storeId));
  }

  /** The top catalog groups of the catalog, in display order. */
  public CatalogGroupAccessBean[] getCatalogGroups()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return toArray(new CatalogGroupAccessBean().findTopGroupsByCatalog(getCatalogReferenceNumberInEJBType()));
  }

  /**
   * The top catalog groups of the catalog that the store holds and that the product sets of the
   * trading agreements entitle (CatalogGroupAccessBean.isEntitledByProductSets).
   */
  public CatalogGroupAccessBean[] getEntitledCatalogGroupsByStore(Integer storeId, Vector[] inclusionProductSets,
      Vector[] exclusionProductSets)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogGroupAccessBean[] groups = getCatalogGroupsByStore(storeId);
    Vector entitled = new Vector();
    for (int g = 0; g < groups.length; g++) {
      // Keeps each of the store's groups for which isEntitledByProductSets says yes, given this
      // catalog's number as a String, the group's number and the inclusion product sets. Kept
      // groups stay in the order getCatalogGroupsByStore gave them.
      if (CatalogGroupAccessBean.isEntitledByProductSets(getCatalogReferenceNumber(),
          groups[g].getCatalogGroupReferenceNumberInEJBType(), inclusionProductSets)) {
        entitled.addElement(groups[g]);
      }
    }
    CatalogGroupAccessBean[] result = new CatalogGroupAccessBean[entitled.size()];
    entitled.copyInto(result);
    return result;
  }

  /**
   * Drains the Enumeration into a Vector first, because its size is not known until the end, then
   * copies the elements into an array in enumeration order.
   */
  private static CatalogGroupAccessBean[] toArray(Enumeration e) {
    Vector groups = new Vector();
    while (e.hasMoreElements()) {
      groups.addElement(e.nextElement());
    }
    CatalogGroupAccessBean[] result = new CatalogGroupAccessBean[groups.size()];
    groups.copyInto(result);
    return result;
  }

  /**
   * The description of the catalog in the language; when there is none in that language, the one
   * in the store's default language.
   */
  public CatalogDescriptionAccessBean getDescription(Integer languageId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    try {
      return getDescription(languageId);
    }
    catch (ObjectNotFoundException e) {
      // The store's language is looked up only after the first lookup fails, so a description in
      // the requested language costs one finder call.
      StoreAccessBean abStore = new StoreAccessBean();
      abStore.setInitKey_storeEntityId(storeId);
      Integer storeLanguageId = abStore.getLanguageIdInEJBType();
      // Rethrows the first failure when the store has no language or has the language just tried,
      // so an identical second lookup is never made. For example, languageId 2 with store language
      // 2 rethrows, while store language 1 retries with 1.
      if (storeLanguageId == null || storeLanguageId.equals(languageId)) {
        throw e;
      }
      // A failure of this second lookup propagates unchanged, as there is no further fallback.
      return getDescription(storeLanguageId);
    }
  }

  /** The owner of a catalog is the member it belongs to. */
  public Long getOwner()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getMemberIdInEJBType();
  }

  public String getCatalogReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogReferenceNumberInEJBType());
  }

  public Long getCatalogReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("catalogReferenceNumber");
  }

  public Long getCatalogReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogReferenceNumberInEJBType();
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getMemberIdInEJBType());
  }

  public Long getMemberIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Cast to Long to match CatalogBean.memberId. setMemberId caches a converted Long under the
    // same key.
    return (Long) __getCache("memberId");
  }

  public Long getMemberIdInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getMemberIdInEJBType();
  }

  public String getIdentifier()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("identifier");
  }

  public void setDescriptions(String newValue) {
    // Cached as given, with no conversion, under the name that CatalogBean._copyToEJB reads.
    __setCache("descriptions", newValue);
  }

  public void setTPCLevel(Integer newValue) {
    __setCache("TPCLevel", newValue);
  }

  /** The catalog of the member with the identifier. */
  public CatalogAccessBean findByMemberIdAndCatalogIdentifier(Long memberId, String identifier)
    throws RemoteException, FinderException, NamingException
  {
    return (CatalogAccessBean) createAccessBeans(ejbHome().findByMemberIdAndCatalogIdentifier(memberId, identifier));
  }

  /** Sets the owner of the catalog, kept in the access bean until it is committed. */
  public void setMemberId(String newValue) {
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  /** Whether the store, or a store whose catalog assets it uses, holds the catalog (STORECAT). */
  public boolean isCatalogInStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException, java.sql.SQLException
  {
    Integer[] storePath = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(storeId, "com.ibm.commerce.catalog");
    // When the path is null or empty, only the store itself is checked, so a store with no path
    // still matches its own STORECAT row.
    if (storePath == null || storePath.length == 0) {
      storePath = new Integer[] { storeId };
    }
    // Fetches every store that holds this catalog and matches them against the path in memory. The
    // catalog id is passed as a bound parameter.
    Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
        "SELECT STOREENT_ID FROM STORECAT WHERE CATALOG_ID = ?", new Object[] { getCatalogReferenceNumberInEJBType() });
    for (int i = 0; i < rows.size(); i++) {
      // Each row is a Vector of columns, and column 0 is STOREENT_ID. It is parsed through its
      // string form so it compares as an Integer with the path entries.
      Integer holder = Integer.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString());
      for (int s = 0; s < storePath.length; s++) {
        // Returns at the first match. For example, a path {10, 1} with STORECAT rows for stores 1
        // and 20 matches on store 1 and returns true.
        if (storePath[s].equals(holder)) {
          return true;
        }
      }
    }
    return false;
  }
}

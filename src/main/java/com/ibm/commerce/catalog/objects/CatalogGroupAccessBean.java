/*
 * Gives callers a local handle on one CATGROUP catalog group, bound either from a remote object or
 * through the initKey_ reference number that instantiateEJB looks up via CatalogGroupHome. Field
 * getters read a cache filled from the bean. Navigation methods take this group's ID from that
 * cache, run finders on other access beans and drain each Enumeration into an array that keeps the
 * finder's order. Entitlement variants filter those arrays by the product sets of trading
 * agreements, and two methods query STORECGRP, DISPCGPREL and MBRGRPMBR directly through
 * ServerJDBCHelperAccessBean to find store membership and the display page.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying CatalogGroup EJB: a catalog group (CATGROUP) with its identifier and
 * owner, its descriptions by language (CATGRPDESC) and its parents in a catalog (CATGRPREL).
 */
public class CatalogGroupAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * the setInitKey_ methods are called.
   */
  protected Long initKey_catalogGroupReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  public CatalogGroupAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogGroupAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }


  /**
   * The String overload converts through WCSStringConverter.StringToLong; the Long overload stores
   * its value as given.
   */
  public void setInitKey_catalogGroupReferenceNumber(String newValue) {
    this.initKey_catalogGroupReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogGroupReferenceNumber(Long newValue) {
    this.initKey_catalogGroupReferenceNumber = newValue;
  }

  /**
   * JNDI name of CatalogGroupHome that this access bean supplies to its base class.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogGroupHome";
  }

  private CatalogGroupHome ejbHome() throws RemoteException, NamingException {
    // Narrowed rather than cast, since a remote home reached over RMI-IIOP may be a stub that a
    // plain cast rejects.
    return (CatalogGroupHome) PortableRemoteObject.narrow(getHome(), CatalogGroupHome.class);
  }

  protected CatalogGroupKey keyFromFields(Long catalogGroupReferenceNumber) {
    CatalogGroupKey primaryKey = new CatalogGroupKey();
    primaryKey.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // initKey_catalogGroupReferenceNumber must be set first; when no row matches, the finder's
    // FinderException reaches the caller.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogGroupReferenceNumber));
  }

  /**
   * Binds using the key kept from the last copy; returns false, without throwing, when there is no
   * key or the finder finds no row.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    // A bean that is already bound counts as found, with no lookup.
    if (ejbRef != null) { return true; }
    boolean _primaryKeyFound = false;
    try {
      CatalogGroupKey pKey = (CatalogGroupKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        // Reached only when the finder returns; a FinderException goes to the empty catch below,
        // and the method answers false.
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public CatalogGroupAccessBean findByKeyAndStore(Long catalogGroupId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // The home returns one remote object here, and the result of createAccessBeans is cast to a
    // single access bean.
    return (CatalogGroupAccessBean) createAccessBeans(ejbHome().findByKeyAndStore(catalogGroupId, storeId));
  }

  public CatalogGroupAccessBean findByMemberIdAndIdentifier(Long memberId, String identifier)
    throws RemoteException, FinderException, NamingException
  {
    return (CatalogGroupAccessBean) createAccessBeans(ejbHome().findByMemberIdAndIdentifier(memberId, identifier));
  }

  public Enumeration findByIdentifierAndStore(String identifier, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByIdentifierAndStore(identifier, storeId));
  }

  public Enumeration findByChildGroupId(Long catalogId, Long childCatalogGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // Finds the groups whose child in the catalog is the given group; getParentCatalogGroups uses
    // it to walk upward.
    return createAccessBeans(ejbHome().findByChildGroupId(catalogId, childCatalogGroupId));
  }

  public Enumeration findByParentGroupIdAndStore(Long catalogId, Long parentCatalogGroupId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByParentGroupIdAndStore(catalogId, parentCatalogGroupId, storeId));
  }

  public Enumeration findTopGroupsByCatalogAndStore(Long catalogId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Works like findTopGroupsByCatalog below, but keeps only the groups the store holds.
    return createAccessBeans(ejbHome().findTopGroupsByCatalogAndStore(catalogId, storeId));
  }

  public Enumeration findTopGroupsByCatalog(Long catalogId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findTopGroupsByCatalog(catalogId));
  }

  /** The description of the catalog group in the language. */
  public CatalogGroupDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogGroupDescriptionAccessBean abDescription = new CatalogGroupDescriptionAccessBean();
    // The group ID comes from the cache, so this bean must be bound; both key parts are set before
    // instantiateEntity does the lookup.
    abDescription.setInitKey_catalogGroupReferenceNumber(getCatalogGroupReferenceNumberInEJBType());
    abDescription.setInitKey_language_id(languageId);
    abDescription.instantiateEntity();
    return abDescription;
  }

  /**
   * The description of the catalog group in the language; when there is none in that language,
   * the one in the store's default language.
   */
  public CatalogGroupDescriptionAccessBean getDescription(Integer languageId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    try {
      // Example: asking for language -2 in a store whose language is -1 first tries -2, and if
      // that description is missing it retries with -1. When the store's language is null or is -2
      // itself, the first ObjectNotFoundException is rethrown instead of repeating a lookup that
      // has just failed.
      return getDescription(languageId);
    }
    catch (ObjectNotFoundException e) {
      StoreAccessBean abStore = new StoreAccessBean();
      abStore.setInitKey_storeEntityId(storeId);
      // Reading the store's language binds the store bean, and any exception it throws leaves this
      // catch block unchanged.
      Integer storeLanguageId = abStore.getLanguageIdInEJBType();
      if (storeLanguageId == null || storeLanguageId.equals(languageId)) {
        throw e;
      }
      // A second ObjectNotFoundException from this retry is not caught, so the caller sees it.
      return getDescription(storeLanguageId);
    }
  }

  /**
   * The catalog groups that hold this catalog group in the catalog (CATGRPREL); an empty array
   * for a top catalog group.
   */
  public CatalogGroupAccessBean[] getParentCatalogGroups(Long catalogId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    List<CatalogGroupAccessBean> parents = new ArrayList<CatalogGroupAccessBean>();
    // Looks this group up as the child, so each result is one of its parents in the given catalog.
    Enumeration e = findByChildGroupId(catalogId, getCatalogGroupReferenceNumberInEJBType());
    while (e.hasMoreElements()) {
      parents.add((CatalogGroupAccessBean) e.nextElement());
    }
    return parents.toArray(new CatalogGroupAccessBean[parents.size()]);
  }

  /** The catalog groups under this catalog group in the catalog that the store holds. */
  public CatalogGroupAccessBean[] getSubCatalogGroupsByStore(Long catalogId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    List<CatalogGroupAccessBean> children = new ArrayList<CatalogGroupAccessBean>();
    // Same pattern in the other direction: this group is the parent, and the store limits which
    // children count.
    Enumeration e = findByParentGroupIdAndStore(catalogId, getCatalogGroupReferenceNumberInEJBType(), storeId);
    while (e.hasMoreElements()) {
      children.add((CatalogGroupAccessBean) e.nextElement());
    }
    return children.toArray(new CatalogGroupAccessBean[children.size()]);
  }

  /** The catalog entries of this catalog group in the catalog that the store sells, in display order. */
  public CatalogEntryAccessBean[] getCatalogEntriesByStore(Long catalogId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    List<CatalogEntryAccessBean> entries = new ArrayList<CatalogEntryAccessBean>();
    // A fresh, unbound CatalogEntryAccessBean serves only to reach the finder; the array keeps the
    // finder's display order.
    Enumeration e = new CatalogEntryAccessBean().findByCatalogGroupAndCatalogAndStore(getCatalogGroupReferenceNumberInEJBType(), catalogId, storeId);
    while (e.hasMoreElements()) {
      entries.add((CatalogEntryAccessBean) e.nextElement());
    }
    return entries.toArray(new CatalogEntryAccessBean[entries.size()]);
  }

  public Timestamp getLastUpdateInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Only the Timestamp form exists; setLastUpdate below writes the same lastUpdate entry.
    return (Timestamp) __getCache("lastUpdate");
  }

  /** The owner of a catalog group is the member it belongs to. */
  public Long getOwner()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Returns the same value as getMemberIdInEJBType, read from the memberId cache entry.
    return getMemberIdInEJBType();
  }

  public String getCatalogGroupReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getCatalogGroupReferenceNumberInEJBType());
  }

  public Long getCatalogGroupReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Most navigation methods in this class key their lookups on this cached value.
    return (Long) __getCache("catalogGroupReferenceNumber");
  }

  public Long getCatalogGroupReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogGroupReferenceNumberInEJBType();
  }

  public String getMemberId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString(getMemberIdInEJBType());
  }

  public Long getMemberIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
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
    // Together with getMemberIdInEJBType, this is the pair that findByMemberIdAndIdentifier looks
    // up by.
    return (String) __getCache("identifier");
  }

  public String getMarkForDelete()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString(getMarkForDeleteInEJBType());
  }

  public Integer getMarkForDeleteInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("markForDelete");
  }

  public Integer getMarkForDeleteInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getMarkForDeleteInEJBType();
  }

  public void setMarkForDelete(String newValue) {
    // Caches the Integer that StringToInteger returns, so getMarkForDeleteInEJBType reads an
    // Integer back.
    __setCache("markForDelete", WCSStringConverter.StringToInteger(newValue));
  }

  // Setters of the catalog group's fields, kept in the access bean until it is committed; the
  // product center's preview beans (121) fill groups that are not in the database with them.

  public void setMemberId(String newValue) {
    // Converted to Long before caching, to match the Long that getMemberIdInEJBType casts to.
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public void setLastUpdate(Timestamp newValue) {
    __setCache("lastUpdate", newValue);
  }

  /**
   * These are only cache writes; field1 and field2 have no getters in this class.
   */
  public void setField1(String newValue) {
    __setCache("field1", newValue);
  }

  public void setField2(String newValue) {
    __setCache("field2", newValue);
  }

  /** The attributes of the catalog group in the language (CATGRPATTR). */
  public CatalogGroupAttributeAccessBean[] getAttributes(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    List<CatalogGroupAttributeAccessBean> attributes = new ArrayList<CatalogGroupAttributeAccessBean>();
    // Keyed on this group's cached ID and the language; an unbound bean is enough to run the
    // finder.
    Enumeration e = new CatalogGroupAttributeAccessBean().findByCatalogGroupAndLanguage(getCatalogGroupReferenceNumberInEJBType(), languageId);
    while (e.hasMoreElements()) {
      attributes.add((CatalogGroupAttributeAccessBean) e.nextElement());
    }
    return attributes.toArray(new CatalogGroupAttributeAccessBean[attributes.size()]);
  }

  /** The merchandising associations of the type from this catalog group in the store, by rank. */
  private RelatedCatalogGroupAccessBean[] getCategoryAssociationsByStore(String associationType, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    List<RelatedCatalogGroupAccessBean> associations = new ArrayList<RelatedCatalogGroupAccessBean>();
    // The association type goes to the finder as given, so it must match the type values stored in
    // the rows.
    Enumeration e = new RelatedCatalogGroupAccessBean().findByCatalogGroupAndTypeAndStore(getCatalogGroupReferenceNumberInEJBType(), associationType, storeId);
    while (e.hasMoreElements()) {
      associations.add((RelatedCatalogGroupAccessBean) e.nextElement());
    }
    return associations.toArray(new RelatedCatalogGroupAccessBean[associations.size()]);
  }

  /** The accessory categories of this catalog group in the store. */
  public RelatedCatalogGroupAccessBean[] getCategoryAccessoryByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Passes the ACCESSORY type; the cross-sell and up-sell methods below differ only in the type
    // string.
    return getCategoryAssociationsByStore("ACCESSORY", storeId);
  }

  /** The cross-sell categories of this catalog group in the store. */
  public RelatedCatalogGroupAccessBean[] getCategoryCrossSellByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCategoryAssociationsByStore("X-SELL", storeId);
  }

  /** The up-sell categories of this catalog group in the store. */
  public RelatedCatalogGroupAccessBean[] getCategoryUpSellByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCategoryAssociationsByStore("UPSELL", storeId);
  }

  /** The number of catalog groups under this catalog group in the catalog that the store holds. */
  public Integer getNumSubCatGroupsByStore(Long catalogId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Builds the whole child array just to count it, so it costs the same lookups as
    // getSubCatalogGroupsByStore; three children give 3.
    return Integer.valueOf(getSubCatalogGroupsByStore(catalogId, storeId).length);
  }

  /**
   * The catalog groups under this catalog group in the catalog that the store holds and that the
   * product sets of the trading agreements entitle (isEntitledByProductSets).
   */
  public CatalogGroupAccessBean[] getEntitledSubCatalogGroupsByStore(Long catalogId, Integer storeId,
      Vector[] inclusionProductSets, Vector[] exclusionProductSets)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogGroupAccessBean[] children = getSubCatalogGroupsByStore(catalogId, storeId);
    List<CatalogGroupAccessBean> entitled = new ArrayList<CatalogGroupAccessBean>();
    for (int i = 0; i < children.length; i++) {
      // catalogId must be non-null, since toString is called on it; its string form is what
      // isEntitledByProductSets compares with each relation's catalog ID.
      if (isEntitledByProductSets(catalogId.toString(), children[i].getCatalogGroupReferenceNumberInEJBType(), inclusionProductSets)) {
        entitled.add(children[i]);
      }
    }
    return entitled.toArray(new CatalogGroupAccessBean[entitled.size()]);
  }

  /**
   * The catalog entries of this catalog group in the catalog that the store sells and that the
   * product sets of the trading agreements entitle, in display order.
   */
  public CatalogEntryAccessBean[] getCatalogEntriesByStore(Long catalogId, Integer storeId,
      Vector[] inclusionProductSets, Vector[] exclusionProductSets)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogEntryAccessBean[] entries = getCatalogEntriesByStore(catalogId, storeId);
    List<CatalogEntryAccessBean> entitled = new ArrayList<CatalogEntryAccessBean>();
    for (int i = 0; i < entries.length; i++) {
      // Checks each entry with CatalogEntryAccessBean.isEntitledByProductSets, using both the
      // inclusion and the exclusion sets; kept entries stay in display order.
      if (CatalogEntryAccessBean.isEntitledByProductSets(entries[i].getCatalogEntryReferenceNumberInEJBType(),
          inclusionProductSets, exclusionProductSets)) {
        entitled.add(entries[i]);
      }
    }
    return entitled.toArray(new CatalogEntryAccessBean[entitled.size()]);
  }

  /**
   * Whether the product sets of the trading agreements entitle a catalog group of the catalog:
   * under one agreement (index i), when the agreement includes every product set (no inclusion
   * list) or one of the product sets of the group in the catalog (CATGRPPS). Exclusion product
   * sets exclude catalog entries, not groups.
   */
  static boolean isEntitledByProductSets(String catalogId, Long catalogGroupId, Vector[] inclusionProductSets)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector productSets = new Vector();
    Enumeration e = new CatalogGroupProductSetRelAccessBean().findByCatGroupId(catalogGroupId);
    while (e.hasMoreElements()) {
      CatalogGroupProductSetRelAccessBean abRel = (CatalogGroupProductSetRelAccessBean) e.nextElement();
      // Keeps only the relations whose catalog ID equals catalogId as a string, skipping those of
      // other catalogs, so catalogId must be non-null.
      if (catalogId.equals(abRel.getCatalogId())) {
        productSets.addElement(abRel.getProductSetId());
      }
    }
    // Example: the group's sets in the catalog are 5 and 7, and inclusionProductSets is [[3], [" 7
    // "]]. Agreement 0 has no match; agreement 1's " 7 " trims to 7 and matches, so the result is
    // true. A null or zero-length array runs no loop and gives false.
    for (int i = 0; inclusionProductSets != null && i < inclusionProductSets.length; i++) {
      Vector inclusion = inclusionProductSets[i];
      // A null or empty Vector is an agreement with no inclusion list, so it entitles the group at
      // once, before any later agreement is checked.
      if (inclusion == null || inclusion.isEmpty()) {
        return true;
      }
      for (int j = 0; j < inclusion.size(); j++) {
        // contains uses equals against the trimmed string, so a match needs getProductSetId to
        // return that same string.
        if (productSets.contains(inclusion.get(j).toString().trim())) {
          return true;
        }
      }
    }
    return false;
  }

  /** The catalog groups of the member with the identifier (the one that findByMemberIdAndIdentifier finds). */
  public Enumeration findByMemberIdAndCategoryId(Long memberId, String identifier)
    throws RemoteException, FinderException, NamingException
  {
    Vector groups = new Vector();
    // The single finder's exception propagates, so callers get either one element or an exception,
    // never an empty enumeration.
    groups.addElement(findByMemberIdAndIdentifier(memberId, identifier));
    return groups.elements();
  }

  /** Whether the store, or a store whose catalog assets it uses, holds the catalog group (STORECGRP). */
  public boolean isCatalogGroupInStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException, java.sql.SQLException
  {
    // The store path lists the store and the stores whose catalog assets it uses; when the path is
    // null or empty, only the store itself is checked.
    Integer[] storePath = com.ibm.commerce.common.helpers.StoreUtil.getStorePath(storeId, "com.ibm.commerce.catalog");
    if (storePath == null || storePath.length == 0) {
      storePath = new Integer[] { storeId };
    }
    Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
        "SELECT STOREENT_ID FROM STORECGRP WHERE CATGROUP_ID = ?", new Object[] { getCatalogGroupReferenceNumberInEJBType() });
    for (int i = 0; i < rows.size(); i++) {
      // The store ID goes through toString into an Integer so that it can equal the path's Integer
      // values; Integer.equals is false for any Long or BigDecimal.
      Integer holder = Integer.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString());
      for (int s = 0; s < storePath.length; s++) {
        // Example: a path of [10101, 10001] with a STORECGRP row for 10001 gives true at the
        // second path element.
        if (storePath[s].equals(holder)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The display pages of the catalog group that apply: the store's or every store's (0), for every device type and language or the given one. */
  private static final String SQL_DISPLAY_PAGES = "SELECT PAGENAME, MBRGRP_ID FROM DISPCGPREL WHERE CATGROUP_ID = ?"
      + " AND (STOREENT_ID = ? OR STOREENT_ID = 0) AND (DEVICETYPE_ID IS NULL OR DEVICETYPE_ID = ?)"
      + " AND (LANGUAGE_ID IS NULL OR LANGUAGE_ID = ?) ORDER BY STOREENT_ID DESC, RANK";

  /**
   * The display page (template) of the catalog group for the user: the first by store (the store's own before
   * every store's) and rank of the pages (DISPCGPREL) for the device type and language whose member group is
   * everyone (0) or a group the user belongs to (MBRGRPMBR).
   *
   * @return the page name, or null when no page applies
   */
  public String getTemplateFileName(Long userId, com.ibm.commerce.user.objects.UserAccessBean user, Integer storeId,
      String deviceType, Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException, java.sql.SQLException
  {
    com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean helper = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean();
    // deviceType must be a numeric string, because Integer.valueOf throws NumberFormatException
    // otherwise. A null deviceType or languageId is bound as NULL, and since DEVICETYPE_ID = NULL
    // is never true in SQL, only rows with a null column then match that part of the query.
    Vector pages = helper.executeParameterizedQuery(SQL_DISPLAY_PAGES, new Object[] { getCatalogGroupReferenceNumberInEJBType(),
        storeId, deviceType == null ? null : Integer.valueOf(deviceType), languageId });
    // Without a user ID the group list is empty, so only pages for everyone (member group 0) can
    // apply.
    Vector groups = userId == null ? new Vector() : helper.executeParameterizedQuery(
        "SELECT MBRGRP_ID FROM MBRGRPMBR WHERE MEMBER_ID = ?", new Object[] { userId });
    // Rows arrive ordered by STOREENT_ID descending, then by RANK: for a positive store ID such as
    // 10101, its page of rank 2 comes before an every-store page of rank 1.
    for (int i = 0; i < pages.size(); i++) {
      Vector page = (Vector) pages.elementAt(i);
      // A null member group counts as 0, so such a page applies to every user.
      long memberGroup = page.elementAt(1) == null ? 0L : Long.parseLong(page.elementAt(1).toString());
      boolean applies = memberGroup == 0L;
      // Stops at the first of the user's groups that matches the page's member group.
      for (int g = 0; !applies && g < groups.size(); g++) {
        applies = Long.parseLong(((Vector) groups.elementAt(g)).elementAt(0).toString()) == memberGroup;
      }
      if (applies) {
        return (String) page.elementAt(0);
      }
    }
    return null;
  }
}

/*
 * Client-side proxy for one catalog entry, plus queries that reach beyond the entry itself. Plain
 * getters read the cached copy of the bean's fields, and setters write to that cache. When nothing
 * is bound, instantiateEJB finds the remote object from the init key, so
 * setInitKey_catalogEntryReferenceNumber must come before the first getter. Finder wrappers turn
 * home results into access beans. Helper methods build other access beans (prices, descriptions,
 * attribute values, merchandising associations) from this entry's id, check entitlement by product
 * sets through direct JDBC on PRSETCEREL, check store membership along the store path, and pick
 * the display template from DISPENTREL.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying CatalogEntry EJB: a catalog entry (CATENTRY) with its part number,
 * manufacturer, type and flags, its descriptions by language (CATENTDESC) and the stores that sell
 * it (STORECENT).
 */
public class CatalogEntryAccessBean extends AbstractEntityAccessBean
{

  /**
   * Key used only by instantiateEJB when no EJB reference is held yet; it stays null until
   * setInitKey_catalogEntryReferenceNumber is called.
   */
  protected Long initKey_catalogEntryReferenceNumber;
  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Relationship type passed to StoreUtil.getStorePath to get the stores whose catalog assets a
   * store uses.
   */
  private static final String STORE_RELATIONSHIP_TYPE_CATALOG = "com.ibm.commerce.catalog";

  /**
   * Returns a row only when the entry-store pair exists in STORECENT; isCatalogEntryInStore binds
   * it once for each store on the path.
   */
  private static final String SQL_CATALOG_ENTRY_IN_STORE =
        "SELECT CATENTRY_ID FROM STORECENT WHERE CATENTRY_ID = ? AND STOREENT_ID = ?";

  public CatalogEntryAccessBean() {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public CatalogEntryAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  public void setInitKey_catalogEntryReferenceNumber(String newValue) {
    this.initKey_catalogEntryReferenceNumber = WCSStringConverter.StringToLong(newValue);
  }

  public void setInitKey_catalogEntryReferenceNumber(Long newValue) {
    this.initKey_catalogEntryReferenceNumber = newValue;
  }

  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/catalog/objects/CatalogEntryHome";
  }

  /**
   * Narrowing turns the looked-up home into the typed home that the finders below need.
   */
  private CatalogEntryHome ejbHome() throws RemoteException, NamingException {
    return (CatalogEntryHome) PortableRemoteObject.narrow(getHome(), CatalogEntryHome.class);
  }

  /**
   * The key has one field, the entry reference number; a null value passes through unchanged.
   */
  protected CatalogEntryKey keyFromFields(Long catalogEntryReferenceNumber) {
    CatalogEntryKey primaryKey = new CatalogEntryKey();
    primaryKey.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
    return primaryKey;
  }

  protected void instantiateEJB()
          throws RemoteException, FinderException, NamingException
  {
    // Already bound, so no second finder call is made.
    if (ejbRef != null) { return; }
    // Uses the single init key; if it was never set, the finder gets a key holding null.
    ejbRef = ejbHome().findByPrimaryKey(keyFromFields(initKey_catalogEntryReferenceNumber));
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
      // The key comes from the last copy of the bean's fields, so it is null before any copy has
      // been made.
      CatalogEntryKey pKey = (CatalogEntryKey) __getKey();
      if (pKey != null) {
        // _primaryKeyFound is set only after the finder returns, so a FinderException leaves it
        // false.
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  public CatalogEntryAccessBean findByMemberIdAndSKUNumber(Long memberId, String partNumber)
    throws RemoteException, FinderException, NamingException
  {
    // The finder returns one remote object, and createAccessBeans wraps it in an access bean of
    // this class, which is why the cast holds.
    return (CatalogEntryAccessBean) createAccessBeans(ejbHome().findByMemberIdAndSKUNumber(memberId, partNumber));
  }

  public CatalogEntryAccessBean findByKeyAndStore(Long catalogEntryId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Wraps a single result in the same way as findByMemberIdAndSKUNumber, limited to the given
    // store.
    return (CatalogEntryAccessBean) createAccessBeans(ejbHome().findByKeyAndStore(catalogEntryId, storeId));
  }

  public Enumeration findBySKUNumberAndStore(String partNumber, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Multi-result finders return an Enumeration of remote objects, which createAccessBeans turns
    // into an Enumeration of access beans.
    return createAccessBeans(ejbHome().findBySKUNumberAndStore(partNumber, storeId));
  }

  public Enumeration findByPartNumbersAndStore(String[] partNumbers, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // Passes the whole part-number array to one home finder call.
    return createAccessBeans(ejbHome().findByPartNumbersAndStore(partNumbers, storeId));
  }

  public Enumeration findByCatalogEntryIds(Long[] catalogEntryIds)
    throws RemoteException, FinderException, NamingException
  {
    // Looks up several entries by id in one home call; each result is wrapped as an access bean.
    return createAccessBeans(ejbHome().findByCatalogEntryIds(catalogEntryIds));
  }

  public Enumeration findByChildCatalogEntry(Long childCatalogEntryId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByChildCatalogEntry(childCatalogEntryId));
  }

  public Enumeration findEntitledCatalogEntryByCatalogAndGroupAndStore(Long catalogId, Long catalogGroupId,
      Long[] inclusionProductSets, Long[] exclusionProductSets, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    // The product sets here are plain id arrays, unlike the per-agreement Vector arrays used by
    // findValidCatalogEntryByEntitlement.
    return createAccessBeans(ejbHome().findEntitledCatalogEntryByCatalogAndGroupAndStore(
        catalogId, catalogGroupId, inclusionProductSets, exclusionProductSets, storeId));
  }

  /** The catalog entry when the product sets entitle it; ObjectNotFoundException otherwise. */
  public CatalogEntryAccessBean findValidCatalogEntryByEntitlement(Long catalogEntryId,
      Vector[] inclusionProductSets, Vector[] exclusionProductSets)
    throws RemoteException, FinderException, NamingException
  {
    // Wraps a single result as findByMemberIdAndSKUNumber does, so the cast holds.
    return (CatalogEntryAccessBean) createAccessBeans(ejbHome().findValidCatalogEntryByEntitlement(
        catalogEntryId, inclusionProductSets, exclusionProductSets));
  }

  /** The catalog entries of the catalog group in the catalog that the store sells, in display order. */
  public Enumeration findByCatalogGroupAndCatalogAndStore(Long catalogGroupId, Long catalogId, Integer storeId)
    throws RemoteException, FinderException, NamingException
  {
    return createAccessBeans(ejbHome().findByCatalogGroupAndCatalogAndStore(catalogGroupId, catalogId, storeId));
  }

  /** The values of the attributes of the catalog entry in the language. */
  public AttributeValueAccessBean[] getAttributeValues(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector values = new Vector();
    // Keyed by this entry's cached id; each element is already an AttributeValueAccessBean.
    Enumeration e = new AttributeValueAccessBean().findByCatalogEntryAndLanguage(getCatalogEntryReferenceNumberInEJBType(), languageId);
    while (e.hasMoreElements()) {
      values.addElement(e.nextElement());
    }
    // Drains the enumeration into an array of exact size; when there are no values, the result is
    // a zero-length array, not null.
    AttributeValueAccessBean[] result = new AttributeValueAccessBean[values.size()];
    values.copyInto(result);
    return result;
  }

  /**
   * The merchandising associations of the given type (ACCESSORY, REPLACEMENT, ...) from the
   * catalog entry in the store.
   */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesByMAssocTypeAndStore(String associationType, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Vector associations = new Vector();
    // Fetches every association from this entry in the store and filters by type here, not in SQL.
    Enumeration e = new RelatedCatalogEntryAccessBean().findByCatalogEntryAndStore(getCatalogEntryReferenceNumberInEJBType(), storeId);
    while (e.hasMoreElements()) {
      RelatedCatalogEntryAccessBean abRelated = (RelatedCatalogEntryAccessBean) e.nextElement();
      // Calling equals on the argument requires a non-null type; the match is exact and
      // case-sensitive, so "x-sell" would not match "X-SELL".
      if (associationType.equals(abRelated.getAssociationType())) {
        associations.addElement(abRelated);
      }
    }
    // Copied into an array of exact size; when nothing matches, the result is a zero-length array.
    RelatedCatalogEntryAccessBean[] result = new RelatedCatalogEntryAccessBean[associations.size()];
    associations.copyInto(result);
    return result;
  }

  /** The accessories of the catalog entry in the store. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesAccessoryByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // "ACCESSORY" must equal the stored association type exactly, because the filter compares with
    // equals.
    return getCatalogEntriesByMAssocTypeAndStore("ACCESSORY", storeId);
  }

  /** The cross-sells of the catalog entry in the store. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesCrossellByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // "X-SELL" must match the stored type exactly, hyphen included.
    return getCatalogEntriesByMAssocTypeAndStore("X-SELL", storeId);
  }

  /** The up-sells of the catalog entry in the store. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesUpSellByStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // "UPSELL" is spelled without a hyphen, unlike "X-SELL"; both must match the stored type
    // exactly.
    return getCatalogEntriesByMAssocTypeAndStore("UPSELL", storeId);
  }

  /**
   * The merchandising associations of the given type from the catalog entry in the store whose
   * target entry the product sets of the trading agreements entitle (see isEntitledByProductSets).
   */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesByMAssocTypeAndStore(String associationType,
      Vector[] inclusionProductSets, Vector[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Filters the type-matched list a second time, keeping only associations whose target entry
    // passes isEntitledByProductSets; each check runs one PRSETCEREL query.
    RelatedCatalogEntryAccessBean[] all = getCatalogEntriesByMAssocTypeAndStore(associationType, storeId);
    Vector entitled = new Vector();
    for (int i = 0; i < all.length; i++) {
      // Uses the target (to) entry's id, not this entry's.
      if (isEntitledByProductSets(all[i].getToCatalogEntryReferenceNumberInEJBType(), inclusionProductSets, exclusionProductSets)) {
        entitled.addElement(all[i]);
      }
    }
    RelatedCatalogEntryAccessBean[] result = new RelatedCatalogEntryAccessBean[entitled.size()];
    entitled.copyInto(result);
    return result;
  }

  /** The entitled accessories of the catalog entry in the store. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesAccessoryByStore(Vector[] inclusionProductSets,
      Vector[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Applies the same type filter as the store-only overload, then the entitlement filter.
    return getCatalogEntriesByMAssocTypeAndStore("ACCESSORY", inclusionProductSets, exclusionProductSets, storeId);
  }

  /** The entitled cross-sells of the catalog entry in the store. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesCrossellByStore(Vector[] inclusionProductSets,
      Vector[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntriesByMAssocTypeAndStore("X-SELL", inclusionProductSets, exclusionProductSets, storeId);
  }

  /** The entitled up-sells of the catalog entry in the store. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesUpSellByStore(Vector[] inclusionProductSets,
      Vector[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntriesByMAssocTypeAndStore("UPSELL", inclusionProductSets, exclusionProductSets, storeId);
  }

  /**
   * The merchandising associations of the given type from the catalog entry in the store whose
   * target entry the combined product sets entitle: one of the inclusion product sets (or any
   * entry, when there are none) and none of the exclusion product sets holds it.
   */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesByMAssocTypeAndStore(String associationType,
      Long[] inclusionProductSets, Long[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Wraps each Long list as a single agreement, so all inclusion sets act together and all
    // exclusion sets act together; for example, inclusion {3, 5} and exclusion null become [{3,
    // 5}] and [{}], which entitles targets in set 3 or set 5.
    return getCatalogEntriesByMAssocTypeAndStore(associationType, asOneAgreement(inclusionProductSets),
        asOneAgreement(exclusionProductSets), storeId);
  }

  /** The accessories of the catalog entry in the store that the combined product sets entitle. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesAccessoryByStore(Long[] inclusionProductSets,
      Long[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The Long arrays are merged into one agreement before filtering.
    return getCatalogEntriesByMAssocTypeAndStore("ACCESSORY", inclusionProductSets, exclusionProductSets, storeId);
  }

  /** The cross-sells of the catalog entry in the store that the combined product sets entitle. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesCrossellByStore(Long[] inclusionProductSets,
      Long[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntriesByMAssocTypeAndStore("X-SELL", inclusionProductSets, exclusionProductSets, storeId);
  }

  /** The up-sells of the catalog entry in the store that the combined product sets entitle. */
  public RelatedCatalogEntryAccessBean[] getCatalogEntriesUpSellByStore(Long[] inclusionProductSets,
      Long[] exclusionProductSets, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntriesByMAssocTypeAndStore("UPSELL", inclusionProductSets, exclusionProductSets, storeId);
  }

  /** The combined product set list as the list of a single agreement. */
  private static Vector[] asOneAgreement(Long[] productSets) {
    Vector productSetIds = new Vector();
    // A null array yields one empty agreement rather than none; for inclusion this means every
    // entry qualifies, whereas a zero-length Vector array would entitle nothing.
    for (int i = 0; productSets != null && i < productSets.length; i++) {
      productSetIds.addElement(productSets[i]);
    }
    // A one-element array, so index 0 is the only agreement that isEntitledByProductSets tests.
    return new Vector[] { productSetIds };
  }

  /** The product sets (PRSETCEREL) that hold the catalog entry. */
  private static final String SQL_PRODUCT_SETS_OF_ENTRY = "SELECT PRODUCTSET_ID FROM PRSETCEREL WHERE CATENTRY_ID = ?";

  /**
   * Whether the product sets of the trading agreements entitle the catalog entry: one agreement
   * (index i of both arrays) entitles it when its inclusion product sets are empty or one of them
   * holds the entry, and none of its exclusion product sets holds it.
   */
  static boolean isEntitledByProductSets(Long catalogEntryId, Vector[] inclusionProductSets, Vector[] exclusionProductSets)
    throws FinderException
  {
    // Product set ids of the entry, boxed as Long so that holdsAny can compare them with contains.
    Vector productSets = new Vector();
    try {
      // Reads all product sets of the entry once, then tests every agreement in memory against
      // that list.
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
        PreparedStatement statement = connection.prepareStatement(SQL_PRODUCT_SETS_OF_ENTRY);
        try {
          // A null entry id throws here, inside the try, and is rethrown as a FinderException.
          statement.setLong(1, catalogEntryId.longValue());
          ResultSet resultSet = statement.executeQuery();
          while (resultSet.next()) {
            // Long.valueOf boxes each id so that Vector.contains matches them through Long.equals.
            productSets.addElement(Long.valueOf(resultSet.getLong(1)));
          }
          resultSet.close();
        } finally {
          statement.close();
        }
      } finally {
        connection.close();
      }
    } catch (Exception e) {
      // Any JDBC or connection failure is rethrown as a FinderException that carries only the
      // message text.
      throw new FinderException(e.toString());
    }
    // Agreements are matched by index across both arrays, and a null inclusion array means there
    // are no agreements, so the result is false. Example: the entry is in sets {5, 7}; agreement 0
    // includes {3} and fails; agreement 1 includes nothing but excludes {7} and fails; agreement 2
    // includes {5} and excludes {9}, so the result is true.
    for (int i = 0; inclusionProductSets != null && i < inclusionProductSets.length; i++) {
      Vector inclusion = inclusionProductSets[i];
      // When the exclusion array is shorter than the inclusion array, the later agreements have
      // nothing excluded.
      Vector exclusion = exclusionProductSets != null && i < exclusionProductSets.length ? exclusionProductSets[i] : null;
      // A null inclusion list is treated the same as an empty one.
      if ((inclusion == null || inclusion.isEmpty() || holdsAny(inclusion, productSets)) && !holdsAny(exclusion, productSets)) {
        return true;
      }
    }
    return false;
  }

  /**
   * True when any listed id is among the entry's product sets; a null list gives false, which
   * isEntitledByProductSets relies on to mean no exclusions.
   */
  private static boolean holdsAny(Vector productSetIds, Vector productSetsOfEntry) {
    for (int i = 0; productSetIds != null && i < productSetIds.size(); i++) {
      // Elements may be Long values or numeric text; toString and trim turn both into a Long, so "
      // 42 " matches 42, while non-numeric text throws NumberFormatException.
      if (productSetsOfEntry.contains(Long.valueOf(productSetIds.get(i).toString().trim()))) {
        return true;
      }
    }
    return false;
  }

  /** The list price of the catalog entry in the currency; ObjectNotFoundException when there is none. */
  public ListPriceAccessBean getListPrice(String currency)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    ListPriceAccessBean abListPrice = new ListPriceAccessBean();
    abListPrice.setInitKey_catalogEntryReferenceNumber(getCatalogEntryReferenceNumberInEJBType());
    abListPrice.setInitKey_currency(currency);
    // instantiateEntity runs the finder now, so a missing price is reported by this call rather
    // than by a later getter.
    abListPrice.instantiateEntity();
    return abListPrice;
  }

  /** The description of the catalog entry in the language. */
  public CatalogEntryDescriptionAccessBean getDescription(Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    CatalogEntryDescriptionAccessBean abDescription = new CatalogEntryDescriptionAccessBean();
    abDescription.setInitKey_catalogEntryReferenceNumber(getCatalogEntryReferenceNumberInEJBType());
    abDescription.setInitKey_language_id(languageId);
    // Binds at once, so the ObjectNotFoundException raised here is the one the two-argument
    // getDescription catches.
    abDescription.instantiateEntity();
    return abDescription;
  }

  /**
   * The description of the catalog entry in the language; when there is none in that language,
   * the one in the store's default language.
   */
  public CatalogEntryDescriptionAccessBean getDescription(Integer languageId, Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    try {
      return getDescription(languageId);
    }
    catch (ObjectNotFoundException e) {
      StoreAccessBean abStore = new StoreAccessBean();
      // Looks up the store's default language through a store access bean keyed by storeId.
      abStore.setInitKey_storeEntityId(storeId);
      Integer storeLanguageId = abStore.getLanguageIdInEJBType();
      // Retrying makes no sense when the store has no language or its language is the one already
      // tried, so the original exception is rethrown; for example, a request for language 2 in a
      // store whose language is 1 retries with 1, but a request for language 1 does not.
      if (storeLanguageId == null || storeLanguageId.equals(languageId)) {
        throw e;
      }
      // If the store's language has no description either, that second ObjectNotFoundException
      // propagates.
      return getDescription(storeLanguageId);
    }
  }

  /** Whether the store, or a store whose catalog assets it uses, sells the catalog entry. */
  public boolean isCatalogEntryInStore(Integer storeId)
    throws RemoteException, CreateException, FinderException, NamingException, SQLException
  {
    // Read before the connection is opened, so a failing lookup leaves no connection to close.
    Long catalogEntryId = getCatalogEntryReferenceNumberInEJBType();
    // The stores on the path are checked in order; for example, the path [10, 20] queries 10 and,
    // only if 10 has no row, queries 20.
    Integer[] storePath = StoreUtil.getStorePath(storeId, STORE_RELATIONSHIP_TYPE_CATALOG);
    if (storePath == null || storePath.length == 0) {
      // With no path, only the store itself is checked.
      storePath = new Integer[] { storeId };
    }
    // The connection comes from BaseJDBCHelper's data source and is closed in the finally below on
    // every path.
    Connection connection = BaseJDBCHelper.getDataSource().getConnection();
    try {
      PreparedStatement statement = connection.prepareStatement(SQL_CATALOG_ENTRY_IN_STORE);
      try {
        // One prepared statement is reused: both parameters are rebound on each pass, and the
        // result set is closed before the next execute.
        for (int i = 0; i < storePath.length; i++) {
          statement.setLong(1, catalogEntryId.longValue());
          statement.setInt(2, storePath[i].intValue());
          ResultSet resultSet = statement.executeQuery();
          // One row is enough; the entry id is selected only to test whether the row exists.
          boolean found = resultSet.next();
          resultSet.close();
          if (found) {
            // Returning inside the try still runs both finally blocks, which close the statement
            // and the connection.
            return true;
          }
        }
      } finally {
        statement.close();
      }
    } finally {
      connection.close();
    }
    return false;
  }

  /** The display pages of the catalog entry that apply: the store's or every store's (0), for every device type and language or the given one. */
  private static final String SQL_DISPLAY_PAGES = "SELECT PAGENAME, MBRGRP_ID FROM DISPENTREL WHERE CATENTRY_ID = ?"
      + " AND (STOREENT_ID = ? OR STOREENT_ID = 0) AND (DEVICETYPE_ID IS NULL OR DEVICETYPE_ID = ?)"
      + " AND (LANGUAGE_ID IS NULL OR LANGUAGE_ID = ?) ORDER BY STOREENT_ID DESC, RANK";

  /**
   * The display page (template) of the catalog entry for the user: the first by store (the store's own before
   * every store's) and rank of the pages (DISPENTREL) for the device type and language whose member group is
   * everyone (0) or a group the user belongs to (MBRGRPMBR).
   *
   * @return the page name, or null when no page applies
   */
  public String getTemplateFileName(Long userId, com.ibm.commerce.user.objects.UserAccessBean user, Integer storeId,
      String deviceType, Integer languageId)
    throws RemoteException, CreateException, FinderException, NamingException, SQLException
  {
    // Both queries below go through this helper, which returns rows as Vectors of column values.
    com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean helper = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean();
    // deviceType arrives as text and is parsed to Integer, so a non-numeric value throws
    // NumberFormatException; a null value binds NULL, which matches only pages that have no device
    // type.
    Vector pages = helper.executeParameterizedQuery(SQL_DISPLAY_PAGES, new Object[] { getCatalogEntryReferenceNumberInEJBType(),
        storeId, deviceType == null ? null : Integer.valueOf(deviceType), languageId });
    // A null userId gives no groups, so only pages meant for everyone apply.
    Vector groups = userId == null ? new Vector() : helper.executeParameterizedQuery(
        "SELECT MBRGRP_ID FROM MBRGRPMBR WHERE MEMBER_ID = ?", new Object[] { userId });
    for (int i = 0; i < pages.size(); i++) {
      Vector page = (Vector) pages.elementAt(i);
      // A NULL member group counts as 0, the group for everyone.
      long memberGroup = page.elementAt(1) == null ? 0L : Long.parseLong(page.elementAt(1).toString());
      boolean applies = memberGroup == 0L;
      // Checks the user's groups only when the page is not already meant for everyone, and stops
      // at the first match.
      for (int g = 0; !applies && g < groups.size(); g++) {
        // Group ids are compared as longs after their text is parsed, so numeric column types of
        // any width match.
        applies = Long.parseLong(((Vector) groups.elementAt(g)).elementAt(0).toString()) == memberGroup;
      }
      if (applies) {
        // Rows arrive ordered by store descending, then by rank, so the first applicable row wins;
        // for example, with pages (A, group 12) then (B, 0) and a user in group 7, the result is
        // B.
        return (String) page.elementAt(0);
      }
    }
    return null;
  }

  public String getCatalogEntryReferenceNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the cached entry id, produced by WCSStringConverter.
    return WCSStringConverter.LongToString(getCatalogEntryReferenceNumberInEJBType());
  }

  public Long getCatalogEntryReferenceNumberInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Read from the cached copy; the name must match the bean's entry in the copy hashtable.
    return (Long) __getCache("catalogEntryReferenceNumber");
  }

  public Long getCatalogEntryReferenceNumberInEntityType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getCatalogEntryReferenceNumberInEJBType();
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

  /** The owner of a catalog entry is the member it belongs to. */
  public Long getOwner()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getMemberIdInEJBType();
  }

  public Long getItemspc_idInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("itemspc_id");
  }

  public String getBaseItemId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // Text form of the cached base item id, read without binding a BaseItem bean.
    return WCSStringConverter.LongToString((Long) __getCache("baseItemId"));
  }

  /** The base item of the catalog entry; null when the entry has none. */
  public BaseItemAccessBean getBaseItem()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Long baseItemId = (Long) __getCache("baseItemId");
    if (baseItemId == null) {
      return null;
    }
    BaseItemAccessBean abBaseItem = new BaseItemAccessBean();
    // The base item's init key setter used here takes text, which is why toString is called.
    abBaseItem.setInitKey_baseItemId(baseItemId.toString());
    // Binds at once, so a base item id with no matching row fails here with a finder exception.
    abBaseItem.instantiateEntity();
    return abBaseItem;
  }

  /** The catalog entry type: ItemBean, ProductBean, PackageBean, BundleBean, DynamicKitBean... */
  public String getType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("type");
  }

  public String getPartNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("partNumber");
  }

  public String getManufacturerPartNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("manufacturerPartNumber");
  }

  public String getManufacturerName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("manufacturerName");
  }

  /** The manufacturer part number, the same as getManufacturerPartNumber. */
  public String getMfPartNumber()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getManufacturerPartNumber();
  }

  /** The manufacturer name, the same as getManufacturerName. */
  public String getMfName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return getManufacturerName();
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

  public void setMarkForDelete(String newValue) {
    // Stored as an Integer, the type that getMarkForDeleteInEJBType casts back to.
    __setCache("markForDelete", WCSStringConverter.StringToInteger(newValue));
  }

  public String getUrl()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("url");
  }

  public String getBuyable()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("buyable"));
  }

  public String getOnSpecial()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("onSpecial"));
  }

  public String getOnAuction()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("onAuction"));
  }

  public Timestamp getEndDate()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Timestamp) __getCache("endDate");
  }

  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // field1 and field2 are cached as Integer, matching what setField1 and setField2 store.
    return WCSStringConverter.IntegerToString((Integer) __getCache("field1"));
  }

  public String getField2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("field2"));
  }

  public String getField3()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    Object value = __getCache("field3");
    // setField3 caches the result of StringToBigDecimal rather than a String, so the value is
    // turned into text with toString instead of a cast; a null value stays null.
    return value == null ? null : value.toString();
  }

  public String getField4()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // field4 and field5 are plain strings, set and read without conversion.
    return (String) __getCache("field4");
  }

  public String getField5()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field5");
  }

  // Setters of the entry's fields: the values are kept in the access bean until it is committed; the
  // product center's preview beans (121) fill entries that are not in the database with them.

  public void setMemberId(String newValue) {
    // Converted to Long to match the type that getMemberIdInEJBType casts the cached value to.
    __setCache("memberId", WCSStringConverter.StringToLong(newValue));
  }

  public void setBaseItemId(String newValue) {
    __setCache("baseItemId", WCSStringConverter.StringToLong(newValue));
  }

  public void setItemspc_id(String newValue) {
    __setCache("itemspc_id", WCSStringConverter.StringToLong(newValue));
  }

  public void setPartNumber(String newValue) {
    // Part numbers are kept as given; uniqueness for the member is not checked here.
    __setCache("partNumber", newValue);
  }

  public void setManufacturerPartNumber(String newValue) {
    __setCache("manufacturerPartNumber", newValue);
  }

  public void setManufacturerName(String newValue) {
    __setCache("manufacturerName", newValue);
  }

  public void setUrl(String newValue) {
    __setCache("url", newValue);
  }

  public void setBuyable(String newValue) {
    // Stored as an Integer; getBuyable converts it back to text.
    __setCache("buyable", WCSStringConverter.StringToInteger(newValue));
  }

  public void setOnSpecial(String newValue) {
    __setCache("onSpecial", WCSStringConverter.StringToInteger(newValue));
  }

  public void setOnAuction(String newValue) {
    __setCache("onAuction", WCSStringConverter.StringToInteger(newValue));
  }

  public void setState(String newValue) {
    __setCache("state", WCSStringConverter.StringToInteger(newValue));
  }

  public void setStartDate(Timestamp newValue) {
    // Timestamps are cached as given, with no conversion.
    __setCache("startDate", newValue);
  }

  public void setEndDate(Timestamp newValue) {
    __setCache("endDate", newValue);
  }

  public void setLastUpdate(Timestamp newValue) {
    __setCache("lastUpdate", newValue);
  }

  public void setField1(String newValue) {
    __setCache("field1", WCSStringConverter.StringToInteger(newValue));
  }

  public void setField2(String newValue) {
    __setCache("field2", WCSStringConverter.StringToInteger(newValue));
  }

  public void setField3(String newValue) {
    // Stored through StringToBigDecimal, which is why getField3 uses toString instead of a cast.
    __setCache("field3", WCSStringConverter.StringToBigDecimal(newValue));
  }

  public void setField4(String newValue) {
    __setCache("field4", newValue);
  }

  public void setField5(String newValue) {
    __setCache("field5", newValue);
  }
}

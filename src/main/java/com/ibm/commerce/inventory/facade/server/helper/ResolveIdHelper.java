package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogEntryFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.client.OnlineStoreException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.store.facade.client.PhysicalStoreException;
import com.ibm.commerce.store.facade.client.StoreFacadeClient;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class containing utility methods for resolving between partnumbers and IDs.
 * 
 */
public class ResolveIdHelper {

  /**
   * Copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME = ResolveIdHelper.class.getName();

  private static final String COMPONENT_NAME = "com.ibm.commerce.inventory";

  private static final String CONFIG_PROPERTY_ACCESS_PROFILE = "accessprofile_getCatentryByPartNumber";

  private static final String CONFIG_GROUPING_INVENTORY_SYNC = "SyncInventoryAvailability";

  private static final String CONFIG_GROUPING_INVENTORY_CHECK = "CheckInventoryAvailability";

  private static final String IBM_ADMIN_SUMMARY = "IBM_Admin_Summary";

  private static final String IBM_STORE_CATALOGENTRYATTRIBUTES =
    "IBM_Store_CatalogEntryAttributes";

  /**
   * No public instantiation.
   */
  private ResolveIdHelper() {
  }

  /**
   * Escapes a value for use inside a single-quoted XPath string literal.
   * 
   * @param aValue the value to place in the literal.
   * @return the value with each apostrophe doubled.
   */
  private static String escapeXPathLiteral(Object aValue) {
    // Doubling an apostrophe is how a single-quoted XPath literal holds one, so a value such as
    // O'Brien stays inside its literal instead of ending it. String.valueOf turns a null into the
    // text "null", but callers only pass values they have already checked to be non-blank.
    return String.valueOf(aValue).replaceAll("'", "''");
  }

  /**
   * Gets a list of Catalog Entry unique ids for a List of catalog entry partnumbers, using the access profile
   * configured for the store.
   * 
   * @param aPartNumbers List of Catalog Entry partnumbers.
   * @return List of Catalog Entry unique ids.
   * @throws AbstractApplicationException
   */
  public static List getCatentryIdsByPartNumbersForStore(List aPartNumbers)
    throws AbstractApplicationException {
    return getCatentryIdsByPartNumbers(aPartNumbers, getAccessProfileForResolveCatentryIdByPNForStore());
  }

  /**
   * Gets a list of Catalog Entry unique ids for a List of catalog entry partnumbers.
   * 
   * @param aPartNumbers List of Catalog Entry partnumbers.
   * @return List of Catalog Entry unique ids.
   * @throws AbstractApplicationException
   */
  public static List getCatentryIdsByPartNumbers(List aPartNumbers)
    throws AbstractApplicationException {
    return getCatentryIdsByPartNumbers(aPartNumbers, getAccessProfileForResolveCatentryIdByPN());
  }

  /**
   * The access profile is placed in the query without escaping, so it must come from
   * configuration, not from request data.
   */
  protected static List getCatentryIdsByPartNumbers(List aPartNumbers, String accessProfile)
    throws AbstractApplicationException {

    String METHODNAME = "getCatentryIdsByPartNumbers";
    List catEntryIds = new ArrayList();
    List partNumbers = new ArrayList();
    if (aPartNumbers != null) {
      for (int i = 0; i < aPartNumbers.size(); i++) {
        String partNumber = (String) aPartNumbers.get(i);
        // Null and blank entries are dropped so they never become empty PartNumber='' terms. The
        // kept values are not trimmed, so surrounding spaces are still part of the match.
        if (partNumber != null && partNumber.trim().length() > 0) {
          partNumbers.add(partNumber);
        }
      }
    }
    if (partNumbers.size() > 0) {
      // The query has the form {_wcf.ap=PROFILE}/CatalogEntry[...[(PartNumber='A' or
      // PartNumber='B')]]]. For two part numbers A and B, one request fetches both. The three
      // closing brackets must match the three opened predicates.
      StringBuffer strBufExpression = new StringBuffer("{_wcf.ap=");
      strBufExpression.append(accessProfile);
      strBufExpression.append("}/CatalogEntry[CatalogEntryIdentifier[ExternalIdentifier[(PartNumber='");
      strBufExpression.append(escapeXPathLiteral(partNumbers.get(0))).append("'");
      for (int i = 1; i < partNumbers.size(); i++) {
        strBufExpression.append(" or PartNumber='").append(
          escapeXPathLiteral(partNumbers.get(i))).append("'");
      }
      strBufExpression.append(")]]]");
      CatalogEntryFacadeClient catalogEntryFacadeClient = new CatalogEntryFacadeClient();
      try {
        // Assume the XPATH implementation to use is WC Foundation.
        List listCatEntry =
          catalogEntryFacadeClient.getCatalogEntry("_wcf:XPath", strBufExpression
            .toString());
        Iterator itrCatEntry = listCatEntry.iterator();
        while (itrCatEntry.hasNext()) {
          CatalogEntryType catEntry = (CatalogEntryType) itrCatEntry.next();
          if (catEntry != null) {
            CatalogEntryIdentifierType catEntryIdentifier =
              catEntry.getCatalogEntryIdentifier();
            if (catEntryIdentifier != null) {
              String catEntryId = catEntryIdentifier.getUniqueID();
              // A unique ID that is itself null is still added; only a missing entry or a missing
              // identifier is skipped.
              catEntryIds.add(catEntryId);
            }
          }
        }
      } catch (CatalogEntryException e) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_CATENTRY_BY_PARTNUMBER",
          new Object[] { partNumbers }, CLASSNAME, METHODNAME, e);
      }
      // An empty result is an error only when at least one part number was requested. If only some
      // of them match, the method returns just those IDs without error, so the output may be
      // shorter than the input and is not matched to it by position.
      if (catEntryIds.size() == 0) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_CATENTRY_BY_PARTNUMBER",
          new Object[] { partNumbers }, CLASSNAME, METHODNAME);
      }
      return catEntryIds;
    }
    // With null, empty or all-blank input, no query is made and an empty list is returned rather
    // than an exception.
    return catEntryIds;
  }

  /**
   * Gets a list of Online Store unique identifiers for a list of Online Store Name Identifiers.
   * 
   * @param aOnlineStoreNameIdentifiers List of Online Store Name Identifiers.
   * @return List of Online Store unique ids.
   * @throws AbstractApplicationException if Online Store unique ids can not be retrieved.
   */
  public static List getOnlineStoreIdsByNameIdentifiers(List aOnlineStoreNameIdentifiers)
    throws AbstractApplicationException {
    String METHODNAME = "getOnlineStoreIdsByNameIdentifiers";
    List onlineStoreIds = new ArrayList();
    List onlineStoreNameIdentifiers = new ArrayList();
    if (aOnlineStoreNameIdentifiers != null) {
      for (int i = 0; i < aOnlineStoreNameIdentifiers.size(); i++) {
        String onlineStoreNameIdentifier = (String) aOnlineStoreNameIdentifiers.get(i);
        if (onlineStoreNameIdentifier != null
          && onlineStoreNameIdentifier.trim().length() > 0) {
          onlineStoreNameIdentifiers.add(onlineStoreNameIdentifier);
        }
      }
    }
    if (onlineStoreNameIdentifiers.size() > 0) {
      // Assume the XPATH implementation to use is WC Foundation.
      StringBuffer strBufExpression =
        new StringBuffer(
          "{_wcf.ap=IBM_Summary}/OnlineStore[StoreIdentifier[ExternalIdentifier[(NameIdentifier='");
      strBufExpression.append(escapeXPathLiteral(onlineStoreNameIdentifiers.get(0))).append("'");
      for (int i = 1; i < onlineStoreNameIdentifiers.size(); i++) {
        strBufExpression.append(" or NameIdentifier='").append(
          escapeXPathLiteral(onlineStoreNameIdentifiers.get(i))).append("'");
      }
      strBufExpression.append(")]]]");
      InfrastructureFacadeClient infrastructureFacadeClient =
        new InfrastructureFacadeClient();
      try {
        List listOnlineStore =
          infrastructureFacadeClient.getOnlineStore("_wcf:XPath", strBufExpression
            .toString());
        Iterator itrOnlineStore = listOnlineStore.iterator();
        while (itrOnlineStore.hasNext()) {
          OnlineStoreType onlineStore = (OnlineStoreType) itrOnlineStore.next();
          if (onlineStore != null) {
            StoreIdentifierType onlineStoreIdentifier =
              onlineStore.getOnlineStoreIdentifier();
            if (onlineStoreIdentifier != null) {
              String onlineStoreId = onlineStoreIdentifier.getUniqueID();
              onlineStoreIds.add(onlineStoreId);
            }
          }
        }
      } catch (OnlineStoreException e) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_NAME_IDENTIFIER",
          new Object[] { onlineStoreNameIdentifiers }, CLASSNAME, METHODNAME, e);
      }
      // The error is raised only when none of the names resolve; partial matches return a shorter
      // list in the order the service returns them.
      if (onlineStoreIds.size() == 0) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_NAME_IDENTIFIER",
          new Object[] { onlineStoreNameIdentifiers }, CLASSNAME, METHODNAME);
      }
      return onlineStoreIds;
    }
    return onlineStoreIds;
  }

  /**
   * Gets a list of physical store unique identifiers for a list of physical store external identifiers.
   * 
   * @param aPhysicalStoreExternalIdentifiers List of physical store external ids.
   * @return List of physical store unique ids.
   * @throws AbstractApplicationException if physical store unique ids can not be retrieved.
   */
  public static List getPhysicalStoreIdsByExternalIdentifiers(List aPhysicalStoreExternalIdentifiers)
    throws AbstractApplicationException {
    String METHODNAME = "getPhysicalStoreIdsByExternalIdentifiers";
    List physicalStoreIds = new ArrayList();
    List physicalStoreExternalIdentifiers = new ArrayList();
    if (aPhysicalStoreExternalIdentifiers != null) {
      for (int i = 0; i < aPhysicalStoreExternalIdentifiers.size(); i++) {
        String physicalStoreExternalIdentifier =
          (String) aPhysicalStoreExternalIdentifiers.get(i);
        if (physicalStoreExternalIdentifier != null
          && physicalStoreExternalIdentifier.trim().length() > 0) {
          physicalStoreExternalIdentifiers.add(physicalStoreExternalIdentifier);
        }
      }
    }
    if (physicalStoreExternalIdentifiers.size() > 0) {
      // Assume the XPATH implementation to use is WC Foundation.
      StringBuffer strBufExpression =
        new StringBuffer(
          "{_wcf.ap=IBM_Store_Details}/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier='");
      strBufExpression.append(escapeXPathLiteral(physicalStoreExternalIdentifiers.get(0))).append("'");
      for (int i = 1; i < physicalStoreExternalIdentifiers.size(); i++) {
        strBufExpression.append(" or ExternalIdentifier='").append(
          escapeXPathLiteral(physicalStoreExternalIdentifiers.get(i))).append("'");
      }
      strBufExpression.append(")]]");
      StoreFacadeClient domStoreFacadeClient = new StoreFacadeClient();
      try {
        List listPhysicalStore =
          domStoreFacadeClient.getPhysicalStore("_wcf:XPath", strBufExpression
            .toString());
        Iterator itrPhysicalStore = listPhysicalStore.iterator();
        while (itrPhysicalStore.hasNext()) {
          PhysicalStoreType physicalStore = (PhysicalStoreType) itrPhysicalStore.next();
          if (physicalStore != null) {
            PhysicalStoreIdentifierType physicalStoreIdentifier =
              physicalStore.getPhysicalStoreIdentifier();
            if (physicalStoreIdentifier != null) {
              String physicalStoreId = physicalStoreIdentifier.getUniqueID();
              physicalStoreIds.add(physicalStoreId);
            }
          }
        }
      } catch (PhysicalStoreException e) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_PHYSICAL_STORE_BY_EXTERNAL_IDENTIFIER",
          new Object[] { physicalStoreExternalIdentifiers }, CLASSNAME, METHODNAME, e);
      }
      // The same all-or-nothing rule applies here: the method fails only when no store at all is
      // found.
      if (physicalStoreIds.size() == 0) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_PHYSICAL_STORE_BY_EXTERNAL_IDENTIFIER",
          new Object[] { physicalStoreExternalIdentifiers }, CLASSNAME, METHODNAME);
      }
      return physicalStoreIds;
    }
    return physicalStoreIds;
  }

  /**
   * Gets a list of Catalog Entry part numbers for a List of catalog entry ids.
   * 
   * @param aCatalogEntryIds List of Catalog Entry ids.
   * @return List of Catalog Entry part numbers. The order of catalog entry part numbers is corresponding to the input
   *         list.
   * @throws AbstractApplicationException
   */
  public static List getCatentryPartNumbersByIds(List aCatalogEntryIds)
    throws AbstractApplicationException {

    String METHODNAME = "getCatentryPartNumbersByIds(List)";
    List catalogEntryIds = new ArrayList();
    List partNumbers = new ArrayList();
    if (aCatalogEntryIds != null) {
      for (int i = 0; i < aCatalogEntryIds.size(); i++) {
        String catalogEntryId = (String) aCatalogEntryIds.get(i);
        if (catalogEntryId != null && catalogEntryId.trim().length() > 0) {
          // Here IDs are trimmed before lookup, unlike the name-based methods, because each one is
          // used as a reference number key.
          catalogEntryIds.add(catalogEntryId.trim());
        }
      }
    }
    if (catalogEntryIds.size() > 0) {
      // i is advanced only after a successful lookup, and any failure throws at once. This keeps
      // the result the same length and order as the filtered input, and the error names the ID
      // that failed.
      for (int i = 0; i < catalogEntryIds.size();) {
        CatalogEntryAccessBean abCatalogEntry = new CatalogEntryAccessBean();
        abCatalogEntry.setInitKey_catalogEntryReferenceNumber(catalogEntryIds.get(i)
          .toString());
        try {
          // Each ID needs its own access bean and its own read, so N IDs mean N separate lookups.
          abCatalogEntry.refreshCopyHelper();
          partNumbers.add(abCatalogEntry.getPartNumber());
          i++;
        } catch (Exception e) {
          throw new InventoryApplicationException(
            "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_CATENTRY_BY_ID",
            new Object[] { catalogEntryIds.get(i) }, CLASSNAME, METHODNAME, e);
        }
      }
      return partNumbers;
    }
    return partNumbers;
  }

  /**
   * Gets a list of Online Store name identifiers for a list of Online Store Ids.
   * 
   * @param aOnlineStoreNameIds List of Online Store Id.
   * @return List of Online Store name identifiers.
   * @throws AbstractApplicationException if Store name identifiers can not be retrieved for storeIds.
   */
  public static List getOnlineStoreNameIdentifiersByIds(List aOnlineStoreNameIds)
    throws AbstractApplicationException {
    String METHODNAME = "getOnlineStoreNameIdentifiersByIds(List)";
    List onlineStoreIds = new ArrayList();
    List onlineStoreNameIdentifiers = new ArrayList();
    if (aOnlineStoreNameIds != null) {
      for (int i = 0; i < aOnlineStoreNameIds.size(); i++) {
        String onlineStoreNameIdentifier = (String) aOnlineStoreNameIds.get(i);
        if (onlineStoreNameIdentifier != null
          && onlineStoreNameIdentifier.trim().length() > 0) {
          // The loop variable is named as a name identifier, but these values are online store
          // unique IDs and are matched against UniqueID.
          onlineStoreIds.add(onlineStoreNameIdentifier.trim());
        }
      }
    }
    if (onlineStoreIds.size() > 0) {
      // Assume the XPATH implementation to use is WC Foundation.
      StringBuffer strBufExpression =
        new StringBuffer(
          "{_wcf.ap=IBM_Summary}/OnlineStore[StoreIdentifier[(UniqueID='");
      strBufExpression.append(escapeXPathLiteral(onlineStoreIds.get(0))).append("'");
      for (int i = 1; i < onlineStoreIds.size(); i++) {
        strBufExpression.append(" or UniqueID='").append(
          escapeXPathLiteral(onlineStoreIds.get(i))).append("'");
      }
      strBufExpression.append(")]]");
      InfrastructureFacadeClient infrastructureFacadeClient =
        new InfrastructureFacadeClient();
      try {
        List listOnlineStore =
          infrastructureFacadeClient.getOnlineStore("_wcf:XPath", strBufExpression
            .toString());
        Iterator itrOnlineStore = listOnlineStore.iterator();
        while (itrOnlineStore.hasNext()) {
          OnlineStoreType onlineStore = (OnlineStoreType) itrOnlineStore.next();
          if (onlineStore != null) {
            StoreIdentifierType onlineStoreIdentifier =
              onlineStore.getOnlineStoreIdentifier();
            // Stores that have no external identifier are skipped, so the returned names may be
            // fewer than the IDs and are not matched to them by position.
            if (onlineStoreIdentifier != null
              && onlineStoreIdentifier.getExternalIdentifier() != null) {
              String onlineStoreNameIdentifier =
                onlineStoreIdentifier.getExternalIdentifier().getNameIdentifier();
              onlineStoreNameIdentifiers.add(onlineStoreNameIdentifier);
            }
          }
        }
      } catch (OnlineStoreException e) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_ID",
          new Object[] { onlineStoreIds }, CLASSNAME, METHODNAME, e);
      }
      if (onlineStoreNameIdentifiers.size() == 0) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_ID",
          new Object[] { onlineStoreIds }, CLASSNAME, METHODNAME);
      }
      return onlineStoreNameIdentifiers;
    }
    return onlineStoreNameIdentifiers;
  }

  /**
   * Gets a list of physical store external identifiers for a list of physical store Ids.
   * 
   * @param aPhysicalStoreIds List of physical store Ids.
   * @return List of physical store external identifiers.
   * @throws AbstractApplicationException if external identifiers can not be retrieved for the given list of
   *           physical store Ids.
   */
  public static List getPhysicalStoreExternalIdentifiersByIds(List aPhysicalStoreIds)
    throws AbstractApplicationException {
    String METHODNAME = "getPhysicalStoreExternalIdentifiersByIds(List)";
    List physicalStoreIds = new ArrayList();
    List physicalStoreExternalIdentifiers = new ArrayList();
    if (aPhysicalStoreIds != null) {
      for (int i = 0; i < aPhysicalStoreIds.size(); i++) {
        String physicalStoreExternalIdentifier = (String) aPhysicalStoreIds.get(i);
        if (physicalStoreExternalIdentifier != null
          && physicalStoreExternalIdentifier.trim().length() > 0) {
          physicalStoreIds.add(physicalStoreExternalIdentifier.trim());
        }
      }
    }
    if (physicalStoreIds.size() > 0) {
      // Assume the XPATH implementation to use is WC Foundation.
      StringBuffer strBufExpression =
        new StringBuffer(
          "{_wcf.ap=IBM_Store_Details}/PhysicalStore[PhysicalStoreIdentifier[(UniqueID='");
      strBufExpression.append(escapeXPathLiteral(physicalStoreIds.get(0))).append("'");
      for (int i = 1; i < physicalStoreIds.size(); i++) {
        strBufExpression.append(" or UniqueID='").append(
          escapeXPathLiteral(physicalStoreIds.get(i))).append("'");
      }
      strBufExpression.append(")]]");
      StoreFacadeClient domStoreFacadeClient = new StoreFacadeClient();
      try {
        List listPhysicalStore =
          domStoreFacadeClient.getPhysicalStore("_wcf:XPath", strBufExpression
            .toString());
        Iterator itrPhysicalStore = listPhysicalStore.iterator();
        while (itrPhysicalStore.hasNext()) {
          PhysicalStoreType physicalStore = (PhysicalStoreType) itrPhysicalStore.next();
          if (physicalStore != null) {
            PhysicalStoreIdentifierType physicalStoreIdentifier =
              physicalStore.getPhysicalStoreIdentifier();
            if (physicalStoreIdentifier != null) {
              String physicalStoreExternalIdentifier =
                physicalStoreIdentifier.getExternalIdentifier();
              // A null external identifier is still added; only a missing PhysicalStoreIdentifier
              // is skipped.
              physicalStoreExternalIdentifiers.add(physicalStoreExternalIdentifier);
            }
          }
        }
      } catch (PhysicalStoreException e) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_PHYSICAL_STORE_BY_ID",
          new Object[] { physicalStoreIds }, CLASSNAME, METHODNAME, e);
      }
      if (physicalStoreExternalIdentifiers.size() == 0) {
        throw new InventoryApplicationException(
          "_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_PHYSICAL_STORE_BY_ID",
          new Object[] { physicalStoreIds }, CLASSNAME, METHODNAME);
      }
      return physicalStoreExternalIdentifiers;
    }
    return physicalStoreExternalIdentifiers;
  }

  /**
   * Gets the access profile name for resolving partNumber to catalog entry ID.
   * 
   * @return a string for the access profile name that is specified in the configuration.
   */
  protected static String getAccessProfileForResolveCatentryIdByPN() {

    ComponentConfiguration componentConfiguration =
      ComponentConfigurationRegistry.instance().getComponentConfiguration(
        COMPONENT_NAME);

    // The access profile name is under the SyncInventoryAvailability
    // section of the component configuration.
    String strAccessProfile =
      componentConfiguration.getValueByConfigGroupingNameAndPropertyName(
        CONFIG_GROUPING_INVENTORY_SYNC, CONFIG_PROPERTY_ACCESS_PROFILE);

    // If SyncInventoryAvailability has no accessprofile_getCatentryByPartNumber value,
    // IBM_Admin_Summary is used. An empty string is not null, so it passes through unchanged.
    return (strAccessProfile == null) ? IBM_ADMIN_SUMMARY : strAccessProfile;
  }

  /**
   * Gets the access profile name for resolving partNumber to catalog entry ID.
   * 
   * @return a string for the access profile name that is specified in the configuration.
   */
  protected static String getAccessProfileForResolveCatentryIdByPNForStore() {

    ComponentConfiguration componentConfiguration =
      ComponentConfigurationRegistry.instance().getComponentConfiguration(
        COMPONENT_NAME);

    // The access profile name is under the CheckInventoryAvailability
    // section of the component configuration.
    String strAccessProfile =
      componentConfiguration.getValueByConfigGroupingNameAndPropertyName(
        CONFIG_GROUPING_INVENTORY_CHECK, CONFIG_PROPERTY_ACCESS_PROFILE);

    // The store variant reads CheckInventoryAvailability and falls back to
    // IBM_Store_CatalogEntryAttributes. A missing component configuration makes
    // componentConfiguration null, which leads to a NullPointerException.
    return (strAccessProfile == null) ? IBM_STORE_CATALOGENTRYATTRIBUTES
      : strAccessProfile;
  }
}

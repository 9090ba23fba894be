/*
 * Narrows a fetched list of physical stores to those within a radius of an origin point, ordered
 * nearest first and capped at a maximum count. performExecute acts only for a fixed set of search
 * keys. It first calls retrieveGetPhysicalStoresParameters to fill the origin geo code and, for
 * identifier searches, the origin store's identifier fields. It then calls
 * retrieveGetPhysicalStoresSearchConditions to override the radius, unit and maximum count, and
 * finally calculateDistance, which reads all of those instance fields, so that call order is
 * required. The filtered stores replace the contents of the noun list in place, and each kept
 * store gets its distance written onto its location info.
 */
package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.store.facade.client.PhysicalStoreException;
import com.ibm.commerce.store.facade.client.StoreFacadeClient;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.server.config.StoreConfiguration;
import com.ibm.commerce.store.facade.server.util.DistanceCalculationHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * <p>
 * This command privately filters a list of physical stores to
 * include each physical store within the specified distance
 * and unit of measure of a specified location.
 * </p>
 */
public class FilterPhysicalStoreOutsideDistanceCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMorePhysicalStoreDataCmd {

  ///////////////////////////////////
  // 
  // Constants
  // 
  ///////////////////////////////////

  /**
   * The copyright.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";                                //$NON-NLS-1$

  ///////////////////////////////////////
  //
  // Class Members
  //
  ///////////////////////////////////////

  /**
   * The class name for logging purposes.
   */
  private static final String CLASSNAME = FilterPhysicalStoreOutsideDistanceCmdImpl.class.getName();

  /**
   * The logger.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(FilterPhysicalStoreOutsideDistanceCmdImpl.class);

  ///////////////////////////////////////
  //
  // Instance Members
  //
  ///////////////////////////////////////

  /**
   * The radius value.
   */
  private Double iRadiusValue = new Double("15"); //$NON-NLS-1$

  /**
   * The radius unit of measure.
   */
  private String iRadiusUOM = "KTM"; //$NON-NLS-1$

  /**
   * The maximum number of stores.
   */
  private int iMaxStores = 10;

  /**
   * The from store unique id.
   */
  private String iFromStoreUniqueId = null;

  /**
     * The from store external identifier.
     */
  private String iFromStoreExternalIdentifier = null;

  /**
   * The geographic code.
   */
  protected PhysicalStoreGeoCodeType iGeoCode = null;

  /**
  * The physical stores.
  */
  private List iPhysicalStores = null;

  /**
   * Returns whatever was passed to setPhysicalStores; performExecute does not read this list and
   * works on getNouns() instead.
   */
  public List getPhysicalStores() {
    return iPhysicalStores;
  }

  @Override
  public void setPhysicalStores(List physicalstores) {

    // The list reference is stored as given.
    iPhysicalStores = physicalstores;
  }

  @Override
  public void performExecute() throws Exception {

    final String METHODNAME = "performExecute"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // The key is compared against literals where every parameter slot is left empty, such as
    // "Latitude=", so only the shape of the search matters here, not its values.
    final String xPathKey = getSearchExpression().getXPathKey();

    // Matching is exact apart from letter case; any other search key leaves the nouns untouched
    // and skips all parameter parsing.
    if (xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]]]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and search()]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=]]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=]]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and search()]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and search()]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and StoreIdentifier[UniqueID=]]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and StoreIdentifier[UniqueID=] and search()]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=]]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=] and search()]") == 0 //$NON-NLS-1$
        || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]") == 0) { //$NON-NLS-1$

      // Get the query parameters.
      final Map mapQueryParameters = getSearchExpression().getXPathParameters();

      // Retrieve parameters.
      this.retrieveGetPhysicalStoresParameters(xPathKey, mapQueryParameters);

      // Retrieve search conditions.
      this.retrieveGetPhysicalStoresSearchConditions(mapQueryParameters);

      // Get the nouns to be modified.
      final List physicalStoresFromFetch = getNouns();

      // Calculate distance.
      final List resultPhysicalStores = this.calculateDistance(physicalStoresFromFetch,this.iFromStoreUniqueId, this.iFromStoreExternalIdentifier, this.iGeoCode, this.iRadiusValue.doubleValue(),
          this.iRadiusUOM, this.iMaxStores);

      // The same list object is cleared and refilled rather than replaced, so callers holding the
      // getNouns() reference see the filtered result; when the fetch list is null,
      // calculateDistance also returned null and this guard skips both.
      if (physicalStoresFromFetch != null) {
        physicalStoresFromFetch.clear();

        for (int i = 0; i < resultPhysicalStores.size(); i++) {
          physicalStoresFromFetch.add(resultPhysicalStores.get(i));
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Calculate the distance between the given geographic codes and
   * return the final list of selected stores.
   * 
   * @param physicalStores
   *            The list of physical stores object
   * @param fromStoreUniqueId
   *            The from store uniqueId
   * @param fromStoreExternalIdentifier
   *            The from store external identifier.
   * @param fromGeoCode
   *            The from geographic code.
   * @param radius
   *            The radius to search within.
   * @param radiusUOM
   *            The radius unit of measure.
   * @param maxStores
   *            The maximum number of stores.
   * @return List of <code>PhysicalStoreType</code> with the
   *         selected stores, or <code>null</code> if no physical stores are given.
   */
  protected List calculateDistance(List physicalStores, String fromStoreUniqueId, String fromStoreExternalIdentifier,
      PhysicalStoreGeoCodeType fromGeoCode, double radius, String radiusUOM, int maxStores) {

    final String METHODNAME = "calculateDistance"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // Distances from the helper are compared in kilometres, so only the unit "SMI" is converted;
    // any other unit, including the default "KTM", is taken as kilometres unchanged.
    Double radiusInKm = new Double(radius);
    boolean needConvert = false;
    if (radiusUOM.equals("SMI")) { //$NON-NLS-1$
      needConvert = true;
      radiusInKm = new Double(DistanceCalculationHelper.convertDoubleMilesToKilometers(radius));
    }

    // The final result list to hold selected stores.
    List result = null;

    // A null store list yields a null result, while an empty list yields an empty result list.
    if (physicalStores != null) {
      int counter = 0;
      result = new ArrayList();

      // The map for storing distance as key and physical unique identifier as value.
      SortedMap storeDistanceMap = new TreeMap();

      // The map for storing distance as key and physical store as value.
      SortedMap sortedPhysicalStoreMap = new TreeMap();

      // A zero or negative radius, or no origin geo code, keeps no stores, so the result is an
      // empty list.
      if (radiusInKm > 0.0 && fromGeoCode != null) {
        Iterator iter = physicalStores.iterator();
        while (iter.hasNext()) {
          PhysicalStoreType physicalStore = (PhysicalStoreType) iter.next();
          String aStoreUniqueId = physicalStore.getPhysicalStoreIdentifier().getUniqueID();
          String aStoreExternalIdentifier = physicalStore.getPhysicalStoreIdentifier().getExternalIdentifier();
          
          // do not account for the current store in search
          if ((fromStoreUniqueId != null && fromStoreUniqueId.length() != 0 && aStoreUniqueId.equals(fromStoreUniqueId))
              || (fromStoreExternalIdentifier != null && fromStoreExternalIdentifier.length() != 0 && aStoreExternalIdentifier.equalsIgnoreCase(fromStoreExternalIdentifier))) {
            // The origin store is left out of its own results: unique ids are compared exactly,
            // external identifiers ignore case, and each test applies only when the origin value
            // is non-empty, so a plain latitude/longitude search skips nothing.
            continue;
          }

          // get the geo code of each store
          BigDecimal storeLatitude = physicalStore.getLocationInfo().getGeoCode().getLatitude();
          BigDecimal storeLongitude = physicalStore.getLocationInfo().getGeoCode().getLongitude();

          // The store's coordinates are copied into a fresh geo code object, which is what the
          // distance helper takes.
          PhysicalStoreGeoCodeType storeGeoCode = StoreFactory.eINSTANCE.createPhysicalStoreGeoCodeType();
          storeGeoCode.setLatitude(storeLatitude);
          storeGeoCode.setLongitude(storeLongitude);

          // calculate the distance, in km, between the two stores
          Double distance = new Double(DistanceCalculationHelper.getDistanceBetweenGeoCodes(fromGeoCode, storeGeoCode));
          // The radius test happens in kilometres before any conversion back; for example a radius
          // of 10 SMI becomes about 16.1 km, so a store 12 km away is kept.
          if (distance <= radiusInKm) {
            // The unique id must parse as an integer, otherwise a NumberFormatException escapes
            // this method.
            int storeUniqueId = new Integer(physicalStore.getPhysicalStoreIdentifier().getUniqueID()).intValue();
            // Converting back after the test makes both the reported distance and the map key use
            // the requested unit, so the 12 km store above is recorded as about 7.46 miles.
            if (needConvert) {
              distance = new Double(DistanceCalculationHelper.convertDoubleKilometersToMiles(distance.doubleValue()));
            }

            // add distance to the store location info.
            QuantityType storeLocationDistance = CommerceFoundationFactory.eINSTANCE.createQuantityType();
            // The distance is written onto the input store object itself, together with the
            // caller's unit string.
            storeLocationDistance.setValue(distance);
            storeLocationDistance.setUom(radiusUOM);
            physicalStore.getLocationInfo().setDistance(storeLocationDistance);

            // Both maps are keyed by the distance, and TreeMap keeps keys ascending, so walking
            // them later yields nearest first; stores at exactly the same distance share one list
            // in input order.
            List storeList = (List) storeDistanceMap.get(distance);
            List physicalStoreList = (List) sortedPhysicalStoreMap.get(distance);
            // Both maps always receive the same keys together, so the physical store list is null
            // exactly when the id list is, and both are created on the first store at a given
            // distance.
            if (storeList == null) {
              storeList = new ArrayList();
              physicalStoreList = new ArrayList();
            }
            storeList.add(new Integer(storeUniqueId));
            physicalStoreList.add(physicalStore);
            
            // Counts kept stores, not distinct distances, so it can exceed the number of map keys.
            counter++;
            storeDistanceMap.put(distance, storeList);
            sortedPhysicalStoreMap.put(distance, physicalStoreList);
          }
        }// End of iter
      }

      // The set to keep selected distance so we can arrange the result based on shortest distance.
      Set keySet = storeDistanceMap.keySet();

      // Keys are in ascending distance and are the same keys held by sortedPhysicalStoreMap.
      Object[] keyArray = keySet.toArray();

      // With more kept stores than allowed, stores are taken nearest first until the cap is
      // reached; for example, with a max of 2 and distances 1.0 (A, B) and 3.0 (C), the counter is
      // 3, key 1.0 adds A and B, and the result is A, B. A max of zero or less always gives an
      // empty list.
      if (maxStores < counter) {
        int maxCounter = 0;
        // Since every key holds at least one store and the kept total exceeds maxStores, the cap
        // is reached before the keys run out, so keyArray[i] stays in range.
        for (int i = 0; i < maxStores && maxCounter != maxStores; i++) {
          Double distanceKey = ((Double) keyArray[i]);
          List physicalStoreList = (List) sortedPhysicalStoreMap.get(distanceKey);
          if (physicalStoreList != null && physicalStoreList.size() != 0) {
            for (int j = 0; j < physicalStoreList.size(); j++) {
              result.add(physicalStoreList.get(j));
              maxCounter++;
              if (maxCounter == maxStores) {
                break;
              }
            }
          }
          
          
        }
      } else {
        // At or under the cap, every kept store is returned in ascending distance order.
        for (int i = 0; i < keyArray.length; i++) {
          Double distanceKey = ((Double) keyArray[i]);
          List physicalStoreList = (List) sortedPhysicalStoreMap.get(distanceKey);
          if (physicalStoreList != null && physicalStoreList.size() != 0) {
            for (int j = 0; j < physicalStoreList.size(); j++) {
              result.add(physicalStoreList.get(j));
            }
          }
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    // The result holds only stores that passed the radius test, never the origin store.
    return result;
  }

  /**
   * Retrieve GetPhysicalStores parameters (latitude/longitude
   * are required in all cases while uniqueId/externalIdentifier are optionally
   * required in some cases).
   * 
   * @param xPathKey
   *            The String.
   * @param mapQueryParameters
   *            The map of relational expression objects.
   */
  protected void retrieveGetPhysicalStoresParameters(String xPathKey, Map mapQueryParameters) {

    final String METHODNAME = "retrieveGetPhysicalStoresParameters"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    BigDecimal latitude = null;
    BigDecimal longitude = null;

    // Three paths set the origin: the latitude/longitude keys read the coordinates directly, the
    // unique-id keys look up that physical store, and the external-identifier keys look it up by
    // external identifier.
    if (xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]]]") != 0 //$NON-NLS-1$
        && xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and search()]") != 0 //$NON-NLS-1$
        && xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and StoreIdentifier[UniqueID=]]") != 0 //$NON-NLS-1$
        && xPathKey.compareToIgnoreCase("/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and StoreIdentifier[UniqueID=] and search()]") != 0) { //$NON-NLS-1$

      if (xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=]]") != 0 //$NON-NLS-1$
          && xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and search()]") != 0 //$NON-NLS-1$
          && xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=]]") != 0 //$NON-NLS-1$
          && xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=] and search()]") != 0) { //$NON-NLS-1$

        // A key that matches none of the listed shapes leaves latitude and longitude null, and the
        // geo code is then built with null coordinates.
        if (xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=]]") == 0 //$NON-NLS-1$
            || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and search()]") == 0 //$NON-NLS-1$
            || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]") == 0 //$NON-NLS-1$
            || xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]") == 0) { //$NON-NLS-1$

          // Only the first value of the "ExternalIdentifier.1" parameter is used.
          final RelationalExpression externalIdentifiersRelExpr = (RelationalExpression) mapQueryParameters.get("ExternalIdentifier.1"); //$NON-NLS-1$
          final String externalIdentifier = (String) externalIdentifiersRelExpr.getValues().get(0);
          // Recorded so calculateDistance excludes this origin store from the results.
          this.iFromStoreExternalIdentifier = externalIdentifier;
          final String[] externalIdentifiers = new String[1];
          externalIdentifiers[0] = externalIdentifier;

          try {
            final StoreFacadeClient storeFacadeClient = new StoreFacadeClient();
            ShowPhysicalStoreType showPhysicalStore = null;
            Integer storeId;

            // Without a StoreIdentifier condition the lookup spans all stores; with one, the
            // "UniqueID.1" parameter supplies the store id that scopes the lookup.
            if (xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]") != 0 //$NON-NLS-1$
                && xPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]") != 0) { //$NON-NLS-1$
              showPhysicalStore = storeFacadeClient.getPhysicalStoresByExternalIdentifiers(null, externalIdentifiers);
            } else {
              final RelationalExpression uniqueId = (RelationalExpression) mapQueryParameters.get("UniqueID.1"); //$NON-NLS-1$
              // A non-numeric store id throws NumberFormatException, which is not caught here.
              storeId = Integer.valueOf((String) uniqueId.getValues().get(0));
              showPhysicalStore = storeFacadeClient.getStorePhysicalStoresByExternalIdentifiers(null, storeId, externalIdentifiers, null, null, null);
            }

            final List resultList = showPhysicalStore.getDataArea().getPhysicalStore();
            // The first returned store supplies the origin coordinates; an empty result throws
            // IndexOutOfBoundsException, while a PhysicalStoreException is only logged and leaves
            // the coordinates null.
            final PhysicalStoreType resultPhysicalStore = (PhysicalStoreType) resultList.get(0);

            latitude = resultPhysicalStore.getLocationInfo().getGeoCode().getLatitude();
            longitude = resultPhysicalStore.getLocationInfo().getGeoCode().getLongitude();
          } catch (final PhysicalStoreException exception) {
            // This should never happen.
            LOGGER.info("retrieveGetPhysicalStoresParameters: This should never happen."); //$NON-NLS-1$
          }
        }
      } else {
        // On these keys "UniqueID.1" is the physical store's own identifier, and only its first
        // value is used.
        final RelationalExpression uniqueIdsRelExpr = (RelationalExpression) mapQueryParameters.get("UniqueID.1"); //$NON-NLS-1$
        final String uniqueId = (String) uniqueIdsRelExpr.getValues().get(0);
        // Recorded so calculateDistance skips the origin store when filtering.
        this.iFromStoreUniqueId = uniqueId;
        final String[] uniqueIds = new String[1];
        uniqueIds[0] = uniqueId;

        try {
          final StoreFacadeClient storeFacadeClient = new StoreFacadeClient();
          // Looks up the origin store by unique id; a PhysicalStoreException is only logged,
          // leaving latitude and longitude null.
          final ShowPhysicalStoreType showPhysicalStore = storeFacadeClient.getPhysicalStoresByUniqueIDs(null, uniqueIds);
          final List resultList = showPhysicalStore.getDataArea().getPhysicalStore();
          final PhysicalStoreType resultPhysicalStore = (PhysicalStoreType) resultList.get(0);

          latitude = resultPhysicalStore.getLocationInfo().getGeoCode().getLatitude();
          longitude = resultPhysicalStore.getLocationInfo().getGeoCode().getLongitude();
        } catch (final PhysicalStoreException exception) {
          // This should never happen.
          LOGGER.info("retrieveGetPhysicalStoresParameters: This should never happen."); //$NON-NLS-1$
        }
      }
    } else {
      // In the StoreIdentifier variants of these keys the store id parameter is not read here.
      final RelationalExpression latitudeRelExpr = (RelationalExpression) mapQueryParameters.get("Latitude.1"); //$NON-NLS-1$
      final RelationalExpression longitudeRelExpr = (RelationalExpression) mapQueryParameters.get("Longitude.1"); //$NON-NLS-1$

      // The coordinate strings are parsed as BigDecimal, and a malformed value throws
      // NumberFormatException to the caller.
      latitude = new BigDecimal((String) latitudeRelExpr.getValues().get(0));
      longitude = new BigDecimal((String) longitudeRelExpr.getValues().get(0));
    }

    // The geo code is rebuilt on every call and is what performExecute passes to calculateDistance
    // as the origin.
    this.iGeoCode = StoreFactory.eINSTANCE.createPhysicalStoreGeoCodeType();
    this.iGeoCode.setLatitude(latitude);
    this.iGeoCode.setLongitude(longitude);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }

  /**
   * Retrieve get physical stores search conditions (radius value,
   * unit of measure and maximum number of stores are optional; the
   * configured store search values are used when a given value is not valid).
   * 
   * @param mapQueryParameters
   *            The map of relational expression objects.
   */
  protected void retrieveGetPhysicalStoresSearchConditions(Map mapQueryParameters) {
    final String METHODNAME = "retrieveGetPhysicalStoresSearchConditions"; //$NON-NLS-1$

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // Each condition below is optional; an absent parameter keeps the current value, which is
    // initially 15, "KTM" and 10.
    RelationalExpression relExpression = null;

    // Radius Value
    relExpression = (RelationalExpression) mapQueryParameters.get("_sto.radiusValue.0"); //$NON-NLS-1$
    // A parameter whose first value is null also keeps the current radius.
    if (relExpression != null) {
      String strRadius = (String) relExpression.getValues().get(0);
      if (strRadius != null) {
        try {
          // Any parseable number is taken as is, including zero or negative; an unparseable value
          // such as "abc" falls back to the "storeSearch"/"radius" configuration entry, so a
          // configured "25" gives 25.0, and if that entry is missing or also unparseable the
          // radius stays unchanged.
          final Double doubleRadius = new Double(strRadius);
          this.iRadiusValue = doubleRadius;
        } catch (NumberFormatException exception) {
          strRadius = StoreConfiguration.instance().get("storeSearch", "radius"); //$NON-NLS-1$ //$NON-NLS-2$
          if (strRadius != null) {
            try {
              final Double doubleRadius = new Double(strRadius);
              this.iRadiusValue = doubleRadius;
            } catch (NumberFormatException ex) {
              LOGGER.info("Radius is set to default value."); //$NON-NLS-1$
            }
          }
        }
      }
    }

    // Radius UOM
    relExpression = (RelationalExpression) mapQueryParameters.get("_sto.radiusUom.0"); //$NON-NLS-1$
    if (relExpression != null) {
      String strRadiusUOM = (String) relExpression.getValues().get(0);

      // Any non-blank unit is accepted, though calculateDistance converts only for "SMI"; a blank
      // value falls back to the "radiusUnit" configuration entry, and if that is also blank the
      // unit stays unchanged.
      if (strRadiusUOM != null && strRadiusUOM.trim().length() > 0) {
        this.iRadiusUOM = strRadiusUOM;
      } else {
        strRadiusUOM = StoreConfiguration.instance().get("storeSearch", "radiusUnit"); //$NON-NLS-1$ //$NON-NLS-2$ 
        if (strRadiusUOM != null && strRadiusUOM.trim().length() > 0) {
          this.iRadiusUOM = strRadiusUOM;
        }
      }
    }

    // Max number of stores
    relExpression = (RelationalExpression) mapQueryParameters.get("_sto.maxStores.0"); //$NON-NLS-1$
    if (relExpression != null) {
      String strMaxStores = (String) relExpression.getValues().get(0);
      if (strMaxStores != null) {
        try {
          // This follows the same pattern as the radius: a value such as "5.5" fails the integer
          // parse and falls back to the "maxNumberOfStores" configuration entry, and if that also
          // fails the cap stays unchanged.
          final Integer intMaxStores = new Integer(strMaxStores);
          this.iMaxStores = intMaxStores.intValue();
        } catch (NumberFormatException exception) {
          strMaxStores = StoreConfiguration.instance().get("storeSearch", "maxNumberOfStores"); //$NON-NLS-1$ //$NON-NLS-2$
          if (strMaxStores != null) {
            try {
              final Integer intMaxStores = new Integer(strMaxStores);
              this.iMaxStores = intMaxStores.intValue();
            } catch (NumberFormatException ex) {
              LOGGER.info("Maxium stores is set to default value."); //$NON-NLS-1$
            }
          }
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
}

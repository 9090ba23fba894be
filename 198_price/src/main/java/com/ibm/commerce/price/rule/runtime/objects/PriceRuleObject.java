/*
 * Serializable holder for a pricing rule: its table columns plus the root PriceRuleElementObject
 * of its element tree, and a lazily built cache of the tree's paths. The two synchronized getters
 * start calculateChildPaths at the root with a null previous element, which fills a key list and a
 * key-to-elements map together, once per setting of the nested-rule flag, and then hand out
 * copies. The root must be set before either getter is first called, and later changes to the tree
 * are not reflected once a cache is filled.
 */
package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class stores the Pricing rule. It contains the same structure as pricing rule table
 * 
 * 
 */
public class PriceRuleObject implements Serializable {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final long serialVersionUID = -8336337784157425070L;

  private static final Logger LOGGER=LoggingHelper.getLogger(PriceRuleObject.class);
  private static final String CLASSNAME=PriceRuleObject.class.getName();
  
  
  /**
   * Start of every path calculation; a null root makes the first path request throw a
   * NullPointerException.
   */
  private PriceRuleElementObject rootElement = null;

  private String priceRuleId = null;

  private Integer storeId = null;

  private String name = null;

  private String description = null;

  private Double version = null;

  private Short state = null;

  private Timestamp createdDate = null;

  private Timestamp lastUpdate = null;

  private Short dependent = null;

  private Short priceRuleType = null;

  private String field1 = null;

  private String field2 = null;

  private String field3 = null;

  // Cached calculated paths - filled on the first call of getCalculatedPathAsMap or getCalculatedPathAsList
  private Map<String, List<PriceRuleElementObject>> cachedCalculatedPathMap = new HashMap<String, List<PriceRuleElementObject>>();

  /**
   * Counterpart of the plain cache, filled with inspectNestedRule true, where a nested-rule
   * element also walks the root of the rule named by its priceRuleId attribute through
   * PriceRuleCache, so its paths can include elements of other rules.
   */
  private Map<String, List<PriceRuleElementObject>> cachedCalculatedPathMapIncludingNestedRule = new HashMap<String, List<PriceRuleElementObject>>();

  // Stores the path keys.
  private List<String> cachedCalculatedPathList = new ArrayList<String>();

  /**
   * Filled in the same calculateChildPaths call as the matching map, so after either getter runs
   * once both the list and the map for that flag are populated.
   */
  private List<String> cachedCalculatedPathListIncludingNestedRule = new ArrayList<String>();

  public PriceRuleElementObject getRootElement() {
    return rootElement;
  }

  public void setRootElement(PriceRuleElementObject newRootElement) {
    rootElement = newRootElement;
  }

  public String getPriceRuleId() {
    return priceRuleId;
  }

  public void setPriceRuleId(String newPriceRuleId) {
    priceRuleId = newPriceRuleId;
  }

  public Integer getStoreId() {
    return storeId;
  }

  public void setStoreId(Integer newStoreId) {
    storeId = newStoreId;
  }

  public String getName() {
    return name;
  }

  public void setName(String newName) {
    name = newName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String newDescription) {
    description = newDescription;
  }

  public Double getVersion() {
    return version;
  }

  public void setVersion(Double newVersion) {
    version = newVersion;
  }

  public Short getState() {
    return state;
  }

  public void setState(Short newState) {
    state = newState;
  }

  public Timestamp getCreatedDate() {
    return createdDate;
  }

  public void setCreatedDate(Timestamp newCreatedDate) {
    createdDate = newCreatedDate;
  }

  public Timestamp getLastUpdate() {
    return lastUpdate;
  }

  public void setLastUpdate(Timestamp newLastUpdate) {
    lastUpdate = newLastUpdate;
  }

  public Short getDependent() {
    return dependent;
  }

  public void setDependent(Short newDependent) {
    dependent = newDependent;
  }

  public Short getPriceRuleType() {
    return priceRuleType;
  }

  public void setPriceRuleType(Short newPriceRuleType) {
    priceRuleType = newPriceRuleType;
  }

  public String getField1() {
    return field1;
  }

  public void setField1(String newField1) {
    field1 = newField1;
  }

  public String getField2() {
    return field2;
  }

  public void setField2(String newField2) {
    field2 = newField2;
  }

  public String getField3() {
    return field3;
  }

  public void setField3(String newField3) {
    field3 = newField3;
  }

  /**
   * @see PriceRuleElementObject#calculateChildPaths(List, Map, PriceRuleElementObject, boolean)
   * @param inspectNestedRule
   *          Whether to inspect nested rule to process
   * @return Get pricing rule tree path as map
   */
  public synchronized Map<String, List<PriceRuleElementObject>> getCalculatedPathAsMap(boolean inspectNestedRule) {
    final String METHOD_NAME = "getCalculatedPathAsMap";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{inspectNestedRule});
    }
    // Return a copy of the cached map
    Map<String, List<PriceRuleElementObject>> rt = new HashMap<String, List<PriceRuleElementObject>>();
    // Each flag has its own list and map pair, so results with and without nested rules never mix.
    if (inspectNestedRule) {
      // An empty map is taken to mean not yet calculated, so a tree that yields no paths is
      // recalculated on every call.
      if (cachedCalculatedPathMapIncludingNestedRule.size() == 0) {
        // Example: a root path element 1 with children condition 2 and action 3 first adds key
        // "1", then 2 extends it to "1,2" and 3 to "1,2,3", leaving map entry "1,2,3" to the
        // elements 1, 2, 3 and list entry "1,2,3".
        this.getRootElement().calculateChildPaths(cachedCalculatedPathListIncludingNestedRule,
            cachedCalculatedPathMapIncludingNestedRule, null, true);
      }
      // putAll copies only the key-to-list entries; the element lists themselves are shared with
      // the cache, so a caller that edits them changes later results.
      rt.putAll(cachedCalculatedPathMapIncludingNestedRule);
    } else {
      if (cachedCalculatedPathMap.size() == 0) {
        this.getRootElement().calculateChildPaths(cachedCalculatedPathList, cachedCalculatedPathMap, null, false);
      }
      rt.putAll(cachedCalculatedPathMap);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHOD_NAME, rt);
    }
    return rt;
  }

  /**
   * @see PriceRuleElementObject#calculateChildPaths(List, Map, PriceRuleElementObject, boolean)
   * @param inspectNestedRule
   *          Whether to inspect nested rule to process
   * @return Get pricing rule tree path as list
   */
  public synchronized List<String> getCalculatedPathAsList(boolean inspectNestedRule) {
    final String METHOD_NAME = "getCalculatedPathAsList";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{inspectNestedRule});
    }
    // Return a copy of the cached list
    List<String> rt = new ArrayList<String>();
    if (inspectNestedRule) {
      // Tests the list rather than the map, but since one calculation fills both, whichever getter
      // runs first builds the cache for the other.
      if (cachedCalculatedPathListIncludingNestedRule.size() == 0) {
        this.getRootElement().calculateChildPaths(cachedCalculatedPathListIncludingNestedRule,
            cachedCalculatedPathMapIncludingNestedRule, null, true);
      }
      // The returned list is a new ArrayList of the cached keys, so callers may add or remove
      // entries without touching the cache.
      rt.addAll(cachedCalculatedPathListIncludingNestedRule);
    } else {
      if (cachedCalculatedPathList.size() == 0) {
        this.getRootElement().calculateChildPaths(cachedCalculatedPathList, cachedCalculatedPathMap, null, false);
      }
      rt.addAll(cachedCalculatedPathList);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHOD_NAME, rt);
    }
    return rt;
  }



}

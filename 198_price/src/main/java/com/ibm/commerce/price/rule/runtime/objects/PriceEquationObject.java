/*
 * Serializable holder for a price equation that groups its own columns (id, name, value,
 * description, store, timestamps) with an array of PriceEquationEntryObject children; all fields
 * start null and change only through the plain setters.
 */
package com.ibm.commerce.price.rule.runtime.objects;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class stores the PriceEquation. It contains the same structure as PriceEquation table.
 * 
 * 
 */
public class PriceEquationObject implements Serializable {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Fixed serialization version; keep it unchanged so stored or transmitted instances stay
   * readable.
   */
  private static final long serialVersionUID = 6038211212942934691L;

  /**
   * The array is stored and returned as the same reference, so changes a caller makes to its
   * elements are seen here; it stays null until setChildrenEntry is called and is not sorted by
   * entrySequence here.
   */
  private PriceEquationEntryObject[] childrenEntry = null;

  private String priceEquationId = null;

  private String name = null;

  private String value = null;

  private String description = null;

  /**
   * Boxed Integer, so an equation with no store set reads back as null rather than zero.
   */
  private Integer storeId = null;

  private Timestamp createdDate = null;

  private Timestamp lastUpdate = null;

  public PriceEquationEntryObject[] getChildrenEntry() {
    return childrenEntry;
  }

  public void setChildrenEntry(PriceEquationEntryObject[] newChildrenEntry) {
    childrenEntry = newChildrenEntry;
  }

  public String getPriceEquationId() {
    return priceEquationId;
  }

  public void setPriceEquationId(String newPriceEquationId) {
    priceEquationId = newPriceEquationId;
  }

  public String getName() {
    return name;
  }

  public void setName(String newName) {
    name = newName;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String newValue) {
    value = newValue;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String newDescription) {
    description = newDescription;
  }

  public Integer getStoreId() {
    return storeId;
  }

  public void setStoreId(Integer newStoreId) {
    storeId = newStoreId;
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

}

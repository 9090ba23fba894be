/*
 * Holds one settlement batch in memory: its id, the merchant configuration it belongs to, a state
 * code, three timestamps, an extended-data map, three generic fields and the list of transactions
 * in it. Callers build it with the two ids and then fill or change every other value through
 * setters. Nothing is validated or derived, so each getter returns exactly what was last set, or
 * the field's starting value. The class is Serializable, so serializing a batch also writes the
 * extended-data map and the transaction list, and their contents must be serializable too.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.utils.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Batch implements Serializable
{
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Only a starting capacity for the toString buffer; StringBuffer grows past it when the text is
   * longer.
   */
  private static final int INIT_SIZE = 1024;
  
  public static final String CLASS_NAME = "com.ibm.commerce.payments.plugincontroller.Batch";
  
  /**
   * State codes run from 0 to 3; setState accepts any short, so keeping to these values is left to
   * the caller.
   */
  public static final short STATE_OPEN = 0;
  
  public static final short STATE_SENT = 1;
  
  public static final short STATE_PARTIAL_CLOSED = 2;
  
  public static final short STATE_CLOSED = 3;
  
  private String batchId = null;
  
  private String merchConfId = null;
  
  
  /**
   * A new batch starts open until setState changes it.
   */
  private short state = STATE_OPEN;
  
  /**
   * The three times stay 0 until their setters are called.
   */
  private long timeCreated = 0;
  
  private long timeUpdated = 0;
  
  private long timeClosed = 0;
  
  private HashMap extendedData = null;
  
  private int field1 = 0;
  
  private String field2 = null;
  
  private String field3 = null;
  
  /**
   * Starts as an empty list rather than null, so getTransactions returns a usable list until
   * setTransactions replaces it, possibly with null.
   */
  private ArrayList transactionList = new ArrayList();  

  public Batch (String batchIdLocal, String merchConfIdLocal)
  {
    batchId = batchIdLocal;
    merchConfId = merchConfIdLocal;
  }

  public void setExtendedData(HashMap extendedDataLocal)
  {
    extendedData = extendedDataLocal;
  }

  public HashMap getExtendedData()
  {
    return extendedData;
  }

  public void setState(short stateLocal)
  {
    state = stateLocal;
  }

  public short getState()
  {
    return state;
  }

  public String getMerchConfId()
  {
    return merchConfId;
  }

  public void setMerchConfId(String merchConfIdLocal)
  {
    merchConfId = merchConfIdLocal;
  }

  public String getBatchId()
  {
    return batchId;
  }

  public void setBatchId(String batchIdLocal)
  {
    batchId = batchIdLocal;
  }

  public void setTimeCreated(long date)
  {
    timeCreated = date;
  }

  public long getTimeCreated()
  {
    return timeCreated;
  }

  public void setTimeUpdated(long date)
  {
    timeUpdated = date;
  }

  public long getTimeUpdated()
  {
    return timeUpdated;
  }

  public void setTimeClosed(long date)
  {
    timeClosed = date;
  }

  public long getTimeClosed()
  {
    return timeClosed;
  }

  public void setField1(int field1Local)
  {
    this.field1 = field1Local;
  }

  public int getField1()
  {
    return field1;
  }

  public void setField2(String field2Local)
  {
    this.field2 = field2Local;
  }

  public String getField2()
  {
    return field2;
  }

  public void setField3(String field3Local)
  {
    this.field3 = field3Local;
  }

  public String getField3()
  {
    return this.field3;
  }
  
  /**
   * Returns the live list, not a copy, so adding to or removing from it changes this batch
   * directly.
   */
  public ArrayList getTransactions()
  {
    return transactionList;
  }

  public void setTransactions(ArrayList tranList)
  {
    transactionList = tranList;
  }



  /**
   * Prints the ids, the state as a raw number, the three times and the map; field1, field2, field3
   * and the transactions are left out.
   */
  public String toString()
  {

    StringBuffer buffer = new StringBuffer(INIT_SIZE);

    buffer.append("Batch (Plugin)").append(Constants.NEW_LINE);
    buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
    buffer.append("batchID:                      ").append(batchId).append(Constants.NEW_LINE);
    buffer.append("merchant configuration id:        ").append(merchConfId).append(Constants.NEW_LINE);
    buffer.append("state:                   ").append(state).append(Constants.NEW_LINE);
    buffer.append("time created:            ").append(timeCreated).append(Constants.NEW_LINE);
    buffer.append("time updated:            ").append(timeUpdated).append(Constants.NEW_LINE);
    buffer.append("time closed:            ").append(timeClosed).append(Constants.NEW_LINE);
    buffer.append("extended data:           ").append(extendedData).append(Constants.NEW_LINE);
    return buffer.toString();
  }

}

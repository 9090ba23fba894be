/*
 * Holds the data of one payment batch as a plain mutable object: its batch ID, merchant
 * configuration ID, state code, created, updated and closed times, extended data and a list of
 * financial transactions. The constructor fills four of these through the setters, and the rest
 * are written later by separate setter calls. toString renders the scalar fields and the extended
 * data as labeled lines for logging.
 */
package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.Batch;
import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.InvalidDataException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatchImpl implements Batch
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  /**
   * Starting capacity of the toString buffer; longer output simply makes the StringBuffer grow.
   */
  private static final int INIT_SIZE = 1024;
  public static final String CLASS_NAME = "BatchImpl";
  // Any new field should also be added to the toString() method.
  private String batchID = null;
  private String merchConfID = null;
  /**
   * Stays 0 until setState is called, since the constructor takes no state argument.
   */
  private short state = 0;
  /**
   * The three timestamps stay null until their setters run, because the constructor never sets
   * them.
   */
  private Date timeCreated = null; 
  private Date timeUpdated = null;
  private Date timeClosed = null;
  private ExtendedData extendedData = null;
  /**
   * Stores the list reference it is given, with no copy made.
   */
  private List financialTranList = null;

  /**
   * Each argument is passed through its setter and stored as given, so a null argument leaves that
   * field null.
   */
  public BatchImpl(String batchID, String merchConfID, ArrayList financialTranID, ExtendedData extendedData)
  {
    this.setBatchID(batchID);
    this.setMerchConfID(merchConfID);
    this.setTransactions(financialTranID);
    this.setExtendedData(extendedData);
  }

  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getExtendedData()
   */
  public ExtendedData getExtendedData()
  {
    return this.extendedData;
  }

  public void setBatchID(String batchIDLocal)
  {
    this.batchID = batchIDLocal;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getBatchID()
   */
  public String getBatchID()
  {
    return this.batchID;
  }

  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#setExtendedData(com.ibm.commerce.payments.plugin.ExtendedData)
   */
  public void setExtendedData(ExtendedData extendedDataLocal)
  {
    this.extendedData = extendedDataLocal;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#setState(short)
   */
  public void setState(short stateLocal) throws InvalidDataException
  {
    // The value is stored exactly as passed, and no range check is made in this body.
    this.state = stateLocal;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getState()
   */
  public short getState()
  {
    return this.state;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getMerchConfID()
   */
  public String getMerchConfID() 
  {
    return merchConfID;
  }
  
/* (non-Javadoc)
 * @see com.ibm.commerce.payments.plugin.Batch#getTransactions()
 */
public List getTransactions()
  {
    // Returns the stored reference itself, so a caller that changes this list changes the batch's
    // transactions.
    return this.financialTranList;
  }

  public void setTransactions(ArrayList financialTranListLocal)
  {
    this.financialTranList = financialTranListLocal;
  }

  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#setMerchConfID(java.lang.String)
   */
  public void setMerchConfID(String merchConfIDLocal)
  {
    this.merchConfID = merchConfIDLocal;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getCreateTime()
   */
  public Date getCreateTime()
  {
    return this.timeCreated;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getUpdateTime()
   */
  public Date getUpdateTime()
  {
      return this.timeUpdated;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#getCloseTime()
   */
  public Date getCloseTime()
  {
      return this.timeClosed;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.commerce.payments.plugin.Batch#setCloseTime(java.util.Date)
   */
  public void setCloseTime(Date date)
  {
      // setCloseTime and setsTimeClosed both write timeClosed, so whichever runs last decides the
      // value.
      this.timeClosed= date;
  }
  
  /**
   * Sets the time the batch was created.
   * @param date the creation time
   */
  public void setTimeCreated(Date date)
  {
      this.timeCreated= date;
  }
  
  /**
   * Sets the time the batch was last updated.
   * @param date the update time
   */
  public void setTimeUpdated(Date date)
  {
      this.timeUpdated= date;
  }
  
  /**
   * Sets the time the batch was closed.
   * @param date the close time
   */
  public void setsTimeClosed(Date date)
  {
    this.timeClosed= date;
  }
  
  public String toString()
  { 
    // Builds a header, a dash rule, then one labeled line per field, each ended with
    // Constants.NEW_LINE. A null field is appended as the text "null", and dates use
    // Date.toString.
    StringBuffer buffer = new StringBuffer(INIT_SIZE);
    buffer.append("Batch (Plugin)").append(Constants.NEW_LINE);
    buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
    buffer.append("batchID:                      ").append(this.batchID).append(Constants.NEW_LINE);
    buffer.append("merchant configuration id:        ").append(this.merchConfID).append(Constants.NEW_LINE);
    buffer.append("state:                   ").append(this.state).append(Constants.NEW_LINE);
    buffer.append("time created:            ").append(this.timeCreated).append(Constants.NEW_LINE);
    buffer.append("time updated:            ").append(this.timeUpdated).append(Constants.NEW_LINE);
    buffer.append("time closed:            ").append(this.timeClosed).append(Constants.NEW_LINE);
    // Extended data is printed through its own toString, and the transaction list is not printed.
    buffer.append("extended data:           ").append(this.extendedData).append(Constants.NEW_LINE);
    return buffer.toString();
  }  
}

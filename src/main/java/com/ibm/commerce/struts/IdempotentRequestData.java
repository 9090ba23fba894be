/*
 * Serializable holder for one request's bookkeeping: a clone id and transaction token set at
 * construction, a numeric state starting at REQ_RUNNING, a request count and an optional response
 * map. Each field has a plain getter and setter, and incrementCount bumps the count.
 */
package com.ibm.commerce.struts;

import java.io.Serializable;
import java.util.Map;

/**
 * A simple class for storing repeated request attempts.
 */
public class IdempotentRequestData implements Serializable {
  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 2000,2001,2003";
  /**
   * The state codes are package-private ints ordered running 0, command completed 1, responding 2,
   * responded 3, and setState accepts any int.
   */
  static final int REQ_RESPONDED = 3;
  static final int REQ_RESPONDING = 2;
  static final int REQ_RUNNING = 0;
  static final int REQ_COMMAND_COMPLETED = 1;
    
  private int state = REQ_RUNNING;
  private String transactionToken = null;
  private Map responseData = null;
  private String cloneId = null;
  /**
   * Starts at 1 rather than 0, so the first incrementCount call yields 2.
   */
  private int requestCount = 1; 
	  
  public IdempotentRequestData(String RID, String token) {
    cloneId = RID;
    transactionToken = token;
    state = REQ_RUNNING;
  }
  
  public int getState() {
    return state;
  }
  
  public int getRequestCount() {
    return requestCount;
  }
  
  public String getCloneId() {
    return cloneId;
  }
  
  public String getTransactionToken() {
    return transactionToken;
  }

  public void setState(int newState) {
    state = newState;
  }

  public void setRequestCount(int count) {
    requestCount = count;    
  }
 
  public void setCloneId(String newClone) {
    cloneId = newClone;
  }
  
  public void setTransactionToken(String newToken) {
    transactionToken = newToken;
  }
  
  public Map getResponseData() {
    return responseData;
  }
  
  public void setResponseData(Map responseData) {
    this.responseData = responseData;
  }

  /**
   * Pre-increment, so the value returned is the count after adding one.
   */
  public int incrementCount() {
    return ++requestCount;
  }
}

/*
 * Mutable holder for one outgoing request: a request method name, a content type and a raw message
 * body. All three are stored exactly as given, with no checks, so any of them may be null.
 */
package com.ibm.etill.visanetcassette.link;

public class VisaNetSSLRequest
{
  //////////////////////////////////
  // instance variables
  //////////////////////////////////
  private String requestType = null;    //  POST, GET, etc...
  private String contentType = null;
  private byte[] message = null;

  //
  // constructor
  //
  public VisaNetSSLRequest(String requestTypeParm, String contentTypeParm, byte[] messageParm) {
    requestType = requestTypeParm;
    contentType = contentTypeParm;
    message = messageParm;
  }

  //
  // public methods for getting and setting data
  //
  public String getRequestType() {
    return requestType;
  }
  
  public String getContentType() {
    return contentType;
  }
  
  /**
   * Returns the stored array itself, so changes made through it, or to the array passed in
   * earlier, are seen by every later caller.
   */
  public byte[] getMessage() {
    return message;
  }
  
  public void setRequestType(String requestTypeParm) {
    requestType = requestTypeParm;
  }
  
  public void setContentType(String contentTypeParm) {
    contentType = contentTypeParm;
  }
  
  public void setMessage(byte[] messageParm) {
    message = messageParm;
  }
  
}  // end VisaNetSSLRequest

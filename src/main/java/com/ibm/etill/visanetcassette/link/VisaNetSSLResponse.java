/*
 * Mutable holder for one received response: a status as text, a content type and a raw message
 * body. All three are stored as given, with no checks, so any of them may be null.
 */
package com.ibm.etill.visanetcassette.link;

public class VisaNetSSLResponse
{
  //////////////////////////////////
  // instance variables
  //////////////////////////////////
  private String responseType = null;  // 200, 404, 501, etc...
  private String contentType = null;
  private byte[] message = null;

  //
  // constructor
  //
  public VisaNetSSLResponse(String responseTypeParm, String contentTypeParm, byte[] messageParm) {
    responseType = responseTypeParm;
    contentType = contentTypeParm;
    message = messageParm;
  }

  //
  // public methods for getting and setting data
  //
  public String getResponseType() {
    // The status is kept as a String, so compare it with equals or parse it before any numeric
    // check.
    return responseType;
  }
  
  public String getContentType() {
    return contentType;
  }
  
  public byte[] getMessage() {
    return message;
  }
  
  public void setResponseType(String responseTypeParm) {
    responseType= responseTypeParm;
  }
  
  public void setContentType(String contentTypeParm) {
    contentType = contentTypeParm;
  }
  
  public void setMessage(byte[] messageParm) {
    message = messageParm;
  }
  
}  // end VisaNetSSLResponse

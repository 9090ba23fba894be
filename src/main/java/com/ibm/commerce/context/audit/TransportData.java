package com.ibm.commerce.context.audit;

import java.io.Serializable;

/**
 * The TransportData object serves as the container for the relevant inbound transport
 * specific data accessible by and during the processing of a request.
 * <p>
 * An Application service can perform the following operations...
 *<ul>
 *	<li> Retrieve attributes
 *	    <ul>
 *	 	  <li> getTransportIdentifier()
 *      	  <li> getRemoteAddress()
 *	      <li> getRemoteHost()
 *	      <li> getRemoteAgent()
 *	      <li> getLocalAddress()
 *	      <li> getClientReferral()
 *		  <li> getClientSessionIdentifier()
 *	      <li> getRequestMethod()
 *	      <li> getSecureRequest()
 *	      <li> getActionRequest()
 *       </ul>
 * </ul>
 * <p>
 * An Application service can perform the following operations...
 * <ul>
 *		<li> Set the transport identifier or Client Session
 *      <li> Set the remote address, host and agent
 *      <li> Set the Client data url (The client server who referred to the commerce server)
 *		<li> Set the local address
 *		<li> Set the request method, the secure flag and the action request
 * </ul>
 *
 *
 */
public class TransportData implements Serializable {

  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Every field starts as null and stays null until its setter runs; getters never supply a
   * default, so callers must handle null for any attribute the transport did not fill in.
   */
  private String iTransportIdentifier = null;
  private String iRemoteAddress = null;
  private String iRemoteHost = null;
  private String iRemoteAgent = null;
  private String iClientSessionId = null;
  private String iClientReferral = null;
  private String iLocalAddress = null;
  private String iRequestMethod = null;
  /**
   * Held as a Boolean rather than a boolean, so null means the secure flag was never set, which is
   * distinct from false.
   */
  private Boolean iSecureRequest = null;
  private String iActionRequest = null;

  /**
   * The no-argument constructor leaves every attribute unset. AuditContextImpl creates instances
   * this way and shares them through a thread local, so one object may be filled in and read by
   * several contexts on the same thread.
   */
  public TransportData() {
  }

  /**
   * Retrieves the optional identifier that was associated with the request.
   *
   * @return <code>String</code> of the identifier.
   */
  public String getTransportIdentifier() {
    return iTransportIdentifier;
  }

  /**
   * Sets the optional identifier that will be associated with the request.
   *
   * @param transportIdentifier The identifier that will be associated with this request.
   */
  public void setTransportIdentifier(String transportIdentifier){
    iTransportIdentifier = transportIdentifier;
  }

  /**
   * Retrieves the Remote Address (remote host ip address) that initiated the request.
   * @return <code>String</code> of the remote host's ip address.
   */
  public String getRemoteAddress() {
    return iRemoteAddress;
  }

  /**
   * Retrieves the Remote Host name that initiated the request.
   * @return <code>String</code> of the remote host's name.
   */
  public String getRemoteHost() {
    return iRemoteHost;
  }

  /**
   * Retrieves the Remote Agent name that initiated the request.
   * @return <code>String</code> of the remote agent's name.
   */
  public String getRemoteAgent() {
    return iRemoteAgent;
  }

  /**
   * Returns the session ID sent from the client
   *
   * @return The session ID passed from the client
   */
  public String getClientSessionIdentifier() {
    return iClientSessionId;
  }

  /**
   * Returns the URL for the client referral
   *
   * @return The client referral URL
   */
  public String getClientReferral() {
    return iClientReferral;
  }

  /**
   * Retrieves the Local Address (local host server ip address) for the request.
   * @return <code>String</code> of the local host's ip address.
   */
  public String getLocalAddress() {
    return iLocalAddress;
  }

  /**
   * Retrieves the Request Method for the request.
   * @return <code>String</code> of the request method
   */
  public String getRequestMethod() {
    return iRequestMethod;
  }

  /**
   * Retrieves if the request is using Secure Sockets Layer (SSL).
   * @return <code>Boolean</code> if the request is secured.
   */
  public Boolean getSecureRequest() {
    return iSecureRequest;
  }

  /**
   * Sets the Client data url (The client server who referred to the commerce server)
   * @param clientReferral The client data server url.
   */
  public void setClientReferral(String clientReferral) {
      iClientReferral = clientReferral;
  }

  /**
   * Sets the optional ID that is meaningful to the client.  For example
   * if the transport protocol is HTTP this would be the 'session id'
   * value found in the browser cookie value 'JSESSIONID=1234567'.
   *
   * @param clientSessionId The ID of the client session.
   */
  public void setClientSessionIdentifier(String clientSessionId){
     // The value is stored exactly as given, with no trimming or parsing of cookie syntax, so the
     // caller must pass only the identifier part.
     iClientSessionId = clientSessionId;
  }

  public void setLocalAddress(String localAddress) {
    iLocalAddress = localAddress;
  }


  public void setRemoteAddress(String remoteAddress){
    iRemoteAddress = remoteAddress;
  }
  
  /**
   * Sets the remote agent.
   * @param remoteAgent The remote agent for this request.
   */
  public void setRemoteAgent(String remoteAgent){
    iRemoteAgent = remoteAgent;
  }

  /**
   * Sets the remote host.
   * @param remoteHost The remote host for this request.
   */
  public void setRemoteHost(String remoteHost){
    iRemoteHost = remoteHost;
  }

  /**
   * Sets the Request method.
   * @param requestMethod The request method for this request.
   */
  public void setRequestMethod(String requestMethod){
     iRequestMethod = requestMethod;
  }

  /**
   * Sets if this request is using SSL.
   * @param secureRequest If the request is using SSL.
   */
  public void setSecureRequest(Boolean secureRequest) {
    // Passing null clears the flag back to the unset state rather than meaning false.
    iSecureRequest = secureRequest;
  }

  /**
   * Gets the action request associated with this request.
   * @return <code>String</code> The action request, or null if it has not been set.
   */
  public String getActionRequest(){
    return iActionRequest;
  }

  /**
   * Sets the action request associated with this request.
   * @param actionRequest The action request.
   */
  public void setActionRequest(String actionRequest){
    iActionRequest = actionRequest;
  }

  /**
   * The output omits the action request, and "[tranport id" opens without a closing bracket before
   * "[remote address", so any parser of this string must expect that exact shape.
   */
  @Override
  public String toString(){

    // Null fields print as the text "null", because StringBuilder.append renders a null String or
    // Boolean that way.
    return new StringBuilder(String.valueOf(getClass().getName())).append(" : ")
             .append("[tranport id = ")
             .append(iTransportIdentifier)
             .append("[remote address = ")
             .append(iRemoteAddress)
             .append("][remote host = ")
             .append(iRemoteHost)
             .append("][remote agent = ")
             .append(iRemoteAgent)
             .append("][local address = ")
             .append(iLocalAddress)
             .append("][client referral = ")
             .append(iClientReferral)
             .append("][client session = ")
             .append(iClientSessionId)
             .append("][request method = ")
             .append(iRequestMethod)
             .append("][secure = ")
             .append(iSecureRequest)
             .append("]").toString();

  }

}

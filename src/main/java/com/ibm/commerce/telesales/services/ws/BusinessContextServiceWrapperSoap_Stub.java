/*
 * Calls a remote business-context service through the javax.microedition.xml.rpc API. Each call
 * method first gets Element descriptions of its request, and of its response where there is one,
 * reusing them from typeMap or building and caching them. It then turns its object arguments into
 * arrays with serialize, creates an Operation, copies the stub's stored properties onto it and
 * invokes it. begin and copyActivity rebuild an ActivityToken from the first slot of the reply
 * with deserialize, while complete returns nothing. Property names are checked against the static
 * propertyNames list, which the first constructor call fills.
 */
package com.ibm.commerce.telesales.services.ws;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Operation;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Stub;

/**
 * Client stub that builds the request and response element types on first use, caches them in
 * typeMap, and sends each call through an Operation.
 */
public class BusinessContextServiceWrapperSoap_Stub implements Stub, BusinessContextServiceWrapper {
	
	  
	  public Operation operation = null;
	  /**
	   * Holds the cached request and response Elements under keys such as "__ELEM_begin". It is
	   * also passed to the populateTypeMap methods of ActivityToken and ActivityDataNameValuePairs
	   * when argument and return types are built.
	   */
	  public Hashtable typeMap = new Hashtable();
	  /**
	   * Values owned by this stub and read by setPropertiesOnOperation on every call. A new stub
	   * stores only the endpoint address, so username, password and session.maintain reach the
	   * Operation only after they are set.
	   */
	  public Hashtable properties = new Hashtable();

	  public BusinessContextServiceWrapperSoap_Stub() {
		    // Default endpoint; callers replace it with _setProperty before the service can be
		    // reached elsewhere.
		    properties.put("javax.xml.rpc.service.endpoint.address", "http://localhost:80/Enablement-BusinessContextWebServicesRouter/services/BusinessContextServiceWrapper");
		    // Locking the shared Vector stops two stubs built at the same time from both finding
		    // it empty and adding the four names twice.
		    synchronized (propertyNames) {
		      if (propertyNames.isEmpty()) {
		        propertyNames.addElement("javax.xml.rpc.service.endpoint.address");
		        propertyNames.addElement("javax.xml.rpc.security.auth.username");
		        propertyNames.addElement("javax.xml.rpc.security.auth.password");
		        propertyNames.addElement("javax.xml.rpc.session.maintain");
		      }
		    }
		  }

	  /**
	   * Static and shared by all stubs; filled in once, by the first constructor that finds it
	   * empty.
	   */
	  public static Vector propertyNames = new Vector();
	  /**
	   * Only names listed in propertyNames are accepted; any other name throws JAXRPCException.
	   */
	  public void _setProperty(String name, Object value) throws javax.xml.rpc.JAXRPCException {
	    // The check runs before anything is stored, so an unsupported name leaves properties
	    // unchanged. Hashtable rejects a null value with NullPointerException, so a stored
	    // property cannot be cleared by passing null.
	    if (!propertyNames.contains(name)) {
	      throw new javax.xml.rpc.JAXRPCException("property not supported: " + name);
	    } else {
	      properties.put(name, value);
	    }
	  }
      public Object _getProperty(String name) throws javax.xml.rpc.JAXRPCException {
	    // A supported name that was never set returns null. For example, the username on a new
	    // stub returns null.
	    if (!propertyNames.contains(name)) {
	      throw new javax.xml.rpc.JAXRPCException("property not supported: " + name);
	    } else {
	      return properties.get(name);
	    }
	  }
	  /**
	   * Iterates the shared static list, which holds the four names once any stub has been built.
	   */
	  public Iterator _getPropertyNames() {
	    return propertyNames.iterator();
	  }
	  
	  /**
	   * Copies every stored property to the operation as a string; session.maintain must be stored
	   * as a Boolean and every other property as a String, or the cast throws ClassCastException.
	   */
	  private void setPropertiesOnOperation(Operation operation) throws JAXRPCException {
			// Only keys actually stored are copied. On a new stub, the Operation therefore gets
			// just the endpoint address.
			Enumeration iterator = properties.keys();
			while (iterator.hasMoreElements()) {
				String s = (String) iterator.nextElement();
				// A stored Boolean.TRUE is sent as the string "true".
				if (s.equals("javax.xml.rpc.session.maintain"))
					operation.setProperty(s, ((Boolean) properties.get(s))
							.toString());
				else
					operation.setProperty(s, (String) properties.get(s));
			}
		}
	  
	  /**
	   * Has no response element, so the result of invoke is discarded and the call returns
	   * nothing.
	   */
	  public void complete(ActivityToken _token) throws RemoteException, JAXRPCException{
		    Element[] inputTypes = new Element[1];
		    Element __ELEM_complete = null;

		    // the element definitions are built once and then cached in the type map
		    if (typeMap.containsKey("__ELEM_complete")) {
		        __ELEM_complete = (Element) typeMap.get("__ELEM_complete");
		    } else {
		        QName __QNAME_token = new QName("http://objects.contextservice.component.commerce.ibm.com", "token");
		        // The 0, 1, true arguments make the token optional, at most one, and nillable.
		        // Because it is nillable, a null token can go out as nil.
		        Element __ELEM_token = new Element(__QNAME_token, ActivityToken.populateTypeMap(null, typeMap), 0, 1, true);
		        inputTypes[0] = __ELEM_token;

		        ComplexType complete = new ComplexType();
		        complete.elements = inputTypes;
		        QName __QNAME_complete = new QName("http://objects.contextservice.component.commerce.ibm.com", "complete");

		        // The wrapper element itself must occur exactly once and cannot be nil.
		        __ELEM_complete = new Element(__QNAME_complete,  complete, 1, 1, false);
		        typeMap.put("__ELEM_complete", __ELEM_complete);
		    }
		    
		    QName __QNAME_n = new QName("http://objects.contextservice.component.commerce.ibm.com", "complete");
		   
		    
		    // The token is serialized to its positional array form; a null token is sent as a nil
		    // element.
		    Object[] inputObjects = { _token != null ? _token.serialize() : null };
		    // Passing null as the output element declares a call with no response body.
		    Operation operation = Operation.newInstance( __QNAME_n, __ELEM_complete, null);
		    setPropertiesOnOperation(operation);
		    operation.invoke(inputObjects);
		   
	  }
	  
	  /**
	   * Returns the token built from the beginReturn slot of the reply, or null if that slot is
	   * nil.
	   */
	  public ActivityToken begin(String _logonId, String _pwd, ActivityDataNameValuePairs _initDataNVPs) throws RemoteException, JAXRPCException{
		    Element[] inputTypes = new Element[3];
		    Element __ELEM_begin = null;
		    Element[] outTypes = new Element[1];
		    Element __ELEM_beginResponse = null;

		    // Request and response elements are cached together, so the presence of the request
		    // key implies the response key.
		    if (typeMap.containsKey("__ELEM_begin")) {
		        __ELEM_begin = (Element) typeMap.get("__ELEM_begin");
		        __ELEM_beginResponse = (Element) typeMap.get("__ELEM_beginResponse");
		    } else {
		        QName __QNAME_logonId = new QName("http://objects.contextservice.component.commerce.ibm.com", "logonId");
		        // Plain string elements are also nillable, so a null logonId or pwd is sent as nil
		        // rather than rejected.
		        Element __ELEM_logonId = new Element(__QNAME_logonId, Type.STRING, 0, 1, true);
		        inputTypes[0] = __ELEM_logonId;

		        QName __QNAME_pwd = new QName("http://objects.contextservice.component.commerce.ibm.com", "pwd");
		        Element __ELEM_pwd = new Element(__QNAME_pwd, Type.STRING, 0, 1, true);
		        inputTypes[1] = __ELEM_pwd;

		        QName __QNAME_initDataNVPs = new QName("http://objects.contextservice.component.commerce.ibm.com", "initDataNVPs");
		        Element __ELEM_initDataNVPs = new Element(__QNAME_initDataNVPs, ActivityDataNameValuePairs.populateTypeMap(null, typeMap), 0, 1, true);
		        inputTypes[2] = __ELEM_initDataNVPs;

		        QName __QNAME_beginReturn = new QName("http://objects.contextservice.component.commerce.ibm.com", "beginReturn");
		        // The return element reuses the ActivityToken type that the argument elements use,
		        // through the same typeMap.
		        Element __ELEM_beginReturn = new Element(__QNAME_beginReturn, ActivityToken.populateTypeMap(null,typeMap), 0, 1, true);
		        outTypes[0] = __ELEM_beginReturn;


		        ComplexType begin = new ComplexType();
		        begin.elements = inputTypes;
		        QName __QNAME_begin = new QName("http://objects.contextservice.component.commerce.ibm.com", "begin");

		        __ELEM_begin = new Element(__QNAME_begin,  begin, 1, 1, false);


		        ComplexType beginResponse = new ComplexType();
		        beginResponse.elements = outTypes;
		        QName __QNAME_beginResponse = new QName("http://objects.contextservice.component.commerce.ibm.com", "beginResponse");

		        __ELEM_beginResponse = new Element(__QNAME_beginResponse, beginResponse, 1, 1, false);
		        typeMap.put("__ELEM_begin", __ELEM_begin);
		        typeMap.put("__ELEM_beginResponse", __ELEM_beginResponse);
		    }

		    QName __QNAME_begin = new QName("http://objects.contextservice.component.commerce.ibm.com", "begin");
		    // The array order must match inputTypes: logonId, pwd, then initDataNVPs. The strings
		    // go as they are, and only the name-value pairs are serialized.
		    Object[] inputObjects = { _logonId, _pwd, _initDataNVPs != null ? _initDataNVPs.serialize() : null };
		    // The Operation name is the same QName as the request wrapper element.
		    Operation operation = Operation.newInstance(__QNAME_begin, __ELEM_begin, __ELEM_beginResponse);
		    setPropertiesOnOperation(operation);
		    // The response holds one slot with the beginReturn token; a nil value there yields a
		    // null result.
		    Object[] returnObjectArray = (Object[]) operation.invoke(inputObjects);
		    // Only slot 0 is read, because outTypes declares a single element.
		    Object objs = returnObjectArray[0];
		    ActivityToken result = null;
		    if (objs != null) {
		        result = new ActivityToken();
		        // A new token is filled from the positional array that the Operation returned.
		        result.deserialize(objs);
		      }
		      return result;
		  }
	  /**
	   * Asks the service to copy the activity of _currentToken, optionally with new initial data,
	   * and returns the resulting token.
	   */
	  public ActivityToken copyActivity(ActivityToken _currentToken, ActivityDataNameValuePairs _initDataNVPs) throws RemoteException, JAXRPCException{
		  Element[] inputTypes = new Element[2];
		  Element __ELEM_copyActivity = null;
		  Element[] outTypes = new Element[1];
		  Element __ELEM_copyActivityResponse = null;

		  if (typeMap.containsKey("__ELEM_copyActivity")) {
			    __ELEM_copyActivity = (Element) typeMap.get("__ELEM_copyActivity");
			    __ELEM_copyActivityResponse = (Element) typeMap.get("__ELEM_copyActivityResponse");
		  } else {
			    QName __QNAME_currentToken = new QName("http://objects.contextservice.component.commerce.ibm.com", "currentToken");
			    // The current token and the returned copy share the ActivityToken type, so both
			    // refer to one type description.
			    Element __ELEM_currentToken = new Element(__QNAME_currentToken, ActivityToken.populateTypeMap(null,typeMap), 0, 1, true);
			    inputTypes[0] = __ELEM_currentToken;

			    QName __QNAME_initDataNVPs = new QName("http://objects.contextservice.component.commerce.ibm.com", "initDataNVPs");
			    Element __ELEM_initDataNVPs = new Element(__QNAME_initDataNVPs, ActivityDataNameValuePairs.populateTypeMap(null,typeMap), 0, 1, true);
			    inputTypes[1] = __ELEM_initDataNVPs;

			    QName __QNAME_copyActivityReturn = new QName("http://objects.contextservice.component.commerce.ibm.com", "copyActivityReturn");
			    Element __ELEM_copyActivityReturn = new Element(__QNAME_copyActivityReturn, ActivityToken.populateTypeMap(null, typeMap), 0, 1, true);
			    outTypes[0] = __ELEM_copyActivityReturn;

			    ComplexType copyActivity = new ComplexType();
			    copyActivity.elements = inputTypes;
			    QName __QNAME_copyActivity = new QName("http://objects.contextservice.component.commerce.ibm.com", "copyActivity");
			  
			    // Same wrapper rules as begin: exactly one, not nillable. Its two children follow
			    // the order currentToken, initDataNVPs.
			    __ELEM_copyActivity = new Element(__QNAME_copyActivity, copyActivity, 1, 1, false);
			    

			    ComplexType copyActivityResponse = new ComplexType();
			    copyActivityResponse.elements = outTypes;
			    QName __QNAME_copyActivityResponse = new QName("http://objects.contextservice.component.commerce.ibm.com", "copyActivityResponse");
			   
			    __ELEM_copyActivityResponse = new Element(__QNAME_copyActivityResponse, copyActivityResponse, 1, 1, false);
			    typeMap.put("__ELEM_copyActivity", __ELEM_copyActivity);
			    typeMap.put("__ELEM_copyActivityResponse", __ELEM_copyActivityResponse);
		  }
			  
			    QName __QNAME_copyActivity = new QName("http://objects.contextservice.component.commerce.ibm.com", "copyActivity");
			    // Both arguments may be null and are then sent as nil elements.
			    Object[] inputObjects = { _currentToken != null ? _currentToken.serialize() : null , _initDataNVPs != null ? _initDataNVPs.serialize() : null };
			    // Each call builds a new Operation, so properties changed between calls take
			    // effect on the next call.
			    Operation operation = Operation.newInstance(__QNAME_copyActivity, __ELEM_copyActivity, __ELEM_copyActivityResponse);
			    setPropertiesOnOperation(operation);
			    // The first slot of the response carries the copied token, or null when the
			    // service returns none.
			    Object[] returnObjectArray = (Object[]) operation.invoke(inputObjects);
			    Object objs = returnObjectArray[0];
			    ActivityToken result = null;
			    if (objs != null) {
			        result = new ActivityToken();
			        // A non-nil reply is turned back into a new ActivityToken. The argument token
			        // is not changed.
			        result.deserialize(objs);
			      }
			      return result;
		  
	  }

}

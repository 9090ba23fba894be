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
 * A client-side JSR-172 stub. Operation descriptions are built on the first call to each method
 * and cached in typeMap, so one instance is not guarded for concurrent first calls.
 */
public class TelesalesBaseServiceSoap_Stub implements Stub, TelesalesBaseService {
    
    public Operation operation = null;
    
    public Hashtable typeMap = new Hashtable();
    
    public Hashtable properties = new Hashtable();
    
    /**
     * Only the endpoint has a default value. Username, password and session properties are only
     * registered as settable here.
     */
    public TelesalesBaseServiceSoap_Stub() {
        // Set up _stub's properties:
        // -set endpoint address
        properties.put(Stub.ENDPOINT_ADDRESS_PROPERTY,
                "http://localhost:80/Telesales-BaseWebServicesRouter/services/TelesalesBaseService");
        // propertyNames is static, so the four names are added only by the first construction
        // that finds it empty.
        synchronized (propertyNames) {
            if (propertyNames.isEmpty()) {
                propertyNames.addElement(Stub.ENDPOINT_ADDRESS_PROPERTY);
                // -set username
                propertyNames.addElement(Stub.USERNAME_PROPERTY);
                // -set password
                propertyNames.addElement(Stub.PASSWORD_PROPERTY);
                // -session maintenance
                propertyNames.addElement(Stub.SESSION_MAINTAIN_PROPERTY);
            }
        }
    }
    
    /**
     * This is shared by all stub instances, and it is initialised before the constructor runs
     * because static fields are set at class load.
     */
    public static Vector propertyNames = new Vector();
    
    /**
     * Names outside propertyNames are rejected. Values are stored as given, but
     * setPropertiesOnOperation later requires a Boolean for the session flag and a String for
     * every other property.
     */
    public void _setProperty(String name, Object value) throws JAXRPCException {
        if (propertyNames.contains(name)) {
            //overwrite whatever value is already assigned
            properties.put(name, value);
        } else {
            throw new JAXRPCException("property not supported: " + name);
        }
    }
    
    public Object _getProperty(String name) throws JAXRPCException {
        if (propertyNames.contains(name)) {
            return properties.get(name);
        } else {
            throw new JAXRPCException("property not supported: " + name);
        }
    }
    
    public Iterator _getPropertyNames() {
        return propertyNames.iterator();
    }
    
    private void setPropertiesOnOperation(Operation operation) throws JAXRPCException {
        //iterate through the stub's prop hashtable and assign keys/values to 
        //the operation's properties
        Enumeration keys = properties.keys();
        String propertyName;
        while (keys.hasMoreElements()) {
            // A value of any other type makes the cast below throw ClassCastException when the
            // call is made, not when the property is set.
            propertyName = (String) keys.nextElement();
            
            //the operation takes String values only, so the Boolean
            //session flag is converted to its String form
            if (propertyName.equals(Stub.SESSION_MAINTAIN_PROPERTY)) {
                // Session maintenance must be stored as a Boolean, otherwise this cast fails.
                operation.setProperty(propertyName, ((Boolean) properties.get(propertyName)).toString());
            } else {
                operation.setProperty(propertyName, (String) properties.get(propertyName));
            }
        }
    }
    
    public boolean sendVersioningInfo(ActivityToken cToken, String versionString) throws RemoteException,
            JAXRPCException {
        boolean returnBoolean = false;
        Element[] inputTypes = new Element[2];
        Element sendVersioningInfoElement = null;
        Element[] outTypes = new Element[1];
        Element sendVersioningInfoResponseElement = null;
        
        // The presence of the request key stands for both cached elements, because both are always
        // put together in the else branch.
        if (typeMap.containsKey("__ELEM_sendVersioningInfo")) {
            // During subsequent calls to this method...
            // Operation/XSD types already created - retrieve them
            sendVersioningInfoElement = (Element) typeMap.get("__ELEM_sendVersioningInfo");
            sendVersioningInfoResponseElement = (Element) typeMap.get("__ELEM_sendVersioningInfoResponse");
        } else {
            // The first time this method called, build the Operation/XSD type
            // structures
            
            //define input type structure that server expects:
            QName cTokenQName = new QName("http://baseif.server.telesales.commerce.ibm.com", "cToken");
            // This shares typeMap, so the ActivityToken type is built once and reused by all three
            // operations.
            Element cTokenElement = new Element(cTokenQName, ActivityToken.populateTypeMap(null,
                    typeMap), 0, 1, true);
            inputTypes[0] = cTokenElement;
            QName versionStringQName = new QName("http://baseif.server.telesales.commerce.ibm.com", "versionString");
            Element versionStringElement = new Element(versionStringQName, Type.STRING, 0, 1, true);
            inputTypes[1] = versionStringElement;
            
            //define output type structure that server expects:
            QName sendVersioningInfoReturnQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                    "sendVersioningInfoReturn");
            // The return element is not nillable, so the response should always carry a boolean
            // value.
            Element sendVersioningInfoReturnElement = new Element(sendVersioningInfoReturnQName, Type.BOOLEAN, 0, 1, false);
            outTypes[0] = sendVersioningInfoReturnElement;
            
            //wrap the method call with an Operation
            //the Operation serializes/deserializes to and from the stream for
            //the main call and for the response
            ComplexType sendVersioningInfo = new ComplexType();
            sendVersioningInfo.elements = (Element[]) inputTypes;
          
            QName sendVersioningInfoQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                    "sendVersioningInfo");
            sendVersioningInfoElement = new Element(sendVersioningInfoQName, sendVersioningInfo,
                    1, 1, false);
            ComplexType sendVersioningInfoResponse = new ComplexType();
            sendVersioningInfoResponse.elements = (Element[]) outTypes;
            
            
            QName sendVersioningInfoResponseQName = new QName(
                    "http://baseif.server.telesales.commerce.ibm.com", "sendVersioningInfoResponse");
            sendVersioningInfoResponseElement = new Element(sendVersioningInfoResponseQName,
                    sendVersioningInfoResponse, 1, 1, false);
            // Both elements are stored only after they are fully built, so the cache never holds a
            // partial description.
            typeMap.put("__ELEM_sendVersioningInfo", sendVersioningInfoElement);
            typeMap.put("__ELEM_sendVersioningInfoResponse", sendVersioningInfoResponseElement);
            
            
        }
                
        //define the QName for the method being called:
        QName sendVersioningInfoQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                "sendVersioningInfo");
        
        
        //need to serialize the objects going INTO the Operation for the call 
        //(sending back serialized ActivityToken)
        Object[] inputObjects = new Object[2];
        
        //serialize method input parms into objects[]
        
        if (cToken != null) {
           // A null token is sent as a nil element, which the nillable cToken element permits.
           inputObjects[0] = cToken.serialize();
        } else {
        	inputObjects[0] = null;
        }

        // Input slot order must match inputTypes: the token first, then the version string.
        inputObjects[1] = versionString;
        
        //now create an operation call and use that to invoke the method 
        //through the endpoint
        Operation operation = Operation.newInstance(sendVersioningInfoQName, sendVersioningInfoElement,
                sendVersioningInfoResponseElement);
        
        //just to be sure all props are set on the operation set them here:
        setPropertiesOnOperation(operation);
        
        
        //now invoke the operation
        Object[] returnObjectArray = (Object[]) operation.invoke(inputObjects);
        
       //read the return value
        
        Object returnObject;
        // The response is expected to hold one element. A null or empty array, or a null value,
        // fails here or on the Boolean unboxing below with a runtime exception.
        returnObject = returnObjectArray[0];
        //coerce into the appropriate type of object
        returnBoolean = ((Boolean) returnObject).booleanValue();
        
        return returnBoolean;
    }
    
    /**
     * This follows the same cache-then-invoke sequence as sendVersioningInfo, with a single token
     * input and a nillable String result.
     */
    public String getSSOToken(ActivityToken cToken) throws RemoteException, JAXRPCException {
        String returnString = null;
        Element[] inputTypes = new Element[1];
        Element getSSOTokenElement = null;
        Element[] outTypes = new Element[1];
        Element getSSOTokenResponseElement = null;
        
        if (typeMap.containsKey("__ELEM_getSSOToken")) {
            // During subsequent calls to this method...
            // Operation/XSD types already created - retrieve them
            getSSOTokenElement = (Element) typeMap.get("__ELEM_getSSOToken");
            getSSOTokenResponseElement = (Element) typeMap.get("__ELEM_getSSOTokenResponse");
        } else {
            // The first time this method called, build the Operation/XSD type
            // structures
            
            //define input type structure that server expects:
            QName cTokenQName = new QName("http://baseif.server.telesales.commerce.ibm.com", "cToken");
            Element cTokenElement = new Element(cTokenQName, ActivityToken.populateTypeMap(null,
                    typeMap), 0, 1, true);
            inputTypes[0] = cTokenElement;
                        
            //define output type structure that server expects:
            QName getSSOTokenReturnQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                    "getSSOTokenReturn");
            Element getSSOTokenReturnElement = new Element(getSSOTokenReturnQName, Type.STRING, 0, 1, true);
            outTypes[0] = getSSOTokenReturnElement;
            
            //wrap the method call with an Operation
            //the Operation serializes/deserializes to and from the stream for
            //the main call and for the response
            ComplexType getSSOToken = new ComplexType();
            getSSOToken.elements = (Element[]) inputTypes;
                     
            
          
            QName getSSOTokenQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                    "getSSOToken");
            getSSOTokenElement = new Element(getSSOTokenQName, getSSOToken,
                    1, 1, false);
            ComplexType getSSOTokenResponse = new ComplexType();
            getSSOTokenResponse.elements = (Element[]) outTypes;
            
            
            QName getSSOTokenResponseQName = new QName(
                    "http://baseif.server.telesales.commerce.ibm.com", "getSSOTokenResponse");
            getSSOTokenResponseElement = new Element(getSSOTokenResponseQName,
                    getSSOTokenResponse, 1, 1, false);
            typeMap.put("__ELEM_getSSOToken", getSSOTokenElement);
            typeMap.put("__ELEM_getSSOTokenResponse", getSSOTokenResponseElement);
            
            
        }
        
        
        //define the QName for the method being called:
        QName getSSOTokenQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                "getSSOToken");
        
        
        //need to serialize the objects going INTO the Operation for the call 
        //(sending back serialized ActivityToken)
        Object[] inputObjects = new Object[1];
        
        //serialize method input parms into objects[]
        if (cToken != null) {
            inputObjects[0] = cToken.serialize();
         } else {
         	inputObjects[0] = null;
         }
        
        //now create an operation call and use that to invoke the method 
        //through the endpoint
        Operation operation = Operation.newInstance(getSSOTokenQName, getSSOTokenElement,
                getSSOTokenResponseElement);
        
        //just to be sure all props are set on the operation set them here:
        setPropertiesOnOperation(operation);
        
        
        //now invoke the operation
        Object[] returnObjectArray = (Object[]) operation.invoke(inputObjects);
        
       //read the return value
        
        Object returnObject;
        // The return element is nillable, so returnString may be null.
        returnObject = returnObjectArray[0];
        //coerce into the appropriate type of object
        returnString = (String)returnObject;
        
        return returnString;
    }
    
    
    /**
     * Like getSSOToken, but it takes a second String input. The slot order must stay cToken,
     * reqBod.
     */
    public String sendBodItem(ActivityToken cToken, String reqBod) throws RemoteException, JAXRPCException {
        String returnString = null;
        Element[] inputTypes = new Element[2];
        Element sendBodItemElement = null;
        Element[] outTypes = new Element[1];
        Element sendBodItemResponseElement = null;
        
        if (typeMap.containsKey("__ELEM_sendBodItem")) {
            // During subsequent calls to this method...
            // Operation/XSD types already created - retrieve them
            sendBodItemElement = (Element) typeMap.get("__ELEM_sendBodItem");
            sendBodItemResponseElement = (Element) typeMap.get("__ELEM_sendBodItemResponse");
        } else {
            // The first time this method called, build the Operation/XSD type
            // structures
            
            //define input type structure that server expects:
            QName cTokenQName = new QName("http://baseif.server.telesales.commerce.ibm.com", "cToken");
            Element cTokenElement = new Element(cTokenQName, ActivityToken.populateTypeMap(null,
                    typeMap), 0, 1, true);
            inputTypes[0] = cTokenElement;
            QName reqBodQName = new QName("http://baseif.server.telesales.commerce.ibm.com", "reqBod");
            Element reqBodElement = new Element(reqBodQName, Type.STRING, 0, 1, true);
            inputTypes[1] = reqBodElement;
            
            //define output type structure that server expects:
            QName sendBodItemReturnQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                    "sendBodItemReturn");
            Element sendBodItemReturnElement = new Element(sendBodItemReturnQName, Type.STRING, 0, 1, true);
            outTypes[0] = sendBodItemReturnElement;
            
            //wrap the method call with an Operation
            //the Operation serializes/deserializes to and from the stream for
            //the main call and for the response
            ComplexType sendBodItem = new ComplexType();
            sendBodItem.elements = (Element[]) inputTypes;
                     
            
            QName sendBodItemQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                    "sendBodItem");
            sendBodItemElement = new Element(sendBodItemQName, sendBodItem,
                    1, 1, false);
            ComplexType sendBodItemResponse = new ComplexType();
            sendBodItemResponse.elements = (Element[]) outTypes;
            
            
            QName sendBodItemResponseQName = new QName(
                    "http://baseif.server.telesales.commerce.ibm.com", "sendBodItemResponse");
            sendBodItemResponseElement = new Element(sendBodItemResponseQName,
                    sendBodItemResponse, 1, 1, false);
            typeMap.put("__ELEM_sendBodItem", sendBodItemElement);
            typeMap.put("__ELEM_sendBodItemResponse", sendBodItemResponseElement);
            
            
        }
        
        
        //define the QName for the method being called:
        QName sendBodItemQName = new QName("http://baseif.server.telesales.commerce.ibm.com",
                "sendBodItem");
        
        
        //need to serialize the objects going INTO the Operation for the call 
        //(sending back serialized ActivityToken)
        Object[] inputObjects = new Object[2];
        
        //serialize method input parms into objects[]
        if (cToken != null) {
            inputObjects[0] = cToken.serialize();
         } else {
         	inputObjects[0] = null;
         }
        // reqBod is passed through unchanged and may be null, because its element is nillable.
        inputObjects[1] = reqBod;
        
        //now create an operation call and use that to invoke the method 
        //through the endpoint
        Operation operation = Operation.newInstance(sendBodItemQName, sendBodItemElement,
                sendBodItemResponseElement);
        
        //just to be sure all props are set on the operation set them here:
        setPropertiesOnOperation(operation);
        
        
        //now invoke the operation
        Object[] returnObjectArray = (Object[]) operation.invoke(inputObjects);
        
       //read the return value
        
        Object returnObject;
        // A nillable String reply means the result may be null. A missing response array throws.
        returnObject = returnObjectArray[0];
        //coerce into the appropriate type of object
        returnString = (String)returnObject;
        
        return returnString;
    }


}

/*
 * Converts a parameter error to and from the untyped form the javax.microedition.xml.rpc runtime
 * uses. populateTypeMap describes it as localizedMessage then parameterIdentifier, both strings in
 * the exception namespace. serialize emits an Object array in that order, and deserialize reads
 * one back. Any reordering must be matched in the type and in both array methods.
 */
package com.ibm.commerce.telesales.services.ws;

import java.util.Hashtable;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/*Describes an error caused by a single parameter of a Telesales web service operation: the identifier of the parameter and a localized message.*/
public class ServiceParameterError {
	
	private String localizedMessage;
	
	public String getLocalizedMessage()	{
		return this.localizedMessage;
	
	}
	
	public void setLocalizedMessage(String value)	{
		this.localizedMessage = value;
	
	}

	
	private String parameterIdentifier;
	
	public String getParameterIdentifier()	{
		return this.parameterIdentifier;
	
	}
	
	public void setParameterIdentifier(String value)	{
		this.parameterIdentifier = value;
	
	}

	
	/**
	 * Looks up the fixed key first, so each table holds one shared description. When typeMap is
	 * null, a local table is created and discarded, so the type is rebuilt on every such call.
	 */
	public static Type populateTypeMap(QName targetName, Hashtable typeMap) {
        if(typeMap == null) {
            typeMap = new Hashtable();
        }
        
        String complexTypeName = "com_ibm_commerce_telesales_services_ws_ServiceParameterError";
        
        if(typeMap.containsKey(complexTypeName)) {
            return (Type) typeMap.get(complexTypeName);
        }
                
        ComplexType serviceParameterErrorType = new ComplexType();
        serviceParameterErrorType.elements = new Element[2];
        
        //handle <localizedMessage> attribute

        QName localizedMessageQName = new QName("http://exception.component.commerce.ibm.com", "localizedMessage");
        // The element is required exactly once (minimum and maximum 1) yet is nillable, so a null
        // field is allowed.
        Element localizedMessageElement = new Element(localizedMessageQName, Type.STRING, 1, 1, true);
        serviceParameterErrorType.elements[0] = localizedMessageElement;
        
        
        //handle <parameterIdentifier> attribute

        
        QName parameterIdentifierQName = new QName("http://exception.component.commerce.ibm.com", "parameterIdentifier");
        Element parameterIdentifierElement = new Element(parameterIdentifierQName, Type.STRING, 1, 1, true);
        serviceParameterErrorType.elements[1] = parameterIdentifierElement;
        
             
        
        typeMap.put(complexTypeName, serviceParameterErrorType);
        
        return serviceParameterErrorType;
    }
    
     private boolean recursionCheck = false;
    
    /**
     * The flag is set only while the array is built and is cleared before returning. A call made
     * while another serialize of the same instance is in progress throws JAXRPCException.
     */
    public Object serialize() throws JAXRPCException {
        if(recursionCheck) {
            throw new JAXRPCException("An instance of " + this.getClass().getName() + " exists in a circular reference.  Serialization of this instance will fail.");
        }
        recursionCheck = true;
        Object[] objs = new Object[2];
        objs[0] = this.getLocalizedMessage();
        objs[1] = this.getParameterIdentifier();
        
        recursionCheck = false;
        return objs;
    }
    
    public void deserialize(Object value) {
        Object[] values = (Object[]) value;
        // Input that is null or not exactly two long is ignored silently. The slots must hold a
        // String or null, or the casts below throw ClassCastException.
        if(values == null || values.length != 2) {
            return;
        }
        
        this.setLocalizedMessage((String)values[0]);
        this.setParameterIdentifier((String)values[1]);
        
    }
}

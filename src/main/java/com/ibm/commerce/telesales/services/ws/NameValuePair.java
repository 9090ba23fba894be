/*
 * Holds a name and a value string and converts them to and from the untyped form used by the
 * javax.microedition.xml.rpc runtime. populateTypeMap describes the wire shape as two string
 * elements, name then value. serialize packs the fields into a two-slot Object array in that
 * order, and deserialize unpacks one. The element order in the type and the array index order must
 * stay in step.
 */
package com.ibm.commerce.telesales.services.ws;

import java.util.Hashtable;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class NameValuePair {
    private String name;
    private String value;
    
    public String getName() {
        return this.name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
     /**
      * Caches the type under a fixed key, so repeated calls with one table return the same
      * instance. A null table is replaced by a throwaway one, so in that case nothing is cached.
      */
     public static Type populateTypeMap(QName targetName, Hashtable typeMap) {
        if(typeMap == null) {
            typeMap = new Hashtable();
        }
        
        String complexTypeName = "com_ibm_commerce_telesales_services_ws_NameValuePair";
        
        if(typeMap.containsKey(complexTypeName)) {
            return (Type) typeMap.get(complexTypeName);
        }
                
        ComplexType nameValuePairType = new ComplexType();
        nameValuePairType.elements = new Element[2];
        
        //handle <name> attribute

        QName nameQName = new QName("http://contextservice.component.commerce.ibm.com", "name");
        // The minimum and maximum occurrence are both 1, and the value may be nil.
        Element nameElement = new Element(nameQName, Type.STRING, 1, 1, true);
        nameValuePairType.elements[0] = nameElement;
        
        
        //handle <value> attribute

        
        QName valueQName = new QName("http://contextservice.component.commerce.ibm.com", "value");
        Element valueElement = new Element(valueQName, Type.STRING, 1, 1, true);
        nameValuePairType.elements[1] = valueElement;
        
             
        
        typeMap.put(complexTypeName, nameValuePairType);
        
        return nameValuePairType;
    }
    
     private boolean recursionCheck = false;
    
    public Object serialize() throws JAXRPCException {
        if(recursionCheck) {
            throw new JAXRPCException("An instance of " + this.getClass().getName() + " exists in a circular reference.  Serialization of this instance will fail.");
        }
        recursionCheck = true;
        Object[] objs = new Object[2];
        objs[0] = this.getName();
        objs[1] = this.getValue();
        
        recursionCheck = false;
        return objs;
    }
    
    public void deserialize(Object value) {
        Object[] values = (Object[]) value;
        // A null array, or one whose length is not 2, leaves both fields unchanged. A non-array
        // argument fails earlier, with a ClassCastException at the cast.
        if(values == null || values.length != 2) {
            return;
        }
        
        this.setName((String)values[0]);
        this.setValue((String)values[1]);
        
    }
}

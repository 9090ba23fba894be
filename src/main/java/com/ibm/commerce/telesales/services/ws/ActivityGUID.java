/*
 * Wraps a single Long identifier for JAX-RPC transport. populateTypeMap registers a one-element
 * ComplexType (a required, nillable long) in the shared typeMap. serialize packs the value into a
 * one-slot Object array, and deserialize reads it back.
 */
package com.ibm.commerce.telesales.services.ws;

import java.util.Hashtable;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class ActivityGUID {
    private Long GUID;


    public Long getGUID() {
        return GUID;
    }

    public void setGUID(Long GUID) {
        this.GUID = GUID;
    }

    public static Type populateTypeMap (QName targetNameSpace, Hashtable typeMap) {
        if (typeMap == null) {
          typeMap = new Hashtable();
        }

        String complexTypeName = "com_ibm_commerce_telesales_services_ws_ActivityGUID";

        // Returns the cached type, so ActivityToken and other callers sharing a map reuse one
        // instance.
        if (typeMap.containsKey(complexTypeName)) {
          return (Type) typeMap.get(complexTypeName);
        }

        ComplexType com_ibm_commerce_telesales_services_ws_ActivityGUID = new ComplexType();
        com_ibm_commerce_telesales_services_ws_ActivityGUID.elements = new Element[1];

        QName __QNAME_GUID = new QName("http://contextservice.component.commerce.ibm.com", "GUID");
        // The element is nillable, so a null GUID is allowed in the described layout.
        Element __ELEM_GUID = new Element(__QNAME_GUID,  Type.LONG, 1, 1, true);
        com_ibm_commerce_telesales_services_ws_ActivityGUID.elements[0] = __ELEM_GUID;

        typeMap.put(complexTypeName, com_ibm_commerce_telesales_services_ws_ActivityGUID);
        return com_ibm_commerce_telesales_services_ws_ActivityGUID;
      }

    /**
     * Guards serialize against re-entry on the same instance and throws if it is already set.
     */
    private boolean recursionCheck = false;
    public Object serialize () throws JAXRPCException {
        if (recursionCheck) {
          throw new JAXRPCException("An instance of " +
            getClass().getName() +
            " exists in a circular reference.  Serialization of this instance will fail.");
        } else {
          recursionCheck = true;

        Object[] objs = { getGUID() };

        recursionCheck = false;

        return objs;
        }
      }
    
    public void deserialize (Object value) {
        Object[] values = (Object[]) value;
        // Arrays of other lengths are ignored. Slot 0 is cast to Long, so a null slot clears GUID.
        if ((values != null) && (values.length == 1)) {
        setGUID((Long) values[0]);
        }
      }

}

/*
 * Carries an array of name-value pairs and a temporary flag across a JAX-RPC call, using the Java
 * ME web services API. populateTypeMap describes the wire layout as a ComplexType with an
 * unbounded, nillable NVPs element followed by a required boolean, and caches it in a shared
 * typeMap. serialize flattens an instance into a two-slot Object array in that same order, and
 * deserialize rebuilds it from such an array. Each nested NameValuePair goes to and from its own
 * array through its own serialize and deserialize.
 */
package com.ibm.commerce.telesales.services.ws;

import java.util.Hashtable;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class ActivityDataNameValuePairs {
    /**
     * The setter stores the caller's array reference and the getter returns it as is, so changes
     * on either side are shared.
     */
    private NameValuePair[] NVPs;
    private boolean temporary;


    public NameValuePair[] getNVPs() {
        return NVPs;
    }

    public void setNVPs(NameValuePair[] NVPs) {
        this.NVPs = NVPs;
    }
    /**
     * Throws NullPointerException if no array was set, or ArrayIndexOutOfBoundsException for an
     * index outside it.
     */
    public NameValuePair getNVPs(int index) {
        return NVPs[index];
    }

    public void setNVPs(int index, NameValuePair NVPs) {
        this.NVPs[index] = NVPs;
    }
    public boolean isTemporary() {
        return temporary;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    /**
     * A null typeMap is replaced by a fresh table, so the type is still built but the caller sees
     * no cache. An existing entry is returned at once, so each type is built only once per map.
     */
    public static Type populateTypeMap (QName targetNameSpace, Hashtable typeMap) {
        if (typeMap == null) {
          typeMap = new Hashtable();
        }

        String complexTypeName = "com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs";

        if (typeMap.containsKey(complexTypeName)) {
          return (Type) typeMap.get(complexTypeName);
        }

        ComplexType com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs = new ComplexType();
        com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs.elements = new Element[2];
        
        QName __QNAME_NVPs = new QName("http://contextservice.component.commerce.ibm.com", "NVPs");
        // minOccurs 1, maxOccurs -1 (unbounded), nillable. NameValuePair registers its own type in
        // the same map.
        Element __ELEM_NVPs = new Element(__QNAME_NVPs,  NameValuePair.populateTypeMap(null, typeMap), 1, -1, true);
        com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs.elements[0] = __ELEM_NVPs;
        
        QName __QNAME_temporary = new QName("http://contextservice.component.commerce.ibm.com", "temporary");
        Element __ELEM_temporary = new Element(__QNAME_temporary,  Type.BOOLEAN, 1, 1, false);
        com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs.elements[1] = __ELEM_temporary;
        

        typeMap.put(complexTypeName, com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs);
        return com_ibm_commerce_telesales_services_ws_ActivityDataNameValuePairs;
      }

      /**
       * Set while serialize runs. If serialize is re-entered on this instance through its own
       * nested values, it throws instead of recursing forever.
       */
      private boolean recursionCheck = false;
      public Object serialize () throws JAXRPCException {
        if (recursionCheck) {
          throw new JAXRPCException("An instance of " +
            getClass().getName() +
            " exists in a circular reference.  Serialization of this instance will fail.");
        } else {
          recursionCheck = true;

        // Slot order must match the element order in populateTypeMap: the NVPs array in slot 0,
        // then the boxed temporary flag in slot 1.
        Object[] objs = { serialize(getNVPs()), new Boolean(isTemporary()) };

        recursionCheck = false;

        return objs;
        }
      }

      public void deserialize (Object value) {
        Object[] values = (Object[]) value;
        // Arrays of any other length are ignored. A null slot 0 leaves NVPs unchanged, but slot 1
        // is cast and unboxed, so it must be a non-null Boolean.
        if ((values != null) && (values.length == 2)) {
            if (values[0] != null) {
              Object objs = values[0];
          setNVPs(deserialize_com_ibm_commerce_telesales_services_ws_NameValuePair(objs));
        }

        setTemporary(((Boolean) values[1]).booleanValue());
        }
      }

    /**
     * A null array gives null. Null entries stay null, and every other entry becomes its own
     * serialized form; for example, [a, null] gives [a.serialize(), null].
     */
    protected Object[] serialize (NameValuePair[] obj) throws JAXRPCException {
        Object[] data = null;
        if (obj != null) {
          data = new Object[obj.length];
          for (int i = 0; i < obj.length; i++) {
          if (obj[i] != null) {
            data[i] = obj[i].serialize();
          }
          }
          return data;
        } else {
          return data;
        }
      }
    
    /**
     * The inverse of serialize(NameValuePair[]). The result has the same length, null entries stay
     * null, and each other entry is deserialized into a new NameValuePair.
     */
    protected NameValuePair[] deserialize_com_ibm_commerce_telesales_services_ws_NameValuePair (Object inputObjs) {
        NameValuePair[] data = null;
        Object[] values = (Object[]) inputObjs;
        if (values != null) {
            data = new NameValuePair[values.length];
          for (int i = 0; i < values.length; i++) {
          if (values[i] != null) {
            Object objs = values[i];
            if (objs != null) {
              data[i] = new NameValuePair();
              data[i].deserialize(objs);
            }
          }
          }
        }
        return data;
        }
    
}

/*
 * Holds an activity token and converts it to and from the positional Object arrays used for
 * JAX-RPC transport. The token is a nested ActivityGUID, a signature string, two boolean flags and
 * a counter. populateTypeMap declares five elements in a fixed order and registers ActivityGUID's
 * type in the same typeMap. serialize emits the fields in that order, turning the nested GUID into
 * its own array, and deserialize reads them back by position. All three must agree on order and
 * count, because values are matched by index, not by name.
 */
package com.ibm.commerce.telesales.services.ws;

import java.util.Hashtable;

import javax.microedition.xml.rpc.ComplexType;
import javax.microedition.xml.rpc.Element;
import javax.microedition.xml.rpc.Type;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class ActivityToken {
    private ActivityGUID activityGUID;
    private String signature;
    private boolean temporary;
    private boolean temporaryLock;
    private int cloneCounter;


    public ActivityGUID getActivityGUID() {
        return activityGUID;
    }

    public void setActivityGUID(ActivityGUID activityGUID) {
        this.activityGUID = activityGUID;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isTemporary() {
        return temporary;
    }

    public void setTemporary(boolean temporary) {
        this.temporary = temporary;
    }

    public boolean isTemporaryLock() {
        return temporaryLock;
    }

    public void setTemporaryLock(boolean temporaryLock) {
        this.temporaryLock = temporaryLock;
    }

    public int getCloneCounter() {
        return cloneCounter;
    }

    public void setCloneCounter(int cloneCounter) {
        this.cloneCounter = cloneCounter;
    }

    /**
     * A null map is replaced by a new one, and an already registered type is returned without
     * rebuilding.
     */
    public static Type populateTypeMap (QName targetNameSpace, Hashtable typeMap) {
        if (typeMap == null) {
          typeMap = new Hashtable();
        }

        String complexTypeName = "com_ibm_commerce_telesales_services_ws_ActivityToken";

        if (typeMap.containsKey(complexTypeName)) {
          return (Type) typeMap.get(complexTypeName);
        }

        ComplexType com_ibm_commerce_telesales_services_ws_ActivityToken = new ComplexType();
        com_ibm_commerce_telesales_services_ws_ActivityToken.elements = new Element[5];

        QName __QNAME_activityGUID = new QName("http://contextservice.component.commerce.ibm.com", "activityGUID");
        // Built through ActivityGUID.populateTypeMap on the same map, so an existing GUID type is
        // reused.
        Element __ELEM_activityGUID = new Element(__QNAME_activityGUID,  ActivityGUID.populateTypeMap(null, typeMap), 1, 1, true);
        com_ibm_commerce_telesales_services_ws_ActivityToken.elements[0] = __ELEM_activityGUID;

        QName __QNAME_signature = new QName("http://contextservice.component.commerce.ibm.com", "signature");
        // Only activityGUID and signature are nillable. The two flags and the counter are required
        // non-nil values.
        Element __ELEM_signature = new Element(__QNAME_signature,  Type.STRING, 1, 1, true);
        com_ibm_commerce_telesales_services_ws_ActivityToken.elements[1] = __ELEM_signature;

        QName __QNAME_temporary = new QName("http://contextservice.component.commerce.ibm.com", "temporary");
        Element __ELEM_temporary = new Element(__QNAME_temporary,  Type.BOOLEAN, 1, 1, false);
        com_ibm_commerce_telesales_services_ws_ActivityToken.elements[2] = __ELEM_temporary;

        QName __QNAME_temporaryLock = new QName("http://contextservice.component.commerce.ibm.com", "temporaryLock");
        Element __ELEM_temporaryLock = new Element(__QNAME_temporaryLock,  Type.BOOLEAN, 1, 1, false);
        com_ibm_commerce_telesales_services_ws_ActivityToken.elements[3] = __ELEM_temporaryLock;

        QName __QNAME_cloneCounter = new QName("http://contextservice.component.commerce.ibm.com", "cloneCounter");
        Element __ELEM_cloneCounter = new Element(__QNAME_cloneCounter,  Type.INT, 1, 1, false);
        com_ibm_commerce_telesales_services_ws_ActivityToken.elements[4] = __ELEM_cloneCounter;

        typeMap.put(complexTypeName, com_ibm_commerce_telesales_services_ws_ActivityToken);
        return com_ibm_commerce_telesales_services_ws_ActivityToken;
      }

    /**
     * Set during serialize. Re-entering on the same instance throws instead of recursing.
     */
    private boolean recursionCheck = false;
    public Object serialize () throws JAXRPCException {
        if (recursionCheck) {
          throw new JAXRPCException("An instance of " +
            getClass().getName() +
            " exists in a circular reference.  Serialization of this instance will fail.");
        } else {
          recursionCheck = true;

        // Primitives are boxed, and a null GUID stays null in slot 0. For example, GUID 7,
        // signature "s", flags false and true, and counter 2 give [[7], "s", FALSE, TRUE, 2].
        Object[] objs = { getActivityGUID() != null ? getActivityGUID().serialize() : null, getSignature(), new Boolean(isTemporary()), new Boolean(isTemporaryLock()), new Integer(getCloneCounter()) };

        recursionCheck = false;

        return objs;
        }
      }
    
    public void deserialize (Object value) {
        Object[] values = (Object[]) value;
        // Only a five-slot array is read; anything else leaves the token unchanged. A null slot 0
        // keeps the current GUID, while slots 2 to 4 are unboxed and must be a non-null Boolean,
        // Boolean and Integer.
        if ((values != null) && (values.length == 5)) {
        if (values[0] != null) {
          Object objs = values[0];
          if (objs != null) {
            // A fresh ActivityGUID is filled from the nested array, then replaces any earlier one.
            ActivityGUID _tmp = new ActivityGUID();
            _tmp.deserialize(objs);
            setActivityGUID(_tmp);
          }
        }

        setSignature((String)values[1]);

        setTemporary(((Boolean) values[2]).booleanValue());

        setTemporaryLock(((Boolean) values[3]).booleanValue());

        setCloneCounter(((Integer) values[4]).intValue());

        }
      }

}

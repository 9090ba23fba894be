/*
 * Carries one trigger's name together with the activity, element and store it belongs to, an
 * allusers value, extra fields, name-value pairs and a priority, as a serializable and sizeable
 * cache entry. Instances are ordered by compareTo, where priority decides first and a null
 * priority ranks lowest. Equal priorities from different stores are split by where each store
 * appears in the store path for MarketingMetadata's store. Unlike a stored total, getObjectSize
 * recomputes its estimate on every call, so it always follows the current fields.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents a trigger listen cache entry.
 * 
 */
public class TriggerListen implements Comparable, Serializable, Sizeable {

                /**
                 * The copyright statement
                 */
public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
public static final String CLASSNAME = "com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen";

private static final Logger LOGGER = LoggingHelper.getLogger(TriggerListen.class);


/**
 * Recomputed on each call with nothing stored: a fixed part for 11 references plus sizeOf for each
 * of those fields, or -1 when the helper is disabled.
 */
@Override
public long getObjectSize() {

              return FootprintSizeableHelper.isDisabled() ? -1L
                                                   : FootprintSizeableHelper.getObjectBaseSize()
                                                    + FootprintSizeableHelper.getReferenceSize() * 11

                                                    + FootprintSizeableHelper.sizeOf(name)
                                                    + FootprintSizeableHelper.sizeOf(storeId)
                                                    + FootprintSizeableHelper.sizeOf(activityId)
                                                    + FootprintSizeableHelper.sizeOf(elementId)
                                                    + FootprintSizeableHelper.sizeOf(allusers)
                                                    + FootprintSizeableHelper.sizeOf(field1)
                                                    + FootprintSizeableHelper.sizeOf(field2)
                                                    + FootprintSizeableHelper.sizeOf(field3)
                                                    + FootprintSizeableHelper.sizeOf(field4)
                                                    + FootprintSizeableHelper.sizeOf(nvps)
                                                    + FootprintSizeableHelper.sizeOf(priority);
}

// The trigger name
private String name = null;

// The related activity id
private Integer activityId = null;

// The related store id
private Integer storeId = null;

// The related element id
private Integer elementId = null;

private Short allusers = null;

private Integer field1 = null;

private Long field2 = null;

private BigDecimal field3 = null;

private String field4 = null;

/**
 * Name-value pairs that toString prints in array order; null means none are printed.
 */
private ElementNVP[] nvps = null;

/**
 * The ordering key for compareTo; null ranks below any set value.
 */
private Short priority = null;

public TriggerListen() {
}

public Integer getElementId() {
    return elementId;
}

public Integer getActivityId() {
    return activityId;
}

public Integer getStoreId() {
    return storeId;
}

public Short getAllUsers() {
    return allusers;
}

public Integer getField1() {
    return field1;
}

public Long getField2() {
    return field2;
}

public BigDecimal getField3() {
    return field3;
}

public String getField4() {
    return field4;
}

public ElementNVP[] getNVPs() {
    return nvps;
}

public void setPriority(Short newPriority) {
    priority = newPriority;
}

public Short getPriority() {
     final String METHOD_NAME = "getPriority";
     // Writes both the entry and the exit trace record, the exit record carrying the value.
     // compareTo calls this for both operands, so tracing there also records these.
     if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHOD_NAME);
          LOGGER.exiting(CLASSNAME, METHOD_NAME, priority);
    }
     return priority; 
}
public void setElementId(Integer newElementId) {
    elementId = newElementId;
}

public void setActivityId(Integer newActivityId) {
    activityId = newActivityId;
}

public void setStoreId(Integer newStoreId) {
    storeId = newStoreId;
}

public void setAllUsers(Short newAllUsers) {
    allusers = newAllUsers;
}

public void setField1(Integer newField1) {
    field1 = newField1;
}

public void setField2(Long newField2) {
    field2 = newField2;
}

public void setField3(BigDecimal newField3) {
    field3 = newField3;
}

public void setField4(String newField4) {
    field4 = newField4;
}

public void setNVPs(ElementNVP[] newNVPs) {
    nvps = newNVPs;
}

public String getName() {
    return name;
}

public void setName(String newName) {
    name = newName;
}

/**
 * Prints the identifying fields and then each pair as name=value. A null array adds nothing, but a
 * null element inside it throws NullPointerException. Priority and field1 to field4 are not
 * printed.
 */
public String toString() {
    StringBuffer value = new StringBuffer();
    value.append("name= ");
    value.append(name);
    value.append(" storeId= ");
    value.append(storeId);
    value.append(" activityId= ");
    value.append(activityId);
    value.append(" elementId= ");
    value.append(elementId);
    value.append(" allusers= ");
    value.append(allusers);

    if (nvps != null) {
        for (int i = 0; i < nvps.length; i++) {
            ElementNVP nvp = nvps[i];
            value.append(" ");
            value.append(nvp.getName());
            value.append("=");
            value.append(nvp.getValue());
        }
    }

    return value.toString();
}

//Triggers with higher priorities are said to be larger, that is, compareTo returns a positive number if
//'this' trigger's priority is higher than the inputted object's priority (trigger).
/**
 * Compares this TriggerListen to another TriggerListen object to determine which is greater.
 *
 * @param o the object to be compared.
 *
 * @return the value <lu>
 *         <li>0 if this trigger is equal to the argument trigger</li>
 *         <li>a negative value if this trigger is less than the argument trigger</li>
 *         <li>a positive value if this trigger is greater than the argument trigger</li>
 *         </lu>
 */
     public int compareTo(Object o) {
                   final String METHOD_NAME = "compareTo";
   		// The FINE trace flag is read once here and reused for every FINE record below.
   		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
               LOGGER.entering(CLASSNAME, METHOD_NAME);
           }
           
   	final int LESS_THAN = -1;
   	final int GREATER_THAN = 1;
   	final int EQUALS = 0;
   	// An argument that is not a TriggerListen throws ClassCastException, and a null argument
   	// throws NullPointerException on the next line.
   	TriggerListen tl = (TriggerListen)o;
   	Short compareToPriority = tl.getPriority();
   	Short thisPriority = this.getPriority();
   	int result = 0;
   	// Nulls sort lowest: both null is a tie, a null other priority makes this greater, and a null
   	// own priority makes this smaller.
   	if (compareToPriority == null && thisPriority == null) {
   		if (traceEnabled){
               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Both priorities are null");
           }
           result = 0;
   	}
   	else if (compareToPriority == null) {
   		result = 1;
   		if (traceEnabled){
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Passed in object's priority is null");
               }
   	}
   	else if (thisPriority == null) {
                   result = -1;
   		if (traceEnabled){
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "This's priority is null");
   		}
   	}
   	else {
   		if (traceEnabled){
                   LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Neither object's priority is null");
               }
   		// Shorts widen to int, so the difference cannot overflow. For example, priorities 5 and 3
   		// give 2, which places this trigger after the other in ascending order.
   		result = thisPriority.intValue() - compareToPriority.intValue();
   	}
           
   	// Auto-unboxing means a null store id on either trigger throws NullPointerException here,
   	// before the tie check.
   	int thisStoreId = this.getStoreId();
   	int compareToStoreId = tl.getStoreId();	
   	// Stores are consulted only on a priority tie between different stores; equal stores keep the
   	// result 0.
   	if (result == 0 && thisStoreId != compareToStoreId) {
               
               // Same priority: the trigger whose store comes first in the store path is greater
           try {
                   if (traceEnabled){
                           LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "thisStoreId: "+thisStoreId);
                           LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "compareToStoreId: "+compareToStoreId);
                   }
        // Example: a path of [20, 10] with this store 10 and the other store 20 meets 20 first and
        // gives -1. If neither store is on the path, the result stays 0.
        Integer[] relatedStores = StoreUtil.getStorePath(MarketingMetadata.getStoreId(), "com.ibm.commerce.campaigns");
        for (int i = 0; i < relatedStores.length; i++) {
            int relatedStoreId = relatedStores[i];
            if (traceEnabled){
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "relatedStoreId: "+relatedStoreId);
                }
            if (relatedStoreId == thisStoreId) {
                result = 1;
                break;
            } else if (relatedStoreId == compareToStoreId) {
                result = -1;
                break;
            }
        }
    } catch (Exception e) {
        // Any failure while reading the path is logged at SEVERE and not rethrown. A failure can
        // only occur before a match breaks the loop, so the result stays 0.
        LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    }
       }
           
       if (traceEnabled){
           LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result of compareTo = "+result);
       }
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME, METHOD_NAME);
           }
   	return result;
   }
}

/*
 * Holds one extended attribute name and value for a change-history record, with a numeric unique
 * id.
 */
package com.ibm.commerce.content.facade.datatypes;

/**
 * Define the structure of the ChangeHistoryExtendedDataType.
 */
public interface ChangeHistoryExtendedDataType {
     
     long getUniqueId();    
     void setUniqueId(long uniqueId);     
     /**
      * unset and isSet track whether an id was given, apart from its value.
      */
     void unsetUniqueId();     
     boolean isSetUniqueId();
     
     String getExtendedAttributeName();     
     void setExtendedAttributeName(String extendedAttributeName);
     
     String getExtendedAttributeValue();     
     void setExtendedAttributeValue(String extendedAttributeValue);
     
}

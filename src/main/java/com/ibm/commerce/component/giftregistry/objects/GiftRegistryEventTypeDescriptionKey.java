package com.ibm.commerce.component.giftregistry.objects;

import java.io.Serializable;

/**
 * This class serves as an Id Class for the Composite Key relating to the attributes
 * specified in the GiftRegistryEventTypeDescription Entity Class 
 */
public class GiftRegistryEventTypeDescriptionKey implements Serializable 

{

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    
    /**
     * Field names and types must match the entity's id attributes for the key to map correctly.
     */
    private Integer languageId;
    private Integer eventType;
    
    public GiftRegistryEventTypeDescriptionKey() {}
    
   
    /**
     * Argument order is event type first, then language, unlike the field order above.
     */
    public GiftRegistryEventTypeDescriptionKey(Integer eventType, Integer languageId) 

    {
       this.eventType = eventType;
       this.languageId = languageId;
    }
    
    
    public Integer getLanguageId() {
		return languageId;
	}


	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}


	public Integer getEventType() {
		return eventType;
	}


	public void setEventType(Integer eventType) {
		this.eventType = eventType;
	}


    /** 
     * @param   obj - The object to compare with 
     * @return  boolean <b>true</b> if both key components are equal
     */
    @Override
    public boolean equals(Object obj) 
    {
        boolean result = (this == obj); // Always test for reference identity first
        if(result == false) 
        {
            if(obj instanceof GiftRegistryEventTypeDescriptionKey)
            {
            	GiftRegistryEventTypeDescriptionKey other = 
            		(GiftRegistryEventTypeDescriptionKey)obj;
                // Two keys are equal only when both parts match; two nulls count as equal, and
                // Integer values are compared with equals, not by reference.
                result = 
                	(
                		(languageId == other.languageId || (languageId != null && languageId.equals(other.languageId))) && 
                		(eventType == other.eventType || (eventType != null && eventType.equals(other.eventType)))
                	);
            }
        }
        return result;
    }

    
    
    /** 
     * Hash code built from both key components, consistent with equals.
     */
    @Override
    public int hashCode()
    {
        // Combines both parts with the usual 31 multiplier; null parts count as 0, so equal keys
        // always share a hash.
        int result = languageId == null ? 0 : languageId.hashCode();
        result = 31 * result + (eventType == null ? 0 : eventType.hashCode());
        
        return result;
    }


	
}

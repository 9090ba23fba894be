package com.ibm.commerce.seo.commands;

import java.util.HashSet;
import java.util.Set;

class StoreTypeEnum {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASS_NAME = StoreTypeEnum.class.getName();
    private String name;
    private String description;

    /**
     * Private constructor: the only instances are the constants below, so identity comparison and
     * the set lookup by equals both hold.
     */
    private StoreTypeEnum(String aName, String aDescription){
        this.name = aName;
        this.description = aDescription;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("type: ").append(getName());
        sb.append("description: ").append(getDescription());
        return sb.toString();
    }

    public String getName(){
        return  this.name;
    }
    
    
    public boolean isAcceptedStore(){
    	// Relies on Object equality, which works only because each type has exactly one instance.
    	return ACCEPTED_STORE_TYPES.contains(this);
    }
    

    public String getDescription(){
        return this.description;
    }

    // public static members
    public static final StoreTypeEnum B2C = new StoreTypeEnum("B2C", "Consumer direct");
    public static final StoreTypeEnum B2B = new StoreTypeEnum("B2B", "B2B direct");
    public static final StoreTypeEnum BBB = new StoreTypeEnum("BBB", "BBB direct");
    public static final StoreTypeEnum CHS = new StoreTypeEnum("CHS", "Channel hub");
    public static final StoreTypeEnum CPS = new StoreTypeEnum("CPS", "Catalog asset store");
    public static final StoreTypeEnum RHS = new StoreTypeEnum("RHS", "Consumer direct reseller store");
    public static final StoreTypeEnum BRH = new StoreTypeEnum("BRH", "B2B reseller store");
    public static final StoreTypeEnum RPS = new StoreTypeEnum("RPS", "Consumer direct reseller storefront asset store");
    public static final StoreTypeEnum BRP = new StoreTypeEnum("BRP", "B2B reseller storefront asset store");
    public static final StoreTypeEnum DPS = new StoreTypeEnum("DPS", "Distributor asset store");
    public static final StoreTypeEnum DPX = new StoreTypeEnum("DPX", "Distributor proxy store");
    public static final StoreTypeEnum SCP = new StoreTypeEnum("SCP", "Supplier hub");
    public static final StoreTypeEnum SPS = new StoreTypeEnum("SPS", "Supplier asset store");
    public static final StoreTypeEnum SHS = new StoreTypeEnum("SHS", "Supplier hosted store");
    public static final StoreTypeEnum HCP = new StoreTypeEnum("HCP", "Hosting hub");
    public static final StoreTypeEnum PBS = new StoreTypeEnum("PBS", "Store directory");
    public static final StoreTypeEnum MHS = new StoreTypeEnum("MHS", "Consumer direct hosted store");
    public static final StoreTypeEnum BMH = new StoreTypeEnum("BMH", "B2B hosted store");
    public static final StoreTypeEnum MPS = new StoreTypeEnum("MPS", "Consumer direct hosted storefront asset store");
    public static final StoreTypeEnum BMP = new StoreTypeEnum("BMP", "B2B hosted storefront asset store");


    
    
    // accepted store types
    public static final Set ACCEPTED_STORE_TYPES = new HashSet(){{
    	this.add(StoreTypeEnum.BBB); // BBB direct
    	this.add(StoreTypeEnum.B2C);  // Consumer direct 
    	this.add(StoreTypeEnum.B2B); // B2B direct
    	this.add(StoreTypeEnum.MHS); // Consumer direct hosted store
    	this.add(StoreTypeEnum.BMH); // B2B hosted store
    	this.add(StoreTypeEnum.RHS); // Consumer direct reseller store
    	this.add(StoreTypeEnum.BRH); // B2B reseller store
    	this.add(StoreTypeEnum.SHS); // Supplier hosted store
    }};


    /**
     * Gets the StoreTypeEnum entry for a String type key.
     * @param type the name of the store type constant
     * @return the matching entry, or null if there is none
     */
    public static StoreTypeEnum getStoreType(String type){
        StoreTypeEnum st;
        try {
            // The name is resolved by reflection against public static fields, so it must match a
            // constant name exactly and case-sensitively, e.g. "B2C".
            st = (StoreTypeEnum) StoreTypeEnum.class.getField(type).get(null);
        }
        catch (Exception e) {
            st = null;
        }

        return st;
    }
    
    
    /**
     * Checks if a type refers to an accepted store.
     * @param storeType the name of the store type
     * @return true if the store type is known and accepted
     */
    public static boolean isAcceptedStore(String storeType){
    	StoreTypeEnum type = getStoreType(storeType);
    	
    	// Unknown names count as not accepted.
    	if (type == null) return false;
    	
    	return type.isAcceptedStore();
    }



}

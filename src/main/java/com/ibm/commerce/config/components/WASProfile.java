package com.ibm.commerce.config.components;

import java.io.Serializable;

/**
 * <p>
 * <b>Description:</b>
 *		An object representing an application server profile
 */
public class WASProfile implements Serializable{
	/**
	 * Holds the name, path, template type and default flag of an application server profile. All
	 * fields start null or false until set.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2006";

	/* 
	 * The profile name
	 */
	private String profileName;
	
	/* 
	 * The profile path
	 */
	private String profilePath;
	
	/* 
	 * The profile template type
	 */
	private String profileTemplateType;
	
	/* 
	 * True if this instance is the default 
	 */
	private boolean isDefault;
	    
    /**
     * Get value for isDefault property
     * @return true if this instances default property is set
     */
    public boolean getIsDefault() {
        return isDefault;
    }
    
    /**
     * Get the name of the profile
     */
    public String getProfileName() {
        return profileName;
    }
    
    /**
     * Get the name of the profile path
     */
    public String getProfilePath() {
        return profilePath;
    }
    
    /**
     * Get the type of the profile template
     */
    public String getProfileTemplateType() {
        return profileTemplateType;
    }
   

    /**
     * Set the isDefault value
     */
    public void setIsDefault( boolean value ) {
        // Nothing in this class keeps only one profile marked default. Callers holding several
        // profiles must enforce that themselves.
        this.isDefault = value;
    }    
    

    /**
     * Set the profile name
     */
    public void setProfileName( String name ) {
        this.profileName = name;
    }
    
    /**
     * Set the profile path
     */
    public void setProfilePath( String path ) {
        this.profilePath = path;
    }
    
    /**
     * Set the profile template type
     */
    public void setProfileTemplateType( String templateType ) {
        this.profileTemplateType = templateType;
    }
    
}

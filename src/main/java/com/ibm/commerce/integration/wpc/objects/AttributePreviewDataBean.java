package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.AttributeValueDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 *
 *  This class is used to get the Attribute object properties. It is a extension
 *  of Commerce's AttributeDataBean. It adds the functionality to connect to an 
 *  external datasource and get Attribute details. 
 */

public class AttributePreviewDataBean extends AttributeDataBean 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001," +
            "2003";

    private boolean	ignoreWcAttrValue			= false;
    public AttributeValueDataBean[] attrValueDb		= null;
    private Object[]				distinctattrValues	= null;

    // Initialization variables 
    protected String istrLanguageId;
    public String istrAttributeId ;
    public String istrName ;
    public String istrCatalogEntryId;

    // Optional fields retrieved from Commerce database
    private String description	= null;
    private String description2	= null;
    private String usage		= null;

    // Optional field, only available in extended tables
    private String attributeReferenceNumber	= null;

	/**
     * Constructor. Takes the id, language id and name from the given
     * access bean.
	 * @param abAttribute a Commerce Attribute Access Bean (including extended info)
	 */
    public AttributePreviewDataBean (AttributeAccessBean abAttribute) throws CreateException, RemoteException, FinderException, NamingException
	{
		// The reference number of the access bean becomes this bean's id and, through
		// setAttributeId, also the super class key, so later lookups read the same row.
		setAttributeId(abAttribute.getAttributeReferenceNumber());
		setLanguageId(abAttribute.getLanguage_id());
		setName	(abAttribute.getName());
	}

    public String getAttributeId() {
        return istrAttributeId;
    }    

    public String getCatalogEntryId() {
        return istrCatalogEntryId;
    }    

    public String getLanguageId() {
        return istrLanguageId;
    }

    public String getName() {
        return istrName;
    }

	/*
	 * Reads the name of the attribute through an access bean
	 */   
    public void populate() throws Exception
	{
		String methodName = "populate";
		ECTrace.entry(0L,
						this.getClass().getName(), methodName);
						
		// No lookup can be keyed without an id, so this fails early rather than building an access
		// bean with a null key.
		if (getAttributeId() == null) 
		{
			ECTrace.trace(0L,
				this.getClass().getName(), methodName,"Attribute Id not set.");
			throw new ECApplicationException();
		}

		AttributeAccessBean abAttribute = new AttributeAccessBean();
		abAttribute.setInitKey_language_id	(getLanguageId());
		abAttribute.setInitKey_attributeReferenceNumber (getAttributeId());
		// Only the name is refreshed; the id and language stay as they were set.
		setName(abAttribute.getName());
				
		ECTrace.exit(0L,
			this.getClass().getName(), methodName);
	}
    
	/**
	 * Sets the AttributeId into the variable 
	 * @param newAttributeId The Id of the attribute that the user is interested in
	 */
    public void setAttributeId(String newAttributeId) 
	{
		/**
		 * we must set the AttributeId for populating it and also set
		 * into the super class for updates if needed
		 */
    	this.istrAttributeId = newAttributeId;
    	// The super class key must match the local id, or inherited lookups such as getDescription
    	// would read a different attribute.
    	super.setInitKey_attributeReferenceNumber(istrAttributeId);
    }
    
	/**
	 * Sets the CatalogEntryId into the variable 
	 * @param newCatalogEntryId The Id of the CatalogEntry that the user is interested in
	 */
    public void setCatalogEntryId(String newCatalogEntryId) 
	{
        this.istrCatalogEntryId = newCatalogEntryId;
    }    

	/**
	 * Sets the LanguageId into the variable 
	 * @param newLanguageId The Id of the Language that the user is interested in
	 */
    public void setLanguageId(String newLanguageId) 
	{
		/**
		 * we must set the LanguadId for populating it and also set
		 * into the super class for updates if needed
		 */
        this.istrLanguageId = newLanguageId;
    	// Keeps the super class language key in step with the local field so inherited lookups use
    	// the same language.
    	super.setInitKey_language_id(istrLanguageId);
    }

	/**
	 * Sets the name into the variable 
	 */
	public void setName(String newName)
	{
		this.istrName = newName;		
	}
	
	/**
	 * Default constructor of this class
	 */
    public AttributePreviewDataBean ()
	{
        super();
	}

	/**
     * Retrieves all AttributeValueDataBeans associated with this attribute.
     */
    public AttributeValueDataBean[] getAttributeValueDataBeans() {
        String	strMethod = "getAttributeValueDataBeans";
        
		/*
		 * If the bean has been retrieved from external doc or catalog, getAttributeValues will need to do a DB lookup 
		 * to get the legacy id's of the attribute values which this attribute has.  This is not done and does not result
		 * in an exception. If the attributeId is 0 then skip the doc lookup as there is no associated attribute.
		 */
        if(this.attrValueDb == null)
        {
            // The id is parsed as an integer, so a null or non-numeric id throws here, outside the
            // try block; an id of zero or below, or the ignore flag, skips the lookup and leaves
            // the array null.
            if(Integer.valueOf(this.getAttributeId()).intValue() > 0 && !ignoreWcAttrValue)
            {
                try
                {
                    // Each value is wrapped and populated in turn; any failure in a lookup or
                    // populate logs the error and returns null without caching, so the next call
                    // tries again.
                    AttributeValueAccessBean abs[] = super.getAttributeValues();
                    AttributeValuePreviewDataBean db[] = new AttributeValuePreviewDataBean[abs.length];

                    for (int i=0; i < abs.length; i++)
					{
                        db[i] = new AttributeValuePreviewDataBean(abs[i]);
						db[i].populate();
					}

                    // The array is cached only after every element is populated, so a failure part
                    // way never leaves a half filled array behind.
                    this.attrValueDb = db;
                }
                catch (Exception e)
                {
                    ECMessageLog.out(ECMessage._ERR_GENERIC,
									getClass().getName(),
									strMethod,
									new Object[] {e.toString()},
									e);
                    return null;
                }
            }
			else
			{
				ECTrace.trace (	1L,
								this.getClass().getName(), strMethod,
								ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
								ECMessageHelper.generateMsgParms("Attribute")));
			}
        }

        // This is null when the lookup was skipped and no beans were assigned with the setter.
        return this.attrValueDb;
    }

	/**
	 * Gets the attribute value data beans already assigned to
	 * the attribute, without a database lookup
	 * @param forwc not used
	 */
    public AttributeValueDataBean[] getAttributeValueDataBeans(boolean forwc) {
        String	strMethod = "getAttributeValueDataBeans";
        
        if(this.attrValueDb == null)
        {
			return null;
        }

        return this.attrValueDb;
    }

    /**
     * Returns true if the usage of this attribute is not set or is "1".
     */
    public boolean isDefiningAttribute() {
        String strMethod = "isDefiningAttribute";
        try
        {
				// A null usage counts as defining, so an attribute with a non-positive id and no
				// assigned usage is treated as defining.
				if (getUsage() == null)
						return true;
				else if(getUsage().equals("1"))
						return true;
        }
        catch (Exception e)
        {
			ECMessageLog.out(ECMessage._ERR_GENERIC,
							getClass().getName(),
							strMethod,
							new Object[] {e.toString()},
							e);
        }
        // Reached for any usage other than "1" and also when the lookup throws, so a failed read
        // reports a non-defining attribute.
        return false;
    }

	/**
     * Assigns new AttributeValueDataBeans
     *
     * @param newAttributeValueDataBeans AttributeValuePreviewDataBean[]
     */
    public void setAttributeValueDataBeans(AttributeValuePreviewDataBean[] newAttributeValueDataBeans) {
        this.attrValueDb = newAttributeValueDataBeans;
    }

    public String getObjectPath() {
        return null;
    }

    public String getDescription() throws RemoteException, CreateException, FinderException, NamingException {
        // The database value is cached only for a positive id; for zero or below the assigned
        // value, possibly null, is returned. A non-numeric id throws NumberFormatException.
        if(this.description == null && Integer.parseInt(this.getAttributeId())>0){
            this.description = super.getDescription();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getDescription",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attribute")));
		}

        return this.description;
    }
    
    public void setDescription(String newDescription) {
        this.description = newDescription;
    }
    
    public String getDescription2() throws RemoteException, CreateException, FinderException, NamingException {

        if(this.description2 == null && Integer.parseInt(this.getAttributeId())>0){
            this.description2 = super.getDescription2();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getDescription2",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attribute")));
		}
        return this.description2;
    }
    
    public void setDescription2(String newDescription2) {
        this.description2 = newDescription2;
    }
    
    public String getUsage() throws RemoteException, CreateException, FinderException, NamingException {
    	// Same rule as getDescription: cache from the database only for a positive id and while
    	// nothing has been assigned.
    	if(this.usage == null && Integer.parseInt(this.getAttributeId())>0){
			this.usage = super.getUsage();
    	}
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getUsage",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attribute")));
		}
    	return this.usage;
    }
    
    public void setUsage(String newUsage) {
        this.usage = newUsage;
    }
    /**
     * Gets the attribute reference number. For a positive attribute id it
     * is read from the Commerce database, otherwise the assigned value is returned
     */
     public String getAttributeReferenceNumber() throws RemoteException, CreateException, FinderException, NamingException {
    	
     	// Unlike the other getters this reads the database on every call for a positive id,
     	// replacing any assigned value.
     	if(Integer.parseInt(this.getAttributeId())>0){
				attributeReferenceNumber = super.getAttributeReferenceNumber();
	      }
		else{
			ECTrace.trace (	1L,
				this.getClass().getName(), "getAttributeReferenceNumber",
				ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
				ECMessageHelper.generateMsgParms("Attribute")));
		}
		return this.attributeReferenceNumber;
     }

     /**
      * Sets the attribute reference number
      */
      public void setAttributeReferenceNumber(String newAttributeReferenceNumber) {
          this.attributeReferenceNumber = newAttributeReferenceNumber;
      }

    /**
    * Gets the distinct values for this attribute from the Commerce database,
    * unless values were assigned, Commerce values are ignored or the
    * attribute id is not positive; then the assigned values are returned.
    *
    * @return java.lang.Object[]
    */
    public Object[] getDistinctAttributeValues() throws javax.naming.NamingException, javax.ejb.CreateException, java.sql.SQLException, javax.ejb.FinderException, java.rmi.RemoteException {
		// The database result is returned but not stored, so each call with no assigned values
		// reads again.
		if (distinctattrValues == null && Integer.parseInt(this.getAttributeId())>0 && !ignoreWcAttrValue ) {
		        return super.getDistinctAttributeValues();
		  } else {
		      return this.distinctattrValues;
		  }
    }
			
	/**
    * Const method to return current distinctattrValues.
    *
    */
 	public Object[] getDistinctAttributeValues(boolean skip) throws javax.naming.NamingException, javax.ejb.CreateException, java.sql.SQLException, javax.ejb.FinderException, java.rmi.RemoteException {
		   // The argument is ignored; this never touches the database.
		   return this.distinctattrValues;  
    }

	/**
	 * set method to set ignoring WC attributes.
	 *
	 */
	public void setIgnoreWcAttrValue(boolean newIgnoreWcAttrValue)  {
		// When set, getAttributeValueDataBeans and getDistinctAttributeValues stop reading
		// Commerce values and return only assigned ones.
		this.ignoreWcAttrValue =newIgnoreWcAttrValue;
	}
	
   /**
     * Assigns new DistinctAttributeValueDataBeans
     */
	public void  setDistinctAttributeValueDataBeans(Object[] newDistinctAttributeValues) throws  RemoteException, CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	 {
		this.distinctattrValues = newDistinctAttributeValues;
	 }
}

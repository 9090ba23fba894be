/*
 * Wraps Commerce's attribute value data bean so that values assigned locally take priority over
 * database lookups. The value id and language id setters also set the superclass init keys, so the
 * inherited getters read the same record. The getters for type, fields and images return a stored
 * value when one is present. Otherwise they call the superclass only when the value id parses to a
 * positive integer, and write a skip trace in any other case. The value id must be set, through
 * the access-bean constructor or setAttributeValueId, before populate or these getters run;
 * getAttributeDataBean builds and caches the parent attribute bean on its first call.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.AttributeDataBean;
import com.ibm.commerce.catalog.beans.AttributeValueDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 *
 *  This class is used to get the Attribute value object properties. It is a extension
 *  of Commerce's AttributeValueDataBean. It adds the functionality to connect to an external
 *	datasource and get Attribute value details. 
 */

public class AttributeValuePreviewDataBean extends AttributeValueDataBean 
{

	// Initialization variables 
    protected String istrAttributeValueId	= null;
    protected String istrLanguageId			= null;
    public String istrAttributeId			= null ;
    public String istrName					= null;
    public String istrCatalogEntryId		= null;

    /**
     * Only stored and returned by its getter and setter; no other method here reads it.
     */
    private CommandContext iCommandContext	= null;
    /**
     * Parent attribute bean, built on first use by getAttributeDataBean or assigned by
     * setAttributeDataBean.
     */
    protected AttributeDataBean ibnAttribute = null;
    /**
     * When non-null, populate skips its own lookup and getAttributeDataBean takes the attribute
     * reference number from it.
     */
    protected AttributeValueAccessBean iabAttributeValue = null;
    
    // Optional fields retrieved from Commerce database
    private String type			= null;
    /**
     * Value assigned by setAttributeValue; while it is null, getValue converts the superclass
     * value on every call.
     */
    private String attrvalue	= null;
    private String image1		= null;
    private String image2		= null;
    private String field1		= null;
    private String field2		= null;
    private String field3		= null;

	/**
	 * Default constructor of this class
	 */
    public AttributeValuePreviewDataBean () 
	{
		super();
	}

	/**
	 * Constructor. Takes the id, language id and name from the given
	 * access bean.
	 * @param abAttributeValue a Commerce Attribute Value Access Bean
	 */
    public AttributeValuePreviewDataBean (AttributeValueAccessBean abAttributeValue) throws CreateException, RemoteException, FinderException, NamingException 
	{
		// The field is assigned and then passed through setAttributeValueId, which also sets the
		// superclass key so later inherited getters find this record.
		istrAttributeValueId = abAttributeValue.getAttributeValueReferenceNumber();
		setAttributeValueId(istrAttributeValueId);
		istrLanguageId = abAttributeValue.getLanguage_id();
		this.setLanguageId(istrLanguageId);
		this.setName(abAttributeValue.getName());
		// Keeping the access bean means a later populate call does not repeat the lookup.
		iabAttributeValue= abAttributeValue;
				
	}

	/**
	 * 	Get method for the Attribute data bean
	 * @return AttributeDataBean
	 */
    public AttributeDataBean getAttributeDataBean() throws CreateException, RemoteException, FinderException, NamingException {
	String aId, aLanguageId;
	    // Built only once; after that the cached bean is returned even if the ids change.
	    if ( this.ibnAttribute == null ) {
		  // The attribute reference number comes from the kept access bean when there is one,
		  // otherwise from the superclass record.
		  if (iabAttributeValue !=null){
					aId = iabAttributeValue.getAttributeReferenceNumber();
		  } else
			   aId =  super.getAttributeReferenceNumber();
				
				// The language id is the superclass init key set by setLanguageId, so the parent
				// attribute is looked up in the same language.
				aLanguageId = super.getLanguage_id();
				com.ibm.commerce.catalog.objects.AttributeAccessBean aAB =
			                                new com.ibm.commerce.catalog.objects.AttributeAccessBean();
                aAB.setInitKey_attributeReferenceNumber(aId);
                aAB.setInitKey_language_id(aLanguageId);
                this.ibnAttribute = new AttributeDataBean(aAB);

            }
    return ibnAttribute;
    }


	 /**
     * Gets the attribute id.
     */
	public String getAttributeId() 
	{
			return this.istrAttributeId;
	}

    public String getAttributeValueId() {
        return istrAttributeValueId;
    }    

    public String getCatalogEntryId() {
        return istrCatalogEntryId;
    }    

    public CommandContext getCommandContext() {
        return iCommandContext;
    }    

    public String getLanguageId() {
        return istrLanguageId;
    }

    public String getName() {
        return istrName;
    }

	public String getValue() throws CreateException, FinderException, RemoteException, NamingException
	{
	    if ( attrvalue == null )
		{
			String value = null;
			// The stored type name selects the Java class the raw value is cast to, e.g. an
			// Integer 42 under "AttributeIntegerValueBean" gives "42"; any other name falls
			// through and returns null.
			String type = super.getType();
			if ( type.equalsIgnoreCase("AttributeStringValueBean")) 
			{
				value = (String)super.getAttributeValue();
			} 
			else if (type.equalsIgnoreCase("AttributeIntegerValueBean"))
			{
				Integer iValue = (Integer)super.getAttributeValue();
				value = iValue.toString();			
			} 
			else if (type.equalsIgnoreCase("AttributeFloatValueBean"))
			{
				Double dValue = (Double)super.getAttributeValue();
				value = dValue.toString();			
			} 
			else if (type.equalsIgnoreCase("AttributeTimeStampValueBean"))
			{
				Timestamp tValue = (Timestamp)super.getAttributeValue();
				value = tValue.toString();			
			} 
			// The converted string is not stored in attrvalue, so each call without an assigned
			// value reads and converts it again.
			return value;	
		}
		else
		{
			return this.attrvalue;
		}
	}   
	
	/*
	 * Reads the attribute id and name through an access bean
	 * unless one is already set
	 */ 
    public void populate() throws Exception
	{	
		String methodName = "populate";
		ECTrace.entry(0L,
						this.getClass().getName(), methodName);

		// Every lookup below is keyed on the value id, so the method stops here with an
		// application exception when it is missing.
		if (getAttributeValueId() == null)
		{
			ECTrace.trace(0L,
				this.getClass().getName(), methodName,"Attribute Value Id not set.");
			throw new ECApplicationException();
		}		

		// Runs only for beans that were not built from an access bean, such as those made with the
		// default constructor and setters.
		if(iabAttributeValue == null)
		{
			AttributeValueAccessBean abAttributeValue = new AttributeValueAccessBean();
			abAttributeValue.setInitKey_language_id (getLanguageId());
			abAttributeValue.setInitKey_attributeValueReferenceNumber(getAttributeValueId());
			// The attribute id is known only after this lookup; the other constructor does not set
			// it.
			this.setAttributeId(abAttributeValue.getAttributeReferenceNumber());
			this.setName(abAttributeValue.getName());

			iabAttributeValue = abAttributeValue;
		}
						
		ECTrace.exit(0L,
			this.getClass().getName(), methodName);
	}

    /**
	 * Sets the attribute id
	 * @param newAttributeId the attribute Id to be set
	 */
    public void setAttributeId(String newAttributeId) 
	{
        this.istrAttributeId = newAttributeId;
    }
    
    /**
	 * Sets the AttributeValue id. The value will be stored in the 
	 * variable and passed to the super class
	 * @param newAttributeValueId the attribute value Id to be set
	 */
    public void setAttributeValueId(String newAttributeValueId) {
        this.istrAttributeValueId = newAttributeValueId;
        super.setInitKey_attributeValueReferenceNumber(istrAttributeValueId);

    }

    public void setCatalogEntryId(String newCatalogEntryId) 
	{
        this.istrCatalogEntryId = newCatalogEntryId;
    }    

    public void setCommandContext(CommandContext newCommandContext) 
	{
        this.iCommandContext = newCommandContext;
    }    

    /**
	 * Sets the language id. The value will be stored in the 
	 * variable and passed to the super class
	 * @param newLanguageId the language Id to be set
	 */
    public void setLanguageId(String newLanguageId) 
	{
        this.istrLanguageId = newLanguageId;
	    // Keeps the superclass init key in step with the field, so inherited getters query this
	    // language.
	    super.setInitKey_language_id(this.istrLanguageId);
    }

    /**
	 * Sets the name
	 * @param newName the name to be set
	 */
    public void setName(String newName) 
	{
        this.istrName=newName;
		
    }
    
    public String getType() throws RemoteException, CreateException, FinderException, NamingException 
	{
    	if (type == null)
		{
			// Ids such as "0" or "-3" skip the database and leave type null unless setType was
			// called; a null or non-numeric id makes Integer.valueOf throw NumberFormatException.
			if (Integer.valueOf(this.getAttributeValueId()).intValue() > 0)
			{
				type = super.getType();
			}
			else
			{
				ECTrace.trace (	1L,
								this.getClass().getName(), "getType",
								ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
								ECMessageHelper.generateMsgParms("Attributevalue")));
			}
		}
    	return this.type;
    }
    
    public void setType(String newType) {
				// Maps the external names STRING, INTEGER, FLOAT and TIMESTAMP, in any case, to
				// the bean type names getValue checks; any other name leaves type unchanged, and a
				// null argument throws NullPointerException.
				if (newType.equalsIgnoreCase("STRING")) 
					this.type = "AttributeStringValueBean";
				else if (newType.equalsIgnoreCase("INTEGER")) 
					this.type = "AttributeIntegerValueBean";
				else if (newType.equalsIgnoreCase("FLOAT")) 
					this.type = "AttributeFloatValueBean";
				else if (newType.equalsIgnoreCase("TIMESTAMP")) 
					this.type = "AttributeTimeStampValueBean";
    }
    
	public void setAttributeValue(Object newAttributeValue) throws RemoteException, FinderException, NamingException
	{
		// The argument is cast to String, so a value of another class throws ClassCastException
		// instead of being converted.
		this.attrvalue	= (String)newAttributeValue;
	}
	
	/**
	 * Sets the AttributeDataBean
	 * @param attributeDataBean the AttributeDataBean to be set
	 */
	public void setAttributeDataBean(AttributePreviewDataBean attributeDataBean) {
		// Replaces any parent bean getAttributeDataBean would otherwise build, so no lookup
		// happens afterwards.
		this.ibnAttribute = attributeDataBean;
	}

    public String getObjectPath() {
        return null;
    }

    public String getField1() throws RemoteException, CreateException, FinderException, NamingException {
        // The same pattern holds for the other field and image getters: a stored value or a
        // non-positive id skips the superclass call. The else branch also runs when a value is
        // already stored, so the skip trace is written then as well.
        if(this.field1 == null && Integer.parseInt(this.getAttributeValueId())>0){
            this.field1 = super.getField1();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getField1",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attributevalue")));
		}
        return this.field1;
    }
    
    public String getField2() throws RemoteException, CreateException, FinderException, NamingException {
        if(this.field2 == null && Integer.parseInt(this.getAttributeValueId())>0){
            this.field2 = super.getField2();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getField2",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attributevalue")));
		}
        return this.field2;
    }
    
    public String getField3() throws RemoteException, CreateException, FinderException, NamingException {
        if(this.field3 == null && Integer.parseInt(this.getAttributeValueId())>0){
            this.field3 = super.getField3();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getField3",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attributevalue")));
		}
        return this.field3;
    }
    
    public String getImage1() throws RemoteException, CreateException, FinderException, NamingException {
        if(this.image1 == null && Integer.parseInt(this.getAttributeValueId())>0){
            this.image1 = super.getImage1();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getImage1",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attributevalue")));
		}
        return this.image1;
    }
    
    public String getImage2() throws RemoteException, CreateException, FinderException, NamingException {
        if(this.image2 == null && Integer.parseInt(this.getAttributeValueId())>0){
            this.image2 = super.getImage2();
        }
		else{
			ECTrace.trace (	1L,
							this.getClass().getName(), "getImage2",
							ECMessageHelper.getSystemMessage(WPCMessages._SKIPPING_DB_CHECK,
							ECMessageHelper.generateMsgParms("Attributevalue")));
		}
        return this.image2;
    }
    
    public void setField1(String newField1) {
        this.field1 = newField1;
    }
    
    public void setField2(String newField2) {
        this.field2 = newField2;
    }
    
    public void setField3(String newField3) {
        this.field3 = newField3;
    }
    
    public void setImage1(String newImage1) {
        this.image1 = newImage1;
		}
    
    public void setImage2(String newImage2) {
        this.image2 = newImage2;
    }

}

/*
 * Detached data bean for one extended-data attribute that records which fields a caller has
 * changed and pushes only those to a Store. Each setter stores its value and raises both its own
 * dirty flag and the shared isDirty flag, and copyTo reads those flags to decide what to write.
 * The constructors and initialize methods fill fields directly and leave every flag down.
 * setUncryptedValue and getUncryptedValue sit on top of dataValue and route it through the active
 * encryption provider when the encrypted flag is TRUE, so encrypted must be set before the plain
 * value is stored.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;

/**
 * This DataBean class represents PPCExtData entity.
 *
 *
 * @see com.ibm.commerce.payments.plugincontroller.beans.PPCExtData
 *
 *
 */
public class PPCExtDataData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	
	// Private fields

	private final static String	CLASS_NAME = "PPCExtDataData";

	private String		attributeName;
	private Boolean		encrypted;
	private Boolean		markForDelete;

	/**
	 * Holds the encrypted value if encrypted is true, else the un-encrypted value.
	 */
	private String		dataValue;
	private String		searchValue;

	private Long		attributeId;
	private Short		attributeType;
	/**
	 * This is a primitive short, so it is 0 rather than null until it is loaded or set.
	 */
	private short		optCounter;


	public void setAttributeId(Long value){this.attributeId = value;
		this.isattributeIdDirty = true;
		isDirty = true;
	}
	public Long getAttributeId(){return this.attributeId;}

	public void setAttributeName(String value){this.attributeName = value;
		this.isattributeNameDirty = true;
		isDirty = true;
	}
	public String	getAttributeName(){return this.attributeName;}

	public void setAttributeType(Short value){this.attributeType = value;
		this.isattributeTypeDirty = true;
		isDirty = true;
	}
	public Short getAttributeType(){return this.attributeType;}

	public void setDataValue(String value){this.dataValue = value;
		this.isdataValueDirty = true;
		isDirty = true;
	}
	public String	getDataValue(){return this.dataValue;}


	public void setEncrypted(Boolean value){this.encrypted = value;
		this.isencryptedDirty = true;
		isDirty = true;
	}
	public Boolean getEncrypted(){return this.encrypted;}

	/**
	 * Returns null when no id has been set yet.
	 */
	public Long getExtDataIdAsLong() {
		if (this.getAttributeId() != null) {
			return this.getAttributeId();
		} else
			return null;
	}
	/**
	 * Gives an empty string instead of null when no id is set, so callers can concatenate or
	 * display it without a null check.
	 */
	public String getExtDataIdAsString() {
		if (this.getAttributeId() != null) {
			return this.getAttributeId().toString();
		} else
			return "";
	}

	public void setMarkForDelete(Boolean value){this.markForDelete = value;
		this.ismarkForDeleteDirty = true;
		isDirty = true;
	}
	public Boolean getMarkForDelete(){return this.markForDelete;}

	public void setOptCounter(short value){optCounter = value;
		this.isoptCounterDirty = true;
		isDirty = true;
	}
	public short getOptCounter(){return optCounter;}

	public void setSearchValue(String value){this.searchValue = value;
		this.issearchValueDirty = true;
		isDirty = true;
	}
	public String	getSearchValue(){return this.searchValue;}

	/**
	 * Encrypts only when value is non-null and encrypted is TRUE; a null or FALSE flag stores the
	 * plain text. Example: with encrypted unset, setUncryptedValue("abc") stores "abc" as is, and
	 * a later setEncrypted(TRUE) does not re-encrypt it. The result goes through setDataValue, so
	 * the dataValue dirty flag is raised either way.
	 */
	public void setUncryptedValue(String value){
		final String methodName = "setUncryptedValue(value)";
		// The traced argument is passed through PrintHelper's 70 percent mask, so the full plain
		// value does not reach the entry trace.
		EDPTrace.entry(
			"WC_PPC", CLASS_NAME, methodName, PrintHelper.mask70PercentOfSensitiveString(value));
		try{
			if ( (value != null) && ((encrypted != null) && (encrypted.booleanValue() == true)) )
			{
				EDPTrace.debug(
					"WC_PPC", CLASS_NAME, methodName, "encryption required");
				this.setDataValue(
					EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value)
				);
			}
			else
			{
				EDPTrace.debug(
					"WC_PPC", CLASS_NAME, methodName, "encryption NOT required");
				this.setDataValue(value);
			}
		}
		finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);
		}
	} // end setUncryptedValue(value)

	/**
	 * Mirror of setUncryptedValue: it decrypts dataValue only when dataValue is non-null and
	 * encrypted is TRUE, and otherwise returns dataValue unchanged. The result therefore depends
	 * on the encrypted flag at read time, not at write time.
	 */
	public String getUncryptedValue(){
		final String methodName = "getUncryptedValue()";

		// The entry and the stored value are traced only when WC_PPC tracing is on, so the debug
		// string is not built otherwise.
		if (EDPTrace.isTracing("WC_PPC") ) {
			EDPTrace.entry("WC_PPC", CLASS_NAME, methodName);
			EDPTrace.debug("WC_PPC", CLASS_NAME, methodName, "dataValue: " + this.getDataValue());
		}
		String localDataValue = this.getDataValue();
		try{
			if ( (localDataValue != null) && ((encrypted != null) && (encrypted.booleanValue() == true)) )
			{
				EDPTrace.debug(
					"WC_PPC", CLASS_NAME, methodName, "decryption required");
				 return(
					EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(localDataValue));
			}
			else
			{
				EDPTrace.debug(
					"WC_PPC", CLASS_NAME, methodName, "decryption NOT required");
				return localDataValue;
			}
		}
		finally {
			// The exit trace records localDataValue, which is the stored form, not the decrypted
			// value returned above.
			EDPTrace.exit("WC_PPC", CLASS_NAME, methodName, localDataValue);
		}
	} // end getUncryptedValue()

	/**
	 * Builds a dump with one labelled line per field. It calls getUncryptedValue, so when
	 * encrypted is TRUE it decrypts the value and prints it masked, next to the raw stored
	 * dataValue.
	 */
	public String toString(){
		final int INIT_BUF_SIZE = 1024;
		final String PPCEXTDATA_DATA    =      "PPCExtDataData           ";
		final String ATTR_ID             =     "attribute id:            ";
		final String ATTR_NAME           =     "attribute name:          ";
		final String ATTR_TYPE           =     "attribute type:          ";
		final String ENCRYPTED           =     "encrypted flag:          ";
		final String CANCELED            =     "marked for deletion:     ";
		final String UNCRYPTED_VALUE     =     "uncrypted value:         ";
		final String RAW_VALUE           =     "raw value:               ";
		final String SEARCH_VALUE        =     "searcheable part:        ";

		StringBuffer	buffer = new StringBuffer(INIT_BUF_SIZE);
		buffer.append(Constants.NEW_LINE);
		buffer.append(PPCEXTDATA_DATA).append(Constants.NEW_LINE);
		buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
		buffer.append(ATTR_ID).append(this.getAttributeId());
		buffer.append(Constants.NEW_LINE);
		buffer.append(ATTR_NAME).append(this.getAttributeName());
		buffer.append(Constants.NEW_LINE);
		buffer.append(ATTR_TYPE).append(this.getAttributeType());
		buffer.append(Constants.NEW_LINE);
		buffer.append(ENCRYPTED).append(this.getEncrypted());
		buffer.append(Constants.NEW_LINE);
		buffer.append(CANCELED).append(this.getMarkForDelete());
		buffer.append(Constants.NEW_LINE);
		buffer.append(UNCRYPTED_VALUE);
		buffer.append(PrintHelper.mask70PercentOfSensitiveString(this.getUncryptedValue()));
		buffer.append(Constants.NEW_LINE);
		buffer.append(RAW_VALUE).append(this.getDataValue());
		buffer.append(Constants.NEW_LINE);
		buffer.append(SEARCH_VALUE).append(this.getSearchValue());
		buffer.append(Constants.NEW_LINE);
		return buffer.toString();

	}
	/**
	 * Assigns fields straight from the entity's getters instead of through the setters. No dirty
	 * flag is raised, so a following copyTo writes nothing until a setter is called.
	 */
	public void initialize(PPCExtData initializer){
		this.attributeName = initializer.getAttributeName();
		this.markForDelete = initializer.getMarkForDelete();
		this.optCounter = initializer.getOptCounter();
		this.attributeId = initializer.getAttributeId();
		this.attributeType = initializer.getAttributeType();
		this.encrypted = initializer.getEncrypted();
		this.dataValue = initializer.getDataValue();
		this.searchValue = initializer.getSearchValue();
	}
	private boolean issearchValueDirty = false;
	private boolean isattributeNameDirty = false;
	private boolean ismarkForDeleteDirty = false;
	private boolean isoptCounterDirty = false;
	private boolean isattributeIdDirty = false;
	private boolean isattributeTypeDirty = false;
	private boolean isencryptedDirty = false;
	private boolean isdataValueDirty = false;
	
	public PPCExtDataData() {
		super();
	}

	/**
	 * Lets the superclass take what it needs from the store, then copies the eight field values
	 * with initialize(Store); all dirty flags stay false.
	 */
	public PPCExtDataData(PPCExtDataData.Store o) {
		super(o);
		initialize(o);
	}

	public boolean getIsattributeIdDirty() {
		return isattributeIdDirty;
	}

	public boolean getIsattributeNameDirty() {
		return isattributeNameDirty;
	}

	public boolean getIsattributeTypeDirty() {
		return isattributeTypeDirty;
	}

	public boolean getIsdataValueDirty() {
		return isdataValueDirty;
	}

	public boolean getIsencryptedDirty() {
		return isencryptedDirty;
	}

	public boolean getIsmarkForDeleteDirty() {
		return ismarkForDeleteDirty;
	}

	public boolean getIsoptCounterDirty() {
		return isoptCounterDirty;
	}

	public boolean getIssearchValueDirty() {
		return issearchValueDirty;
	}

	/**
	 * Writes only the fields whose setters were called since this bean was built, and returns at
	 * once when isDirty is false. Example: after setSearchValue("x") alone, only o.setSearchValue
	 * is called and the other seven store fields keep their values. The flags are not reset here,
	 * so calling copyTo again repeats the same writes.
	 */
	public void copyTo(Store o) {
		if (!isDirty)
			return;

		if (isattributeNameDirty) {
			o.setAttributeName(this.attributeName);
		}

		if (ismarkForDeleteDirty) {
			o.setMarkForDelete(this.markForDelete);
		}

		if (isoptCounterDirty) {
			o.setOptCounter(this.optCounter);
		}

		if (isattributeIdDirty) {
			o.setAttributeId(this.attributeId);
		}

		if (isattributeTypeDirty) {
			o.setAttributeType(this.attributeType);
		}

		if (isencryptedDirty) {
			o.setEncrypted(this.encrypted);
		}

		if (isdataValueDirty) {
			o.setDataValue(this.dataValue);
		}

		if (issearchValueDirty) {
			o.setSearchValue(this.searchValue);
		}

	}


	/**
	 * Reads all eight values from the store by direct assignment, bypassing the setters and their
	 * dirty flags.
	 */
	protected void initialize(Store o) {

		this.attributeName = o.getAttributeName();
		this.markForDelete = o.getMarkForDelete();
		this.optCounter = o.getOptCounter();
		this.attributeId = o.getAttributeId();
		this.attributeType = o.getAttributeType();
		this.encrypted = o.getEncrypted();
		this.dataValue = o.getDataValue();
		this.searchValue = o.getSearchValue();

	}  
	
	
	
	/**
	 * Contract for the persistence-side object this bean is copied from and to: initialize reads
	 * through its getters and copyTo writes through its setters.
	 */
	public static interface Store
	extends AbstractEntityData.Store
	{
		void setAttributeId(Long attributeId);

		Long getAttributeId();

		void setAttributeName(String attributeName);

		String getAttributeName();

		void setAttributeType(Short attributeType);

		Short getAttributeType();

		void setDataValue(String dataValue);

		String getDataValue();

		void setEncrypted(Boolean encrypted);

		Boolean getEncrypted();

		void setMarkForDelete(Boolean markForDelete);

		Boolean getMarkForDelete();

		void setOptCounter(short optCounter);

		short getOptCounter();

		void setSearchValue(String searchValue);

		String getSearchValue();
	}}

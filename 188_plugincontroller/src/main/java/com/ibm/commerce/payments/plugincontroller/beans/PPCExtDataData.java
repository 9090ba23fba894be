/*
 * Holds a detached copy of one extended-data entity's eight attributes and records which of them a
 * caller has changed, so that only those are written back. The Store constructor and initialize
 * pull every attribute from an entity. Each setter marks its own flag and the inherited isDirty
 * flag, and copyTo pushes just the marked attributes onto a Store. setUncryptedValue and
 * getUncryptedValue wrap dataValue with encryption through the provider named "ActiveProvider"
 * whenever the encrypted flag is TRUE, so that flag has to be set before the value. toString
 * prints the attributes with the plain value masked.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

public class PPCExtDataData 
extends AbstractEntityData
{


	/**
	 * Class name passed to every trace call in this class.
	 */
	private static final String CLASS_NAME = "PPCExtDataData";
	private static final String COPYRIGHT =
	"(c) Copyright Sample Vendor Inc. 1996,2008";
	
	
	
	/**
	 * Attribute searchValue
	 */
	private String searchValue;
	/**
	 * Each attribute below has a matching flag like this one: only its setter sets it, initialize
	 * leaves it untouched, and copyTo writes the attribute to the Store only when the flag is
	 * true.
	 */
	private boolean issearchValueDirty = false;

	/**
	 * Attribute attributeName
	 */
	private String attributeName;
	private boolean isattributeNameDirty = false;

	/**
	 * Attribute markForDelete
	 */
	private Boolean markForDelete;
	private boolean ismarkForDeleteDirty = false;

	/**
	 * Attribute optCounter
	 */
	private short optCounter;
	private boolean isoptCounterDirty = false;

	/**
	 * Attribute attributeId
	 */
	private Long attributeId;
	private boolean isattributeIdDirty = false;

	/**
	 * Attribute attributeType
	 */
	private Short attributeType;
	private boolean isattributeTypeDirty = false;

	/**
	 * Attribute encrypted
	 */
	private Boolean encrypted;
	private boolean isencryptedDirty = false;

	/**
	 * Attribute dataValue
	 */
	private String dataValue;
	private boolean isdataValueDirty = false;
	
	/**
	 * Leaves every per-field flag false, so copyTo writes nothing until a setter runs.
	 */
	public PPCExtDataData() {
		super();
	}

	public PPCExtDataData(PPCExtDataData.Store o) {
		super(o);
		// Copies all eight attributes from the Store; the per-field flags stay false, so loaded
		// values are not written back unless a setter changes them.
		initialize(o);
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
		isattributeIdDirty = true;
		// The object-wide flag is raised too, because copyTo returns at once when it is false.
		isDirty = true;
	}

	public Long getAttributeId() {
		return (this.attributeId);
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
		isattributeNameDirty = true;
		isDirty = true;
	}

	public String getAttributeName() {
		return (this.attributeName);
	}

	public void setAttributeType(Short attributeType) {
		this.attributeType = attributeType;
		isattributeTypeDirty = true;
		isDirty = true;
	}

	public Short getAttributeType() {
		return (this.attributeType);
	}

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
		isdataValueDirty = true;
		isDirty = true;
	}

	public String getDataValue() {
		return (this.dataValue);
	}

	public void setEncrypted(Boolean encrypted) {
		this.encrypted = encrypted;
		isencryptedDirty = true;
		isDirty = true;
	}

	public Boolean getEncrypted() {
		return (this.encrypted);
	}

	/**
	 * Returns the identifier held in the inherited primary key, cast to PPCExtDataKey, or null
	 * when the object has no key.
	 */
	public Long getExtDataIdAsLong() {
		if (getPrimaryKey() != null) {
			return ((PPCExtDataKey) getPrimaryKey()).getAttributeId();
		}
		return null;
	}

	/**
	 * Same lookup as getExtDataIdAsLong, but yields an empty string instead of null when there is
	 * no key.
	 */
	public String getExtDataIdAsString() {
		if (getPrimaryKey() != null) {
			return ((PPCExtDataKey) getPrimaryKey()).getAttributeId().toString();
		}
		return "";
	}

	/**
	 * These accessors expose the per-field flags, letting a caller see which attributes copyTo
	 * would write.
	 */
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

	public void setMarkForDelete(Boolean markForDelete) {
		this.markForDelete = markForDelete;
		ismarkForDeleteDirty = true;
		isDirty = true;
	}

	public Boolean getMarkForDelete() {
		return (this.markForDelete);
	}

	public void setOptCounter(short optCounter) {
		this.optCounter = optCounter;
		isoptCounterDirty = true;
		isDirty = true;
	}

	/**
	 * optCounter is a primitive short, so an object that was never initialized or set reports 0
	 * rather than null.
	 */
	public short getOptCounter() {
		return (this.optCounter);
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
		issearchValueDirty = true;
		isDirty = true;
	}

	public String getSearchValue() {
		return (this.searchValue);
	}

	/**
	 * Stores pValue through setDataValue, encrypting it with the provider named "ActiveProvider"
	 * only when pValue is non-null and the encrypted flag is already TRUE. If encrypted is null or
	 * FALSE at this point the text is kept as given, so setEncrypted must be called first for the
	 * value to be encrypted.
	 */
	public void setUncryptedValue(String pValue) {
		final String methodName = "setUncryptedValue(value)";
		// The entry trace shows the argument masked by PrintHelper rather than in full.
		EDPTrace.entry(
				"WC_PPC",
				CLASS_NAME,
				methodName,
				PrintHelper.mask70PercentOfSensitiveString(pValue));

		// The finally block writes the exit trace even when the provider throws.
		try {
			if (pValue != null
					&& encrypted != null && encrypted.booleanValue()) 
			{
				EDPTrace.debug("WC_PPC", CLASS_NAME, methodName,
						"encryption required");

				setDataValue(EncryptionFactory.getInstance().getProvider(
				"ActiveProvider").encrypt(pValue));
			} else {
				EDPTrace.debug("WC_PPC", CLASS_NAME, methodName,
				"encryption NOT required");

				setDataValue(pValue);
			}
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, methodName);
		}
	}

	/**
	 * Reverse of setUncryptedValue: returns dataValue decrypted by the same provider when it is
	 * non-null and encrypted is TRUE, otherwise returns it unchanged, null included.
	 */
	public String getUncryptedValue() {
		final String methodName = "getUncryptedValue()";
		String uncryptedValue = null;
		
		// The entry trace and the stored dataValue are only written when tracing is on for this
		// component.
		if(EDPTrace.isTracing("WC_PPC")) {
			EDPTrace.entry(
					"WC_PPC",
					CLASS_NAME,
					methodName);

			EDPTrace.debug(
					"WC_PPC",
					CLASS_NAME,
					methodName,
					new StringBuilder()
					.append("dataValue: ")
					.append(getDataValue())
					.toString());		
		}
		
		uncryptedValue = getDataValue();
		try {
			if (uncryptedValue != null
					&& encrypted != null && encrypted.booleanValue()) {
				EDPTrace.debug("WC_PPC", CLASS_NAME, methodName, "decryption required");

				// The decrypted text is returned directly, so uncryptedValue still holds the
				// stored form when the finally block passes it to the exit trace.
				return EncryptionFactory.getInstance().getProvider("ActiveProvider")
						.decrypt(uncryptedValue);
			}
			EDPTrace.debug("WC_PPC", CLASS_NAME, methodName, "decryption NOT required");
			
			return uncryptedValue;
		} finally {
			EDPTrace.exit("WC_PPC", CLASS_NAME, methodName, uncryptedValue);
		}
	}

	/**
	 * Writes onto the Store only the attributes whose flags are set; for example, after
	 * setDataValue and setEncrypted only o.setEncrypted and then o.setDataValue are called. Flags
	 * are not reset here, so a second call writes the same attributes again.
	 */
	public void copyTo(Store o) {
		// Nothing is written when no setter has marked the object.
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
	 * Builds a multi-line report with one labelled line per attribute under a heading and a
	 * separator.
	 */
	public String toString() {
		final int INIT_BUF_SIZE = 1024;
		final String PPCEXTDATA_DATA         = "PPCExtDataData           ";
		final String ATTR_ID         = "attribute id:            ";
		final String ATTR_NAME					= "attribute name:          ";
		final String ATTR_TYPE				= "attribute type:          ";
		final String ENCRYPTED          = "encrypted flag:          ";
		final String CANCELED					= "marked for deletion:     ";
		final String UNCRYPTED_VALUE          = "uncrypted value:         ";
		final String RAW_VALUE          = "raw value:               ";
		final String SEARCH_VALUE          = "searcheable part:        ";

		
		StringBuffer buffer = new StringBuffer(INIT_BUF_SIZE);
		buffer.append(Constants.NEW_LINE);
		buffer.append(PPCEXTDATA_DATA).append(Constants.NEW_LINE);
		buffer.append("---------------------------------------------")
			  .append(Constants.NEW_LINE);
		
		
		buffer.append(ATTR_ID).append(getAttributeId());
		buffer.append(Constants.NEW_LINE);
		buffer.append(ATTR_NAME).append(getAttributeName());
		buffer.append(Constants.NEW_LINE);
		buffer.append(ATTR_TYPE).append(getAttributeType());
		buffer.append(Constants.NEW_LINE);
		buffer.append(ENCRYPTED).append(getEncrypted());
		buffer.append(Constants.NEW_LINE);
		buffer.append(CANCELED).append(getMarkForDelete());
		buffer.append(Constants.NEW_LINE);
		// Goes through getUncryptedValue, so printing an encrypted entry runs a decryption; that
		// result is masked, while the raw stored value on the next line is printed as is.
		buffer.append(UNCRYPTED_VALUE);
		buffer.append(PrintHelper.mask70PercentOfSensitiveString(getUncryptedValue()));
		buffer.append(Constants.NEW_LINE);
		buffer.append(RAW_VALUE).append(getDataValue());
		buffer.append(Constants.NEW_LINE);
		buffer.append(SEARCH_VALUE).append(getSearchValue());
		buffer.append(Constants.NEW_LINE);
		return buffer.toString();
	}


	/**
	 * Reads all eight attributes from the Store straight into the fields, bypassing the setters so
	 * that no dirty flag is raised.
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
	 * Accessors an entity must offer so this object can load from it in initialize and write to it
	 * in copyTo.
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
	}
}

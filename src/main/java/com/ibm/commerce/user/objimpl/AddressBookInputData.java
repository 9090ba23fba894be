package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * Input data fields needed to create addressBook bean.
 */
public class AddressBookInputData extends InputData {
	/**
	 * The address book description
	 */
	protected String istrDescription;
	/**
	 * The address book identifier
	 */
	protected String istrAddressBookId;
	/**
	 * The Member Identifier
	 */
	protected String istrMemberId;
	/**
	 * The address book display name
	 */
	protected String istrDisplayName;
	/**
	 * The Type
	 */
	protected String istrType;
	/**
	 * Return a string identifing the address book.
	 */
	public String getAddressBookId() {
		// The address book bean generates its own key and never reads this value when creating.
		return istrAddressBookId;

	}
	/**
	 * Get the address book's description.
	 * 
	 * @return Description for the address book
	 */
	public String getDescription() {
		return istrDescription;

	}
	/**
	 * Get the display name of this address book
	 * 
	 * @return DisplayName of the address book
	 */
	public String getDisplayName() {
		return istrDisplayName;

	}
	/**
	 * Returns the ID of the user that owns this address book
	 * 
	 * @return Address book's member identifier
	 */
	public String getMemberId() {
		return istrMemberId;

	}
	/**
	 * Get the address book type
	 */
	public String getType() {
		return istrType;

	}
	/**
	 * Set the address's book identifier. 
	 * @param newAddressBookId The addressBookId
	 */
	public void setAddressBookId(String newAddressBookId) {
		istrAddressBookId = newAddressBookId;
	}
	/**
	 * Set the Address Book's description text for this address book.
	 * @param newDescription The addressbooks description text
	 */
	public void setDescription(String newDescription) {
		istrDescription = newDescription;
	}
	/**
	 * Set the Address Book's display name for this address book.
	 * @param newDisplayName The addressbooks display name
	 */
	public void setDisplayName(String newDisplayName) {
		istrDisplayName = newDisplayName;
	}
	/**
	 * Set the ID of the user that owns this address book.
	 * @param newMemberId The member ID.
	 */
	public void setMemberId(String newMemberId) {
		istrMemberId = newMemberId;
	}
	/**
	 * Set the address book's type
	 * @param newType The address book type.
	 */
	public void setType(String newType) {
		istrType = newType;
	}
	
}

package com.ibm.commerce.telesales.messaging.beans;

/**
 * Holds customer search criteria; each field defaults to the empty string, so getters return empty
 * rather than null unless a setter without a null check was used.
 */
public class CustomerSearchBean {

	private String logonId = "";
	private String firstName = "";
	private String lastName = "";
	private String phone = "";
	private String email = "";
	private String city = "";	
	private String zip = "";
	
	/**
	 * The ST fields pair with the criteria fields of the same base name; what they hold is not set
	 * by this class.
	 */
	private String logonIdST = "";
	private String firstNameST = "";
	private String lastNameST = "";
	private String phoneST = "";
	private String emailST = "";
	private String cityST = "";	
	private String zipST = "";

	private static final String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.BodResponseBuilderOrder";
	
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	
	/**
	 * Returns the lastNameST.
	 * @return String
	 */
	public String getLastNameST() {
		return lastNameST;
	}


	/**
	 * Returns the phone.
	 * @return String
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Returns the phoneST.
	 * @return String
	 */
	public String getPhoneST() {
		return phoneST;
	}

	/**
	 * Returns the zip.
	 * @return String
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * Returns the zipST.
	 * @return String
	 */
	public String getZipST() {
		return zipST;
	}

	/**
	 * Sets the lastNameST.
	 * @param lastNameST The lastNameST to set
	 */
	public void setLastNameST(String lastNameST) {
		// A null argument is ignored and the previous value, initially empty, is kept.
		if (lastNameST != null) {
			this.lastNameST = lastNameST;
		}
	}

	/**
	 * Sets the phone.
	 * @param phone The phone to set
	 */
	public void setPhone(String phone) {
		if (phone != null) {
			this.phone = phone;
		}
	}

	/**
	 * Sets the phoneST.
	 * @param phoneST The phoneST to set
	 */
	public void setPhoneST(String phoneST) {
		// Unlike most setters here, this one has no null check, so getPhoneST can return null
		// after it is called with null.
		this.phoneST = phoneST;
	}

	/**
	 * Sets the zip.
	 * @param zip The zip to set
	 */
	public void setZip(String zip) {
		if (zip != null) {
			this.zip = zip;
		}
	}

	/**
	 * Sets the zipST.
	 * @param zipST The zipST to set
	 */
	public void setZipST(String zipST) {
		if (zipST != null) {
			this.zipST = zipST;
		}
	}

	/**
	 * Returns the email.
	 * @return String
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Returns the emailST.
	 * @return String
	 */
	public String getEmailST() {
		return emailST;
	}

	/**
	 * Returns the firstName.
	 * @return String
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Returns the firstNameST.
	 * @return String
	 */
	public String getFirstNameST() {
		return firstNameST;
	}

	/**
	 * Returns the lastName.
	 * @return String
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Returns the city.
	 * @return String
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Returns the logonId.
	 * @return String
	 */
	public String getLogonId() {
		return logonId;
	}

	/**
	 * Sets the email.
	 * @param email The email to set
	 */
	public void setEmail(String email) {
		if (email != null) {
			this.email = email;
		}
	}

	/**
	 * Sets the emailST.
	 * @param emailST The emailST to set
	 */
	public void setEmailST(String emailST) {
		if (emailST != null) {
			this.emailST = emailST;
		}
	}

	/**
	 * Sets the firstName.
	 * @param firstName The firstName to set
	 */
	public void setFirstName(String firstName) {
		if (firstName != null) {
			this.firstName = firstName;
		}
	}

	/**
	 * Sets the firstNameST.
	 * @param firstNameST The firstNameST to set
	 */
	public void setFirstNameST(String firstNameST) {
		if (firstNameST != null) {
			this.firstNameST = firstNameST;
		}
	}

	/**
	 * Sets the lastName.
	 * @param lastName The lastName to set
	 */
	public void setLastName(String lastName) {
		if (lastName != null) {
			this.lastName = lastName;
		}
	}
	
	/**
	 * Sets the city.
	 * @param city The city to set
	 */
	public void setCity(String city) {
		if (city != null) {
			this.city = city;
		}
	}

	/**
	 * Sets the logonId.
	 * @param logonId The logonId to set
	 */
	public void setLogonId(String logonId) {
		if (logonId != null) {
			this.logonId = logonId;
		}
	}
	/**
	 * Returns the cityST.
	 * @return String
	 */
	public String getCityST() {
		return cityST;
	}

	/**
	 * Sets the cityST.
	 * @param cityST The cityST to set
	 */
	public void setCityST(String cityST) {
		// No null check here, so getCityST can return null.
		this.cityST = cityST;
	}
	
	/**
	 * Returns the logonIdST.
	 * @return String
	 */
	public String getLogonIdST() {
		return logonIdST;
	}

	/**
	 * Sets the logonIdST.
	 * @param logonIdST The logonIdST to set
	 */
	public void setLogonIdST(String logonIdST) {
		// No null check here, so getLogonIdST can return null.
		this.logonIdST = logonIdST;
	}

	public void dumpObject() {
	}
	
}

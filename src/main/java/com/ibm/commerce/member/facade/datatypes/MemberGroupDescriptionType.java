package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * A Member Group Description is a detailed describe of the Member Group for the end
 *users  view of the Member Group. Associated to each description is a Language.
 */
public interface MemberGroupDescriptionType {

	/**
	 * Returns the value of the '<em><b>Short Description</b></em>' attribute.
	 * <p>
	 * The short description of the Member Group in the given Language.
	 * </p>
	 * @return the value of the '<em>Short Description</em>' attribute.
	 * @see #setShortDescription(String)
	 *
	 */
	String getShortDescription();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType#getShortDescription <em>Short Description</em>}' attribute.
	 * <p>
	 * The short description of the Member Group in the given Language.
	 * </p>
	 * @param value the new value of the '<em>Short Description</em>' attribute.
	 * @see #getShortDescription()
	 *
	 */
	void setShortDescription(String value);

	/**
	 * Returns the value of the '<em><b>Long Description</b></em>' attribute.
	 * <p>
	 * The long description of the Member Group in the given Language.
	 * </p>
	 * @return the value of the '<em>Long Description</em>' attribute.
	 * @see #setLongDescription(String)
	 *
	 */
	String getLongDescription();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType#getLongDescription <em>Long Description</em>}' attribute.
	 * <p>
	 * The long description of the Member Group in the given Language.
	 * </p>
	 * @param value the new value of the '<em>Long Description</em>' attribute.
	 * @see #getLongDescription()
	 *
	 */
	void setLongDescription(String value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 * <p>
	 * User Data allows the Client to store its information along with the object.
	 * </p>
	 * @return the value of the '<em>User Data</em>' reference.
	 * @see #setUserData(UserDataType)
	 *
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType#getUserData <em>User Data</em>}' containment reference.
	 * <p>
	 * User Data allows the Client to store its information along with the object.
	 * </p>
	 * @param value the new value of the '<em>User Data</em>' containment reference.
	 * @see #getUserData()
	 *
	 */
	void setUserData(UserDataType value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 * <p>
	 * Language of the Short Description and Long Description of the Member Group.
	 * In java you can get a locale equivalent to this Language by using
	 * java.util.Locale (new Locale(languageCode)).
	 * </p>
	 * @return the value of the '<em>Language</em>' attribute.
	 * @see #setLanguage(String)
	 *
	 */
	String getLanguage();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType#getLanguage <em>Language</em>}' attribute.
	 * <p>
	 * Language of the Short Description and Long Description of the Member Group.
	 * In java you can get a locale equivalent to this Language by using
	 * java.util.Locale (new Locale(languageCode)).
	 * </p>
	 * @param value the new value of the '<em>Language</em>' attribute.
	 * @see #getLanguage()
	 *
	 */
	void setLanguage(String value);

} // end MemberGroupDescriptionType

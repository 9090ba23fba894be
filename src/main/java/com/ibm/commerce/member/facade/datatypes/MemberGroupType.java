package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * This object represents a Member Group.
 * 
 * A Member Group can consist of Condition and Usage elements, thus allowing a Commerce system to perform business function 
   requests to a grouping of Persons or Organizations.
 * 
 * An example, might be to provide pricing discounts to Members that fall under a particular Customer Segment. 
   Another example, would be to provide vendor selection in a system that supports procurement and dropship.
 * 
 * A Commerce system is allowed to create subgroupings of the condition tree and make them distinct Member Groups themselves.
 * 
 * When a Commerce system creates a Member Group, it should assign a Client specific Identifier to the Member Group (i.e. Custom uniqueid).
 */
public interface MemberGroupType {

	/**
	 * Returns the value of the '<em><b>Member Group Identifier</b></em>' containment reference.
	 * <p>
	 * This is the identifier for a Member Group.
	 * </p>
	 * @return the value of the '<em>Member Group Identifier</em>' reference.
	 * @see #setMemberGroupIdentifier(MemberGroupIdentifierType)
	 *
	 */
	MemberGroupIdentifierType getMemberGroupIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#getMemberGroupIdentifier <em>Member Group Identifier</em>}' containment reference.
	 * <p>
	 * This is the identifier for a Member Group.
	 * </p>
	 * @param value the new value of the '<em>Member Group Identifier</em>' containment reference.
	 * @see #getMemberGroupIdentifier()
	 *
	 */
	void setMemberGroupIdentifier(MemberGroupIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Usage</b></em>' attribute list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.MemberGroupUsageEnumerationType}.
	 * <p>
	 * The member group usage determines the rules upon which this business object is operated upon by a business function. For instance,
	 * some usages might specify what type of business function intent should be used when interfacing to pricing api's,
	 * whilst different usages might infer when invoking ordering apis. See MemberGroupUsageEnumerationType data type.
	 * </p>
	 * @return the value of the '<em>Usage</em>' attribute list.
	 *
	 */
	List getUsage();

	/**
	 * Returns the value of the '<em><b>Condition Element</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType}.
	 * <p>
	 * Condition Elements are the statements and functions that define the rules for organizing Persons and Organizations into a Member Group grouping.
	 * </p>
	 * @return the value of the '<em>Condition Element</em>' containment reference list.
	 *
	 */
	List getConditionElement();

	/**
	 * Returns the value of the '<em><b>Included Person</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.PersonType}.
	 * <p>
	 * The Included Persons is a collection of persons that are forcibly included into the evaluation of a condition tree
	 * when the members of the Member Group are evaluated. Useful in doing execution based upon Members of a Member Group.
	 * </p>
	 * @return the value of the '<em>Included Person</em>' containment reference list.
	 *
	 */
	List getIncludedPerson();

	/**
	 * Returns the value of the '<em><b>Excluded Person</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.PersonType}.
	 * <p>
	 * The Excluded Persons is a collection of persons that are forcibly excluded from the evaluation of a condition tree
	 * when the members of the Member Group are evaluated. Useful in doing execution based upon Members of a Member Group.
	 * </p>
	 * @return the value of the '<em>Excluded Person</em>' containment reference list.
	 *
	 */
	List getExcludedPerson();

	/**
	 * Returns the value of the '<em><b>Included Organization</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.OrganizationType}.
	 * <p>
	 * The Included Organizations is a collection of organizations that are forcibly included into the evaluation of a condition tree
	 * when the members of the Member Group are evaluated. Useful in doing execution based upon Members of a Member Group.
	 * </p>
	 * @return the value of the '<em>Included Organization</em>' containment reference list.
	 *
	 */
	List getIncludedOrganization();

	/**
	 * Returns the value of the '<em><b>Excluded Organization</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.OrganizationType}.
	 * <p>
	 * The Excluded Organizations is a collection of organizations that are forcibly excluded from the evaluation of a condition tree
	 * when the members of the Member Group are evaluated. Useful in doing execution based upon Members of a Member Group.
	 * </p>
	 * @return the value of the '<em>Excluded Organization</em>' containment reference list.
	 *
	 */
	List getExcludedOrganization();

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' containment reference.
	 * <p>
	 * An easier to remember name for the Member Group.
	 * This is not intended to be used as a Member Group Identifier, and generally
	 * does not need to be unique.
	 * </p>
	 * @return the value of the '<em>Display Name</em>' reference.
	 * @see #setDisplayName(DescriptionType)
	 *
	 */
	DescriptionType getDisplayName();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#getDisplayName <em>Display Name</em>}' containment reference.
	 * <p>
	 * An easier to remember name for the Member Group.
	 * This is not intended to be used as a Member Group Identifier, and generally
	 * does not need to be unique.
	 * </p>
	 * @param value the new value of the '<em>Display Name</em>' containment reference.
	 * @see #getDisplayName()
	 *
	 */
	void setDisplayName(DescriptionType value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment reference.
	 * <p>
	 * The description of the Member Group.
	 * </p>
	 * @return the value of the '<em>Description</em>' reference.
	 * @see #setDescription(DescriptionType)
	 *
	 */
	DescriptionType getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#getDescription <em>Description</em>}' containment reference.
	 * <p>
	 * The description of the Member Group.
	 * </p>
	 * @param value the new value of the '<em>Description</em>' containment reference.
	 * @see #getDescription()
	 *
	 */
	void setDescription(DescriptionType value);

	/**
	 * Returns the value of the '<em><b>Member Group Description</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType}.
	 * <p>
	 * A detailed describe of the Member Group for the end users view of the Member Group.
	 * Associated to each description is a Language.
	 * </p>
	 * @return the value of the '<em>Member Group Description</em>' containment reference list.
	 *
	 */
	List getMemberGroupDescription();

	/**
	 * Returns the value of the '<em><b>Last Update</b></em>' attribute.
	 * <p>
	 * The last timestamp in which the Member Group has been updated.
	 * </p>
	 * @return the value of the '<em>Last Update</em>' attribute.
	 * @see #setLastUpdate(Object)
	 *
	 */
	Object getLastUpdate();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#getLastUpdate <em>Last Update</em>}' attribute.
	 * <p>
	 * The last timestamp in which the Member Group has been updated.
	 * </p>
	 * @param value the new value of the '<em>Last Update</em>' attribute.
	 * @see #getLastUpdate()
	 *
	 */
	void setLastUpdate(Object value);

	/**
	 * Returns the value of the '<em><b>Last Updated By</b></em>' attribute.
	 * <p>
	 * The account name that was last used to update the Member Group.
	 * </p>
	 * @return the value of the '<em>Last Updated By</em>' attribute.
	 * @see #setLastUpdatedBy(String)
	 *
	 */
	String getLastUpdatedBy();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#getLastUpdatedBy <em>Last Updated By</em>}' attribute.
	 * <p>
	 * The account name that was last used to update the Member Group.
	 * </p>
	 * @param value the new value of the '<em>Last Updated By</em>' attribute.
	 * @see #getLastUpdatedBy()
	 *
	 */
	void setLastUpdatedBy(String value);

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
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#getUserData <em>User Data</em>}' containment reference.
	 * <p>
	 * User Data allows the Client to store its information along with the object.
	 * </p>
	 * @param value the new value of the '<em>User Data</em>' containment reference.
	 * @see #getUserData()
	 *
	 */
	void setUserData(UserDataType value);

	/**
	 * Returns the value of the '<em><b>Allow Export</b></em>' attribute.
	 * <p>
	 * When doing a synchronize a Member Group has to right to allow the receiver to use a Member Group
	 * Identifier instead of exporting the entire Member Group. This is useful when a client wants to
	 * synchronize this Member Group by reference. Often this is useful whenever both or more systems
	 * have authority to ReceiveMemberGroup, ProcessMemberGroup, or RespondMemberGroup a logical object
	 * that both objects share such as a Catalog.
	 * </p>
	 * @return the value of the '<em>Allow Export</em>' attribute.
	 * @see #isSetAllowExport()
	 * @see #unsetAllowExport()
	 * @see #setAllowExport(boolean)
	 *
	 */
	boolean isAllowExport();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#isAllowExport <em>Allow Export</em>}' attribute.
	 * <p>
	 * When doing a synchronize a Member Group has to right to allow the receiver to use a Member Group
	 * Identifier instead of exporting the entire Member Group. This is useful when a client wants to
	 * synchronize this Member Group by reference. Often this is useful whenever both or more systems
	 * have authority to ReceiveMemberGroup, ProcessMemberGroup, or RespondMemberGroup a logical object
	 * that both objects share such as a Catalog.
	 * </p>
	 * @param value the new value of the '<em>Allow Export</em>' attribute.
	 * @see #isSetAllowExport()
	 * @see #unsetAllowExport()
	 * @see #isAllowExport()
	 *
	 */
	void setAllowExport(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#isAllowExport <em>Allow Export</em>}' attribute.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @see #isSetAllowExport()
	 * @see #isAllowExport()
	 * @see #setAllowExport(boolean)
	 *
	 */
	void unsetAllowExport();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#isAllowExport <em>Allow Export</em>}' attribute is set.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @return whether the value of the '<em>Allow Export</em>' attribute is set.
	 * @see #unsetAllowExport()
	 * @see #isAllowExport()
	 * @see #setAllowExport(boolean)
	 *
	 */
	boolean isSetAllowExport();

	/**
	 * Returns the value of the '<em><b>Export All</b></em>' attribute.
	 * <p>
	 * When doing a synchronize a Member Group has to right to allow the receiver to export all the Member Group
	 * Condition that is involved with the processing of the Member Group.
	 * </p>
	 * @return the value of the '<em>Export All</em>' attribute.
	 * @see #isSetExportAll()
	 * @see #unsetExportAll()
	 * @see #setExportAll(boolean)
	 *
	 */
	boolean isExportAll();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#isExportAll <em>Export All</em>}' attribute.
	 * <p>
	 * When doing a synchronize a Member Group has to right to allow the receiver to export all the Member Group
	 * Condition that is involved with the processing of the Member Group.
	 * </p>
	 * @param value the new value of the '<em>Export All</em>' attribute.
	 * @see #isSetExportAll()
	 * @see #unsetExportAll()
	 * @see #isExportAll()
	 *
	 */
	void setExportAll(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#isExportAll <em>Export All</em>}' attribute.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @see #isSetExportAll()
	 * @see #isExportAll()
	 * @see #setExportAll(boolean)
	 *
	 */
	void unsetExportAll();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.member.facade.datatypes.MemberGroupType#isExportAll <em>Export All</em>}' attribute is set.
	 * <p>
	 * If this attribute isn't set, then there is no value to return, or the value isn't meaningful.
	 * </p>
	 * @return whether the value of the '<em>Export All</em>' attribute is set.
	 * @see #unsetExportAll()
	 * @see #isExportAll()
	 * @see #setExportAll(boolean)
	 *
	 */
	boolean isSetExportAll();

} // end MemberGroupType

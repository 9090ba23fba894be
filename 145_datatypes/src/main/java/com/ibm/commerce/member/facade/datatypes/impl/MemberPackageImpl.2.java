package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MemberPackageImpl
    extends EPackageImpl
    implements MemberPackage
{
  private EClass acknowledgeMemberGroupDataAreaTypeEClass = null;
  private EClass acknowledgeMemberGroupTypeEClass = null;
  private EClass acknowledgeOrganizationDataAreaTypeEClass = null;
  private EClass acknowledgeOrganizationTypeEClass = null;
  private EClass acknowledgePersonDataAreaTypeEClass = null;
  private EClass acknowledgePersonTypeEClass = null;
  private EClass addressBookTypeEClass = null;
  private EClass attributeTypeEClass = null;
  private EClass attributeValueTypeEClass = null;
  private EClass businessProfileTypeEClass = null;
  private EClass changeMemberGroupDataAreaTypeEClass = null;
  private EClass changeMemberGroupTypeEClass = null;
  private EClass changeOrganizationDataAreaTypeEClass = null;
  private EClass changeOrganizationTypeEClass = null;
  private EClass changePersonDataAreaTypeEClass = null;
  private EClass changePersonTypeEClass = null;
  private EClass checkoutProfileTypeEClass = null;
  private EClass credentialTypeEClass = null;
  private EClass documentRootEClass = null;
  private EClass getMemberGroupDataAreaTypeEClass = null;
  private EClass getMemberGroupTypeEClass = null;
  private EClass getOrganizationDataAreaTypeEClass = null;
  private EClass getOrganizationTypeEClass = null;
  private EClass getPersonDataAreaTypeEClass = null;
  private EClass getPersonTypeEClass = null;
  private EClass incomeAmountTypeEClass = null;
  private EClass memberGroupConditionElementIdentifierTypeEClass = null;
  private EClass memberGroupConditionElementTypeEClass = null;
  private EClass memberGroupConditionNameValuePairVariableTypeEClass = null;
  private EClass memberGroupDescriptionTypeEClass = null;
  private EClass memberGroupTypeEClass = null;
  private EClass organizationTypeEClass = null;
  private EClass personalProfileTypeEClass = null;
  private EClass personTypeEClass = null;
  private EClass processMemberGroupDataAreaTypeEClass = null;
  private EClass processMemberGroupTypeEClass = null;
  private EClass processOrganizationDataAreaTypeEClass = null;
  private EClass processOrganizationTypeEClass = null;
  private EClass processPersonDataAreaTypeEClass = null;
  private EClass processPersonTypeEClass = null;
  private EClass receiveEmailPreferenceTypeEClass = null;
  private EClass receiveSMSPreferenceTypeEClass = null;
  private EClass respondMemberGroupDataAreaTypeEClass = null;
  private EClass respondMemberGroupTypeEClass = null;
  private EClass respondOrganizationDataAreaTypeEClass = null;
  private EClass respondOrganizationTypeEClass = null;
  private EClass respondPersonDataAreaTypeEClass = null;
  private EClass respondPersonTypeEClass = null;
  private EClass securityHintTypeEClass = null;
  private EClass showMemberGroupDataAreaTypeEClass = null;
  private EClass showMemberGroupTypeEClass = null;
  private EClass showOrganizationDataAreaTypeEClass = null;
  private EClass showOrganizationTypeEClass = null;
  private EClass showPersonDataAreaTypeEClass = null;
  private EClass showPersonTypeEClass = null;
  private EClass syncOrganizationDataAreaTypeEClass = null;
  private EClass syncOrganizationTypeEClass = null;
  private EClass syncPersonDataAreaTypeEClass = null;
  private EClass syncPersonTypeEClass = null;
  private EEnum accountStatusTypeEEnum = null;
  private EEnum genderTypeEEnum = null;
  private EEnum maritalStatusEnumerationTypeEEnum = null;
  private EEnum memberGroupConditionUsageEnumerationTypeEEnum = null;
  private EEnum memberGroupUsageEnumerationTypeEEnum = null;
  private EEnum organizationalEntityTypeEEnum = null;
  private EEnum organizationStatusEnumerationTypeEEnum = null;
  private EEnum preferredCommunicationEnumerationTypeEEnum = null;
  private EEnum profileTypeEEnum = null;
  private EEnum registrationApprovalStatusEnumerationTypeEEnum = null;
  private EEnum registrationStatusTypeEEnum = null;
  private EDataType accountStatusTypeObjectEDataType = null;
  private EDataType genderTypeObjectEDataType = null;
  private EDataType maritalStatusEnumerationTypeObjectEDataType = null;
  private EDataType maritalStatusTypeEDataType = null;
  private EDataType memberGroupConditionUsageEnumerationTypeObjectEDataType = null;
  private EDataType memberGroupUsageEnumerationTypeObjectEDataType = null;
  private EDataType memberGroupUsageTypeEDataType = null;
  private EDataType organizationalEntityTypeObjectEDataType = null;
  private EDataType organizationStatusEnumerationTypeObjectEDataType = null;
  private EDataType organizationStatusTypeEDataType = null;
  private EDataType preferredCommunicationEnumerationTypeObjectEDataType = null;

  /**
   * A flag to indicate whether or not this package has been created.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    acknowledgeMemberGroupDataAreaTypeEClass = createEClass(0);
    createEReference(acknowledgeMemberGroupDataAreaTypeEClass, 0);
    createEReference(acknowledgeMemberGroupDataAreaTypeEClass, 1);

    acknowledgeMemberGroupTypeEClass = createEClass(1);
    createEReference(acknowledgeMemberGroupTypeEClass, 5);

    acknowledgeOrganizationDataAreaTypeEClass = createEClass(2);
    createEReference(acknowledgeOrganizationDataAreaTypeEClass, 0);
    createEReference(acknowledgeOrganizationDataAreaTypeEClass, 1);

    acknowledgeOrganizationTypeEClass = createEClass(3);
    createEReference(acknowledgeOrganizationTypeEClass, 5);

    acknowledgePersonDataAreaTypeEClass = createEClass(4);
    createEReference(acknowledgePersonDataAreaTypeEClass, 0);
    createEReference(acknowledgePersonDataAreaTypeEClass, 1);

    acknowledgePersonTypeEClass = createEClass(5);
    createEReference(acknowledgePersonTypeEClass, 5);

    addressBookTypeEClass = createEClass(6);
    createEReference(addressBookTypeEClass, 0);

    attributeTypeEClass = createEClass(7);
    createEAttribute(attributeTypeEClass, 0);
    createEReference(attributeTypeEClass, 1);

    attributeValueTypeEClass = createEClass(8);
    createEAttribute(attributeValueTypeEClass, 0);
    createEAttribute(attributeValueTypeEClass, 1);

    businessProfileTypeEClass = createEClass(9);
    createEAttribute(businessProfileTypeEClass, 0);
    createEAttribute(businessProfileTypeEClass, 1);
    createEAttribute(businessProfileTypeEClass, 2);
    createEAttribute(businessProfileTypeEClass, 3);
    createEAttribute(businessProfileTypeEClass, 4);
    createEReference(businessProfileTypeEClass, 5);
    createEReference(businessProfileTypeEClass, 6);

    changeMemberGroupDataAreaTypeEClass = createEClass(10);
    createEReference(changeMemberGroupDataAreaTypeEClass, 0);
    createEReference(changeMemberGroupDataAreaTypeEClass, 1);

    changeMemberGroupTypeEClass = createEClass(11);
    createEReference(changeMemberGroupTypeEClass, 5);

    changeOrganizationDataAreaTypeEClass = createEClass(12);
    createEReference(changeOrganizationDataAreaTypeEClass, 0);
    createEReference(changeOrganizationDataAreaTypeEClass, 1);

    changeOrganizationTypeEClass = createEClass(13);
    createEReference(changeOrganizationTypeEClass, 5);

    changePersonDataAreaTypeEClass = createEClass(14);
    createEReference(changePersonDataAreaTypeEClass, 0);
    createEReference(changePersonDataAreaTypeEClass, 1);

    changePersonTypeEClass = createEClass(15);
    createEReference(changePersonTypeEClass, 5);

    checkoutProfileTypeEClass = createEClass(16);
    createEReference(checkoutProfileTypeEClass, 0);
    createEReference(checkoutProfileTypeEClass, 1);
    createEAttribute(checkoutProfileTypeEClass, 2);
    createEReference(checkoutProfileTypeEClass, 3);

    credentialTypeEClass = createEClass(17);
    createEAttribute(credentialTypeEClass, 0);
    createEAttribute(credentialTypeEClass, 1);
    createEReference(credentialTypeEClass, 2);
    createEReference(credentialTypeEClass, 3);

    documentRootEClass = createEClass(18);
    createEAttribute(documentRootEClass, 0);
    createEReference(documentRootEClass, 1);
    createEReference(documentRootEClass, 2);
    createEReference(documentRootEClass, 3);
    createEReference(documentRootEClass, 4);
    createEReference(documentRootEClass, 5);
    createEReference(documentRootEClass, 6);
    createEReference(documentRootEClass, 7);
    createEReference(documentRootEClass, 8);
    createEReference(documentRootEClass, 9);
    createEReference(documentRootEClass, 10);
    createEReference(documentRootEClass, 11);
    createEReference(documentRootEClass, 12);
    createEReference(documentRootEClass, 13);
    createEReference(documentRootEClass, 14);
    createEReference(documentRootEClass, 15);
    createEReference(documentRootEClass, 16);
    createEReference(documentRootEClass, 17);
    createEReference(documentRootEClass, 18);
    createEReference(documentRootEClass, 19);
    createEAttribute(documentRootEClass, 20);
    createEReference(documentRootEClass, 21);
    createEAttribute(documentRootEClass, 22);
    createEReference(documentRootEClass, 23);
    createEReference(documentRootEClass, 24);
    createEReference(documentRootEClass, 25);
    createEAttribute(documentRootEClass, 26);
    createEReference(documentRootEClass, 27);
    createEReference(documentRootEClass, 28);
    createEReference(documentRootEClass, 29);
    createEReference(documentRootEClass, 30);
    createEReference(documentRootEClass, 31);
    createEReference(documentRootEClass, 32);
    createEReference(documentRootEClass, 33);
    createEReference(documentRootEClass, 34);
    createEReference(documentRootEClass, 35);
    createEReference(documentRootEClass, 36);
    createEReference(documentRootEClass, 37);
    createEReference(documentRootEClass, 38);
    createEReference(documentRootEClass, 39);
    createEReference(documentRootEClass, 40);

    getMemberGroupDataAreaTypeEClass = createEClass(19);
    createEReference(getMemberGroupDataAreaTypeEClass, 0);
    createEReference(getMemberGroupDataAreaTypeEClass, 1);

    getMemberGroupTypeEClass = createEClass(20);
    createEReference(getMemberGroupTypeEClass, 5);

    getOrganizationDataAreaTypeEClass = createEClass(21);
    createEReference(getOrganizationDataAreaTypeEClass, 0);
    createEReference(getOrganizationDataAreaTypeEClass, 1);

    getOrganizationTypeEClass = createEClass(22);
    createEReference(getOrganizationTypeEClass, 5);

    getPersonDataAreaTypeEClass = createEClass(23);
    createEReference(getPersonDataAreaTypeEClass, 0);
    createEReference(getPersonDataAreaTypeEClass, 1);

    getPersonTypeEClass = createEClass(24);
    createEReference(getPersonTypeEClass, 5);

    incomeAmountTypeEClass = createEClass(25);
    createEAttribute(incomeAmountTypeEClass, 0);
    createEAttribute(incomeAmountTypeEClass, 1);

    memberGroupConditionElementIdentifierTypeEClass = createEClass(26);
    createEAttribute(memberGroupConditionElementIdentifierTypeEClass, 0);
    createEAttribute(memberGroupConditionElementIdentifierTypeEClass, 1);

    memberGroupConditionElementTypeEClass = createEClass(27);
    createEReference(memberGroupConditionElementTypeEClass, 0);
    createEAttribute(memberGroupConditionElementTypeEClass, 1);
    createEReference(memberGroupConditionElementTypeEClass, 2);
    createEAttribute(memberGroupConditionElementTypeEClass, 3);
    createEReference(memberGroupConditionElementTypeEClass, 4);
    createEAttribute(memberGroupConditionElementTypeEClass, 5);
    createEAttribute(memberGroupConditionElementTypeEClass, 6);
    createEAttribute(memberGroupConditionElementTypeEClass, 7);
    createEAttribute(memberGroupConditionElementTypeEClass, 8);
    createEAttribute(memberGroupConditionElementTypeEClass, 9);

    memberGroupConditionNameValuePairVariableTypeEClass = createEClass(28);
    createEAttribute(memberGroupConditionNameValuePairVariableTypeEClass, 0);
    createEAttribute(memberGroupConditionNameValuePairVariableTypeEClass, 1);
    createEAttribute(memberGroupConditionNameValuePairVariableTypeEClass, 2);

    memberGroupDescriptionTypeEClass = createEClass(29);
    createEAttribute(memberGroupDescriptionTypeEClass, 0);
    createEAttribute(memberGroupDescriptionTypeEClass, 1);
    createEReference(memberGroupDescriptionTypeEClass, 2);
    createEAttribute(memberGroupDescriptionTypeEClass, 3);

    memberGroupTypeEClass = createEClass(30);
    createEReference(memberGroupTypeEClass, 0);
    createEAttribute(memberGroupTypeEClass, 1);
    createEReference(memberGroupTypeEClass, 2);
    createEReference(memberGroupTypeEClass, 3);
    createEReference(memberGroupTypeEClass, 4);
    createEReference(memberGroupTypeEClass, 5);
    createEReference(memberGroupTypeEClass, 6);
    createEReference(memberGroupTypeEClass, 7);
    createEReference(memberGroupTypeEClass, 8);
    createEReference(memberGroupTypeEClass, 9);
    createEAttribute(memberGroupTypeEClass, 10);
    createEAttribute(memberGroupTypeEClass, 11);
    createEReference(memberGroupTypeEClass, 12);
    createEAttribute(memberGroupTypeEClass, 13);
    createEAttribute(memberGroupTypeEClass, 14);

    organizationTypeEClass = createEClass(31);
    createEReference(organizationTypeEClass, 0);
    createEReference(organizationTypeEClass, 1);
    createEAttribute(organizationTypeEClass, 2);
    createEAttribute(organizationTypeEClass, 3);
    createEReference(organizationTypeEClass, 4);
    createEAttribute(organizationTypeEClass, 5);
    createEReference(organizationTypeEClass, 6);
    createEReference(organizationTypeEClass, 7);
    createEReference(organizationTypeEClass, 8);
    createEReference(organizationTypeEClass, 9);
    createEReference(organizationTypeEClass, 10);
    createEAttribute(organizationTypeEClass, 11);
    createEAttribute(organizationTypeEClass, 12);
    createEAttribute(organizationTypeEClass, 13);

    personalProfileTypeEClass = createEClass(32);
    createEAttribute(personalProfileTypeEClass, 0);
    createEAttribute(personalProfileTypeEClass, 1);
    createEAttribute(personalProfileTypeEClass, 2);
    createEAttribute(personalProfileTypeEClass, 3);
    createEAttribute(personalProfileTypeEClass, 4);
    createEAttribute(personalProfileTypeEClass, 5);
    createEAttribute(personalProfileTypeEClass, 6);
    createEAttribute(personalProfileTypeEClass, 7);
    createEReference(personalProfileTypeEClass, 8);
    createEReference(personalProfileTypeEClass, 9);
    createEAttribute(personalProfileTypeEClass, 10);
    createEReference(personalProfileTypeEClass, 11);
    createEAttribute(personalProfileTypeEClass, 12);
    createEAttribute(personalProfileTypeEClass, 13);
    createEAttribute(personalProfileTypeEClass, 14);
    createEAttribute(personalProfileTypeEClass, 15);
    createEAttribute(personalProfileTypeEClass, 16);
    createEAttribute(personalProfileTypeEClass, 17);
    createEAttribute(personalProfileTypeEClass, 18);
    createEAttribute(personalProfileTypeEClass, 19);
    createEReference(personalProfileTypeEClass, 20);
    createEReference(personalProfileTypeEClass, 21);

    personTypeEClass = createEClass(33);
    createEReference(personTypeEClass, 0);
    createEReference(personTypeEClass, 1);
    createEReference(personTypeEClass, 2);
    createEReference(personTypeEClass, 3);
    createEReference(personTypeEClass, 4);
    createEReference(personTypeEClass, 5);
    createEReference(personTypeEClass, 6);
    createEReference(personTypeEClass, 7);
    createEReference(personTypeEClass, 8);
    createEReference(personTypeEClass, 9);
    createEReference(personTypeEClass, 10);
    createEAttribute(personTypeEClass, 11);
    createEAttribute(personTypeEClass, 12);
    createEAttribute(personTypeEClass, 13);
    createEAttribute(personTypeEClass, 14);
    createEAttribute(personTypeEClass, 15);

    processMemberGroupDataAreaTypeEClass = createEClass(34);
    createEReference(processMemberGroupDataAreaTypeEClass, 0);
    createEReference(processMemberGroupDataAreaTypeEClass, 1);

    processMemberGroupTypeEClass = createEClass(35);
    createEReference(processMemberGroupTypeEClass, 5);

    processOrganizationDataAreaTypeEClass = createEClass(36);
    createEReference(processOrganizationDataAreaTypeEClass, 0);
    createEReference(processOrganizationDataAreaTypeEClass, 1);

    processOrganizationTypeEClass = createEClass(37);
    createEReference(processOrganizationTypeEClass, 5);

    processPersonDataAreaTypeEClass = createEClass(38);
    createEReference(processPersonDataAreaTypeEClass, 0);
    createEReference(processPersonDataAreaTypeEClass, 1);

    processPersonTypeEClass = createEClass(39);
    createEReference(processPersonTypeEClass, 5);

    receiveEmailPreferenceTypeEClass = createEClass(40);
    createEAttribute(receiveEmailPreferenceTypeEClass, 0);
    createEAttribute(receiveEmailPreferenceTypeEClass, 1);

    receiveSMSPreferenceTypeEClass = createEClass(41);
    createEAttribute(receiveSMSPreferenceTypeEClass, 0);
    createEAttribute(receiveSMSPreferenceTypeEClass, 1);

    respondMemberGroupDataAreaTypeEClass = createEClass(42);
    createEReference(respondMemberGroupDataAreaTypeEClass, 0);
    createEReference(respondMemberGroupDataAreaTypeEClass, 1);

    respondMemberGroupTypeEClass = createEClass(43);
    createEReference(respondMemberGroupTypeEClass, 5);

    respondOrganizationDataAreaTypeEClass = createEClass(44);
    createEReference(respondOrganizationDataAreaTypeEClass, 0);
    createEReference(respondOrganizationDataAreaTypeEClass, 1);

    respondOrganizationTypeEClass = createEClass(45);
    createEReference(respondOrganizationTypeEClass, 5);

    respondPersonDataAreaTypeEClass = createEClass(46);
    createEReference(respondPersonDataAreaTypeEClass, 0);
    createEReference(respondPersonDataAreaTypeEClass, 1);

    respondPersonTypeEClass = createEClass(47);
    createEReference(respondPersonTypeEClass, 5);

    securityHintTypeEClass = createEClass(48);
    createEAttribute(securityHintTypeEClass, 0);
    createEAttribute(securityHintTypeEClass, 1);
    createEReference(securityHintTypeEClass, 2);

    showMemberGroupDataAreaTypeEClass = createEClass(49);
    createEReference(showMemberGroupDataAreaTypeEClass, 0);
    createEReference(showMemberGroupDataAreaTypeEClass, 1);

    showMemberGroupTypeEClass = createEClass(50);
    createEReference(showMemberGroupTypeEClass, 5);

    showOrganizationDataAreaTypeEClass = createEClass(51);
    createEReference(showOrganizationDataAreaTypeEClass, 0);
    createEReference(showOrganizationDataAreaTypeEClass, 1);

    showOrganizationTypeEClass = createEClass(52);
    createEReference(showOrganizationTypeEClass, 5);

    showPersonDataAreaTypeEClass = createEClass(53);
    createEReference(showPersonDataAreaTypeEClass, 0);
    createEReference(showPersonDataAreaTypeEClass, 1);

    showPersonTypeEClass = createEClass(54);
    createEReference(showPersonTypeEClass, 5);

    syncOrganizationDataAreaTypeEClass = createEClass(55);
    createEReference(syncOrganizationDataAreaTypeEClass, 0);
    createEReference(syncOrganizationDataAreaTypeEClass, 1);

    syncOrganizationTypeEClass = createEClass(56);
    createEReference(syncOrganizationTypeEClass, 5);

    syncPersonDataAreaTypeEClass = createEClass(57);
    createEReference(syncPersonDataAreaTypeEClass, 0);
    createEReference(syncPersonDataAreaTypeEClass, 1);

    syncPersonTypeEClass = createEClass(58);
    createEReference(syncPersonTypeEClass, 5);

    // Create enums
    accountStatusTypeEEnum = createEEnum(59);
    genderTypeEEnum = createEEnum(60);
    maritalStatusEnumerationTypeEEnum = createEEnum(61);
    memberGroupConditionUsageEnumerationTypeEEnum = createEEnum(62);
    memberGroupUsageEnumerationTypeEEnum = createEEnum(63);
    organizationalEntityTypeEEnum = createEEnum(64);
    organizationStatusEnumerationTypeEEnum = createEEnum(65);
    preferredCommunicationEnumerationTypeEEnum = createEEnum(66);
    profileTypeEEnum = createEEnum(67);
    registrationApprovalStatusEnumerationTypeEEnum = createEEnum(68);
    registrationStatusTypeEEnum = createEEnum(69);

    // Create data types
    accountStatusTypeObjectEDataType = createEDataType(70);
    genderTypeObjectEDataType = createEDataType(71);
    maritalStatusEnumerationTypeObjectEDataType = createEDataType(72);
    maritalStatusTypeEDataType = createEDataType(73);
    memberGroupConditionUsageEnumerationTypeObjectEDataType = createEDataType(74);
    memberGroupUsageEnumerationTypeObjectEDataType = createEDataType(75);
    memberGroupUsageTypeEDataType = createEDataType(76);
    organizationalEntityTypeObjectEDataType = createEDataType(77);
    organizationStatusEnumerationTypeObjectEDataType = createEDataType(78);
    organizationStatusTypeEDataType = createEDataType(79);
    preferredCommunicationEnumerationTypeObjectEDataType = createEDataType(80);
    preferredCommunicationTypeEDataType = createEDataType(81);
    profileTypeObjectEDataType = createEDataType(82);
    registrationApprovalStatusEnumerationTypeObjectEDataType = createEDataType(83);
    registrationApprovalStatusTypeEDataType = createEDataType(84);
    registrationStatusTypeObjectEDataType = createEDataType(85);
  }

}

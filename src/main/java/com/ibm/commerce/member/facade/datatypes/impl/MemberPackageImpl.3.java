/*
 * Builds the Ecore metamodel that EMF uses to create, load, save and check the member message
 * objects, by filling in classifier objects that the fields of this class hold.
 * initializePackageContents does all the work in one pass, and a flag makes it run only once. It
 * finds the three packages it depends on in the global registry and makes every message wrapper
 * class inherit the business-object-document type. It then gives each class its references and
 * attributes, fills in the document root, adds the enumeration literals and sets up the data
 * types. It ends by placing the package in a resource and attaching annotations.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.member.facade.datatypes.AccountStatusType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.DocumentRoot;
import com.ibm.commerce.member.facade.datatypes.GenderType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.MaritalStatusEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionUsageEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupUsageEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.OrganizationStatusEnumerationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.PreferredCommunicationEnumerationType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.ProfileType;
import com.ibm.commerce.member.facade.datatypes.ReceiveEmailPreferenceType;
import com.ibm.commerce.member.facade.datatypes.ReceiveSMSPreferenceType;
import com.ibm.commerce.member.facade.datatypes.RegistrationApprovalStatusEnumerationType;
import com.ibm.commerce.member.facade.datatypes.RegistrationStatusType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/*
 * Builds the EMF metamodel for the member datatypes package: links the business object
 * supertypes, and registers the data areas, document root, enumerations and data types
 * with their features.
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
	/**
	 * Each EClass field stands for one modelled type and starts null. initializePackageContents
	 * only configures these objects and never creates them. Every field it touches must already
	 * hold an EClass when it runs, or the first dereference throws a NullPointerException. The
	 * message types come in pairs: a wrapper such as acknowledgeMemberGroupTypeEClass, whose
	 * dataArea reference points to its partner acknowledgeMemberGroupDataAreaTypeEClass.
	 */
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
	/**
	 * Class for the XML document root. Its features are set up with a null owning Java class.
	 * Apart from mixed, they are declared transient, and all but the two namespace maps are also
	 * volatile and derived. So the element features store nothing of their own, unlike the plain
	 * fields of the other classes.
	 */
	private EClass documentRootEClass = null;
	private EClass getMemberGroupDataAreaTypeEClass = null;
	private EClass getMemberGroupTypeEClass = null;
	private EClass getOrganizationDataAreaTypeEClass = null;
	private EClass getOrganizationTypeEClass = null;
	private EClass getPersonDataAreaTypeEClass = null;
	private EClass getPersonTypeEClass = null;
	/**
	 * Income is modelled as a small class rather than a plain number: an unsettable primitive int
	 * value paired with an optional foundation currency. A personal profile refers to at most one
	 * of these objects.
	 */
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
	/**
	 * Both preference classes pair a required primitive boolean value with an optional storeID
	 * string. PersonalProfileType holds an unbounded list of each, so a profile can carry several
	 * entries, each tagged by its own storeID.
	 */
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
	/**
	 * EEnum fields, one per enumeration. initializePackageContents gives each its literals with
	 * addEEnumLiteral. The order of those calls fixes the order in which the EEnum lists its
	 * literals.
	 */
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
	/**
	 * Data type fields. The ones whose names end in TypeObject are initialized with an enumeration
	 * class as instance class. maritalStatusTypeEDataType, memberGroupUsageTypeEDataType and
	 * organizationStatusTypeEDataType, like the similar ones after them, get Object as instance
	 * class and a false generated flag.
	 */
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
	 * Whether the package contents have already been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Configures the already created classifiers in a fixed order: supertypes, class features,
	 * enumeration literals, data types, resource, then annotations. Features refer to other
	 * classifiers through the fields and get...() accessors, so a target classifier only has to
	 * exist, not be initialized yet. That is why the acknowledge data area can already point at
	 * the member group class, which is only initialized further down.
	 */
	public void initializePackageContents() {
		// A second call returns at once and leaves the model exactly as the first call built it.
		// This includes a call made while the first is still running, such as a dependency package
		// calling back into this one.
		if (this.isInitialized) {
			return;
		}
		// The flag is set before any work rather than after. A later call is therefore skipped
		// even if this one stopped partway with an exception, so nothing is ever configured twice.
		this.isInitialized = true;

		// Name, namespace prefix and namespace URI identify the package. The same URI is passed to
		// createResource at the end, so the package's namespace and its resource URI always match.
		setName("datatypes");
		setNsPrefix("_mbr");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/member");

		// The dependency packages are looked up in the global registry by namespace URI, so they
		// must be registered before this runs. EPackage.Registry gives null for an unknown URI,
		// and the first use of a missing package then throws a NullPointerException. Oagis9
		// supplies the document base type and the verb types. The foundation package supplies
		// shared types such as contact, payment, identifier and user data. XMLType supplies the
		// XML schema primitives.
		final Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE
				.getEPackage("http://www.openapplications.org/oagis/9");
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		final XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Twenty wrapper classes get the business-object-document type as their supertype. They
		// are acknowledge, change, get, process, respond and show for member group, organization
		// and person, plus sync for organization and person only. Each inherits that type's
		// features on top of its own single dataArea reference. Data-area classes get no
		// supertype.
		this.acknowledgeMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.acknowledgeOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.acknowledgePersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.changeMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.changeOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.changePersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.getMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.getOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.getPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.processMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.processOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.processPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.respondMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.respondOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.respondPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.showMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.showOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.showPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.syncOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.syncPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// The three flags mark the class as not abstract and not an interface, and as generated,
		// so the Java type passed in becomes its instance class. Every initEClass call below
		// passes the same three flags.
		initEClass(this.acknowledgeMemberGroupDataAreaTypeEClass, AcknowledgeMemberGroupDataAreaType.class,
				"AcknowledgeMemberGroupDataAreaType", false, false, true);
		// Argument order for every initEReference here: feature, target type, opposite, name,
		// default, lower bound, upper bound and owning Java class. Then come the transient,
		// volatile, changeable, containment, resolve-proxies, unsettable, unique, derived and
		// ordered flags. The opposite is always null, so no reference is bidirectional. This one
		// is a required (1..1) containment reference to the Oagis9 acknowledge verb, with proxy
		// resolution off.
		initEReference(getAcknowledgeMemberGroupDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1,
				AcknowledgeMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// An upper bound of -1 means unbounded, so an acknowledge data area holds zero or more
		// member groups. The change and respond data areas instead use a lower bound of 1 and need
		// at least one.
		initEReference(getAcknowledgeMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, AcknowledgeMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		// A wrapper declares only dataArea: exactly one, changeable and contained. Its verb and
		// payload both live in the data-area object, so replacing dataArea swaps the whole message
		// body at once.
		initEClass(this.acknowledgeMemberGroupTypeEClass, AcknowledgeMemberGroupType.class,
				"AcknowledgeMemberGroupType", false, false, true);
		// Every verb and noun pair follows the same shape. The wrapper's dataArea (1..1) points to
		// the data area. The data area's verb reference (1..1) points to an Oagis9 verb type, and
		// its noun list holds member group, organization or person objects.
		initEReference(getAcknowledgeMemberGroupType_DataArea(), getAcknowledgeMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgeMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.acknowledgeOrganizationDataAreaTypeEClass, AcknowledgeOrganizationDataAreaType.class,
				"AcknowledgeOrganizationDataAreaType", false, false, true);
		initEReference(getAcknowledgeOrganizationDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1,
				AcknowledgeOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getAcknowledgeOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, AcknowledgeOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.acknowledgeOrganizationTypeEClass, AcknowledgeOrganizationType.class,
				"AcknowledgeOrganizationType", false, false, true);
		initEReference(getAcknowledgeOrganizationType_DataArea(), getAcknowledgeOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgeOrganizationType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.acknowledgePersonDataAreaTypeEClass, AcknowledgePersonDataAreaType.class,
				"AcknowledgePersonDataAreaType", false, false, true);
		initEReference(getAcknowledgePersonDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(),
				null, "acknowledge", null, 1, 1, AcknowledgePersonDataAreaType.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getAcknowledgePersonDataAreaType_Person(), getPersonType(), null,
				"person", null, 0, -1, AcknowledgePersonDataAreaType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.acknowledgePersonTypeEClass, AcknowledgePersonType.class, "AcknowledgePersonType", false,
				false, true);
		initEReference(getAcknowledgePersonType_DataArea(), getAcknowledgePersonDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgePersonType.class, false, false, true, true, false, false,
				true, false, true);

		// An address book is only an unbounded list of contained foundation contact records. An
		// organization or a person each refers to at most one address book.
		initEClass(this.addressBookTypeEClass, AddressBookType.class, "AddressBookType", false,
				false, true);
		// Because this is a containment reference, adding a contact that already sits in another
		// address book moves it out of that one. EMF containment lets an object have only one
		// container at a time.
		initEReference(getAddressBookType_Contact(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contact", null, 0, -1, AddressBookType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.attributeTypeEClass, AttributeType.class, "AttributeType", false,
				false, true);
		// Argument order for every initEAttribute here: feature, data type, name, default, lower
		// bound, upper bound and owning Java class. Then come the transient, volatile, changeable,
		// unsettable, ID, unique, derived and ordered flags. So name is a required single string
		// that is neither unsettable nor an ID.
		initEAttribute(getAttributeType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1,
				AttributeType.class, false, false, true, false, false, true, false, true);
		// Lower bound 1 with upper bound -1, so a well-formed attribute carries at least one value
		// object.
		initEReference(getAttributeType_AttributeValue(), getAttributeValueType(),
				null, "attributeValue", null, 1, -1, AttributeType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.attributeValueTypeEClass, AttributeValueType.class, "AttributeValueType", false,
				false, true);
		// A list of one or more strings with unique false, so the same string may appear twice in
		// one value list. It is also not unsettable. storeID below is a single optional string.
		initEAttribute(getAttributeValueType_Value(), theXMLTypePackage.getString(), "value", null, 1, -1,
				AttributeValueType.class, false, false, true, false, false, false, false, true);
		initEAttribute(getAttributeValueType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 0, 1,
				AttributeValueType.class, false, false, true, false, false, true, false, true);

		initEClass(this.businessProfileTypeEClass, BusinessProfileType.class, "BusinessProfileType", false,
				false, true);
		// Every business profile field is an optional string that is not unsettable. For these, an
		// explicit null and a value never set read the same, because EMF then treats a feature as
		// set only when it differs from its default.
		initEAttribute(getBusinessProfileType_EmployeeID(), theXMLTypePackage.getString(), "employeeID", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_EmployeeType(), theXMLTypePackage.getString(), "employeeType", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_DepartmentNumber(), theXMLTypePackage.getString(), "departmentNumber", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_Manager(), theXMLTypePackage.getString(), "manager", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_Secretary(), theXMLTypePackage.getString(), "secretary", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		// Two extension points recur across many classes. attributes is an unbounded list of
		// foundation name-value pairs, and userData is a single optional foundation user-data
		// object; both are contained.
		initEReference(getBusinessProfileType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, BusinessProfileType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getBusinessProfileType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, BusinessProfileType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.changeMemberGroupDataAreaTypeEClass, ChangeMemberGroupDataAreaType.class,
				"ChangeMemberGroupDataAreaType", false, false, true);
		// The change data area requires its verb object exactly once, like every other data area.
		initEReference(getChangeMemberGroupDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangeMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1: unlike the acknowledge, get, process, show and sync data areas, a change
		// must carry at least one member group.
		initEReference(getChangeMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 1, -1, ChangeMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.changeMemberGroupTypeEClass, ChangeMemberGroupType.class, "ChangeMemberGroupType", false,
				false, true);
		initEReference(getChangeMemberGroupType_DataArea(), getChangeMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, ChangeMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.changeOrganizationDataAreaTypeEClass, ChangeOrganizationDataAreaType.class,
				"ChangeOrganizationDataAreaType", false, false, true);
		initEReference(getChangeOrganizationDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangeOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getChangeOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 1, -1, ChangeOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.changeOrganizationTypeEClass, ChangeOrganizationType.class,
				"ChangeOrganizationType", false, false, true);
		initEReference(getChangeOrganizationType_DataArea(), getChangeOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, ChangeOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.changePersonDataAreaTypeEClass, ChangePersonDataAreaType.class,
				"ChangePersonDataAreaType", false, false, true);
		initEReference(getChangePersonDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangePersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getChangePersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 1, -1, ChangePersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.changePersonTypeEClass, ChangePersonType.class, "ChangePersonType", false,
				false, true);
		initEReference(getChangePersonType_DataArea(), getChangePersonDataAreaType(),
				null, "dataArea", null, 1, 1, ChangePersonType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.checkoutProfileTypeEClass, CheckoutProfileType.class, "CheckoutProfileType", false,
				false, true);
		// Payment and shipping info are each an optional single object from the foundation
		// package, contained in the checkout profile. A person can hold several checkout profiles,
		// so each profile carries its own pair.
		initEReference(getCheckoutProfileType_PaymentInfo(), theCommerceFoundationPackage.getPaymentInfoType(),
				null, "paymentInfo", null, 0, 1, CheckoutProfileType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getCheckoutProfileType_ShippingInfo(), theCommerceFoundationPackage.getShippingInfoType(),
				null, "shippingInfo", null, 0, 1, CheckoutProfileType.class, false, false, true, true, false,
				false, true, false, true);
		// lastUpdate is typed by the XMLType dateTime, so it is read and written in XML schema
		// dateTime form. It is an object value and not unsettable.
		initEAttribute(getCheckoutProfileType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				CheckoutProfileType.class, false, false, true, false, false, true, false, true);
		initEReference(getCheckoutProfileType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, CheckoutProfileType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.credentialTypeEClass, CredentialType.class, "CredentialType", false,
				false, true);
		// logonID is the only required attribute (1..1) of a credential. password is optional. The
		// security hint is an optional contained object whose question and answer are themselves
		// both required.
		initEAttribute(getCredentialType_LogonID(), theXMLTypePackage.getString(), "logonID", null, 1, 1,
				CredentialType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCredentialType_Password(), theXMLTypePackage.getString(), "password", null, 0, 1,
				CredentialType.class, false, false, true, false, false, true, false, true);
		initEReference(getCredentialType_SecurityHint(), getSecurityHintType(),
				null, "securityHint", null, 0, 1, CredentialType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getCredentialType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, CredentialType.class, false, false, true, true, false,
				false, true, false, true);

		// The document root declares one feature per global element of this namespace, plus the
		// mixed content map and the two namespace maps. Each of these passes null as its owning
		// Java class.
		initEClass(this.documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false,
				true);
		// mixed is an unbounded feature map typed by EFeatureMapEntry from the inherited
		// ecorePackage field. Its unique flag is false, so it can hold repeated entries in
		// document order. It is the only document-root feature that is not transient.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(),
				"mixed", null, 0, -1, null, false, false, true,
				false, false, false, false, true);
		// The namespace-prefix map is a containment list of string-to-string map entries. It is
		// marked transient but, unlike the element features, neither volatile nor derived, so it
		// keeps its own storage.
		initEReference(getDocumentRoot_XMLNSPrefixMap(),
				ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap",
				null, 0, -1, null, true, false, true, true, false,
				false, true, false, true);
		// The schema-location map has the same shape and flags as the prefix map above, so both
		// are held directly by the root object.
		initEReference(getDocumentRoot_XSISchemaLocation(),
				ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation",
				null, 0, -1, null, true, false, true, true, false,
				false, true, false, true);
		// Every global element feature uses -2 as its upper bound, the Ecore value for an
		// unspecified multiplicity. Each is transient, volatile and derived, so it has no storage
		// of its own. All are containment references with unique and ordered set to true.
		initEReference(getDocumentRoot_AcknowledgeMemberGroup(), getAcknowledgeMemberGroupType(),
				null, "acknowledgeMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeOrganization(), getAcknowledgeOrganizationType(),
				null, "acknowledgeOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgePerson(), getAcknowledgePersonType(),
				null, "acknowledgePerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AddressBook(), getAddressBookType(),
				null, "addressBook", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AttributeValue(), getAttributeValueType(),
				null, "attributeValue", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_BusinessProfile(), getBusinessProfileType(),
				null, "businessProfile", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeMemberGroup(), getChangeMemberGroupType(),
				null, "changeMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeOrganization(), getChangeOrganizationType(),
				null, "changeOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangePerson(), getChangePersonType(),
				null, "changePerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_CheckoutProfile(), getCheckoutProfileType(),
				null, "checkoutProfile", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		// Some global elements are typed by foundation classes: contactInfo, paymentInfo,
		// shippingInfo and protocolData. That package's classifiers must therefore already be
		// available through the registry lookup made above.
		initEReference(getDocumentRoot_ContactInfo(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contactInfo", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ContextAttribute(), getAttributeType(),
				null, "contextAttribute", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Credential(), getCredentialType(),
				null, "credential", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetMemberGroup(), getGetMemberGroupType(),
				null, "getMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetOrganization(), getGetOrganizationType(),
				null, "getOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetPerson(), getGetPersonType(),
				null, "getPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEAttribute(getDocumentRoot_MemberGroupBODVersion(), theXMLTypePackage.getString(),
				"memberGroupBODVersion", "7.0.0.0", 0, -2, null, true, true, true,
				false, false, false, true, true);
		initEReference(getDocumentRoot_Organization(), getOrganizationType(),
				null, "organization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEAttribute(getDocumentRoot_OrganizationBODVersion(), theXMLTypePackage.getString(),
				"organizationBODVersion", "7.0.0.0", 0, -2, null, true, true, true,
				false, false, false, true, true);
		initEReference(getDocumentRoot_PaymentInfo(), theCommerceFoundationPackage.getPaymentInfoType(),
				null, "paymentInfo", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Person(), getPersonType(),
				null, "person", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_PersonalProfile(), getPersonalProfileType(),
				null, "personalProfile", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEAttribute(getDocumentRoot_PersonBODVersion(), theXMLTypePackage.getString(),
				"personBODVersion", "7.0.0.0", 0, -2, null, true, true, true,
				false, false, false, true, true);
		initEReference(getDocumentRoot_ProcessMemberGroup(), getProcessMemberGroupType(),
				null, "processMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessOrganization(), getProcessOrganizationType(),
				null, "processOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessPerson(), getProcessPersonType(),
				null, "processPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ProtocolData(), theCommerceFoundationPackage.getProtocolDataType(),
				null, "protocolData", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondMemberGroup(), getRespondMemberGroupType(),
				null, "respondMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondOrganization(), getRespondOrganizationType(),
				null, "respondOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondPerson(), getRespondPersonType(),
				null, "respondPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_SecurityHint(), getSecurityHintType(),
				null, "securityHint", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShippingInfo(), theCommerceFoundationPackage.getShippingInfoType(),
				null, "shippingInfo", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShowMemberGroup(), getShowMemberGroupType(),
				null, "showMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShowOrganization(), getShowOrganizationType(),
				null, "showOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShowPerson(), getShowPersonType(),
				null, "showPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_SyncOrganization(), getSyncOrganizationType(),
				null, "syncOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_SyncPerson(), getSyncPersonType(),
				null, "syncPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);

		// The get data area takes the Oagis9 get verb exactly once, like the others.
		initEClass(this.getMemberGroupDataAreaTypeEClass, GetMemberGroupDataAreaType.class,
				"GetMemberGroupDataAreaType", false, false, true);
		initEReference(getGetMemberGroupDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// The noun list's lower bound is 0, so a get message may name no member group at all.
		initEReference(getGetMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, GetMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.getMemberGroupTypeEClass, GetMemberGroupType.class, "GetMemberGroupType", false,
				false, true);
		initEReference(getGetMemberGroupType_DataArea(), getGetMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, GetMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.getOrganizationDataAreaTypeEClass, GetOrganizationDataAreaType.class,
				"GetOrganizationDataAreaType", false, false, true);
		initEReference(getGetOrganizationDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetOrganizationDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getGetOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, GetOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.getOrganizationTypeEClass, GetOrganizationType.class, "GetOrganizationType", false,
				false, true);
		initEReference(getGetOrganizationType_DataArea(), getGetOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, GetOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.getPersonDataAreaTypeEClass, GetPersonDataAreaType.class, "GetPersonDataAreaType", false,
				false, true);
		initEReference(getGetPersonDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, GetPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.getPersonTypeEClass, GetPersonType.class, "GetPersonType", false,
				false, true);
		initEReference(getGetPersonType_DataArea(), getGetPersonDataAreaType(),
				null, "dataArea", null, 1, 1, GetPersonType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.incomeAmountTypeEClass, IncomeAmountType.class, "IncomeAmountType", false,
				false, true);
		// value uses the XMLType int, a primitive with no null. Marking it unsettable is what lets
		// EMF tell a value of 0 from one never set. The same pattern is used for elementSequence,
		// negate, allowExport, numberOfChildren, householdSize, passwordExpired and the preference
		// values below.
		initEAttribute(getIncomeAmountType_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1,
				IncomeAmountType.class, false, false, true, true, false, true, false, true);
		// currency is typed by the foundation currency data type. Being an object value, it is
		// left not unsettable, so unset and null read the same.
		initEAttribute(getIncomeAmountType_Currency(), theCommerceFoundationPackage.getCurrencyType(), "currency", null, 0, 1,
				IncomeAmountType.class, false, false, true, false, false, true, false, true);

		initEClass(this.memberGroupConditionElementIdentifierTypeEClass, MemberGroupConditionElementIdentifierType.class,
				"MemberGroupConditionElementIdentifierType", false, false, true);
		initEAttribute(getMemberGroupConditionElementIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1,
				MemberGroupConditionElementIdentifierType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
				MemberGroupConditionElementIdentifierType.class, false, false, true, false, false, true, false, true);

		initEClass(this.memberGroupConditionElementTypeEClass, MemberGroupConditionElementType.class,
				"MemberGroupConditionElementType", false, false, true);
		// Condition elements sit in a flat, unbounded list on the member group. The parent link is
		// a contained identifier object holding uniqueID and name strings, not a reference to
		// another element. So any nesting can only be shown by matching identifier values.
		initEReference(getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier(), getMemberGroupConditionElementIdentifierType(),
				null, "memberGroupConditionElementIdentifier", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, false, true, false, true);
		// elementSequence is a primitive double marked unsettable, so a sequence of 0.0 and no
		// sequence stay distinct. The model sets no range or uniqueness on it.
		initEAttribute(getMemberGroupConditionElementType_ElementSequence(), theXMLTypePackage.getDouble(), "elementSequence", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, true, false, true);
		initEReference(getMemberGroupConditionElementType_ParentElementIdentifier(), getMemberGroupConditionElementIdentifierType(),
				null, "parentElementIdentifier", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, false, true, false, true);
		// conditionUsage is typed by an EEnum whose literals are only added near the end of this
		// method. This works because the EEnum object already exists; just its contents come
		// later. Being unsettable, it tells unset apart from every literal.
		initEAttribute(getMemberGroupConditionElementType_ConditionUsage(), getMemberGroupConditionUsageEnumerationType(), "conditionUsage", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, true, false, true);
		// nameValuePairVariable is an unbounded list of contained name-value variables, each with
		// optional uniqueID, name and value strings. The simple condition variable, operator and
		// value that follow are single optional strings on the element itself.
		initEReference(getMemberGroupConditionElementType_NameValuePairVariable(), getMemberGroupConditionNameValuePairVariableType(),
				null, "nameValuePairVariable", null, 0, -1,
				MemberGroupConditionElementType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_SimpleConditionVariable(), theXMLTypePackage.getString(), "simpleConditionVariable", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_SimpleConditionOperator(), theXMLTypePackage.getString(), "simpleConditionOperator", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_SimpleConditionValue(), theXMLTypePackage.getString(), "simpleConditionValue", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_ConditionName(), theXMLTypePackage.getString(), "conditionName", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		// negate is the only condition attribute with a default: the literal "false". An unset
		// negate therefore reads as false, while the unsettable flag still records whether it was
		// given explicitly.
		initEAttribute(getMemberGroupConditionElementType_Negate(), theXMLTypePackage.getBoolean(), "negate", "false", 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, true, false, true);

		initEClass(this.memberGroupConditionNameValuePairVariableTypeEClass, MemberGroupConditionNameValuePairVariableType.class,
				"MemberGroupConditionNameValuePairVariableType", false, false, true);
		initEAttribute(getMemberGroupConditionNameValuePairVariableType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1,
				MemberGroupConditionNameValuePairVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionNameValuePairVariableType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
				MemberGroupConditionNameValuePairVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionNameValuePairVariableType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1,
				MemberGroupConditionNameValuePairVariableType.class, false, false, true, false, false, true, false, true);

		initEClass(this.memberGroupDescriptionTypeEClass, MemberGroupDescriptionType.class, "MemberGroupDescriptionType", false,
				false, true);
		initEAttribute(getMemberGroupDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1,
				MemberGroupDescriptionType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1,
				MemberGroupDescriptionType.class, false, false, true, false, false, true, false, true);
		initEReference(getMemberGroupDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, MemberGroupDescriptionType.class, false, false, true, true, false,
				false, true, false, true);
		initEAttribute(getMemberGroupDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1,
				MemberGroupDescriptionType.class, false, false, true, false, false, true, false, true);

		initEClass(this.memberGroupTypeEClass, MemberGroupType.class, "MemberGroupType", false,
				false, true);
		initEReference(getMemberGroupType_MemberGroupIdentifier(), theCommerceFoundationPackage.getMemberGroupIdentifierType(),
				null, "memberGroupIdentifier", null, 0, 1,
				MemberGroupType.class, false, false, true, true, false, false, true, false, true);
		// usage is a list (0..-1) with unique false, so the same usage may appear more than once.
		// It is typed by the MemberGroupUsageType data type, whose instance class is Object rather
		// than the usage enum class.
		initEAttribute(getMemberGroupType_Usage(), getMemberGroupUsageType(), "usage", null, 0, -1,
				MemberGroupType.class, false, false, true, false, false, false, false, true);
		// Membership is described by the contained condition element list, together with included
		// and excluded lists of foundation person and organization identifiers. All of these are
		// unbounded and may be empty.
		initEReference(getMemberGroupType_ConditionElement(), getMemberGroupConditionElementType(),
				null, "conditionElement", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_IncludedPerson(), theCommerceFoundationPackage.getPersonIdentifierType(),
				null, "includedPerson", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_ExcludedPerson(), theCommerceFoundationPackage.getPersonIdentifierType(),
				null, "excludedPerson", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_IncludedOrganization(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "includedOrganization", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_ExcludedOrganization(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "excludedOrganization", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		// displayName and description are each a single foundation description object.
		// memberGroupDescription is an unbounded list whose entries each carry their own language,
		// so one group can hold descriptions in several languages.
		initEReference(getMemberGroupType_DisplayName(), theCommerceFoundationPackage.getDescriptionType(),
				null, "displayName", null, 0, 1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_Description(), theCommerceFoundationPackage.getDescriptionType(),
				null, "description", null, 0, 1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_MemberGroupDescription(), getMemberGroupDescriptionType(),
				null, "memberGroupDescription", null, 0, -1, MemberGroupType.class, false, false, true, true,
				false, false, true, false, true);
		initEAttribute(getMemberGroupType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				MemberGroupType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupType_LastUpdatedBy(), theXMLTypePackage.getString(), "lastUpdatedBy", null, 0, 1,
				MemberGroupType.class, false, false, true, false, false, true, false, true);
		initEReference(getMemberGroupType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		// allowExport and exportAll are primitive booleans marked unsettable, so false and never
		// set are told apart. Neither has a default literal.
		initEAttribute(getMemberGroupType_AllowExport(), theXMLTypePackage.getBoolean(), "allowExport", null, 0, 1,
				MemberGroupType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getMemberGroupType_ExportAll(), theXMLTypePackage.getBoolean(), "exportAll", null, 0, 1,
				MemberGroupType.class, false, false, true, true, false, true, false, true);

		initEClass(this.organizationTypeEClass, OrganizationType.class, "OrganizationType", false,
				false, true);
		// An organization points to itself and to its parent through two separate contained
		// foundation identifier objects. Both are optional, so a top-level organization simply
		// leaves the parent identifier unset.
		initEReference(getOrganizationType_OrganizationIdentifier(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "organizationIdentifier", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_ParentOrganizationIdentifier(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "parentOrganizationIdentifier", null, 0, 1, OrganizationType.class, false, false, true, true,
				false, false, true, false, true);
		initEAttribute(getOrganizationType_OrganizationName(), theXMLTypePackage.getString(), "organizationName", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getOrganizationType_BusinessCategory(), theXMLTypePackage.getString(), "businessCategory", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEReference(getOrganizationType_Description(), theCommerceFoundationPackage.getDescriptionType(),
				null, "description", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEAttribute(getOrganizationType_LegalIdentifier(), theXMLTypePackage.getString(), "legalIdentifier", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEReference(getOrganizationType_ContactInfo(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contactInfo", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_AddressBook(), getAddressBookType(),
				null, "addressBook", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_ContextAttribute(), getAttributeType(),
				null, "contextAttribute", null, 0, -1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		// registrationApprovalStatus and status use Object-based data types and are not
		// unsettable. type, typed directly by the organizational-entity EEnum, is unsettable.
		// Enum-valued attributes across this package follow the same split.
		initEAttribute(getOrganizationType_RegistrationApprovalStatus(), getRegistrationApprovalStatusType(), "registrationApprovalStatus", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getOrganizationType_Status(), getOrganizationStatusType(), "status", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getOrganizationType_Type(), getOrganizationalEntityType(), "type", null, 0, 1,
				OrganizationType.class, false, false, true, true, false, true, false, true);

		initEClass(this.personalProfileTypeEClass, PersonalProfileType.class, "PersonalProfileType", false,
				false, true);
		initEAttribute(getPersonalProfileType_PreferredCurrency(), theCommerceFoundationPackage.getCurrencyType(), "preferredCurrency", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_PreferredLanguage(), theCommerceFoundationPackage.getLanguageType(), "preferredLanguage", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_PhotoURI(), theXMLTypePackage.getString(), "photoURI", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// preferredCommunication is typed by the PreferredCommunicationType data type, set up near
		// the end with Object as its instance class, not by the matching EEnum. It is not
		// unsettable.
		initEAttribute(getPersonalProfileType_PreferredCommunication(), getPreferredCommunicationType(), "preferredCommunication", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_PreferredDelivery(), theXMLTypePackage.getString(), "preferredDelivery", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// receiveSMSNotification is a single primitive boolean marked unsettable. It is separate
		// from the receiveSMSPreference list below, whose entries each hold their own boolean and
		// storeID.
		initEAttribute(getPersonalProfileType_ReceiveSMSNotification(), theXMLTypePackage.getBoolean(), "receiveSMSNotification", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEReference(getPersonalProfileType_ReceiveEmailPreference(), getReceiveEmailPreferenceType(),
				null, "receiveEmailPreference", null, 0, -1, PersonalProfileType.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getPersonalProfileType_ReceiveSMSPreference(), getReceiveSMSPreferenceType(),
				null, "receiveSMSPreference", null, 0, -1, PersonalProfileType.class, false, false, true, true,
				false, false, true, false, true);
		// gender is typed directly by the GenderType EEnum and is unsettable. A profile whose
		// gender was never set therefore differs from one set to any literal, including
		// UNSPECIFIED.
		initEAttribute(getPersonalProfileType_Gender(), getGenderType(), "gender", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEReference(getPersonalProfileType_Income(), getIncomeAmountType(),
				null, "income", null, 0, 1, PersonalProfileType.class, false, false, true, true, false,
				false, true, false, true);
		// maritalStatus instead uses the Object-based MaritalStatusType data type and is not
		// unsettable, so unset and null read the same.
		initEAttribute(getPersonalProfileType_MaritalStatus(), getMaritalStatusType(), "maritalStatus", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// Both counts are primitive XMLType ints marked unsettable. For example, a household with
		// zero children and a profile that never gave a count stay distinct.
		initEAttribute(getPersonalProfileType_NumberOfChildren(), theXMLTypePackage.getInt(), "numberOfChildren", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonalProfileType_HouseholdSize(), theXMLTypePackage.getInt(), "householdSize", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonalProfileType_CompanyName(), theXMLTypePackage.getString(), "companyName", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_Hobbies(), theXMLTypePackage.getString(), "hobbies", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// dateOfBirth uses the XMLType date, while registrationDateTime and lastUpdate use
		// dateTime. Only the latter two carry a time of day when serialized.
		initEAttribute(getPersonalProfileType_DateOfBirth(), theXMLTypePackage.getDate(), "dateOfBirth", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_RegistrationDateTime(), theXMLTypePackage.getDateTime(), "registrationDateTime", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEReference(getPersonalProfileType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, PersonalProfileType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonalProfileType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, PersonalProfileType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.personTypeEClass, PersonType.class, "PersonType", false,
				false, true);
		// A person identifies itself and its parent organization through contained foundation
		// identifier objects, both optional. The parent uses the same organization identifier type
		// that OrganizationType uses.
		initEReference(getPersonType_PersonIdentifier(), theCommerceFoundationPackage.getPersonIdentifierType(),
				null, "personIdentifier", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_ParentOrganizationIdentifier(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "parentOrganizationIdentifier", null, 0, 1, PersonType.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getPersonType_Credential(), getCredentialType(),
				null, "credential", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_PersonalProfile(), getPersonalProfileType(),
				null, "personalProfile", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_BusinessProfile(), getBusinessProfileType(),
				null, "businessProfile", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_ContactInfo(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contactInfo", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_AddressBook(), getAddressBookType(),
				null, "addressBook", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_ContextAttribute(), getAttributeType(),
				null, "contextAttribute", null, 0, -1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		// A person holds at most one credential, personal profile, business profile, contact info
		// and address book. checkoutProfile, however, is an unbounded list, so one person can hold
		// several checkout profiles.
		initEReference(getPersonType_CheckoutProfile(), getCheckoutProfileType(),
				null, "checkoutProfile", null, 0, -1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		// accountStatus, profileType and registrationStatus are typed directly by EEnums and are
		// unsettable. registrationApprovalStatus is typed by an Object-based data type and is not
		// unsettable, matching the same attribute on organizations.
		initEAttribute(getPersonType_AccountStatus(), getAccountStatusType(), "accountStatus", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);
		// passwordExpired is a primitive boolean marked unsettable, so an account never marked
		// either way differs from one marked false.
		initEAttribute(getPersonType_PasswordExpired(), theXMLTypePackage.getBoolean(), "passwordExpired", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonType_ProfileType(), getProfileType(), "profileType", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonType_RegistrationApprovalStatus(), getRegistrationApprovalStatusType(), "registrationApprovalStatus", null, 0, 1,
				PersonType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonType_RegistrationStatus(), getRegistrationStatusType(), "registrationStatus", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);

		initEClass(this.processMemberGroupDataAreaTypeEClass, ProcessMemberGroupDataAreaType.class,
				"ProcessMemberGroupDataAreaType", false, false, true);
		// The process data area takes the Oagis9 process verb exactly once. Its noun list below
		// may be empty.
		initEReference(getProcessMemberGroupDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcessMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, ProcessMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.processMemberGroupTypeEClass, ProcessMemberGroupType.class, "ProcessMemberGroupType", false,
				false, true);
		initEReference(getProcessMemberGroupType_DataArea(), getProcessMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.processOrganizationDataAreaTypeEClass, ProcessOrganizationDataAreaType.class,
				"ProcessOrganizationDataAreaType", false, false, true);
		initEReference(getProcessOrganizationDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcessOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, ProcessOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.processOrganizationTypeEClass, ProcessOrganizationType.class,
				"ProcessOrganizationType", false, false, true);
		initEReference(getProcessOrganizationType_DataArea(), getProcessOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.processPersonDataAreaTypeEClass, ProcessPersonDataAreaType.class,
				"ProcessPersonDataAreaType", false, false, true);
		initEReference(getProcessPersonDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcessPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, ProcessPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.processPersonTypeEClass, ProcessPersonType.class, "ProcessPersonType", false,
				false, true);
		initEReference(getProcessPersonType_DataArea(), getProcessPersonDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessPersonType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.receiveEmailPreferenceTypeEClass, ReceiveEmailPreferenceType.class, "ReceiveEmailPreferenceType", false,
				false, true);
		// value is required (1..1) and unsettable, so a preference reading false differs from one
		// never given a value. storeID stays optional and not unsettable.
		initEAttribute(getReceiveEmailPreferenceType_Value(), theXMLTypePackage.getBoolean(), "value", null, 1, 1,
				ReceiveEmailPreferenceType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getReceiveEmailPreferenceType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 0, 1,
				ReceiveEmailPreferenceType.class, false, false, true, false, false, true, false, true);

		initEClass(this.receiveSMSPreferenceTypeEClass, ReceiveSMSPreferenceType.class, "ReceiveSMSPreferenceType", false,
				false, true);
		initEAttribute(getReceiveSMSPreferenceType_Value(), theXMLTypePackage.getBoolean(), "value", null, 1, 1,
				ReceiveSMSPreferenceType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getReceiveSMSPreferenceType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 0, 1,
				ReceiveSMSPreferenceType.class, false, false, true, false, false, true, false, true);

		initEClass(this.respondMemberGroupDataAreaTypeEClass, RespondMemberGroupDataAreaType.class,
				"RespondMemberGroupDataAreaType", false, false, true);
		initEReference(getRespondMemberGroupDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1: like change, a respond data area must carry at least one member group.
		// The organization and person respond data areas below keep the same minimum.
		initEReference(getRespondMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 1, -1, RespondMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.respondMemberGroupTypeEClass, RespondMemberGroupType.class, "RespondMemberGroupType", false,
				false, true);
		initEReference(getRespondMemberGroupType_DataArea(), getRespondMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, RespondMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.respondOrganizationDataAreaTypeEClass, RespondOrganizationDataAreaType.class,
				"RespondOrganizationDataAreaType", false, false, true);
		initEReference(getRespondOrganizationDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRespondOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 1, -1, RespondOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.respondOrganizationTypeEClass, RespondOrganizationType.class,
				"RespondOrganizationType", false, false, true);
		initEReference(getRespondOrganizationType_DataArea(), getRespondOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, RespondOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.respondPersonDataAreaTypeEClass, RespondPersonDataAreaType.class,
				"RespondPersonDataAreaType", false, false, true);
		initEReference(getRespondPersonDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRespondPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 1, -1, RespondPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.respondPersonTypeEClass, RespondPersonType.class, "RespondPersonType", false,
				false, true);
		initEReference(getRespondPersonType_DataArea(), getRespondPersonDataAreaType(),
				null, "dataArea", null, 1, 1, RespondPersonType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.securityHintTypeEClass, SecurityHintType.class, "SecurityHintType", false,
				false, true);
		// Both hint strings are required (1..1) and not unsettable. userData is the only optional
		// feature of a security hint.
		initEAttribute(getSecurityHintType_Question(), theXMLTypePackage.getString(), "question", null, 1, 1,
				SecurityHintType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSecurityHintType_Answer(), theXMLTypePackage.getString(), "answer", null, 1, 1,
				SecurityHintType.class, false, false, true, false, false, true, false, true);
		initEReference(getSecurityHintType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, SecurityHintType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.showMemberGroupDataAreaTypeEClass, ShowMemberGroupDataAreaType.class,
				"ShowMemberGroupDataAreaType", false, false, true);
		// The show data area takes the Oagis9 show verb exactly once. Its noun list may be empty,
		// so a show message can report no member groups.
		initEReference(getShowMemberGroupDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, ShowMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.showMemberGroupTypeEClass, ShowMemberGroupType.class, "ShowMemberGroupType", false,
				false, true);
		initEReference(getShowMemberGroupType_DataArea(), getShowMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, ShowMemberGroupType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.showOrganizationDataAreaTypeEClass, ShowOrganizationDataAreaType.class,
				"ShowOrganizationDataAreaType", false, false, true);
		initEReference(getShowOrganizationDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, ShowOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.showOrganizationTypeEClass, ShowOrganizationType.class, "ShowOrganizationType", false,
				false, true);
		initEReference(getShowOrganizationType_DataArea(), getShowOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, ShowOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.showPersonDataAreaTypeEClass, ShowPersonDataAreaType.class, "ShowPersonDataAreaType", false,
				false, true);
		initEReference(getShowPersonDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, ShowPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.showPersonTypeEClass, ShowPersonType.class, "ShowPersonType", false,
				false, true);
		initEReference(getShowPersonType_DataArea(), getShowPersonDataAreaType(),
				null, "dataArea", null, 1, 1, ShowPersonType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.syncOrganizationDataAreaTypeEClass, SyncOrganizationDataAreaType.class,
				"SyncOrganizationDataAreaType", false, false, true);
		// Sync data areas are only defined for organizations and persons; no member group sync
		// class is initialized here. Each takes the Oagis9 sync verb exactly once and an
		// unbounded, possibly empty, noun list.
		initEReference(getSyncOrganizationDataAreaType_Sync(),
				theOagis9Package.getSyncType(), null, "sync", null, 1, 1,
				SyncOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSyncOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, SyncOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.syncOrganizationTypeEClass, SyncOrganizationType.class, "SyncOrganizationType", false,
				false, true);
		initEReference(getSyncOrganizationType_DataArea(), getSyncOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, SyncOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.syncPersonDataAreaTypeEClass, SyncPersonDataAreaType.class, "SyncPersonDataAreaType", false,
				false, true);
		initEReference(getSyncPersonDataAreaType_Sync(),
				theOagis9Package.getSyncType(), null, "sync", null, 1, 1,
				SyncPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSyncPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, SyncPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.syncPersonTypeEClass, SyncPersonType.class, "SyncPersonType", false,
				false, true);
		initEReference(getSyncPersonType_DataArea(), getSyncPersonDataAreaType(),
				null, "dataArea", null, 1, 1, SyncPersonType.class, false, false, true, true, false,
				false, true, false, true); // we're done with the EReferences and EAttributes for complex types.

		// Literal objects come from static constants on the enum classes. Each addEEnumLiteral
		// call appends one, so the call order is the order of the EEnum's literals. The account
		// status enumeration gets two literals.
		initEEnum(this.accountStatusTypeEEnum, AccountStatusType.class, "AccountStatusType");
		addEEnumLiteral(this.accountStatusTypeEEnum, AccountStatusType.ENABLED_LITERAL);
		addEEnumLiteral(this.accountStatusTypeEEnum, AccountStatusType.DISABLED_LITERAL);

		initEEnum(this.genderTypeEEnum, GenderType.class, "GenderType");
		addEEnumLiteral(this.genderTypeEEnum, GenderType.MALE_LITERAL);
		addEEnumLiteral(this.genderTypeEEnum, GenderType.FEMALE_LITERAL);
		addEEnumLiteral(this.genderTypeEEnum, GenderType.UNSPECIFIED_LITERAL);

		// Seven marital status literals are added here, in this order. The maritalStatus attribute
		// itself is typed by the Object-based MaritalStatusType, not by this EEnum.
		initEEnum(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.class, "MaritalStatusEnumerationType");
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.SINGLE_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.MARRIED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.WIDOWED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.DIVORCED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.SEPARATED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.COMMON_LAW_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.OTHER_LITERAL);

		// Five condition-usage literals, in this order. These are the values the conditionUsage
		// attribute of a condition element can take.
		initEEnum(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.class, "MemberGroupConditionUsageEnumerationType");
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.OR_LIST_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.AND_LIST_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.SIMPLE_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.TRUE_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.OPEN_CONDITION_LITERAL);

		// Eighteen usage literals. Eight single usages come first, followed by five approval
		// kinds, each directly followed by its DISABLE_INHERITED counterpart. For example,
		// ORDER_PROCESS_APPROVAL is followed by DISABLE_INHERITED_ORDER_PROCESS_APPROVAL.
		initEEnum(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.class, "MemberGroupUsageEnumerationType");
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.GENERAL_PURPOSE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.ACCESS_CONTROL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.PRICE_OVERRIDE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_TERRITORY_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_SERVICE_REPRESENTATIVE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.REGISTERED_CUSTOMER_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_PRICE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_SEGMENT_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.RFQ_RESPONSE_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.ORDER_PROCESS_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_ORDER_PROCESS_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CONTRACT_SUBMIT_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.USER_REGISTRATION_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_USER_REGISTRATION_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.RESELLER_REGISTRATION_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL_LITERAL);

		// Two literals, organization and organization unit. These are the values the unsettable
		// type attribute of OrganizationType can hold.
		initEEnum(this.organizationalEntityTypeEEnum, OrganizationalEntityType.class, "OrganizationalEntityType");
		addEEnumLiteral(this.organizationalEntityTypeEEnum,OrganizationalEntityType.ORGANIZATION_LITERAL);
		addEEnumLiteral(this.organizationalEntityTypeEEnum,OrganizationalEntityType.ORGANIZATION_UNIT_LITERAL);

		initEEnum(this.organizationStatusEnumerationTypeEEnum, OrganizationStatusEnumerationType.class, "OrganizationStatusEnumerationType");
		addEEnumLiteral(this.organizationStatusEnumerationTypeEEnum,OrganizationStatusEnumerationType.LOCKED_LITERAL);
		addEEnumLiteral(this.organizationStatusEnumerationTypeEEnum,OrganizationStatusEnumerationType.UNLOCKED_LITERAL);

		initEEnum(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.class, "PreferredCommunicationEnumerationType");
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.TELEPHONE1_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.TELEPHONE2_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.EMAIL1_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.EMAIL2_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.FAX1_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.FAX2_LITERAL);

		// Two profile types, consumer and business. These are the values the unsettable
		// profileType attribute of PersonType can hold.
		initEEnum(this.profileTypeEEnum, ProfileType.class, "ProfileType");
		addEEnumLiteral(this.profileTypeEEnum, ProfileType.CONSUMER_LITERAL);
		addEEnumLiteral(this.profileTypeEEnum, ProfileType.BUSINESS_LITERAL);

		// Three approval statuses are added here. The registrationApprovalStatus attributes on
		// person and organization are typed by the Object-based RegistrationApprovalStatusType,
		// not by this EEnum.
		initEEnum(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.class, "RegistrationApprovalStatusEnumerationType");
		addEEnumLiteral(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.APPROVED_LITERAL);
		addEEnumLiteral(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.PENDING_APPROVAL_LITERAL);
		addEEnumLiteral(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.REJECTED_LITERAL);

		initEEnum(this.registrationStatusTypeEEnum, RegistrationStatusType.class, "RegistrationStatusType");
		addEEnumLiteral(this.registrationStatusTypeEEnum, RegistrationStatusType.GUEST_LITERAL);
		addEEnumLiteral(this.registrationStatusTypeEEnum, RegistrationStatusType.REGISTERED_PERSON_LITERAL); // we're done with the enumerations.

		// Argument order for initEDataType: data type, instance class, name, serializable flag,
		// generated flag. Each TypeObject data type uses the matching enum class as its instance
		// class and is both serializable and generated.
		initEDataType(this.accountStatusTypeObjectEDataType, AccountStatusType.class, "AccountStatusTypeObject", true, true);
		initEDataType(this.genderTypeObjectEDataType, GenderType.class, "GenderTypeObject", true, true);
		initEDataType(this.maritalStatusEnumerationTypeObjectEDataType, MaritalStatusEnumerationType.class, "MaritalStatusEnumerationTypeObject", true, true);
		// MaritalStatusType takes Object as its instance class and passes false for generated. The
		// same holds for MemberGroupUsageType, OrganizationStatusType, PreferredCommunicationType
		// and RegistrationApprovalStatusType below. So the attributes typed by them hold plain
		// Object values as far as this model is concerned.
		initEDataType(this.maritalStatusTypeEDataType, Object.class, "MaritalStatusType", true, false);
		initEDataType(this.memberGroupConditionUsageEnumerationTypeObjectEDataType, MemberGroupConditionUsageEnumerationType.class, "MemberGroupConditionUsageEnumerationTypeObject", true, true);
		initEDataType(this.memberGroupUsageEnumerationTypeObjectEDataType, MemberGroupUsageEnumerationType.class, "MemberGroupUsageEnumerationTypeObject", true, true);
		initEDataType(this.memberGroupUsageTypeEDataType, Object.class, "MemberGroupUsageType", true, false);
		initEDataType(this.organizationalEntityTypeObjectEDataType, OrganizationalEntityType.class, "OrganizationalEntityTypeObject", true, true);
		initEDataType(this.organizationStatusEnumerationTypeObjectEDataType, OrganizationStatusEnumerationType.class, "OrganizationStatusEnumerationTypeObject", true, true);
		initEDataType(this.organizationStatusTypeEDataType, Object.class, "OrganizationStatusType", true, false);
		initEDataType(this.preferredCommunicationEnumerationTypeObjectEDataType, PreferredCommunicationEnumerationType.class, "PreferredCommunicationEnumerationTypeObject", true, true);
		initEDataType(this.preferredCommunicationTypeEDataType, Object.class, "PreferredCommunicationType", true, false);
		initEDataType(this.profileTypeObjectEDataType, ProfileType.class, "ProfileTypeObject", true, true);
		initEDataType(this.registrationApprovalStatusEnumerationTypeObjectEDataType, RegistrationApprovalStatusEnumerationType.class, "RegistrationApprovalStatusEnumerationTypeObject", true, true);
		initEDataType(this.registrationApprovalStatusTypeEDataType, Object.class, "RegistrationApprovalStatusType", true, false);
		// The last data type, typed by the registration status enum class. Its EEnum was given its
		// two literals above.
		initEDataType(this.registrationStatusTypeObjectEDataType, RegistrationStatusType.class, "RegistrationStatusTypeObject", true, true);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/member");

		// Create annotations
		createExtendedMetaDataAnnotations();

		// Annotations are created last, after every classifier and feature exists and the package
		// sits in its resource, since they are attached to those objects. This runs after
		// createExtendedMetaDataAnnotations.
		createNullAnnotations();
	}
}

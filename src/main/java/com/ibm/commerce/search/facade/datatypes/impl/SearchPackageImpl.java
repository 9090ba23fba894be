/*
 * Builds the Ecore metadata for the search term association message model and publishes it as a
 * single registered package. The model has fifteen classes, two enumerations and three data types,
 * together with their features, supertypes and XML mapping annotations. The static init runs a
 * fixed sequence: it obtains or constructs the one instance, forces the foundation and XML type
 * packages to load, and calls createPackageContents to make empty classifiers and features. It
 * then calls initializePackageContents to name, type and bound them and attach XML annotations,
 * registers a validator descriptor, freezes the package and puts it in the global registry. The
 * feature getters read each class's own feature list by position, so they depend on the creation
 * order kept in createPackageContents.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.AssociationEnumerationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;
import com.ibm.commerce.search.facade.datatypes.StatisticsTypeType;
import com.ibm.commerce.search.facade.datatypes.util.SearchValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SearchPackageImpl extends EPackageImpl implements SearchPackage {

	/**
	 * Classifier handles like this one are assigned in createPackageContents and completed in
	 * initializePackageContents. Each stays null until the first of those has run, so the matching
	 * getter returns null on an instance that has not been through init.
	 */
	private EClass acknowledgeSearchTermAssociationDataAreaTypeEClass = null;

	private EClass acknowledgeSearchTermAssociationTypeEClass = null;

	private EClass changeSearchTermAssociationDataAreaTypeEClass = null;

	private EClass changeSearchTermAssociationTypeEClass = null;

	/**
	 * Holds the document root class, whose eleven features (a mixed feature map, two namespace
	 * maps and eight top-level element features) are created and indexed in a fixed order.
	 */
	private EClass documentRootEClass = null;

	private EClass getSearchTermAssociationDataAreaTypeEClass = null;

	private EClass getSearchTermAssociationTypeEClass = null;

	private EClass processSearchTermAssociationDataAreaTypeEClass = null;

	private EClass processSearchTermAssociationTypeEClass = null;

	private EClass respondSearchTermAssociationDataAreaTypeEClass = null;

	private EClass respondSearchTermAssociationTypeEClass = null;

	/**
	 * The shared payload class: every data area class and the document root point at it through a
	 * reference named searchTermAssociation.
	 */
	private EClass searchTermAssociationTypeEClass = null;

	private EClass showSearchTermAssociationDataAreaTypeEClass = null;

	private EClass showSearchTermAssociationTypeEClass = null;

	/**
	 * Contained by SearchTermAssociationType through its statistics reference, and typed in part
	 * by the StatisticsTypeType enum.
	 */
	private EClass statisticsTypeEClass = null;

	/**
	 * The two enums are created with classifier IDs 15 and 16. Their literals are added only
	 * during initializePackageContents.
	 */
	private EEnum associationEnumerationTypeEEnum = null;

	private EEnum statisticsTypeTypeEEnum = null;

	/**
	 * The two Object data types wrap the enums as object-valued types. associationTypeEDataType is
	 * instead declared with Object as its instance class and describes a union.
	 */
	private EDataType associationEnumerationTypeObjectEDataType = null;

	private EDataType associationTypeEDataType = null;

	private EDataType statisticsTypeTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private SearchPackageImpl() {
		// The constructor is private, so an instance can only be obtained through init, which also
		// fills and registers it. It passes the namespace URI and the factory singleton, which
		// getSearchFactory later hands back.
		super("http://www.ibm.com/xmlns/prod/commerce/9/search", SearchFactory.eINSTANCE);
	}

	/**
	 * Static, so it records for the whole class whether init has already started. Once it is true,
	 * every later init call just returns whatever the global registry holds under the namespace
	 * URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the
	 * registered package if it has already been initialized.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SearchPackage init() {
		// Second and later calls skip construction and setup entirely. The cast assumes the
		// registry entry under this URI is a SearchPackage.
		if (isInited) return (SearchPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/search");

		// Obtain or create package
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/search") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/search") : new SearchPackageImpl());

		// Set before the dependent packages are touched, so any call to init that arrives while
		// they load returns at the first check instead of building a second instance.
		isInited = true;

		// Initialize simple dependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		// Calling eClass on each dependency's singleton forces that package to load and register
		// itself. initializePackageContents needs this because it looks dependencies up in the
		// registry by namespace URI.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSearchPackage.createPackageContents();

		// Initialize created meta-data
		theSearchPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theSearchPackage, 
			 new EValidator.Descriptor() {
				 // The descriptor defers access to the validator singleton until EMF first asks
				 // the validator registry for this package's validator.
				 public EValidator getEValidator() {
					 return SearchValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theSearchPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/search", theSearchPackage);
		// Registration comes after freeze, so the package anyone finds in the registry is already
		// complete and unchangeable. The put replaces whatever entry the URI held before,
		// including an entry that was not an instance of this class at the start of init.
		return theSearchPackage;
	}

	/**
	 * Returns the class handle exactly as stored, which is null until createPackageContents has
	 * run.
	 */
	public EClass getAcknowledgeSearchTermAssociationDataAreaType() {
		return acknowledgeSearchTermAssociationDataAreaTypeEClass;
	}

	/**
	 * Feature getters index the class's own feature list, which holds features in the order
	 * createPackageContents created them. Here index 0 is the verb reference and index 1 the
	 * association list. Reordering those create calls silently changes what each getter returns
	 * and can break the casts.
	 */
	public EReference getAcknowledgeSearchTermAssociationDataAreaType_Acknowledge() {
		return (EReference)acknowledgeSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeSearchTermAssociationDataAreaType_SearchTermAssociation() {
		return (EReference)acknowledgeSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeSearchTermAssociationType() {
		return acknowledgeSearchTermAssociationTypeEClass;
	}

	/**
	 * The feature was created with ID 5, yet its local list index is 0. The own feature list
	 * leaves out inherited features, while the feature ID counts them; the same split applies to
	 * all six message classes that receive a supertype.
	 */
	public EReference getAcknowledgeSearchTermAssociationType_DataArea() {
		return (EReference)acknowledgeSearchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeSearchTermAssociationDataAreaType() {
		return changeSearchTermAssociationDataAreaTypeEClass;
	}

	public EReference getChangeSearchTermAssociationDataAreaType_Change() {
		return (EReference)changeSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeSearchTermAssociationDataAreaType_SearchTermAssociation() {
		return (EReference)changeSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeSearchTermAssociationType() {
		return changeSearchTermAssociationTypeEClass;
	}

	public EReference getChangeSearchTermAssociationType_DataArea() {
		return (EReference)changeSearchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 is cast to EAttribute because it was made with createEAttribute. Each cast type must
	 * match the create call used at that position, or a ClassCastException follows.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Positions 3 through 8 are the top-level element references, in the same order as the create
	 * calls that follow the two namespace maps.
	 */
	public EReference getDocumentRoot_AcknowledgeSearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_ChangeSearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_GetSearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_ProcessSearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_RespondSearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_SearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9 is the only attribute among the document root's element features, matching the
	 * createEAttribute call at that ID.
	 */
	public EAttribute getDocumentRoot_SearchTermAssociationBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_ShowSearchTermAssociation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EClass getGetSearchTermAssociationDataAreaType() {
		return getSearchTermAssociationDataAreaTypeEClass;
	}

	/**
	 * The get data area follows the same two-slot pattern as the other data areas: the verb
	 * reference at 0 and the association list at 1.
	 */
	public EReference getGetSearchTermAssociationDataAreaType_Get() {
		return (EReference)getSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetSearchTermAssociationDataAreaType_SearchTermAssociation() {
		return (EReference)getSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetSearchTermAssociationType() {
		return getSearchTermAssociationTypeEClass;
	}

	public EReference getGetSearchTermAssociationType_DataArea() {
		return (EReference)getSearchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessSearchTermAssociationDataAreaType() {
		return processSearchTermAssociationDataAreaTypeEClass;
	}

	public EReference getProcessSearchTermAssociationDataAreaType_Process() {
		return (EReference)processSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessSearchTermAssociationDataAreaType_SearchTermAssociation() {
		return (EReference)processSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessSearchTermAssociationType() {
		return processSearchTermAssociationTypeEClass;
	}

	public EReference getProcessSearchTermAssociationType_DataArea() {
		return (EReference)processSearchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondSearchTermAssociationDataAreaType() {
		return respondSearchTermAssociationDataAreaTypeEClass;
	}

	public EReference getRespondSearchTermAssociationDataAreaType_Respond() {
		return (EReference)respondSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondSearchTermAssociationDataAreaType_SearchTermAssociation() {
		return (EReference)respondSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondSearchTermAssociationType() {
		return respondSearchTermAssociationTypeEClass;
	}

	public EReference getRespondSearchTermAssociationType_DataArea() {
		return (EReference)respondSearchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSearchTermAssociationType() {
		return searchTermAssociationTypeEClass;
	}

	/**
	 * SearchTermAssociationType mixes attributes and references. Positions 0 to 3 and 5 are
	 * attributes, and 4, 6 and 7 are references, mirroring the create order.
	 */
	public EAttribute getSearchTermAssociationType_UniqueID() {
		return (EAttribute)searchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSearchTermAssociationType_SearchTerms() {
		return (EAttribute)searchTermAssociationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSearchTermAssociationType_AssociationType() {
		return (EAttribute)searchTermAssociationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSearchTermAssociationType_AssociatedTerms() {
		return (EAttribute)searchTermAssociationTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getSearchTermAssociationType_StoreIdentifier() {
		return (EReference)searchTermAssociationTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSearchTermAssociationType_LanguageIdentifier() {
		return (EAttribute)searchTermAssociationTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The statistics reference points at this package's own StatisticsType class. The user data
	 * reference at the next position points into the foundation package.
	 */
	public EReference getSearchTermAssociationType_Statistics() {
		return (EReference)searchTermAssociationTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getSearchTermAssociationType_UserData() {
		return (EReference)searchTermAssociationTypeEClass.getEStructuralFeatures().get(7);
	}

	public EClass getShowSearchTermAssociationDataAreaType() {
		return showSearchTermAssociationDataAreaTypeEClass;
	}

	public EReference getShowSearchTermAssociationDataAreaType_Show() {
		return (EReference)showSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowSearchTermAssociationDataAreaType_SearchTermAssociation() {
		return (EReference)showSearchTermAssociationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowSearchTermAssociationType() {
		return showSearchTermAssociationTypeEClass;
	}

	public EReference getShowSearchTermAssociationType_DataArea() {
		return (EReference)showSearchTermAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStatisticsType() {
		return statisticsTypeEClass;
	}

	/**
	 * StatisticsType holds eight attributes at positions 0 to 7, followed by one reference at 8.
	 */
	public EAttribute getStatisticsType_StatisticsType() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStatisticsType_SearchSessions() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStatisticsType_SearchResults() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStatisticsType_Suggestion() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getStatisticsType_SuggestionResults() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getStatisticsType_Synonyms() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getStatisticsType_LandingPage() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getStatisticsType_Percentage() {
		return (EAttribute)statisticsTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * This is the only reference in StatisticsType, at the last position, so any new attribute
	 * created before it moves its index.
	 */
	public EReference getStatisticsType_UserData() {
		return (EReference)statisticsTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Enum and data type getters return the stored handles directly, because these classifiers
	 * have no feature list to index.
	 */
	public EEnum getAssociationEnumerationType() {
		return associationEnumerationTypeEEnum;
	}

	public EEnum getStatisticsTypeType() {
		return statisticsTypeTypeEEnum;
	}

	/**
	 * This data type and the one returned by getStatisticsTypeTypeObject both use an enum class as
	 * their instance class. They differ from the enums by being object-valued types.
	 */
	public EDataType getAssociationEnumerationTypeObject() {
		return associationEnumerationTypeObjectEDataType;
	}

	public EDataType getAssociationType() {
		return associationTypeEDataType;
	}

	public EDataType getStatisticsTypeTypeObject() {
		return statisticsTypeTypeObjectEDataType;
	}

	/**
	 * The factory was passed to the constructor, so this cast returns the same SearchFactory
	 * singleton.
	 */
	public SearchFactory getSearchFactory() {
		return (SearchFactory)getEFactoryInstance();
	}

	/**
	 * A per-instance guard, separate from the static isInited, so a direct second call to
	 * createPackageContents does not create the classifiers twice.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returning early on repeat calls keeps feature lists from growing, which would shift
		// every positional getter.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		acknowledgeSearchTermAssociationDataAreaTypeEClass = createEClass(0);
		// The second argument is the feature ID. For classes without a supertype it equals the
		// position in the own feature list, here 0 and 1.
		createEReference(acknowledgeSearchTermAssociationDataAreaTypeEClass, 0);
		createEReference(acknowledgeSearchTermAssociationDataAreaTypeEClass, 1);

		acknowledgeSearchTermAssociationTypeEClass = createEClass(1);
		// The ID is 5 rather than 0 because this class gets a supertype in
		// initializePackageContents, and feature IDs are numbered after inherited features. The
		// getter still reads own-list position 0, and the same holds for the five other message
		// classes created with ID 5.
		createEReference(acknowledgeSearchTermAssociationTypeEClass, 5);

		changeSearchTermAssociationDataAreaTypeEClass = createEClass(2);
		createEReference(changeSearchTermAssociationDataAreaTypeEClass, 0);
		createEReference(changeSearchTermAssociationDataAreaTypeEClass, 1);

		changeSearchTermAssociationTypeEClass = createEClass(3);
		createEReference(changeSearchTermAssociationTypeEClass, 5);

		documentRootEClass = createEClass(4);
		// Document root features are created in exactly the order the getters index them, 0
		// through 10, with attributes at 0 and 9 and references everywhere else.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEAttribute(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);

		getSearchTermAssociationDataAreaTypeEClass = createEClass(5);
		createEReference(getSearchTermAssociationDataAreaTypeEClass, 0);
		createEReference(getSearchTermAssociationDataAreaTypeEClass, 1);

		getSearchTermAssociationTypeEClass = createEClass(6);
		createEReference(getSearchTermAssociationTypeEClass, 5);

		processSearchTermAssociationDataAreaTypeEClass = createEClass(7);
		createEReference(processSearchTermAssociationDataAreaTypeEClass, 0);
		createEReference(processSearchTermAssociationDataAreaTypeEClass, 1);

		processSearchTermAssociationTypeEClass = createEClass(8);
		createEReference(processSearchTermAssociationTypeEClass, 5);

		respondSearchTermAssociationDataAreaTypeEClass = createEClass(9);
		createEReference(respondSearchTermAssociationDataAreaTypeEClass, 0);
		createEReference(respondSearchTermAssociationDataAreaTypeEClass, 1);

		respondSearchTermAssociationTypeEClass = createEClass(10);
		createEReference(respondSearchTermAssociationTypeEClass, 5);

		searchTermAssociationTypeEClass = createEClass(11);
		// The create calls follow the getter layout: attribute, attribute, attribute, attribute,
		// reference, attribute, reference, reference. The ID of each feature equals its list
		// position because this class has no supertype.
		createEAttribute(searchTermAssociationTypeEClass, 0);
		createEAttribute(searchTermAssociationTypeEClass, 1);
		createEAttribute(searchTermAssociationTypeEClass, 2);
		createEAttribute(searchTermAssociationTypeEClass, 3);
		createEReference(searchTermAssociationTypeEClass, 4);
		createEAttribute(searchTermAssociationTypeEClass, 5);
		createEReference(searchTermAssociationTypeEClass, 6);
		createEReference(searchTermAssociationTypeEClass, 7);

		showSearchTermAssociationDataAreaTypeEClass = createEClass(12);
		createEReference(showSearchTermAssociationDataAreaTypeEClass, 0);
		createEReference(showSearchTermAssociationDataAreaTypeEClass, 1);

		showSearchTermAssociationTypeEClass = createEClass(13);
		createEReference(showSearchTermAssociationTypeEClass, 5);

		statisticsTypeEClass = createEClass(14);
		// StatisticsType has no supertype, so its IDs 0 to 8 match the list positions: eight
		// attributes and then one reference.
		createEAttribute(statisticsTypeEClass, 0);
		createEAttribute(statisticsTypeEClass, 1);
		createEAttribute(statisticsTypeEClass, 2);
		createEAttribute(statisticsTypeEClass, 3);
		createEAttribute(statisticsTypeEClass, 4);
		createEAttribute(statisticsTypeEClass, 5);
		createEAttribute(statisticsTypeEClass, 6);
		createEAttribute(statisticsTypeEClass, 7);
		createEReference(statisticsTypeEClass, 8);

		// Create enums
		associationEnumerationTypeEEnum = createEEnum(15);
		// Enum IDs 15 and 16 continue the classifier numbering after the fifteen classes (0 to
		// 14). The data types below take 17 to 19, so the sequence has no gaps.
		statisticsTypeTypeEEnum = createEEnum(16);

		// Create data types
		associationEnumerationTypeObjectEDataType = createEDataType(17);
		// The data types are created empty here. Their instance classes and names are set only in
		// initializePackageContents.
		associationTypeEDataType = createEDataType(18);
		statisticsTypeTypeObjectEDataType = createEDataType(19);
	}

	/**
	 * A separate guard for the second phase. init calls createPackageContents first, and this
	 * phase needs that order because it dereferences the classifier fields and the feature getters
	 * filled there.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Repeat calls return at once, so supertypes, enum literals, the resource and annotations
		// are added only one time.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The name, prefix and namespace URI set here are the values that serialization and
		// registry lookups use for this package's types.
		setNsPrefix("_sch");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/search");

		// Obtain other dependent packages
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		// Dependencies are fetched from the global registry by namespace URI. The registry returns
		// null for an unregistered URI, and the supertype and typing calls below would then throw
		// on that null.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

		// Add supertypes to classes
		acknowledgeSearchTermAssociationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// Each of the six message classes inherits from the Oagis9 business object document class.
		// These inherited features account for the feature ID 5 used when the classes were
		// created.
		changeSearchTermAssociationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getSearchTermAssociationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processSearchTermAssociationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondSearchTermAssociationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showSearchTermAssociationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes, features, and operations; add parameters
		initEClass(acknowledgeSearchTermAssociationDataAreaTypeEClass, AcknowledgeSearchTermAssociationDataAreaType.class, "AcknowledgeSearchTermAssociationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each initEReference call fixes a feature's type, name, bounds and flags. Here the verb
		// element is required exactly once (1..1) and is composite, so the data area contains and
		// owns it.
		initEReference(getAcknowledgeSearchTermAssociationDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. The lower bound of 0 lets an acknowledge data area
		// carry no associations at all.
		initEReference(getAcknowledgeSearchTermAssociationDataAreaType_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 0, -1, AcknowledgeSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeSearchTermAssociationTypeEClass, AcknowledgeSearchTermAssociationType.class, "AcknowledgeSearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every message class requires exactly one data area (1..1), held by containment.
		initEReference(getAcknowledgeSearchTermAssociationType_DataArea(), this.getAcknowledgeSearchTermAssociationDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeSearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeSearchTermAssociationDataAreaTypeEClass, ChangeSearchTermAssociationDataAreaType.class, "ChangeSearchTermAssociationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeSearchTermAssociationDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The lower bound is 1 here, unlike in the get, process, show and acknowledge data areas,
		// so a change data area must carry at least one association. The respond data area uses
		// the same one-to-unbounded bounds.
		initEReference(getChangeSearchTermAssociationDataAreaType_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 1, -1, ChangeSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeSearchTermAssociationTypeEClass, ChangeSearchTermAssociationType.class, "ChangeSearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeSearchTermAssociationType_DataArea(), this.getChangeSearchTermAssociationDataAreaType(), null, "dataArea", null, 1, 1, ChangeSearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The mixed attribute is a non-unique feature map, because a map may repeat entries. Like
		// every document root feature, it passes null where other classes pass their instance
		// class as the container class.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The namespace prefix and schema location maps are transient, so they are not stored as
		// part of the model's persisted content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -2 marks an unspecified multiplicity. The transient, volatile and
		// derived flags declare that these top-level element references keep no stored value of
		// their own in the model.
		initEReference(getDocumentRoot_AcknowledgeSearchTermAssociation(), this.getAcknowledgeSearchTermAssociationType(), null, "acknowledgeSearchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeSearchTermAssociation(), this.getChangeSearchTermAssociationType(), null, "changeSearchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetSearchTermAssociation(), this.getGetSearchTermAssociationType(), null, "getSearchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessSearchTermAssociation(), this.getProcessSearchTermAssociationType(), null, "processSearchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondSearchTermAssociation(), this.getRespondSearchTermAssociationType(), null, "respondSearchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// The only feature with a default value literal, the version string given here. It is a
		// non-unique, derived string attribute.
		initEAttribute(getDocumentRoot_SearchTermAssociationBODVersion(), theXMLTypePackage.getString(), "searchTermAssociationBODVersion", "7.0.0.2", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowSearchTermAssociation(), this.getShowSearchTermAssociationType(), null, "showSearchTermAssociation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(getSearchTermAssociationDataAreaTypeEClass, GetSearchTermAssociationDataAreaType.class, "GetSearchTermAssociationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetSearchTermAssociationDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetSearchTermAssociationDataAreaType_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 0, -1, GetSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getSearchTermAssociationTypeEClass, GetSearchTermAssociationType.class, "GetSearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetSearchTermAssociationType_DataArea(), this.getGetSearchTermAssociationDataAreaType(), null, "dataArea", null, 1, 1, GetSearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processSearchTermAssociationDataAreaTypeEClass, ProcessSearchTermAssociationDataAreaType.class, "ProcessSearchTermAssociationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessSearchTermAssociationDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessSearchTermAssociationDataAreaType_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 0, -1, ProcessSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processSearchTermAssociationTypeEClass, ProcessSearchTermAssociationType.class, "ProcessSearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessSearchTermAssociationType_DataArea(), this.getProcessSearchTermAssociationDataAreaType(), null, "dataArea", null, 1, 1, ProcessSearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondSearchTermAssociationDataAreaTypeEClass, RespondSearchTermAssociationDataAreaType.class, "RespondSearchTermAssociationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondSearchTermAssociationDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The respond data area, like the change one, requires at least one association.
		initEReference(getRespondSearchTermAssociationDataAreaType_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 1, -1, RespondSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondSearchTermAssociationTypeEClass, RespondSearchTermAssociationType.class, "RespondSearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondSearchTermAssociationType_DataArea(), this.getRespondSearchTermAssociationDataAreaType(), null, "dataArea", null, 1, 1, RespondSearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(searchTermAssociationTypeEClass, SearchTermAssociationType.class, "SearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSearchTermAssociationType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchTermAssociationType_SearchTerms(), theXMLTypePackage.getString(), "searchTerms", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the package's own AssociationType data type rather than by the enum, so values
		// follow that data type's union declaration.
		initEAttribute(getSearchTermAssociationType_AssociationType(), this.getAssociationType(), "associationType", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchTermAssociationType_AssociatedTerms(), theXMLTypePackage.getString(), "associatedTerms", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The store identifier, language and user data types come from the foundation package, so
		// this model can only be initialized after that package is registered.
		initEReference(getSearchTermAssociationType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSearchTermAssociationType_LanguageIdentifier(), theCommerceFoundationPackage.getLanguageType(), "languageIdentifier", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSearchTermAssociationType_Statistics(), this.getStatisticsType(), null, "statistics", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSearchTermAssociationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, SearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showSearchTermAssociationDataAreaTypeEClass, ShowSearchTermAssociationDataAreaType.class, "ShowSearchTermAssociationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowSearchTermAssociationDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowSearchTermAssociationDataAreaType_SearchTermAssociation(), this.getSearchTermAssociationType(), null, "searchTermAssociation", null, 0, -1, ShowSearchTermAssociationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showSearchTermAssociationTypeEClass, ShowSearchTermAssociationType.class, "ShowSearchTermAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowSearchTermAssociationType_DataArea(), this.getShowSearchTermAssociationDataAreaType(), null, "dataArea", null, 1, 1, ShowSearchTermAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(statisticsTypeEClass, StatisticsType.class, "StatisticsType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The enum, long and double statistics are unsettable, so an absent value can be told
		// apart from a default such as zero. The string statistics below are not unsettable and
		// rely on null instead.
		initEAttribute(getStatisticsType_StatisticsType(), this.getStatisticsTypeType(), "statisticsType", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatisticsType_SearchSessions(), theXMLTypePackage.getLong(), "searchSessions", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatisticsType_SearchResults(), theXMLTypePackage.getLong(), "searchResults", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatisticsType_Suggestion(), theXMLTypePackage.getString(), "suggestion", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatisticsType_SuggestionResults(), theXMLTypePackage.getLong(), "suggestionResults", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatisticsType_Synonyms(), theXMLTypePackage.getString(), "synonyms", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatisticsType_LandingPage(), theXMLTypePackage.getString(), "landingPage", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The percentage uses the XML double type and, like the counts, is unsettable.
		initEAttribute(getStatisticsType_Percentage(), theXMLTypePackage.getDouble(), "percentage", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStatisticsType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StatisticsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(associationEnumerationTypeEEnum, AssociationEnumerationType.class, "AssociationEnumerationType");
		// Literals are added in a fixed order, and the enum's literal list keeps that order.
		addEEnumLiteral(associationEnumerationTypeEEnum, AssociationEnumerationType.SYNONYM_LITERAL);
		addEEnumLiteral(associationEnumerationTypeEEnum, AssociationEnumerationType.SEARCH_FOR_INSTEAD_LITERAL);
		addEEnumLiteral(associationEnumerationTypeEEnum, AssociationEnumerationType.ALSO_SEARCH_FOR_LITERAL);
		addEEnumLiteral(associationEnumerationTypeEEnum, AssociationEnumerationType.LANDING_PAGE_URL_LITERAL);

		initEEnum(statisticsTypeTypeEEnum, StatisticsTypeType.class, "StatisticsTypeType");
		// The statistics enum has two literals, added in this order.
		addEEnumLiteral(statisticsTypeTypeEEnum, StatisticsTypeType.TOP_HITS_LITERAL);
		addEEnumLiteral(statisticsTypeTypeEEnum, StatisticsTypeType.TOP_MISSES_LITERAL);

		// Initialize data types
		initEDataType(associationEnumerationTypeObjectEDataType, AssociationEnumerationType.class, "AssociationEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Declared with Object and marked as not having a generated instance class, so its values
		// are plain objects. Their permitted forms come from the memberTypes annotation rather
		// than from a generated class.
		initEDataType(associationTypeEDataType, Object.class, "AssociationType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(statisticsTypeTypeObjectEDataType, StatisticsTypeType.class, "StatisticsTypeTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/search");

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this source key, which EMF's ExtendedMetaData reads to map
		// classes and features to XML names, kinds and namespaces.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		// Classes get the kind elementOnly, meaning their content is child elements only, with no
		// mixed text.
		addAnnotation
		  (acknowledgeSearchTermAssociationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeSearchTermAssociationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// The verb element is placed in the Oagis9 namespace. Its sibling SearchTermAssociation
		// uses ##targetNamespace instead, which resolves to this package's own namespace.
		addAnnotation
		  (getAcknowledgeSearchTermAssociationDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });	
		addAnnotation
		  (getAcknowledgeSearchTermAssociationDataAreaType_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (acknowledgeSearchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeSearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		// The DataArea element of each message class sits in this package's namespace, even though
		// the verb inside it belongs to the Oagis9 namespace.
		addAnnotation
		  (getAcknowledgeSearchTermAssociationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (associationEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "AssociationEnumerationType"
		   });	
		// The Object data type is tied to its enum through baseType. Its XML name carries the
		// :Object suffix used for object-valued forms of enumerated types.
		addAnnotation
		  (associationEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AssociationEnumerationType:Object",
			 "baseType", "AssociationEnumerationType"
		   });	
		// memberTypes declares an XML union: values may come from the local enumeration or from
		// the foundation package's extension type. That union is why the data type is typed as
		// Object.
		addAnnotation
		  (associationTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "AssociationType",
			 "memberTypes", "AssociationEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		addAnnotation
		  (changeSearchTermAssociationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeSearchTermAssociationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getChangeSearchTermAssociationDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });	
		addAnnotation
		  (getChangeSearchTermAssociationDataAreaType_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (changeSearchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeSearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getChangeSearchTermAssociationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// The kind mixed on the document root lets it hold text as well as elements, recorded
		// through the mixed feature map.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });	
		// elementWildcard on :mixed marks the feature map that stores the document root's content
		// in document order.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });	
		// This feature and the next one are attribute-kind features, bound to a document's xmlns
		// prefix declarations and its xsi:schemaLocation.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });	
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });	
		// Each document root reference names one top-level element that a document in this
		// namespace may use as its root.
		addAnnotation
		  (getDocumentRoot_AcknowledgeSearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeSearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_ChangeSearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangeSearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_GetSearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetSearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_ProcessSearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessSearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_RespondSearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondSearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		// Unlike its neighbours, this top-level element is a string attribute, so the element
		// carries only version text.
		addAnnotation
		  (getDocumentRoot_SearchTermAssociationBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociationBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_ShowSearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowSearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetSearchTermAssociationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getGetSearchTermAssociationDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });	
		addAnnotation
		  (getGetSearchTermAssociationDataAreaType_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetSearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getGetSearchTermAssociationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (processSearchTermAssociationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessSearchTermAssociationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getProcessSearchTermAssociationDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });	
		addAnnotation
		  (getProcessSearchTermAssociationDataAreaType_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (processSearchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessSearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getProcessSearchTermAssociationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (respondSearchTermAssociationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondSearchTermAssociationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getRespondSearchTermAssociationDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });	
		addAnnotation
		  (getRespondSearchTermAssociationDataAreaType_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (respondSearchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondSearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getRespondSearchTermAssociationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (searchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		// The SearchTermAssociationType elements use capitalized names that match the schema
		// element names, not the lowercase Ecore feature names.
		addAnnotation
		  (getSearchTermAssociationType_UniqueID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationType_SearchTerms(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTerms",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationType_AssociationType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AssociationType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationType_AssociatedTerms(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AssociatedTerms",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationType_StoreIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationType_LanguageIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LanguageIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getSearchTermAssociationType_Statistics(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Statistics",
			 "namespace", "##targetNamespace"
		   });	
		// UserData is placed in the foundation namespace because its type comes from that package.
		addAnnotation
		  (getSearchTermAssociationType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (showSearchTermAssociationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowSearchTermAssociationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getShowSearchTermAssociationDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });	
		addAnnotation
		  (getShowSearchTermAssociationDataAreaType_SearchTermAssociation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SearchTermAssociation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (showSearchTermAssociationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowSearchTermAssociationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getShowSearchTermAssociationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (statisticsTypeEClass, 
		   source, 
		   new String[] {
			 "name", "StatisticsType",
			 "kind", "elementOnly"
		   });	
		// StatisticsType element names start in lowercase, unlike the SearchTermAssociationType
		// elements, and documents must match that case.
		addAnnotation
		  (getStatisticsType_StatisticsType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "statisticsType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_SearchSessions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "searchSessions",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_SearchResults(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "searchResults",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_Suggestion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "suggestion",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_SuggestionResults(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "suggestionResults",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_Synonyms(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "synonyms",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_LandingPage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "landingPage",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getStatisticsType_Percentage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "percentage",
			 "namespace", "##targetNamespace"
		   });	
		// As with the association's user data, this element belongs to the foundation namespace.
		addAnnotation
		  (getStatisticsType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// Enum annotations carry only a name, because the literals are defined on the enum itself.
		addAnnotation
		  (statisticsTypeTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "StatisticsTypeType"
		   });	
		// This mirrors the association enum's wrapper: baseType links the Object data type to
		// StatisticsTypeType.
		addAnnotation
		  (statisticsTypeTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "StatisticsTypeType:Object",
			 "baseType", "StatisticsTypeType"
		   });
	}

} //SearchPackageImpl

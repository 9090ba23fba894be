/*
 * Builds and hands out the Ecore metadata for the promotion model: 35 classes, 5 enums and 9 data
 * types. They cover promotions and promo codes, plus the Get, Show, Change, Process, Acknowledge
 * and Respond message wrappers around them. init() is the only entry point: it reuses or
 * constructs the single package object, forces the foundation and XML type packages to load, runs
 * createPackageContents and then initializePackageContents, registers a validator, freezes the
 * package and publishes it in the global registry. createPackageContents builds empty classifiers
 * and features by numeric ID; initializePackageContents gives them names, types, bounds,
 * supertypes, enum literals and XML mapping annotations. Every getX_Y feature accessor reads a
 * feature by its position in the owning class's feature list, so it works only after
 * createPackageContents has run, and only while that position still matches the order of the
 * creation calls. Three one-shot flags stop repeated set-up.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.CouponAttributeType;
import com.ibm.commerce.promotion.facade.datatypes.DayOfWeekEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.DescriptionType;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeCreationEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeGenerationDefinitionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodePopulationStatusEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeSpecificationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementVariableType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionExclusiveTypeEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionRedemptionLimitType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionScheduleType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionStatusEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.util.PromotionValidator;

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
 * <p>
 * This object represents all defined elements at the package level for this
 * namespace, including datatypes, elements, attributes and enumerations.
 * </p>
 */
public class PromotionPackageImpl extends EPackageImpl implements PromotionPackage {
	/**
	 * Each classifier handle starts null and is assigned once, in createPackageContents. Its
	 * getter returns the field as is, so a lookup made before init() has built the package yields
	 * null, and the feature getters that index into such a handle throw NullPointerException.
	 */
	private EClass acknowledgePromoCodeDataAreaTypeEClass = null;

	/**
	 * Wrapper class whose only local feature is dataArea. initializePackageContents adds the
	 * Oagis9 business object document type as its supertype, so its instances also carry every
	 * feature of that supertype.
	 */
	private EClass acknowledgePromoCodeTypeEClass = null;

	private EClass acknowledgePromotionDataAreaTypeEClass = null;

	private EClass acknowledgePromotionTypeEClass = null;

	private EClass changePromoCodeDataAreaTypeEClass = null;

	private EClass changePromoCodeTypeEClass = null;

	private EClass changePromotionDataAreaTypeEClass = null;

	private EClass changePromotionTypeEClass = null;

	/**
	 * Coupon settings class with three attributes: one boolean and two unsigned-int day counts.
	 * All three are unsettable, so an explicit false or 0 can be told apart from a value that was
	 * never given.
	 */
	private EClass couponAttributeTypeEClass = null;

	/**
	 * Description class. Its language feature is mapped to an XML attribute, not an element; the
	 * only other attribute mappings in this file are the document root's namespace-prefix and
	 * schema-location maps.
	 */
	private EClass descriptionTypeEClass = null;

	/**
	 * Root class for XML documents in this namespace, with 26 features: the mixed content map, two
	 * namespace bookkeeping maps, and 23 derived, volatile features, one for each top-level
	 * element name.
	 */
	private EClass documentRootEClass = null;

	private EClass getPromoCodeDataAreaTypeEClass = null;

	private EClass getPromoCodeTypeEClass = null;

	private EClass getPromotionDataAreaTypeEClass = null;

	private EClass getPromotionTypeEClass = null;

	private EClass processPromoCodeDataAreaTypeEClass = null;

	private EClass processPromoCodeTypeEClass = null;

	private EClass processPromotionDataAreaTypeEClass = null;

	private EClass processPromotionTypeEClass = null;

	/**
	 * Promo code class with six features: code, buyerIdentifier, pricingDate, reason,
	 * associatedPromotion and userData, at list indexes 0 to 5.
	 */
	private EClass promoCodeTypeEClass = null;

	/**
	 * Code generation settings: a pattern string and an unsettable int count.
	 */
	private EClass promotionCodeGenerationDefinitionTypeEClass = null;

	/**
	 * Code specification class. Its first feature is a reference with lower bound 1, followed by
	 * four attributes; two of those attributes are typed by the union data types declared further
	 * down.
	 */
	private EClass promotionCodeSpecificationTypeEClass = null;

	/**
	 * Promotion element class with seven features. elementName and elementType are the only ones
	 * with lower bound 1; elementVariable and userData are containment references at indexes 5 and
	 * 6.
	 */
	private EClass promotionElementTypeEClass = null;

	/**
	 * Name/value pair class. Both string attributes have lower bound 1 and upper bound 1.
	 */
	private EClass promotionElementVariableTypeEClass = null;

	/**
	 * Redemption limits: three unsettable int attributes, so a limit of 0 stays distinct from a
	 * limit that was never given.
	 */
	private EClass promotionRedemptionLimitTypeEClass = null;

	/**
	 * Schedule class with five attributes. The last one, weekDays, is a non-unique list of
	 * day-of-week enum literals.
	 */
	private EClass promotionScheduleTypeEClass = null;

	/**
	 * Central promotion class with 19 features (list indexes 0 to 18). It mixes containment
	 * references to the schedule, limit, description, coupon, element and code specification
	 * classes with plain and union-typed attributes.
	 */
	private EClass promotionTypeEClass = null;

	private EClass respondPromoCodeDataAreaTypeEClass = null;

	private EClass respondPromoCodeTypeEClass = null;

	private EClass respondPromotionDataAreaTypeEClass = null;

	private EClass respondPromotionTypeEClass = null;

	private EClass showPromoCodeDataAreaTypeEClass = null;

	private EClass showPromoCodeTypeEClass = null;

	private EClass showPromotionDataAreaTypeEClass = null;

	private EClass showPromotionTypeEClass = null;

	/**
	 * The five enum handles are created with classifier IDs 35 to 39, right after the 35 classes.
	 * Their literals are added in initializePackageContents.
	 */
	private EEnum dayOfWeekEnumerationTypeEEnum = null;

	private EEnum promotionCodeCreationEnumerationTypeEEnum = null;

	private EEnum promotionCodePopulationStatusEnumerationTypeEEnum = null;

	private EEnum promotionExclusiveTypeEnumerationTypeEEnum = null;

	private EEnum promotionStatusEnumerationTypeEEnum = null;

	/**
	 * Nine data type handles, classifier IDs 40 to 48. Each ...Object type wraps one enum
	 * (baseType annotation). Each plain ...Type has instance class Object and is annotated as a
	 * union (memberTypes) of an enum and an enumeration extension type from the foundation
	 * namespace. Day of week has only the Object wrapper.
	 */
	private EDataType dayOfWeekEnumerationTypeObjectEDataType = null;

	private EDataType promotionCodeCreationEnumerationTypeObjectEDataType = null;

	/**
	 * Union type of the promotionCodeCreation attribute in the code specification class. Its
	 * instance class is Object, so it can hold a value of either member type.
	 */
	private EDataType promotionCodeCreationTypeEDataType = null;

	private EDataType promotionCodePopulationStatusEnumerationTypeObjectEDataType = null;

	/**
	 * Union type of the promotionCodePopulationStatus attribute in the code specification class.
	 */
	private EDataType promotionCodePopulationStatusTypeEDataType = null;

	private EDataType promotionExclusiveTypeEnumerationTypeObjectEDataType = null;

	/**
	 * Union type of the exclusiveType attribute in the promotion class.
	 */
	private EDataType promotionExclusiveTypeTypeEDataType = null;

	private EDataType promotionStatusEnumerationTypeObjectEDataType = null;

	/**
	 * Union type of the status attribute in the promotion class.
	 */
	private EDataType promotionStatusTypeEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private PromotionPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl. Per the note above,
		// this registers the new instance under that URI at once, so a nested init() call can find
		// it before set-up ends. getPromotionFactory later casts this factory back.
		super("http://www.ibm.com/xmlns/prod/commerce/9/promotion", PromotionFactory.eINSTANCE);
	}

	/**
	 * Static, so the flag covers the whole class, not just one instance. Once it is true, init()
	 * never builds contents again in this class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating, initializing and registering it on first use.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static PromotionPackage init() {
		// Every later call skips all set-up and returns whatever the registry holds for the
		// namespace URI; the registry's getEPackage resolves a lazy descriptor into its package.
		if (isInited) return (PromotionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/promotion");

		// Obtain or create and register package
		PromotionPackageImpl thePromotionPackage = (PromotionPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/promotion") instanceof PromotionPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/promotion") : new PromotionPackageImpl());

		// The instance chosen just above is the PromotionPackageImpl already in the registry if
		// there is one; if the entry is missing or of another kind, such as a descriptor, a new
		// instance is made. The flag is raised before the dependencies load, so an init() call
		// nested inside that loading returns the registered instance instead of starting a second
		// build.
		isInited = true;

		// Make sure the dependent packages are loaded
		CommerceFoundationPackage.eINSTANCE.eClass();
		// Touching eINSTANCE on each dependency runs that package's own initialization, so the
		// foundation and XML type packages are registered before initializePackageContents reads
		// them from the registry. Oagis9Package is not forced here; it is only looked up by URI
		// later, so it must already be registered by then.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		thePromotionPackage.createPackageContents();

		// Initialize created meta-data
		thePromotionPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(thePromotionPackage, 
			 new EValidator.Descriptor() {
				 // The descriptor is registered now, but PromotionValidator.INSTANCE is only read
				 // when validation first asks for a validator for this package.
				 public EValidator getEValidator() {
					 // Every call returns the same shared validator instance.
					 return PromotionValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		thePromotionPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/promotion", thePromotionPackage);
		// At this point the registry maps the namespace URI to this fully built, frozen package.
		// Later init() calls and registry lookups get the same object returned here.
		return thePromotionPackage;
	}

	/**
	 * Class, enum and data type getters in this file all return their field as is. They do no lazy
	 * creation, so they depend on init() having run first.
	 */
	public EClass getAcknowledgePromoCodeDataAreaType() {
		return acknowledgePromoCodeDataAreaTypeEClass;
	}

	/**
	 * Feature getters look features up by position in the class's own feature list. Index 0 must
	 * stay the first feature created for this class in createPackageContents, and the EReference
	 * cast holds only because that first call is createEReference. Here it is the acknowledge
	 * element, lower and upper bound 1, typed by the Oagis9 acknowledge type.
	 */
	public EReference getAcknowledgePromoCodeDataAreaType_Acknowledge() {
		return (EReference)acknowledgePromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promoCode, a containment list of PromoCodeType with lower bound 0 and upper bound
	 * -1 (no limit).
	 */
	public EReference getAcknowledgePromoCodeDataAreaType_PromoCode() {
		return (EReference)acknowledgePromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgePromoCodeType() {
		return acknowledgePromoCodeTypeEClass;
	}

	/**
	 * Local index 0 even though the feature was created with ID 5. EMF feature IDs count inherited
	 * features first, while the local list holds only this class's own features. This is the
	 * dataArea containment, bounds 1..1.
	 */
	public EReference getAcknowledgePromoCodeType_DataArea() {
		return (EReference)acknowledgePromoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgePromotionDataAreaType() {
		return acknowledgePromotionDataAreaTypeEClass;
	}

	/**
	 * Index 0 is the acknowledge verb element, typed by the Oagis9 acknowledge type, bounds 1..1.
	 */
	public EReference getAcknowledgePromotionDataAreaType_Acknowledge() {
		return (EReference)acknowledgePromotionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: the promotion list, 0..unbounded. Acknowledge data areas may carry no promotions at
	 * all.
	 */
	public EReference getAcknowledgePromotionDataAreaType_Promotion() {
		return (EReference)acknowledgePromotionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgePromotionType() {
		return acknowledgePromotionTypeEClass;
	}

	/**
	 * Single dataArea containment, bounds 1..1, typed by the acknowledge promotion data area
	 * class.
	 */
	public EReference getAcknowledgePromotionType_DataArea() {
		return (EReference)acknowledgePromotionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangePromoCodeDataAreaType() {
		return changePromoCodeDataAreaTypeEClass;
	}

	/**
	 * Index 0 is the change verb element, typed by the Oagis9 change type.
	 */
	public EReference getChangePromoCodeDataAreaType_Change() {
		return (EReference)changePromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promoCode list with lower bound 1, unlike the Acknowledge, Get, Process and Show
	 * data areas, whose lists may be empty.
	 */
	public EReference getChangePromoCodeDataAreaType_PromoCode() {
		return (EReference)changePromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangePromoCodeType() {
		return changePromoCodeTypeEClass;
	}

	/**
	 * dataArea of the change promo code wrapper, bounds 1..1.
	 */
	public EReference getChangePromoCodeType_DataArea() {
		return (EReference)changePromoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangePromotionDataAreaType() {
		return changePromotionDataAreaTypeEClass;
	}

	/**
	 * Change verb element of the promotion data area, bounds 1..1.
	 */
	public EReference getChangePromotionDataAreaType_Change() {
		return (EReference)changePromotionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promotion list with lower bound 1, so the model's multiplicity needs at least one
	 * promotion in a change request.
	 */
	public EReference getChangePromotionDataAreaType_Promotion() {
		return (EReference)changePromotionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangePromotionType() {
		return changePromotionTypeEClass;
	}

	/**
	 * dataArea of the change promotion wrapper, bounds 1..1.
	 */
	public EReference getChangePromotionType_DataArea() {
		return (EReference)changePromotionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCouponAttributeType() {
		return couponAttributeTypeEClass;
	}

	/**
	 * Index 0: transferableCoupon, an XML-type boolean with bounds 0..1. Because it is unsettable,
	 * "not given" and an explicit false are two different states.
	 */
	public EAttribute getCouponAttributeType_TransferableCoupon() {
		return (EAttribute)couponAttributeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: couponRelativeEffectiveDays, an unsigned int. It is unsettable, so 0 given on
	 * purpose differs from no value.
	 */
	public EAttribute getCouponAttributeType_CouponRelativeEffectiveDays() {
		return (EAttribute)couponAttributeTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: couponRelativeExpirationDays, an unsettable unsigned int like the effective-days
	 * attribute.
	 */
	public EAttribute getCouponAttributeType_CouponRelativeExpirationDays() {
		return (EAttribute)couponAttributeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDescriptionType() {
		return descriptionTypeEClass;
	}

	/**
	 * Index 0: shortDescription string, bounds 0..1, not unsettable.
	 */
	public EAttribute getDescriptionType_ShortDescription() {
		return (EAttribute)descriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: longDescription string, bounds 0..1.
	 */
	public EAttribute getDescriptionType_LongDescription() {
		return (EAttribute)descriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a reference sitting between attributes, so the casts here depend on the exact
	 * creation order (attribute, attribute, reference, attribute). It contains a foundation
	 * UserDataType, bounds 0..1.
	 */
	public EReference getDescriptionType_UserData() {
		return (EReference)descriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: language, typed by the foundation language type and written as an XML attribute
	 * named "language".
	 */
	public EAttribute getDescriptionType_Language() {
		return (EAttribute)descriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0: "mixed", an unbounded, non-unique list of feature-map entries. Its annotation marks
	 * it as the element wildcard ":mixed", holding the document's top-level content.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: namespace prefix map made of string-to-string entries. It is transient and
	 * annotated as the "xmlns:prefix" attribute.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: schema location map of string-to-string entries, transient, annotated as
	 * "xsi:schemaLocation".
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Indexes 3 to 25 are the top-level elements, in alphabetical order of their XML names. Each
	 * is transient, volatile and derived, with upper bound -2, EMF's unspecified multiplicity.
	 */
	public EReference getDocumentRoot_AcknowledgePromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_AcknowledgePromotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_ChangePromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_ChangePromotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_CouponAttribute() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_Description() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_Element() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_ElementVariable() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocumentRoot_GetPromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_GetPromotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_ProcessPromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_ProcessPromotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Index 15: the top-level PromoCode element. It shares the PromoCodeType class with the
	 * promoCode lists in the data areas.
	 */
	public EReference getDocumentRoot_PromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16 is an attribute among references: a string whose default value literal is set in
	 * initializePackageContents. Hence this cast is to EAttribute, and reordering the creation
	 * calls would break either this cast or a neighbour's.
	 */
	public EAttribute getDocumentRoot_PromoCodeBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Index 17: top-level Promotion element, typed by the promotion class.
	 */
	public EReference getDocumentRoot_Promotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18: second attribute among the document root references, also a string with a fixed
	 * default literal.
	 */
	public EAttribute getDocumentRoot_PromotionBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19: top-level code specification element, letting that class appear alone as a
	 * document.
	 */
	public EReference getDocumentRoot_PromotionCodeSpecification() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EReference getDocumentRoot_RedemptionLimit() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EReference getDocumentRoot_RespondPromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	public EReference getDocumentRoot_RespondPromotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	public EReference getDocumentRoot_Schedule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	public EReference getDocumentRoot_ShowPromoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Index 25, the last document root feature; createPackageContents must keep exactly 26
	 * features for this class for the indexes to line up.
	 */
	public EReference getDocumentRoot_ShowPromotion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	public EClass getGetPromoCodeDataAreaType() {
		return getPromoCodeDataAreaTypeEClass;
	}

	/**
	 * Index 0: get verb element, typed by the Oagis9 get type, bounds 1..1.
	 */
	public EReference getGetPromoCodeDataAreaType_Get() {
		return (EReference)getPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promoCode list, 0..unbounded.
	 */
	public EReference getGetPromoCodeDataAreaType_PromoCode() {
		return (EReference)getPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPromoCodeType() {
		return getPromoCodeTypeEClass;
	}

	/**
	 * dataArea of the get promo code wrapper, local index 0, feature ID 5.
	 */
	public EReference getGetPromoCodeType_DataArea() {
		return (EReference)getPromoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetPromotionDataAreaType() {
		return getPromotionDataAreaTypeEClass;
	}

	/**
	 * Get verb element of the promotion data area, bounds 1..1.
	 */
	public EReference getGetPromotionDataAreaType_Get() {
		return (EReference)getPromotionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promotion list, lower bound 0.
	 */
	public EReference getGetPromotionDataAreaType_Promotion() {
		return (EReference)getPromotionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPromotionType() {
		return getPromotionTypeEClass;
	}

	/**
	 * dataArea of the get promotion wrapper, bounds 1..1.
	 */
	public EReference getGetPromotionType_DataArea() {
		return (EReference)getPromotionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessPromoCodeDataAreaType() {
		return processPromoCodeDataAreaTypeEClass;
	}

	/**
	 * Index 0: process verb element, typed by the Oagis9 process type.
	 */
	public EReference getProcessPromoCodeDataAreaType_Process() {
		return (EReference)processPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promoCode list, lower bound 0.
	 */
	public EReference getProcessPromoCodeDataAreaType_PromoCode() {
		return (EReference)processPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessPromoCodeType() {
		return processPromoCodeTypeEClass;
	}

	/**
	 * dataArea of the process promo code wrapper.
	 */
	public EReference getProcessPromoCodeType_DataArea() {
		return (EReference)processPromoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessPromotionDataAreaType() {
		return processPromotionDataAreaTypeEClass;
	}

	/**
	 * Process verb element of the promotion data area.
	 */
	public EReference getProcessPromotionDataAreaType_Process() {
		return (EReference)processPromotionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promotion list, 0..unbounded.
	 */
	public EReference getProcessPromotionDataAreaType_Promotion() {
		return (EReference)processPromotionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessPromotionType() {
		return processPromotionTypeEClass;
	}

	/**
	 * dataArea of the process promotion wrapper, bounds 1..1.
	 */
	public EReference getProcessPromotionType_DataArea() {
		return (EReference)processPromotionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPromoCodeType() {
		return promoCodeTypeEClass;
	}

	/**
	 * Index 0: the code string, bounds 0..1. Even here the model does not require a code.
	 */
	public EAttribute getPromoCodeType_Code() {
		return (EAttribute)promoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: buyerIdentifier, containment of a foundation person identifier, bounds 0..1.
	 */
	public EReference getPromoCodeType_BuyerIdentifier() {
		return (EReference)promoCodeTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: pricingDate, an XML dateTime attribute placed between two references.
	 */
	public EAttribute getPromoCodeType_PricingDate() {
		return (EAttribute)promoCodeTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: reason, containment of a foundation promotion code reason type.
	 */
	public EReference getPromoCodeType_Reason() {
		return (EReference)promoCodeTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: associatedPromotion, an unbounded containment list of foundation
	 * associated-promotion objects.
	 */
	public EReference getPromoCodeType_AssociatedPromotion() {
		return (EReference)promoCodeTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5: userData, the last of the six promo code features.
	 */
	public EReference getPromoCodeType_UserData() {
		return (EReference)promoCodeTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getPromotionCodeGenerationDefinitionType() {
		return promotionCodeGenerationDefinitionTypeEClass;
	}

	/**
	 * Index 0: pattern string, bounds 0..1.
	 */
	public EAttribute getPromotionCodeGenerationDefinitionType_Pattern() {
		return (EAttribute)promotionCodeGenerationDefinitionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: count, an XML int. It is unsettable, so a count of 0 differs from an absent count.
	 */
	public EAttribute getPromotionCodeGenerationDefinitionType_Count() {
		return (EAttribute)promotionCodeGenerationDefinitionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPromotionCodeSpecificationType() {
		return promotionCodeSpecificationTypeEClass;
	}

	/**
	 * Index 0 is the only reference in the specification class: the generation definition, bounds
	 * 1..1.
	 */
	public EReference getPromotionCodeSpecificationType_PromotionCodeGenerationDefinition() {
		return (EReference)promotionCodeSpecificationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: population status, typed by the union data type, not the enum itself.
	 */
	public EAttribute getPromotionCodeSpecificationType_PromotionCodePopulationStatus() {
		return (EAttribute)promotionCodeSpecificationTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: code creation mode, also typed by a union data type.
	 */
	public EAttribute getPromotionCodeSpecificationType_PromotionCodeCreation() {
		return (EAttribute)promotionCodeSpecificationTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: promotionCodeInput, an unbounded, non-unique string list, so the same code string
	 * may appear twice.
	 */
	public EAttribute getPromotionCodeSpecificationType_PromotionCodeInput() {
		return (EAttribute)promotionCodeSpecificationTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: file upload ID string, bounds 0..1.
	 */
	public EAttribute getPromotionCodeSpecificationType_PromotionCodeFileUploadID() {
		return (EAttribute)promotionCodeSpecificationTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getPromotionElementType() {
		return promotionElementTypeEClass;
	}

	/**
	 * Index 0: elementName string with lower bound 1.
	 */
	public EAttribute getPromotionElementType_ElementName() {
		return (EAttribute)promotionElementTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: elementType string with lower bound 1.
	 */
	public EAttribute getPromotionElementType_ElementType() {
		return (EAttribute)promotionElementTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: elementSubType string, optional.
	 */
	public EAttribute getPromotionElementType_ElementSubType() {
		return (EAttribute)promotionElementTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: parentElementName string, optional.
	 */
	public EAttribute getPromotionElementType_ParentElementName() {
		return (EAttribute)promotionElementTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: elementSequence, an XML double. It is unsettable, so a sequence of 0.0 differs from
	 * none.
	 */
	public EAttribute getPromotionElementType_ElementSequence() {
		return (EAttribute)promotionElementTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5: elementVariable, an unbounded containment list of name/value pairs.
	 */
	public EReference getPromotionElementType_ElementVariable() {
		return (EReference)promotionElementTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6: userData, the seventh and last element feature.
	 */
	public EReference getPromotionElementType_UserData() {
		return (EReference)promotionElementTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getPromotionElementVariableType() {
		return promotionElementVariableTypeEClass;
	}

	/**
	 * Index 0: name string, bounds 1..1.
	 */
	public EAttribute getPromotionElementVariableType_Name() {
		return (EAttribute)promotionElementVariableTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: value string, bounds 1..1.
	 */
	public EAttribute getPromotionElementVariableType_Value() {
		return (EAttribute)promotionElementVariableTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPromotionRedemptionLimitType() {
		return promotionRedemptionLimitTypeEClass;
	}

	/**
	 * Index 0: perOrderLimit, unsettable XML int.
	 */
	public EAttribute getPromotionRedemptionLimitType_PerOrderLimit() {
		return (EAttribute)promotionRedemptionLimitTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: perShopperLimit, unsettable XML int.
	 */
	public EAttribute getPromotionRedemptionLimitType_PerShopperLimit() {
		return (EAttribute)promotionRedemptionLimitTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: totalLimit, unsettable XML int.
	 */
	public EAttribute getPromotionRedemptionLimitType_TotalLimit() {
		return (EAttribute)promotionRedemptionLimitTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getPromotionScheduleType() {
		return promotionScheduleTypeEClass;
	}

	/**
	 * Index 0: startDate, an XML dateTime, bounds 0..1.
	 */
	public EAttribute getPromotionScheduleType_StartDate() {
		return (EAttribute)promotionScheduleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: endDate, an XML dateTime.
	 */
	public EAttribute getPromotionScheduleType_EndDate() {
		return (EAttribute)promotionScheduleTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: dailyStartTime, an XML time, not a dateTime.
	 */
	public EAttribute getPromotionScheduleType_DailyStartTime() {
		return (EAttribute)promotionScheduleTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: dailyEndTime, an XML time.
	 */
	public EAttribute getPromotionScheduleType_DailyEndTime() {
		return (EAttribute)promotionScheduleTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: weekDays, an unbounded, non-unique list of day-of-week literals; adding the same
	 * day twice keeps both entries.
	 */
	public EAttribute getPromotionScheduleType_WeekDays() {
		return (EAttribute)promotionScheduleTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getPromotionType() {
		return promotionTypeEClass;
	}

	/**
	 * Index 0: promotionIdentifier, a foundation identifier contained with bounds 1..1, the only
	 * required reference of the promotion class.
	 */
	public EReference getPromotionType_PromotionIdentifier() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promotionType, a plain string, not an enum.
	 */
	public EAttribute getPromotionType_PromotionType() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2: status, typed by the status union data type.
	 */
	public EAttribute getPromotionType_Status() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3: priority, an unsettable XML int.
	 */
	public EAttribute getPromotionType_Priority() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4: exclusiveType, typed by the exclusive-type union data type.
	 */
	public EAttribute getPromotionType_ExclusiveType() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5: administrativeName string.
	 */
	public EAttribute getPromotionType_AdministrativeName() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6: comments string.
	 */
	public EAttribute getPromotionType_Comments() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7: schedule, a single containment.
	 */
	public EReference getPromotionType_Schedule() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8: redemptionLimit, a single containment.
	 */
	public EReference getPromotionType_RedemptionLimit() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9: description, an unbounded containment list.
	 */
	public EReference getPromotionType_Description() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10: couponRequired, a boolean with lower bound 1 that is also unsettable.
	 */
	public EAttribute getPromotionType_CouponRequired() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11: couponAttribute, a single containment.
	 */
	public EReference getPromotionType_CouponAttribute() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Index 12: promotionCodeRequired, a boolean with lower bound 1, unsettable.
	 */
	public EAttribute getPromotionType_PromotionCodeRequired() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 13: promotionCode, an unbounded, non-unique string list.
	 */
	public EAttribute getPromotionType_PromotionCode() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Index 14: targetSales, containment of a foundation monetary amount.
	 */
	public EReference getPromotionType_TargetSales() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Index 15: element, an unbounded list of promotion elements.
	 */
	public EReference getPromotionType_Element() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16: controlParameter string.
	 */
	public EAttribute getPromotionType_ControlParameter() {
		return (EAttribute)promotionTypeEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Index 17: promotionCodeSpecification, a single containment.
	 */
	public EReference getPromotionType_PromotionCodeSpecification() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18: userData, the last of the 19 promotion features.
	 */
	public EReference getPromotionType_UserData() {
		return (EReference)promotionTypeEClass.getEStructuralFeatures().get(18);
	}

	public EClass getRespondPromoCodeDataAreaType() {
		return respondPromoCodeDataAreaTypeEClass;
	}

	/**
	 * Index 0: respond verb element, typed by the Oagis9 respond type.
	 */
	public EReference getRespondPromoCodeDataAreaType_Respond() {
		return (EReference)respondPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promoCode list with lower bound 1, as in the change data area.
	 */
	public EReference getRespondPromoCodeDataAreaType_PromoCode() {
		return (EReference)respondPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondPromoCodeType() {
		return respondPromoCodeTypeEClass;
	}

	/**
	 * dataArea of the respond promo code wrapper.
	 */
	public EReference getRespondPromoCodeType_DataArea() {
		return (EReference)respondPromoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondPromotionDataAreaType() {
		return respondPromotionDataAreaTypeEClass;
	}

	/**
	 * Respond verb element of the promotion data area.
	 */
	public EReference getRespondPromotionDataAreaType_Respond() {
		return (EReference)respondPromotionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promotion list with lower bound 1.
	 */
	public EReference getRespondPromotionDataAreaType_Promotion() {
		return (EReference)respondPromotionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondPromotionType() {
		return respondPromotionTypeEClass;
	}

	/**
	 * dataArea of the respond promotion wrapper.
	 */
	public EReference getRespondPromotionType_DataArea() {
		return (EReference)respondPromotionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowPromoCodeDataAreaType() {
		return showPromoCodeDataAreaTypeEClass;
	}

	/**
	 * Index 0: show verb element, typed by the Oagis9 show type.
	 */
	public EReference getShowPromoCodeDataAreaType_Show() {
		return (EReference)showPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promoCode list, lower bound 0.
	 */
	public EReference getShowPromoCodeDataAreaType_PromoCode() {
		return (EReference)showPromoCodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowPromoCodeType() {
		return showPromoCodeTypeEClass;
	}

	/**
	 * dataArea of the show promo code wrapper.
	 */
	public EReference getShowPromoCodeType_DataArea() {
		return (EReference)showPromoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowPromotionDataAreaType() {
		return showPromotionDataAreaTypeEClass;
	}

	/**
	 * Show verb element of the promotion data area.
	 */
	public EReference getShowPromotionDataAreaType_Show() {
		return (EReference)showPromotionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: promotion list, lower bound 0.
	 */
	public EReference getShowPromotionDataAreaType_Promotion() {
		return (EReference)showPromotionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowPromotionType() {
		return showPromotionTypeEClass;
	}

	/**
	 * dataArea of the show promotion wrapper, the last class feature getter.
	 */
	public EReference getShowPromotionType_DataArea() {
		return (EReference)showPromotionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enum getters return the EEnum handles; their literals exist only after
	 * initializePackageContents has run.
	 */
	public EEnum getDayOfWeekEnumerationType() {
		return dayOfWeekEnumerationTypeEEnum;
	}

	public EEnum getPromotionCodeCreationEnumerationType() {
		return promotionCodeCreationEnumerationTypeEEnum;
	}

	public EEnum getPromotionCodePopulationStatusEnumerationType() {
		return promotionCodePopulationStatusEnumerationTypeEEnum;
	}

	public EEnum getPromotionExclusiveTypeEnumerationType() {
		return promotionExclusiveTypeEnumerationTypeEEnum;
	}

	public EEnum getPromotionStatusEnumerationType() {
		return promotionStatusEnumerationTypeEEnum;
	}

	/**
	 * Data type getters return handles whose instance class is set in initializePackageContents:
	 * the enum class for the ...Object types, Object for the union types.
	 */
	public EDataType getDayOfWeekEnumerationTypeObject() {
		return dayOfWeekEnumerationTypeObjectEDataType;
	}

	public EDataType getPromotionCodeCreationEnumerationTypeObject() {
		return promotionCodeCreationEnumerationTypeObjectEDataType;
	}

	public EDataType getPromotionCodeCreationType() {
		return promotionCodeCreationTypeEDataType;
	}

	public EDataType getPromotionCodePopulationStatusEnumerationTypeObject() {
		return promotionCodePopulationStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getPromotionCodePopulationStatusType() {
		return promotionCodePopulationStatusTypeEDataType;
	}

	public EDataType getPromotionExclusiveTypeEnumerationTypeObject() {
		return promotionExclusiveTypeEnumerationTypeObjectEDataType;
	}

	public EDataType getPromotionExclusiveTypeType() {
		return promotionExclusiveTypeTypeEDataType;
	}

	public EDataType getPromotionStatusEnumerationTypeObject() {
		return promotionStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getPromotionStatusType() {
		return promotionStatusTypeEDataType;
	}

	/**
	 * Casts the factory passed to the constructor. It holds because that constructor always
	 * supplies PromotionFactory.eINSTANCE.
	 */
	public PromotionFactory getPromotionFactory() {
		return (PromotionFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so a direct second call on the same
	 * object does no work.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once. Without this, it would add a second set of classifiers to
		// the package and reassign every handle.
		if (isCreated) return;
		// The flag is raised before any work starts, so a nested call during creation also returns
		// at once.
		isCreated = true;

		// Create classes and their features
		acknowledgePromoCodeDataAreaTypeEClass = createEClass(0);
		// createEClass(0) above gives this class classifier ID 0. Each createEReference or
		// createEAttribute call appends one feature with the given feature ID, and the order of
		// these calls fixes the list index each getter reads, here 0 then 1.
		createEReference(acknowledgePromoCodeDataAreaTypeEClass, 0);
		createEReference(acknowledgePromoCodeDataAreaTypeEClass, 1);

		acknowledgePromoCodeTypeEClass = createEClass(1);
		// Feature ID 5, not 0: EMF numbers a class's inherited features first, so the wrapper's
		// own dataArea feature comes after those of the supertype added later. Its local list
		// index is still 0.
		createEReference(acknowledgePromoCodeTypeEClass, 5);

		acknowledgePromotionDataAreaTypeEClass = createEClass(2);
		createEReference(acknowledgePromotionDataAreaTypeEClass, 0);
		createEReference(acknowledgePromotionDataAreaTypeEClass, 1);

		acknowledgePromotionTypeEClass = createEClass(3);
		createEReference(acknowledgePromotionTypeEClass, 5);

		changePromoCodeDataAreaTypeEClass = createEClass(4);
		createEReference(changePromoCodeDataAreaTypeEClass, 0);
		createEReference(changePromoCodeDataAreaTypeEClass, 1);

		changePromoCodeTypeEClass = createEClass(5);
		createEReference(changePromoCodeTypeEClass, 5);

		changePromotionDataAreaTypeEClass = createEClass(6);
		createEReference(changePromotionDataAreaTypeEClass, 0);
		createEReference(changePromotionDataAreaTypeEClass, 1);

		changePromotionTypeEClass = createEClass(7);
		createEReference(changePromotionTypeEClass, 5);

		couponAttributeTypeEClass = createEClass(8);
		// Three attributes, IDs and indexes 0 to 2. Swapping them would silently swap what the
		// coupon getters return.
		createEAttribute(couponAttributeTypeEClass, 0);
		createEAttribute(couponAttributeTypeEClass, 1);
		createEAttribute(couponAttributeTypeEClass, 2);

		descriptionTypeEClass = createEClass(9);
		createEAttribute(descriptionTypeEClass, 0);
		createEAttribute(descriptionTypeEClass, 1);
		// Order here (attribute, attribute, reference, attribute) must match the casts in the
		// description getters, or one of them throws ClassCastException.
		createEReference(descriptionTypeEClass, 2);
		createEAttribute(descriptionTypeEClass, 3);

		documentRootEClass = createEClass(10);
		// Document root: one attribute, then references up to ID 25, except the attributes at 16
		// and 18. That is 26 calls, matching indexes 0 to 25 in the getters.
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
		// Attribute at ID 16, between references 15 and 17.
		createEAttribute(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		// Attribute at ID 18, between references 17 and 19.
		createEAttribute(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		createEReference(documentRootEClass, 20);
		createEReference(documentRootEClass, 21);
		createEReference(documentRootEClass, 22);
		createEReference(documentRootEClass, 23);
		createEReference(documentRootEClass, 24);
		createEReference(documentRootEClass, 25);

		// The Get group takes classifier IDs 11 to 14, following the same DataArea-then-wrapper
		// pairing as the Acknowledge and Change groups.
		getPromoCodeDataAreaTypeEClass = createEClass(11);
		createEReference(getPromoCodeDataAreaTypeEClass, 0);
		createEReference(getPromoCodeDataAreaTypeEClass, 1);

		getPromoCodeTypeEClass = createEClass(12);
		createEReference(getPromoCodeTypeEClass, 5);

		getPromotionDataAreaTypeEClass = createEClass(13);
		createEReference(getPromotionDataAreaTypeEClass, 0);
		createEReference(getPromotionDataAreaTypeEClass, 1);

		getPromotionTypeEClass = createEClass(14);
		createEReference(getPromotionTypeEClass, 5);

		// The Process group takes classifier IDs 15 to 18.
		processPromoCodeDataAreaTypeEClass = createEClass(15);
		createEReference(processPromoCodeDataAreaTypeEClass, 0);
		createEReference(processPromoCodeDataAreaTypeEClass, 1);

		processPromoCodeTypeEClass = createEClass(16);
		createEReference(processPromoCodeTypeEClass, 5);

		processPromotionDataAreaTypeEClass = createEClass(17);
		createEReference(processPromotionDataAreaTypeEClass, 0);
		createEReference(processPromotionDataAreaTypeEClass, 1);

		processPromotionTypeEClass = createEClass(18);
		createEReference(processPromotionTypeEClass, 5);

		promoCodeTypeEClass = createEClass(19);
		// Promo code order: attribute, reference, attribute, reference, reference, reference,
		// matching the six promo code getters.
		createEAttribute(promoCodeTypeEClass, 0);
		createEReference(promoCodeTypeEClass, 1);
		createEAttribute(promoCodeTypeEClass, 2);
		createEReference(promoCodeTypeEClass, 3);
		createEReference(promoCodeTypeEClass, 4);
		createEReference(promoCodeTypeEClass, 5);

		promotionCodeGenerationDefinitionTypeEClass = createEClass(20);
		// Two attributes, pattern then count.
		createEAttribute(promotionCodeGenerationDefinitionTypeEClass, 0);
		createEAttribute(promotionCodeGenerationDefinitionTypeEClass, 1);

		promotionCodeSpecificationTypeEClass = createEClass(21);
		// Reference first, then four attributes, IDs 1 to 4.
		createEReference(promotionCodeSpecificationTypeEClass, 0);
		createEAttribute(promotionCodeSpecificationTypeEClass, 1);
		createEAttribute(promotionCodeSpecificationTypeEClass, 2);
		createEAttribute(promotionCodeSpecificationTypeEClass, 3);
		createEAttribute(promotionCodeSpecificationTypeEClass, 4);

		promotionElementTypeEClass = createEClass(22);
		// Five attributes, IDs 0 to 4, followed by two references, IDs 5 and 6.
		createEAttribute(promotionElementTypeEClass, 0);
		createEAttribute(promotionElementTypeEClass, 1);
		createEAttribute(promotionElementTypeEClass, 2);
		createEAttribute(promotionElementTypeEClass, 3);
		createEAttribute(promotionElementTypeEClass, 4);
		createEReference(promotionElementTypeEClass, 5);
		createEReference(promotionElementTypeEClass, 6);

		promotionElementVariableTypeEClass = createEClass(23);
		// Two attributes, name then value.
		createEAttribute(promotionElementVariableTypeEClass, 0);
		createEAttribute(promotionElementVariableTypeEClass, 1);

		promotionRedemptionLimitTypeEClass = createEClass(24);
		// Three int limits, per order, per shopper and total.
		createEAttribute(promotionRedemptionLimitTypeEClass, 0);
		createEAttribute(promotionRedemptionLimitTypeEClass, 1);
		createEAttribute(promotionRedemptionLimitTypeEClass, 2);

		promotionScheduleTypeEClass = createEClass(25);
		// Five schedule attributes ending with weekDays at ID 4.
		createEAttribute(promotionScheduleTypeEClass, 0);
		createEAttribute(promotionScheduleTypeEClass, 1);
		createEAttribute(promotionScheduleTypeEClass, 2);
		createEAttribute(promotionScheduleTypeEClass, 3);
		createEAttribute(promotionScheduleTypeEClass, 4);

		promotionTypeEClass = createEClass(26);
		// Promotion order, 19 calls: reference, six attributes, three references, attribute,
		// reference, two attributes, two references, attribute, two references. Each cast in the
		// promotion getters depends on it.
		createEReference(promotionTypeEClass, 0);
		createEAttribute(promotionTypeEClass, 1);
		createEAttribute(promotionTypeEClass, 2);
		createEAttribute(promotionTypeEClass, 3);
		createEAttribute(promotionTypeEClass, 4);
		createEAttribute(promotionTypeEClass, 5);
		createEAttribute(promotionTypeEClass, 6);
		createEReference(promotionTypeEClass, 7);
		createEReference(promotionTypeEClass, 8);
		createEReference(promotionTypeEClass, 9);
		createEAttribute(promotionTypeEClass, 10);
		createEReference(promotionTypeEClass, 11);
		createEAttribute(promotionTypeEClass, 12);
		createEAttribute(promotionTypeEClass, 13);
		createEReference(promotionTypeEClass, 14);
		createEReference(promotionTypeEClass, 15);
		createEAttribute(promotionTypeEClass, 16);
		createEReference(promotionTypeEClass, 17);
		createEReference(promotionTypeEClass, 18);

		respondPromoCodeDataAreaTypeEClass = createEClass(27);
		// The Respond group takes classifier IDs 27 to 30.
		createEReference(respondPromoCodeDataAreaTypeEClass, 0);
		createEReference(respondPromoCodeDataAreaTypeEClass, 1);

		respondPromoCodeTypeEClass = createEClass(28);
		createEReference(respondPromoCodeTypeEClass, 5);

		respondPromotionDataAreaTypeEClass = createEClass(29);
		createEReference(respondPromotionDataAreaTypeEClass, 0);
		createEReference(respondPromotionDataAreaTypeEClass, 1);

		respondPromotionTypeEClass = createEClass(30);
		createEReference(respondPromotionTypeEClass, 5);

		showPromoCodeDataAreaTypeEClass = createEClass(31);
		// The Show group takes classifier IDs 31 to 34, the last classes.
		createEReference(showPromoCodeDataAreaTypeEClass, 0);
		createEReference(showPromoCodeDataAreaTypeEClass, 1);

		showPromoCodeTypeEClass = createEClass(32);
		createEReference(showPromoCodeTypeEClass, 5);

		showPromotionDataAreaTypeEClass = createEClass(33);
		createEReference(showPromotionDataAreaTypeEClass, 0);
		createEReference(showPromotionDataAreaTypeEClass, 1);

		showPromotionTypeEClass = createEClass(34);
		createEReference(showPromotionTypeEClass, 5);

		// Create enums
		dayOfWeekEnumerationTypeEEnum = createEEnum(35);
		// Enum IDs carry on after the classes: day of week is 35, this one 36, ending at 39.
		promotionCodeCreationEnumerationTypeEEnum = createEEnum(36);
		promotionCodePopulationStatusEnumerationTypeEEnum = createEEnum(37);
		promotionExclusiveTypeEnumerationTypeEEnum = createEEnum(38);
		promotionStatusEnumerationTypeEEnum = createEEnum(39);

		// Create data types
		dayOfWeekEnumerationTypeObjectEDataType = createEDataType(40);
		// Data type IDs carry on from 40 (the day-of-week wrapper above) to 48, so the creation
		// order here matches the union and wrapper roles described at the fields.
		promotionCodeCreationEnumerationTypeObjectEDataType = createEDataType(41);
		promotionCodeCreationTypeEDataType = createEDataType(42);
		promotionCodePopulationStatusEnumerationTypeObjectEDataType = createEDataType(43);
		promotionCodePopulationStatusTypeEDataType = createEDataType(44);
		promotionExclusiveTypeEnumerationTypeObjectEDataType = createEDataType(45);
		promotionExclusiveTypeTypeEDataType = createEDataType(46);
		promotionStatusEnumerationTypeObjectEDataType = createEDataType(47);
		// Highest classifier ID, 48, so the package holds 49 classifiers.
		promotionStatusTypeEDataType = createEDataType(48);
	}

	/**
	 * Per-instance guard for the second phase, which needs the handles made in
	 * createPackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A second call returns at once. Running it again would add supertypes, enum literals and
		// annotations a second time.
		if (isInitialized) return;
		// Set before the work, so a nested call during initialization returns at once.
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The namespace prefix written when this package's elements are serialized.
		setNsPrefix("_pro");
		// The namespace URI is set again here, the same value given to the constructor and used
		// for registry lookups.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/promotion");

		// Obtain other dependent packages
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		// Oagis9Package is obtained from the global registry by URI, unlike the two dependencies
		// forced to load in init(); it must be registered before this line runs.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// The foundation package supplies user data, identifier, language, reason and monetary
		// types used by several features below.
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

		// Add supertypes to classes
		acknowledgePromoCodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// All twelve wrapper classes (six verbs for promo codes and six for promotions) get the
		// same Oagis9 business object document supertype. The data area classes get no supertype.
		acknowledgePromotionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePromoCodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePromotionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPromoCodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPromotionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processPromoCodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processPromotionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPromoCodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPromotionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPromoCodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// Supertypes are added before the features are initialized; together with the feature ID
		// offset of 5 used for each wrapper's dataArea, this keeps inherited and local features
		// numbered apart.
		showPromotionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features
		initEClass(acknowledgePromoCodeDataAreaTypeEClass, AcknowledgePromoCodeDataAreaType.class, "AcknowledgePromoCodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference arguments in order: feature, type, opposite (null means none), name,
		// default literal, lower bound, upper bound (-1 means no limit), container class, then the
		// transient, volatile, changeable, containment, resolve-proxies, unsettable, unique,
		// derived and ordered flags.
		initEReference(getAcknowledgePromoCodeDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment with unique set: an object sits in at most one containment, so adding a
		// PromoCodeType here takes it out of any other container; adding the same object twice to
		// this list has no effect.
		initEReference(getAcknowledgePromoCodeDataAreaType_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 0, -1, AcknowledgePromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePromoCodeTypeEClass, AcknowledgePromoCodeType.class, "AcknowledgePromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The wrapper's data area is a same-package class, reached through this.get..., while the
		// verb types come from theOagis9Package.
		initEReference(getAcknowledgePromoCodeType_DataArea(), this.getAcknowledgePromoCodeDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePromotionDataAreaTypeEClass, AcknowledgePromotionDataAreaType.class, "AcknowledgePromotionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePromotionDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgePromotionDataAreaType_Promotion(), this.getPromotionType(), null, "promotion", null, 0, -1, AcknowledgePromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePromotionTypeEClass, AcknowledgePromotionType.class, "AcknowledgePromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePromotionType_DataArea(), this.getAcknowledgePromotionDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePromoCodeDataAreaTypeEClass, ChangePromoCodeDataAreaType.class, "ChangePromoCodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePromoCodeDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 on the change promoCode list, unlike the Acknowledge list's 0; validation
		// against multiplicity treats an empty list here as an error.
		initEReference(getChangePromoCodeDataAreaType_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 1, -1, ChangePromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePromoCodeTypeEClass, ChangePromoCodeType.class, "ChangePromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePromoCodeType_DataArea(), this.getChangePromoCodeDataAreaType(), null, "dataArea", null, 1, 1, ChangePromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePromotionDataAreaTypeEClass, ChangePromotionDataAreaType.class, "ChangePromotionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePromotionDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same lower bound 1 for promotions in a change data area.
		initEReference(getChangePromotionDataAreaType_Promotion(), this.getPromotionType(), null, "promotion", null, 1, -1, ChangePromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePromotionTypeEClass, ChangePromotionType.class, "ChangePromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePromotionType_DataArea(), this.getChangePromotionDataAreaType(), null, "dataArea", null, 1, 1, ChangePromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(couponAttributeTypeEClass, CouponAttributeType.class, "CouponAttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute arguments in order: feature, type, name, default literal, lower and upper
		// bound, container class, then the transient, volatile, changeable, unsettable, ID,
		// unique, derived and ordered flags. Here unsettable is true, so isSet tells a false that
		// was set apart from a value never set.
		initEAttribute(getCouponAttributeType_TransferableCoupon(), theXMLTypePackage.getBoolean(), "transferableCoupon", null, 0, 1, CouponAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsigned int from the XML type package; unsettable, so 0 days differs from no value.
		initEAttribute(getCouponAttributeType_CouponRelativeEffectiveDays(), theXMLTypePackage.getUnsignedInt(), "couponRelativeEffectiveDays", null, 0, 1, CouponAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCouponAttributeType_CouponRelativeExpirationDays(), theXMLTypePackage.getUnsignedInt(), "couponRelativeExpirationDays", null, 0, 1, CouponAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(descriptionTypeEClass, DescriptionType.class, "DescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Plain strings are not unsettable; for them, null is the only "not given" state.
		initEAttribute(getDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The user data reference is typed from the foundation package and contained, bounds 0..1.
		initEReference(getDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The language attribute's type comes from the foundation package, not the XML type
		// package.
		initEAttribute(getDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, DescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The mixed feature map has a null container class, is non-unique and has no upper limit,
		// so repeated entries for the same feature are kept in document order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient map of namespace prefixes; string-to-string map entries are contained here.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The document root element features are transient, volatile and derived, with upper bound
		// -2, so they hold no state of their own.
		initEReference(getDocumentRoot_AcknowledgePromoCode(), this.getAcknowledgePromoCodeType(), null, "acknowledgePromoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgePromotion(), this.getAcknowledgePromotionType(), null, "acknowledgePromotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePromoCode(), this.getChangePromoCodeType(), null, "changePromoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePromotion(), this.getChangePromotionType(), null, "changePromotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_CouponAttribute(), this.getCouponAttributeType(), null, "couponAttribute", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Description(), this.getDescriptionType(), null, "description", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Element(), this.getPromotionElementType(), null, "element", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ElementVariable(), this.getPromotionElementVariableType(), null, "elementVariable", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPromoCode(), this.getGetPromoCodeType(), null, "getPromoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPromotion(), this.getGetPromotionType(), null, "getPromotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessPromoCode(), this.getProcessPromoCodeType(), null, "processPromoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessPromotion(), this.getProcessPromotionType(), null, "processPromotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Derived string attribute whose default value literal is the second argument after the
		// name. It is non-unique, like the mixed map it sits over.
		initEAttribute(getDocumentRoot_PromoCodeBODVersion(), theXMLTypePackage.getString(), "promoCodeBODVersion", "7.0.0.5", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Promotion(), this.getPromotionType(), null, "promotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Same pattern as the other version attribute, with its own default literal.
		initEAttribute(getDocumentRoot_PromotionBODVersion(), theXMLTypePackage.getString(), "promotionBODVersion", "7.0.0.1", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PromotionCodeSpecification(), this.getPromotionCodeSpecificationType(), null, "promotionCodeSpecification", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RedemptionLimit(), this.getPromotionRedemptionLimitType(), null, "redemptionLimit", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPromoCode(), this.getRespondPromoCodeType(), null, "respondPromoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPromotion(), this.getRespondPromotionType(), null, "respondPromotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Schedule(), this.getPromotionScheduleType(), null, "schedule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPromoCode(), this.getShowPromoCodeType(), null, "showPromoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPromotion(), this.getShowPromotionType(), null, "showPromotion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(getPromoCodeDataAreaTypeEClass, GetPromoCodeDataAreaType.class, "GetPromoCodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Get verb element from theOagis9Package, bounds 1..1.
		initEReference(getGetPromoCodeDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPromoCodeDataAreaType_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 0, -1, GetPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPromoCodeTypeEClass, GetPromoCodeType.class, "GetPromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPromoCodeType_DataArea(), this.getGetPromoCodeDataAreaType(), null, "dataArea", null, 1, 1, GetPromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPromotionDataAreaTypeEClass, GetPromotionDataAreaType.class, "GetPromotionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPromotionDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Promotion list of the get data area, lower bound 0.
		initEReference(getGetPromotionDataAreaType_Promotion(), this.getPromotionType(), null, "promotion", null, 0, -1, GetPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPromotionTypeEClass, GetPromotionType.class, "GetPromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPromotionType_DataArea(), this.getGetPromotionDataAreaType(), null, "dataArea", null, 1, 1, GetPromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPromoCodeDataAreaTypeEClass, ProcessPromoCodeDataAreaType.class, "ProcessPromoCodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPromoCodeDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessPromoCodeDataAreaType_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 0, -1, ProcessPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPromoCodeTypeEClass, ProcessPromoCodeType.class, "ProcessPromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPromoCodeType_DataArea(), this.getProcessPromoCodeDataAreaType(), null, "dataArea", null, 1, 1, ProcessPromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPromotionDataAreaTypeEClass, ProcessPromotionDataAreaType.class, "ProcessPromotionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPromotionDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessPromotionDataAreaType_Promotion(), this.getPromotionType(), null, "promotion", null, 0, -1, ProcessPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPromotionTypeEClass, ProcessPromotionType.class, "ProcessPromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPromotionType_DataArea(), this.getProcessPromotionDataAreaType(), null, "dataArea", null, 1, 1, ProcessPromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promoCodeTypeEClass, PromoCodeType.class, "PromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Code string from the XML type package, optional.
		initEAttribute(getPromoCodeType_Code(), theXMLTypePackage.getString(), "code", null, 0, 1, PromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The buyer identifier is a contained foundation person identifier.
		initEReference(getPromoCodeType_BuyerIdentifier(), theCommerceFoundationPackage.getPersonIdentifierType(), null, "buyerIdentifier", null, 0, 1, PromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Pricing date uses the XML dateTime type.
		initEAttribute(getPromoCodeType_PricingDate(), theXMLTypePackage.getDateTime(), "pricingDate", null, 0, 1, PromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromoCodeType_Reason(), theCommerceFoundationPackage.getPromotionCodeReasonType(), null, "reason", null, 0, 1, PromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1: a promo code may list any number of associated promotions.
		initEReference(getPromoCodeType_AssociatedPromotion(), theCommerceFoundationPackage.getAssociatedPromotionType(), null, "associatedPromotion", null, 0, -1, PromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromoCodeType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionCodeGenerationDefinitionTypeEClass, PromotionCodeGenerationDefinitionType.class, "PromotionCodeGenerationDefinitionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Pattern is an optional plain string.
		initEAttribute(getPromotionCodeGenerationDefinitionType_Pattern(), theXMLTypePackage.getString(), "pattern", null, 0, 1, PromotionCodeGenerationDefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Count is unsettable, so an unset count differs from 0.
		initEAttribute(getPromotionCodeGenerationDefinitionType_Count(), theXMLTypePackage.getInt(), "count", null, 0, 1, PromotionCodeGenerationDefinitionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionCodeSpecificationTypeEClass, PromotionCodeSpecificationType.class, "PromotionCodeSpecificationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: a code specification needs its generation definition to satisfy the
		// model's multiplicity.
		initEReference(getPromotionCodeSpecificationType_PromotionCodeGenerationDefinition(), this.getPromotionCodeGenerationDefinitionType(), null, "promotionCodeGenerationDefinition", null, 1, 1, PromotionCodeSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the union data type, not the enum, so values from the extension member type are
		// also accepted.
		initEAttribute(getPromotionCodeSpecificationType_PromotionCodePopulationStatus(), this.getPromotionCodePopulationStatusType(), "promotionCodePopulationStatus", null, 0, 1, PromotionCodeSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionCodeSpecificationType_PromotionCodeCreation(), this.getPromotionCodeCreationType(), "promotionCodeCreation", null, 0, 1, PromotionCodeSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique and unbounded: ["A", "A"] keeps both entries.
		initEAttribute(getPromotionCodeSpecificationType_PromotionCodeInput(), theXMLTypePackage.getString(), "promotionCodeInput", null, 0, -1, PromotionCodeSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionCodeSpecificationType_PromotionCodeFileUploadID(), theXMLTypePackage.getString(), "promotionCodeFileUploadID", null, 0, 1, PromotionCodeSpecificationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionElementTypeEClass, PromotionElementType.class, "PromotionElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// elementName has lower bound 1, as does elementType on the next line.
		initEAttribute(getPromotionElementType_ElementName(), theXMLTypePackage.getString(), "elementName", null, 1, 1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionElementType_ElementType(), theXMLTypePackage.getString(), "elementType", null, 1, 1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionElementType_ElementSubType(), theXMLTypePackage.getString(), "elementSubType", null, 0, 1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionElementType_ParentElementName(), theXMLTypePackage.getString(), "parentElementName", null, 0, 1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable double: 0.0 set on purpose differs from no sequence at all.
		initEAttribute(getPromotionElementType_ElementSequence(), theXMLTypePackage.getDouble(), "elementSequence", null, 0, 1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Element variables are contained, in order, with no upper limit.
		initEReference(getPromotionElementType_ElementVariable(), this.getPromotionElementVariableType(), null, "elementVariable", null, 0, -1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionElementType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PromotionElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionElementVariableTypeEClass, PromotionElementVariableType.class, "PromotionElementVariableType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both name and value have bounds 1..1.
		initEAttribute(getPromotionElementVariableType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, PromotionElementVariableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionElementVariableType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, PromotionElementVariableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionRedemptionLimitTypeEClass, PromotionRedemptionLimitType.class, "PromotionRedemptionLimitType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three redemption limits are unsettable ints.
		initEAttribute(getPromotionRedemptionLimitType_PerOrderLimit(), theXMLTypePackage.getInt(), "perOrderLimit", null, 0, 1, PromotionRedemptionLimitType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionRedemptionLimitType_PerShopperLimit(), theXMLTypePackage.getInt(), "perShopperLimit", null, 0, 1, PromotionRedemptionLimitType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionRedemptionLimitType_TotalLimit(), theXMLTypePackage.getInt(), "totalLimit", null, 0, 1, PromotionRedemptionLimitType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionScheduleTypeEClass, PromotionScheduleType.class, "PromotionScheduleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Start and end dates are dateTime values; the daily times below use the XML time type.
		initEAttribute(getPromotionScheduleType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, PromotionScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionScheduleType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, PromotionScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Daily start time, XML time type.
		initEAttribute(getPromotionScheduleType_DailyStartTime(), theXMLTypePackage.getTime(), "dailyStartTime", null, 0, 1, PromotionScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionScheduleType_DailyEndTime(), theXMLTypePackage.getTime(), "dailyEndTime", null, 0, 1, PromotionScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the day-of-week enum itself, not its Object wrapper. It is non-unique, so
		// [SUNDAY, SUNDAY] is kept as given.
		initEAttribute(getPromotionScheduleType_WeekDays(), this.getDayOfWeekEnumerationType(), "weekDays", null, 0, -1, PromotionScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(promotionTypeEClass, PromotionType.class, "PromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The only promotion reference with lower bound 1.
		initEReference(getPromotionType_PromotionIdentifier(), theCommerceFoundationPackage.getPromotionIdentifierType(), null, "promotionIdentifier", null, 1, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionType_PromotionType(), theXMLTypePackage.getString(), "promotionType", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Status uses the union data type, so it is not limited to the enum's literals.
		initEAttribute(getPromotionType_Status(), this.getPromotionStatusType(), "status", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Priority is unsettable, so 0 differs from an unset priority.
		initEAttribute(getPromotionType_Priority(), theXMLTypePackage.getInt(), "priority", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionType_ExclusiveType(), this.getPromotionExclusiveTypeType(), "exclusiveType", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionType_AdministrativeName(), theXMLTypePackage.getString(), "administrativeName", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPromotionType_Comments(), theXMLTypePackage.getString(), "comments", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionType_Schedule(), this.getPromotionScheduleType(), null, "schedule", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionType_RedemptionLimit(), this.getPromotionRedemptionLimitType(), null, "redemptionLimit", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Descriptions form an unbounded containment list, e.g. one per language.
		initEReference(getPromotionType_Description(), this.getDescriptionType(), null, "description", null, 0, -1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// couponRequired has lower bound 1 yet is unsettable, so it can still report that no value
		// was set.
		initEAttribute(getPromotionType_CouponRequired(), theXMLTypePackage.getBoolean(), "couponRequired", null, 1, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionType_CouponAttribute(), this.getCouponAttributeType(), null, "couponAttribute", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// promotionCodeRequired follows the same 1..1, unsettable pattern.
		initEAttribute(getPromotionType_PromotionCodeRequired(), theXMLTypePackage.getBoolean(), "promotionCodeRequired", null, 1, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique string list of promotion codes.
		initEAttribute(getPromotionType_PromotionCode(), theXMLTypePackage.getString(), "promotionCode", null, 0, -1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// targetSales is a contained foundation monetary amount.
		initEReference(getPromotionType_TargetSales(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "targetSales", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionType_Element(), this.getPromotionElementType(), null, "element", null, 0, -1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// controlParameter is an optional plain string.
		initEAttribute(getPromotionType_ControlParameter(), theXMLTypePackage.getString(), "controlParameter", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionType_PromotionCodeSpecification(), this.getPromotionCodeSpecificationType(), null, "promotionCodeSpecification", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPromotionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPromoCodeDataAreaTypeEClass, RespondPromoCodeDataAreaType.class, "RespondPromoCodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPromoCodeDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Respond promo code list with lower bound 1.
		initEReference(getRespondPromoCodeDataAreaType_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 1, -1, RespondPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPromoCodeTypeEClass, RespondPromoCodeType.class, "RespondPromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPromoCodeType_DataArea(), this.getRespondPromoCodeDataAreaType(), null, "dataArea", null, 1, 1, RespondPromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPromotionDataAreaTypeEClass, RespondPromotionDataAreaType.class, "RespondPromotionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPromotionDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Respond promotion list with lower bound 1.
		initEReference(getRespondPromotionDataAreaType_Promotion(), this.getPromotionType(), null, "promotion", null, 1, -1, RespondPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPromotionTypeEClass, RespondPromotionType.class, "RespondPromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPromotionType_DataArea(), this.getRespondPromotionDataAreaType(), null, "dataArea", null, 1, 1, RespondPromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPromoCodeDataAreaTypeEClass, ShowPromoCodeDataAreaType.class, "ShowPromoCodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPromoCodeDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Show promo code list with lower bound 0.
		initEReference(getShowPromoCodeDataAreaType_PromoCode(), this.getPromoCodeType(), null, "promoCode", null, 0, -1, ShowPromoCodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPromoCodeTypeEClass, ShowPromoCodeType.class, "ShowPromoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPromoCodeType_DataArea(), this.getShowPromoCodeDataAreaType(), null, "dataArea", null, 1, 1, ShowPromoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPromotionDataAreaTypeEClass, ShowPromotionDataAreaType.class, "ShowPromotionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPromotionDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPromotionDataAreaType_Promotion(), this.getPromotionType(), null, "promotion", null, 0, -1, ShowPromotionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPromotionTypeEClass, ShowPromotionType.class, "ShowPromotionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPromotionType_DataArea(), this.getShowPromotionDataAreaType(), null, "dataArea", null, 1, 1, ShowPromotionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.class, "DayOfWeekEnumerationType");
		// Literals are added from Sunday to Saturday; this order fixes their position in the
		// enum's literal list.
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.SUNDAY_LITERAL);
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.MONDAY_LITERAL);
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.TUESDAY_LITERAL);
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.WEDNESDAY_LITERAL);
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.THURSDAY_LITERAL);
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.FRIDAY_LITERAL);
		addEEnumLiteral(dayOfWeekEnumerationTypeEEnum, DayOfWeekEnumerationType.SATURDAY_LITERAL);

		initEEnum(promotionCodeCreationEnumerationTypeEEnum, PromotionCodeCreationEnumerationType.class, "PromotionCodeCreationEnumerationType");
		// Three code creation literals, in the order added.
		addEEnumLiteral(promotionCodeCreationEnumerationTypeEEnum, PromotionCodeCreationEnumerationType.PUBLIC_CODE_LITERAL);
		addEEnumLiteral(promotionCodeCreationEnumerationTypeEEnum, PromotionCodeCreationEnumerationType.GENERATED_CODE_LITERAL);
		addEEnumLiteral(promotionCodeCreationEnumerationTypeEEnum, PromotionCodeCreationEnumerationType.IMPORTED_CODE_LITERAL);

		initEEnum(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.class, "PromotionCodePopulationStatusEnumerationType");
		// Six population status literals.
		addEEnumLiteral(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.NOT_POPULATED_LITERAL);
		addEEnumLiteral(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.POPULATED_LITERAL);
		addEEnumLiteral(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.PROCESSING_LITERAL);
		addEEnumLiteral(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.CANCELED_LITERAL);
		addEEnumLiteral(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.GENERATION_FAILED_LITERAL);
		addEEnumLiteral(promotionCodePopulationStatusEnumerationTypeEEnum, PromotionCodePopulationStatusEnumerationType.IMPORTING_FAILED_LITERAL);

		initEEnum(promotionExclusiveTypeEnumerationTypeEEnum, PromotionExclusiveTypeEnumerationType.class, "PromotionExclusiveTypeEnumerationType");
		// Five exclusivity literals.
		addEEnumLiteral(promotionExclusiveTypeEnumerationTypeEEnum, PromotionExclusiveTypeEnumerationType.NO_RESTRICTION_LITERAL);
		addEEnumLiteral(promotionExclusiveTypeEnumerationTypeEEnum, PromotionExclusiveTypeEnumerationType.NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_LITERAL);
		addEEnumLiteral(promotionExclusiveTypeEnumerationTypeEEnum, PromotionExclusiveTypeEnumerationType.NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_IN_SAME_PROMOTION_GROUP_LITERAL);
		addEEnumLiteral(promotionExclusiveTypeEnumerationTypeEEnum, PromotionExclusiveTypeEnumerationType.NOT_COMBINED_WITH_ANY_PROMOTIONS_IN_PRODUCT_LEVEL_PROMOTION_GROUP_LITERAL);
		addEEnumLiteral(promotionExclusiveTypeEnumerationTypeEEnum, PromotionExclusiveTypeEnumerationType.STACKABLE_IN_SAME_PROMOTION_GROUP_LITERAL);

		initEEnum(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.class, "PromotionStatusEnumerationType");
		// Six status literals.
		addEEnumLiteral(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.ACTIVE_LITERAL);
		addEEnumLiteral(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.INACTIVE_LITERAL);
		addEEnumLiteral(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.MARK_FOR_DELETION_LITERAL);
		addEEnumLiteral(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.SUSPENDED_LITERAL);
		addEEnumLiteral(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.ACTIVATING_LITERAL);
		addEEnumLiteral(promotionStatusEnumerationTypeEEnum, PromotionStatusEnumerationType.ARCHIVED_LITERAL);

		// Initialize data types
		initEDataType(dayOfWeekEnumerationTypeObjectEDataType, DayOfWeekEnumerationType.class, "DayOfWeekEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// The Object wrappers use their enum class as instance class and keep the
		// IS_GENERATED_INSTANCE_CLASS flag.
		initEDataType(promotionCodeCreationEnumerationTypeObjectEDataType, PromotionCodeCreationEnumerationType.class, "PromotionCodeCreationEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Union types use Object with the generated-instance flag off, since no single enum class
		// can hold both member types.
		initEDataType(promotionCodeCreationTypeEDataType, Object.class, "PromotionCodeCreationType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(promotionCodePopulationStatusEnumerationTypeObjectEDataType, PromotionCodePopulationStatusEnumerationType.class, "PromotionCodePopulationStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(promotionCodePopulationStatusTypeEDataType, Object.class, "PromotionCodePopulationStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(promotionExclusiveTypeEnumerationTypeObjectEDataType, PromotionExclusiveTypeEnumerationType.class, "PromotionExclusiveTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(promotionExclusiveTypeTypeEDataType, Object.class, "PromotionExclusiveTypeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(promotionStatusEnumerationTypeObjectEDataType, PromotionStatusEnumerationType.class, "PromotionStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Last data type. After it, the package is placed in a resource named by its namespace URI
		// and the XML mapping annotations are added; serialization reads those annotations to map
		// features to XML names.
		initEDataType(promotionStatusTypeEDataType, Object.class, "PromotionStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/promotion");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this ExtendedMetaData source. The keys are "name" (XML
		// name), "kind" (content or feature kind), "namespace", "baseType" and "memberTypes".
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		// "elementOnly" means the class's content is child elements only, with no mixed text.
		addAnnotation
		  (acknowledgePromoCodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePromoCodeDataAreaType",
			 "kind", "elementOnly"
		   });
		// This verb element lives in the Oagis9 namespace, not this package's own.
		addAnnotation
		  (getAcknowledgePromoCodeDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// "##targetNamespace" maps the element into this package's own namespace.
		addAnnotation
		  (getAcknowledgePromoCodeDataAreaType_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		// Wrapper classes carry the same elementOnly annotation as their data areas.
		addAnnotation
		  (acknowledgePromoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePromoCodeType",
			 "kind", "elementOnly"
		   });
		// The XML name is "DataArea", capitalized, while the feature name is "dataArea".
		addAnnotation
		  (getAcknowledgePromoCodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (acknowledgePromotionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePromotionDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getAcknowledgePromotionDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getAcknowledgePromotionDataAreaType_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (acknowledgePromotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePromotionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getAcknowledgePromotionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (changePromoCodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePromoCodeDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getChangePromoCodeDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getChangePromoCodeDataAreaType_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (changePromoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePromoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getChangePromoCodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (changePromotionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePromotionDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getChangePromotionDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getChangePromotionDataAreaType_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (changePromotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePromotionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getChangePromotionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (couponAttributeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "CouponAttributeType",
			 "kind", "elementOnly"
		   });
		// Feature names begin lowercase; their XML element names here begin uppercase.
		addAnnotation
		  (getCouponAttributeType_TransferableCoupon(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TransferableCoupon",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getCouponAttributeType_CouponRelativeEffectiveDays(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CouponRelativeEffectiveDays",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getCouponAttributeType_CouponRelativeExpirationDays(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CouponRelativeExpirationDays",
			 "namespace", "##targetNamespace"
		   });
		// Enums get only a name annotation.
		addAnnotation
		  (dayOfWeekEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "DayOfWeekEnumerationType"
		   });
		// The ":Object" suffix and baseType link this wrapper type to its enum.
		addAnnotation
		  (dayOfWeekEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "DayOfWeekEnumerationType:Object",
			 "baseType", "DayOfWeekEnumerationType"
		   });
		addAnnotation
		  (descriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "DescriptionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getDescriptionType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDescriptionType_LongDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });
		// UserData elements are mapped into the foundation namespace.
		addAnnotation
		  (getDescriptionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		// The only class feature written as an XML attribute, not an element.
		addAnnotation
		  (getDescriptionType_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });
		// Empty name and kind "mixed" mark this class as the document root.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// The ":mixed" element wildcard lets the feature map hold any top-level element.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		// Mapped to the xmlns:prefix attribute.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		// Mapped to xsi:schemaLocation.
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		// Each top-level element is mapped into this package's own namespace.
		addAnnotation
		  (getDocumentRoot_AcknowledgePromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgePromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_AcknowledgePromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgePromotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ChangePromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangePromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ChangePromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangePromotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_CouponAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CouponAttribute",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_Element(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Element",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ElementVariable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementVariable",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GetPromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetPromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GetPromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetPromotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ProcessPromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessPromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ProcessPromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessPromotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		// The version string is a top-level element, not an attribute.
		addAnnotation
		  (getDocumentRoot_PromoCodeBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCodeBODVersion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		// The promotion version follows the same element mapping.
		addAnnotation
		  (getDocumentRoot_PromotionBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionBODVersion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_PromotionCodeSpecification(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeSpecification",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_RedemptionLimit(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RedemptionLimit",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_RespondPromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondPromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_RespondPromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondPromotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_Schedule(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Schedule",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ShowPromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowPromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ShowPromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowPromotion",
			 "namespace", "##targetNamespace"
		   });
		// The Get data area is annotated through its field name, getPromoCodeDataAreaTypeEClass.
		addAnnotation
		  (getPromoCodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPromoCodeDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetPromoCodeDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getGetPromoCodeDataAreaType_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPromoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetPromoCodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPromotionDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetPromotionDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getGetPromotionDataAreaType_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPromotionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetPromotionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (processPromoCodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPromoCodeDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getProcessPromoCodeDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getProcessPromoCodeDataAreaType_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (processPromoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPromoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getProcessPromoCodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (processPromotionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPromotionDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getProcessPromotionDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getProcessPromotionDataAreaType_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (processPromotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPromotionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getProcessPromotionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (promoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromoCodeType_Code(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Code",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromoCodeType_BuyerIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BuyerIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromoCodeType_PricingDate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PricingDate",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromoCodeType_Reason(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Reason",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromoCodeType_AssociatedPromotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AssociatedPromotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromoCodeType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (promotionCodeCreationEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "PromotionCodeCreationEnumerationType"
		   });
		addAnnotation
		  (promotionCodeCreationEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionCodeCreationEnumerationType:Object",
			 "baseType", "PromotionCodeCreationEnumerationType"
		   });
		// memberTypes lists the enum and a foundation extension type; this union backs the
		// Object-typed data type.
		addAnnotation
		  (promotionCodeCreationTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionCodeCreationType",
			 "memberTypes", "PromotionCodeCreationEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });
		addAnnotation
		  (promotionCodeGenerationDefinitionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionCodeGenerationDefinitionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionCodeGenerationDefinitionType_Pattern(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Pattern",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionCodeGenerationDefinitionType_Count(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Count",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (promotionCodePopulationStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "PromotionCodePopulationStatusEnumerationType"
		   });
		addAnnotation
		  (promotionCodePopulationStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionCodePopulationStatusEnumerationType:Object",
			 "baseType", "PromotionCodePopulationStatusEnumerationType"
		   });
		// Same union pattern for population status.
		addAnnotation
		  (promotionCodePopulationStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionCodePopulationStatusType",
			 "memberTypes", "PromotionCodePopulationStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });
		addAnnotation
		  (promotionCodeSpecificationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionCodeSpecificationType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionCodeSpecificationType_PromotionCodeGenerationDefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeGenerationDefinition",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionCodeSpecificationType_PromotionCodePopulationStatus(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodePopulationStatus",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionCodeSpecificationType_PromotionCodeCreation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeCreation",
			 "namespace", "##targetNamespace"
		   });
		// The list feature maps to a repeated PromotionCodeInput element.
		addAnnotation
		  (getPromotionCodeSpecificationType_PromotionCodeInput(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeInput",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionCodeSpecificationType_PromotionCodeFileUploadID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeFileUploadID",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (promotionElementTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionElementType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionElementType_ElementName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementName",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementType_ElementType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementType",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementType_ElementSubType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementSubType",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementType_ParentElementName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentElementName",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementType_ElementSequence(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementSequence",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementType_ElementVariable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementVariable",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (promotionElementVariableTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionElementVariableType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionElementVariableType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionElementVariableType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (promotionExclusiveTypeEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "PromotionExclusiveTypeEnumerationType"
		   });
		addAnnotation
		  (promotionExclusiveTypeEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionExclusiveTypeEnumerationType:Object",
			 "baseType", "PromotionExclusiveTypeEnumerationType"
		   });
		// Exclusive type union.
		addAnnotation
		  (promotionExclusiveTypeTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionExclusiveTypeType",
			 "memberTypes", "PromotionExclusiveTypeEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });
		addAnnotation
		  (promotionRedemptionLimitTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionRedemptionLimitType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionRedemptionLimitType_PerOrderLimit(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PerOrderLimit",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionRedemptionLimitType_PerShopperLimit(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PerShopperLimit",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionRedemptionLimitType_TotalLimit(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TotalLimit",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (promotionScheduleTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionScheduleType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionScheduleType_StartDate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StartDate",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionScheduleType_EndDate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EndDate",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionScheduleType_DailyStartTime(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DailyStartTime",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionScheduleType_DailyEndTime(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DailyEndTime",
			 "namespace", "##targetNamespace"
		   });
		// Each weekDays entry is a repeated WeekDays element.
		addAnnotation
		  (getPromotionScheduleType_WeekDays(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "WeekDays",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (promotionStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "PromotionStatusEnumerationType"
		   });
		addAnnotation
		  (promotionStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionStatusEnumerationType:Object",
			 "baseType", "PromotionStatusEnumerationType"
		   });
		// Status union.
		addAnnotation
		  (promotionStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "PromotionStatusType",
			 "memberTypes", "PromotionStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });
		addAnnotation
		  (promotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PromotionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPromotionType_PromotionIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_PromotionType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionType",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_Status(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Status",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_Priority(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Priority",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_ExclusiveType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExclusiveType",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_AdministrativeName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AdministrativeName",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_Comments(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Comments",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_Schedule(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Schedule",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_RedemptionLimit(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RedemptionLimit",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		// CouponRequired element.
		addAnnotation
		  (getPromotionType_CouponRequired(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CouponRequired",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_CouponAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CouponAttribute",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_PromotionCodeRequired(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeRequired",
			 "namespace", "##targetNamespace"
		   });
		// Each promotion code string is a repeated PromotionCode element.
		addAnnotation
		  (getPromotionType_PromotionCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_TargetSales(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TargetSales",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_Element(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Element",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_ControlParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ControlParameter",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPromotionType_PromotionCodeSpecification(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromotionCodeSpecification",
			 "namespace", "##targetNamespace"
		   });
		// Promotion UserData also uses the foundation namespace.
		addAnnotation
		  (getPromotionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (respondPromoCodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPromoCodeDataAreaType",
			 "kind", "elementOnly"
		   });
		// The Respond verb element is in the Oagis9 namespace.
		addAnnotation
		  (getRespondPromoCodeDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getRespondPromoCodeDataAreaType_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (respondPromoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPromoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getRespondPromoCodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (respondPromotionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPromotionDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getRespondPromotionDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getRespondPromotionDataAreaType_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (respondPromotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPromotionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getRespondPromotionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showPromoCodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPromoCodeDataAreaType",
			 "kind", "elementOnly"
		   });
		// The Show verb element is in the Oagis9 namespace.
		addAnnotation
		  (getShowPromoCodeDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getShowPromoCodeDataAreaType_PromoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PromoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showPromoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPromoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getShowPromoCodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showPromotionDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPromotionDataAreaType",
			 "kind", "elementOnly"
		   });
		// The Show verb element of the promotion data area.
		addAnnotation
		  (getShowPromotionDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getShowPromotionDataAreaType_Promotion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Promotion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showPromotionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPromotionType",
			 "kind", "elementOnly"
		   });
		// Last annotation: the show promotion wrapper's dataArea.
		addAnnotation
		  (getShowPromotionType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
	}

} //PromotionPackageImpl

/*
 * Builds and publishes the runtime EMF metadata for the page-layout entity model, once per class
 * loader. The model has sixteen EClasses: one container class whose containment lists hold every
 * other kind of record, and fifteen record classes whose attributes and paired cross-references
 * link layouts, types, pages, locations, widgets, widget definitions, slots and their relation
 * records. The static init method creates or reuses the instance. It then runs
 * createPackageContents, which makes each class and its numbered features, and
 * initializePackageContents, which gives them names, types, bounds and opposites. Finally it
 * freezes the package and registers it under its namespace URI. The many accessor methods read
 * that state back by position in each class's feature list, so they depend on creation order
 * matching those indexes and must not be used before creation has run.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocationStatic;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutPage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutRoot;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutStoreWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTypeStoreRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinition;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetDefinitionDescription;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;


/**
 * Implements the package interface on top of EMF's EPackageImpl, whose createEClass,
 * createEAttribute, createEReference and init helpers do the actual metadata work. This class only
 * fixes which classes exist, the numeric IDs of their features and how each feature is typed,
 * bounded and paired. Code outside obtains the single instance through init rather than the
 * private constructor.
 */
public class PageLayoutEntityPackageImpl extends EPackageImpl implements PageLayoutEntityPackage {
	/**
	 * Holds one EClass per model type, all null until createPackageContents assigns them. The
	 * classifier IDs 0 to 15 passed to createEClass follow the same order as these fields, so the
	 * root is 0 and the type-to-store relation is 15. A class getter called before creation
	 * returns null, and a feature getter then fails with a NullPointerException on the missing
	 * EClass.
	 */
	private EClass pageLayoutRootEClass = null;
	private EClass pageLayoutLocationStaticEClass = null;
	private EClass pageLayoutPropertyEClass = null;
	private EClass pageLayoutEClass = null;
	private EClass pageLayoutTypeEClass = null;
	private EClass pageLayoutLocationEClass = null;
	private EClass pageLayoutPageEClass = null;
	private EClass pageLayoutStoreWidgetEClass = null;
	private EClass pageLayoutTemplateRelationEClass = null;
	private EClass pageLayoutWidgetEClass = null;
	private EClass pageLayoutWidgetDefinitionEClass = null;
	private EClass pageLayoutWidgetDefinitionDescriptionEClass = null;
	private EClass pageLayoutWidgetNameValuePairEClass = null;
	private EClass pageLayoutWidgetRelationEClass = null;
	private EClass pageLayoutWidgetSlotEClass = null;
	private EClass pageLayoutTypeStoreRelationEClass = null;
	
	/**
	 * Private so that instances come only from init. It passes the namespace URI and the shared
	 * factory instance to EPackageImpl, which records them so getEFactoryInstance, and through it
	 * getPageLayoutEntityFactory, can hand the factory back later.
	 */
	private PageLayoutEntityPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity", PageLayoutEntityFactory.eINSTANCE);
	}
	/**
	 * Static guard shared by every caller in the class loader. Once it is true, init skips all
	 * setup and returns whatever the global registry holds under the namespace URI.
	 */
	private static boolean isInited = false;
	
	/**
	 * Returns the package instance, building it on the first call. The steps run in a fixed order:
	 * pick an instance, set the guard, create the EClasses and features, initialise their names
	 * and types, freeze, then register. Initialisation looks features up through the accessor
	 * methods, so it can only run after creation has filled the feature lists.
	 */
	public static PageLayoutEntityPackage init() {
		// Later calls take this path and return the registry entry cast to the package interface.
		// If the entry under that URI is not a package of this interface, the cast throws
		// ClassCastException.
		if (isInited) return (PageLayoutEntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity");
		// Reuses an instance already registered under the namespace URI when it is of this class,
		// otherwise constructs a fresh one; the registry get is evaluated twice, once for the
		// instanceof test and once for the value. For example, a registry holding only a lazy
		// descriptor fails the instanceof test, so a new instance is built and later replaces that
		// entry.
		PageLayoutEntityPackageImpl thePageLayoutEntityPackage = (PageLayoutEntityPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity") instanceof PageLayoutEntityPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity") : new PageLayoutEntityPackageImpl());

		// The guard is set before any setup runs, so a call to init made from inside creation or
		// initialisation takes the early-return path instead of starting a second build.
		isInited = true;
		// Must come first. It makes the sixteen EClasses and every feature slot in index order,
		// which is what the feature accessors used by the next step index into.
		thePageLayoutEntityPackage.createPackageContents();
		// Fills in names, Java instance classes, data types, multiplicities and opposite links for
		// the slots made above. Running it before creation would hit null EClass fields.
		thePageLayoutEntityPackage.initializePackageContents();
		// Freezes the package so EMF treats its metadata as complete. Later calls to the two setup
		// methods return at once because of their own guards, so the structure is not touched
		// after this point.
		thePageLayoutEntityPackage.freeze();
		// Publishes the finished instance in the global registry under its namespace URI,
		// overwriting any descriptor or earlier entry. EMF lookups by that URI and later init
		// calls then resolve to this object.
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity", thePageLayoutEntityPackage);
		return thePageLayoutEntityPackage;
	}
	
	/**
	 * Returns the container class, classifier ID 0. Its fifteen features are all containment
	 * lists, one for each other record type in the model.
	 */
	public EClass getPageLayoutRoot() {
		return pageLayoutRootEClass;
	}
	
	/**
	 * Each root accessor casts the feature at a fixed index of the root's feature list. Indexes 0
	 * to 14 match the createEReference calls in createPackageContents and the initEReference calls
	 * in initializePackageContents, in that order; index 0 is the static-location list.
	 */
	public EReference getPageLayoutRoot_PageLayoutLocationStatic() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * Index 1 holds the property list; the order of these fifteen accessors follows the order of
	 * the classes' IDs 1 to 15, so root index n contains the class with classifier ID n plus one.
	 */
	public EReference getPageLayoutRoot_PageLayoutProperty() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(1);
	}
	
	public EReference getPageLayoutRoot_PageLayout() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(2);
	}
	
	public EReference getPageLayoutRoot_PageLayoutType() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(3);
	}
	
	public EReference getPageLayoutRoot_PageLayoutLocation() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(4);
	}
	
	public EReference getPageLayoutRoot_PageLayoutPage() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(5);
	}
	
	public EReference getPageLayoutRoot_PageLayoutStoreWidget() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(6);
	}
	
	public EReference getPageLayoutRoot_PageLayoutTemplateRelation() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(7);
	}
	
	public EReference getPageLayoutRoot_PageLayoutWidget() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(8);
	}
	
	public EReference getPageLayoutRoot_PageLayoutWidgetDefinition() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(9);
	}
	
	public EReference getPageLayoutRoot_PageLayoutWidgetDefinitionDescription() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(10);
	}
	
	public EReference getPageLayoutRoot_PageLayoutWidgetNameValuePair() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(11);
	}
	
	public EReference getPageLayoutRoot_PageLayoutWidgetRelation() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(12);
	}
	
	public EReference getPageLayoutRoot_PageLayoutWidgetSlot() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(13);
	}
	
	/**
	 * Index 14 is the last root feature, so the root holds exactly fifteen features. Adding a root
	 * list means appending a new index in creation, in initialisation and here, not inserting one,
	 * or every later accessor would shift.
	 */
	public EReference getPageLayoutRoot_PageLayoutTypeStoreRelation() {
		return (EReference)pageLayoutRootEClass.getEStructuralFeatures().get(14);
	}
	
	/**
	 * Class ID 1. Its features are seven attributes at indexes 0 to 6 followed by a single
	 * reference at 7, the same attributes-then-references layout that every non-root class here
	 * uses.
	 */
	public EClass getPageLayoutLocationStatic() {
		return pageLayoutLocationStaticEClass;
	}
	
	/**
	 * Index 0 holds the long identifier of a static location record. In initialisation it is the
	 * only attribute of this class whose unique flag is set, the same treatment given to the first
	 * attribute of most classes in this package.
	 */
	public EAttribute getPageLayoutLocationStatic_PageLocationStaticId() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(0);
	}
	
	/**
	 * pageLayoutId is a plain long attribute stored beside the object reference at index 7; the
	 * package declares no link between the two, so keeping them consistent is left to code that
	 * sets them.
	 */
	public EAttribute getPageLayoutLocationStatic_PageLayoutId() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutLocationStatic_OwnerId() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutLocationStatic_LocationName() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * isDefault is typed as a primitive short in initialisation, not a boolean, so callers compare
	 * numeric values rather than test a flag.
	 */
	public EAttribute getPageLayoutLocationStatic_IsDefault() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getPageLayoutLocationStatic_Seq() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(5);
	}
	
	/**
	 * Here optcounter is declared with the boxed Short type, so unlike the primitive short
	 * optcounter of most other classes it can hold null; the property class shares this boxed
	 * form.
	 */
	public EAttribute getPageLayoutLocationStatic_Optcounter() {
		return (EAttribute)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(6);
	}
	
	/**
	 * Index 7 is the only reference of this class: a single-valued, non-containment link to its
	 * page layout, declared as the opposite of the layout's static-location list at PageLayout
	 * index 24.
	 */
	public EReference getPageLayoutLocationStatic_PageLayoutForPageLayoutLocationStatic() {
		return (EReference)pageLayoutLocationStaticEClass.getEStructuralFeatures().get(7);
	}
	
	/**
	 * Class ID 2, a record with name and value strings attached to a page layout. It has the same
	 * seven-attribute, one-reference layout as the static location class, including a primitive
	 * double seq and a boxed optcounter.
	 */
	public EClass getPageLayoutProperty() {
		return pageLayoutPropertyEClass;
	}
	
	public EAttribute getPageLayoutProperty_PageLayoutPropertyId() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutProperty_PageLayoutId() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutProperty_Name() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutProperty_Value() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * properties is a separate string attribute at index 4 beside name and value; this package
	 * gives it no structure and stores it as a plain string.
	 */
	public EAttribute getPageLayoutProperty_Properties() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getPageLayoutProperty_Seq() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayoutProperty_Optcounter() {
		return (EAttribute)pageLayoutPropertyEClass.getEStructuralFeatures().get(6);
	}
	
	/**
	 * The reference at index 7 pairs with the layout's property list at PageLayout index 25,
	 * making it the single-valued end of that one-to-many link.
	 */
	public EReference getPageLayoutProperty_PageLayoutForPageLayoutProperty() {
		return (EReference)pageLayoutPropertyEClass.getEStructuralFeatures().get(7);
	}
	
	/**
	 * Class ID 3, the central layout record and the widest class. Attributes sit at indexes 0 to
	 * 23 and eight references at 24 to 31, linking it to static locations, properties, its type,
	 * locations, template relations in two roles, widgets and widget slots.
	 */
	public EClass getPageLayout() {
		return pageLayoutEClass;
	}
	
	/**
	 * Index 0 is the layout's long identifier. The location, property, template relation, widget
	 * and slot records each carry their own pageLayoutId attribute alongside any object reference
	 * to the layout.
	 */
	public EAttribute getPageLayout_PageLayoutId() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayout_Name() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayout_ViewName() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayout_MemberId() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * storeentId is an int here while memberId at index 3 is a long. The same int typing is used
	 * for storeentId in the page, store widget, widget definition and type-store relation classes.
	 */
	public EAttribute getPageLayout_StoreentId() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * pageLayoutTypeId is a string because the type class uses a string as its own identifier,
	 * unlike the numeric identifiers of the other classes.
	 */
	public EAttribute getPageLayout_PageLayoutTypeId() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayout_Description() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getPageLayout_Thumbnail() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getPageLayout_FullImage() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(8);
	}
	
	public EAttribute getPageLayout_MasterCSS() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(9);
	}
	
	public EAttribute getPageLayout_DeviceType() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(10);
	}
	
	public EAttribute getPageLayout_State() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(11);
	}
	
	/**
	 * isTemplate, state, isdefault, priority and managingTool are all primitive shorts in
	 * initialisation, so code reading them works with small integer codes, not booleans or enums.
	 */
	public EAttribute getPageLayout_IsTemplate() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(12);
	}
	
	public EAttribute getPageLayout_CreatedDate() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(13);
	}
	
	public EAttribute getPageLayout_LastUpdate() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(14);
	}
	
	/**
	 * field1 is the boxed Integer type and so nullable, while field2 and field3 at the next two
	 * indexes are strings; the page and widget classes repeat this same three-field pattern.
	 */
	public EAttribute getPageLayout_Field1() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(15);
	}
	
	public EAttribute getPageLayout_Field2() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(16);
	}
	
	public EAttribute getPageLayout_Field3() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(17);
	}
	
	/**
	 * optcounter sits at index 18, in the middle of the attribute block, followed by isdefault,
	 * the start and end dates, priority and managingTool at 19 to 23. Accessors rely on this exact
	 * position, not on any grouping by meaning.
	 */
	public EAttribute getPageLayout_Optcounter() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(18);
	}
	
	public EAttribute getPageLayout_Isdefault() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(19);
	}
	
	/**
	 * startDate and endDate at 20 and 21 are typed as EDate, which maps to java.util.Date, the
	 * same type as createdDate and lastUpdate at 13 and 14.
	 */
	public EAttribute getPageLayout_StartDate() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(20);
	}
	
	public EAttribute getPageLayout_EndDate() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(21);
	}
	
	public EAttribute getPageLayout_Priority() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(22);
	}
	
	public EAttribute getPageLayout_ManagingTool() {
		return (EAttribute)pageLayoutEClass.getEStructuralFeatures().get(23);
	}
	
	/**
	 * Index 24 starts the references. It is a many-valued list of static locations whose opposite
	 * is the single layout reference at index 7 of the static-location class.
	 */
	public EReference getPageLayout_PageLayoutLocationStaticForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(24);
	}
	
	public EReference getPageLayout_PageLayoutPropertyForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(25);
	}
	
	/**
	 * Index 26 differs from its neighbours: its upper bound is 1, so a layout has at most one type
	 * object. Its opposite is the type's layout list at type index 3.
	 */
	public EReference getPageLayout_PageLayoutTypeForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(26);
	}
	
	public EReference getPageLayout_PageLayoutLocationForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(27);
	}
	
	/**
	 * Index 28 is the many-valued template relation list. In initialisation its opposite is the
	 * relation's TemplateFor reference at relation index 3, not the PageLayoutFor one, so both
	 * ends must be kept in step if either is renamed or moved.
	 */
	public EReference getPageLayout_PageLayoutTemplateRelationForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(28);
	}
	
	/**
	 * Index 29 is single-valued and paired with the relation's PageLayoutFor reference at relation
	 * index 4. The two template references on this class are therefore ends of different relation
	 * roles.
	 */
	public EReference getPageLayout_PageLayoutTemplateRelationForTemplate() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(29);
	}
	
	public EReference getPageLayout_PageLayoutWidgetForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(30);
	}
	
	public EReference getPageLayout_PageLayoutWidgetSlotForPageLayout() {
		return (EReference)pageLayoutEClass.getEStructuralFeatures().get(31);
	}
	
	/**
	 * Class ID 4. It has three attributes, then three many-valued references back to the layouts,
	 * pages and store relations that point at a type.
	 */
	public EClass getPageLayoutType() {
		return pageLayoutTypeEClass;
	}
	
	/**
	 * The type identifier is a string, which is why pageLayoutTypeId on layouts, pages and
	 * type-store relations is also declared as a string.
	 */
	public EAttribute getPageLayoutType_PageLayoutTypeId() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutType_IsStatic() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutType_Optcounter() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(2);
	}
	
	/**
	 * Index 3 is the many-valued opposite of PageLayout's single type reference at index 26;
	 * indexes 4 and 5 play the same role for the page class and the type-store relation.
	 */
	public EReference getPageLayoutType_PageLayoutForPageLayoutType() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(3);
	}
	
	public EReference getPageLayoutType_PageLayoutPageForPageLayoutType() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(4);
	}
	
	public EReference getPageLayoutType_PageLayoutTypeStoreRelationForPageLayoutType() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(5);
	}
	
	/**
	 * Class ID 5, carrying dmactivityId and groupnumber next to its layout id. It has five
	 * attributes and one reference back to the layout at index 5.
	 */
	public EClass getPageLayoutLocation() {
		return pageLayoutLocationEClass;
	}
	
	public EAttribute getPageLayoutLocation_PageLayoutLocationId() {
		return (EAttribute)pageLayoutLocationEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutLocation_PageLayoutId() {
		return (EAttribute)pageLayoutLocationEClass.getEStructuralFeatures().get(1);
	}
	
	/**
	 * dmactivityId is an int and groupnumber at index 3 a short. Both are plain primitive
	 * attributes with no reference object behind them in this model.
	 */
	public EAttribute getPageLayoutLocation_DmactivityId() {
		return (EAttribute)pageLayoutLocationEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutLocation_Groupnumber() {
		return (EAttribute)pageLayoutLocationEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getPageLayoutLocation_Optcounter() {
		return (EAttribute)pageLayoutLocationEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * Index 5 is the single-valued end paired with the layout's location list at PageLayout index
	 * 27.
	 */
	public EReference getPageLayoutLocation_PageLayoutForPageLayoutLocation() {
		return (EReference)pageLayoutLocationEClass.getEStructuralFeatures().get(5);
	}
	
	/**
	 * Class ID 6, a page record with twelve attributes at 0 to 11 and one reference, at index 12,
	 * to its type.
	 */
	public EClass getPageLayoutPage() {
		return pageLayoutPageEClass;
	}
	
	/**
	 * Unlike most identifiers here, the page identifier is an int rather than a long, so code
	 * moving between page and layout identifiers must not assume the same width.
	 */
	public EAttribute getPageLayoutPage_PageLayoutPageId() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutPage_AdminName() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutPage_MemberId() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutPage_StoreentId() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getPageLayoutPage_PageLayoutTypeId() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * deletable, adminNameEditable and urlConfigurable at 5 to 7 are primitive shorts, not
	 * booleans, like the other flag-like fields of this package.
	 */
	public EAttribute getPageLayoutPage_Deletable() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayoutPage_AdminNameEditable() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getPageLayoutPage_UrlConfigurable() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getPageLayoutPage_Field1() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(8);
	}
	
	public EAttribute getPageLayoutPage_Field2() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(9);
	}
	
	public EAttribute getPageLayoutPage_Field3() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(10);
	}
	
	public EAttribute getPageLayoutPage_Optcounter() {
		return (EAttribute)pageLayoutPageEClass.getEStructuralFeatures().get(11);
	}
	
	public EReference getPageLayoutPage_PageLayoutTypeForPageLayoutPage() {
		return (EReference)pageLayoutPageEClass.getEStructuralFeatures().get(12);
	}
	
	/**
	 * Class ID 7, tying a store to a widget definition. Its reference at index 6 is the
	 * single-valued side of the definition's store widget list at definition index 12.
	 */
	public EClass getPageLayoutStoreWidget() {
		return pageLayoutStoreWidgetEClass;
	}
	
	public EAttribute getPageLayoutStoreWidget_PageLayoutStoreWidgetId() {
		return (EAttribute)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutStoreWidget_StoreentId() {
		return (EAttribute)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutStoreWidget_PageLayoutWidgetDefinitionId() {
		return (EAttribute)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutStoreWidget_State() {
		return (EAttribute)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * definitionXml is a plain string here, as in the widget definition class at its index 7; the
	 * package declares no XML structure for it.
	 */
	public EAttribute getPageLayoutStoreWidget_DefinitionXml() {
		return (EAttribute)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getPageLayoutStoreWidget_Optcounter() {
		return (EAttribute)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(5);
	}
	
	public EReference getPageLayoutStoreWidget_PageLayoutWidgetDefinitionForPageLayoutStoreWidget() {
		return (EReference)pageLayoutStoreWidgetEClass.getEStructuralFeatures().get(6);
	}
	
	/**
	 * Class ID 8. Its first two attributes are the layout and template ids, and its two references
	 * at 3 and 4 both target PageLayout, each paired with a different PageLayout reference.
	 */
	public EClass getPageLayoutTemplateRelation() {
		return pageLayoutTemplateRelationEClass;
	}
	
	public EAttribute getPageLayoutTemplateRelation_PageLayoutId() {
		return (EAttribute)pageLayoutTemplateRelationEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutTemplateRelation_TemplateId() {
		return (EAttribute)pageLayoutTemplateRelationEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutTemplateRelation_Optcounter() {
		return (EAttribute)pageLayoutTemplateRelationEClass.getEStructuralFeatures().get(2);
	}
	
	/**
	 * Index 3 is the single-valued end whose opposite is the layout's many-valued template
	 * relation list at PageLayout index 28.
	 */
	public EReference getPageLayoutTemplateRelation_TemplateForPageLayoutTemplateRelation() {
		return (EReference)pageLayoutTemplateRelationEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * Index 4 is the single-valued end whose opposite is the layout's single-valued
	 * PageLayoutTemplateRelationForTemplate at PageLayout index 29, so this pairing is one-to-one.
	 */
	public EReference getPageLayoutTemplateRelation_PageLayoutForPageLayoutTemplateRelation() {
		return (EReference)pageLayoutTemplateRelationEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * Class ID 9. Nine attributes come first, then six references at 9 to 14: its layout, its
	 * definition, its name-value pairs, two widget relation links and its slots.
	 */
	public EClass getPageLayoutWidget() {
		return pageLayoutWidgetEClass;
	}
	
	public EAttribute getPageLayoutWidget_PageLayoutWidgetId() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutWidget_PageLayoutId() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutWidget_PageLayoutWidgetDefinitionId() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutWidget_AdminName() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * slotId is a string on widgets and also on widget slots at slot index 4, while the slot's own
	 * identifier is a long.
	 */
	public EAttribute getPageLayoutWidget_SlotId() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getPageLayoutWidget_Field1() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayoutWidget_Field2() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getPageLayoutWidget_Field3() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getPageLayoutWidget_Optcounter() {
		return (EAttribute)pageLayoutWidgetEClass.getEStructuralFeatures().get(8);
	}
	
	/**
	 * Index 9 pairs with PageLayout's widget list at index 30, and index 10 pairs with the
	 * definition's widget list at definition index 13; both are single-valued on this side.
	 */
	public EReference getPageLayoutWidget_PageLayoutForPageLayoutWidget() {
		return (EReference)pageLayoutWidgetEClass.getEStructuralFeatures().get(9);
	}
	
	public EReference getPageLayoutWidget_PageLayoutWidgetDefinitionForPageLayoutWidget() {
		return (EReference)pageLayoutWidgetEClass.getEStructuralFeatures().get(10);
	}
	
	/**
	 * Index 11 is the many-valued list of name-value records, whose single-valued opposite sits at
	 * index 7 of the name-value class.
	 */
	public EReference getPageLayoutWidget_PageLayoutWidgetNameValuePairForPageLayoutWidget() {
		return (EReference)pageLayoutWidgetEClass.getEStructuralFeatures().get(11);
	}
	
	/**
	 * Index 12 is single-valued, and its opposite is the relation's ChildWidgetFor reference at
	 * relation index 4, so a widget has at most one relation through this end.
	 */
	public EReference getPageLayoutWidget_PageLayoutWidgetRelationForParentWidget() {
		return (EReference)pageLayoutWidgetEClass.getEStructuralFeatures().get(12);
	}
	
	/**
	 * Index 13 is many-valued, and its opposite is the relation's ParentWidgetFor reference at
	 * relation index 5, so one widget can collect many relation records on this side.
	 */
	public EReference getPageLayoutWidget_PageLayoutWidgetRelationForChildWidget() {
		return (EReference)pageLayoutWidgetEClass.getEStructuralFeatures().get(13);
	}
	
	public EReference getPageLayoutWidget_PageLayoutWidgetSlotForPageLayoutWidget() {
		return (EReference)pageLayoutWidgetEClass.getEStructuralFeatures().get(14);
	}
	
	/**
	 * Class ID 10. Twelve attributes come first, then three many-valued references at 12 to 14 to
	 * the store widgets, widgets and description records that point back to the definition.
	 */
	public EClass getPageLayoutWidgetDefinition() {
		return pageLayoutWidgetDefinitionEClass;
	}
	
	public EAttribute getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionId() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_StoreentId() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_Identifier() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_UiObjectName() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_Vendor() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * widgetType and state are primitive shorts. createDate and lastUpdate at 9 and 10 are dates;
	 * note that this class spells the first one createDate while PageLayout uses createdDate.
	 */
	public EAttribute getPageLayoutWidgetDefinition_WidgetType() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_JspPath() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_DefinitionXml() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(7);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_State() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(8);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_CreateDate() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(9);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_LastUpdate() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(10);
	}
	
	public EAttribute getPageLayoutWidgetDefinition_Optcounter() {
		return (EAttribute)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(11);
	}
	
	public EReference getPageLayoutWidgetDefinition_PageLayoutStoreWidgetForPageLayoutWidgetDefinition() {
		return (EReference)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(12);
	}
	
	public EReference getPageLayoutWidgetDefinition_PageLayoutWidgetForPageLayoutWidgetDefinition() {
		return (EReference)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(13);
	}
	
	public EReference getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition() {
		return (EReference)pageLayoutWidgetDefinitionEClass.getEStructuralFeatures().get(14);
	}
	
	/**
	 * Class ID 11, a description record keyed by definition and language, with five attributes and
	 * a single reference back to the definition.
	 */
	public EClass getPageLayoutWidgetDefinitionDescription() {
		return pageLayoutWidgetDefinitionDescriptionEClass;
	}
	
	/**
	 * Both this long definition id and the int languageId at index 1 get the unique flag in
	 * initialisation. This class and the type-store relation are the only two where two attributes
	 * carry it.
	 */
	public EAttribute getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionId() {
		return (EAttribute)pageLayoutWidgetDefinitionDescriptionEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutWidgetDefinitionDescription_LanguageId() {
		return (EAttribute)pageLayoutWidgetDefinitionDescriptionEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutWidgetDefinitionDescription_DisplayName() {
		return (EAttribute)pageLayoutWidgetDefinitionDescriptionEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutWidgetDefinitionDescription_Description() {
		return (EAttribute)pageLayoutWidgetDefinitionDescriptionEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getPageLayoutWidgetDefinitionDescription_Optcounter() {
		return (EAttribute)pageLayoutWidgetDefinitionDescriptionEClass.getEStructuralFeatures().get(4);
	}
	
	public EReference getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription() {
		return (EReference)pageLayoutWidgetDefinitionDescriptionEClass.getEStructuralFeatures().get(5);
	}
	
	/**
	 * Class ID 12, a name and value record for a widget. It is shaped like the layout property
	 * class but has a primitive short optcounter instead of a boxed one.
	 */
	public EClass getPageLayoutWidgetNameValuePair() {
		return pageLayoutWidgetNameValuePairEClass;
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_PageLayoutWidgetNameValuePairId() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_PageLayoutWidgetId() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_Name() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_Value() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_Properties() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_Seq() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayoutWidgetNameValuePair_Optcounter() {
		return (EAttribute)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(6);
	}
	
	public EReference getPageLayoutWidgetNameValuePair_PageLayoutWidgetForPageLayoutWidgetNameValuePair() {
		return (EReference)pageLayoutWidgetNameValuePairEClass.getEStructuralFeatures().get(7);
	}
	
	/**
	 * Class ID 13, a parent-child link between two widgets, with four attributes and then two
	 * single-valued references to PageLayoutWidget.
	 */
	public EClass getPageLayoutWidgetRelation() {
		return pageLayoutWidgetRelationEClass;
	}
	
	/**
	 * parentWidgetId is a boxed Long and so nullable, whereas childWidgetId at index 1 is a
	 * primitive long. A relation record can therefore leave the parent id null but not the child
	 * id.
	 */
	public EAttribute getPageLayoutWidgetRelation_ParentWidgetId() {
		return (EAttribute)pageLayoutWidgetRelationEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutWidgetRelation_ChildWidgetId() {
		return (EAttribute)pageLayoutWidgetRelationEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutWidgetRelation_Seq() {
		return (EAttribute)pageLayoutWidgetRelationEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutWidgetRelation_Optcounter() {
		return (EAttribute)pageLayoutWidgetRelationEClass.getEStructuralFeatures().get(3);
	}
	
	/**
	 * Index 4 targets a widget; its opposite is the widget's single-valued RelationForParentWidget
	 * at widget index 12.
	 */
	public EReference getPageLayoutWidgetRelation_ChildWidgetForPageLayoutWidgetRelation() {
		return (EReference)pageLayoutWidgetRelationEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * Index 5 targets a widget; its opposite is the widget's many-valued RelationForChildWidget at
	 * widget index 13.
	 */
	public EReference getPageLayoutWidgetRelation_ParentWidgetForPageLayoutWidgetRelation() {
		return (EReference)pageLayoutWidgetRelationEClass.getEStructuralFeatures().get(5);
	}
	
	/**
	 * Class ID 14. Eight attributes sit at 0 to 7, then two single-valued references to the layout
	 * and the widget at 8 and 9.
	 */
	public EClass getPageLayoutWidgetSlot() {
		return pageLayoutWidgetSlotEClass;
	}
	
	public EAttribute getPageLayoutWidgetSlot_PageLayoutWidgetSlotId() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutWidgetSlot_PageLayoutId() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutWidgetSlot_PageLayoutWidgetId() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutWidgetSlot_AdminName() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(3);
	}
	
	public EAttribute getPageLayoutWidgetSlot_SlotId() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(4);
	}
	
	public EAttribute getPageLayoutWidgetSlot_SlotType() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(5);
	}
	
	public EAttribute getPageLayoutWidgetSlot_Properties() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(6);
	}
	
	public EAttribute getPageLayoutWidgetSlot_Optcounter() {
		return (EAttribute)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(7);
	}
	
	public EReference getPageLayoutWidgetSlot_PageLayoutForPageLayoutWidgetSlot() {
		return (EReference)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(8);
	}
	
	public EReference getPageLayoutWidgetSlot_PageLayoutWidgetForPageLayoutWidgetSlot() {
		return (EReference)pageLayoutWidgetSlotEClass.getEStructuralFeatures().get(9);
	}
	
	/**
	 * Class ID 15, the last classifier, linking a type to a store with a view name. Its one
	 * reference at index 4 is the single-valued side of the type's list at type index 5.
	 */
	public EClass getPageLayoutTypeStoreRelation() {
		return pageLayoutTypeStoreRelationEClass;
	}
	
	public EAttribute getPageLayoutTypeStoreRelation_PageLayoutTypeId() {
		return (EAttribute)pageLayoutTypeStoreRelationEClass.getEStructuralFeatures().get(0);
	}
	
	public EAttribute getPageLayoutTypeStoreRelation_StoreentId() {
		return (EAttribute)pageLayoutTypeStoreRelationEClass.getEStructuralFeatures().get(1);
	}
	
	public EAttribute getPageLayoutTypeStoreRelation_ViewName() {
		return (EAttribute)pageLayoutTypeStoreRelationEClass.getEStructuralFeatures().get(2);
	}
	
	public EAttribute getPageLayoutTypeStoreRelation_Optcounter() {
		return (EAttribute)pageLayoutTypeStoreRelationEClass.getEStructuralFeatures().get(3);
	}
	
	public EReference getPageLayoutTypeStoreRelation_PageLayoutTypeForPageLayoutTypeStoreRelation() {
		return (EReference)pageLayoutTypeStoreRelationEClass.getEStructuralFeatures().get(4);
	}
	
	/**
	 * Casts the factory instance held by the base class, which is the one given to the constructor
	 * unless it has been replaced through the base class setter.
	 */
	public PageLayoutEntityFactory getPageLayoutEntityFactory() {
		return (PageLayoutEntityFactory)getEFactoryInstance();
	}
	/**
	 * Per-instance guard so a second createPackageContents call does nothing. Without it, features
	 * would be appended twice and every accessor index would point at the wrong slot.
	 */
	private boolean isCreated = false;
	
	/**
	 * Builds the bare EClasses and feature slots. createEClass takes the classifier ID, and
	 * createEAttribute or createEReference takes the feature ID and appends the feature to the
	 * owning class's feature list. The IDs passed here, 0, 1, 2 and so on in call order, are the
	 * indexes the accessors cast from.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// The root gets only references, 0 to 14, one per other class; their target types are
		// assigned later in initialisation.
		pageLayoutRootEClass = createEClass(0);
		createEReference(pageLayoutRootEClass, 0);
		createEReference(pageLayoutRootEClass, 1);
		createEReference(pageLayoutRootEClass, 2);
		createEReference(pageLayoutRootEClass, 3);
		createEReference(pageLayoutRootEClass, 4);
		createEReference(pageLayoutRootEClass, 5);
		createEReference(pageLayoutRootEClass, 6);
		createEReference(pageLayoutRootEClass, 7);
		createEReference(pageLayoutRootEClass, 8);
		createEReference(pageLayoutRootEClass, 9);
		createEReference(pageLayoutRootEClass, 10);
		createEReference(pageLayoutRootEClass, 11);
		createEReference(pageLayoutRootEClass, 12);
		createEReference(pageLayoutRootEClass, 13);
		createEReference(pageLayoutRootEClass, 14);

		// For each remaining class, attributes are created before references, so feature 7 here is
		// a reference while 0 to 6 are attributes. Swapping a createEAttribute and a
		// createEReference would make the matching accessor's cast throw ClassCastException.
		pageLayoutLocationStaticEClass = createEClass(1);
		createEAttribute(pageLayoutLocationStaticEClass, 0);
		createEAttribute(pageLayoutLocationStaticEClass, 1);
		createEAttribute(pageLayoutLocationStaticEClass, 2);
		createEAttribute(pageLayoutLocationStaticEClass, 3);
		createEAttribute(pageLayoutLocationStaticEClass, 4);
		createEAttribute(pageLayoutLocationStaticEClass, 5);
		createEAttribute(pageLayoutLocationStaticEClass, 6);
		createEReference(pageLayoutLocationStaticEClass, 7);

		pageLayoutPropertyEClass = createEClass(2);
		createEAttribute(pageLayoutPropertyEClass, 0);
		createEAttribute(pageLayoutPropertyEClass, 1);
		createEAttribute(pageLayoutPropertyEClass, 2);
		createEAttribute(pageLayoutPropertyEClass, 3);
		createEAttribute(pageLayoutPropertyEClass, 4);
		createEAttribute(pageLayoutPropertyEClass, 5);
		createEAttribute(pageLayoutPropertyEClass, 6);
		createEReference(pageLayoutPropertyEClass, 7);

		// PageLayout has twenty-four attributes at 0 to 23, then eight references at 24 to 31; its
		// ID 3 matches its place in the sequence of createEClass calls.
		pageLayoutEClass = createEClass(3);
		createEAttribute(pageLayoutEClass, 0);
		createEAttribute(pageLayoutEClass, 1);
		createEAttribute(pageLayoutEClass, 2);
		createEAttribute(pageLayoutEClass, 3);
		createEAttribute(pageLayoutEClass, 4);
		createEAttribute(pageLayoutEClass, 5);
		createEAttribute(pageLayoutEClass, 6);
		createEAttribute(pageLayoutEClass, 7);
		createEAttribute(pageLayoutEClass, 8);
		createEAttribute(pageLayoutEClass, 9);
		createEAttribute(pageLayoutEClass, 10);
		createEAttribute(pageLayoutEClass, 11);
		createEAttribute(pageLayoutEClass, 12);
		createEAttribute(pageLayoutEClass, 13);
		createEAttribute(pageLayoutEClass, 14);
		createEAttribute(pageLayoutEClass, 15);
		createEAttribute(pageLayoutEClass, 16);
		createEAttribute(pageLayoutEClass, 17);
		createEAttribute(pageLayoutEClass, 18);
		createEAttribute(pageLayoutEClass, 19);
		createEAttribute(pageLayoutEClass, 20);
		createEAttribute(pageLayoutEClass, 21);
		createEAttribute(pageLayoutEClass, 22);
		createEAttribute(pageLayoutEClass, 23);
		createEReference(pageLayoutEClass, 24);
		createEReference(pageLayoutEClass, 25);
		createEReference(pageLayoutEClass, 26);
		createEReference(pageLayoutEClass, 27);
		createEReference(pageLayoutEClass, 28);
		createEReference(pageLayoutEClass, 29);
		createEReference(pageLayoutEClass, 30);
		createEReference(pageLayoutEClass, 31);

		// Type has three attributes then three references; unlike most classes, half its features
		// are references.
		pageLayoutTypeEClass = createEClass(4);
		createEAttribute(pageLayoutTypeEClass, 0);
		createEAttribute(pageLayoutTypeEClass, 1);
		createEAttribute(pageLayoutTypeEClass, 2);
		createEReference(pageLayoutTypeEClass, 3);
		createEReference(pageLayoutTypeEClass, 4);
		createEReference(pageLayoutTypeEClass, 5);

		pageLayoutLocationEClass = createEClass(5);
		createEAttribute(pageLayoutLocationEClass, 0);
		createEAttribute(pageLayoutLocationEClass, 1);
		createEAttribute(pageLayoutLocationEClass, 2);
		createEAttribute(pageLayoutLocationEClass, 3);
		createEAttribute(pageLayoutLocationEClass, 4);
		createEReference(pageLayoutLocationEClass, 5);

		pageLayoutPageEClass = createEClass(6);
		createEAttribute(pageLayoutPageEClass, 0);
		createEAttribute(pageLayoutPageEClass, 1);
		createEAttribute(pageLayoutPageEClass, 2);
		createEAttribute(pageLayoutPageEClass, 3);
		createEAttribute(pageLayoutPageEClass, 4);
		createEAttribute(pageLayoutPageEClass, 5);
		createEAttribute(pageLayoutPageEClass, 6);
		createEAttribute(pageLayoutPageEClass, 7);
		createEAttribute(pageLayoutPageEClass, 8);
		createEAttribute(pageLayoutPageEClass, 9);
		createEAttribute(pageLayoutPageEClass, 10);
		createEAttribute(pageLayoutPageEClass, 11);
		createEReference(pageLayoutPageEClass, 12);

		pageLayoutStoreWidgetEClass = createEClass(7);
		createEAttribute(pageLayoutStoreWidgetEClass, 0);
		createEAttribute(pageLayoutStoreWidgetEClass, 1);
		createEAttribute(pageLayoutStoreWidgetEClass, 2);
		createEAttribute(pageLayoutStoreWidgetEClass, 3);
		createEAttribute(pageLayoutStoreWidgetEClass, 4);
		createEAttribute(pageLayoutStoreWidgetEClass, 5);
		createEReference(pageLayoutStoreWidgetEClass, 6);

		pageLayoutTemplateRelationEClass = createEClass(8);
		createEAttribute(pageLayoutTemplateRelationEClass, 0);
		createEAttribute(pageLayoutTemplateRelationEClass, 1);
		createEAttribute(pageLayoutTemplateRelationEClass, 2);
		createEReference(pageLayoutTemplateRelationEClass, 3);
		createEReference(pageLayoutTemplateRelationEClass, 4);

		// Widget has nine attributes then six references, the most references of any class apart
		// from the root and PageLayout.
		pageLayoutWidgetEClass = createEClass(9);
		createEAttribute(pageLayoutWidgetEClass, 0);
		createEAttribute(pageLayoutWidgetEClass, 1);
		createEAttribute(pageLayoutWidgetEClass, 2);
		createEAttribute(pageLayoutWidgetEClass, 3);
		createEAttribute(pageLayoutWidgetEClass, 4);
		createEAttribute(pageLayoutWidgetEClass, 5);
		createEAttribute(pageLayoutWidgetEClass, 6);
		createEAttribute(pageLayoutWidgetEClass, 7);
		createEAttribute(pageLayoutWidgetEClass, 8);
		createEReference(pageLayoutWidgetEClass, 9);
		createEReference(pageLayoutWidgetEClass, 10);
		createEReference(pageLayoutWidgetEClass, 11);
		createEReference(pageLayoutWidgetEClass, 12);
		createEReference(pageLayoutWidgetEClass, 13);
		createEReference(pageLayoutWidgetEClass, 14);

		pageLayoutWidgetDefinitionEClass = createEClass(10);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 0);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 1);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 2);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 3);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 4);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 5);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 6);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 7);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 8);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 9);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 10);
		createEAttribute(pageLayoutWidgetDefinitionEClass, 11);
		createEReference(pageLayoutWidgetDefinitionEClass, 12);
		createEReference(pageLayoutWidgetDefinitionEClass, 13);
		createEReference(pageLayoutWidgetDefinitionEClass, 14);

		pageLayoutWidgetDefinitionDescriptionEClass = createEClass(11);
		createEAttribute(pageLayoutWidgetDefinitionDescriptionEClass, 0);
		createEAttribute(pageLayoutWidgetDefinitionDescriptionEClass, 1);
		createEAttribute(pageLayoutWidgetDefinitionDescriptionEClass, 2);
		createEAttribute(pageLayoutWidgetDefinitionDescriptionEClass, 3);
		createEAttribute(pageLayoutWidgetDefinitionDescriptionEClass, 4);
		createEReference(pageLayoutWidgetDefinitionDescriptionEClass, 5);

		pageLayoutWidgetNameValuePairEClass = createEClass(12);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 0);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 1);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 2);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 3);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 4);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 5);
		createEAttribute(pageLayoutWidgetNameValuePairEClass, 6);
		createEReference(pageLayoutWidgetNameValuePairEClass, 7);

		pageLayoutWidgetRelationEClass = createEClass(13);
		createEAttribute(pageLayoutWidgetRelationEClass, 0);
		createEAttribute(pageLayoutWidgetRelationEClass, 1);
		createEAttribute(pageLayoutWidgetRelationEClass, 2);
		createEAttribute(pageLayoutWidgetRelationEClass, 3);
		createEReference(pageLayoutWidgetRelationEClass, 4);
		createEReference(pageLayoutWidgetRelationEClass, 5);

		pageLayoutWidgetSlotEClass = createEClass(14);
		createEAttribute(pageLayoutWidgetSlotEClass, 0);
		createEAttribute(pageLayoutWidgetSlotEClass, 1);
		createEAttribute(pageLayoutWidgetSlotEClass, 2);
		createEAttribute(pageLayoutWidgetSlotEClass, 3);
		createEAttribute(pageLayoutWidgetSlotEClass, 4);
		createEAttribute(pageLayoutWidgetSlotEClass, 5);
		createEAttribute(pageLayoutWidgetSlotEClass, 6);
		createEAttribute(pageLayoutWidgetSlotEClass, 7);
		createEReference(pageLayoutWidgetSlotEClass, 8);
		createEReference(pageLayoutWidgetSlotEClass, 9);

		// Type-store relation, classifier ID 15 and the final class. A new class would take ID 16
		// and go after it, so that existing classifier IDs and the root's feature indexes stay as
		// they are.
		pageLayoutTypeStoreRelationEClass = createEClass(15);
		createEAttribute(pageLayoutTypeStoreRelationEClass, 0);
		createEAttribute(pageLayoutTypeStoreRelationEClass, 1);
		createEAttribute(pageLayoutTypeStoreRelationEClass, 2);
		createEAttribute(pageLayoutTypeStoreRelationEClass, 3);
		createEReference(pageLayoutTypeStoreRelationEClass, 4);
	}
	/**
	 * Per-instance guard that lets initializePackageContents run its body only once.
	 */
	private boolean isInitialized = false;
	
	/**
	 * Gives the slots their meaning. Each initEClass, initEAttribute and initEReference call
	 * fetches its target through the accessor methods, so it depends on createPackageContents
	 * having run. The calls set names, Java instance classes, data types, bounds and flags, and
	 * references to another class of this package also receive their opposite here.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// Sets the package name and the XML namespace prefix used when instances are serialised;
		// the URI set next repeats the one given to the constructor.
		setName("datatypes");
		setNsPrefix("_pag");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity");
		// The three trailing booleans of initEClass are abstract, interface and generated instance
		// class. Every class here is concrete, not an interface, and bound to the named Java
		// interface type.
		initEClass(pageLayoutRootEClass, PageLayoutRoot.class, "PageLayoutRoot", false, false, true);
		// Root references are containment lists: lower bound 0, upper bound -1 (EMF's unbounded
		// marker), no opposite, and the fourth boolean, containment, set to true. A root object
		// can thus own any number of records of each kind, and a contained record has only one
		// container at a time.
		initEReference(getPageLayoutRoot_PageLayoutLocationStatic(), getPageLayoutLocationStatic(), null, "PageLayoutLocationStatic", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutProperty(), getPageLayoutProperty(), null, "PageLayoutProperty", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayout(), getPageLayout(), null, "PageLayout", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutType(), getPageLayoutType(), null, "PageLayoutType", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutLocation(), getPageLayoutLocation(), null, "PageLayoutLocation", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutPage(), getPageLayoutPage(), null, "PageLayoutPage", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutStoreWidget(), getPageLayoutStoreWidget(), null, "PageLayoutStoreWidget", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutTemplateRelation(), getPageLayoutTemplateRelation(), null, "PageLayoutTemplateRelation", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutWidget(), getPageLayoutWidget(), null, "PageLayoutWidget", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutWidgetDefinition(), getPageLayoutWidgetDefinition(), null, "PageLayoutWidgetDefinition", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutWidgetDefinitionDescription(), getPageLayoutWidgetDefinitionDescription(), null, "PageLayoutWidgetDefinitionDescription", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutWidgetNameValuePair(), getPageLayoutWidgetNameValuePair(), null, "PageLayoutWidgetNameValuePair", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutWidgetRelation(), getPageLayoutWidgetRelation(), null, "PageLayoutWidgetRelation", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutWidgetSlot(), getPageLayoutWidgetSlot(), null, "PageLayoutWidgetSlot", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(getPageLayoutRoot_PageLayoutTypeStoreRelation(), getPageLayoutTypeStoreRelation(), null, "PageLayoutTypeStoreRelation", null, 0, -1, PageLayoutRoot.class, false, false, true, true, false, false, true, false, true);

		// Each attribute in the remaining classes is declared with bounds 0 and 1, so it is
		// optional and single-valued; only the references vary their upper bound.
		initEClass(pageLayoutLocationStaticEClass, PageLayoutLocationStatic.class, "PageLayoutLocationStatic", false, false, true);
		// The sixth boolean of initEAttribute, EMF's unique flag, is true for this first attribute
		// and false for the class's other attributes. The remaining flags mark each attribute as
		// stored, not volatile, changeable, not unsettable, not an ID, not derived and ordered.
		initEAttribute(getPageLayoutLocationStatic_PageLocationStaticId(), ecorePackage.getELong(), "pageLocationStaticId", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutLocationStatic_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocationStatic_OwnerId(), ecorePackage.getELong(), "ownerId", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocationStatic_LocationName(), ecorePackage.getEString(), "locationName", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocationStatic_IsDefault(), ecorePackage.getEShort(), "isDefault", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocationStatic_Seq(), ecorePackage.getEDouble(), "seq", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, false, true);
		// ecorePackage.getEShortObject maps to java.lang.Short, so this optcounter accepts null,
		// unlike the getEShort optcounters declared for most later classes.
		initEAttribute(getPageLayoutLocationStatic_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, false, true);
		// Non-root references pass false for containment and for proxy resolution, so they link to
		// objects that may be contained elsewhere, such as in a root's lists. The third argument
		// names the feature declared as this reference's opposite.
		initEReference(getPageLayoutLocationStatic_PageLayoutForPageLayoutLocationStatic(), getPageLayout(), getPageLayout_PageLayoutLocationStaticForPageLayout(), "PageLayoutForPageLayoutLocationStatic", null, 0, 1, PageLayoutLocationStatic.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutPropertyEClass, PageLayoutProperty.class, "PageLayoutProperty", false, false, true);
		initEAttribute(getPageLayoutProperty_PageLayoutPropertyId(), ecorePackage.getELong(), "pageLayoutPropertyId", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutProperty_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutProperty_Properties(), ecorePackage.getEString(), "properties", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutProperty_Seq(), ecorePackage.getEDouble(), "seq", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutProperty_Optcounter(), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, false, true);
		// The third argument names PageLayout's property list, so this pair forms a one-to-many
		// link, one layout to many property records.
		initEReference(getPageLayoutProperty_PageLayoutForPageLayoutProperty(), getPageLayout(), getPageLayout_PageLayoutPropertyForPageLayout(), "PageLayoutForPageLayoutProperty", null, 0, 1, PageLayoutProperty.class, false, false, true, false, false, false, true, false, true);

		// The layout's attribute types set here fix the Java types its accessors use: long
		// identifiers, an int storeentId, short codes, EDate timestamps and a boxed Integer
		// field1.
		initEClass(pageLayoutEClass, PageLayout.class, "PageLayout", false, false, true);
		initEAttribute(getPageLayout_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayout.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayout_Name(), ecorePackage.getEString(), "name", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_ViewName(), ecorePackage.getEString(), "viewName", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_MemberId(), ecorePackage.getELong(), "memberId", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Description(), ecorePackage.getEString(), "description", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Thumbnail(), ecorePackage.getEString(), "thumbnail", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_FullImage(), ecorePackage.getEString(), "fullImage", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_MasterCSS(), ecorePackage.getEString(), "masterCSS", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_DeviceType(), ecorePackage.getEString(), "deviceType", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_State(), ecorePackage.getEShort(), "state", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_IsTemplate(), ecorePackage.getEShort(), "isTemplate", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_CreatedDate(), ecorePackage.getEDate(), "createdDate", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_LastUpdate(), ecorePackage.getEDate(), "lastUpdate", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		// getEIntegerObject maps to java.lang.Integer, so field1 may be null while the primitive
		// short attributes around it cannot.
		initEAttribute(getPageLayout_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Isdefault(), ecorePackage.getEShort(), "isdefault", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_StartDate(), ecorePackage.getEDate(), "startDate", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_EndDate(), ecorePackage.getEDate(), "endDate", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_Priority(), ecorePackage.getEShort(), "priority", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayout_ManagingTool(), ecorePackage.getEShort(), "managingTool", null, 0, 1, PageLayout.class, false, false, true, false, false, false, false, true);
		// Upper bound -1 makes this a many-valued list. The matching end on the static location
		// class has upper bound 1, so one layout relates to many static locations and each static
		// location to at most one layout.
		initEReference(getPageLayout_PageLayoutLocationStaticForPageLayout(), getPageLayoutLocationStatic(), getPageLayoutLocationStatic_PageLayoutForPageLayoutLocationStatic(), "PageLayoutLocationStaticForPageLayout", null, 0, -1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayout_PageLayoutPropertyForPageLayout(), getPageLayoutProperty(), getPageLayoutProperty_PageLayoutForPageLayoutProperty(), "PageLayoutPropertyForPageLayout", null, 0, -1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		// Upper bound 1: of PageLayout's eight references only this one and
		// PageLayoutTemplateRelationForTemplate are single-valued. The opposite here is the type's
		// many-valued layout list, so many layouts can share one type.
		initEReference(getPageLayout_PageLayoutTypeForPageLayout(), getPageLayoutType(), getPageLayoutType_PageLayoutForPageLayoutType(), "PageLayoutTypeForPageLayout", null, 0, 1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayout_PageLayoutLocationForPageLayout(), getPageLayoutLocation(), getPageLayoutLocation_PageLayoutForPageLayoutLocation(), "PageLayoutLocationForPageLayout", null, 0, -1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		// Paired with the relation's TemplateForPageLayoutTemplateRelation. Because both of the
		// relation's references target PageLayout, this opposite argument is what decides which
		// relation end corresponds to which layout reference.
		initEReference(getPageLayout_PageLayoutTemplateRelationForPageLayout(), getPageLayoutTemplateRelation(), getPageLayoutTemplateRelation_TemplateForPageLayoutTemplateRelation(), "PageLayoutTemplateRelationForPageLayout", null, 0, -1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		// Single-valued and paired with the relation's PageLayoutForPageLayoutTemplateRelation,
		// which is also single-valued, giving a one-to-one pairing here against the one-to-many
		// pairing declared just above.
		initEReference(getPageLayout_PageLayoutTemplateRelationForTemplate(), getPageLayoutTemplateRelation(), getPageLayoutTemplateRelation_PageLayoutForPageLayoutTemplateRelation(), "PageLayoutTemplateRelationForTemplate", null, 0, 1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayout_PageLayoutWidgetForPageLayout(), getPageLayoutWidget(), getPageLayoutWidget_PageLayoutForPageLayoutWidget(), "PageLayoutWidgetForPageLayout", null, 0, -1, PageLayout.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayout_PageLayoutWidgetSlotForPageLayout(), getPageLayoutWidgetSlot(), getPageLayoutWidgetSlot_PageLayoutForPageLayoutWidgetSlot(), "PageLayoutWidgetSlotForPageLayout", null, 0, -1, PageLayout.class, false, false, true, false, false, false, true, false, true);

		// The type's three references are all many-valued lists, each the opposite of a
		// single-valued reference on PageLayout, PageLayoutPage or PageLayoutTypeStoreRelation.
		initEClass(pageLayoutTypeEClass, PageLayoutType.class, "PageLayoutType", false, false, true);
		// Declared with getEString, so the type identifier is a java.lang.String; it still gets
		// the unique flag, like the long identifiers of other classes.
		initEAttribute(getPageLayoutType_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId", null, 0, 1, PageLayoutType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutType_IsStatic(), ecorePackage.getEShort(), "isStatic", null, 0, 1, PageLayoutType.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutType_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutType.class, false, false, true, false, false, false, false, true);
		initEReference(getPageLayoutType_PageLayoutForPageLayoutType(), getPageLayout(), getPageLayout_PageLayoutTypeForPageLayout(), "PageLayoutForPageLayoutType", null, 0, -1, PageLayoutType.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutType_PageLayoutPageForPageLayoutType(), getPageLayoutPage(), getPageLayoutPage_PageLayoutTypeForPageLayoutPage(), "PageLayoutPageForPageLayoutType", null, 0, -1, PageLayoutType.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutType_PageLayoutTypeStoreRelationForPageLayoutType(), getPageLayoutTypeStoreRelation(), getPageLayoutTypeStoreRelation_PageLayoutTypeForPageLayoutTypeStoreRelation(), "PageLayoutTypeStoreRelationForPageLayoutType", null, 0, -1, PageLayoutType.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutLocationEClass, PageLayoutLocation.class, "PageLayoutLocation", false, false, true);
		initEAttribute(getPageLayoutLocation_PageLayoutLocationId(), ecorePackage.getELong(), "pageLayoutLocationId", null, 0, 1, PageLayoutLocation.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutLocation_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayoutLocation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocation_DmactivityId(), ecorePackage.getEInt(), "dmactivityId", null, 0, 1, PageLayoutLocation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocation_Groupnumber(), ecorePackage.getEShort(), "groupnumber", null, 0, 1, PageLayoutLocation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutLocation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutLocation.class, false, false, true, false, false, false, false, true);
		// The location's single reference names PageLayout's location list as its opposite,
		// mirroring the static-location and property pairings above.
		initEReference(getPageLayoutLocation_PageLayoutForPageLayoutLocation(), getPageLayout(), getPageLayout_PageLayoutLocationForPageLayout(), "PageLayoutForPageLayoutLocation", null, 0, 1, PageLayoutLocation.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutPageEClass, PageLayoutPage.class, "PageLayoutPage", false, false, true);
		// The page identifier is declared with getEInt, so its Java type is the primitive int,
		// narrower than the long identifiers of the layout, location and widget classes.
		initEAttribute(getPageLayoutPage_PageLayoutPageId(), ecorePackage.getEInt(), "pageLayoutPageId", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutPage_AdminName(), ecorePackage.getEString(), "adminName", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_MemberId(), ecorePackage.getELong(), "memberId", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_Deletable(), ecorePackage.getEShort(), "deletable", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_AdminNameEditable(), ecorePackage.getEShort(), "adminNameEditable", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_UrlConfigurable(), ecorePackage.getEShort(), "urlConfigurable", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutPage_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, false, true);
		initEReference(getPageLayoutPage_PageLayoutTypeForPageLayoutPage(), getPageLayoutType(), getPageLayoutType_PageLayoutPageForPageLayoutType(), "PageLayoutTypeForPageLayoutPage", null, 0, 1, PageLayoutPage.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutStoreWidgetEClass, PageLayoutStoreWidget.class, "PageLayoutStoreWidget", false, false, true);
		initEAttribute(getPageLayoutStoreWidget_PageLayoutStoreWidgetId(), ecorePackage.getELong(), "pageLayoutStoreWidgetId", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutStoreWidget_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutStoreWidget_PageLayoutWidgetDefinitionId(), ecorePackage.getELong(), "pageLayoutWidgetDefinitionId", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutStoreWidget_State(), ecorePackage.getEShort(), "state", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutStoreWidget_DefinitionXml(), ecorePackage.getEString(), "definitionXml", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutStoreWidget_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, false, false, true);
		// The store widget's reference to its definition is single-valued and pairs with the
		// definition's many-valued store widget list.
		initEReference(getPageLayoutStoreWidget_PageLayoutWidgetDefinitionForPageLayoutStoreWidget(), getPageLayoutWidgetDefinition(), getPageLayoutWidgetDefinition_PageLayoutStoreWidgetForPageLayoutWidgetDefinition(), "PageLayoutWidgetDefinitionForPageLayoutStoreWidget", null, 0, 1, PageLayoutStoreWidget.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutTemplateRelationEClass, PageLayoutTemplateRelation.class, "PageLayoutTemplateRelation", false, false, true);
		initEAttribute(getPageLayoutTemplateRelation_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayoutTemplateRelation.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutTemplateRelation_TemplateId(), ecorePackage.getELong(), "templateId", null, 0, 1, PageLayoutTemplateRelation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutTemplateRelation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutTemplateRelation.class, false, false, true, false, false, false, false, true);
		// The relation's first reference points to PageLayout and names
		// PageLayout_PageLayoutTemplateRelationForPageLayout, the many-valued list, as its
		// opposite.
		initEReference(getPageLayoutTemplateRelation_TemplateForPageLayoutTemplateRelation(), getPageLayout(), getPageLayout_PageLayoutTemplateRelationForPageLayout(), "TemplateForPageLayoutTemplateRelation", null, 0, 1, PageLayoutTemplateRelation.class, false, false, true, false, false, false, true, false, true);
		// The second reference also points to PageLayout but names the single-valued
		// PageLayoutTemplateRelationForTemplate as its opposite. The pageLayoutId and templateId
		// attributes at indexes 0 and 1 are separate long values that this package does not tie to
		// either reference.
		initEReference(getPageLayoutTemplateRelation_PageLayoutForPageLayoutTemplateRelation(), getPageLayout(), getPageLayout_PageLayoutTemplateRelationForTemplate(), "PageLayoutForPageLayoutTemplateRelation", null, 0, 1, PageLayoutTemplateRelation.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutWidgetEClass, PageLayoutWidget.class, "PageLayoutWidget", false, false, true);
		initEAttribute(getPageLayoutWidget_PageLayoutWidgetId(), ecorePackage.getELong(), "pageLayoutWidgetId", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutWidget_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_PageLayoutWidgetDefinitionId(), ecorePackage.getELong(), "pageLayoutWidgetDefinitionId", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_AdminName(), ecorePackage.getEString(), "adminName", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_SlotId(), ecorePackage.getEString(), "slotId", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_Field1(), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_Field2(), ecorePackage.getEString(), "field2", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_Field3(), ecorePackage.getEString(), "field3", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidget_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, false, true);
		initEReference(getPageLayoutWidget_PageLayoutForPageLayoutWidget(), getPageLayout(), getPageLayout_PageLayoutWidgetForPageLayout(), "PageLayoutForPageLayoutWidget", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidget_PageLayoutWidgetDefinitionForPageLayoutWidget(), getPageLayoutWidgetDefinition(), getPageLayoutWidgetDefinition_PageLayoutWidgetForPageLayoutWidgetDefinition(), "PageLayoutWidgetDefinitionForPageLayoutWidget", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidget_PageLayoutWidgetNameValuePairForPageLayoutWidget(), getPageLayoutWidgetNameValuePair(), getPageLayoutWidgetNameValuePair_PageLayoutWidgetForPageLayoutWidgetNameValuePair(), "PageLayoutWidgetNameValuePairForPageLayoutWidget", null, 0, -1, PageLayoutWidget.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end paired with the relation's ChildWidgetForPageLayoutWidgetRelation, so
		// a widget holds at most one relation through this feature.
		initEReference(getPageLayoutWidget_PageLayoutWidgetRelationForParentWidget(), getPageLayoutWidgetRelation(), getPageLayoutWidgetRelation_ChildWidgetForPageLayoutWidgetRelation(), "PageLayoutWidgetRelationForParentWidget", null, 0, 1, PageLayoutWidget.class, false, false, true, false, false, false, true, false, true);
		// Many-valued end paired with the relation's ParentWidgetForPageLayoutWidgetRelation, so a
		// widget can hold any number of relations through this feature.
		initEReference(getPageLayoutWidget_PageLayoutWidgetRelationForChildWidget(), getPageLayoutWidgetRelation(), getPageLayoutWidgetRelation_ParentWidgetForPageLayoutWidgetRelation(), "PageLayoutWidgetRelationForChildWidget", null, 0, -1, PageLayoutWidget.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidget_PageLayoutWidgetSlotForPageLayoutWidget(), getPageLayoutWidgetSlot(), getPageLayoutWidgetSlot_PageLayoutWidgetForPageLayoutWidgetSlot(), "PageLayoutWidgetSlotForPageLayoutWidget", null, 0, -1, PageLayoutWidget.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutWidgetDefinitionEClass, PageLayoutWidgetDefinition.class, "PageLayoutWidgetDefinition", false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionId(), ecorePackage.getELong(), "pageLayoutWidgetDefinitionId", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_UiObjectName(), ecorePackage.getEString(), "uiObjectName", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_Vendor(), ecorePackage.getEString(), "vendor", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_WidgetType(), ecorePackage.getEShort(), "widgetType", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_JspPath(), ecorePackage.getEString(), "jspPath", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_DefinitionXml(), ecorePackage.getEString(), "definitionXml", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_State(), ecorePackage.getEShort(), "state", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_CreateDate(), ecorePackage.getEDate(), "createDate", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_LastUpdate(), ecorePackage.getEDate(), "lastUpdate", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinition_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, false, true);
		// The definition's three lists each pair with a single-valued reference back to it on the
		// store widget, widget and description classes.
		initEReference(getPageLayoutWidgetDefinition_PageLayoutStoreWidgetForPageLayoutWidgetDefinition(), getPageLayoutStoreWidget(), getPageLayoutStoreWidget_PageLayoutWidgetDefinitionForPageLayoutStoreWidget(), "PageLayoutStoreWidgetForPageLayoutWidgetDefinition", null, 0, -1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidgetDefinition_PageLayoutWidgetForPageLayoutWidgetDefinition(), getPageLayoutWidget(), getPageLayoutWidget_PageLayoutWidgetDefinitionForPageLayoutWidget(), "PageLayoutWidgetForPageLayoutWidgetDefinition", null, 0, -1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition(), getPageLayoutWidgetDefinitionDescription(), getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(), "PageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition", null, 0, -1, PageLayoutWidgetDefinition.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutWidgetDefinitionDescriptionEClass, PageLayoutWidgetDefinitionDescription.class, "PageLayoutWidgetDefinitionDescription", false, false, true);
		// Both attributes of the description key, the long definition id and the int languageId on
		// the next line, are flagged unique, so this class has two such attributes rather than
		// one.
		initEAttribute(getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionId(), ecorePackage.getELong(), "pageLayoutWidgetDefinitionId", null, 0, 1, PageLayoutWidgetDefinitionDescription.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutWidgetDefinitionDescription_LanguageId(), ecorePackage.getEInt(), "languageId", null, 0, 1, PageLayoutWidgetDefinitionDescription.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutWidgetDefinitionDescription_DisplayName(), ecorePackage.getEString(), "displayName", null, 0, 1, PageLayoutWidgetDefinitionDescription.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinitionDescription_Description(), ecorePackage.getEString(), "description", null, 0, 1, PageLayoutWidgetDefinitionDescription.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetDefinitionDescription_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutWidgetDefinitionDescription.class, false, false, true, false, false, false, false, true);
		initEReference(getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription(), getPageLayoutWidgetDefinition(), getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition(), "PageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription", null, 0, 1, PageLayoutWidgetDefinitionDescription.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutWidgetNameValuePairEClass, PageLayoutWidgetNameValuePair.class, "PageLayoutWidgetNameValuePair", false, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_PageLayoutWidgetNameValuePairId(), ecorePackage.getELong(), "pageLayoutWidgetNameValuePairId", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_PageLayoutWidgetId(), ecorePackage.getELong(), "pageLayoutWidgetId", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_Name(), ecorePackage.getEString(), "name", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_Value(), ecorePackage.getEString(), "value", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_Properties(), ecorePackage.getEString(), "properties", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_Seq(), ecorePackage.getEDouble(), "seq", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetNameValuePair_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, false, true);
		// The name-value record's one reference pairs with the widget's many-valued list at widget
		// index 11.
		initEReference(getPageLayoutWidgetNameValuePair_PageLayoutWidgetForPageLayoutWidgetNameValuePair(), getPageLayoutWidget(), getPageLayoutWidget_PageLayoutWidgetNameValuePairForPageLayoutWidget(), "PageLayoutWidgetForPageLayoutWidgetNameValuePair", null, 0, 1, PageLayoutWidgetNameValuePair.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutWidgetRelationEClass, PageLayoutWidgetRelation.class, "PageLayoutWidgetRelation", false, false, true);
		// getELongObject makes parentWidgetId a nullable java.lang.Long, while childWidgetId on
		// the next line is a primitive long and, unlike parentWidgetId, carries the unique flag.
		initEAttribute(getPageLayoutWidgetRelation_ParentWidgetId(), ecorePackage.getELongObject(), "parentWidgetId", null, 0, 1, PageLayoutWidgetRelation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetRelation_ChildWidgetId(), ecorePackage.getELong(), "childWidgetId", null, 0, 1, PageLayoutWidgetRelation.class, false, false, true, false, false, true, false, true);
		// seq is a boxed Double here, so it can be null, whereas the seq attributes of static
		// locations, properties and name-value pairs use the primitive double.
		initEAttribute(getPageLayoutWidgetRelation_Seq(), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, PageLayoutWidgetRelation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetRelation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutWidgetRelation.class, false, false, true, false, false, false, false, true);
		initEReference(getPageLayoutWidgetRelation_ChildWidgetForPageLayoutWidgetRelation(), getPageLayoutWidget(), getPageLayoutWidget_PageLayoutWidgetRelationForParentWidget(), "ChildWidgetForPageLayoutWidgetRelation", null, 0, 1, PageLayoutWidgetRelation.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidgetRelation_ParentWidgetForPageLayoutWidgetRelation(), getPageLayoutWidget(), getPageLayoutWidget_PageLayoutWidgetRelationForChildWidget(), "ParentWidgetForPageLayoutWidgetRelation", null, 0, 1, PageLayoutWidgetRelation.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutWidgetSlotEClass, PageLayoutWidgetSlot.class, "PageLayoutWidgetSlot", false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_PageLayoutWidgetSlotId(), ecorePackage.getELong(), "pageLayoutWidgetSlotId", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutWidgetSlot_PageLayoutId(), ecorePackage.getELong(), "pageLayoutId", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_PageLayoutWidgetId(), ecorePackage.getELong(), "pageLayoutWidgetId", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_AdminName(), ecorePackage.getEString(), "adminName", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_SlotId(), ecorePackage.getEString(), "slotId", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_SlotType(), ecorePackage.getEShort(), "slotType", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_Properties(), ecorePackage.getEString(), "properties", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutWidgetSlot_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, false, true);
		// The slot's two references point to the layout and the widget and pair with their
		// many-valued slot lists at PageLayout index 31 and widget index 14.
		initEReference(getPageLayoutWidgetSlot_PageLayoutForPageLayoutWidgetSlot(), getPageLayout(), getPageLayout_PageLayoutWidgetSlotForPageLayout(), "PageLayoutForPageLayoutWidgetSlot", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, true, false, true);
		initEReference(getPageLayoutWidgetSlot_PageLayoutWidgetForPageLayoutWidgetSlot(), getPageLayoutWidget(), getPageLayoutWidget_PageLayoutWidgetSlotForPageLayoutWidget(), "PageLayoutWidgetForPageLayoutWidgetSlot", null, 0, 1, PageLayoutWidgetSlot.class, false, false, true, false, false, false, true, false, true);

		initEClass(pageLayoutTypeStoreRelationEClass, PageLayoutTypeStoreRelation.class, "PageLayoutTypeStoreRelation", false, false, true);
		// The type id string and the int storeentId on the next line both carry the unique flag,
		// the same two-attribute pattern as the definition description class.
		initEAttribute(getPageLayoutTypeStoreRelation_PageLayoutTypeId(), ecorePackage.getEString(), "pageLayoutTypeId", null, 0, 1, PageLayoutTypeStoreRelation.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutTypeStoreRelation_StoreentId(), ecorePackage.getEInt(), "storeentId", null, 0, 1, PageLayoutTypeStoreRelation.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPageLayoutTypeStoreRelation_ViewName(), ecorePackage.getEString(), "viewName", null, 0, 1, PageLayoutTypeStoreRelation.class, false, false, true, false, false, false, false, true);
		initEAttribute(getPageLayoutTypeStoreRelation_Optcounter(), ecorePackage.getEShort(), "optcounter", null, 0, 1, PageLayoutTypeStoreRelation.class, false, false, true, false, false, false, false, true);
		initEReference(getPageLayoutTypeStoreRelation_PageLayoutTypeForPageLayoutTypeStoreRelation(), getPageLayoutType(), getPageLayoutType_PageLayoutTypeStoreRelationForPageLayoutType(), "PageLayoutTypeForPageLayoutTypeStoreRelation", null, 0, 1, PageLayoutTypeStoreRelation.class, false, false, true, false, false, false, true, false, true);

		// Creates an EMF resource under the namespace URI and places the package in it, so the
		// package sits in a resource of its own. This runs last, after every classifier and
		// feature is complete.
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity");
	}
} //PageLayoutEntityPackageImpl

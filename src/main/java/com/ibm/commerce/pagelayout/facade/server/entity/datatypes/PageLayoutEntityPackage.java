/*
 * Describes an EMF package of sixteen classes: a root class with fifteen references, each named
 * for one of the other classes, and fifteen entity classes that each have attributes and
 * references. Each class and feature has an int ID, a compile-time constant, and a getter,
 * implemented by PageLayoutEntityPackageImpl, that returns its EClass, EAttribute or EReference.
 * eINSTANCE comes from PageLayoutEntityPackageImpl.init() when this interface is first
 * initialized. The nested Literals interface calls each getter on eINSTANCE once and keeps the
 * results in final fields. Reading any Literals field therefore initializes this interface first,
 * while reading an int ID or a name string starts nothing.
 */
package com.ibm.commerce.pagelayout.facade.server.entity.datatypes;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the metadata for the page layout entity model. It has one EClass per entity type and an
 * int ID for each class and for each feature within a class. Its getters and the Literals
 * constants return the matching EClass, EAttribute and EReference objects. The ints are positions
 * only. The objects carry the names, types and bounds.
 */
public interface PageLayoutEntityPackage extends EPackage {
    /**
     * eNAME, eNS_URI and eNS_PREFIX identify this package to EMF. EMF looks packages up by
     * namespace URI. If the URI changes, data and registry entries that carry the current URI no
     * longer resolve to this package.
     */
    String eNAME = "datatypes";

    /**
     * This is a constant String, so its value is copied into every compiled caller. Reading it
     * does not call PageLayoutEntityPackageImpl.init(), and callers see an edit to it only after
     * they are recompiled.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/PageLayout/entity";

    /**
     * EMF writes this prefix for the namespace in XML output. Changing it alters the written text,
     * but readers bind elements through the URI, not the prefix.
     */
    String eNS_PREFIX = "_pag";

    /**
     * Every constant in Literals is read from this instance, so the first use of any Literals
     * field runs PageLayoutEntityPackageImpl.init() through this interface's initialization. The
     * int IDs and the strings are compile-time constants, and reading only those does not start
     * that initialization.
     */
    PageLayoutEntityPackage eINSTANCE = PageLayoutEntityPackageImpl.init();

    /**
     * Class IDs run from 0 to 15 with no gaps, in the order the classes are declared here. They
     * and every feature ID are constant expressions, so the compiler copies their values into
     * calling classes. A renumbering reaches only code that is recompiled against this interface.
     */
    int PAGE_LAYOUT_ROOT = 0;

    /**
     * Each root reference ID is one less than the class ID of the type it is named for. For
     * example, PAGE_LAYOUT_ROOT__PAGE_LAYOUT is 2 for PAGE_LAYOUT 3, and
     * PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TYPE_STORE_RELATION is 14 for class 15. A new class keeps this
     * alignment only if its root reference is added at the matching position.
     */
    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_LOCATION_STATIC = 0;

    /**
     * IDs 0 and 1 go to the location-static and property references, but the getters and Literals
     * fields for these two are declared after those for IDs 2 to 14. The order of declarations in
     * the rest of this interface therefore does not follow root ID order, so match root features
     * by name or by this int.
     */
    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_PROPERTY = 1;

    /**
     * ID 2 belongs to getPageLayoutRoot_PageLayout, which is the first root reference getter
     * declared and the first root reference field in Literals. The first declared root getter is
     * therefore not feature 0.
     */
    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT = 2;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TYPE = 3;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_LOCATION = 4;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_PAGE = 5;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_STORE_WIDGET = 6;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TEMPLATE_RELATION = 7;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET = 8;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_DEFINITION = 9;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION = 10;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR = 11;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_RELATION = 12;

    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_SLOT = 13;

    /**
     * This last root ID, 14, pairs with class 15, the highest class ID. A root reference added
     * after it would take 15 and move PAGE_LAYOUT_ROOT_FEATURE_COUNT to 16.
     */
    int PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TYPE_STORE_RELATION = 14;

    /**
     * This equals the last root feature ID plus one (14 + 1). Every *_FEATURE_COUNT below follows
     * the same rule. Inserting a feature therefore shifts every later ID of that class and raises
     * its count by one.
     */
    int PAGE_LAYOUT_ROOT_FEATURE_COUNT = 15;

    /**
     * Class 1 has eight features: seven attributes (0 to 6) and one reference at 7.
     * PAGE_LAYOUT_PROPERTY below has the same seven-plus-one layout, with SEQ at 5 and OPTCOUNTER
     * at 6.
     */
    int PAGE_LAYOUT_LOCATION_STATIC = 1;

    /**
     * The first attribute is named PAGE_LOCATION_STATIC_ID, not PAGE_LAYOUT_LOCATION_STATIC_ID,
     * and its getter is getPageLayoutLocationStatic_PageLocationStaticId. Code that builds ID
     * names from the class name will not find it.
     */
    int PAGE_LAYOUT_LOCATION_STATIC__PAGE_LOCATION_STATIC_ID = 0;

    int PAGE_LAYOUT_LOCATION_STATIC__PAGE_LAYOUT_ID = 1;

    int PAGE_LAYOUT_LOCATION_STATIC__OWNER_ID = 2;

    int PAGE_LAYOUT_LOCATION_STATIC__LOCATION_NAME = 3;

    /**
     * IS_DEFAULT here (4) and PAGE_LAYOUT__ISDEFAULT (19) are spelled differently and sit at
     * different IDs, so a lookup by the name of one misses the other.
     */
    int PAGE_LAYOUT_LOCATION_STATIC__IS_DEFAULT = 4;

    int PAGE_LAYOUT_LOCATION_STATIC__SEQ = 5;

    /**
     * OPTCOUNTER is the last attribute in every class except the root and PAGE_LAYOUT. In those
     * classes the first reference ID is OPTCOUNTER plus one, here 6 + 1 = 7.
     */
    int PAGE_LAYOUT_LOCATION_STATIC__OPTCOUNTER = 6;

    int PAGE_LAYOUT_LOCATION_STATIC__PAGE_LAYOUT_FOR_PAGE_LAYOUT_LOCATION_STATIC = 7;

    /**
     * 8 is seven attributes (0 to 6) plus one reference (7). Valid feature IDs for this class are
     * 0 to 7, and 8 or above names no feature here.
     */
    int PAGE_LAYOUT_LOCATION_STATIC_FEATURE_COUNT = 8;

    /**
     * Class 2 matches PAGE_LAYOUT_LOCATION_STATIC in feature count and in the positions of SEQ
     * (5), OPTCOUNTER (6) and the single reference (7), though the attributes at 0 to 4 differ.
     */
    int PAGE_LAYOUT_PROPERTY = 2;

    int PAGE_LAYOUT_PROPERTY__PAGE_LAYOUT_PROPERTY_ID = 0;

    int PAGE_LAYOUT_PROPERTY__PAGE_LAYOUT_ID = 1;

    int PAGE_LAYOUT_PROPERTY__NAME = 2;

    int PAGE_LAYOUT_PROPERTY__VALUE = 3;

    /**
     * PROPERTIES is 4 here and in PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR, but 6 in
     * PAGE_LAYOUT_WIDGET_SLOT.
     */
    int PAGE_LAYOUT_PROPERTY__PROPERTIES = 4;

    /**
     * SEQ is 5 here, in PAGE_LAYOUT_LOCATION_STATIC and in PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR, and
     * 2 in PAGE_LAYOUT_WIDGET_RELATION.
     */
    int PAGE_LAYOUT_PROPERTY__SEQ = 5;

    int PAGE_LAYOUT_PROPERTY__OPTCOUNTER = 6;

    int PAGE_LAYOUT_PROPERTY__PAGE_LAYOUT_FOR_PAGE_LAYOUT_PROPERTY = 7;

    int PAGE_LAYOUT_PROPERTY_FEATURE_COUNT = 8;

    /**
     * Class 3 has the most features: 24 attributes at 0 to 23 and 8 references at 24 to 31.
     * Outside Literals this name is the int 3, and inside Literals the same name is the EClass.
     */
    int PAGE_LAYOUT = 3;

    /**
     * Feature IDs restart at 0 in every class and are positions within that class only. The same
     * number names different features in different classes: PAGE_LAYOUT__NAME and
     * PAGE_LAYOUT_TYPE__IS_STATIC are both 1.
     */
    int PAGE_LAYOUT__PAGE_LAYOUT_ID = 0;

    int PAGE_LAYOUT__NAME = 1;

    int PAGE_LAYOUT__VIEW_NAME = 2;

    int PAGE_LAYOUT__MEMBER_ID = 3;

    int PAGE_LAYOUT__STOREENT_ID = 4;

    int PAGE_LAYOUT__PAGE_LAYOUT_TYPE_ID = 5;

    int PAGE_LAYOUT__DESCRIPTION = 6;

    int PAGE_LAYOUT__THUMBNAIL = 7;

    int PAGE_LAYOUT__FULL_IMAGE = 8;

    int PAGE_LAYOUT__MASTER_CSS = 9;

    int PAGE_LAYOUT__DEVICE_TYPE = 10;

    int PAGE_LAYOUT__STATE = 11;

    int PAGE_LAYOUT__IS_TEMPLATE = 12;

    int PAGE_LAYOUT__CREATED_DATE = 13;

    int PAGE_LAYOUT__LAST_UPDATE = 14;

    /**
     * FIELD1 to FIELD3 are 15 to 17 here, 8 to 10 in PAGE_LAYOUT_PAGE and 5 to 7 in
     * PAGE_LAYOUT_WIDGET. In each of those three classes they are consecutive IDs in that order.
     */
    int PAGE_LAYOUT__FIELD1 = 15;

    int PAGE_LAYOUT__FIELD2 = 16;

    int PAGE_LAYOUT__FIELD3 = 17;

    /**
     * OPTCOUNTER appears in every class except the root, each time at its own ID: 18 here, 2 in
     * PAGE_LAYOUT_TYPE and 11 in PAGE_LAYOUT_PAGE. Code that handles it generically has to resolve
     * the ID per class.
     */
    int PAGE_LAYOUT__OPTCOUNTER = 18;

    /**
     * Only PAGE_LAYOUT has attributes after OPTCOUNTER: ISDEFAULT through MANAGING_TOOL take 19 to
     * 23. Its reference block therefore starts at 24, not at OPTCOUNTER plus one.
     */
    int PAGE_LAYOUT__ISDEFAULT = 19;

    int PAGE_LAYOUT__START_DATE = 20;

    int PAGE_LAYOUT__END_DATE = 21;

    int PAGE_LAYOUT__PRIORITY = 22;

    /**
     * MANAGING_TOOL, at 23, is the last attribute. Its getter and Literals field, and those of
     * references 24 and 25, are declared ahead of getPageLayout() and the PAGE_LAYOUT literal, not
     * beside the other PAGE_LAYOUT members.
     */
    int PAGE_LAYOUT__MANAGING_TOOL = 23;

    /**
     * 24, the first reference ID, equals the number of attributes before it, which sit at 0 to 23.
     */
    int PAGE_LAYOUT__PAGE_LAYOUT_LOCATION_STATIC_FOR_PAGE_LAYOUT = 24;

    /**
     * Like the reference at 24, this reference at 25 has its getter and Literals field placed
     * before the PAGE_LAYOUT EClass declarations.
     */
    int PAGE_LAYOUT__PAGE_LAYOUT_PROPERTY_FOR_PAGE_LAYOUT = 25;

    /**
     * From this point the features of PAGE_LAYOUT are references. Attributes hold IDs 0 to 23 and
     * references hold 24 to 31. Every other class uses the same split, with attributes first and
     * references after.
     */
    int PAGE_LAYOUT__PAGE_LAYOUT_TYPE_FOR_PAGE_LAYOUT = 26;

    int PAGE_LAYOUT__PAGE_LAYOUT_LOCATION_FOR_PAGE_LAYOUT = 27;

    int PAGE_LAYOUT__PAGE_LAYOUT_TEMPLATE_RELATION_FOR_PAGE_LAYOUT = 28;

    /**
     * This ID and the one before it both name template relations. They are different features, so
     * they must not be swapped when features are matched by ID.
     */
    int PAGE_LAYOUT__PAGE_LAYOUT_TEMPLATE_RELATION_FOR_TEMPLATE = 29;

    int PAGE_LAYOUT__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT = 30;

    /**
     * This is the last PAGE_LAYOUT feature. The count after it is 31 + 1 = 32, made of 24
     * attributes and 8 references.
     */
    int PAGE_LAYOUT__PAGE_LAYOUT_WIDGET_SLOT_FOR_PAGE_LAYOUT = 31;

    /**
     * There are 29 features here: 23 attributes (0 to 22) and 6 references (23 to 28).
     */
    int PAGE_LAYOUT_FEATURE_COUNT = 32;

    /**
     * Class 4 has three references at 3 to 5, named for PAGE_LAYOUT, PAGE_LAYOUT_PAGE and
     * PAGE_LAYOUT_TYPE_STORE_RELATION. Each of those classes has one reference named for
     * PAGE_LAYOUT_TYPE: 26 in PAGE_LAYOUT, 12 in PAGE_LAYOUT_PAGE and 4 in
     * PAGE_LAYOUT_TYPE_STORE_RELATION.
     */
    int PAGE_LAYOUT_TYPE = 4;

    /**
     * The same attribute name can have a different ID in each class. PAGE_LAYOUT_TYPE_ID is 0
     * here, 5 in PAGE_LAYOUT, 4 in PAGE_LAYOUT_PAGE and 0 in PAGE_LAYOUT_TYPE_STORE_RELATION.
     */
    int PAGE_LAYOUT_TYPE__PAGE_LAYOUT_TYPE_ID = 0;

    /**
     * IS_STATIC is the only attribute of this class besides its ID and OPTCOUNTER.
     */
    int PAGE_LAYOUT_TYPE__IS_STATIC = 1;

    int PAGE_LAYOUT_TYPE__OPTCOUNTER = 2;

    /**
     * The first reference is 3, which is OPTCOUNTER 2 plus one. The other two references follow at
     * 4 and 5.
     */
    int PAGE_LAYOUT_TYPE__PAGE_LAYOUT_FOR_PAGE_LAYOUT_TYPE = 3;

    int PAGE_LAYOUT_TYPE__PAGE_LAYOUT_PAGE_FOR_PAGE_LAYOUT_TYPE = 4;

    int PAGE_LAYOUT_TYPE__PAGE_LAYOUT_TYPE_STORE_RELATION_FOR_PAGE_LAYOUT_TYPE = 5;

    /**
     * There are 3 attributes (0 to 2) and 3 references (3 to 5).
     */
    int PAGE_LAYOUT_TYPE_FEATURE_COUNT = 6;

    /**
     * In class 5, PAGE_LAYOUT_ID is 1, as in PAGE_LAYOUT_LOCATION_STATIC, PAGE_LAYOUT_PROPERTY,
     * PAGE_LAYOUT_WIDGET and PAGE_LAYOUT_WIDGET_SLOT. It is 0 in PAGE_LAYOUT and
     * PAGE_LAYOUT_TEMPLATE_RELATION.
     */
    int PAGE_LAYOUT_LOCATION = 5;

    int PAGE_LAYOUT_LOCATION__PAGE_LAYOUT_LOCATION_ID = 0;

    int PAGE_LAYOUT_LOCATION__PAGE_LAYOUT_ID = 1;

    int PAGE_LAYOUT_LOCATION__DMACTIVITY_ID = 2;

    int PAGE_LAYOUT_LOCATION__GROUPNUMBER = 3;

    /**
     * OPTCOUNTER at 4 is the last attribute, so the one reference is 4 + 1 = 5 and the count is 6.
     */
    int PAGE_LAYOUT_LOCATION__OPTCOUNTER = 4;

    int PAGE_LAYOUT_LOCATION__PAGE_LAYOUT_FOR_PAGE_LAYOUT_LOCATION = 5;

    /**
     * There are 5 attributes (0 to 4) and 1 reference (5).
     */
    int PAGE_LAYOUT_LOCATION_FEATURE_COUNT = 6;

    /**
     * Class 6 has twelve attributes (0 to 11) and one reference (12). MEMBER_ID is 2 here and 3 in
     * PAGE_LAYOUT.
     */
    int PAGE_LAYOUT_PAGE = 6;

    int PAGE_LAYOUT_PAGE__PAGE_LAYOUT_PAGE_ID = 0;

    /**
     * ADMIN_NAME is 1 here and 3 in both PAGE_LAYOUT_WIDGET and PAGE_LAYOUT_WIDGET_SLOT.
     */
    int PAGE_LAYOUT_PAGE__ADMIN_NAME = 1;

    int PAGE_LAYOUT_PAGE__MEMBER_ID = 2;

    int PAGE_LAYOUT_PAGE__STOREENT_ID = 3;

    int PAGE_LAYOUT_PAGE__PAGE_LAYOUT_TYPE_ID = 4;

    int PAGE_LAYOUT_PAGE__DELETABLE = 5;

    int PAGE_LAYOUT_PAGE__ADMIN_NAME_EDITABLE = 6;

    int PAGE_LAYOUT_PAGE__URL_CONFIGURABLE = 7;

    int PAGE_LAYOUT_PAGE__FIELD1 = 8;

    int PAGE_LAYOUT_PAGE__FIELD2 = 9;

    int PAGE_LAYOUT_PAGE__FIELD3 = 10;

    int PAGE_LAYOUT_PAGE__OPTCOUNTER = 11;

    /**
     * The only reference is 12, which is OPTCOUNTER 11 plus one, and the count that follows is 13.
     */
    int PAGE_LAYOUT_PAGE__PAGE_LAYOUT_TYPE_FOR_PAGE_LAYOUT_PAGE = 12;

    /**
     * There are 12 attributes (0 to 11) and 1 reference (12).
     */
    int PAGE_LAYOUT_PAGE_FEATURE_COUNT = 13;

    /**
     * In class 7, STATE is 3, while it is 8 in PAGE_LAYOUT_WIDGET_DEFINITION and 11 in
     * PAGE_LAYOUT. DEFINITION_XML is 4 here and 7 in PAGE_LAYOUT_WIDGET_DEFINITION.
     */
    int PAGE_LAYOUT_STORE_WIDGET = 7;

    int PAGE_LAYOUT_STORE_WIDGET__PAGE_LAYOUT_STORE_WIDGET_ID = 0;

    int PAGE_LAYOUT_STORE_WIDGET__STOREENT_ID = 1;

    int PAGE_LAYOUT_STORE_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_ID = 2;

    int PAGE_LAYOUT_STORE_WIDGET__STATE = 3;

    int PAGE_LAYOUT_STORE_WIDGET__DEFINITION_XML = 4;

    int PAGE_LAYOUT_STORE_WIDGET__OPTCOUNTER = 5;

    /**
     * The single reference at 6 follows OPTCOUNTER at 5, giving a count of 7.
     */
    int PAGE_LAYOUT_STORE_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_FOR_PAGE_LAYOUT_STORE_WIDGET = 6;

    /**
     * There are 6 attributes (0 to 5) and 1 reference (6).
     */
    int PAGE_LAYOUT_STORE_WIDGET_FEATURE_COUNT = 7;

    /**
     * Class 8 has no ID attribute named after itself. Its first two attributes are PAGE_LAYOUT_ID
     * (0) and TEMPLATE_ID (1). PAGE_LAYOUT_WIDGET_RELATION and PAGE_LAYOUT_TYPE_STORE_RELATION
     * follow the same pattern and open with two ID attributes named for other things.
     */
    int PAGE_LAYOUT_TEMPLATE_RELATION = 8;

    int PAGE_LAYOUT_TEMPLATE_RELATION__PAGE_LAYOUT_ID = 0;

    int PAGE_LAYOUT_TEMPLATE_RELATION__TEMPLATE_ID = 1;

    /**
     * OPTCOUNTER at 2 is the last attribute here, so the two references take 3 and 4.
     */
    int PAGE_LAYOUT_TEMPLATE_RELATION__OPTCOUNTER = 2;

    /**
     * The template side comes before the page layout side here (3 then 4). That is the reverse of
     * PAGE_LAYOUT, which lists 25 then 26. Match the two classes' features by name, never by
     * relative position.
     */
    int PAGE_LAYOUT_TEMPLATE_RELATION__TEMPLATE_FOR_PAGE_LAYOUT_TEMPLATE_RELATION = 3;

    int PAGE_LAYOUT_TEMPLATE_RELATION__PAGE_LAYOUT_FOR_PAGE_LAYOUT_TEMPLATE_RELATION = 4;

    /**
     * There are 3 attributes (0 to 2) and 2 references (3 and 4).
     */
    int PAGE_LAYOUT_TEMPLATE_RELATION_FEATURE_COUNT = 5;

    /**
     * Class 9 has nine attributes (0 to 8) and six references (9 to 14). Only PAGE_LAYOUT, with
     * eight, has more references.
     */
    int PAGE_LAYOUT_WIDGET = 9;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_ID = 0;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_ID = 1;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_ID = 2;

    int PAGE_LAYOUT_WIDGET__ADMIN_NAME = 3;

    /**
     * SLOT_ID is 4 both here and in PAGE_LAYOUT_WIDGET_SLOT, and ADMIN_NAME is 3 in both. These
     * two names share their IDs across those two classes.
     */
    int PAGE_LAYOUT_WIDGET__SLOT_ID = 4;

    int PAGE_LAYOUT_WIDGET__FIELD1 = 5;

    int PAGE_LAYOUT_WIDGET__FIELD2 = 6;

    int PAGE_LAYOUT_WIDGET__FIELD3 = 7;

    int PAGE_LAYOUT_WIDGET__OPTCOUNTER = 8;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_FOR_PAGE_LAYOUT_WIDGET = 9;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_FOR_PAGE_LAYOUT_WIDGET = 10;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_FOR_PAGE_LAYOUT_WIDGET = 11;

    /**
     * The parent-side reference is at 12 and the child-side at 13. The getters and Literals fields
     * for this class keep that order.
     */
    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_RELATION_FOR_PARENT_WIDGET = 12;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_RELATION_FOR_CHILD_WIDGET = 13;

    int PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_SLOT_FOR_PAGE_LAYOUT_WIDGET = 14;

    /**
     * There are 9 attributes (0 to 8) and 6 references (9 to 14).
     */
    int PAGE_LAYOUT_WIDGET_FEATURE_COUNT = 15;

    /**
     * STOREENT_ID also sits at different positions in different classes. It is 4 in PAGE_LAYOUT, 3
     * in PAGE_LAYOUT_PAGE, and 1 here, in PAGE_LAYOUT_STORE_WIDGET and in
     * PAGE_LAYOUT_TYPE_STORE_RELATION.
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION = 10;

    /**
     * PAGE_LAYOUT_WIDGET_DEFINITION_ID is 0 here and in PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION,
     * but 2 in PAGE_LAYOUT_STORE_WIDGET and PAGE_LAYOUT_WIDGET.
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_WIDGET_DEFINITION_ID = 0;

    int PAGE_LAYOUT_WIDGET_DEFINITION__STOREENT_ID = 1;

    int PAGE_LAYOUT_WIDGET_DEFINITION__IDENTIFIER = 2;

    int PAGE_LAYOUT_WIDGET_DEFINITION__UI_OBJECT_NAME = 3;

    int PAGE_LAYOUT_WIDGET_DEFINITION__VENDOR = 4;

    int PAGE_LAYOUT_WIDGET_DEFINITION__WIDGET_TYPE = 5;

    int PAGE_LAYOUT_WIDGET_DEFINITION__JSP_PATH = 6;

    int PAGE_LAYOUT_WIDGET_DEFINITION__DEFINITION_XML = 7;

    int PAGE_LAYOUT_WIDGET_DEFINITION__STATE = 8;

    /**
     * CREATE_DATE here is spelled differently from PAGE_LAYOUT__CREATED_DATE (13). LAST_UPDATE
     * keeps one spelling, at 10 here and 14 in PAGE_LAYOUT.
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION__CREATE_DATE = 9;

    int PAGE_LAYOUT_WIDGET_DEFINITION__LAST_UPDATE = 10;

    int PAGE_LAYOUT_WIDGET_DEFINITION__OPTCOUNTER = 11;

    int PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_STORE_WIDGET_FOR_PAGE_LAYOUT_WIDGET_DEFINITION = 12;

    int PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_DEFINITION = 13;

    int PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION_FOR_PAGE_LAYOUT_WIDGET_DEFINITION = 14;

    /**
     * There are 12 attributes (0 to 11) and 3 references (12 to 14).
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION_FEATURE_COUNT = 15;

    /**
     * Class 11 has no attribute named for its own ID. Its first two attributes are
     * PAGE_LAYOUT_WIDGET_DEFINITION_ID (0) and LANGUAGE_ID (1).
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION = 11;

    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__PAGE_LAYOUT_WIDGET_DEFINITION_ID = 0;

    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__LANGUAGE_ID = 1;

    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__DISPLAY_NAME = 2;

    /**
     * DESCRIPTION is 3 here and 6 in PAGE_LAYOUT.
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__DESCRIPTION = 3;

    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__OPTCOUNTER = 4;

    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__PAGE_LAYOUT_WIDGET_DEFINITION_FOR_PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION = 5;

    /**
     * There are 5 attributes (0 to 4) and 1 reference (5).
     */
    int PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION_FEATURE_COUNT = 6;

    /**
     * Class 12 has seven attributes (0 to 6) and one reference (7), the same counts as
     * PAGE_LAYOUT_PROPERTY. NAME, VALUE, PROPERTIES, SEQ and OPTCOUNTER sit at 2 to 6 in both
     * classes.
     */
    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR = 12;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_ID = 0;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PAGE_LAYOUT_WIDGET_ID = 1;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__NAME = 2;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__VALUE = 3;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PROPERTIES = 4;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__SEQ = 5;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__OPTCOUNTER = 6;

    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR = 7;

    /**
     * There are 7 attributes (0 to 6) and 1 reference (7).
     */
    int PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_FEATURE_COUNT = 8;

    /**
     * Class 13 has two ID attributes (0 and 1), SEQ at 2 and OPTCOUNTER at 3, then two references
     * at 4 and 5.
     */
    int PAGE_LAYOUT_WIDGET_RELATION = 13;

    int PAGE_LAYOUT_WIDGET_RELATION__PARENT_WIDGET_ID = 0;

    int PAGE_LAYOUT_WIDGET_RELATION__CHILD_WIDGET_ID = 1;

    int PAGE_LAYOUT_WIDGET_RELATION__SEQ = 2;

    /**
     * OPTCOUNTER at 3 ends the attributes, so the references start at 3 + 1 = 4.
     */
    int PAGE_LAYOUT_WIDGET_RELATION__OPTCOUNTER = 3;

    /**
     * The child side comes before the parent side here (4 then 5). PAGE_LAYOUT_WIDGET lists its
     * parent-side reference first (12 then 13). Pair them by name, not by order.
     */
    int PAGE_LAYOUT_WIDGET_RELATION__CHILD_WIDGET_FOR_PAGE_LAYOUT_WIDGET_RELATION = 4;

    int PAGE_LAYOUT_WIDGET_RELATION__PARENT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_RELATION = 5;

    /**
     * There are 4 attributes (0 to 3) and 2 references (4 and 5).
     */
    int PAGE_LAYOUT_WIDGET_RELATION_FEATURE_COUNT = 6;

    /**
     * Class 14 has eight attributes (0 to 7) and two references (8 and 9). PAGE_LAYOUT_WIDGET_ID
     * is 2 here and 1 in PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR.
     */
    int PAGE_LAYOUT_WIDGET_SLOT = 14;

    int PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_WIDGET_SLOT_ID = 0;

    int PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_ID = 1;

    int PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_WIDGET_ID = 2;

    int PAGE_LAYOUT_WIDGET_SLOT__ADMIN_NAME = 3;

    int PAGE_LAYOUT_WIDGET_SLOT__SLOT_ID = 4;

    int PAGE_LAYOUT_WIDGET_SLOT__SLOT_TYPE = 5;

    int PAGE_LAYOUT_WIDGET_SLOT__PROPERTIES = 6;

    int PAGE_LAYOUT_WIDGET_SLOT__OPTCOUNTER = 7;

    int PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_FOR_PAGE_LAYOUT_WIDGET_SLOT = 8;

    int PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_SLOT = 9;

    /**
     * There are 8 attributes (0 to 7) and 2 references (8 and 9).
     */
    int PAGE_LAYOUT_WIDGET_SLOT_FEATURE_COUNT = 10;

    /**
     * Class 15 is the highest class ID, which makes sixteen classes at 0 to 15. A new class would
     * take 16, its root reference would take 15, and PAGE_LAYOUT_ROOT_FEATURE_COUNT would become
     * 16.
     */
    int PAGE_LAYOUT_TYPE_STORE_RELATION = 15;

    int PAGE_LAYOUT_TYPE_STORE_RELATION__PAGE_LAYOUT_TYPE_ID = 0;

    int PAGE_LAYOUT_TYPE_STORE_RELATION__STOREENT_ID = 1;

    /**
     * VIEW_NAME is 2 both here and in PAGE_LAYOUT.
     */
    int PAGE_LAYOUT_TYPE_STORE_RELATION__VIEW_NAME = 2;

    /**
     * OPTCOUNTER at 3 and the lone reference at 4 give this class its count of 5.
     */
    int PAGE_LAYOUT_TYPE_STORE_RELATION__OPTCOUNTER = 3;

    int PAGE_LAYOUT_TYPE_STORE_RELATION__PAGE_LAYOUT_TYPE_FOR_PAGE_LAYOUT_TYPE_STORE_RELATION = 4;

    /**
     * There are 4 attributes (0 to 3) and 1 reference (4). This is the highest class ID, 13, so a
     * new class would take 14 and need a root reference at 13, with PAGE_LAYOUT_ROOT_FEATURE_COUNT
     * raised to 14.
     */
    int PAGE_LAYOUT_TYPE_STORE_RELATION_FEATURE_COUNT = 5;

    /**
     * Each getter returns the metadata object for the class or feature its name gives. The feature
     * getters of each class appear in the same order as that class's int IDs, and Literals mirrors
     * that order.
     */
    EClass getPageLayoutRoot();

    /**
     * The root reference getters are declared for IDs 2 through 14 first, in ID order, then for 0
     * and 1 at the end. Each returns EReference, because the root class has no attributes.
     */
    EReference getPageLayoutRoot_PageLayout();

    EReference getPageLayoutRoot_PageLayoutType();

    EReference getPageLayoutRoot_PageLayoutLocation();

    EReference getPageLayoutRoot_PageLayoutPage();

    EReference getPageLayoutRoot_PageLayoutStoreWidget();

    EReference getPageLayoutRoot_PageLayoutTemplateRelation();

    EReference getPageLayoutRoot_PageLayoutWidget();

    EReference getPageLayoutRoot_PageLayoutWidgetDefinition();

    EReference getPageLayoutRoot_PageLayoutWidgetDefinitionDescription();

    EReference getPageLayoutRoot_PageLayoutWidgetNameValuePair();

    EReference getPageLayoutRoot_PageLayoutWidgetRelation();

    EReference getPageLayoutRoot_PageLayoutWidgetSlot();

    EReference getPageLayoutRoot_PageLayoutTypeStoreRelation();

    /**
     * The getters for root IDs 0 and 1 come after the one for 14.
     */
    EReference getPageLayoutRoot_PageLayoutLocationStatic();

    EReference getPageLayoutRoot_PageLayoutProperty();

    /**
     * From here each class's getters open with its EClass getter, then one getter per feature in
     * int ID order. They return EAttribute below the reference block and EReference from it on.
     * PAGE_LAYOUT is the one class whose getters are split around other declarations.
     */
    EClass getPageLayoutLocationStatic();

    EAttribute getPageLayoutLocationStatic_PageLocationStaticId();

    EAttribute getPageLayoutLocationStatic_PageLayoutId();

    EAttribute getPageLayoutLocationStatic_OwnerId();

    EAttribute getPageLayoutLocationStatic_LocationName();

    EAttribute getPageLayoutLocationStatic_IsDefault();

    EAttribute getPageLayoutLocationStatic_Seq();

    EAttribute getPageLayoutLocationStatic_Optcounter();

    EReference getPageLayoutLocationStatic_PageLayoutForPageLayoutLocationStatic();

    EClass getPageLayoutProperty();

    EAttribute getPageLayoutProperty_PageLayoutPropertyId();

    EAttribute getPageLayoutProperty_PageLayoutId();

    EAttribute getPageLayoutProperty_Name();

    EAttribute getPageLayoutProperty_Value();

    EAttribute getPageLayoutProperty_Properties();

    EAttribute getPageLayoutProperty_Seq();

    EAttribute getPageLayoutProperty_Optcounter();

    EReference getPageLayoutProperty_PageLayoutForPageLayoutProperty();

    /**
     * These three getters serve PAGE_LAYOUT attribute 23 and references 24 and 25, and are
     * declared before getPageLayout() itself. The PAGE_LAYOUT getters that follow it cover IDs 0
     * to 22 and 26 to 31.
     */
    EAttribute getPageLayout_ManagingTool();

    EReference getPageLayout_PageLayoutLocationStaticForPageLayout();

    EReference getPageLayout_PageLayoutPropertyForPageLayout();

    /**
     * This returns the EClass for class ID 3.
     */
    EClass getPageLayout();

    EAttribute getPageLayout_PageLayoutId();

    EAttribute getPageLayout_Name();

    EAttribute getPageLayout_ViewName();

    EAttribute getPageLayout_MemberId();

    EAttribute getPageLayout_StoreentId();

    EAttribute getPageLayout_PageLayoutTypeId();

    EAttribute getPageLayout_Description();

    EAttribute getPageLayout_Thumbnail();

    EAttribute getPageLayout_FullImage();

    EAttribute getPageLayout_MasterCSS();

    EAttribute getPageLayout_DeviceType();

    EAttribute getPageLayout_State();

    EAttribute getPageLayout_IsTemplate();

    EAttribute getPageLayout_CreatedDate();

    EAttribute getPageLayout_LastUpdate();

    EAttribute getPageLayout_Field1();

    EAttribute getPageLayout_Field2();

    EAttribute getPageLayout_Field3();

    EAttribute getPageLayout_Optcounter();

    EAttribute getPageLayout_Isdefault();

    EAttribute getPageLayout_StartDate();

    EAttribute getPageLayout_EndDate();

    /**
     * Priority, at 22, is the last attribute getter in this run. The getter for 23 sits above
     * getPageLayout().
     */
    EAttribute getPageLayout_Priority();

    /**
     * The reference getters of PAGE_LAYOUT start here. They return EReference rather than
     * EAttribute, matching the switch from attribute to reference IDs at 23.
     */
    EReference getPageLayout_PageLayoutTypeForPageLayout();

    EReference getPageLayout_PageLayoutLocationForPageLayout();

    EReference getPageLayout_PageLayoutTemplateRelationForPageLayout();

    /**
     * The getters for 28 and 29 are adjacent. This one, ForTemplate, returns the feature at 29.
     */
    EReference getPageLayout_PageLayoutTemplateRelationForTemplate();

    EReference getPageLayout_PageLayoutWidgetForPageLayout();

    EReference getPageLayout_PageLayoutWidgetSlotForPageLayout();

    EClass getPageLayoutType();

    EAttribute getPageLayoutType_PageLayoutTypeId();

    EAttribute getPageLayoutType_IsStatic();

    EAttribute getPageLayoutType_Optcounter();

    EReference getPageLayoutType_PageLayoutForPageLayoutType();

    EReference getPageLayoutType_PageLayoutPageForPageLayoutType();

    EReference getPageLayoutType_PageLayoutTypeStoreRelationForPageLayoutType();

    EClass getPageLayoutLocation();

    EAttribute getPageLayoutLocation_PageLayoutLocationId();

    EAttribute getPageLayoutLocation_PageLayoutId();

    EAttribute getPageLayoutLocation_DmactivityId();

    EAttribute getPageLayoutLocation_Groupnumber();

    EAttribute getPageLayoutLocation_Optcounter();

    EReference getPageLayoutLocation_PageLayoutForPageLayoutLocation();

    EClass getPageLayoutPage();

    EAttribute getPageLayoutPage_PageLayoutPageId();

    EAttribute getPageLayoutPage_AdminName();

    EAttribute getPageLayoutPage_MemberId();

    EAttribute getPageLayoutPage_StoreentId();

    EAttribute getPageLayoutPage_PageLayoutTypeId();

    EAttribute getPageLayoutPage_Deletable();

    EAttribute getPageLayoutPage_AdminNameEditable();

    EAttribute getPageLayoutPage_UrlConfigurable();

    EAttribute getPageLayoutPage_Field1();

    EAttribute getPageLayoutPage_Field2();

    EAttribute getPageLayoutPage_Field3();

    EAttribute getPageLayoutPage_Optcounter();

    EReference getPageLayoutPage_PageLayoutTypeForPageLayoutPage();

    EClass getPageLayoutStoreWidget();

    EAttribute getPageLayoutStoreWidget_PageLayoutStoreWidgetId();

    EAttribute getPageLayoutStoreWidget_StoreentId();

    EAttribute getPageLayoutStoreWidget_PageLayoutWidgetDefinitionId();

    EAttribute getPageLayoutStoreWidget_State();

    EAttribute getPageLayoutStoreWidget_DefinitionXml();

    EAttribute getPageLayoutStoreWidget_Optcounter();

    EReference getPageLayoutStoreWidget_PageLayoutWidgetDefinitionForPageLayoutStoreWidget();

    EClass getPageLayoutTemplateRelation();

    EAttribute getPageLayoutTemplateRelation_PageLayoutId();

    EAttribute getPageLayoutTemplateRelation_TemplateId();

    EAttribute getPageLayoutTemplateRelation_Optcounter();

    /**
     * The template-side getter comes first and the page-layout side second, matching IDs 3 and 4.
     */
    EReference getPageLayoutTemplateRelation_TemplateForPageLayoutTemplateRelation();

    EReference getPageLayoutTemplateRelation_PageLayoutForPageLayoutTemplateRelation();

    EClass getPageLayoutWidget();

    EAttribute getPageLayoutWidget_PageLayoutWidgetId();

    EAttribute getPageLayoutWidget_PageLayoutId();

    EAttribute getPageLayoutWidget_PageLayoutWidgetDefinitionId();

    EAttribute getPageLayoutWidget_AdminName();

    EAttribute getPageLayoutWidget_SlotId();

    EAttribute getPageLayoutWidget_Field1();

    EAttribute getPageLayoutWidget_Field2();

    EAttribute getPageLayoutWidget_Field3();

    EAttribute getPageLayoutWidget_Optcounter();

    EReference getPageLayoutWidget_PageLayoutForPageLayoutWidget();

    EReference getPageLayoutWidget_PageLayoutWidgetDefinitionForPageLayoutWidget();

    EReference getPageLayoutWidget_PageLayoutWidgetNameValuePairForPageLayoutWidget();

    /**
     * The parent-side getter (12) comes before the child-side one (13). The getters of
     * PAGE_LAYOUT_WIDGET_RELATION go child (4) then parent (5).
     */
    EReference getPageLayoutWidget_PageLayoutWidgetRelationForParentWidget();

    EReference getPageLayoutWidget_PageLayoutWidgetRelationForChildWidget();

    EReference getPageLayoutWidget_PageLayoutWidgetSlotForPageLayoutWidget();

    EClass getPageLayoutWidgetDefinition();

    EAttribute getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionId();

    EAttribute getPageLayoutWidgetDefinition_StoreentId();

    EAttribute getPageLayoutWidgetDefinition_Identifier();

    EAttribute getPageLayoutWidgetDefinition_UiObjectName();

    EAttribute getPageLayoutWidgetDefinition_Vendor();

    EAttribute getPageLayoutWidgetDefinition_WidgetType();

    EAttribute getPageLayoutWidgetDefinition_JspPath();

    EAttribute getPageLayoutWidgetDefinition_DefinitionXml();

    EAttribute getPageLayoutWidgetDefinition_State();

    EAttribute getPageLayoutWidgetDefinition_CreateDate();

    EAttribute getPageLayoutWidgetDefinition_LastUpdate();

    EAttribute getPageLayoutWidgetDefinition_Optcounter();

    EReference getPageLayoutWidgetDefinition_PageLayoutStoreWidgetForPageLayoutWidgetDefinition();

    EReference getPageLayoutWidgetDefinition_PageLayoutWidgetForPageLayoutWidgetDefinition();

    EReference getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition();

    EClass getPageLayoutWidgetDefinitionDescription();

    EAttribute getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionId();

    EAttribute getPageLayoutWidgetDefinitionDescription_LanguageId();

    EAttribute getPageLayoutWidgetDefinitionDescription_DisplayName();

    EAttribute getPageLayoutWidgetDefinitionDescription_Description();

    EAttribute getPageLayoutWidgetDefinitionDescription_Optcounter();

    EReference getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription();

    EClass getPageLayoutWidgetNameValuePair();

    EAttribute getPageLayoutWidgetNameValuePair_PageLayoutWidgetNameValuePairId();

    EAttribute getPageLayoutWidgetNameValuePair_PageLayoutWidgetId();

    EAttribute getPageLayoutWidgetNameValuePair_Name();

    EAttribute getPageLayoutWidgetNameValuePair_Value();

    EAttribute getPageLayoutWidgetNameValuePair_Properties();

    EAttribute getPageLayoutWidgetNameValuePair_Seq();

    EAttribute getPageLayoutWidgetNameValuePair_Optcounter();

    EReference getPageLayoutWidgetNameValuePair_PageLayoutWidgetForPageLayoutWidgetNameValuePair();

    EClass getPageLayoutWidgetRelation();

    EAttribute getPageLayoutWidgetRelation_ParentWidgetId();

    EAttribute getPageLayoutWidgetRelation_ChildWidgetId();

    EAttribute getPageLayoutWidgetRelation_Seq();

    EAttribute getPageLayoutWidgetRelation_Optcounter();

    EReference getPageLayoutWidgetRelation_ChildWidgetForPageLayoutWidgetRelation();

    EReference getPageLayoutWidgetRelation_ParentWidgetForPageLayoutWidgetRelation();

    EClass getPageLayoutWidgetSlot();

    EAttribute getPageLayoutWidgetSlot_PageLayoutWidgetSlotId();

    EAttribute getPageLayoutWidgetSlot_PageLayoutId();

    EAttribute getPageLayoutWidgetSlot_PageLayoutWidgetId();

    EAttribute getPageLayoutWidgetSlot_AdminName();

    EAttribute getPageLayoutWidgetSlot_SlotId();

    EAttribute getPageLayoutWidgetSlot_SlotType();

    EAttribute getPageLayoutWidgetSlot_Properties();

    EAttribute getPageLayoutWidgetSlot_Optcounter();

    EReference getPageLayoutWidgetSlot_PageLayoutForPageLayoutWidgetSlot();

    EReference getPageLayoutWidgetSlot_PageLayoutWidgetForPageLayoutWidgetSlot();

    EClass getPageLayoutTypeStoreRelation();

    EAttribute getPageLayoutTypeStoreRelation_PageLayoutTypeId();

    EAttribute getPageLayoutTypeStoreRelation_StoreentId();

    EAttribute getPageLayoutTypeStoreRelation_ViewName();

    EAttribute getPageLayoutTypeStoreRelation_Optcounter();

    /**
     * This returns the only reference of the highest-numbered class, at ID 4.
     */
    EReference getPageLayoutTypeStoreRelation_PageLayoutTypeForPageLayoutTypeStoreRelation();

    /**
     * This returns the factory paired with this package, which creates instances of the classes
     * described above.
     */
    PageLayoutEntityFactory getPageLayoutEntityFactory();

    /**
     * This holds the same names as the int IDs above, but as EClass, EAttribute and EReference
     * objects instead of positions. Inside this nested interface an unqualified PAGE_LAYOUT means
     * the EClass. Outside it, PAGE_LAYOUT means the int 1. Qualify with Literals when the metadata
     * object is wanted.
     */
    interface Literals {
        /**
         * Each field here is fetched from eINSTANCE once, when Literals is first initialized. The
         * fields are final, so they keep the objects returned at that moment.
         */
        EClass PAGE_LAYOUT_ROOT = eINSTANCE.getPageLayoutRoot();

        /**
         * Like the root getters, the root reference fields run from ID 2 to 14 and end with 0 and
         * 1. Interface fields are initialized in textual order, so this getter is the second call
         * made on eINSTANCE during Literals initialization, after getPageLayoutRoot().
         */
        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT = eINSTANCE.getPageLayoutRoot_PageLayout();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TYPE = eINSTANCE.getPageLayoutRoot_PageLayoutType();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_LOCATION = eINSTANCE.getPageLayoutRoot_PageLayoutLocation();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_PAGE = eINSTANCE.getPageLayoutRoot_PageLayoutPage();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_STORE_WIDGET = eINSTANCE.getPageLayoutRoot_PageLayoutStoreWidget();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TEMPLATE_RELATION =
                        eINSTANCE.getPageLayoutRoot_PageLayoutTemplateRelation();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET = eINSTANCE.getPageLayoutRoot_PageLayoutWidget();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_DEFINITION =
                        eINSTANCE.getPageLayoutRoot_PageLayoutWidgetDefinition();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION =
                        eINSTANCE.getPageLayoutRoot_PageLayoutWidgetDefinitionDescription();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR =
                        eINSTANCE.getPageLayoutRoot_PageLayoutWidgetNameValuePair();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_RELATION =
                        eINSTANCE.getPageLayoutRoot_PageLayoutWidgetRelation();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_WIDGET_SLOT = eINSTANCE.getPageLayoutRoot_PageLayoutWidgetSlot();

        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_TYPE_STORE_RELATION =
                        eINSTANCE.getPageLayoutRoot_PageLayoutTypeStoreRelation();

        /**
         * The literals for each class start with its EClass, followed by its attributes and then
         * its references. This is the same order as the int IDs, which makes a missing or
         * misplaced entry easy to spot.
         */
        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_LOCATION_STATIC = eINSTANCE.getPageLayoutRoot_PageLayoutLocationStatic();

        /**
         * This is the last root reference field, for int ID 1.
         */
        EReference PAGE_LAYOUT_ROOT__PAGE_LAYOUT_PROPERTY = eINSTANCE.getPageLayoutRoot_PageLayoutProperty();

        /**
         * The fields below follow each class's int ID order. The exception is three PAGE_LAYOUT
         * members placed before the PAGE_LAYOUT EClass field.
         */
        EClass PAGE_LAYOUT_LOCATION_STATIC = eINSTANCE.getPageLayoutLocationStatic();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__PAGE_LOCATION_STATIC_ID = eINSTANCE.getPageLayoutLocationStatic_PageLocationStaticId();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__PAGE_LAYOUT_ID = eINSTANCE.getPageLayoutLocationStatic_PageLayoutId();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__OWNER_ID = eINSTANCE.getPageLayoutLocationStatic_OwnerId();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__LOCATION_NAME = eINSTANCE.getPageLayoutLocationStatic_LocationName();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__IS_DEFAULT = eINSTANCE.getPageLayoutLocationStatic_IsDefault();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__SEQ = eINSTANCE.getPageLayoutLocationStatic_Seq();

        EAttribute PAGE_LAYOUT_LOCATION_STATIC__OPTCOUNTER = eINSTANCE.getPageLayoutLocationStatic_Optcounter();

        EReference PAGE_LAYOUT_LOCATION_STATIC__PAGE_LAYOUT_FOR_PAGE_LAYOUT_LOCATION_STATIC = eINSTANCE.getPageLayoutLocationStatic_PageLayoutForPageLayoutLocationStatic();

        EClass PAGE_LAYOUT_PROPERTY = eINSTANCE.getPageLayoutProperty();

        EAttribute PAGE_LAYOUT_PROPERTY__PAGE_LAYOUT_PROPERTY_ID = eINSTANCE.getPageLayoutProperty_PageLayoutPropertyId();

        EAttribute PAGE_LAYOUT_PROPERTY__PAGE_LAYOUT_ID = eINSTANCE.getPageLayoutProperty_PageLayoutId();

        EAttribute PAGE_LAYOUT_PROPERTY__NAME = eINSTANCE.getPageLayoutProperty_Name();

        EAttribute PAGE_LAYOUT_PROPERTY__VALUE = eINSTANCE.getPageLayoutProperty_Value();

        EAttribute PAGE_LAYOUT_PROPERTY__PROPERTIES = eINSTANCE.getPageLayoutProperty_Properties();

        EAttribute PAGE_LAYOUT_PROPERTY__SEQ = eINSTANCE.getPageLayoutProperty_Seq();

        EAttribute PAGE_LAYOUT_PROPERTY__OPTCOUNTER = eINSTANCE.getPageLayoutProperty_Optcounter();

        EReference PAGE_LAYOUT_PROPERTY__PAGE_LAYOUT_FOR_PAGE_LAYOUT_PROPERTY = eINSTANCE.getPageLayoutProperty_PageLayoutForPageLayoutProperty();

        /**
         * This field and the next two belong to PAGE_LAYOUT (IDs 23, 24 and 25) but come before
         * its EClass field. During initialization, getPageLayout_ManagingTool() is therefore
         * called before getPageLayout().
         */
        EAttribute PAGE_LAYOUT__MANAGING_TOOL = eINSTANCE.getPageLayout_ManagingTool();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_LOCATION_STATIC_FOR_PAGE_LAYOUT = eINSTANCE.getPageLayout_PageLayoutLocationStaticForPageLayout();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_PROPERTY_FOR_PAGE_LAYOUT = eINSTANCE.getPageLayout_PageLayoutPropertyForPageLayout();

        /**
         * Inside Literals this field hides the int PAGE_LAYOUT (3) of the enclosing interface.
         * Code within Literals that needs the int has to write
         * PageLayoutEntityPackage.PAGE_LAYOUT.
         */
        EClass PAGE_LAYOUT = eINSTANCE.getPageLayout();

        EAttribute PAGE_LAYOUT__PAGE_LAYOUT_ID = eINSTANCE.getPageLayout_PageLayoutId();

        EAttribute PAGE_LAYOUT__NAME = eINSTANCE.getPageLayout_Name();

        EAttribute PAGE_LAYOUT__VIEW_NAME = eINSTANCE.getPageLayout_ViewName();

        EAttribute PAGE_LAYOUT__MEMBER_ID = eINSTANCE.getPageLayout_MemberId();

        EAttribute PAGE_LAYOUT__STOREENT_ID = eINSTANCE.getPageLayout_StoreentId();

        EAttribute PAGE_LAYOUT__PAGE_LAYOUT_TYPE_ID = eINSTANCE.getPageLayout_PageLayoutTypeId();

        EAttribute PAGE_LAYOUT__DESCRIPTION = eINSTANCE.getPageLayout_Description();

        EAttribute PAGE_LAYOUT__THUMBNAIL = eINSTANCE.getPageLayout_Thumbnail();

        EAttribute PAGE_LAYOUT__FULL_IMAGE = eINSTANCE.getPageLayout_FullImage();

        EAttribute PAGE_LAYOUT__MASTER_CSS = eINSTANCE.getPageLayout_MasterCSS();

        EAttribute PAGE_LAYOUT__DEVICE_TYPE = eINSTANCE.getPageLayout_DeviceType();

        EAttribute PAGE_LAYOUT__STATE = eINSTANCE.getPageLayout_State();

        EAttribute PAGE_LAYOUT__IS_TEMPLATE = eINSTANCE.getPageLayout_IsTemplate();

        EAttribute PAGE_LAYOUT__CREATED_DATE = eINSTANCE.getPageLayout_CreatedDate();

        EAttribute PAGE_LAYOUT__LAST_UPDATE = eINSTANCE.getPageLayout_LastUpdate();

        EAttribute PAGE_LAYOUT__FIELD1 = eINSTANCE.getPageLayout_Field1();

        EAttribute PAGE_LAYOUT__FIELD2 = eINSTANCE.getPageLayout_Field2();

        EAttribute PAGE_LAYOUT__FIELD3 = eINSTANCE.getPageLayout_Field3();

        EAttribute PAGE_LAYOUT__OPTCOUNTER = eINSTANCE.getPageLayout_Optcounter();

        EAttribute PAGE_LAYOUT__ISDEFAULT = eINSTANCE.getPageLayout_Isdefault();

        EAttribute PAGE_LAYOUT__START_DATE = eINSTANCE.getPageLayout_StartDate();

        EAttribute PAGE_LAYOUT__END_DATE = eINSTANCE.getPageLayout_EndDate();

        /**
         * Priority, ID 22, ends the attribute run here. The field for ID 23 is the MANAGING_TOOL
         * one above the EClass field.
         */
        EAttribute PAGE_LAYOUT__PRIORITY = eINSTANCE.getPageLayout_Priority();

        /**
         * Reference literals of PAGE_LAYOUT begin here, matching the int split at 23.
         */
        EReference PAGE_LAYOUT__PAGE_LAYOUT_TYPE_FOR_PAGE_LAYOUT =
                        eINSTANCE.getPageLayout_PageLayoutTypeForPageLayout();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_LOCATION_FOR_PAGE_LAYOUT =
                        eINSTANCE.getPageLayout_PageLayoutLocationForPageLayout();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_TEMPLATE_RELATION_FOR_PAGE_LAYOUT =
                        eINSTANCE.getPageLayout_PageLayoutTemplateRelationForPageLayout();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_TEMPLATE_RELATION_FOR_TEMPLATE =
                        eINSTANCE.getPageLayout_PageLayoutTemplateRelationForTemplate();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT =
                        eINSTANCE.getPageLayout_PageLayoutWidgetForPageLayout();

        EReference PAGE_LAYOUT__PAGE_LAYOUT_WIDGET_SLOT_FOR_PAGE_LAYOUT =
                        eINSTANCE.getPageLayout_PageLayoutWidgetSlotForPageLayout();

        /**
         * The seven fields for this class go EClass, then three attributes, then three references,
         * in ID order 0 to 5.
         */
        EClass PAGE_LAYOUT_TYPE = eINSTANCE.getPageLayoutType();

        EAttribute PAGE_LAYOUT_TYPE__PAGE_LAYOUT_TYPE_ID = eINSTANCE.getPageLayoutType_PageLayoutTypeId();

        EAttribute PAGE_LAYOUT_TYPE__IS_STATIC = eINSTANCE.getPageLayoutType_IsStatic();

        EAttribute PAGE_LAYOUT_TYPE__OPTCOUNTER = eINSTANCE.getPageLayoutType_Optcounter();

        EReference PAGE_LAYOUT_TYPE__PAGE_LAYOUT_FOR_PAGE_LAYOUT_TYPE =
                        eINSTANCE.getPageLayoutType_PageLayoutForPageLayoutType();

        EReference PAGE_LAYOUT_TYPE__PAGE_LAYOUT_PAGE_FOR_PAGE_LAYOUT_TYPE =
                        eINSTANCE.getPageLayoutType_PageLayoutPageForPageLayoutType();

        EReference PAGE_LAYOUT_TYPE__PAGE_LAYOUT_TYPE_STORE_RELATION_FOR_PAGE_LAYOUT_TYPE =
                        eINSTANCE.getPageLayoutType_PageLayoutTypeStoreRelationForPageLayoutType();

        EClass PAGE_LAYOUT_LOCATION = eINSTANCE.getPageLayoutLocation();

        EAttribute PAGE_LAYOUT_LOCATION__PAGE_LAYOUT_LOCATION_ID =
                        eINSTANCE.getPageLayoutLocation_PageLayoutLocationId();

        EAttribute PAGE_LAYOUT_LOCATION__PAGE_LAYOUT_ID = eINSTANCE.getPageLayoutLocation_PageLayoutId();

        EAttribute PAGE_LAYOUT_LOCATION__DMACTIVITY_ID = eINSTANCE.getPageLayoutLocation_DmactivityId();

        EAttribute PAGE_LAYOUT_LOCATION__GROUPNUMBER = eINSTANCE.getPageLayoutLocation_Groupnumber();

        EAttribute PAGE_LAYOUT_LOCATION__OPTCOUNTER = eINSTANCE.getPageLayoutLocation_Optcounter();

        EReference PAGE_LAYOUT_LOCATION__PAGE_LAYOUT_FOR_PAGE_LAYOUT_LOCATION =
                        eINSTANCE.getPageLayoutLocation_PageLayoutForPageLayoutLocation();

        EClass PAGE_LAYOUT_PAGE = eINSTANCE.getPageLayoutPage();

        EAttribute PAGE_LAYOUT_PAGE__PAGE_LAYOUT_PAGE_ID = eINSTANCE.getPageLayoutPage_PageLayoutPageId();

        EAttribute PAGE_LAYOUT_PAGE__ADMIN_NAME = eINSTANCE.getPageLayoutPage_AdminName();

        EAttribute PAGE_LAYOUT_PAGE__MEMBER_ID = eINSTANCE.getPageLayoutPage_MemberId();

        EAttribute PAGE_LAYOUT_PAGE__STOREENT_ID = eINSTANCE.getPageLayoutPage_StoreentId();

        EAttribute PAGE_LAYOUT_PAGE__PAGE_LAYOUT_TYPE_ID = eINSTANCE.getPageLayoutPage_PageLayoutTypeId();

        EAttribute PAGE_LAYOUT_PAGE__DELETABLE = eINSTANCE.getPageLayoutPage_Deletable();

        EAttribute PAGE_LAYOUT_PAGE__ADMIN_NAME_EDITABLE = eINSTANCE.getPageLayoutPage_AdminNameEditable();

        EAttribute PAGE_LAYOUT_PAGE__URL_CONFIGURABLE = eINSTANCE.getPageLayoutPage_UrlConfigurable();

        EAttribute PAGE_LAYOUT_PAGE__FIELD1 = eINSTANCE.getPageLayoutPage_Field1();

        EAttribute PAGE_LAYOUT_PAGE__FIELD2 = eINSTANCE.getPageLayoutPage_Field2();

        EAttribute PAGE_LAYOUT_PAGE__FIELD3 = eINSTANCE.getPageLayoutPage_Field3();

        EAttribute PAGE_LAYOUT_PAGE__OPTCOUNTER = eINSTANCE.getPageLayoutPage_Optcounter();

        EReference PAGE_LAYOUT_PAGE__PAGE_LAYOUT_TYPE_FOR_PAGE_LAYOUT_PAGE =
                        eINSTANCE.getPageLayoutPage_PageLayoutTypeForPageLayoutPage();

        /**
         * Seven fields follow: the EClass, six attributes and the single reference, in ID order 0
         * to 6.
         */
        EClass PAGE_LAYOUT_STORE_WIDGET = eINSTANCE.getPageLayoutStoreWidget();

        EAttribute PAGE_LAYOUT_STORE_WIDGET__PAGE_LAYOUT_STORE_WIDGET_ID =
                        eINSTANCE.getPageLayoutStoreWidget_PageLayoutStoreWidgetId();

        EAttribute PAGE_LAYOUT_STORE_WIDGET__STOREENT_ID = eINSTANCE.getPageLayoutStoreWidget_StoreentId();

        EAttribute PAGE_LAYOUT_STORE_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_ID =
                        eINSTANCE.getPageLayoutStoreWidget_PageLayoutWidgetDefinitionId();

        EAttribute PAGE_LAYOUT_STORE_WIDGET__STATE = eINSTANCE.getPageLayoutStoreWidget_State();

        EAttribute PAGE_LAYOUT_STORE_WIDGET__DEFINITION_XML = eINSTANCE.getPageLayoutStoreWidget_DefinitionXml();

        EAttribute PAGE_LAYOUT_STORE_WIDGET__OPTCOUNTER = eINSTANCE.getPageLayoutStoreWidget_Optcounter();

        EReference PAGE_LAYOUT_STORE_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_FOR_PAGE_LAYOUT_STORE_WIDGET =
                        eINSTANCE.getPageLayoutStoreWidget_PageLayoutWidgetDefinitionForPageLayoutStoreWidget();

        EClass PAGE_LAYOUT_TEMPLATE_RELATION = eINSTANCE.getPageLayoutTemplateRelation();

        EAttribute PAGE_LAYOUT_TEMPLATE_RELATION__PAGE_LAYOUT_ID =
                        eINSTANCE.getPageLayoutTemplateRelation_PageLayoutId();

        EAttribute PAGE_LAYOUT_TEMPLATE_RELATION__TEMPLATE_ID = eINSTANCE.getPageLayoutTemplateRelation_TemplateId();

        EAttribute PAGE_LAYOUT_TEMPLATE_RELATION__OPTCOUNTER = eINSTANCE.getPageLayoutTemplateRelation_Optcounter();

        /**
         * The template side comes first and the page layout side second, as with int IDs 3 and 4
         * and their getters.
         */
        EReference PAGE_LAYOUT_TEMPLATE_RELATION__TEMPLATE_FOR_PAGE_LAYOUT_TEMPLATE_RELATION =
                        eINSTANCE.getPageLayoutTemplateRelation_TemplateForPageLayoutTemplateRelation();

        EReference PAGE_LAYOUT_TEMPLATE_RELATION__PAGE_LAYOUT_FOR_PAGE_LAYOUT_TEMPLATE_RELATION =
                        eINSTANCE.getPageLayoutTemplateRelation_PageLayoutForPageLayoutTemplateRelation();

        EClass PAGE_LAYOUT_WIDGET = eINSTANCE.getPageLayoutWidget();

        EAttribute PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_ID = eINSTANCE.getPageLayoutWidget_PageLayoutWidgetId();

        EAttribute PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_ID = eINSTANCE.getPageLayoutWidget_PageLayoutId();

        EAttribute PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_ID =
                        eINSTANCE.getPageLayoutWidget_PageLayoutWidgetDefinitionId();

        EAttribute PAGE_LAYOUT_WIDGET__ADMIN_NAME = eINSTANCE.getPageLayoutWidget_AdminName();

        EAttribute PAGE_LAYOUT_WIDGET__SLOT_ID = eINSTANCE.getPageLayoutWidget_SlotId();

        EAttribute PAGE_LAYOUT_WIDGET__FIELD1 = eINSTANCE.getPageLayoutWidget_Field1();

        EAttribute PAGE_LAYOUT_WIDGET__FIELD2 = eINSTANCE.getPageLayoutWidget_Field2();

        EAttribute PAGE_LAYOUT_WIDGET__FIELD3 = eINSTANCE.getPageLayoutWidget_Field3();

        EAttribute PAGE_LAYOUT_WIDGET__OPTCOUNTER = eINSTANCE.getPageLayoutWidget_Optcounter();

        EReference PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_FOR_PAGE_LAYOUT_WIDGET =
                        eINSTANCE.getPageLayoutWidget_PageLayoutForPageLayoutWidget();

        EReference PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_DEFINITION_FOR_PAGE_LAYOUT_WIDGET =
                        eINSTANCE.getPageLayoutWidget_PageLayoutWidgetDefinitionForPageLayoutWidget();

        EReference PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_FOR_PAGE_LAYOUT_WIDGET =
                        eINSTANCE.getPageLayoutWidget_PageLayoutWidgetNameValuePairForPageLayoutWidget();

        EReference PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_RELATION_FOR_PARENT_WIDGET =
                        eINSTANCE.getPageLayoutWidget_PageLayoutWidgetRelationForParentWidget();

        EReference PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_RELATION_FOR_CHILD_WIDGET =
                        eINSTANCE.getPageLayoutWidget_PageLayoutWidgetRelationForChildWidget();

        EReference PAGE_LAYOUT_WIDGET__PAGE_LAYOUT_WIDGET_SLOT_FOR_PAGE_LAYOUT_WIDGET =
                        eINSTANCE.getPageLayoutWidget_PageLayoutWidgetSlotForPageLayoutWidget();

        EClass PAGE_LAYOUT_WIDGET_DEFINITION = eINSTANCE.getPageLayoutWidgetDefinition();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_WIDGET_DEFINITION_ID =
                        eINSTANCE.getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionId();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__STOREENT_ID =
                        eINSTANCE.getPageLayoutWidgetDefinition_StoreentId();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__IDENTIFIER =
                        eINSTANCE.getPageLayoutWidgetDefinition_Identifier();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__UI_OBJECT_NAME =
                        eINSTANCE.getPageLayoutWidgetDefinition_UiObjectName();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__VENDOR = eINSTANCE.getPageLayoutWidgetDefinition_Vendor();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__WIDGET_TYPE =
                        eINSTANCE.getPageLayoutWidgetDefinition_WidgetType();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__JSP_PATH = eINSTANCE.getPageLayoutWidgetDefinition_JspPath();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__DEFINITION_XML =
                        eINSTANCE.getPageLayoutWidgetDefinition_DefinitionXml();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__STATE = eINSTANCE.getPageLayoutWidgetDefinition_State();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__CREATE_DATE =
                        eINSTANCE.getPageLayoutWidgetDefinition_CreateDate();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__LAST_UPDATE =
                        eINSTANCE.getPageLayoutWidgetDefinition_LastUpdate();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION__OPTCOUNTER =
                        eINSTANCE.getPageLayoutWidgetDefinition_Optcounter();

        EReference PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_STORE_WIDGET_FOR_PAGE_LAYOUT_WIDGET_DEFINITION =
                        eINSTANCE.getPageLayoutWidgetDefinition_PageLayoutStoreWidgetForPageLayoutWidgetDefinition();

        EReference PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_DEFINITION =
                        eINSTANCE.getPageLayoutWidgetDefinition_PageLayoutWidgetForPageLayoutWidgetDefinition();

        EReference PAGE_LAYOUT_WIDGET_DEFINITION__PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION_FOR_PAGE_LAYOUT_WIDGET_DEFINITION =
                        eINSTANCE.getPageLayoutWidgetDefinition_PageLayoutWidgetDefinitionDescriptionForPageLayoutWidgetDefinition();

        /**
         * The fields for class 11 start here. The next six fields cover IDs 0 to 5.
         */
        EClass PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION = eINSTANCE.getPageLayoutWidgetDefinitionDescription();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__PAGE_LAYOUT_WIDGET_DEFINITION_ID =
                        eINSTANCE.getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionId();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__LANGUAGE_ID =
                        eINSTANCE.getPageLayoutWidgetDefinitionDescription_LanguageId();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__DISPLAY_NAME =
                        eINSTANCE.getPageLayoutWidgetDefinitionDescription_DisplayName();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__DESCRIPTION =
                        eINSTANCE.getPageLayoutWidgetDefinitionDescription_Description();

        EAttribute PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__OPTCOUNTER =
                        eINSTANCE.getPageLayoutWidgetDefinitionDescription_Optcounter();

        EReference PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION__PAGE_LAYOUT_WIDGET_DEFINITION_FOR_PAGE_LAYOUT_WIDGET_DEFINITION_DESCRIPTION =
                        eINSTANCE.getPageLayoutWidgetDefinitionDescription_PageLayoutWidgetDefinitionForPageLayoutWidgetDefinitionDescription();

        EClass PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR = eINSTANCE.getPageLayoutWidgetNameValuePair();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR_ID =
                        eINSTANCE.getPageLayoutWidgetNameValuePair_PageLayoutWidgetNameValuePairId();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PAGE_LAYOUT_WIDGET_ID =
                        eINSTANCE.getPageLayoutWidgetNameValuePair_PageLayoutWidgetId();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__NAME = eINSTANCE.getPageLayoutWidgetNameValuePair_Name();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__VALUE = eINSTANCE.getPageLayoutWidgetNameValuePair_Value();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PROPERTIES =
                        eINSTANCE.getPageLayoutWidgetNameValuePair_Properties();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__SEQ = eINSTANCE.getPageLayoutWidgetNameValuePair_Seq();

        EAttribute PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__OPTCOUNTER =
                        eINSTANCE.getPageLayoutWidgetNameValuePair_Optcounter();

        EReference PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_NAME_VALUE_PAIR =
                        eINSTANCE.getPageLayoutWidgetNameValuePair_PageLayoutWidgetForPageLayoutWidgetNameValuePair();

        EClass PAGE_LAYOUT_WIDGET_RELATION = eINSTANCE.getPageLayoutWidgetRelation();

        EAttribute PAGE_LAYOUT_WIDGET_RELATION__PARENT_WIDGET_ID =
                        eINSTANCE.getPageLayoutWidgetRelation_ParentWidgetId();

        EAttribute PAGE_LAYOUT_WIDGET_RELATION__CHILD_WIDGET_ID =
                        eINSTANCE.getPageLayoutWidgetRelation_ChildWidgetId();

        EAttribute PAGE_LAYOUT_WIDGET_RELATION__SEQ = eINSTANCE.getPageLayoutWidgetRelation_Seq();

        EAttribute PAGE_LAYOUT_WIDGET_RELATION__OPTCOUNTER = eINSTANCE.getPageLayoutWidgetRelation_Optcounter();

        /**
         * The child-side field comes first and the parent-side second. This is the reverse of
         * PAGE_LAYOUT_WIDGET's own pair above, which lists parent then child.
         */
        EReference PAGE_LAYOUT_WIDGET_RELATION__CHILD_WIDGET_FOR_PAGE_LAYOUT_WIDGET_RELATION =
                        eINSTANCE.getPageLayoutWidgetRelation_ChildWidgetForPageLayoutWidgetRelation();

        EReference PAGE_LAYOUT_WIDGET_RELATION__PARENT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_RELATION =
                        eINSTANCE.getPageLayoutWidgetRelation_ParentWidgetForPageLayoutWidgetRelation();

        /**
         * Ten feature fields follow for IDs 0 to 9, and the two references at 8 and 9 come last.
         */
        EClass PAGE_LAYOUT_WIDGET_SLOT = eINSTANCE.getPageLayoutWidgetSlot();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_WIDGET_SLOT_ID =
                        eINSTANCE.getPageLayoutWidgetSlot_PageLayoutWidgetSlotId();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_ID = eINSTANCE.getPageLayoutWidgetSlot_PageLayoutId();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_WIDGET_ID =
                        eINSTANCE.getPageLayoutWidgetSlot_PageLayoutWidgetId();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__ADMIN_NAME = eINSTANCE.getPageLayoutWidgetSlot_AdminName();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__SLOT_ID = eINSTANCE.getPageLayoutWidgetSlot_SlotId();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__SLOT_TYPE = eINSTANCE.getPageLayoutWidgetSlot_SlotType();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__PROPERTIES = eINSTANCE.getPageLayoutWidgetSlot_Properties();

        EAttribute PAGE_LAYOUT_WIDGET_SLOT__OPTCOUNTER = eINSTANCE.getPageLayoutWidgetSlot_Optcounter();

        EReference PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_FOR_PAGE_LAYOUT_WIDGET_SLOT =
                        eINSTANCE.getPageLayoutWidgetSlot_PageLayoutForPageLayoutWidgetSlot();

        EReference PAGE_LAYOUT_WIDGET_SLOT__PAGE_LAYOUT_WIDGET_FOR_PAGE_LAYOUT_WIDGET_SLOT =
                        eINSTANCE.getPageLayoutWidgetSlot_PageLayoutWidgetForPageLayoutWidgetSlot();

        /**
         * This is the last class in both the ints and Literals. A field added for a new class
         * would be initialized after these, because interface fields run in textual order.
         */
        EClass PAGE_LAYOUT_TYPE_STORE_RELATION = eINSTANCE.getPageLayoutTypeStoreRelation();

        EAttribute PAGE_LAYOUT_TYPE_STORE_RELATION__PAGE_LAYOUT_TYPE_ID =
                        eINSTANCE.getPageLayoutTypeStoreRelation_PageLayoutTypeId();

        EAttribute PAGE_LAYOUT_TYPE_STORE_RELATION__STOREENT_ID =
                        eINSTANCE.getPageLayoutTypeStoreRelation_StoreentId();

        EAttribute PAGE_LAYOUT_TYPE_STORE_RELATION__VIEW_NAME =
                        eINSTANCE.getPageLayoutTypeStoreRelation_ViewName();

        EAttribute PAGE_LAYOUT_TYPE_STORE_RELATION__OPTCOUNTER =
                        eINSTANCE.getPageLayoutTypeStoreRelation_Optcounter();

        /**
         * If any getter called by these initializers throws, Literals initialization fails. Under
         * the language's class initialization rules, later uses of Literals then fail with
         * NoClassDefFoundError instead of retrying.
         */
        EReference PAGE_LAYOUT_TYPE_STORE_RELATION__PAGE_LAYOUT_TYPE_FOR_PAGE_LAYOUT_TYPE_STORE_RELATION =
                        eINSTANCE.getPageLayoutTypeStoreRelation_PageLayoutTypeForPageLayoutTypeStoreRelation();
    }
}

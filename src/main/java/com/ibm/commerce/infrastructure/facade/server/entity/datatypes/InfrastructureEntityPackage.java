/*
 * Declares the metadata interface of an EMF model package: integer IDs for 27 classes and for each
 * of their features, getters that return the matching EClass, EAttribute and EReference objects,
 * and a nested Literals interface that caches those objects as constants. The package object comes
 * from eINSTANCE. Every Literals constant is read from that object, so the metadata is built once
 * and then shared. One root class holds a reference named after each other class. The int IDs are
 * compile-time constants and can be read without building the package, but the getters and
 * Literals need eINSTANCE to exist.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.InfrastructureEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface InfrastructureEntityPackage extends EPackage
{
  /**
   * Package name constant. Because it is a compile-time constant String, the compiler inlines it,
   * and reading it never triggers initialization of this interface or of eINSTANCE.
   */
  String eNAME = "datatypes";

  /**
   * Namespace URI constant. In EMF a package's namespace URI is the key used to look it up in the
   * package registry and to match XML namespaces. Serialized documents that carry this string
   * depend on it staying byte-for-byte the same; a one-character change would stop them from
   * resolving to this model.
   */
  String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/Infrastructure/entity";

  /**
   * Namespace prefix constant. Like the name and URI, it is inlined wherever it is read, so code
   * compiled against an older value keeps that value until it is recompiled.
   */
  String eNS_PREFIX = "_inf";

  /**
   * The shared package object, returned by the implementation class's static init method. Java
   * initializes an interface on the first use of a field that is not a compile-time constant.
   * Touching eINSTANCE, or any Literals constant, therefore runs init first, while reading the int
   * IDs below does not. Every getter declared here is called on this object by the Literals
   * constants.
   */
  InfrastructureEntityPackage eINSTANCE = InfrastructureEntityPackageImpl.init();

  /**
   * Classifier ID of the root class. Class IDs run without gaps from 0 here to 26 for STRELTYPDS,
   * in the same order as the EClass constants in Literals. Each class's feature IDs below restart
   * at zero and end with a FEATURE_COUNT one past the last ID.
   */
  int INFRASTRUCTURE_ROOT = 0;

  /**
   * The root's features are 26 references, one named after each other class and listed in class-ID
   * order. Each root reference ID is therefore that class's ID minus one: CURLIST is class 1 and
   * this reference is 0; STRELTYPDS is class 26 and its root reference is 25.
   */
  int INFRASTRUCTURE_ROOT__CURLIST = 0;

  int INFRASTRUCTURE_ROOT__FOLDER = 1;

  int INFRASTRUCTURE_ROOT__FOLDER_ITEM = 2;

  int INFRASTRUCTURE_ROOT__MBRROLE = 3;

  int INFRASTRUCTURE_ROOT__PAGE_LAYOUT = 4;

  int INFRASTRUCTURE_ROOT__PAGE_LAYOUT_TYPE = 5;

  int INFRASTRUCTURE_ROOT__SEO_PAGE_DEFINITION = 6;

  int INFRASTRUCTURE_ROOT__SEO_PAGE_DEFINITION_DESCRIPTION = 7;

  int INFRASTRUCTURE_ROOT__SEO_PAGE_DEFINITION_OVERRIDE = 8;

  int INFRASTRUCTURE_ROOT__SEO_SUBSTITUTION_PARAMETER = 9;

  int INFRASTRUCTURE_ROOT__SEO_REDIRECT = 10;

  int INFRASTRUCTURE_ROOT__SEO_REDIRECT_TRAFFIC = 11;

  int INFRASTRUCTURE_ROOT__SEO_TOKEN_USAGE_TYPE = 12;

  int INFRASTRUCTURE_ROOT__SEO_URL = 13;

  int INFRASTRUCTURE_ROOT__SEO_URL_KEYWORD = 14;

  /**
   * Worked case of the minus-one rule: STADDRESS is class 16, so its root reference is 15. An
   * inserted class would shift both numbers for every class after it.
   */
  int INFRASTRUCTURE_ROOT__STADDRESS = 15;

  int INFRASTRUCTURE_ROOT__STORE = 16;

  int INFRASTRUCTURE_ROOT__STORECONF = 17;

  int INFRASTRUCTURE_ROOT__STOREDEFCAT = 18;

  int INFRASTRUCTURE_ROOT__STOREENT = 19;

  int INFRASTRUCTURE_ROOT__STOREENTDS = 20;

  int INFRASTRUCTURE_ROOT__STORELANG = 21;

  int INFRASTRUCTURE_ROOT__STORE_PAGE_LAYOUT_TYPE_RELATION = 22;

  int INFRASTRUCTURE_ROOT__STOREREL = 23;

  int INFRASTRUCTURE_ROOT__STRELTYP = 24;

  int INFRASTRUCTURE_ROOT__STRELTYPDS = 25;

  /**
   * Equals the number of root references, IDs 0 through 25. A reference added at the end would
   * take ID 26 and raise this count to 27; one inserted in the middle would also renumber every
   * reference after it.
   */
  int INFRASTRUCTURE_ROOT_FEATURE_COUNT = 26;

  /**
   * Class ID 1. Its features put the three attributes first (IDs 0 to 2) and the single reference
   * last (ID 3). The same order, attributes before references, holds in every class here, and the
   * EAttribute getters likewise precede the EReference getters for each class.
   */
  int CURLIST = 1;

  /**
   * Part of a pattern: 14 of the 26 non-root classes carry a store-entity id attribute, and each
   * such class also has a reference named for the store-entity class. The id value and the
   * reference are still separate features with separate IDs (here 0 and 3).
   */
  int CURLIST__STOREENT_ID = 0;

  int CURLIST__CURRSTR = 1;

  /**
   * Every non-root class has an OPTCOUNTER attribute, but its ID differs from class to class (2
   * here, 25 in STORE, 18 in PAGE_LAYOUT). Code that handles it generically must look up each
   * class's own constant rather than assume a fixed slot.
   */
  int CURLIST__OPTCOUNTER = 2;

  int CURLIST__STOREENT_FOR_CURLIST = 3;

  /**
   * Three attributes plus one reference give 4. A count is always one past the highest feature ID
   * of its class, so sizing an array by it covers IDs 0 to 3 exactly.
   */
  int CURLIST_FEATURE_COUNT = 4;

  /**
   * Class ID 2. Its 11 attributes take IDs 0 to 10 and its two references take 11 and 12, giving a
   * count of 13.
   */
  int FOLDER = 2;

  int FOLDER__FOLDER_ID = 0;

  int FOLDER__STOREENT_ID = 1;

  int FOLDER__MEMBER_ID = 2;

  /**
   * The parent link is kept only as this attribute. The folder's two references are named for the
   * store entity and the folder items, so no feature of this class points to a parent folder
   * object.
   */
  int FOLDER__PARENT_FOLDER_ID = 3;

  int FOLDER__IDENTIFIER = 4;

  int FOLDER__DESCRIPTION = 5;

  int FOLDER__USAGE_TYPE = 6;

  int FOLDER__FIELD1 = 7;

  int FOLDER__FIELD2 = 8;

  int FOLDER__FIELD3 = 9;

  int FOLDER__OPTCOUNTER = 10;

  /**
   * First reference of FOLDER. It comes right after OPTCOUNTER (10) because attributes are
   * numbered before references.
   */
  int FOLDER__STOREENT_FOR_FOLDER = 11;

  int FOLDER__FOLDERITEM_FOR_FOLDER = 12;

  /**
   * 11 attributes plus 2 references. Adding an attribute would push both references up by one and
   * raise this to 14.
   */
  int FOLDER_FEATURE_COUNT = 13;

  /**
   * Class ID 3. It has 9 attributes (0 to 8) and 2 references (9 and 10), for a count of 11.
   */
  int FOLDER_ITEM = 3;

  int FOLDER_ITEM__FOLDER_ITEM_ID = 0;

  int FOLDER_ITEM__FOLDER_ID = 1;

  int FOLDER_ITEM__REFERENCE_ID = 2;

  int FOLDER_ITEM__FOLDER_ITEM_TYPE = 3;

  int FOLDER_ITEM__STOREENT_ID = 4;

  int FOLDER_ITEM__FIELD1 = 5;

  int FOLDER_ITEM__FIELD2 = 6;

  int FOLDER_ITEM__FIELD3 = 7;

  int FOLDER_ITEM__OPTCOUNTER = 8;

  /**
   * FOLDER_ITEM__FOLDER_ID (1) and this reference (9) are separate features with separate IDs, so
   * code that reads or writes by ID must pick the one it means.
   */
  int FOLDER_ITEM__FOLDER_FOR_FOLDERITEM = 9;

  int FOLDER_ITEM__STOREENT_FOR_FOLDERITEM = 10;

  int FOLDER_ITEM_FEATURE_COUNT = 11;

  /**
   * Class ID 4. It is the only non-root class with no references: all four features are
   * attributes, IDs 0 to 3, and its getters return only EAttribute.
   */
  int MBRROLE = 4;

  int MBRROLE__MEMBER_ID = 0;

  int MBRROLE__ROLE_ID = 1;

  int MBRROLE__ORGENTITY_ID = 2;

  int MBRROLE__OPTCOUNTER = 3;

  /**
   * Four attributes and no references. It is the smallest non-root count shared with CURLIST,
   * though CURLIST's four include a reference.
   */
  int MBRROLE_FEATURE_COUNT = 4;

  /**
   * Class ID 5. It has 20 attributes (0 to 19) followed by 2 references (20 and 21), for a count
   * of 22.
   */
  int PAGE_LAYOUT = 5;

  int PAGE_LAYOUT__PAGE_LAYOUT_ID = 0;

  int PAGE_LAYOUT__NAME = 1;

  int PAGE_LAYOUT__VIEW_NAME = 2;

  int PAGE_LAYOUT__MEMBER_ID = 3;

  int PAGE_LAYOUT__STOREENT_ID = 4;

  /**
   * The id-valued counterpart of PAGE_LAYOUT__PAGE_LAYOUT_TYPE (20). The attribute and the
   * reference are numbered independently.
   */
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

  int PAGE_LAYOUT__FIELD1 = 15;

  int PAGE_LAYOUT__FIELD2 = 16;

  int PAGE_LAYOUT__FIELD3 = 17;

  int PAGE_LAYOUT__OPTCOUNTER = 18;

  /**
   * Numbered after OPTCOUNTER (18), unlike most classes, where OPTCOUNTER is the last attribute.
   * Code that assumes the counter sits just before the first reference would pick this feature
   * instead.
   */
  int PAGE_LAYOUT__ISDEFAULT = 19;

  /**
   * Feature ID 20 of PAGE_LAYOUT, not to be confused with the class ID PAGE_LAYOUT_TYPE (6). The
   * two names differ only by the PAGE_LAYOUT__ prefix.
   */
  int PAGE_LAYOUT__PAGE_LAYOUT_TYPE = 20;

  /**
   * Last feature of PAGE_LAYOUT. Its name uses STORE_ENTITY where most classes write
   * STOREENT_FOR_..., so a search by either spelling alone misses part of the store-entity
   * references.
   */
  int PAGE_LAYOUT__STORE_ENTITY = 21;

  /**
   * 20 attributes plus 2 references. This is the third-largest count, after STORE (37) and
   * STADDRESS (30).
   */
  int PAGE_LAYOUT_FEATURE_COUNT = 22;

  /**
   * Class ID 6. It has three attributes (0 to 2) and two references (3 and 4), for a count of 5.
   */
  int PAGE_LAYOUT_TYPE = 6;

  int PAGE_LAYOUT_TYPE__PAGE_LAYOUT_TYPE_ID = 0;

  int PAGE_LAYOUT_TYPE__IS_STATIC = 1;

  int PAGE_LAYOUT_TYPE__OPTCOUNTER = 2;

  /**
   * Reference ID 3 of PAGE_LAYOUT_TYPE. Its constant name differs from the class ID PAGE_LAYOUT
   * (5) only by the PAGE_LAYOUT_TYPE__ prefix.
   */
  int PAGE_LAYOUT_TYPE__PAGE_LAYOUT = 3;

  int PAGE_LAYOUT_TYPE__STORE_PAGE_LAYOUT_TYPE_RELATION = 4;

  int PAGE_LAYOUT_TYPE_FEATURE_COUNT = 5;

  /**
   * Class ID 7. It has six attributes (0 to 5) and three references (6 to 8), for a count of 9.
   */
  int SEO_PAGE_DEFINITION = 7;

  int SEO_PAGE_DEFINITION__SEO_PAGE_DEFINITION_ID = 0;

  int SEO_PAGE_DEFINITION__PAGE_NAME = 1;

  int SEO_PAGE_DEFINITION__STOREENT_ID = 2;

  int SEO_PAGE_DEFINITION__LAST_UPDATE = 3;

  int SEO_PAGE_DEFINITION__CREATED_TIME = 4;

  int SEO_PAGE_DEFINITION__OPTCOUNTER = 5;

  /**
   * First of three references. One is named for the store entity and two for the description and
   * override classes (IDs 8 and 9).
   */
  int SEO_PAGE_DEFINITION__STOREENT_FOR_SEO_PAGE_DEFINITION = 6;

  int SEO_PAGE_DEFINITION__SEO_PAGE_DEFINITION_DESCRIPTION_FOR_SEO_PAGE_DEFINITION = 7;

  int SEO_PAGE_DEFINITION__SEO_PAGE_DEFINITION_OVERRIDE_FOR_SEO_PAGE_DEFINITION = 8;

  int SEO_PAGE_DEFINITION_FEATURE_COUNT = 9;

  /**
   * Class ID 8. Its first two attributes are the page-definition id (0) and a language id (1),
   * followed by ten more attributes and one reference at 12, for a count of 13.
   */
  int SEO_PAGE_DEFINITION_DESCRIPTION = 8;

  int SEO_PAGE_DEFINITION_DESCRIPTION__SEO_PAGE_DEFINITION_ID = 0;

  int SEO_PAGE_DEFINITION_DESCRIPTION__LANGUAGE_ID = 1;

  int SEO_PAGE_DEFINITION_DESCRIPTION__TITLE = 2;

  int SEO_PAGE_DEFINITION_DESCRIPTION__META_DESCRIPTION = 3;

  int SEO_PAGE_DEFINITION_DESCRIPTION__META_KEYWORD = 4;

  int SEO_PAGE_DEFINITION_DESCRIPTION__IMAGE_ALTERNATE_DESCRIPTION = 5;

  int SEO_PAGE_DEFINITION_DESCRIPTION__LAST_UPDATE = 6;

  int SEO_PAGE_DEFINITION_DESCRIPTION__CREATED_TIME = 7;

  int SEO_PAGE_DEFINITION_DESCRIPTION__FIELD1 = 8;

  int SEO_PAGE_DEFINITION_DESCRIPTION__FIELD2 = 9;

  int SEO_PAGE_DEFINITION_DESCRIPTION__FIELD3 = 10;

  int SEO_PAGE_DEFINITION_DESCRIPTION__OPTCOUNTER = 11;

  /**
   * Only reference of the description class, and so its last feature. It is named for the
   * page-definition class, whose own reference 7 is named for this class.
   */
  int SEO_PAGE_DEFINITION_DESCRIPTION__SEO_PAGE_DEFINITION_FOR_SEO_PAGE_DEFINITION_DESCRIPTION = 12;

  int SEO_PAGE_DEFINITION_DESCRIPTION_FEATURE_COUNT = 13;

  /**
   * Class ID 9. It has six attributes (0 to 5) and one reference (6), for a count of 7.
   */
  int SEO_PAGE_DEFINITION_OVERRIDE = 9;

  int SEO_PAGE_DEFINITION_OVERRIDE__SEO_PAGE_DEFINITION_OVERRIDE_ID = 0;

  int SEO_PAGE_DEFINITION_OVERRIDE__SEO_PAGE_DEFINITION_ID = 1;

  int SEO_PAGE_DEFINITION_OVERRIDE__APPLY_TO_CHILD = 2;

  int SEO_PAGE_DEFINITION_OVERRIDE__OBJECT_TYPE = 3;

  int SEO_PAGE_DEFINITION_OVERRIDE__OBJECT_ID = 4;

  int SEO_PAGE_DEFINITION_OVERRIDE__OPTCOUNTER = 5;

  int SEO_PAGE_DEFINITION_OVERRIDE__SEO_PAGE_DEFINITION_FOR_SEO_PAGE_DEFINITION_OVERRIDE = 6;

  int SEO_PAGE_DEFINITION_OVERRIDE_FEATURE_COUNT = 7;

  /**
   * Class ID 10. Its first feature is a name attribute rather than an id, followed by four more
   * attributes and one reference at 5, for a count of 6.
   */
  int SEO_SUBSTITUTION_PARAMETER = 10;

  int SEO_SUBSTITUTION_PARAMETER__SUBSTITUTION_PARAMETER_NAME = 0;

  int SEO_SUBSTITUTION_PARAMETER__STOREENT_ID = 1;

  int SEO_SUBSTITUTION_PARAMETER__ADMIN_DESCRIPTION = 2;

  int SEO_SUBSTITUTION_PARAMETER__CLASS_NAME = 3;

  int SEO_SUBSTITUTION_PARAMETER__OPTCOUNTER = 4;

  int SEO_SUBSTITUTION_PARAMETER__STOREENT_FOR_SEO_SUBSTITUTION_PARAMETER = 5;

  int SEO_SUBSTITUTION_PARAMETER_FEATURE_COUNT = 6;

  /**
   * Class ID 11. It has four attributes (0 to 3) and three references (4 to 6), for a count of 7.
   */
  int SEO_REDIRECT = 11;

  int SEO_REDIRECT__SEO_REDIRECT_ID = 0;

  /**
   * The two keyword-id attributes (1 for new, 2 for original) appear in the same order as their
   * like-named references (4 and 5), so each reference ID is its attribute ID plus three.
   */
  int SEO_REDIRECT__NEW_SEO_URL_KEYWORD_ID = 1;

  int SEO_REDIRECT__ORIGINAL_SEO_URL_KEYWORD_ID = 2;

  int SEO_REDIRECT__OPTCOUNTER = 3;

  int SEO_REDIRECT__NEW_SEO_URL_KEYWORD_FOR_SEO_REDIRECT = 4;

  /**
   * Second of the two keyword references. SEO_URL_KEYWORD mirrors this pair by name with its
   * AS_NEW (8) and AS_ORIGINAL (9) references.
   */
  int SEO_REDIRECT__ORIGINAL_SEO_URL_KEYWORD_FOR_SEO_REDIRECT = 5;

  int SEO_REDIRECT__SEO_REDIRECT_TRAFFIC_FOR_SEO_REDIRECT = 6;

  /**
   * 4 attributes plus 3 references. The traffic reference at 6 is the last feature.
   */
  int SEO_REDIRECT_FEATURE_COUNT = 7;

  /**
   * Class ID 12. It keys on the redirect id (0), has three more attributes and one reference (4),
   * for a count of 5.
   */
  int SEO_REDIRECT_TRAFFIC = 12;

  int SEO_REDIRECT_TRAFFIC__SEO_REDIRECT_ID = 0;

  int SEO_REDIRECT_TRAFFIC__LAST_USED = 1;

  int SEO_REDIRECT_TRAFFIC__HIT_COUNT = 2;

  int SEO_REDIRECT_TRAFFIC__OPTCOUNTER = 3;

  int SEO_REDIRECT_TRAFFIC__SEO_REDIRECT_FOR_SEO_REDIRECT_TRAFFIC = 4;

  int SEO_REDIRECT_TRAFFIC_FEATURE_COUNT = 5;

  /**
   * Class ID 13. It has six attributes (0 to 5) and one reference (6), for a count of 7.
   */
  int SEO_TOKEN_USAGE_TYPE = 13;

  int SEO_TOKEN_USAGE_TYPE__SEO_TOKEN_USAGE_TYPE_ID = 0;

  int SEO_TOKEN_USAGE_TYPE__TOKEN_USAGE_TYPE = 1;

  int SEO_TOKEN_USAGE_TYPE__PRIMARY_TOKEN = 2;

  int SEO_TOKEN_USAGE_TYPE__STOREENT_ID = 3;

  int SEO_TOKEN_USAGE_TYPE__IS_STATIC = 4;

  int SEO_TOKEN_USAGE_TYPE__OPTCOUNTER = 5;

  int SEO_TOKEN_USAGE_TYPE__STOREENT_FOR_SEO_TOKEN_USAGE_TYPE = 6;

  int SEO_TOKEN_USAGE_TYPE_FEATURE_COUNT = 7;

  /**
   * Class ID 14. It has eight attributes (0 to 7) and one reference (8), for a count of 9. Desktop
   * and mobile values come in adjacent pairs: priority 3 and change frequency 4, then mobile
   * priority 5 and mobile change frequency 6.
   */
  int SEO_URL = 14;

  int SEO_URL__SEO_URL_ID = 0;

  int SEO_URL__TOKEN_NAME = 1;

  int SEO_URL__TOKEN_VALUE = 2;

  int SEO_URL__PRIORITY = 3;

  int SEO_URL__CHANGE_FREQUENCY = 4;

  int SEO_URL__MOBILE_PRIORITY = 5;

  int SEO_URL__MOBILE_CHANGE_FREQUENCY = 6;

  int SEO_URL__OPTCOUNTER = 7;

  int SEO_URL__SEO_URL_KEYWORD_FOR_SEO_URL = 8;

  int SEO_URL_FEATURE_COUNT = 9;

  /**
   * Class ID 15. It has eight attributes (0 to 7) and four references (8 to 11), for a count of
   * 12. That is the most references of any class except STOREENT and the root.
   */
  int SEO_URL_KEYWORD = 15;

  int SEO_URL_KEYWORD__SEO_URL_KEYWORD_ID = 0;

  int SEO_URL_KEYWORD__SEO_URL_ID = 1;

  int SEO_URL_KEYWORD__LANGUAGE_ID = 2;

  int SEO_URL_KEYWORD__STOREENT_ID = 3;

  int SEO_URL_KEYWORD__URL_KEYWORD = 4;

  int SEO_URL_KEYWORD__MOBILE_URL_KEYWORD = 5;

  int SEO_URL_KEYWORD__STATUS = 6;

  int SEO_URL_KEYWORD__OPTCOUNTER = 7;

  /**
   * Paired by name with SEO_REDIRECT__NEW_SEO_URL_KEYWORD_FOR_SEO_REDIRECT; the next reference
   * pairs with the original-keyword one. Their order here (new, then original) matches the order
   * in SEO_REDIRECT.
   */
  int SEO_URL_KEYWORD__SEO_REDIRECT_FOR_SEO_URL_KEYWORD_AS_NEW = 8;

  int SEO_URL_KEYWORD__SEO_REDIRECT_FOR_SEO_URL_KEYWORD_AS_ORIGINAL = 9;

  int SEO_URL_KEYWORD__SEO_URL_FOR_SEO_URL_KEYWORD = 10;

  int SEO_URL_KEYWORD__STOREENT_FOR_SEO_URL_KEYWORD = 11;

  /**
   * 8 attributes plus 4 references. The store-entity reference at 11 is the last feature.
   */
  int SEO_URL_KEYWORD_FEATURE_COUNT = 12;

  /**
   * Class ID 16. It has 28 attributes (0 to 27) and two references (28 and 29), for a count of 30.
   */
  int STADDRESS = 16;

  int STADDRESS__STADDRESS_ID = 0;

  int STADDRESS__ADDRESS1 = 1;

  /**
   * The member id sits between ADDRESS1 (1) and ADDRESS2 (3), so the attribute IDs are not grouped
   * by meaning. Always use the named constant; never infer one ID from a neighbour's.
   */
  int STADDRESS__MEMBER_ID = 2;

  int STADDRESS__ADDRESS2 = 3;

  int STADDRESS__ADDRESS3 = 4;

  int STADDRESS__CITY = 5;

  int STADDRESS__COUNTRY = 6;

  int STADDRESS__EMAIL1 = 7;

  int STADDRESS__EMAIL2 = 8;

  int STADDRESS__FAX1 = 9;

  int STADDRESS__FAX2 = 10;

  int STADDRESS__FIELD1 = 11;

  int STADDRESS__FIELD2 = 12;

  int STADDRESS__FIELD3 = 13;

  int STADDRESS__PHONE1 = 14;

  int STADDRESS__PHONE2 = 15;

  int STADDRESS__STATE = 16;

  int STADDRESS__ZIPCODE = 17;

  int STADDRESS__FIRSTNAME = 18;

  int STADDRESS__LASTNAME = 19;

  int STADDRESS__MIDDLENAME = 20;

  int STADDRESS__PERSONTITLE = 21;

  int STADDRESS__BUSINESSTITLE = 22;

  int STADDRESS__NICKNAME = 23;

  int STADDRESS__SHIPPINGGEOCODE = 24;

  int STADDRESS__TAXGEOCODE = 25;

  int STADDRESS__URL = 26;

  int STADDRESS__OPTCOUNTER = 27;

  int STADDRESS__STOREENTDS_FOR_STADDRESS = 28;

  /**
   * The two references differ only by the trailing 2 and carry consecutive IDs (28, 29).
   * STOREENTDS has a matching pair, STADDRESS_FOR_STOREENTDS and STADDRESS_FOR_STOREENTDS2.
   */
  int STADDRESS__STOREENTDS_FOR_STADDRESS2 = 29;

  /**
   * 28 attributes plus 2 references. This is the largest attribute count after STORE's 34.
   */
  int STADDRESS_FEATURE_COUNT = 30;

  /**
   * Class ID 17. It has 34 attributes (0 to 33) and three references (34 to 36), giving 37, the
   * largest count in the package.
   */
  int STORE = 17;

  int STORE__STORE_ID = 0;

  int STORE__STOREGRP_ID = 1;

  int STORE__STORECGRY_ID = 2;

  int STORE__LANGUAGE_ID = 3;

  int STORE__FFMCENTER_ID = 4;

  int STORE__STATUS = 5;

  int STORE__STORELEVEL = 6;

  int STORE__DIRECTORY = 7;

  int STORE__OID = 8;

  int STORE__QUOTEGOODFOR = 9;

  int STORE__FIELD1 = 10;

  int STORE__FIELD2 = 11;

  int STORE__ALLOCATIONGOODFOR = 12;

  int STORE__MAXBOOFFSET = 13;

  int STORE__REJECTEDORDEXPIRY = 14;

  int STORE__FFMCSELECTIONFLAGS = 15;

  int STORE__BOPMPADFACTOR = 16;

  int STORE__RTNFFMCTR_ID = 17;

  int STORE__DEFAULTBOOFFSET = 18;

  int STORE__PRICEREFFLAGS = 19;

  int STORE__STORETYPE = 20;

  int STORE__RMAGOODFOR = 21;

  int STORE__AVSACCEPTCODES = 22;

  int STORE__CRTDBYCNTR_ID = 23;

  int STORE__LASTUPDATESTATUS = 24;

  /**
   * OPTCOUNTER is ID 25 here and is followed by eight more attributes (26 to 33), so in this class
   * it is neither last nor near the references.
   */
  int STORE__OPTCOUNTER = 25;

  int STORE__ALLOCATIONOFFSET = 26;

  int STORE__MAXFOOFFSET = 27;

  int STORE__INVENTORYOPFLAG = 28;

  int STORE__BLOCKINGACTIVE = 29;

  int STORE__BLKEXTASYNCH = 30;

  int STORE__PERSISTENTSESSION = 31;

  int STORE__ORDERHISTACTIVE = 32;

  int STORE__INVENTORYSYSTEM = 33;

  int STORE__STOREENT_FOR_STORE = 34;

  /**
   * STORE__STOREREL_FOR_STORE (35) and STORE__STOREREL_FOR_STORE2 (36) differ only by the trailing
   * 2. STOREREL holds two store-id attributes (STORE_ID 2 and RELATEDSTORE_ID 1) and two store
   * references (6 and 7), so code must pick the pair by its constant rather than by name
   * guesswork.
   */
  int STORE__STOREREL_FOR_STORE = 35;

  int STORE__STOREREL_FOR_STORE2 = 36;

  /**
   * 34 attributes plus 3 references. A new attribute would take 34 and shift all three reference
   * IDs up by one.
   */
  int STORE_FEATURE_COUNT = 37;

  /**
   * Class ID 18. It has no own id attribute: its features are store-entity id (0), name (1), value
   * (2) and OPTCOUNTER (3), plus one reference (4), for a count of 5.
   */
  int STORECONF = 18;

  int STORECONF__STOREENT_ID = 0;

  int STORECONF__NAME = 1;

  int STORECONF__VALUE = 2;

  int STORECONF__OPTCOUNTER = 3;

  int STORECONF__STOREENT_FOR_STORECONF = 4;

  int STORECONF_FEATURE_COUNT = 5;

  /**
   * Class ID 19. It has seven attributes (0 to 6) and one reference (7), for a count of 8.
   */
  int STOREDEFCAT = 19;

  int STOREDEFCAT__STOREDEFCAT_ID = 0;

  int STOREDEFCAT__STOREENT_ID = 1;

  int STOREDEFCAT__CATALOG_ID = 2;

  int STOREDEFCAT__FIELD1 = 3;

  int STOREDEFCAT__FIELD2 = 4;

  int STOREDEFCAT__FIELD3 = 5;

  int STOREDEFCAT__OPTCOUNTER = 6;

  int STOREDEFCAT__STOREENT_FOR_STOREDEFCAT = 7;

  int STOREDEFCAT_FEATURE_COUNT = 8;

  /**
   * Class ID 20. It has seven attributes (0 to 6) and fourteen references (7 to 20), for a count
   * of 21. It has the most references of any class except the root.
   */
  int STOREENT = 20;

  int STOREENT__STOREENT_ID = 0;

  int STOREENT__MEMBER_ID = 1;

  int STOREENT__TYPE = 2;

  int STOREENT__SETCCURR = 3;

  int STOREENT__IDENTIFIER = 4;

  int STOREENT__MARKFORDELETE = 5;

  int STOREENT__OPTCOUNTER = 6;

  /**
   * First reference. Most of the 14 are named <CLASS>_FOR_STOREENT; PAGE_LAYOUT (10) and
   * STORE_PAGE_LAYOUT_TYPE_RELATION (20) drop the suffix.
   */
  int STOREENT__CURLIST_FOR_STOREENT = 7;

  int STOREENT__FOLDER_FOR_STOREENT = 8;

  int STOREENT__FOLDERITEM_FOR_STOREENT = 9;

  /**
   * Feature ID 10 of STOREENT, distinct from the class ID PAGE_LAYOUT (5). Only the STOREENT__
   * prefix separates the two names.
   */
  int STOREENT__PAGE_LAYOUT = 10;

  int STOREENT__SEO_PAGE_DEFINITION_FOR_STOREENT = 11;

  int STOREENT__SEO_SUBSTITUTION_PARAMETER_FOR_STOREENT = 12;

  int STOREENT__SEO_TOKEN_USAGE_TYPE_FOR_STOREENT = 13;

  int STOREENT__SEO_URL_KEYWORD_FOR_STOREENT = 14;

  int STOREENT__STORE_FOR_STOREENT = 15;

  int STOREENT__STORECONF_FOR_STOREENT = 16;

  int STOREENT__STOREDEFCAT_FOR_STOREENT = 17;

  int STOREENT__STOREENTDS_FOR_STOREENT = 18;

  int STOREENT__STORELANG_FOR_STOREENT = 19;

  /**
   * Last feature of STOREENT. The same words form the class ID STORE_PAGE_LAYOUT_TYPE_RELATION
   * (23); without the STOREENT__ prefix the value means something else.
   */
  int STOREENT__STORE_PAGE_LAYOUT_TYPE_RELATION = 20;

  /**
   * 7 attributes plus 14 references.
   */
  int STOREENT_FEATURE_COUNT = 21;

  /**
   * Class ID 21. It has seven attributes (0 to 6) and three references (7 to 9), for a count of
   * 10.
   */
  int STOREENTDS = 21;

  int STOREENTDS__LANGUAGE_ID = 0;

  int STOREENTDS__STOREENT_ID = 1;

  int STOREENTDS__DISPLAYNAME = 2;

  int STOREENTDS__STADDRESS_ID_LOC = 3;

  int STOREENTDS__DESCRIPTION = 4;

  /**
   * There are two address-id attributes (LOC at 3, CONT at 5) and two address references (7 and
   * 8). Nothing in the numbering ties either reference to either attribute.
   */
  int STOREENTDS__STADDRESS_ID_CONT = 5;

  int STOREENTDS__OPTCOUNTER = 6;

  int STOREENTDS__STADDRESS_FOR_STOREENTDS = 7;

  int STOREENTDS__STADDRESS_FOR_STOREENTDS2 = 8;

  int STOREENTDS__STOREENT_FOR_STOREENTDS = 9;

  int STOREENTDS_FEATURE_COUNT = 10;

  /**
   * Class ID 22. It has four attributes (0 to 3) and one reference (4), for a count of 5. SETCCURR
   * also appears on STOREENT, as feature 3.
   */
  int STORELANG = 22;

  int STORELANG__LANGUAGE_ID = 0;

  int STORELANG__STOREENT_ID = 1;

  int STORELANG__SETCCURR = 2;

  int STORELANG__OPTCOUNTER = 3;

  int STORELANG__STOREENT_FOR_STORELANG = 4;

  int STORELANG_FEATURE_COUNT = 5;

  /**
   * Class ID 23. It has four attributes (0 to 3) and two references (4 and 5), for a count of 6.
   * Its first two attributes are a page-layout-type id and a store-entity id.
   */
  int STORE_PAGE_LAYOUT_TYPE_RELATION = 23;

  int STORE_PAGE_LAYOUT_TYPE_RELATION__PAGE_LAYOUT_TYPE_ID = 0;

  int STORE_PAGE_LAYOUT_TYPE_RELATION__STOREENT_ID = 1;

  int STORE_PAGE_LAYOUT_TYPE_RELATION__VIEW_NAME = 2;

  int STORE_PAGE_LAYOUT_TYPE_RELATION__OPTCOUNTER = 3;

  int STORE_PAGE_LAYOUT_TYPE_RELATION__PAGE_LAYOUT_TYPE = 4;

  int STORE_PAGE_LAYOUT_TYPE_RELATION__STORE_ENTITY = 5;

  int STORE_PAGE_LAYOUT_TYPE_RELATION_FEATURE_COUNT = 6;

  /**
   * Class ID 24. It has six attributes (0 to 5) and three references (6 to 8), for a count of 9.
   */
  int STOREREL = 24;

  int STOREREL__STRELTYP_ID = 0;

  int STOREREL__RELATEDSTORE_ID = 1;

  int STOREREL__STORE_ID = 2;

  int STOREREL__SEQ = 3;

  int STOREREL__STATE = 4;

  int STOREREL__OPTCOUNTER = 5;

  int STOREREL__STORE_FOR_STOREREL = 6;

  int STOREREL__STORE_FOR_STOREREL2 = 7;

  int STOREREL__STRELTYP_FOR_STOREREL = 8;

  int STOREREL_FEATURE_COUNT = 9;

  /**
   * Class ID 25. Its name attribute (0) precedes its own id (1), the reverse of most classes,
   * followed by OPTCOUNTER (2) and two references (3 and 4).
   */
  int STRELTYP = 25;

  int STRELTYP__NAME = 0;

  int STRELTYP__STRELTYP_ID = 1;

  int STRELTYP__OPTCOUNTER = 2;

  int STRELTYP__STOREREL_FOR_STRELTYP = 3;

  int STRELTYP__STRELTYPDS_FOR_STRELTYP = 4;

  int STRELTYP_FEATURE_COUNT = 5;

  /**
   * Class ID 26, the highest. A class appended after it would take 27, and its root reference
   * would take 26.
   */
  int STRELTYPDS = 26;

  int STRELTYPDS__LANGUAGE_ID = 0;

  int STRELTYPDS__STRELTYP_ID = 1;

  int STRELTYPDS__DESCRIPTION = 2;

  int STRELTYPDS__OPTCOUNTER = 3;

  int STRELTYPDS__STRELTYP_FOR_STRELTYPDS = 4;

  /**
   * 4 attributes plus 1 reference, the last count in the numbering.
   */
  int STRELTYPDS_FEATURE_COUNT = 5;

  /**
   * Returns the EClass whose int ID is INFRASTRUCTURE_ROOT. Like every getter here it is called on
   * eINSTANCE, and Literals caches its result under the same name.
   */
  EClass getInfrastructureRoot();

  /**
   * The root's 26 reference getters follow in the same order as INFRASTRUCTURE_ROOT__CURLIST
   * through INFRASTRUCTURE_ROOT__STRELTYPDS, so the n-th getter matches feature ID n.
   */
  EReference getInfrastructureRoot_Curlist();

  EReference getInfrastructureRoot_Folder();

  EReference getInfrastructureRoot_FolderItem();

  EReference getInfrastructureRoot_Mbrrole();

  EReference getInfrastructureRoot_PageLayout();

  EReference getInfrastructureRoot_PageLayoutType();

  EReference getInfrastructureRoot_SEOPageDefinition();

  EReference getInfrastructureRoot_SEOPageDefinitionDescription();

  EReference getInfrastructureRoot_SEOPageDefinitionOverride();

  EReference getInfrastructureRoot_SEOSubstitutionParameter();

  EReference getInfrastructureRoot_SEORedirect();

  EReference getInfrastructureRoot_SEORedirectTraffic();

  EReference getInfrastructureRoot_SEOTokenUsageType();

  EReference getInfrastructureRoot_SEOUrl();

  EReference getInfrastructureRoot_SEOUrlKeyword();

  EReference getInfrastructureRoot_Staddress();

  EReference getInfrastructureRoot_Store();

  EReference getInfrastructureRoot_Storeconf();

  EReference getInfrastructureRoot_Storedefcat();

  EReference getInfrastructureRoot_Storeent();

  EReference getInfrastructureRoot_Storeentds();

  EReference getInfrastructureRoot_Storelang();

  EReference getInfrastructureRoot_StorePageLayoutTypeRelation();

  EReference getInfrastructureRoot_Storerel();

  EReference getInfrastructureRoot_Streltyp();

  EReference getInfrastructureRoot_Streltypds();

  /**
   * From here on each class has one EClass getter followed by one getter per feature, in
   * feature-ID order. Attribute getters return EAttribute and reference getters return EReference.
   */
  EClass getCurlist();

  /**
   * Getter names mix two spellings: some keep underscores (Storeent_id), others use camel case
   * (StoreentId, as in the folder getters). Searches must try both.
   */
  EAttribute getCurlist_Storeent_id();

  EAttribute getCurlist_Currstr();

  EAttribute getCurlist_Optcounter();

  EReference getCurlist_StoreentForCurlist();

  EClass getFolder();

  EAttribute getFolder_FolderId();

  EAttribute getFolder_StoreentId();

  EAttribute getFolder_MemberId();

  EAttribute getFolder_ParentFolderId();

  EAttribute getFolder_Identifier();

  EAttribute getFolder_Description();

  EAttribute getFolder_UsageType();

  EAttribute getFolder_Field1();

  EAttribute getFolder_Field2();

  EAttribute getFolder_Field3();

  EAttribute getFolder_Optcounter();

  EReference getFolder_StoreentForFolder();

  EReference getFolder_FolderitemForFolder();

  EClass getFolderItem();

  EAttribute getFolderItem_FolderItemId();

  EAttribute getFolderItem_FolderId();

  EAttribute getFolderItem_ReferenceId();

  EAttribute getFolderItem_FolderItemType();

  EAttribute getFolderItem_StoreentId();

  EAttribute getFolderItem_Field1();

  EAttribute getFolderItem_Field2();

  EAttribute getFolderItem_Field3();

  EAttribute getFolderItem_Optcounter();

  EReference getFolderItem_FolderForFolderitem();

  EReference getFolderItem_StoreentForFolderitem();

  /**
   * Only EAttribute getters follow for this class, matching MBRROLE having no references.
   */
  EClass getMbrrole();

  EAttribute getMbrrole_Member_id();

  EAttribute getMbrrole_Role_id();

  EAttribute getMbrrole_Orgentity_id();

  EAttribute getMbrrole_Optcounter();

  /**
   * The PageLayout getters appear in feature-ID order, including Isdefault after Optcounter, so
   * the getter order here can be checked against the PAGE_LAYOUT__ IDs.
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

  EReference getPageLayout_PageLayoutType();

  EReference getPageLayout_StoreEntity();

  EClass getPageLayoutType();

  EAttribute getPageLayoutType_PageLayoutTypeId();

  EAttribute getPageLayoutType_IsStatic();

  EAttribute getPageLayoutType_Optcounter();

  EReference getPageLayoutType_PageLayout();

  EReference getPageLayoutType_StorePageLayoutTypeRelation();

  EClass getSEOPageDefinition();

  EAttribute getSEOPageDefinition_SEOPageDefinitionId();

  EAttribute getSEOPageDefinition_PageName();

  EAttribute getSEOPageDefinition_StoreentId();

  EAttribute getSEOPageDefinition_LastUpdate();

  EAttribute getSEOPageDefinition_CreatedTime();

  EAttribute getSEOPageDefinition_Optcounter();

  EReference getSEOPageDefinition_StoreentForSEOPageDefinition();

  EReference getSEOPageDefinition_SEOPageDefinitionDescriptionForSEOPageDefinition();

  EReference getSEOPageDefinition_SEOPageDefinitionOverrideForSEOPageDefinition();

  EClass getSEOPageDefinitionDescription();

  EAttribute getSEOPageDefinitionDescription_SEOPageDefinitionId();

  EAttribute getSEOPageDefinitionDescription_LanguageId();

  EAttribute getSEOPageDefinitionDescription_Title();

  EAttribute getSEOPageDefinitionDescription_MetaDescription();

  EAttribute getSEOPageDefinitionDescription_MetaKeyword();

  EAttribute getSEOPageDefinitionDescription_ImageAlternateDescription();

  EAttribute getSEOPageDefinitionDescription_LastUpdate();

  EAttribute getSEOPageDefinitionDescription_CreatedTime();

  EAttribute getSEOPageDefinitionDescription_Field1();

  EAttribute getSEOPageDefinitionDescription_Field2();

  EAttribute getSEOPageDefinitionDescription_Field3();

  EAttribute getSEOPageDefinitionDescription_Optcounter();

  EReference getSEOPageDefinitionDescription_SEOPageDefinitionForSEOPageDefinitionDescription();

  EClass getSEOPageDefinitionOverride();

  EAttribute getSEOPageDefinitionOverride_SEOPageDefinitionOverrideId();

  EAttribute getSEOPageDefinitionOverride_SEOPageDefinitionId();

  EAttribute getSEOPageDefinitionOverride_ApplyToChild();

  EAttribute getSEOPageDefinitionOverride_ObjectType();

  EAttribute getSEOPageDefinitionOverride_ObjectId();

  EAttribute getSEOPageDefinitionOverride_Optcounter();

  EReference getSEOPageDefinitionOverride_SEOPageDefinitionForSEOPageDefinitionOverride();

  EClass getSEOSubstitutionParameter();

  EAttribute getSEOSubstitutionParameter_SubstitutionParameterName();

  EAttribute getSEOSubstitutionParameter_StoreentId();

  EAttribute getSEOSubstitutionParameter_AdminDescription();

  EAttribute getSEOSubstitutionParameter_ClassName();

  EAttribute getSEOSubstitutionParameter_Optcounter();

  EReference getSEOSubstitutionParameter_StoreentForSEOSubstitutionParameter();

  EClass getSEORedirect();

  EAttribute getSEORedirect_SEORedirectId();

  EAttribute getSEORedirect_NewSEOUrlKeywordId();

  EAttribute getSEORedirect_OriginalSEOUrlKeywordId();

  EAttribute getSEORedirect_Optcounter();

  EReference getSEORedirect_NewSEOUrlKeywordForSEORedirect();

  EReference getSEORedirect_OriginalSEOUrlKeywordForSEORedirect();

  EReference getSEORedirect_SEORedirectTrafficForSEORedirect();

  EClass getSEORedirectTraffic();

  EAttribute getSEORedirectTraffic_SEORedirectId();

  EAttribute getSEORedirectTraffic_LastUsed();

  EAttribute getSEORedirectTraffic_HitCount();

  EAttribute getSEORedirectTraffic_Optcounter();

  EReference getSEORedirectTraffic_SEORedirectForSEORedirectTraffic();

  EClass getSEOTokenUsageType();

  EAttribute getSEOTokenUsageType_SEOTokenUsageTypeId();

  EAttribute getSEOTokenUsageType_TokenUsageType();

  EAttribute getSEOTokenUsageType_PrimaryToken();

  EAttribute getSEOTokenUsageType_StoreentId();

  EAttribute getSEOTokenUsageType_IsStatic();

  EAttribute getSEOTokenUsageType_Optcounter();

  EReference getSEOTokenUsageType_StoreentForSEOTokenUsageType();

  EClass getSEOUrl();

  EAttribute getSEOUrl_SEOUrlId();

  EAttribute getSEOUrl_TokenName();

  EAttribute getSEOUrl_TokenValue();

  EAttribute getSEOUrl_Priority();

  EAttribute getSEOUrl_ChangeFrequency();

  EAttribute getSEOUrl_MobilePriority();

  EAttribute getSEOUrl_MobileChangeFrequency();

  EAttribute getSEOUrl_Optcounter();

  EReference getSEOUrl_SEOUrlKeywordForSEOUrl();

  EClass getSEOUrlKeyword();

  EAttribute getSEOUrlKeyword_SEOUrlKeywordId();

  EAttribute getSEOUrlKeyword_SEOUrlId();

  EAttribute getSEOUrlKeyword_LanguageId();

  EAttribute getSEOUrlKeyword_StoreentId();

  EAttribute getSEOUrlKeyword_UrlKeyword();

  EAttribute getSEOUrlKeyword_MobileUrlKeyword();

  EAttribute getSEOUrlKeyword_Status();

  EAttribute getSEOUrlKeyword_Optcounter();

  EReference getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsNew();

  EReference getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsOriginal();

  EReference getSEOUrlKeyword_SEOUrlForSEOUrlKeyword();

  EReference getSEOUrlKeyword_StoreentForSEOUrlKeyword();

  /**
   * The address class has 30 getters, 28 returning EAttribute and 2 returning EReference, matching
   * STADDRESS_FEATURE_COUNT.
   */
  EClass getStaddress();

  EAttribute getStaddress_Staddress_id();

  EAttribute getStaddress_Address1();

  EAttribute getStaddress_Member_id();

  EAttribute getStaddress_Address2();

  EAttribute getStaddress_Address3();

  EAttribute getStaddress_City();

  EAttribute getStaddress_Country();

  EAttribute getStaddress_Email1();

  EAttribute getStaddress_Email2();

  EAttribute getStaddress_Fax1();

  EAttribute getStaddress_Fax2();

  EAttribute getStaddress_Field1();

  EAttribute getStaddress_Field2();

  EAttribute getStaddress_Field3();

  EAttribute getStaddress_Phone1();

  EAttribute getStaddress_Phone2();

  EAttribute getStaddress_State();

  EAttribute getStaddress_Zipcode();

  EAttribute getStaddress_Firstname();

  EAttribute getStaddress_Lastname();

  EAttribute getStaddress_Middlename();

  EAttribute getStaddress_Persontitle();

  EAttribute getStaddress_Businesstitle();

  EAttribute getStaddress_Nickname();

  EAttribute getStaddress_Shippinggeocode();

  EAttribute getStaddress_Taxgeocode();

  EAttribute getStaddress_Url();

  EAttribute getStaddress_Optcounter();

  EReference getStaddress_StoreentdsForStaddress();

  EReference getStaddress_StoreentdsForStaddress2();

  /**
   * The store class has 37 getters, 34 returning EAttribute and 3 returning EReference, matching
   * STORE_FEATURE_COUNT.
   */
  EClass getStore();

  EAttribute getStore_Store_id();

  EAttribute getStore_Storegrp_id();

  EAttribute getStore_Storecgry_id();

  EAttribute getStore_Language_id();

  EAttribute getStore_Ffmcenter_id();

  EAttribute getStore_Status();

  EAttribute getStore_Storelevel();

  EAttribute getStore_Directory();

  EAttribute getStore_Oid();

  EAttribute getStore_Quotegoodfor();

  EAttribute getStore_Field1();

  EAttribute getStore_Field2();

  EAttribute getStore_Allocationgoodfor();

  EAttribute getStore_Maxbooffset();

  EAttribute getStore_Rejectedordexpiry();

  EAttribute getStore_Ffmcselectionflags();

  EAttribute getStore_Bopmpadfactor();

  EAttribute getStore_Rtnffmctr_id();

  EAttribute getStore_Defaultbooffset();

  EAttribute getStore_Pricerefflags();

  EAttribute getStore_Storetype();

  EAttribute getStore_Rmagoodfor();

  EAttribute getStore_Avsacceptcodes();

  EAttribute getStore_Crtdbycntr_id();

  EAttribute getStore_Lastupdatestatus();

  EAttribute getStore_Optcounter();

  EAttribute getStore_Allocationoffset();

  EAttribute getStore_Maxfooffset();

  EAttribute getStore_Inventoryopflag();

  EAttribute getStore_Blockingactive();

  EAttribute getStore_Blkextasynch();

  EAttribute getStore_Persistentsession();

  EAttribute getStore_Orderhistactive();

  EAttribute getStore_Inventorysystem();

  EReference getStore_StoreentForStore();

  EReference getStore_StorerelForStore();

  EReference getStore_StorerelForStore2();

  EClass getStoreconf();

  EAttribute getStoreconf_Storeent_id();

  EAttribute getStoreconf_Name();

  EAttribute getStoreconf_Value();

  EAttribute getStoreconf_Optcounter();

  EReference getStoreconf_StoreentForStoreconf();

  EClass getStoredefcat();

  EAttribute getStoredefcat_Storedefcat_id();

  EAttribute getStoredefcat_Storeent_id();

  EAttribute getStoredefcat_Catalog_id();

  EAttribute getStoredefcat_Field1();

  EAttribute getStoredefcat_Field2();

  EAttribute getStoredefcat_Field3();

  EAttribute getStoredefcat_Optcounter();

  EReference getStoredefcat_StoreentForStoredefcat();

  /**
   * After 7 attribute getters come 14 reference getters, the longest run of reference getters
   * outside the root.
   */
  EClass getStoreent();

  EAttribute getStoreent_Storeent_id();

  EAttribute getStoreent_Member_id();

  EAttribute getStoreent_Type();

  EAttribute getStoreent_Setccurr();

  EAttribute getStoreent_Identifier();

  EAttribute getStoreent_Markfordelete();

  EAttribute getStoreent_Optcounter();

  EReference getStoreent_CurlistForStoreent();

  EReference getStoreent_FolderForStoreent();

  EReference getStoreent_FolderitemForStoreent();

  EReference getStoreent_PageLayout();

  EReference getStoreent_SEOPageDefinitionForStoreent();

  EReference getStoreent_SEOSubstitutionParameterForStoreent();

  EReference getStoreent_SEOTokenUsageTypeForStoreent();

  EReference getStoreent_SEOUrlKeywordForStoreent();

  EReference getStoreent_StoreForStoreent();

  EReference getStoreent_StoreconfForStoreent();

  EReference getStoreent_StoredefcatForStoreent();

  EReference getStoreent_StoreentdsForStoreent();

  EReference getStoreent_StorelangForStoreent();

  EReference getStoreent_StorePageLayoutTypeRelation();

  EClass getStoreentds();

  EAttribute getStoreentds_Language_id();

  EAttribute getStoreentds_Storeent_id();

  EAttribute getStoreentds_Displayname();

  EAttribute getStoreentds_Staddress_id_loc();

  EAttribute getStoreentds_Description();

  EAttribute getStoreentds_Staddress_id_cont();

  EAttribute getStoreentds_Optcounter();

  EReference getStoreentds_StaddressForStoreentds();

  EReference getStoreentds_StaddressForStoreentds2();

  EReference getStoreentds_StoreentForStoreentds();

  EClass getStorelang();

  EAttribute getStorelang_Language_id();

  EAttribute getStorelang_Storeent_id();

  EAttribute getStorelang_Setccurr();

  EAttribute getStorelang_Optcounter();

  EReference getStorelang_StoreentForStorelang();

  EClass getStorePageLayoutTypeRelation();

  EAttribute getStorePageLayoutTypeRelation_PageLayoutTypeId();

  EAttribute getStorePageLayoutTypeRelation_StoreentId();

  EAttribute getStorePageLayoutTypeRelation_ViewName();

  EAttribute getStorePageLayoutTypeRelation_Optcounter();

  EReference getStorePageLayoutTypeRelation_PageLayoutType();

  EReference getStorePageLayoutTypeRelation_StoreEntity();

  EClass getStorerel();

  EAttribute getStorerel_Streltyp_id();

  EAttribute getStorerel_Relatedstore_id();

  EAttribute getStorerel_Store_id();

  EAttribute getStorerel_Seq();

  EAttribute getStorerel_State();

  EAttribute getStorerel_Optcounter();

  EReference getStorerel_StoreForStorerel();

  EReference getStorerel_StoreForStorerel2();

  EReference getStorerel_StreltypForStorerel();

  EClass getStreltyp();

  EAttribute getStreltyp_Name();

  EAttribute getStreltyp_Streltyp_id();

  EAttribute getStreltyp_Optcounter();

  EReference getStreltyp_StorerelForStreltyp();

  EReference getStreltyp_StreltypdsForStreltyp();

  EClass getStreltypds();

  EAttribute getStreltypds_Language_id();

  EAttribute getStreltypds_Streltyp_id();

  EAttribute getStreltypds_Description();

  EAttribute getStreltypds_Optcounter();

  EReference getStreltypds_StreltypForStreltypds();

  /**
   * Returns the package's factory typed as InfrastructureEntityFactory. It has no int ID and no
   * Literals constant.
   */
  InfrastructureEntityFactory getInfrastructureEntityFactory();

  /**
   * Holds one constant per class and per feature, each with the same name as its int ID above.
   * Inside this interface, or after a static import of it, the names resolve to these EClass,
   * EAttribute and EReference objects and hide the int IDs. Use InfrastructureEntityPackage.X for
   * the number and Literals.X for the object. If building eINSTANCE throws, Java reports an
   * ExceptionInInitializerError on first use here and NoClassDefFoundError on later uses.
   */
  public static abstract interface Literals
  {
    /**
     * Each constant holds the value its getter returned when Literals was first initialized. The
     * constants are read in textual order, so the root class and its references are fetched first.
     */
    public static final EClass INFRASTRUCTURE_ROOT = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot();

    /**
     * Root reference constants follow in the same order as the root's int IDs 0 to 25.
     */
    public static final EReference INFRASTRUCTURE_ROOT__CURLIST = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Curlist();

    public static final EReference INFRASTRUCTURE_ROOT__FOLDER = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Folder();

    public static final EReference INFRASTRUCTURE_ROOT__FOLDER_ITEM = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_FolderItem();

    public static final EReference INFRASTRUCTURE_ROOT__MBRROLE = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Mbrrole();

    public static final EReference INFRASTRUCTURE_ROOT__PAGE_LAYOUT = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_PageLayout();

    public static final EReference INFRASTRUCTURE_ROOT__PAGE_LAYOUT_TYPE = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_PageLayoutType();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_PAGE_DEFINITION = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOPageDefinition();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_PAGE_DEFINITION_DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOPageDefinitionDescription();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_PAGE_DEFINITION_OVERRIDE = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOPageDefinitionOverride();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_SUBSTITUTION_PARAMETER = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOSubstitutionParameter();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_REDIRECT = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEORedirect();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_REDIRECT_TRAFFIC = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEORedirectTraffic();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_TOKEN_USAGE_TYPE = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOTokenUsageType();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_URL = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOUrl();

    public static final EReference INFRASTRUCTURE_ROOT__SEO_URL_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_SEOUrlKeyword();

    public static final EReference INFRASTRUCTURE_ROOT__STADDRESS = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Staddress();

    public static final EReference INFRASTRUCTURE_ROOT__STORE = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Store();

    public static final EReference INFRASTRUCTURE_ROOT__STORECONF = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Storeconf();

    public static final EReference INFRASTRUCTURE_ROOT__STOREDEFCAT = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Storedefcat();

    public static final EReference INFRASTRUCTURE_ROOT__STOREENT = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Storeent();

    public static final EReference INFRASTRUCTURE_ROOT__STOREENTDS = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Storeentds();

    public static final EReference INFRASTRUCTURE_ROOT__STORELANG = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Storelang();

    public static final EReference INFRASTRUCTURE_ROOT__STORE_PAGE_LAYOUT_TYPE_RELATION = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_StorePageLayoutTypeRelation();

    public static final EReference INFRASTRUCTURE_ROOT__STOREREL = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Storerel();

    public static final EReference INFRASTRUCTURE_ROOT__STRELTYP = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Streltyp();

    public static final EReference INFRASTRUCTURE_ROOT__STRELTYPDS = InfrastructureEntityPackage.eINSTANCE.getInfrastructureRoot_Streltypds();

    /**
     * The CURLIST block shows the layout repeated for every class: the EClass first, then its
     * features in feature-ID order.
     */
    public static final EClass CURLIST = InfrastructureEntityPackage.eINSTANCE.getCurlist();

    public static final EAttribute CURLIST__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getCurlist_Storeent_id();

    public static final EAttribute CURLIST__CURRSTR = InfrastructureEntityPackage.eINSTANCE.getCurlist_Currstr();

    public static final EAttribute CURLIST__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getCurlist_Optcounter();

    public static final EReference CURLIST__STOREENT_FOR_CURLIST = InfrastructureEntityPackage.eINSTANCE.getCurlist_StoreentForCurlist();

    public static final EClass FOLDER = InfrastructureEntityPackage.eINSTANCE.getFolder();

    public static final EAttribute FOLDER__FOLDER_ID = InfrastructureEntityPackage.eINSTANCE.getFolder_FolderId();

    public static final EAttribute FOLDER__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getFolder_StoreentId();

    public static final EAttribute FOLDER__MEMBER_ID = InfrastructureEntityPackage.eINSTANCE.getFolder_MemberId();

    public static final EAttribute FOLDER__PARENT_FOLDER_ID = InfrastructureEntityPackage.eINSTANCE.getFolder_ParentFolderId();

    public static final EAttribute FOLDER__IDENTIFIER = InfrastructureEntityPackage.eINSTANCE.getFolder_Identifier();

    public static final EAttribute FOLDER__DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getFolder_Description();

    public static final EAttribute FOLDER__USAGE_TYPE = InfrastructureEntityPackage.eINSTANCE.getFolder_UsageType();

    public static final EAttribute FOLDER__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getFolder_Field1();

    public static final EAttribute FOLDER__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getFolder_Field2();

    public static final EAttribute FOLDER__FIELD3 = InfrastructureEntityPackage.eINSTANCE.getFolder_Field3();

    public static final EAttribute FOLDER__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getFolder_Optcounter();

    public static final EReference FOLDER__STOREENT_FOR_FOLDER = InfrastructureEntityPackage.eINSTANCE.getFolder_StoreentForFolder();

    public static final EReference FOLDER__FOLDERITEM_FOR_FOLDER = InfrastructureEntityPackage.eINSTANCE.getFolder_FolderitemForFolder();

    public static final EClass FOLDER_ITEM = InfrastructureEntityPackage.eINSTANCE.getFolderItem();

    public static final EAttribute FOLDER_ITEM__FOLDER_ITEM_ID = InfrastructureEntityPackage.eINSTANCE.getFolderItem_FolderItemId();

    public static final EAttribute FOLDER_ITEM__FOLDER_ID = InfrastructureEntityPackage.eINSTANCE.getFolderItem_FolderId();

    public static final EAttribute FOLDER_ITEM__REFERENCE_ID = InfrastructureEntityPackage.eINSTANCE.getFolderItem_ReferenceId();

    public static final EAttribute FOLDER_ITEM__FOLDER_ITEM_TYPE = InfrastructureEntityPackage.eINSTANCE.getFolderItem_FolderItemType();

    public static final EAttribute FOLDER_ITEM__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getFolderItem_StoreentId();

    public static final EAttribute FOLDER_ITEM__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getFolderItem_Field1();

    public static final EAttribute FOLDER_ITEM__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getFolderItem_Field2();

    public static final EAttribute FOLDER_ITEM__FIELD3 = InfrastructureEntityPackage.eINSTANCE.getFolderItem_Field3();

    public static final EAttribute FOLDER_ITEM__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getFolderItem_Optcounter();

    public static final EReference FOLDER_ITEM__FOLDER_FOR_FOLDERITEM = InfrastructureEntityPackage.eINSTANCE.getFolderItem_FolderForFolderitem();

    public static final EReference FOLDER_ITEM__STOREENT_FOR_FOLDERITEM = InfrastructureEntityPackage.eINSTANCE.getFolderItem_StoreentForFolderitem();

    /**
     * MBRROLE is the one block with only EAttribute constants after its EClass.
     */
    public static final EClass MBRROLE = InfrastructureEntityPackage.eINSTANCE.getMbrrole();

    public static final EAttribute MBRROLE__MEMBER_ID = InfrastructureEntityPackage.eINSTANCE.getMbrrole_Member_id();

    public static final EAttribute MBRROLE__ROLE_ID = InfrastructureEntityPackage.eINSTANCE.getMbrrole_Role_id();

    public static final EAttribute MBRROLE__ORGENTITY_ID = InfrastructureEntityPackage.eINSTANCE.getMbrrole_Orgentity_id();

    public static final EAttribute MBRROLE__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getMbrrole_Optcounter();

    /**
     * The PAGE_LAYOUT block keeps ISDEFAULT after OPTCOUNTER, as in the int IDs.
     */
    public static final EClass PAGE_LAYOUT = InfrastructureEntityPackage.eINSTANCE.getPageLayout();

    public static final EAttribute PAGE_LAYOUT__PAGE_LAYOUT_ID = InfrastructureEntityPackage.eINSTANCE.getPageLayout_PageLayoutId();

    public static final EAttribute PAGE_LAYOUT__NAME = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Name();

    public static final EAttribute PAGE_LAYOUT__VIEW_NAME = InfrastructureEntityPackage.eINSTANCE.getPageLayout_ViewName();

    public static final EAttribute PAGE_LAYOUT__MEMBER_ID = InfrastructureEntityPackage.eINSTANCE.getPageLayout_MemberId();

    public static final EAttribute PAGE_LAYOUT__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getPageLayout_StoreentId();

    public static final EAttribute PAGE_LAYOUT__PAGE_LAYOUT_TYPE_ID = InfrastructureEntityPackage.eINSTANCE.getPageLayout_PageLayoutTypeId();

    public static final EAttribute PAGE_LAYOUT__DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Description();

    public static final EAttribute PAGE_LAYOUT__THUMBNAIL = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Thumbnail();

    public static final EAttribute PAGE_LAYOUT__FULL_IMAGE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_FullImage();

    public static final EAttribute PAGE_LAYOUT__MASTER_CSS = InfrastructureEntityPackage.eINSTANCE.getPageLayout_MasterCSS();

    public static final EAttribute PAGE_LAYOUT__DEVICE_TYPE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_DeviceType();

    public static final EAttribute PAGE_LAYOUT__STATE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_State();

    public static final EAttribute PAGE_LAYOUT__IS_TEMPLATE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_IsTemplate();

    public static final EAttribute PAGE_LAYOUT__CREATED_DATE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_CreatedDate();

    public static final EAttribute PAGE_LAYOUT__LAST_UPDATE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_LastUpdate();

    public static final EAttribute PAGE_LAYOUT__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Field1();

    public static final EAttribute PAGE_LAYOUT__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Field2();

    public static final EAttribute PAGE_LAYOUT__FIELD3 = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Field3();

    public static final EAttribute PAGE_LAYOUT__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Optcounter();

    public static final EAttribute PAGE_LAYOUT__ISDEFAULT = InfrastructureEntityPackage.eINSTANCE.getPageLayout_Isdefault();

    public static final EReference PAGE_LAYOUT__PAGE_LAYOUT_TYPE = InfrastructureEntityPackage.eINSTANCE.getPageLayout_PageLayoutType();

    public static final EReference PAGE_LAYOUT__STORE_ENTITY = InfrastructureEntityPackage.eINSTANCE.getPageLayout_StoreEntity();

    public static final EClass PAGE_LAYOUT_TYPE = InfrastructureEntityPackage.eINSTANCE.getPageLayoutType();

    public static final EAttribute PAGE_LAYOUT_TYPE__PAGE_LAYOUT_TYPE_ID = InfrastructureEntityPackage.eINSTANCE.getPageLayoutType_PageLayoutTypeId();

    public static final EAttribute PAGE_LAYOUT_TYPE__IS_STATIC = InfrastructureEntityPackage.eINSTANCE.getPageLayoutType_IsStatic();

    public static final EAttribute PAGE_LAYOUT_TYPE__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getPageLayoutType_Optcounter();

    public static final EReference PAGE_LAYOUT_TYPE__PAGE_LAYOUT = InfrastructureEntityPackage.eINSTANCE.getPageLayoutType_PageLayout();

    public static final EReference PAGE_LAYOUT_TYPE__STORE_PAGE_LAYOUT_TYPE_RELATION = InfrastructureEntityPackage.eINSTANCE.getPageLayoutType_StorePageLayoutTypeRelation();

    public static final EClass SEO_PAGE_DEFINITION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition();

    public static final EAttribute SEO_PAGE_DEFINITION__SEO_PAGE_DEFINITION_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_SEOPageDefinitionId();

    public static final EAttribute SEO_PAGE_DEFINITION__PAGE_NAME = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_PageName();

    public static final EAttribute SEO_PAGE_DEFINITION__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_StoreentId();

    public static final EAttribute SEO_PAGE_DEFINITION__LAST_UPDATE = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_LastUpdate();

    public static final EAttribute SEO_PAGE_DEFINITION__CREATED_TIME = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_CreatedTime();

    public static final EAttribute SEO_PAGE_DEFINITION__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_Optcounter();

    public static final EReference SEO_PAGE_DEFINITION__STOREENT_FOR_SEO_PAGE_DEFINITION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_StoreentForSEOPageDefinition();

    public static final EReference SEO_PAGE_DEFINITION__SEO_PAGE_DEFINITION_DESCRIPTION_FOR_SEO_PAGE_DEFINITION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_SEOPageDefinitionDescriptionForSEOPageDefinition();

    public static final EReference SEO_PAGE_DEFINITION__SEO_PAGE_DEFINITION_OVERRIDE_FOR_SEO_PAGE_DEFINITION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinition_SEOPageDefinitionOverrideForSEOPageDefinition();

    public static final EClass SEO_PAGE_DEFINITION_DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__SEO_PAGE_DEFINITION_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_SEOPageDefinitionId();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__LANGUAGE_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_LanguageId();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__TITLE = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_Title();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__META_DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_MetaDescription();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__META_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_MetaKeyword();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__IMAGE_ALTERNATE_DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_ImageAlternateDescription();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__LAST_UPDATE = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_LastUpdate();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__CREATED_TIME = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_CreatedTime();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_Field1();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_Field2();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__FIELD3 = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_Field3();

    public static final EAttribute SEO_PAGE_DEFINITION_DESCRIPTION__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_Optcounter();

    public static final EReference SEO_PAGE_DEFINITION_DESCRIPTION__SEO_PAGE_DEFINITION_FOR_SEO_PAGE_DEFINITION_DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionDescription_SEOPageDefinitionForSEOPageDefinitionDescription();

    public static final EClass SEO_PAGE_DEFINITION_OVERRIDE = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride();

    public static final EAttribute SEO_PAGE_DEFINITION_OVERRIDE__SEO_PAGE_DEFINITION_OVERRIDE_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_SEOPageDefinitionOverrideId();

    public static final EAttribute SEO_PAGE_DEFINITION_OVERRIDE__SEO_PAGE_DEFINITION_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_SEOPageDefinitionId();

    public static final EAttribute SEO_PAGE_DEFINITION_OVERRIDE__APPLY_TO_CHILD = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_ApplyToChild();

    public static final EAttribute SEO_PAGE_DEFINITION_OVERRIDE__OBJECT_TYPE = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_ObjectType();

    public static final EAttribute SEO_PAGE_DEFINITION_OVERRIDE__OBJECT_ID = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_ObjectId();

    public static final EAttribute SEO_PAGE_DEFINITION_OVERRIDE__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_Optcounter();

    public static final EReference SEO_PAGE_DEFINITION_OVERRIDE__SEO_PAGE_DEFINITION_FOR_SEO_PAGE_DEFINITION_OVERRIDE = InfrastructureEntityPackage.eINSTANCE.getSEOPageDefinitionOverride_SEOPageDefinitionForSEOPageDefinitionOverride();

    public static final EClass SEO_SUBSTITUTION_PARAMETER = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter();

    public static final EAttribute SEO_SUBSTITUTION_PARAMETER__SUBSTITUTION_PARAMETER_NAME = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter_SubstitutionParameterName();

    public static final EAttribute SEO_SUBSTITUTION_PARAMETER__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter_StoreentId();

    public static final EAttribute SEO_SUBSTITUTION_PARAMETER__ADMIN_DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter_AdminDescription();

    public static final EAttribute SEO_SUBSTITUTION_PARAMETER__CLASS_NAME = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter_ClassName();

    public static final EAttribute SEO_SUBSTITUTION_PARAMETER__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter_Optcounter();

    public static final EReference SEO_SUBSTITUTION_PARAMETER__STOREENT_FOR_SEO_SUBSTITUTION_PARAMETER = InfrastructureEntityPackage.eINSTANCE.getSEOSubstitutionParameter_StoreentForSEOSubstitutionParameter();

    public static final EClass SEO_REDIRECT = InfrastructureEntityPackage.eINSTANCE.getSEORedirect();

    public static final EAttribute SEO_REDIRECT__SEO_REDIRECT_ID = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_SEORedirectId();

    public static final EAttribute SEO_REDIRECT__NEW_SEO_URL_KEYWORD_ID = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_NewSEOUrlKeywordId();

    public static final EAttribute SEO_REDIRECT__ORIGINAL_SEO_URL_KEYWORD_ID = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_OriginalSEOUrlKeywordId();

    public static final EAttribute SEO_REDIRECT__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_Optcounter();

    public static final EReference SEO_REDIRECT__NEW_SEO_URL_KEYWORD_FOR_SEO_REDIRECT = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_NewSEOUrlKeywordForSEORedirect();

    public static final EReference SEO_REDIRECT__ORIGINAL_SEO_URL_KEYWORD_FOR_SEO_REDIRECT = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_OriginalSEOUrlKeywordForSEORedirect();

    public static final EReference SEO_REDIRECT__SEO_REDIRECT_TRAFFIC_FOR_SEO_REDIRECT = InfrastructureEntityPackage.eINSTANCE.getSEORedirect_SEORedirectTrafficForSEORedirect();

    public static final EClass SEO_REDIRECT_TRAFFIC = InfrastructureEntityPackage.eINSTANCE.getSEORedirectTraffic();

    public static final EAttribute SEO_REDIRECT_TRAFFIC__SEO_REDIRECT_ID = InfrastructureEntityPackage.eINSTANCE.getSEORedirectTraffic_SEORedirectId();

    public static final EAttribute SEO_REDIRECT_TRAFFIC__LAST_USED = InfrastructureEntityPackage.eINSTANCE.getSEORedirectTraffic_LastUsed();

    public static final EAttribute SEO_REDIRECT_TRAFFIC__HIT_COUNT = InfrastructureEntityPackage.eINSTANCE.getSEORedirectTraffic_HitCount();

    public static final EAttribute SEO_REDIRECT_TRAFFIC__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEORedirectTraffic_Optcounter();

    public static final EReference SEO_REDIRECT_TRAFFIC__SEO_REDIRECT_FOR_SEO_REDIRECT_TRAFFIC = InfrastructureEntityPackage.eINSTANCE.getSEORedirectTraffic_SEORedirectForSEORedirectTraffic();

    public static final EClass SEO_TOKEN_USAGE_TYPE = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType();

    public static final EAttribute SEO_TOKEN_USAGE_TYPE__SEO_TOKEN_USAGE_TYPE_ID = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_SEOTokenUsageTypeId();

    public static final EAttribute SEO_TOKEN_USAGE_TYPE__TOKEN_USAGE_TYPE = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_TokenUsageType();

    public static final EAttribute SEO_TOKEN_USAGE_TYPE__PRIMARY_TOKEN = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_PrimaryToken();

    public static final EAttribute SEO_TOKEN_USAGE_TYPE__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_StoreentId();

    public static final EAttribute SEO_TOKEN_USAGE_TYPE__IS_STATIC = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_IsStatic();

    public static final EAttribute SEO_TOKEN_USAGE_TYPE__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_Optcounter();

    public static final EReference SEO_TOKEN_USAGE_TYPE__STOREENT_FOR_SEO_TOKEN_USAGE_TYPE = InfrastructureEntityPackage.eINSTANCE.getSEOTokenUsageType_StoreentForSEOTokenUsageType();

    public static final EClass SEO_URL = InfrastructureEntityPackage.eINSTANCE.getSEOUrl();

    public static final EAttribute SEO_URL__SEO_URL_ID = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_SEOUrlId();

    public static final EAttribute SEO_URL__TOKEN_NAME = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_TokenName();

    public static final EAttribute SEO_URL__TOKEN_VALUE = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_TokenValue();

    public static final EAttribute SEO_URL__PRIORITY = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_Priority();

    public static final EAttribute SEO_URL__CHANGE_FREQUENCY = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_ChangeFrequency();

    public static final EAttribute SEO_URL__MOBILE_PRIORITY = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_MobilePriority();

    public static final EAttribute SEO_URL__MOBILE_CHANGE_FREQUENCY = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_MobileChangeFrequency();

    public static final EAttribute SEO_URL__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_Optcounter();

    public static final EReference SEO_URL__SEO_URL_KEYWORD_FOR_SEO_URL = InfrastructureEntityPackage.eINSTANCE.getSEOUrl_SEOUrlKeywordForSEOUrl();

    public static final EClass SEO_URL_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword();

    public static final EAttribute SEO_URL_KEYWORD__SEO_URL_KEYWORD_ID = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_SEOUrlKeywordId();

    public static final EAttribute SEO_URL_KEYWORD__SEO_URL_ID = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_SEOUrlId();

    public static final EAttribute SEO_URL_KEYWORD__LANGUAGE_ID = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_LanguageId();

    public static final EAttribute SEO_URL_KEYWORD__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_StoreentId();

    public static final EAttribute SEO_URL_KEYWORD__URL_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_UrlKeyword();

    public static final EAttribute SEO_URL_KEYWORD__MOBILE_URL_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_MobileUrlKeyword();

    public static final EAttribute SEO_URL_KEYWORD__STATUS = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_Status();

    public static final EAttribute SEO_URL_KEYWORD__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_Optcounter();

    public static final EReference SEO_URL_KEYWORD__SEO_REDIRECT_FOR_SEO_URL_KEYWORD_AS_NEW = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsNew();

    public static final EReference SEO_URL_KEYWORD__SEO_REDIRECT_FOR_SEO_URL_KEYWORD_AS_ORIGINAL = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_SEORedirectForSEOUrlKeywordAsOriginal();

    public static final EReference SEO_URL_KEYWORD__SEO_URL_FOR_SEO_URL_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_SEOUrlForSEOUrlKeyword();

    public static final EReference SEO_URL_KEYWORD__STOREENT_FOR_SEO_URL_KEYWORD = InfrastructureEntityPackage.eINSTANCE.getSEOUrlKeyword_StoreentForSEOUrlKeyword();

    public static final EClass STADDRESS = InfrastructureEntityPackage.eINSTANCE.getStaddress();

    public static final EAttribute STADDRESS__STADDRESS_ID = InfrastructureEntityPackage.eINSTANCE.getStaddress_Staddress_id();

    public static final EAttribute STADDRESS__ADDRESS1 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Address1();

    public static final EAttribute STADDRESS__MEMBER_ID = InfrastructureEntityPackage.eINSTANCE.getStaddress_Member_id();

    public static final EAttribute STADDRESS__ADDRESS2 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Address2();

    public static final EAttribute STADDRESS__ADDRESS3 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Address3();

    public static final EAttribute STADDRESS__CITY = InfrastructureEntityPackage.eINSTANCE.getStaddress_City();

    public static final EAttribute STADDRESS__COUNTRY = InfrastructureEntityPackage.eINSTANCE.getStaddress_Country();

    public static final EAttribute STADDRESS__EMAIL1 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Email1();

    public static final EAttribute STADDRESS__EMAIL2 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Email2();

    public static final EAttribute STADDRESS__FAX1 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Fax1();

    public static final EAttribute STADDRESS__FAX2 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Fax2();

    public static final EAttribute STADDRESS__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Field1();

    public static final EAttribute STADDRESS__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Field2();

    public static final EAttribute STADDRESS__FIELD3 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Field3();

    public static final EAttribute STADDRESS__PHONE1 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Phone1();

    public static final EAttribute STADDRESS__PHONE2 = InfrastructureEntityPackage.eINSTANCE.getStaddress_Phone2();

    public static final EAttribute STADDRESS__STATE = InfrastructureEntityPackage.eINSTANCE.getStaddress_State();

    public static final EAttribute STADDRESS__ZIPCODE = InfrastructureEntityPackage.eINSTANCE.getStaddress_Zipcode();

    public static final EAttribute STADDRESS__FIRSTNAME = InfrastructureEntityPackage.eINSTANCE.getStaddress_Firstname();

    public static final EAttribute STADDRESS__LASTNAME = InfrastructureEntityPackage.eINSTANCE.getStaddress_Lastname();

    public static final EAttribute STADDRESS__MIDDLENAME = InfrastructureEntityPackage.eINSTANCE.getStaddress_Middlename();

    public static final EAttribute STADDRESS__PERSONTITLE = InfrastructureEntityPackage.eINSTANCE.getStaddress_Persontitle();

    public static final EAttribute STADDRESS__BUSINESSTITLE = InfrastructureEntityPackage.eINSTANCE.getStaddress_Businesstitle();

    public static final EAttribute STADDRESS__NICKNAME = InfrastructureEntityPackage.eINSTANCE.getStaddress_Nickname();

    public static final EAttribute STADDRESS__SHIPPINGGEOCODE = InfrastructureEntityPackage.eINSTANCE.getStaddress_Shippinggeocode();

    public static final EAttribute STADDRESS__TAXGEOCODE = InfrastructureEntityPackage.eINSTANCE.getStaddress_Taxgeocode();

    public static final EAttribute STADDRESS__URL = InfrastructureEntityPackage.eINSTANCE.getStaddress_Url();

    public static final EAttribute STADDRESS__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStaddress_Optcounter();

    public static final EReference STADDRESS__STOREENTDS_FOR_STADDRESS = InfrastructureEntityPackage.eINSTANCE.getStaddress_StoreentdsForStaddress();

    public static final EReference STADDRESS__STOREENTDS_FOR_STADDRESS2 = InfrastructureEntityPackage.eINSTANCE.getStaddress_StoreentdsForStaddress2();

    /**
     * The STORE block is the longest: the EClass plus 34 EAttribute and 3 EReference constants.
     */
    public static final EClass STORE = InfrastructureEntityPackage.eINSTANCE.getStore();

    public static final EAttribute STORE__STORE_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Store_id();

    public static final EAttribute STORE__STOREGRP_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Storegrp_id();

    public static final EAttribute STORE__STORECGRY_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Storecgry_id();

    public static final EAttribute STORE__LANGUAGE_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Language_id();

    public static final EAttribute STORE__FFMCENTER_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Ffmcenter_id();

    public static final EAttribute STORE__STATUS = InfrastructureEntityPackage.eINSTANCE.getStore_Status();

    public static final EAttribute STORE__STORELEVEL = InfrastructureEntityPackage.eINSTANCE.getStore_Storelevel();

    public static final EAttribute STORE__DIRECTORY = InfrastructureEntityPackage.eINSTANCE.getStore_Directory();

    public static final EAttribute STORE__OID = InfrastructureEntityPackage.eINSTANCE.getStore_Oid();

    public static final EAttribute STORE__QUOTEGOODFOR = InfrastructureEntityPackage.eINSTANCE.getStore_Quotegoodfor();

    public static final EAttribute STORE__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getStore_Field1();

    public static final EAttribute STORE__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getStore_Field2();

    public static final EAttribute STORE__ALLOCATIONGOODFOR = InfrastructureEntityPackage.eINSTANCE.getStore_Allocationgoodfor();

    public static final EAttribute STORE__MAXBOOFFSET = InfrastructureEntityPackage.eINSTANCE.getStore_Maxbooffset();

    public static final EAttribute STORE__REJECTEDORDEXPIRY = InfrastructureEntityPackage.eINSTANCE.getStore_Rejectedordexpiry();

    public static final EAttribute STORE__FFMCSELECTIONFLAGS = InfrastructureEntityPackage.eINSTANCE.getStore_Ffmcselectionflags();

    public static final EAttribute STORE__BOPMPADFACTOR = InfrastructureEntityPackage.eINSTANCE.getStore_Bopmpadfactor();

    public static final EAttribute STORE__RTNFFMCTR_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Rtnffmctr_id();

    public static final EAttribute STORE__DEFAULTBOOFFSET = InfrastructureEntityPackage.eINSTANCE.getStore_Defaultbooffset();

    public static final EAttribute STORE__PRICEREFFLAGS = InfrastructureEntityPackage.eINSTANCE.getStore_Pricerefflags();

    public static final EAttribute STORE__STORETYPE = InfrastructureEntityPackage.eINSTANCE.getStore_Storetype();

    public static final EAttribute STORE__RMAGOODFOR = InfrastructureEntityPackage.eINSTANCE.getStore_Rmagoodfor();

    public static final EAttribute STORE__AVSACCEPTCODES = InfrastructureEntityPackage.eINSTANCE.getStore_Avsacceptcodes();

    public static final EAttribute STORE__CRTDBYCNTR_ID = InfrastructureEntityPackage.eINSTANCE.getStore_Crtdbycntr_id();

    public static final EAttribute STORE__LASTUPDATESTATUS = InfrastructureEntityPackage.eINSTANCE.getStore_Lastupdatestatus();

    public static final EAttribute STORE__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStore_Optcounter();

    public static final EAttribute STORE__ALLOCATIONOFFSET = InfrastructureEntityPackage.eINSTANCE.getStore_Allocationoffset();

    public static final EAttribute STORE__MAXFOOFFSET = InfrastructureEntityPackage.eINSTANCE.getStore_Maxfooffset();

    public static final EAttribute STORE__INVENTORYOPFLAG = InfrastructureEntityPackage.eINSTANCE.getStore_Inventoryopflag();

    public static final EAttribute STORE__BLOCKINGACTIVE = InfrastructureEntityPackage.eINSTANCE.getStore_Blockingactive();

    public static final EAttribute STORE__BLKEXTASYNCH = InfrastructureEntityPackage.eINSTANCE.getStore_Blkextasynch();

    public static final EAttribute STORE__PERSISTENTSESSION = InfrastructureEntityPackage.eINSTANCE.getStore_Persistentsession();

    public static final EAttribute STORE__ORDERHISTACTIVE = InfrastructureEntityPackage.eINSTANCE.getStore_Orderhistactive();

    public static final EAttribute STORE__INVENTORYSYSTEM = InfrastructureEntityPackage.eINSTANCE.getStore_Inventorysystem();

    public static final EReference STORE__STOREENT_FOR_STORE = InfrastructureEntityPackage.eINSTANCE.getStore_StoreentForStore();

    public static final EReference STORE__STOREREL_FOR_STORE = InfrastructureEntityPackage.eINSTANCE.getStore_StorerelForStore();

    public static final EReference STORE__STOREREL_FOR_STORE2 = InfrastructureEntityPackage.eINSTANCE.getStore_StorerelForStore2();

    public static final EClass STORECONF = InfrastructureEntityPackage.eINSTANCE.getStoreconf();

    public static final EAttribute STORECONF__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getStoreconf_Storeent_id();

    public static final EAttribute STORECONF__NAME = InfrastructureEntityPackage.eINSTANCE.getStoreconf_Name();

    public static final EAttribute STORECONF__VALUE = InfrastructureEntityPackage.eINSTANCE.getStoreconf_Value();

    public static final EAttribute STORECONF__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStoreconf_Optcounter();

    public static final EReference STORECONF__STOREENT_FOR_STORECONF = InfrastructureEntityPackage.eINSTANCE.getStoreconf_StoreentForStoreconf();

    public static final EClass STOREDEFCAT = InfrastructureEntityPackage.eINSTANCE.getStoredefcat();

    public static final EAttribute STOREDEFCAT__STOREDEFCAT_ID = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Storedefcat_id();

    public static final EAttribute STOREDEFCAT__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Storeent_id();

    public static final EAttribute STOREDEFCAT__CATALOG_ID = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Catalog_id();

    public static final EAttribute STOREDEFCAT__FIELD1 = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Field1();

    public static final EAttribute STOREDEFCAT__FIELD2 = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Field2();

    public static final EAttribute STOREDEFCAT__FIELD3 = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Field3();

    public static final EAttribute STOREDEFCAT__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_Optcounter();

    public static final EReference STOREDEFCAT__STOREENT_FOR_STOREDEFCAT = InfrastructureEntityPackage.eINSTANCE.getStoredefcat_StoreentForStoredefcat();

    /**
     * After the STOREENT EClass come 7 EAttribute constants and then 14 EReference constants.
     */
    public static final EClass STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent();

    public static final EAttribute STOREENT__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getStoreent_Storeent_id();

    public static final EAttribute STOREENT__MEMBER_ID = InfrastructureEntityPackage.eINSTANCE.getStoreent_Member_id();

    public static final EAttribute STOREENT__TYPE = InfrastructureEntityPackage.eINSTANCE.getStoreent_Type();

    public static final EAttribute STOREENT__SETCCURR = InfrastructureEntityPackage.eINSTANCE.getStoreent_Setccurr();

    public static final EAttribute STOREENT__IDENTIFIER = InfrastructureEntityPackage.eINSTANCE.getStoreent_Identifier();

    public static final EAttribute STOREENT__MARKFORDELETE = InfrastructureEntityPackage.eINSTANCE.getStoreent_Markfordelete();

    public static final EAttribute STOREENT__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStoreent_Optcounter();

    public static final EReference STOREENT__CURLIST_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_CurlistForStoreent();

    public static final EReference STOREENT__FOLDER_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_FolderForStoreent();

    public static final EReference STOREENT__FOLDERITEM_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_FolderitemForStoreent();

    public static final EReference STOREENT__PAGE_LAYOUT = InfrastructureEntityPackage.eINSTANCE.getStoreent_PageLayout();

    public static final EReference STOREENT__SEO_PAGE_DEFINITION_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_SEOPageDefinitionForStoreent();

    public static final EReference STOREENT__SEO_SUBSTITUTION_PARAMETER_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_SEOSubstitutionParameterForStoreent();

    public static final EReference STOREENT__SEO_TOKEN_USAGE_TYPE_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_SEOTokenUsageTypeForStoreent();

    public static final EReference STOREENT__SEO_URL_KEYWORD_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_SEOUrlKeywordForStoreent();

    public static final EReference STOREENT__STORE_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_StoreForStoreent();

    public static final EReference STOREENT__STORECONF_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_StoreconfForStoreent();

    public static final EReference STOREENT__STOREDEFCAT_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_StoredefcatForStoreent();

    public static final EReference STOREENT__STOREENTDS_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_StoreentdsForStoreent();

    public static final EReference STOREENT__STORELANG_FOR_STOREENT = InfrastructureEntityPackage.eINSTANCE.getStoreent_StorelangForStoreent();

    public static final EReference STOREENT__STORE_PAGE_LAYOUT_TYPE_RELATION = InfrastructureEntityPackage.eINSTANCE.getStoreent_StorePageLayoutTypeRelation();

    public static final EClass STOREENTDS = InfrastructureEntityPackage.eINSTANCE.getStoreentds();

    public static final EAttribute STOREENTDS__LANGUAGE_ID = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Language_id();

    public static final EAttribute STOREENTDS__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Storeent_id();

    public static final EAttribute STOREENTDS__DISPLAYNAME = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Displayname();

    public static final EAttribute STOREENTDS__STADDRESS_ID_LOC = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Staddress_id_loc();

    public static final EAttribute STOREENTDS__DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Description();

    public static final EAttribute STOREENTDS__STADDRESS_ID_CONT = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Staddress_id_cont();

    public static final EAttribute STOREENTDS__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStoreentds_Optcounter();

    public static final EReference STOREENTDS__STADDRESS_FOR_STOREENTDS = InfrastructureEntityPackage.eINSTANCE.getStoreentds_StaddressForStoreentds();

    public static final EReference STOREENTDS__STADDRESS_FOR_STOREENTDS2 = InfrastructureEntityPackage.eINSTANCE.getStoreentds_StaddressForStoreentds2();

    public static final EReference STOREENTDS__STOREENT_FOR_STOREENTDS = InfrastructureEntityPackage.eINSTANCE.getStoreentds_StoreentForStoreentds();

    public static final EClass STORELANG = InfrastructureEntityPackage.eINSTANCE.getStorelang();

    public static final EAttribute STORELANG__LANGUAGE_ID = InfrastructureEntityPackage.eINSTANCE.getStorelang_Language_id();

    public static final EAttribute STORELANG__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getStorelang_Storeent_id();

    public static final EAttribute STORELANG__SETCCURR = InfrastructureEntityPackage.eINSTANCE.getStorelang_Setccurr();

    public static final EAttribute STORELANG__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStorelang_Optcounter();

    public static final EReference STORELANG__STOREENT_FOR_STORELANG = InfrastructureEntityPackage.eINSTANCE.getStorelang_StoreentForStorelang();

    public static final EClass STORE_PAGE_LAYOUT_TYPE_RELATION = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation();

    public static final EAttribute STORE_PAGE_LAYOUT_TYPE_RELATION__PAGE_LAYOUT_TYPE_ID = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation_PageLayoutTypeId();

    public static final EAttribute STORE_PAGE_LAYOUT_TYPE_RELATION__STOREENT_ID = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation_StoreentId();

    public static final EAttribute STORE_PAGE_LAYOUT_TYPE_RELATION__VIEW_NAME = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation_ViewName();

    public static final EAttribute STORE_PAGE_LAYOUT_TYPE_RELATION__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation_Optcounter();

    public static final EReference STORE_PAGE_LAYOUT_TYPE_RELATION__PAGE_LAYOUT_TYPE = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation_PageLayoutType();

    public static final EReference STORE_PAGE_LAYOUT_TYPE_RELATION__STORE_ENTITY = InfrastructureEntityPackage.eINSTANCE.getStorePageLayoutTypeRelation_StoreEntity();

    public static final EClass STOREREL = InfrastructureEntityPackage.eINSTANCE.getStorerel();

    public static final EAttribute STOREREL__STRELTYP_ID = InfrastructureEntityPackage.eINSTANCE.getStorerel_Streltyp_id();

    public static final EAttribute STOREREL__RELATEDSTORE_ID = InfrastructureEntityPackage.eINSTANCE.getStorerel_Relatedstore_id();

    public static final EAttribute STOREREL__STORE_ID = InfrastructureEntityPackage.eINSTANCE.getStorerel_Store_id();

    public static final EAttribute STOREREL__SEQ = InfrastructureEntityPackage.eINSTANCE.getStorerel_Seq();

    public static final EAttribute STOREREL__STATE = InfrastructureEntityPackage.eINSTANCE.getStorerel_State();

    public static final EAttribute STOREREL__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStorerel_Optcounter();

    public static final EReference STOREREL__STORE_FOR_STOREREL = InfrastructureEntityPackage.eINSTANCE.getStorerel_StoreForStorerel();

    public static final EReference STOREREL__STORE_FOR_STOREREL2 = InfrastructureEntityPackage.eINSTANCE.getStorerel_StoreForStorerel2();

    public static final EReference STOREREL__STRELTYP_FOR_STOREREL = InfrastructureEntityPackage.eINSTANCE.getStorerel_StreltypForStorerel();

    public static final EClass STRELTYP = InfrastructureEntityPackage.eINSTANCE.getStreltyp();

    public static final EAttribute STRELTYP__NAME = InfrastructureEntityPackage.eINSTANCE.getStreltyp_Name();

    public static final EAttribute STRELTYP__STRELTYP_ID = InfrastructureEntityPackage.eINSTANCE.getStreltyp_Streltyp_id();

    public static final EAttribute STRELTYP__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStreltyp_Optcounter();

    public static final EReference STRELTYP__STOREREL_FOR_STRELTYP = InfrastructureEntityPackage.eINSTANCE.getStreltyp_StorerelForStreltyp();

    public static final EReference STRELTYP__STRELTYPDS_FOR_STRELTYP = InfrastructureEntityPackage.eINSTANCE.getStreltyp_StreltypdsForStreltyp();

    /**
     * The last class block. Its single reference constant is the final Literals field to be
     * initialized.
     */
    public static final EClass STRELTYPDS = InfrastructureEntityPackage.eINSTANCE.getStreltypds();

    public static final EAttribute STRELTYPDS__LANGUAGE_ID = InfrastructureEntityPackage.eINSTANCE.getStreltypds_Language_id();

    public static final EAttribute STRELTYPDS__STRELTYP_ID = InfrastructureEntityPackage.eINSTANCE.getStreltypds_Streltyp_id();

    public static final EAttribute STRELTYPDS__DESCRIPTION = InfrastructureEntityPackage.eINSTANCE.getStreltypds_Description();

    public static final EAttribute STRELTYPDS__OPTCOUNTER = InfrastructureEntityPackage.eINSTANCE.getStreltypds_Optcounter();

    /**
     * Initializing this field completes Literals. All 27 classes and their features are then
     * cached.
     */
    public static final EReference STRELTYPDS__STRELTYP_FOR_STRELTYPDS = InfrastructureEntityPackage.eINSTANCE.getStreltypds_StreltypForStreltypds();
  }
}

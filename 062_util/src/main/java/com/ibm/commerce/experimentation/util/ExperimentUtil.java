/*
 * Static helpers that translate between external names (store identifier, owner distinguished
 * name, SKU, segment or spot name) and database ids for experiment dependencies. They also build
 * dependency key objects from those ids and parse or trim request strings. The name-to-id lookups
 * chain together: getMemberIdByDN turns an owner DN into a member id, getStoreIdByIdentifier uses
 * the DN to find a store, and the by-name finders call these first. The key builders work in the
 * other direction: they load an entity by id, resolve the owning organization (through the store
 * for store-scoped entities), and package the id, name and owner DN. Most database-backed methods
 * catch Exception, trace its text and return null, so callers must test every result;
 * getLanguageIdFromLocaleName has no catch and instead defaults to 1. The class keeps no state and
 * cannot be instantiated.
 */
package com.ibm.commerce.experimentation.util;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.experimentation.dependency.CatalogEntryKey;
import com.ibm.commerce.experimentation.dependency.CatalogGroupKey;
import com.ibm.commerce.experimentation.dependency.CollateralKey;
import com.ibm.commerce.experimentation.dependency.EMarketingSpotKey;
import com.ibm.commerce.experimentation.dependency.InitiativeKey;
import com.ibm.commerce.experimentation.dependency.PromotionKey;
import com.ibm.commerce.experimentation.dependency.SegmentKey;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.marketingcenter.campaign.objects.CollateralAccessBean;
import com.ibm.commerce.marketingcenter.objects.EMarketingSpotAccessBean;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;
import com.ibm.commerce.tools.segmentation.SegmentListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/* Tool Utility class */
public class ExperimentUtil {

	/**
	The copyright statement
	 */
	public static final String COPYRIGHT="(c) Copyright International Business Machines Corporation 1996,2008";

	// Define the class name
	private static final String CLASSNAME="com.ibm.commerce.tools.experimentation."
			+"ExperimentUtil";

	// private constructor
	private ExperimentUtil() {
	}

	/*
	 * get Association Type name for the association type identifier
	 *
	 * @param associationTypeId
	 *
	 * @return associationTypeName.
	 */
	public static String getAssociationTypeNameByIdentifierAndLocale(
			String associationTypeId, Locale locale) {
		String methodName="getAssociationTypeNameByIdentifierAndLocale";
		String associationTypeName=null;
		try {
			// The table comes from the resource bundle registered as experiment.experimentRB for
			// the given locale, so the name that comes back is localized.
			Hashtable resource=(Hashtable)ResourceDirectory.lookup(
					"experiment.experimentRB", locale);
			// The key is the identifier with a fixed suffix: an associationTypeId of "X" reads key
			// "XCatalogAssociationType". Hashtable.get returns null for an absent key, so an
			// unknown type gives the same null result as a failed lookup.
			associationTypeName=(String)resource.get(associationTypeId
					+"CatalogAssociationType");
		} catch(Exception e) {
			// A null table from the lookup raises a NullPointerException on get, which lands here.
			// The message is traced under this class and method name, and the method returns null
			// instead of throwing.
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			associationTypeName=null;
		}
		return associationTypeName;
	}
	
	/*
	 * get calculation code ID by Code Value and Usage ID and Store Identifier
	 *
	 * @param calcodeCode @param calcodeUsage @param storeName @param memberDN
	 *
	 * @return calcodeId.
	 */
	public static Integer getCalcodeIdByCodeAndUsageAndStore(String calcodeCode,
			Integer calcodeUsage, String storeName, String memberDN) {
		String methodName="getCalcodeIdByCodeAndUsageAndStore";
		Integer calcodeId;
		try {
			CalculationCodeAccessBean calcodeAB=(CalculationCodeAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CalculationCodeAccessBean());
			// The finder takes usage first and code second, the reverse of this method's parameter
			// order. The store id comes from getStoreIdByIdentifier, which returns null rather
			// than throwing when the store cannot be found, so a bad store name reaches the finder
			// as a null store id.
			calcodeAB=calcodeAB
					.findByCalculationUsageCodeAndStoreEntity(calcodeUsage,
							calcodeCode, getStoreIdByIdentifier(storeName,
									memberDN));
			// A null bean and a finder exception both give a null id, so callers cannot tell "not
			// found" from "lookup failed".
			if(calcodeAB==null)
				calcodeId=null;
			else
				calcodeId=calcodeAB.getCalculationCodeIdInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			calcodeId=null;
		}
		return calcodeId;
	}

	/*
	 * get catentry ID by sku number
	 *
	 * @param identifier
	 *
	 * @param memberDN
	 *
	 * @return catentryId.
	 */
	public static Long getCatentryIdByIdentifierAndOwner(String identifier,
			String memberDN) {
		String methodName="getCatentryIdByIdentifierAndOwner";
		Long catentryId;
		try {
			CatalogEntryAccessBean catentryAB=(CatalogEntryAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogEntryAccessBean());
			// The catalog entry is matched on its owner's member id plus its SKU number. The owner
			// is resolved from memberDN through getMemberIdByDN, which yields null for an unknown
			// DN.
			catentryAB=catentryAB.findByMemberIdAndSKUNumber(
					getMemberIdByDN(memberDN), identifier);
			if(catentryAB==null)
				catentryId=null;
			else
				catentryId=catentryAB
						.getCatalogEntryReferenceNumberInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			catentryId=null;
		}
		return catentryId;
	}

	/*
	 * get CatalogEntry name by CatalogEntry ID and LanguageID
	 *
	 * @param catentryId @param languageId
	 *
	 * @return catentryName.
	 */
	public static String getCatentryNameByIdAndLanguage(Long catentryId,
			Integer languageId) {
		String methodName="getCatentryNameByIdAndLanguage";
		String catentryName;
		try {
			CatalogEntryDescriptionAccessBean aCachedCatalogEntryDescriptionAccessBean = (CatalogEntryDescriptionAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogEntryDescriptionAccessBean());
			// Both init keys, language and catalog entry, must be set before instantiateEntity,
			// because the description row is identified by the pair. One catalog entry has a
			// separate name for each language.
			aCachedCatalogEntryDescriptionAccessBean
					.setInitKey_language_id(languageId);
			aCachedCatalogEntryDescriptionAccessBean
					.setInitKey_catalogEntryReferenceNumber(catentryId);
			aCachedCatalogEntryDescriptionAccessBean.instantiateEntity();
			// getName is read only after instantiateEntity has loaded the row. A missing
			// description or a null key argument fails in the try block, so the method returns
			// null.
			catentryName=aCachedCatalogEntryDescriptionAccessBean.getName();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			catentryName=null;
		}
		return catentryName;
	}

	/*
	 * get catentry key object by catentry ID
	 *
	 * @param catentryId
	 *
	 * @return catentryKey object.
	 */
	public static CatalogEntryKey getCatalogEntryKeyById(Long catentryId) {
		String methodName="getCatalogEntryKeyById";
		CatalogEntryKey k=null;
		try {
			CatalogEntryAccessBean aCachedCatalogEntryAccessBean = (CatalogEntryAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogEntryAccessBean());
			// The entry is loaded first because its member id names the owning organization, and
			// that organization's DN goes into the key.
			aCachedCatalogEntryAccessBean
					.setInitKey_catalogEntryReferenceNumber(catentryId);
			aCachedCatalogEntryAccessBean.instantiateEntity();
			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			aCachedOrganizationAccessBean.setInitKey_memberId(
					aCachedCatalogEntryAccessBean.getMemberIdInEntityType());
			aCachedOrganizationAccessBean.instantiateEntity();
			// The key pairs the numeric id with the part number and owner DN, which are the same
			// two values getCatentryIdByIdentifierAndOwner accepts to find the id again. On any
			// failure k keeps its initial null.
			k=new CatalogEntryKey(catentryId,
					aCachedCatalogEntryAccessBean.getPartNumber(),
					aCachedOrganizationAccessBean.getDistinguishedName());
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}

	/*
	 * get catalog group ID by catalog group identifier
	 *
	 * @param identifier
	 *
	 * @param memberDN
	 *
	 * @return catgroupId.
	 */
	public static Long getCatgroupIdByIdentifierAndOwner(String identifier, String memberDN) {
		String methodName="getCatgroupIdByIdentifierAndOwner";
		Long catgroupId;
		try {
			CatalogGroupAccessBean catgroupAB=(CatalogGroupAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogGroupAccessBean());
			// Catalog groups are matched on owner member id plus group identifier, with the owner
			// DN resolved the same way as for catalog entries.
			catgroupAB=catgroupAB.findByMemberIdAndIdentifier(
					getMemberIdByDN(memberDN), identifier);
			if(catgroupAB==null)
				catgroupId=null;
			else
				catgroupId=catgroupAB
						.getCatalogGroupReferenceNumberInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			catgroupId=null;
		}
		return catgroupId;
	}

	/*
	 * get catgroup name by catgroup ID and LanguageID
	 *
	 * @param catgroupId @param languageId
	 *
	 * @return catgroupName.
	 */
	public static String getCatgroupNameByIdAndLanguage(Long catgroupId,
			Integer languageId) {
		String methodName="getCatgroupNameByIdAndLanguage";
		String catgroupName;
		try {
			CatalogGroupDescriptionAccessBean aCachedCatalogGroupDescriptionAccessBean = (CatalogGroupDescriptionAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogGroupDescriptionAccessBean());
			// The group description is keyed by language and group id, and both keys must be set
			// before instantiateEntity, as for catalog entry names.
			aCachedCatalogGroupDescriptionAccessBean
					.setInitKey_language_id(languageId);
			aCachedCatalogGroupDescriptionAccessBean
					.setInitKey_catalogGroupReferenceNumber(catgroupId);
			aCachedCatalogGroupDescriptionAccessBean.instantiateEntity();
			catgroupName=aCachedCatalogGroupDescriptionAccessBean.getName();
		} catch(Exception e) {
			ECTrace.trace(19L,
			ExperimentUtil.CLASSNAME, methodName, e.toString());
			catgroupName=null;
		}
		return catgroupName;
	}

	/*
	 * get catgroup key object by catgroup ID
	 *
	 * @param catgroupId
	 *
	 * @return catgroupKey object.
	 */
	public static CatalogGroupKey getCatalogGroupKeyById(Long catgroupId) {
		String methodName="getCatalogGroupKeyById";
		CatalogGroupKey k=null;
		try {
			CatalogGroupAccessBean aCachedCatalogGroupAccessBean = (CatalogGroupAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CatalogGroupAccessBean());
			// The group is loaded to read its owner member id. That owner is then loaded as an
			// organization so its DN can go into the key.
			aCachedCatalogGroupAccessBean
					.setInitKey_catalogGroupReferenceNumber(catgroupId);
			aCachedCatalogGroupAccessBean.instantiateEntity();
			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			aCachedOrganizationAccessBean.setInitKey_memberId(
					aCachedCatalogGroupAccessBean.getMemberIdInEntityType());
			aCachedOrganizationAccessBean.instantiateEntity();
			// The key carries the group identifier and owner DN, the inputs
			// getCatgroupIdByIdentifierAndOwner needs to map back to this id.
			k=new CatalogGroupKey(catgroupId,
					aCachedCatalogGroupAccessBean.getIdentifier(),
					aCachedOrganizationAccessBean.getDistinguishedName());
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}
	
	/*
	 * get Collateral ID by Collateral name and store
	 *
	 * @param collateralName
	 *
	 * @return collateralId.
	 */
	public static Integer getCollateralIdByNameAndStore(String collateralName,
			String storeName, String memberDN) {
		String methodName="getCollateralIdByNameAndStore";
		Integer collateralId;
		try {
			CollateralAccessBean collateralAB=new CollateralAccessBean();
			// Collateral is scoped by store rather than by owner member. The store id is resolved
			// from storeName and memberDN first, then the collateral is matched by name within
			// that store.
			collateralAB=collateralAB.findByStoreAndName(ExperimentUtil.getStoreIdByIdentifier(
					storeName, memberDN), collateralName);
			if(collateralAB==null)
				collateralId=null;
			else
				collateralId=collateralAB.getCollateralIdInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			collateralId=null;
		}
		return collateralId;
	}

	/*
	 * get collateral key object by id
	 *
	 * @param collateralId
	 *
	 * @return collateralKey object.
	 */
	public static CollateralKey getCollateralKeyById(Integer collateralId) {
		String methodName="getCollateralKeyById";
		CollateralKey k=null;
		try {
			CollateralAccessBean aCachedCollateralAccessBean = new CollateralAccessBean();
			// The Integer id is passed to the access bean as its decimal string; for example, 42
			// becomes "42". A null collateralId throws here, and the method returns null.
			aCachedCollateralAccessBean
					.setInitKey_collateralId(String.valueOf(collateralId.intValue()));

			String storeIdentifier = null;
			Long nStoreMemberId = null;
			StoreRegistry aStoreRegistry = StoreRegistry.singleton();

			// The store registry is consulted first. When it has no entry for the store id, the
			// store-entity access bean keyed by the same store id supplies the identifier and
			// owner member id instead.
			StoreAccessBean aStoreAccessBean = (StoreAccessBean) aStoreRegistry.find(aCachedCollateralAccessBean.getStoreIdInEntityType());
			if(aStoreAccessBean != null) {
				storeIdentifier = aStoreAccessBean.getIdentifier();
				nStoreMemberId = aStoreAccessBean.getMemberIdInEntityType();
			} else {
				StoreEntityAccessBean aStoreEntityAccessBean = new StoreEntityAccessBean();
				aStoreEntityAccessBean.setInitKey_storeEntityId(aCachedCollateralAccessBean.getStoreId());
				storeIdentifier = aStoreEntityAccessBean.getIdentifier();
				nStoreMemberId = aStoreEntityAccessBean.getMemberIdInEntityType();
			}

			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			// The organization looked up is the store's owner, not the collateral's, so the DN in
			// the key is the store owner's DN.
			aCachedOrganizationAccessBean
			.setInitKey_memberId(nStoreMemberId);
			aCachedOrganizationAccessBean.instantiateEntity();

			// The key holds the id, collateral name, store identifier and store owner DN, the same
			// values getCollateralIdByNameAndStore takes to resolve the id again.
			k=new CollateralKey(collateralId,
					aCachedCollateralAccessBean.getName(),
					storeIdentifier,
					aCachedOrganizationAccessBean.getDistinguishedName());
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}
	
	/*
	 * get E-Marketing Spot ID by E-Marketing Spot name and store
	 *
	 * @param eMarketingSpotName
	 *
	 * @return eMarketingSpotId.
	 */
	public static Integer getEMarketingSpotIdByNameAndStore(String eMarketingSpotName, String storeName, String memberDN) {
		String methodName="getEMarketingSpotIdByNameAndStore";
		Integer eMarketingSpotId;
		try {
			EMarketingSpotAccessBean eMarketingSpotAccessBeanatAB = new EMarketingSpotAccessBean();
			// Marketing spots are scoped by store id plus name, with the store resolved from
			// identifier and owner DN through getStoreIdByIdentifier.
			eMarketingSpotAccessBeanatAB = eMarketingSpotAccessBeanatAB.findByStoreIdAndName(
					ExperimentUtil.getStoreIdByIdentifier(storeName, memberDN), eMarketingSpotName);

			if(eMarketingSpotAccessBeanatAB == null)
				eMarketingSpotId = null;
			else
				eMarketingSpotId = eMarketingSpotAccessBeanatAB.getEMarketingSpotIdInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L, ExperimentUtil.CLASSNAME, methodName,
					e.toString());
			eMarketingSpotId = null;
		}
		return eMarketingSpotId;
	}

	/*
	 * get e marketing spot key object by id
	 *
	 * @param emarketingspotId
	 *
	 * @return emarketingspotKey object.
	 */
	public static EMarketingSpotKey getEMarketingSpotKeyById(Integer emarketingspotId) {
		String methodName="getEMarketingSpotKeyById";
		EMarketingSpotKey k=null;
		try {
			EMarketingSpotAccessBean eMarketingSpotAccessBean = new EMarketingSpotAccessBean();
			// The numeric id is converted to its decimal string for the init key. A null
			// emarketingspotId fails here and the method returns null.
			eMarketingSpotAccessBean.setInitKey__eMarketingSpotId(String.valueOf(emarketingspotId.intValue()));
			
			String storeIdentifier = null;
			Long nStoreMemberId = null;
			StoreRegistry aStoreRegistry = StoreRegistry.singleton();
			
			// The store is resolved with the same registry-first, store-entity-fallback steps used
			// for collateral, which supply storeIdentifier and nStoreMemberId.
			StoreAccessBean aStoreAccessBean = (StoreAccessBean) aStoreRegistry.find(eMarketingSpotAccessBean.getStoreIdInEntityType());
			if(aStoreAccessBean != null) {
				storeIdentifier = aStoreAccessBean.getIdentifier();
				nStoreMemberId = aStoreAccessBean.getMemberIdInEntityType();
			} else {
				StoreEntityAccessBean aStoreEntityAccessBean = new StoreEntityAccessBean();
				aStoreEntityAccessBean.setInitKey_storeEntityId(eMarketingSpotAccessBean.getStoreId());
				storeIdentifier = aStoreEntityAccessBean.getIdentifier();
				nStoreMemberId = aStoreEntityAccessBean.getMemberIdInEntityType();
			}

			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			aCachedOrganizationAccessBean
					.setInitKey_memberId(nStoreMemberId);
			aCachedOrganizationAccessBean.instantiateEntity();

			// The key records the spot name with the store identifier and store owner DN, matching
			// the three inputs of getEMarketingSpotIdByNameAndStore.
			k=new EMarketingSpotKey(emarketingspotId,
					eMarketingSpotAccessBean.getName(),
					storeIdentifier,
					aCachedOrganizationAccessBean.getDistinguishedName());
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}
	
	/*
	 * get Initiative ID by Initiative name and store
	 *
	 * @param initiativeName
	 *
	 * @return initiativeId.
	 */
	public static Integer getInitiativeIdByNameAndStore(String initiativeName,
			String storeName, String memberDN) {
		String methodName="getInitiativeIdByNameAndStore";
		Integer initiativeId;
		try {
			InitiativeAccessBean initiativeAccessBeanAB = new InitiativeAccessBean();

			// Initiatives are found by store id plus name. An unresolved store passes a null store
			// id to the finder, and the result is null.
			initiativeAccessBeanAB=initiativeAccessBeanAB.findByStoreIdAndName(ExperimentUtil
					.getStoreIdByIdentifier(storeName, memberDN), initiativeName);
			if(initiativeAccessBeanAB==null)
				initiativeId=null;
			else
				initiativeId=initiativeAccessBeanAB
						.getInitiativeIdInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			initiativeId=null;
		}
		return initiativeId;
	}

	/*
	 * get initiative key object by id
	 *
	 * @param initiativeId
	 *
	 * @return initiativeKey object.
	 */
	public static InitiativeKey getInitiativeKeyById(Integer initiativeId) {
		String methodName="getInitiativeKeyById";
		InitiativeKey k=null;
		try {
			InitiativeAccessBean aCachedInitiativeAccessBean = new InitiativeAccessBean();
			// The id goes in as a decimal string, so a null initiativeId throws and the method
			// returns null.
			aCachedInitiativeAccessBean
					.setInitKey_initiativeId(String.valueOf(initiativeId.intValue()));
			
			String storeIdentifier = null;
			Long nStoreMemberId = null;
			StoreRegistry aStoreRegistry = StoreRegistry.singleton();
			
			// The store owner is resolved through the registry first and the store entity second.
			// The key's DN therefore names the store owner.
			StoreAccessBean aStoreAccessBean = (StoreAccessBean) aStoreRegistry.find(aCachedInitiativeAccessBean.getStoreIdInEntityType());
			if(aStoreAccessBean != null) {
				storeIdentifier = aStoreAccessBean.getIdentifier();
				nStoreMemberId = aStoreAccessBean.getMemberIdInEntityType();
			} else {
				StoreEntityAccessBean aStoreEntityAccessBean = new StoreEntityAccessBean();
				aStoreEntityAccessBean.setInitKey_storeEntityId(aCachedInitiativeAccessBean.getStoreId());
				storeIdentifier = aStoreEntityAccessBean.getIdentifier();
				nStoreMemberId = aStoreEntityAccessBean.getMemberIdInEntityType();
			}

			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			aCachedOrganizationAccessBean
					.setInitKey_memberId(nStoreMemberId);
			aCachedOrganizationAccessBean.instantiateEntity();

			k=new InitiativeKey(initiativeId,
					aCachedInitiativeAccessBean.getName(),
					storeIdentifier,
					aCachedOrganizationAccessBean.getDistinguishedName());
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}

	/*
	 * get LanguageID by locale name
	 *
	 * @param localeName
	 *
	 * @return LanguageID.
	 */
	public static Integer getLanguageIdFromLocaleName(String localeName) {
		String methodName="getLanguageIdFromLocaleName";

		// A null locale name skips the finder and falls to the default. This method has no catch,
		// so a finder exception reaches the caller.
		if(localeName!=null) {
			Enumeration list=((LanguageAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new LanguageAccessBean())).findByLocaleName(localeName);

			// Only the first match is used; any further languages with the same locale name are
			// ignored.
			if((list!=null)&&(list.hasMoreElements())) {
				LanguageAccessBean lab=(LanguageAccessBean)list.nextElement();
				return lab.getLanguageIdInEntityType();
			}
		}
		// With no locale name or no match, language id 1 is returned rather than null, so callers
		// always get a value.
		return Integer.valueOf(1);
	}

	/*
	 * get Locale Name by Language ID
	 *
	 * @param language ID.
	 *
	 * @return localeName.
	 */

	public static String getLocaleNameFromLanguageId(String languageId) {
		String methodName="getLocaleNameFromLanguageId";
		String localeName;
		try {
			LanguageAccessBean aLanguageAccessBean=(LanguageAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new LanguageAccessBean());
			// The language id is passed as a String key. An unknown id makes instantiateEntity
			// fail, and the method returns null.
			aLanguageAccessBean.setInitKey_languageId(languageId);
			aLanguageAccessBean.instantiateEntity();
			localeName=aLanguageAccessBean.getLocaleName();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			localeName=null;
		}
		return localeName;
	}

	/*
	 * get member ID by distinguished name
	 *
	 * @param DN
	 *
	 * @return memberId.
	 */
	public static Long getMemberIdByDN(String DN) {
		String methodName="getMemberIdByDN";
		Long memberId;
		try {
			OrganizationAccessBean oab=(OrganizationAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			// The organization is looked up by distinguished name. Other helpers here use this
			// member id as the owner when finding catalog entries, groups, stores and segments.
			oab=oab.findByDN(DN);
			if(oab==null)
				memberId=null;
			else
				memberId=oab.getMemberIdInEntityType();
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			memberId=null;
		}
		return memberId;
	}

	/*
	 * get promotion key object by id
	 *
	 * @param calcodeId
	 *
	 * @return promotionKey object.
	 */
	public static PromotionKey getPromotionKeyById(Integer calcodeId) {
		String methodName="getPromotionKeyById";
		PromotionKey k=null;
		try {
			CalculationCodeAccessBean aCachedCalculationCodeAccessBean = (CalculationCodeAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new CalculationCodeAccessBean());
			// Promotions are calculation codes, so the promotion id is a calculation code id. That
			// entity is loaded first to get its store and code.
			aCachedCalculationCodeAccessBean
					.setInitKey_calculationCodeId(calcodeId);
			aCachedCalculationCodeAccessBean.instantiateEntity();
			
			String storeIdentifier = null;
			Long nStoreMemberId = null;
			StoreRegistry aStoreRegistry = StoreRegistry.singleton();
			
			// The calculation code's store entity id feeds the same registry-then-store-entity
			// resolution as the other store-scoped keys.
			StoreAccessBean aStoreAccessBean = (StoreAccessBean) aStoreRegistry.find(aCachedCalculationCodeAccessBean.getStoreEntityIdInEntityType());
			if(aStoreAccessBean != null) {
				storeIdentifier = aStoreAccessBean.getIdentifier();
				nStoreMemberId = aStoreAccessBean.getMemberIdInEntityType();
			} else {
				StoreEntityAccessBean aStoreEntityAccessBean = new StoreEntityAccessBean();
				aStoreEntityAccessBean.setInitKey_storeEntityId(aCachedCalculationCodeAccessBean.getStoreEntityId());
				storeIdentifier = aStoreEntityAccessBean.getIdentifier();
				nStoreMemberId = aStoreEntityAccessBean.getMemberIdInEntityType();
			}

			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			aCachedOrganizationAccessBean
					.setInitKey_memberId(nStoreMemberId);
			aCachedOrganizationAccessBean.instantiateEntity();

			// The key holds code, usage id, store identifier and store owner DN, which cover what
			// getCalcodeIdByCodeAndUsageAndStore needs to find the id again. The last constructor
			// argument is passed as null.
			k=new PromotionKey(calcodeId,
					aCachedCalculationCodeAccessBean.getCode(),
					aCachedCalculationCodeAccessBean
							.getCalculationUsageIdInEntityType(),
							storeIdentifier,
					aCachedOrganizationAccessBean.getDistinguishedName(),
					null);
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}

	/*
	 * get Member Group ID by name and owner DN
	 *
	 * @param segmentName, memberDN
	 *
	 * @return member group ID or null.
	 */
	public static Long getSegmentIdByIdentifierAndOwner(String segmentName, String memberDN) {
		String methodName="getSegmentIdByIdentifierAndOwner";
		Long memberGroupId;
		try {
			MemberGroupAccessBean memberGroupAccessBean = (MemberGroupAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new MemberGroupAccessBean());
			// Segments are member groups, found by owner member id plus group name. The owner is
			// resolved from memberDN, so an unknown DN passes a null owner to the finder.
			memberGroupAccessBean = memberGroupAccessBean.findByOwnerName(ExperimentUtil.getMemberIdByDN(memberDN), segmentName);

			if(memberGroupAccessBean==null) {
				memberGroupId=null;
			} else {
				memberGroupId=memberGroupAccessBean.getMbrGrpIdInEntityType();
			}
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			memberGroupId=null;
		}
		return memberGroupId;
	}

	/*
	 * get segment key object by id
	 *
	 * @param segmentId
	 *
	 * @return SegmentKey object.
	 */
	public static SegmentKey getSegmentKeyById(Long segmentId) {
		String methodName="getSegmentKeyById";
		SegmentKey k=null;
		try {
			MemberGroupAccessBean aCachedMemberGroupAccessBean = (MemberGroupAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new MemberGroupAccessBean());
			// The member group is keyed by segmentId; its owner id then selects the organization
			// whose DN goes into the key.
			aCachedMemberGroupAccessBean.setInitKey_memberId(segmentId);
			aCachedMemberGroupAccessBean.instantiateEntity();
			OrganizationAccessBean aCachedOrganizationAccessBean = (OrganizationAccessBean)
			JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new OrganizationAccessBean());
			aCachedOrganizationAccessBean
					.setInitKey_memberId(aCachedMemberGroupAccessBean
							.getOwnerIdInEntityType());
			aCachedOrganizationAccessBean.instantiateEntity();

			// The key uses the group name and owner DN, the two inputs
			// getSegmentIdByIdentifierAndOwner accepts.
			k=new SegmentKey(segmentId,
					aCachedMemberGroupAccessBean.getMbrGrpName(),
					aCachedOrganizationAccessBean.getDistinguishedName());
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}
		return k;
	}

	/*
	 * get Store ID by Store Identifier
	 *
	 * @param storeIdentifier
	 *
	 * @return storeId.
	 */
	public static Integer getStoreIdByIdentifier(String storeIdentifier, String DN) {
		String methodName="getStoreIdByIdentifier";
		Integer storeId;
		try {
			// The registry is asked first, using the owner DN and store identifier together.
			StoreAccessBean sab=(StoreAccessBean)
			StoreRegistry.singleton()
					.find(DN, storeIdentifier);
			// A registry hit returns at once and skips the database finder.
			if(sab!=null)
				return sab.getStoreEntityIdInEntityType();

			StoreEntityAccessBean seab=new StoreEntityAccessBean();

			// On a registry miss, the store entity is found by identifier plus the owner's member
			// id. Both the DN-to-member step and this finder return null instead of throwing when
			// nothing matches.
			seab=seab.findByIdentifierAndMemberId(storeIdentifier,
					ExperimentUtil.getMemberIdByDN(DN));

			if(seab==null) {
				storeId=null;
			} else {
				storeId=seab.getStoreEntityIdInEntityType();
			}
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			storeId=null;
		}
		return storeId;
	}

	/*
	 * get store ID by member group ID
	 *
	 * @param memberGroupId
	 *
	 * @param commandContext
	 *
	 * @return storeId, or null if no segment matches.
	 */
	public static Integer getStoreIdByMemberGroupId(Long memberGroupId,
			CommandContext commandContext) {
		String methodName="getStoreIdByMemberGroupId";

		try {
			// The segment list is populated from the command context, so only the segments visible
			// through that context are searched.
			SegmentListDataBean segmentList=new SegmentListDataBean();
			segmentList.setCommandContext(commandContext);
			segmentList.populate();

			SegmentDataBean[] segments=segmentList.getSegmentList();
			for(int i=0; i<segments.length; i++) {
				// Each segment id is converted with Long.valueOf and compared to memberGroupId,
				// and the first match wins. A null memberGroupId throws once any segment exists;
				// that is caught, and the method returns null.
				if(memberGroupId.compareTo(Long.valueOf(segments[i].getId()))==0) {
					return segments[i].getStoreId();
				}
			}

		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
		}

		return null;
	}

	/**
	 * Splits a String into multiple Strings, given some delimiter character.
	 * For example,
	 * splitString("axbxc", 'x') would return {"a", "b", "c"}. splitString("",
	 * 'x') would return {""}. splitString("axxbxc", 'x') would return {"a", "",
	 * "b", "c"}
	 */
	public static String[] splitString(String str, char delim) {
		// separate str into an array of strings whose seperator is delim
		Vector resultVector=new Vector();
		// Each character is either added to the current piece or, when it is the delimiter, closes
		// the current piece and starts a new one.
		StringBuffer tempStr=new StringBuffer();

		if(str!=null) {
			for(int i=0; i<str.length(); i++) {
				if(str.charAt(i)==delim) {
					resultVector.add(tempStr.toString());
					tempStr=new StringBuffer();
				} else
					tempStr.append(str.charAt(i));
			}
			// The last piece is always added after the loop, so a trailing delimiter gives an
			// empty last element: "ab," gives {"ab", ""}. A null str skips the loop and yields an
			// empty array.
			resultVector.add(tempStr.toString());
		}

		// The Vector is copied into a String array of the same size, keeping the pieces in order.
		String[] resultArray=new String[resultVector.size()];
		for(int i=0; i<resultArray.length; i++)
			resultArray[i]=new String((String)resultVector.elementAt(i));

		return resultArray;
	}

	/**
	 * Strip '<' and '>' brackets from the passed in string. Only the brackets
	 * that are at the beginning and the end of the string are stripped off.
	 * Both brackets need to exist; no stripping will take place if either
	 * bracket is missing.
	 */
	public static String stripBrackets(String s) {
		// Length must be at least 2, so "<>" becomes "" and a single "<" is returned unchanged;
		// "<a" also stays as is because both ends must match.
		if(s!=null&&s.length()>=2&&s.charAt(0)=='<'
				&&s.charAt(s.length()-1)=='>')
			return s.substring(1, s.length()-1);
		return s;
	}

	/**
	 * Strip double quotes (") from the passed in string. Only the quotations
	 * that are at the beginning and the end of the string are stripped off.
	 * Both quotation marks need to exist; no stripping will take place if
	 * either quotation mark is missing.
	 */
	public static String stripQuotes(String s) {
		// Only one pair of outer double quotes is removed: "\"\"x\"\"" becomes "\"x\"". A null
		// input is returned as null.
		if(s!=null&&s.length()>=2&&s.charAt(0)=='"'&&s.charAt(s.length()-1)=='"')
			return s.substring(1, s.length()-1);
		return s;
	}

	/**
	 * Strip single quotes (') from the passed in string. Only the quotations
	 * that are at the beginning and the end of the string are stripped off.
	 * Both quotation marks need to exist; no stripping will take place if
	 * either quotation mark is missing.
	 */
	public static String stripSingleQuotes(String s) {
		// The same rule applies with single quotes: "'abc'" gives "abc", and "'abc" is returned
		// unchanged.
		if(s!=null&&s.length()>=2&&s.charAt(0)=='\''
				&&s.charAt(s.length()-1)=='\'')
			return s.substring(1, s.length()-1);
		return s;
	}

	/**
	 * Replaces the oldChar with newStr The replacement takes place only once or
	 * for every occurence of oldChar, depending on the replaceAll boolean
	 */
	public static String replaceChar(String origStr, String newStr,
			char oldChar, boolean replaceAll) {

		// A null source or replacement gives null rather than an empty string.
		if((origStr==null)||(newStr==null))
			return null;

		StringBuffer finalStr=new StringBuffer();

		boolean replacedOnce=false;
		char c;

		for(int i=0; i<origStr.length(); i++) {
			c=origStr.charAt(i);

			// After the first replacement, replacedOnce blocks further ones unless replaceAll is
			// set. For example, replaceChar("a.b.c", "-", '.', false) gives "a-b.c", and with true
			// it gives "a-b-c".
			if((c==oldChar)&&(replaceAll||!replacedOnce)) {
				finalStr.append(newStr);
				replacedOnce=true;
			} else {
				// Characters that are not replaced are copied in their original order, and newStr
				// may be longer or empty, so the output length can change.
				finalStr.append(c);
			}
		}

		return finalStr.toString();
	}

	/*
	 * convert String to BigDecimal
	 *
	 * @param value
	 *
	 * @return BigDecimal.
	 */
	public static BigDecimal toBigDecimal(String value) {
		String methodName="toBigDecimal";
		BigDecimal bigDecimal;
		try {
			// Null and empty strings both map to null without tracing; only text that does not
			// parse is traced. For example, "1.50" gives 1.50 and "abc" gives null.
			if(value==null||value.compareTo("")==0)
				bigDecimal=null;
			else
				bigDecimal=new BigDecimal(value);
		} catch(NumberFormatException e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			bigDecimal=null;
		} catch(Exception e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			bigDecimal=null;
		}
		return bigDecimal;
	}

	/*
	 * convert boolean as String to boolean
	 *
	 * @param value
	 *
	 * @return boolean.
	 */
	public static boolean toBoolean(String value) {
		boolean bool;

		// The match is exact and case-sensitive: only "true" yields true, so "TRUE", " true" and
		// null all give false.
		if(value!=null&&value.compareTo("true")==0)
			bool=true;
		else
			bool=false;
		return bool;
	}

	/*
	 * convert String to Integer
	 *
	 * @param value
	 *
	 * @return Integer.
	 */
	public static Integer toInteger(String value) {
		String methodName="toInteger";
		Integer integer;
		try {
			// Empty input gives null with no trace. A value outside the int range, such as
			// "2147483648", throws NumberFormatException and also returns null.
			if(value==null||value.compareTo("")==0)
				integer=null;
			else
				integer=Integer.valueOf(value);
		} catch(NumberFormatException e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			integer=null;
		}
		return integer;
	}

	/*
	 * convert String to Long
	 *
	 * @param value
	 *
	 * @return Long.
	 */
	public static Long toLong(String value) {
		String methodName="toLong";
		Long lon;
		try {
			// Same rules as toInteger but for the long range; "12" gives 12 and "1.5" gives null
			// after tracing.
			if(value==null||value.compareTo("")==0)
				lon=null;
			else
				lon=Long.valueOf(value);
		} catch(NumberFormatException e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			lon=null;
		}
		return lon;
	}

	/*
	 * convert String to Short
	 *
	 * @param value
	 *
	 * @return Short.
	 */
	public static Short toShort(String value) {
		String methodName="toShort";
		Short sort=null;
		try {
			// Values outside the short range fail to parse: "40000" exceeds 32767, so it returns
			// null after tracing.
			if(value==null||value.compareTo("")==0)
				sort=null;
			else
				sort=Short.valueOf(value);
		} catch(NumberFormatException e) {
			ECTrace.trace(19L,
					ExperimentUtil.CLASSNAME, methodName, e.toString());
			sort=null;
		}
		return sort;
	}

	/**
	 * Convert String or Object to Vector
	 */
	public static Vector toVector(Object value) {
		// An existing Vector is returned as the same object, so later changes to it are seen by
		// the caller.
		if(value instanceof Vector) {
			return (Vector)value;
		}

		Vector vector=new Vector();

		// Null and the empty string give an empty Vector. Any other value, including a non-empty
		// String, becomes a one-element Vector.
		if((value!=null)
				&&(!(value instanceof String)||(!"".equals(value)))) {
			vector.addElement(value);
		}
		return vector;
	}
}

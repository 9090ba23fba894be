/*
 * Builds data-object views of catalog entries, catalog groups, stores, persons and organizations
 * from access beans and data beans, and answers membership questions over those views. Each fetch
 * method takes a string primary key and returns the object already held in this instance's
 * two-level table when there is one. Otherwise it reads the persistence layer, fills a fresh
 * object from the matching factory, and stores it under its type name and key. The parent-lookup
 * methods read identifiers that the fetch methods always set and call back into them, and the
 * belongsTo checks walk those parent links upward. The current store and language come from the
 * base and globalization contexts of the context service, and a failed fetch is logged, printed
 * and rethrown without caching anything.
 */
package com.ibm.commerce.ruleengine.external.jrules.xom;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryAttributesType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.StringValueType;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupRelationAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogGroupAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.catalog.objsrc.CatalogGroupCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreStateEnumerationType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.member.facade.datatypes.AccountStatusType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.GenderType;
import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ProfileType;
import com.ibm.commerce.member.facade.datatypes.RegistrationStatusType;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;
import com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;
import com.ibm.commerce.user.objsrc.OrganizationCache;
import com.ibm.commerce.user.objsrc.UserCache;
import com.ibm.commerce.user.objsrc.UserRegistryCache;

import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;

/**
 * Holds its cache per instance rather than statically, so objects are reused only for as long as
 * one helper instance lives. Two calls for the same key on one instance return the very same
 * object, and changes a caller makes to it are seen by later fetches on that instance.
 */
public class XOMHelper {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Shared by all instances. Each public method logs its entry, its inputs or result at FINE,
	 * and its exit, passing a fixed source-class string to logp instead of reading this logger's
	 * name.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(com.ibm.commerce.ruleengine.external.jrules.xom.XOMHelper.class);

	private static final String CLASSNAME = "com.ibm.commerce.externalruleengine.jrules.helper."
			+ XOMHelper.class.getSimpleName();

	/**
	 * Names the type-name keys of the cache. The fetch methods pass the same text as string
	 * literals when they read and write the cache, so changing one of these constants does not
	 * change the key those methods use.
	 */
	public static final String SDO_CATALOG_ENTRY_TYPE = "CatalogEntryType";

	public static final String SDO_CATALOG_GROUP_TYPE = "CatalogGroupType";

	public static final String SDO_ONLINE_STORE_TYPE = "OnlineStoreType";

	public static final String SDO_PERSON_TYPE = "PersonType";

	public static final String SDO_ORGANIZATION_TYPE = "OrganizationType";

	/**
	 * The outer table is keyed by type name, such as "CatalogEntryType", and each inner table by
	 * primary-key string, such as "10001". Nothing in this class removes entries, so an entry
	 * stays until the instance is dropped. Hashtable rejects null keys and values, so each fetch
	 * method returns before reaching the cache when its key is null.
	 */
	private Hashtable<String, Hashtable<String, Object>> htObjectsByClass = new Hashtable();

	/**
	 * Returns null both when no table exists yet for the type and when the key is absent, and
	 * every caller treats null as a cache miss. A null type name or key would throw
	 * NullPointerException from Hashtable.
	 */
	protected Object getObject(String classtype, String primaryKey) {
		Hashtable htObjectsByPrimaryKey = this.htObjectsByClass.get(classtype);
		if (htObjectsByPrimaryKey != null) {
			Object obj = htObjectsByPrimaryKey.get(primaryKey);
			if (obj != null) {
				return obj;
			}
		}
		return null;
	}

	/**
	 * Creates the inner table for a type on its first put, so getObject can tell "type never
	 * cached" from "key not cached" only through a null result. A second put for the same type and
	 * key replaces the earlier object.
	 */
	protected void putObject(String classtype, String primaryKey, Object theObject) {
		Hashtable htObjectsByPrimaryKey = this.htObjectsByClass.get(classtype);
		if (htObjectsByPrimaryKey == null) {
			htObjectsByPrimaryKey = new Hashtable();
			this.htObjectsByClass.put(classtype, htObjectsByPrimaryKey);
		}
		htObjectsByPrimaryKey.put(primaryKey, theObject);
	}

	/**
	 * Returns the entry for a catalog entry id with its identifiers, parent entry, parent group,
	 * type code, list price, manufacturer attributes and a description in the context language. A
	 * null key gives null, and a cached key gives the cached object without touching the database.
	 * A non-numeric key such as "abc" fails at the first new Long and is rethrown from the catch.
	 */
	public CatalogEntryType fetchCatalogEntry(String primaryKey) throws Exception {
		String METHODNAME = "fetchCatalogEntry()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchCatalogEntry()");
		if (primaryKey == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchCatalogEntry()",
					"null value when fetch CatalogEntry");

			return null;
		}
		CatalogEntryType catalogEntryType = null;
		catalogEntryType = (CatalogEntryType) getObject("CatalogEntryType", primaryKey);
		if (catalogEntryType != null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchCatalogEntry()",
					"fetch CatalogEntry from cache");

			return catalogEntryType;
		}
		// Creates the object before the try, but it is cached only at the end of the try. If any
		// step throws, the half-filled object is dropped and the next call for the same key reads
		// the database again.
		catalogEntryType = getCatalogFactory().createCatalogEntryType();
		try {
			// Throws when no catalog entry has this key, and the catch below logs and rethrows
			// that exception.
			CatalogEntryAccessBean catentryAB = CatalogEntryCache.findByPrimaryKey(primaryKey);
			// Looks up both contexts once per fetch. The base context's store id filters the
			// parent relations and the data-bean lookup below, and the globalization context's
			// language id picks the description.
			ContextService bcs = ContextServiceFactory.getContextService();
			BaseContext baseCtx = (BaseContext) bcs
					.findContext("com.ibm.commerce.context.base.BaseContext");

			GlobalizationContext globalCtx = (GlobalizationContext) bcs
					.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");

			CatalogEntryIdentifierType catalogEntryIdentifierType = getCommerceFoundationFactory()
					.createCatalogEntryIdentifierType();

			PartNumberIdentifierType partNumberIdentifierType = getCommerceFoundationFactory()
					.createPartNumberIdentifierType();
			// The external identifier is the part number together with the owning member id, and
			// the store is attached to it below.
			partNumberIdentifierType.setPartNumber(catentryAB.getPartNumber());
			partNumberIdentifierType.setOwnerID(catentryAB.getMemberId());

			StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory()
					.createStoreIdentifierType();

			StoreCatalogEntryAccessBean storeCatalogEntryAB = new StoreCatalogEntryAccessBean();
			// Uses only the first store row the finder returns. When the entry belongs to no
			// store, the store identifier is still attached but has no unique ID.
			Enumeration enStoreCatalogEntry = storeCatalogEntryAB
					.findByCatalogEntryId(new Long(primaryKey));
			if (enStoreCatalogEntry.hasMoreElements()) {
				storeCatalogEntryAB = (StoreCatalogEntryAccessBean) enStoreCatalogEntry
						.nextElement();
				storeIdentifierType.setUniqueID(storeCatalogEntryAB.getStoreEntryID());
			}

			partNumberIdentifierType.setStoreIdentifier(storeIdentifierType);
			catalogEntryIdentifierType.setExternalIdentifier(partNumberIdentifierType);
			catalogEntryIdentifierType.setUniqueID(primaryKey);
			catalogEntryType.setCatalogEntryIdentifier(catalogEntryIdentifierType);

			// Creates the parent-entry identifier even when no parent exists, and sets it on the
			// entry in every case. An entry with no parent in this store therefore carries an
			// empty identifier whose unique ID is unset.
			CatalogEntryIdentifierType parentCatentryIdentifierType = getCommerceFoundationFactory()
					.createCatalogEntryIdentifierType();

			PartNumberIdentifierType aPartNumberType = getCommerceFoundationFactory()
					.createPartNumberIdentifierType();

			CatalogEntryRelationAccessBean catentryRelationAB = new CatalogEntryRelationAccessBean();
			// Looks for a relation in which this entry is the child, limited to the current store,
			// and uses only the first one. For example, an item sold under a product gets that
			// product's part number, owner and reference number here.
			Enumeration enCatalogEntryRelation = catentryRelationAB
					.findByCatalogEntryChildIdAndStore(new Long(primaryKey), baseCtx.getStoreId());
			if (enCatalogEntryRelation.hasMoreElements()) {
				catentryRelationAB = (CatalogEntryRelationAccessBean) enCatalogEntryRelation
						.nextElement();
				if (catentryRelationAB.getCatalogEntryIdParent() != null) {
					CatalogEntryAccessBean parentCatentryAB = CatalogEntryCache
							.findByPrimaryKey(catentryRelationAB.getCatalogEntryIdParent());

					aPartNumberType.setPartNumber(parentCatentryAB.getPartNumber());
					aPartNumberType.setOwnerID(String.valueOf(parentCatentryAB.getMemberId()));
					parentCatentryIdentifierType.setExternalIdentifier(aPartNumberType);
					parentCatentryIdentifierType
							.setUniqueID(parentCatentryAB.getCatalogEntryReferenceNumber());
				}
			}

			catalogEntryType.setParentCatalogEntryIdentifier(parentCatentryIdentifierType);

			CatalogGroupIdentifierType parentCatalogGroupIdentifierType = getCommerceFoundationFactory()
					.createCatalogGroupIdentifierType();
			CatalogGroupExternalIdentifierType catalogGroupExternalIdentifierType = getCommerceFoundationFactory()
					.createCatalogGroupExternalIdentifierType();

			// Takes the first group relation of this entry in the current store as its parent
			// group. An entry placed in several groups shows only the group the finder returns
			// first, and an entry in none keeps an empty group identifier.
			CatalogGroupCatalogEntryRelationAccessBean catalogCatentryGroupAB = new CatalogGroupCatalogEntryRelationAccessBean();
			Enumeration enCatalogCatentryRelation = catalogCatentryGroupAB
					.findByCatalogEntryIdAndStore(new Long(primaryKey), baseCtx.getStoreId());
			if (enCatalogCatentryRelation.hasMoreElements()) {
				catalogCatentryGroupAB = (CatalogGroupCatalogEntryRelationAccessBean) enCatalogCatentryRelation
						.nextElement();
				if (catalogCatentryGroupAB.getCatalogGroupId() != null) {
					CatalogGroupAccessBean parentCatalogGroupAB = CatalogGroupCache
							.findByPrimaryKey(catalogCatentryGroupAB.getCatalogGroupId());

					catalogGroupExternalIdentifierType
							.setGroupIdentifier(parentCatalogGroupAB.getIdentifier());
					catalogGroupExternalIdentifierType.setOwnerID(parentCatalogGroupAB.getMemberId());

					parentCatalogGroupIdentifierType
							.setExternalIdentifier(catalogGroupExternalIdentifierType);
					parentCatalogGroupIdentifierType.setUniqueID(
							parentCatalogGroupAB.getCatalogGroupReferenceNumber());
				}
			}
			catalogEntryType.setParentCatalogGroupIdentifier(parentCatalogGroupIdentifierType);

			catalogEntryType.setCatalogEntryTypeCode(catentryAB.getType());

			// Looks up the data bean by key and current store. ObjectNotFoundException means the
			// entry is not in this store, and then no list price is set at all. Any other
			// exception reaches the outer catch.
			CatalogEntryDataBean catalogEntryDataBean = new CatalogEntryDataBean();
			try {
				CatalogEntryAccessBean catentryAccBean = catalogEntryDataBean
						.findByKeyAndStore(new Long(primaryKey), baseCtx.getStoreId());
				catalogEntryDataBean = new CatalogEntryDataBean(catentryAccBean);
				DataBeanManager.activate(catalogEntryDataBean);
			} catch (ObjectNotFoundException e) {
				catalogEntryDataBean = null;
			}
			if (catalogEntryDataBean != null) {
				PriceDataBean priceDataBean = null;
				// Reads the list price from the bean that matches the entry's kind. A product's
				// price comes from its product data bean and a bundle's from its bundle data bean.
				// An entry that is none of the four kinds falls back to the generic bean's list
				// price.
				if (catalogEntryDataBean.isItem()) {
					priceDataBean = catalogEntryDataBean.getItemDataBean().getListPrice();
				} else if (catalogEntryDataBean.isProduct()) {
					priceDataBean = catalogEntryDataBean.getProductDataBean().getListPrice();
				} else if (catalogEntryDataBean.isPackage()) {
					priceDataBean = catalogEntryDataBean.getPackageDataBean().getListPrice();
				} else if (catalogEntryDataBean.isBundle()) {
					priceDataBean = catalogEntryDataBean.getBundleDataBean().getListPrice();
				} else {
					priceDataBean = catalogEntryDataBean.getListPrice();
				}

				// Sets the unit price whenever the data bean was found, even when it holds no
				// amount. That happens when there is no price bean or no primary price, so callers
				// should check the price inside rather than the unit price alone.
				UnitPriceType unitPrice = getCommerceFoundationFactory().createUnitPriceType();

				if (priceDataBean != null) {
					MonetaryAmount monetaryAmount = priceDataBean.getPrimaryPrice();
					if (monetaryAmount != null) {
						MonetaryAmountType moneteryAmountType = getCommerceFoundationFactory()
								.createMonetaryAmountType();

						moneteryAmountType.setCurrency(monetaryAmount.getCurrency());
						moneteryAmountType.setValue(monetaryAmount.getValue());
						unitPrice.setPrice(moneteryAmountType);
					}
				}
				catalogEntryType.setListPrice(unitPrice);
			}

			// Stores two attributes keyed by name in the attributes map, "manufacturer" and
			// "manufacturerPartNumber". Each value is copied as it stands from the access bean.
			CatalogEntryAttributesType catalogEntryAttributesType = getCatalogFactory()
					.createCatalogEntryAttributesType();

			CatalogAttributeType catalogEntryAttr1 = getCatalogFactory().createCatalogAttributeType();
			String attributeName1 = "manufacturer";
			catalogEntryAttr1.setName(attributeName1);

			StringValueType stringValueType1 = getCatalogFactory().createStringValueType();
			stringValueType1.setValue(catentryAB.getManufacturerName());
			catalogEntryAttr1.setStringValue(stringValueType1);

			catalogEntryAttributesType.setAttribute(attributeName1, catalogEntryAttr1);

			CatalogAttributeType catalogEntryAttr2 = getCatalogFactory().createCatalogAttributeType();
			String attributeName2 = "manufacturerPartNumber";
			catalogEntryAttr2.setName(attributeName2);

			StringValueType stringValueType2 = getCatalogFactory().createStringValueType();
			stringValueType2.setValue(catentryAB.getManufacturerPartNumber());
			catalogEntryAttr2.setStringValue(stringValueType2);

			catalogEntryAttributesType.setAttribute(attributeName2, catalogEntryAttr2);

			catalogEntryType.setCatalogEntryAttributes(catalogEntryAttributesType);

			CatalogDescriptionType catalogDescType = getCatalogFactory().createCatalogDescriptionType();

			// Reads only the description for the context's language, and a missing description
			// makes this call throw into the outer catch. It is inserted at index 0, so it is
			// always the first element of the list.
			CatalogEntryDescriptionAccessBean catentryDescAB = catentryAB
					.getDescription(globalCtx.getLanguageId());
			catalogDescType.setLanguage(catentryDescAB.getLanguage_id());
			catalogDescType.setName(catentryDescAB.getName());
			catalogDescType.setThumbnail(catentryDescAB.getThumbNail());
			catalogDescType.setShortDescription(catentryDescAB.getShortDescription());
			catalogDescType.setLongDescription(catentryDescAB.getLongDescription());
			catalogDescType.setFullImage(catentryDescAB.getFullImage());
			catalogDescType.setKeyword(catentryDescAB.getKeyWord());
			catalogEntryType.getDescription().add(0, catalogDescType);

			// Attaches an empty user-data container so readers of the object find one present.
			UserDataType userDataType = getCommerceFoundationFactory().createUserDataType();

			catalogEntryType.setUserData(userDataType);

			// Reached only after every step above has succeeded, so only fully built entries are
			// cached.
			putObject("CatalogEntryType", primaryKey, catalogEntryType);
		} catch (Exception e) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchCatalogEntry()", "Encounter error when fetching CatalogEntry");

			// Prints the trace as well as logging at FINE, then rethrows the same exception object
			// so callers see its original type.
			e.printStackTrace();
			throw e;
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchCatalogEntry()", new StringBuilder().append("fetchCatalogEntry: ")
						.append(catalogEntryType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchCatalogEntry()");

		return catalogEntryType;
	}

	/**
	 * Returns the catalog group for a group id with its identifiers, parent group, description in
	 * the context language and, where the catalog resolves, whether it is a top group. Null and
	 * cached keys behave as in fetchCatalogEntry. A non-numeric key fails at new Long and is
	 * rethrown.
	 */
	public CatalogGroupType fetchCatalogGroup(String primaryKey) throws Exception {
		String METHODNAME = "fetchCatalogGroup()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchCatalogGroup()");
		if (primaryKey == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchCatalogGroup()",
					"null value when fetch CatalogGroup");

			return null;
		}
		CatalogGroupType catalogGroupType = null;
		catalogGroupType = (CatalogGroupType) getObject("CatalogGroupType", primaryKey);
		if (catalogGroupType != null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchCatalogGroup()",
					"fetch CatalogGroup from cache");

			return catalogGroupType;
		}
		catalogGroupType = getCatalogFactory().createCatalogGroupType();
		try {
			CatalogGroupAccessBean catalogGroupAB = CatalogGroupCache.findByPrimaryKey(primaryKey);
			ContextService bcs = ContextServiceFactory.getContextService();
			BaseContext baseCtx = (BaseContext) bcs
					.findContext("com.ibm.commerce.context.base.BaseContext");

			GlobalizationContext globalCtx = (GlobalizationContext) bcs
					.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");

			CatalogGroupIdentifierType catalogGroupIdentifierType = getCommerceFoundationFactory()
					.createCatalogGroupIdentifierType();

			CatalogGroupExternalIdentifierType externalIdentifierType = getCommerceFoundationFactory()
					.createCatalogGroupExternalIdentifierType();

			StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory()
					.createStoreIdentifierType();
			// Takes the store from the first store row for this group only. With no row, the store
			// identifier has no unique ID.
			StoreCatalogGroupAccessBean storeCatalogGroupAB = new StoreCatalogGroupAccessBean();
			Enumeration enStoreCatalogGroup = storeCatalogGroupAB
					.findByCatalogGroupId(new Long(primaryKey));
			if (enStoreCatalogGroup.hasMoreElements()) {
				storeCatalogGroupAB = (StoreCatalogGroupAccessBean) enStoreCatalogGroup.nextElement();
				storeIdentifierType.setUniqueID(storeCatalogGroupAB.getStoreEntryID());
			}

			// The external identifier holds store, owner and group identifier. The unique ID comes
			// from the access bean's reference number, so for key "10001" it is the bean's
			// reference number rather than the key string itself.
			externalIdentifierType.setStoreIdentifier(storeIdentifierType);
			externalIdentifierType.setOwnerID(catalogGroupAB.getMemberId());
			externalIdentifierType.setGroupIdentifier(catalogGroupAB.getIdentifier());

			catalogGroupIdentifierType.setExternalIdentifier(externalIdentifierType);
			catalogGroupIdentifierType.setUniqueID(catalogGroupAB.getCatalogGroupReferenceNumber());

			catalogGroupType.setCatalogGroupIdentifier(catalogGroupIdentifierType);

			CatalogGroupIdentifierType parentCatalogGroupIdentifierType = getCommerceFoundationFactory()
					.createCatalogGroupIdentifierType();

			CatalogGroupExternalIdentifierType parentExternalIdentifierType = getCommerceFoundationFactory()
					.createCatalogGroupExternalIdentifierType();

			// Looks for the first relation in which this group is the child, in the current store
			// only. A group with no parent in this store keeps an empty parent identifier with its
			// unique ID unset, and the upward walk in belongsToCatalogGroup stops on that.
			CatalogGroupRelationAccessBean catalogGroupRelationAB = new CatalogGroupRelationAccessBean();

			Enumeration enCatalogGroupRelation = catalogGroupRelationAB
					.findByCatalogGroupChildIdAndStore(new Long(primaryKey), baseCtx.getStoreId());
			if (enCatalogGroupRelation.hasMoreElements()) {
				catalogGroupRelationAB = (CatalogGroupRelationAccessBean) enCatalogGroupRelation
						.nextElement();
				if (catalogGroupRelationAB.getCatalogGroupIdParent() != null) {
					CatalogGroupAccessBean parentCatalogGroupAB = CatalogGroupCache
							.findByPrimaryKey(catalogGroupRelationAB.getCatalogGroupIdParent());

					parentExternalIdentifierType.setOwnerID(parentCatalogGroupAB.getMemberId());
					parentExternalIdentifierType
							.setGroupIdentifier(parentCatalogGroupAB.getIdentifier());

					parentCatalogGroupIdentifierType
							.setExternalIdentifier(parentExternalIdentifierType);

					parentCatalogGroupIdentifierType.setUniqueID(
							parentCatalogGroupAB.getCatalogGroupReferenceNumber());
				}
			}

			catalogGroupType.setParentCatalogGroupIdentifier(parentCatalogGroupIdentifierType);

			CatalogDescriptionType catalogDescriptionType = getCatalogFactory()
					.createCatalogDescriptionType();

			// Reads the description in the context's language and inserts it at index 0.
			// belongsToCatalogGroup compares a group name against this first element only.
			CatalogGroupDescriptionAccessBean catalogGroupDescAB = catalogGroupAB
					.getDescription(globalCtx.getLanguageId());
			catalogDescriptionType.setFullImage(catalogGroupDescAB.getFullIImage());
			catalogDescriptionType.setKeyword(catalogGroupDescAB.getKeyWord());
			catalogDescriptionType.setLanguage(catalogGroupDescAB.getLanguage_id());
			catalogDescriptionType.setLongDescription(catalogGroupDescAB.getLongDescription());
			catalogDescriptionType.setName(catalogGroupDescAB.getName());
			catalogDescriptionType.setShortDescription(catalogGroupDescAB.getShortDescription());
			catalogDescriptionType.setThumbnail(catalogGroupDescAB.getThumbNail());

			catalogGroupType.getDescription().add(0, catalogDescriptionType);

			// Decides top-group status against the catalog named in the catalog context, not
			// against every catalog the group belongs to.
			boolean isTopCatalogGroup = false;
			String catalogId = CatalogComponentHelper.getCatalogContext().getCatalogID();
			CatalogDataBean catalogDataBean = new CatalogDataBean();
			try {
				// Looks up the catalog only for a non-empty id, and only in the current store. A
				// non-numeric id makes Long.valueOf throw into the outer catch.
				if ((catalogId != null) && (!(catalogId.equals("")))) {
					CatalogAccessBean catAccessBean = catalogDataBean
							.findByKeyAndStore(Long.valueOf(catalogId), baseCtx.getStoreId());
					catalogDataBean = new CatalogDataBean(catAccessBean);
					DataBeanManager.activate(catalogDataBean);
				}
			} catch (ObjectNotFoundException e) {
				catalogDataBean = null;
			}
			if (catalogDataBean != null) {
				CategoryDataBean[] topCategoriesBean = catalogDataBean.getTopCategories();
				if (topCategoriesBean != null) {
					// Compares the key with each top category's reference number as text. For
					// example, key "10001" against top categories 10005 and 10001 matches on the
					// second, and the loop stops there.
					for (int i = 0; i < topCategoriesBean.length; i++) {
						if (primaryKey.equals(String.valueOf(topCategoriesBean[i]
								.getCatalogGroupReferenceNumberInEJBType()))) {
							isTopCatalogGroup = true;
							break;
						}
					}
				}
				// Sets the flag even when it stays false, so "not top" and "not resolved" differ
				// only by whether the flag was set.
				catalogGroupType.setTopCatalogGroup(isTopCatalogGroup);
			}

			putObject("CatalogGroupType", primaryKey, catalogGroupType);
		} catch (Exception e) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchCatalogGroup()", "Encounter error when fetching CatalogGroup");
			e.printStackTrace();
			throw e;
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchCatalogGroup()", new StringBuilder().append("fetchCatalogGroup: ")
						.append(catalogGroupType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchCatalogGroup()");

		return catalogGroupType;
	}

	/**
	 * Returns the store for a store id with its identifiers, one description, state, store type
	 * and empty user data. Null and cached keys behave as in the other fetch methods. A
	 * non-numeric key fails at new Integer and is rethrown.
	 */
	public OnlineStoreType fetchOnlineStore(String primaryKey) throws Exception {
		String METHODNAME = "fetchOnlineStore()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchOnlineStore()");
		if (primaryKey == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchOnlineStore()",
					"null value when fetch OnlineStore");

			return null;
		}
		OnlineStoreType onlineStoreType = null;
		onlineStoreType = (OnlineStoreType) getObject("OnlineStoreType", primaryKey);
		if (onlineStoreType != null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchOnlineStore()",
					"fetch OnlineStore from cache");

			return onlineStoreType;
		}
		onlineStoreType = getInfrastructureFactory().createOnlineStoreType();
		try {
			// Tries the store registry first. When that returns null, it loads the store record
			// through a new access bean keyed by the same id, and a missing record fails there and
			// goes to the catch.
			StoreAccessBean storeAB = StoreRegistry.singleton().find(new Integer(primaryKey));
			if (storeAB == null) {
				storeAB = new StoreAccessBean();
				storeAB.setInitKey_storeEntityId(primaryKey.toString());
				storeAB.refreshCopyHelper();
			}

			StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory()
					.createStoreIdentifierType();
			storeIdentifierType.setUniqueID(storeAB.getStoreEntityId());

			StoreExternalIdentifierType storeExternalIdentifierType = getCommerceFoundationFactory()
					.createStoreExternalIdentifierType();
			storeExternalIdentifierType.setNameIdentifier(storeAB.getIdentifier());
			// Sets the owner only when it is present and non-empty, so a store without an owner
			// has an external identifier with only its name.
			if ((storeAB.getOwner() != null) && (!(storeAB.getOwner().equals("")))) {
				storeExternalIdentifierType.setOwnerID(storeAB.getOwner().toString());
			}

			storeIdentifierType.setExternalIdentifier(storeExternalIdentifierType);

			onlineStoreType.setOnlineStoreIdentifier(storeIdentifierType);

			List onlineStoreDescriptionList = onlineStoreType.getOnlineStoreDescription();

			OnlineStoreDescriptionType onlineStoreDescriptionType = getInfrastructureFactory()
					.createOnlineStoreDescriptionType();

			ContextService bcs = ContextServiceFactory.getContextService();
			GlobalizationContext globalCtx = (GlobalizationContext) bcs
					.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");

			Integer languageId = globalCtx.getLanguageId();

			// Falls back when the context language is not among the store's supported languages.
			// For example, with context language 3, supported languages {-1, -2} and store default
			// -1, the description uses -1. With no store default and "Instance/DefaultLang" set to
			// "-2", it uses -2. Otherwise it keeps 3.
			List supportedLangIds = Arrays.asList(storeAB.getSupportedLanguageIds());
			if (!(supportedLangIds.contains(languageId))) {
				Integer storeDefaultLang = storeAB.getLanguageIdInEJBType();
				if (storeDefaultLang != null) {
					languageId = storeDefaultLang;
				} else {
					String strSiteDefaultLang = WcsApp.configProperties
							.getValue("Instance/DefaultLang", null);
					if ((strSiteDefaultLang != null) && (supportedLangIds
							.contains(new Integer(strSiteDefaultLang)))) {
						languageId = new Integer(strSiteDefaultLang);
					}
				}
			}
			// Records the language that was finally chosen, not necessarily the context language.
			onlineStoreDescriptionType.setLanguage(String.valueOf(languageId));

			// Reads the description for the chosen language, which becomes the only element added
			// to the description list here.
			StoreEntityDescriptionAccessBean storeEntityDescriptionAccessBean = storeAB
					.getDescription(languageId);
			onlineStoreDescriptionType
					.setDisplayName(storeEntityDescriptionAccessBean.getDisplayName());
			onlineStoreDescriptionType
					.setDescription(storeEntityDescriptionAccessBean.getDescription());

			onlineStoreDescriptionList.add(onlineStoreDescriptionType);

			OnlineStoreStateEnumerationType storeState = null;
			// Maps the numeric status text: "-1" gives suspended, "0" closed and "1" open. Any
			// other number, such as "2", also gives open through the default branch. A null or
			// empty status leaves the state unset, and non-numeric text throws
			// NumberFormatException into the catch.
			if ((storeAB.getStatus() != null) && (!(storeAB.getStatus().equals("")))) {
				switch (Integer.parseInt(storeAB.getStatus())) {
				case -1:
					storeState = OnlineStoreStateEnumerationType.SUSPENDED_LITERAL;
					break;
				case 0:
					storeState = OnlineStoreStateEnumerationType.CLOSED_LITERAL;
					break;
				case 1:
					storeState = OnlineStoreStateEnumerationType.OPEN_LITERAL;
					break;
				default:
					storeState = OnlineStoreStateEnumerationType.OPEN_LITERAL;
				}

				onlineStoreType.setState(storeState);
			}

			onlineStoreType.setStoreType(storeAB.getStoreType());

			UserDataType userDataType = getCommerceFoundationFactory().createUserDataType();

			onlineStoreType.setUserData(userDataType);

			// Caches the store only after all the steps above succeed.
			putObject("OnlineStoreType", primaryKey, onlineStoreType);
		} catch (Exception e) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchOnlineStore()", "Encounter error when fetching OnlineStore");
			e.printStackTrace();
			throw e;
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchOnlineStore()", new StringBuilder().append("fetchOnlineStore: ")
						.append(onlineStoreType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchOnlineStore()");

		return onlineStoreType;
	}

	/**
	 * Finds the group that holds an entry, climbing through parent entries when the entry is not
	 * placed in a group directly. A null entry gives null.
	 */
	public CatalogGroupType fetchParentCatalogGroupForCatalogEntry(CatalogEntryType catalogEntry)
			throws Exception {
		String METHODNAME = "fetchParentCatalogGroupForCatalogEntry()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentCatalogGroupForCatalogEntry()");
		if (catalogEntry == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchParentCatalogGroupForCatalogEntry()",
					"null value when fetch ParentCatalogGroupForCatalogEntry");

			return null;
		}
		CatalogGroupType catalogGroupType = null;
		// The parent identifiers are always set, so an unresolved parent shows as a missing unique ID
		if (catalogEntry.getParentCatalogGroupIdentifier() != null
				&& catalogEntry.getParentCatalogGroupIdentifier().getUniqueID() != null) {
			catalogGroupType = fetchCatalogGroup(
					catalogEntry.getParentCatalogGroupIdentifier().getUniqueID());
		} else if (catalogEntry.getParentCatalogEntryIdentifier() != null) {
			CatalogEntryType parentCatalogEntry = fetchCatalogEntry(
					catalogEntry.getParentCatalogEntryIdentifier().getUniqueID());
			catalogGroupType = fetchParentCatalogGroupForCatalogEntry(parentCatalogEntry);
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentCatalogGroupForCatalogEntry()",
				new StringBuilder().append("fetchParentCatalogGroupForCatalogEntry: ")
						.append(catalogGroupType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentCatalogGroupForCatalogEntry()");

		return catalogGroupType;
	}

	/**
	 * Moves one step up the group tree. The parent identifier is always set by fetchCatalogGroup,
	 * so a group with no parent passes an unset unique ID, and fetchCatalogGroup turns that into
	 * null.
	 */
	public CatalogGroupType fetchParentCatalogGroupForCatalogGroup(CatalogGroupType catalogGroup)
			throws Exception {
		String METHODNAME = "fetchParentCatalogGroupForCatalogGroup()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentCatalogGroupForCatalogGroup()");
		if (catalogGroup == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchParentCatalogGroupForCatalogGroup()",
					"null value when fetch ParentCatalogGroupForCatalogGroup");

			return null;
		}
		CatalogGroupType catalogGroupType = null;
		if (catalogGroup.getParentCatalogGroupIdentifier() != null) {
			catalogGroupType = fetchCatalogGroup(
					catalogGroup.getParentCatalogGroupIdentifier().getUniqueID());
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentCatalogGroupForCatalogGroup()",
				new StringBuilder().append("fetchParentCatalogGroupForCatalogGroup: ")
						.append(catalogGroupType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentCatalogGroupForCatalogGroup()");

		return catalogGroupType;
	}

	/**
	 * Returns the person for a member id with identifier, parent organization, credential and, for
	 * users who are not guests, profile and status fields. A null key gives null. Failures,
	 * including numeric parse errors in the profile, are logged, printed, rethrown and not cached.
	 */
	public PersonType fetchPerson(String primaryKey) throws Exception {
		String METHODNAME = "fetchPerson()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				METHODNAME);
		if (primaryKey == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					METHODNAME, "null value when fetch Person");

			return null;
		}
		PersonType personType = null;
		// A cache hit returns at once, without the "from cache" trace that the other fetch methods
		// write.
		personType = (PersonType) getObject("PersonType", primaryKey);
		if (personType != null) {
			return personType;
		}
		personType = getMemberFactory().createPersonType();
		try {
			// The same key is used for the user record and the registry record, so a member
			// missing either one throws into the catch.
			UserAccessBean userAB = UserCache.findByPrimaryKey(primaryKey);
			UserRegistryAccessBean userRegAB = UserRegistryCache.findByPrimaryKey(primaryKey);
			PersonIdentifierType personIdentifierType = getCommerceFoundationFactory()
					.createPersonIdentifierType();
			personIdentifierType.setUniqueID(primaryKey);

			personIdentifierType.setDistinguishedName(userAB.getDistinguishedName());

			personType.setPersonIdentifier(personIdentifierType);

			OrganizationIdentifierType organizationIdentifierType = getCommerceFoundationFactory()
					.createOrganizationIdentifierType();
			// Sets the parent organization only when a parent id is present. Otherwise an empty
			// identifier is still attached, and fetchParentOrganizationForPerson then passes an
			// unset unique ID to fetchOrganization, which returns null.
			if ((userAB.getParentMemberId() != null) && (!(userAB.getParentMemberId().equals("")))) {
				organizationIdentifierType.setUniqueID(userAB.getParentMemberId());

				OrganizationAccessBean organizationAB = OrganizationCache
						.findByPrimaryKey(userAB.getParentMemberId());
				organizationIdentifierType
						.setDistinguishedName(organizationAB.getDistinguishedName());
			}
			personType.setParentOrganizationIdentifier(organizationIdentifierType);

			CredentialType credentialType = getMemberFactory().createCredentialType();
			credentialType.setLogonID(userRegAB.getLogonId());

			SecurityHintType securityHintType = getMemberFactory().createSecurityHintType();
			securityHintType.setQuestion(userRegAB.getChallengeQuestion());
			securityHintType.setAnswer(userRegAB.getChallengeAnswer());

			credentialType.setSecurityHint(securityHintType);

			personType.setCredential(credentialType);

			// Activates the registration data bean for every person, including guests, though its
			// values are read only inside the branch below.
			UserRegistrationDataBean userRegDB = new UserRegistrationDataBean();
			userRegDB.setDataBeanKeyMemberId(primaryKey);
			DataBeanManager.activate(userRegDB);
			// Register type "G" skips the whole profile and status block. A guest gets only the
			// identifier, parent organization, credential and user data.
			if (!("G".equals(userAB.getRegisterType()))) {
				// Profile related attributes
				PersonalProfileType personalProfileType = getMemberFactory()
						.createPersonalProfileType();
				// "".equals returns false for null, so a null company name is still passed to the
				// setter. Only an empty string is skipped, and the same holds for every check
				// written this way below.
				if (!("".equals(userRegDB.getCompanyName()))) {
					personalProfileType.setCompanyName(userRegDB.getCompanyName());
				}
				if (!("".equals(userRegDB.getDescription()))) {
					personalProfileType.setDescription(userRegDB.getDescription());
				}
				if (!("".equals(userRegDB.getDisplayName()))) {
					personalProfileType.setDisplayName(userRegDB.getDisplayName());
				}

				// Converts the stored gender code to its external value through the member value
				// mapping, then to the enumeration with GenderType.get.
				if ((userRegDB.getGender() != null) && (!(userRegDB.getGender().equals("")))) {
					String gender = (String) ValueMappingService.getInstance("com.ibm.commerce.member")
							.getExternalValue("Gender", userRegDB.getGender());
					personalProfileType.setGender(GenderType.get(gender));
				}
				if (!("".equals(userRegDB.getHobbies()))) {
					personalProfileType.setHobbies(userRegDB.getHobbies());
				}
				if ((userRegDB.getDateOfBirth() != null)
						&& (!(userRegDB.getDateOfBirth().equals("")))) {
					// Parses the stored date-of-birth text to a Date and formats it as an XML
					// date-time string. That string is then resolved into the date-time value the
					// profile holds.
					personalProfileType.setDateOfBirth(SDOHelper.resolveDateTimeValue(
							formatDate(WCSStringConverter.StringToDate(userRegDB.getDateOfBirth()))));
				}

				if ((userRegDB.getHousehold() != null) && (!(userRegDB.getHousehold().equals("")))) {
					// Parses the household size as an int, so text such as "two" throws
					// NumberFormatException, fails the whole fetch and caches nothing. The
					// number-of-children field below behaves the same way.
					personalProfileType.setHouseholdSize(Integer.parseInt(userRegDB.getHousehold()));
				}

				// Builds the income only when income text exists, and otherwise sets the income to
				// null explicitly. The currency is added only when the user has demographics, so
				// an income can carry a value with no currency.
				IncomeAmountType incomeAmountType = null;
				if ((userRegDB.getIncome() != null) && (!(userRegDB.getIncome().equals("")))) {
					incomeAmountType = getMemberFactory().createIncomeAmountType();
					incomeAmountType
							.setValue(Integer.parseInt(userRegDB.getIncome()));
					if (userAB.getDemographics() != null) {
						incomeAmountType
								.setCurrency(userAB.getDemographics().getIncomeCurrency());
					}
				}
				personalProfileType.setIncome(incomeAmountType);

				if ((userRegDB.getMaritalStatus() != null)
						&& (!(userRegDB.getMaritalStatus().equals("")))) {
					personalProfileType.setMaritalStatus(
							ValueMappingService.getInstance("com.ibm.commerce.member")
									.getExternalValue("MaritalStatus", userRegDB.getMaritalStatus()));
				}

				if ((userRegDB.getNumberOfChildren() != null)
						&& (!(userRegDB.getNumberOfChildren().equals("")))) {
					personalProfileType
							.setNumberOfChildren(Integer.parseInt(userRegDB.getNumberOfChildren()));
				}

				if (!("".equals(userRegDB.getPreferredCurrency()))) {
					personalProfileType.setPreferredCurrency(userRegDB.getPreferredCurrency());
				}
				if (!("".equals(userRegDB.getPreferredDelivery()))) {
					personalProfileType.setPreferredDelivery(userRegDB.getPreferredDelivery());
				}

				if (!("".equals(userRegDB.getPreferredLanguage()))) {
					// Maps the stored language id to its external form through the "langId"
					// mapping of the foundation component, not the member component.
					personalProfileType.setPreferredLanguage((String) ValueMappingService
							.getInstance("com.ibm.commerce.foundation")
							.getExternalValue("langId", userRegDB.getPreferredLanguage()));
				}

				// formatDate returns null for a missing date, so an unset registration or update
				// time leaves these fields null instead of failing.
				personalProfileType.setLastUpdate(formatDate(userAB.getRegistrationUpdateInEJBType()));
				personalProfileType.setRegistrationDateTime(formatDate(userAB.getRegistrationInEJBType()));
				personType.setPersonalProfile(personalProfileType);

				BusinessProfileType businessProfileType = getMemberFactory()
						.createBusinessProfileType();
				if (!("".equals(userRegDB.getDepartmentNumber()))) {
					businessProfileType.setDepartmentNumber(userRegDB.getDepartmentNumber());
				}

				if (!("".equals(userRegDB.getEmployeeId()))) {
					businessProfileType.setEmployeeID(userRegDB.getEmployeeId());
				}

				if (!("".equals(userRegDB.getEmployeeType()))) {
					businessProfileType.setEmployeeType(userRegDB.getEmployeeType());
				}
				if (!("".equals(userRegDB.getManager()))) {
					businessProfileType.setManager(userRegDB.getManager());
				}

				if (!("".equals(userRegDB.getSecretary()))) {
					businessProfileType.setSecretary(userRegDB.getSecretary());
				}
				if (!("".equals(userRegDB.getDepartmentNumber()))) {
					businessProfileType.setDepartmentNumber(userRegDB.getDepartmentNumber());
				}
				personType.setBusinessProfile(businessProfileType);

				// Status 
				String strExtAcctStatus = (String) ValueMappingService
						.getInstance("com.ibm.commerce.member")
						.getExternalValue("AccountStatus", userRegAB.getStatus());
				// Maps the registry status through the "AccountStatus" mapping, then to the
				// enumeration.
				AccountStatusType accountStatus = AccountStatusType.get(strExtAcctStatus);
				personType.setAccountStatus(accountStatus);

				// PasswordExpired 
				if ("1".equals(userRegAB.getPasswordExpired())) {
					// Only "1" and "0" set the flag. Any other value, including null, leaves it
					// unset.
					personType.setPasswordExpired(true);
				} else if ("0".equals(userRegAB.getPasswordExpired())) {
					personType.setPasswordExpired(false);
				}

				// Profile Type
				ProfileType profileType = ProfileType.get(userAB.getProfileType());
				personType.setProfileType(profileType);

				// Registration Approval Status
				String registrationApprovalStatus = (String) ValueMappingService
						.getInstance("com.ibm.commerce.member")
						.getExternalValue("RegistrationApprovalStatus", userAB.getState());
				// Maps the user's state through "RegistrationApprovalStatus" and stores the mapped
				// text as it is, without an enumeration.
				personType.setRegistrationApprovalStatus(registrationApprovalStatus);

				// Registration Status 
				String strExtRegStatus = (String) ValueMappingService
						.getInstance("com.ibm.commerce.member")
						.getExternalValue("RegistrationStatus", userAB.getRegisterType());
				// Maps the register type through "RegistrationStatus". Guests never reach this
				// line, so this status is set only for users who are not guests.
				RegistrationStatusType registrationStatus = RegistrationStatusType
						.get(strExtRegStatus);
				personType.setRegistrationStatus(registrationStatus);
			}
			UserDataType userDataType = getCommerceFoundationFactory().createUserDataType();

			personType.setUserData(userDataType);
			// Caches the person only after all reads and parses above succeed.
			putObject("PersonType", primaryKey, personType);
		} catch (Exception e) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					METHODNAME, "Encounter error when fetching Person");

			e.printStackTrace();
			throw e;
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				METHODNAME, new StringBuilder().append("fetchPerson: ").append(personType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				METHODNAME);

		return personType;
	}

	/**
	 * Resolves the organization above a person through fetchOrganization, so the result is cached
	 * like any fetched organization. A person with no parent gives null.
	 */
	public OrganizationType fetchParentOrganizationForPerson(PersonType person) throws Exception {
		String METHODNAME = "fetchParentOrganizationForPerson()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentOrganizationForPerson()");
		if (person == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchParentOrganizationForPerson()",
					"null value when fetch ParentOrganizationForPerson");

			return null;
		}
		OrganizationType orgType = null;
		if (person.getParentOrganizationIdentifier() != null) {
			orgType = fetchOrganization(person.getParentOrganizationIdentifier().getUniqueID());
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentOrganizationForPerson()",
				new StringBuilder().append("fetchParentOrganizationForPerson: ").append(orgType)
						.toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchParentOrganizationForPerson()");

		return orgType;
	}

	/**
	 * Returns the organization for a member id with identifiers, parent, description, name,
	 * category, legal id, mapped statuses and entity type. Null and cached keys behave as in the
	 * other fetch methods.
	 */
	public OrganizationType fetchOrganization(String primaryKey) throws Exception {
		String METHODNAME = "fetchOrganization()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper", "fetchOrganization()");
		if (primaryKey == null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchOrganization()", "null value when fetch Organization");

			return null;
		}
		OrganizationType organizationType = null;
		organizationType = (OrganizationType) getObject("OrganizationType", primaryKey);
		if (organizationType != null) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchOrganization()", "fetch Organization from cache");

			return organizationType;
		}
		organizationType = getMemberFactory().createOrganizationType();
		try {
			OrganizationAccessBean organizationAB = OrganizationCache.findByPrimaryKey(primaryKey);
			OrganizationIdentifierType organizationIdentifierType = getCommerceFoundationFactory()
					.createOrganizationIdentifierType();
			// Takes the unique ID from the access bean's organization id, not from the key string
			// passed in.
			organizationIdentifierType.setUniqueID(organizationAB.getOrganizationId());
			organizationIdentifierType.setDistinguishedName(organizationAB.getDistinguishedName());

			organizationType.setOrganizationIdentifier(organizationIdentifierType);

			// Unlike person and catalog parents, this parent identifier stays null when there is
			// no parent id. belongsToOrganization checks for that null before it walks upward.
			OrganizationIdentifierType parentOrganizationIdentifierType = null;
			if ((organizationAB.getParentMemberId() != null)
					&& (!(organizationAB.getParentMemberId().equals("")))) {
				parentOrganizationIdentifierType = getCommerceFoundationFactory()
						.createOrganizationIdentifierType();
				parentOrganizationIdentifierType.setUniqueID(organizationAB.getParentMemberId());

				// Looks the parent up only to read its distinguished name, and a missing parent
				// throws into the catch.
				OrganizationAccessBean abOrg = OrganizationCache
						.findByPrimaryKey(organizationAB.getParentMemberId());
				parentOrganizationIdentifierType
						.setDistinguishedName(abOrg.getDistinguishedName());
			}
			organizationType.setParentOrganizationIdentifier(parentOrganizationIdentifierType);

			// Leaves the description null when the text is absent or empty, rather than attaching
			// an empty description.
			DescriptionType descriptionType = null;
			if ((organizationAB.getDescription() != null)
					&& (!(organizationAB.getDescription().equals("")))) {
				descriptionType = getCommerceFoundationFactory().createDescriptionType();
				descriptionType.setValue(organizationAB.getDescription());
			}
			organizationType.setDescription(descriptionType);

			organizationType.setOrganizationName(organizationAB.getOrganizationName());
			if (!("".equals(organizationAB.getBusinessCategory()))) {
				organizationType.setBusinessCategory(organizationAB.getBusinessCategory());
			}

			if (!("".equals(organizationAB.getLegalId()))) {
				organizationType.setLegalIdentifier(organizationAB.getLegalId());
			}

			// Maps the internal state, status and entity-type codes to their external values
			// through the member component's value mappings. Only the entity type is turned into
			// an enumeration.
			String strRegistrationApprovalStatus = (String) ValueMappingService
					.getInstance("com.ibm.commerce.member")
					.getExternalValue("RegistrationApprovalStatus", organizationAB.getState());
			organizationType.setRegistrationApprovalStatus(strRegistrationApprovalStatus);

						String status = (String) ValueMappingService
					.getInstance("com.ibm.commerce.member")
					.getExternalValue("OrganizationStatus", organizationAB.getStatus().toString());
			organizationType.setStatus(status);

			String strOrgEntityType = (String) ValueMappingService
					.getInstance("com.ibm.commerce.member")
					.getExternalValue("OrganizationalEntityType", organizationAB.getOrgEntityType());
			OrganizationalEntityType orgEntityType = OrganizationalEntityType.get(strOrgEntityType);
			organizationType.setType(orgEntityType);

			UserDataType userDataType = getCommerceFoundationFactory().createUserDataType();

			organizationType.setUserData(userDataType);
			// Caches the organization only after every mapping above succeeds.
			putObject("OrganizationType", primaryKey, organizationType);
		} catch (Exception e) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"fetchOrganization()", "Encounter error when fetching Organization");

			e.printStackTrace();
			throw e;
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchOrganization()", new StringBuilder().append("fetchOrganization: ")
						.append(organizationType).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"fetchOrganization()");

		return organizationType;
	}

	/**
	 * Checks whether an entry sits at or below a group, matching the given text against the
	 * group's unique ID, its group identifier or its first description name. A null entry or null
	 * name gives false.
	 */
	public boolean belongsToCatalogGroup(CatalogEntryType catalogEntry, String catalogGroupName)
		throws Exception {
		String METHODNAME = "belongsToCatalogGroup()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
			"belongsToCatalogGroup()");
		if ((catalogGroupName == null) || (catalogEntry == null)) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToCatalogGroup()", "null value when check belong to CatalogGroup");

			return false;
		}
		boolean flag = false;
		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
			"belongsToCatalogGroup()",
			new StringBuilder().append("catalogGroupName: ").append(catalogGroupName).toString());

		// Starts from the entry's own group, or the group of its parent entry when the entry has
		// none.
		CatalogGroupType catalogGroup = fetchParentCatalogGroupForCatalogEntry(catalogEntry);

		// Walks up one group per pass until a match or a missing parent. For example, with the
		// entry in group 10002, whose parent 10001 has identifier "Apparel", the name "Apparel"
		// fails on 10002 and then matches 10001, so the result is true.
		while (catalogGroup != null) {
			// Compare with catalog group reference number
			if ((catalogGroupName.compareTo(catalogGroup.getCatalogGroupIdentifier().getUniqueID()) == 0)
					|| (catalogGroupName.compareTo(catalogGroup
							.getCatalogGroupIdentifier().getExternalIdentifier()
							.getGroupIdentifier()) == 0)) {
				flag = true;
				break;
			}
			// Compare with catalog group name
			Iterator itCatgroupDesc = catalogGroup.getDescription().iterator();
			// Compares only the first description, which is the one fetchCatalogGroup inserts for
			// the context language. A name in any other language never matches.
			if (itCatgroupDesc.hasNext()) {
				CatalogDescriptionType catgroupDesc = (CatalogDescriptionType) itCatgroupDesc
						.next();
				if (catalogGroupName.compareTo(catgroupDesc.getName()) == 0) {
					flag = true;
					break;
				}
			}
			// Ends the loop when the group has no parent in this store, because an unset parent
			// unique ID makes fetchCatalogGroup return null.
			catalogGroup = fetchParentCatalogGroupForCatalogGroup(catalogGroup);
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
			"belongsToCatalogGroup()",
			new StringBuilder().append("belongsToCatalogGroup: ").append(flag).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
			"belongsToCatalogGroup()");

		return flag;
	}

	/**
	 * Checks whether a person's organization, or any organization above it, matches the given text
	 * by id, name or distinguished name. A null person or null name gives false.
	 */
	public boolean belongsToOrganization(PersonType person, String organizationName) throws Exception {
		String METHODNAME = "belongsToOrganization()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToOrganization()");
		boolean flag = false;
		if ((person == null) || (organizationName == null)) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"belongsToOrganization()", "null value when check belong to Organization");

			return flag;
		}
		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToOrganization()",
				new StringBuilder().append("organizationName: ").append(organizationName).toString());

		// Gets the direct organization through fetchOrganization, so it comes from the cache when
		// it was fetched before.
		OrganizationType organization = fetchParentOrganizationForPerson(person);
		if (organization != null) {
			// Tries the direct organization first, and a match there skips the ancestor walk
			// entirely.
			if ((organizationName.equals(organization.getOrganizationIdentifier().getUniqueID()))
					|| (organizationName.equals(organization.getOrganizationName()))
					|| (organizationName.equals(
							organization.getOrganizationIdentifier().getDistinguishedName()))) {
				flag = true;
			} else if (organization.getParentOrganizationIdentifier() != null) {
				try {
					// Walks the ancestors through access beans rather than fetchOrganization, so
					// they are neither read from nor added to the cache. For example, with person
					// in 101, parent 100 named "Root", the name "Root" fails on 101, then matches
					// 100 on the first pass of this loop.
					OrganizationAccessBean orgAB = OrganizationCache
							.findByPrimaryKey(organization.getParentOrganizationIdentifier()
									.getUniqueID());
					while (true) {
						if ((organizationName.equals(orgAB.getOrganizationId()))
								|| (organizationName
										.equals(orgAB.getOrganizationName()))
								|| (organizationName
										.equals(orgAB.getDistinguishedName()))) {
							flag = true;
							break;
						}
						// Stops the walk when an organization has no parent id.
						if (orgAB.getParentMemberId() != null) {
							orgAB = OrganizationCache
									.findByPrimaryKey(orgAB.getParentMemberId());
						} else {
							orgAB = null;
						}
						if (orgAB == null)
							break;
					}

				} catch (ObjectNotFoundException e) {
					// Any ancestor that cannot be found yields false, even when organizations
					// further up might have matched.
					LOGGER.logp(Level.FINE,
							"com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
							"belongsToOrganization()",
							new StringBuilder()
									.append("object not found when check belong to Organization, ")
									.append(organization.getParentOrganizationIdentifier()
											.getUniqueID())
									.toString());

					flag = false;
				}
			}
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToOrganization()",
				new StringBuilder().append("belongsToOrganization: ").append(flag).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToOrganization()");

		return flag;
	}

	/**
	 * Asks the member-group command whether a user belongs to a group in a store. A null user,
	 * group or store gives false, and a user or group that cannot be found also gives false.
	 */
	public boolean belongsToMemberGroup(String memberId, String memberGroupId, Integer storeId)
			throws Exception {
		String METHODNAME = "belongsToMemberGroup()";
		LOGGER.entering("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToMemberGroup()");
		boolean flag = false;

		if ((memberId == null) || (memberGroupId == null) || (storeId == null)) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"belongsToMemberGroup()", "null value when check belong to MemberGroup");

			return flag;
		}
		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToMemberGroup()",
				new StringBuilder().append("memberId: ").append(memberId).append(", memberGroupId: ")
						.append(memberGroupId).append(", storeId: ").append(storeId).toString());

		// Builds a command context from the current activity token, then sets its user and store
		// to the ones being checked.
		ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory
				.getBusinessContextService()).getActivityToken();

		CommandContext commandContext = ContextHelper.createCommandContext(newToken);

		// Runs before the try, so a non-numeric member id throws NumberFormatException straight to
		// the caller instead of returning false.
		commandContext.setUserId(new Long(memberId));
		commandContext.setStoreId(storeId);

		try {
			// Creates the command for the given store, then gives it the user, the group and the
			// prepared context before running it.
			CheckUserInMemberGroupCmd checkUserInMemberGroupCmd = (CheckUserInMemberGroupCmd) CommandFactory
					.createCommand(
							"com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd",
							storeId);
			checkUserInMemberGroupCmd.setUser(UserCache.findByPrimaryKey(memberId));
			checkUserInMemberGroupCmd.setMemberGroupAccessBean(
					MemberGroupCache.findByPrimaryKey(memberGroupId));
			checkUserInMemberGroupCmd.setCommandContext(commandContext);
			checkUserInMemberGroupCmd.execute();
			// The command's result is the answer, and the catch below covers only lookups that
			// find nothing.
			flag = checkUserInMemberGroupCmd.getResult();
		} catch (ObjectNotFoundException e) {
			LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
					"belongsToMemberGroup()", "object not found when check belong to MemberGroup");

			flag = false;
		}

		LOGGER.logp(Level.FINE, "com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToMemberGroup()",
				new StringBuilder().append("belongsToMemberGroup: ").append(flag).toString());

		LOGGER.exiting("com.ibm.commerce.externalruleengine.jrules.helper.XOMHelper",
				"belongsToMemberGroup()");

		return flag;
	}

	/**
	 * Writes the message at INFO, unlike the FINE tracing used elsewhere in this class.
	 */
	public void displayMessage(String msg) {
		LOGGER.info(msg);
	}

	/**
	 * Each getter returns its factory's shared instance. Because the getters are protected and not
	 * final, a subclass can override them to supply other factories to every fetch method.
	 */
	protected CatalogFactory getCatalogFactory() {
		return CatalogFactory.eINSTANCE;
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	protected MemberFactory getMemberFactory() {
		return MemberFactory.eINSTANCE;
	}

	protected InfrastructureFactory getInfrastructureFactory() {
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * Converts a date to an XML date-time string, and returns null for a null date instead of
	 * throwing.
	 */
	private String formatDate(Date date) {
		if (date != null) {
			return SDODataTypeHelper.formatXMLDateTime(date);
		}
		return null;
	}
}

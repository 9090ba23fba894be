package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * Holds one raw List for each entity type in this package, in the same set and order as the create
 * methods of InfrastructureEntityFactory. The lists are untyped, so callers must cast each element
 * to the matching interface. There are no setters, so contents change only through the returned
 * List objects. A list with nothing in it simply means no rows of that type are held.
 */
public interface InfrastructureRoot {
	/**
	 * Get the value of curlist.
	 */
	List getCurlist();

	/**
	 * Get the value of folder.
	 */
	List getFolder();

	/**
	 * Get the value of folderitem.
	 */
	List getFolderItem();

	/**
	 * Get the value of mbrrole.
	 */
	List getMbrrole();

	/**
	 * Get the value of pagelayout.
	 */
	List getPageLayout();

	/**
	 * Get the value of pagelayouttype.
	 */
	List getPageLayoutType();

	/**
	 * Get the value of seopagedefinition.
	 */
	List getSEOPageDefinition();

	/**
	 * Get the value of seopagedefinitiondescription.
	 */
	List getSEOPageDefinitionDescription();

	/**
	 * Get the value of seopagedefinitionoverride.
	 */
	List getSEOPageDefinitionOverride();

	/**
	 * Get the value of seosubstitutionparameter.
	 */
	List getSEOSubstitutionParameter();

	/**
	 * Get the value of seoredirect.
	 */
	List getSEORedirect();

	/**
	 * Get the value of seoredirecttraffic.
	 */
	List getSEORedirectTraffic();

	/**
	 * Get the value of seotokenusagetype.
	 */
	List getSEOTokenUsageType();

	/**
	 * Get the value of seourl.
	 */
	List getSEOUrl();

	/**
	 * Get the value of seourlkeyword.
	 */
	List getSEOUrlKeyword();

	/**
	 * Get the value of staddress.
	 */
	List getStaddress();

	/**
	 * Get the value of store.
	 */
	List getStore();

	/**
	 * Get the value of storeconf.
	 */
	List getStoreconf();

	/**
	 * Get the value of storedefcat.
	 */
	List getStoredefcat();

	/**
	 * Get the value of storeent.
	 */
	List getStoreent();

	/**
	 * Get the value of storeentds.
	 */
	List getStoreentds();

	/**
	 * Get the value of storelang.
	 */
	List getStorelang();

	/**
	 * Get the value of storepagelayouttyperelation.
	 */
	List getStorePageLayoutTypeRelation();

	/**
	 * Get the value of storerel.
	 */
	List getStorerel();

	/**
	 * Get the value of streltyp.
	 */
	List getStreltyp();

	/**
	 * Get the value of streltypds.
	 */
	List getStreltypds();
}

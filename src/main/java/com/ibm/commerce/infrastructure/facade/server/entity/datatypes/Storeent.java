package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * Central store entity. Most other types here point back to it through a getStoreentFor...
 * reference, and it lists them in return. Only the Store link is single and settable; every other
 * relation is a raw List changed in place. The type getter is getType_ while the setter is
 * setType, so tools matching getter and setter by name will not pair them.
 */
public interface Storeent {
	/**
	 * The primary key
	 */
	int getStoreent_id();

	/**
	 * The primary key
	 */
	void setStoreent_id(int value);

	/**
	 * The member id
	 */
	long getMember_id();

	/**
	 * The member id
	 */
	void setMember_id(long value);

	/**
	 * The entity type of this store, host, master catalog, web server, MQ
	 */
	String getType_();

	/**
	 * The entity type of this store, host, master catalog, web server, MQ
	 */
	void setType(String value);

	/**
	 * Name of the Currency Cookie
	 */
	String getSetccurr();

	/**
	 * Name of the Currency Cookie
	 */
	void setSetccurr(String value);

	/**
	 * The identifying name of this store
	 */
	String getIdentifier();

	/**
	 * The identifying name of this store
	 */
	void setIdentifier(String value);

	/**
	 * Whether this store is marked for deletion or not
	 */
	int getMarkfordelete();

	/**
	 * Whether this store is marked for deletion or not
	 */
	void setMarkfordelete(int value);

	/**
	 * The Optimistic Counter
	 */
	Short getOptcounter();

	/**
	 * The Optimistic Counter
	 */
	void setOptcounter(Short value);

	/**
	 * References a Curlist
	 */
	List getCurlistForStoreent();

	/**
	 * References a Folder
	 */
	List getFolderForStoreent();

	/**
	 * References a Folderitem
	 */
	List getFolderitemForStoreent();

	/**
	 * References a Pagelayout
	 */
	List getPageLayout();

	/**
	 * References a Seopagedefinition
	 */
	List getSEOPageDefinitionForStoreent();

	/**
	 * References a Seosubstitutionparameter
	 */
	List getSEOSubstitutionParameterForStoreent();

	/**
	 * References a Seotokenusagetype
	 */
	List getSEOTokenUsageTypeForStoreent();

	/**
	 * References a Seourlkeyword
	 */
	List getSEOUrlKeywordForStoreent();

	/**
	 * References a Store
	 */
	Store getStoreForStoreent();

	/**
	 * References a Store
	 */
	void setStoreForStoreent(Store value);

	/**
	 * References a Storeconf
	 */
	List getStoreconfForStoreent();

	/**
	 * References a Storedefcat
	 */
	List getStoredefcatForStoreent();

	/**
	 * References a Storeentds
	 */
	List getStoreentdsForStoreent();

	/**
	 * References a Storelang
	 */
	List getStorelangForStoreent();

	/**
	 * References a Storepagelayouttyperelation
	 */
	List getStorePageLayoutTypeRelation();
}

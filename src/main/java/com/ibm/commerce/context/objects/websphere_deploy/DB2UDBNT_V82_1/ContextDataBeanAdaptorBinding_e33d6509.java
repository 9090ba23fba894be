/*
 * Binds the ContextData bean to its relational table by giving the persistence runtime a row
 * extractor, an injector, a resource adapter, catalog metadata and one access spec per database
 * operation. getMetadata describes the CTXDATA table, the bean's own field layout and the view
 * that maps one onto the other, reading the ContextManagement link through a subselect on
 * ACTIVITY_ID. createDataAccessSpecs names each operation as a function of the
 * ContextDataBeanFunctionSet class. For finders it wraps a fresh extractor from getExtractor, so
 * the extractor's column positions must follow the view's select list. The constructor and
 * getProperties fill one shared property map.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/*
 * Adapter binding for database specific extensions of ContextDataBean
 * 
 */

public class ContextDataBeanAdaptorBinding_e33d6509 implements EJBAdapterBinding {
	// not technically thread safe
	private HashMap properties = new HashMap();

	/**
	 * Builds a new extractor on every call, so each finder spec below gets its own instance rather
	 * than a shared one.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor extractor = new ContextDataBeanExtractor_e33d6509();
		// Positions follow the select list of the view in getMetadata: 1 is NAME, 2 SERVALUE, 3
		// OPTCOUNTER and 4 the ContextManagement subselect. Positions 1 and 4 therefore match the
		// bean key of name and contextmanagement.
		extractor.setPrimaryKeyColumns(new int[] { 1, 4});
		// All four positions are data columns, so the two key columns are read as data as well.
		extractor.setDataColumns(new int[] { 1, 2, 3, 4});
		return extractor;
	} // getExtractor()

	/**
	 * Returns a new injector on each call; this binding caches nothing.
	 */
	public EJBInjector getInjector() {
		return new ContextDataBeanInjectorImpl_e33d6509();
	} // getInjector()

	/**
	 * Delegates to the relational adapter factory; no adapter state is kept in this binding.
	 */
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	} // getAdapter()

	/**
	 * Describes the types and tables in the database
	 */
	public Object[] getMetadata() {
		// The five entries come in a fixed slot order: the table alias, the table's column type,
		// the bean's field type, the view that joins the two, and the system options.
		OSQLExternalCatalogEntry[] cat = new OSQLExternalCatalogEntry[5];
		// The alias ties schema ContextData to table CTXDATA. Its type name,
		// ContextData_ContextData1_Table, is the schema name joined to the type name given to
		// cat[1], so renaming one means renaming the other.
		cat[0] = new OSQLExternalCatalogRDBAlias(
			"ContextData",  //ObjectSQLSchema name
			"ContextData1_Alias",  //ObjectSQLClass name
			"DB2NT",
			"CTXDATA",
			"ContextData_ContextData1_Table",
			8,
			2,
			1);
		// The single fields variable is used twice. It first holds the four table columns for
		// cat[1], then is replaced by a new array holding the four bean fields for cat[2].
		OSQLExternalColumnDef[] fields = new OSQLExternalColumnDef[4];
		String[] primarykey;
		String[] subhomes;
		String[] composedObjImpls;
		String[] composedObjs;

		// NAME is declared not null with a length of 128 and forms one half of the table key set
		// below.
		fields[0] =
			new OSQLExternalColumnDef(
				"NAME", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				25, //Column jdbcType
				128, //attribute Length
				500, //Decimal length
				true, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				false); //Updatable
		// SERVALUE is the only nullable table column and is the longest, at 2048.
		fields[1] =
			new OSQLExternalColumnDef(
				"SERVALUE", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				25, //Column jdbcType
				2048, //attribute Length
				500, //Decimal length
				false, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				false); //Updatable
		// OPTCOUNTER and ACTIVITY_ID have a length of 0 and their own jdbcType codes, unlike the
		// two string columns; the cache entry holds them as short and long.
		fields[2] =
			new OSQLExternalColumnDef(
				"OPTCOUNTER", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				129, //Column jdbcType
				0, //attribute Length
				500, //Decimal length
				true, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				false); //Updatable
		// ACTIVITY_ID is the table column behind the bean's contextmanagement reference, and the
		// view's subselect matches on it.
		fields[3] =
			new OSQLExternalColumnDef(
				"ACTIVITY_ID", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				14, //Column jdbcType
				0, //attribute Length
				500, //Decimal length
				true, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				false); //Updatable
		// The table key lists ACTIVITY_ID then NAME, while the bean key in cat[2] lists name then
		// contextmanagement. The extractor's positions 1 and 4 follow the view's column order, not
		// this one.
		primarykey = new String[2];
		primarykey[0] = "ACTIVITY_ID";
		primarykey[1] = "NAME";
		// The table type names no bean class (third argument null); only the type in cat[2] names
		// ContextDataBean.
		cat[1] = new OSQLExternalCatalogType("ContextData", "ContextData1_Table", null, fields, primarykey);
		fields = new OSQLExternalColumnDef[4];
		// The bean-side fields use the bean's lower camel case names, and none of them carries a
		// length.
		fields[0] =
			new OSQLExternalColumnDef(
				"name", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				25, //Column jdbcType
				0, //attribute Length
				500, //Decimal length
				false, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				false); //Updatable
		fields[1] =
			new OSQLExternalColumnDef(
				"serValue", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				25, //Column jdbcType
				0, //attribute Length
				500, //Decimal length
				false, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				false); //Updatable
		// optCounter is the only field in either type marked updatable.
		fields[2] =
			new OSQLExternalColumnDef(
				"optCounter", //OSQLClassField name
				new String(), //external reference name
				0, //reference kind
				new String(), //related class name
				0, //class relationship
				true, //mapped indicator
				129, //Column jdbcType
				0, //attribute Length
				500, //Decimal length
				true, //Is not null indicator
				0,
				-1, //sequenceNumber
				0, //sequenceIncrement, 0= use class attribute sequenceIncrement
				true); //Updatable
		// contextmanagement is the only field with an external reference, to ContextManagement,
		// and the only one with a sequenceIncrement other than 0.
		fields[3] =
			new OSQLExternalColumnDef(
				"contextmanagement", //OSQLClassField name
				"ContextManagement", //external reference name
				1, //reference kind
				"contextdata", //related class name
				2, //class relationship
				true, //mapped indicator
				144, //Column jdbcType
				0, //attribute Length
				500, //Decimal length
				false, //Is not null indicator
				0,
				-1, //sequenceNumber
				131, //sequenceIncrement
				false); //Updatable
		// The bean key pairs name with the reference, so two rows can share a name only under
		// different ContextManagement keys.
		primarykey = new String[2];
		primarykey[0] = "name";
		primarykey[1] = "contextmanagement";
		cat[2] =
			new OSQLExternalCatalogType("ContextData", "ContextData_BO", "com.ibm.commerce.context.objects.ContextDataBean", fields, primarykey);

		// This bean has no composed objects or subhomes, so the view receives nulls for them.
		composedObjs = (String[]) null;
		composedObjImpls = (String[]) null;
		subhomes = (String[]) null;
		// The view builds ContextData_BO over the table alias. Its select yields NAME, SERVALUE,
		// OPTCOUNTER and, fourth, the ContextManagement row with an equal ACTIVITY_ID, which is
		// the order getExtractor depends on. Reordering this select means changing the extractor
		// positions too.
		cat[3] =
			new OSQLExternalCatalogView(
				"ContextData", //schemaName
				"ContextData_ContextData_BO",
				"ContextData_ContextData1_Alias",
				composedObjs,
				composedObjImpls,
				"select t1.NAME,t1.SERVALUE,t1.OPTCOUNTER,(select t2 from ContextManagement_ContextManagement1_Alias t2 where t2.ACTIVITY_ID = t1.ACTIVITY_ID) from _this t1",
				null, //views name, that have no view participant
				subhomes, //subhomes if there are any
				0, //finderMetadata
				null);
		// The system options entry closes the catalog, with checkTypeExists switched on.
		cat[4] =
			new OSQLExternalSysApplOptions(
				13,
				true); //checkTypeExists
		return cat;
	}

	/**
	 * Builds sixteen specs, matching the list's initial capacity. Each pairs an interaction spec,
	 * whose function name selects an operation in the function set class, with a spec name and an
	 * input record name. Variants of one operation (UsingOCC, 444Update, ForUpdateWithRR/RS,
	 * Partial) reuse their base's spec and record names. They differ only in the function name and
	 * in flags such as optimistic, readAccess, lockType or IS_PARTIAL_UPDATE.
	 */
	public Collection createDataAccessSpecs() throws ResourceException {
		Collection result = new ArrayList(16);

		// Create===========================================================
		EJBDataAccessSpec daSpec;
		WSInteractionSpecImpl iSpec;

		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("Create");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Create");
		daSpec.setInputRecordName("Create");
		daSpec.setOptimistic(false);
		daSpec.setType(1);

		// The scope array is rebuilt for every spec, so no two specs share one array.
		String[] ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// Remove===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("Remove");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Remove");
		daSpec.setInputRecordName("Remove");
		daSpec.setOptimistic(false);
		daSpec.setType(3);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// Store===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("Store");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		daSpec.setOptimistic(false);
		daSpec.setType(2);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// StoreUsingOCC===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// StoreUsingOCC reuses the Store spec and record names; only the function name and the
		// optimistic flag differ.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("StoreUsingOCC");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		daSpec.setOptimistic(true);
		daSpec.setType(2);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// FindByPrimaryKey===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("FindByPrimaryKey");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		// Only the two plain finders set readAccess true; every 444Update and ForUpdate variant
		// sets it false.
		daSpec.setReadAccess(true);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		// A primary key lookup is set to return a single row, so duplicates are neither allowed
		// nor expected.
		daSpec.setSingleResult(true);
		// Each finder wraps a fresh extractor from getExtractor, so the key and data positions set
		// there decide how rows are read.
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindByPrimaryKey444Update===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		// The 444Update variant differs from FindByPrimaryKey only in readAccess false, and unlike
		// the RR and RS variants it sets no lock type.
		iSpec.setFunctionName("FindByPrimaryKey444Update");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		daSpec.setSingleResult(true);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindByPrimaryKeyForUpdateWithRR===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		daSpec.setSingleResult(true);
		// RR uses lock type 4 and RS below uses lock type 3; apart from the function name, the two
		// specs are otherwise identical.
		daSpec.setLockType(4);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindByPrimaryKeyForUpdateWithRS===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		daSpec.setSingleResult(true);
		daSpec.setLockType(3);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// findContextdataByContextmanagementKey_Local===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("findContextdataByContextmanagementKey_Local");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("findContextdataByContextmanagementKey_Local");
		daSpec.setInputRecordName("findContextdataByContextmanagementKey_Local");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		// The association list names the contextmanagement reference that the finder is named
		// after.
		CompleteAssociationList cal = new CompleteAssociationList(1);
		cal.add(new String[] { "contextmanagement" });
		daSpec.setCompleteAssociationList(cal);
		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(true);
		// This finder may return many rows, so duplicates are allowed and singleResult is false.
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// findContextdataByContextmanagementKey_Local444Update===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("findContextdataByContextmanagementKey_Local444Update");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("findContextdataByContextmanagementKey_Local");
		daSpec.setInputRecordName("findContextdataByContextmanagementKey_Local");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		// Each variant builds its own association list rather than sharing cal.
		CompleteAssociationList cal1 = new CompleteAssociationList(1);
		cal1.add(new String[] { "contextmanagement" });
		daSpec.setCompleteAssociationList(cal1);
		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// findContextdataByContextmanagementKey_LocalForUpdateWithRR===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("findContextdataByContextmanagementKey_LocalForUpdateWithRR");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("findContextdataByContextmanagementKey_Local");
		daSpec.setInputRecordName("findContextdataByContextmanagementKey_Local");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		CompleteAssociationList cal2 = new CompleteAssociationList(1);
		cal2.add(new String[] { "contextmanagement" });
		daSpec.setCompleteAssociationList(cal2);
		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setLockType(4);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// findContextdataByContextmanagementKey_LocalForUpdateWithRS===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("findContextdataByContextmanagementKey_LocalForUpdateWithRS");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("findContextdataByContextmanagementKey_Local");
		daSpec.setInputRecordName("findContextdataByContextmanagementKey_Local");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		CompleteAssociationList cal3 = new CompleteAssociationList(1);
		cal3.add(new String[] { "contextmanagement" });
		daSpec.setCompleteAssociationList(cal3);
		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setLockType(3);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// ReadReadChecking===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("ReadReadChecking");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("ReadReadChecking");
		daSpec.setInputRecordName("ReadReadChecking");
		// ReadReadChecking is optimistic while its ForUpdate variant below is not. Both use type
		// 10, and neither sets an extractor.
		daSpec.setOptimistic(true);
		daSpec.setType(10);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// ReadReadCheckingForUpdate===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("ReadReadCheckingForUpdate");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("ReadReadChecking");
		daSpec.setInputRecordName("ReadReadChecking");
		daSpec.setOptimistic(false);
		daSpec.setType(10);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// PartialStore===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("PartialStore");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		daSpec.setOptimistic(false);
		daSpec.setType(0);
		// PartialStore and PartialStoreUsingOCC reuse the Store names but set type 0 and
		// IS_PARTIAL_UPDATE. The two differ from each other only in the optimistic flag.
		daSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// PartialStoreUsingOCC===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextDataBeanFunctionSet_e33d6509");
		iSpec.setFunctionName("PartialStoreUsingOCC");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		daSpec.setOptimistic(true);
		daSpec.setType(0);
		daSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextData";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		return result;
	}

	/**
	 * Every call writes the three flags into the shared map and returns that same map, so callers
	 * also see VERSION from the constructor. Repeated calls overwrite the same keys with the same
	 * values.
	 */
	public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
		return properties;
	}

	/**
	 * VERSION is set once here; getProperties later adds its flags to the same map.
	 */
	public ContextDataBeanAdaptorBinding_e33d6509() {
		properties.put("VERSION", "7.0.0.0");
	} // ContextDataBeanAdaptorBinding_e33d6509()

}

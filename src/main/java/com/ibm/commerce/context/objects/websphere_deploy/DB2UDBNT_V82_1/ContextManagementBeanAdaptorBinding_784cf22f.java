/*
 * Tells the EJB persistence runtime how ContextManagementBean rows are read, written and found. It
 * supplies an extractor for the nine selected columns, an injector, a relational adapter and
 * twenty data access specs, each naming one function of the bean's function set. Variants of one
 * operation share a spec name and an input record name and differ only in their flags: the
 * optimistic and partial stores, and the finder variants with other read-access or lock settings.
 * Finder specs call getExtractor each time and wrap the fresh extractor in a WholeRowExtractor.
 * The only state is the properties map: the constructor seeds it, every getProperties call adds
 * persistence flags to it, and that same field is what gets returned.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/*
 * Adapter binding for database specific extensions of ContextManagementBean: the extractor,
 * injector and adapter of the bean, and one data access spec per function of
 * ContextManagementBeanFunctionSet_784cf22f (the activities of the business context service,
 * table CTXMGMT).
 */
public class ContextManagementBeanAdaptorBinding_784cf22f implements EJBAdapterBinding {
	// not technically thread safe
	private HashMap properties = new HashMap();

	/**
	 * Builds a new extractor on every call, so each finder spec made in createDataAccessSpecs gets
	 * its own instance rather than a shared one. Both the key column list and the data column list
	 * are set before the extractor is returned.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor extractor = new ContextManagementBeanExtractor_784cf22f();
		// ACTIVITY_ID is the key; the data columns are the nine columns of the finders' select
		// (ACTIVITY_ID, CALLER_ID, STARTTIME, ENDTIME, STATUS, STORE_ID, RUNAS_ID, LASTACCESSTIME,
		// OPTCOUNTER).
		extractor.setPrimaryKeyColumns(new int[] { 1});
		// Column 1 appears in both lists, so the key value is also read back as the first data
		// column. If the finders' select gains a column, this list must grow to match its
		// position.
		extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9});
		return extractor;
	} // getExtractor()

	/**
	 * Returns a fresh injector each time; the binding keeps no reference to it and passes it no
	 * state.
	 */
	public EJBInjector getInjector() {
		return new ContextManagementBeanInjectorImpl_784cf22f();
	} // getInjector()

	/**
	 * Supplies the relational resource adapter used to run the interaction specs built below.
	 * Nothing is cached: each call goes back to the factory method.
	 */
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	} // getAdapter()

	/**
	 * The container reads the bean's table through the function set, so no catalog entries are
	 * given.
	 */
	public Object[] getMetadata() {
		// An empty array rather than null gives callers zero entries to iterate.
		return new Object[0];
	}

	/**
	 * Builds twenty specs in a fixed order: create, remove, two full stores, four primary-key
	 * finders, four finders by caller, run-as, store and status, four finders by caller and
	 * status, two read-read checks and two partial stores. Every block takes the same steps: a new
	 * interaction spec naming the function set and the function, then the spec name, input record,
	 * optimistic flag, type and scope. Finders also get read, duplicate, result and lock settings
	 * and an extractor. If any step throws ResourceException, the exception propagates and the
	 * partly built list is discarded.
	 */
	public Collection createDataAccessSpecs() throws ResourceException {
		// The capacity of 20 matches the twenty add calls that follow (4 + 4 + 4 + 4 + 2 + 2), so
		// the list never has to grow. Adding one more spec costs a single resize.
		Collection result = new ArrayList(20);

		EJBDataAccessSpec daSpec;
		WSInteractionSpecImpl iSpec;
		// A new one-element array is built for each spec, so no two specs are handed the same
		// array instance. Every spec gets the same single scope, "ContextManagement".
		String[] ScopeArrayLocal;

		// Create===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		// This name must match the function set class in this package exactly, and every block
		// below repeats the same string.
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("Create");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Create");
		daSpec.setInputRecordName("Create");
		daSpec.setOptimistic(false);
		// The types used in this method are 1 for Create, 3 for Remove, 2 for both full stores, 8
		// for the primary-key finders, 4 for the other finders, 10 for the read-read checks and 0
		// for the partial stores.
		daSpec.setType(1);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// Remove===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("Remove");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Remove");
		daSpec.setInputRecordName("Remove");
		daSpec.setOptimistic(false);
		daSpec.setType(3);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// Store===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("Store");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		daSpec.setOptimistic(false);
		daSpec.setType(2);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// StoreUsingOCC===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		// Differs from the Store block only in its function name and optimistic flag. The spec
		// name and input record name stay "Store", so both specs use the same input record.
		iSpec.setFunctionName("StoreUsingOCC");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		// Apart from the function name, this flag is the only setting that tells this spec from
		// plain Store, which sets it to false.
		daSpec.setOptimistic(true);
		daSpec.setType(2);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// FindByPrimaryKey===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// The four primary-key finder blocks share spec name and input record "FindByPrimaryKey",
		// type 8 and the single-row settings. They differ only in function name, read access and
		// lock type.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindByPrimaryKey");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		// Only this base variant is marked as read access; the 444Update, ForUpdateWithRR and
		// ForUpdateWithRS variants set it to false.
		daSpec.setReadAccess(true);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		// A lookup by ACTIVITY_ID, the sole key column, can match at most one row. Duplicates are
		// therefore neither allowed nor expected, and a single result is requested.
		daSpec.setSingleResult(true);
		// getExtractor is called again rather than reused, so this spec's WholeRowExtractor wraps
		// its own extractor with key column 1 and data columns 1 to 9.
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindByPrimaryKey444Update===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// Same as FindByPrimaryKey except that read access is false; no lock type is set.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindByPrimaryKey444Update");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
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
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		daSpec.setSingleResult(true);
		// Every ForUpdateWithRR variant in this method sets lock type 4, every ForUpdateWithRS
		// variant sets 3, and the 444Update variants set none.
		daSpec.setLockType(4);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindByPrimaryKeyForUpdateWithRS===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindByPrimaryKey");
		daSpec.setInputRecordName("FindByPrimaryKey");
		daSpec.setOptimistic(false);
		daSpec.setType(8);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(false);
		daSpec.setContainsDuplicates(false);
		daSpec.setSingleResult(true);
		daSpec.setLockType(3);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdRunAsIdStoreIdStatus===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// This finder by caller, run-as, store and status can match many rows. The four blocks of
		// its group therefore allow and expect duplicates and ask for a collection, all under one
		// shared spec name and input record.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(true);
		// Both duplicate flags are true here, the opposite of the primary-key finders.
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdRunAsIdStoreIdStatus444Update===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// Identical to the base finder of this group except that read access is false, with no
		// lock type.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdRunAsIdStoreIdStatus444Update");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRR");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		// Lock type 4, matching the other ForUpdateWithRR variants.
		daSpec.setLockType(4);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdRunAsIdStoreIdStatusForUpdateWithRS");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdRunAsIdStoreIdStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		// Lock type 3, matching the other ForUpdateWithRS variants.
		daSpec.setLockType(3);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdAndStatus===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// Follows the same four-variant pattern as the group above but filters on caller and
		// status only. The base variant reads, 444Update turns read access off, and the RR and RS
		// variants add lock types 4 and 3.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdAndStatus");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdAndStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdAndStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(true);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		// Like every multi-row finder here, it asks for a collection even when only one row
		// matches.
		daSpec.setSingleResult(false);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdAndStatus444Update===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdAndStatus444Update");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdAndStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdAndStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdAndStatusForUpdateWithRR===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdAndStatusForUpdateWithRR");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdAndStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdAndStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		daSpec.setReadAccess(false);
		daSpec.setAllowDuplicates(true);
		daSpec.setContainsDuplicates(true);
		daSpec.setSingleResult(false);
		daSpec.setLockType(4);
		daSpec.setExtractor(
			new WholeRowExtractor(getExtractor()));
		result.add(daSpec);
		// FindContextManagementByCallerIdAndStatusForUpdateWithRS===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("FindContextManagementByCallerIdAndStatusForUpdateWithRS");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("FindContextManagementByCallerIdAndStatus");
		daSpec.setInputRecordName("FindContextManagementByCallerIdAndStatus");
		daSpec.setOptimistic(false);
		daSpec.setType(4);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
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
		// Gets no extractor and no finder settings; only the function, spec name, optimistic flag,
		// type 10 and scope are set.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("ReadReadChecking");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("ReadReadChecking");
		daSpec.setInputRecordName("ReadReadChecking");
		// The two read-read checks differ only in function name and this flag, which is true here
		// and false for ReadReadCheckingForUpdate.
		daSpec.setOptimistic(true);
		daSpec.setType(10);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// ReadReadCheckingForUpdate===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("ReadReadCheckingForUpdate");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("ReadReadChecking");
		daSpec.setInputRecordName("ReadReadChecking");
		daSpec.setOptimistic(false);
		daSpec.setType(10);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// PartialStore===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		// Reuses spec name and input record "Store" like the full stores, but with type 0 instead
		// of 2.
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("PartialStore");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		daSpec.setOptimistic(false);
		daSpec.setType(0);
		// Only the two partial store specs carry this property; the full Store and StoreUsingOCC
		// specs have no such entry.
		daSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// PartialStoreUsingOCC===========================================================
		daSpec = DataAccessSpecFactory.getDataAccessSpec();
		iSpec = new WSInteractionSpecImpl();
		iSpec.setFunctionSetName("com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1.ContextManagementBeanFunctionSet_784cf22f");
		iSpec.setFunctionName("PartialStoreUsingOCC");
		daSpec.setInteractionSpec(iSpec);
		daSpec.setSpecName("Store");
		daSpec.setInputRecordName("Store");
		// Optimistic is true here, pairing with PartialStore the same way StoreUsingOCC pairs with
		// Store.
		daSpec.setOptimistic(true);
		daSpec.setType(0);
		daSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

		ScopeArrayLocal = new String[1];
		ScopeArrayLocal[0] = "ContextManagement";
		daSpec.setQueryScope(ScopeArrayLocal);
		result.add(daSpec);
		// The collection holds the specs in the order they were added.
		return result;
	}

	/**
	 * Writes the three persistence flags into the shared properties map on every call and returns
	 * the field itself, not a copy, so changes a caller makes to the map persist in this binding.
	 * Repeated calls reset these three keys to the same values and leave other entries, such as
	 * the one the constructor added, in place.
	 */
	public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
		return properties;
	}

	/**
	 * The field initializer has already created the map, so this entry is present before any
	 * getProperties call unless a caller later removes it.
	 */
	public ContextManagementBeanAdaptorBinding_784cf22f() {
		properties.put("VERSION", "7.0.0.0");
	} // ContextManagementBeanAdaptorBinding_784cf22f()

}

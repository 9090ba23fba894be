/*
 * Binds the managed small-file storage bean to its relational store. It supplies the extractor
 * that reads rows, the injector that fills records, the resource adapter, the catalog metadata
 * describing the table, bean and view, and the data access specs that name each persistence
 * function. The extractor's column positions, the order of table columns and bean fields, and the
 * view's select list all refer to each other by position, so they must stay aligned. Every spec
 * points into one function set class and is scoped to ManagedSmallFile. Several specs share a spec
 * name and differ only in function name, optimistic flag, read access or lock type.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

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
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 *Custom implementation of the [interface] EJBAdapterBinding
**/
public class ManagedFileStorageBeanAdaptorBinding_1c7d263d implements EJBAdapterBinding {

    /** 
     * Props for this adapter binding.
     */
    private HashMap properties = new HashMap();

    /**
     * Gets the extractor for this adapter binding.
     * @return the extractor
     */
    public EJBExtractor getExtractor() {
        // Each call builds a new extractor, so every data access spec below gets its own instance
        // rather than sharing one.
        AbstractEJBExtractor extractor = new ManagedFileStorageBeanExtractor_1c7d263d();
        // Primary key columns are positions 1 and 2 of the row, matching CMFILE_ID and
        // CONTENT_WORKSPACE in the select list of the view below; reordering that select list
        // would break this mapping.
        extractor.setPrimaryKeyColumns(new int[] {1, 2});
        // All five selected columns are data columns, in the same order as the view's select list:
        // CMFILE_ID, CONTENT_WORKSPACE, CONTENT_OLD_WKSP, CMFILE, OPTCOUNTER.
        extractor.setDataColumns(new int[] {1, 2, 3, 4, 5});
        // Every caller gets the same key and data positions, including the four FindByPrimaryKey
        // specs, which each wrap the result of a separate call in a WholeRowExtractor.
        return extractor;
    }
    
    /**
     * Gets the injector for this adapter binding. 
     * @return the injector  
     */
    public EJBInjector getInjector() {
        // A fresh injector is returned on every call.
        return new ManagedFileStorageBeanInjectorImpl_1c7d263d();
    }
    
    /** 
     * Gets the adapter for this adapter binding. 
     * @return the adapter  
     */
    public EJBToRAAdapter getAdapter() {
        // The adapter comes from the relational resource adapter factory; this binding keeps no
        // reference to it.
        return WSRelationalRAAdapter.createAdapter();
    }
    
    /*
     * Retrieves the metadata information associated with this adapter.
     * @return an object containing the metadata information. The exact
     * contents of the object are implementation specific.
     */
    public Object[] getMetadata() {
        // Five catalog entries: the table alias, the table type, the bean type, the view joining
        // them, and the system options. The array size must match the number of entries filled in.
        OSQLExternalCatalogEntry[] cat = new OSQLExternalCatalogEntry[5];
        //OSQLExternalCatalogEntry list
        {
        
        //========DDLs======================================
            //===== Database-level table definitions ====
            cat[0] = new OSQLExternalCatalogRDBAlias("ManagedSmallFile", "ManagedSmallFile1_Alias", "DB2NT", "CMSMALLFILE", "ManagedSmallFile_ManagedSmallFile1_Table", 8, 2, 1);
            //===== End of Database-level table definitions ====
        //========End of DDLs======================================
        //========Object Data Metadata=============================
            //===== RDB Table definitions for this bean ===========
            OSQLExternalColumnDef[] fields = new OSQLExternalColumnDef[5];
            // The column order here must agree with the extractor's data column positions and with
            // the view's select list.
            fields[0] = new OSQLExternalColumnDef("CMFILE_ID", new String(), 0, new String(), 0, true,  14, 0, 500, true, 0, -1, 0, false);
            // CONTENT_WORKSPACE and CONTENT_OLD_WKSP both pass 25 as their seventh and eighth
            // arguments. The tenth argument is true only for the two key columns and OPTCOUNTER.
            fields[1] = new OSQLExternalColumnDef("CONTENT_WORKSPACE", new String(), 0, new String(), 0, true,  25, 25, 500, true, 0, -1, 0, false);
            // CONTENT_OLD_WKSP matches CONTENT_WORKSPACE in every argument except the tenth, and
            // it is left out of the two-part key below.
            fields[2] = new OSQLExternalColumnDef("CONTENT_OLD_WKSP", new String(), 0, new String(), 0, true,  25, 25, 500, false, 0, -1, 0, false);
            // CMFILE holds the file bytes and is declared with a length of 300000000, far larger
            // than the other columns.
            fields[3] = new OSQLExternalColumnDef("CMFILE", new String(), 0, new String(), 0, true,  12, 300000000, 500, false, 0, -1, 0, false);
            // OPTCOUNTER passes 129 as its seventh argument, the same value as the optCounter bean
            // field at the same position below.
            fields[4] = new OSQLExternalColumnDef("OPTCOUNTER", new String(), 0, new String(), 0, true,  129, 0, 500, true, 0, -1, 0, false);
            // The two-part table key must stay in step with the extractor's primary key columns 1
            // and 2.
            String [] primarykey = new String[] { "CMFILE_ID","CONTENT_WORKSPACE" };
            // The table type is named ManagedSmallFile1_Table, and the alias in entry 0 refers to
            // it under the prefixed name ManagedSmallFile_ManagedSmallFile1_Table.
            cat[1] = new OSQLExternalCatalogType("ManagedSmallFile", "ManagedSmallFile1_Table", null, fields, primarykey);
            //===== Bean-level definitions for this bean ===========
            fields = new OSQLExternalColumnDef[5];
            // The bean fields are listed in the same order as the table columns above, so field i
            // maps to column i.
            fields[0] = new OSQLExternalColumnDef("fileId", new String(), 0, new String(), 0, true,  14, 0, 500, false, 0, -1, 0, false);
            // contentWorkspace keeps its column's seventh argument, 25, but passes 0 as the eighth
            // where CONTENT_WORKSPACE passes 25. Among the bean fields, the tenth argument is
            // false even for the key fields.
            fields[1] = new OSQLExternalColumnDef("contentWorkspace", new String(), 0, new String(), 0, true,  25, 0, 500, false, 0, -1, 0, false);
            // contentOldWorkspace follows the same pattern against CONTENT_OLD_WKSP, passing 25
            // and then 0.
            fields[2] = new OSQLExternalColumnDef("contentOldWorkspace", new String(), 0, new String(), 0, true,  25, 0, 500, false, 0, -1, 0, false);
            // file is the only bean field whose seventh argument (27) differs from its column's,
            // since CMFILE passes 12. Changing either side means checking the other.
            fields[3] = new OSQLExternalColumnDef("file", new String(), 0, new String(), 0, true,  27, 0, 500, false, 0, -1, 0, false);
            // Only optCounter has the last flag set to true, which sets it apart from the other
            // bean fields.
            fields[4] = new OSQLExternalColumnDef("optCounter", new String(), 0, new String(), 0, true,  129, 0, 500, true, 0, -1, 0, true);
            // The bean key names the fields matching the table key columns CMFILE_ID and
            // CONTENT_WORKSPACE.
            primarykey = new String[] { "fileId","contentWorkspace" };
            // The bean type is tied to its implementation class by fully qualified name, so
            // renaming or moving that class requires changing this string.
            cat[2] = new OSQLExternalCatalogType("ManagedSmallFile", "ManagedSmallFile_BO", "com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageBean", fields, primarykey);
            //===== RDB View definitions for this bean ===========
            String[] composedObjs = (String[])null;
            // The view has no composed objects, implementation classes or sub-homes, so all three
            // are passed as null rather than as empty arrays.
            String[] composedObjImpls = (String[])null;
            String[] subhomes = (String[])null;
            // The view maps the bean type onto the table alias. Its select list order fixes the
            // column positions used by the extractor.
            cat[3] = new OSQLExternalCatalogView("ManagedSmallFile", "ManagedSmallFile_ManagedSmallFile_BO", "ManagedSmallFile_ManagedSmallFile1_Alias", composedObjs, composedObjImpls, "select t1.CMFILE_ID,t1.CONTENT_WORKSPACE,t1.CONTENT_OLD_WKSP,t1.CMFILE,t1.OPTCOUNTER from _this t1", null, subhomes, 0, null);
        //=======End of Object Data Metadata=============================
        //========System Application Options============================
        cat[4] = new OSQLExternalSysApplOptions(13,true);
        //========End System Application Options========================
        }
        // All five slots are filled before the return. The entries are new objects on every call,
        // and the caller receives them as plain objects through the Object[] type.
        return cat;
    }
    
    /**
     * Create the DataAccessSpecs in an adapter-specific way.
    */
    public Collection createDataAccessSpecs() throws ResourceException {        
        // Twelve is only an initial capacity; eleven specs are added below.
        Collection result = new ArrayList(12);
        // s and iSpec are reassigned for each spec below, so every added spec gets its own spec
        // object and its own interaction spec object.
        EJBDataAccessSpec s;
        WSInteractionSpecImpl iSpec;
            
                // Each spec is a new object from the factory and is configured fully before it is
                // added.
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                // Each spec gets its own interaction spec, created just before its function set
                // and function name are set on it.
                iSpec = new WSInteractionSpecImpl();
                // All eleven specs name this same function set class, so renaming or moving that
                // class means changing every one of these strings.
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // Create is the only spec with type 1. Like Remove and all the store specs, it
                // sets no extractor, unlike the FindByPrimaryKey specs.
                iSpec.setFunctionName("Create");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Create");
                ((EJBDataAccessSpec)s).setInputRecordName("Create");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(1);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                // The ArrayList keeps the order of addition: Create, Remove, Store, StoreUsingOCC,
                // the four FindByPrimaryKey variants, the two ReadReadChecking variants, then
                // PartialStore and PartialStoreUsingOCC.
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // Remove uses type 3 and, like Create, is non-optimistic and sets no read access,
                // duplicate or lock options.
                iSpec.setFunctionName("Remove");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Remove");
                ((EJBDataAccessSpec)s).setInputRecordName("Remove");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(3);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                result.add(s);
                
                // This is the plain full store with type 2 and no optimistic check. Its optimistic
                // counterpart follows it directly.
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                iSpec.setFunctionName("Store");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(2);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // This entry shares the spec name Store with the plain Store entry and differs
                // only in being optimistic, so the two are told apart by that flag and the
                // function name.
                iSpec.setFunctionName("StoreUsingOCC");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(true);
                ((EJBDataAccessSpec)s).setType(2);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // The read-only variant of FindByPrimaryKey. The entries that follow reuse the
                // same spec name but set read access false, and some also set a lock type.
                iSpec.setFunctionName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // This spec is now complete. Only the four FindByPrimaryKey variants carry an
                // extractor and the single-result, no-duplicates settings.
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // The for-update variant of FindByPrimaryKey: the same spec name, but read access
                // is false.
                iSpec.setFunctionName("FindByPrimaryKey444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // Apart from read access, this spec is set up exactly like the read-only variant
                // above, and it sets no lock type.
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // The for-update variant with lock type 4; the RS variant below uses lock type 3.
                iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // This spec differs from the RS variant that follows only in its function name and
                // lock type.
                result.add(s);
                
                // This is the fourth and last FindByPrimaryKey variant.
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // Of the four FindByPrimaryKey variants, only this one and the RR variant set a
                // lock type.
                iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // ReadReadChecking is registered twice under the same spec name, optimistic here
                // and non-optimistic in the ForUpdate entry below.
                iSpec.setFunctionName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setInputRecordName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setOptimistic(true);
                ((EJBDataAccessSpec)s).setType(10);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                // ReadReadChecking uses type 10 and, unlike the FindByPrimaryKey variants, sets no
                // extractor, read access or lock type.
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // This variant differs from the ReadReadChecking spec above only in its function
                // name and optimistic flag.
                iSpec.setFunctionName("ReadReadCheckingForUpdate");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setInputRecordName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(10);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                result.add(s);
                
                // This is the first of the two partial store specs. Both reuse the spec name and
                // input record name Store.
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // Partial stores use type 0 rather than the type 2 of full stores, and they carry
                // the IS_PARTIAL_UPDATE property.
                iSpec.setFunctionName("PartialStore");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(0);
                ((EJBDataAccessSpec)s).setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                // After this add, three specs carry the name Store: Store, StoreUsingOCC and
                // PartialStore.
                result.add(s);
                
                s=DataAccessSpecFactory.getDataAccessSpec();
                                
                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileStorageBeanFunctionSet_1c7d263d");
                // PartialStoreUsingOCC is the optimistic partial form and the fourth spec named
                // Store. It keeps the type 0 and the IS_PARTIAL_UPDATE property of PartialStore.
                iSpec.setFunctionName("PartialStoreUsingOCC");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(true);
                ((EJBDataAccessSpec)s).setType(0);
                ((EJBDataAccessSpec)s).setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedSmallFile"});
                result.add(s);
                
        // Every call builds a new collection of new spec objects.
        return result;
    }
    
    /**
     * Gets the properties for the ManagedFileStorageBean
     * @return the properties
     */
    public HashMap getProperties() {
        // The same shared map is rewritten with these three flags on every call, and it is
        // returned directly, so callers see later changes and can change it themselves.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
        // Both FALSE flags are written again on every call, so a caller who changed them in the
        // returned map finds them reset on the next call.
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
        // MULTIPLE_FOR_UPDATE_METHODS is set to TRUE because several FindByPrimaryKey and
        // ReadReadChecking variants are registered with read access off.
        properties.put("MULTIPLE_FOR_UPDATE_METHODS",Boolean.TRUE);
        // The map also holds VERSION from the constructor, so it has four entries unless a caller
        // has added more.
        return properties;
    }

    /**
     * ManagedFileStorageBeanAdaptorBinding_1c7d263d constructor comment.
     */
    public ManagedFileStorageBeanAdaptorBinding_1c7d263d() {
        // super() runs the Object constructor. The properties field initializer runs after super()
        // returns and before VERSION is put into the map.
        super();
        // VERSION is set only once, in the constructor; getProperties adds its flags to the same
        // map afterwards.
        properties.put("VERSION", "7.0.0.0");
    }
}

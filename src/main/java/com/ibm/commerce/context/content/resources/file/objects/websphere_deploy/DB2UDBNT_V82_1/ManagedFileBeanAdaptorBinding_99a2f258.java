/*
 * Describes to the EJB persistence runtime how the ManagedFile entity bean maps onto the CMFILE
 * table and which data access operations it can run. getMetadata builds the catalog chain: a table
 * alias, the table's eleven columns, the bean's eleven attributes in the same order, a view whose
 * select list links them, and an options entry. createDataAccessSpecs lists 36 create, remove,
 * store, finder and read-check specs, each naming a function of the
 * ManagedFileBeanFunctionSet_99a2f258 function set. Every finder reads rows through a fresh
 * extractor from getExtractor, so the extractor's column positions must follow the view's select
 * order. getProperties returns the single property map that the constructor seeds.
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
public class ManagedFileBeanAdaptorBinding_99a2f258 implements EJBAdapterBinding {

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
        AbstractEJBExtractor extractor = new ManagedFileBeanExtractor_99a2f258();
        // Primary key columns are positions 1 and 2 of the row, matching CMFILE_ID and
        // CONTENT_WORKSPACE in the select list of the view below; reordering that select list
        // would break this mapping.
        extractor.setPrimaryKeyColumns(new int[] {1});
        // All five selected columns are data columns, in the same order as the view's select list:
        // CMFILE_ID, CONTENT_WORKSPACE, CONTENT_OLD_WKSP, CMFILE, OPTCOUNTER.
        extractor.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        // The only key position is 1, which is CMFILE_ID, the first column of the view's select
        // list in getMetadata. Data positions 1 to 11 take the eleven selected columns in order,
        // so position 10 is FILESIZE and position 11 is PUBLISHED. Adding, removing or reordering
        // columns in that select list shifts these positions, and because every finder spec calls
        // this method, such a change reaches all of them.
        return extractor;
    }
    
    /**
     * Gets the injector for this adapter binding. 
     * @return the injector  
     */
    public EJBInjector getInjector() {
        // A fresh injector is returned on every call.
        return new ManagedFileBeanInjectorImpl_99a2f258();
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
        // The five slots are filled in a fixed order: alias, table, bean type, view, options. The
        // view refers to the alias and the alias refers to the table by name, so renaming an entry
        // means changing the string that points at it as well.
        OSQLExternalCatalogEntry[] cat = new OSQLExternalCatalogEntry[5];
        {
            // Binds the physical table CMFILE to the table entry built below. It names that entry
            // as ManagedFile_ManagedFile1_Table, which is the first argument ManagedFile and the
            // table entry's own name ManagedFile1_Table joined by an underscore. The trailing
            // numbers are passed as they stand.
            cat[0] = new OSQLExternalCatalogRDBAlias("ManagedFile", "ManagedFile1_Alias", "DB2NT", "CMFILE", "ManagedFile_ManagedFile1_Table", 8, 2, 1);
            // One definition per CMFILE column, in the same order the view selects them. The array
            // index is one less than the extractor position, so fields[9], FILESIZE, is read at
            // position 10.
            OSQLExternalColumnDef[] fields = new OSQLExternalColumnDef[11];
            // Together with OPTCOUNTER at fields[7], this is one of only two columns whose tenth
            // argument is true. It is also the single primary key column named below.
            fields[0] = new OSQLExternalColumnDef("CMFILE_ID", new String(), 0, new String(), 0, true,  14, 0, 500, true, 0, -1, 0, false);
            // The only column given a nonzero length, 254; every other definition, and every bean
            // attribute below, passes 0 in that place.
            fields[1] = new OSQLExternalColumnDef("CMFILEPATH", new String(), 0, new String(), 0, true,  25, 254, 500, false, 0, -1, 0, false);
            // UPLOAD_TIMESTAMP and PROMOTE_TIMESTAMP at fields[4] share type code 11. Their bean
            // attributes below carry the same code.
            fields[2] = new OSQLExternalColumnDef("UPLOAD_TIMESTAMP", new String(), 0, new String(), 0, true,  11, 0, 500, false, 0, -1, 0, false);
            fields[3] = new OSQLExternalColumnDef("PROMOTE_FS", new String(), 0, new String(), 0, true,  129, 0, 500, false, 0, -1, 0, false);
            fields[4] = new OSQLExternalColumnDef("PROMOTE_TIMESTAMP", new String(), 0, new String(), 0, true,  11, 0, 500, false, 0, -1, 0, false);
            fields[5] = new OSQLExternalColumnDef("ASSOCIATED", new String(), 0, new String(), 0, true,  129, 0, 500, false, 0, -1, 0, false);
            fields[6] = new OSQLExternalColumnDef("STORAGE_TYPE", new String(), 0, new String(), 0, true,  129, 0, 500, false, 0, -1, 0, false);
            // The other column, besides CMFILE_ID, with true in the tenth argument. In the bean
            // type below, its attribute optCounter is the only one with true in both the tenth and
            // the last argument.
            fields[7] = new OSQLExternalColumnDef("OPTCOUNTER", new String(), 0, new String(), 0, true,  129, 0, 500, true, 0, -1, 0, false);
            // CMFILEDIR_ID and FILESIZE share type code 14 with CMFILE_ID, and their attributes
            // fileDirId and fileSize carry 14 as well.
            fields[8] = new OSQLExternalColumnDef("CMFILEDIR_ID", new String(), 0, new String(), 0, true,  14, 0, 500, false, 0, -1, 0, false);
            fields[9] = new OSQLExternalColumnDef("FILESIZE", new String(), 0, new String(), 0, true,  14, 0, 500, false, 0, -1, 0, false);
            fields[10] = new OSQLExternalColumnDef("PUBLISHED", new String(), 0, new String(), 0, true,  129, 0, 500, false, 0, -1, 0, false);
            // A single-column key, which matches the single key position 1 set in getExtractor.
            String [] primarykey = new String[] { "CMFILE_ID" };
            // The table entry keeps a reference to this fields array, along with the key array.
            cat[1] = new OSQLExternalCatalogType("ManagedFile", "ManagedFile1_Table", null, fields, primarykey);
            // A new array rather than reuse: cat[1] already holds the old one, and writing bean
            // attributes into it would replace the table's column definitions.
            fields = new OSQLExternalColumnDef[11];
            // Attribute names line up by index with the column definitions above, so names[i]
            // pairs with fields[i] of the table. For example, index 3 pairs promotedToFileSystem
            // with PROMOTE_FS, and index 8 pairs fileDirId with CMFILEDIR_ID.
            String[] names = { "fileId", "filePath", "uploadTimestamp", "promotedToFileSystem", "promotedToFileSystemTimestamp", "associated", "storageType", "optCounter", "fileDirId", "fileSize", "published" };
            // These are the same type codes, position by position, as the table columns above. A
            // type change on a column needs the same change at the same index here.
            int[] types = { 14, 25, 11, 129, 11, 129, 129, 129, 14, 14, 129 };
            for (int i = 0; i < names.length; i++) {
                // Index 7 is optCounter, the only attribute with true in the tenth and last
                // arguments. fileId at index 0 gets false there, although its column CMFILE_ID is
                // true in the table. All lengths here are 0.
                fields[i] = new OSQLExternalColumnDef(names[i], new String(), 0, new String(), 0, true,  types[i], 0, 500, i == 7, 0, -1, 0, i == 7);
            }
            // The key attribute is fileId, the counterpart of the table key CMFILE_ID at the same
            // index 0.
            primarykey = new String[] { "fileId" };
            // Unlike the table entry, the bean type names a class, the ManagedFileBean whose
            // attributes are listed in names.
            cat[2] = new OSQLExternalCatalogType("ManagedFile", "ManagedFile_BO", "com.ibm.commerce.context.content.resources.file.objects.ManagedFileBean", fields, primarykey);
            // The view below receives null for composed objects, their implementations and
            // sub-homes, so the bean type maps onto the alias alone.
            String[] composedObjs = (String[])null;
            String[] composedObjImpls = (String[])null;
            String[] subhomes = (String[])null;
            // Links the bean type ManagedFile_BO to the alias, which it names
            // ManagedFile_ManagedFile1_Alias: the first argument plus the alias name from cat[0].
            // The select list reads all eleven columns of the table, aliased t1, in
            // table-definition order. That order fixes the row positions that getExtractor relies
            // on.
            cat[3] = new OSQLExternalCatalogView("ManagedFile", "ManagedFile_ManagedFile_BO", "ManagedFile_ManagedFile1_Alias", composedObjs, composedObjImpls, "select t1.CMFILE_ID,t1.CMFILEPATH,t1.UPLOAD_TIMESTAMP,t1.PROMOTE_FS,t1.PROMOTE_TIMESTAMP,t1.ASSOCIATED,t1.STORAGE_TYPE,t1.OPTCOUNTER,t1.CMFILEDIR_ID,t1.FILESIZE,t1.PUBLISHED from _this t1", null, subhomes, 0, null);
        // The options entry fills the last slot, so none of the five entries is null when the
        // array is returned. Its arguments are passed as they stand.
        cat[4] = new OSQLExternalSysApplOptions(13,true);
        }
        // Returned as Object[]; the runtime receives the five entries in slot order.
        return cat;
    }

    /**
     * Create the DataAccessSpecs in an adapter-specific way.
    */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The capacity equals the number of specs added below: 4 for Create, Remove, Store and
        // StoreUsingOCC, 4 for each of the seven finder families, 2 for ReadReadChecking and 2 for
        // the partial stores, so 4 + 28 + 2 + 2 = 36.
        Collection result = new ArrayList(36);
        // Both locals are reassigned at the start of every block. Because the list holds
        // references, each block must take its own spec before configuring it; setting fields on s
        // after it is added would change the entry already in the list.
        EJBDataAccessSpec s;
        WSInteractionSpecImpl iSpec;

                // The Create spec has type 1, is not optimistic and, unlike the finders, has no
                // extractor, read-access, duplicate or lock settings.
                s=DataAccessSpecFactory.getDataAccessSpec();

                // Built with new for every spec, so setting a function name here never alters an
                // interaction spec already attached to an earlier entry.
                iSpec = new WSInteractionSpecImpl();
                // Every spec in this method names this same function set, and only the function
                // name set next differs between them.
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                // The spec name and input record name set below repeat the function name for
                // Create. For the variant specs further down they do not, and they group several
                // functions under one shared name.
                iSpec.setFunctionName("Create");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Create");
                ((EJBDataAccessSpec)s).setInputRecordName("Create");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(1);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                // First entry; the list keeps the specs in the order they are written here.
                result.add(s);

                // Remove has type 3. Like Create it is not optimistic and has no extractor.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("Remove");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Remove");
                ((EJBDataAccessSpec)s).setInputRecordName("Remove");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(3);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                result.add(s);

                // Store has type 2 and is not optimistic. The spec name Store is shared by three
                // other specs, StoreUsingOCC, PartialStore and PartialStoreUsingOCC, which differ
                // by function name, optimistic flag, type and the partial-update property.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("Store");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(2);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                result.add(s);

                // Same spec name, input record name and type 2 as Store. Only the function name
                // StoreUsingOCC and optimistic true set it apart; with it the list holds 4 specs.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("StoreUsingOCC");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(true);
                ((EJBDataAccessSpec)s).setType(2);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                result.add(s);

                // Opens the FindByPromoteToFS family. Four specs share this spec name and input
                // record name and differ only in function name, read access and lock type. This
                // plain one is the family's only read-access variant and sets no lock type. Like
                // every finder here it has type 4, allows and contains duplicates, and is not
                // single-result.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // Each finder wraps its own new extractor from getExtractor in a
                // WholeRowExtractor, so its rows map through key position 1 and data positions 1
                // to 11.
                result.add(s);

                // The 444Update variant turns read access off but, unlike the two ForUpdate
                // variants that follow, sets no lock type.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFS444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The ForUpdateWithRR variant turns read access off and sets lock type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The ForUpdateWithRS variant turns read access off and sets lock type 3. Across
                // all seven finder families, RR always pairs with 4 and RS with 3.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFS");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // Ends the FindByPromoteToFS family; the list now holds 8 specs.
                result.add(s);

                // The FindByPromoteToFSAndBeforeUploadTimestamp family repeats the four-variant
                // layout and the multi-result, duplicate-allowing settings of FindByPromoteToFS;
                // only the names change.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The plain variant is the one added with read access true.
                result.add(s);

                // The 444Update form turns read access off and sets no lock type.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndBeforeUploadTimestamp444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The RR form sets lock type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The RS form sets lock type 3.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndBeforeUploadTimestampForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // Ends this family; the list now holds 12 specs.
                result.add(s);

                // Its four function names append nothing, 444Update, ForUpdateWithRR and
                // ForUpdateWithRS to the family name, the same suffix scheme every finder family
                // follows. The spec and input record names stay unsuffixed.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The plain variant with read access true.
                result.add(s);

                // Read access off, no lock type.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // Lock type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // Lock type 3.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestampForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublishedAndBeforeUploadTimestamp");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The list now holds 16 specs.
                result.add(s);

                // FindByFileDirectoryId is multi-result like the promote finders: single result
                // off, duplicates allowed and contained, type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The plain variant with read access true.
                result.add(s);

                // The 444Update form: read access off, no lock type.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFileDirectoryId444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The RR form with lock type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFileDirectoryIdForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The RS form with lock type 3.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFileDirectoryIdForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFileDirectoryId");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The list now holds 20 specs.
                result.add(s);

                // Unlike the families above, all four FindByFilePath variants set single result
                // true and both duplicate flags false, the same settings the FindByPrimaryKey
                // family uses. They keep type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFilePath");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFilePath");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFilePath");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The plain variant, the only one of the four with read access true.
                result.add(s);

                // Single-result like its siblings; read access off and no lock type.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFilePath444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFilePath");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFilePath");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // Lock type 4 on the single-result path finder.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFilePathForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFilePath");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFilePath");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // Lock type 3.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByFilePathForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByFilePath");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByFilePath");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The list now holds 24 specs.
                result.add(s);

                // FindByPromoteToFSAndPublished returns to the multi-result settings: duplicates
                // allowed and contained, single result off.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The plain variant with read access true.
                result.add(s);

                // The 444Update form: read access off, no lock type.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublished444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The RR form with lock type 4.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublishedForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // The RS form with lock type 3.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPromoteToFSAndPublishedForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPromoteToFSAndPublished");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(4);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(true);
               ((EJBDataAccessSpec)s).setContainsDuplicates(true);
               ((EJBDataAccessSpec)s).setSingleResult(false);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The list now holds 28 specs.
                result.add(s);

                // FindByPrimaryKey uses type 8, the only finder family whose type is not 4. It is
                // single-result with no duplicates, like FindByFilePath.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(true);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The plain variant with read access true.
                result.add(s);

                // The 444Update form: read access off, no lock type, still type 8.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPrimaryKey444Update");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // Lock type 4, type 8.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setLockType(4);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                result.add(s);

                // Lock type 3, type 8.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setInputRecordName("FindByPrimaryKey");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(8);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
               ((EJBDataAccessSpec)s).setReadAccess(false);
               ((EJBDataAccessSpec)s).setAllowDuplicates(false);
               ((EJBDataAccessSpec)s).setContainsDuplicates(false);
               ((EJBDataAccessSpec)s).setSingleResult(true);
               ((EJBDataAccessSpec)s).setLockType(3);
               ((EJBDataAccessSpec)s).setExtractor(new WholeRowExtractor(getExtractor()));
                // The list now holds 32 specs.
                result.add(s);

                // ReadReadChecking has type 10 and is optimistic. Like the store specs, it gets no
                // extractor and no read, duplicate or lock settings.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setInputRecordName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setOptimistic(true);
                ((EJBDataAccessSpec)s).setType(10);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                result.add(s);

                // Shares the ReadReadChecking spec name and type 10 but is not optimistic. Here
                // the plain function name is the optimistic one, the reverse of Store and
                // StoreUsingOCC.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("ReadReadCheckingForUpdate");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setInputRecordName("ReadReadChecking");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(10);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                // The list now holds 34 specs.
                result.add(s);

                // PartialStore reuses the spec name Store but has type 0 instead of 2 and sets
                // IS_PARTIAL_UPDATE to TRUE; it is not optimistic. The Store name now covers four
                // specs: full and partial, each in an optimistic and a non-optimistic form.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("PartialStore");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(false);
                ((EJBDataAccessSpec)s).setType(0);
                ((EJBDataAccessSpec)s).setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                result.add(s);

                // PartialStoreUsingOCC is the optimistic partial form, type 0 with the same
                // partial-update property.
                s=DataAccessSpecFactory.getDataAccessSpec();

                iSpec = new WSInteractionSpecImpl();
                iSpec.setFunctionSetName("com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1.ManagedFileBeanFunctionSet_99a2f258");
                iSpec.setFunctionName("PartialStoreUsingOCC");
                ((EJBDataAccessSpec)s).setInteractionSpec(iSpec);
                ((EJBDataAccessSpec)s).setSpecName("Store");
                ((EJBDataAccessSpec)s).setInputRecordName("Store");
                ((EJBDataAccessSpec)s).setOptimistic(true);
                ((EJBDataAccessSpec)s).setType(0);
                ((EJBDataAccessSpec)s).setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
                ((EJBDataAccessSpec)s).setQueryScope(new String[] {"ManagedFile"});
                // The 36th and last spec, matching the initial capacity.
                result.add(s);
        // Returns the list itself in insertion order; each spec added above stays reachable
        // through it.
        return result;
    }

    /**
     * Gets the properties for the ManagedFileBean
     * @return the properties
     */
    public HashMap getProperties() {
        // Written on every call rather than once. Repeated calls store the same values again, so
        // the map holds four entries after the first call: VERSION plus these three.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
        properties.put("MULTIPLE_FOR_UPDATE_METHODS",Boolean.TRUE);
        // Returns the field itself, not a copy, so entries a caller adds or changes stay in this
        // binding and appear in later calls. The three keys above are reset on each call.
        return properties;
    }

    /**
     * ManagedFileBeanAdaptorBinding_99a2f258 constructor comment.
     */
    public ManagedFileBeanAdaptorBinding_99a2f258() {
        super();
        // Stored once at construction, so the entry exists before getProperties is first called;
        // getProperties never overwrites it.
        properties.put("VERSION", "7.0.0.0");
    }
}

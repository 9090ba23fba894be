package com.ibm.commerce.context.content.resources.file.objimpl;

import com.ibm.commerce.base.helpers.BlobAttributeValue;
import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.base.helpers.Uniquee;
import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileEntityCreationData;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageLocal;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageLocalHome;
import com.ibm.commerce.datatype.SerializableTuple;
import com.ibm.commerce.key.ECKeyManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Managed File Bean Base.
 */
public abstract class ManagedFileBeanBase extends ECAbstractEntityBean{

    /**
     * The copyright.
    */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Used as the trace source in the methods that log by class name rather than by instance:
     * getFile, setFile and ejbRemove.
     */
    private static final String CLASSNAME=ManagedFileBeanBase.class.getName();
    
    /**
     * This constant has the maximum size of a small file that can be stored in 
     * the base file schema.
    */  
    public static final int MAX_SMALL_FILE_SIZE=32000;

    /***
     * This constant has the name of the Content Managed Small File EJB. 
     */
    public static final String CONSTANT_SMALL_FILE_EJB_NAME ="java:comp/env/ejb/ManagedSmallFile";  //NLS_EXCLUDE
    /***
     * This constant has the name of the Content Managed Large File EJB. 
     */  
    public static final String CONSTANT_LARGE_FILE_EJB_NAME="java:comp/env/ejb/ManagedLargeFile";  //NLS_EXCLUDE

    /** 
     * This constant has the name of the Content Managed File table.
     */
    public static final String TABLE_NAME="cmfile";  //NLS_EXCLUDE

    /** 
     * This constant is used to indicate that the file has been promoted to the file system.
     */
    public static final Short PROMOTED_TO_FILE_SYSYEM = new Short("1");  //NLS_EXCLUDE

    /** 
     * This constant is used to indicate that the value for storage type is unknown.
     */
    private static final Short DEFAULT_STORAGE_TYPE = Neww.shortt((short)-1);

    /**
     * Shared boxed constants. The flag and storage-type fields are compared with intValue(), never
     * by reference, so these instances are only a way to avoid repeated allocation.
     */
    private static final Short SHORT_ZERO = Neww.shortt((short)0);
    private static final Short SHORT_ONE = Neww.shortt((short)1);
    private static final Long LONG_ZERO = Neww.longg((long)0);

    /**
     * One naming context shared by every instance of every subclass. It is created on first use
     * and never closed or replaced.
     */
    private static Context iContext = null;
    
    /**
     * This method get the context.
     * @return javax.naming.Context - the context to look for the EJBs.
     * @exception NamingException  - if the context to look for EJBs cannot be retrieved.
    */
    protected synchronized static Context getContext() throws NamingException{
        // The method is static synchronized, so two beans cannot both see null here and create two
        // InitialContext objects.
        if(iContext==null) {
            iContext = new InitialContext();
        }

        return iContext;
    }

    /**
     * Transient, so the homes are not serialized with the bean. After passivation they are null
     * again and the getters below look them up afresh.
     */
    private transient ManagedFileStorageLocalHome iSmallFileHome=null;
    private transient ManagedFileStorageLocalHome iLargeFileHome=null;

    /**
     * These constants have the table names of the small and large file.
     */
    private static final String SMALL_FILE_TABLE_NAME=Uniquee.stringg("cmsmallfile");  //NLS_EXCLUDE
    private static final String LARGE_FILE_TABLE_NAME=Uniquee.stringg("cmlargefile");  //NLS_EXCLUDE

    /** 
     * This constant has the column name of the file to store.
     */
    private static final String SMALL_FILE_BLOB_COLUMN_NAME=Uniquee.stringg("cmfile");  //NLS_EXCLUDE
    private static final String LARGE_FILE_BLOB_COLUMN_NAME=Uniquee.stringg("cmfile");  //NLS_EXCLUDE

    /** 
     * This constant has the WHERE clause of the file to store.
     */
    private static final String SMALL_FILE_WHERE_CLAUSE=Uniquee.stringg("CMFILE_ID=? AND CONTENT_WORKSPACE=?");  //NLS_EXCLUDE
    private static final String LARGE_FILE_WHERE_CLAUSE=Uniquee.stringg("CMFILE_ID=? AND CONTENT_WORKSPACE=?");  //NLS_EXCLUDE

    /**
     * Looks up the small-file home on first use and then reuses it for this instance. A
     * NamingException leaves the field null, so the next call tries the lookup again.
     */
    protected ManagedFileStorageLocalHome getSmallFileHome() throws NamingException{

        if(iSmallFileHome==null){

            Context context = getContext();
            Object object = context.lookup(CONSTANT_SMALL_FILE_EJB_NAME);
            iSmallFileHome=(ManagedFileStorageLocalHome)PortableRemoteObject.narrow(object, ManagedFileStorageLocalHome.class);
        }       

        return iSmallFileHome;
    }

    /**
     * Same lazy lookup as getSmallFileHome, but for the large-file home bound under
     * CONSTANT_LARGE_FILE_EJB_NAME.
     */
    protected ManagedFileStorageLocalHome getLargeFileHome() throws NamingException{

        if(iLargeFileHome==null){

            Context context = getContext();
            Object object = context.lookup(CONSTANT_LARGE_FILE_EJB_NAME);
            iLargeFileHome=(ManagedFileStorageLocalHome)PortableRemoteObject.narrow(object, ManagedFileStorageLocalHome.class);
        }       

        return iLargeFileHome;
    }

    /**
     * This method creates a Content Managed File entity bean with the specified 
     * parameters. This method is only called once when the Content Managed File is first added.
     * 
     * @param entityCreationData entityCreationData - an object which has the file ID, file path, associated flag, file directory ID, file contents and workspace
     * @return java.lang.Long - always null
     * 
     * @exception CreateException  - an exception thrown when there are problems creating the entity bean.
     */
    public Long ejbCreate(EntityCreationData entityCreationData) throws CreateException{

        final String METHODNAME="ejbCreate(EntityCreationData entityCreationData)";  //NLS_EXCLUDE
        if(WcContentTraceLogger.isLoggableEntryExit()){
            final Object[] args={entityCreationData};
            WcContentTraceLogger.entry(this, METHODNAME, args);
        }
        
        // Resets the container-managed fields before any setter runs, so no value left over from
        // an earlier use of this pooled instance survives.
        initializeFields();
        try{

            ManagedFileEntityCreationData managedFileEntityCreationData=(ManagedFileEntityCreationData)entityCreationData;
            // A caller may supply the ID. Otherwise the next key for the cmfile table is taken.
            // The ID must be set before setFile, because the storage key and the blob WHERE
            // parameters read getFileId().
            if(managedFileEntityCreationData.getFileId()==null){
                setFileId(ECKeyManager.singleton().getNextKey(TABLE_NAME));
            }
            else{
                setFileId(managedFileEntityCreationData.getFileId());
            }

            setFilePath(managedFileEntityCreationData.getFilePath());
            // A missing associated flag is stored as 0.
            if(managedFileEntityCreationData.getAssociated()==null){
                setAssociated(SHORT_ZERO);
            }
            else{
                setAssociated(managedFileEntityCreationData.getAssociated());
            }
            // setFile calls resetMetaDataForChangedFileContents, so the upload timestamp and
            // promotion fields set here are written a second time a moment later.
            setUploadTimestamp(new Timestamp(System.currentTimeMillis()));
            setPromotedToFileSystem(SHORT_ZERO);
            setPromotedToFileSystemTimestamp(null);
            // setFile must see -1 (nothing stored) rather than null. -1 is not null, so setFile
            // takes the lookup path; -1 is not 1, so it uses the small-file home. The finder then
            // fails and the entry is created in the table that matches the content size.
            setStorageType(DEFAULT_STORAGE_TYPE);
            setFileDirId(managedFileEntityCreationData.getFileDirId());
            setPublished(SHORT_ZERO);
            // Runs last because it needs the file ID and storage type set above. A null file
            // leaves the storage type at -1 and the size at 0.
            setFile(managedFileEntityCreationData.getFile(),managedFileEntityCreationData.getContentWorkspace());
        }
        catch(CreateException createException){
            throw new EJBException(createException);
        }
        catch(NamingException namingException){
            throw new EJBException(namingException);
        }
        finally{
            // Runs on both success and failure. On failure the exit trace shows whatever file ID
            // had been set, possibly null.
            if(WcContentTraceLogger.isLoggableEntryExit()){
                WcContentTraceLogger.exit(this, METHODNAME, getFileId());
            }
        }

        // Reached only when the fields and the stored content were set without an exception. The
        // optimistic-counter key pairs the concrete class name with the file ID.
        this.initializeOptCounterInfo((Serializable)new SerializableTuple(this.getClass().getName(), getFileId()));
        // A CMP create returns null. The container builds the primary key from the fields set
        // above.
        return null;
    }

    /**
     * This method is called after ejbCreate and does no additional work.
     * 
     * @param entityCreationData entityCreationData - the creation data passed to ejbCreate.
     * @exception CreateException  - an exception thrown when there are problems creating the entity bean.
     */
    public void ejbPostCreate(EntityCreationData entityCreationData) throws CreateException{}

    /**
     * This method loads the bean state by delegating to the superclass.
     */
    @Override
    public void ejbLoad(){
            super.ejbLoad();
    }

    /**
     * This method stores the bean state by delegating to the superclass.
     */
    @Override
    public void ejbStore(){
        super.ejbStore();
    }

    /**
     * This is an abstract method that gets the value of fileId.
     * @return java.lang.Long - the fileId value. 
     */
    public abstract Long getFileId();
    /**
     * This is an abstract method that sets the value of fileId.
     * @param fileId - the fileId Id value to be set.
     */
    public abstract void setFileId(Long fileId);

    /**
     * This is an abstract method that gets the value of filePath.
     * @return java.lang.String - the filePath value. 
     */
    public abstract String getFilePath();
    /**
     * This is an abstract method that sets the value of filePath.
     * @param filePath - filePath value to be set.
     */
    public abstract void setFilePath(String filePath);

    /**
     * This is an abstract method that gets the value of fileDirId.
     * @return java.lang.Long - the fileDirId value. 
     */
    public abstract Long getFileDirId();
    /**
     * This is an abstract method that sets the value of fileDirId.
     * @param fileDirId - the fileDirId Id value to be set.
     */
    public abstract void setFileDirId(Long fileDirId);

    /**
     * This is an abstract method that gets the value of fileSize.
     * @return java.lang.Long - the fileSize value. 
     */
    public abstract Long getFileSize ();

    /**
     * This is an abstract method that sets the value of fileSize. 
     * @param fileSize - the file size value to be set. 
     */
    public abstract void setFileSize (Long fileSize);

    /**
     * This is an abstract method that gets the value of promoted to file system.
     * @return java.lang.Short - the promotedToFileSystem value. 
     */
    public abstract Short getPromotedToFileSystem();

    /**
     * This is an abstract method that sets the value of promoted to file system.
     * @param promotedToFileSystem - the promotedToFileSystem value to be set. 
     */
    public abstract void setPromotedToFileSystem(Short promotedToFileSystem);

    /**
     * This is an abstract method that gets the value of promoted to file system timestamp.
     * @return java.sql.Timestamp - the promotedToFileSystemTimestamp value. 
     */
    public abstract Timestamp getPromotedToFileSystemTimestamp();

    /**
     * This is an abstract method that sets the value of promoted to file system timestamp.
     * @param promotedToFileSystemTimestamp - the promotedToFileSystemTimestamp value to be set. 
     */
    public abstract void setPromotedToFileSystemTimestamp(Timestamp promotedToFileSystemTimestamp);

    /**
     * This is an abstract method that gets the value of upload timestamp.
     * @return java.sql.Timestamp - the uploadTimestamp value. 
     */
    public abstract Timestamp getUploadTimestamp();

    /**
     * This is an abstract method that sets the value of upload timestamp.
     * @param uploadTimestamp - the uploadTimestamp value to be set. 
     */
    public abstract void setUploadTimestamp(Timestamp uploadTimestamp);

    /**
     * This is an abstract method that gets the value of associated.
     * @return java.lang.Short - the associated value. 
     */
    public abstract Short getAssociated();

    /**
     * This is an abstract method that sets the value of associated.
     * @param associated - the associated value to be set. 
     */
    public abstract void setAssociated(Short associated);

    /**
     * This is an abstract method that gets the value of storage type.
     * @return java.lang.Short - the storage type value. 
     */
    public abstract Short getStorageType();

    /**
     * This is an abstract method that sets the value of storage type.
     * @param storageType - the storage type value to be set. 
     */
    public abstract void setStorageType(Short storageType);

    /**
     * This is an abstract method that gets the value of published.
     * @return java.lang.Short - the published value. 
     */
    public abstract Short getPublished();

    /**
     * This is an abstract method that sets the value of published.
     * @param published - the published value to be set. 
     */
    public abstract void setPublished(Short published);

    /**
     * This method gets the content of the file in the given workspace.
     * @return byte[] - the content of the Content Managed File, or null if none is stored. 
     */
    public byte[] getFile(String contentWorkspace) throws NamingException,FinderException{

        final String METHODNAME="getFile(String contentWorkspace)";  //NLS_EXCLUDE
        if(WcContentTraceLogger.isLoggableEntryExit()){
            final Object[] args={contentWorkspace};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
        }

        // -1 means no content is stored. It returns null at once, with no home lookup and no
        // database access.
        if(getStorageType().intValue()== -1){
            if(WcContentTraceLogger.isLoggableEntryExit()){
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
            }
            return null;
        }

        // Null and "" both mean the base workspace. setFile applies the same rule, so reads and
        // writes address the same storage key.
        if(contentWorkspace==null || contentWorkspace.equals("")){  //NLS_EXCLUDE
            contentWorkspace="IBM_WC_BASE";  //NLS_EXCLUDE
        }

        ManagedFileStorageLocalHome managedFileStorageLocalHome=null;
        ManagedFileStorageKey managedFileStorageKey=new ManagedFileStorageKey();
        managedFileStorageKey.contentWorkspace=contentWorkspace;
        managedFileStorageKey.fileId=getFileId();
        BlobAttributeValue blobAttributeValue;

        // Storage type 1 reads the large-file table. Every other value except -1, which returned
        // above, reads the small-file table.
        if(getStorageType().intValue()==1){
            managedFileStorageLocalHome=getLargeFileHome();
            blobAttributeValue=new BlobAttributeValue(LARGE_FILE_TABLE_NAME,
                    LARGE_FILE_BLOB_COLUMN_NAME,
                    LARGE_FILE_WHERE_CLAUSE,
                    new Serializable[]{ getFileId(), contentWorkspace },
                    managedFileStorageKey,
                    null,
                    null);
        }
        else{
            managedFileStorageLocalHome=getSmallFileHome();
            blobAttributeValue=new BlobAttributeValue(SMALL_FILE_TABLE_NAME,
                    SMALL_FILE_BLOB_COLUMN_NAME,
                    SMALL_FILE_WHERE_CLAUSE,
                    new Serializable[]{ getFileId(), contentWorkspace },
                    managedFileStorageKey,
                    null,
                    null);
        }

        // The key is the pair (file ID, workspace). The same file ID can hold different content in
        // each workspace.
        ManagedFileStorageLocal managedFileStorageLocal=managedFileStorageLocalHome.findByPrimaryKey(managedFileStorageKey);
        if(managedFileStorageLocal!=null){
            if(WcContentTraceLogger.isLoggableEntryExit()){
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
            }
            // The stored value is passed through BlobAttributeValue.load, and the result, not the
            // raw entity value, is returned as the content.
            blobAttributeValue.load(managedFileStorageLocal.getFile());
            return( (byte[])blobAttributeValue.getValue());
        }
        else{
            if(WcContentTraceLogger.isLoggableEntryExit()){
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
            }
            return null;
        }
    }

    /**
     * This method sets the file content to the specified file content.
     * If this method is called with a file content of at most 32000 bytes, then
     * the content is stored in the Content Managed Small File table (CMSMALLFILE).
     * If this method is called with a file content bigger than 32000 bytes, then 
     * the content is stored in the Content Managed Large File table (CMLARGEFILE).
     * @param file byte[] - the Content Managed File's new contents. 
     * @param contentWorkspace java.lang.String - the workspace identifier
     * @exception NamingException  - if the home of the Content Managed Small File or 
     * Content Managed Large File entity beans cannot be retrieved.
     * @exception CreateException  - if there are problems creating the Content Managed Small File 
     * or Content Managed Large File entity bean.
     */
    public void setFile(byte[] file,String contentWorkspace) throws NamingException,CreateException{  

        final String METHODNAME="setFile(byte[] file, String contentWorkspace)";  //NLS_EXCLUDE
        if(WcContentTraceLogger.isLoggableEntryExit()){
            final Object[] args={"<<byte[]>>",contentWorkspace};  //NLS_EXCLUDE
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, args);
        }

        // Runs before anything else, even when file is null, so clearing the content still
        // refreshes the upload timestamp and clears the promotion state.
        resetMetaDataForChangedFileContents();

        if(contentWorkspace==null || contentWorkspace.equals("")){  //NLS_EXCLUDE
            contentWorkspace="IBM_WC_BASE";  //NLS_EXCLUDE
        }

        // Null content removes the stored entry in the workspace and marks the file as having no
        // content. If the entry is missing or cannot be removed, this is only traced and the reset
        // still happens.
        if(file==null){
            /*
             * No content: remove any stored entry and reset the storage type and file size.
             */
            ManagedFileStorageLocalHome managedFileStorageLocalHome_forDelete=null;
            // Only types 1 and 0 have a storage entity. For -1 or any other value no removal is
            // tried, and only the reset below happens.
            if(getStorageType() != null){
                boolean boolStorageInDatabase=false;
                if(getStorageType().intValue()==1){
                    managedFileStorageLocalHome_forDelete=getLargeFileHome();
                    boolStorageInDatabase=true;
                }
                else if(getStorageType().intValue()==0){
                    managedFileStorageLocalHome_forDelete=getSmallFileHome();
                    boolStorageInDatabase=true;
                }
                
                if(boolStorageInDatabase){
                    ManagedFileStorageKey managedFileStorageKey_forDelete=new ManagedFileStorageKey();
                    managedFileStorageKey_forDelete.contentWorkspace=contentWorkspace;
                    managedFileStorageKey_forDelete.fileId=getFileId();
                    try{
                        ManagedFileStorageLocal managedFileStorageLocal_forDelete=managedFileStorageLocalHome_forDelete.findByPrimaryKey(managedFileStorageKey_forDelete);
                        managedFileStorageLocal_forDelete.remove();
    
                    }
                    catch(FinderException e){
                        if(WcContentTraceLogger.isLoggableTrace()){
                            ByteArrayOutputStream baos=new ByteArrayOutputStream();
                            PrintStream ps=null;
                            try{
                                ps=new PrintStream(baos);
                                e.printStackTrace(ps);
                            }
                            finally{
                                if(ps!=null)
                                    ps.close();
                            }
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,new String(baos.toByteArray()));
                        }
                    }
                    catch(RemoveException e){
                        if(WcContentTraceLogger.isLoggableTrace()){
                            ByteArrayOutputStream baos=new ByteArrayOutputStream();
                            PrintStream ps=null;
                            try{
                                ps=new PrintStream(baos);
                                e.printStackTrace(ps);
                            }
                            finally{
                                if(ps!=null)
                                    ps.close();
                            }
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,new String(baos.toByteArray()));
                        }
                    }
                }
            }
            // Back to "nothing stored", so a later getFile returns null without a lookup. The size
            // becomes 0 regardless of the earlier value.
            setStorageType(DEFAULT_STORAGE_TYPE);
            if(WcContentTraceLogger.isLoggableEntryExit()){
                WcContentTraceLogger.exit(this, METHODNAME, null);
            }
            setFileSize(LONG_ZERO);
            return;
        }

        boolean doCreate=false;

        //
        // Lets check what kind of a storage solution we did before
        //

        ManagedFileStorageKey managedFileStorageKey=new ManagedFileStorageKey();
        managedFileStorageKey.contentWorkspace=contentWorkspace;
        managedFileStorageKey.fileId=getFileId();

        // A null storage type skips the lookup of an old entry and goes straight to creation.
        if(getStorageType()==null){
            doCreate=true;
        }
        else{
            ManagedFileStorageLocalHome managedFileStorageLocalHome=null;
            BlobAttributeValue blobAttributeValue;
            if(getStorageType().intValue()==1){
                managedFileStorageLocalHome=getLargeFileHome();
                blobAttributeValue=new BlobAttributeValue(LARGE_FILE_TABLE_NAME,
                        LARGE_FILE_BLOB_COLUMN_NAME,
                        LARGE_FILE_WHERE_CLAUSE,
                        new Serializable[]{ getFileId(), contentWorkspace },
                        managedFileStorageKey,
                        null,
                        null);
            }
            else{
                managedFileStorageLocalHome=getSmallFileHome();
                blobAttributeValue=new BlobAttributeValue(SMALL_FILE_TABLE_NAME,
                        SMALL_FILE_BLOB_COLUMN_NAME,
                        SMALL_FILE_WHERE_CLAUSE,
                        new Serializable[]{ getFileId(), contentWorkspace },
                        managedFileStorageKey,
                        null,
                        null);
            }

            //
            // Remove the existing blob contents of the current store.
            //
            blobAttributeValue.remove();

            try{
                ManagedFileStorageLocal managedFileStorageLocal=managedFileStorageLocalHome.findByPrimaryKey(managedFileStorageKey);
                //If the new content belongs in the other store, remove the old entry and create a new one.
                if( (file.length > MAX_SMALL_FILE_SIZE && getStorageType().intValue() == 0)
                    || (file.length <= MAX_SMALL_FILE_SIZE && getStorageType().intValue() == 1) ){
                    try{
                        // A failure to remove the old entity, as EJBException or RemoveException,
                        // is traced and not rethrown. Creation in the other table still goes
                        // ahead.
                        managedFileStorageLocal.remove();
                    }
                    catch(EJBException e){
                        if(WcContentTraceLogger.isLoggableTrace()){
                            ByteArrayOutputStream baos=new ByteArrayOutputStream();
                            PrintStream ps=null;
                            try{
                                ps=new PrintStream(baos);
                                e.printStackTrace(ps);
                            }
                            finally{
                                if(ps!=null)
                                    ps.close();
                            }
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,new String(baos.toByteArray()));
                        }
                    }
                    catch(RemoveException e){
                        if(WcContentTraceLogger.isLoggableTrace()){
                            ByteArrayOutputStream baos=new ByteArrayOutputStream();
                            PrintStream ps=null;
                            try{
                                ps=new PrintStream(baos);
                                e.printStackTrace(ps);
                            }
                            finally{
                                if(ps!=null)
                                    ps.close();
                            }
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,new String(baos.toByteArray()));
                        }
                    }
                    doCreate=true;
                }
                else{
                    // Same table: the blob is stored through BlobAttributeValue and the value it
                    // returns is written into the existing entity. The storage type stays as it
                    // was.
                    blobAttributeValue.setValue(file);
                    byte[] value=(byte[])blobAttributeValue.store();
                    managedFileStorageLocal.setFile(value);
                    setFileSize(new Long(file.length));
                }
            }
            catch(FinderException e){
                //No previous storage entry exists, so create one.
                doCreate=true;
            }
        }

        if(doCreate){
            ManagedFileStorageLocalHome managedFileStorageLocalHome=null;
            BlobAttributeValue blobAttributeValue;
            // Chooses the table by size alone. The storage type and size are recorded before the
            // entity is created, so they already reflect the new content if creation fails
            // partway.
            if(file.length>MAX_SMALL_FILE_SIZE){
                managedFileStorageLocalHome=getLargeFileHome();
    
                setStorageType(SHORT_ONE);
                setFileSize(new Long(file.length));

                blobAttributeValue=new BlobAttributeValue(LARGE_FILE_TABLE_NAME,
                        LARGE_FILE_BLOB_COLUMN_NAME,
                        LARGE_FILE_WHERE_CLAUSE,
                        new Serializable[]{ getFileId(), contentWorkspace },
                        managedFileStorageKey,
                        null,
                        null);
            }
            else{
                managedFileStorageLocalHome=getSmallFileHome();

                setStorageType(SHORT_ZERO);
                setFileSize(new Long(file.length));

                blobAttributeValue=new BlobAttributeValue(SMALL_FILE_TABLE_NAME,
                        SMALL_FILE_BLOB_COLUMN_NAME,
                        SMALL_FILE_WHERE_CLAUSE,
                        new Serializable[]{ getFileId(), contentWorkspace },
                        managedFileStorageKey,
                        null,
                        null);
            }

            //
            // Blobs are replaced via a delete and creating a new one with the file contents.
            // Delete the existing attachment
            // 
            blobAttributeValue.remove();

            // The bytes returned by create replace the content, and those bytes are what the
            // storage entity receives.
            file=(byte[])blobAttributeValue.create(file);
            // The third argument is the old workspace, which is always null for content created
            // here.
            managedFileStorageLocalHome.create(getFileId(),contentWorkspace,null,file);
            // Flushed only after the storage entity exists, so the blob is written against a row
            // that is present.
            blobAttributeValue.flush();
        }

        if(WcContentTraceLogger.isLoggableEntryExit()){
            // The exit trace records whether a new storage entity was created (true) or an
            // existing one was updated in place (false).
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Boolean(doCreate));
        }
    }

    /**
     * This method resets the metadata for CMFile in order to track future changes to the file content.
     */
    protected void resetMetaDataForChangedFileContents(){

        // Any content change resets these fields: a new upload time, promotion flag 0 and no
        // promotion timestamp. Code that tracks whether the file must be promoted again relies on
        // this.
        setUploadTimestamp(new Timestamp(System.currentTimeMillis()));
        setPromotedToFileSystem(SHORT_ZERO);
        setPromotedToFileSystemTimestamp(null);
    }

    /** 
     * This method removes the Content Managed File entity bean together with its
     * stored content in the base schema.
     * 
     * @exception RemoveException  - an exception thrown when there are problems removing the entity bean.
     */
    public void ejbRemove() throws javax.ejb.RemoveException{

        final String METHODNAME="ejbRemove()";  //NLS_EXCLUDE
        WcContentTraceLogger.trace(CLASSNAME, METHODNAME,"Removing the content managed file EJB will remove the content in the base schema.");  //NLS_EXCLUDE

        boolean boolManagedFileStorageNotFound=true;
        ManagedFileStorageLocal managedFileStorageLocal=null;
        try{
            // Only the IBM_WC_BASE workspace is cleaned here. Entries under other workspaces for
            // this file ID are not touched. The small table is tried first, and the large table is
            // tried only if this finder fails.
            managedFileStorageLocal=getSmallFileHome().findByPrimaryKey(new ManagedFileStorageKey(getFileId(),"IBM_WC_BASE"));  //NLS_EXCLUDE
            managedFileStorageLocal.remove();
            boolManagedFileStorageNotFound=false;
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,"Content Managed Small File removed in the base schema.");  //NLS_EXCLUDE
        }
        catch(javax.ejb.FinderException finderException){
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,"Content of the Content Managed File is not stored in the Content Managed Small File in the base schema.");  //NLS_EXCLUDE
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,finderException.toString());
        }
        catch(NamingException namingException){
            // A naming failure aborts the removal as a RemoveException that carries only the
            // message text.
            throw new RemoveException(namingException.toString());
        }

        if(boolManagedFileStorageNotFound){
            try{
                managedFileStorageLocal=getLargeFileHome().findByPrimaryKey(new ManagedFileStorageKey(getFileId(),"IBM_WC_BASE"));  //NLS_EXCLUDE
                managedFileStorageLocal.remove();
                boolManagedFileStorageNotFound=false;
                WcContentTraceLogger.trace(CLASSNAME,METHODNAME,"Content Managed Large File removed in the base schema.");  //NLS_EXCLUDE
            }
            catch(javax.ejb.FinderException finderException){
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,"Content of the Content Managed File is not stored in the Content Managed Large File in the base schema.");  //NLS_EXCLUDE
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,finderException.toString());
            }
            catch(NamingException namingException){
                throw new RemoveException(namingException.toString());
            }
        }

        // Finding no content in either table is traced, not thrown, so the file bean is still
        // removed.
        if(boolManagedFileStorageNotFound){
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME,"Content of the Content Managed File is not stored in the Content Managed Large File or Content Managed Small File in the base schema.");  //NLS_EXCLUDE
        }
    }
}

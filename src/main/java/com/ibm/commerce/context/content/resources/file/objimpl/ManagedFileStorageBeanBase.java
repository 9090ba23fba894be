package com.ibm.commerce.context.content.resources.file.objimpl;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey;

import javax.ejb.CreateException;

/**
 * This class stores the content of a Content Managed File, keyed by file ID
 * and content workspace.
 */
public abstract class ManagedFileStorageBeanBase extends ECAbstractEntityBean{

    /**
     * The copyright.
    */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * This method creates a Content Managed File storage entity bean with the specified parameters.
     *  
     * @param fileId java.lang.Long - the file ID 
     * @param contentWorkspace java.lang.String - the content workspace
     * @param contentOldWorkspace java.lang.String - the old content workspace
     * @param file byte[] - the byte array contents of the file to be stored
     * 
     * @return ManagedFileStorageKey - always null
     * @exception CreateException  - an exception thrown when there are problems creating the entity bean.
     */
    public ManagedFileStorageKey ejbCreate(Long fileId,String contentWorkspace,String contentOldWorkspace,byte[] file) throws CreateException{
        // Entry and exit are traced by instance. The file bytes are replaced by a placeholder so
        // the content is never written to the trace.
        final String METHODNAME="ejbCreate(Long, String, String, byte[])";  //NLS_EXCLUDE
        if(WcContentTraceLogger.isLoggableEntryExit()){
            final Object[] args=new Object[]{fileId,contentWorkspace,contentOldWorkspace, "<<byte[]>>"};  //NLS_EXCLUDE
            WcContentTraceLogger.entry(this, METHODNAME, args);
        }
        // Clears the container-managed fields before the setters run, so no value from an earlier
        // use of this pooled instance remains.
        initializeFields();
        setFileId(fileId);
        setContentWorkspace(contentWorkspace);
        setContentOldWorkspace(contentOldWorkspace);
        setFile(file);
        // The optimistic-counter key is (file ID, workspace), the same pair that
        // ManagedFileBeanBase uses in findByPrimaryKey.
        this.initializeOptCounterInfo(new ManagedFileStorageKey(fileId, contentWorkspace));
        if(WcContentTraceLogger.isLoggableEntryExit()){
            WcContentTraceLogger.exit(this, METHODNAME, getFileId());
        }
        // A CMP create returns null. The container builds the key from the file ID and workspace
        // fields set above.
        return null;
    }

    /**
     * This method is called after ejbCreate and does no additional work.
     * @param fileId java.lang.Long - the file ID 
     * @param contentWorkspace java.lang.String - the content workspace
     * @param contentOldWorkspace java.lang.String - the old content workspace
     * @param file byte[] - the byte array contents of the file to be stored
     * @exception CreateException - Problem with the creation of this entity bean.
     */
    public void ejbPostCreate(Long fileId,String contentWorkspace,String contentOldWorkspace,byte[] file)throws CreateException{}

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
    public abstract Long getFileId ();
    /**
     * This is an abstract method that sets the value of fileId.
     * @param fileId java.lang.Long - the fileId value to be set. 
     */
    public abstract void setFileId (Long fileId);

    /**
     * This is an abstract method that gets the value of content work space.
     * @return java.lang.String - the content work space value. 
     */
    public abstract String getContentWorkspace ();
    /**
     * This is an abstract method that sets the value of content work space.
     * @param contentWorkspace java.lang.String - the content work space value to be set. 
     */
    public abstract void setContentWorkspace (String contentWorkspace);

    /**
     * This is an abstract method that gets the value of old content work space.
     * @return java.lang.String - the old content work space value. 
     */
    public abstract String getContentOldWorkspace ();
    /**
     * This is an abstract method that sets the value of old content work space.
     * @param contentWorkspace java.lang.String - the old content work space value to be set. 
     */
    public abstract void setContentOldWorkspace (String contentWorkspace);

    /**
     * This is an abstract method that returns the content of the Content Managed File.
     * @return byte[] - the content of the Content Managed File. 
     */
    public abstract byte[] getFile();

    /**
     * This is an abstract method that sets the file content to the specified file contents.
     * @param file byte[] - the byte array contents of the file to be stored
     */
    public abstract void setFile(byte[] file);
}

/*
 * Holds the values of one table row of the managed large-file bean, with one field per column.
 * Each column has a bean-style getter and setter, plus a setDataFor method that writes the field
 * directly. CMFILE_ID is kept as a primitive long with a separate null flag that starts true, so a
 * new entry reports a null file id until one is set. The other columns are held as references or a
 * short and are returned as stored, without copying.
 */
package com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanCacheEntry_1c7d263d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Implementation object for DataCacheEntry interface.
 */
public class ManagedFileStorageBeanCacheEntryImpl_1c7d263d extends DataCacheEntry implements
        ManagedFileStorageBeanCacheEntry_1c7d263d {
    static final long serialVersionUID = 61L;

    public ManagedFileStorageBeanCacheEntryImpl_1c7d263d()
    {
    }

    public Long getFileId() {
        // The flag decides the result; the long is boxed into a new Long only when the flag is
        // false.
        if(CMFILE_ID_IsNull)
            return null;
        else
            return new Long(CMFILE_ID_Data);
    }
        
    public void setFileId(Long data) {
        // A null argument only raises the flag and leaves the previous long in place, where the
        // getter hides it.
        if (data==null)
            CMFILE_ID_IsNull = true;
        else {
            CMFILE_ID_IsNull = false;
            CMFILE_ID_Data = data.longValue();
        }
    }

/**
 * Sets value and flag together without checks, so isNull true with any long still reads back as
 * null.
 */
public void setDataForCMFILE_ID(long data, boolean isNull) { 
    CMFILE_ID_Data = data; 
    CMFILE_ID_IsNull = isNull; }
private long CMFILE_ID_Data;
private boolean CMFILE_ID_IsNull = true;

    public String getContentWorkspace() {
        return (String) CONTENT_WORKSPACE_Data;
    }
        
    public void setContentWorkspace(String data) {
        CONTENT_WORKSPACE_Data = data;
    }

public void setDataForCONTENT_WORKSPACE(String data) { 
    CONTENT_WORKSPACE_Data = data; 
    }
private String CONTENT_WORKSPACE_Data;

    public String getContentOldWorkspace() {
        return (String) CONTENT_OLD_WKSP_Data;
    }
        
    public void setContentOldWorkspace(String data) {
        CONTENT_OLD_WKSP_Data = data;
    }

public void setDataForCONTENT_OLD_WKSP(String data) { 
    CONTENT_OLD_WKSP_Data = data; 
    }
private String CONTENT_OLD_WKSP_Data;

    public byte[] getFile() {
        return (byte[]) CMFILE_Data;
    }
        
    /**
     * The array reference is kept rather than copied, so later changes to the caller's array show
     * through getFile.
     */
    public void setFile(byte[] data) {
        CMFILE_Data = data;
    }

public void setDataForCMFILE(byte[] data) { 
    CMFILE_Data = data; 
    }
private byte[] CMFILE_Data;

    public short getOptCounter() {
        return (short) OPTCOUNTER_Data;
    }
        
    public void setOptCounter(short data) {
        OPTCOUNTER_Data = data;
    }

public void setDataForOPTCOUNTER(short data) { 
    OPTCOUNTER_Data = data; 
    }
private short OPTCOUNTER_Data;

    /**
     * Returns the occ column value for this bean.
     */
    public long getOCCColumn() {
        // Returns 0 whatever OPTCOUNTER_Data holds; the counter value is only reachable through
        // getOptCounter.
        return 0 ;
    }
}

/*
 * Holds one CTXMGMT row in memory as a persistence cache entry. Each column has a plain getter and
 * setter pair, plus a setDataFor method that the extractor calls while reading a row. Columns
 * stored as primitive long or int carry a separate IsNull flag, which keeps SQL NULL apart from
 * zero. Their getters box the value, or return null when the flag is set. Timestamp and String
 * columns store the reference as given. OPTCOUNTER is a primitive short with no null flag.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanCacheEntry_784cf22f;

import java.sql.Timestamp;

/**
 * Data Cache Entry for the ContextManagement bean
 */
public class ContextManagementBeanCacheEntryImpl_784cf22f extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry
       implements ContextManagementBeanCacheEntry_784cf22f {

    /*
     * Serialization ID.
     */
    static final long serialVersionUID = 61L;
    /**
     * Meaningful only while ACTIVITY_ID_IsNull is false.
     */
    private long ACTIVITY_ID_Data;
    public Long getActivityId(){
        if ( ACTIVITY_ID_IsNull ){
            return null;
	}
        else return new Long(ACTIVITY_ID_Data);
    }
    public void setActivityId( Long data ) {
	// A null argument only raises the flag. The old ACTIVITY_ID_Data value stays, but
	// getActivityId hides it.
	if (data == null) {
            ACTIVITY_ID_IsNull = true;
        }
	else  {
            ACTIVITY_ID_IsNull = false;
            ACTIVITY_ID_Data = data.longValue();
        }
    }	
    /**
     * Takes the raw value and flag from the row reader. For example, (0, true) makes getActivityId
     * return null, while (0, false) makes it return 0.
     */
    public void setDataForACTIVITY_ID (long data, boolean isNull) {
        ACTIVITY_ID_Data = data;
        ACTIVITY_ID_IsNull = isNull;
    }
    /**
     * Starts true, so a new entry reports ACTIVITY_ID as null until a setter clears the flag.
     */
    private boolean ACTIVITY_ID_IsNull = true;
    private long CALLER_ID_Data;
    public Long getCallerId(){
        if ( CALLER_ID_IsNull ){
            return null;
	}
        else return new Long(CALLER_ID_Data);
    }
    public void setCallerId( Long data ) {
	if (data == null) {
            CALLER_ID_IsNull = true;
        }
	else  {
            CALLER_ID_IsNull = false;
            CALLER_ID_Data = data.longValue();
        }
    }	
    public void setDataForCALLER_ID (long data, boolean isNull) {
        CALLER_ID_Data = data;
        CALLER_ID_IsNull = isNull;
    }
    /**
     * Same default as the other flags: CALLER_ID reads as null until set.
     */
    private boolean CALLER_ID_IsNull = true;
    private java.sql.Timestamp STARTTIME_Data;
    private java.sql.Timestamp ENDTIME_Data;
    private java.lang.String STATUS_Data;
    private int STORE_ID_Data;
    public Timestamp getStartTime(){
        return STARTTIME_Data;
    }
    public void setStartTime( Timestamp data ) {
	// Both branches assign data, so passing null simply clears the stored time.
	if (data == null) {
            STARTTIME_Data = null;
	}
        else  {
            STARTTIME_Data = data;
        }
    }	
    public void setDataForSTARTTIME (Timestamp data) {
        STARTTIME_Data = data;
    }
    public Timestamp getEndTime(){
        return ENDTIME_Data;
    }
    public void setEndTime( Timestamp data ) {
	if (data == null) {
            ENDTIME_Data = null;
	}
        else  {
            ENDTIME_Data = data;
        }
    }	
    public void setDataForENDTIME (Timestamp data) {
        ENDTIME_Data = data;
    }
    public String getStatus(){
        return STATUS_Data;
    }
    public void setStatus(String data) {
        STATUS_Data = data;
    }
    public void setDataForSTATUS (String data) {
        STATUS_Data = data;
    }
    public Integer getStoreId(){
        if ( STORE_ID_IsNull ){
            return null;
	}
        else return new Integer(STORE_ID_Data);
    }
    public void setStoreId( Integer data ) {
	if (data == null) {
            STORE_ID_IsNull = true;
        }
	else  {
            STORE_ID_IsNull = false;
            STORE_ID_Data = data.intValue();
        }
    }	
    /**
     * Same contract as setDataForACTIVITY_ID: with isNull true, getStoreId returns null whatever
     * data holds.
     */
    public void setDataForSTORE_ID (int data, boolean isNull) {
        STORE_ID_Data = data;
        STORE_ID_IsNull = isNull;
    }
    /**
     * Starts true, so STORE_ID reads as null on a fresh entry.
     */
    private boolean STORE_ID_IsNull = true;
    private long RUNAS_ID_Data;
    public Long getRunAsId(){
        if ( RUNAS_ID_IsNull ){
            return null;
	}
        else return new Long(RUNAS_ID_Data);
    }
    public void setRunAsId( Long data ) {
	if (data == null) {
            RUNAS_ID_IsNull = true;
        }
	else  {
            RUNAS_ID_IsNull = false;
            RUNAS_ID_Data = data.longValue();
        }
    }	
    public void setDataForRUNAS_ID (long data, boolean isNull) {
        RUNAS_ID_Data = data;
        RUNAS_ID_IsNull = isNull;
    }
    /**
     * Starts true, so RUNAS_ID reads as null until a setter or setDataForRUNAS_ID clears it.
     */
    private boolean RUNAS_ID_IsNull = true;
    private java.sql.Timestamp LASTACCESSTIME_Data;
    /**
     * Primitive short with no null flag, so a new entry reads 0 until it is set.
     */
    private short OPTCOUNTER_Data;
    public Timestamp getLastAccessTime(){
        return LASTACCESSTIME_Data;
    }
    public void setLastAccessTime( Timestamp data ) {
	if (data == null) {
            LASTACCESSTIME_Data = null;
	}
        else  {
            LASTACCESSTIME_Data = data;
        }
    }	
    public void setDataForLASTACCESSTIME (Timestamp data) {
        LASTACCESSTIME_Data = data;
    }
    public short getOptCounter(){
        return OPTCOUNTER_Data;
    }
    public void setOptCounter( short  data ) {
        OPTCOUNTER_Data = data;
    }	
    public void setDataForOPTCOUNTER (short data) {
        OPTCOUNTER_Data = data;
    }
    /**
     * Returns the literal 0; no field of this entry feeds it.
     */
    public long getOCCColumn(){
        return 0;
    }
}

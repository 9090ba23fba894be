/*
 * Holds the state shared by entity container implementations: a list of entity objects plus paging
 * values, each stored by a setter and returned as is by its getter. No checks are made, and the
 * values passed in are kept rather than copied.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess;

import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;

import java.math.BigInteger;
import java.util.List;

/**
 * Base class for entity container implementations.
 *
 */
public abstract class AbstractEntityContainerImpl implements EntityContainer {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Company 1996,2008";

    /**
     * Null until setEntityObjects is called, and getEntityObjects returns that same list, so the
     * caller and the container share it.
     */
    private List iEntityObjects = null;
    /**
     * Backs getPagingTotal and setPagingTotal, and stays null until it is set.
     */
    private BigInteger iTotalResults = null;
    private String referenceId = null;
    private BigInteger iPagingRecordSetStartNumber = null;
    /**
     * Defaults to true, so the record set counts as complete unless a caller clears the flag.
     */
    private boolean completeIndicator = true;
    /**
     * Starts at zero rather than null, unlike the other paging values, so getPagingRecordSetCount
     * returns zero before any call to setPagingRecordSetCount.
     */
    private BigInteger inRecordSetTotal = BigInteger.ZERO;

    public List getEntityObjects() {
        return iEntityObjects;
    }

    public void setEntityObjects(List aEntityObjects) {
        iEntityObjects = aEntityObjects;
    }

    public BigInteger getPagingTotal() {
        return iTotalResults;
    }

    public void setPagingTotal(BigInteger size) {
        iTotalResults = size;
    }
    
    public boolean getPagingRecordSetCompleteIndicator() {
        return completeIndicator;
    }

    public void setPagingRecordSetCompleteIndicator(boolean indicator) {
        this.completeIndicator = indicator;
    }

    public String getPagingRecordSetReferenceId() {
        return referenceId;
    }

    public void setPagingRecordSetReferenceId(String refId) {
        referenceId = refId;
    }

    public BigInteger getPagingRecordSetStartNumber() {
        return iPagingRecordSetStartNumber;
    }

    public void setPagingRecordSetStartNumber(BigInteger pagingRecordSetStartNumber) {
        iPagingRecordSetStartNumber = pagingRecordSetStartNumber;
    }

    public void setPagingRecordSetCount(BigInteger anRecordSetTotal) {
        inRecordSetTotal = anRecordSetTotal;
    }

    public BigInteger getPagingRecordSetCount() {
        return inRecordSetTotal;
    }

}

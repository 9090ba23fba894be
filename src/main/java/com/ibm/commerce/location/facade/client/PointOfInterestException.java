/*
 * An exception for point-of-interest calls, built either from a change status, a verb and the
 * returned points of interest, or from a list of client errors, as the location client does.
 */
package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * This is the Point Of Interest exception.
 */
public class PointOfInterestException extends
        AbstractBusinessObjectDocumentException {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    public PointOfInterestException(ChangeStatusType changeStatus,
            VerbType verb, List pointofinterests) {
        super(changeStatus, verb, pointofinterests);
    }

    public PointOfInterestException(List clientErrors) {
        super(clientErrors);
    }

    /**
     * Returns the noun list held by the base exception.
     */
    public List getPointOfInterest() {
        return getNouns();
    }
}

package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

/**
 * Define the DataArea structure of a ChangeFileUploadJob
 */

public interface ChangeFileUploadJobDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType changeType);

    /**
     * Live list with no setter; file upload jobs to change are added through the returned list.
     */
    List getFileUploadJob();

}

/*
 * Pairs a process verb with a list of search term associations for a processing request.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessSearchTermAssociationDataAreaType {
    ProcessType getProcess();

    void setProcess(ProcessType value);

    List getSearchTermAssociation();

}

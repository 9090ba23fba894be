/*
 * Serves as the root holder for a search term association document: mixed content, a namespace
 * prefix map and schema locations, plus a getter and setter for each top-level element. Each of
 * the six message kinds (acknowledge, change, get, process, respond and show), a bare association
 * and a version string has its own accessor pair.
 */
package com.ibm.commerce.search.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
    Sequence getMixed();

    Map getXMLNSPrefixMap();

    Map getXSISchemaLocation();

    AcknowledgeSearchTermAssociationType getAcknowledgeSearchTermAssociation();

    void setAcknowledgeSearchTermAssociation(AcknowledgeSearchTermAssociationType value);

    ChangeSearchTermAssociationType getChangeSearchTermAssociation();

    void setChangeSearchTermAssociation(ChangeSearchTermAssociationType value);

    GetSearchTermAssociationType getGetSearchTermAssociation();

    void setGetSearchTermAssociation(GetSearchTermAssociationType value);

    ProcessSearchTermAssociationType getProcessSearchTermAssociation();

    void setProcessSearchTermAssociation(ProcessSearchTermAssociationType value);

    RespondSearchTermAssociationType getRespondSearchTermAssociation();

    void setRespondSearchTermAssociation(RespondSearchTermAssociationType value);

    SearchTermAssociationType getSearchTermAssociation();

    void setSearchTermAssociation(SearchTermAssociationType value);

    /**
     * The version is carried as a plain String, not as a document type, alongside the element
     * accessors.
     */
    String getSearchTermAssociationBODVersion();

    void setSearchTermAssociationBODVersion(String value);

    ShowSearchTermAssociationType getShowSearchTermAssociation();

    void setShowSearchTermAssociation(ShowSearchTermAssociationType value);

}

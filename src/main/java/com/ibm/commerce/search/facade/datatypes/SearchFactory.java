/*
 * Creates the search term association types: each create method returns an instance of one
 * interface in this package, and getSearchPackage exposes the matching package metadata. The
 * shared factory comes from SearchFactoryImpl.init() and is set once, when this interface is
 * initialized.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.search.facade.datatypes.impl.SearchFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SearchFactory extends EFactory {
    /**
     * Interface fields are implicitly static and final, so this instance is created during
     * interface initialization and then shared by all callers.
     */
    SearchFactory eINSTANCE = SearchFactoryImpl.init();

    AcknowledgeSearchTermAssociationDataAreaType createAcknowledgeSearchTermAssociationDataAreaType();

    AcknowledgeSearchTermAssociationType createAcknowledgeSearchTermAssociationType();

    ChangeSearchTermAssociationDataAreaType createChangeSearchTermAssociationDataAreaType();

    ChangeSearchTermAssociationType createChangeSearchTermAssociationType();

    DocumentRoot createDocumentRoot();

    GetSearchTermAssociationDataAreaType createGetSearchTermAssociationDataAreaType();

    GetSearchTermAssociationType createGetSearchTermAssociationType();

    ProcessSearchTermAssociationDataAreaType createProcessSearchTermAssociationDataAreaType();

    ProcessSearchTermAssociationType createProcessSearchTermAssociationType();

    RespondSearchTermAssociationDataAreaType createRespondSearchTermAssociationDataAreaType();

    RespondSearchTermAssociationType createRespondSearchTermAssociationType();

    SearchTermAssociationType createSearchTermAssociationType();

    ShowSearchTermAssociationDataAreaType createShowSearchTermAssociationDataAreaType();

    ShowSearchTermAssociationType createShowSearchTermAssociationType();

    /**
     * Statistics entries are created here as well, so they can be attached to an association
     * through setStatistics.
     */
    StatisticsType createStatisticsType();

    SearchPackage getSearchPackage();

}

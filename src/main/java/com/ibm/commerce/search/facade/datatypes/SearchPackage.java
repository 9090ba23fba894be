/*
 * Declares the meta-model package of the search term association documents for EMF: its name,
 * namespace URI and prefix, a numeric id per classifier, and one getter per meta object, whether
 * class, reference, attribute, enum or data type. The single instance eINSTANCE comes from
 * SearchPackageImpl.init when the interface is first initialized. Every constant in Literals is
 * read from that instance, so Literals works only once that call has finished. Code reaches a meta
 * object through the getters on eINSTANCE or, more briefly, through the Literals constants, and
 * gets new model objects from getSearchFactory.
 */
package com.ibm.commerce.search.facade.datatypes;

import com.ibm.commerce.search.facade.datatypes.impl.SearchPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The model package of the search term association types: the classifier ids that the
 * implementation classes use, and the meta objects that SearchPackageImpl builds.
 */
public interface SearchPackage extends EPackage {

    /**
     * Name of the package, the namespace URI that its XML elements are qualified with, and the
     * prefix written for that namespace.
     */
    String eNAME = "datatypes";

    String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/search";

    String eNS_PREFIX = "_sch";

    /**
     * Built once, when the interface is first used, by the implementation's init method.
     */
    SearchPackage eINSTANCE = SearchPackageImpl.init();
    /**
     * Classifier ids run without gaps from 0: first the fifteen classes, then the two enums at 15
     * and 16, then the three data types at 17 to 19, each group in alphabetical order of its
     * names. An id must stay unique, since it identifies the classifier within the package.
     */
    int ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = 0;
    /**
     * Each verb, from Acknowledge to Show, takes two neighbouring ids: first its data area type,
     * then its type.
     */
    int ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_TYPE = 1;
    int CHANGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = 2;
    int CHANGE_SEARCH_TERM_ASSOCIATION_TYPE = 3;
    /**
     * The document root sits among the classes in alphabetical order, between Change and Get.
     */
    int DOCUMENT_ROOT = 4;
    int GET_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = 5;
    int GET_SEARCH_TERM_ASSOCIATION_TYPE = 6;
    int PROCESS_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = 7;
    int PROCESS_SEARCH_TERM_ASSOCIATION_TYPE = 8;
    int RESPOND_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = 9;
    int RESPOND_SEARCH_TERM_ASSOCIATION_TYPE = 10;
    /**
     * Besides the document root, these two are the only classes with attributes; the verb classes
     * hold references only.
     */
    int SEARCH_TERM_ASSOCIATION_TYPE = 11;
    int SHOW_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = 12;
    int SHOW_SEARCH_TERM_ASSOCIATION_TYPE = 13;
    int STATISTICS_TYPE = 14;
    /**
     * Each enum has a data type of the same name plus Object, at 17 and 19; ASSOCIATION_TYPE at 18
     * has no enum of its own.
     */
    int ASSOCIATION_ENUMERATION_TYPE = 15;
    int STATISTICS_TYPE_TYPE = 16;
    int ASSOCIATION_ENUMERATION_TYPE_OBJECT = 17;
    int ASSOCIATION_TYPE = 18;
    int STATISTICS_TYPE_TYPE_OBJECT = 19;


    /**
     * Acknowledge: the data area class with its references Acknowledge and SearchTermAssociation,
     * then the type class with its DataArea reference; Change, Get, Process, Respond and Show
     * repeat these five getters.
     */
    EClass getAcknowledgeSearchTermAssociationDataAreaType();
    EReference getAcknowledgeSearchTermAssociationDataAreaType_Acknowledge();
    EReference getAcknowledgeSearchTermAssociationDataAreaType_SearchTermAssociation();
    EClass getAcknowledgeSearchTermAssociationType();
    EReference getAcknowledgeSearchTermAssociationType_DataArea();
    /**
     * The Change verb's five getters, in the same order.
     */
    EClass getChangeSearchTermAssociationDataAreaType();
    EReference getChangeSearchTermAssociationDataAreaType_Change();
    EReference getChangeSearchTermAssociationDataAreaType_SearchTermAssociation();
    EClass getChangeSearchTermAssociationType();
    EReference getChangeSearchTermAssociationType_DataArea();
    /**
     * The document root class: first the Mixed attribute and the xmlns prefix map and
     * xsi:schemaLocation references, then one feature per top-level element.
     */
    EClass getDocumentRoot();
    EAttribute getDocumentRoot_Mixed();
    EReference getDocumentRoot_XMLNSPrefixMap();
    EReference getDocumentRoot_XSISchemaLocation();
    EReference getDocumentRoot_AcknowledgeSearchTermAssociation();
    EReference getDocumentRoot_ChangeSearchTermAssociation();
    EReference getDocumentRoot_GetSearchTermAssociation();
    EReference getDocumentRoot_ProcessSearchTermAssociation();
    EReference getDocumentRoot_RespondSearchTermAssociation();
    EReference getDocumentRoot_SearchTermAssociation();
    /**
     * SearchTermAssociationBODVersion is the one attribute among the root's element features; all
     * the others are references.
     */
    EAttribute getDocumentRoot_SearchTermAssociationBODVersion();
    EReference getDocumentRoot_ShowSearchTermAssociation();
    /**
     * The Get verb's five getters, following the Acknowledge pattern.
     */
    EClass getGetSearchTermAssociationDataAreaType();
    EReference getGetSearchTermAssociationDataAreaType_Get();
    EReference getGetSearchTermAssociationDataAreaType_SearchTermAssociation();
    EClass getGetSearchTermAssociationType();
    EReference getGetSearchTermAssociationType_DataArea();
    /**
     * The Process verb's five getters, following the same pattern.
     */
    EClass getProcessSearchTermAssociationDataAreaType();
    EReference getProcessSearchTermAssociationDataAreaType_Process();
    EReference getProcessSearchTermAssociationDataAreaType_SearchTermAssociation();
    EClass getProcessSearchTermAssociationType();
    EReference getProcessSearchTermAssociationType_DataArea();
    /**
     * The Respond verb's five getters, with the Respond reference on the data area.
     */
    EClass getRespondSearchTermAssociationDataAreaType();
    EReference getRespondSearchTermAssociationDataAreaType_Respond();
    EReference getRespondSearchTermAssociationDataAreaType_SearchTermAssociation();
    EClass getRespondSearchTermAssociationType();
    EReference getRespondSearchTermAssociationType_DataArea();
    /**
     * The association class: UniqueID, SearchTerms, AssociationType, AssociatedTerms and
     * LanguageIdentifier are attributes, while StoreIdentifier, Statistics and UserData are
     * references to other objects.
     */
    EClass getSearchTermAssociationType();
    EAttribute getSearchTermAssociationType_UniqueID();
    EAttribute getSearchTermAssociationType_SearchTerms();
    EAttribute getSearchTermAssociationType_AssociationType();
    EAttribute getSearchTermAssociationType_AssociatedTerms();
    EReference getSearchTermAssociationType_StoreIdentifier();
    EAttribute getSearchTermAssociationType_LanguageIdentifier();
    EReference getSearchTermAssociationType_Statistics();
    EReference getSearchTermAssociationType_UserData();
    /**
     * The Show verb's five getters, the last of the verb classes.
     */
    EClass getShowSearchTermAssociationDataAreaType();
    EReference getShowSearchTermAssociationDataAreaType_Show();
    EReference getShowSearchTermAssociationDataAreaType_SearchTermAssociation();
    EClass getShowSearchTermAssociationType();
    EReference getShowSearchTermAssociationType_DataArea();
    /**
     * The statistics class: seven attributes, from StatisticsType to Percentage, and a UserData
     * reference.
     */
    EClass getStatisticsType();
    EAttribute getStatisticsType_StatisticsType();
    EAttribute getStatisticsType_SearchSessions();
    EAttribute getStatisticsType_SearchResults();
    EAttribute getStatisticsType_Suggestion();
    EAttribute getStatisticsType_SuggestionResults();
    EAttribute getStatisticsType_Synonyms();
    EAttribute getStatisticsType_LandingPage();
    EAttribute getStatisticsType_Percentage();
    EReference getStatisticsType_UserData();
    /**
     * The enums and data types, matching ids 15 to 19.
     */
    EEnum getAssociationEnumerationType();
    EEnum getStatisticsTypeType();
    EDataType getAssociationEnumerationTypeObject();
    EDataType getAssociationType();
    EDataType getStatisticsTypeTypeObject();
    /**
     * Factory for creating objects of the package's classes.
     */
    SearchFactory getSearchFactory();

    /**
     * The meta objects of this package, one constant each.
     */
    interface Literals {

        /**
         * Each constant is fetched from eINSTANCE once, when Literals is first initialized, and
         * holds what the matching getter returned then; names join the class and the feature with
         * a double underscore.
         */
        EClass ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeSearchTermAssociationDataAreaType();
        EReference ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeSearchTermAssociationDataAreaType_Acknowledge();
        EReference ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SEARCH_TERM_ASSOCIATION = eINSTANCE.getAcknowledgeSearchTermAssociationDataAreaType_SearchTermAssociation();
        /**
         * The Acknowledge type class and its DataArea reference.
         */
        EClass ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getAcknowledgeSearchTermAssociationType();
        EReference ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeSearchTermAssociationType_DataArea();
        /**
         * Change constants, built like those of Acknowledge.
         */
        EClass CHANGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = eINSTANCE.getChangeSearchTermAssociationDataAreaType();
        EReference CHANGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeSearchTermAssociationDataAreaType_Change();
        EReference CHANGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SEARCH_TERM_ASSOCIATION = eINSTANCE.getChangeSearchTermAssociationDataAreaType_SearchTermAssociation();
        EClass CHANGE_SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getChangeSearchTermAssociationType();
        EReference CHANGE_SEARCH_TERM_ASSOCIATION_TYPE__DATA_AREA = eINSTANCE.getChangeSearchTermAssociationType_DataArea();
        /**
         * Document root constants, in the same order as its getters.
         */
        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
        EReference DOCUMENT_ROOT__ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_AcknowledgeSearchTermAssociation();
        EReference DOCUMENT_ROOT__CHANGE_SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_ChangeSearchTermAssociation();
        EReference DOCUMENT_ROOT__GET_SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_GetSearchTermAssociation();
        EReference DOCUMENT_ROOT__PROCESS_SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_ProcessSearchTermAssociation();
        EReference DOCUMENT_ROOT__RESPOND_SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_RespondSearchTermAssociation();
        EReference DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_SearchTermAssociation();
        EAttribute DOCUMENT_ROOT__SEARCH_TERM_ASSOCIATION_BOD_VERSION = eINSTANCE.getDocumentRoot_SearchTermAssociationBODVersion();
        EReference DOCUMENT_ROOT__SHOW_SEARCH_TERM_ASSOCIATION = eINSTANCE.getDocumentRoot_ShowSearchTermAssociation();
        /**
         * Get constants, following the same five-entry pattern.
         */
        EClass GET_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = eINSTANCE.getGetSearchTermAssociationDataAreaType();
        EReference GET_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__GET = eINSTANCE.getGetSearchTermAssociationDataAreaType_Get();
        EReference GET_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SEARCH_TERM_ASSOCIATION = eINSTANCE.getGetSearchTermAssociationDataAreaType_SearchTermAssociation();
        EClass GET_SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getGetSearchTermAssociationType();
        EReference GET_SEARCH_TERM_ASSOCIATION_TYPE__DATA_AREA = eINSTANCE.getGetSearchTermAssociationType_DataArea();
        /**
         * Process constants, in the same pattern.
         */
        EClass PROCESS_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = eINSTANCE.getProcessSearchTermAssociationDataAreaType();
        EReference PROCESS_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessSearchTermAssociationDataAreaType_Process();
        EReference PROCESS_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SEARCH_TERM_ASSOCIATION = eINSTANCE.getProcessSearchTermAssociationDataAreaType_SearchTermAssociation();
        EClass PROCESS_SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getProcessSearchTermAssociationType();
        EReference PROCESS_SEARCH_TERM_ASSOCIATION_TYPE__DATA_AREA = eINSTANCE.getProcessSearchTermAssociationType_DataArea();
        /**
         * Respond constants, in the same pattern.
         */
        EClass RESPOND_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = eINSTANCE.getRespondSearchTermAssociationDataAreaType();
        EReference RESPOND_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondSearchTermAssociationDataAreaType_Respond();
        EReference RESPOND_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SEARCH_TERM_ASSOCIATION = eINSTANCE.getRespondSearchTermAssociationDataAreaType_SearchTermAssociation();
        EClass RESPOND_SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getRespondSearchTermAssociationType();
        EReference RESPOND_SEARCH_TERM_ASSOCIATION_TYPE__DATA_AREA = eINSTANCE.getRespondSearchTermAssociationType_DataArea();
        /**
         * Association class constants; the feature constants carry the class name as a prefix, as
         * in SEARCH_TERM_ASSOCIATION_TYPE__UNIQUE_ID.
         */
        EClass SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getSearchTermAssociationType();
        EAttribute SEARCH_TERM_ASSOCIATION_TYPE__UNIQUE_ID = eINSTANCE.getSearchTermAssociationType_UniqueID();
        EAttribute SEARCH_TERM_ASSOCIATION_TYPE__SEARCH_TERMS = eINSTANCE.getSearchTermAssociationType_SearchTerms();
        EAttribute SEARCH_TERM_ASSOCIATION_TYPE__ASSOCIATION_TYPE = eINSTANCE.getSearchTermAssociationType_AssociationType();
        EAttribute SEARCH_TERM_ASSOCIATION_TYPE__ASSOCIATED_TERMS = eINSTANCE.getSearchTermAssociationType_AssociatedTerms();
        EReference SEARCH_TERM_ASSOCIATION_TYPE__STORE_IDENTIFIER = eINSTANCE.getSearchTermAssociationType_StoreIdentifier();
        EAttribute SEARCH_TERM_ASSOCIATION_TYPE__LANGUAGE_IDENTIFIER = eINSTANCE.getSearchTermAssociationType_LanguageIdentifier();
        EReference SEARCH_TERM_ASSOCIATION_TYPE__STATISTICS = eINSTANCE.getSearchTermAssociationType_Statistics();
        EReference SEARCH_TERM_ASSOCIATION_TYPE__USER_DATA = eINSTANCE.getSearchTermAssociationType_UserData();
        /**
         * Show constants, the last of the verbs.
         */
        EClass SHOW_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE = eINSTANCE.getShowSearchTermAssociationDataAreaType();
        EReference SHOW_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowSearchTermAssociationDataAreaType_Show();
        EReference SHOW_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE__SEARCH_TERM_ASSOCIATION = eINSTANCE.getShowSearchTermAssociationDataAreaType_SearchTermAssociation();
        EClass SHOW_SEARCH_TERM_ASSOCIATION_TYPE = eINSTANCE.getShowSearchTermAssociationType();
        EReference SHOW_SEARCH_TERM_ASSOCIATION_TYPE__DATA_AREA = eINSTANCE.getShowSearchTermAssociationType_DataArea();
        /**
         * Statistics class constants, one per feature getter.
         */
        EClass STATISTICS_TYPE = eINSTANCE.getStatisticsType();
        EAttribute STATISTICS_TYPE__STATISTICS_TYPE = eINSTANCE.getStatisticsType_StatisticsType();
        EAttribute STATISTICS_TYPE__SEARCH_SESSIONS = eINSTANCE.getStatisticsType_SearchSessions();
        EAttribute STATISTICS_TYPE__SEARCH_RESULTS = eINSTANCE.getStatisticsType_SearchResults();
        EAttribute STATISTICS_TYPE__SUGGESTION = eINSTANCE.getStatisticsType_Suggestion();
        EAttribute STATISTICS_TYPE__SUGGESTION_RESULTS = eINSTANCE.getStatisticsType_SuggestionResults();
        EAttribute STATISTICS_TYPE__SYNONYMS = eINSTANCE.getStatisticsType_Synonyms();
        EAttribute STATISTICS_TYPE__LANDING_PAGE = eINSTANCE.getStatisticsType_LandingPage();
        EAttribute STATISTICS_TYPE__PERCENTAGE = eINSTANCE.getStatisticsType_Percentage();
        EReference STATISTICS_TYPE__USER_DATA = eINSTANCE.getStatisticsType_UserData();
        /**
         * Enum and data type constants close the list, as they do among the getters.
         */
        EEnum ASSOCIATION_ENUMERATION_TYPE = eINSTANCE.getAssociationEnumerationType();
        EEnum STATISTICS_TYPE_TYPE = eINSTANCE.getStatisticsTypeType();
        EDataType ASSOCIATION_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAssociationEnumerationTypeObject();
        EDataType ASSOCIATION_TYPE = eINSTANCE.getAssociationType();
        EDataType STATISTICS_TYPE_TYPE_OBJECT = eINSTANCE.getStatisticsTypeTypeObject();

    }
}

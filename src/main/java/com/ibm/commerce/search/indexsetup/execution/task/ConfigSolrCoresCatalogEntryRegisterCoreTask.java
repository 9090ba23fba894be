/*
 * Registers the Solr cores of a master catalog's languages in solr.xml under the Solr home
 * directory. performExecute backs up solr.xml, loads it as a DOM document and, for each language,
 * calls updateSolrCore for the main core, the workspace sub-cores and, for the CatalogEntry index
 * type, the unstructured and index sub-type cores. updateSolrCore appends a core element when no
 * matching one exists, and replaces its notifyOnChange property when a notify list is given. After
 * the loop, stale core nodes are pruned, the file is written only if some step reported a change,
 * and the backup is deleted. Any failure inside the language loop copies the backup back, marks
 * the job fatal and rethrows.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupXMLHelper;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Task that edits solr.xml using the inherited getters for the Solr home, languages, index type
 * and core names and paths.
 */
public class ConfigSolrCoresCatalogEntryRegisterCoreTask extends ConfigSolrCoresCatalogEntryAbstractTask {
    
    /**
     * Class copyright.
     */
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Class Name.
     */
    private static final String CLASSNAME = ConfigSolrCoresCatalogEntryRegisterCoreTask.class.getName();
    
    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryRegisterCoreTask.class);
    /**
     * Create Core element
     * @return Core element
     */
    private static Element createCoreElement(String newCore, String newCorePath, Document doc)
    {
        String METHODNAME = "createCoreElement(String newCore, String newCorePath, Document doc)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{newCore, newCorePath});
        }
        
        // The element is created by doc but not attached; updateSolrCore appends it under the
        // cores element, giving a core with name newCore and instanceDir newCorePath.
        Element coreElement = doc.createElement("core");
        coreElement.setAttribute("name", newCore);
        coreElement.setAttribute("instanceDir", newCorePath);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, coreElement);
        }
        
        return coreElement;
    }
    
    /**
     * Create Core Property Element
     * @return Core Property Element
     */
    private static Element createCoreProperty(String pName, String pValue, Document doc)
    {
        String METHODNAME = "createCoreProperty(String pName, String pValue, Document doc)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pName, pValue});
        }
        
        // Detached property element; updateSolrCore appends it to a core element to carry the
        // notifyOnChange list.
        Element property = doc.createElement("property");
        property.setAttribute("name", pName);
        property.setAttribute("value", pValue);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, property);
        }
        
        return property;
    }
    
    /**
     * Add core element to solr.xml if missing and set its notifyOnChange property
     * @param newCore name of new core
     * @param newCorePath dir path of new core
     * @param cores parent element
     * @param totalDocument total document
     * @param coreList name of cores which needs to be notified
     * @return true if the document was changed
     * @throws XPathExpressionException exception
     */
    private boolean updateSolrCore(String newCore, String newCorePath, Element cores, Document totalDocument, String coreList)
    throws XPathExpressionException {
        String METHODNAME = "updateSolrCore(String, String, Element, Document, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{newCore, newCorePath, cores, totalDocument, coreList});
        }
        
        // Same check as the entry trace above, kept in a local so the detail trace below reuses
        // it.
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean isWriteIntoFile = false;
        Element core = null;
        // A match needs both name and instanceDir to be equal, so a core with the same name but
        // another instanceDir is not found and a second core element with that name gets appended.
        String coreExpression = new StringBuilder("//core[@name='").append(newCore).append("' and @").append("instanceDir").append("='").append(newCorePath).append("']").toString();
        XPath coreXpath = XPathFactory.newInstance().newXPath();

        if (traceEnabled) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("core expression: ").append(coreExpression).toString());
        }
        // An expression starting with // is absolute, so the whole document is searched, not only
        // the children of cores; NODE returns the first match or null.
        core = (Element) coreXpath.evaluate(coreExpression, cores, XPathConstants.NODE);
        
        // A missing core is appended and counts as a change; an existing one is left as it is.
        if(core == null)
        {
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("create new core element: ").append(newCore).toString());
            }
            
            core = createCoreElement(newCore, newCorePath, totalDocument);
            cores.appendChild(core);

            isWriteIntoFile = true;
        }
        
        // A null list leaves any existing notifyOnChange untouched; any non-null list replaces it
        // and always reports a change, even when the value is the same.
        if(coreList != null) {
            String propertyExpression = "./property[@name='notifyOnChange']";
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("notifyOnChange property: ").append(propertyExpression).toString());
            }
            Element prop = (Element) coreXpath.evaluate(propertyExpression, core, XPathConstants.NODE);
            
            if(prop != null)
            {
                // Only the first matching property is removed, because NODE evaluation returns one
                // node.
                prop.getParentNode().removeChild(prop);
            }
            
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("create core property: ").append(coreList).toString());
            }
            Element p = createCoreProperty("notifyOnChange", coreList, totalDocument);
            core.appendChild(p);
            
            isWriteIntoFile = true;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isWriteIntoFile);
        }
        
        return isWriteIntoFile;
    }
    
    
    @Override
    public void performExecute(
        ISearchIndexSetupJob job)
    throws SearchIndexSetupException {
        String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }
        
        boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = {getMasterCatalogId(), getLanguageList(), getIndexType()};
            String message =
                SearchIndexSetupStringHelper.getLocalizedMessage (
                    "INFO_TASK_SOLR_CORE_REGISTER_START",
                        params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        } //end if
        
        // Both solr.xml and its backup solr.xml.bak live directly in the Solr home directory.
        File solrHomeDirectory = getSolrHome();
        File solrCoreMainConfigXML = new File(solrHomeDirectory, "solr.xml");
        File solrCoreMainConfigXMLBackup = new File(solrHomeDirectory, "solr.xml.bak");
        Document solrCoreMainConfigXMLDocument = null;
        
        if (traceEnabled) { 
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                new StringBuilder("solr home directy:").append(" ").append(solrHomeDirectory)
                    .append(" ").append("solr Core Main ConfigXML:").append(" ").append(solrCoreMainConfigXML)
                        .append(" ").append("solr Core Main ConfigXML Backup:").append(" ").append(solrCoreMainConfigXMLBackup).toString());
        }
        
        // backup solr.xml
        try {
            // The backup is taken before the document is loaded; if it fails, the job is marked
            // fatal and nothing is loaded or edited.
            SearchIndexSetupFileHelper.copyFile(solrCoreMainConfigXML, solrCoreMainConfigXMLBackup);
        } catch (IOException ioe) {
            SearchIndexSetupApplicationException e =new SearchIndexSetupApplicationException
                ("_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_BACKUP",
                new Object[] { },
                    CLASSNAME, METHODNAME, ioe);
            
            job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            throw e;
        } //end try
        
        List languageList = getLanguageList();
        
        if (traceEnabled) { 
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                new StringBuilder("language list:").append(" ").append(languageList).toString());
        }
        
        // load solr.xml
        solrCoreMainConfigXMLDocument = SearchIndexSetupXMLHelper.loadXML
            (
            solrCoreMainConfigXML);
        
        // OR-ed with the result of every updateSolrCore call, so a single change in any language
        // causes the file to be written at the end.
        boolean isWriteIntoFile = false;
        
        // Both arrays are indexed by sub type position and are grown below when there are more sub
        // types than languages. The explicit zero fill only repeats Java's default value.
        String firstLevelCoreList[] = new String[languageList.size()];
        // coreCount[i] counts how many languages have added their notify list to
        // firstLevelCoreList[i].
        int coreCount[] = new int[languageList.size()];
        for(int i = 0; i < coreCount.length; i++) {
            coreCount[i] = 0;
        }
        
        Iterator iterator = languageList.iterator();
        
        while (iterator.hasNext()) { // for each language
            String language = (String) iterator.next();
            
            if (traceEnabled) { 
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder("language:").append(" ").append(language).toString());
            }
            
            // Each language runs inside its own try, but the catch rethrows, so a failure in any
            // language ends the whole task.
            try {
                Element cores = null;
                String expression = "//solr/cores";
                XPath xpath = XPathFactory.newInstance().newXPath();
                
                // A document without a cores element under solr raises an application exception,
                // which the catch below wraps as a register failure.
                cores = (Element) xpath.
                    evaluate(expression, solrCoreMainConfigXMLDocument.getDocumentElement(), XPathConstants.NODE);
                
                if (cores == null) {
                    SearchIndexSetupApplicationException sisae =new SearchIndexSetupApplicationException
                        ("_ERR_SOLR_CORE_CONFIGURATION_XML_WITHOUT_CORE_ELEMENT",
                        new Object[] { },
                            CLASSNAME, METHODNAME);
                    throw sisae;
                } //end if
                
                String coreName = getSolrCoreName(language); 
                String corePath = getSolrCorePath(language);
                
                StringBuffer coreList = new StringBuffer();
                StringBuffer unstructureCoreList = new StringBuffer();
                boolean isCreateAll = isCreateAll();
                // The schemas are queried again for each language; only their trimmed names are
                // used below.
                List schemas = SearchIndexSetupDatabaseHelper.queryAllWorkspaceReadSchema(isCreateAll);
                boolean isCreateInWorkspace = SearchIndexSetupDatabaseHelper.isCreateInWorkSpace();

                if (traceEnabled) { 
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder("coreName:").append(" ").append(coreName).append(" ")
                        .append("corePath:").append(" ").append(corePath).append(" ")
                        .append("isCreateInWorkspace:").append(" ").append(isCreateInWorkspace).toString());
                } //end if
                
                // Builds comma-separated sub-core lists in schema order; for example, schemas [A,
                // B] give the sub-core name for A, then a comma, then the one for B.
                if(isCreateInWorkspace) {                    
                    for (int i = 0; i < schemas.size(); i++) {
                        String schema = (String) schemas.get(i);
                        
                        if(i > 0) {
                            coreList.append(',');
                            unstructureCoreList.append(',');
                        }
                        
                        String subcoreName = getSolrCoreName(language, schema.trim());
                        String unstructuredCoreName = getSolrUnstructuredCoredName(language, schema.trim());
                        coreList.append(subcoreName);
                        unstructureCoreList.append(unstructuredCoreName);
                    }
                }
                
                String notifyList = null;
                String notifyUnstructureList = null; 
                
                // With no schemas, or when not creating in workspace, both notify lists stay null,
                // so updateSolrCore leaves the existing notifyOnChange of the main and
                // unstructured cores unchanged.
                if(coreList.length() > 0) {
                    notifyList = coreList.toString();
                    notifyUnstructureList = unstructureCoreList.toString();
                    
                    if (traceEnabled) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            new StringBuilder("notifyList:").append(" ").append(notifyList).append(" ")
                            .append("notifyUnstructureList:").append(" ").append(notifyUnstructureList).toString());
                    }
                }
                          
                // The main language core is told to notify the workspace sub-cores built above.
                isWriteIntoFile |= updateSolrCore(coreName, corePath, cores, solrCoreMainConfigXMLDocument, notifyList);
                
                // Only the exact string CatalogEntry adds the unstructured core and the index
                // sub-type cores.
                if(getIndexType().equals("CatalogEntry")) {                    

                    String unstructuredCoreName = getSolrUnstructuredCoredName(language); 
                    String unstructuredCorePath = getSolrUnstructuredCorePath(language);
                    
                    isWriteIntoFile |= updateSolrCore(unstructuredCoreName, unstructuredCorePath, cores, solrCoreMainConfigXMLDocument, notifyUnstructureList);
                    
                    // A null list means no sub-type cores are registered for this language.
                    List<String> indexSubTypeList = SearchIndexSetupHelper.parseMultiValueParameter("indexsubtype");
                    
                    if(indexSubTypeList != null) {
                        // Grows both arrays so that every sub-type position has a slot; for
                        // example, 2 languages and 3 sub types make both arrays length 3, with new
                        // slots null and 0.
                        if(indexSubTypeList.size() > firstLevelCoreList.length) {
                            firstLevelCoreList = Arrays.copyOf(firstLevelCoreList, indexSubTypeList.size());
                            coreCount = Arrays.copyOf(coreCount, indexSubTypeList.size());
                        }
                        for(int i = 0; i < indexSubTypeList.size(); i++) {
                            String indexSubType = indexSubTypeList.get(i);
                            String indexSubTypeNotifyList = null;
                            
                            // A sub-type core notifies the workspace sub-cores plus the main
                            // language core; for example, notifyList "s1,s2" and coreName "c" give
                            // "s1,s2,c", and a null notifyList gives just "c".
                            if(notifyList == null) {
                                indexSubTypeNotifyList = coreName;
                            } else {
                                indexSubTypeNotifyList = new StringBuilder(notifyList).append(",").append(coreName).toString();
                            }
                            
                            String actualLanguage = null;
                            
                            // These three sub types, compared without regard to case, get a
                            // separate core for each language.
                            if(indexSubType.equalsIgnoreCase("Unstructured") || 
                                    indexSubType.equalsIgnoreCase("Structured") || 
                                    indexSubType.equalsIgnoreCase("WebContent")) {
                                actualLanguage = language;
                            } else {
                                // other sub types share one generic core, registered once all languages are collected
                                if(firstLevelCoreList[i] == null) {
                                    // Slots are keyed by position in the sub-type list, so the
                                    // list must come back in the same order for every language, or
                                    // lists of different sub types get merged.
                                    firstLevelCoreList[i] = indexSubTypeNotifyList;
                                    coreCount[i]++;
                                } else {
                                    firstLevelCoreList[i] = new StringBuilder(firstLevelCoreList[i]).append(",").append(indexSubTypeNotifyList).toString();
                                    coreCount[i]++;
                                }
                                
                                // Example with languages [en, fr]: after en the count is 1 and
                                // registration is skipped; after fr the count is 2, so one generic
                                // core is registered with the en and fr lists joined by a comma.
                                if(coreCount[i] == languageList.size()) {
                                    actualLanguage = "generic";
                                    indexSubTypeNotifyList = firstLevelCoreList[i];
                                } else {
                                    continue;
                                }
                            }
                            
                            // actualLanguage is either the current language or "generic" here,
                            // since every other path has continued.
                            String indexsubtypeCoreName = getSolrIndexSubTypeCoredName(indexSubType, actualLanguage); 
                            String indexsubtypeCorePath = getSolrIndexSubTypeCorePath(indexSubType, actualLanguage);
                            
                            isWriteIntoFile |= updateSolrCore(indexsubtypeCoreName, indexsubtypeCorePath, cores, solrCoreMainConfigXMLDocument, indexSubTypeNotifyList);
                        }
                    }
                } //end if
                
                // This loop overwrites coreName and corePath, so it has to stay after the sub-type
                // block, which still reads the main core name.
                if(isCreateInWorkspace) {
                    for (int i = 0; i < schemas.size(); i++) {
                        String schema = (String) schemas.get(i);   
                        coreName = getSolrCoreName(language, schema.trim());                        
                        corePath = getSolrCorePath(language, schema.trim());
                        
                        // A null notify list leaves any existing notifyOnChange of workspace cores
                        // untouched, so these report a change only when the core is missing.
                        isWriteIntoFile |= updateSolrCore(coreName, corePath, cores, solrCoreMainConfigXMLDocument, null);
                        
                        if(getIndexType().equals("CatalogEntry")) {                    
                            String unstructuredCoreName = getSolrUnstructuredCoredName(language, schema.trim()); 
                            String unstructuredCorePath = getSolrUnstructuredCorePath(language, schema.trim());
                            
                            isWriteIntoFile |= updateSolrCore(unstructuredCoreName, unstructuredCorePath, cores, solrCoreMainConfigXMLDocument, null);
                        }
                    }
                }                    
            } catch (Throwable e) {                
                // restore solr.xml
                try {
                    // solr.xml has not been written yet at this point, so the copy puts back the
                    // content that was backed up at the start, and the backup is then removed.
                    SearchIndexSetupFileHelper.copyFile(solrCoreMainConfigXMLBackup, solrCoreMainConfigXML);
                    solrCoreMainConfigXMLBackup.delete();
                } catch (IOException ioe) {
                    // A failed restore is only logged as a warning; the backup file stays on disk.
                    String message =
                        SearchIndexSetupStringHelper.getLocalizedMessage(
                            "_ERR_SOLR_CORE_CONFIGURATION_XML_CAN_NOT_RESTORE",
                                null);
                    
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
                    } //end if
                } //end try
                
                // The fatal status is set before rethrowing, so the job records the failure
                // whatever the type of the throwable.
                job.setStatusCode(ISearchIndexSetupJob.JOB_STATUS_CODE_FATAL_ERROR);
                
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                
                // Errors propagate unchanged; every other throwable is wrapped with the current
                // language's core path as message parameter.
                if(e instanceof Error) {
                    throw (Error) e;
                }
                
                SearchIndexSetupApplicationException sisae = new SearchIndexSetupApplicationException
                    ("_ERR_SOLR_CORE_REGISTER_IN_CONFIGURATION_XML_FAILED",
                    new Object[] { getSolrCorePath(language)},
                        CLASSNAME, METHODNAME, e);
                throw sisae;
            } //end try
        } //end while (iterator.hasNext()) { // for each language
        
        String prefixSolrCoreName = getPrefixSolrCoreName();
        String elementName = "core";
        String attributeName = "name";
        // Runs once after all languages, with the core name prefix and the language list; its
        // boolean result is treated as a change flag, just like the updateSolrCore results.
        boolean isWriteIntoFileAfterDeleted = SearchIndexSetupXMLHelper.deleteNonExistedNodes(solrCoreMainConfigXMLDocument, prefixSolrCoreName, languageList, elementName, attributeName);
        
        // If nothing changed, solr.xml is left exactly as loaded and is not rewritten.
        if(isWriteIntoFile || isWriteIntoFileAfterDeleted) {
            // write solr.xml
            SearchIndexSetupXMLHelper.writeXmlFile
                (solrCoreMainConfigXMLDocument,
                solrCoreMainConfigXML);
        }
        
        // delete solr.xml backup
        if (! solrCoreMainConfigXMLBackup.delete()) {
            // Failing to delete the backup only logs a warning; the task still completes normally.
            String message =
                SearchIndexSetupStringHelper.getLocalizedMessage
                    (
                    "_ERR_SOLR_CORE_CONFIGURATION_XML_BACKUP_CAN_NOT_DELETE",
                    new String[] { });
            
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
            } //end if
        } //end if
        
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = {getMasterCatalogId(), getLanguageList(), getIndexType()};
            String message =
                SearchIndexSetupStringHelper.getLocalizedMessage (
                    "INFO_TASK_SOLR_CORE_REGISTER_END",
                        params);
            // String.valueOf keeps a null message from throwing; the line separator ends the
            // task's log block.
            message =
                new StringBuilder(String.valueOf(message))
                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                        .toString();
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        } //end if
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    } //end public void performExecute(...)    
} //end public class ConfigSolrCoresCatalogEntryRegisterCoreTask

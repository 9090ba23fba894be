/*
 * Static helpers for the Solr index load. They read a command-line parameter through a chain of
 * configurations, turn numeric field values into Long or Double, format messages from the logger's
 * resource bundle, and copy a load item together with its configuration tree. cloneLoadItem relies
 * on cloneConfigProperties, which calls itself for each nested reader and builder so that every
 * copy gets its own reader, builder and query objects. The converters and cloneConfigProperties
 * throw SolrIndexLoadException with an error key for types they do not handle. No state is kept
 * besides the loggers, so the methods can be called in any order.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.DataLoader;
import com.ibm.commerce.foundation.dataload.businessobjectbuilder.BusinessObjectBuilder;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.config.LoadItem;
import com.ibm.commerce.foundation.dataload.config.QueryProperties;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.builder.SolrIndexLoadMapObjectBuilder;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.server.services.indexload.loader.solr.SolrIndexLoadQueryLoader;
import com.ibm.commerce.foundation.server.services.indexload.reader.solr.SolrIndexLoadQueryMultiplexReader;
import com.ibm.commerce.foundation.server.services.indexload.reader.solr.SolrIndexLoadQueryReader;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SolrIndexLoadHelper {

    private static final String CLASSNAME = (SolrIndexLoadHelper.class.getName());

    private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadHelper.class);

    /**
     * Gets the value of a parameter of the load's command line from a configuration: the command
     * line substitutions, kept in the target database properties under the parameter name
     * wrapped in percent signs ("%OptimizeAfterMerge%"), of the configuration or the nearest of
     * its parents that has one. A value that is found and not empty is also put into the
     * configuration's properties under the parameter name.
     *
     * @param aConfigProperties A configuration.
     * @param aParameterName    A parameter name.
     * @return The parameter value, or null when the command line does not give it.
     */
    public static String getURLParameterValue(ConfigProperties aConfigProperties, String aParameterName) {
        final String METHODNAME = "getURLParameterValue(ConfigProperties, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aConfigProperties, aParameterName});
        }
        String result = null;
        if (aParameterName != null) {
            String key = "%" + aParameterName + "%";
            // Walks from the given configuration up through its parents and stops at the first one
            // whose map holds the key. A stored empty string also stops the walk, because "" is
            // not null.
            for (ConfigProperties config = aConfigProperties; config != null && result == null; config = config.getParentConfigProperties()) {
                Object value = config.getTargetDatabasePropertyMap().get(key);
                result = value == null ? null : value.toString();
            }
            // An empty value is returned but not copied, and the copy always goes to the
            // configuration passed in, not to the parent where the value was found.
            if (result != null && result.length() > 0) {
                aConfigProperties.getPropertiesMap().put(aParameterName, result);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Accepts Long, Integer, Float, Double, BigInteger and BigDecimal, and throws
     * SolrIndexLoadException with _ERR_UNSUPPORTED_DATATYPE for any other type. Some conversions
     * narrow the value: 3.9f becomes 3, and a BigInteger keeps only its low 64 bits.
     */
    public static Long convertToLong(String fieldName, Object fieldValueObject) throws SolrIndexLoadException {

        final String METHODNAME = "convertToLong(String, Object)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {fieldName, fieldValueObject});
        }

        Long result = null;

        if (fieldValueObject instanceof Long) {
            result = (Long) fieldValueObject;
        }
        else if (fieldValueObject instanceof Integer) {
            result = ((Integer)fieldValueObject).longValue();
        }
        else if (fieldValueObject instanceof Float) {
            // Float and Double follow Java's narrowing rules: the fraction is dropped toward zero,
            // NaN becomes 0, and values out of range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
            result = ((Float)fieldValueObject).longValue();
        }
        else if (fieldValueObject instanceof Double) {
            result = ((Double)fieldValueObject).longValue();
        }
        else if (fieldValueObject instanceof BigInteger) {
            result = ((BigInteger)fieldValueObject).longValue();
        }
        else if (fieldValueObject instanceof BigDecimal) {
            // The fractional part is discarded, so 12.75 becomes 12. Values too large for 64 bits
            // keep only their low-order bits.
            result = ((BigDecimal)fieldValueObject).longValue();
        }
        else {
            // The message parameters are the rejected value's class name and the field name, in
            // that order.
            throw new SolrIndexLoadException("_ERR_UNSUPPORTED_DATATYPE", new Object[] {fieldValueObject.getClass().getName(), fieldName}, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Mirrors convertToLong for the same six types. A long above 2^53 may lose precision as a
     * double, and a very large BigInteger or BigDecimal becomes infinity.
     */
    public static Double convertToDouble(String fieldName, Object fieldValueObject) throws SolrIndexLoadException {

        final String METHODNAME = "convertToDouble(String, Object)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {fieldName, fieldValueObject});
        }

        Double result = null;

        if (fieldValueObject instanceof Double) {
            result = (Double) fieldValueObject;
        }
        else if (fieldValueObject instanceof Float) {
            result = ((Float) fieldValueObject).doubleValue();
        }
        else if (fieldValueObject instanceof Long) {
            result = ((Long) fieldValueObject).doubleValue();
        }
        else if (fieldValueObject instanceof Integer) {
            result = ((Integer) fieldValueObject).doubleValue();
        }
        else if (fieldValueObject instanceof BigInteger) {
            result = ((BigInteger) fieldValueObject).doubleValue();
        }
        else if (fieldValueObject instanceof BigDecimal) {
            result = ((BigDecimal) fieldValueObject).doubleValue();
        }
        else {
            throw new SolrIndexLoadException("_ERR_UNSUPPORTED_DATATYPE", new Object[] {fieldValueObject.getClass().getName(), fieldName}, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Looks up the key in the resource bundle attached to this class's logger and fills the
     * pattern with MessageFormat. For example, the pattern "Type {0} for field {1}" with {"X",
     * "price"} gives "Type X for field price". Returns null when the logger has no bundle, the key
     * is absent or the lookup throws; such failures are only traced at FINEST.
     */
    public static String getLocalizedMessage(String messageKey, Object[] params) {

        final String METHODNAME = "getLocalizedMessage(String, Object[])";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {messageKey, params});
        }

        String message = null;

        ResourceBundle bundle = LOGGER.getResourceBundle();

        if (bundle != null) {
            try {

                message = bundle.getString(messageKey);

            } catch(MissingResourceException mre) {

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("MissingResourceException: ").append(mre.getMessage()).toString());
                }
            } catch(Exception ex) {

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Exception: ").append(ex.getMessage()).toString());
                }
            }

            // Formatting is skipped when no pattern was found, so callers get null rather than a
            // message built from the key.
            if (message != null) {

                message = MessageFormat.format(message, params);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, message);
        }

        return message;

    }

    /**
     * Builds a new LoadItem that copies each non-null setting and the entries of the business
     * context and property maps. putAll copies only the references, so the map values are the same
     * objects as in the source. Only a SolrIndexLoadQueryLoader is rebuilt, with a deep copy of
     * its configuration, so that configuration can be changed on the copy alone. Any other loader
     * object is shared by both items. Clone failures from the configuration propagate as
     * SolrIndexLoadException.
     */
    public static LoadItem cloneLoadItem(LoadItem loadItem) throws DataLoadException {

        final String METHODNAME = "cloneLoadItem(LoadItem)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {loadItem});
        }

        LoadItem subLoadItem = new LoadItem(new HashMap<>());

        if (loadItem.getLoadItemName() != null) {
            subLoadItem.setLoadItemName(loadItem.getLoadItemName());
        }

        if (loadItem.getBusinessObjectConfigFile() != null) {
            subLoadItem.setBusinessObjectConfigFile(loadItem.getBusinessObjectConfigFile());
        }

        if (loadItem.getBatchSize() != null) {
            subLoadItem.setBatchSize(loadItem.getBatchSize());
        }

        if (loadItem.getCommitCount() != null) {
            subLoadItem.setCommitCount(loadItem.getCommitCount());
        }

        if (loadItem.getDataLoadMode() != null) {
            subLoadItem.setDataLoadMode(loadItem.getDataLoadMode());
        }

        if (loadItem.getDataOutputLocation() != null) {
            subLoadItem.setDataOutputLocation(loadItem.getDataOutputLocation());
        }

        if (loadItem.getDataSourceLocation() != null) {
            subLoadItem.setDataSourceLocation(loadItem.getDataSourceLocation());
        }

        if (loadItem.getMaxError() != null) {
            subLoadItem.setMaxError(loadItem.getMaxError());
        }

        if (loadItem.getRetry() != null) {
            subLoadItem.setRetry(loadItem.getRetry());
        }

        if (loadItem.getStartKey() != null) {
            subLoadItem.setStartKey(loadItem.getStartKey());
        }

        if (loadItem.getEndKey() != null) {
            subLoadItem.setEndKey(loadItem.getEndKey());
        }

        if (loadItem.getBusinessContextProperties() != null) {
            subLoadItem.getBusinessContextProperties().putAll(loadItem.getBusinessContextProperties());
        }

        if (loadItem.getPropertyMap() != null) {
            subLoadItem.getPropertyMap().putAll(loadItem.getPropertyMap());
        }

        if (loadItem.getDataLoader() instanceof SolrIndexLoadQueryLoader) {

            // The new loader takes only the cloned configuration, so any other state held by the
            // source loader does not carry over.
            DataLoader newDataLoader = new SolrIndexLoadQueryLoader();
            ConfigProperties newConfigProperties = cloneConfigProperties(loadItem.getDataLoader().getConfigProperties());

            newDataLoader.setConfigProperties(newConfigProperties);

            subLoadItem.setDataLoader(newDataLoader);
        }
        else {
            subLoadItem.setDataLoader(loadItem.getDataLoader());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, subLoadItem);
        }

        return subLoadItem;
    }

    /**
     * Copies a configuration one level at a time. The parent is shared rather than cloned, and the
     * component type and the five property maps are copied entry by entry. Reader, builder and
     * query lists get fresh objects, with recursion into each reader's and builder's own
     * configuration, so the depth of recursion follows the depth of nesting. Lists under any other
     * child key are shared.
     */
    public static ConfigProperties cloneConfigProperties(ConfigProperties configProperties) throws SolrIndexLoadException {

        final String METHODNAME = "cloneConfigProperties(ConfigProperties)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configProperties});
        }

        // Passing the same parent keeps parent lookups, such as the walk in getURLParameterValue,
        // resolving to the same ancestors as the source.
        ConfigProperties newConfigProperties = new ConfigProperties(configProperties.getParentConfigProperties());

        newConfigProperties.setDataLoadComponentType(configProperties.getDataLoadComponentType());

        if (configProperties.getAttributeMap() != null) {
            newConfigProperties.getAttributeMap().putAll(configProperties.getAttributeMap());
        }

        if (configProperties.getDataSourcePropertyMap() != null) {
            newConfigProperties.getDataSourcePropertyMap().putAll(configProperties.getDataSourcePropertyMap());
        }

        if (configProperties.getDataWriterPropertyMap() != null) {
            newConfigProperties.getDataWriterPropertyMap().putAll(configProperties.getDataWriterPropertyMap());
        }

        if (configProperties.getTargetDatabasePropertyMap() != null) {
            newConfigProperties.getTargetDatabasePropertyMap().putAll(configProperties.getTargetDatabasePropertyMap());
        }

        if (configProperties.getPropertiesMap() != null) {
            newConfigProperties.getPropertiesMap().putAll(configProperties.getPropertiesMap());
        }

        if (configProperties.getChildConfigPropertiesMap() != null) {

            Set<String> keys = configProperties.getChildConfigPropertiesMap().keySet();

            for (String key : keys) {

                if (key.equals("DataReader")) {

                    List<DataReader> dataReaders = (List) configProperties.getChildConfigPropertiesMap().get("DataReader");

                    if (dataReaders != null) {

                        List<DataReader> newDataReaders = new ArrayList<DataReader>();

                        for (Iterator iterator = dataReaders.iterator(); iterator.hasNext();) {

                            DataReader dataReader = (DataReader) iterator.next();

                            // The multiplex type is tested first, so an object of that type always
                            // gets a multiplex copy, even if it also matches the plain reader
                            // type.
                            if (dataReader instanceof SolrIndexLoadQueryMultiplexReader) {

                                DataReader newDataReader = new SolrIndexLoadQueryMultiplexReader();

                                newDataReader.setConfigProperties(cloneConfigProperties(dataReader.getConfigProperties()));

                                newDataReaders.add(newDataReader);
                            }
                            else if (dataReader instanceof SolrIndexLoadQueryReader) {

                                DataReader newDataReader = new SolrIndexLoadQueryReader();

                                newDataReader.setConfigProperties(cloneConfigProperties(dataReader.getConfigProperties()));

                                newDataReaders.add(newDataReader);
                            }
                            else {
                                // The first unsupported reader aborts the whole clone, and the
                                // partly built copy is dropped.
                                throw new SolrIndexLoadException("_ERR_CANNOT_CLONE_TYPE", new Object[] {"DataReader", dataReader.getClass().getName()}, CLASSNAME, METHODNAME);
                            }
                        }

                        // If a key maps to null, no entry is created for it in the copy.
                        newConfigProperties.getChildConfigPropertiesMap().put("DataReader", newDataReaders);
                    }
                }
                else if (key.equals("BusinessObjectBuilder")) {

                    List businessObjectBuilders = (List) configProperties.getChildConfigPropertiesMap().get("BusinessObjectBuilder");

                    if (businessObjectBuilders != null) {

                        List<BusinessObjectBuilder> newBusinessObjectBuilders = new ArrayList<BusinessObjectBuilder>();

                        for (Iterator iterator = businessObjectBuilders.iterator(); iterator.hasNext();) {

                            BusinessObjectBuilder businessObjectBuilder = (BusinessObjectBuilder) iterator.next();

                            if (businessObjectBuilder instanceof SolrIndexLoadMapObjectBuilder) {

                                BusinessObjectBuilder newBusinessObjectBuilder = new SolrIndexLoadMapObjectBuilder();

                                newBusinessObjectBuilder.setConfigProperties(cloneConfigProperties(businessObjectBuilder.getConfigProperties()));

                                newBusinessObjectBuilders.add(newBusinessObjectBuilder);
                            }
                            else {
                                // Only SolrIndexLoadMapObjectBuilder can be copied; any other
                                // builder type aborts the clone with the builder's class name in
                                // the error.
                                throw new SolrIndexLoadException("_ERR_CANNOT_CLONE_TYPE", new Object[] {"BusinessObjectBuilder", businessObjectBuilder.getClass().getName()}, CLASSNAME, METHODNAME);
                            }
                        }

                        newConfigProperties.getChildConfigPropertiesMap().put("BusinessObjectBuilder", newBusinessObjectBuilders);
                    }
                }
                else if (key.equals("Query")) {

                    List queries = (List) configProperties.getChildConfigPropertiesMap().get("Query");

                    if (queries != null) {

                        List<QueryProperties> newQueryProperties = new ArrayList();

                        for (Iterator<QueryProperties> iterator = queries.iterator(); iterator.hasNext();) {

                            QueryProperties queryProperty = iterator.next();
                            // Each query gets a new object holding its name, SQL, property entries
                            // and parameters. The parameter objects themselves are shared with the
                            // source query.
                            QueryProperties newQueryProperty = new QueryProperties();

                            newQueryProperty.setName(queryProperty.getName());
                            newQueryProperty.setSQL(queryProperty.getSQL());
                            newQueryProperty.getPropertyMap().putAll(queryProperty.getPropertyMap());
                            newQueryProperty.getParamList().addAll(queryProperty.getParamList());

                            newQueryProperties.add(newQueryProperty);
                        }

                        newConfigProperties.getChildConfigPropertiesMap().put("Query", newQueryProperties);
                    }
                }
                else {
                    // Children under other keys keep the same list object, so adding to or
                    // removing from it changes both the source and the copy.
                    List childConfigProperties = (List) configProperties.getChildConfigPropertiesMap().get(key);

                    newConfigProperties.getChildConfigPropertiesMap().put(key, childConfigProperties);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, newConfigProperties);
        }

        return newConfigProperties;
    }

}

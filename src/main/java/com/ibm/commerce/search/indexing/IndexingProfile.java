package com.ibm.commerce.search.indexing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Indexing profile specifying set of indexing profile properties.
 * 
 */
public class IndexingProfile {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    /** The name of indexing profile */
    private String iIndexingProfileName;

    /**
     * Indexing profile properties represents the map with
     * key as property name and the list of source options.
     * Property can have more than one assigned source option.
     */
    private Map<String, List<String>> iIndexingProfileProperties;

    /**
     * Indexing profile override properties represents the map
     * with key as property name and the assigned source option.
     */
    private Map<String, String> iOverrideProperties;

    /**
     * Creates indexing profile instance.
     */
    private IndexingProfile() {
    }

    /**
     * Creates indexing profile instance.
     * @param indexingProfileName name of indexing profile
     */
    public IndexingProfile(String indexingProfileName) {
        // The name is stored as given. The maps start empty, so lookups never hit a null map.
        iIndexingProfileName = indexingProfileName;
        iIndexingProfileProperties = new HashMap<String, List<String>>();
        iOverrideProperties = new HashMap<String, String>();
    }

    /**
     * Returns name of indexing profile.
     * @return name of indexing profile
     */
    public String getIndexingProfileName() {
        return iIndexingProfileName;
    }

    /**
     * Returns list of source options for property name.
     * @param propertyName property name
     * @return list of source options
     */
    public List<String> getPropertyValues(String propertyName) {
        // Returns the live list, so changes to it change the profile. Returns null when the
        // property was never set.
        return iIndexingProfileProperties.get(propertyName);
    }

    /**
     * Returns the first instance of the source option for property name.
     * @param propertyName property name
     * @return first instance of the source option
     */
    public String getPropertyValue(String propertyName) {
        // An absent property yields "" rather than null.
        String propertyValue = "";
        if (iIndexingProfileProperties.containsKey(propertyName)) {
            // Relies on every stored list holding at least one entry, which setParamValue ensures.
            propertyValue = iIndexingProfileProperties.get(propertyName).get(0);
        }
        return propertyValue;
    }

    /**
     * Assigns a value to named property. If the property
     * already has assigned values, the new value is appended
     * to the current list of assigned values.
     * @param paramName property name
     * @param paramValue source option value
     */
    public void setParamValue(String paramName, String paramValue) {
        // Appends, so duplicate values are kept. A null value is also stored.
        if (iIndexingProfileProperties.containsKey(paramName)) {
            iIndexingProfileProperties.get(paramName).add(paramValue);
        } else {
            // Sized for the usual single value. The list grows on append.
            List<String> list = new ArrayList<String>(1);
            list.add(paramValue);
            iIndexingProfileProperties.put(paramName, list);
        }
    }

    /**
     * Assigns list of values to named property. If the property
     * already has assigned values, the new list is appended to
     * the current list of assigned values.
     * @param paramName property name
     * @param paramValues list of source options
     */
    public void setParamValues(String paramName, List<String> paramValues) {
        // An empty list adds nothing and creates no key. A null list throws NullPointerException.
        for (String paramValue : paramValues) {
            setParamValue(paramName, paramValue);
        }
    }

    /**
     * Sets override properties.
     * @param overrideProperties collection of override properties
     */
    public void setOverrideProperties(Map<String, String> overrideProperties) {
        // Merges into the current map: given keys replace existing values and other keys are kept.
        iOverrideProperties.putAll(overrideProperties);
    }

    /**
     * Assigns a value to a override property.
     * @param propertyName name of the property
     * @param propertyValue value of the property
     */
    public void setOverrideProperty(String propertyName, String propertyValue) {
        if (iOverrideProperties.containsKey(propertyName)) {
            iOverrideProperties.remove(propertyName);
        }
        iOverrideProperties.put(propertyName, propertyValue);
    }

    /**
     * Returns the collection of override properties.
     * @return collection of override properties
     */
    public Map<String, String> getOverrideProperties() {
        // Returns the live map, not a copy.
        return iOverrideProperties;
    }

    /**
     * Returns the assigned value to the named override propery name.
     * @param overrideProperyName override property name
     * @return assigned value to the named override propery name
     */
    public String getOverrideProperty(String overrideProperyName) {
        // An absent key yields "", but a key stored with a null value yields null.
        String overridePropertyValue = "";
        if (iOverrideProperties.containsKey(overrideProperyName)) {
            overridePropertyValue = iOverrideProperties.get(overrideProperyName);
        }
        return overridePropertyValue;
    }
}

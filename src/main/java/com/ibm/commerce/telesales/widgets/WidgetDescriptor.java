/*
 * Builds a widget's property map from a plugin configuration element. Each child "property"
 * element becomes an entry holding a string, a string array taken from its "value" children, or a
 * nested map, and the element's own attributes are then added on top. A descriptor may point to a
 * reference descriptor. Single lookups fall back to that reference when the local entry is null,
 * and getProperties merges the reference's map first so that local entries win. Nested maps are
 * copied on each getProperties call, but string arrays and strings are shared.
 */
package com.ibm.commerce.telesales.widgets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

public abstract class WidgetDescriptor {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006"; //$NON-NLS-1$


    public static final String TAG_PROPERTY = "property"; //$NON-NLS-1$
    public static final String TAG_VALUE = "value"; //$NON-NLS-1$

    public static final String ATT_NAME = "name"; //$NON-NLS-1$
    public static final String ATT_VALUE = "value"; //$NON-NLS-1$

    private Map properties_ = null;
    private IConfigurationElement configurationElement_ = null;

    private WidgetDescriptor referenceDescriptor_ = null;

    /**
     * 
     * Constructor.
     */
    public WidgetDescriptor(IConfigurationElement element, WidgetDescriptor referenceDescriptor) {
        super();
        configurationElement_ = element;
        referenceDescriptor_ = referenceDescriptor;
        // Property elements are parsed before the attributes are added, so an attribute overrides
        // a property element that has the same name.
        IConfigurationElement[] propertyElements = element.getChildren(TAG_PROPERTY);
        properties_ = parseProperties(propertyElements);
        //Add attributes
        String[] atts = element.getAttributeNames();
        for (int i = 0; i < atts.length; i++)
            properties_.put(atts[i], element.getAttribute(atts[i]));
    }

    private Map parseProperties(IConfigurationElement[] propertyElements) {
        Map properties = new HashMap();
        for (int i = 0; i < propertyElements.length; i++) {
            IConfigurationElement propertyElement = propertyElements[i];
            String propertyName = propertyElement.getAttribute(ATT_NAME);
            // Property elements with a null or empty name are skipped entirely.
            if (propertyName != null && propertyName.length() > 0) {
                Object value = propertyElement.getAttribute(ATT_VALUE);
                // The value attribute takes precedence. Only when it is absent are the "value"
                // children read, and a child with no text becomes an empty string: children "a"
                // and an empty one yield {"a", ""}.
                if (value == null) {
                    // got to be an array
                    IConfigurationElement[] valueElements = propertyElement.getChildren(TAG_VALUE);
                    if (valueElements != null && valueElements.length > 0) {
                        String[] values = new String[valueElements.length];
                        for (int x = 0; x < valueElements.length; ++x) {
                            values[x] = valueElements[x].getValue();
                            if (values[x] == null)
                                values[x] = ""; //$NON-NLS-1$
                        }
                        value = values;
                    }
                }
                // Nested properties are tried only when neither a value attribute nor value
                // children exist. If there are none, the name still maps to null, which
                // getProperty treats as unset and resolves through the reference descriptor.
                if (value == null) {
                    IConfigurationElement[] childPropertyElements = propertyElement.getChildren(TAG_PROPERTY);
                    if (childPropertyElements != null && childPropertyElements.length > 0) {
                        value = parseProperties(childPropertyElements);
                    }
                }
                properties.put(propertyName, value);
            }
        }
        return properties;
    }

    /**
     * Returns the properties.
     * 
     * @return Map
     */
    public Map getProperties() {
        // A fresh map is built on every call, so changes to the result never reach properties_ or
        // the reference descriptor's maps.
        Map properties = new HashMap();
        if (referenceDescriptor_ != null)
            properties.putAll(referenceDescriptor_.getProperties());
        // This is added after the reference's map, so a locally declared key replaces the
        // inherited one.
        properties.putAll(cloneProperties(properties_));
        return properties;
    }

    private Map cloneProperties(Map properties) {
        Map clonedProperties = new HashMap();
        for (Iterator itr = properties.keySet().iterator(); itr.hasNext();) {
            Object key = itr.next();
            Object value = properties.get(key);
            // Only Map values are copied, recursively; arrays and other objects are placed in the
            // copy as the same instances.
            if (value instanceof Map)
                value = cloneProperties((Map) value);

            clonedProperties.put(key, value);
        }
        return clonedProperties;
    }

    /**
     * Sets a property.
     * 
     * @param propertyName
     * @param value
     */
    public void setProperty(String propertyName, Object value) {
        // This writes only to this descriptor's map; it can shadow a reference value but never
        // changes the reference.
        properties_.put(propertyName, value);
    }

    /**
     * Returns the value of a property.
     * 
     * @param propertyName
     *  @return Object
     */
    public Object getProperty(String propertyName) {
        Object property = properties_.get(propertyName);
        // The fallback recurses through the whole reference chain until a non-null value or the
        // end of the chain is found.
        if (property == null && referenceDescriptor_ != null)
            property = referenceDescriptor_.getProperty(propertyName);
        return property;
    }

    /**
     * Returns the string value of a property, or <code>null</code> if unresolved.
     * 
     * @param propertyName
     *  @return Object
     */
    public String getStringProperty(String propertyName) {
        String value = null;
        Object property = getProperty(propertyName);
        // Non-string values are converted with toString, so a nested map returns its printed form
        // instead of null.
        if (property != null) {
            if (property instanceof String)
                value = (String) property;
            else
                value = property.toString();
        }
        return value;
    }

    /**
     * Returns the configurationElement.
     * 
     * @return IConfigurationElement
     */
    public IConfigurationElement getConfigurationElement() {
        return configurationElement_;
    }

    /**
     * Sets the configurationElement.
     * 
     * @param element The configurationElement to set
     */
    public void setConfigurationElement(IConfigurationElement element) {
        configurationElement_ = element;
    }

    /**
     * Gets declaring plugin id
     */
    public String getNamespace() {
        String namespace = null;

        // Without a configuration element there is no declaring extension, so the result is null.
        if (getConfigurationElement() != null)
            namespace = getConfigurationElement().getDeclaringExtension().getNamespace();

        return namespace;
    }

    /**
     * Gets declaring plugin for declared property
     */
    public String getNamespace(String propertyName) {
        String namespace = null;
        // Reports the namespace of the first descriptor in the chain that holds a non-null local
        // value for the name, or null if no descriptor holds one.
        if (properties_.get(propertyName) != null) {
            namespace = getNamespace();
        } else if (referenceDescriptor_ != null) {
            namespace = referenceDescriptor_.getNamespace(propertyName);
        }
        return namespace;
    }

    /**
     * Returns the referenceDescriptor.
     * 
     * @return WidgetDescriptor
     */
    public WidgetDescriptor getReferenceDescriptor() {
        return referenceDescriptor_;
    }

    /**
     * Sets the referenceDescriptor.
     * 
     * @param referenceDescriptor The referenceDescriptor to set
     */
    public void setReferenceDescriptor(WidgetDescriptor referenceDescriptor) {
        referenceDescriptor_ = referenceDescriptor;
    }

}

package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Provides a descriptor for a Java composite definition.
 */
public abstract class CompositeDefinitionDescriptor
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    /**
     * Definition attribute id.
     */
    public static final String ATT_ID = "id"; //$NON-NLS-1$

    /**
     * Composite definition id.
     */
    private String compositeDefinitionId_ = null;

    /**
     * Configuration element for the java composite definition.
     */
    private IConfigurationElement configurationElement_ = null;

    /**
     * Reference composite definition.
     */
    private CompositeDefinitionDescriptor referenceDescriptor_ = null;

    /**
     * Constructs this <code>CompositeDefinitionDescriptor</code>.
     * @param compositeDefinitionId The composite definition id.
     * @param configurationElement The configuration element for the java
     *            composite definition.
     * @param referenceDescriptor The reference
     *            <code>CompositeDefinitionDescriptor</code>.
     */
    public CompositeDefinitionDescriptor(String compositeDefinitionId, IConfigurationElement configurationElement, CompositeDefinitionDescriptor referenceDescriptor)
    {
        // The reference descriptor may be null, in which case attribute and namespace lookups use
        // only this configuration element.
        compositeDefinitionId_ = compositeDefinitionId;
        configurationElement_ = configurationElement;
        referenceDescriptor_ = referenceDescriptor;
    }

    /**
     * Returns the composite definition id.
     * @return The composite definition id.
     */
    public String getCompositeDefinitionId()
    {
        return compositeDefinitionId_;
    }

    /**
     * Sets the composite definition id.
     * @param compositeDefinitionId The composite definition id.
     */
    public void setCompositeDefinitionId(String compositeDefinitionId)
    {
        compositeDefinitionId_ = compositeDefinitionId;
    }

    /**
     * Returns the configuration element for the java composite definition.
     * @return configurationElement The configuration element for the java
     *            composite definition.
     */
    public IConfigurationElement getConfigurationElement()
    {
        return configurationElement_;
    }

    /**
     * Sets the configuration element for the java composite definition.
     * @param configurationElement The configuration element for the java
     *            composite definition.
     */
    public void setConfigurationElement(IConfigurationElement configurationElement)
    {
        configurationElement_ = configurationElement;
    }

    /**
     * Returns the reference <code>CompositeDefinitionDescriptor</code>.
     * @return The reference <code>CompositeDefinitionDescriptor</code>.
     */
    public CompositeDefinitionDescriptor getReferenceDescriptor()
    {
        return referenceDescriptor_;
    }

    /**
     * Returns the value for the specified attribute name from either the
     * configuration element or the reference composite definition.
     * @param attributeName The specified attribute name.
     */
    public String getAttribute(String attributeName)
    {
        // The local element's value wins; the reference chain is consulted only when this element
        // leaves the attribute unset, so an explicitly set attribute always overrides the
        // reference.
        String attributeValue = configurationElement_.getAttribute(attributeName);
        // Each reference descriptor may itself defer to its own reference, so lookup walks the
        // whole chain until a value or the end is found.
        if (attributeValue == null && referenceDescriptor_ != null) {
            attributeValue = referenceDescriptor_.getAttribute(attributeName);
        }
        return attributeValue;
    }

    /**
     * Returns the namespace of the specified attribute name of either the
     * configuration element or the reference composite definition.
     * @param attributeName The specified attribute name.
     */
    public String getNamespace(String attributeName)
    {
        // Returns null when neither this element nor any reference defines the attribute.
        String namespace = null;
        // The namespace follows the element that actually supplied the attribute, so an inherited
        // value reports the referenced definition's namespace, not this one.
        if (getConfigurationElement() != null && getConfigurationElement().getAttribute(attributeName) != null) {
            namespace = getConfigurationElement().getDeclaringExtension().getNamespace();
        }
        else if (referenceDescriptor_ != null) {
            namespace = referenceDescriptor_.getNamespace(attributeName);
        }
        return namespace;
    }

    /**
     * Applies this <code>CompositeDefinitionDescriptor</code>.
     */
    public abstract void applyCompositeDefinition(ConfiguredComposite configuredData, ResolverContext resolverContext);

}

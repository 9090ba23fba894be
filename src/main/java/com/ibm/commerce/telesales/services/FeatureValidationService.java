package com.ibm.commerce.telesales.services;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.dom.DocumentImpl;
import org.eclipse.core.runtime.IBundleGroup;
import org.eclipse.core.runtime.IBundleGroupProvider;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.internal.registry.RegistryReader;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Feature validation information for determining if products are supported by the client.
 */
public class FeatureValidationService extends RegistryReader
{
    public static final String COPYRIGHT = "(c) Copyright Sample Software Co. 2000,2006"; //$NON-NLS-1$
    public static final String PL_FEATURE_EXTENSION = "featureValidation"; //$NON-NLS-1$
    /**
     * Extension XML tag names
     */
    public static final String TAG_FEATURE = "feature"; //$NON-NLS-1$
    public static final String TAG_EXTENSION = "featureValidation"; //$NON-NLS-1$
    
    private static final String ATT_ID = "id"; //$NON-NLS-1$
    
    /**
     * Maps each extension's simple identifier to the List of feature id strings read from its
     * "feature" elements.
     */
    private Map featureRegistry_ = new HashMap();
    /**
     * Set by readExtension so that readElement, called back by the superclass for each child
     * element, knows which list to add to.
     */
    private String extensionId_;
    
    /**
     * The singleton instance of this service.
     */
    private static FeatureValidationService instance_ = null;
    
    /**
     * FeatureValidationService constructor comment.
     * 
     * <p>
     * This method is called privately by the getInstance method. The constructor reads through
     * all of the features that are registered as supported by Telesales.
     * </p>
     * 
     * @see #getInstance
     */
    private FeatureValidationService()
    {
        super();
        
        IExtensionRegistry registry = Platform.getExtensionRegistry();

        // Reading the registry calls back readExtension and readElement, so featureRegistry_ is
        // full by the time the constructor returns.
        readRegistry(registry, "com.ibm.commerce.telesales.services", PL_FEATURE_EXTENSION); //$NON-NLS-1$
    }
    
    /**
     * Obtain the Singleton instance of this service.
     * 
     * @return a FeatureValidationService object
     */
    public static FeatureValidationService getInstance()
    {
        // The check and the assignment are not synchronized, so two threads arriving here first
        // could each build an instance and read the registry twice.
        if (instance_ == null)
        {
            instance_ = new FeatureValidationService();
        }
        
        return instance_;
    }
    
    /**
     * Return the features document in XML format.
     * 
     * @return document of all the supported features that reside in the installed bundles,
     * or null on error
     */
    public Document getFeatureDocument()
    {
        DocumentImpl xmldoc = new DocumentImpl();
        Element root = xmldoc.createElement("features"); //$NON-NLS-1$

        Element e = null;
        Node n = null;
       

        // this is the list of bundlegroup providers
        IBundleGroupProvider[] bundleGroupProviders = Platform.getBundleGroupProviders();
        // When there are no providers, nothing is built, the error is logged and null is returned.
        if (bundleGroupProviders != null)
        {
            DocumentBuilder documentBuilder_ = null;
            try
            {
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                dbFactory.setNamespaceAware(true);
                documentBuilder_ = dbFactory.newDocumentBuilder();
            }
            catch (ParserConfigurationException pce)
            {
                String logText = ServicesPlugin.getFormattedMessage("FeatureValidationService.LogError.ParserConfigurationException", //$NON-NLS-1$
                                                                      "getFeatureDocument()"); //$NON-NLS-1$
                ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(),
                                                  IStatus.ERROR, logText, pce));
                
                return null;
            }
            
            // With an empty validation list every bundle group is filtered out, and the result is
            // a "features" root with no children rather than null.
            for (int i = 0; i < bundleGroupProviders.length; i++)
            {
                // now try build the bundle group document for a given provider
                if (ServicesPlugin.VERSIONING_TIME_LOGGING)
                {
                    String logText = ServicesPlugin.getFormattedMessage("FeatureValidationService.LogDebug.bundleGroupProvider", //$NON-NLS-1$
                                                                          bundleGroupProviders[i].getName());
                    ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(),
                                                      IStatus.OK, logText, null));
                }
                // we should filter out all bundlegroups (features) that aren't
                // supported. No point including it in the documement.
                IBundleGroup[] bundleGroups =
                    filterFeatureList(bundleGroupProviders[i].getBundleGroups(),
                                      getFeatureValidationExtensionList());
                
                for (int x = 0; x < bundleGroups.length; x++)
                {
                    if (ServicesPlugin.VERSIONING_TIME_LOGGING)
                    {
                        String[] info =
                        { bundleGroups[x].getName(), bundleGroups[x].getVersion(),
                         bundleGroups[x].getIdentifier(), bundleGroups[x].getDescription() };
                        String logText = ServicesPlugin.getFormattedMessage("FeatureValidationService.LogDebug.bundleGroup", //$NON-NLS-1$
                                                                              info);
                        ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(),
                                                          IStatus.OK, logText, null));
                    }
                    try
                    {
                        // Each kept bundle group becomes a feature element with name and version
                        // attributes, and its identifier becomes the text content.
                        e = xmldoc.createElementNS(null, "feature"); //$NON-NLS-1$
                        e.setAttributeNS(null, "name", bundleGroups[x].getName()); //$NON-NLS-1$
                        e.setAttributeNS(null, "version", bundleGroups[x].getVersion()); //$NON-NLS-1$
                        n = xmldoc.createTextNode(bundleGroups[x].getIdentifier());
                        e.appendChild(n);
                        root.appendChild(e);
                    }
                    catch (DOMException de)
                    {
                        String logText = ServicesPlugin.getFormattedMessage("FeatureValidationService.LogError.DOMException", //$NON-NLS-1$
                                                                              "getFeatureDocument()"); //$NON-NLS-1$
                        ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(),
                                                          IStatus.ERROR, logText, de));
                        // A single DOM failure discards the whole document, including features
                        // already appended.
                        return null;
                    }
                }
            }
            
            // The root is attached only after every child is added, so each early null return
            // leaves no partial document behind.
            xmldoc.appendChild(root);
            return xmldoc;
        }
        
        String logText = ServicesPlugin.getFormattedMessage("FeatureValidationService.LogError.nofeatures", //$NON-NLS-1$
                                                              "getFeatureDocument()"); //$NON-NLS-1$
        ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(),
                                          IStatus.ERROR, logText, null));
        return null;
    }
    
    /**
     * Read the extension, registering an empty feature list for it.
     * 
     * @param extension the extension
     */
    protected void readExtension(IExtension extension)
    {
        // This field is overwritten for each extension, so super.readExtension has to run after it
        // is set and after the list is registered.
        extensionId_ = extension.getSimpleIdentifier();
        
        List featureList = new ArrayList();
        // An extension with the same simple identifier as an earlier one replaces that extension's
        // list.
        featureRegistry_.put(extensionId_, featureList);
        
        super.readExtension(extension);
    }

    
    /**
     * Read the element.
     * 
     * @param element the configuration element
     * 
     * @return true if the element was recognized, false otherwise
     */
    protected boolean readElement(IConfigurationElement element)
    {
        String type = element.getName();
        
        // Elements with other names are not recorded here and are reported as unrecognized to the
        // superclass.
        if (type.equals(TAG_FEATURE))
        {
            readFeature(element, (List) featureRegistry_.get(extensionId_));
            return true;
        }
        
        return false;
    }

    /**
     * Read the extension information element.
     * 
     * @param element the configuration element
     */
    protected void readFeature(IConfigurationElement element, List featureList)
    {
        // The attribute may be absent, in which case null is added to the list and can never match
        // a bundle group identifier.
        String featureId = element.getAttribute(ATT_ID);
        
        featureList.add(featureId);
    }
    
    /**
     * Getter for feature list to be validated against
     * 
     * @return the feature list
     */
    protected String[] getFeatureValidationExtensionList()
    {
        List featureList = new ArrayList();

        Iterator i = featureRegistry_.keySet().iterator();
        while (i.hasNext())
        {
            String extensionId = (String) i.next();
            // A system property named after the extension id redirects the lookup to another
            // registry key. If that key is not registered, features is null and addAll throws a
            // NullPointerException.
            extensionId = System.getProperty(extensionId, extensionId);
            
            List features = (List) featureRegistry_.get(extensionId);
            // Ids listed by more than one extension are added once per extension. Duplicates do
            // not change the outcome of the contains check in filterFeatureList.
            featureList.addAll(features);
        }
        
        return (String[]) featureList.toArray(new String[0]);
    }
    
    /**
     * Filter out any features that are not part of the current validation list.
     * 
     * @param installedBundleGroups Full list of all installed bundle groups
     * @param featureIds The list of feature identifiers to validate against the full list
     * 
     * @return IBundleGroup[] - filtered list of features to keep.
     */
    private IBundleGroup[] filterFeatureList(IBundleGroup[] installedBundleGroups,
                                             String[] featureIds)
    {
        List validationList = Arrays.asList(featureIds);
        List filteredList = new ArrayList();
        
        // First thing is to take our original list and insert it into
        // our filtered list so we can work with it.
        filteredList.addAll(Arrays.asList(installedBundleGroups));

        // now remove any items that are not in the validation list.
        Iterator i = filteredList.iterator();
        
        while (i.hasNext())
        {
            IBundleGroup bundle = (IBundleGroup) i.next();
            
            // Matching is by exact, case-sensitive string equality through List.contains, so a
            // plain linear scan runs for each bundle group.
            if (!validationList.contains(bundle.getIdentifier()))
            {
                i.remove();
            }
        }
        
        return (IBundleGroup[]) filteredList.toArray(new IBundleGroup[0]);
    }
}

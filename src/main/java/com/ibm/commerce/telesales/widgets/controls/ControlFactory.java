package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.platform.configurator.IdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.widgets.Composite;

/**
 * Factory to create widgets based on their configuration IDs.
 */
public class ControlFactory {

    ////////////////////////////////////
    // Variables
    ////////////////////////////////////

    /**
     * Extension point for control elements. 
     */
    public final static String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.controls"; //$NON-NLS-1$

    /**
     * Extension point attribute for the control ID attribute.
     */
    public final static String ATT_ID = "id"; //$NON-NLS-1$

    /**
     * Extension point attribute for control's reference ID.
     */
    public final static String ATT_REFERENCE_ID = "referenceId"; //$NON-NLS-1$

    // A collection of control descriptors, indexed by ID
    private static Map descriptors_ = new HashMap();

    ////////////////////////////////////
    // Static Initializers
    ////////////////////////////////////

    static {
        // Parse the Controls Extension Point
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // Without the extension point no descriptors are loaded, the map stays empty and every
        // lookup in this class returns null.
        IExtensionPoint point = registry.getExtensionPoint(EXTENSION_POINT_ID);
        if (point != null) {
            // Set when any element names a referenceId, so the resolution loop below runs only if
            // it has work to do.
            boolean unresolvedReference = false;
            
            /////////////////////////////////////////////////////////////
            // All controls are first loaded that do not depend 
            // on a reference control, and then those that do are processed 
            // in a loop until all references are resolved, or until there is
            // no success during an iteration of the loop, at which point processing fails.
            /////////////////////////////////////////////////////////////
            
            // Iterate over extensions configuring controls that don't have 
            // a referenceId. 
            IExtension[] extensions = point.getExtensions();
            // First pass: register every control that stands on its own, so that the controls
            // referring to them can find them in the later passes.
            for (int i = 0; i < extensions.length; i++) {
                IExtension extension = extensions[i];
                        
                // Get the namespace of the extension. All my child controls with
                // unqualified IDs will be assumed to belong to this namespace.
                String namespace = extension.getNamespace();

                // Iterate over all of the controls in this extension,
                // creating their descriptors
                IConfigurationElement[] elements = extension.getConfigurationElements();
                for (int j = 0; j < elements.length; j++) {
                    IConfigurationElement element = elements[j];

                    // Ignore controls that have a referenceId attribute. These controls
                    // are processed in the following loop.
                    String referenceId = element.getAttribute(ATT_REFERENCE_ID);
                    // An empty referenceId counts as absent, so such a control is registered in
                    // this pass like any other.
                    if (referenceId != null && referenceId.length() != 0) {
                        unresolvedReference = true;
                        continue;
                    }
                    
                    // Don't want to process this again below
                    elements[j] = null;

                    // We have a control element. First we need to get the id
                    String id = element.getAttribute(ATT_ID);
                    // A control without an id cannot be keyed, so it is logged and skipped. It
                    // stays nulled out, so the later passes do not report it again.
                    if (id == null) {
                        String message = WidgetsPlugin.format("ControlFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
                        continue;
                    }

                    // Prepend the namespace if it is not fully-qualified.
                    if (!id.startsWith(namespace)) {
                        // For example, namespace "a.b" and id "name" give the key "a.b.name". An
                        // id that already starts with the namespace is kept as it is.
                        id = namespace + "." + id; //$NON-NLS-1$
                    }

                    String type = element.getAttribute("type"); //$NON-NLS-1$
                    if (id == null) {
                        String message = WidgetsPlugin.format("ControlFactory.LogError.missingAttribute", "type"); //$NON-NLS-1$ //$NON-NLS-2$
                        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
                        continue;
                    }

                    // Debug output is written only when the plugin's debug flag is set.
                    if (WidgetsPlugin.DEBUG_LOGGING) {
                        String message = WidgetsPlugin.format("ControlFactory.LogDebug.parseControl", id); //$NON-NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null)); //$NON-NLS-1$
                    }

                    // Now let the factory object create the descriptor
                    ControlDescriptor descriptor = ControlDescriptorFactory.createControlDescriptor(id, type, element);

                    // A null descriptor is dropped without logging here.
                    if (descriptor != null) {
                        // The first control registered under an id wins. Later duplicates are
                        // logged and ignored, so extension order decides which one is kept.
                        if (descriptors_.get(id) != null) {
                            String message = WidgetsPlugin.format("ControlFactory.LogError.duplicateControlId", id); //$NON-NLS-1$
                            WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
                        } else {
                            descriptors_.put(id, descriptor);
                        }
                    }
                } // for
            } // for

            // Check if any controls failed to configure. If so, then try processing them
            // again. Continue to do this until either all control descriptors have configured or
            // no control configures in an iteration.
            
            Set reIds = new HashSet(); // Reference IDs not yet found in descriptors_
            // Starts true so the loop can run at least once. After that, each pass must register
            // something new or the loop stops. This ends the loop when references are circular or
            // missing.
            boolean processedAtLeastOne = true;
            // Each pass can resolve references whose targets were registered in an earlier pass. A
            // chain of n references therefore needs up to n passes.
            while (unresolvedReference && processedAtLeastOne) {

                // Both flags are reset each pass. They are set again only by an unresolved
                // reference or by a newly registered control.
                unresolvedReference = false;
                processedAtLeastOne = false;
                
                // Iterate over extensions configuring controls that have 
                // a referenceId. 
                for (int i = 0; i < extensions.length; i++) {
                    IExtension extension = extensions[i];
                            
                    // Get the namespace of the extension. All my child controls with
                    // unqualified IDs will be assumed to belong to this namespace.
                    String namespace = extension.getNamespace();
    
                    // Iterate over all of the controls in this extension,
                    // creating their descriptors
                    IConfigurationElement[] elements = extension.getConfigurationElements();
                    for (int j = 0; j < elements.length; j++) {
                        
                        // Null entries were handled earlier, either in the first pass or in an
                        // earlier resolving pass.
                        if ( elements[j] == null ) {
                            continue; // already processed this control
                        }
                        
                        IConfigurationElement element = elements[j];
    
                        // Ignore controls that have no referenceId attribute.
                        String referenceId = element.getAttribute(ATT_REFERENCE_ID);
                        // Only controls with a referenceId reach this loop in practice. A null
                        // check here guards against anything else.
                        if (referenceId == null) {
        					continue;
        				}
        
        				// The reference is tried first within this extension's namespace and then
        				// as given. For example, namespace "a.b" and reference "base" first try
        				// "a.b.base".
        				String fullyQualifiedReferenceId = namespace + "." + referenceId ; //$NON-NLS-1$
                        ControlDescriptor descriptor = (ControlDescriptor)descriptors_.get(fullyQualifiedReferenceId);
                        if ( descriptor == null ) {
                            // Perhaps the referenceId was not fully qualified.
                            descriptor = (ControlDescriptor)descriptors_.get(referenceId);
                        }

                        // The target may be registered in a later pass, so the reference is
                        // remembered and the element is left for the next iteration.
                        if ( descriptor == null ) {
                            // Still couldn't find it, so we need to try again
                            unresolvedReference = true;
                            // Collected so that references still missing when the loop ends can be
                            // logged once each.
                            reIds.add(referenceId);
                            continue;
                        }

                        // Don't want to process this again
                        elements[j] = null;
                        // Another element may have added the same reference earlier. Resolving it
                        // here removes it, so only references that never resolve are logged.
                        reIds.remove(referenceId);
                        
                        // Found the reference id. Now get the control id
                        String id = element.getAttribute(ATT_ID);
                        if (id == null) {
                            String message = WidgetsPlugin.format("ControlFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                            WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
                            continue;
                        }
            
                        // Prepend the namespace if it is not fully-qualified.
                        if (!id.startsWith(namespace)) {
                            id = namespace + "." + id; //$NON-NLS-1$
                        }

                        // The referenced descriptor is passed to the new one, which builds on the
                        // referenced control's settings.
                        descriptor = ControlDescriptorFactory.createControlDescriptor(id, element, descriptor);
                        
                        if ( descriptor != null ) {
                            if (descriptors_.get(id) != null) {
                                String message = WidgetsPlugin.format("ControlFactory.LogError.duplicateControlId", id); //$NON-NLS-1$
                                WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
                            } else {
                                // Only a newly registered control counts as progress. Duplicates
                                // and null descriptors do not keep the loop alive.
                                processedAtLeastOne = true;
                                descriptors_.put(id, descriptor);
                            }
                        }
                    
                    } // for (each control)
                    
                } // for (each config element)
            
            } //while
            
            // Log any unresolved references
            for (Iterator iter = reIds.iterator(); iter.hasNext();) {

                // Each remaining id was unresolved on the last pass that touched it.
                String referenceId = (String)iter.next();
                String message = WidgetsPlugin.format("ControlFactory.LogError.unresolvedReferenceId", referenceId); //$NON-NLS-1$
                WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
            }
        } // if
    }

    ////////////////////////////////////
    // Constructors
    ////////////////////////////////////

    private ControlFactory() {
    }

    ////////////////////////////////////
    // Factory Methods
    ////////////////////////////////////

    /**
	 * Creates a widget with the given resolver context. If no descriptor is
	 * defined for the ID, then null is returned and the problem is logged.
	 * 
	 * @param parent the parent control of the widget to create
	 * @param namespace the namespace used to qualify the id, may be null
	 * @param configurationId the id of the configured control
	 * @param resolverContext a ResolverContext that holds all the variable resolving data.
	 * @return the configured widget or null.
	 */
    public static ConfiguredControl createConfiguredControl(Composite parent, String namespace, String configurationId, ResolverContext resolverContext) {

        // Create a complete ID that can be matched with descriptor IDs.
        String id = resolveId(namespace, configurationId, resolverContext);

        ConfiguredControl configuredControl = null;
        // The string "null", in any case, lets a resolved id deliberately suppress the control. No
        // widget is created and nothing is logged.
        if (!"null".equalsIgnoreCase(id)) { //$NON-NLS-1$
            // Now we can look up the descriptor
            ControlDescriptor descriptor = (ControlDescriptor)descriptors_.get(id);
            if (descriptor == null) {
                // The message shows the system property named by the configuration id if one is
                // set, otherwise the id itself.
                String message = WidgetsPlugin.format("ControlFactory.LogError.undefinedControlId", System.getProperty(configurationId, configurationId)); //$NON-NLS-1$
                WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null)); //$NON-NLS-1$
            } else {
                // Wrap the descriptor in a ResolvedControlDescriptor.
                ResolvedControlDescriptor resolvedDescriptor = new ResolvedControlDescriptor(id, descriptor);

                // Now create the widget using the descriptor
                configuredControl = resolvedDescriptor.getDescriptor().createConfiguredControl(parent, resolverContext);
                // A descriptor may return null, for example when its activity is disabled. In that
                // case the caller gets null and nothing more is configured.
                if (configuredControl != null) {
                    // The ID passed in or resolved from context or passed in
                    // may refer to a parent. Set the id that was used
                    // to correctly resolve so it can be used to correctly
                    // resolve important runtime properties
                    configuredControl.setPreresolveId(resolvedDescriptor.getPreresolveId());
     
                    // Get the repeatable fragment properties and set a copy on the control.
                    WidgetManagerInputProperties inputProperties = (WidgetManagerInputProperties)resolverContext.get("inputProperties"); //$NON-NLS-1$
                    // The context must hold "inputProperties", otherwise this line throws. The
                    // fragment properties themselves may be null and are passed on as null.
                    ModelObject properties = (ModelObject)inputProperties.getData("repeatableFragmentProperties"); //$NON-NLS-1$
                    if (properties != null) {
                        try {
                            // Each control gets its own copy, so changes made by one control do
                            // not reach others built from the same fragment.
                            properties = (ModelObject)properties.clone();
                        } catch (CloneNotSupportedException cnse) {
                            // Log the exception and keep the original properties.
                            WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "", cnse)); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    // Null is passed through as it is when no fragment properties exist.
                    configuredControl.setRepeatableFragmentProperties(properties);

                    // Log mouse hovers if debugging hover logging
                    if (WidgetsPlugin.DEBUG_WIDGET_HOVER_LOGGING) {
                        // The logger registers itself as a listener on the control, so no
                        // reference needs to be kept here.
                        new MouseHoverLogger(configuredControl);
                    }
                }
            }
        }

        // Null when the id resolves to "null", when no descriptor is defined, or when the
        // descriptor creates nothing.
        return configuredControl;
    }

    /**
	 * Gets the control descriptor for the given ID, or null if none is defined.
	 */
    public static ControlDescriptor getControlDescriptor (String namespace, String configurationId, ResolverContext resolverContext) {
        // Create a complete ID that can be matched with descriptor IDs.
        String id = resolveId(namespace, configurationId, resolverContext);
        // Null when the id is unknown or resolves to "null".
        return (ControlDescriptor)descriptors_.get(id);
    }

    ////////////////////////////////////
    // Helpers
    ////////////////////////////////////

    /**
     * Resolve from both any given namespace and without
     */
    private static String resolveId(String namespace, String configurationId, ResolverContext resolverContext) {

        ControlDescriptor descriptor = null;
        String id = null;
        // A namespace-qualified id takes priority over the bare configuration id.
        if ( namespace != null ) {
            String namespaceQualifiedConfigurationId = namespace + "." + configurationId; //$NON-NLS-1$
            // First try to resolve the control ID qualified with the namespace.
            id = IdResolver.resolve(namespaceQualifiedConfigurationId, descriptors_.keySet(), resolverContext);
            descriptor = (ControlDescriptor)descriptors_.get(id);
        }
        // If either it was not qualified with the context namespace or it was but
        // it could not be resolved, then check for an unqualified name that can be
        // resolved.
        if ( descriptor == null && !"null".equals(id)) { //$NON-NLS-1$
            id = IdResolver.resolve(configurationId, descriptors_.keySet(), resolverContext);
            descriptor = (ControlDescriptor)descriptors_.get(id);
        }
        // The returned id may not match any descriptor. Callers look it up again and must handle a
        // null result.
        return id;
    }

    /**
     * A class that is used for logging mouse hovers over a configured control.
     */
    private static class MouseHoverLogger extends MouseTrackAdapter {

        ConfiguredControl configuredControl_;

        /**
		 * Creates the logger. The mouse hover logger must be created for each
		 * widget for which mouse hovers will be logged.
		 */
        public MouseHoverLogger(ConfiguredControl configuredControl) {

            configuredControl_ = configuredControl;
            // The listener is added for the life of the control. Disposal clears the reference so
            // the logger stops printing.
            configuredControl.getControl().addMouseTrackListener(this);
            configuredControl.getControl().addDisposeListener(new DisposeListener() {

                /**
				 * @see org.eclipse.swt.events.DisposeListener#widgetDisposed(org.eclipse.swt.events.DisposeEvent)
				 */
                public void widgetDisposed(DisposeEvent e) {

                    // Release the control once it is disposed
                    configuredControl_ = null;
                }
            });
        }

        /**
		 * @see org.eclipse.swt.events.MouseTrackListener#mouseEnter(org.eclipse.swt.events.MouseEvent)
		 */
        public void mouseEnter(MouseEvent event) {

            // The field is null after the control is disposed, so late hover events are ignored.
            if (configuredControl_ != null) {
                String message = WidgetsPlugin.format("ControlFactory.LogDebug.widgetHover", configuredControl_.getId()); //$NON-NLS-1$
                System.out.println(message);
            }
        }
    }

}

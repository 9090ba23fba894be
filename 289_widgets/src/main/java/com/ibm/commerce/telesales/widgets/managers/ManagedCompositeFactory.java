package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetDescriptor;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ControlFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Composite;

/**
 *	Creates managed composites from the descriptors declared in the managedComposites extension point.
 */
 
public class ManagedCompositeFactory {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Extension point id for managedComposite extensions.
	 */
	public static final String EXTENSION_POINT_ID =
		"com.ibm.commerce.telesales.widgets.managedComposites";

	/**
	 * Configuration element id for managed composite elements.
	 */
	public static final String TAG_MANAGED_COMPOSITE = "managedComposite";

	/**
	 * Configuration element id for widget manager elements.
	 */
	public static final String TAG_WIDGET_MANAGER = "widgetManager";

	/**
	 * Configuration element id for dynamic id binding elements.
	 */
	public static final String TAG_DYNAMIC_ID_BINDING = "dynamicIdBinding";

	/**
	 * Attribute id for identifier attributes.
	 */
	public static final String ATT_ID = "id";

	/**
	 * Attribute id for reference id attributes.
	 */
	public static final String ATT_REFERENCE_ID = "referenceId";

	/**
	 * Attribute id for composite id attributes.
	 */
	public static final String ATT_COMPOSITE_ID = "compositeId";

	/**
	 * Attribute id for dynamic id attributes.
	 */
	public static final String ATT_DYNAMIC_ID = "dynamicId";

	/**
	 * Attribute id for concrete id attributes.
	 */
	public static final String ATT_CONCRETE_ID = "concreteId";

    /**
     * Property id for input properties property.
     */
    public static final String PROP_INPUT_PROPERTIES = "inputProperties";

	/**
	 * Map containing parsed managed composite descriptors.
	 */
	private static Map descriptors_ = new Hashtable();

	/**
	 * Parse the extensions to the named extension point and create descriptors.
	 */
	static {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint(EXTENSION_POINT_ID);
		// The extension point may be absent from the registry, in which case no descriptors are
		// parsed and every lookup returns null after logging.
		if (point != null) {
			boolean hasUnresolvedReferenceIds = false;
			IExtension[] extensions = point.getExtensions();

			// Create descriptors for managed composites that do not reference other managed composites.
			for (int i = 0; i < extensions.length; i++) {
				IExtension extension = extensions[i];
				String namespace = extension.getNamespace();
				IConfigurationElement[] elements = extension.getConfigurationElements();
				for (int j = 0; j < elements.length; j++) {
					IConfigurationElement element = elements[j];
					String referenceId = element.getAttribute(ATT_REFERENCE_ID);
					// Elements with a non-empty referenceId are deferred to the second pass,
					// because the descriptor they reference may not have been created yet.
					if (referenceId != null && referenceId.length() != 0) {
						hasUnresolvedReferenceIds = true;
					}
					else {
						// Handle the nominal case by creating a descriptor from the configuration element.
						String managedCompositeId = element.getAttribute(ATT_ID);
						if (managedCompositeId == null) {
							String logText = WidgetsPlugin.format(
								"ManagedCompositeFactory.LogError.missingAttribute",
								new String[] { TAG_MANAGED_COMPOSITE, ATT_ID });
							WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
						}
						else {
							// Ids are qualified with the declaring namespace unless they already
							// start with it, so "orderPage" declared in "a.b" is stored as
							// "a.b.orderPage".
							if (!managedCompositeId.startsWith(namespace)) {
								managedCompositeId = namespace + "." + managedCompositeId;
							}
							if (WidgetsPlugin.DEBUG_LOGGING) {
								String logText = WidgetsPlugin.format(
									"ManagedCompositeFactory.LogDebug.parseManagedComposite", managedCompositeId);
								WidgetsPlugin.log(new Status(Status.OK, "com.ibm.commerce.telesales.widgets", 0, logText, null));
							}

							String tag = element.getName();
							if (TAG_MANAGED_COMPOSITE.equals(tag)) {
								ManagedCompositeDescriptor descriptor =
									new ManagedCompositeDescriptor(managedCompositeId, element, null);
								String compositeId = descriptor.getCompositeId();
								// The descriptor is built first so that getCompositeId can be
								// checked; a descriptor without a composite id or without widget
								// managers is logged and never registered.
								if (compositeId == null || compositeId.length() == 0) {
									String logText = WidgetsPlugin.format(
										"ManagedCompositeFactory.LogError.missingAttribute",
										new String[] { TAG_MANAGED_COMPOSITE, ATT_COMPOSITE_ID });
									WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
								}
								else {
									if (descriptor.getWidgetManagers().length == 0) {
										String logText = WidgetsPlugin.format(
											"ManagedCompositeFactory.LogError.missingWidgetManagers", managedCompositeId);
										WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
									}
									else if (descriptors_.get(managedCompositeId) != null) {
										String logText = WidgetsPlugin.format(
											"ManagedCompositeFactory.LogError.duplicateManagedCompositeId",
											managedCompositeId);
										WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
									}
									else {
										descriptors_.put(managedCompositeId, descriptor);
									}
								}
							}
						}
					}
				}
			}

			// Create descriptors for managed composites that do reference other managed composites.
			Set unresolvedReferenceIds = new HashSet();
			boolean atLeastOneNewReferenceResolved = true;
			// Each pass resolves only references whose target already exists, so chains of
			// references resolve over several passes. The loop stops when nothing is left or a
			// pass resolves nothing new, which also ends cycles and references to missing ids.
			while (hasUnresolvedReferenceIds && atLeastOneNewReferenceResolved) {
				hasUnresolvedReferenceIds = false;
				atLeastOneNewReferenceResolved = false;
				for (int i = 0; i < extensions.length; i++) {
					IExtension extension = extensions[i];
					String namespace = extension.getNamespace();
					IConfigurationElement[] elements = extension.getConfigurationElements();
					for (int j = 0; j < elements.length; j++) {
						// Resolved elements are nulled in the array so later passes skip them.
						if (elements[j] != null) {
							IConfigurationElement element = elements[j];
							String referenceId = element.getAttribute(ATT_REFERENCE_ID);
							// Unlike the first pass, an empty referenceId is still treated as a
							// reference here.
							if (referenceId != null) {
								// A reference is looked up first as qualified by the referring
								// extension's namespace, then as given, so it can name a composite
								// in its own namespace or a fully qualified one.
								String qualifiedId = namespace + "." + referenceId;
								ManagedCompositeDescriptor referenceDescriptor =
									(ManagedCompositeDescriptor) descriptors_.get(qualifiedId);
								if (referenceDescriptor == null) {
									referenceDescriptor = (ManagedCompositeDescriptor) descriptors_.get(referenceId);
								}
								if (referenceDescriptor == null) {
									hasUnresolvedReferenceIds = true;
									// Ids that resolve in a later pass are removed from this set
									// again, so only references still unresolved at the end are
									// logged.
									unresolvedReferenceIds.add(referenceId);
								}
								else {
									elements[j] = null;
									unresolvedReferenceIds.remove(referenceId);
									String managedCompositeId = element.getAttribute(ATT_ID);
									if (managedCompositeId == null) {
										String logText = WidgetsPlugin.format(
											"ManagedCompositeFactory.LogError.missingAttribute",
											new String[] { TAG_MANAGED_COMPOSITE, ATT_ID });
										WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
									}
									else {
										if (!managedCompositeId.startsWith(namespace)) {
											managedCompositeId = namespace + "." + managedCompositeId;
										}
										ManagedCompositeDescriptor descriptor =
											new ManagedCompositeDescriptor(managedCompositeId, element, referenceDescriptor);
										if (descriptor != null) {
											// A duplicate id is logged and leaves
											// atLeastOneNewReferenceResolved unchanged, so it
											// cannot keep the loop running by itself.
											if (descriptors_.get(managedCompositeId) != null) {
												String logText = WidgetsPlugin.format(
													"ManagedCompositeFactory.LogDebug.duplicateManagedCompositeId",
													managedCompositeId);
												WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
											}
											else {
												atLeastOneNewReferenceResolved = true;
												descriptors_.put(managedCompositeId, descriptor);
											}
										}
									}
								}
							}
						}
					}
				}
			}

			// Log error messages for references that could not be resolved.
			Iterator iterator = unresolvedReferenceIds.iterator();
			while (iterator.hasNext()) {
				String referenceId = (String) iterator.next();
				String logText = WidgetsPlugin.format(
					"ManagedCompositeDefinitionFactory.LogError.unresolvedReferenceId", referenceId);
				WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
			}
		}
	}

	/**
	 * Prevent instantiation.
	 */
	private ManagedCompositeFactory() {
	}

	/**
	 * Create a managed composite in the named parent composite.
	 * @param parent Composite
	 * @param managedCompositeId String
	 * @param inputProperties WidgetManagerInputProperties
	 * @return IManagedComposite
	 */
	public static IManagedComposite createManagedComposite(
		Composite parent,
		String managedCompositeId, 
        WidgetManagerInputProperties inputProperties) {
		return createManagedComposite(parent, null, managedCompositeId, inputProperties);
	}

	/**
	 * Create and return a managed composite in the named parent composite.
	 * @param parent Composite
	 * @param managedCompositeNamespace String
	 * @param managedCompositeId String
	 * @param inputProperties WidgetManagerInputProperties
	 * @return IManagedComposite, or null if no descriptor is found
	 */
	public static IManagedComposite createManagedComposite(
		Composite parent,
		String managedCompositeNamespace,
        String managedCompositeId,
        WidgetManagerInputProperties inputProperties) {
		ManagedCompositeDescriptor descriptor = getManagedCompositeDescriptor(managedCompositeNamespace, managedCompositeId);
        IManagedComposite managedComposite = null;
        if (descriptor != null) {
            managedComposite = descriptor.createManagedComposite(parent, inputProperties);
        }
		return managedComposite;
	}

	/**
	 * Return the managed composite descriptor for the given descriptor id.
	 * A system property named by the id may redirect it to another id.
	 * @param managedCompositeNamespace String
	 * @param managedCompositeId String
	 * @return ManagedCompositeDescriptor
	 */
	public static ManagedCompositeDescriptor getManagedCompositeDescriptor(
        String managedCompositeNamespace, String managedCompositeId) {
		ManagedCompositeDescriptor descriptor = null;
		// A namespace-qualified lookup is tried first; when it fails, the bare id is tried, and
		// only that failure is logged.
		if (managedCompositeNamespace != null) {
			String qualifiedId = managedCompositeNamespace + "." + managedCompositeId;
			// A system property whose name is the id redirects the lookup to the property's value;
			// without such a property the id itself is used.
			String id = System.getProperty(qualifiedId, qualifiedId);
			descriptor = (ManagedCompositeDescriptor) descriptors_.get(id);
		}
		if (descriptor == null) {
			String id = System.getProperty(managedCompositeId, managedCompositeId);
			descriptor = (ManagedCompositeDescriptor) descriptors_.get(id);
    		if (descriptor == null) {
    			String logText =
    				WidgetsPlugin.format("ManagedCompositeFactory.LogError.undefinedManagedCompositeId", id);
    			WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
    		}
		}
		return descriptor;
	}

	/**
	 * Managed composite descriptor represents a managed composite at run-time.
	 */
	public static class ManagedCompositeDescriptor extends WidgetDescriptor {

		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006";

		/**
		 * The unique id of this managed composite.
		 */
		private String managedCompositeId_ = null;

		/**
		 * The unique id of the composite displayed by this managed composite.
		 */
		private String compositeId_ = null;

		/**
		 * Widget managers in this managed composite.
		 */
		private WidgetManagerDescriptor[] widgetManagers_ = null;

        /**
         * Dynamic id bindings for configured controls.
         * In key/value pairs, the key is the dynamic id and the value is the concrete id.
         */
        private HashMap dynamicIdBindings_ = new HashMap();

		/**
		 * The managed composite descriptor that this descriptor references, if any.
		 */
		private ManagedCompositeDescriptor referenceDescriptor_ = null;

		/**
		 * Create a new managed composite descriptor initialized from the
		 * given configuration element.
		 * @param managedCompositeId String
		 * @param configurationElement org.eclipse.core.runtime.IConfigurationElement
		 * @param referenceDescriptor ManagedCompositeDescriptor
		 */
		public ManagedCompositeDescriptor(
			String managedCompositeId,
			IConfigurationElement configurationElement,
			ManagedCompositeDescriptor referenceDescriptor) {
			// The reference descriptor is passed to the superclass too, so inherited descriptor
			// state comes from it as well.
			super(configurationElement, referenceDescriptor);

			managedCompositeId_ = managedCompositeId;
			referenceDescriptor_ = referenceDescriptor;
			compositeId_ = configurationElement.getAttribute(ATT_COMPOSITE_ID);

			// Parse configuration element to create widget managers.
			IConfigurationElement[] widgetManagerElements =
				configurationElement.getChildren(TAG_WIDGET_MANAGER);
			widgetManagers_ = new WidgetManagerDescriptor[widgetManagerElements.length];

			for (int i = 0; i < widgetManagerElements.length; i++) {
				widgetManagers_[i] = new WidgetManagerDescriptor(widgetManagerElements[i]);
				String widgetManagerId = widgetManagers_[i].getWidgetManagerId();
				// A widget manager without an id is logged but still kept in the array.
				if (widgetManagerId == null || widgetManagerId.length() == 0) {
					String logText =
						WidgetsPlugin.format(
							"ManagedCompositeFactory.LogError.missingAttribute",
							new String[] { TAG_WIDGET_MANAGER, ATT_ID });
					WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
				}
			}

			// Prepend the widget manager descriptors from the reference descriptor.
			if (referenceDescriptor != null) {
				WidgetManagerDescriptor[] referenceWidgetManagers = referenceDescriptor.getWidgetManagers();
				WidgetManagerDescriptor[] combinedWidgetManagers =
					new WidgetManagerDescriptor[referenceWidgetManagers.length + widgetManagers_.length];
				for (int i = 0; i < referenceWidgetManagers.length; i++) {
					combinedWidgetManagers[i] = referenceWidgetManagers[i];
				}
				for (int i = 0; i < widgetManagers_.length; i++) {
					combinedWidgetManagers[referenceWidgetManagers.length + i] = widgetManagers_[i];
				}
				widgetManagers_ = combinedWidgetManagers;

				// Copy the dynamic id bindings from the reference descriptor.
				Map referenceDynamicIdBindings = referenceDescriptor.getDynamicIdBindings();
				// Inherited bindings are copied before local ones are parsed, so a local binding
				// with the same dynamic id overrides the inherited one.
				dynamicIdBindings_.putAll(referenceDynamicIdBindings);
			}

			// Parse configuration element to create dynamic id bindings.
			IConfigurationElement[] dynamicIdBindings =
				configurationElement.getChildren(TAG_DYNAMIC_ID_BINDING);

			for (int i = 0; i < dynamicIdBindings.length; i++) {
				String dynamicId = dynamicIdBindings[i].getAttribute(ATT_DYNAMIC_ID);
				if (dynamicId == null || dynamicId.length() == 0) {
					String logText =
						WidgetsPlugin.format(
							"ManagedCompositeFactory.LogError.missingAttribute",
							new String[] { TAG_DYNAMIC_ID_BINDING, ATT_DYNAMIC_ID });
					WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
				}
				else {
					String concreteId = dynamicIdBindings[i].getAttribute(ATT_CONCRETE_ID);
					if (concreteId == null || concreteId.length() == 0) {
						String logText =
							WidgetsPlugin.format(
								"ManagedCompositeFactory.LogError.missingAttribute",
								new String[] { TAG_DYNAMIC_ID_BINDING, ATT_CONCRETE_ID });
						WidgetsPlugin.log(new Status(Status.ERROR, "com.ibm.commerce.telesales.widgets", 4, logText, null));
					}
					else {
						dynamicIdBindings_.put(dynamicId, concreteId);
					}
				}
			}
		}

		/**
		 * Return the identifier of the managed composite for this managed composite descriptor.
		 * @return String
		 */
		public String getManagedCompositeId() {
			return managedCompositeId_;
		}

		/**
         * Return the unique id of the composite displayed by this managed composite,
         * falling back to the reference descriptor.
		 * @return String
		 */
		public String getCompositeId() {
			String compositeId = null;
			// An own composite id takes precedence; otherwise it is inherited along the reference
			// chain and may be null if no descriptor in the chain sets one.
			if (compositeId_ != null) {
				compositeId = compositeId_;
			}
			else if (referenceDescriptor_ != null) {
				compositeId = referenceDescriptor_.getCompositeId();
			}
			return compositeId;
		}

		/**
		 * Return the widget manager descriptors for this managed composite.
		 * @return WidgetManagerDescriptor[]
		 */
		public WidgetManagerDescriptor[] getWidgetManagers() {
			return widgetManagers_;
		}

        /**
         * Return the dynamic id bindings.
         * @return Map  Key/value pairs where key is the dynamic id and value is the concrete id.
         */
        public Map getDynamicIdBindings() {
            return dynamicIdBindings_;
        }

		/**
		 * Create a managed composite with its configured composite inside the given parent. 
		 * @param parent Composite
         * @param inputProperties WidgetManagerInputProperties
         * @return IManagedComposite
		 */
		public IManagedComposite createManagedComposite(
            Composite parent,
            WidgetManagerInputProperties inputProperties) {
                
            // Create the controls configured by the composite.
            ResolverContext resolverContext = new ResolverContext();
            // Bindings go into the resolver context before the input properties, so a binding
            // keyed "inputProperties" would be replaced.
            resolverContext.putAll(getDynamicIdBindings());
            resolverContext.put(ManagedCompositeFactory.PROP_INPUT_PROPERTIES, inputProperties);
            ConfiguredComposite configuredComposite =
                (ConfiguredComposite) ControlFactory.createConfiguredControl(
                    parent,
                    getCompositeNamespace(),
                    getCompositeId(),
                    resolverContext);

			// Initialize missing input properties with the properties declared in the managed composite descriptor.
			ArrayList widgetManagers = new ArrayList(widgetManagers_.length);
			String propertyKey = null;
			Set addedPropertyKeys = new HashSet();
			Set entrySet = getProperties().entrySet();
			Iterator iterator = entrySet.iterator();
			while (iterator.hasNext()) {
			    Map.Entry entry = (Map.Entry) iterator.next();
			    propertyKey = (String) entry.getKey();
			    // Only properties with no value in the caller's input are filled in; values
			    // supplied by the caller are never overwritten.
			    if (inputProperties.getData(propertyKey) == null) {
			        Object value = entry.getValue();
			        // Nested maps in descriptor properties become ModelObject hierarchies, so each
			        // call gets new model objects rather than shared maps.
			        if (value instanceof Map) {
			            value = createModelObject((Map) value);
			        }
			        inputProperties.setData(propertyKey, value);
			        addedPropertyKeys.add(propertyKey);
			    }
			}

            // Create a list of widget managers corresponding to the widget manager descriptors.
            for (int i = 0; i < widgetManagers_.length; i++) {
                // Managers are created in descriptor order, referenced managers first, all sharing
                // the same composite and input properties.
                IWidgetManager widgetManager =
                    WidgetManagerFactory.createWidgetManager(
                        widgetManagers_[i].getNamespace(),
                        widgetManagers_[i].getWidgetManagerId(),
                        configuredComposite,
                        inputProperties);
				widgetManagers.add(widgetManager);
            }
            
            // Create an array of widget managers.
            IWidgetManager[] widgetManagerArray = new IWidgetManager[widgetManagers.size()];
            widgetManagers.toArray(widgetManagerArray);

            // Combine the configured composite and its widget managers.
            IManagedComposite managedComposite =
				new ManagedComposite(configuredComposite, widgetManagerArray, inputProperties);

            // Remove default values of input properties added in this method.
            iterator = addedPropertyKeys.iterator();
            while (iterator.hasNext()) {
                propertyKey = (String) iterator.next();
                inputProperties.setData(propertyKey, null);
            }
            
            return managedComposite;
        }


        /** Convert a map of properties to a hierarchy of model objects.
         */
        private ModelObject createModelObject(Map map){
            // Recurses into nested maps; values that are not maps are stored as they are.
            ModelObject modelObject = new ModelObject();
            Iterator i =  map.entrySet().iterator();
            while(i.hasNext()){
                Map.Entry e = (Map.Entry)i.next();
                String key = (String) e.getKey();
                Object value = e.getValue();
                if (value instanceof Map) {
                    value = createModelObject((Map)value);
                }
                modelObject.setData(key, value);
            }
            return modelObject;
        }

		/**
		 * Return the namespace for the composite this managed composite descriptor refers to.
		 * @return String
		 */
        public String getCompositeNamespace() {
            String namespace = null;
            // The namespace follows the composite id: it comes from the extension that declares
            // compositeId, or else from the reference that supplies it.
            if (compositeId_ != null) {
                namespace = getConfigurationElement().getDeclaringExtension().getNamespace();
            }
            else if (referenceDescriptor_ != null) {
                namespace = referenceDescriptor_.getCompositeNamespace();
            }
            return namespace;
        }
	}

	/**
	 * Describes a widget manager within a managed composite.
	 */
	private static class WidgetManagerDescriptor {

		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006";
        
		/**
		 * The unique id of this descriptor.
		 */
		private String widgetManagerId_ = null;
        
        /**
         * Configuration element for this descriptor.
         */
        private IConfigurationElement element_;
        
		/**
		 * Create a new widget manager descriptor initialized from the
		 * given configuration element.
		 * @param element org.eclipse.core.runtime.IConfigurationElement
		 */
		public WidgetManagerDescriptor(IConfigurationElement element) {
			element_ = element;
			widgetManagerId_ = element.getAttribute(ATT_ID);
		}

		/**
		 * Return the unique id of this descriptor.
		 * @return String
		 */
		public String getWidgetManagerId() {
			return widgetManagerId_;
		}

        /**
         * Return the namespace of the extension declaring this descriptor.
         * @return String
         */
        public String getNamespace() {
            String namespace = null;
            // Returns null only when the descriptor was built without an element.
            if (element_ != null) {
                namespace = element_.getDeclaringExtension().getNamespace();
            }
            return namespace;
        }
	}

}

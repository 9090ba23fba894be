/*
 * Loads managed composite definitions from the extension registry once, in a static initializer,
 * into a shared map keyed by namespace-qualified ID. It then builds composites and their widget
 * managers from those definitions on request. Definitions without a reference ID become
 * descriptors in a first pass. Definitions that reference another are resolved in repeated passes,
 * so chains of references settle whatever their order, and reference IDs that never resolve are
 * logged. A descriptor built on a reference inherits the composite ID and namespace when it names
 * none, and adds the referenced widget managers and dynamic ID bindings ahead of its own.
 * createManagedComposite looks up a descriptor, creates the configured composite and then each
 * widget manager, lending the descriptor's properties to the input properties only while the
 * managers are created.
 */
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
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Composite;

/**
 * This class is the factory used to create managed composite objects.
 */
public class ManagedCompositeFactory
{

	/** This constant contains the copyright information string */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";
	/**
	 * Class name passed to the entry and exit tracing in this file.
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.widgets.managers.ManagedCompositeFactory";

	/** The extension point ID for managed composites */
	public static final String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.managedComposites";


	/**
	 * Element and attribute names read from the managedComposites extension point; they must match
	 * the names used in contributing plugin definitions.
	 */
	public static final String TAG_MANAGED_COMPOSITE = "managedComposite";
	public static final String TAG_WIDGET_MANAGER = "widgetManager";
	public static final String TAG_DYNAMIC_ID_BINDING = "dynamicIdBinding";

	public static final String ATT_ID = "id";
	public static final String ATT_REFERENCE_ID = "referenceId";
	public static final String ATT_COMPOSITE_ID = "compositeId";

	public static final String ATT_DYNAMIC_ID = "dynamicId";
	public static final String ATT_CONCRETE_ID = "concreteId";

	/**
	 * Key under which the caller's input properties are placed in the resolver context when the
	 * composite is built.
	 */
	public static final String PROP_INPUT_PROPERTIES = "inputProperties";


	/**
	 * Filled by the static initializer and read by getManagedCompositeDescriptor. Keys are
	 * qualified IDs: namespace "a.b" with id "form" gives "a.b.form".
	 */
	private static Map descriptors_ = new Hashtable();


	/**
	 * Runs once, when the class is first used, so definitions added to the registry later are
	 * never seen. If the extension point is absent, the map stays empty and every lookup logs an
	 * undefined ID.
	 */
	static
	{
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(EXTENSION_POINT_ID);
		if (extensionPoint != null)
		{
			IExtension[] extensions = extensionPoint.getExtensions();

			// Parse the definitions once. Resolve reference IDs in a second pass.
			boolean unresolvedReferenceIds = false;
			for (int i = 0; i < extensions.length; i++)
			{
				IExtension extension = extensions[i];
				String namespace = extension.getNamespace();

				IConfigurationElement[] configurationElements = extension.getConfigurationElements();
				for (int j = 0; j < configurationElements.length; j++)
				{
					IConfigurationElement configurationElement = configurationElements[j];
					String referenceId = configurationElement.getAttribute(ATT_REFERENCE_ID);
					// A null or empty reference ID marks a base definition, which is handled right
					// away.
					if (referenceId == null || referenceId.length() == 0)
					{
						// Get the ID of the managed composite.
						//
						String managedCompositeId = configurationElement.getAttribute(ATT_ID);
						// A missing id is logged and the element skipped. Otherwise the id is
						// prefixed with the extension's namespace unless it already starts with
						// it: namespace "a.b" and id "form" give "a.b.form", while "a.b.form"
						// stays as is. The check is a plain prefix test, so id "a.bform" is also
						// left unqualified.
						if (managedCompositeId == null)
						{
							String logText = WidgetsPlugin.format(
									"ManagedCompositeFactory.LogError.missingAttribute",
									new String[] {TAG_MANAGED_COMPOSITE, ATT_ID});
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
									IStatus.ERROR, logText, null));
							continue;
						}

						// Valid composite definition. Get the namespace and create the composite ID.
						//
						if (!managedCompositeId.startsWith(namespace))
							managedCompositeId = namespace + "." + managedCompositeId; //$NON-NLS-1$

						if (WidgetsPlugin.DEBUG_LOGGING)
						{
							String logText = WidgetsPlugin.format("ManagedCompositeFactory.LogDebug.parseManagedComposite", //$NON-NLS-1$
									managedCompositeId);
							WidgetsPlugin.log(new Status(Status.OK, "com.ibm.commerce.telesales.widgets",
									Status.OK, logText, null));
						}

						// Since the definition does not reference another definition, it is
						// safe to create the corresponding descriptor now.
						//
						String tag = configurationElement.getName();
						// Only managedComposite elements become base descriptors; other tags
						// without a reference ID are passed over without a log entry.
						if (TAG_MANAGED_COMPOSITE.equals(tag))
						{
							ManagedCompositeDescriptor descriptor = new ManagedCompositeDescriptor(managedCompositeId,
									configurationElement, null);
							// A base definition must name a composite and at least one widget
							// manager, and its qualified ID must be new. Any failure is logged and
							// the descriptor dropped; for a duplicate ID the first definition is
							// the one kept.
							String compositeId = descriptor.getCompositeId();
							if (compositeId == null || compositeId.length() == 0)
							{
								String logText = WidgetsPlugin.format(
										"ManagedCompositeFactory.LogError.missingAttribute",
										new String[] {TAG_MANAGED_COMPOSITE, ATT_COMPOSITE_ID});
								WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
										IStatus.ERROR, logText, null));
							}
							else if (descriptor.getWidgetManagers().length == 0)
							{
								String logText = WidgetsPlugin.format(
										"ManagedCompositeFactory.LogError.missingWidgetManagers",
										managedCompositeId);
								WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
										IStatus.ERROR, logText, null));
							}
							else if (descriptors_.get(managedCompositeId) != null)
							{
								String logText = WidgetsPlugin.format(
										"ManagedCompositeFactory.LogError.duplicateManagedCompositeId",
										managedCompositeId);
								WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
										IStatus.ERROR, logText, null));
							}
							else
							{
								descriptors_.put(managedCompositeId, descriptor);
							}
						}
					} else
					{
						unresolvedReferenceIds = true;
					}
				}
			}

			// Loop through the remaining definitions and parse them. These definitions
			// reference other definitions and will be used to create reference
			// descriptors. Continue to loop through the configuration elements until all
			// reference IDs have been resolved (or until no definitions were found to reference
			// valid definitions).
			Set unresolvedSubstitutes = new HashSet();
			// Passes repeat while some reference is unresolved and the previous pass added at
			// least one descriptor; starting this flag at true forces the first pass. Example: C
			// references B, B references base A, and C is listed first. Pass one fails on C and
			// resolves B, then pass two resolves C. A cycle, or a reference to an unknown ID, adds
			// nothing in a pass and so ends the loop.
			boolean referenceIdsResolved = true;
			while (unresolvedReferenceIds && referenceIdsResolved)
			{
				// Both flags are reset for each pass: any failed lookup sets the first, and any
				// added descriptor sets the second.
				unresolvedReferenceIds = false;
				referenceIdsResolved = false;
				for (int i = 0; i < extensions.length; i++)
				{
					IExtension extension = extensions[i];
					String namespace = extension.getNamespace();
					IConfigurationElement[] configurationElements = extension.getConfigurationElements();
					for (int j = 0; j < configurationElements.length; j++)
					{
						// Note that elements that have been successfully parsed will be
						// set to null. Skip those elements because they have already been parsed.
						//
						if (configurationElements[j] == null)
							continue;

						IConfigurationElement configurationElement = configurationElements[j];
						String referenceId = configurationElement.getAttribute(ATT_REFERENCE_ID);
						// Only elements that carry a reference attribute are considered here; base
						// definitions read null and drop through.
						if (referenceId != null)
						{
							// Valid composite definition. Get the definition that it is
							// referencing, first by qualified ID, then by the plain ID. If the
							// reference does not exist (yet), skip the definition for now.
							//
							String qualifiedId = namespace + "." + referenceId; //$NON-NLS-1$
							// The reference is looked up qualified with this extension's namespace
							// first, then as written. So "form" in namespace "a.b" finds
							// "a.b.form" before a global "form", and a fully qualified reference
							// to another plugin still matches through the plain lookup.
							ManagedCompositeDescriptor referenceDescriptor = (ManagedCompositeDescriptor) descriptors_
									.get(qualifiedId);
							if (referenceDescriptor == null)
								referenceDescriptor = (ManagedCompositeDescriptor) descriptors_.get(referenceId);
							if (referenceDescriptor == null)
							{
								// Leave the definition unresolved.
								//
								unresolvedReferenceIds = true;
								// The ID is recorded so that it can be logged after the loop if it
								// never resolves; a set avoids repeated entries across passes.
								unresolvedSubstitutes.add(referenceId);
								continue;
							}

							// The referenced definition has been found, so remove it from the list
							// of potentially unresolved substitute IDs.
							//
							configurationElements[j] = null;
							// The ID leaves the set as soon as any element resolves it, because
							// the referenced descriptor now exists for the remaining passes.
							unresolvedSubstitutes.remove(referenceId);

							// Get the ID of the managed composite.
							//
							String managedCompositeId = configurationElement.getAttribute(ATT_ID);
							// A missing id logs an error and does not count as progress for the
							// loop.
							if (managedCompositeId == null)
							{
								String logText = WidgetsPlugin.format(
										"ManagedCompositeFactory.LogError.missingAttribute",
										new String[] {TAG_MANAGED_COMPOSITE, ATT_ID});
								WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
										IStatus.ERROR, logText, null));
								continue;
							}

							// Valid composite definition. Get the namespace and create the
							// composite ID.
							//
							if (!managedCompositeId.startsWith(namespace))
								managedCompositeId = namespace + "." + managedCompositeId; //$NON-NLS-1$

							// Resolve the reference ID.
							//
							ManagedCompositeDescriptor descriptor = new ManagedCompositeDescriptor(managedCompositeId,
									configurationElement, referenceDescriptor);
							if (descriptor != null)
							{
								// For a duplicate qualified ID the earlier descriptor, base or
								// resolved, is kept, and the duplicate does not count as progress.
								if (descriptors_.get(managedCompositeId) != null)
								{
									String logText = WidgetsPlugin.format(
											"ManagedCompositeFactory.LogDebug.duplicateManagedCompositeId", //$NON-NLS-1$
											managedCompositeId);
									WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
											IStatus.ERROR, logText, null));
								}
								else
								{
									// Made progress in resolving at least one reference
									// ID, so set the flag.
									//
									referenceIdsResolved = true;
									descriptors_.put(managedCompositeId, descriptor);
								}
							}
						}
					}
				}
			}

			// Log the unresolved substitutions.
			//
			for (Iterator itr = unresolvedSubstitutes.iterator(); itr.hasNext();)
			{
				// Each reference ID still unresolved after the loop is logged once.
				String referenceId = (String) itr.next();
				String logText = WidgetsPlugin.format(
						"ManagedCompositeDefinitionFactory.LogError.unresolvedReferenceId", //$NON-NLS-1$
						referenceId);
				WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
						IStatus.ERROR, logText, null));
			}
		}
	}




	/**
	 * Constructor
	 */
	private ManagedCompositeFactory()
	{
		// Private, so the class is used only through its static members.
		super();
	}


	/**
	 * This method will create a composite ...
	 * @param parent The parent composite
	 * @param managedCompositeId The ID of the composite to create
	 * @param inputProperties The input properties
	 * @return IManagedComposite
	 */
	public static IManagedComposite createManagedComposite(Composite parent, String managedCompositeId,
			WidgetManagerInputProperties inputProperties)
	{
		// Passes a null namespace, so the lookup goes by the given ID only.
		return createManagedComposite(parent, null, managedCompositeId, inputProperties);
	}


	/**
	 * This method will create a composite ...
	 * @param parent The parent composite
	 * @param namespace The namespace of the composite
	 * @param managedCompositeId The ID of the composite to create
	 * @param inputProperties The input properties
	 * @return IManagedComposite
	 */
	public static IManagedComposite createManagedComposite(Composite parent, String namespace,
			String managedCompositeId, WidgetManagerInputProperties inputProperties)
	{
		String METHODNAME = "createManagedComposite(Composite parent, String namespace, String managedCompositeId, WidgetManagerInputProperties inputProperties)";

		if (WidgetsPlugin.DEBUG_TRACING)
		{
			Object[] returnValue = { parent, namespace, managedCompositeId, inputProperties };
			WidgetsPlugin.logEntry(CLASS_NAME, METHODNAME, returnValue);
		}

		// A failed lookup is already logged there; in that case this method returns null without
		// creating any widget.
		ManagedCompositeDescriptor descriptor = getManagedCompositeDescriptor(namespace, managedCompositeId);
		IManagedComposite managedComposite = null;
		if (descriptor != null)
		{
			managedComposite = descriptor.createManagedComposite(parent, inputProperties);
		}

		if (WidgetsPlugin.DEBUG_TRACING)
		{
			Object[] returnValue = { managedComposite };
			WidgetsPlugin.logExit(CLASS_NAME, METHODNAME, returnValue);
		}

		return managedComposite;
	}




	/**
	 * Looks up the namespace-qualified ID first, then the plain ID. Each candidate can be
	 * redirected by a Java system property whose name is the candidate and whose value is the ID
	 * to use instead. Example: namespace "a.b" and id "form", with system property
	 * a.b.form=a.b.altForm, look up "a.b.altForm". If that is missing, the lookup falls back to
	 * "form", or to whatever its own property redirects to. Only the final miss is logged, and
	 * then null is returned.
	 */
	public static ManagedCompositeDescriptor getManagedCompositeDescriptor(String namespace,
			String managedCompositeId)
	{
		ManagedCompositeDescriptor descriptor = null;

		// If the namespace was provided, try to find the managed composite. If found,
		// there is no need to look for the ambiguous ID.
		//
		if (namespace != null)
		{
			String id = namespace + "." + managedCompositeId; //$NON-NLS-1$
			id = System.getProperty(id, id);
			descriptor = (ManagedCompositeDescriptor) descriptors_.get(id);
		}

		if (descriptor == null)
		{
			managedCompositeId = System.getProperty(managedCompositeId, managedCompositeId);
			descriptor = (ManagedCompositeDescriptor) descriptors_.get(managedCompositeId);
			if (descriptor == null)
			{
				String logText = WidgetsPlugin.format("ManagedCompositeFactory.LogError.undefinedManagedCompositeId", //$NON-NLS-1$
						managedCompositeId);
				WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
						IStatus.ERROR, logText, null));
			}
		}

		return descriptor;
	}




	/**
	 * Holds one parsed definition: its own composite ID, widget managers and dynamic ID bindings,
	 * plus the referenced descriptor whose values it inherits or extends.
	 */
	public static class ManagedCompositeDescriptor extends WidgetDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		private String managedCompositeId_ = null;
		private String compositeId_ = null;
		private WidgetManagerDescriptor[] widgetManagers_ = null;
		/**
		 * Maps a dynamic ID to a concrete ID; filled by the constructor and copied into each
		 * resolver context in createManagedComposite.
		 */
		private HashMap dynamicIdBindings_ = new HashMap();

		/**
		 * Null for base definitions; getCompositeId and getCompositeNamespace follow it when this
		 * element names no composite.
		 */
		private ManagedCompositeDescriptor referenceDescriptor_ = null;


		public ManagedCompositeDescriptor(String managedCompositeId, IConfigurationElement configurationElement,
				ManagedCompositeDescriptor referenceDescriptor)
		{
			super(configurationElement, referenceDescriptor);

			managedCompositeId_ = managedCompositeId;
			referenceDescriptor_ = referenceDescriptor;

			compositeId_ = configurationElement.getAttribute(ATT_COMPOSITE_ID);

			IConfigurationElement[] widgetManagerConfigurationElements = configurationElement
					.getChildren(TAG_WIDGET_MANAGER);
			// Managers with a missing id are logged but stay in the array, so creation is still
			// attempted for them later.
			widgetManagers_ = new WidgetManagerDescriptor[widgetManagerConfigurationElements.length];
			for (int i = 0; i < widgetManagerConfigurationElements.length; i++)
			{
				widgetManagers_[i] = new WidgetManagerDescriptor(widgetManagerConfigurationElements[i]);
				String widgetManagerId = widgetManagers_[i].getWidgetManagerId();
				if (widgetManagerId == null || widgetManagerId.length() == 0)
				{
					String logText = WidgetsPlugin.format("ManagedCompositeFactory.LogError.missingAttribute",
							new String[] {TAG_WIDGET_MANAGER, ATT_ID});
					WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
							IStatus.ERROR, logText, null));
				}
			}

			// Referenced managers come first, then this element's own: a reference with [m1, m2]
			// and own [m3] gives [m1, m2, m3]. The referenced array already holds that
			// descriptor's own inherited managers, so a chain accumulates in order starting from
			// the base.
			if (referenceDescriptor != null)
			{
				WidgetManagerDescriptor[] referenceWidgetManagers = referenceDescriptor.getWidgetManagers();

				WidgetManagerDescriptor[] newWidgetManagers = new WidgetManagerDescriptor[referenceWidgetManagers.length
						+ widgetManagers_.length];

				for (int i = 0; i < referenceWidgetManagers.length; i++)
				{
					newWidgetManagers[i] = referenceWidgetManagers[i];
				}
				for (int i = 0; i < widgetManagers_.length; i++)
				{
					newWidgetManagers[referenceWidgetManagers.length + i] = widgetManagers_[i];
				}

				widgetManagers_ = newWidgetManagers;

				// The referenced bindings are copied before this element's own bindings are read,
				// so an own binding for the same dynamic ID replaces the inherited one.
				Map referenceDynamicIdBindings = referenceDescriptor.getDynamicIdBindings();
				dynamicIdBindings_.putAll(referenceDynamicIdBindings);
			}

			IConfigurationElement[] dynamicIdBindingConfigurationElements = configurationElement
					.getChildren(TAG_DYNAMIC_ID_BINDING);
			for (int i = 0; i < dynamicIdBindingConfigurationElements.length; i++)
			{
				String dynamicId = dynamicIdBindingConfigurationElements[i].getAttribute(ATT_DYNAMIC_ID);
				// A binding missing either attribute is logged and skipped, and the remaining
				// bindings still load.
				if (dynamicId == null || dynamicId.length() == 0)
				{
					String logText = WidgetsPlugin.format("ManagedCompositeFactory.LogError.missingAttribute",
							new String[] {TAG_DYNAMIC_ID_BINDING, ATT_DYNAMIC_ID});
					WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
							IStatus.ERROR, logText, null));
					continue;
				}

				String concreteId = dynamicIdBindingConfigurationElements[i].getAttribute(ATT_CONCRETE_ID);
				if (concreteId == null || concreteId.length() == 0)
				{
					String logText = WidgetsPlugin.format("ManagedCompositeFactory.LogError.missingAttribute",
							new String[] {TAG_DYNAMIC_ID_BINDING, ATT_CONCRETE_ID});
					WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets",
							IStatus.ERROR, logText, null));
					continue;
				}

				// A later binding for the same dynamic ID within this element overwrites an
				// earlier one.
				dynamicIdBindings_.put(dynamicId, concreteId);
			}
		}



		public String getManagedCompositeId()
		{
			return managedCompositeId_;
		}


		/**
		 * Walks the reference chain until a descriptor names a composite, and returns null if none
		 * does. An empty own attribute is returned as it is and stops the walk.
		 */
		public String getCompositeId()
		{
			String compositeId = null;
			if (compositeId_ != null)
			{
				compositeId = compositeId_;
			}
			else if (referenceDescriptor_ != null)
			{
				compositeId = referenceDescriptor_.getCompositeId();
			}
			return compositeId;
		}


		/**
		 * Returns the internal array, inherited managers included, without copying it.
		 */
		public WidgetManagerDescriptor[] getWidgetManagers()
		{
			return widgetManagers_;
		}

		/**
		 * Returns the live map, so changes a caller makes show up in every composite built from
		 * this descriptor afterwards.
		 */
		public Map getDynamicIdBindings()
		{
			return dynamicIdBindings_;
		}


		/**
		 * Order matters here. The resolver context gets the dynamic ID bindings and the input
		 * properties before the composite is created. The descriptor's properties are added to the
		 * input properties before the widget managers are made, and taken back out afterwards.
		 */
		public IManagedComposite createManagedComposite(Composite parent, WidgetManagerInputProperties inputProperties)
		{
			String METHODNAME = "createManagedComposite(Composite parent, WidgetManagerInputProperties inputProperties)";

			if (WidgetsPlugin.DEBUG_TRACING)
			{
				Object[] returnValue = { parent, inputProperties };
				WidgetsPlugin.logEntry(CLASS_NAME, METHODNAME, returnValue);
			}

			// Create the configured composite that is managed by the list of widget managers.
			//
			ResolverContext resolverContext = new ResolverContext();
			resolverContext.putAll(getDynamicIdBindings());
			resolverContext.put(PROP_INPUT_PROPERTIES, inputProperties);
			// Uses the namespace and ID that getCompositeNamespace and getCompositeId resolve
			// through the reference chain; the configured control must be a ConfiguredComposite,
			// or the cast fails.
			ConfiguredComposite configuredComposite = (ConfiguredComposite) ControlFactory.createConfiguredControl(
					parent, getCompositeNamespace(), getCompositeId(), resolverContext);

			ArrayList widgetManagers = new ArrayList(widgetManagers_.length);

			// Copy the properties of the managed composite over to the input properties.
			// These properties will be used to create the widget managers.

			Set addedPropertyKeys = new HashSet();
			// Only keys the caller has not set are lent, so caller values win, and nested maps
			// become ModelObject trees. Example: property "address" mapped to {city=Paris}, with
			// no caller value, becomes a ModelObject whose "city" is "Paris", and the key is
			// remembered for removal.
			Set entrySet = getProperties().entrySet();
			for (Iterator itr = entrySet.iterator(); itr.hasNext();)
			{
				Map.Entry entry = (Map.Entry) itr.next();
				String key = (String) entry.getKey();
				if (inputProperties.getData(key) == null)
				{
					Object value = entry.getValue();
					if (value instanceof Map)
						value = createModelObject((Map) value);
					inputProperties.setData(key, value);
					addedPropertyKeys.add(key);
				}
			}

			// Widget managers are created in array order, inherited ones first, each against the
			// same composite and the same input properties.
			for (int i = 0; i < widgetManagers_.length; i++)
			{
				IWidgetManager widgetManager = WidgetManagerFactory.createWidgetManager(widgetManagers_[i]
						.getNamespace(), widgetManagers_[i].getWidgetManagerId(), configuredComposite, inputProperties);
				widgetManagers.add(widgetManager);
			}

			IWidgetManager[] widgetManagerArray = new IWidgetManager[widgetManagers.size()];
			widgetManagers.toArray(widgetManagerArray);
			IManagedComposite managedComposite = new ManagedComposite(configuredComposite, widgetManagerArray,
					inputProperties);

			// Remove any properties from the input properties that were added
			// by this descriptor.

			for (Iterator itr = addedPropertyKeys.iterator(); itr.hasNext();)
			{
				// Lent keys are set back to null once all managers exist, so a manager that needs
				// these values has to read them while it is being created.
				String key = (String) itr.next();
				inputProperties.setData(key, null);
			}


			if (WidgetsPlugin.DEBUG_TRACING)
			{
				Object[] returnValue = { managedComposite };
				WidgetsPlugin.logExit(CLASS_NAME, METHODNAME, returnValue);
			}

			return managedComposite;
		}


		/**
		 * Converts a map into a ModelObject, recursing into every value that is itself a map and
		 * keeping other values unchanged; keys are cast to String.
		 */
		private ModelObject createModelObject(Map map)
		{
			String METHODNAME = "createModelObject(Map map)";

			if (WidgetsPlugin.DEBUG_TRACING)
			{
				Object[] returnValue = { map };
				WidgetsPlugin.logEntry(CLASS_NAME, METHODNAME, returnValue);
			}

			ModelObject modelObject = new ModelObject();
			for (Iterator itr = map.entrySet().iterator(); itr.hasNext();)
			{
				Map.Entry entry = (Map.Entry) itr.next();
				String key = (String) entry.getKey();
				Object value = entry.getValue();
				if (value instanceof Map)
					value = createModelObject((Map) value);
				modelObject.setData(key, value);
			}

			if (WidgetsPlugin.DEBUG_TRACING)
			{
				Object[] returnValue = { modelObject };
				WidgetsPlugin.logExit(CLASS_NAME, METHODNAME, returnValue);
			}

			return modelObject;
		}




		/**
		 * Returns the namespace of the extension that declares the composite ID actually used:
		 * this element's own when it has the attribute, otherwise the referenced descriptor's.
		 * This keeps the namespace and the ID from getCompositeId tied to the same definition, and
		 * gives null when neither is set.
		 */
		public String getCompositeNamespace()
		{
			String namespace = null;
			if (compositeId_ != null)
			{
				namespace = getConfigurationElement().getDeclaringExtension().getNamespace();
			}
			else if (referenceDescriptor_ != null)
			{
				namespace = referenceDescriptor_.getCompositeNamespace();
			}
			return namespace;
		}
	}




	/**
	 * Records one widgetManager child element: its id, and the namespace of the extension
	 * declaring it, both passed to WidgetManagerFactory.createWidgetManager.
	 */
	private static class WidgetManagerDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		private String widgetManagerId_ = null;
		private IConfigurationElement element_;


		public WidgetManagerDescriptor(IConfigurationElement configurationElement)
		{
			element_ = configurationElement;
			widgetManagerId_ = configurationElement.getAttribute(ATT_ID);
		}


		public String getWidgetManagerId()
		{
			return widgetManagerId_;
		}


		/**
		 * Inherited managers keep the namespace of the extension that declared them, not that of
		 * the referencing definition, because the descriptor holds the declaring element.
		 */
		public String getNamespace()
		{
			String namespace = null;
			if (element_ != null)
			{
				namespace = element_.getDeclaringExtension().getNamespace();
			}
			return namespace;
		}
	}

}

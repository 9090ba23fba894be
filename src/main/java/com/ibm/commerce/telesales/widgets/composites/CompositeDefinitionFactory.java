package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.platform.PlatformPlugin;
import com.ibm.commerce.telesales.platform.configurator.IdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.controls.ControlFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * This class generates descriptors for controls within composites defined by
 * a composite composite definition. It also provides
 * utility methods for applying a composite definition to a
 * <code>Composite</code>.
 */
public class CompositeDefinitionFactory 
{
	/**
	 * Copyright
	 */
	private static final String COPYRIGHT =
		"(c) Copyright Example Software Ltd. 2000,2006";
		
	/**
	 * The Composite Definition extension point ID.
	 */
	public static final String EXTENSION_POINT_ID = 
		"com.ibm.commerce.telesales.widgets.compositeDefinitions";
	
	/**
	 * The <code>gridCompositeDefinition</code> XML tag.
	 */
	public static final String TAG_GRID_COMPOSITE_DEFINITION = 
		"gridCompositeDefinition";
		
	/**
	 * The <code>formCompositeDefinition</code> XML tag.
	 */
	public static final String TAG_FORM_COMPOSITE_DEFINITION = 
		"formCompositeDefinition";

	/**
	 * The <code>stackCompositeDefinition</code> XML tag.
	 */
	public static final String TAG_STACK_COMPOSITE_DEFINITION = 
		"stackCompositeDefinition";
		
	/**
	 * The <code>rowCompositeDefinition</code> XML tag.
	 */
	public static final String TAG_ROW_COMPOSITE_DEFINITION = 
		"rowCompositeDefinition";


		
	/**
	 * The <code>row</code> XML tag.
	 */
	public static final String TAG_ROW = "row";

	/**
	 * The <code>control</code> XML tag.
	 */
	public static final String TAG_CONTROL = "control";

	/**
	 * The <code>leftAttachment</code> XML tag.
	 */
	public static final String TAG_LEFT_ATTACHMENT = "leftAttachment";
	 
	/**
	 * The <code>rightAttachment</code> XML tag.
	 */
	public static final String TAG_RIGHT_ATTACHMENT = "rightAttachment";
	 
	/**
	 * The <code>topAttachment</code> XML tag.
	 */
	public static final String TAG_TOP_ATTACHMENT = "topAttachment";
	 
	/**
	 * The <code>bottomAttachment</code> XML tag.
	 */
	public static final String TAG_BOTTOM_ATTACHMENT = 
	 	"bottomAttachment";	 
	 	
	/**
	 * The <code>repeatableFragment</code> XML tag.
	 */
	 public static final String TAG_REPEATABLE_FRAGMENT = 
		"repeatableFragment";
		
	/**
	 * The <code>id</code> XML attribute.
	 */
	public static final String ATT_ID = "id";

	/**
	 * The <code>type</code> XML attribute.
	 */
	public static final String ATT_TYPE = "type";

	/**
	 * The <code>managerClass</code> XML attribute.
	 */
	public static final String ATT_MANAGER_CLASS = "managerClass";

	/**
	 * The <code>controlId</code> XML attribute.
	 */
	public static final String ATT_CONTROL_ID = "controlId";
	
	/**
	 * The <code>layoutId</code> XML attribute.
	 */
	public static final String ATT_LAYOUT_ID = "layoutId";
	
	/**
	 * The <code>dataId</code> XML attribute.
	 */
	public static final String ATT_DATA_ID = "dataId";
	
	/**
	 * The <code>horizontalSpan</code> XML attribute.
	 */
	public static final String ATT_HORIZONTAL_SPAN = "horizontalSpan";
	
	/**
	 * The <code>referenceId</code> XML attribute.
	 */
	public static final String ATT_REFERENCE_ID = "referenceId";
	
	/**
	 * The <code>height</code> XML attribute.
	 */
	public static final String ATT_HEIGHT = "height";
		
	/**
	 * The <code>width</code> XML attribute.
	 */
	public static final String ATT_WIDTH = "width";

		/**
	 * The <code>relativeControlId</code> XML attribute.
	 */
	public static final String ATT_RELATIVE_CONTROL_ID = 
		"relativeControlId";
	
	/**
	 * The <code>topControl</code> XML attribute.
	 */
	public static final String ATT_TOP_CONTROL = "topControl";
	
	
	/**
	 * The <code>numerator</code> XML attribute.
	 */
	public static final String ATT_NUMERATOR = "numerator";
	
	/**
	 * The <code>denominator</code> XML attribute.
	 */
	public static final String ATT_DENOMINATOR = "denominator";
	
	/**
	 * The <code>offset</code> XML attribute.
	 */
	public static final String ATT_OFFSET = "offset";		
	
	/**
	 * The <code>alignment</code> XML attribute.
	 */
	public static final String ATT_ALIGNMENT = "alignment";	
	
	// alignment values
	
	/**
	 * Alignment constant "BOTTOM".
	 */
	public static final String ALIGNMENT_BOTTOM = "BOTTOM";
	
	/**
	 * Alignment constant "TOP".
	 */
	public static final String ALIGNMENT_TOP = "TOP";
	
	/**
	 * Alignment constant "DEFAULT".
	 */
	public static final String ALIGNMENT_DEFAULT = "DEFAULT";
	
	/**
	 * Alignment constant "RIGHT".
	 */
	public static final String ALIGNMENT_RIGHT = "RIGHT";
	
	/**
	 * Alignment constant "LEFT".
	 */
	public static final String ALIGNMENT_LEFT = "LEFT";
	
	/**
	 * Alignment constant "CENTER".
	 */
	public static final String ALIGNMENT_CENTER = "CENTER";

	/**
	 * Registry of every composite definition descriptor, keyed by its namespace-qualified ID.
	 * Filled once in the static initializer below and only read afterwards.
	 */
	private static Map descriptors_ = new HashMap();
	
	/**
	 * Row descriptors keyed by namespace-qualified row ID. Entries are added as a side effect of
	 * constructing a GridRowDescriptor, so the map grows while the composite definitions are being
	 * parsed.
	 */
	private static Map rowDescriptors_ = new HashMap();
	
	static {
		// Everything is parsed once, on class load, from the extension registry. If the extension
		// point is absent, both maps stay empty and every lookup returns null.
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint =
			extensionRegistry.getExtensionPoint(EXTENSION_POINT_ID);
		if (extensionPoint != null) {
			
			// Set when any element carries a non-empty referenceId. Those elements are left for
			// the resolution passes further down, because the definition they refer to may not be
			// registered yet.
			boolean hasUnresolvedReferenceIds = false;
			
			// get all the extensions for this extension point
			// and process the composite definition elements which don't
			// specify a "referenceId"
			IExtension[] extensions = extensionPoint.getExtensions();
			for (int i = 0; i < extensions.length; i++) {
				IExtension extension = extensions[i];
				// The namespace is the declaring plugin ID. It is used to qualify IDs so that two
				// plugins can use the same short ID without clashing.
				String namespace = extension.getNamespace();
				IConfigurationElement[] configurationElements =
					extension.getConfigurationElements();
				for (int j = 0; j < configurationElements.length; j++) {
					IConfigurationElement element = configurationElements[j];
					String referenceId = element.getAttribute(ATT_REFERENCE_ID);
					// skip the element referencing another Composite
					// Definition
					if (referenceId != null && referenceId.length() != 0) {
						// Only non-empty reference IDs are deferred here. An empty referenceId is
						// treated as no reference at all and parsed in this pass.
						hasUnresolvedReferenceIds = true;
						continue;
					}
					String tag = element.getName();
					String compositeDefinitionId =
						element.getAttribute(ATT_ID);
					if (compositeDefinitionId == null) {
						String error = WidgetsPlugin.format(
							"CompositeDefinitionFactory.LogError" +
							".missingAttribute",
							new String[] { tag, ATT_ID });
						WidgetsPlugin.log(new Status(
							IStatus.ERROR,
							"com.ibm.commerce.telesales.widgets",
							IStatus.ERROR,
							error,
							null));
						// A definition without an ID cannot be keyed, so it is logged and dropped.
						continue;
					} else {
						// prepend the namespace (plugin ID) to the composite
						// definition ID unless the namespace is already there
						if (compositeDefinitionId.startsWith(namespace)) {
							// do nothing
						} else {
							// For example, with namespace "a.b" the ID "x" becomes "a.b.x". An ID
							// that already starts with "a.b" is kept as is. The check is a plain
							// prefix test, so "a.bc" also counts as already qualified.
							compositeDefinitionId =
								namespace + "." + compositeDefinitionId;
						}
					}

					if (WidgetsPlugin.DEBUG_LOGGING) {
						String message = WidgetsPlugin.format(
		                    "CompositeDefinitionFactory.LogDebug" +
							".parseCompositeDefinition",
						    compositeDefinitionId);
						WidgetsPlugin.log(new Status(
							IStatus.OK,
							"com.ibm.commerce.telesales.widgets",
							Status.OK,
							message,
							null));
					}
		
					// Unknown tags leave the descriptor null and are skipped without any log
					// entry.
					CompositeDefinitionDescriptor descriptor = null;
					if (TAG_GRID_COMPOSITE_DEFINITION.equals(tag)) {
						descriptor = new GridCompositeDefinitionDescriptor(
							compositeDefinitionId,
							element,
							null);
					} else if (TAG_FORM_COMPOSITE_DEFINITION.equals(tag)) {
						descriptor = new FormCompositeDefinitionDescriptor(
							compositeDefinitionId,
							element,
							null);
					} else if (TAG_ROW_COMPOSITE_DEFINITION.equals(tag)) {
						descriptor = new RowCompositeDefinitionDescriptor(
							compositeDefinitionId,
							element,
							null);
					} else if (TAG_STACK_COMPOSITE_DEFINITION.equals(tag)) {
						descriptor = new StackCompositeDefinitionDescriptor(
							compositeDefinitionId,
							element,
							null);
					}
					if (descriptor != null) {
						// The first definition registered under an ID wins. Later duplicates are
						// logged and discarded, so the outcome depends on the order in which the
						// registry returns extensions.
						if (descriptors_.get(compositeDefinitionId) != null) {
							String error = WidgetsPlugin.format(
								"CompositeDefinitionFactory.LogError" +
									".duplicateCompositeDefinitionId",
								compositeDefinitionId);
							WidgetsPlugin.log(new Status(
								IStatus.ERROR,
								"com.ibm.commerce.telesales.widgets",
								IStatus.ERROR,
								error,
								null));
						} else {
							descriptors_.put(compositeDefinitionId, descriptor);
						}
					}
				}
			}
			
			// Collects the reference IDs that could not be resolved in the latest pass. They are
			// reported once, after the loop below ends.
			Set unresolvedReferenceIds = new HashSet();
			
			// process composite defintions that reference another definition
			// using "referenceId" until either all the "referenceId"s are
			// resolved or a full pass through all the extensions makes no
			// observable progress.
			boolean atLeastOneNewReferenceResolved = true;
			// This is a fixed-point loop. Each pass can resolve definitions whose target was
			// registered in an earlier pass, so chains of any length resolve. The loop stops when
			// nothing is left or when a pass resolves nothing new. A cycle of references never
			// resolves, and it still ends the loop because no progress is made.
			while (hasUnresolvedReferenceIds && atLeastOneNewReferenceResolved) {
				// assume now that all the reference IDs will be resolved
				hasUnresolvedReferenceIds = false;
				
				// assume at the beginning on this pass that no new reference ID
				// will be resolved
				atLeastOneNewReferenceResolved = false;
				
				// The loop reuses the same arrays fetched in the first pass. Resolved slots are
				// nulled out in these arrays, so the code depends on getConfigurationElements
				// returning the same array object on each call. If it returned a fresh copy,
				// resolved elements would be handled again and would show up as duplicates.
				for (int i = 0; i < extensions.length; i++) {
					IExtension extension = extensions[i];
					String namespace = extension.getNamespace();
					IConfigurationElement[] configurationElements =
						extension.getConfigurationElements();
					for (int j = 0; j < configurationElements.length; j++) {
						// skip elements which have already been resolved
						if (configurationElements[j] == null) {
							continue;
						}
						IConfigurationElement element =
							configurationElements[j];
						String referenceId = element.getAttribute(
							ATT_REFERENCE_ID);
						// skip the element not referencing another Composite
						// Definition
						if (referenceId == null) {
							// A null check is enough here. Elements with an empty referenceId were
							// already registered in the first pass, so the qualified lookup below
							// finds them under their own ID and they come up as duplicates.
							continue;
						}
						// reference IDs are namespace-qualified so compute
						// the fully qualified name
						String qualifiedReferenceId = namespace + "." +
							referenceId;
						// look for a composite definition with the fully
						// qualified reference ID
						CompositeDefinitionDescriptor referenceDescriptor =
							(CompositeDefinitionDescriptor)descriptors_.get(
								qualifiedReferenceId);
						// if a composite defintion descriptor is not found, 
						// look for a default definition with the reference ID
						// taken literally
						if (referenceDescriptor == null) {
							// This falls back to the reference ID taken literally. That lets a
							// definition refer to one declared in another plugin by its full ID.
							referenceDescriptor =
								(CompositeDefinitionDescriptor)descriptors_.get(
									referenceId);
						}	
						// if a composite definition descriptor is not found,
						// we can't resolve this one on this pass
						if (referenceDescriptor == null) {
							// The target may still be registered in a later pass, so the element
							// stays in the array to be retried.
							hasUnresolvedReferenceIds = true;
							unresolvedReferenceIds.add(referenceId);
							continue;
						}
						
						// Everything from this point on is attempted only once for this element.
						// It is nulled out before the ID and type checks, so a failure below is
						// logged once and never retried.
						String tag = element.getName();
			
						// mark this element as resolved by setting it to null
						configurationElements[j] = null;
						// remove this reference ID from the set if it's there
						unresolvedReferenceIds.remove(referenceId);
						
						String compositeDefinitionId =
							element.getAttribute(ATT_ID);
						if (compositeDefinitionId == null) {
							String error = WidgetsPlugin.format(
								"CompositeDefinitionFactory.LogError" +
								".missingAttribute",
								new String[] { tag, ATT_ID });
							WidgetsPlugin.log(new Status(
								IStatus.ERROR,
								"com.ibm.commerce.telesales.widgets",
								IStatus.ERROR,
								error,
								null));
							continue;
						} else {
							// prepend the namespace (plugin ID) to the Composite 
							// Composite ID unless the namespace is already there
							if (compositeDefinitionId.startsWith(namespace)) {
								// do nothing
							} else {
								compositeDefinitionId =
									namespace + "." + compositeDefinitionId;
							}
						}
			
						// A definition may only extend a definition of the same layout type.
						// Mixing types is logged and the element is dropped.
						CompositeDefinitionDescriptor descriptor = null;
						if (TAG_GRID_COMPOSITE_DEFINITION.equals(tag)) {
							if (!(referenceDescriptor instanceof
								GridCompositeDefinitionDescriptor)) {
								String error = WidgetsPlugin.format(
									"CompositeDefinitionFactory.LogError" +
										".incompatibleReferenceId",
									new String[] {
										compositeDefinitionId,
										referenceId });
								WidgetsPlugin.log(new Status(
									IStatus.ERROR,
									"com.ibm.commerce.telesales.widgets",
									IStatus.ERROR,
									error,
									null));
								continue;
							}
							descriptor = new GridCompositeDefinitionDescriptor(
								compositeDefinitionId,
								element,
								(GridCompositeDefinitionDescriptor)referenceDescriptor);
						} else if (TAG_FORM_COMPOSITE_DEFINITION.equals(tag)) {
							if (!(referenceDescriptor instanceof
								FormCompositeDefinitionDescriptor)) {
								String error = WidgetsPlugin.format(
									"CompositeDefinitionFactory.LogError" +
										".incompatibleReferenceId",
									new String[] {
										compositeDefinitionId,
										referenceId });
								WidgetsPlugin.log(new Status(
									IStatus.ERROR,
									"com.ibm.commerce.telesales.widgets",
									IStatus.ERROR,
									error,
									null));
								continue;
							}								
							descriptor = new FormCompositeDefinitionDescriptor(
								compositeDefinitionId,
								element,
								(FormCompositeDefinitionDescriptor)referenceDescriptor);
						} else if (TAG_ROW_COMPOSITE_DEFINITION.equals(tag)) {
							if (!(referenceDescriptor instanceof
								RowCompositeDefinitionDescriptor)) {
								String error = WidgetsPlugin.format(
									"CompositeDefinitionFactory.LogError" +
										".incompatibleReferenceId",
									new String[] {
										compositeDefinitionId,
										referenceId });
								WidgetsPlugin.log(new Status(
									IStatus.ERROR,
									"com.ibm.commerce.telesales.widgets",
									IStatus.ERROR,
									error,
									null));
								continue;
							}								
							descriptor = new RowCompositeDefinitionDescriptor(
								compositeDefinitionId,
								element,
								(RowCompositeDefinitionDescriptor)referenceDescriptor);
						} else if (TAG_STACK_COMPOSITE_DEFINITION.equals(tag)) {
							if (!(referenceDescriptor instanceof
								StackCompositeDefinitionDescriptor)) {
								String error = WidgetsPlugin.format(
									"CompositeDefinitionFactory.LogError" +
										".incompatibleReferenceId",
									new String[] {
										compositeDefinitionId,
										referenceId });
								WidgetsPlugin.log(new Status(
									IStatus.ERROR,
									"com.ibm.commerce.telesales.widgets",
									IStatus.ERROR,
									error,
									null));
								continue;
							}								
							descriptor = new StackCompositeDefinitionDescriptor(
								compositeDefinitionId,
								element,
								(StackCompositeDefinitionDescriptor)referenceDescriptor);
						}
						if (descriptor != null) {
							if (descriptors_.get(compositeDefinitionId) != null) {
								String error = WidgetsPlugin.format(
									"CompositeDefinitionFactory.LogError" +
										".duplicateCompositeDefinitionId",
									compositeDefinitionId);
								WidgetsPlugin.log(new Status(
									IStatus.ERROR,
									"com.ibm.commerce.telesales.widgets",
									IStatus.ERROR,
									error,
									null));
							} else {
								// Only a successful registration counts as progress. A pass whose
								// only outcomes were duplicates or errors ends the loop.
								descriptors_.put(compositeDefinitionId, descriptor);	
								// new reference ID resolved on this pass
								atLeastOneNewReferenceResolved = true;
							}
						}
					}
				}
			}
			// Only the IDs still missing after the final pass are reported. Each is reported once,
			// however many elements used it.
			Iterator iterator = unresolvedReferenceIds.iterator();	
			while (iterator.hasNext()) {
				String referenceId = (String)iterator.next();
				String error = WidgetsPlugin.format(
					"CompositeDefinitionFactory.LogError" +
						".unresolvedReferenceId",
					referenceId);
				WidgetsPlugin.log(new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets",
					IStatus.ERROR,
					error,
					null));
			}			
		}
	}

	/*
	 * This class is not intended to be instantiated.
	 */
	private CompositeDefinitionFactory() { 
		// don't construct CompositeDefinitionFactorys
	}
	
	/**
	 * Applies the specified Composite Definition to the specified
	 * <code>Composite</code>.
	 * @param namespace The namespace (plugin ID) of the Composite Definition
	 *   ID.
	 * @param compositeDefinitionId The ID of the Composite Definition to
	 *   apply to the <code>Composite</code>.
	 * @param composite The configured <code>Composite</code> to apply
	 *   the Composite Definition to.
	 * @param resolverContext The resolver context to aid in resolving
	 * the specified IDs to final values.
	 */
	public static void applyCompositeDefinition(
		String namespace, 
		String compositeDefinitionId,
		ConfiguredComposite composite,
		ResolverContext resolverContext) {
		
		// If neither the qualified ID nor the bare ID resolves, the error is logged and the
		// composite is left untouched.
		CompositeDefinitionDescriptor descriptor =
			getCompositeDefinitionDescriptor(
				namespace, 
				compositeDefinitionId, 
				resolverContext);
		
		if (descriptor == null) {
			String error = WidgetsPlugin.format(
				"CompositeDefinitionFactory.LogError" +
				".undefinedCompositeDefinitionId",
				System.getProperty(compositeDefinitionId, compositeDefinitionId));
			WidgetsPlugin.log(new Status(
				IStatus.ERROR,
				"com.ibm.commerce.telesales.widgets",
				IStatus.ERROR,
				error,
				null));
			return;			
		}
		
		descriptor.applyCompositeDefinition(composite, resolverContext);
	}
	
	/**
	 * Gets the Composite Definition descriptor for the specified Composite
	 * Definition ID.
	 *
	 * @param namespace
	 *            The namespace (plugin ID) of the Composite Definition ID.
	 * @param compositeDefinitionId
	 *            The ID of the Composite Definition for which to get a
	 *            descriptor.
	 * @param resolverContext
	 *            The resolver context to aid in resolving the specified IDs
	 *            to final values.
	 * 
	 * @return A descriptor for a Composite Definition.
	 */
	public static CompositeDefinitionDescriptor getCompositeDefinitionDescriptor(
		String namespace, 
		String compositeDefinitionId,
		ResolverContext resolverContext) {

		// prepend the namespace (plugin ID) to form a namespace.id key that
		// will retrieve the appropriate binding
		
		String namespaceDescriptorId = namespace + "." + compositeDefinitionId;
		// The namespace-qualified form is tried first, so a definition local to the caller's
		// plugin takes priority over a global one with the same short ID.
		String resolvedId =
			IdResolver.resolve(namespaceDescriptorId,
				descriptors_.keySet(),
				resolverContext);
				
		CompositeDefinitionDescriptor descriptor =
			(CompositeDefinitionDescriptor)descriptors_.get(resolvedId);
		if (descriptor == null) {
			// This falls back to the ID as given, for callers that pass an already qualified ID or
			// refer to another plugin's definition.
			resolvedId =
				IdResolver.resolve(compositeDefinitionId,
				descriptors_.keySet(),
				resolverContext);
			descriptor =
				(CompositeDefinitionDescriptor)descriptors_.get(resolvedId);
		}
		
		return descriptor;
	}
	
	/**
	 * Resolves a row ID through IdResolver and then looks up the result in rowDescriptors_. The
	 * candidate keys passed to the resolver are those of rowDescriptors_.
	 */
	private static GridRowDescriptor getGridRowDescriptor(
		String namespace, 
		String rowId, 
		ResolverContext resolverContext) {

		GridRowDescriptor descriptor = null;
		// first look for namespace-specific row
		if (namespace != null) {
			// prepend the namespace (plugin ID) to form a namespace.id key that
			// will retrieve the appropriate row
			String namespaceDescriptorId = namespace + "." + rowId;
			String resolvedId =
				IdResolver.resolve(
					namespaceDescriptorId,
					rowDescriptors_.keySet(),
					resolverContext);	
			// A null namespace skips straight to the unqualified lookup.
			descriptor = (GridRowDescriptor)rowDescriptors_.get(resolvedId);
		}
			
		if (descriptor == null) {
			// look for the row without prepending the namespace (plugin id)
			String resolvedId =
				IdResolver.resolve(
					rowId,
					rowDescriptors_.keySet(),
					resolverContext);				
			descriptor = (GridRowDescriptor)rowDescriptors_.get(resolvedId);
		}
		
		return descriptor;
	}

	/**
	 * Gets the row descriptor based on the specified namespace and reference
	 * ID. The namespace and reference ID identify a row descriptor declared
	 * within the namespace with the reference ID as its <code>id</code>.
	 * 
	 * @param namespace The namespace.
	 * @param referenceId The reference ID.
	 * @return The descriptor with the declaring namespace and <code>id</code>
	 * specified by the <code>namespace</code> and <code>referenceId</code>
	 * reference; otherwise null if no such row is found.
	 */
	private static GridRowDescriptor getReferencedGridRowDescriptor(
		String namespace, 
		String referenceId) {

		GridRowDescriptor descriptor = null;
		// first look for namespace-specific row
		if (namespace != null) {
			// prepend the namespace to form a key that
			// will retrieve the appropriate row
			String namespaceDescriptorId = namespace + "." + referenceId;
			descriptor = (GridRowDescriptor)rowDescriptors_.get(
				namespaceDescriptorId);
		}

		if (descriptor == null) {
			descriptor = (GridRowDescriptor)rowDescriptors_.get(referenceId);
		}
		
		return descriptor;
	}

	/**
	 * Maps a row as declared in a definition to the row that will actually be rendered. First the
	 * row's own ID goes through the resolver, which may substitute another row. Then referenceId
	 * links are followed until a row has no referenceId. Returns null when a link cannot be found.
	 */
	private static GridRowDescriptor resolveGridRowDescriptor(
		GridRowDescriptor descriptor,
		ResolverContext resolverContext) {
		
		String rowId = null;
		
		rowId = descriptor.getRowId();
		if (rowId != null) {
			// This can replace the descriptor with a different row registered under the resolved
			// ID, or with null if nothing matches.
			descriptor = getGridRowDescriptor(
				descriptor.getNamespace(), 
				rowId, 
				resolverContext);
		}
			
		String referenceId = null;
		
		if (descriptor != null) {
			referenceId = descriptor.getReferenceId();
			// Guards against reference cycles. A reference ID already seen ends the walk, and the
			// descriptor reached at that point is returned.
			List processedReferenceIds = new ArrayList();
			while (referenceId != null && 
				!processedReferenceIds.contains(referenceId)) {
				processedReferenceIds.add(referenceId);
				descriptor = 
					getReferencedGridRowDescriptor(
						descriptor.getNamespace(),
						referenceId);
				if (descriptor != null) {
					referenceId = descriptor.getReferenceId();
				} else {
					String error = WidgetsPlugin.format(
					"CompositeDefinitionFactory.LogError" +
						".unresolvedReferenceId",
					referenceId);
					WidgetsPlugin.log(new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets",
					IStatus.ERROR,
					error,
					null));		
					// An unresolved link is logged and ends the walk with a null descriptor, so
					// the row is skipped.
					referenceId = null;
				}
			}
		}
		
		return descriptor;
	}
	
	/**
	 * A descriptor for a <code>gridCompositeDefinition</code> element.
	 */
	private static class GridCompositeDefinitionDescriptor extends
		CompositeDefinitionDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		private ArrayList children_ =
			new ArrayList();
			
		/**
		 * Creates an instance of this class.
		 * @param id The composite definition ID.
		 * @param gridCompositeDefinition The
		 *   <code>gridCompositeDefinition</code>element for which
		 *   to construct this object.
		 * @param referenceDescriptor The grid composite definition descriptor
		 *   for the <code>gridCompositeDefinition</code> referenced by the 
		 *   composite definition constructed by this new instance.
		 */
		public GridCompositeDefinitionDescriptor(
			String id, 
			IConfigurationElement gridCompositeDefinition,
			GridCompositeDefinitionDescriptor referenceDescriptor) {
			super(id, gridCompositeDefinition, referenceDescriptor);
			
			IConfigurationElement[] rows =
				gridCompositeDefinition.getChildren();
			for (int i = 0; i < rows.length; i++) {
				IConfigurationElement row = rows[i];
				// Unknown child tags are ignored.
				if (TAG_REPEATABLE_FRAGMENT.equals(row.getName())) {
					GridRepeatableFragmentDescriptor fragmentDescriptor =
						new GridRepeatableFragmentDescriptor(row);
					// only add a repeatable fragment descriptor if its
					// fragment manager is available
					if (fragmentDescriptor.getFragmentManager() != null) {
						children_.add(fragmentDescriptor);
					}
				} else if (TAG_ROW.equals(row.getName())) {
					// Constructing the row also registers it in rowDescriptors_ when it has an ID.
					GridRowDescriptor rowDescriptor =
						new GridRowDescriptor(row);
					children_.add(rowDescriptor);
				}
			}

			// add the rows defined by the referenced default grid
			// composite definition to the beginning of the list of rows.
			if (referenceDescriptor != null) {
				// Referenced children are inserted at index i one by one, which keeps their order
				// and places them ahead of this definition's own children. The same child objects
				// are shared, not copied.
				List referencedChildren = referenceDescriptor.getChildren();
				for (int i = 0; i < referencedChildren.size(); i++) {
					children_.add(i, referencedChildren.get(i));
				}
			}
		}
		
        /**
         * Gets the layout ID.
         * 
         * @return the layout ID.
         */
        public String getLayoutId() {
            return getAttribute(ATT_LAYOUT_ID);
        }
        
		/**
		 * Gets the children of this descriptor.
		 * @return The list of children, each of which is a 
		 *   <code>GridRowDescriptor</code> or a
		 *   <code>GridRepeatableFragmentDescriptor</code>object.
		 */
		public List getChildren() {
			return children_;
		}
        
		/* (non-Javadoc)
		 * @see com.ibm.commerce.telesales.widgets.composites.CompositeDefinitionDescriptor#applyCompositeDefinition(com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite, com.ibm.commerce.telesales.platform.configurator.ResolverContext)
		 */
		public void applyCompositeDefinition(
			ConfiguredComposite configuredComposite,
			ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".applyGridCompositeDefinition",
                    getCompositeDefinitionId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
            Composite composite = configuredComposite.getComposite();
            String layoutId = getLayoutId();
            
            GridLayout layout = null;
            // A null or empty layoutId falls back to a default GridLayout. So does a layout ID
            // that the factory cannot create.
            if (layoutId != null && layoutId.length() > 0) {
                layout =
                    GridLayoutFactory.createGridLayout(
                        getNamespace(ATT_LAYOUT_ID),
                        getLayoutId());
            }
            if (layout == null) {
                layout = new GridLayout();             
            }
            composite.setLayout(layout);
            
            // Each entry in rows is the list of controls created for one rendered row. Repeatable
            // fragments contribute one entry per generated row.
            List rows = new ArrayList();
            for (int i = 0; i < children_.size(); i++) {
            	if (children_.get(i) instanceof GridRowDescriptor) {
            	    GridRowDescriptor rowDescriptor =
            	        (GridRowDescriptor) children_.get(i);
            	    List controls = 
                        applyRowDefinition(
                            configuredComposite, 
                            rowDescriptor,
                            resolverContext);
                    rows.add(controls);
            	} else if (children_.get(i) instanceof 
            		GridRepeatableFragmentDescriptor) {
            		GridRepeatableFragmentDescriptor descriptor = 
            			(GridRepeatableFragmentDescriptor)(children_.get(i));
            		List fragmentRows = 
            			applyRepeatableFragmentDefinition(
            				configuredComposite, 
							descriptor,
							resolverContext);
					rows.addAll(fragmentRows);
            	}
            }
            
            // find the widest row and set the number of columns in the grid
            // layout to the count of columns in that row
            int columns = 0;
            for (int i = 0; i < rows.size(); i++) {
                List row = (List) rows.get(i);
                int rowColumnCount = getColumnCount(row);
                if (columns < rowColumnCount) {
                    columns = rowColumnCount;
                }
            }
            
            layout.numColumns = columns;

            // for rows that do not have as many columns as the gridLayout
            // above, adjust the horizontal span of each row's last control to
            // include any unfilled columns at the end of the row 
            for (int i = 0; i < rows.size(); i++) {
                List row = (List) rows.get(i);
                int rowColumnCount = getColumnCount(row);
                if (rowColumnCount < columns) {
                    // A row whose controls were all skipped has nothing to widen, so it is left
                    // short.
                    if (row.size() > 0) {
                        // get the horizontal span of the last control,
                        // and adjust its horizontal span to fill out
                        // the row
                        ConfiguredControl configuredControl =
                            (ConfiguredControl)row.get(row.size() -1);
                        // This assumes the last control's layout data is a GridData, which
                        // GridControlDescriptor.createControl always sets.
                        GridData gridData = (GridData)configuredControl
                            .getControl().getLayoutData();
                        // For example, in a 4-column grid, a row spanning 3 columns gets 1 column
                        // added to its last control's span.
                        gridData.horizontalSpan =
                            gridData.horizontalSpan + 
                                (columns - rowColumnCount);
                    }
                }
            }
		}

		/**
		 * Applies the row defintion described by the specified
		 * <code>rowDescriptor</code> to the specified
		 * <code>configuredComposite</code>.
		 *
		 * @param configuredComposite The configured composite to which this
		 *   row Definition is being applied
		 * @param rowDescriptor The descriptor for the row
		 * @param resolverContext The resolver context to aid in resolving 
		 *   the specified IDs to final values.
		 * @return List A list of the configured controls in the resulting
		 *   row.
		 */
        public List applyRowDefinition(
            ConfiguredComposite configuredComposite,
            GridRowDescriptor rowDescriptor,
            ResolverContext resolverContext) {

            List controls = new ArrayList();
            
            Composite composite = configuredComposite.getComposite();

            rowDescriptor = resolveGridRowDescriptor(
            	rowDescriptor,
            	resolverContext);

			// A row whose ID or reference could not be resolved produces an empty list of
			// controls.
			if (rowDescriptor != null) {            
				// get the controls of the row
				final RepeatedGridControlDescriptor[] repeatedControlDescriptors =
					rowDescriptor.getControls(resolverContext);
				// Span accumulated from descriptors that produced no control. It is added to a
				// neighbouring control so the row keeps its declared width.
				int horizontalSpanRemainder = 0;
				GridData previousGridData = null;
				for (int j = 0; j < repeatedControlDescriptors.length; j++) {
					RepeatedGridControlDescriptor controlDescriptor =
						repeatedControlDescriptors[j];
					ConfiguredControl configuredControl = 
						controlDescriptor.createControl(composite, resolverContext);
					GridData gridData = null;
					if (configuredControl != null) {
						controls.add(configuredControl);
						configuredComposite.addChild(configuredControl);
						gridData = (GridData)configuredControl.getControl().getLayoutData();
						
						// increase the horizontal span for the most recently added
						// control with the remainder column
						// spans from controls that don't have their own configured 
						// controls
						if (previousGridData != null) {
							// The missing span is added to the previous control, so a gap between
							// two controls widens the one on its left.
							previousGridData.horizontalSpan = previousGridData.horizontalSpan + horizontalSpanRemainder;
						} else {
							// When the leading controls are missing, the first control that is
							// created absorbs their span. For example, two missing controls with
							// span 1 each, followed by a control with span 1, give that control a
							// span of 3.
							gridData.horizontalSpan = gridData.horizontalSpan + horizontalSpanRemainder;
						}
						horizontalSpanRemainder = 0;
						previousGridData = gridData;
					} else {
						horizontalSpanRemainder = 
							horizontalSpanRemainder + controlDescriptor.getHorizontalSpan();	
					}
				}
				if (previousGridData != null) {
					// Trailing missing controls widen the last control that was created. If no
					// control was created, the accumulated span is lost.
					previousGridData.horizontalSpan = previousGridData.horizontalSpan + horizontalSpanRemainder;
				}
			}

            return controls;
        }

		/**
		 * Applies the repeatable defintion fragment described by the specified
		 * <code>repeatableFragmentDescriptor</code> to the specified
		 * <code>configuredComposite</code>.
		 *
		 * @param configuredComposite The configured composite to which this
		 *   repeatable Definition fragment is being applied
		 * @param repeatableFragmentDescriptor The descriptor for the 
		 *   repeatabe fragment
		 * @param resolverContext The resolver context to aid in resolving 
		 *   the specified IDs to final values.
		 * @return List A list of rows in the resulting repeatable fragment.
		 *   Each row is a list of configured controls in the resulting row.
		 */
		public List applyRepeatableFragmentDefinition(
			ConfiguredComposite configuredComposite,
			GridRepeatableFragmentDescriptor repeatableFragmentDescriptor,
			ResolverContext resolverContext) {
				
			// Expands a repeatable fragment into rows. Every child row is rendered once per
			// repeat, in child order within each repeat.
			List rows = new ArrayList();
			
			// get the fragmentPropertries from the inputProperties;
			// if not set, create and set the repeatableFragmentProperties
			boolean createdRepeatableFragmentProperties = false;
			WidgetManagerInputProperties inputProperties =
				(WidgetManagerInputProperties)
					resolverContext.get("inputProperties");
			// This throws a NullPointerException if the resolver context has no "inputProperties"
			// entry.
			ModelObject fragmentProperties =
				(ModelObject)inputProperties.getData(
					"repeatableFragmentProperties");
			if (fragmentProperties == null) {
				fragmentProperties = new ModelObject();
				inputProperties.setData(
					"repeatableFragmentProperties",
					fragmentProperties);
				createdRepeatableFragmentProperties = true;
			}
			
			// get the type
			String type = repeatableFragmentDescriptor.getType();
			
			// A fragment with no usable manager repeats 0 times and adds no rows.
			int repeatCount = 
						repeatableFragmentDescriptor.getRepeatCount(
							inputProperties);
			for (int i = 0; i < repeatCount; i++) {
				List fragmentChildren = 
					repeatableFragmentDescriptor.getChildren();
				for (int j = 0; j < fragmentChildren.size(); j++) {
					// set the type to the correct iteration if the type
					// was defined
					if (type != null) {
						// Stores the iteration index under the fragment's type, so controls can
						// tell which repetition they belong to. For example, with type "item" the
						// properties map "item" to 0, then 1, and so on.
						fragmentProperties.setData(type, new Integer(i));
					}
					if (fragmentChildren.get(j) instanceof GridRowDescriptor) {
						GridRowDescriptor rowDescriptor =
							(GridRowDescriptor)fragmentChildren.get(j);
						List controls = 
							applyRowDefinition(
								configuredComposite,
								rowDescriptor,
								resolverContext);
						rows.add(controls);
					} else if (fragmentChildren.get(j) instanceof
						GridRepeatableFragmentDescriptor) {
						GridRepeatableFragmentDescriptor descriptor = 
							(GridRepeatableFragmentDescriptor) 
								fragmentChildren.get(j);
						List fragmentRows = 
							applyRepeatableFragmentDefinition(
								configuredComposite, 
								descriptor,
								resolverContext);
						rows.addAll(fragmentRows);
					}
					if (type != null) {
						// Clears the index after each child so it does not leak into siblings or
						// outer fragments. The index is set again for the next child, because a
						// nested fragment of the same type may have cleared it.
						fragmentProperties.setData(type, null);
					}
				}
			}
			if (createdRepeatableFragmentProperties) {
				inputProperties.setData(
					"repeatableFragmentProperties",
					null);
			}
			return rows;
		}
        
        /**
         * Sums the horizontal spans of a row's controls. A control without layout data counts as
         * one column. For example, spans of 1, 2 and a missing GridData give 4.
         */
        private int getColumnCount(List controls) {
            int columnCount = 0;
            for (int i = 0; i < controls.size(); i++) {
                ConfiguredControl configuredControl =
                    (ConfiguredControl) controls.get(i); 
                GridData gridData = (GridData)configuredControl.getControl()
                    .getLayoutData();
                columnCount =
                    columnCount + (
                        gridData != null
                        ? gridData.horizontalSpan
                        : 1);
            }
            return columnCount;
        }
	} //GridCompositeDefinitionDescriptor

	/**
	 * A descriptor for a <code>repeatableFragment</code> element.
	 */
	private static class GridRepeatableFragmentDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		private String type_ = null;
		
		private String managerClass_ = null;
		
		private ArrayList children_ =
			new ArrayList();

		private IFragmentManager fragmentManager_ = null;
		
		/**
		 * Creates an instance of this class.
		 * @param gridRepeatableFragmentDefinition The 
		 *   <code>repeatableFragment</code>element for which
		 *   to construct this object.
		 */
		public GridRepeatableFragmentDescriptor(
			IConfigurationElement gridRepeatableFragmentDefinition) {
			super();
			type_ = gridRepeatableFragmentDefinition.getAttribute(ATT_TYPE);
			managerClass_ = gridRepeatableFragmentDefinition.getAttribute(
				ATT_MANAGER_CLASS);
			// A missing manager class is logged and leaves fragmentManager_ null. The fragment
			// then repeats 0 times and is dropped by its parent definition.
			if (managerClass_ == null || managerClass_.length() == 0) {
				String error = WidgetsPlugin.format(
					"CompositeDefinitionFactory.LogError" +
					".missingAttribute",
					new String[] { TAG_REPEATABLE_FRAGMENT, ATT_MANAGER_CLASS });
				WidgetsPlugin.log(new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets",
					IStatus.ERROR,
					error,
					null));
			} else {
				try {
					Object executableExtension =
						gridRepeatableFragmentDefinition.createExecutableExtension(
							ATT_MANAGER_CLASS);
					// A class that loads but does not implement IFragmentManager is logged and
					// treated the same as a missing manager.
					if (executableExtension instanceof IFragmentManager) {
						fragmentManager_ =
							(IFragmentManager) executableExtension;
					} else {
						String message = 
							"CompositeDefinitionFactory.LogError" +
							".invalidFragmentManagerClass";
						message =
							WidgetsPlugin.format(
								message,
								getManagerClass());
						PlatformPlugin.log(new Status(
							Status.ERROR,
							"com.ibm.commerce.telesales",
							Status.ERROR,
							message,
							null));
					}
				} catch (CoreException exception) {
					PlatformPlugin.log(new Status(
						Status.ERROR,
						"com.ibm.commerce.telesales",
						Status.ERROR,
						exception.getMessage(),
						exception));
				}
			}
								
			IConfigurationElement[] elements =
				gridRepeatableFragmentDefinition.getChildren();
			// Children are parsed even when there is no manager, so any rows with IDs still
			// register in rowDescriptors_. Nested fragments are kept here whether or not their
			// manager exists.
			for (int i = 0; i < elements.length; i++) {
				IConfigurationElement element = elements[i];
				if (TAG_REPEATABLE_FRAGMENT.equals(element.getName())) {
					GridRepeatableFragmentDescriptor descriptor =
						new GridRepeatableFragmentDescriptor(element);
					children_.add(descriptor);
				} else if (TAG_ROW.equals(element.getName())) {
					GridRowDescriptor rowDescriptor =
						new GridRowDescriptor(element);
					children_.add(rowDescriptor);
				}
			}
		}
		/**
		 * Gets the type assigned to the property storing the iteration
		 * of this repeatable fragment.
		 * @return String type; may be null 
		 */		 
		public String getType() {
			return type_;
		}
		
		/**
		 * Gets the class name of the fragment manager for this 
		 * descriptor.
		 * @return String class name; may be null
		 */
		public String getManagerClass() {
			return managerClass_;
		}
		/**
		 * Gets the children of this descriptor.
		 * @return The list of children, each of which is a 
		 *   <code>GridRowDescriptor</code> or a
		 *   <code>GridRepeatableFragmentDescriptor</code>
		 */
		public List getChildren() {
			return children_;
		}
		
		/**
		 * Gets the fragment manager for this descriptor
		 * @return Object or null if not availble 
		 */
		public IFragmentManager getFragmentManager() {
			return fragmentManager_;
		}
		
		/**
		 * Gets the number of control sets to repeat
		 *
		 * @return repeat count; otherwise 0
		 */
		public int getRepeatCount(
			WidgetManagerInputProperties inputProperties) {
			int repeatCount = 0;
			if (fragmentManager_ != null) {
				repeatCount = fragmentManager_.getRepeatCount(
					type_,
					inputProperties);
			}
			return repeatCount;
		}
	}

	/**
	 * A descriptor for a <code>row</code> element.
	 */
	private static class GridRowDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";

		private String rowId_ = null;
			
		private IConfigurationElement element_ = null;
			
		private String referenceId_ = null;

		private List children_ = new ArrayList();
				
		/**
		 * Creates an instance of this class.
		 * @param row The <code>row</code> element for which
		 *   to construct this object.
		 */
		public GridRowDescriptor(IConfigurationElement row) {
			super();
			
			element_ = row;
			
			rowId_ = row.getAttribute(ATT_ID);
			if (rowId_ != null) {
                String namespace = 
                	row.getDeclaringExtension().getNamespace();

                // prepend the namespace (plugin ID) to form a namespace.id key
                // unless the namespace is already there

                if (!rowId_.startsWith(namespace)) {
                	// For example, namespace "a.b" and row ID "r" give "a.b.r". This qualified
                	// form is the key used in rowDescriptors_.
                	rowId_ = namespace + "." + rowId_;
                }
			}
			// The referenceId is stored unqualified. getReferencedGridRowDescriptor first tries it
			// with this row's namespace prefixed, then as given.
			referenceId_ = row.getAttribute(ATT_REFERENCE_ID);
			IConfigurationElement[] elements = row.getChildren();
			for (int i = 0; i < elements.length; i++) {
				IConfigurationElement element = elements[i];
				if (TAG_REPEATABLE_FRAGMENT.equals(element.getName())) {
					// A fragment inside a row repeats controls within the row. A fragment without
					// a manager is dropped here.
					GridRepeatableRowFragmentDescriptor fragmentDescriptor =
						new GridRepeatableRowFragmentDescriptor(element);
					// only add a repeatable fragment descriptor if its
					// fragment manager is available
					if (fragmentDescriptor.getFragmentManager() != null) {
						children_.add(fragmentDescriptor);
					}
				} else if (TAG_CONTROL.equals(element.getName())) {
					GridControlDescriptor controlDescriptor =
						new GridControlDescriptor(element);
					// skip the control if its ID wasn't specified
                    String controlId = controlDescriptor.getControlId();
					// A control without a controlId cannot be created, so it is logged and left
					// out of the row.
					if (controlId == null || controlId.length() == 0) {
                        String error = WidgetsPlugin.format(
                            "CompositeDefinitionFactory.LogError" +
                                ".missingAttribute",
                            new String[] {TAG_CONTROL, ATT_CONTROL_ID});
                        WidgetsPlugin.log(new Status(
                            IStatus.ERROR,
                            "com.ibm.commerce.telesales.widgets",
                            IStatus.ERROR,
                            error,
                            null));
					} else {
						children_.add(controlDescriptor);
					}
				}
			}
			// Registration happens at the end of the constructor, after the children are parsed.
			// For rows that share an ID, the first one constructed stays registered, and later
			// rows are logged as duplicates but still used wherever they are declared.
			if (rowId_ != null) {
				if (rowDescriptors_.get(rowId_) != null) {
                    String error = WidgetsPlugin.format(
                        "CompositeDefinitionFactory.LogError" +
                            ".duplicateRowId",
                        rowId_);
                    WidgetsPlugin.log(new Status(
                        IStatus.ERROR,
                        "com.ibm.commerce.telesales.widgets",
                        IStatus.ERROR,
                        error,
                        null));
                } else {
                    rowDescriptors_.put(rowId_, this);
                }
			}
		}
			
        /**
         * Gets the row ID.
         * 
         * @return the row ID.
         */
        public String getRowId() {
            return rowId_;
        }

		/**
		 * Gets the reference ID.
		 * @return The reference ID.
		 */
		public String getReferenceId() {
			return referenceId_;
		}
	
		/**
		 * Gets the controls in this descriptor.
		 *
		 * @param resolverContext The resolver context to aid in resolving 
		 *   the specified IDs to final values.
		 * @return An array of controls in this descriptor.
		 */
		public RepeatedGridControlDescriptor[] getControls(
			ResolverContext resolverContext) {
			// Flattens the row into one control list, expanding any repeatable fragments. Each
			// control is paired with a snapshot of the fragment properties, so the iteration index
			// is fixed before the controls are created later.
			List controls = new ArrayList();
			for (int i = 0; i < children_.size(); i++) {
				Object element = children_.get(i);
				if (element instanceof GridRepeatableRowFragmentDescriptor) {
					GridRepeatableRowFragmentDescriptor fragmentDescriptor =
						(GridRepeatableRowFragmentDescriptor)element;
					List fragmentControls =
							fragmentDescriptor.getControls(resolverContext);
					controls.addAll(fragmentControls);
				} else if (element instanceof GridControlDescriptor) {
					// wrap the control descriptor in a inner control descriptor that can 
					// save the repeatable fragment properties at the time getControls is called
					WidgetManagerInputProperties inputProperties =
						(WidgetManagerInputProperties)
							resolverContext.get("inputProperties");
					// Outside any fragment this is normally null, so the wrapper holds no
					// properties. During creation it then sets the shared properties to null.
					ModelObject fragmentProperties =
						(ModelObject)inputProperties.getData(
							"repeatableFragmentProperties");					
					RepeatedGridControlDescriptor controlDescriptor =
						new RepeatedGridControlDescriptor(
							(GridControlDescriptor)element, 
							fragmentProperties);
					controls.add(controlDescriptor);
				}
			}
			return (RepeatedGridControlDescriptor[])controls.toArray(
				new RepeatedGridControlDescriptor[controls.size()]);
		}
		
		/**
		 * Gets the declaring namespace of the element.
		 * @return The namespace.
		 */
		public String getNamespace() {
			String namespace = null;
			if (element_ != null)
                namespace = 
                    element_.getDeclaringExtension().getNamespace();
            return namespace;
        }
	}

	/**
	 * A descriptor for a <code>repeatableFragment</code> element.
	 */
	private static class GridRepeatableRowFragmentDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		private String type_ = null;
		
		private String managerClass_ = null;
		
		private ArrayList children_ =
			new ArrayList();

		private IFragmentManager fragmentManager_ = null;
		
		/**
		 * Creates an instance of this class.
		 * @param gridRepeatableFragmentDefinition The 
		 *   <code>repeatableFragment</code>element for which
		 *   to construct this object.
		 */
		public GridRepeatableRowFragmentDescriptor(
			IConfigurationElement gridRepeatableFragmentDefinition) {
			super();
			type_ = gridRepeatableFragmentDefinition.getAttribute(ATT_TYPE);
			managerClass_ = gridRepeatableFragmentDefinition.getAttribute(
				ATT_MANAGER_CLASS);
			if (managerClass_ == null || managerClass_.length() == 0) {
				String error = WidgetsPlugin.format(
					"CompositeDefinitionFactory.LogError" +
					".missingAttribute",
					new String[] { TAG_REPEATABLE_FRAGMENT, ATT_MANAGER_CLASS });
				WidgetsPlugin.log(new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets",
					IStatus.ERROR,
					error,
					null));
			} else {
				try {
					Object executableExtension =
						gridRepeatableFragmentDefinition.createExecutableExtension(
							ATT_MANAGER_CLASS);
					if (executableExtension instanceof IFragmentManager) {
						fragmentManager_ =
							(IFragmentManager) executableExtension;
					} else {
						String message = 
							"CompositeDefinitionFactory.LogError" +
							".invalidFragmentManagerClass";
						message =
							WidgetsPlugin.format(
								message,
								getManagerClass());
						PlatformPlugin.log(new Status(
							Status.ERROR,
							"com.ibm.commerce.telesales",
							Status.ERROR,
							message,
							null));
					}
				} catch (CoreException exception) {
					PlatformPlugin.log(new Status(
						Status.ERROR,
						"com.ibm.commerce.telesales",
						Status.ERROR,
						exception.getMessage(),
						exception));
				}
			}
								
			IConfigurationElement[] elements =
				gridRepeatableFragmentDefinition.getChildren();
			for (int i = 0; i < elements.length; i++) {
				IConfigurationElement element = elements[i];
				// Nested fragments are built as GridRepeatableRowFragmentDescriptor so that
				// getControls expands them.
				if (TAG_REPEATABLE_FRAGMENT.equals(element.getName())) {
					GridRepeatableRowFragmentDescriptor descriptor =
						new GridRepeatableRowFragmentDescriptor(element);
					children_.add(descriptor);
				} else if (TAG_CONTROL.equals(element.getName())) {
					GridControlDescriptor controlDescriptor =
						new GridControlDescriptor(element);
					children_.add(controlDescriptor);
				}
			}
		}
		/**
		 * Gets the type assigned to the property storing the iteration
		 * of this repeatable fragment.
		 * @return String type; may be null 
		 */		 
		public String getType() {
			return type_;
		}
		
		/**
		 * Gets the class name of the fragment manager for this 
		 * descriptor.
		 * @return String class name; may be null
		 */
		public String getManagerClass() {
			return managerClass_;
		}
		/**
		 * Gets the children of this descriptor.
		 * @return The list of children, each of which is a 
		 *   <code>GridControlDescriptor</code> or a
		 *   <code>GridRepeatableRowFragmentDescriptor</code>
		 */
		public List getChildren() {
			return children_;
		}
		
		/**
		 * Gets the fragment manager for this descriptor
		 * @return IFragmentManager or null if not availble 
		 */
		public IFragmentManager getFragmentManager() {
			return fragmentManager_;
		}
		/**
		 * Gets the controls described by this repeatable fragment descriptor
		 * @return The new list of controls described by this 
		 * repeatable fragment descriptor
		 */
		public List getControls(
			ResolverContext resolverContext) { 	
			List controls = new ArrayList();
			// add the controls for each repeat to the new controls
			boolean createdRepeatableFragmentProperties = false;
			WidgetManagerInputProperties inputProperties =
				(WidgetManagerInputProperties)
					resolverContext.get("inputProperties");
			ModelObject fragmentProperties =
				(ModelObject)inputProperties.getData(
					"repeatableFragmentProperties");
			// If an outer fragment or row has already set the shared properties, they are reused.
			// Otherwise they are created and removed again at the end, the same as in
			// applyRepeatableFragmentDefinition.
			if (fragmentProperties == null) {
				fragmentProperties = new ModelObject();
				inputProperties.setData(
					"repeatableFragmentProperties",
					fragmentProperties);
				createdRepeatableFragmentProperties = true;
			}
				
			int repeatCount = getRepeatCount(
										inputProperties);
			for (int i = 0; i < repeatCount; i++) {
				// set the type in the properties to the correct iteration if the type
				// was defined
				if (type_ != null) {
					// Set once per repeat before any child is wrapped, so every control in this
					// repeat gets the same index in its snapshot.
					fragmentProperties.setData(type_, new Integer(i));
				}
				for (int j = 0; j < children_.size(); j++) {
					Object element = children_.get(j);
					if (element instanceof GridRepeatableRowFragmentDescriptor) {
						GridRepeatableRowFragmentDescriptor fragmentDescriptor =
							(GridRepeatableRowFragmentDescriptor)element;
						List fragmentControls =
						fragmentDescriptor.getControls(
															resolverContext);
						controls.addAll(fragmentControls);
					} else if (element instanceof GridControlDescriptor) {
						RepeatedGridControlDescriptor controlDescriptor =
							new RepeatedGridControlDescriptor(
								(GridControlDescriptor)element, 
								fragmentProperties);
						controls.add(controlDescriptor);
					}				
				}
				if (type_ != null) {
					// Cleared after each repeat so the index does not remain visible once the
					// fragment is done.
					fragmentProperties.setData(type_, null);
				}
			} 
			if (createdRepeatableFragmentProperties) {
				inputProperties.setData(
					"repeatableFragmentProperties",
					null);
			}
				
			return controls;
		}
		
		
		/**
		 * Gets the number of control sets to repeat
		 *
		 * @return 
		 *   the number of control sets to repeat; otherwise 0
		 */
		public int getRepeatCount(
			WidgetManagerInputProperties inputProperties) {
			int repeatCount = 0;
			if (fragmentManager_ != null) {
				repeatCount = fragmentManager_.getRepeatCount(
					type_,
					inputProperties);
			}
			return repeatCount;
		}	
	}
	
	/**
	 * A descriptor for a <code>control</code> element saved with an additional
	 * set of property values.
	 */
	private static class RepeatedGridControlDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
					
		/**
		 * The wrapped control descriptor.
		 */
		private GridControlDescriptor gridControlDescriptor_ = null;
		
		/**
		 * The repeatable fragment properties saved for the control.
		 */
		private ModelObject repeatableFragmentProperties_ = null;	
		/**
		 * Creates an instance of this class.
		 * @param gridControlDescriptor The descriptor of the
		 *   <code>control</code>element to wrap.
		 * @param properties The repeatable fragment properties associated
		 *   with this repeated grid control descriptor.
		 */
		public RepeatedGridControlDescriptor(
			GridControlDescriptor gridControlDescriptor,
			ModelObject properties) {
			super();
			gridControlDescriptor_ = gridControlDescriptor;
			// The copy is taken now because the shared object changes on every iteration. A clone
			// failure leaves the snapshot null, and the control is then created without fragment
			// properties.
			if (properties != null) {
				// clone the properties as the version used with
				// the control
				try {
					repeatableFragmentProperties_ = 
					(ModelObject)properties.clone();
				} catch (CloneNotSupportedException exception) {
					// better not ever get here because clone should 
					// be supported
				}
			}
		}
					
		/**
		 * Creates a configured control from this descriptor with the 
		 * specified SWT parent and the saved repeatable fragment properties
		 * @param parent The SWT parent for the configured control.
		 * @param resolverContext The resolver context to aid in resolving 
		 *   the specified IDs to final values.
		 */
		public 	ConfiguredControl createControl(
			Composite parent, ResolverContext resolverContext) {
			ConfiguredControl configuredControl = null;
			// save the properties in the WidgetManagerInputProperties
			WidgetManagerInputProperties inputProperties =
				(WidgetManagerInputProperties)
					resolverContext.get("inputProperties");
			ModelObject fragmentProperties =
				(ModelObject)inputProperties.getData(
					"repeatableFragmentProperties");	
			// Puts the control's snapshot in place for the duration of creation, then restores the
			// previous value, so callers see the shared properties unchanged.
			inputProperties.setData(
				"repeatableFragmentProperties",
				repeatableFragmentProperties_);
			// create the control
			configuredControl = 
				gridControlDescriptor_.createControl(
					parent,
					resolverContext);
				
			inputProperties.setData(
				"repeatableFragmentProperties",
				fragmentProperties);
				
			return configuredControl;
		}
		
		/**
		 * Gets the horizontal span
		 * @return  The horizontal span of control described by this
		 *   repeated grid control descriptor		  
		 */
		public int getHorizontalSpan() {
			return gridControlDescriptor_.getHorizontalSpan();	
		}
	}
	
	/**
	 * A descriptor for a <code>control</code> element.
	 */
	private static class GridControlDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		private String controlId_ = null;
		
		private String dataId_ = null;
		
		private boolean horizontalSpanSpecified_ = false;
		private int horizontalSpan_ = 1;
		
		private IConfigurationElement element_;
		
		/**
		 * Creates an instance of this class.
		 * 
		 * @param control
		 *            The <code>control</code> element for which to construct
		 *            this object.
		 */
		public GridControlDescriptor(IConfigurationElement control) {
			super();
			element_ = control;
			
			controlId_ = control.getAttribute(ATT_CONTROL_ID);
			dataId_ = control.getAttribute(ATT_DATA_ID);
			String horizontalSpan = control.getAttribute(ATT_HORIZONTAL_SPAN);
				
			if (horizontalSpan != null && horizontalSpan.length() > 0) {
				// A non-numeric horizontalSpan attribute throws NumberFormatException. That
				// happens while the static initializer is parsing, so it fails class loading.
				horizontalSpan_ = Integer.parseInt(horizontalSpan);
				horizontalSpanSpecified_ = true;
			}
		}
		
		/**
		 * Gets the control ID.
		 * 
		 * @return the control ID.
		 */
		public String getControlId() {
			return controlId_;
		}
		
		/**
		 * Gets the data ID.
		 * 
		 * @return the data ID.
		 */
		public String getDataId() {
			return dataId_;
		}
		
		/**
		 * Creates a configured control from this descriptor with the specified
		 * SWT parent.
		 * 
		 * @param parent
		 *            The SWT parent for the configured control.
		 * @param resolverContext
		 *            The resolver context to aid in resolving the specified IDs
		 *            to final values.
		 */
		public ConfiguredControl createControl(
			Composite parent,
			ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".createConfiguredControl",
                    getControlId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
			ConfiguredControl configuredControl =
				ControlFactory.createConfiguredControl(
					parent,
					getNamespace(),
					getControlId(),
					resolverContext);
				
			if (configuredControl != null) {
				GridData layoutData = null;
				
				if (getDataId() != null && getDataId().length() > 0) {
					layoutData =
						GridDataFactory.createGridData(
							getNamespace(),
							getDataId());
				}
				if (layoutData == null) {
					layoutData = new GridData();
				}
				
				// The span set here overrides any span that came from the grid data definition.
				// getHorizontalSpan falls back to that definition's span when no explicit span is
				// set.
				layoutData.horizontalSpan = getHorizontalSpan();
			
				// unless the width hint is -1 (use the preferred width),
				// widen it to at least the control's preferred width
				Control control = configuredControl.getControl();			
				// For example, a hint of 50 with a preferred width of 80 becomes 80, while a hint
				// of 120 stays 120. A hint of -1 (SWT.DEFAULT) is left as it is.
				if (layoutData.widthHint != -1) {
					int preferredWidth = 
						control.computeSize(-1, -1, true).x;
					if (preferredWidth > layoutData.widthHint) {
						layoutData.widthHint = preferredWidth;
					}
				}
				control.setLayoutData(layoutData);
			}

			return configuredControl;
		}
		
		/**
		 * Gets the horizontal span.
		 * 
		 * @return The horizontal span.
		 */
		public int getHorizontalSpan() {
			int horizontalSpan = 1;		
			if (horizontalSpanSpecified_) {
				horizontalSpan = horizontalSpan_;
			} else if (getDataId() != null && getDataId().length() > 0) {
				GridDataFactory.GridDataDescriptor gridDataDescriptor =
					GridDataFactory.getGridDataDescriptor(
						getNamespace(),
						getDataId());
				if (gridDataDescriptor != null) {
					horizontalSpan = gridDataDescriptor.getHorizontalSpan();
				}
			} 		
			return horizontalSpan;
		}
		
		/**
		 * Gets the declaring namespace of the element.
		 * 
		 * @return The namespace.
		 */
		public String getNamespace() {
			String namespace = null;
			if (element_ != null)
                namespace = 
                    element_.getDeclaringExtension().getNamespace();
            return namespace;
        }
	}
			
	/**
	 * A descriptor for a Form Composite Definition that uses a Form layout.
	 */
	private static final class FormCompositeDefinitionDescriptor extends
		CompositeDefinitionDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		/**
		 * Holds one slot for every control element. A slot is null when that control had no
		 * controlId, so the indices still line up with configuredControls in
		 * applyCompositeDefinition.
		 */
		private FormControlDescriptor[] controls_ = null;
		/**
		 * Creates an instance of this class.
		 * 
		 * @param id
		 *            The composite definition ID.
		 * @param formCompositeDefinition
		 *            The <code>formCompositeDefinition</code>element for
		 *            which to construct this object.
		 * @param referenceDescriptor
		 *            The form composite definition descriptor for the
		 *            <code>formCompositeDefinition</code> referenced by the
		 *            composite definition constructed by this new instance.
		 */
		public FormCompositeDefinitionDescriptor(
			String id,
			IConfigurationElement formCompositeDefinition,
			FormCompositeDefinitionDescriptor referenceDescriptor) {
			super(id, formCompositeDefinition, referenceDescriptor);
			IConfigurationElement[] controlElements = formCompositeDefinition
				.getChildren(TAG_CONTROL);
			controls_ = new FormControlDescriptor[controlElements.length];
			for (int i = 0; i < controlElements.length; i++) {
				FormControlDescriptor controlDescriptor = 
					new FormControlDescriptor(controlElements[i]);
				// skip the control if its ID wasn't specified
                String controlId = controlDescriptor.getControlId();
				if (controlId == null || controlId.length() == 0) {
                    String error = WidgetsPlugin.format(
                        "CompositeDefinitionFactory.LogError" +
                            ".missingAttribute",
                        new String[] {TAG_CONTROL, ATT_CONTROL_ID});
                    WidgetsPlugin.log(new Status(
                        IStatus.ERROR,
                        "com.ibm.commerce.telesales.widgets",
                        IStatus.ERROR,
                        error,
                        null));
				} else {
					controls_[i] = controlDescriptor;
				}
			}
			
			// add the controls defined by the referenced default form
			// composite definition to the beginning of the list of controls.
			if (referenceDescriptor != null) {
				FormControlDescriptor[] referencedControls = 
					referenceDescriptor.getControls();
				// Referenced controls come first, followed by this definition's own controls. Null
				// slots are copied along with the rest.
				FormControlDescriptor[] newControls =	
					new FormControlDescriptor[
						referencedControls.length + controls_.length];
				for (int i = 0; i < referencedControls.length; i++) {
					newControls[i] = referencedControls[i];
				}
				for (int i = 0; i < controls_.length; i++) {
					newControls[i + referencedControls.length] = controls_[i];
				}
				controls_ = newControls;
			}
		}
        
        /**
         * Gets the layout ID.
         * 
         * @return The layout ID.
         */
        public String getLayoutId() {
            return getAttribute(ATT_LAYOUT_ID);
        }
        
        /**
         * Gets the children of this descriptor.
         * 
         * @return the children, each of which is a
         *         <code>FormControlDescriptor</code>.
         */
        public FormControlDescriptor[] getControls() {
            return controls_;
        }
        
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.commerce.telesales.widgets.composites.CompositeDefinitionDescriptor#applyCompositeDefinition(com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite, com.ibm.commerce.telesales.platform.configurator.ResolverContext)
		 */
		public void applyCompositeDefinition(
			ConfiguredComposite configuredComposite,
			ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".applyFormCompositeDefinition",
                    getCompositeDefinitionId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
            Composite composite = configuredComposite.getComposite();
            FormLayout layout = null;
            String layoutId = getLayoutId();
            if (layoutId != null && layoutId.length() > 0) {
				layout =
					FormLayoutFactory.createFormLayout(
						getNamespace(ATT_LAYOUT_ID),
						getLayoutId());
            }
            if (layout == null) {
                layout = new FormLayout();
            }
            composite.setLayout(layout);
            // Indexed the same as controls_. Controls that are skipped or fail leave null entries,
            // and these are skipped when form data is set.
            ConfiguredControl[] configuredControls = 
            	new ConfiguredControl[controls_.length];
            for (int i = 0; i < controls_.length; i++) {
            	FormControlDescriptor controlDescriptor = controls_[i];
            	// controls without an ID were left out
            	if (controlDescriptor == null) {
            		continue;
            	}
                ConfiguredControl configuredControl =
                    controlDescriptor.createControl(
                        composite, 
                        resolverContext);
                if (configuredControl != null) {
                    configuredComposite.addChild(configuredControl);
                    configuredControls[i] = configuredControl;
                }
            }
            // now that all the controls have been created, set their
            // form data
            for (int i = 0; i < configuredControls.length; i++) {
            	if (configuredControls[i] != null) {
	            	FormControlDescriptor controlDescriptor = controls_[i];
	            	FormData formData = new FormData();
	            	formData.height = controlDescriptor.getHeight();
	            	formData.width = controlDescriptor.getWidth();
	            	formData.left = 
	            		controlDescriptor.createLeftFormAttachment(
	            			configuredComposite); 
	            	formData.right = 
	            		controlDescriptor.createRightFormAttachment(
	            			configuredComposite);
	            	formData.top = 
	            		controlDescriptor.createTopFormAttachment(
	            			configuredComposite);
	            	formData.bottom = 
	            		controlDescriptor.createBottomFormAttachment(
	            			configuredComposite);
					configuredControls[i].getControl().setLayoutData(formData);     	
            	}
            }
		}
	}
	
	/**
	 * A descriptor for a <code>control</code> element in the Form Composite
	 * Definition.
	 */
	private static class FormControlDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";

		private IConfigurationElement element_ = null;
			
		private String controlId_ = null;
		
		private FormAttachmentDescriptor leftAttachmentDescriptor_ = null;
		private FormAttachmentDescriptor rightAttachmentDescriptor_ = null;
		private FormAttachmentDescriptor topAttachmentDescriptor_ = null;
		private FormAttachmentDescriptor bottomAttachmentDescriptor_ = null;
		
		private int height_ = -1;
		private int width_ = -1;
		
		/**
		 * Creates an instance of this class.
		 * @param control The <code>control</code> element for which
		 *   to construct this object.
		 */
		public FormControlDescriptor(IConfigurationElement control) {
			super();
			
			element_ = control;
			
			controlId_ = control.getAttribute(ATT_CONTROL_ID);
			
			// get the attachment descriptins for the left, right, top, and 
			// bottom
			IConfigurationElement[] attachments;
			attachments = control.getChildren(TAG_LEFT_ATTACHMENT);
			if (attachments.length > 0) {
				// Only the first child with each attachment tag is used. Any further ones are
				// ignored.
				leftAttachmentDescriptor_ =
					new FormAttachmentDescriptor(attachments[0]);
			}
			attachments = control.getChildren(TAG_RIGHT_ATTACHMENT);
			if (attachments.length > 0) {
				rightAttachmentDescriptor_ =
					new FormAttachmentDescriptor(attachments[0]);
			}
			attachments = control.getChildren(TAG_TOP_ATTACHMENT);
			if (attachments.length > 0) {
				topAttachmentDescriptor_ =
					new FormAttachmentDescriptor(attachments[0]);
            }
			attachments = control.getChildren(TAG_BOTTOM_ATTACHMENT);
			if (attachments.length > 0) {
				bottomAttachmentDescriptor_ =
					new FormAttachmentDescriptor(attachments[0]);
			}
			
			String heightAttribute = control.getAttribute(ATT_HEIGHT);
			if (heightAttribute != null && heightAttribute.length() > 0) {
			    // A non-numeric value throws NumberFormatException while the definitions are being
			    // parsed.
			    height_ = Integer.parseInt(heightAttribute);
			}
			String widthAttribute = control.getAttribute(ATT_WIDTH);
			if (widthAttribute != null && widthAttribute.length() > 0) {
			    width_ = Integer.parseInt(widthAttribute);
			}
		}
			
		/**
		 * Creates a configured control from this descriptor with the 
		 * specified SWT parent.
 		 * @param parent The SWT parent for the configured control.
		 * @param resolverContext The resolver context to aid in resolving 
		 *   the specified IDs to final values.
		 */
		public ConfiguredControl createControl(
			Composite parent, ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".createConfiguredControl",
                    getControlId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
			return ControlFactory.createConfiguredControl(
					parent, 
					getNamespace(), 
					getControlId(), 
					resolverContext);
		}

		public FormAttachment createLeftFormAttachment(
			ConfiguredComposite configuredComposite) {
			// A missing attachment returns null, which leaves that edge of the FormData unset.
			FormAttachment attachment = null;
			if (leftAttachmentDescriptor_ != null) {
				attachment = 
					leftAttachmentDescriptor_.createFormAttachment(
						configuredComposite);
			}
			return attachment;
		}
		
		public FormAttachment createRightFormAttachment(
			ConfiguredComposite configuredComposite) {
			FormAttachment attachment = null;
			if (rightAttachmentDescriptor_ != null) {
				attachment = 
					rightAttachmentDescriptor_.createFormAttachment(
						configuredComposite);
			}
			return attachment;
		}
		
		public FormAttachment createTopFormAttachment(
			ConfiguredComposite configuredComposite) {
			FormAttachment attachment = null;
			if (topAttachmentDescriptor_ != null) {
				attachment = 
					topAttachmentDescriptor_.createFormAttachment(
						configuredComposite);
			}
			return attachment;
		}
		
		public FormAttachment createBottomFormAttachment(
			ConfiguredComposite configuredComposite) {
			FormAttachment attachment = null;
			if (bottomAttachmentDescriptor_ != null) {
				attachment = 
					bottomAttachmentDescriptor_.createFormAttachment(
						configuredComposite);
			}
			return attachment;
		}			
		
		/**
		 * Gets the control ID.
		 * @return the control ID.
		 */
		public String getControlId() {
			return this.controlId_;
		}
		
		public FormAttachmentDescriptor getBottomAttachmentDescriptor() {
			return bottomAttachmentDescriptor_;
		}

		public FormAttachmentDescriptor getLeftAttachmentDescriptor() {
			return leftAttachmentDescriptor_;
		}

		public FormAttachmentDescriptor getRightAttachmentDescriptor() {
			return rightAttachmentDescriptor_;
		}

		public FormAttachmentDescriptor getTopAttachmentDescriptor() {
			return topAttachmentDescriptor_;
		}
		
		/**
		 * Gets the height.
		 *
		 * @return The requested height.
		 */
		public int getHeight() {
			return height_;
		}	
        /**
		 * Gets the width.
		 *
		 * @return The requested width.
		 */
		public int getWidth() {
			return width_;
		}
		/**
		 * Gets the declaring namespace of the element.
		 * @return The namespace.
		 */
		public String getNamespace() {
			String namespace = null;
			if (element_ != null)
                namespace = 
                    element_.getDeclaringExtension().getNamespace();
            return namespace;
        }
	}
	
	/**
	 * A descriptor for a form attachment.
	 */
	private static class FormAttachmentDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		/**
		 * For example, numerator 50 and denominator 100 with offset 5 put the edge at half the
		 * parent plus 5 pixels.
		 */
		private int offset_ = 0;
		private int numerator_ = 0;
		private int denominator_ = 100;
		private int alignment_ = SWT.DEFAULT;
		
		private String relativeControlId_ = null;
		
		private IConfigurationElement element_ = null;
		
			
		/**
		 * Creates an instance of this class.
		 * @param element The <code>attachment</code> element for which
		 *   to construct this object.
		 */
		public FormAttachmentDescriptor(IConfigurationElement element) {
			super();
			element_ = element;
			
			String attribute = element.getAttribute(ATT_OFFSET);
			if (attribute != null && attribute.length() > 0) {
				offset_ = Integer.parseInt(attribute);
			}
			attribute = element.getAttribute(ATT_NUMERATOR);
			if (attribute != null && attribute.length() > 0) {
				numerator_ = Integer.parseInt(attribute);
			}
			attribute = element.getAttribute(ATT_DENOMINATOR);
			if (attribute != null && attribute.length() > 0) {
				denominator_ = Integer.parseInt(attribute);
			}
			attribute = element.getAttribute(ATT_ALIGNMENT);
			// Alignment names match the ALIGNMENT_* constants exactly, case included. An unknown
			// name keeps SWT.DEFAULT.
			if (attribute != null) {
				Integer alignment = (Integer)alignmentMap_.get(attribute);
				if (alignment != null) {
					alignment_ = alignment.intValue();
				}
			}
			
			relativeControlId_ = element.getAttribute(
				ATT_RELATIVE_CONTROL_ID);
			
		}

		public int getAlignment() {
			return alignment_;	
		}		
		public int getDenominator() {
			return denominator_;
		}
		public int getNumerator() {
			return numerator_;
		}
		public int getOffset() {
			return offset_;
		}
		
		public FormAttachment createFormAttachment(
			ConfiguredComposite configuredComposite) {
			FormAttachment attachment = 
				new FormAttachment(
					numerator_, 
					denominator_,
					offset_);
			attachment.alignment = alignment_;
			// The relative control is looked up among the composite's children by this element's
			// namespace. If it is not found, the attachment stays a percentage attachment of the
			// parent.
			if (relativeControlId_ != null) {
				ConfiguredControl relativeConfiguredControl =
					configuredComposite.getChild(
						getNamespace(),
						relativeControlId_);
				if (relativeConfiguredControl != null) {
					attachment.control = 
						relativeConfiguredControl.getControl();	
					new FormAttachment(relativeConfiguredControl.getControl());
				}
			}
			return attachment;			
		}
		
		public String getRelativeControlId() {
			return relativeControlId_;
		}
		/**
		 * Gets the declaring namespace of the element.
		 * @return The namespace.
		 */
		public String getNamespace() {
			String namespace = null;
			if (element_ != null)
                namespace = 
                    element_.getDeclaringExtension().getNamespace();
            return namespace;
        }
        /**
         * Maps the alignment names used in the XML to SWT constants. The map is filled when this
         * nested class is loaded.
         */
        private static Map alignmentMap_ = null;
		static {
			alignmentMap_ = new HashMap();
			alignmentMap_.put(ALIGNMENT_CENTER, new Integer(SWT.CENTER));
			alignmentMap_.put(ALIGNMENT_LEFT, new Integer(SWT.LEFT));
			alignmentMap_.put(ALIGNMENT_RIGHT, new Integer(SWT.RIGHT));
			alignmentMap_.put(ALIGNMENT_DEFAULT, new Integer(SWT.DEFAULT));
			alignmentMap_.put(ALIGNMENT_TOP, new Integer(SWT.TOP));
			alignmentMap_.put(ALIGNMENT_BOTTOM, new Integer(SWT.BOTTOM));
		}
	}
	
	/**
	 * A descriptor for a Stack Composite Definition that uses a Stack layout.
	 */
	private static final class StackCompositeDefinitionDescriptor extends
		CompositeDefinitionDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		private StackControlDescriptor[] controls_ = null;
		/**
		 * Creates an instance of this class.
		 * 
		 * @param id
		 *            The composite definition ID.
		 * @param stackCompositeDefinition
		 *            The <code>stackCompositeDefinition</code>element for
		 *            which to construct this object.
		 * @param referenceDescriptor
		 *            The stack composite definition descriptor for the
		 *            <code>stackCompositeDefinition</code> referenced by the
		 *            composite definition constructed by this new instance.
		 */
		public StackCompositeDefinitionDescriptor(
			String id,
			IConfigurationElement stackCompositeDefinition,
			StackCompositeDefinitionDescriptor referenceDescriptor) {
			super(id, stackCompositeDefinition, referenceDescriptor);
			IConfigurationElement[] controlElements = stackCompositeDefinition
				.getChildren(TAG_CONTROL);
			controls_ = new StackControlDescriptor[controlElements.length];
			for (int i = 0; i < controlElements.length; i++) {
				StackControlDescriptor controlDescriptor = 
					new StackControlDescriptor(controlElements[i]);
				// skip the control if its ID wasn't specified
                String controlId = controlDescriptor.getControlId();
				if (controlId == null || controlId.length() == 0) {
                    String error = WidgetsPlugin.format(
                        "CompositeDefinitionFactory.LogError" +
                            ".missingAttribute",
                        new String[] {TAG_CONTROL, ATT_CONTROL_ID});
                    WidgetsPlugin.log(new Status(
                        IStatus.ERROR,
                        "com.ibm.commerce.telesales.widgets",
                        IStatus.ERROR,
                        error,
                        null));
				} else {
					controls_[i] = controlDescriptor;
				}
			}
			if (referenceDescriptor != null) {
				StackControlDescriptor[] referencedControls = 
					referenceDescriptor.getControls();
				StackControlDescriptor[] newControls = 
					new StackControlDescriptor[
						referencedControls.length + controls_.length];
				for (int i = 0; i < referencedControls.length; i++) {
					newControls[i] = referencedControls[i];
				}
				for (int i = 0; i < controls_.length; i++) {
					newControls[i + referencedControls.length] = controls_[i];
				}
				controls_ = newControls;
			}
		}
        
        /**
         * Gets the layout ID.
         * 
         * @return The layout ID.
         */
        public String getLayoutId() {
            return getAttribute(ATT_LAYOUT_ID);
        }
        
        /**
         * Gets the controls of this descriptor.
         * 
         * @return the controls, each of which is a
         *         <code>StackControlDescriptor</code>.
         */
        public StackControlDescriptor[] getControls() {
            return controls_;
        }
        
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.commerce.telesales.widgets.composites.CompositeDefinitionDescriptor#applyCompositeDefinition(com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite, com.ibm.commerce.telesales.platform.configurator.ResolverContext)
		 */
		public void applyCompositeDefinition(
			ConfiguredComposite configuredComposite,
			ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".applyStackCompositeDefinition",
                    getCompositeDefinitionId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
            Composite composite = configuredComposite.getComposite();
            StackLayout layout = null;
            String layoutId = getLayoutId();
            if (layoutId != null && layoutId.length() > 0) {
				layout =
					StackLayoutFactory.createStackLayout(
						getNamespace(ATT_LAYOUT_ID),
						getLayoutId());
            }
            if (layout == null) {
                layout = new StackLayout();
            }
            composite.setLayout(layout);
            ConfiguredControl[] configuredControls = 
            	new ConfiguredControl[controls_.length];
            Control topControl = null;
            for (int i = 0; i < controls_.length; i++) {
            	StackControlDescriptor controlDescriptor = controls_[i];
            	// controls without an ID were left out
            	if (controlDescriptor == null) {
            		continue;
            	}
                ConfiguredControl configuredControl =
                    controlDescriptor.createControl(
                        composite, 
                        resolverContext);
                if (configuredControl != null) {
                    configuredComposite.addChild(configuredControl);
                    configuredControls[i] = configuredControl;
                    // The first control flagged as topControl that is actually created wins.
                    if (controlDescriptor.getTopControl() && 
                        topControl == null) {
                    	topControl = configuredControl.getControl();
                    }
                }
            }
            // If no flagged control was created, the first created control is shown. If nothing
            // was created, topControl keeps whatever the layout already had.
            if (topControl == null) {
                for (int i = 0; i < configuredControls.length; i++) {
                	if (configuredControls[i] != null) {
	                    topControl = configuredControls[i].getControl();
	                    break;
                	}
                }
            } 
            if (topControl != null) {
            	layout.topControl = topControl;
            }
                
		}
	}
	
	/**
	 * A descriptor for a <code>control</code> element in the Stack Composite
	 * Definition.
	 */
	private static class StackControlDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";

		private IConfigurationElement element_ = null;
			
		private String controlId_ = null;
		
		private boolean topControl_ = false;
		

		/**
		 * Creates an instance of this class.
		 * 
		 * @param control
		 *            The <code>control</code> element for which to construct
		 *            this object.
		 */
		public StackControlDescriptor(IConfigurationElement control) {
			super();
			
			element_ = control;
			
			controlId_ = control.getAttribute(ATT_CONTROL_ID);
			String topControlAttribute = control.getAttribute(ATT_TOP_CONTROL);
			if (topControlAttribute != null && 
				topControlAttribute.length() > 0) {
				// Only "true", ignoring case, sets the flag. Any other value counts as false.
				topControl_ = Boolean.valueOf(topControlAttribute).booleanValue();
			}
		}
		
		/**
		 * Creates a configured control from this descriptor with the specified
		 * SWT parent.
		 * 
		 * @param parent
		 *            The SWT parent for the configured control.
		 * @param resolverContext
		 *            The resolver context to aid in resolving the specified IDs
		 *            to final values.
		 */
		public ConfiguredControl createControl(
			Composite parent, ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".createConfiguredControl",
                    getControlId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
			return ControlFactory.createConfiguredControl(
					parent, 
					getNamespace(), 
					getControlId(), 
					resolverContext);
		}
		
		/**
		 * Gets the control ID.
		 * 
		 * @return the control ID.
		 */
		public String getControlId() {
			return this.controlId_;
		}
		
        /**
         * Determines if this control is the top control.
         * 
         * @return <code>true</code> iff this control is the top control.
         */
        public boolean getTopControl() {
            return topControl_;
        }
		
		/**
		 * Gets the declaring namespace of the element.
		 * 
		 * @return The namespace.
		 */
		public String getNamespace() {
			String namespace = null;
			if (element_ != null)
                namespace = 
                    element_.getDeclaringExtension().getNamespace();
            return namespace;
        }
	}

	/**
	 * A descriptor for a Row Composite Definition that uses a Row layout.
	 */
	private static final class RowCompositeDefinitionDescriptor extends
		CompositeDefinitionDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";
			
		private RowControlDescriptor[] controls_ = null;
		/**
		 * Creates an instance of this class.
		 * 
		 * @param id
		 *            The composite definition ID.
		 * @param rowCompositeDefinition
		 *            The <code>rowCompositeDefinition</code>element for which
		 *            to construct this object.
		 * @param referenceDescriptor
		 *            The row composite definition descriptor for the
		 *            <code>rowCompositeDefinition</code> referenced by the
		 *            composite definition constructed by this new instance.
		 */
		public RowCompositeDefinitionDescriptor(
			String id,
			IConfigurationElement rowCompositeDefinition,
			RowCompositeDefinitionDescriptor referenceDescriptor) {
			super(id, rowCompositeDefinition, referenceDescriptor);
			IConfigurationElement[] controlElements = rowCompositeDefinition
				.getChildren(TAG_CONTROL);
			controls_ = new RowControlDescriptor[controlElements.length];
			for (int i = 0; i < controlElements.length; i++) {
				RowControlDescriptor controlDescriptor = 
					new RowControlDescriptor(controlElements[i]);
				// skip the control if its ID wasn't specified
                String controlId = controlDescriptor.getControlId();
				if (controlId == null || controlId.length() == 0) {
                    String error = WidgetsPlugin.format(
                        "CompositeDefinitionFactory.LogError" +
                            ".missingAttribute",
                        new String[] {TAG_CONTROL, ATT_CONTROL_ID});
                    WidgetsPlugin.log(new Status(
                        IStatus.ERROR,
                        "com.ibm.commerce.telesales.widgets",
                        IStatus.ERROR,
                        error,
                        null));
				} else {
					controls_[i] = controlDescriptor;
				}
			}
			if (referenceDescriptor != null) {
				RowControlDescriptor[] referencedControls = 
					referenceDescriptor.getControls();
				RowControlDescriptor[] newControls = 
					new RowControlDescriptor[
						referencedControls.length + controls_.length];
				for (int i = 0; i < referencedControls.length; i++) {
					newControls[i] = referencedControls[i];
				}
				for (int i = 0; i < controls_.length; i++) {
					newControls[i + referencedControls.length] = controls_[i];
				}
				controls_ = newControls;
			}
		}
        
        /**
         * Gets the layout ID.
         * 
         * @return The layout ID.
         */
        public String getLayoutId() {
            return getAttribute(ATT_LAYOUT_ID);
        }
        
        /**
         * Gets the controls of this descriptor.
         * 
         * @return the controls, each of which is a
         *         <code>RowControlDescriptor</code>.
         */
        public RowControlDescriptor[] getControls() {
            return controls_;
        }
        
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.commerce.telesales.widgets.composites.CompositeDefinitionDescriptor#applyCompositeDefinition(com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite, com.ibm.commerce.telesales.platform.configurator.ResolverContext)
		 */
		public void applyCompositeDefinition(
			ConfiguredComposite configuredComposite,
			ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".applyRowCompositeDefinition",
                    getCompositeDefinitionId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
            Composite composite = configuredComposite.getComposite();
            RowLayout layout = null;
            String layoutId = getLayoutId();
            if (layoutId != null && layoutId.length() > 0) {
				layout =
					RowLayoutFactory.createRowLayout(
						getNamespace(ATT_LAYOUT_ID),
						layoutId);
            }
            if (layout == null) {
                layout = new RowLayout();
            }
            composite.setLayout(layout);
            // Filled in but not read after this loop.
            ConfiguredControl[] configuredControls = 
            	new ConfiguredControl[controls_.length];
            for (int i = 0; i < controls_.length; i++) {
            	RowControlDescriptor controlDescriptor = controls_[i];
            	// controls without an ID were left out
            	if (controlDescriptor == null) {
            		continue;
            	}
                ConfiguredControl configuredControl =
                    controlDescriptor.createControl(
                        composite, 
                        resolverContext);
                if (configuredControl != null) {
                    configuredComposite.addChild(configuredControl);
                    configuredControls[i] = configuredControl;
                }
            }
                
		}
	}
	
	/**
	 * A descriptor for a <code>control</code> element in the Row Composite
	 * Definition.
	 */
	private static class RowControlDescriptor {
		/**
		 * Copyright
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 2000,2006";

		private IConfigurationElement element_ = null;
			
		private String controlId_ = null;
		
		private String dataId_ = null;
			
		/**
		 * Creates an instance of this class.
		 * @param control The <code>control</code> element for which
		 *   to construct this object.
		 */
		public RowControlDescriptor(IConfigurationElement control) {
			super();
			
			element_ = control;
			
			controlId_ = control.getAttribute(ATT_CONTROL_ID);
			dataId_ = control.getAttribute(ATT_DATA_ID);
		}
		
		/**
		 * Creates a configured control from this descriptor with the 
		 * specified SWT parent.
 		 * @param parent The SWT parent for the configured control.
		 * @param resolverContext The resolver context to aid in resolving 
		 *   the specified IDs to final values.
		 */
		public ConfiguredControl createControl(
			Composite parent, ResolverContext resolverContext) {
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format(
                    "CompositeDefinitionFactory.LogDebug" +
                    ".createConfiguredControl",
                    getControlId());
                WidgetsPlugin.log(new Status(
                    IStatus.OK,
                    "com.ibm.commerce.telesales.widgets",
                    Status.OK,
                    message,
                    null));
            }
			ConfiguredControl configuredControl =
				ControlFactory.createConfiguredControl(
					parent, 
					getNamespace(), 
					getControlId(), 
					resolverContext);
				
			if (configuredControl != null) {
				RowData layoutData = null;
				
				if (getDataId() != null && getDataId().length() > 0) {
					layoutData =
						RowDataFactory.createRowData(
							getNamespace(),
							getDataId());
				}
				if (layoutData == null) {
					layoutData = new RowData();
				}
				
				Control control = configuredControl.getControl();			
				// The width is raised to at least the preferred width, unless it is -1
				// (SWT.DEFAULT), the same as the width hint in the grid case.
				if (layoutData.width != -1) {
					int preferredWidth = 
						control.computeSize(-1, -1, true).x;
					if (preferredWidth > layoutData.width) {
						layoutData.width = preferredWidth;
					}
				}
				control.setLayoutData(layoutData);
			}

			return configuredControl;
		}
		
		/**
		 * Gets the control ID.
		 * @return the control ID.
		 */
		public String getControlId() {
			return this.controlId_;
		}
		
		/**
		 * Gets the data ID.
		 * @return the data ID.
		 */
		public String getDataId() {
			return this.dataId_;
		}
		
		/**
		 * Gets the declaring namespace of the element.
		 * @return The namespace.
		 */
		public String getNamespace() {
			String namespace = null;
			if (element_ != null)
                namespace = 
                    element_.getDeclaringExtension().getNamespace();
            return namespace;
        }
	}
	
}

package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.custom.StackLayout;

/**
 * Creates <code>StackLayout</code> instances from the layouts declared at the stackLayouts extension point.
 * 
 * <p>
 * Unless overridden by the declaration, a new <code>StackLayout</code> has margin width and margin height of 0.
 * </p>
 */
public class StackLayoutFactory
{
	/**
	 * Builds SWT StackLayout objects from stackLayout entries declared at the stackLayouts
	 * extension point. Descriptors are read once, at class load, and are keyed by the fully
	 * qualified id.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	//Windowing - The extension point id
	public static final String EXTENSION_POINT_ID =
				"com.ibm.commerce.telesales.widgets.stackLayouts";

	//Windowing - The stackLayout tag identifier
	public static final String TAG_STACK_LAYOUT = "stackLayout";
	
	//Windowing - The stackLayout attribute identifiers
	public static final String ATT_ID = "id";
	/**
	 * Both margins are optional and default to 0. A value that is not an integer is logged and the
	 * stack layout is skipped.
	 */
	public static final String ATT_MARGIN_HEIGHT = "marginHeight";
	public static final String ATT_MARGIN_WIDTH = "marginWidth";
	
	//Windowing - The derived stackLayout descriptors map
	private static Map descriptors_ = new HashMap();
	
	
	//
	// load extension points
	//
	static {
		//Windowing - Check for extension points
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		
		//Windowing - Get the stackLayout extension point
		IExtensionPoint extensionPoint =
			registry.getExtensionPoint(EXTENSION_POINT_ID);

		//Windowing - Are there any stackLayouts?
		if (extensionPoint != null) {

			//Windowing - Get the extensions
			IExtension[] extensions = extensionPoint.getExtensions();

			//Windowing - Iterate over the extensions defined for the stackLayouts extension point
			for (int i = 0; i < extensions.length; i++) {

				//Windowing - Get the next extension
				IExtension extension = extensions[i];

				//Windowing - Get the namespace under which this extension point is declared
				String namespace = extension.getNamespace();

				//Windowing - Get the configuration elements from the declaration
				IConfigurationElement [] layouts = extension.getConfigurationElements();

				//Windowing - Iterate over the layouts declared for this extension
				for (int x = 0; x < layouts.length; x++) {

					//Windowing - Get the next stackLayout information descriptor
					IConfigurationElement layout = layouts[x];

					//Windowing - Get the stackLayout identifier
					String layoutId = layout.getAttribute(ATT_ID);

					//Windowing - Missing a stackLayout definition
					if (layoutId == null) {
						//Windowing - Log the error
						String message = WidgetsPlugin.format("StackLayoutFactory.LogError.missingAttribute", //$NON-NLS-1$
															   ATT_ID);
						// An entry without an id is logged and skipped, and the remaining entries
						// are still loaded.
						WidgetsPlugin.log(new Status(IStatus.ERROR,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.ERROR,
														 message,
														 null));
					
					}
					else { //Windowing - Qualify the id with the namespace if it is not already
						// This is a prefix test with no dot required. With namespace "a.b", the id
						// "a.bc" stays as it is, while "c" becomes "a.b.c".
						if (!layoutId.startsWith(namespace)) {
							layoutId = namespace + "." + layoutId; //$NON-NLS-1$
						}
						//Windowing - Debugging
						if (WidgetsPlugin.DEBUG_LOGGING) {
							//Windowing - Log the debug info
							String message = WidgetsPlugin.format("StackLayoutFactory.LogDebug.parseStackLayout", //$NON-NLS-1$
																   layoutId);
							// Only logged when debug logging is on, at OK severity.
							WidgetsPlugin.log(new Status(IStatus.OK,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.OK,
														 message,
														 null));							
						}
						//Windowing - Create the stackLayout descriptor
						StackLayoutDescriptor descriptor = new StackLayoutDescriptor();
						
						//Windowing - Store the stackLayout identifier to the descriptor
						descriptor.setStackLayoutId(layoutId);
						
						try {
						// Windowing - Get the marginHeight
						String marginHeight = layout.getAttribute(ATT_MARGIN_HEIGHT);
						
						//Windowing - Is the marginHeight defined?
						if (marginHeight != null) {
														
							//Windowing - Set the marginHeight
							descriptor.setMarginHeight(Integer.parseInt(marginHeight));
						}

						// Windowing - Get the marginWidth
						String marginWidth = layout.getAttribute(ATT_MARGIN_WIDTH);

						//Windowing - Is the marginWidth defined?
						if (marginWidth != null) {
												
							//Windowing - Set the marginWidth
							descriptor.setMarginWidth(Integer.parseInt(marginWidth));
						}
						} catch (NumberFormatException e) {
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "Invalid numeric attribute in stack layout " + layoutId, e)); //$NON-NLS-1$ //$NON-NLS-2$
							continue;
						}
									
						//Windowing - Is there already a stackLayout with this identifier?
						if (descriptors_.get(layoutId) != null) {
							//Windowing - Log the error
							String message = WidgetsPlugin.format("StackLayoutFactory.LogError.duplicateStackLayoutId", //$NON-NLS-1$
																   layoutId);
							// For duplicate qualified ids, the first descriptor loaded is kept and
							// later ones are only logged. The outcome depends on registry order.
							WidgetsPlugin.log(new Status(IStatus.ERROR,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.ERROR,
														 message,
														 null));
						}
						else { //Windowing - Store the stackLayout descriptor
							//Windowing - Store the stackLayout descriptor under the stackLayout id
							descriptors_.put(layoutId, descriptor);
						}
					}
				}
			}
		}
	} //static
	
	//Windowing - Private empty contructor
	private StackLayoutFactory() {
		
		//Windowing - Nothing to do by default
	}

	/**
	 * Creates a <code>StackLayout</code> for the given id. The id qualified with the namespace is tried
	 * first, then the id as given. Either id may be remapped by a system property of the same name.
	 * Returns <code>null</code> if no layout is defined for the id.
	 */
	public static StackLayout createStackLayout(String namespace, String stackLayoutId)
	{
		//Windowing - Get the descriptor for this stackLayout
		StackLayoutDescriptor stackLayoutDescriptor = null;
		
		//Windowing - First try the id qualified with the namespace
		if (namespace != null) {
			// A null namespace skips this step, so stackLayoutId must then be fully qualified.
			String systemId = namespace	+ "." + stackLayoutId; //$NON-NLS-1$
			// A system property with the qualified id as its name can redirect to another
			// descriptor. For example, -Dns.x=other.y makes a request for ns.x resolve to other.y.
			systemId = System.getProperty(systemId, systemId);
			stackLayoutDescriptor = (StackLayoutDescriptor)descriptors_.get(systemId);
		}
		
		//Windowing - Nope. Assume the caller supplied the fully qualified id
		if (stackLayoutDescriptor == null) {
			// This fallback treats the id as fully qualified and applies the same property
			// remapping. It runs only when the qualified lookup fails.
			String systemId = System.getProperty(stackLayoutId, stackLayoutId);
			stackLayoutDescriptor = (StackLayoutDescriptor)descriptors_.get(systemId);
		}

		//Windowing - The stackLayout to create
		StackLayout stackLayout = null;
		
		//Windowing - Is this stackLayout undefined?
		if (stackLayoutDescriptor == null) {
			//Windowing - Log the error
			String message = WidgetsPlugin.format("StackLayoutFactory.LogError.undefinedStackLayoutId", //$NON-NLS-1$
														System.getProperty(stackLayoutId, stackLayoutId));
				// The logged id reflects any remapping. The method returns null when no descriptor
				// matches, so callers must check for it.
				WidgetsPlugin.log(new Status(IStatus.ERROR,
											     "com.ibm.commerce.telesales.widgets",
											     IStatus.ERROR,
											     message,
											     null));
			
		}
		else { //Windowing - Create new StackLayout as directed by the descriptor
			//Windowing - Let the descriptor create the new stackLayout
			stackLayout = stackLayoutDescriptor.createStackLayout();
		}
		
		//Windowing - Return the new stackLayout
		return stackLayout;
	}
	
	//Windowing - Helper class to store stackLayout information
	public static final class StackLayoutDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		private String stackLayoutId_;
		/**
		 * Zero margins unless declared, and both are always copied onto the created layout.
		 */
		private int marginWidth_ = 0;
		private int marginHeight_ = 0;		
		
		//Windowing - Return the identifier for this stackLayout
		public String getStackLayoutId()
		{	
			return stackLayoutId_;
		}
		
		//Windowing - Set the identifier for this stackLayout
		public void setStackLayoutId(String stackLayoutId)
		{	
			stackLayoutId_ = stackLayoutId;
		}
		
		//Windowing - Return the margin width for this stackLayout
		public int getMarginWidth()
		{	
			return marginWidth_;
		}
		
		//Windowing - Set the margin width for this stackLayout
		public void setMarginWidth(int marginWidth)
		{	
			marginWidth_ = marginWidth;
		}
		
		//Windowing - Return the margin height for this stackLayout
		public int getMarginHeight()
		{	
			return marginHeight_;
		}

		//Windowing - Set the margin height for this stackLayout
		public void setMarginHeight(int marginHeight)
		{	
			marginHeight_ = marginHeight;
		}
		
		//Windowing - Factory method to create a stackLayout from descriptor
		public StackLayout createStackLayout()
		{
			//Windowing - Debugging
			if (WidgetsPlugin.DEBUG_LOGGING) {
				//Windowing - Log the debug info
				String message = WidgetsPlugin.format("StackLayoutFactory.LogDebug.createStackLayout", //$NON-NLS-1$
														getStackLayoutId());
				WidgetsPlugin.log(new Status(IStatus.OK,
												 "com.ibm.commerce.telesales.widgets",
												 IStatus.OK,
												 message,
												 null));
			}
			//Windowing - Let StackLayout do it's thing
			StackLayout stackLayout = new StackLayout();
			
			//Windowing - Set the stackLayout attributes based on this descriptor
			stackLayout.marginHeight = getMarginHeight();
			// Each call returns a new StackLayout. Its topControl is left unset for the caller to
			// choose.
			stackLayout.marginWidth = getMarginWidth();
					
			//Windowing - Return the new stackLayout
			return stackLayout;
		}
	}	
}

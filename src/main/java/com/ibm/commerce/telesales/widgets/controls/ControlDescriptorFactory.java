package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Factory ForControlDescriptor Classes.
 * <p>
 */
public class ControlDescriptorFactory
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	// extension point and configuration element info.
	public static final String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets" + "." + "controlFactories"; //$NON-NLS-2$
	public static final String TAG_CONTROL_FACTORY = "controlFactory";	//$NON-NLS-1$
	public static final String ATT_ID = "id";	//$NON-NLS-1$
	public static final String ATT_FACTORY_CLASS = "factoryClass";	 //$NON-NLS-1$
	public static final String ATT_CONTROL_TYPE = "controlType";	 //$NON-NLS-1$
	public static final String DEFAULT_NAMESPACE = "com.ibm.commerce.telesales.widgets"; //$NON-NLS-1$
		
	// Map of control factory descriptors located via extension point.
	private static Map descriptors_ = new Hashtable();
	
	// Map of control factory Ids keyed by control type.
	private static Map factoryIds_ = new Hashtable();	
	
	/**
	 * The registry is read once when the class is loaded, so extensions added later are not seen
	 * until the class is loaded again.
	 */
	static
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint( EXTENSION_POINT_ID );

		// With no such extension point both maps stay empty and every lookup logs an undefined
		// control type.
		if ( point != null )
		{
			IExtension[] extensions = point.getExtensions();			
			for ( int i = 0; i < extensions.length; i++ )
			{
				IExtension extension = extensions[i];
				String namespace = extension.getNamespace();
				IConfigurationElement[] elements = extension.getConfigurationElements();
				for ( int j = 0; j < elements.length; j++ )
				{
					IConfigurationElement element = elements[j];
					
					// verify not null id, control type or factory class location.
					String controlFactoryId = element.getAttribute( ATT_ID );
					// An absent ID is rejected, but an empty one is accepted and becomes
					// "namespace." below.
					if( controlFactoryId == null )
					{
						String msg = WidgetsPlugin.format( "ControlDescriptorFactory.LogError.missingAttribute", ATT_ID ); //$NON-NLS-1$
						WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR, 
																				   "com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
																				   org.eclipse.core.runtime.Status.ERROR, msg, null ) );						
						// Skipping the element leaves earlier entries intact; one bad declaration
						// does not stop the scan.
						continue;
					}
					
					String controlType = element.getAttribute( ATT_CONTROL_TYPE );
					// The control type is the key in factoryIds_, so an empty type could never be
					// looked up and is rejected.
					if( controlType == null || controlType.length() == 0 )
					{
						String msg = WidgetsPlugin.format( "ControlDescriptorFactory.LogError.missingAttribute", ATT_CONTROL_TYPE ); //$NON-NLS-1$
						WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR, 
																				   "com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
																				   org.eclipse.core.runtime.Status.ERROR, msg, null ) );						
						continue;
					}	
					

			         //	build complete factory id with namespace "namespace.factoryid"
					if( !controlFactoryId.startsWith( namespace ) )
						controlFactoryId = namespace + "." + controlFactoryId;
										
					// trace.
					if ( WidgetsPlugin.DEBUG_LOGGING )
					{
						String diagMessage = WidgetsPlugin.format( "ControlDescriptorFactory.LogDebug.parseControlFactory", controlFactoryId ); //$NON-NLS-1$
						WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.OK, 
																				"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
																				org.eclipse.core.runtime.Status.OK, diagMessage, null ) );	
					}
					
					// process.
					String tag = element.getName();	
		   			// Elements with another tag are passed over without any log.
		   			if ( ControlDescriptorFactory.TAG_CONTROL_FACTORY.equals( tag ) )
		   			{		   				
						// The constructor already loads the factory class, so this runs even when
						// the class attribute is missing and is rejected just below.
						ControlFactoryDescriptor descriptor = new ControlFactoryDescriptor( controlFactoryId, element ); 
						
						// verify not null factory class location and we could load an instance from the factory class location.
						String factoryClassLocation = descriptor.getFactoryClass();
						if( factoryClassLocation == null || factoryClassLocation.length() == 0 )
						{
							String msg = WidgetsPlugin.format( "ControlDescriptorFactory.LogError.missingAttribute", ATT_FACTORY_CLASS ); //$NON-NLS-1$
							WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR, 
																					   "com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
																					   org.eclipse.core.runtime.Status.ERROR, msg, null ) );						
							continue;
						}	
						
						// A factory that failed to load or has the wrong type is left out of both
						// maps, so its control type may fall back to another factory or remain
						// undefined.
						if( descriptor.getControlFactory() != null )	   					
						{
		    				// A later declaration with the same full ID replaces the earlier
		    				// descriptor.
		    				descriptors_.put( controlFactoryId, descriptor );
		    				
		    				// The control type is mapped to this factory if it is not mapped yet;
		    				// factories from the default namespace always take over the mapping,
		    				//   so controls from other plugins need a different control type
		    				//   to avoid being replaced by a default factory.
		    				
		    				String currentFactoryId = (String)factoryIds_.get( controlType );
		    				// When two default-namespace factories claim one type, the last one
		    				// read wins, and registry order decides which that is.
		    				if ( (currentFactoryId == null) ||
		    					 (namespace.equals( DEFAULT_NAMESPACE )) )
			    				factoryIds_.put( controlType, controlFactoryId );
						}
		   			}
				}
			}
		}
	}	
	
	
	/**
	 * ControlDescriptorFactory class private constructor. 
	 *   This is to keep other from trying to instantiate it.
	 * <p>
	 */
	private ControlDescriptorFactory() 
	{		
	}
	
	/**
	 * Get the control descriptor based on the passed in type, selecting the matching control factory's gateway.
	 * <p>
	 * @param controlId The Control Id to assign to the Control Descriptor.
	 * @param controlType The Control Type: this is used to find the matching control factory.
	 * @param configurationElement The configuration element describing the attributes of this definition.
	 */	
	public static ControlDescriptor createControlDescriptor( String controlId, String controlType, IConfigurationElement configurationElement  )
	{
		// Returns null, after logging, when no factory serves this type.
		IControlDescriptorFactory descriptorFactory = getControlDescriptorFactory( controlType );
		ControlDescriptor descriptor = null;
		if( descriptorFactory != null )
		  descriptor = descriptorFactory.createControlDescriptor( controlId, configurationElement );
		  	
		return descriptor;
	}
	
	/**
	 * Get the control descriptor based on the passed in configuration element and control type of the provided reference control, 
	 *   selecting the matching control factory's gateway.
	 * <p>
	 * @param controlId The Control Id to assign to the Control Descriptor.
	 * @param configurationElement The configuration element describing the attributes of this definition.
	 * @param referenceControlDescriptor Reference Control Descriptor: this is used to extract the Control Type, used to find the matching control factory.
	 */	
	public static ControlDescriptor createControlDescriptor( String controlId, IConfigurationElement configurationElement, ControlDescriptor referenceControlDescriptor )
	{
		// The element's own type wins; only when it is absent is the reference's type used, and a
		// null reference then throws NullPointerException.
		String controlType = configurationElement.getAttribute( ControlDescriptor.ATT_TYPE );
		if( controlType == null )
			controlType = referenceControlDescriptor.getType();
			
		IControlDescriptorFactory descriptorFactory = getControlDescriptorFactory( controlType );
		ControlDescriptor descriptor = null;
		if( descriptorFactory != null )
			descriptor = descriptorFactory.createControlDescriptor( controlId, configurationElement, referenceControlDescriptor );
			
		return descriptor;
	}	
	
	/**
	 * Get the Control Descriptor Factory gateway *matching the control type.
	 * <p>
	 * @param controlType The Control Type: this is used to find the matching control factory.
	 */	
	public static IControlDescriptorFactory getControlDescriptorFactory( String controlType )
	{	
		IControlDescriptorFactory controlFactory = null;
		// A null control type cannot be a key in a Hashtable, so get throws NullPointerException
		// instead of logging.
		String controlFactoryId = (String )factoryIds_.get( controlType );
		if ( controlFactoryId == null )
		{
			String msg = WidgetsPlugin.format( "ControlDescriptorFactory.LogError.undefinedControlFactoryControlType", controlType );
            WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR,
                    "com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
                    org.eclipse.core.runtime.Status.ERROR, msg, null ) );         
		}
		else
		{
                                // provide the override feature:
			                   // the factory id can be replaced by a system property named after it,
                                // e.g. -D<factoryId>=<replacementFactoryId> on the JVM command line.
			String id = System.getProperty( controlFactoryId, controlFactoryId );
			// The override ID must name a registered factory, either by its full namespaced ID or
			// by another factory's ID; otherwise an error is logged and null is returned.
			ControlFactoryDescriptor descriptor = (ControlFactoryDescriptor )descriptors_.get( id );
			if ( descriptor == null )
			{
				String msg = WidgetsPlugin.format( "ControlDescriptorFactory.LogError.undefinedControlFactoryId", id );
				WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR,
                                                                                                                                                                         "com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
                                                                                                                                                                          org.eclipse.core.runtime.Status.ERROR, msg, null ) );         
			}
			else
				controlFactory = descriptor.getControlFactory();
		}
			
		return controlFactory;
	}
	
	/**
	 * ControlFactoryDescriptor class.  This class holds all the details and the control factory definition (control factory tag).
	 */
	private static class ControlFactoryDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
		
		private IConfigurationElement configurationElement_ = null;
		
		private String controlFactoryId_ = null;
		private String factoryClass_ = null;
		private String controlType_ = null;
		private IControlDescriptorFactory controlDescriptorFactory_ = null;	
		
		/**
		 * ControlFactoryDescriptor class constructor.
		 * <p>
		 * @param controlFactoryId The model dependent control factory ID.
		 * @param element The configuration element describing the attributes of this definition.
		 */		
		public ControlFactoryDescriptor( String controlFactoryId, IConfigurationElement element )
		{
			configurationElement_ = element;
			controlFactoryId_ = controlFactoryId;
			controlType_ = element.getAttribute( ATT_CONTROL_TYPE );
			factoryClass_ = element.getAttribute( ATT_FACTORY_CLASS );
            try
			{
            	// Instantiation happens eagerly at startup, so a broken class is logged once here
            	// instead of at first use.
            	Object controlFactory = configurationElement_.createExecutableExtension( ATT_FACTORY_CLASS );
            	if ( controlFactory instanceof IControlDescriptorFactory )
            		controlDescriptorFactory_ = (IControlDescriptorFactory)controlFactory;
            	else
            	{
    				// A class that loads but is not an IControlDescriptorFactory leaves the
    				// factory null, so the caller will not register it.
    				String msg = WidgetsPlugin.format( "ControlDescriptorFactory.LogError.invalidControlFactoryClass", getFactoryClass() );
    				WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR,
    																		"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
    																		org.eclipse.core.runtime.Status.ERROR, msg, null ) );         

            	}	
			}
			catch ( CoreException e )
			{
				WidgetsPlugin.log( new org.eclipse.core.runtime.Status( org.eclipse.core.runtime.Status.ERROR, 
																		"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
																		org.eclipse.core.runtime.Status.ERROR, e.getMessage(), e ) );				
			}	
		}
		
		/**
		 * Returns the Control Factory Id.
		 * <p>
		 * @return The Control Factory Id.
		 */
		public String getControlFactoryId()
		{
			return controlFactoryId_;
		}		
		
		/**
		 * Returns the Control Type.
		 * <p>
		 * @return The Control Type.
		 */
		public String getControlType()
		{
			return controlType_;
		}	
		
		/**
		 * Returns the class to instantiate for this control factory.
		 * <p>
		 * @return The class to instantiate for this control factory.
		 */
		public String getFactoryClass()
		{
			return factoryClass_;
		}
		
		/**
		 * Returns the configuration element for this control factory.
		 * <p>
		 * @return The configuration element.
		 */
		public IConfigurationElement getConfigurationElement()
		{
			return configurationElement_;
		}		
		
		/**
		 * Returns the control descriptor factory for this control factory.
		 * <p>
		 * @return The control descriptor factory.
		 */
		public IControlDescriptorFactory getControlFactory()
		{
			return controlDescriptorFactory_;
		}		
	}	
}

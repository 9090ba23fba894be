/*
 * Gathers, once at class load, the resource bundles that plugins contribute through the resources
 * extension point, plus the plugin's own telesalesResources bundle, into one shared static array.
 * getString searches that array in order and returns the key itself when no bundle has it. The
 * format methods and getMessageString then run the looked-up text through MessageFormat, doubling
 * apostrophes first so they stay literal.
 */
package com.ibm.commerce.telesales.resources;

import java.net.URL;
import java.net.URLClassLoader;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class Resources
{
   static final public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
   
   /**
    * Filled once by the static initializer: extension bundles packed from index 0 in extension
    * order, then the plugin's own bundle; unused trailing slots stay null and mark the end for
    * getString.
    */
   private static ResourceBundle[] extensionResourceBundles_ = null;
	/**
	 * fill resources Bundle
	 */
	static 
	{
	   IExtensionRegistry registry = Platform.getExtensionRegistry();
	   IExtensionPoint point = registry.getExtensionPoint("com.ibm.commerce.telesales.resources.resources");
	   
	   int len = 0;
	   if (point != null) {
	      IExtension[] extensions = point.getExtensions();
		  ResourceBundle[][] extensionBundlesByExtension = null;

		   int numberOfResourceBundles = 0;
		   int numberOfExtentions = extensions.length;
	
		   // Bundles are staged per extension so the total element count is known before the flat
		   // array is sized.
		   extensionBundlesByExtension = new ResourceBundle[extensions.length][];
		   for (int i = 0;i < extensions.length; i++)
		   {
		      IConfigurationElement[] elements = extensions[i].getConfigurationElements();
		      numberOfResourceBundles += elements.length;
		      extensionBundlesByExtension[i] = new ResourceBundle[elements.length];
		   
		      for (int j=0; j< elements.length; j++)
		      {
			     // Only resourceBundle elements are loaded; any other element, or a bundle whose
			     // load fails and is logged, leaves null in its slot.
			     if (elements[j].getName().equals("resourceBundle"))	
		         {
					String baseName = elements[j].getAttribute("baseName");
					   try {
								Platform.getBundle(extensions[i].getNamespace());
								extensionBundlesByExtension[i][j] = 
							   ResourceBundle.getBundle(baseName, Locale.getDefault(), extensions[i].getDeclaringPluginDescriptor().getPluginClassLoader());
						   } 
						   catch (MissingResourceException e)
						   {
						      ResourcesPlugin.log(e);
						   } // try - catch
						   catch (java.lang.Exception ie) 
						   {
						      ResourcesPlugin.log(ie);
						   }
		         }
		      }
		   }
		   
		   // one extra slot for the plugin's own telesalesResources bundle
		   extensionResourceBundles_ = new ResourceBundle[numberOfResourceBundles+1];
		   
		   // Non-null bundles are compacted to the front so lookups can stop at the first null.
		   // E.g. three elements with one failed load give len 2, bundles at 0 and 1, the own
		   // bundle at 2 and slot 3 null.
		   for (int h= 0; h<numberOfExtentions; h++)
		   {
		     for (int g=0; g<extensionBundlesByExtension[h].length; g++)
		     {
		        if ( extensionBundlesByExtension[h][g] != null)
			    {
		          extensionResourceBundles_[len] = extensionBundlesByExtension[h][g];
				  len ++;
				}
		     }
		   }
	   
		   // Last step is to add telesalesResources.properties to resource bundles
		   try {
			   URL resourcesURL; 
					// A class loader rooted at the plugin's /resources/ entry, delegating to the
					// plugin class loader, lets getBundle find telesalesResources there.
					resourcesURL = ResourcesPlugin.getDefault().getBundle().getEntry("/resources/");
			       java.net.URL [] urls = new java.net.URL[1];
			       urls[0] = resourcesURL;
			       java.net.URLClassLoader telesalesResourcesClassLoader =
			       		new java.net.URLClassLoader (urls,
			       				ResourcesPlugin.getDefault().getDescriptor().getPluginClassLoader());
			       extensionResourceBundles_[len] = ResourceBundle.getBundle("telesalesResources", Locale.getDefault(), telesalesResourcesClassLoader);
	       } catch (java.lang.Exception e) {
				ResourcesPlugin.log(e);
	       }
	   }

	}

	private Resources() {
		super();
	}

	public static ResourceBundle[] getBundles() 
	{
		return extensionResourceBundles_;
	}

	public static String format(String key, String[] args) 
	{
		// Apostrophes are doubled first so MessageFormat treats them as text and only {n}
		// placeholders stay active.
		String text = doubleApostrophy(getString(key));

		return MessageFormat.format(text, args);
	}

	public static String format(String key, String arg) 
	{
		String text = doubleApostrophy(getString(key));

		return MessageFormat.format(text, arg);
	}

	/**
	 * Looks the key up in each bundle in turn; returns the key itself if no bundle has it.
	 */
	public static String getString(String key) 
	{
	   ResourceBundle[] bundles = getBundles();
   	   String text = key;

	   int i =0;
	   // The first bundle that holds the key supplies the text, so extension bundles take
	   // precedence over the plugin's own bundle, which sits last.
	   while ((i< bundles.length) && (bundles[i] != null))
	   {
	      try
	      {	
	      	 text = bundles[i].getString(key);
		     return text;
	      }
	      catch (MissingResourceException mre) 
	      {
	         
	      }	
	      i++;
	   }
		return text;
	}

	/**
	 * Doubles every single apostrophe so MessageFormat keeps it literally; pairs are left as they are.
	 */
	public static String doubleApostrophy(String text) 
	{

		StringBuffer newText = new StringBuffer(text);
		int i, j;
		char compareChar = '\'';
		// i restarts just past j, which already points past any quote handled, so an inserted
		// quote is never revisited.
		for (i = 0, j = 0; i < newText.length(); i=j+1) 
		{
			j = i;
			if ( newText.charAt(j) == compareChar)
			{
				if ( (j+1) < newText.length() )
				{
					if ( newText.charAt(j+1) == compareChar)
					{
						j++;
					} 
					else 
					{
						// Inserting at j shifts the original quote to j+1, and j++ lands on it;
						// "it's" becomes "it''s".
						newText.insert(j, '\'');
						j++;
					}
				} 
				else 
				{
					newText.insert(j, '\'');
					j++;
				}
			}
		}

		return newText.toString();
	}

	public static String getMessageString(String inString, String className, String methodName, Object[] objects) {
		 
		  // className and methodName fill {0} and {1} of the looked-up text.
		  String inStr = format(inString, new String[] { className, methodName });
		  // The formatted text is escaped again because it is passed through a second
		  // MessageFormat below.
		  StringBuffer retStrBuffer = new StringBuffer(doubleApostrophy(inStr));
		  retStrBuffer.append("["); 
		 
	      if (objects instanceof Object[])
			{
	      		// One placeholder per object, e.g. two objects give "[{0} , {1}]"; with no objects
	      		// the suffix is "[]".
	      		for (int i = 0; i < objects.length; i++)
				{
				retStrBuffer.append("{"+i+"}");
	            if ((i+1) < objects.length)
				{
	            	retStrBuffer.append(" , "); 
				}
				}
			}
		 
	      retStrBuffer.append("]");
		  return MessageFormat.format(retStrBuffer.toString(), objects);
	  	  
	} 
}

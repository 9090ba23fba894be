package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.platform.configurator.IdResolver;
import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.controls.ControlFactory;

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
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * A TabFolderDefinitionFactory creates composites and their children from
 * a TabFolder definition.
 *
 * When the TabFolderDefinitionFactory class is loaded, it will parse
 * the list of TabFolderDefinitions provided by the plugin's 
 * plugin.xml file.  When a ConfiguredComposite requests a definition,
 * the tab folder's definition will be applied to the composite.
 *
 * @see ConfiguredComposite
 * 
 */
public class TabFolderDefinitionFactory
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";   //$NLS-1$

   // tag id constants
   public static final String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.tabFolderDefinitions";   //$NLS-1$
   public static final String TAG_TAB_FOLDER_DEFINITION                    = "tabFolderDefinition";           //$NLS-1$
   public static final String TAG_TAB_ITEM                                 = "tabItem";                       //$NLS-1$
   public static final String ATT_ID                                       = "id";                            //$NLS-1$
   public static final String ATT_CONTROL_ID                               = "controlId";                     //$NLS-1$
   public static final String ATT_TEXT                                     = "text";                          //$NLS-1$
   public static final String ATT_REFERENCE_ID                             = "referenceId";                   //$NLS-1$
   // A HashMap containing TabFolderDefinitionDescriptor objects
   private static Map descriptors_ = new HashMap();

   /**
    * Reads the TabFolderDefinition extension point and loads the descriptors_ HashMap with
    * TabFolderDefinitionDescriptor objects.
    */
   static
   {
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      IExtensionPoint ep = registry.getExtensionPoint(EXTENSION_POINT_ID);
      // With no extension point registered, the map stays empty and every later lookup returns
      // null.
      if (ep != null)
      {
         boolean unresolvedReferenceIds = false;
         IExtension[] extensions = ep.getExtensions();
         for (int i = 0; i < extensions.length; i++)
         {
            IExtension ext = extensions[i];
            String namespace = ext.getNamespace();
            IConfigurationElement[] elements = ext.getConfigurationElements();
            for (int j = 0; j < elements.length; j++)
            {
               IConfigurationElement element = elements[j];
               String referenceId = element.getAttribute(ATT_REFERENCE_ID);
               if (referenceId != null && referenceId.length() != 0)
               {
                  // Skip the tokens that have a referenceId field as the
                  // referenced token may not have been defined yet
                  unresolvedReferenceIds = true;
               }
               else
               {
                  String tag = element.getName();
                  String tabFolderDefinitionId = element.getAttribute(ATT_ID);
                  if (tabFolderDefinitionId == null)
                  {
                     //"TabFolderDefinitionFactory.LogError.missingAttribute with values {0} = tagname and {1} = attribute name"
                     String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.missingAttribute", new String[]{tag, ATT_ID});   //$NLS-1$
                     WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
                  }
                  else
                  {
                     /* Check and see if the tabFolderDefinitionId is already
                      * namespace-qualified.
                      */
                     if (!tabFolderDefinitionId.startsWith(namespace))
                     {
                        // Keys in descriptors_ are namespace-qualified unless the id already
                        // starts with the namespace text. For example, namespace "a.b" with id
                        // "folder" is stored as "a.b.folder", while id "a.b.folder" is kept as it
                        // is. The check is a plain prefix test, so an id like "a.bx" is also left
                        // unqualified.
                        tabFolderDefinitionId = namespace + "." + tabFolderDefinitionId;   //$NLS-1$
                     }
                     if (WidgetsPlugin.DEBUG_LOGGING)
                     {
                        //"TabFolderDefinitionFactory.LogDebug.parseTabFolderDefinition with value {0} = the tab folder definition ID"
                        String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogDebug.parseTabFolderDefinition", tabFolderDefinitionId);   //$NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, s, null));   //$NLS-1$
                     }
                     // Only tabFolderDefinition elements become descriptors. Other top-level tags
                     // are read for their id but otherwise ignored.
                     if (TAG_TAB_FOLDER_DEFINITION.equals(tag))
                     {
                        // Create a descriptor for the tab folder definition.
                        TabFolderDefinitionDescriptor tfdd =
                           new TabFolderDefinitionDescriptor(tabFolderDefinitionId, element);
                        // The first definition registered under an ID wins, and later ones are
                        // only logged. Extensions are scanned in registry order, so that order
                        // decides which definition wins.
                        if (descriptors_.get(tabFolderDefinitionId) != null)
                        {
                           //"TabFolderDefinitionFactory.LogError.duplicateTabFolderDefinitionId with value {0} = the tab folder definition ID"
                           String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.duplicateTabFolderDefinitionId", tabFolderDefinitionId);   //$NLS-1$
                           WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
                        }
                        else
                        {
                           descriptors_.put(tabFolderDefinitionId, tfdd);
                        }
                     }
                  }
               }
            }
         }
         // Now that we've read all of the tab folder definition descriptors
         // and those that need to be referenced, we can read the others.
         Set unresolvedReferences = new HashSet();
         // Starts true so the loop runs whenever the first pass skipped a referencing element; the
         // loop ends once every reference is handled or a full pass adds no new descriptor, so a
         // cycle of references or a missing target can never spin forever.
         boolean resolvedReferenceId = true;
         while (unresolvedReferenceIds && resolvedReferenceId)
         {
            // This boolean will control whether we continue.  If we resolve
            // at least one more token on this pass, we will make at least
            // one more pass in the array to see if we resolved any more.
            // When we have resolved all of the tokens or if a pass resolves
            // no further token, we are done.
            unresolvedReferenceIds = false;
            resolvedReferenceId = false;
            for (int i = 0; i < extensions.length; i++)
            {
               IExtension ext = extensions[i];
               String namespace = ext.getNamespace();
               IConfigurationElement[] elements = ext.getConfigurationElements();
               for (int j = 0; j < elements.length; j++)
               {
                  if (elements[j] == null) continue;
                  IConfigurationElement element = elements[j];
                  String referenceId = element.getAttribute(ATT_REFERENCE_ID);
                  // An empty referenceId is not null, so an element skipped as unreferenced in the
                  // first pass can still reach this branch. It then looks up the key "namespace."
                  // and, failing that, the empty key.
                  if (referenceId != null)
                  {
                     /* We have an element that has a reference ID specified.
                      * Find the TabFolderDefinitionDescriptor object that corresponds
                      * to this ID.
                      */
                     String qualifiedTabFolderDefinitionId = namespace + "." + referenceId;   //$NLS-1$
                     TabFolderDefinitionDescriptor tfdd = (TabFolderDefinitionDescriptor)descriptors_.get(qualifiedTabFolderDefinitionId);
                     // The first lookup qualifies the reference with the referring element's own
                     // namespace, e.g. namespace "a.b" and referenceId "base" try "a.b.base"
                     // before the bare "base".
                     if (tfdd == null)
                     {
                        // If we can't find a descriptor, let's see if we can find one that is
                        // not qualified by a namespace
                        tfdd = (TabFolderDefinitionDescriptor)descriptors_.get(referenceId);
                     }
                     if (tfdd == null)
                     {
                        // We can't find a descriptor.  Store the reference ID
                        // that we weren't able to find and continue processing
                        // the other reference definitions.  If we find them in
                        // the next pass through the list of tab folder
                        // definitions, we'll remove this ID from the list of
                        // unresolved IDs.
                        unresolvedReferenceIds = true;
                        // A set, so an ID missed on several passes is logged only once. It is
                        // removed again below if a later pass resolves it.
                        unresolvedReferences.add(referenceId);
                        continue;
                     }
                     // Remove this completed reference ID from the list of
                     // unresolved reference IDs.
                     String tag = element.getName();
                     // Clearing the slot marks this element as consumed so later passes skip it at
                     // the null check above. This relies on getConfigurationElements returning the
                     // same array on each call; if it returned a fresh copy, handled elements
                     // would come back on the next pass and be reported as duplicates.
                     elements[j] = null;
                     unresolvedReferences.remove(referenceId);
                     String tabFolderDefinitionId = element.getAttribute(ATT_ID);
                     if (tabFolderDefinitionId == null)
                     {
                        //"TabFolderDefinitionFactory.LogError.missingAttribute with values {0} = tagname and {1} = attribute name"
                        String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.missingAttribute", new String[]{tag, ATT_ID});   //$NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
                     }
                     else
                     {
                        // Check and see if the tabFolderDefinitionId is already
                        // namespace-qualified.
                        if (!tabFolderDefinitionId.startsWith(namespace))
                        {
                           tabFolderDefinitionId = namespace + "." + tabFolderDefinitionId;   //$NLS-1$
                        }
                        if (TAG_TAB_FOLDER_DEFINITION.equals(tag))
                        {
                           // Create a descriptor for this tab folder definition that's using a reference ID.
                           TabFolderDefinitionDescriptor newDefinition = new TabFolderDefinitionDescriptor(tabFolderDefinitionId, element, tfdd);
                           if (descriptors_.get(tabFolderDefinitionId) != null)
                           {
                              //"TabFolderDefinitionFactory.LogError.duplicateTabFolderDefinitionId with value {0} = the tab folder definition ID"
                              String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.duplicateTabFolderDefinitionId", tabFolderDefinitionId);   //$NLS-1$
                              WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
                           }
                           else
                           {
                              descriptors_.put(tabFolderDefinitionId, newDefinition);
                              /* We've successfully parsed at least one more
                               * token, we'll make another pass on the next
                               * iteration to see if we should continue
                               */
                              resolvedReferenceId = true;
                           }
                        }
                     }
                  }
               }
            }
         }
         /* Check and see if we encountered any reference IDs that we could not
          * resolve and let the developer know.
          */
         Iterator unresolvedReferenceIterator = unresolvedReferences.iterator();
         while (unresolvedReferenceIterator.hasNext())
         {
            String unresolvedReference = (String)unresolvedReferenceIterator.next();
            //"TabFolderDefinitionFactory.LogError.unresolvedReferenceId with value {0} = reference ID"
            String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.unresolvedReferenceId", unresolvedReference);   //$NLS-1$
            WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
         }
      }
   }

   /**
    * Creates a new TabFolderDefinitionFactory.
    */
   private TabFolderDefinitionFactory()
   {
   }

   /**
    * Applies the tab folder definition specified to the ConfiguredComposite.
    *
    * @param namespace the namespace under which IDs are to be resolved
    * @param tabFolderDefinitionId the tab folder definition ID to be applied to the ConfiguredComposite
    * @param configuredComposite the ConfiguredComposite the tab folder definition is to be applied to
    * @param resolverContext the context in which IDs are to be resolved
    *
    * @see com.ibm.commerce.telesales.platform.configurator.IdResolver
    * @see com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite
    */
   public static void applyTabFolderDefinition(String namespace, String tabFolderDefinitionId, ConfiguredComposite configuredComposite, ResolverContext resolverContext)
   {
      // Get a TabFolderDefinitionDescriptor object.
      TabFolderDefinitionDescriptor tabFolderDefinition = getTabFolderDefinitionDescriptor(namespace, tabFolderDefinitionId, resolverContext);
      // An unknown ID is logged and the composite is left unchanged rather than failing.
      if (tabFolderDefinition == null)
      {
         //"TabFolderDefinitionFactory.LogError.undefinedTabFolderDefinitionId with value {0} = tab folder definition ID"
         String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.undefinedTabFolderDefinitionId", tabFolderDefinitionId);   //$NLS-1$
         WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
         return;
      }
      // Apply the TabFolderDefinition
      tabFolderDefinition.applyTabFolderDefinition(configuredComposite, resolverContext);
   }

   /**
    * Retrieves a {@link TabFolderDefinitionDescriptor} for the target
    * <code>namespace</code> and <code>tabFolderDefinitionId</code>.
    * 
    * @param namespace the namespace under which IDs are to be resolved
    * @param tabFolderDefinitionId ID of the tab folder registered on the extension point
    * @param resolverContext the context in which IDs are to be resolved
    * @return the corresponding {@link TabFolderDefinitionDescriptor} or <code>null</code>
    */
   public static TabFolderDefinitionDescriptor getTabFolderDefinitionDescriptor(String namespace, String tabFolderDefinitionId, ResolverContext resolverContext)
   {
      // Get the TabFolderDefinitionDescriptor.
      String qualifiedTabFolderDefinitionId = namespace + "." + tabFolderDefinitionId;   //$NLS-1$
      // IdResolver picks among the registered keys for the qualified ID in this context. The bare
      // ID is tried only when the qualified attempt finds no descriptor.
      String resolvedControlId = IdResolver.resolve(qualifiedTabFolderDefinitionId, descriptors_.keySet(), resolverContext);
      TabFolderDefinitionDescriptor descriptor = (TabFolderDefinitionDescriptor)descriptors_.get(resolvedControlId);
      if (descriptor == null)
      {
         // See if a matching descriptor can be found under no namespace
         resolvedControlId = IdResolver.resolve(tabFolderDefinitionId, descriptors_.keySet(), resolverContext);
         descriptor = (TabFolderDefinitionDescriptor)descriptors_.get(resolvedControlId);
      }
      return descriptor;
   }

   /**
    * The TabFolderDefinitionDescriptor class describes the tab folder definition
    * information provided by the plugin.xml file.
    */
   private static final class TabFolderDefinitionDescriptor
   {
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";   //$NLS-1$

      private String tabFolderDefinitionId_;
      private IConfigurationElement element_;
      private TabItemDescriptor[] tabItems_;

      /**
       * Creates a new descriptor for a specific tab folder definition
       * described in the plugin.xml file.
       * @param tabFolderDefinitionId the tab folder definition's ID.
       * @param element the configured element
       *
       * @see org.eclipse.core.runtime.IConfigurationElement
       */
      public TabFolderDefinitionDescriptor(String tabFolderDefinitionId, IConfigurationElement element)
      {
         tabFolderDefinitionId_ = tabFolderDefinitionId;
         element_ = element;
         // Build descriptors for all of the tab items.
         IConfigurationElement[] tabItemElements = element_.getChildren(TAG_TAB_ITEM);
         // The array keeps one slot per tabItem child even when a child is rejected below.
         // Rejected slots stay null, so the array length can exceed the number of usable items,
         // and readers must skip nulls.
         tabItems_ = new TabItemDescriptor[tabItemElements.length];
         for (int i = 0; i < tabItemElements.length; i++)
         {
            TabItemDescriptor tabItem = new TabItemDescriptor(tabItemElements[i]);
            String controlId = tabItem.getControlId();
            // A tab item needs both a non-empty controlId and a non-empty text. Only the first
            // missing attribute is reported.
            if (controlId == null || controlId.length() == 0)
            {
               //"TabFolderDefinitionFactory.LogError.missingAttribute with values {0} = tagname and {1} = attribute name"
               String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.missingAttribute", new String[]{TAG_TAB_ITEM, ATT_CONTROL_ID});   //$NLS-1$
               WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
            }
            else
            {
               String text = tabItem.getText();
               if (text == null || text.length() == 0)
               {
                  //"TabFolderDefinitionFactory.LogError.missingAttribute with values {0} = tagname and {1} = attribute name"
                  String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogError.missingAttribute", new String[]{TAG_TAB_ITEM, ATT_TEXT});   //$NLS-1$
                  WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, s, null));   //$NLS-1$
               }
               else
               {
                  tabItems_[i] = tabItem;
               }
            }
         }
      }

      /**
       * Creates a new descriptor for a specific tab folder definition
       * described in the plugin.xml file that uses a reference ID to another
       * tab folder definition.
       * @param tabFolderDefinitionId the tab folder's ID.
       * @param element the configured element
       * @param reference the reference TabFolderDefinitionDescriptor
       *
       * @see org.eclipse.core.runtime.IConfigurationElement
       */
      public TabFolderDefinitionDescriptor(String tabFolderDefinitionId, IConfigurationElement element, TabFolderDefinitionDescriptor reference)
      {
         // The own tab items are built first and then prefixed with the referenced items, so the
         // referenced tabs always appear before this definition's tabs. For example, 2 referenced
         // items and 3 own items give 5 items, in the order r0, r1, o0, o1, o2.
         this(tabFolderDefinitionId, element);
         // Build descriptors for all of the tab items from the reference
         // tab folder Definition descriptor.
         TabItemDescriptor[] referenceTabItemDescriptors = reference.getTabItems();
         TabItemDescriptor[] allTabItemDescriptors =
            new TabItemDescriptor[referenceTabItemDescriptors.length + tabItems_.length];
         int newIndex = 0;
         for (int i = 0; i < referenceTabItemDescriptors.length; i++)
         {
            // The referenced descriptor objects, and any null slots they carry, are shared rather
            // than copied.
            allTabItemDescriptors[newIndex] = referenceTabItemDescriptors[i];
            newIndex++;
         }
         for (int i = 0; i < tabItems_.length; i++)
         {
            allTabItemDescriptors[newIndex] = tabItems_[i];
            newIndex++;
         }
         tabItems_ = allTabItemDescriptors;
      }

      /**
       * Returns the tabFolderId
       * @return the tabFolderId
       */
      public String getTabFolderDefinitionId()
      {
         return tabFolderDefinitionId_;
      }

      /**
       * Returns the tab items
       * @return the tab items
       */
      public TabItemDescriptor[] getTabItems()
      {
         return tabItems_;
      }

      /**
       * Applies the tab folder definition to the specified composite.
       *
       * @param configuredComposite the ConfiguredComposite the tab folder definiton is to be applied to
       * @param resolverContext the context in which IDs are to be resolved
       */
      public void applyTabFolderDefinition(ConfiguredComposite configuredComposite, ResolverContext resolverContext)
      {
         if (WidgetsPlugin.DEBUG_LOGGING)
         {
            //"TabFolderDefinitionFactory.LogDebug.applyTabFolderDefinition with value {0} = tabFolderDefinitionId"
            String s = WidgetsPlugin.format("TabFolderDefinitionFactory.LogDebug.applyTabFolderDefinition", getTabFolderDefinitionId());   //$NLS-1$
            WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, s, null));   //$NLS-1$
         }
         // The composite of a configured composite given a tab folder definition must be a
         // TabFolder, or the cast throws ClassCastException.
         TabFolder tabFolder = (TabFolder)configuredComposite.getComposite();
         for (int i = 0; i < tabItems_.length; i++)
         {
            TabItemDescriptor tabItemDescriptor = tabItems_[i];
            // Tab items rejected during parsing leave an empty slot
            if (tabItemDescriptor == null) continue;
            ConfiguredControl controlChild = tabItemDescriptor.createControl(tabFolder, resolverContext);
            // A control the factory could not create adds no child. createControl also adds no tab
            // for it, so the folder simply has one tab fewer.
            if (controlChild != null)
            {
               configuredComposite.addChild(controlChild);
            }
         }
      }
   }

   /**
    * The TabItemDescriptor class stores information about 
    * tab items in the notebook definition.
    */
   private static class TabItemDescriptor
   {
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";   //$NLS-1$

      private IConfigurationElement element_ = null;
      private String controlId_ = null;
      private String text_ = null;

      /**
       * Creates a new descriptor for a tab item in a TabFolder.
       * @param element the configured element
       *
       * @see org.eclipse.core.runtime.IConfigurationElement
       */
      public TabItemDescriptor(IConfigurationElement element)
      {
         element_ = element;
         controlId_ = element_.getAttribute(ATT_CONTROL_ID);
         text_ = element_.getAttribute(ATT_TEXT);
      }

      /**
       * Creates a new Control and associates it with the specified tab item.
       *
       * @param tabFolder the TabFolder to create the control
       * @param resolverContext the context in which IDs are to be resolved
       *
       * @return the newly created ConfiguredControl
       * 
       * @see com.ibm.commerce.telesales.widgets.controls.ConfiguredControl
       */
      public ConfiguredControl createControl(TabFolder tabFolder, ResolverContext resolverContext)
      {
         if (WidgetsPlugin.DEBUG_LOGGING)
         {
            //"TabFolderDescriptorFactory.LogDebug.createConfiguredControl with value {0} = the control ID"
            String s = WidgetsPlugin.format("TabFolderDescriptorFactory.LogDebug.createConfiguredControl", getControlId());   //$NLS-1$
            WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, s, null));   //$NLS-1$
         }
         // The control ID is resolved in the namespace of the extension that declared this
         // tabItem, which is not necessarily the namespace passed to applyTabFolderDefinition. For
         // an inherited item, this is the namespace of the referenced definition.
         ConfiguredControl configuredControl = ControlFactory.createConfiguredControl(tabFolder, getNamespace(), getControlId(), resolverContext);
         if (configuredControl != null)
         {
            // The TabItem is created only after the control exists, so a failed control never
            // leaves an empty tab behind.
            TabItem tabItem = new TabItem(tabFolder,SWT.NONE);
            // The text attribute is treated as a resource key and looked up through Resources,
            // rather than shown as literal text.
            tabItem.setText(Resources.getString(getText()));
            tabItem.setControl(configuredControl.getControl());
         }
         return configuredControl;
      }
      /**
       * Returns the control ID for this Tab Item.
       * @returns the control ID for this Tab Item
       */
      public String getControlId()
      {
         return controlId_;
      }
      /**
       * Returns the label for this Tab Item.
       * @returns the label for this Tab Item.
       */
      public String getText()
      {
         return text_;
      }

      /**
       * Returns this Tab Item's namespace
       * @returns the namespace
       */
      public String getNamespace()
      {
         String namespace = null;
         // element_ is set by the only constructor, so this returns null only if that constructor
         // was passed null.
         if (element_ != null)
         {
            namespace = element_.getDeclaringExtension().getNamespace();
         }
         return namespace;
      }
   }
}

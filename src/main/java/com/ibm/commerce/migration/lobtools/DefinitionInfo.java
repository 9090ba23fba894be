/*
 * Models one named definition and its tree of children, holding a target name, JavaScript type
 * info, module name, local name and registry key that callers set one by one after construction.
 * Children are created on demand through getChildDefinition and kept in a map keyed by name. Each
 * child is built with its parent's migration configuration, so the whole tree shares one
 * configuration. Nothing here checks or links the stored values to one another. Setters and the
 * child lookup log entry and exit only when FINER logging is on.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefinitionInfo
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final String CLASSNAME = DefinitionInfo.class.getName();

   private static final transient Logger LOGGER = Logger.getLogger(DefinitionInfo.class.getName());

   /**
    * Shared with every child this object creates, so a child never needs its own configuration.
    */
   private MigrationConfiguration iMigrationConfiguration;

   private String iDefinitionName;

   private String iTargetName;

   private JavaScriptTypeInfo iTypeInfo;

   private String iModuleName;

   private String iLocalName;

   /**
    * Stored and returned as given; nothing here checks it against the definition name.
    */
   private String iDefinitionNameRegistryKey;

   /**
    * Stays null until the first call of getChildDefinition with create true, so a definition
    * without children allocates no map.
    */
   private Map<String, DefinitionInfo> iChildDefinitionMap;

   public DefinitionInfo(MigrationConfiguration migrationConfiguration, String definitionName)
   {
      final String METHODNAME = "DefinitionInfo(MigrationConfiguration migrationConfiguration, String definitionName)"; //$NON-NLS-1$
      // The FINER check keeps the parameter array from being built when tracing is off.
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { migrationConfiguration, definitionName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iMigrationConfiguration = migrationConfiguration;
      iDefinitionName = definitionName;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   public String getDefinitionName()
   {
      return iDefinitionName;
   }

   public void setTargetName(String targetName)
   {
      final String METHODNAME = "setTargetName(String targetName)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { targetName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iTargetName = targetName;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   public String getTargetName()
   {
      return iTargetName;
   }

   public void setTypeInfo(JavaScriptTypeInfo typeInfo)
   {
      final String METHODNAME = "setTypeInfo(JavaScriptTypeInfo typeInfo)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { typeInfo };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iTypeInfo = typeInfo;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   public JavaScriptTypeInfo getTypeInfo()
   {
      return iTypeInfo;
   }

   public void setModuleName(String moduleName)
   {
      final String METHODNAME = "setModuleName(String moduleName)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iModuleName = moduleName;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   public String getModuleName()
   {
      return iModuleName;
   }

   public void setLocalName(String localName)
   {
      final String METHODNAME = "setLocalName(String localName)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { localName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iLocalName = localName;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   public String getLocalName()
   {
      return iLocalName;
   }

   public void setDefinitionNameRegistryKey(String key)
   {
      final String METHODNAME = "setDefinitionNameRegistryKey(String key)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { key };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iDefinitionNameRegistryKey = key;

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   public String getDefinitionNameRegistryKey()
   {
      return iDefinitionNameRegistryKey;
   }

   /**
    * Lookup only, so an unknown name gives null and the tree is left unchanged.
    */
   public DefinitionInfo getChildDefinition(String name)
   {
      return getChildDefinition(name, false);
   }

   /**
    * With create false this behaves like a plain lookup. With create true an unknown name is added
    * as a new child and returned, so a second call with the same name returns that same instance
    * rather than a duplicate.
    */
   public DefinitionInfo getChildDefinition(String name, boolean create)
   {
      final String METHODNAME = "getChildDefinition(String name, boolean create)"; //$NON-NLS-1$
      if (LOGGER.isLoggable(Level.FINER))
      {
         Object[] param =
         { name, create };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      DefinitionInfo childDefinitionInfo = null;

      // The null check covers the state before any child exists, where a lookup must not throw.
      childDefinitionInfo = (iChildDefinitionMap != null) ? iChildDefinitionMap.get(name) : null;

      if (childDefinitionInfo == null && create)
      {
         if (iChildDefinitionMap == null)
         {
            iChildDefinitionMap = new HashMap<String, DefinitionInfo>();
         }
         
         // The child gets only its name and the shared configuration; the caller must set its
         // other fields.
         childDefinitionInfo = new DefinitionInfo(iMigrationConfiguration, name);
         // Keyed by the requested name, which is also the child's definition name, so each name
         // maps to exactly one child.
         iChildDefinitionMap.put(name, childDefinitionInfo);
      }

      if (LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, childDefinitionInfo);
      }
      
      return childDefinitionInfo;
   }

   /**
    * Returns null, not an empty collection, when no child was ever created. Otherwise it returns
    * the HashMap's live values view in no fixed order, and later child creation shows through it.
    */
   public Collection<DefinitionInfo> getChildDefinitions()
   {
      return (iChildDefinitionMap == null) ? null : iChildDefinitionMap.values();
   }
}

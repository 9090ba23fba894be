/*
 * Models one JavaScript definition module and the names its body uses for other modules.
 * addDependency gives each module depended on a local name, kept in two maps that mirror each
 * other, and reports the link to the Application so that the application knows which modules
 * depend on which. Validation is lazy and runs at most once per module. It first validates the
 * modules listed as validation dependencies, looked up through the Application, then the class
 * definition and every component. The combined result is cached.
 */
package com.ibm.commerce.foundation.internal.client.lobtools.dhtml;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A JavaScript definition module of the client application: its name, its id among the loaded
 * modules, the modules it depends on (each under the local name its body refers to it by), its
 * top-level class definition and the components written into its body.
 */
public class Module {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final String CLASSNAME = Module.class.getName();

   private static final transient Logger LOGGER = LoggingHelper.getLogger(Module.class);

   /**
    * Registry shared by all modules; it resolves module names to Module objects and is told of
    * every new dependency.
    */
   private Application iApplication;

   private String iModuleName;

   private int iModuleId;

   private ClassDefinition iClassDefinition;

   private List<IModuleComponent> iModuleComponents = new ArrayList<IModuleComponent>();

   // module name of each dependency, by the local name the module body uses for it
   private Map<String, String> iDependencies = new LinkedHashMap<String, String>();

   // local name of each dependency, by module name
   private Map<String, String> iLocalNames = new LinkedHashMap<String, String>();

   /**
    * Module names to validate before this one; a list with a contains check, so each name appears
    * once and the order of addition is kept.
    */
   private List<String> iValidationDependencies = new ArrayList<String>();

   /**
    * Set on the first validate call before any work, so a cycle of validation dependencies returns
    * when it revisits a module instead of recursing forever.
    */
   private boolean iValidated = false;

   /**
    * Starts true and only ever turns false; a module with no class definition and no components is
    * valid.
    */
   private boolean iValid = true;


   /**
    * Creates a module of the application.
    *
    * @param application the application registry
    */
   public Module(Application application) {
      iApplication = application;
   }


   public Application getApplication() {
      return iApplication;
   }


   public void setModuleName(String moduleName) {
      iModuleName = moduleName;
   }


   public String getModuleName() {
      return iModuleName;
   }


   public void setModuleId(int moduleId) {
      iModuleId = moduleId;
   }


   public int getModuleId() {
      return iModuleId;
   }


   public void setClassDefinition(ClassDefinition classDefinition) {
      iClassDefinition = classDefinition;
   }


   public ClassDefinition getClassDefinition() {
      return iClassDefinition;
   }


   /**
    * Adds a component written into the module body, in the order added.
    *
    * @param moduleComponent the component
    */
   public void addModuleComponent(IModuleComponent moduleComponent) {
      iModuleComponents.add(moduleComponent);
   }


   public List<IModuleComponent> getModuleComponents() {
      return iModuleComponents;
   }


   /**
    * Adds a dependency on a module, referred to by the last segment of its name ("cmc/foundation/Node"
    * is "Node"); a name that another dependency already uses gets a numbered suffix.
    *
    * @param moduleName the name of the module depended on
    *
    * @return the local name the module body uses for it
    */
   public String addDependency(String moduleName) {
      // A module already depended on keeps the local name it first got, so asking twice returns
      // the same name.
      String localName = iLocalNames.get(moduleName);

      if(localName == null) {
         // lastIndexOf returns -1 when there is no slash, so a bare name such as Node is used
         // whole.
         String baseName = moduleName.substring(moduleName.lastIndexOf('/') + 1);

         localName = baseName;

         // Tries Node, then Node_1, Node_2 and so on until a name is free: with cmc/a/Node already
         // known as Node, adding cmc/b/Node gives Node_1.
         for (int i = 1; iDependencies.containsKey(localName); i++) {
            localName = baseName + "_" + i;
         }

         addDependency(moduleName, localName);
      }

      return localName;
   }


   /**
    * Adds a dependency on a module under the given local name, and records this module as
    * dependent on it.
    *
    * @param moduleName the name of the module depended on
    * @param localName the name the module body uses for it
    */
   public void addDependency(String moduleName, String localName) {
      final String METHODNAME = "addDependency(String moduleName, String localName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { moduleName, localName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // Keyed by module name, so a second call for the same module changes nothing, even with a
      // different local name, and the Application is told of the dependency only once.
      if(!iLocalNames.containsKey(moduleName)) {
         iLocalNames.put(moduleName, localName);
         iDependencies.put(localName, moduleName);
         iApplication.addDependentModule(moduleName, this);
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Returns the module names this module depends on, by local name, in the order added.
    *
    * @return the dependencies
    */
   public Map<String, String> getDependencies() {
      return iDependencies;
   }


   /**
    * Adds a module that is validated before this one, so that its definitions are resolved when
    * this module's components look them up.
    *
    * @param moduleName the module name
    */
   public void addValidationDependency(String moduleName) {
      if(!iValidationDependencies.contains(moduleName)) {
         iValidationDependencies.add(moduleName);
      }
   }


   /**
    * Returns whether the name is the local name of one of this module's dependencies.
    *
    * @param name a name used in the module body
    *
    * @return true if it names a dependency
    */
   public boolean isModuleLocalName(String name) {
      return iDependencies.containsKey(name);
   }


   /**
    * Returns the module that a local name of this module refers to.
    *
    * @param localName a local name of a dependency
    *
    * @return the module, or null if the name is no dependency or its module is not registered
    */
   public Module getModuleFromLocalName(String localName) {
      String moduleName = iDependencies.get(localName);

      // Null when the name is not a dependency; otherwise the lookup is left to the Application.
      return moduleName == null ? null : iApplication.getModule(moduleName);
   }


   /**
    * Validates the modules this one's validation depends on, then each component of this module.
    * A module is validated once.
    *
    * @return true if every component is valid
    */
   public boolean validate() {
      final String METHODNAME = "validate()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME, iModuleName);
      }

      if(!iValidated) {
         iValidated = true;

         // Dependencies are validated first so that their definitions are resolved before this
         // module's components look them up; their own results do not affect this module's result.
         for (String moduleName : iValidationDependencies) {
            Module module = iApplication.getModule(moduleName);

            // A name not registered with the Application is skipped.
            if(module != null) {
               module.validate();
            }
         }

         // The class definition is validated here only when it is not also a component, so it is
         // never validated twice.
         if(iClassDefinition != null && !iModuleComponents.contains(iClassDefinition) && !iClassDefinition.validate()) {
            iValid = false;
         }

         for (IModuleComponent moduleComponent : iModuleComponents) {
            if(!moduleComponent.validate()) {
               iValid = false;
            }
         }
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, iValid);
      }

      // Later calls return the cached result; a call that reaches this module again through a
      // cycle, while it is still being validated, sees true unless a failure was already recorded.
      return iValid;
   }


   @Override
   public String toString() {
      return iModuleName;
   }
}

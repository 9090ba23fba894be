package com.ibm.commerce.foundation.internal.client.lobtools.dhtml;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.migration.lobtools.javascript.JavaScriptHelper;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IJavaScriptMethodTypeResolver;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

/**
 * Registry for client application information, prior to generating the
 * application JavaScript.
 */
public class Application
   implements IApplication {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final String CLASSNAME = Application.class.getName();

   private static final transient Logger LOGGER = LoggingHelper.getLogger(Application.class);

   private ServletContext iServletContext;

   private Map<String, Module> iModules = new HashMap<String, Module>();

   private Map<String, Module> iPredefinedModules = new HashMap<String, Module>();

   private SearchDefinitionRegistry iSearchDefinitionRegistry;

   private ObjectDefinitionRegistry iObjectDefinitionRegistry;

   private DefinitionNameRegistry iDefinitionNameRegistry;

   private ImageRegistry iImageRegistry;

   private Collection<File> iChildDefinitionFiles = new HashSet<File>();

   // value contains set of modules that extend from key
   private Map<String, Set<Module>> iDependentModules = new HashMap<String, Set<Module>>();


   /**
    * Creates an instance of the application registry.
    */
   public Application() {
      final String METHODNAME = "Application()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // add built-in classes to registry
      Module module;
      ClassDefinition classDefinition;

      String NODE_MODULE = "cmc/foundation/Node";

      // Each predefined module is registered only in the predefined map and gets no module id.
      // Base classes must be named by the same strings passed to addPredefinedModule here.
      module = addPredefinedModule(NODE_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.addVariable("definitionName", "string");
      classDefinition.addVariable("parentDefinition", "string");
      classDefinition.addVariable("name", "string");
      classDefinition.addVariable("id", "string");
      classDefinition.addVariable("defaultplacement", "string");
      classDefinition.addVariable("placement", "string");
      classDefinition.addVariable("initstage", "string");
      classDefinition.addVariable("definitionNameRegistryKey", "string");

      String STATE_MODULE = "cmc/foundation/State";

      module = addPredefinedModule(STATE_MODULE);
      classDefinition = module.getClassDefinition();
      // The base class is linked by module name, not by object, so the order of registration here
      // does not matter for resolution.
      classDefinition.setBaseClassModuleName(NODE_MODULE);
      classDefinition.addVariable("active", "boolean");

      String DRAG_STATE_MODULE = "cmc/foundation/DragState";

      module = addPredefinedModule(DRAG_STATE_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(STATE_MODULE);

      String COMPONENT_MODULE = "cmc/foundation/Component";

      module = addPredefinedModule(COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(NODE_MODULE);
      classDefinition.addVariable("visible", "boolean");
      classDefinition.addVariable("height", "number");
      classDefinition.addVariable("width", "number");
      classDefinition.addVariable("x", "number");
      classDefinition.addVariable("y", "number");
      classDefinition.addVariable("text", "string");
      classDefinition.addVariable("valign", "string");
      classDefinition.addVariable("imageSet", "string");
      classDefinition.addVariable("stretches", "string");
      classDefinition.addVariable("focusable", "boolean");
      classDefinition.addVariable("clickable", "boolean");
      classDefinition.addVariable("doesenter", "boolean");
      classDefinition.addVariable("enabled", "boolean");
      classDefinition.addVariable("clip", "boolean");
      classDefinition.addVariable("bgcolor", "string");
      classDefinition.addVariable("fgcolor", "string");
      classDefinition.addVariable("font", "string");
      classDefinition.addVariable("fontstyle", "string");
      classDefinition.addVariable("fontsize", "number");
      classDefinition.addVariable("pixellock", "boolean");
      classDefinition.addVariable("styleable", "boolean");
      classDefinition.addVariable("currentImage", "number");
      classDefinition.addVariable("isdefault", "boolean");
      classDefinition.addVariable("align", "string");
      classDefinition.addVariable("value", "expression");
      classDefinition.addVariable("datapath", "string");
      classDefinition.addVariable("minheight", "number");
      classDefinition.addVariable("opacity", "number");
      classDefinition.addVariable("selected", "boolean");
      classDefinition.addVariable("yoffset", "number");
      classDefinition.addVariable("xoffset", "number");
      classDefinition.addVariable("showhandcursor", "boolean");
      classDefinition.addVariable("imageSource", "string");
      classDefinition.addVariable("focustrap", "boolean");
      classDefinition.addVariable("toggleselected", "boolean");
      classDefinition.addVariable("bordersize", "number");
      classDefinition.addVariable("_enabled", "boolean");
      classDefinition.addVariable("layoutProperties", "string");
      classDefinition.addVariable("spacing", "number");
      classDefinition.addVariable("ignoreLayout", "boolean");
      classDefinition.addVariable("stretchable", "boolean");
      classDefinition.addVariable("ignoreSize", "boolean");
      classDefinition.addVariable("stopDoubleClickPropagation", "boolean");

      String DRAW_COMPONENT_MODULE = "cmc/foundation/DrawComponent";

      module = addPredefinedModule(DRAW_COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(COMPONENT_MODULE);

      String TRACK_COMPONENT_MODULE = "cmc/foundation/TrackComponent";

      module = addPredefinedModule(TRACK_COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.addVariable("tracking", "boolean");
      classDefinition.setBaseClassModuleName(COMPONENT_MODULE);

      String CONTEXT_MENU_COMPONENT_MODULE = "cmc/foundation/ContextMenuComponent";

      module = addPredefinedModule(CONTEXT_MENU_COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(COMPONENT_MODULE);

      String DEFINITION_UTIL_MODULE = "cmc/foundation/DefinitionUtil";

      module = addPredefinedModule(DEFINITION_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      // The utility modules are marked as singletons and declare no variables.
      classDefinition.setSingletonDefinition(true);

      String EVENT_UTIL_MODULE = "cmc/foundation/EventUtil";

      module = addPredefinedModule(EVENT_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String XML_UTIL_MODULE = "cmc/foundation/XMLUtil";

      module = addPredefinedModule(XML_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String TIMER_MODULE = "cmc/foundation/Timer";

      module = addPredefinedModule(TIMER_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String KEY_UTIL_MODULE = "cmc/foundation/KeyUtil";

      module = addPredefinedModule(KEY_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String FOCUS_UTIL_MODULE = "cmc/foundation/FocusUtil";

      module = addPredefinedModule(FOCUS_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String MOUSE_UTIL_MODULE = "cmc/foundation/MouseUtil";

      module = addPredefinedModule(MOUSE_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String MODAL_UTIL_MODULE = "cmc/foundation/ModalUtil";

      module = addPredefinedModule(MODAL_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String CURSOR_UTIL_MODULE = "cmc/foundation/CursorUtil";

      module = addPredefinedModule(CURSOR_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String TRACK_UTIL_MODULE = "cmc/foundation/TrackUtil";

      module = addPredefinedModule(TRACK_UTIL_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String LOGGER_MODULE = "cmc/shell/Logger";

      module = addPredefinedModule(LOGGER_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String ROOT_COMPONENT_MODULE = "cmc/RootComponent";

      module = addPredefinedModule(ROOT_COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      String EVENT_HANDLER_MODULE = "cmc/foundation/EventHandler";

      // EventHandler and URL are registered without any class details.
      module = addPredefinedModule(EVENT_HANDLER_MODULE);

      String URL_MODULE = "cmc/foundation/URL";

      module = addPredefinedModule(URL_MODULE);

      String TEXT_COMPONENT_MODULE = "cmc/foundation/TextComponent";

      module = addPredefinedModule(TEXT_COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(COMPONENT_MODULE);
      classDefinition.addVariable("multiline", "boolean");
      classDefinition.addVariable("resize", "boolean");
      classDefinition.addVariable("selectable", "boolean");
      classDefinition.addVariable("textAlign", "string");

      String INPUT_TEXT_COMPONENT_MODULE = "cmc/foundation/InputTextComponent";

      module = addPredefinedModule(INPUT_TEXT_COMPONENT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(COMPONENT_MODULE);
      classDefinition.addVariable("multiline", "boolean");
      classDefinition.addVariable("pattern", "string");
      classDefinition.addVariable("textDir", "string");

      String LAYOUT_MODULE = "cmc/foundation/Layout";

      module = addPredefinedModule(LAYOUT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(NODE_MODULE);

      String AXIS_LAYOUT_MODULE = "cmc/foundation/AxisLayout";

      module = addPredefinedModule(AXIS_LAYOUT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(LAYOUT_MODULE);
      classDefinition.addVariable("axis", "string");
      classDefinition.addVariable("spacing", "number");
      classDefinition.addVariable("inset", "number");

      String BORDER_LAYOUT_MODULE = "cmc/foundation/StableBorderLayout";

      module = addPredefinedModule(BORDER_LAYOUT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(LAYOUT_MODULE);
      classDefinition.addVariable("axis", "string");

      String RESIZE_LAYOUT_MODULE = "cmc/foundation/ResizeLayout";

      module = addPredefinedModule(RESIZE_LAYOUT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(LAYOUT_MODULE);
      classDefinition.addVariable("axis", "string");
      classDefinition.addVariable("spacing", "number");

      String WRAPPING_LAYOUT_MODULE = "cmc/foundation/WrappingLayout";

      module = addPredefinedModule(WRAPPING_LAYOUT_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(LAYOUT_MODULE);
      classDefinition.addVariable("axis", "string");
      classDefinition.addVariable("xinset", "number");
      classDefinition.addVariable("yinset", "number");
      classDefinition.addVariable("spacing", "number");
      classDefinition.addVariable("xspacing", "number");
      classDefinition.addVariable("yspacing", "number");

      String ANIMATOR_MODULE = "cmc/foundation/Animator";

      module = addPredefinedModule(ANIMATOR_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setBaseClassModuleName(COMPONENT_MODULE);
      classDefinition.addVariable("from", "number");
      classDefinition.addVariable("to", "number");
      classDefinition.addVariable("duration", "number");
      classDefinition.addVariable("start", "boolean");
      classDefinition.addVariable("variable", "string");

      String CLIPBOARD_MODULE = "cmc/foundation/Clipboard";

      module = addPredefinedModule(CLIPBOARD_MODULE);
      classDefinition = module.getClassDefinition();
      classDefinition.setSingletonDefinition(true);

      // add built-in common dependent modules and components
      createClassRegistryModule();

      createSingletonRegistryModule();

      createClassInstanceRegistryModule();

      createSearchDefinitionRegistryModule();

      createObjectDefinitionRegistryModule();

      createDefinitionNameRegistry();

      createImageRegistry();

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds a JavaScript definition module to the registry.
    *
    * @param moduleName the name of the JavaScript module
    *
    * @return the module definition
    */
   public Module addPredefinedModule(String moduleName) {
      final String METHODNAME = "addPredefinedModule(String moduleName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      Module module = new Module(this);
      module.setModuleName(moduleName);

      // The type info names the module itself, which marks this as a top-level definition, not an
      // inline or child one.
      module.setClassDefinition(new ClassDefinition(module, // the current module
                                                    null, // no mapped name
                                                    new JavaScriptTypeInfo(this, moduleName), // not an inline or child
                                                    // definition
                                                    null, // no class component ID
                                                    null)); // no mixins

      // Registering the same name again replaces the earlier predefined module.
      iPredefinedModules.put(moduleName, module);

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, module);
      }

      return module;
   }


   /**
    * Adds a JavaScript singleton registry definition module to the registry.
    */
   private void createSingletonRegistryModule() {
      final String METHODNAME = "createSingletonRegistryModule()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      final String SINGLETON_REGISTRY_MODULE_NAME = "cmc/foundation/SingletonRegistry";

      Module module = new Module(this);
      module.setModuleName(SINGLETON_REGISTRY_MODULE_NAME);

      // define registry content
      module.addModuleComponent(new Registry());

      // add module to loaded modules
      iModules.put("cmc/foundation/SingletonRegistry", module);

      // Module ids come from the map size after insertion, so they depend on the call order in the
      // constructor: ClassRegistry gets 1, SingletonRegistry 2, and so on up to ImageRegistry at
      // 7.
      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds a JavaScript class registry definition module to the registry.
    */
   private void createClassRegistryModule() {
      final String METHODNAME = "createClassRegistryModule()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      final String CLASS_REGISTRY_MODULE_NAME = "cmc/foundation/ClassRegistry";

      Module module = new Module(this);
      module.setModuleName(CLASS_REGISTRY_MODULE_NAME);

      // define registry content
      module.addModuleComponent(new Registry());

      // add module to loaded modules
      iModules.put("cmc/foundation/ClassRegistry", module);

      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds a JavaScript class instance registry definition module to the registry.
    */
   private void createClassInstanceRegistryModule() {
      final String METHODNAME = "createClassInstanceRegistryModule()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      final String CLASS_INSTANCE_REGISTRY_MODULE_NAME = "cmc/foundation/ClassInstanceRegistry";

      Module module = new Module(this);
      module.setModuleName(CLASS_INSTANCE_REGISTRY_MODULE_NAME);

      // define registry content
      module.addModuleComponent(new Registry());

      // add module to loaded modules
      iModules.put("cmc/foundation/ClassInstanceRegistry", module);

      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Associates a searchable object type to the module where the definition is located. The object type can then be used as the searchtype
    * in AppData object.
    * 
    * @param searchType the object type that can be searchable
    * @param moduleName the module name where the definition is located
    */
   public void registerSearchDefinition(String searchType, String moduleName) {
      final String METHODNAME = "registerSearchDefinition(String searchType, String moduleName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { searchType, moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iSearchDefinitionRegistry.addSearchDefinition(searchType, moduleName);

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Associates an object type to the module where the definition is located.
    * 
    * @param objectType the object type
    * @param moduleName the module name where the definition is located
    */
   public void registerObjectDefinition(String objectType, String moduleName) {
      final String METHODNAME = "registerObjectDefinition(String objectType, String moduleName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { objectType, moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iObjectDefinitionRegistry.addObjectDefinition(objectType, moduleName);

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Registers the definition location of a named definition.
    * 
    * @param key the definition key
    * @param moduleName a string that may optionally contain a javascript path to the definition
    */
   public void registerDefinitionName(String key, String moduleName) {
      final String METHODNAME = "registerDefinitionName(String key, String moduleName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { key, moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iDefinitionNameRegistry.registerDefinitionName(key, moduleName);

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Registers image(s) in the application.
    * 
    * @param imageName the image name
    * @param imageURIs the list of image URIs that make up the image set
    */
   public void registerImage(String imageName, List<String> imageURIs) {
      final String METHODNAME = "registerImage(String imageName, List<String> imageURIs)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { imageName, imageURIs };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iImageRegistry.registerImage(imageName, imageURIs);

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Registers the image name in the application. If the image is not yet registered, the image name itself is used
    * as its only image URI.
    * 
    * @param image an image name
    */
   public void registerImage(String image) {
      final String METHODNAME = "registerImage(String image)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { image };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // A name already registered keeps its URI list. Only unknown names default to themselves as
      // their single URI.
      if(!iImageRegistry.containsImage(image)) {
         // select default image
         iImageRegistry.registerImage(image, image);
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds a file with a modified extension parse tree to the registry.
    *
    * @param childDefinitionFile the file
    */
   public void addChildDefinitionFile(File childDefinitionFile) {
      final String METHODNAME = "addChildDefinitionFile(File childDefinitionFile)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { childDefinitionFile };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // The backing collection is a set, so adding the same File twice keeps one entry.
      iChildDefinitionFiles.add(childDefinitionFile);

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Returns all the files with modified extension parse trees associated with the registry.
    *
    * @return the collection of files
    */
   public Collection<File> getChildDefinitionFiles() {
      final String METHODNAME = "getChildDefinitionFiles()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, iChildDefinitionFiles);
      }

      // The live set is returned, so callers can change the registry's contents through it.
      return iChildDefinitionFiles;
   }


   /**
    * Adds a JavaScript search definition registry definition module to the registry.
    */
   private void createSearchDefinitionRegistryModule() {
      final String METHODNAME = "createSearchDefinitionRegistryModule()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      final String SEARCH_DEFINITION_REGISTRY_MODULE_NAME = "cmc/foundation/SearchDefinitionRegistry";

      Module module = new Module(this);
      module.setModuleName(SEARCH_DEFINITION_REGISTRY_MODULE_NAME);

      // define search registry content
      iSearchDefinitionRegistry = new SearchDefinitionRegistry(module);
      module.addModuleComponent(iSearchDefinitionRegistry);

      // add module to loaded modules
      iModules.put("cmc/foundation/SearchDefinitionRegistry", module);

      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds a JavaScript object definition registry definition module to the registry.
    */
   private void createObjectDefinitionRegistryModule() {
      final String METHODNAME = "createObjectDefinitionRegistryModule()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      final String OBJECT_DEFINITION_REGISTRY_MODULE_NAME = "cmc/foundation/ObjectDefinitionRegistry";

      Module module = new Module(this);
      module.setModuleName(OBJECT_DEFINITION_REGISTRY_MODULE_NAME);

      // define object registry content
      iObjectDefinitionRegistry = new ObjectDefinitionRegistry(module);
      module.addModuleComponent(iObjectDefinitionRegistry);

      // add module to loaded modules
      iModules.put("cmc/foundation/ObjectDefinitionRegistry", module);

      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds a JavaScript definition name registry definition module to the registry.
    */
   private void createDefinitionNameRegistry() {
      final String METHODNAME = "createDefinitionNameRegistry()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      final String DEFINITION_NAME_REGISTRY_MODULE_NAME = "cmc/foundation/DefinitionNameRegistry";

      Module module = new Module(this);
      module.setModuleName(DEFINITION_NAME_REGISTRY_MODULE_NAME);

      // define content
      iDefinitionNameRegistry = new DefinitionNameRegistry();
      module.addModuleComponent(iDefinitionNameRegistry);

      // add module to loaded modules
      iModules.put("cmc/foundation/DefinitionNameRegistry", module);

      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Adds an image registry definition module to the registry.
    */
   private void createImageRegistry() {
      final String METHODNAME = "createImageRegistry()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      final String IMAGE_REGISTRY_MODULE_NAME = "cmc/foundation/ImageRegistry";

      Module module = new Module(this);
      module.setModuleName(IMAGE_REGISTRY_MODULE_NAME);

      // define content
      iImageRegistry = new ImageRegistry(this);
      module.addModuleComponent(iImageRegistry);

      // add module to loaded modules
      iModules.put("cmc/foundation/ImageRegistry", module);

      module.setModuleId(iModules.size()); // modules loaded by foundation

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Logs an application message.
    *
    * @param message the message
    */
   @Override
   public void logMessage(String message) {
      final String METHODNAME = "logMessage()";

      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
   }


   private int iResolvedTypeCount = 0;

   private Map<String, JavaScriptTypeInfo> iPrimitiveTypeInfos = new HashMap<String, JavaScriptTypeInfo>();


   /**
    * Counts the type expressions that the parser resolved.
    */
   @Override
   public void incrementResolvedTypeCount() {
      iResolvedTypeCount++;
   }


   /**
    * Returns the type of a primitive (string, number, boolean, ...), one instance per name.
    */
   @Override
   public JavaScriptTypeInfo getPrimitiveTypeInfo(String typeName) {
      JavaScriptTypeInfo typeInfo = iPrimitiveTypeInfos.get(typeName);

      if(typeInfo == null) {
         typeInfo = new JavaScriptTypeInfo(this, null);
         typeInfo.setPrimitiveType(typeName);
         iPrimitiveTypeInfos.put(typeName, typeInfo);
      }

      return typeInfo;
   }


   /**
    * The application registers no method type resolvers.
    */
   @Override
   public List<IJavaScriptMethodTypeResolver> getJavaScriptMethodTypeResolvers() {
      return new ArrayList<IJavaScriptMethodTypeResolver>();
   }


   /**
    * Returns the type of the class defined by the module of that name, or null.
    */
   @Override
   public JavaScriptTypeInfo getClassTypeInfo(String name) {
      Module module = getModule(name);

      return module == null || module.getClassDefinition() == null ? null : module.getClassDefinition().getTypeInfo();
   }


   /**
    * Returns the type of the singleton defined by the module of that name, or null.
    */
   @Override
   public JavaScriptTypeInfo getSingletonTypeInfo(String name) {
      JavaScriptTypeInfo typeInfo = getClassTypeInfo(name);

      return typeInfo != null && typeInfo.isSingleton() ? typeInfo : null;
   }


   /**
    * Creates the type of an object literal.
    */
   @Override
   public JavaScriptTypeInfo addObjectType() {
      JavaScriptTypeInfo typeInfo = new JavaScriptTypeInfo(this, null);
      typeInfo.setObject(true);

      return typeInfo;
   }


   /**
    * Creates the type of an array literal.
    */
   @Override
   public JavaScriptTypeInfo addArrayType() {
      JavaScriptTypeInfo typeInfo = new JavaScriptTypeInfo(this, null);
      typeInfo.setArray(true);

      return typeInfo;
   }


   /**
    * Adds a module.
    *
    * @param moduleName the name of the module
    * @param module the module
    */
   public void addModule(String moduleName, Module module) {
      final String METHODNAME = "addModule(String moduleName, Module module)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { moduleName, module };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // A duplicate name keeps the first module and gives the new one no id. Ids continue from the
      // seven foundation modules, so the first application module gets 8.
      if(iModules.containsKey(moduleName)) {

         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Adding duplicate module " + moduleName);
      }
      else {
         iModules.put(moduleName, module);
         module.setModuleId(iModules.size()); // modules loaded by application
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Returns the module specified by the module name.
    *
    * @param moduleName the name of the module
    *
    * @return the module
    */
   public Module getModule(String moduleName) {
      final String METHODNAME = "getModule(String moduleName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      Module module;

      // Loaded modules shadow predefined ones of the same name. An unknown name returns null.
      if(iModules.containsKey(moduleName)) {
         module = iModules.get(moduleName);
      }
      else {
         module = iPredefinedModules.get(moduleName);
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, module);
      }

      return module;
   }


   /**
    * Returns the set of registered module names for this application.
    * 
    * @return the set of names
    */
   public Set<String> getModuleNames() {
      final String METHODNAME = "getModuleNames()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      // This is the live key view of the loaded modules. Predefined modules are not included.
      Set<String> moduleNames = iModules.keySet();

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, moduleNames);
      }

      return moduleNames;
   }


   /**
    * Adds a module to the set of modules that are dependent on this module.
    *
    * @param moduleName the name of the module
    * @param dependentModule the dependent module
    */
   public void addDependentModule(String moduleName, Module dependentModule) {
      final String METHODNAME = "addDependentModule(String moduleName, dependentModule)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // don't save dependencies on pre-defined or self-referencing modules
      if("exports".equals(moduleName) || iPredefinedModules.containsKey(moduleName)) {
         // do nothing
      }
      else {
         if(!iDependentModules.containsKey(moduleName)) {
            // The dependent set is created lazily. For a name with no dependents,
            // getDependentModules returns null, not an empty set.
            iDependentModules.put(moduleName, new HashSet<Module>(1));
         }

         iDependentModules.get(moduleName).add(dependentModule);
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Returns the set of modules that are dependent on the specified module.
    *
    * @param moduleName the name of the module
    *
    * @return the set of modules
    */
   public Set<Module> getDependentModules(String moduleName) {
      final String METHODNAME = "getDependentModules(String moduleName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { moduleName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, iDependentModules.get(moduleName));
      }

      // This returns the live set, or null when nothing was recorded.
      return iDependentModules.get(moduleName);
   }


   /**
    * Validates the objects defined in the registry.
    */
   public void validate() {
      final String METHODNAME = "validate()";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Predefined modules are validated before loaded ones. Within each group the order follows
      // HashMap iteration.
      for (String moduleName : iPredefinedModules.keySet()) {
         Module module = iPredefinedModules.get(moduleName);

         module.validate();
      }

      for (String moduleName : iModules.keySet()) {
         Module module = iModules.get(moduleName);

         module.validate();
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Sets the servlet context.
    *
    * @param servletContext the servlet context
    */
   public void setServletContext(ServletContext servletContext) {
      final String METHODNAME = "setServletContext(ServletContext servletContext)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { servletContext };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iServletContext = servletContext;

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Returns the resource bundle specified by the base name.
    *
    * @param baseName the base name of the resource bundle
    *
    * @return the resource bundle
    */
   public ResourceBundle getResourceBundle(String baseName) {
      final String METHODNAME = "getResourceBundle(String baseName)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         Object[] param = { baseName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      ResourceBundle resourceBundle = null;

      try {
         // Bundles are always loaded for en_US, whatever the server locale. A missing bundle is
         // logged and null is returned.
         resourceBundle = ResourceBundle.getBundle(baseName, new Locale("en", "US"));
      }
      catch(Exception e) {
         LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Missing resource bundle: " + e.getMessage());
      }

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, resourceBundle);
      }

      return resourceBundle;
   }

   /**
    *  Simple class for use in writing out an empty registry.
    */
   private static class Registry implements IModuleComponent {
      
      /**
       * Creates a new instance.
       */
      public Registry() {}

      @Override
      public void write(Writer writer) throws IOException {
         // Writes a body that returns an empty object. The client fills the ClassRegistry,
         // SingletonRegistry and ClassInstanceRegistry modules at run time.
         writer.write("\treturn {};");
      }

      @Override
      public boolean validate() {
         return true;
      }
   }


   private static class SearchDefinitionRegistry implements IModuleComponent {

      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

      private static final String CLASSNAME = SearchDefinitionRegistry.class.getName();

      private Module iModule;

      private Map<String, String> iSearchTypeModules = new HashMap<String, String>();


      /**
       * Creates a new instance.
       */
      public SearchDefinitionRegistry(Module module) {
         // The module is only stored here; write() does not use it.
         iModule = module;
      }


      /**
       * Associates the module where a definition representing the searchable object type.
       * 
       * @param searchType The string identifying the type of object being searched, as given in searchtype attribute in AppData
       * @param moduleName The javascript path to the module where the definition object is located.
       */
      public void addSearchDefinition(String searchType, String moduleName) {
         iSearchTypeModules.put(searchType, moduleName);
      }


      @Override
      public void write(Writer writer) throws IOException {
         writer.write("\treturn {");

         boolean firstDefinition = true;

         Set<String> searchTypes = iSearchTypeModules.keySet();

         for (String searchType : searchTypes) {
            // A comma goes before every entry except the first, so an empty map writes "return
            // {\n\t};".
            if(!firstDefinition) {
               writer.write(",");
            }
            else {
               firstDefinition = false;
            }

            writer.write("\n\t\t");
            // The search type is written as an unquoted key and the module name is wrapped in
            // plain quotes with no escaping. Both must already be valid JavaScript text.
            writer.write(searchType);
            writer.write(": {\n\t\t\tmoduleName: \"");
            writer.write(iSearchTypeModules.get(searchType));
            writer.write("\"\n\t\t}");
         }

         writer.write("\n\t};");
      }


      @Override
      public boolean validate() {
         return true;
      }
   }


   private static class ObjectDefinitionRegistry implements IModuleComponent {

      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

      private static final String CLASSNAME = ObjectDefinitionRegistry.class.getName();

      private Module iModule;

      private Map<String, String> iObjectTypeModules = new HashMap<String, String>();


      /**
       * Creates a new instance.
       */
      public ObjectDefinitionRegistry(Module module) {
         iModule = module;
      }


      /**
       * Associates the definition module to an object type.
       * 
       * @param objectType The string identifying the type of object
       * @param moduleName The javascript path to the module where the object definition is.
       */
      public void addObjectDefinition(String objectType, String moduleName) {
         iObjectTypeModules.put(objectType, moduleName);
      }


      @Override
      public void write(Writer writer) throws IOException {
         writer.write("\treturn {");

         boolean firstDefinition = true;

         Set<String> objectTypes = iObjectTypeModules.keySet();

         for (String objectType : objectTypes) {
            if(!firstDefinition) {
               writer.write(",");
            }
            else {
               firstDefinition = false;
            }

            writer.write("\n\t\t");
            // Same as the search registry: the object type is unquoted, and the module name is
            // quoted without escaping.
            writer.write(objectType);
            writer.write(": {\n\t\t\tmoduleName: \"");
            writer.write(iObjectTypeModules.get(objectType));
            writer.write("\"\n\t\t}");
         }

         writer.write("\n\t};");
      }


      @Override
      public boolean validate() {
         return true;
      }
   }


   private static class DefinitionNameRegistry implements IModuleComponent {

      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

      private static final String CLASSNAME = DefinitionNameRegistry.class.getName();

      private Map<String, String> iDefinitionNames = new HashMap<String, String>();


      /**
       * Creates a new instance.
       */
      public DefinitionNameRegistry() {
      }


      /**
       * Registers a definition name.
       * 
       * @param key The string identifying the definition key
       * @param moduleName The definition of the key
       */
      public void registerDefinitionName(String key, String moduleName) {
         iDefinitionNames.put(key, moduleName);
      }


      @Override
      public void write(Writer writer) throws IOException {
         writer.write("\treturn {");

         boolean firstDefinition = true;

         for (String key : iDefinitionNames.keySet()) {
            if(!firstDefinition) {
               writer.write(",");
            }
            else {
               firstDefinition = false;
            }

            writer.write("\n\t\t");
            // Unlike the search and object registries, keys and values here go through
            // createJavaScriptString.
            writer.write(JavaScriptHelper.createJavaScriptString(key));
            writer.write(": ");
            writer.write(JavaScriptHelper.createJavaScriptString(iDefinitionNames.get(key)));
         }

         writer.write("\n\t};");
      }


      @Override
      public boolean validate() {
         return true;
      }
   }


   private static class ImageRegistry implements IModuleComponent {

      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

      private static final String CLASSNAME = ImageRegistry.class.getName();

      private Application iApplication;

      private Map<String, List<String>> iImages = new HashMap<String, List<String>>();


      /**
       * Creates a new instance.
       *
       * @param application application
       */
      public ImageRegistry(Application application) {
         iApplication = application;
      }


      /**
       * Registers an image name and image URIs.
       *
       * @param imageName the image name
       * @param imageURIs the list of image URIs that make up the image set
       */
      public void registerImage(String imageName, List<String> imageURIs) {
         // A later registration replaces the earlier URI list for the same name.
         iImages.put(imageName, imageURIs);
      }


      /**
       * Returns whether the registry contains the image name specified.
       *
       * @param imageName the image name
       *
       * @return true if the registry contains the image name, and false otherwise
       */
      public boolean containsImage(String imageName) {
         return iImages.containsKey(imageName);
      }


      /**
       * Registers an image name and image URI. The registry creates a list with only one image.
       *
       * @param imageName the image name
       * @param imageURI the image URI that makes up the image set
       */
      public void registerImage(String imageName, String imageURI) {
         // This creates a one-element list, so write() treats it the same as a multi-URI image
         // set.
         List<String> imageURIs = new ArrayList<String>();
         imageURIs.add(imageURI);

         registerImage(imageName, imageURIs);
      }


      /*
       * The image registry is an object with the key being the image name and the value being an array of objects containing one or more
       * image URIs.
       */
      @Override
      public void write(Writer writer) throws IOException {
         // Produces "return {name: [{...}], ...};". Key order follows HashMap iteration, so it is
         // not stable between registrations.
         writer.write("\treturn {");

         boolean firstImage = true;

         for (String imageName : iImages.keySet()) {
            List<String> imageList = iImages.get(imageName);

            if(!firstImage) {
               writer.write(",");
            }
            else {
               firstImage = false;
            }

            writer.write("\n\t\t");
            writer.write(JavaScriptHelper.createJavaScriptString(imageName));
            writer.write(": ");
            writer.write("[");

            boolean firstImageURI = true;

            for (String imageURI : imageList) {
               if(!firstImageURI) {
                  writer.write(",");
               }
               else {
                  firstImageURI = false;
               }

               // One object per URI, so a set of several URIs yields an array of property objects
               // in list order.
               writer.write("{");

               Map<String, Object> imageProperties = getImageProperties(imageURI);

               boolean firstProperty = true;

               for (String propertyName : imageProperties.keySet()) {
                  if(!firstProperty) {
                     writer.write(",");
                  }
                  else {
                     firstProperty = false;
                  }

                  writer.write(propertyName);
                  writer.write(":");
                  // Values are written raw. uri is already a quoted JavaScript string, and width
                  // and height are numbers.
                  writer.write((imageProperties.get(propertyName)).toString());
               }

               writer.write("}");
            }

            writer.write("]");
         }

         writer.write("\n\t};");
      }


      @Override
      public boolean validate() {
         return true;
      }


      /**
       * Builds the JavaScript properties for one image. The quoted uri is always present. Width
       * and height are added only when the file header can be parsed. Every failure is logged and
       * still yields a map with at least uri.
       */
      private Map<String, Object> getImageProperties(String imageURI) {
         final String METHODNAME = "getImageProperties(String imageURI)";

         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { imageURI };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
         }

         Map properties = new HashMap();

         properties.put("uri", JavaScriptHelper.createJavaScriptString(imageURI));

         // This resolves the URI against the web application through the servlet context.
         // setServletContext must therefore be called before write, or this line throws. The file
         // type is chosen only by the extension of the resolved name.
         File imageFile = new File(iApplication.iServletContext.getRealPath(imageURI));

         if(imageFile.getName().endsWith(".png")) {
            final int PNG_HEADER_SIZE = 24;

            InputStream in = null;

            // attempt to find image width and height from file
            try {
               in = new FileInputStream(imageFile);

               byte[] buf = new byte[PNG_HEADER_SIZE];

               int len = in.read(buf);

               // The stream is closed and nulled right after reading so the finally block does not
               // close it twice.
               in.close();
               in = null;

               // validate file and find width and height
               if(len == PNG_HEADER_SIZE && buf[1] == 'P' && buf[2] == 'N' && buf[3] == 'G') {

                  ByteBuffer byteBuffer = ByteBuffer.allocate(PNG_HEADER_SIZE);
                  byteBuffer.put(buf);

                  // ByteBuffer defaults to big-endian, which matches PNG's header width and height
                  // fields. No order call is needed here, unlike the GIF branch.
                  int width = byteBuffer.getInt(16); // bytes 16-19
                  int height = byteBuffer.getInt(20); // bytes 20-23

                  properties.put("width", width);
                  properties.put("height", height);
               }
               else {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "bad png " + imageFile); 
               }
            }
            catch(Exception e) {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e); 
            }
            finally {
               if(in != null) {
                  try {
                     in.close();
                  }
                  catch(Exception e) {
                     LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
                  }
               }
            }
         }
         else if(imageFile.getName().endsWith(".gif")) {
            final int GIF_HEADER_SIZE = 10;

            InputStream in = null;

            // attempt to find image width and height from file
            try {
               in = new FileInputStream(imageFile);

               byte[] buf = new byte[GIF_HEADER_SIZE];

               int len = in.read(buf);

               in.close();
               in = null;

               // validate file and find width and height
               if(len == GIF_HEADER_SIZE && buf[0] == 'G' && buf[1] == 'I' && buf[2] == 'F') {
                  ByteBuffer byteBuffer = ByteBuffer.allocate(GIF_HEADER_SIZE);
                  // GIF stores its screen width and height little-endian, so the order must be set
                  // before reading. The values are shorts, so sizes above 32767 come out negative.
                  byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                  byteBuffer.put(buf);

                  short width = byteBuffer.getShort(6); // bytes 6-7
                  short height = byteBuffer.getShort(8); // bytes 8-9

                  properties.put("width", width);
                  properties.put("height", height);
               }
               else {
               	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "bad gif " + imageFile); 
               }
            }
            catch(Exception e) {
            	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            }
            finally {
               if(in != null) {
                  try {
                     in.close();
                  }
                  catch(Exception e) {
                  	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
                  }
               }
            }
         }
         else if(imageFile.getName().endsWith(".swf")) {
            // Twenty-five bytes are enough for four rectangle fields of up to 31 bits after the
            // 8-byte prefix: 8 + 4 + (5 + 3*31)/8 lands within the buffer.
            final int SWF_HEADER_SIZE = 25;

            InputStream in = null;

            /*
             * attempt to find image width and height from file, SWF file compressed or not:
             * F = uncompressed, C = compressed, Z = LZMA compressed
             */
            try {
               in = new FileInputStream(imageFile);

               byte[] buf = new byte[SWF_HEADER_SIZE];

               int len = in.read(buf);

               in.close();
               in = null;

               // validate file and find width and height
               if((len == SWF_HEADER_SIZE) && (buf[0] == 'F' || buf[0] == 'C' || buf[0] == 'Z') && buf[1] == 'W' && buf[2] == 'S') {
                  // number of bits per frame rectangle value, in the top five bits of byte 8
                  int nBits = (((int)buf[8]) & 0xFF) >>> 3;

                  ByteBuffer byteBuffer = ByteBuffer.allocate(SWF_HEADER_SIZE);
                  byteBuffer.put(buf);

                  // all dimensions are in twips (1 pixel = 20 twips)
                  int xMin = byteBuffer.getInt(8); // bytes 8-11
                  xMin <<= (5); // skip the five bits holding nBits
                  // The unsigned right shift keeps nBits bits and fills with zeros. A signed
                  // minimum is therefore read as a large positive number.
                  xMin >>>= (32 - nBits); // keep only the nBits value bits

                  // need the next 32 bits at some bit offset from the first 64
                  int xMax = byteBuffer.getInt(8 + (5 + nBits) / 8);
                  int extraLeftBits = (5 + nBits) % 8;
                  // A shift of zero is skipped because the field is already aligned to the byte.
                  if(extraLeftBits > 0)
                     xMax <<= (extraLeftBits);
                  xMax >>>= (32 - nBits);

                  int yMin = byteBuffer.getInt(8 + (5 + 2 * nBits) / 8);
                  extraLeftBits = (5 + 2 * nBits) % 8;
                  if(extraLeftBits > 0)
                     yMin <<= (extraLeftBits);
                  yMin >>>= (32 - nBits);

                  int yMax = byteBuffer.getInt(8 + (5 + 3 * nBits) / 8);
                  extraLeftBits = (5 + 3 * nBits) % 8;
                  if(extraLeftBits > 0)
                     yMax <<= (extraLeftBits);
                  yMax >>>= (32 - nBits);

                  // Twips are divided by 20 before subtracting. A frame from 0 to 11000 twips
                  // gives 550 pixels. Each division truncates, so the result can be one pixel off
                  // a subtraction done first.
                  int width = xMax / 20 - xMin / 20;
                  int height = yMax / 20 - yMin / 20;

                  properties.put("width", width);
                  properties.put("height", height);
               }
               else {
               	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "bad swf " + imageFile);
               }
            }
            catch(Exception e) {
            	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            }
            finally {
               if(in != null) {
                  try {
                     in.close();
                  }
                  catch(Exception e) {
                  	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
                  }
               }
            }
         }
         else if(imageFile.getName().endsWith(".jpg")) {
            // width and height are read from the EXIF data

            final int JPG_MARKER_SIZE = 6;

            // Java has no unsigned types, so need to compensate
            final int UNSIGNED_SHORT_MASK = 0xFFFF;

            InputStream in = null;

            // attempt to find image width and height from file
            try {
               in = new FileInputStream(imageFile);

               byte[] buf = new byte[JPG_MARKER_SIZE];

               int len = in.read(buf);

               // validate file and find width and height
               if(len == JPG_MARKER_SIZE && buf[0] == -1 && buf[1] == -40 && buf[2] == -1 && buf[3] == -31) {
                  // length is ushort
                  ByteBuffer byteBuffer = ByteBuffer.allocate(JPG_MARKER_SIZE);
                  byteBuffer.put(buf);
                  // The segment length is unsigned, so it is masked: 0xFFF0 gives 65520, not -16.
                  int length = byteBuffer.getShort(4) & UNSIGNED_SHORT_MASK;

                  buf = new byte[length];

                  // A single read may return fewer bytes than the segment length. The checks below
                  // use len, so a short read can still leave fields out of range; that case is
                  // caught and logged.
                  len = in.read(buf);

                  // can recognize Exif string
                  if(len >= 6 && buf[0] == 'E' && buf[1] == 'x' && buf[2] == 'i' && buf[3] == 'f' && buf[4] == 0 && buf[5] == 0) {
                     byteBuffer = ByteBuffer.allocate(len);
                     byteBuffer.put(buf);			// "Intel Byte Order" little-endian or Motorola big -endian
                     // The TIFF header after "Exif\0\0" is 'II' for little-endian. Anything else
                     // is treated as big-endian, which is the buffer default.
                     if(buf[6] == 'I' && buf[7] == 'I') {
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                     }

                     // Offset 8 holds the TIFF magic number 42, read in the order just chosen.
                     if((byteBuffer.getShort(8) & UNSIGNED_SHORT_MASK) == 0x002A) {
                        // TIFF offsets count from the TIFF header, which sits 6 bytes into buf.
                        // That is why the code adds 6 to get buffer positions.
                        int offset = byteBuffer.getInt(10); // bytes 10-13
                        int fieldCount = byteBuffer.getShort(offset + 6) & UNSIGNED_SHORT_MASK;

                        int exifSubIfdOffset = -1; // -1 means not found
                        // Position 16 is the first IFD entry only when the IFD offset is 8 (6 + 8
                        // + 2). This loop ignores the offset read above for entry positions.
                        int fieldOffset = 16;
                        // Each IFD entry is 12 bytes. Tag 0x8769 points to the Exif sub-IFD, and
                        // its value at entry+8 is relative to the TIFF header.
                        for (int i = 0; i < fieldCount; i++) // read through fields to find offset to sub ifd
                        {
                           int tag = byteBuffer.getShort(fieldOffset) & UNSIGNED_SHORT_MASK;

                           if(tag == 0x8769) {
                              exifSubIfdOffset = byteBuffer.getInt(fieldOffset + 8);
                           }

                           fieldOffset += 12;
                        }

                        // read through sub ifds and get width and height
                        if(exifSubIfdOffset != -1) {
                           offset = exifSubIfdOffset + 6; // offsets are relative to the data after the 6 byte Exif header
                           fieldCount = byteBuffer.getShort(offset) & UNSIGNED_SHORT_MASK;

                           fieldOffset = offset + 2;

                           for (int i = 0; i < fieldCount; i++) {
                              int tag = byteBuffer.getShort(fieldOffset) & UNSIGNED_SHORT_MASK;

                              short type = byteBuffer.getShort(fieldOffset + 2); // bytes

                              // Width and height may each be stored as a short (type 3) or a long.
                              // A short is masked to stay unsigned, and a long is stored as read.
                              if(tag == 0xA002) // exif image width
                              {
                                 int width = 0;

                                 // check the type -- could be uint16 or uint32 in spec
                                 if(type == 3) {
                                    width = byteBuffer.getShort(fieldOffset + 8) & UNSIGNED_SHORT_MASK;
                                 }
                                 else {
                                    width = byteBuffer.getInt(fieldOffset + 8);
                                 }

                                 properties.put("width", width);
                              }
                              else if(tag == 0xA003) // exif image height
                              {
                                 int height = 0;

                                 // check the type -- could be uint16 or uint32 in spec
                                 if(type == 3) {
                                    height = byteBuffer.getShort(fieldOffset + 8) & UNSIGNED_SHORT_MASK;
                                 }
                                 else {
                                    height = byteBuffer.getInt(fieldOffset + 8);
                                 }

                                 properties.put("height", height);
                              }

                              // If a tag appears twice, the later entry overwrites width or height
                              // in properties.
                              fieldOffset += 12;
                           }
                        }
                     }
                  }
               }
               else {
               	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "bad jpg " + imageFile);
               }
            }
            catch(Exception e) {
            	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            }
            finally {
               if(in != null) {
                  try {
                     in.close();
                  }
                  catch(Exception e) {
                     e.printStackTrace();
                  }
               }
            }
         }
         else {
         	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unrecognized image file " + imageFile);
         }

         if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, properties);
         }

         return properties;
      }


   }
}

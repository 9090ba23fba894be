package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.analyzers.CallbackUtilTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.DeferredSingletonAnalyzer;
import com.ibm.commerce.migration.lobtools.analyzers.DelegateInstanceTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.ExecuteDelegateTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.GetDefinitionTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.GlobalTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.LzTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.NodeConstructorTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.NodePropertyTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.SetAttributeTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.SetterTypeResolver;
import com.ibm.commerce.migration.lobtools.analyzers.StringLiteralTypeResolver;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IJavaScriptMethodTypeResolver;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.transposers.ColorTransposer;
import com.ibm.commerce.migration.lobtools.transposers.DeferredSingletonTransposer;
import com.ibm.commerce.migration.lobtools.transposers.DefinitionLoaderTransposer;
import com.ibm.commerce.migration.lobtools.transposers.EventConditionTransposer;
import com.ibm.commerce.migration.lobtools.transposers.EventTransposer;
import com.ibm.commerce.migration.lobtools.transposers.FlashExternalCallTransposer;
import com.ibm.commerce.migration.lobtools.transposers.GetInitArgTransposer;
import com.ibm.commerce.migration.lobtools.transposers.GlobalTransposer;
import com.ibm.commerce.migration.lobtools.transposers.IdentifierTransposer;
import com.ibm.commerce.migration.lobtools.transposers.LoggerLogTransposer;
import com.ibm.commerce.migration.lobtools.transposers.LzTransposer;
import com.ibm.commerce.migration.lobtools.transposers.LzURLTransposer;
import com.ibm.commerce.migration.lobtools.transposers.NodeTypeExpressionTransposer;
import com.ibm.commerce.migration.lobtools.transposers.RemoveNodeTransposer;
import com.ibm.commerce.migration.lobtools.transposers.ScriptFunctionCallTransposer;
import com.ibm.commerce.migration.lobtools.transposers.SelfReferenceTransposer;
import com.ibm.commerce.migration.lobtools.transposers.SetAttributeTransposer;
import com.ibm.commerce.migration.lobtools.transposers.SetCursorGlobalTransposer;
import com.ibm.commerce.migration.lobtools.transposers.StringLiteralTransposer;
import com.ibm.commerce.migration.lobtools.transposers.SuperCallTransposer;
import com.ibm.commerce.migration.lobtools.transposers.URLProtocolTransposer;
import com.ibm.commerce.migration.lobtools.transposers.XMLNodeAttributeTransposer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Storage of configuration loaded from a set of configuration
 * definition files for the migration tool.
 * <p>
 * In addition to the configuration definitions, this class also holds
 * the corresponding LZX and definition file packaging information.
 *
 */
public class MigrationConfiguration
		implements IApplication {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The PackageMappingComparator is used to compare the OL location
	 * of the associated package mappings.
	 */
	public static class PackageMappingComparator
			implements Comparator<PackageMapping> {

		/* (non-Javadoc)
		 * @see java.util.Comparator#compare(
		 * 	com.ibm.commerce.migration.lobtools.MigrationConfiguration.PackageMapping,
		 * 	com.ibm.commerce.migration.lobtools.MigrationConfiguration.PackageMapping)
		 */
		@Override
		public int compare(
				PackageMapping o1 ,
				PackageMapping o2) {
			int result = 0;

			if (o1 != o2) {
				// Orders mappings by OL location only. Because the set is a TreeSet, a second
				// mapping with the same location is treated as a duplicate and dropped.
				result = o1.getOlLocation().compareTo(o2.getOlLocation());

			}

			return result;
		}
	}

	/**
	 * The PackageMapping object associates an OL location to an
	 * OL package name and a target package.
	 */
	public static class PackageMapping {

		private String iOlLocation;
		private String iOlPackage;
		private String iTargetPackage;

		/**
		 * Construct a package mapping.
		 *
		 * @param olLocation the location of the lzx file relative to the source
		 * 	lzx directory.  For example src/com/ibm/commerce/test/example/example.lzx.
		 * @param olPackage the package name of components contained in the lzx
		 * 	file from the olLocation field.  For example, testex
		 * @param targetPackage the corresponding target package name.
		 * 	For example, testex for a source package of com/ibm/commerce/test/example
		 */
		public PackageMapping(String olLocation,
				String olPackage,
				String targetPackage) {

			iOlLocation = olLocation;
			iOlPackage = olPackage;
			iTargetPackage = targetPackage;
		}

		/**
		 * Return the olLocation field.
		 *
		 * @return the location of the lzx file relative to the source
		 * 	lzx directory.  For example src/com/ibm/commerce/test/example/example.lzx.
		 */
		public String getOlLocation() {
			return iOlLocation;
		}

		/**
		 * Return the olPackage field.
		 *
		 * @return the package name of components contained in the lzx
		 * 	file from the olLocation field.  For example, testex
		 */
		public String getOlPackage() {
			return iOlPackage;
		}

		/**
		 * Return the targetPackage field.
		 *
		 * @return the corresponding target package name.
		 * 	For example, testex for a source package of com/ibm/commerce/test/example
		 */
		public String getTargetPackage() {
			return iTargetPackage;
		}

	}

	private static final String CLASSNAME = MigrationConfiguration.class.getName();

	private static final transient Logger LOGGER = Logger.getLogger(MigrationConfiguration.class.getName());

	private static final String CLASS_TYPE_INFO = "ClassTypeInfo"; //$NON-NLS-1$
	private static final String SINGLETON_TYPE_INFO = "SingletonTypeInfo"; //$NON-NLS-1$
	private static final String OBJECT_TYPE_INFO = "ObjectTypeInfo"; //$NON-NLS-1$
	private static final String ARRAY_TYPE_INFO = "ArrayTypeInfo"; //$NON-NLS-1$
	private static final String CLASS_INSTANCE_TYPE_INFO = "ClassInstanceTypeInfo"; //$NON-NLS-1$
	private static final String DEFINITION_INFO = "DefinitionInfo"; //$NON-NLS-1$

	private File iSourceLzxDirectory = null;
	private File iSourceDefinitionDirectory = null;
	private File iTargetDefinitionDirectory = null;
	private File iMergeDefinitionDirectory = null;
	private File iSourceWebInfDirectory = null;
	private File iTargetWebInfDirectory = null;
	private File iSourceResourceBundleDirectory = null;
	private File iTargetResourceBundleDirectory = null;
	private File iSourceImageDirectory = null;
	private File iTargetImageDirectory = null;
	private File iSourceJspDirectory = null;
	private File iTargetJspDirectory = null;
	private File iSourceConfigDirectory = null;
	private File iTargetConfigDirectory = null;

	private String iBaselinePackage = null;

	private Map<String, String> iConfigurationBaseTypes = new HashMap<String, String>();
	private Map<String, XmlSource> iClassTypeConfigurationSources = new HashMap<String, XmlSource>();
	private Map<String, XmlSource> iSingletonTypeConfigurationSources = new HashMap<String, XmlSource>();
	private Map<String, XmlSource> iArrayTypeConfigurationSources = new HashMap<String, XmlSource>();
	private Map<String, XmlSource> iObjectTypeConfigurationSources = new HashMap<String, XmlSource>();
	private Map<String, XmlSource> iClassInstanceTypeConfigurationSources = new HashMap<String, XmlSource>();
	private Map<String, XmlSource> iDefinitionConfigurationSources = new HashMap<String, XmlSource>();

	private Set<PackageMapping> iPackageMappings = new TreeSet<PackageMapping>(new PackageMappingComparator());
	private Map<String, String> iTargetModules = new HashMap<String, String>();
	private Map<File, String> iTargetPackages = new HashMap<File, String>();
	private Set<String> iOLPackages = new HashSet<String>();
	private Map<String, String> iTargetLocalToModuleNameMap = new HashMap<String, String>();
	private Map<String, String> iModuleNameToOLNameMap = new HashMap<String, String>();
	private Set<File> iExemptLzxFiles = new HashSet<File>();
	private Set<String> iExemptClasses = new HashSet<String>();
	private Set<String> iExemptSingletons = new HashSet<String>();
	private Set<String> iCMCConfigVariables = new HashSet<String>();
	private List<IProgramElementTransposer> iTransposers = new ArrayList<IProgramElementTransposer>();
	private List<IProgramElementAnalyzer> iTypeResolvers = new ArrayList<IProgramElementAnalyzer>();
	private List<IProgramElementAnalyzer> iAnalyzers = new ArrayList<IProgramElementAnalyzer>();
	private List<IJavaScriptMethodTypeResolver> iJavaScriptMethodTypeResolvers = new ArrayList<IJavaScriptMethodTypeResolver>();

	private Map<String, JavaScriptTypeInfo> iClassTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private Map<String, JavaScriptTypeInfo> iClassObjectTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private Map<String, JavaScriptTypeInfo> iSingletonTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private Map<String, JavaScriptTypeInfo> iPrimitiveTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private Map<String, JavaScriptTypeInfo> iObjectTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private Map<String, JavaScriptTypeInfo> iClassInstanceTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private int iObjectTypeCount = 0;
	private Map<String, JavaScriptTypeInfo> iArrayTypeInfoMap = new HashMap<String, JavaScriptTypeInfo>();
	private int iArrayTypeCount = 0;
	private Map<String, DefinitionInfo> iDefinitions = new HashMap<String, DefinitionInfo>();
	private int iResolvedTypeCount = 0;
	private Set<String> iMessages = new HashSet<String>();
	private Set<String> iPredefinedTypes = new HashSet<String>();
	private Set<String> iRegisteredSingletonIds = new HashSet<String>();
	private Map<String, Set<DependencyInfo>> iModuleDependencies = new HashMap<String, Set<DependencyInfo>>();
	private Map<String, Map<String, Set<String>>> iModuleVariableValues = new HashMap<String, Map<String, Set<String>>>();
	private JavaScriptTypeInfo iRootComponentClass = null;
	private Map<String, File> iTargetFiles = new HashMap<String, File>();
	private Set<String> iDeferrableSingletons = new HashSet<String>();
	private Set<String> iNonDeferrableSingletons = new HashSet<String>();
	private Map<String, ImageInfo> iImages = new HashMap<String, ImageInfo>();
	private Set<File> iLzxFiles = new HashSet<File>();
	private Set<File> iRestrictedStrutsFiles = new HashSet<File>();
	private Set<File> iStrutsFiles = new HashSet<File>();
	private Set<File> iBaselineJspFiles = new HashSet<File>();
	private Set<File> iBaselineImageFiles = new HashSet<File>();
	private Set<File> iBaselineResourceBundleFiles = new HashSet<File>();
	private Set<File> iBaselineConfigFiles = new HashSet<File>();

	/**
	 * Construct the MigrationConfiguration object, adding some default primitives.
	 */
	public MigrationConfiguration() {
		super();

		final String METHODNAME = "MigrationConfiguration()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Populate with primitives
		this.createPrimitiveType("boolean"); //$NON-NLS-1$
		this.createPrimitiveType("number"); //$NON-NLS-1$
		this.createPrimitiveType("string"); //$NON-NLS-1$
		this.createPrimitiveType("function"); //$NON-NLS-1$
		this.createPrimitiveType("color"); //$NON-NLS-1$
		this.createPrimitiveType("text"); //$NON-NLS-1$
		this.createPrimitiveType("size"); //$NON-NLS-1$
		this.createPrimitiveType("expression"); //$NON-NLS-1$
		this.createPrimitiveType("module"); //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Add the specified LZ node class as an instance variable of
	 * the lz singleton.
	 *
	 * @param type the specified LZ node class.
	 */
	public void addLZNodeClass(JavaScriptTypeInfo type) {
		final String METHODNAME = "addLZNodeClass(JavaScriptTypeInfo type)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {

			Object[] param = {type};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Requires the lz singleton to be configured first; otherwise lz is null and the next
		// calls throw.
		JavaScriptTypeInfo lz = iSingletonTypeInfoMap.get("lz"); //$NON-NLS-1$

		JavaScriptTypeInfo classTypeInfo = new JavaScriptTypeInfo(this, null);

		classTypeInfo.setClassType(type);

		lz.addInstanceVariable(type.getClassName());
		lz.addInstanceVariableType(type.getClassName(), classTypeInfo, false);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Construct and install the JavaScript type info object for the
	 * specified primitive type.
	 *
	 * @param primitiveType the primitive type to be created.
	 */
	private void createPrimitiveType(String primitiveType) {
		final String METHODNAME = "createPrimitiveType(String primitiveType)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {primitiveType};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = new JavaScriptTypeInfo(this, null);
		typeInfo.setPrimitiveType(primitiveType);
		iPrimitiveTypeInfoMap.put(primitiveType, typeInfo);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the configuration definition files from the specified
	 * location.  The files may be located in a directory, or in a zip file.
	 * This method will parse the configuration files, constructing the
	 * appropriate JavaScriptTypeInfo objects which represent the LZ
	 * configuration data, and then install the type resolvers, analyzers
	 * and transposers.
	 *
	 * @param configuration the configuration file location.  May be a directory
	 * 	or a zip file.
	 */
	public void loadConfiguration(File configuration) {
		final String METHODNAME = "loadConfiguration(File configuration)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {configuration};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// A directory is scanned recursively for .xml files; any other path is opened as a zip
		// file. If the zip cannot be read, the error is logged and details are not loaded, but the
		// resolvers and transposers are still installed.
		if (configuration.isDirectory()) {
			loadConfigurationDirectory(configuration);
			loadConfigurationDetails();
		} else {
			ZipFile zipFile = null;

			try {
				zipFile = new ZipFile(configuration);
				loadConfigurationZipFile(zipFile);
				loadConfigurationDetails();
			} catch (ZipException e) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
			} catch (IOException e) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
			} finally {
				if (zipFile != null) {
					try {
						zipFile.close();
					} catch (IOException e) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
					}
				}
			}
		}

		// The type resolvers are run in this order on every resolution pass. Each call to
		// loadConfiguration appends another full set to the lists.
		iTypeResolvers.add(new GetDefinitionTypeResolver(this));
		iTypeResolvers.add(new LzTypeResolver(this));
		iTypeResolvers.add(new NodeConstructorTypeResolver(this));
		iTypeResolvers.add(new NodePropertyTypeResolver(this));
		iTypeResolvers.add(new SetAttributeTypeResolver());
		iTypeResolvers.add(new StringLiteralTypeResolver(this));
		iTypeResolvers.add(new GlobalTypeResolver(this));
		iTypeResolvers.add(new DelegateInstanceTypeResolver(this));
		iTypeResolvers.add(new ExecuteDelegateTypeResolver());
		iTypeResolvers.add(new CallbackUtilTypeResolver(this));

		iAnalyzers.add(new DeferredSingletonAnalyzer(this));

		iJavaScriptMethodTypeResolvers.add(new SetterTypeResolver());

		// The transposers are applied in list order. Each one runs over every non-exempt type
		// before the next one starts, so later transposers see the output of earlier ones.
		iTransposers.add(new SetCursorGlobalTransposer(this));
		iTransposers.add(new DefinitionLoaderTransposer(this));
		iTransposers.add(new GlobalTransposer(this));
		iTransposers.add(new LoggerLogTransposer(this));
		iTransposers.add(new SuperCallTransposer());
		iTransposers.add(new XMLNodeAttributeTransposer());
		iTransposers.add(new GetInitArgTransposer());
		// The lz singleton must already exist from the loaded configuration, because it is passed
		// to the transposer at this point.
		iTransposers.add(new LzTransposer(this, iSingletonTypeInfoMap.get("lz"))); //$NON-NLS-1$
		iTransposers.add(new LzURLTransposer());
		iTransposers.add(new SelfReferenceTransposer(this));
		iTransposers.add(new IdentifierTransposer(this));
		iTransposers.add(new FlashExternalCallTransposer(this));
		iTransposers.add(new StringLiteralTransposer(this));
		iTransposers.add(new ColorTransposer(this));
		iTransposers.add(new SetAttributeTransposer(this));
		iTransposers.add(new EventConditionTransposer());
		iTransposers.add(new EventTransposer(this));
		iTransposers.add(new NodeTypeExpressionTransposer());
		iTransposers.add(new ScriptFunctionCallTransposer(this));
		iTransposers.add(new RemoveNodeTransposer());
		iTransposers.add(new URLProtocolTransposer());
		iTransposers.add(new DeferredSingletonTransposer(this));

		// The struts file sets are filled only if the source WEB-INF directory was set before this
		// call.
		if (iSourceWebInfDirectory != null) {
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-attachment.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-catalog.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-catalogfilter.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-contentversion.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-foundation.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-installment.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-layout.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-marketing.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-pagelayout.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-price.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-promotion.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-search.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-store.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-tools.xml")); //$NON-NLS-1$
			iRestrictedStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-ibm-workspace.xml")); //$NON-NLS-1$

			iStrutsFiles.add(new File(iSourceWebInfDirectory, "struts-extension.xml")); //$NON-NLS-1$
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the detailed information from the config files.
	 */
	private void loadConfigurationDetails() {
		final String METHODNAME = "loadConfigurationDetails()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List<JavaScriptTypeInfo> classList = new ArrayList<JavaScriptTypeInfo>();

		Set<String> parsedClasses = new HashSet<String>();

		Set<String> classNames = iClassTypeConfigurationSources.keySet();

		// Each configured class is processed together with its base chain, ordered from the root
		// down. This ensures a base type's variables are parsed before those of any subclass. The
		// parsedClasses set makes sure each class is handled only once.
		for (String className : classNames) {
			List<String> classHierarchy = new ArrayList<String>();

			// Follows the base-type links up to a class with no base. A cycle in the configured
			// base types would make this loop endlessly.
			while (className != null) {
				classHierarchy.add(0 , className);
				className = iConfigurationBaseTypes.get(className);
			}

			for (int i = 0; i < classHierarchy.size(); i++) {
				className = classHierarchy.get(i);

				if (!parsedClasses.contains(className)) {
					parsedClasses.add(className);

					XmlSource xmlSource = iClassTypeConfigurationSources.get(className);

					// Base names that are not configured have no source and are skipped. Such a
					// base is reported below as undefined when a subclass refers to it.
					if (xmlSource != null) {
						JavaScriptTypeInfo typeInfo = this.getClassTypeInfo(className);

						if (iConfigurationBaseTypes.get(className) != null) {
							JavaScriptTypeInfo baseTypeInfo = this.getClassTypeInfo(iConfigurationBaseTypes.get(className));

							if (baseTypeInfo != null) {
								typeInfo.setBaseType(baseTypeInfo);
							} else {
								System.out.println("Undefined base class " + iConfigurationBaseTypes.get(className) + " for " + className); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							}
						}

						DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationClassVariablesContentHandler(this, className, xmlSource));

						classList.add(typeInfo);
					}
				}
			}
		}

		Set<String> singletonIds = iSingletonTypeConfigurationSources.keySet();

		for (String id : singletonIds) {
			JavaScriptTypeInfo nodeInfo = getSingletonTypeInfo(id);
			// The singleton's base is looked up before the base-type map is cleared on the next
			// line. Moving the clear above this loop would leave every singleton without a base.
			nodeInfo.setBaseType(getClassTypeInfo(iConfigurationBaseTypes.get(id)));
		}

		iConfigurationBaseTypes.clear();

		// Detail parsing runs in the same root-first order that was built above, after every class
		// already has its variables and base type.
		while (classList.size() > 0) {
			JavaScriptTypeInfo typeInfo = classList.remove(0);
			XmlSource xmlSource = iClassTypeConfigurationSources.get(typeInfo.getClassName());
			DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationDetailsContentHandler(this, CLASS_TYPE_INFO, typeInfo.getClassName(), xmlSource));
		}
		classList = null;
		// The source maps are emptied once parsed, so a second call re-parses only sources that
		// were loaded since the previous call.
		iClassTypeConfigurationSources.clear();

		for (String id : singletonIds) {
			XmlSource xmlSource = iSingletonTypeConfigurationSources.get(id);
			DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationDetailsContentHandler(this, SINGLETON_TYPE_INFO, id, xmlSource));
		}
		singletonIds = null;
		iSingletonTypeConfigurationSources.clear();

		Set<String> arrayTypeIds = iArrayTypeConfigurationSources.keySet();

		for (String id : arrayTypeIds) {
			XmlSource xmlSource = iArrayTypeConfigurationSources.get(id);
			DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationDetailsContentHandler(this, ARRAY_TYPE_INFO, id, xmlSource));
		}
		arrayTypeIds = null;
		iArrayTypeConfigurationSources.clear();

		Set<String> objectTypeIds = iObjectTypeConfigurationSources.keySet();

		for (String id : objectTypeIds) {
			XmlSource xmlSource = iObjectTypeConfigurationSources.get(id);
			DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationDetailsContentHandler(this, OBJECT_TYPE_INFO, id, xmlSource));
		}
		objectTypeIds = null;
		iObjectTypeConfigurationSources.clear();

		Set<String> classInstanceIds = iClassInstanceTypeConfigurationSources.keySet();

		for (String id : classInstanceIds) {
			XmlSource xmlSource = iClassInstanceTypeConfigurationSources.get(id);
			DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationDetailsContentHandler(this, CLASS_INSTANCE_TYPE_INFO, id, xmlSource));
		}
		classInstanceIds = null;
		iClassInstanceTypeConfigurationSources.clear();

		Set<String> definitionIds = iDefinitionConfigurationSources.keySet();

		for (String id : definitionIds) {
			XmlSource xmlSource = iDefinitionConfigurationSources.get(id);

			DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationDetailsContentHandler(this, DEFINITION_INFO, id, xmlSource));
		}

		iDefinitionConfigurationSources.clear();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Recursively load the configuration definition files from the
	 * specified directory.  This method will parse each xml configuration
	 * file found below the directory.
	 *
	 * @param configurationDirectory the configuration directory.
	 */
	private void loadConfigurationDirectory(File configurationDirectory) {
		final String METHODNAME = "loadConfigurationDirectory(File configurationDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {configurationDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		File[] files = configurationDirectory.listFiles();

		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				File file = files[i];

				if (file.isDirectory()) {
					loadConfigurationDirectory(file);
				} else {
					if (file.getName().endsWith(".xml")) { //$NON-NLS-1$
						XmlSource xmlSource = new XmlSource(file);
						DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationContentHandler(this, xmlSource));
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the configuration definition files from the specified zip file.
	 * This method will parse each non-directory entry of the zip file.
	 *
	 * @param configurationZipFile the configuration zip file.
	 */
	private void loadConfigurationZipFile(ZipFile configurationZipFile) {
		final String METHODNAME = "loadConfigurationZipFile(ZipFile configurationZipFile)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {configurationZipFile};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Enumeration<? extends ZipEntry> entries = configurationZipFile.entries();

		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();

			if (!entry.isDirectory()) {
				XmlSource xmlSource = new XmlSource(configurationZipFile, entry);
				DefinitionXmlUtil.parseXmlSource(xmlSource, new MigrationConfigurationContentHandler(this, xmlSource));
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the baseline info file for the specified baseline
	 * package.
	 *
	 * @param baselinePackage the baseline package to be loaded.
	 */
	public void loadBaseline(String baselinePackage) {
		final String METHODNAME = "loadBaseline(String baselinePackage)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {baselinePackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iBaselinePackage = baselinePackage;

		XmlSource baselineInfoSource = null;

		// The baseline package is used as a resource path prefix; getBaselineDefinitionSource
		// relies on the value stored here.
		baselineInfoSource = new XmlSource(iBaselinePackage + "/BaselineInfo.xml"); //$NON-NLS-1$

		DefinitionXmlUtil.parseXmlSource(baselineInfoSource, new BaselineInfoContentHandler(this, baselineInfoSource));

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	public void loadDefinitionInfo(
			String olName,
			String moduleName,
			String localName,
			String targetName,
			String definitionNameRegistryKey,
			XmlSource configurationSource) {
		final String METHODNAME = "loadDefinitionInfo(" + //$NON-NLS-1$
				"String olName, " + //$NON-NLS-1$
				"String moduleName, " + //$NON-NLS-1$
				"String localName, " + //$NON-NLS-1$
				"String targetName, " + //$NON-NLS-1$
				"String definitionNameRegistryKey, " + //$NON-NLS-1$
				"XmlSource configurationSource)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olName,
							  moduleName,
							  localName,
							  targetName,
							  definitionNameRegistryKey,
							  configurationSource};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		if (olName == null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Definition info element has no olName attribute."); //$NON-NLS-1$
		} else {
			// The source is recorded even when a DefinitionInfo already exists. That existing
			// object has its names overwritten by the configured values.
			iDefinitionConfigurationSources.put(olName, configurationSource);
			DefinitionInfo definitionInfo = iDefinitions.get(olName);

			if (definitionInfo == null) {
				definitionInfo = new DefinitionInfo(this, olName);
			}

			definitionInfo.setModuleName(moduleName);
			definitionInfo.setLocalName(localName);
			definitionInfo.setTargetName(targetName);
			definitionInfo.setDefinitionNameRegistryKey(definitionNameRegistryKey);

			iDefinitions.put(olName, definitionInfo);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Add a package mapping for the specified information.
	 *
	 * @param olLocation the location of the lzx file relative to the source
	 * 	lzx directory.  For example src/com/ibm/commerce/test/example/example.lzx.
	 * @param olPackage the package name of components contained in the lzx
	 * 	file from the olLocation field.  For example, testex
	 * @param targetPackage the corresponding target package name.
	 * 	For example, testex for a source package of com/ibm/commerce/test/example
	 */
	public void loadPackageMapping(
			String olLocation,
			String olPackage,
			String targetPackage) {
		final String METHODNAME = "loadPackageMapping(" //$NON-NLS-1$
				+ "String olLocation, " //$NON-NLS-1$
				+ "String olPackage, " //$NON-NLS-1$
				+ "String targetPackage)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olLocation, olPackage, targetPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iPackageMappings.add(new PackageMapping(olLocation, olPackage, targetPackage));

		// Both the LZX and the definition location of the package are mapped, so getTargetPackage
		// resolves files from either tree. Both source directories should be set before the
		// mappings are loaded.
		File olLocationFile = new File(iSourceLzxDirectory , olLocation).getAbsoluteFile();
		File defLocationFile = new File(iSourceDefinitionDirectory, olLocation).getAbsoluteFile();

		iTargetPackages.put(olLocationFile, targetPackage);
		iTargetPackages.put(defLocationFile, targetPackage);

		iOLPackages.add(olPackage);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Add the specified LZX file as an exempt LZX file.
	 *
	 * @param file the specified LZX file.
	 */
	public void loadExemptLzxFile(String file) {
		final String METHODNAME = "loadExemptLzxFile(String file)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {file};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iExemptLzxFiles.add(new File(iSourceLzxDirectory, file).getAbsoluteFile());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}


	/**
	 * Load the information for the specified singleton.
	 *
	 * @param olName the OL name of the singleton.
	 * @param targetName the target name of the singleton.
	 * @param targetModuleName the target module name of the singleton.
	 * @param isPredefinedType the isPredefinedType flag
	 * @param port the port flag
	 * @param registerId the registerId flag.
	 * @param configurationSource the XmlSource object for the configuration.
	 */
	public void loadSingletonTypeInfo(
			String olName,
			String targetName,
			String targetModuleName,
			boolean isPredefinedType,
			boolean port,
			boolean registerId,
			XmlSource configurationSource) {
		final String METHODNAME = "loadSingletonTypeInfo(" //$NON-NLS-1$
				+ "String olName, " //$NON-NLS-1$
				+ "String targetName, " //$NON-NLS-1$
				+ "String targetModuleName, " //$NON-NLS-1$
				+ "boolean isPredefinedType, " //$NON-NLS-1$
				+ "boolean port, " //$NON-NLS-1$
				+ "boolean registerId, " //$NON-NLS-1$
				+ "XmlSource configurationSource)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olName,
					targetName,
					targetModuleName,
					isPredefinedType,
					port,
					registerId,
					configurationSource};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = iSingletonTypeInfoMap.get(olName);

		if (typeInfo != null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate node type info configuration: " + olName); //$NON-NLS-1$
		} else {
			iSingletonTypeConfigurationSources.put(olName, configurationSource);

			typeInfo = new JavaScriptTypeInfo(this, null);
			typeInfo.setIdentifier(olName);
			typeInfo.setClassInstance(true);
			typeInfo.setSingleton(true);
			iSingletonTypeInfoMap.put(olName, typeInfo);

			if (isPredefinedType) {
				iPredefinedTypes.add(olName);
			}

			if (targetName != null) {
				typeInfo.setTargetName(targetName);
			}

			if (targetModuleName != null) {
				iTargetModules.put(olName, targetModuleName);
			}

			if ((targetName != null) && (targetModuleName != null)) {
				// A target name already bound to a different module keeps its first module, and
				// the conflict is logged.
				if (iTargetLocalToModuleNameMap.containsKey(targetName) && !targetModuleName.equals(iTargetLocalToModuleNameMap.get(targetName))) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate target name " + targetName + " loaded for configuration " + olName);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
				} else {
					iTargetLocalToModuleNameMap.put(targetName, targetModuleName);
				}
			}

			if (port) {
				this.addExemptSingleton(olName);
			}

			if (registerId) {
				iRegisteredSingletonIds.add(olName);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the information for the specified class.
	 *
	 * @param olName the OL name of the class.
	 * @param baseType the OL name of the base class.
	 * @param targetName the target name of the class.
	 * @param targetModuleName the target module name of the class.
	 * @param targetFile the target definition file
	 * @param isPredefinedType the isPredefinedType flag
	 * @param port the port flag
	 * @param rootComponentClass the root component class flag
	 * @param configurationSource the XmlSource object for the configuration.
	 */
	public void loadClassTypeInfo(
			String olName,
			String baseType,
			String targetName,
			String targetModuleName,
			String targetFile,
			boolean isPredefinedType,
			boolean port,
			boolean rootComponentClass,
			XmlSource configurationSource) {
		final String METHODNAME = "loadClassTypeInfo(" //$NON-NLS-1$
				+ "String olName, " //$NON-NLS-1$
				+ "String baseType, " //$NON-NLS-1$
				+ "String targetName, " //$NON-NLS-1$
				+ "String targetModuleName, " //$NON-NLS-1$
				+ "String targetFile, " //$NON-NLS-1$
				+ "boolean isPredefinedType, " //$NON-NLS-1$
				+ "boolean port, " //$NON-NLS-1$
				+ "boolean rootComponentClass, " //$NON-NLS-1$
				+ "XmlSource configurationSource)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olName,
					baseType,
					targetName,
					targetModuleName,
					targetFile,
					isPredefinedType,
					port,
					rootComponentClass,
					configurationSource};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// A null olName is only logged; processing continues and registers the class under a null
		// key.
		if (olName == null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "class info element has no olName attribute."); //$NON-NLS-1$
		}

		JavaScriptTypeInfo typeInfo = iClassTypeInfoMap.get(olName);

		if (typeInfo != null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "duplicate class type info configuration: " + olName); //$NON-NLS-1$
		} else {
			iConfigurationBaseTypes.put(olName, baseType);
			iClassTypeConfigurationSources.put(olName, configurationSource);

			typeInfo = new JavaScriptTypeInfo(this, olName);

			iClassTypeInfoMap.put(olName, typeInfo);

			if (isPredefinedType) {
				iPredefinedTypes.add(olName);
			}

			if (targetName != null) {
				typeInfo.setTargetName(targetName);
			}

			if (targetModuleName != null) {
				iTargetModules.put(olName, targetModuleName);
			}

			if ((targetName != null) && (targetModuleName != null)) {
				if (iTargetLocalToModuleNameMap.containsKey(targetName) && !targetModuleName.equals(iTargetLocalToModuleNameMap.get(targetName))) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate target name " + targetName + " loaded for configuration " + olName);  //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
				} else {
					iTargetLocalToModuleNameMap.put(targetName, targetModuleName);
				}
			}

			// Classes not flagged for porting are exempt, which is the reverse of singletons,
			// where the port flag makes them exempt.
			if (port == false) {
				this.addExemptClass(olName);
			}

			if (rootComponentClass) {
				// The first root component class wins; later ones are only logged.
				if (iRootComponentClass == null) {
					iRootComponentClass = typeInfo;
				} else {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate root component class " + olName); //$NON-NLS-1$
				}
			}

			if (targetFile != null) {
				iTargetFiles.put(olName, new File(iTargetDefinitionDirectory , targetFile));
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the information for the specified object.
	 *
	 * @param objectTypeId
	 * @param configurationSource the XmlSource object for the configuration.
	 */
	public void loadObjectTypeInfo(
			String objectTypeId,
			XmlSource configurationSource) {
		final String METHODNAME = "loadObjectTypeInfo(String objectTypeId, XmlSource configurationSource)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {objectTypeId, configurationSource};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = iObjectTypeInfoMap.get(objectTypeId);

		if (typeInfo != null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "duplicate object type info configuration: " + objectTypeId); //$NON-NLS-1$
		} else {
			iObjectTypeConfigurationSources.put(objectTypeId, configurationSource);

			typeInfo = new JavaScriptTypeInfo(this, null);
			typeInfo.setIdentifier(objectTypeId);
			typeInfo.setObject(true);
			iObjectTypeInfoMap.put(objectTypeId, typeInfo);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the information for the specified array.
	 *
	 * @param arrayTypeId
	 * @param configurationSource the XmlSource object for the configuration.
	 */
	public void loadArrayTypeInfo(
			String arrayTypeId,
			XmlSource configurationSource) {
		final String METHODNAME = "loadArrayTypeInfo(String arrayTypeId, XmlSource configurationSource)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {arrayTypeId, configurationSource};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = iArrayTypeInfoMap.get(arrayTypeId);

		if (typeInfo != null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "duplicate array type info configuration: " + arrayTypeId); //$NON-NLS-1$
		} else {
			iArrayTypeConfigurationSources.put(arrayTypeId, configurationSource);

			typeInfo = new JavaScriptTypeInfo(this, null);
			typeInfo.setIdentifier(arrayTypeId);
			typeInfo.setArray(true);
			iArrayTypeInfoMap.put(arrayTypeId, typeInfo);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Load the information for the specified class instance.
	 *
	 * @param classInstanceTypeId
	 * @param configurationSource the XmlSource object for the configuration.
	 */
	public void loadClassInstanceTypeInfo(
			String classInstanceTypeId,
			XmlSource configurationSource) {
		final String METHODNAME = "loadClassInstanceTypeInfo(String classInstanceTypeId, XmlSource configurationSource)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {classInstanceTypeId, configurationSource};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = iClassInstanceTypeInfoMap.get(classInstanceTypeId);

		if (typeInfo != null) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "duplicate class instance type info configuration: " + classInstanceTypeId); //$NON-NLS-1$
		} else {
			iClassInstanceTypeConfigurationSources.put(classInstanceTypeId, configurationSource);

			typeInfo = new JavaScriptTypeInfo(this, null);
			typeInfo.setIdentifier(classInstanceTypeId);
			typeInfo.setClassInstance(true);
			iClassInstanceTypeInfoMap.put(classInstanceTypeId, typeInfo);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Add the specified olName as a CMC Config variable
	 *
	 * @param olName the olName to add as a CMC Config variable.
	 */
	public void loadCMCConfigVariable(String olName) {
		final String METHODNAME = "loadCMCConfigVariable(String olName)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iCMCConfigVariables.add(olName);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Return the set of package mappings.
	 *
	 * @return the set of package mappings.
	 */
	public Set<PackageMapping> getPackageMappings() {
		return iPackageMappings;
	}

	/**
	 * Add a module dependency for the specifed object.
	 *
	 * @param typeInfo the type info object.
	 * @param moduleName the module name associated with the depended upon component
	 * @param localName the local name associated with the depended upon component
	 */
	public void addDependency(
			JavaScriptTypeInfo typeInfo,
			String moduleName,
			String localName) {
		final String METHODNAME = "addDependency(JavaScriptTypeInfo typeInfo, String moduleName, String localName)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {typeInfo, moduleName, localName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Dependencies are collected on the class root type when there is one, so all instances
		// share a single set.
		if (typeInfo.getClassRootType() != null) {
			typeInfo = typeInfo.getClassRootType();
		}

		Set<DependencyInfo> dependencies = this.getDependencies(typeInfo);

		DependencyInfo dependencyInfo = new DependencyInfo(moduleName, localName);

		if (dependencies.contains(dependencyInfo) == false) {
			dependencies.add(dependencyInfo);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the set of dependencies for the specified type object.
	 *
	 * @param typeInfo the specified type object.
	 * @return the set of dependencies for the specified type object.
	 */
	public Set<DependencyInfo> getDependencies(JavaScriptTypeInfo typeInfo) {
		// Creates the dependency set on first use, then merges in the referenced types on every
		// call. Types without a module or local name, exempt classes and deferrable singletons are
		// left out.
		Set<DependencyInfo> dependencies = iModuleDependencies.get(typeInfo.getIdentifier());

		if (dependencies == null) {
			dependencies = new HashSet<DependencyInfo>();

			iModuleDependencies.put(typeInfo.getIdentifier(), dependencies);
		}

		Set<JavaScriptTypeInfo> referencedTypes = typeInfo.getReferencedTypes();

		if (referencedTypes != null) {
			for (JavaScriptTypeInfo referencedType : referencedTypes) {
				String moduleName = this.getTargetModuleName(referencedType);
				String localName = referencedType.getTargetName();

				if ((moduleName != null) && (localName != null) && (!this.isExemptClass(referencedType.getClassName()))
						&& !this.isDeferrableSingleton(referencedType)) {
					DependencyInfo dependencyInfo = new DependencyInfo(moduleName, localName);

					if (dependencies.contains(dependencyInfo) == false) {
						dependencies.add(dependencyInfo);
					}
				}
			}
			return dependencies;
		} else {
			return dependencies;
		}
	}

	/**
	 * Set the source LZX directory.
	 *
	 * @param sourceLzxDirectory the source LZX directory.
	 */
	public void setSourceLzxDirectory(File sourceLzxDirectory) {
		final String METHODNAME = "setSourceLzxDirectory(File sourceLzxDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {sourceLzxDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iSourceLzxDirectory = sourceLzxDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the source LZX directory.
	 *
	 * @return the source LZX directory.
	 */
	public File getSourceLzxDirectory() {
		return iSourceLzxDirectory;
	}

	/**
	 * Set the source definition directory.
	 *
	 * @param sourceDefinitionDirectory the source definition directory.
	 */
	public void setSourceDefinitionDirectory(File sourceDefinitionDirectory) {
		final String METHODNAME = "setSourceDefinitionDirectory(File sourceDefinitionDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {sourceDefinitionDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iSourceDefinitionDirectory = sourceDefinitionDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the source definition directory.
	 *
	 * @return the source definition directory.
	 */
	public File getSourceDefinitionDirectory() {
		return iSourceDefinitionDirectory;
	}

	/**
	 * Set the target definition directory.
	 *
	 * @param targetDefinitionDirectory the target definition directory.
	 */
	public void setTargetDefinitionDirectory(File targetDefinitionDirectory) {
		final String METHODNAME = "setTargetDefinitionDirectory(File targetDefinitionDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {targetDefinitionDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iTargetDefinitionDirectory = targetDefinitionDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the target definition directory.
	 *
	 * @return the target definition directory.
	 */
	public File getTargetDefinitionDirectory() {
		return iTargetDefinitionDirectory;
	}

	/**
	 * Set the merge definition directory.
	 *
	 * @param mergeDefinitionDirectory the merge definition directory.
	 */
	public void setMergeDefinitionDirectory(File mergeDefinitionDirectory) {
		final String METHODNAME = "setMergeDefinitionDirectory(File mergeDefinitionDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {mergeDefinitionDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iMergeDefinitionDirectory = mergeDefinitionDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the merge definition directory.
	 *
	 * @return the merge definition directory.
	 */
	public File getMergeDefinitionDirectory() {
		return iMergeDefinitionDirectory;
	}

	/**
	 * Get the merge definition file for the specified target definition file.
	 *
	 * @param targetDefinitionFile the specified target definition file
	 * @return the merge definition file for the specified target definition file.
	 */
	public File getMergeDefinitionFile(File targetDefinitionFile) {
		/* Generate the path of the sub directories below the target definition directory */
		String path = targetDefinitionFile.getName();
		File parentDirectory = targetDefinitionFile.getParentFile();

		// Walks up from the file until it reaches the target definition directory, prefixing each
		// directory name. The file must lie below that directory; otherwise getParentFile
		// eventually returns null and the equals call throws a NullPointerException. Example:
		// target/a/b/x.xml under target gives the path a/b/x.xml.
		while (!parentDirectory.equals(iTargetDefinitionDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		return new File(iMergeDefinitionDirectory, path);
	}

	/**
	 * Get the baseline definition source for the specified target definition file.
	 *
	 * @param targetDefinitionFile the specified target definition file
	 * @return the baseline definition source for the specified target definition file,
	 * 	or null if there is no baseline resource for it.
	 */
	public XmlSource getBaselineDefinitionSource(File targetDefinitionFile) {
		/* Generate the path of the sub directories below the target definition directory */
		String path = targetDefinitionFile.getName();
		File parentDirectory = targetDefinitionFile.getParentFile();

		// Same relative path walk as in getMergeDefinitionFile. The file must lie below the target
		// definition directory or the loop reaches a null parent and fails.
		while (!parentDirectory.equals(iTargetDefinitionDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		XmlSource baselineDefinitionSource = null;

		String baselineResourceName = iBaselinePackage + "/definitions/" + path; //$NON-NLS-1$

		// A baseline source is returned only when the class loader can see the resource. Callers
		// must accept null when the baseline package has no definition at that relative path.
		if (this.getClass().getClassLoader().getResource(baselineResourceName) != null) {
			baselineDefinitionSource = new XmlSource(baselineResourceName);
		}

		return baselineDefinitionSource;
	}

	/**
	 * Set the source WEB-INF directory.
	 *
	 * @param sourceWebInfDirectory the source WEB-INF directory.
	 */
	public void setSourceWebInfDirectory(File sourceWebInfDirectory) {
		iSourceWebInfDirectory = sourceWebInfDirectory;
	}

	/**
	 * Get the source WEB-INF directory.
	 *
	 * @return the source WEB-INF directory.
	 */
	public File getSourceWebInfDirectory() {
		return iSourceWebInfDirectory;
	}

	/**
	 * Set the target WEB-INF directory.
	 *
	 * @param targetWebInfDirectory the target WEB-INF directory.
	 */
	public void setTargetWebInfDirectory(File targetWebInfDirectory) {
		final String METHODNAME = "setTargetWebInfDirectory(File targetWebInfDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {targetWebInfDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iTargetWebInfDirectory = targetWebInfDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the target WEB-INF directory.
	 *
	 * @return the target WEB-INF directory.
	 */
	public File getTargetWebInfDirectory() {
		return iTargetWebInfDirectory;
	}

	/**
	 * Set the source resource bundle directory.
	 *
	 * @param sourceResourceBundleDirectory the source resource bundle directory.
	 */
	public void setSourceResourceBundleDirectory(File sourceResourceBundleDirectory) {
		final String METHODNAME = "setSourceResourceBundleDirectory(File sourceResourceBundleDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {sourceResourceBundleDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iSourceResourceBundleDirectory = sourceResourceBundleDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the source resource bundle directory.
	 *
	 * @return the source resource bundle directory.
	 */
	public File getSourceResourceBundleDirectory() {
		return iSourceResourceBundleDirectory;
	}

	/**
	 * Set the target resource bundle directory.
	 *
	 * @param targetResourceBundleDirectory the target resource bundle directory.
	 */
	public void setTargetResourceBundleDirectory(File targetResourceBundleDirectory) {
		final String METHODNAME = "setTargetResourceBundleDirectory(File targetResourceBundleDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {targetResourceBundleDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iTargetResourceBundleDirectory = targetResourceBundleDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the target resource bundle directory.
	 *
	 * @return the target resource bundle directory.
	 */
	public File getTargetResourceBundleDirectory() {
		return iTargetResourceBundleDirectory;
	}

	/**
	 * Set the source image directory.
	 *
	 * @param sourceImageDirectory the source image directory.
	 */
	public void setSourceImageDirectory(File sourceImageDirectory) {
		final String METHODNAME = "setSourceImageDirectory(File sourceImageDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {sourceImageDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iSourceImageDirectory = sourceImageDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the source image directory.
	 *
	 * @return the source image directory.
	 */
	public File getSourceImageDirectory() {
		return iSourceImageDirectory;
	}

	/**
	 * Set the target image directory.
	 *
	 * @param targetImageDirectory the target image directory.
	 */
	public void setTargetImageDirectory(File targetImageDirectory) {
		final String METHODNAME = "setTargetImageDirectory(File targetImageDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {targetImageDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iTargetImageDirectory = targetImageDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the target image directory.
	 *
	 * @return the target image directory.
	 */
	public File getTargetImageDirectory() {
		return iTargetImageDirectory;
	}

	/**
	 * Set the source jsp directory.
	 *
	 * @param sourceJspDirectory the source jsp directory.
	 */
	public void setSourceJspDirectory(File sourceJspDirectory) {
		final String METHODNAME = "setSourceJspDirectory(File sourceJspDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {sourceJspDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iSourceJspDirectory = sourceJspDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the source jsp directory.
	 *
	 * @return the source jsp directory.
	 */
	public File getSourceJspDirectory() {
		return iSourceJspDirectory;
	}

	/**
	 * Set the target jsp directory.
	 *
	 * @param targetJspDirectory the target jsp directory.
	 */
	public void setTargetJspDirectory(File targetJspDirectory) {
		final String METHODNAME = "setTargetJspDirectory(File targetJspDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {targetJspDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iTargetJspDirectory = targetJspDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the target jsp directory.
	 *
	 * @return the target jsp directory.
	 */
	public File getTargetJspDirectory() {
		return iTargetJspDirectory;
	}

	/**
	 * Set the source config directory.
	 *
	 * @param sourceConfigDirectory the source config directory.
	 */
	public void setSourceConfigDirectory(File sourceConfigDirectory) {
		final String METHODNAME = "setSourceConfigDirectory(File sourceConfigDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {sourceConfigDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iSourceConfigDirectory = sourceConfigDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the source config directory.
	 *
	 * @return the source config directory.
	 */
	public File getSourceConfigDirectory() {
		return iSourceConfigDirectory;
	}

	/**
	 * Set the target config directory.
	 *
	 * @param targetConfigDirectory the target config directory.
	 */
	public void setTargetConfigDirectory(File targetConfigDirectory) {
		final String METHODNAME = "setTargetConfigDirectory(File targetConfigDirectory)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {targetConfigDirectory};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iTargetConfigDirectory = targetConfigDirectory;

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Get the target config directory.
	 *
	 * @return the target config directory.
	 */
	public File getTargetConfigDirectory() {
		return iTargetConfigDirectory;
	}

	/**
	 * Return whether or not the specified id is a resource bundle
	 * singleton type.
	 *
	 * @param id the singleton id to be tested.
	 * @return whether or not the specified id is a resource bundle
	 * singleton type.
	 */
	public boolean isResourceBundle(String id) {
		boolean result = false;

		JavaScriptTypeInfo typeInfo = iSingletonTypeInfoMap.get(id);

		if (typeInfo != null) {
			result = typeInfo.isInstanceOf("wcfResourceBundle"); //$NON-NLS-1$
		}

		return result;
	}

	/**
	 * Get the target definition file for a specified LZX or definition
	 * source file.
	 *
	 * @param sourceFile specified LZX or definition source file.
	 * @return the target definition file for a specified LZX or definition source file.
	 */
	public File getTargetDefinitionFile(File sourceFile) {
		String path = "";  //$NON-NLS-1$

		/* Generate the path of the sub directories below the source LZX or source definition directory */
		File parentDirectory = sourceFile.getAbsoluteFile().getParentFile();
		File sourceDefinitionDirectory = iSourceDefinitionDirectory.getAbsoluteFile();
		File sourceLzxDirectory = iSourceLzxDirectory == null ? null : iSourceLzxDirectory.getAbsoluteFile();

		// Stops at whichever source root comes first, the definition directory or the LZX
		// directory, so one method maps files from either tree. A file under neither root walks up
		// to a null parent and throws.
		while (!parentDirectory.equals(sourceDefinitionDirectory)
				 && !parentDirectory.equals(sourceLzxDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		/* targetDefinitionDirectory will now have the path to the location
		 * of the replicated sub directory structure under the target definition directory */
		File targetDefinitionDirectory = new File(iTargetDefinitionDirectory, path);

		/* Replace the four character extension with the xml extension */
		String name = sourceFile.getName();
		// Assumes a four character extension including the dot. Example: foo.lzx becomes foo.xml.
		// A shorter name makes substring throw, and a longer extension leaves part of it in place.
		name = name.substring(0, name.length() - 4) + ".xml"; //$NON-NLS-1$
		return new File(targetDefinitionDirectory, name);
	}

	/**
	 * Get the target image file for a specified source file.
	 *
	 * @param sourceFile the specified source image file.
	 * @return the target image file.
	 */
	public File getTargetImageFile(File sourceFile) {
		String path = "";  //$NON-NLS-1$

		/* Generate the path of the sub directories below the source image directory */
		File parentDirectory = sourceFile.getAbsoluteFile().getParentFile();
		File sourceImageDirectory = iSourceImageDirectory.getAbsoluteFile();

		// The source file must lie under the source image directory, or the walk reaches a null
		// parent. Example: img/a/b.png under img gives the path "a/", which is placed under the
		// target image directory.
		while (!parentDirectory.equals(sourceImageDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		/* targetImageDirectory will now have the path to the location
		 * of the replicated sub directory structure under the target image directory */
		File targetImageDirectory = new File(iTargetImageDirectory, path);

		return new File(targetImageDirectory, sourceFile.getName());
	}

	/**
	 * Get the target image URI for a specified source file.
	 *
	 * @param sourceFile the specified source image file.
	 * @return the target image URI.
	 */
	public String getTargetImageURI(File sourceFile) {
		String path = ""; //$NON-NLS-1$

		/* Generate the path of the sub directories below the source image directory */
		File parentDirectory = sourceFile.getAbsoluteFile().getParentFile();
		File sourceImageDirectory = iSourceImageDirectory.getAbsoluteFile();

		// Builds the same relative path as getTargetImageFile. The result always starts with
		// /images/ and uses forward slashes. Example: img/a/b.png gives /images/a/b.png.
		while (!parentDirectory.equals(sourceImageDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		return "/images/" + path + sourceFile.getName(); //$NON-NLS-1$
	}

	/**
	 * Get the target jsp file for a specified source file.
	 *
	 * @param sourceFile the specified source jsp file.
	 * @return the target jsp file.
	 */
	public File getTargetJspFile(File sourceFile) {
		String path = ""; //$NON-NLS-1$

		/* Generate the path of the sub directories below the source jsp directory */
		File parentDirectory = sourceFile.getParentFile();

		// The source file must lie under the source jsp directory, or the walk ends at a null
		// parent.
		while (!parentDirectory.equals(iSourceJspDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		/* targetDirectory will now have the path to the location
		 * of the replicated sub directory structure under the target jsp directory */
		File targetDirectory = new File(iTargetJspDirectory, path);

		String name = sourceFile.getName();
		return new File(targetDirectory, name);
	}

	/**
	 * Get the target resource bundle file for a specified source file.
	 *
	 * @param sourceFile the specified source resource bundle file.
	 * @return the target resource bundle file.
	 */
	public File getTargetResourceBundleFile(File sourceFile) {
		String path = ""; //$NON-NLS-1$

		/* Generate the path of the sub directories below the source resource bundle directory */
		File parentDirectory = sourceFile.getParentFile();

		// The source file must lie under the source resource bundle directory, or the walk ends at
		// a null parent.
		while (!parentDirectory.equals(iSourceResourceBundleDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		/* targetDirectory will now have the path to the location
		 * of the replicated sub directory structure under the target resource bundle directory */
		File targetDirectory = new File(iTargetResourceBundleDirectory, path);

		String name = sourceFile.getName();
		return new File(targetDirectory, name);
	}

	/**
	 * Get the target config file for a specified source file.
	 *
	 * @param sourceFile the specified source config file.
	 * @return the target config file.
	 */
	public File getTargetConfigFile(File sourceFile) {
		String path = ""; //$NON-NLS-1$

		/* Generate the path of the sub directories below the source config directory */
		File parentDirectory = sourceFile.getParentFile();

		// The source file must lie under the source config directory, or the walk ends at a null
		// parent.
		while (!parentDirectory.equals(iSourceConfigDirectory)) {
			path = parentDirectory.getName() + "/" + path; //$NON-NLS-1$
			parentDirectory = parentDirectory.getParentFile();
		}

		/* targetDirectory will now have the path to the location
		 * of the replicated sub directory structure under the target config directory */
		File targetDirectory = new File(iTargetConfigDirectory, path);

		String name = sourceFile.getName();
		return new File(targetDirectory, name);
	}

	/**
	 * Add a JavaScriptTypeInfo object to the type info whose fully qualified
	 * name is the specified olClassName.
	 *
	 * @param olClassName the specified olClassName.
	 * @param targetPackage the target package used to resolve the target name.
	 * @return the JavaScriptTypeInfo object to the type info whose fully qualified
	 * name is the specified olClassName.
	 */
	public JavaScriptTypeInfo addClass(String olClassName,
			String targetPackage) {
		final String METHODNAME = "addClass(String olClassName, String targetPackage)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olClassName, targetPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = iClassTypeInfoMap.get(olClassName);

		if (typeInfo == null) {
			typeInfo = new JavaScriptTypeInfo(this, olClassName);
			iClassTypeInfoMap.put(olClassName, typeInfo);

			/* Register the new class with the lz singleton */
			this.addLZNodeClass(typeInfo);
		}

		this.resolveTargetName(typeInfo, targetPackage);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, typeInfo);
		}
		return typeInfo;
	}

	/**
	 * Get the collection of class JavaScriptTypeInfo objects.
	 *
	 * @return the collection of class JavaScriptTypeInfo objects.
	 */
	public Collection<JavaScriptTypeInfo> getClassTypes() {
		return iClassTypeInfoMap.values();
	}

	/**
	 * Test to see if the specified class name is a first class
	 * class.
	 *
	 * @param className the specified class name to be tested.
	 * @return whether the specified class name is a first class type.
	 */
	public boolean isClassName(String className) {
		return iClassTypeInfoMap.containsKey(className);
	}

	/**
	 * Get the collection of singleton JavaScriptTypeInfo objects.
	 *
	 * @return the collection of singleton JavaScriptTypeInfo objects.
	 */
	public Collection<JavaScriptTypeInfo> getSingletonTypes() {
		return iSingletonTypeInfoMap.values();
	}

	/**
	 * Test to see if the specified id is a first class singleton
	 * id.
	 *
	 * @param id the specified id to be tested.
	 * @return whether the specified id is a first class singleton id.
	 */
	public boolean isSingletonId(String id) {
		return iSingletonTypeInfoMap.containsKey(id);
	}

	/**
	 * Add a JavaScriptTypeInfo object to the singleton type info using
	 * the specified id and targetPackage.
	 *
	 * @param id the specified qualified id.
	 * @param targetPackage may be null.  In which case the target name will not be resolved
	 * 	and the id is registered.
	 * @return the JavaScriptTypeInfo object to the singleton type info
	 * referenced by id.
	 */
	public JavaScriptTypeInfo addSingleton(String id,
			String targetPackage) {
		final String METHODNAME = "addSingleton(String id, String targetPackage)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {id, targetPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = iSingletonTypeInfoMap.get(id);

		if (typeInfo == null) {
			typeInfo = new JavaScriptTypeInfo(this, null);
			typeInfo.setIdentifier(id);
			typeInfo.setClassInstance(true);
			typeInfo.setSingleton(true);
			iSingletonTypeInfoMap.put(id, typeInfo);
		}

		if (targetPackage != null) {
			this.resolveTargetName(typeInfo, targetPackage);
		} else {
			iRegisteredSingletonIds.add(id);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, typeInfo);
		}
		return typeInfo;
	}

	/**
	 * Add a JavaScriptTypeInfo object to the singleton type info using
	 * the specified id.  This method passes a null targetPackage.
	 *
	 * @param id the specified qualified id.
	 * @return the JavaScriptTypeInfo object to the singleton type info
	 * referenced by id.
	 */
	public JavaScriptTypeInfo addSingleton(String id) {
		return this.addSingleton(id, null);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#addObjectType()
	 */
	@Override
	public JavaScriptTypeInfo addObjectType() {
		final String METHODNAME = "addObjectType()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The counter keeps growing across calls. The loop skips any id that a configured object
		// type already uses.
		String objectTypeId = "ObjectType" + (++iObjectTypeCount); //$NON-NLS-1$

		while (iObjectTypeInfoMap.containsKey(objectTypeId)) {
			objectTypeId = "ObjectType" + (++iObjectTypeCount); //$NON-NLS-1$
		}

		JavaScriptTypeInfo typeInfo = new JavaScriptTypeInfo(this, null);
		typeInfo.setIdentifier(objectTypeId);
		typeInfo.setObject(true);
		iObjectTypeInfoMap.put(objectTypeId, typeInfo);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, typeInfo);
		}
		return typeInfo;
	}

	/**
	 * Return the object type info referenced by the specified id.
	 *
	 * @param id the id referencing the object type info to be returned.
	 * @return the object type info referenced by the specified id.
	 */
	public JavaScriptTypeInfo getObjectTypeInfo(String id) {
		return iObjectTypeInfoMap.get(id);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#addArrayType()
	 */
	@Override
	public JavaScriptTypeInfo addArrayType() {
		final String METHODNAME = "addArrayType()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Same scheme as addObjectType: the ids continue from the last counter value and never
		// reuse an existing key.
		String arrayTypeId = "ArrayType" + (++iArrayTypeCount); //$NON-NLS-1$

		while (iArrayTypeInfoMap.containsKey(arrayTypeId)) {
			arrayTypeId = "ArrayType" + (++iArrayTypeCount); //$NON-NLS-1$
		}

		JavaScriptTypeInfo typeInfo = new JavaScriptTypeInfo(this, null);
		typeInfo.setIdentifier(arrayTypeId);
		typeInfo.setArray(true);
		iArrayTypeInfoMap.put(arrayTypeId, typeInfo);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, typeInfo);
		}
		return typeInfo;
	}

	/**
	 * Return the array type info referenced by the specified id.
	 *
	 * @param id the id referencing the array type info to be returned.
	 * @return the array type info referenced by the specified id.
	 */
	public JavaScriptTypeInfo getArrayTypeInfo(String id) {
		return iArrayTypeInfoMap.get(id);
	}

	/**
	 * Return the class instance type info referenced by the specified id.
	 *
	 * @param id the id referencing the class instance type info to be returned.
	 * @return the class instance type info referenced by the specified id.
	 */
	public JavaScriptTypeInfo getClassInstanceTypeInfo(String id) {
		return iClassInstanceTypeInfoMap.get(id);
	}

	/**
	 * Return the definition info element for the specified
	 * definition name, creating it if needed.
	 *
	 * @param definitionName the name of the definition for which
	 * 	a DefinitionInfo object is to be returned.
	 * @param targetPackage the target package used to derive the module name.
	 * @return the definition info element for the specified named
	 * 	definition.
	 */
	public DefinitionInfo addDefinition(String definitionName,
			String targetPackage) {
		final String METHODNAME = "addDefinition(String definitionName, String targetPackage)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {definitionName, targetPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		DefinitionInfo definitionInfo = iDefinitions.get(definitionName);

		if (definitionInfo == null) {
			definitionInfo = new DefinitionInfo(this, definitionName);
			iDefinitions.put(definitionName, definitionInfo);
		}

		String targetName = definitionInfo.getLocalName();

		if (targetName == null) {
			targetName = this.getDerivedTargetName(definitionName);
		}

		/* Resolve the target name */
		String targetModuleName = definitionInfo.getModuleName();

		if (targetModuleName == null) {
			// If targetPackage is null, this produces the module name "null/Name".
			targetModuleName = targetPackage + "/" + targetName; //$NON-NLS-1$

			// Collision on the derived local name. A wcf definition keeps the derived name; any
			// other definition falls back to its full definition name. Unlike resolveTargetName,
			// the fallback name is not checked a second time.
			if (iTargetLocalToModuleNameMap.containsKey(targetName) && !targetModuleName.equals(iTargetLocalToModuleNameMap.get(targetName))) {
				if (definitionName.startsWith("wcf")) { //$NON-NLS-1$
					/* A duplicate target name of a wcf definition keeps
					 * the derived target name. */
				} else {
					targetName = definitionName;
				}
			}
		}

		// The registration is skipped on a module name clash. The definition then keeps whatever
		// local and module names it had before.
		if (iModuleNameToOLNameMap.containsKey(targetModuleName) && !definitionName.equals(iModuleNameToOLNameMap.get(targetModuleName))) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate module name " + targetModuleName + " derived for " + definitionName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			definitionInfo.setLocalName(targetName);
			definitionInfo.setModuleName(targetModuleName);

			iTargetModules.put(definitionName, targetModuleName);

			iTargetLocalToModuleNameMap.put(targetName, targetModuleName);

			iModuleNameToOLNameMap.put(targetModuleName, definitionName);
		}

		/* Store properties definitions are registered under a
		 * "storeProperties_" key rather than the definition name. */
		if (definitionName.startsWith("stoStoreProperties_")) { //$NON-NLS-1$
			int index = definitionName.indexOf("_"); //$NON-NLS-1$
			String storeId = definitionName.substring(index + 1);
			definitionInfo.setDefinitionNameRegistryKey("storeProperties_" + storeId); //$NON-NLS-1$
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, definitionInfo);
		}
		return definitionInfo;
	}

	/**
	 * Resolve the target name for the specified JavaScriptTypeInfo object.
	 *
	 * @param typeInfo the specified JavaScriptTypeInfo object.
	 * @param targetPackage the target package used to derive the module name.
	 */
	private void resolveTargetName(JavaScriptTypeInfo typeInfo,
			String targetPackage) {
		final String METHODNAME = "resolveTargetName(JavaScriptTypeInfo typeInfo, String targetPackage)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {typeInfo, targetPackage};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		/* Assign the target name */

		boolean duplicate = false;

		String olName = typeInfo.getIdentifier();
		String targetName = typeInfo.getTargetName();
		if (targetName == null) {
			targetName = this.getDerivedTargetName(olName);
		}


		/* Resolve the target name */
		String targetModuleName = iTargetModules.get(olName);

		// An explicitly configured module name is kept as it is. Only an unresolved type derives a
		// module name, as targetPackage/targetName.
		if (targetModuleName == null) {
			targetModuleName = targetPackage + "/" + targetName; //$NON-NLS-1$

			// The derived local name is already mapped to a different module. A wcf type is
			// flagged as a duplicate. Any other type retries with its full OL name as the local
			// name, and is a duplicate only if that name collides as well.
			if (iTargetLocalToModuleNameMap.containsKey(targetName) && !targetModuleName.equals(iTargetLocalToModuleNameMap.get(targetName))) {
				if (olName.startsWith("wcf")) { //$NON-NLS-1$
					/* A duplicate target name of a wcf type is reported
					 * and not registered. */
					duplicate = true;
				} else {
					targetName = olName;

					if (iTargetLocalToModuleNameMap.containsKey(targetName) && !targetModuleName.equals(iTargetLocalToModuleNameMap.get(targetName))) {
						duplicate = true;
					}
				}
			}
		}

		if (duplicate) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate target name " + targetName + " derived for " + olName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			// A module name already owned by another OL name is left untouched and only logged.
			// This keeps the module-to-OL-name map one-to-one.
			if (iModuleNameToOLNameMap.containsKey(targetModuleName) && !olName.equals(iModuleNameToOLNameMap.get(targetModuleName))) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Duplicate module name " + targetModuleName + " derived for " + olName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else {
				// These three maps are updated together, so a type's target name, its module and
				// the reverse lookups always stay consistent.
				typeInfo.setTargetName(targetName);

				iTargetModules.put(olName , targetModuleName);

				iTargetLocalToModuleNameMap.put(targetName, targetModuleName);

				iModuleNameToOLNameMap.put(targetModuleName, olName);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Return the target package name associated with the specified
	 * OL lzx file.
	 *
	 * @param olLocation the specified OL lzx file.
	 * @return the target package name.
	 */
	public String getTargetPackage(File olLocation) {
		/* If there's no definition mapping for the component, use a generic
		 * module name prefix. */
		String targetPackage = null;

		// Searches the file and then each ancestor for a mapping, so a mapping registered for a
		// directory covers every file below it. The nearest mapped ancestor wins.
		while ((targetPackage == null) && (olLocation != null)) {
			targetPackage = iTargetPackages.get(olLocation.getAbsoluteFile());
			olLocation = olLocation.getParentFile();
		}

		if (targetPackage == null) {
			// Files with no mapped ancestor fall back to the generic extension package.
			targetPackage = "cmc/extension"; //$NON-NLS-1$
		}

		return targetPackage;
	}

	/**
	 * Return the JavaScript class info associated with the specified
	 * class name and target package name.
	 *
	 * @param className the specified class name.
	 * @param packageName the specified target name.
	 * @return the JavaScript class info associated with the specified
	 * class name and target package name.
	 */
	public JavaScriptTypeInfo getClassTypeInfo(String className,
			String packageName) {
		JavaScriptTypeInfo classType = null;

		// Without a package, the bare name is tried first. If that fails the name is retried with
		// the wcf prefix. Example: Foo falls back to wcfFoo.
		if ((packageName == null) || ("".equals(packageName))) { //$NON-NLS-1$
			classType = this.getClassTypeInfo(className);

			if (classType == null) {
				packageName = "wcf"; //$NON-NLS-1$
			}
		}

		if ((packageName != null) && (!"".equals(packageName))) { //$NON-NLS-1$
			classType = this.getClassTypeInfo(packageName + className);
		}

		return classType;
	}

	/**
	 * Add the specified class name to the exempt classes set.
	 *
	 * @param className the specified class name.
	 */
	public void addExemptClass(String className) {
		iExemptClasses.add(className);
	}

	/**
	 * Test whether the specified QOL class name is exempt.
	 *
	 * @param className the QOL class name to be tested.
	 * @return whether the specified QOL class name is exempt.
	 */
	public boolean isExemptClass(String className) {
		return iExemptClasses.contains(className);
	}

	/**
	 * Add the specified singleton id to the exempt singletons set.
	 *
	 * @param singletonId the specified singleton id
	 */
	public void addExemptSingleton(String singletonId) {
		iExemptSingletons.add(singletonId);
	}

	/**
	 * Test whether the specified QOL singleton id is exempt.
	 *
	 * @param singletonId the QOL singleton id to be tested.
	 * @return whether the specified QOL singleton id is exempt.
	 */
	public boolean isExemptSingleton(String singletonId) {
		return iExemptSingletons.contains(singletonId);
	}

	/**
	 * Return the set of exempt lzx files.
	 *
	 * @return the set of exempt lzx files.
	 */
	public Set<File> getExemptLzxFiles() {
		return iExemptLzxFiles;
	}

	/**
	 * Test whether the specifed file is an exempt lzx file.
	 *
	 * @param lzxFile the specified lzx file to be tested.
	 * @return whether the specifed file is an exempt lzx file.
	 */
	public boolean isExemptLzxFile(File lzxFile) {
		return iExemptLzxFiles.contains(lzxFile);
	}

	/**
	 * Return the set of CMC config variables.
	 *
	 * @return the set of CMC config variables.
	 */
	public Set<String> getCmcConfigVariables() {
		return iCMCConfigVariables;
	}

	/**
	 * Return whether or not the specified olName is defined
	 * as a CMC config variable.
	 *
	 * @param variableName the olName to be tested.
	 * @return whether or not the specified olName is defined
	 * as a CMC config variable.
	 */
	public boolean isCMCConfigVariable(String variableName) {
		return iCMCConfigVariables.contains(variableName);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#getJavaScriptMethodTypeResolvers()
	 */
	@Override
	public List<IJavaScriptMethodTypeResolver> getJavaScriptMethodTypeResolvers() {
		return iJavaScriptMethodTypeResolvers;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#getClassTypeInfo(java.lang.String)
	 */
	@Override
	public JavaScriptTypeInfo getClassTypeInfo(String className) {
		return iClassTypeInfoMap.get(className);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#getSingletonTypeInfo(java.lang.String)
	 */
	@Override
	public JavaScriptTypeInfo getSingletonTypeInfo(String id) {
		JavaScriptTypeInfo typeInfo = iSingletonTypeInfoMap.get(id);

		// If the id is not a singleton but is a class, a class-object type is created and cached,
		// so repeated lookups return the same instance.
		if (typeInfo == null) {
			typeInfo = iClassObjectTypeInfoMap.get(id);

			if (typeInfo == null) {
				if (iClassTypeInfoMap.get(id) != null) {
					typeInfo = new JavaScriptTypeInfo(this, null);
					typeInfo.setClassType(iClassTypeInfoMap.get(id));
					iClassObjectTypeInfoMap.put(id, typeInfo);
				}
			}
		}

		return typeInfo;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#getPrimitiveTypeInfo(java.lang.String)
	 */
	@Override
	public JavaScriptTypeInfo getPrimitiveTypeInfo(String primitiveType) {
		return iPrimitiveTypeInfoMap.get(primitiveType);
	}

	/**
	 * Resolve the type info for the specified type expression.
	 *
	 * @param type the type expression to be resolved.
	 * @return the resolved type info, or null if it cannot be resolved.
	 */
	public JavaScriptTypeInfo resolveType(String type) {
		final String METHODNAME = "resolveType(String type)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {type};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo typeInfo = null;
		String qualifier = null;

		// A nested function type is always returned as a fresh unnamed type and is never looked
		// up.
		if (type.endsWith("::NestedFunction")) { //$NON-NLS-1$
			typeInfo = new JavaScriptTypeInfo(this, null);

			typeInfo.setIdentifier(type);
		} else {
			// Splits off the first :: qualifier. Example: Foo::a::b resolves Foo and then its
			// child instance a, then b. A missing child makes the chain return whatever
			// getChildInstance returns.
			if (type.contains("::")) { //$NON-NLS-1$
				int index = type.indexOf("::"); //$NON-NLS-1$

				qualifier = type.substring(index + 2);
				type = type.substring(0, index);
			}

			if (type.startsWith("Class[")) { //$NON-NLS-1$
				// Requires a closing bracket; a Class[ without ] makes substring throw. Only the
				// first bracket pair is read.
				String nestedType = type.substring(type.indexOf("[") + 1, type.indexOf("]")); //$NON-NLS-1$ //$NON-NLS-2$

				typeInfo = this.getSingletonTypeInfo(nestedType);
			} else if (type.startsWith("Object[")) { //$NON-NLS-1$
				typeInfo = new JavaScriptTypeInfo(this, null);
				typeInfo.setObject(true);

				String subTypes = type.substring(type.indexOf("[") + 1, type.indexOf("]")); //$NON-NLS-1$ //$NON-NLS-2$

				String[] types = DefinitionXmlUtil.splitAndTrim(subTypes);

				for (int i = 0; i < types.length; i++) {
					// The boolean marks the last subtype, so the type info knows when the list of
					// property types is complete.
					typeInfo.addObjectPropertyType(this.resolveType(types[i]), types.length - 1 == i);
				}
			} else if (type.startsWith("Array[")) { //$NON-NLS-1$
				typeInfo = new JavaScriptTypeInfo(this, null);
				typeInfo.setArray(true);

				String subTypes = type.substring(type.indexOf("[") + 1, type.indexOf("]")); //$NON-NLS-1$ //$NON-NLS-2$

				String[] types = DefinitionXmlUtil.splitAndTrim(subTypes);

				for (int i = 0; i < types.length; i++) {
					typeInfo.addArrayElementType(this.resolveType(types[i]), types.length - 1 == i);
				}
			} else {
				// Lookup order sets the precedence: primitive, array, object, class instance,
				// class, then singleton. A name defined in several maps resolves to the earliest
				// of these.
				typeInfo = this.getPrimitiveTypeInfo(type);

				if (typeInfo == null) {
					typeInfo = this.getArrayTypeInfo(type);
				}

				if (typeInfo == null) {
					typeInfo = this.getObjectTypeInfo(type);
				}

				if (typeInfo == null) {
					typeInfo = this.getClassInstanceTypeInfo(type);
				}

				if (typeInfo == null) {
					typeInfo = this.getClassTypeInfo(type);
				}

				if (typeInfo == null) {
					typeInfo = this.getSingletonTypeInfo(type);
				}

				if (typeInfo != null) {
					/*
					 * If we have a qualifier and a typeInfo, try to resolve
					 * the typeInfo using the qualifier.
					 */
					if (qualifier != null) {
						StringTokenizer st = new StringTokenizer(qualifier, "::"); //$NON-NLS-1$

						while (st.hasMoreElements()) {
							String childName = st.nextToken();

							typeInfo = typeInfo.getChildInstance(childName);
						}
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, typeInfo);
		}
		return typeInfo;
	}

	/**
	 * Return the collection of definitions.
	 *
	 * @return the collection of definitions.
	 */
	public Collection<DefinitionInfo> getDefinitions() {
		return iDefinitions.values();
	}

	/**
	 * Return whether the specified definition name represents
	 * a definition.
	 *
	 * @param definitionName the specified definition name.
	 * @return whether the specified definition name represents
	 * a definition.
	 */
	public boolean isDefinitionName(String definitionName) {
		return iDefinitions.containsKey(definitionName);
	}

	/**
	 * Return the DefinitionInfo element for the specified definition
	 * name.
	 *
	 * @param definitionName the specified definition name.
	 * @return the DefinitionInfo element for the specified definition
	 * name, or null if there isn't one.
	 */
	public DefinitionInfo getDefinitionInfo(String definitionName) {
		return iDefinitions.get(definitionName);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#incrementResolvedTypeCount()
	 */
	@Override
	public void incrementResolvedTypeCount() {
		iResolvedTypeCount++;
	}

	/**
	 * Return the resolved type count.
	 *
	 * @return the resolved type count.
	 */
	public int getResolvedTypeCount() {
		return iResolvedTypeCount;
	}

	/**
	 * Reset the resolved type count and clear the logged messages.
	 */
	public void resetResolvedTypeCount() {
		iMessages.clear();
		iResolvedTypeCount = 0;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication#logMessage(java.lang.String)
	 */
	@Override
	public void logMessage(String message) {
		final String METHODNAME = "logMessage(String message)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {message};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Each distinct message is logged once until resetResolvedTypeCount clears the set.
		if (!iMessages.contains(message)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
			iMessages.add(message);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Return the target module name of the specified type info.
	 * A null may be returned if the target module is not resolved.
	 *
	 * @param typeInfo the specified type info.
	 * @return the target module name of the specified type info.
	 */
	public String getTargetModuleName(JavaScriptTypeInfo typeInfo) {
		return iTargetModules.get(typeInfo.getIdentifier());
	}

	/**
	 * Return whether or not the specified type info is a predefined
	 * type.
	 *
	 * @param typeInfo the specified type info.
	 * @return whether or not the specified type info is a predefined
	 * type.
	 */
	public boolean isPredefinedType(JavaScriptTypeInfo typeInfo) {
		return iPredefinedTypes.contains(typeInfo.getIdentifier());
	}

	/**
	 * Return whether or not the specified type info is a registered
	 * type.
	 *
	 * @param typeInfo the specified type info.
	 * @return whether or not the specified type info is a registered
	 * type.
	 */
	public boolean isRegisteredSingletonId(JavaScriptTypeInfo typeInfo) {
		return iRegisteredSingletonIds.contains(typeInfo.getIdentifier());
	}

	/**
	 * Derive the target name for the specified olName.
	 *
	 * @param olName the OpenLaszlo name from which to derive the target name.
	 * @return the target name for the specified olName.
	 */
	public String getDerivedTargetName(String olName) {
		final String METHODNAME = "getDerivedTargetName(String olName)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {olName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		String targetName = olName;

		/* If the name starts with an OL package name, strip the
		 * package name. */
		if ((olName.length() > 3)
				&& Character.isUpperCase(olName.charAt(3))
				&& Character.isLowerCase(olName.charAt(0))
				&& Character.isLowerCase(olName.charAt(1))
				&& Character.isLowerCase(olName.charAt(2))) {
			String olPackage = olName.substring(0, 3);

			if (iOLPackages.contains(olPackage)) {
				targetName = olName.substring(3);
			}
		} else if ((olName.length() > 4)
				&& Character.isUpperCase(olName.charAt(4))
				&& Character.isLowerCase(olName.charAt(0))
				&& Character.isLowerCase(olName.charAt(1))
				&& Character.isLowerCase(olName.charAt(2))
				&& Character.isLowerCase(olName.charAt(3))) {
			String olPackage = olName.substring(0, 4);

			if (iOLPackages.contains(olPackage)) {
				targetName = olName.substring(4);
			}
		}

		// Capitalises the first letter of the result. An empty olName throws here, because
		// charAt(0) has no character to read.
		if (Character.isLowerCase(targetName.charAt(0))) {
			targetName = Character.toUpperCase(targetName.charAt(0)) + targetName.substring(1);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, targetName);
		}

		return targetName;
	}

	/**
	 * Add the specified class name/variable name/variable value to the
	 * module variable values map.
	 *
	 * @param className the specified class name.
	 * @param variableName the specified variable name.
	 * @param variableValue the specified variable value.
	 */
	public void addModuleVariableValue(String className,
			String variableName,
			String variableValue) {
		final String METHODNAME = "addModuleVariableValue(" //$NON-NLS-1$
				+ "String className, " //$NON-NLS-1$
				+ "String variableName, " //$NON-NLS-1$
				+ "String variableValue)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {className, variableName, variableValue};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Map<String, Set<String>> moduleVariableValueMap = iModuleVariableValues.get(className);

		if (moduleVariableValueMap == null) {
			moduleVariableValueMap = new HashMap<String, Set<String>>();

			iModuleVariableValues.put(className, moduleVariableValueMap);
		}

		Set<String> variableValueSet = moduleVariableValueMap.get(variableName);

		if (variableValueSet == null) {
			variableValueSet = new HashSet<String>();

			moduleVariableValueMap.put(variableName, variableValueSet);
		}

		variableValueSet.add(variableValue);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Return the root component class.
	 *
	 * @return the root component class.
	 */
	public JavaScriptTypeInfo getRootComponentClass() {
		return iRootComponentClass;
	}

	/**
	 * Return the target file for a specified class or singleton
	 * type info.
	 *
	 * @param typeInfo the specified class or typeInfo.
	 * @return the target file for a specified class or singleton
	 * type info.
	 */
	public File getTargetFile(JavaScriptTypeInfo typeInfo) {
		return iTargetFiles.get(typeInfo.getIdentifier());
	}

	/**
	 * Migrate the entire application and all of it's component
	 * classes and singletons.
	 */
	public void migrateApplication() {
		final String METHODNAME = "migrateApplication()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		/** Resolve the program element types */
		this.resolveTypes();

		/** Execute the analyzers */
		this.executeAnalyzers();

		/** Execute the transposers */
		this.executeTransposers();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return;
	}

	/**
	 * Execute the registered analyzers.
	 */
	public void executeAnalyzers() {
		final String METHODNAME = "executeAnalyzers()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		for (IProgramElementAnalyzer analyzer : iAnalyzers) {
			this.analyzeTypes(analyzer);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Execute the registered transposers.
	 */
	public void executeTransposers() {
		final String METHODNAME = "executeTransposers()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		for (IProgramElementTransposer transposer : iTransposers) {
			this.transposeTypes(transposer);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Add the specified singleton to the set of deferrable singletons.
	 *
	 * @param singleton the specified singleton.
	 */
	public void addDeferrableSingleton(JavaScriptTypeInfo singleton) {
		final String METHODNAME = "addDeferrableSingleton(JavaScriptTypeInfo singleton)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {singleton};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iDeferrableSingletons.add(singleton.getIdentifier());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Add the specified singleton to the set of non-deferrable singletons.
	 * This prevents the singleton from being deferred.
	 *
	 * @param singleton the specified singleton.
	 */
	public void addNonDeferrableSingleton(JavaScriptTypeInfo singleton) {
		final String METHODNAME = "addNonDeferrableSingleton(JavaScriptTypeInfo singleton)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {singleton};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iNonDeferrableSingletons.add(singleton.getIdentifier());

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns whether or not the specified singleton is a deferrable
	 * singleton.
	 *
	 * @param singleton the specified singleton to be tested.
	 * @return whether or not the specified singleton is a deferrable
	 * singleton.
	 */
	public boolean isDeferrableSingleton(JavaScriptTypeInfo singleton) {
		// A singleton marked non-deferrable is never deferrable, whatever order the two sets were
		// filled in.
		if (iDeferrableSingletons.contains(singleton.getIdentifier())
				&& !iNonDeferrableSingletons.contains(singleton.getIdentifier())) {
			return true;
		}

		return false;
	}

	/* ===========================================================
	 * Private Methods
	 * =========================================================== */

	/**
	 * Transpose each of the non-exempt class and singleton types using
	 * the specified transposer.
	 *
	 * @param transposer the transposer to be used to transpose
	 * 	each JavaScript type.
	 */
	private void transposeTypes(IProgramElementTransposer transposer) {
		final String METHODNAME = "transposeTypes(IProgramElementTransposer transposer)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {transposer};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Exempt classes and singletons are skipped both here and in analyzeTypes. Type
		// resolution, by contrast, covers every type.
		for (String className : iClassTypeInfoMap.keySet()) {
			if (!this.isExemptClass(className)) {
				JavaScriptTypeInfo type = iClassTypeInfoMap.get(className);
				type.transpose(transposer);
			}
		}

		for (String singletonId : iSingletonTypeInfoMap.keySet()) {
			if (!this.isExemptSingleton(singletonId)) {
				JavaScriptTypeInfo type = iSingletonTypeInfoMap.get(singletonId);
				type.transpose(transposer);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Analyze each of the non-exempt class and singleton types using
	 * the specified analyzer.
	 *
	 * @param analyzer the analyzer to be used to analyze each JavaScript type.
	 */
	private void analyzeTypes(IProgramElementAnalyzer analyzer) {
		final String METHODNAME = "analyzeTypes(IProgramElementAnalyzer analyzer)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {analyzer};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		for (String className : iClassTypeInfoMap.keySet()) {
			if (!this.isExemptClass(className)) {
				JavaScriptTypeInfo type = iClassTypeInfoMap.get(className);
				type.analyze(analyzer);
			}
		}

		for (String singletonId : iSingletonTypeInfoMap.keySet()) {
			if (!this.isExemptSingleton(singletonId)) {
				JavaScriptTypeInfo type = iSingletonTypeInfoMap.get(singletonId);
				type.analyze(analyzer);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Resolve the program element types after the configuration
	 * has been loaded.  This method will iterate over all registered
	 * class and singleton type objects, resolving their declared types.
	 * <p>
	 * This method will also execute any type resolvers installed
	 * into the application.  Resolving types is an iterative process.
	 * The loop in this method repeats while the previous pass
	 * resolved any types.
	 */
	public void resolveTypes() {
		final String METHODNAME = "resolveTypes()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "resolved type count after initial pass is " + this.getResolvedTypeCount()); //$NON-NLS-1$
		int count = 2;

		// Repeats until a pass resolves nothing. The counter is expected to hold the count from
		// the initial pass; if it is zero on entry, no pass runs at all.
		while (this.getResolvedTypeCount() != 0) {
			this.resetResolvedTypeCount();

			/* Add instance variable types for module variables whose values
			 * name a class or a definition. */
			for (String className : iModuleVariableValues.keySet()) {
				Map<String, Set<String>> moduleVariableValueMap = iModuleVariableValues.get(className);
				JavaScriptTypeInfo classType = this.getClassTypeInfo(className);

				for (String variableName : moduleVariableValueMap.keySet()) {
					Set<String> valueSet = moduleVariableValueMap.get(variableName);

					for (String value : valueSet) {
						// Module variables whose values name classes or definitions are typed as
						// the class-object of that class. This is redone each pass, so definitions
						// resolved in a later pass are picked up.
						if (this.isClassName(value)) {
							classType.addInstanceVariableType(variableName , this.getSingletonTypeInfo(value), false);
						} else if (this.isDefinitionName(value)) {
							DefinitionInfo definitionInfo = this.getDefinitionInfo(value);

							if (definitionInfo.getTypeInfo() != null) {
								classType.addInstanceVariableType(variableName , this.getSingletonTypeInfo(definitionInfo.getTypeInfo().getClassName()), false);
							}
						}
					}
				}
			}

			for (String className : iClassTypeInfoMap.keySet()) {
				JavaScriptTypeInfo type = iClassTypeInfoMap.get(className);
				List<IProgramElementAnalyzer> resolvers = iTypeResolvers;

				if (resolvers != null) {
					for (IProgramElementAnalyzer resolver : resolvers) {
						type.analyze(resolver);
					}
				}

				type.resolveTypes();
			}

			for (String singletonName : iSingletonTypeInfoMap.keySet()) {
				JavaScriptTypeInfo type = iSingletonTypeInfoMap.get(singletonName);
				List<IProgramElementAnalyzer> resolvers = iTypeResolvers;

				if (resolvers != null) {
					for (IProgramElementAnalyzer resolver : resolvers) {
						type.analyze(resolver);
					}
				}

				type.resolveTypes();
			}

			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "resolved type count after pass " + count + " is " + this.getResolvedTypeCount()); //$NON-NLS-1$ //$NON-NLS-2$
			count++;
		}

		// Leaves the counter at zero and clears logged messages, so later message logging reports
		// again.
		this.resetResolvedTypeCount();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Add an image info element for the specified name.  If an
	 * image info element already exists for the specified name,
	 * the existing element will be returned.
	 *
	 * @param imageName the image name for which an image info element
	 * 	is to be returned.
	 * @return the image info element for the specified image name.
	 */
	public ImageInfo addImage(String imageName) {
		final String METHODNAME = "addImage(String imageName)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {imageName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		ImageInfo imageInfo = iImages.get(imageName);

		if (imageInfo == null) {
			imageInfo = new ImageInfo(this, imageName);
			iImages.put(imageName, imageInfo);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, imageInfo);
		}
		return imageInfo;
	}

	/**
	 * Return the image info element for the specified image name,
	 * or null if it doesn't exist.
	 *
	 * @param imageName the image name for which an image info element
	 * 	is to be returned.
	 * @return the image info element for the specified image name,
	 * 	or null if it doesn't exist.
	 */
	public ImageInfo getImageInfo(String imageName)  {
		return iImages.get(imageName);
	}

	/**
	 * Get the map of registered images.
	 *
	 * @return the map of registered images.
	 */
	public Map<String, ImageInfo> getImages() {
		return iImages;
	}

	/**
	 * Return the set of lzx files in the application.
	 *
	 * @return the set of lzx files in the application.
	 */
	public Set<File> getLzxFiles() {
		return iLzxFiles;
	}

	/**
	 * Return the set of struts files to be migrated in the
	 * application.
	 *
	 * @return the set of struts files to be migrated in the
	 * application.
	 */
	public Set<File> getStrutsFiles() {
		return iStrutsFiles;
	}

	/**
	 * Add the specified jsp file to the baseline jsp files set.
	 *
	 * @param jspFile the specified jsp file to be added.
	 */
	public void addBaselineJspFile(File jspFile) {
		final String METHODNAME = "addBaselineJspFile(File jspFile)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {jspFile};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iBaselineJspFiles.add(jspFile);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jspFile);
		}
	}

	/**
	 * Return whether or not the specified file is a baseline jsp file.
	 *
	 * @param file the specified file to be tested.
	 * @return whether or not the specified file is a baseline jsp file.
	 */
	public boolean isBaselineJspFile(File file) {
		return iBaselineJspFiles.contains(file);
	}

	/**
	 * Add the specified image file to the baseline image files set.
	 *
	 * @param imageFile the specified image file to be added.
	 */
	public void addBaselineImageFile(File imageFile) {
		final String METHODNAME = "addBaselineImageFile(File imageFile)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {imageFile};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iBaselineImageFiles.add(imageFile);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Return whether or not the specified file is a baseline image file.
	 *
	 * @param file the specified file to be tested.
	 * @return whether or not the specified file is a baseline image file.
	 */
	public boolean isBaselineImageFile(File file) {
		return iBaselineImageFiles.contains(file);
	}

	/**
	 * Add the specified resource bundle file to the baseline resource bundle
	 * files set.
	 *
	 * @param resourceBundleFile the specified resource bundle file to be added.
	 */
	public void addBaselineResourceBundleFile(File resourceBundleFile) {
		final String METHODNAME = "addBaselineResourceBundleFile(File resourceBundleFile)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {resourceBundleFile};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iBaselineResourceBundleFiles.add(resourceBundleFile);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Return whether or not the specified file is a baseline resource bundle file.
	 *
	 * @param file the specified file to be tested.
	 * @return whether or not the specified file is a baseline resource bundle file.
	 */
	public boolean isBaselineResourceBundleFile(File file) {
		return iBaselineResourceBundleFiles.contains(file);
	}

	/**
	 * Add the specified baseline config file to the set of baseline config files.
	 *
	 * @param configFile the specified baseline config file to be added.
	 */
	public void addBaselineConfigFile(File configFile) {
		final String METHODNAME = "addBaselineJspFile(File jspFile)"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {configFile};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iBaselineConfigFiles.add(configFile);

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Return whether or not the specified config file is a baseline config file.
	 *
	 * @param file the specified config file to be tested.
	 * @return whether or not the specified config file is a baseline config file.
	 */
	public boolean isBaselineConfigFile(File file) {
		return iBaselineConfigFiles.contains(file);
	}

	/**
	 * Return whether or not the specified file is a restricted struts file.
	 *
	 * @param file the specified file to be tested.
	 * @return whether or not the specified file is a restricted struts file.
	 */
	public boolean isRestrictedStrutsFile(File file) {
		return iRestrictedStrutsFiles.contains(file);
	}

	/**
	 * Get the target spring file for the specified struts file.
	 *
	 * @param strutsFile the specified struts file.
	 * @return the target spring file.
	 */
	public File getTargetSpringFile(File strutsFile) {
		String name = strutsFile.getName();
		// Every occurrence of struts is replaced. Example: struts-extension.xml becomes
		// spring-extension.xml in the target WEB-INF directory.
		name = name.replace("struts", "spring"); //$NON-NLS-1$ //$NON-NLS-2$
		return new File(iTargetWebInfDirectory, name);
	}

	/**
	 * Dump the migrated application.
	 */
	public void dumpApplication() {
		final String METHODNAME = "dumpApplication()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		this.dumpClasses();

		this.dumpSingletons();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * Dump the migrated application classes.
	 */
	private void dumpClasses() {
		final String METHODNAME = "dumpClasses()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "***dump classes***"); //$NON-NLS-1$

		int count = 0;

		for (String className : iClassTypeInfoMap.keySet()) {
			JavaScriptTypeInfo type = iClassTypeInfoMap.get(className);
			type.dumpUndefined();
			count++;
		}

		System.out.println("Dumped " + count + " classes"); //$NON-NLS-1$ //$NON-NLS-2$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Dump the migrated application singletons.
	 */
	private void dumpSingletons() {
		final String METHODNAME = "dumpSingletons()"; //$NON-NLS-1$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "***dump singletons***"); //$NON-NLS-1$

		int count = 0;

		for (String singletonName : iSingletonTypeInfoMap.keySet()) {
			JavaScriptTypeInfo type = iSingletonTypeInfoMap.get(singletonName);
			if ("wcfTooltipView".equals(singletonName)) { //$NON-NLS-1$
				System.out.println("anlyzing singleton " + singletonName); //$NON-NLS-1$
				type.dump();
			}
			type.dumpUndefined();
			count++;
		}

		System.out.println("Dumped " + count + " singletons"); //$NON-NLS-1$ //$NON-NLS-2$

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}

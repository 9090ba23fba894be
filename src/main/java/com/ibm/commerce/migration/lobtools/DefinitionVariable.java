/*
 * Turns the initial value of one instance variable of a parsed JavaScript class into the string
 * written to a definition file. The constructors only store the migration configuration, the
 * source file, the class info, the variable name and an optional state index.
 * getPortedVariableValue does all the work. It fetches the variable's expression fragment for that
 * state and picks a conversion from the declared type and the kind of literal. Module names are
 * resolved through the configuration's class, singleton and definition tables. Image resources of
 * view classes are registered and rewritten to target URIs. Anything else is wrapped as a ${...}
 * expression.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BooleanLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.NumericLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.io.File;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefinitionVariable {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor " +
                                           "Ltd. 1996,2008";


   private static final String CLASSNAME = DefinitionVariable.class.getName();
   private static final transient Logger LOGGER = Logger.getLogger(DefinitionVariable.class.getName());
   private MigrationConfiguration iMigrationConfiguration;
   private File iFile;
   private JavaScriptTypeInfo iClassInfo;
   private String iVariableName;
   /**
    * Stays -1 when the four-argument constructor is used; the value is passed unchanged to
    * getInstanceVariableExpressionFragment to choose which fragment is read.
    */
   private int iStateIndex = -1;
   
   
   
   /**
    * Leaves iStateIndex at its default of -1.
    */
   public DefinitionVariable(MigrationConfiguration migrationConfiguration,
                                 File file,
                                 JavaScriptTypeInfo classInfo,
                                 String variableName) {
      final String METHODNAME = "DefinitionVariable(MigrationConfiguration " +
                                   "migrationConfiguration, File file, " +  
                                   "JavaScriptTypeInfo classInfo, String " + 
                                   "variableName)";

      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {migrationConfiguration, file, classInfo, variableName};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      
      iMigrationConfiguration = migrationConfiguration;
      iFile = file;
      iVariableName = variableName;
      iClassInfo = classInfo;
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Same as the four-argument constructor, but also records the state index that
    * getPortedVariableValue uses to look up the expression fragment.
    */
   public DefinitionVariable(MigrationConfiguration migrationConfiguration,
                                 File file,
                                 JavaScriptTypeInfo classInfo,
                                 String variableName,
                                 int stateIndex) {
      final String METHODNAME = "DefinitionVariable(MigrationConfiguration " +
                                   "migrationConfiguration, File file, " +  
                                   "JavaScriptTypeInfo classInfo, String " + 
                                   "variableName, int stateIndex)";

      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {migrationConfiguration, file, classInfo, variableName, stateIndex};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      
      iMigrationConfiguration = migrationConfiguration;
      iFile = file;
      iVariableName = variableName;
      iClassInfo = classInfo;
      iStateIndex = stateIndex;
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }


   /**
    * Returns null when the class info has no expression fragment for this variable and state
    * index. Otherwise it always returns a string built by exactly one of the branches below.
    */
   public String getPortedVariableValue() {
      final String METHODNAME = "getPortedVariableValue()";

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      String portedValue = null;

      ExpressionFragment expressionFragment = iClassInfo.getInstanceVariableExpressionFragment(iVariableName, iStateIndex);
      if (expressionFragment != null) {
         
         // Get declared type of the instance variable
         String declaredType = iClassInfo.getInstanceVariableDeclaredType(iVariableName);
         // A missing declared type is treated as "expression", so boolean and numeric literals
         // still come out as bare text instead of being wrapped in ${...}.
         if (declaredType == null) {
            declaredType = "expression";
         }
         
         // A target declared type, when present, overrides both the declared type and the
         // "expression" default.
         String newDeclaredType = iClassInfo.getInstanceVariableTargetDeclaredType(iVariableName);
         if (newDeclaredType != null) {
            declaredType = newDeclaredType;
         }

         BaseExpression expression = expressionFragment.getExpression();

         // Lookup order is class name, then singleton id, then definition name, and the first
         // match decides the module name. If nothing matches, the raw string literal is kept as
         // the result and a warning is logged.
         if ("module".equals(declaredType) && expression instanceof StringLiteral) {
            portedValue = ((StringLiteral)expression).getStringValue();

            if (iMigrationConfiguration.isClassName(portedValue)) {
               JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(portedValue);
               portedValue = iMigrationConfiguration.getTargetModuleName(typeInfo);
            }
            else if (iMigrationConfiguration.isSingletonId(portedValue)) {
               JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getSingletonTypeInfo(portedValue);
               portedValue = iMigrationConfiguration.getTargetModuleName(typeInfo);
            }
            else if (iMigrationConfiguration.isDefinitionName(portedValue)) {
               DefinitionInfo definitionInfo = iMigrationConfiguration.getDefinitionInfo(portedValue);
               portedValue = definitionInfo.getModuleName();
            }
            else {
               LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                  new StringBuilder().append(portedValue).
                     append(" could not be converted to a module").toString());
            }
         }
         else if ("string".equals(declaredType) &&
              expression instanceof StringLiteral) {
            portedValue = ((StringLiteral)expression).getStringValue();
            // A string value that names a class, definition or singleton is kept as written. The
            // warning is suppressed for the variable names listed below.
            if (iMigrationConfiguration.isClassName(portedValue) ||
                iMigrationConfiguration.isDefinitionName(portedValue) ||
                iMigrationConfiguration.isSingletonId(portedValue)) {
               if (!"parentType".equals(iVariableName) &&
                   !"value".equals(iVariableName) &&
                   !"defaultPreferredStyle".equals(iVariableName) &&
                   !"id".equals(iVariableName) &&
                   !"preferenceKey".equals(iVariableName) &&
                   !"conditionId".equals(iVariableName) &&
                   !"validatorId".equals(iVariableName) &&
                   !"name".equals(iVariableName) &&
                   !"familyObjectType".equals(iVariableName) &&
                   !"objectTypes".equals(iVariableName) &&
                   !"propertyName".equals(iVariableName)) {
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                     new StringBuilder().append(portedValue).
                        append(" could not be converted to a module").toString());
               }
            }
               
            // Runs only for a "resource" variable on a class that is an instance of "view", when
            // the literal is not already a known image key. The path is resolved against the
            // source file's directory, so for /a/b/x.js and "img/p.png" the file checked is
            // /a/b/img/p.png.
            if (iVariableName.equals("resource") && iClassInfo.isInstanceOf("view") &&
                iMigrationConfiguration.getImageInfo(portedValue) == null) {
               File imageFile = new File(iFile.getParentFile(), portedValue);
               if (imageFile.exists()) {
                  try {
                     // The canonical path is the image key, so one image reached through different
                     // relative paths is registered only once.
                     String imageName = imageFile.getCanonicalPath();
                     ImageInfo imageInfo = iMigrationConfiguration.getImageInfo(imageName);
                     // Registers the image the first time it is seen and records the source
                     // directory and relative path it was found under.
                     if (imageInfo == null) {
                        imageInfo = iMigrationConfiguration.addImage(imageName);
                        imageInfo.addFile(iFile.getParentFile(), portedValue, null);
                     }
      
                     // If any step in this try throws, portedValue keeps the raw relative path
                     // from the literal.
                     portedValue = iMigrationConfiguration.getTargetImageURI(imageFile);
                  }
                  catch (Exception e) {
                  	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
                  }
               }
               else {
                  // A missing image file leaves the literal unchanged and only logs a warning.
                  LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                              new StringBuilder().append("undefined resource: ").append(portedValue).toString());               
               }
            }
         }
         else if ((("boolean").equals(declaredType) || ("expression").equals(declaredType)) &&
            expression instanceof BooleanLiteral) {
            portedValue = expression.toString();
         }
         else if ((("number").equals(declaredType) || ("expression").equals(declaredType)) &&
             expression instanceof NumericLiteral) {
            portedValue = expression.toString();
         }
         else {
            // Fallback for every other combination, for example a "string" variable whose
            // expression is not a string literal. The fragment text is wrapped as ${...}, so "a +
            // b" becomes "${a + b}". If writing fails, the partial text is still closed with "}".
            StringWriter writer;
            writer = new StringWriter();
            writer.write("$");
            writer.write("{");
            try {
               expressionFragment.write(writer, 0);
            }
            catch (Exception e) {
            	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
            }
            writer.write("}");
            
            portedValue = writer.toString();
            // Tabs and newlines are removed everywhere in the result, so "${foo(\n\tx)}" becomes
            // "${foo(x)}" and a multi-line expression fits on one line.
            portedValue = portedValue.replace("\t", "");
            portedValue = portedValue.replace("\n", "");
         }
      }

      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, portedValue);
      }
      return portedValue;
   }


}

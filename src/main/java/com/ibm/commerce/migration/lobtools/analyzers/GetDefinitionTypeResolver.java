/*
 * Infers the type returned by wcfDefinitionLoader.getDefinition calls and passes type information
 * between the definition and the call's arguments. For each matched call, analyze resolves one or
 * more definition type infos, either by looking up a string literal name in the
 * MigrationConfiguration or by taking the class types of the first argument, and adds each one as
 * an expression type of the call. When a third argument is present, it exchanges instance variable
 * types between that argument's object types and the definition. If the third argument is an
 * object literal with a literal name property, that name becomes an instance variable of the
 * second argument's types, typed as the definition.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.DefinitionInfo;
import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ObjectLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Process analyzer that adds the type info's for widget definitions which are loaded
 * using wcfDefinitionLoader.getDefinition.
 */
public class GetDefinitionTypeResolver
   implements IProgramElementAnalyzer
{
   public static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

   //-------------------------------------------------------------------------
   // Member variables
   //-------------------------------------------------------------------------

   /** Holds information pertaining to the migration. */
   private MigrationConfiguration iMigrationConfiguration;
   /** Used for finding matching program elements. */
   private Matcher iMatcher = new Matcher();

   //-------------------------------------------------------------------------
   // Constructor
   //-------------------------------------------------------------------------

   /**
    * Constructor
    * @param aMigrationConfiguration Holds information pertaining to the migration.
    */
   public GetDefinitionTypeResolver(MigrationConfiguration aMigrationConfiguration)
   {
      super();
      iMigrationConfiguration = aMigrationConfiguration;
      return;
   }

   //-------------------------------------------------------------------------
   // Public methods
   //-------------------------------------------------------------------------

   /*
    * (non-Javadoc)
    * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer#
    * analyze(
    * com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
    */
   public void analyze(ProgramElement aProgramElement)
   {
      List<ProgramElement> programElements;
      Iterator programElementsIterator;
      CallExpression callExpression;
      ProgramElement programElement;
      String definitionName;
      BaseExpression definitionExpression;
      DefinitionInfo definitionInfo;
      Set<JavaScriptTypeInfo> definitionTypeInfos;
      Iterator definitionTypeInfosIterator;
      JavaScriptTypeInfo definitionTypeInfo;
      Set types;
      Iterator typesIterator;
      JavaScriptTypeInfo type;
      BaseExpression initArgsExpression;
      BaseExpression nameExpression;
      ObjectLiteral objectLiteral;
      String name;
      String variableName;
      Iterator nameIterator;

      // Matched elements are CallExpressions with at least one argument, whose first reference
      // base type has the identifier wcfDefinitionLoader and whose called name is getDefinition,
      // so get(0) below is in range.
      programElements = aProgramElement.findProgramElements(iMatcher);
      for ( programElementsIterator = programElements.iterator(); programElementsIterator.hasNext(); )
      {
         programElement = (ProgramElement)programElementsIterator.next();
         callExpression = (CallExpression)programElement;
         // A fresh HashSet per call collects the definition types and drops duplicates, so a class
         // type reached twice is processed once.
         definitionTypeInfos = new HashSet<JavaScriptTypeInfo>();
         definitionExpression = callExpression.iArguments.iArgumentList.get(0);
         // A literal name goes through the configuration's definition lookup; for example,
         // getDefinition("X", ...) yields the type info registered for "X", or nothing when the
         // definition is unknown or has no type info.
         if ( definitionExpression instanceof StringLiteral )
         {
            definitionName = ((StringLiteral)definitionExpression).getStringValue();
            definitionInfo = iMigrationConfiguration.getDefinitionInfo(definitionName);
            if ( definitionInfo != null && definitionInfo.getTypeInfo() != null )
            {
               definitionTypeInfos.add(definitionInfo.getTypeInfo());
            }
         }
         else
         {
            // For a computed first argument, each inferred class type contributes its class type,
            // so a variable that may hold several definition classes yields all of them.
            types = definitionExpression.getExpressionTypes();
            if ( types != null )
            {
               for ( typesIterator = types.iterator(); typesIterator.hasNext(); )
               {
                  type = (JavaScriptTypeInfo)typesIterator.next();
                  if ( type.isClass() )
                  {
                     definitionTypeInfos.add(type.getClassType());
                  }
               }
            }
         }
         // When the set is empty, the call gets no expression type and the argument handling below
         // is skipped.
         for ( definitionTypeInfosIterator = definitionTypeInfos.iterator(); definitionTypeInfosIterator.hasNext(); )
         {
            definitionTypeInfo = (JavaScriptTypeInfo)definitionTypeInfosIterator.next();
            callExpression.addExpressionType(definitionTypeInfo);
            // Index 2 exists only when more than two arguments were passed; with one or two
            // arguments, only the call's own type is set.
            if ( callExpression.iArguments.iArgumentList.size() > 2 )
            {
               initArgsExpression = callExpression.iArguments.iArgumentList.get(2);
               types = initArgsExpression.getExpressionTypes();
               if ( types != null )
               {
                  for ( typesIterator = types.iterator(); typesIterator.hasNext(); )
                  {
                     type = (JavaScriptTypeInfo)typesIterator.next();
                     // Only object types are used as the source of instance variables to exchange
                     // with the definition.
                     if ( type.isObject() )
                     {
                        for ( nameIterator = type.getInstanceVariableIterator(); nameIterator.hasNext(); )
                        {
                           variableName = (String)nameIterator.next();
                           // Types flow both ways: the value types given in the initialization
                           // object are added to the definition's instance variable of the same
                           // name, and the definition's target types for that variable are added
                           // back onto the object's variable; for example, an init object with a
                           // width entry adds the types inferred for its value to the definition's
                           // width variable.
                           definitionTypeInfo.addInstanceVariableTypes(variableName, type.getInstanceVariableTypes(variableName));
                           type.addInstanceVariableTargetTypes(variableName, definitionTypeInfo.getInstanceVariableTargetTypes(variableName));
                        }
                     }
                  }
               }
               // Argument 1's types receive a named instance variable below, but only when
               // argument 2 is an object literal, since only then can its name property be read.
               types = callExpression.iArguments.iArgumentList.get(1).getExpressionTypes();
               if (( types != null ) &&
                   ( callExpression.iArguments.iArgumentList.get(2) instanceof ObjectLiteral ))
               {
                  objectLiteral = (ObjectLiteral)callExpression.iArguments.iArgumentList.get(2);
                  nameExpression = objectLiteral.getPropertyValue("name");
                  // A missing or non-literal name property leaves argument 1's types unchanged.
                  if ( nameExpression instanceof StringLiteral )
                  {
                     name = ((StringLiteral)nameExpression).getStringValue();
                     for ( typesIterator = types.iterator(); typesIterator.hasNext(); )
                     {
                        type = (JavaScriptTypeInfo)typesIterator.next();
                        // Each type of argument 1 gains an instance variable under the literal
                        // name, typed as the current definition; for example, a name property
                        // "grid" gives those types a grid variable of the loaded definition type.
                        type.addInstanceVariable(name);
                        type.addInstanceVariableType(name, definitionTypeInfo, false);
                     }
                  }
               }
            }
         }
      }

      return;
   }

   //-------------------------------------------------------------------------
   // Helper classes
   //-------------------------------------------------------------------------

   /**
    * Matches call expressions where wcfDefinitionLoader.getDefinition is called
    */
   private class Matcher
      implements IProgramElementMatcher
   {
      /*
       * (non-Javadoc)
       * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher#
       * matches(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
       */
      public boolean matches(ProgramElement aProgramElement)
      {
         boolean matchFound = false;
         CallExpression callExpression;
         Iterator iterator;
         Set referenceBaseTypes;
         String referencedName;
         JavaScriptTypeInfo referenceBaseType;

         if ( aProgramElement instanceof CallExpression )
         {
            callExpression = (CallExpression)aProgramElement;
            // At least one argument is required, because analyze always reads index 0.
            if ( callExpression.iArguments != null &&
                 callExpression.iArguments.iArgumentList.size() > 0 )
            {
               referenceBaseTypes = null;
               referencedName = null;
               // Base types and name come from iMemberExpression, or else from iCallExpression; if
               // both are null, nothing is matched.
               if ( callExpression.iMemberExpression != null )
               {
                  referenceBaseTypes = callExpression.iMemberExpression.getReferenceBaseTypes();
                  referencedName = callExpression.iMemberExpression.getReferencedName();
               }
               else if ( callExpression.iCallExpression != null )
               {
                  referenceBaseTypes = callExpression.iCallExpression.getReferenceBaseTypes();
                  referencedName = callExpression.iCallExpression.getReferencedName();
               }
               if ( referenceBaseTypes != null &&
                    referencedName != null )
               {
                  // only the first reference base type is checked
                  iterator = referenceBaseTypes.iterator();
                  if ( iterator.hasNext() )
                  {
                     referenceBaseType = (JavaScriptTypeInfo)iterator.next();
                     // The base type is compared by its identifier string rather than against a
                     // configuration singleton, and the called name must be getDefinition.
                     if ( "wcfDefinitionLoader".equals(referenceBaseType.getIdentifier()) &&
                          "getDefinition".equals(referencedName) )
                     {
                        matchFound = true;
                     }
                  }
               }
            }
         }

         return matchFound;
      }
   }
}

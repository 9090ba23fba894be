package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.DefinitionInfo;
import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;
import java.util.Set;

/**
 * This transposer translates class name, singleton and definition name string constants.
 */
public class StringLiteralTransposer implements IProgramElementTransposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The configuration data.
     */
    private MigrationConfiguration iMigrationConfiguration;

	/**
	 * Matcher class for gathering a list of StringLiteral statements.
	 */
	private StringMatcher iMatcher;

	/**
	 * Module type information.
	 */
	private JavaScriptTypeInfo iModuleType;
	
	/**
	 * Constructor.
	 * 
	 * @param migrationConfiguration The configuration data.
	 */
	public StringLiteralTransposer(MigrationConfiguration migrationConfiguration) {
		// Instantiate the member variables.
		iMatcher = new StringMatcher();
		
		// Save configuration data.
		iMigrationConfiguration = migrationConfiguration;
		
		// Save type info.
		iModuleType = migrationConfiguration.getPrimitiveTypeInfo("module"); //$NON-NLS-1$
	}

	/**
	 * Transpose the string literals located at the current position in the AST.
	 * 
	 * @param programElement The program element being transposed.
	 */
	@Override
	public void transpose(ProgramElement programElement) {
		// Gather all of the string literals in the current AST.
		List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
		for ( int i = 0; i < elements.size(); ++i) {
			// Get the string literals.
			String expressionString = null;
			StringLiteral stringLiteral = (StringLiteral) elements.get(i);
			String stringValue = stringLiteral.getStringValue();
			
			// Replace the string literal with the correct string.
			if ( iMigrationConfiguration.isClassName(stringValue)) {
				// The string literal is a class name.
				// Replace the string literal with the target class name.
				JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(stringValue);
				// Strings without a target module or target name stay unchanged as literals.
				if ( iMigrationConfiguration.getTargetModuleName(typeInfo) != null &&
					typeInfo.getTargetName() != null) {
					// Recording the referenced type lets the enclosing context import the module
					// that defines the target name.
					stringLiteral.iJavaScriptContext.addReferencedType(typeInfo);
					expressionString = typeInfo.getTargetName();
				}
			} else if (iMigrationConfiguration.isSingletonId(stringValue)) {
				// The string literal is a singleton Id.
				// Replace the string literal with the target singleton name.
				JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getSingletonTypeInfo(stringValue);
				if ( iMigrationConfiguration.getTargetModuleName(typeInfo) != null &&
					typeInfo.getTargetName() != null) {
					stringLiteral.iJavaScriptContext.addReferencedType(typeInfo);
					expressionString = typeInfo.getTargetName();
				}
			} else if (iMigrationConfiguration.isDefinitionName( stringValue)) {
				// The string literal is a definition name.
				// Replace the string literal with the target definition name variable.
				DefinitionInfo definitionInfo = iMigrationConfiguration.getDefinitionInfo(stringValue);
				// A definition is replaced only when both the local name and its module are known;
				// the dependency makes that local name available in the class.
				if ( definitionInfo.getLocalName() != null && 
					definitionInfo.getModuleName() != null) {
					iMigrationConfiguration.addDependency(stringLiteral.iJavaScriptContext.getClassTypeInfo(), definitionInfo.getModuleName(), definitionInfo.getLocalName());
					expressionString = definitionInfo.getLocalName();
				}
			}
			
			// If the string literal has changed, replace it in the AST.
			if ( expressionString != null) {
				// Replace the string literal.
				TransposedExpression transposedExpression = new TransposedExpression(stringLiteral.iJavaScriptContext, expressionString);
				// The new expression keeps the module type so later passes still see it where a
				// module was expected.
				transposedExpression.addExpressionType(iModuleType);
				stringLiteral.iParentProgramElement.replaceChild(stringLiteral, transposedExpression);
			}
		}
	}
	
	/**
	 * Matcher class for gathering a list of StringLiteral statements.
	 */
	private class StringMatcher implements IProgramElementMatcher {
		
		/**
		 * Method analyzing the syntax looking for string literals.
		 * <p>
		 * @return True if a string literal should be matched.
		 */
		@Override
		public boolean matches(ProgramElement programElement) {
			// Match if its a string literal.
			boolean matches = false;
			// Only literals whose target expression types include the module type are used, so
			// ordinary strings are never rewritten.
			if ( programElement instanceof StringLiteral ) {
				// Match if the string literal is in a module context.
				StringLiteral stringLiteral = (StringLiteral) programElement;
				Set<JavaScriptTypeInfo> types = stringLiteral.getTargetExpressionTypes();
				if ( types != null && types.contains(iModuleType) ) {
					matches = true;
				}
			}
			return matches;
		}
	}
}

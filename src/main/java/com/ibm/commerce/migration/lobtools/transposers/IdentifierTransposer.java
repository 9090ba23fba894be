/*
 * Rewrites bare global identifiers that name singletons, and removes $debug. The inner matcher
 * accepts global identifiers that are either $debug or resolve to a singleton type that is not
 * deferrable and that has a target module, is a registered singleton, or is predefined. transpose
 * then either removes the $debug reference or replaces the identifier with a name built for that
 * singleton, carrying the singleton type on the new expression.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * This class contains the transposing logic that handles global identifier references that
 * resolve to singleton types, and removes references to $debug.
 * 
 */
public class IdentifierTransposer implements IProgramElementTransposer {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	
	private MigrationConfiguration iMigrationConfiguration;

	private IProgramElementMatcher iMatcher = new IdentifierMatcher();
	
	public IdentifierTransposer(MigrationConfiguration migrationConfiguration) {
		iMigrationConfiguration = migrationConfiguration;
	}
	
	public void transpose(ProgramElement programElement) {
		List<ProgramElement> identifiers = programElement.findProgramElements(iMatcher);

		for (int i=0; i<identifiers.size(); i++) {
			Identifier identifier = (Identifier)identifiers.get(i);
			
			if ("$debug".equals(identifier.getName())) {
				// Replaces a $debug reference with null in its parent, dropping it from the tree.
				identifier.iParentProgramElement.replaceChild(identifier,
						null);
			}
			else {
				// For any identifier other than $debug, the matcher has already found a non-null
				// singleton type, so no null check is made here.
				JavaScriptTypeInfo singletonType = iMigrationConfiguration.getSingletonTypeInfo(identifier.getName());
		
				
				String transposedName = identifier.getName();
				
				if (singletonType.getTargetName() != null) {
					transposedName = singletonType.getTargetName();
				}
		
				// The module case is checked first. A non-predefined type with a target module
				// becomes its Singleton property, e.g. Foo.Singleton, even if it is also
				// registered. Only otherwise does a registered singleton go through
				// SingletonRegistry. A predefined, unregistered type keeps its plain name.
				if (!iMigrationConfiguration.isPredefinedType(singletonType) && iMigrationConfiguration.getTargetModuleName(singletonType) != null) {
					transposedName += ".Singleton";	
				}
				else if (iMigrationConfiguration.isRegisteredSingletonId(singletonType)) {
					transposedName = "SingletonRegistry." + transposedName;
					iMigrationConfiguration.addDependency(identifier.iJavaScriptContext.getClassTypeInfo(), "cmc/foundation/SingletonRegistry", "SingletonRegistry");
				}
				
				TransposedExpression transposedExpression = new TransposedExpression(identifier.iJavaScriptContext,
					transposedName);
				transposedExpression.addExpressionType(singletonType);
				identifier.iParentProgramElement.replaceChild(identifier,
					transposedExpression);
				
			}
		}
	}

	
	
	
	private class IdentifierMatcher implements IProgramElementMatcher {

		public boolean matches(ProgramElement programElement) {
			boolean matches = false;
			
			if (programElement instanceof Identifier) {
				Identifier identifier = (Identifier)programElement;
				if (identifier.isGlobalIdentifier()) {
					
					if ("$debug".equals(identifier.getName())) {
						matches = true;
					}
					else {
					
						JavaScriptTypeInfo singletonType = iMigrationConfiguration.getSingletonTypeInfo(identifier.getName());
						if (singletonType != null
								&& (iMigrationConfiguration.getTargetModuleName(singletonType) != null || iMigrationConfiguration.isRegisteredSingletonId(singletonType) || iMigrationConfiguration.isPredefinedType(singletonType))) { 
	
							// Deferrable singletons are not matched, even when one of the other
							// conditions holds.
							if (!iMigrationConfiguration.isDeferrableSingleton(singletonType)) {
								matches = true;
							}									
						}
					}
				}
			}				
			
			return matches;
		}
	}	
	

}

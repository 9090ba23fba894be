/*
 * Rewrites references made through the global object, one member expression at a time. The inner
 * matcher selects member expressions whose object is a Global node. transpose picks exactly one
 * replacement per match, checking in this order: CMC configuration variable, registered singleton,
 * singleton with a target name, assignment target, and plain read. The singleton cases also record
 * type information and module dependencies. The two fallback cases route the access through
 * dojo.setObject or dojo.getObject.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.AssignmentExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Global;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

public class GlobalTransposer implements IProgramElementTransposer {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	private MigrationConfiguration iMigrationConfiguration;
	private IProgramElementMatcher iMatcher = new GlobalMatcher();
	
	public GlobalTransposer(MigrationConfiguration migrationConfiguration) {
		iMigrationConfiguration = migrationConfiguration;
	}
	
	
	public void transpose(ProgramElement programElement) {
		List<ProgramElement> memberExpressions = programElement.findProgramElements(iMatcher);

		for (int i=0; i<memberExpressions.size(); i++) {
			MemberExpression memberExpression = (MemberExpression)memberExpressions.get(i);
			
			String transposedName = null;
			TransposedExpression transposedExpression = null;
			
			String variableName = null;
			// The property name comes from a dotted identifier or a bracketed string literal. Any
			// other computed key leaves variableName null, which skips the configuration-variable
			// case.
			if (memberExpression.iIdentifier != null || memberExpression.iExpression instanceof StringLiteral) {
				variableName = (memberExpression.iIdentifier != null ? memberExpression.iIdentifier.iToken :
					((StringLiteral)memberExpression.iExpression).getStringValue());
			}
				
			JavaScriptTypeInfo singletonType = iMigrationConfiguration.getSingletonTypeInfo(variableName);

			// Configuration variables take priority over every other case. Example: a global
			// member appVersion listed by the configuration becomes cmcConfig.appVersion.
			if (variableName != null && iMigrationConfiguration.isCMCConfigVariable(variableName)) {
				transposedName = "cmcConfig." + variableName;	
				transposedExpression = new TransposedExpression(memberExpression.iJavaScriptContext, transposedName);
				memberExpression.iParentProgramElement.replaceChild(
						memberExpression, transposedExpression);
			}
			else if (singletonType != null && iMigrationConfiguration.isRegisteredSingletonId(singletonType)) {
				
				// Registered singletons are reached through SingletonRegistry, using the type's
				// target name if it has one and the original property name otherwise. The
				// enclosing class also gains a dependency on cmc/foundation/SingletonRegistry so
				// that the name resolves.
				transposedName = variableName;
				if (singletonType.getTargetName() != null) {
					transposedName = singletonType.getTargetName();
				}
				transposedName = "SingletonRegistry." + transposedName;
				iMigrationConfiguration.addDependency(memberExpression.iJavaScriptContext.getClassTypeInfo(), "cmc/foundation/SingletonRegistry", "SingletonRegistry");
				
				transposedExpression = new TransposedExpression(memberExpression.iJavaScriptContext, transposedName);
				transposedExpression.addExpressionType(singletonType);
				memberExpression.iParentProgramElement.replaceChild(
						memberExpression, transposedExpression);
				
			}
			else if (singletonType != null && singletonType.getTargetName() != null) {
				// Unregistered singletons with a target name are referenced directly. Types that
				// are not predefined are reached through their Singleton property, so a target
				// name Foo yields Foo.Singleton.
				memberExpression.iJavaScriptContext.addReferencedType(singletonType);
				transposedName = singletonType.getTargetName();
				if (!iMigrationConfiguration.isPredefinedType(singletonType)) {
					transposedName += ".Singleton";
				}
				
				transposedExpression = new TransposedExpression(memberExpression.iJavaScriptContext, transposedName);
				transposedExpression.addExpressionType(singletonType);
				memberExpression.iParentProgramElement.replaceChild(
						memberExpression, transposedExpression);
			}
			else if (memberExpression.iParentProgramElement instanceof AssignmentExpression &&
					((AssignmentExpression)memberExpression.iParentProgramElement).iLeftHandSideExpression == memberExpression) {
				
				System.out.println("adding dojo.setObject for " + memberExpression.iParentProgramElement);
				
				// The preceding identity test ensures the member expression is the assignment's
				// target and not part of its right-hand side. The whole assignment is then
				// replaced, not just the member, so global.foo = bar becomes dojo.setObject("foo",
				// bar). A bracketed key is inserted as its own text.
				AssignmentExpression assignmentExpression = (AssignmentExpression)memberExpression.iParentProgramElement;
				StringBuffer sb = new StringBuffer("dojo.setObject(");
				if (memberExpression.iIdentifier != null) {
					sb.append("\"");
					sb.append(memberExpression.iIdentifier.iToken);
					sb.append("\"");
				}
				else {
					sb.append(memberExpression.iExpression.toString());
				}
				sb.append(", ");
				sb.append(assignmentExpression.iAssignmentExpression.toString());
				sb.append(")");
				
				
				transposedExpression = new TransposedExpression(memberExpression.iJavaScriptContext,
						sb.toString());
				
				assignmentExpression.iParentProgramElement.replaceChild(
						assignmentExpression, transposedExpression);

				
			}
			else {
				// Any remaining reference is treated as a read, so global.foo becomes
				// dojo.getObject("foo").
				System.out.println("adding dojo.getObject for " + memberExpression.iParentProgramElement);
				StringBuffer sb = new StringBuffer("dojo.getObject(");
				if (memberExpression.iIdentifier != null) {
					sb.append("\"");
					sb.append(memberExpression.iIdentifier.iToken);
					sb.append("\"");
				}
				else {
					sb.append(memberExpression.iExpression.toString());
				}
				sb.append(")");
				
				
				transposedExpression = new TransposedExpression(memberExpression.iJavaScriptContext,
						sb.toString());
				
				memberExpression.iParentProgramElement.replaceChild(
						memberExpression, transposedExpression);

			}				
		}
	}
	
	
	
	private class GlobalMatcher implements IProgramElementMatcher {

		public boolean matches(ProgramElement programElement) {
			boolean matches = false;
			
			if (programElement instanceof MemberExpression) {
				MemberExpression memberExpression = (MemberExpression)programElement;
				// Only the object of the member expression is tested; the property may be any
				// identifier or expression.
				if (memberExpression.iMemberExpression instanceof Global) {
					matches = true;
				}
			}
			return matches;
		}
	}

}

package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Statement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;

import java.util.List;

/**
 * This transposer replaces a sequence of statements with
 * alternate source expressed as a string.
 */
public class StatementListChangeTransposer implements IProgramElementTransposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Transposition configuration and data.
	 */
	private MigrationConfiguration iMigrationConfiguration;
	private JavaScriptTypeInfo iType;
	private JavaScriptMethodInfo iMethod;
	private String iCode;
	private String iReplacementCode;
	private boolean iTransposeLocked;

	/**
	 * Constructor.
	 * 
	 * Parameters define in which type and method statements are replaced
	 * and which statements to use as replacement.
	 * 
	 * @param migrationConfiguration The configuration data for the migration.
	 * @param type The class type containing the method definition.
	 * @param method The method containing the sequence of statements to replace.
	 * @param code The sequence of statements to replace.
	 * @param replacementCode The alternate sequence of statements to replace the original sequence.
	 * @param transposeLocked The transpose lock setting used when parsing the code.
	 */
	public StatementListChangeTransposer(MigrationConfiguration migrationConfiguration, JavaScriptTypeInfo type, JavaScriptMethodInfo method, String code, String replacementCode, boolean transposeLocked) {
		iMigrationConfiguration = migrationConfiguration;
		iType = type;
		iMethod = method;
		iCode = code;
		iReplacementCode = replacementCode;
		iTransposeLocked = transposeLocked;
	}

	/**
	 * Transpose the statement list located at the current position in the AST.
	 * <p>
	 * @param programElement The program element being transposed.
	 */
	@Override
	public void transpose(ProgramElement programElement) {
		// Only transpose if the current context is the context to be changed.
		if (programElement.iJavaScriptContext != null && (iMethod == null || programElement.iJavaScriptContext.getMethodInfo() == iMethod) && iType == programElement.iJavaScriptContext.getClassTypeInfo()) {
			// Parse the original and replacement code, locate a matching block
			// of code and replace it with the replacement code.
			boolean statementListReplaced = false;
			// Only the first parsed statement drives the search; the full list is checked
			// afterwards by the parent's replaceChildStatements, so an empty or unparsable code
			// string leaves nothing to match.
			List<Statement> statementList = loadStatementList(iCode);
			if (statementList != null && statementList.size() > 0) {
				StatementMatcher matcher = new StatementMatcher(statementList.get(0));
				// The replacement list is parsed with the same type, method and lock setting as
				// the original, and may be null when iReplacementCode is null or fails to parse.
				List<Statement> replacementStatementList = loadStatementList(iReplacementCode);
				List<ProgramElement> elements = programElement.findProgramElements(matcher);
				for (int i = 0; i < elements.size(); ++i ) {
					ProgramElement element = elements.get(i);
					// A candidate that equals the first statement may still fail if the following
					// siblings differ, so the loop keeps trying; only the first successful
					// replacement is applied per transpose call.
					if ( element.iParentProgramElement.replaceChildStatements(statementList, replacementStatementList) ) {
						statementListReplaced = true;
						break;
					}
				}
			}
			
			// Notify developer if the old statement list failed to match.
			if ( !statementListReplaced && iMethod != null ) {
				System.out.println("Unable to replace statementList " + iCode + " in method " + iMethod + " in " + iType.getIdentifier());
			}
		}
	}
	
	/**
	 * Load a statement list from a string of code.
	 * 
	 * @param code The string of code to convert to an AST.
	 * @return The list of Statements.
	 */
	private List<Statement> loadStatementList(String code) {
		// Declare the result.
		List<Statement> statementList = null;
		if (code != null) {
			// Parse the statements.
			SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
			// The lock setting must match the one used for the real source, or parsed elements may
			// differ from those they should equal.
			syntaxAnalyzer.setTransposeLocked(iTransposeLocked);
			// Parsing with the target type and method gives the fragment the same context, so its
			// statements can compare equal to those in the AST.
			StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(iType, iMethod, code);
			if ( statementListFragment != null) {
				statementList =  statementListFragment.getStatementList();
			}
		}
		return statementList;
	}

	/**
	 * Matcher class for gathering a list of ProgramElements representing
	 * a specific statement.
	 */
	private class StatementMatcher implements IProgramElementMatcher {

		/**
		 * The statement being matched.
		 */
		private Statement iStatement;
		
		/**
		 * Constructor.
		 * 
		 * @param statement The statement being matched.
		 */
		public StatementMatcher( Statement statement) {
			// Save configuration data.
			iStatement = statement;
		}
		
		/**
		 * Method analyzing the syntax looking for the statement.
		 * <p>
		 * @return True if the program element equals the statement.
		 */
		@Override
		public boolean matches(ProgramElement programElement) {
			// Match if it equals the statement.
			return programElement.equals(iStatement);
		}
	}
}

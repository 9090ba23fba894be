// Stand-in for the configurator runtime's input validation host: it loads the URL pattern rule class that its configuration names and asks it for the valid input of a URL parameter in its context.
package com.sterlingcommerce.security.dv;

import com.comergent.security.xss.rules.SICUrlPatternValidationRule;

public final class SCUrlValidationHost {

	private SCUrlValidationHost() {
	}

	/**
	 * @return the valid input that the rule gives back for the URL in the context
	 */
	public static String validate(String ruleClassName, String context, String url) throws Exception {
		SICUrlPatternValidationRule rule = (SICUrlPatternValidationRule) Class.forName(ruleClassName, true,
				Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
		return rule.getValidInput(context, url);
	}

	/**
	 * RULECLASS CONTEXT URL: prints the validated URL, or the validation failure and exits 1.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 3) {
			System.err.println("usage: SCUrlValidationHost RULECLASS CONTEXT URL");
			System.exit(2);
		}
		try {
			System.out.println(validate(args[0], args[1], args[2]));
		} catch (SCValidationException e) {
			System.out.println("Invalid: " + e.getMessage());
			System.exit(1);
		}
	}
}

// Stand-in for the configurator's URL pattern validation rule: a rule gives back the input once it is valid for its context, or fails with a validation exception.
package com.comergent.security.xss.rules;

import com.sterlingcommerce.security.dv.SCValidationException;

public abstract class SICUrlPatternValidationRule {

	public abstract String getValidInput(String context, String input) throws SCValidationException;
}

// Stand-in for the content manager's current-timestamp formatter: rewrites the current-timestamp keyword of an expression (any of the input spellings) into the output spelling.
package com.ibm.wcm.common;

import java.util.Locale;
import java.util.Vector;

public class CurrentTimestampFormatter {

	private String outputFormatMask;
	private Vector inputFormatMasks = new Vector();

	public CurrentTimestampFormatter() {
	}

	public void setOutputFormatMask(String mask) {
		this.outputFormatMask = mask;
	}

	public void setInputFormatMasks(Vector masks) {
		this.inputFormatMasks = masks;
	}

	public String format(String input) throws Exception {
		String upper = input.toUpperCase(Locale.ENGLISH);
		for (int i = 0; i < inputFormatMasks.size(); i++) {
			String mask = ((String) inputFormatMasks.elementAt(i)).trim();
			int index = mask.length() == 0 ? -1 : upper.indexOf(mask.toUpperCase(Locale.ENGLISH));
			if (index >= 0) {
				return input.substring(0, index) + outputFormatMask + input.substring(index + mask.length());
			}
		}
		throw new Exception("No current timestamp format fits: " + input);
	}
}

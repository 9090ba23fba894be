// Stand-in for the content manager's timestamp formatter: parses a timestamp with the first input mask that fits and writes it with the output mask (java.text date patterns).
package com.ibm.wcm.common;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class TimeStampFormatter {

	private String outputFormatMask;
	private Vector inputFormatMasks = new Vector();

	public TimeStampFormatter() {
	}

	public void setOutputFormatMask(String mask) {
		this.outputFormatMask = mask;
	}

	public void setInputFormatMasks(Vector masks) {
		this.inputFormatMasks = masks;
	}

	public String format(String input) throws Exception {
		String text = input.trim();
		for (int i = 0; i < inputFormatMasks.size(); i++) {
			SimpleDateFormat parser = new SimpleDateFormat((String) inputFormatMasks.elementAt(i));
			parser.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date date = parser.parse(text, position);
			if (date != null && position.getIndex() == text.length()) {
				return new SimpleDateFormat(outputFormatMask).format(date);
			}
		}
		throw new ParseException("No input format fits the timestamp: " + input, 0);
	}
}

// Stand-in for the Droids crawler framework's parser factory: the parser kept under a content type.
package org.apache.droids.helper.factories;

import org.apache.droids.api.Parser;

public class ParserFactory extends GenericFactory<Parser> {

	public Parser getParser(String contentType) {
		return getMap().get(contentType);
	}
}

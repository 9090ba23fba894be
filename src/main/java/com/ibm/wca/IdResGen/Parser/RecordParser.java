/*
 * Streams an input file through SAX and passes the root element and each child of it to a
 * RecordProcessor. A depth counter tells the root from the records, and elements nested inside a
 * record are skipped. Exceptions from the processor travel out through the parser wrapped in a
 * SAXException and are unwrapped in parse.
 */
package com.ibm.wca.IdResGen.Parser;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the records of an input file in the mass loader's format: each child element of the root
 * element is one record, the element name being the table and its attributes the columns. The
 * file is read as a stream, so records are handed to the processor one by one, in file order.
 */
public class RecordParser {

	/**
	 * Receives the root element and the records of a file.
	 */
	public interface RecordProcessor {

		void startRoot(String name, RecordAttributes attributes) throws Exception;

		void processRecord(Record record) throws Exception;

		void endRoot(String name) throws Exception;
	}

	public RecordParser() {
	}

	/**
	 * Reads the file and hands its root and records to the processor; an exception of the
	 * processor stops the reading and is thrown again.
	 */
	public void parse(File file, final RecordProcessor processor) throws Exception {
		DefaultHandler saxHandler = new DefaultHandler() {

			// 1 while inside the root and 2 while inside a record; deeper levels are passed over.
			private int depth = 0;

			public void startElement(String uri, String localName, String qName, Attributes attributes)
					throws SAXException {
				depth++;
				RecordAttributes recordAttributes = new RecordAttributes();
				for (int i = 0; i < attributes.getLength(); i++) {
					// Attributes are copied by qualified name, the same name IdResolve writes
					// back.
					recordAttributes.addAttribute(attributes.getQName(i), attributes.getValue(i));
				}
				try {
					if (depth == 1) {
						processor.startRoot(qName, recordAttributes);
					} else if (depth == 2) {
						processor.processRecord(new Record(qName, recordAttributes));
					}
				} catch (Exception e) {
					// SAX callbacks may throw only SAXException, so a processor exception is
					// wrapped here to get out of the parser.
					throw new SAXException(e);
				}
			}

			public void endElement(String uri, String localName, String qName) throws SAXException {
				try {
					// Checked before the decrement, so depth is still 1 at the root's own end tag.
					if (depth == 1) {
						processor.endRoot(qName);
					}
				} catch (Exception e) {
					throw new SAXException(e);
				}
				depth--;
			}
		};
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(file, saxHandler);
		} catch (SAXException e) {
			// A wrapped processor exception is rethrown as itself, so a caller can catch its own
			// exception type.
			if (e.getException() != null) {
				throw e.getException();
			}
			throw e;
		}
	}
}

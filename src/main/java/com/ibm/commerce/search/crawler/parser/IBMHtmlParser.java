/*
 * Reads the page text in the content's charset, or UTF-8 when none is given, and lets the Swing
 * HTML parser walk it. The SAXCallback adapter replays every tag and text run as SAX calls on an
 * IBMLinkExtractor created for that page. The links the extractor gathered become the outgoing
 * links of the returned Parse. SAX exceptions from the extractor cannot cross the Swing callback
 * signatures, so they travel out wrapped in SAXRuntimeException and are unwrapped into
 * DroidsException.
 */
package com.ibm.commerce.search.crawler.parser;

import com.ibm.commerce.search.crawler.handler.IBMLinkExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Map;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.apache.droids.api.ContentEntity;
import org.apache.droids.api.Link;
import org.apache.droids.api.Parse;
import org.apache.droids.api.Parser;
import org.apache.droids.exception.DroidsException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.parse.ParseImpl;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Parser of HTML pages: the page is read with the HTML parser of the Java runtime, which
 * tolerates pages that are not well formed, and its elements are handed as SAX events to the
 * link extractor, which collects the outgoing links from the attributes named in the elements map
 * (element name to link attribute, for example a to href).
 */
public class IBMHtmlParser extends Loggable implements Parser {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * Passed unchanged to every new link extractor; null when setElements was never called.
	 */
	private Map<String, String> elements = null;

	public IBMHtmlParser() {
	}

	public Map<String, String> getElements() {
		return elements;
	}

	public void setElements(Map<String, String> elements) {
		this.elements = elements;
	}

	@Override
	public Parse parse(ContentEntity content, Link link) throws DroidsException, IOException {
		// A new extractor per call keeps the links of different pages apart.
		final IBMLinkExtractor extractor = new IBMLinkExtractor(link, elements);
		String charset = content.getCharset() != null ? content.getCharset() : DEFAULT_CHARSET;
		InputStream in = content.obtainContent();
		try {
			Reader reader = new InputStreamReader(in, charset);
			extractor.startDocument();
			// The final true tells the Swing parser to ignore any charset declared in the page,
			// since the reader has already decoded the bytes with the charset chosen above.
			new ParserDelegator().parse(reader, new SAXCallback(extractor), true);
			extractor.endDocument();
		} catch (SAXException e) {
			throw new DroidsException(e.getMessage(), e);
		} catch (SAXRuntimeException e) {
			// The cause is the SAXException that SAXCallback wrapped, so callers see the
			// extractor's own error.
			throw new DroidsException(e.getCause().getMessage(), e.getCause());
		} finally {
			// Closed whether or not parsing failed.
			in.close();
		}
		return new ParseImpl(link.getId(), null, extractor.getLinks());
	}

	/**
	 * Carries a SAX exception of the link extractor out of the HTML parser's callback.
	 */
	private static class SAXRuntimeException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		SAXRuntimeException(SAXException cause) {
			super(cause);
		}
	}

	/**
	 * Turns the HTML parser's callbacks into SAX events of the link extractor, element names in
	 * lower case.
	 */
	private static class SAXCallback extends HTMLEditorKit.ParserCallback {

		private final IBMLinkExtractor extractor;

		SAXCallback(IBMLinkExtractor extractor) {
			this.extractor = extractor;
		}

		private static AttributesImpl toAttributes(MutableAttributeSet a) {
			AttributesImpl attributes = new AttributesImpl();
			Enumeration<?> names = a.getAttributeNames();
			while (names.hasMoreElements()) {
				Object name = names.nextElement();
				// ENDTAG is the Swing parser's marker for a closing tag, not a page attribute, so
				// it is left out.
				if (name == HTML.Attribute.ENDTAG) {
					continue;
				}
				Object value = a.getAttribute(name);
				String attributeName = name.toString();
				attributes.addAttribute("", attributeName, attributeName, "CDATA", value == null ? null : value.toString());
			}
			return attributes;
		}

		@Override
		public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
			// Tag names are lower-cased so the extractor matches names such as "a", whatever case
			// the page used.
			String name = t.toString().toLowerCase();
			try {
				extractor.startElement("", name, name, toAttributes(a));
			} catch (SAXException e) {
				throw new SAXRuntimeException(e);
			}
		}

		@Override
		public void handleEndTag(HTML.Tag t, int pos) {
			String name = t.toString().toLowerCase();
			extractor.endElement("", name, name);
		}

		@Override
		public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos) {
			String name = t.toString().toLowerCase();
			// A simple tag carrying ENDTAG is a closing tag, so only an end event is sent.
			if (a.isDefined(HTML.Attribute.ENDTAG)) {
				extractor.endElement("", name, name);
				return;
			}
			try {
				extractor.startElement("", name, name, toAttributes(a));
			} catch (SAXException e) {
				throw new SAXRuntimeException(e);
			}
			// Empty elements such as img get a start event and an immediate end event, so start
			// and end calls stay balanced.
			extractor.endElement("", name, name);
		}

		@Override
		public void handleText(char[] data, int pos) {
			// The whole array is passed; pos is an offset in the page, not in data.
			extractor.characters(data, 0, data.length);
		}
	}
}

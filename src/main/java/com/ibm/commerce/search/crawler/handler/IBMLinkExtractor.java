package com.ibm.commerce.search.crawler.handler;

import com.ibm.commerce.search.crawler.task.IBMLinkTask;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.droids.LinkTask;
import org.apache.droids.api.Link;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects outlinks from a document.
 */
public class IBMLinkExtractor extends DefaultHandler {

	/** copyright notice */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * A base element's href replaces the link's own URI as the resolution root for relative links.
	 */
	private static final String BASE_ELEMENT = "base";
	private static final String BASE_ATTRIBUTE = "href";

	private final Log log = LogFactory.getLog(getClass());
	private final Link base;

	private ArrayList<Link> links = new ArrayList<Link>();
	private final Map<String, String> elements;
	private Set<String> history = null;
	private URI baseUri = null;
	/**
	 * Only the first valid base href is honoured; later base elements are ignored once this turns
	 * false.
	 */
	private boolean checkBase = true;
	private URI link = null;
	private StringBuilder anchorText = new StringBuilder();


	/**
	 * Constructor
	 *                           
	 * @param base
	 * @param elements
	 */
	public IBMLinkExtractor(Link base, Map<String, String> elements) {
		this.base = base;
		this.elements = elements;
				
		this.baseUri = base.getURI();

	}

	@Override
	public void startDocument() throws SAXException {
		// The page itself is seeded into the history, so a self link is never added as an outlink.
		this.history = new HashSet<String>();
		history.add(base.getURI().toString());
	}

	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// Check for base URI only at the first time, since it should appears
		// only once
		if (checkBase && BASE_ELEMENT.equalsIgnoreCase(localName)
				&& (attributes.getValue(BASE_ATTRIBUTE) != null)) {
			try {
				baseUri = base.getURI().resolve(new URI(attributes.getValue(BASE_ATTRIBUTE)));
				log.debug("Found base URI: " + baseUri);
				checkBase = false;
			} catch (URISyntaxException e) {
				log.error("Base URI not valid: " + attributes.getValue("href"));
			}
		}
		Iterator<String> it = elements.keySet().iterator();
		while (it.hasNext()) {
			String elem = it.next();
			// Meta refresh content such as "5;URL=next.html" splits into exactly two parts; any
			// other shape is ignored.
			if (localName.equalsIgnoreCase("meta") && attributes.getValue("http-equiv")!=null){
				if (attributes.getValue("http-equiv").equalsIgnoreCase("refresh")){
					String content = attributes.getValue("content");
					if (content!=null && content.length()>0){
						String[] temp = content.split(";");
						if (temp!=null&&temp.length==2){
							// The URL= prefix is stripped case-insensitively before resolving, so
							// "url=a.html" yields "a.html".
							link = this.getURI(temp[1].trim().replaceFirst("^([uU][rR][lL]=)", ""));
							if (link!=null){
								addRefreshOutlinkURI(link);
								link = null;
								anchorText = new StringBuilder();
							}
						}
					}
				}
			}else if (localName.equalsIgnoreCase("url")){
				if (attributes.getValue("crawlurl")!= null){
					link = this.getURI(attributes.getValue("crawlurl"));
					URI indexURL = null;
					if (attributes.getValue("indexurl")!=null){
						indexURL = this.getURI(attributes.getValue("indexurl"));
					}
					log.info("Found element: " + elem + " with crawlurl "+link+ " indexurl "+indexURL);
					if (link != null) {
						addOutLinkURI(link, indexURL);
					}
				}
			}else{
				String linkAtt = elements.get(elem);
				if (elem.equalsIgnoreCase(localName)
						&& attributes.getValue(linkAtt) != null) {
					link = this.getURI(attributes.getValue(linkAtt));
					log.debug("Found element: " + elem + " with attr " + linkAtt + " : "
							+ link);
					if (link != null) {
						addOutlinkURI(link);
				        // Reinitialize the anchorText;
				        link = null;
				        // Starting a fresh buffer drops text seen before this link, so only text
				        // after its start element becomes the anchor text.
				        anchorText = new StringBuilder();
					}
				}
			}
		}		
	}

	
	public void characters(char ch[], int start, int length) {
		anchorText.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) {

		Iterator<String> it = elements.keySet().iterator();
		while (it.hasNext()) {
			String elem = it.next();
			// The anchor text goes to whichever link was added last, even if that link came from a
			// different element.
			if (elem.equalsIgnoreCase(localName)) {
				// Anchor ends
				addAnchorText(anchorText.toString());
			}
		}
	}

	public void endDocument() throws SAXException {
		// Clearing the history lets the extractor be reused, but duplicates across documents are
		// not detected.
		this.history = null;
		log.debug("Found " + links.size() + " outliks");

	}

	private void addAnchorText(String anchorText) {
		if (links.size() > 0) {
			// Every entry in links is built as an IBMLinkTask, which this cast relies on.
			LinkTask linkTask = (LinkTask) links.get(links.size() - 1);
			linkTask.setAnchorText(anchorText.replaceAll("\\s+", " ").trim());
			log.debug("Adding anchor: " + linkTask.getAnchorText() + " on link: "
					+ linkTask);
		}
	}

	private void addOutLinkURI(URI crawlurl, URI indexurl){

		if (history==null){
			history = new HashSet<String>();
		}
		if (this.links == null){
			this.links = new ArrayList<Link>();
		}
		// Both URLs must be new to the history (an index URL equal to the crawl URL is not added
		// twice); if the crawl URL is new but the index URL is a duplicate, the crawl URL still
		// stays recorded and the link is dropped.
		if (history.add(crawlurl.toString())&&(indexurl == null || indexurl.toString().equals(crawlurl.toString()) || history.add(indexurl.toString()))) {
			links.add(new IBMLinkTask(base, crawlurl, indexurl, base.getDepth() + 1));
			log.debug("Added outlink: " + crawlurl + " with depth: "
					+ (base.getDepth() + 1));
		}
	}

	/**
	 * Adds a meta refresh target as an outlink at the current depth.
	 * 
	 * @param link
	 */
	public void addRefreshOutlinkURI(URI link) {
		if (history == null) {
			history = new HashSet<String>();
		}
		if (this.links == null) {
			this.links = new ArrayList<Link>();
		}
		if (history.add(link.toString())) {
			// A refresh target keeps the base depth, since it stands for the same page rather than
			// a deeper one.
			links.add(new IBMLinkTask(base, link, base.getDepth()));
			log.debug("Added Meta Refresh outlink: " + link + " with depth: "
					+ base.getDepth());
		}
	}
	/**
	 * Adds an outlink one level deeper than the base link.
	 * 
	 * @param link
	 */
	public void addOutlinkURI(URI link) {
		if (history == null) {
			history = new HashSet<String>();
		}
		if (this.links == null) {
			this.links = new ArrayList<Link>();
		}
		if (history.add(link.toString())) {
			links.add(new IBMLinkTask(base, link, base.getDepth() + 1));
			log.debug("Added outlink: " + link + " with depth: "
					+ (base.getDepth() + 1));
		}
	}
	/**
	 * 
	 * 
	 * @return collection of Link
	 */
	public Collection<Link> getLinks() {
		return this.links;
	}

	/**
	 * 
	 * 
	 * @return mapping of element names to their link attributes
	 */
	public Map<String, String> getElements() {
		return elements;
	}

	/**
	 * Gets the actual target uri from a String.
	 * 
	 * @param target
	 *            uri-string
	 * @return the URI to the real location, <i>null</i> otherwise.
	 */
	private URI getURI(String target) {
		// Escape whitespace in URIs
		target = target.replaceAll("\\s", "%20");
		try {
			if (!target.toLowerCase().startsWith("javascript")
					&& !target.contains(":/")) {
				// Anything without ":/" that is not javascript is taken as relative and resolved
				// against the current base; fragments are always cut off.
				return baseUri.resolve(target.split("#")[0]);
			} else {
				if (target.toLowerCase().startsWith("javascript")) {
					// we are ignoring javascript links
					return null;
				}
				return new URI(target.split("#")[0]);
			}

		} catch (Exception e) {
			// Any parse or resolve failure yields null, which callers treat as "no link".
			log.debug("URI not valid: " + target);
			return null;
		}
	}


}

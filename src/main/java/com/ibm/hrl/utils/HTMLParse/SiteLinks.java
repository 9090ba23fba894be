package com.ibm.hrl.utils.HTMLParse;

import java.io.Serializable;
import java.util.Vector;

/** The SiteLinks class contains information about the outgoing links of a site,
    *  including the two types of links: Resolved and Unresolved,
    *  and links backwards */

	public class SiteLinks implements Serializable {

	/** Add an unresolved link for this site
	 * @param unresolvedLink  the link's data as UnresolvedLink instance
	 */
	public final void addUnresolvedLink(UnresolvedLink unresolvedLink) {
	    // The duplicate check relies on UnresolvedLink.equals, so it compares destName only and
	    // two links to the same destination with different anchor text are stored once.
	    if (unResolved.indexOf(unresolvedLink) == -1)
	   		unResolved.addElement(unresolvedLink);
	}
	/** Add an unresolved link for this site */
	public final void addUnresolvedLink(String destName, String anchorText) {
	    addUnresolvedLink(new UnresolvedLink(destName, anchorText));
	}

	/** Get the site's outdegree */
	public final int getOutDegree() {
		// The out-degree counts only resolved links.
		return resolved.size();
	}
	
	/** Constructor.
	  * @param siteEnt the site these links belong to
	  */
	SiteLinks(SiteEntry siteEnt) {     
		resolved = new Vector();
		unResolved = new Vector();
		incoming = new Vector();
		site = siteEnt;
	}
	
	/** The site whose links these are.
	  */
	private SiteEntry site;
	
	private Vector resolved;
	private Vector unResolved;
	private Vector incoming;
	
	/** An unresolved link within an HTML page, contained within a <A> </A structure
	  */	
	public static class UnresolvedLink extends Link implements Serializable {
	   
	    public String destName;     
	    
	    /** Constructor
	      * @param destName the unresolved host's name
	      * @param anchorText the text contained by the link's anchor
	      */
	    public UnresolvedLink (String destName, String anchorText) {
	        super(anchorText);
	        this.destName = destName;
	    }
	    
	    public boolean equals(Object other) {
	        // Equality ignores anchorText; a null destName throws when compared against.
	        return other instanceof UnresolvedLink? ((UnresolvedLink)other).destName.equals(destName) : false;
	    }
	}
	
	
	public abstract static class Link implements Serializable {
		
        Link(String anchorText) {
        	this.anchorText = anchorText;
        }
        
	    /** an "anchor" is the text between the <A HREF=Link></A> tags, normally the entire clickable text on a web page */
	    public String anchorText;
	}
	
	private static final double ANCHOR_LINK_BONUS = 0.5;
}

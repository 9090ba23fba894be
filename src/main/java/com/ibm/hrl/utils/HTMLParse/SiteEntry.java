package com.ibm.hrl.utils.HTMLParse;

import java.io.Serializable;

/** The SiteEntry class is a container for the data which is associated
    * with each site, including the outgoing and incoming links
    */
	public class SiteEntry implements Serializable {
	
/**  Equality test according to site name */
	public boolean equals (Object object) {
   		return object instanceof SiteEntry? normSiteName.equals(((SiteEntry)object).normSiteName): false;
	}
    
/** Collect descriptive information about site groups and status */
    public final String getAttributeDesc() {
        // Indexes by the low byte (the read status); a status above 4 would fall outside
        // READSTAT_NAMES.
        StringBuffer desc = new StringBuffer(READSTAT_NAMES[attributes & ~READSTAT_MASK]);
        int i = 0;
        // Walks the group bits from 256 up to 16384, and i tracks the matching GROUP_NAMES entry,
        // so both must stay in the same order.
        for (int k = GROUP_ROOT; k <= GROUP_KNBASE; k <<= 1) {
            if ((attributes & k) == k)
                desc.append(GROUP_NAMES[i]);
            i++;
        }
        return desc.toString();
    }
    
/** Return the groups to which this site belongs */
    public int getGroups() {
        return attributes & GROUP_MASK;
    }
    
/** Get the site's host entry */
	public final HostEntry getHostEntry() {
	    return host;
	}
	
/** Get site's "less-portable name" */
    public String getLessName() {
        int k = normSiteName.indexOf(':');
		try {
			return k == -1? new String(normSiteName): normSiteName.substring(k + 3);
		}catch (StringIndexOutOfBoundsException e) {
			return new String(normSiteName);
		}
    }
    
/** Return the links container for this site */
	public SiteLinks getLinks() {
	    return links;
	}
	
/** Returns site's normalized name */
    public final String getNormName() {
		return normSiteName;
	}
	
/** Get site's out-degree  */
	public final int getOutDegree() {
	    return links.getOutDegree();
	}
	
/** Return status (READSTAT ...) */
	public final int getReadStat() {
	    // ~READSTAT_MASK clears the group bits 0xFF00, leaving the status in the low byte.
	    return attributes & ~READSTAT_MASK;
	}
	
/** Return site's number in WWW graph */
	public final int getSiteNumber() {
	    return siteNum;
	}
	
/** Return site's title as it appears in the HTML, or null for none */
	public String getTitle() {
	    return title;
	}
	
/** Get site's has code */
	public int hashCode() {
    	return normSiteName.hashCode();
	}
    
/** Mark this site as belonging to another group */
    public void markGroup(int group) {
        attributes |= group;
    }
    
/** Set this site's read status (READSTAT ...) */
    public void setReadStat(int status) {
        // Keeps the group bits and drops the old status; the += relies on the new status fitting
        // in the low byte.
        attributes &= READSTAT_MASK; //Clear out the old status
        attributes += status;
    }
    
/** Set site's number in WWW graph */
	public void setSiteNumber(int i) {
	    siteNum = i;
	}
    
/** Set this site's title */
	public void setTitle(String title) {
	    this.title = title;
	}
	
	public String toString() {
	    // Shifting right by 8 prints only the group bits, e.g. GROUP_ROOT shows as 1.
	    return normSiteName + " (" + (attributes >> 8) + ")";
	}
	
	
	
	/** Create site with knowledge-base historyScore */
	public SiteEntry (String name, HostEntry host, int siteNum, double historyScore) {
		commonInit(name, host, siteNum);
		// Must follow commonInit, which resets attributes to READSTAT_NEW.
		attributes += GROUP_KNBASE;
		this.historyScore = historyScore;
	}
	
    /** Normal site creation, with no knowledge-base historyScore */
    public SiteEntry (String name, HostEntry host, int siteNum) {
    	commonInit(name, host, siteNum);
    	historyScore = 0.0;
    }
    
    private void commonInit(String n, HostEntry h, int sn) {
    	normSiteName = n;
    	host = h;
    	siteNum = sn;
    	attributes = READSTAT_NEW;
    	// The links object keeps a back reference to this site.
    	links = new SiteLinks(this);
    	textScore = 0.0;
    	title = null;
    }
	
	private int siteNum;     			//site's number in site database
	private HostEntry host;          	//reference for this site's host entry
	private String normSiteName;     	//normalized site name
	private String title;	     		//site's title as taken from HTML
	private SiteLinks links;			//links we have from this site
	private int attributes;             //group bits and read status
	
	/** This attributes' bits describe the site's group: */
	/** Site is in root set for outer query */
	public static final int GROUP_ROOT = 256;
	/** Site is in root set for back's query */
    public static final int GROUP_BROOT = 512;
	/** Site is in root set for forw's query */
    public static final int GROUP_FROOT = 1024;
	/** Site is back site whose forw is not yet in SiteSet */
    public static final int GROUP_FB = 2048;
	/** Site is forw site whose back is not yet in SiteSet */
    public static final int GROUP_BF = 4096;
	/** Site is the root of a child set */
    public static final int GROUP_PSEUDO = 8192;
	/** Site is from Knowledge Base */
    public static final int GROUP_KNBASE = 16384;
    /** Dummy for an "empty" designation */
    public static final int GROUP_DUMMY = 0;
    /**
     * Covers bits 0x7F00, all within READSTAT_MASK, so group and status never overlap.
     */
    public static final int GROUP_MASK = GROUP_ROOT | GROUP_BROOT | GROUP_FROOT | GROUP_BF | GROUP_FB | GROUP_PSEUDO | GROUP_KNBASE;
	
	/** This attributes' bits describe the site's read status: */
	/** Site has not been read */
	public static final int READSTAT_NO = 0;
	/** Site has been read */
	public static final int READSTAT_YES = 1;
	/** Problems while reading site */
	public static final int READSTAT_PROBLEM = 2;
	/** Partially read: Details like outdegree are not available (we only know the site's name */
	public static final int READSTAT_PARTIAL = 3;
	/** New site, not read yet */
	public static final int READSTAT_NEW = 4;
	/** Mask for group bits, cleared to get the read status */
    private static final int READSTAT_MASK = 0xFF00;
	
    private static String[] READSTAT_NAMES = {
        "not read ", "read ok ", "problems reading ", "partially read ", "new site "
    };
	private static String[] GROUP_NAMES = {
	   " root", " back-of-root", " forw-of-root", " forw-of-back", " back-of-forw", " pseudo node", " knowledge base node"
	};
	
	/** Score assigned to site based on textual analysis */
	public double textScore;
    /** Site's score as according to the knowledge based history table */
	public double historyScore;
}

/*
 * Caches segments (member groups) by owner id and name, loading each one on first request from the
 * member group access beans: the stored XML conditions become a Condition, and member ids are
 * split into included and excluded lists by their exclude flag. Every public getter goes through
 * getSegment, which scans the cached Vector and queries and appends on a miss. localRefresh drops
 * the whole cache. A SegmentRegistry registered as "SegmentCache" calls localRefresh on registry
 * refresh, and refresh(CommandContext) clears the local cache and then schedules a broadcast job
 * so other servers refresh that registry.
 */
package com.ibm.commerce.tools.segmentation;

import com.ibm.commerce.command.AccCommand;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.condition.Condition;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;
import com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class SegmentCache
{
  //---------------------------------------------------------------------------
  // id string
  //---------------------------------------------------------------------------
  public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

  /**
   * The member lists are filled once during loading and handed to callers as the same Vector
   * objects, so a caller changing a returned list changes the cached segment.
   */
  private static final class Segment
  {
		Long _memberGroupOwnerId;
    String _memberGroupName;
    Vector _explicitlyIncludedMembers;
    Vector _explicitlyExcludedMembers;
		Condition _condition;

    Segment(Long memberGroupOwnerId, String memberGroupName, Condition condition) {
      _explicitlyIncludedMembers = new Vector();
      _explicitlyExcludedMembers = new Vector();
			this._memberGroupOwnerId = memberGroupOwnerId;
			this._memberGroupName = memberGroupName;
			this._condition = condition;
    }
  }

	/**
	 * Not keyed, so each lookup is a linear scan comparing owner id and name.
	 */
	private static Vector _segments = new Vector();
	/**
	 * Built when the class loads so that its constructor registers it with RegistryManager;
	 * nothing else reads the field.
	 */
	private static SegmentRegistry _segmentRegistry	= new SegmentRegistry();

  /**
   * Returns null both when no segment matches and when the matching segment has no condition.
   */
  public static Condition getSegmentCondition(Long memberGroupOwnerId, String memberGroupName) {
		Condition returnedCondition = null;
		Segment segment = getSegment(memberGroupOwnerId, memberGroupName);
		if (segment != null) {
			returnedCondition = segment._condition;
		}
		return returnedCondition;
  }

		
  /**
   * Null means no matching segment; an existing segment with no included members gives an empty
   * Vector.
   */
  public static Vector getSegmentExplicitlyIncludedMembers(Long memberGroupOwnerId, String memberGroupName) {
		Vector returnedMembers = null;
		Segment segment = getSegment(memberGroupOwnerId, memberGroupName);
		if (segment != null) {
			returnedMembers = segment._explicitlyIncludedMembers;
		}
		return returnedMembers;
  }

		
  public static Vector getSegmentExplicitlyExcludedMembers(Long memberGroupOwnerId, String memberGroupName) {
		Vector returnedMembers = null;
		Segment segment = getSegment(memberGroupOwnerId, memberGroupName);
		if (segment != null) {
			returnedMembers = segment._explicitlyExcludedMembers;
		}
		return returnedMembers;
  }

		
  /**
   * Whether marketing (campaign elements) may add and remove the members of the segment: true for
   * a segment whose membership is only its explicit member list, that is one without a condition.
   * False where the owner and name match no segment.
   */
  public static boolean getMarketingPopulates(Long memberGroupOwnerId, String memberGroupName) {
		Segment segment = getSegment(memberGroupOwnerId, memberGroupName);
		return segment != null && segment._condition == null;
  }

		
  /**
   * Static synchronized like getSegment, so a refresh cannot interleave with a scan or an append
   * on the same Vector.
   */
  public static synchronized void localRefresh() {
		_segments = new Vector();
	}
		
	private static final class SegmentRegistry 
	implements Registry 
	{
		SegmentRegistry() {
			// The name "SegmentCache" is the one the broadcast query string in refresh asks each
			// server to refresh.
			com.ibm.commerce.registry.RegistryManager.singleton().addRegistry("SegmentCache", this);
		}

		public void initialize() throws Exception {
		}

		// implemented interface
		public void refresh() throws Exception {
			localRefresh();
		}

	}

  public static void refresh(CommandContext commandContext)
	throws ECException
	{
		// The local cache is cleared before the broadcast, so this server does not depend on the
		// job running.
		localRefresh();

		// broadcast the refresh to all servers
		// create broadcast job command
		TypedProperty cmdProp =
			new TypedProperty();
		
		cmdProp.put("pathInfo", "RefreshLocalRegistry");
		cmdProp.put("URL", "/");
        cmdProp.put("queryString", new String("registryName=SegmentCache"));
		AddBroadcastJobCmd cmd = (AddBroadcastJobCmd)CommandFactory.createCommand("com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd",null);
		cmd.setCommandContext(commandContext);
		cmd.setRequestProperties(cmdProp);
		cmd.setAccCheck(false);

		// name the job after a site administrator's logon id
		try {
			Enumeration list = new UserAccessBean().findAdministrators();
			while (list.hasMoreElements()) {
				UserAccessBean user = (UserAccessBean) list.nextElement();
				if (user.isSiteAdministrator()) {
					cmd.setName(user.getUserRegistry().getLogonId());
				}
			}
		} catch (Exception e) {
		}

		cmd.execute();
	}
	
	private static synchronized Segment getSegment(Long memberGroupOwnerId, String memberGroupName) {
		Segment returnedSegment = null;
		Segment segment;
		// see if already cached
		for (int i = 0; i < _segments.size(); i++) {
			segment = (Segment) _segments.elementAt(i);
			if (segment._memberGroupOwnerId.equals(memberGroupOwnerId) && segment._memberGroupName.equals(memberGroupName)) {
				returnedSegment = segment;
				break;
			}
		}

		// if found then return it
		if (returnedSegment != null) {
			return returnedSegment;
		}

		// On a miss, any exception, including a failed lookup, leaves the result null and caches
		// nothing, so a later call queries again.
		try
		{
			MemberGroupAccessBean segmentBean = new MemberGroupAccessBean();
			segmentBean = segmentBean.findByOwnerName(memberGroupOwnerId, memberGroupName);
			if (segmentBean != null) {
				// we found the segment
				segment = new Segment(memberGroupOwnerId, memberGroupName, SegmentXMLConditionConverter.convertToCondition(segmentBean.getConditions()));

				MemberGroupMemberAccessBean segmentMemberBean = new MemberGroupMemberAccessBean();
				java.util.Enumeration enumeration = segmentMemberBean.findAllGroupMember(segmentBean.getMbrGrpIdInEJBType());
				
				while (enumeration.hasMoreElements()) {
					segmentMemberBean = (MemberGroupMemberAccessBean) enumeration.nextElement();

					String exclude = segmentMemberBean.getExclude();
					Long memberId = segmentMemberBean.getMemberIdInEJBType();
					
					// Only the flag "0" means included; any other value counts as excluded. A null
					// flag throws, is caught below, and the segment is not cached.
					if (exclude.equals("0")) {
						segment._explicitlyIncludedMembers.addElement(memberId);
					}
					else {
						segment._explicitlyExcludedMembers.addElement(memberId);
					}
				}

				// Appended only after every member has been read, so a partly loaded segment never
				// enters the cache.
				_segments.addElement(segment);
				returnedSegment = segment;
			}
		}
		catch (Exception e) {
		}

		return returnedSegment;
	}
}

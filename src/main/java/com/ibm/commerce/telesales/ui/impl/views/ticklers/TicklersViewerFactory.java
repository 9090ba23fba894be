package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import java.util.List;

import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * This Factory provides helper methods to create <code>TicklersViewerSorter</code>.
 * 
 */
public class TicklersViewerFactory 
{	
    /** Copyright */
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Ltd. 2000,2006";	

    /**
     * The lazy creation is not synchronized, so the single instance holds only when it is first
     * called from one thread, such as the UI thread.
     */
    private static TicklersViewerFactory _instance = null;
    
    /**
     * @return TicklersViewerFactory the singleton instance of the TicklersViewerFactory
     */
    static public TicklersViewerFactory instance() 
    {
        if (_instance == null)
            _instance = new TicklersViewerFactory();
        return _instance; 
    }
    
    // For Tickers table column names and cell modifier
    private TicklersTableColumnProvider ticklersColProvider = null;

    /**
	 * Protects Singleton constructor,
	 */
    private TicklersViewerFactory() {}
    
    /**
     * Factory method.
     * @return A new <code>TicklersSorterByNumber<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByNumber(boolean reverse)
    {
        // Every sorter factory returns a new sorter with its direction already set, so callers can
        // swap sorters without calling setReverse again.
        TicklersViewerSorter vs = new TicklersSorterByNumber();
        vs.setReverse(reverse);
        return vs;
    }
    
    /**
     * Factory method.
     * @return A new <code>TicklersSorterByStore<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByStore(boolean reverse)
    {
        TicklersViewerSorter vs = new TicklersSorterByStore();
        vs.setReverse(reverse);
        return vs;
    }

    /**
     * Factory method.
     * @return A new <code>TicklersSorterByRemindOn<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByRemindOn(boolean reverse)
    {
        TicklersViewerSorter vs = new TicklersSorterByRemindOn();
        vs.setReverse(reverse);
        return vs;
    }

    /**
     * Factory method.
     * @return A new <code>TicklersSorterByRelatedTo<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByRelatedTo(boolean reverse)
    {
        TicklersViewerSorter vs = new TicklersSorterByRelatedTo();
        vs.setReverse(reverse);
        return vs;
    }
    
    /**
     * Factory method.
     * @return A new <code>TicklersSorterByReason<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByReason(boolean reverse)
    {
        TicklersViewerSorter vs = new TicklersSorterByReason();
        vs.setReverse(reverse);
        return vs;
    }
    
    /**
     * Factory method.
     * @return A new <code>TicklersSorterByResponsibleMember<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByResponsibleMember(boolean reverse)
    {
        TicklersViewerSorter vs = new TicklersSorterByResponsibleMember();
        vs.setReverse(reverse);
        return vs;
    }

    /**
     * Factory method.
     * @return A new <code>TicklersSorterByStatus<code>.
     * 
     */
    public ViewerSorter createTicklerViewSorterByStatus(boolean reverse)
    {
        TicklersViewerSorter vs = new TicklersSorterByStatus();
        vs.setReverse(reverse);
        return vs;
    }
    
    /**
     * Factory method.
     * @return A new <code>TicklersFilterByActionType<code>.
     * 
     */
    public ViewerFilter createActionTypeFilter(List actionTypes) 
    {
        TicklersFilterByActionType vf = new TicklersFilterByActionType();
        // The list is handed over as given; the filter's behaviour on a null or empty list is
        // decided by the filter.
        vf.setActionTypeList(actionTypes);
        return vf;
    }
    
    /**
     * Factory method.
     * @return A new <code>TicklersFilterByStatus<code>.
     * 
     */
    public ViewerFilter createStatusFilter(List statuses) 
    {
        TicklersFilterByStatus vf = new TicklersFilterByStatus();
        vf.setStatusList(statuses);
        return vf;
    }
    
    /**
     * This builds a store filter over the given store ids, in the same way as the other filter
     * factory methods.
     */
    public ViewerFilter createStoreFilter(List storeIds) 
    {
        TicklersFilterByStore vf = new TicklersFilterByStore();
        vf.setStoreIds(storeIds);
        return vf;
    }
    
    /**
     * Factory method.
     * @return A new <code>TicklersFilterByRepresentative<code>.
     * 
     */
    public ViewerFilter createRepresentativeFilter(List memberIds)
    {
        TicklersFilterByRepresentative vf = new TicklersFilterByRepresentative();
        vf.setMemberIds(memberIds);
        return vf;
    }
        
    /**
     * Factory method.
     * @return A new <code>TicklersFilterByRemindOn<code>.
     * 
     */
    public ViewerFilter createRemindOnFilter(IDateFilter filter)
    {
        TicklersFilterByRemindOn vf = new TicklersFilterByRemindOn(filter);
        return vf;
    }
    
    /**
     * This builds a filter capped at the given limit; how the cap is applied is decided by
     * TicklersLimitFilter.
     */
    public ViewerFilter createLimitFilter(int limit)
    {
    	TicklersLimitFilter vf = new TicklersLimitFilter();
    	vf.setLimit(limit);
        return vf;
    }
    
    /**
     * The column provider is created once per factory and shared by every caller afterwards.
     */
    public TicklersTableColumnProvider getTicklersTableColumnProviderInstance()
    {
        if (ticklersColProvider == null)
            ticklersColProvider = new TicklersTableColumnProvider();
            
        return ticklersColProvider;
    }
}

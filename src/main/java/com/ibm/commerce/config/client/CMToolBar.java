/*
 * Wraps a non-floatable Swing tool bar that shows either a status area, made of an animated icon
 * and three stage labels, or a progress bar driven by a Swing timer. addItemsToBottomBar must run
 * before showProgressBar or hideProgressBar, because it creates the labels and the icon label
 * those two methods touch. setProgressBar adds the progress bar on its first call, and setTimer
 * starts a timer that advances that bar by one on each tick. Both methods stop and discard any
 * running timer through the shared timer field, so at most one timer drives the bar.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.ConfigManagerString;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;
import javax.swing.Timer;

public class CMToolBar  {

	private JToolBar toolBar;
	private JProgressBar progressBar; 
	private JLabel progressIndicator;
	
	/**
	 * Multiplies the seconds passed to setTimer to give the Timer delay in milliseconds.
	 */
	private final int ONE_SECOND = 1000;        // in milli-seconds
	/**
	 * Second stop point for the timer, apart from the bar's own maximum; ticking ends at whichever
	 * of the two is reached first.
	 */
	private int currentMax;	
	private Timer  timer = null;
	
	private static String strIconPath =
    (new StringBuffer( "com/ibm/commerce/config/client/ui/icons/" )).toString();
    private String PROGRESS_ICON = "progress.GIF";
    private ImageIcon icon = null;
	private Image image = null;
	private JLabel creatingInstance;
	private JLabel creatingDB;
	private JLabel configuringInstance;
	
	public static final int CREATING_INSTANCE = 1;	
	public static final int CREATING_DATABASE = 2;	
	public static final int CONFIGURING_INSTANCE  = 3;	

	public CMToolBar()
	{
	    toolBar = new JToolBar();
		toolBar.setFloatable( false );
	}

	public void addItemsToBottomBar()
	{
		toolBar.removeAll();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		toolBar.setLayout(gbl);
		gbc.weightx = 3;
		toolBar.add( Box.createGlue(), gbc );

		// The icon is looked up on the system class path; if it is not found, icon stays null and
		// the label below is built with no image.
		URL iconURL = ClassLoader.getSystemResource((new StringBuffer( strIconPath ).append( PROGRESS_ICON )).toString());
		if (iconURL != null) {
			icon = new ImageIcon(iconURL);
			image = icon.getImage();
		}


		progressIndicator = new JLabel(icon);
		progressIndicator.setVisible(false);

		// The two trailing spaces keep each stage label apart from the next item in the bar.
		creatingInstance = new JLabel((new StringBuffer( ConfigManagerString.get("CM_STATUS_CREATING_INSTANCE") )).append( "  " ).toString() );
		creatingDB = new JLabel((new StringBuffer( ConfigManagerString.get("CM_STATUS_CREATING_DATABASE") )).append( "  " ).toString() );
		configuringInstance = new JLabel((new StringBuffer( ConfigManagerString.get("CM_STATUS_CONFIG_INSTANCE") )).append( "  " ).toString() );
		creatingInstance.setVisible(false);
		creatingDB.setVisible(false);
		configuringInstance.setVisible(false);
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.EAST;
		toolBar.add(creatingInstance);
		toolBar.add(creatingDB);
		toolBar.add(configuringInstance);
		toolBar.add(progressIndicator);
	

	}

	public void addItemsToTopBar()
	{
		toolBar.removeAll();
	}
	
	public int getMax()
	{
		return currentMax;
	}
	
	public JToolBar getToolBar()
	{
		return toolBar;
	}
	
	public void setMax( int max )
	{
		currentMax = max;
	}

	/**
	 *  Set up progress bar in the toolbar.
	 */

	public void setProgressBar( int nIndex )
	{
		// The bar is created and added on the first call only, so later calls reuse it.
		if( progressBar == null )
		{
			progressBar = new JProgressBar();
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 3;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.EAST;
			toolBar.add( progressBar, gbc );
		}
		
		// -1 resets the bar: any timer is stopped, the percentage text is hidden and the value
		// goes back to the minimum.
		if( nIndex == -1 )
		{
			if( timer != null )
			{
				timer.stop();
				timer = null;
			}
			progressBar.setStringPainted( false );
			progressBar.setValue( progressBar.getMinimum() );
		}
		else if( nIndex == 100 )
		{
			// 100 fills the bar to its maximum, whatever that maximum is, and leaves the text
			// setting as it was.
			if( timer != null )
			{
				timer.stop();
				timer = null;
			}
		        progressBar.setValue( progressBar.getMaximum() );
		}
		else
		{
			// Any other value is used directly as the bar's value, with the percentage text shown.
			progressBar.setStringPainted( true );
			progressBar.setValue( nIndex );
		}
	}

	public void setTimer( int nDefaultWait, int nMax )
	{
		setMax( nMax );
		if( timer != null )
		{
			timer.stop();
			timer = null;
		}
		// setProgressBar must have run first, since the listener uses progressBar. For example,
		// setTimer(2, 50) ticks every 2000 ms. With the bar's default maximum of 100, it stops
		// after 50 ticks, about 100 seconds.
		timer = new Timer( nDefaultWait * ONE_SECOND, new java.awt.event.ActionListener() 
									{
										public void actionPerformed( ActionEvent evt )
										{
											progressBar.setValue( progressBar.getValue() + 1 );
											if( progressBar.getValue() >= progressBar.getMaximum() || progressBar.getValue() >= getMax() ) 
											{
												if( timer != null )
												{
													timer.stop();
													timer = null;
												}
											}
										}
									}
								);
		timer.start();
	}
	 
	 public void showProgressBar(int status)
	 {

		 progressIndicator.setVisible(true);
		// 2 shows the database label, 3 the configuration label, and any other value the instance
		// label. Labels shown earlier stay visible until hideProgressBar runs.
		if ( status == 2 ) {
		 creatingDB.setVisible(true);
		} else if (status == 3) {
			configuringInstance.setVisible(true);
		} else {
		 creatingInstance.setVisible(true);
		}

	 }
	 
	 public void hideProgressBar()
	 {
		 progressIndicator.setVisible(false);
		 creatingInstance.setVisible(false);
		 configuringInstance.setVisible(false);
		 creatingDB.setVisible(false);
	 }
	 
}

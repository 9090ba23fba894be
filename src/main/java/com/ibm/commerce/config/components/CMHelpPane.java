package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMSysException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * Objects of this class are used by the ConfigManager
 */
public class CMHelpPane extends JFrame
implements HyperlinkListener, Serializable
{

	private static String LOCALE_VAR = "$locale$";
	/**
	 * There is one shared help window, created by instance(). The constructor is private, so every
	 * caller reuses the same frame.
	 */
	private static transient CMHelpPane helpPane = null;
	public int HELP_WIDTH = 600;
	public int HELP_HEIGHT = 800;
	//used to retrieve icon
	private static String strIconPath = "com/ibm/commerce/config/client/ui/icons/";
	//used to retrieve icon
	private String CONFIG_ICON = "config32.GIF";
	private javax.swing.JEditorPane htmlPane;
	private transient ImageIcon icon = null;
	private transient Image image = null;

	/**
	 * Constructor.
	 */
	private CMHelpPane()
	{
		super();

		htmlPane = new JEditorPane();
		htmlPane.setEditable(false);
		htmlPane.addHyperlinkListener(this);

		JScrollPane htmlView = new JScrollPane(htmlPane);
		getContentPane().add(htmlView, BorderLayout.CENTER);

 		this.setTitle(ConfigManagerString.get("title_help"));

		// If the image is in the specified pkg, then
        // create the icon
        URL iconURL = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
        if (iconURL != null)
        {
        	icon = new ImageIcon(iconURL);
        	image = icon.getImage();
        	setIconImage(image);
        }
        // end creating icon

		// Center the window on the screen
    	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    	// The size must be set before centering, because the position is derived from HELP_WIDTH
    	// and HELP_HEIGHT. Example: a 1280x1024 screen places the window at (340, 112), while a
    	// 1024x768 screen gives y = 384 - 400 = -16.
    	setSize(HELP_WIDTH,HELP_HEIGHT);

  		setLocation ((screenSize.width/2)-(HELP_WIDTH/2),
                 	(screenSize.height/2)-(HELP_HEIGHT/2));

	}

	public void displayHelp(String strKey, CMRMIConnection cmLoader)
	{
		try
		{
			// strKey must not be null. An empty key shows the placeholder text without asking the
			// server.
			if (strKey.equals(""))
			{
				htmlPane.setText("There is no help for this component yet.");
			}
			else
			{
				String helpfile = null;
				try
				{
					helpfile = cmLoader.getHelpFile(strKey);
				}
				catch(CMSysException e)
				{
					// After a server error is reported, helpfile stays null, so the placeholder
					// text is shown.
					CMDialog.showMessage(false, e.getMessage(), CMDialog.ERROR);

				}

				if (helpfile != null)
				{

					//Within the Help xml text file, $locale$ can be used
					//to replace the locale of the system
					int nIndex = helpfile.indexOf(LOCALE_VAR);
					if (nIndex != -1)
					{
						helpfile = helpfile.substring(0,nIndex) + LocaleVariables.getLocale() + helpfile.substring(nIndex + LOCALE_VAR.length());
					}

					URL helpURL = new URL("file:///" + helpfile);
					htmlPane.setPage(helpURL);
				}
				else
				{
					htmlPane.setText("There is no help for this component yet.");
				}
			}
		}
		catch (MalformedURLException mue)
		{
			mue.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		// A minimized window is restored so that show() brings the help into view.
		if (this.getState() == Frame.ICONIFIED)
			this.setState(Frame.NORMAL);
		this.show();
	}
	/**
	 * Method : displayPage displays the help associated with a page.

	 *@param helpfile contains information about the help file
	*/
	public void displayPage(String helpfile, CMRMIConnection cmLoader)
	{
		try
		{
			if (helpfile != null)
			{

				//Within the Help xml text file, $locale$ can be used
				//to replace the locale of the system
				int nIndex = helpfile.indexOf(LOCALE_VAR);
				if (nIndex != -1)
				{
					helpfile = helpfile.substring(0,nIndex) + LocaleVariables.getLocale() + helpfile.substring(nIndex + LOCALE_VAR.length());
				}

				URL helpURL = new URL("file:///" + helpfile);
				htmlPane.setPage(helpURL);
			}
			else
			{
				htmlPane.setText("There is no help for this component yet.");
			}
		}
		catch (MalformedURLException mue)
		{
			mue.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		// On OS/400 the frame state is left unchanged before showing.
		if (!CMUtil.isOS400() && this.getState() == Frame.ICONIFIED)
			this.setState(Frame.NORMAL);
		this.show();
	}

	public void hyperlinkUpdate(HyperlinkEvent e)
    {
        // Ignore non-link events
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
        	JEditorPane pane = (JEditorPane) e.getSource();
            // A link aimed at a frame is handed to the document, so only that frame reloads. Any
            // other link replaces the whole page.
            if (e instanceof HTMLFrameHyperlinkEvent)
            {

                HTMLFrameHyperlinkEvent  evt = (HTMLFrameHyperlinkEvent)e;
                HTMLDocument doc = (HTMLDocument)pane.getDocument();
                doc.processHTMLFrameHyperlinkEvent(evt);
            }
            else
            {
                try
                {
                    pane.setPage(e.getURL());
                }
                catch (Throwable t)
                {
						// A failure while loading the link is printed and otherwise ignored.
						t.printStackTrace();
                }
            }
        }
    }
	/**
	 * Method :
		This method returns a CMHelpPane object
	*/
	public static CMHelpPane instance()
	{
		// Creation here is not synchronized, so call this from a single thread to avoid building
		// two windows.
		if (helpPane == null)
			helpPane = new CMHelpPane();
		return helpPane;
	}

}

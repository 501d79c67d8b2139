/*
 * Shows a fixed-size window holding the caller's prefix, a fixed license notice and an Exit
 * button. The constructor shows the frame and then waits on its own monitor until _done is set.
 * action runs when Exit is pressed; it hides the frame, sets _done and notifies, which lets the
 * constructor return. For that reason the constructor must not run on the AWT event thread, or the
 * button press could never be handled.
 */
package com.valrovio.vbroker.services.CosNaming;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.TextArea;

public class LicenseFrame extends Frame
{
    private static final String	title = "Expired License";

    private static final String	text =
"WARNING: Your licensed period for the use of this EVALUATION version of the\n" +
"Software has expired. Further use of the Software is prohibited without the\n" +
"purchase of a permanent license.\n" +
"\n" +
"You are bound by the terms of the Example Vendor Corp. license\n" +
"agreement that you consented to when you ordered or installed this\n" +
"Software. The license agreement places limitations and restrictions on the\n" +
"use of this Software. Specific limitations you should particularly note are:\n" +
"\n" +
"(1) Use is limited to evaluation or demonstration purposes only. This\n" +
"Software is not licensed, for example, for the development or deployment of\n" +
"pilot or production applications.\n" +
"\n" +
"(2) The license is for a term of sixty (60) days from the date the Software\n" +
"was downloaded or installed. At the end of this period, further use of the\n" +
"Software is prohibited without the purchase of a permanent license.\n" +
"\n" +
"(3) If you are not interested in purchasing a permanent license for the\n" +
"Software at the end of the evaluation period, you agree to remove the\n" +
"Software from all computer systems on which it was installed and to destroy\n" +
"any documentation received.\n" +
"\n" +
"To order permanent development and deployment licenses, please contact\n" +
"your local Example Vendor sales representative (Main Sales Tel: 1-800-555-0100,\n" +
"E-mail: info@vendor.example) or visit the Example Vendor Web site\n" +
"(www.vendor.example) for ordering information.\n" +
"\n";


    private Button	_button;
    private boolean	_done;
    private boolean	_exit;
    private final int 	_gap = 10;
    /**
     * insets() returns these margins, with 70 pixels at the top.
     */
    private Insets	_insets = new Insets(70 , 20, 20, 20);


    public LicenseFrame(String prefix)
    {
	super(title);

	setResizable(false);
	setLayout(new BorderLayout(_gap, _gap));
	reshape(30,30, 550,600);

	// The text area is 12 rows by 80 columns and read-only.
	TextArea		license = new TextArea(prefix + text, 12, 80);
	add("Center", license);
	license.setEditable(false);

	Panel			panel = new Panel();
	add("South", panel);
	panel.setLayout(new BorderLayout(_gap, _gap));
	panel.add("East", _button = new Button("Exit"));

	show();
	synchronized (this) {
	    // The loop re-checks _done after spurious wakeups, and interrupts are ignored, so only the
	    // Exit button ends the wait.
	    while (!_done) {
		try {
		    wait();
		} catch (InterruptedException e) {
		}
	    }
	}
    }


    public Insets insets()
    {
	return _insets;
    }


    public boolean action(Event event, Object object)
    {
	if (event.target == _button) {
	    hide();
	    synchronized (this) {
		_done = true;
		notify();
	    }
	}
	// Reports every action as handled, not only presses of the Exit button.
	return true;
    }
}

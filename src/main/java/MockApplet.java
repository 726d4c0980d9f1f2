/*
 * Builds an applet form, with controls at fixed positions, for general, LAN, WAN, modem
 * dial-backup, packet-filter and password settings. It fills the form from a page parameter and
 * posts the edited values to a server script. init lays out every control and registers the
 * listeners; start and the Cancel button both call parse_the_message, which splits the
 * '<'-separated parameter into 19 values, loads them into the controls and keeps the stored modem
 * and PPPoE passwords in fields. itemStateChanged shows or hides control groups as the WAN mode
 * buttons and the dial-backup checkbox change. Save runs the checks in a fixed order, asks for
 * confirmation, and then send_data_to_script builds the request in positional order and sends it.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import symantec.itools.awt.BorderPanel;

/**
 * The applet is its own listener for both kinds of event, so one itemStateChanged serves the three
 * radio buttons and the dial-backup checkbox, and one actionPerformed serves both buttons, which
 * it tells apart by action command.
 */
public class MockApplet extends Applet implements ItemListener,ActionListener
{
    //{{DECLARE_CONTROLS
    BorderPanel borderPanelMain;
    /**
     * Each settings group lives in its own BorderPanel, and the bounds of a control inside a panel
     * are measured from that panel's corner, not from the applet's.
     */
    BorderPanel borderPanelGEN;
    TextField textFieldAM;
    Label labelAM;
    TextField textFieldHN;
    Label labelHN;
    Label labelGENSET;
    BorderPanel borderPanelMS;
    Label labelUN;
    Label labelps;
    Label labelSP;
    TextField textFieldUN;
    TextField textFieldPass;
    Label labelBR;
    Label labelDiN;
    Label labelIS;
    Choice choiceBR;
    TextField textFieldDiN;
    TextField textFieldIS;
    Label labelppp;
    Checkbox PPPcheckbox;
    Choice choiceSP;
    Label labelMSSET;
    BorderPanel borderPanelWAN;
    Label labelWAN;
    /**
     * The three WAN mode buttons share GroupWAN, so selecting one clears the others; the handlers
     * read the mode back through getState or GroupWAN.getSelectedCheckbox rather than keeping a
     * separate mode field.
     */
    Checkbox radioButtonStatic;
    CheckboxGroup GroupWAN;
    Checkbox radioButtonPPPoE;
    Checkbox radioButtonDHCP;
    TextField textFieldWIP;
    TextField textFieldWSM;
    Label labelWIP;
    Label labelWSM;
    TextField textFieldWUN;
    TextField textFieldWPA;
    Label labelWUN;
    Label labelWPA;
    Label labelWANSET;
    Label labelGw;
    Label labelDNS;
    TextField textFieldGW;
    TextField textFieldDNS;
    BorderPanel borderPanelPASS;
    Label labelrootpass;
    Label labelWEB;
    Label labelSSH;
    TextField textFieldroot;
    TextField textFieldWeb;
    TextField textFieldSSH;
    Label labelPASSSET;
    TextField textField2root;
    TextField textField2Web;
    TextField textField2SSH;
    Label labelconroot;
    Label labelconWeb;
    Label labelconSSH;
    Label labelmssg;
    Label labelmssg2;
    BorderPanel borderPanelPF;
    Checkbox checkboxPF;
    Label labelLAAA;
    Label labelPFR;
    Button buttonC;
    Button buttonS;
	/**
	 * Raw '<'-separated settings text from the page parameter; it is kept so that start and Cancel
	 * can rebuild the form from the same values.
	 */
	String pl_string;
	/**
	 * Stored PPPoE password, taken from element 15 of the parsed parameter and never shown; it is
	 * sent in place of the PPPoE password field whenever that field is left blank.
	 */
	String pppoepass;
	/**
	 * Stored dial-backup password, taken from element 8 of the parsed parameter; it is sent
	 * whenever the modem password field is left blank.
	 */
	String ppppass;
	/**
	 * Parent for every MessageDialog the applet opens; this Frame is never shown itself, and
	 * actionPerformed moves it before any dialog is built.
	 */
	Frame frame = new Frame();

   //}}

BorderPanel borderPanelLAN;
	Label labelLANSET;
	Label labelLIP;
	TextField textFieldLIP;
	Label labelLSM;
	TextField textFieldLSM;
	TextField textField1;
    /**
     * With a null layout, only setBounds places each control. Inside borderPanelMain the left
     * column at x 2 stacks general, LAN, WAN and packet filter at y 0, 108, 216 and 468. The right
     * column at x 362 holds modem settings at y 0 and passwords at y 216.
     */
    public void init() {
        //{{INIT_CONTROLS
        symantec.itools.lang.Context.setApplet(this);
		// Only read here; it is parsed in start, after every control it writes to has been built
		// and added.
		pl_string = getParameter("param_string");
        setLayout(null);
        setSize(750,608);
        setBackground(Color.white);
        borderPanelMain = new BorderPanel();
        // The bevel and border setters declare PropertyVetoException; it is swallowed, so a vetoed
        // change simply leaves that panel as it was.
        try {
            borderPanelMain.setBevelStyle(3);
        } catch (java.beans.PropertyVetoException e){}
        borderPanelMain.setLayout(null);
        borderPanelMain.setBounds(12,12,737,588);
        add(borderPanelMain);
        borderPanelGEN = new BorderPanel();
        try {
            borderPanelGEN.setBorderColor(new Color(-13408564));
        } catch (java.beans.PropertyVetoException e){}
        borderPanelGEN.setLayout(null);
        borderPanelGEN.setBounds(2,0,345,108);
        borderPanelMain.add(borderPanelGEN);
        textFieldAM = new TextField();
        textFieldAM.setBounds(170,34,153,20);
        borderPanelGEN.add(textFieldAM);
        labelAM = new Label("Administrator Mail Address");
        labelAM.setBounds(2,34,156,24);
        labelAM.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelAM.setForeground(new Color(-16764058));
        borderPanelGEN.add(labelAM);
        textFieldHN = new TextField();
        textFieldHN.setBounds(170,58,153,20);
        borderPanelGEN.add(textFieldHN);
        labelHN = new Label("Hostname");
        labelHN.setBounds(2,58,96,24);
        labelHN.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelHN.setForeground(new Color(-16764058));
        borderPanelGEN.add(labelHN);
        labelGENSET = new Label("General  Settings");
        labelGENSET.setBounds(86,0,120,24);
        labelGENSET.setFont(new Font("Dialog", Font.BOLD, 12));
        labelGENSET.setForeground(new Color(-16764058));
        borderPanelGEN.add(labelGENSET);
        borderPanelLAN = new BorderPanel();
        try {
            borderPanelLAN.setBorderColor(new Color(-13408564));
        } catch (java.beans.PropertyVetoException e){}
        borderPanelLAN.setLayout(null);
        borderPanelLAN.setBounds(2,108,345,108);
        borderPanelMain.add(borderPanelLAN);
        labelLANSET = new Label("LAN Settings");
        labelLANSET.setBounds(86,4,79,20);
        labelLANSET.setFont(new Font("Dialog", Font.BOLD, 12));
        labelLANSET.setForeground(new Color(-16764058));
        borderPanelLAN.add(labelLANSET);
        labelLIP = new Label("LAN IP Address");
        labelLIP.setBounds(2,24,98,24);
        labelLIP.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelLIP.setForeground(new Color(-16764058));
        borderPanelLAN.add(labelLIP);
        textFieldLIP = new TextField();
        textFieldLIP.setBounds(170,24,153,20);
        borderPanelLAN.add(textFieldLIP);
        labelLSM = new Label("Subnet Mask");
        labelLSM.setBounds(2,48,98,24);
        labelLSM.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelLSM.setForeground(new Color(-16764058));
        borderPanelLAN.add(labelLSM);
        textFieldLSM = new TextField();
        textFieldLSM.setBounds(170,48,153,20);
        borderPanelLAN.add(textFieldLSM);
        borderPanelWAN = new BorderPanel();
        try {
            borderPanelWAN.setBorderColor(new Color(-13408564));
        } catch (java.beans.PropertyVetoException e){}
        borderPanelWAN.setLayout(null);
        borderPanelWAN.setBounds(2,216,345,252);
        borderPanelMain.add(borderPanelWAN);
        labelWAN = new Label("WAN IP Address");
        labelWAN.setBounds(2,26,98,24);
        labelWAN.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelWAN.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelWAN);
        GroupWAN = new CheckboxGroup();
        // Static starts selected, which matches the initial visibility below: the static IP, mask,
        // gateway and DNS controls are visible and the PPPoE user and password controls start
        // hidden.
        radioButtonStatic = new Checkbox("Static IP Address", GroupWAN, true);
        radioButtonStatic.setBounds(14,54,120,12);
        radioButtonStatic.setForeground(new Color(-16764058));
        borderPanelWAN.add(radioButtonStatic);
        radioButtonPPPoE = new Checkbox("PPPoE", GroupWAN, false);
        radioButtonPPPoE.setBounds(14,74,65,12);
        radioButtonPPPoE.setForeground(new Color(-16764058));
        borderPanelWAN.add(radioButtonPPPoE);
        radioButtonDHCP = new Checkbox("DHCP Client", GroupWAN, false);
        radioButtonDHCP.setBounds(14,94,90,12);
        radioButtonDHCP.setForeground(new Color(-16764058));
        borderPanelWAN.add(radioButtonDHCP);
        textFieldWIP = new TextField();
        textFieldWIP.setBounds(170,120,153,20);
        borderPanelWAN.add(textFieldWIP);
        textFieldWSM = new TextField();
        textFieldWSM.setBounds(170,144,153,20);
        borderPanelWAN.add(textFieldWSM);
        labelWIP = new Label("WAN IP Address");
        labelWIP.setBounds(2,120,98,24);
        labelWIP.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelWIP.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelWIP);
        labelWSM = new Label("Subnet Mask");
        labelWSM.setBounds(2,144,98,24);
        labelWSM.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelWSM.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelWSM);
        // The PPPoE user and password fields and their labels take the same bounds as the WAN IP
        // and subnet mask controls (y 120 and 144). The two sets overlap, so itemStateChanged and
        // parse_the_message must keep at most one of them visible.
        textFieldWUN = new TextField();
		textFieldWUN.setVisible(false);
        textFieldWUN.setBounds(170,120,153,20);
        borderPanelWAN.add(textFieldWUN);
        textFieldWPA = new TextField();
		textFieldWPA.setVisible(false);
        textFieldWPA.setBounds(170,144,153,20);
       // Password fields show '*' for every typed character; getText still returns the real text
       // that is validated and sent.
       textFieldWPA.setEchoChar('*');
        borderPanelWAN.add(textFieldWPA);
        labelWUN = new Label("User Name");
		labelWUN.setVisible(false);
        labelWUN.setBounds(2,120,98,24);
        labelWUN.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelWUN.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelWUN);
        labelWPA = new Label("Password");
		labelWPA.setVisible(false);
        labelWPA.setBounds(2,144,98,24);
        labelWPA.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelWPA.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelWPA);
        labelWANSET = new Label(" WAN  Settings");
        labelWANSET.setBounds(86,0,120,24);
        labelWANSET.setFont(new Font("Dialog", Font.BOLD, 12));
        labelWANSET.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelWANSET);
        labelGw = new Label("Gateway");
        labelGw.setBounds(2,168,96,24);
        labelGw.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelGw.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelGw);
        labelDNS = new Label("DNS IP Address");
        labelDNS.setBounds(2,192,98,24);
        labelDNS.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelDNS.setForeground(new Color(-16764058));
        borderPanelWAN.add(labelDNS);
        textFieldGW = new TextField();
        textFieldGW.setBounds(170,168,153,20);
        borderPanelWAN.add(textFieldGW);
        textFieldDNS = new TextField();
        textFieldDNS.setBounds(170,192,153,20);
        borderPanelWAN.add(textFieldDNS);
        borderPanelPF = new BorderPanel();
        try {
            borderPanelPF.setBorderColor(new Color(-13408564));
        } catch (java.beans.PropertyVetoException e){}
        borderPanelPF.setLayout(null);
        borderPanelPF.setBounds(2,468,345,90);
        borderPanelMain.add(borderPanelPF);
        // Packet filter rule toggle; it has no listener because its state changes nothing on
        // screen and is only read when the request is built.
        checkboxPF = new Checkbox("");
        checkboxPF.setBounds(14,40,24,24);
        borderPanelPF.add(checkboxPF);
        checkboxPF.setState(true);
        labelLAAA = new Label("LAN -- ANY -- ANY  --  ACCEPT");
        labelLAAA.setBounds(62,40,180,24);
        labelLAAA.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelLAAA.setForeground(new Color(-16764058));
        borderPanelPF.add(labelLAAA);
        labelPFR = new Label("Packet Filter rule");
        labelPFR.setBounds(86,4,120,24);
        labelPFR.setFont(new Font("Dialog", Font.BOLD, 12));
        labelPFR.setForeground(new Color(-16764058));
        borderPanelPF.add(labelPFR);
        borderPanelMS = new BorderPanel();
        try {
            borderPanelMS.setBorderColor(new Color(-13408564));
        } catch (java.beans.PropertyVetoException e){}
        borderPanelMS.setLayout(null);
        borderPanelMS.setBounds(362,0,360,215);
        borderPanelMain.add(borderPanelMS);
        labelppp = new Label("PPP dial backup");
        labelppp.setBounds(2,24,108,22);
        labelppp.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelppp.setForeground(new Color(-16764058));
        borderPanelMS.add(labelppp);
        // Dial-backup toggle; it starts ticked here, but start overwrites the state from element 2
        // of the parameter before the user can act.
        PPPcheckbox = new Checkbox("");
        PPPcheckbox.setBounds(182,22,24,24);
        borderPanelMS.add(PPPcheckbox);
        PPPcheckbox.setState(true);
        labelUN = new Label("User Name");
        labelUN.setBounds(2,46,84,24);
        labelUN.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelUN.setForeground(new Color(-16764058));
        borderPanelMS.add(labelUN);
        labelps = new Label("Password");
        labelps.setBounds(2,70,108,24);
        labelps.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelps.setForeground(new Color(-16764058));
        borderPanelMS.add(labelps);
        labelSP = new Label("Serial Port");
        labelSP.setBounds(2,94,108,24);
        labelSP.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelSP.setForeground(new Color(-16764058));
        borderPanelMS.add(labelSP);
        textFieldUN = new TextField();
        textFieldUN.setBounds(182,46,153,20);
        borderPanelMS.add(textFieldUN);
        textFieldPass = new TextField();
        textFieldPass.setBounds(182,70,153,20);
       textFieldPass.setEchoChar('*');
        borderPanelMS.add(textFieldPass);
        // The serial port values from the parameter are selected by item text, so they must match
        // these item strings exactly.
        choiceSP = new Choice();
        choiceSP.addItem("COM1");
        choiceSP.addItem("COM2");
        borderPanelMS.add(choiceSP);
        choiceSP.setBounds(182,94,153,20);
        choiceSP.setBackground(Color.white);
        labelBR = new Label("Baud Rate");
        labelBR.setBounds(2,118,108,24);
        labelBR.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelBR.setForeground(new Color(-16764058));
        borderPanelMS.add(labelBR);
        labelDiN = new Label("Dial Number");
        labelDiN.setBounds(2,142,108,24);
        labelDiN.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelDiN.setForeground(new Color(-16764058));
        borderPanelMS.add(labelDiN);
        labelIS = new Label("Initialization String");
        labelIS.setBounds(2,166,140,24);
        labelIS.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelIS.setForeground(new Color(-16764058));
        borderPanelMS.add(labelIS);
        // Baud rate list; select(4) picks the fifth and last item, "115200", as the default until
        // parse_the_message selects the stored rate.
        choiceBR = new Choice();
        choiceBR.addItem("9600");
        choiceBR.addItem("19200");
        choiceBR.addItem("38400");
        choiceBR.addItem("57600");
        choiceBR.addItem("115200");
         // select(int) throws IllegalArgumentException for an index outside 0 to 4; it is caught
         // so a bad index leaves the first item selected.
         try {
            choiceBR.select(4);
            }catch (IllegalArgumentException e){}
        borderPanelMS.add(choiceBR);
        choiceBR.setBounds(182,118,153,20);
        choiceBR.setBackground(Color.white);
        textFieldDiN = new TextField();
        textFieldDiN.setBounds(182,142,153,20);
        borderPanelMS.add(textFieldDiN);
        textFieldIS = new TextField();
        textFieldIS.setBounds(182,166,153,20);
        borderPanelMS.add(textFieldIS);
        labelMSSET = new Label("Modem  Settings");
        labelMSSET.setBounds(98,0,108,24);
        labelMSSET.setFont(new Font("Dialog", Font.BOLD, 12));
        labelMSSET.setForeground(new Color(-16764058));
        borderPanelMS.add(labelMSSET);
        borderPanelPASS = new BorderPanel();
        try {
            borderPanelPASS.setBorderColor(new Color(-13408564));
        } catch (java.beans.PropertyVetoException e){}
        borderPanelPASS.setLayout(null);
        borderPanelPASS.setBounds(362,216,360,215);
        borderPanelMain.add(borderPanelPASS);
        labelrootpass = new Label("root Password");
        labelrootpass.setBounds(2,45,132,24);
        labelrootpass.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelrootpass.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelrootpass);
        labelWEB = new Label("Webadmin Password");
        labelWEB.setBounds(2,91,132,24);
        labelWEB.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelWEB.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelWEB);
        labelSSH = new Label("SSH admin Password");
        labelSSH.setBounds(2,141,132,24);
        labelSSH.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelSSH.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelSSH);
        // Each password has a second field at the next row (y 45/69, 91/117, 141/165); Save
        // requires each pair to hold identical text.
        textFieldroot = new TextField();
        textFieldroot.setBounds(182,45,153,20);
        textFieldroot.setEchoChar('*');
        borderPanelPASS.add(textFieldroot);
        textField2root = new TextField();
        textField2root.setBounds(182,69,153,20);
        textField2root.setEchoChar('*');
        borderPanelPASS.add(textField2root);
        textFieldWeb = new TextField();
        textFieldWeb.setBounds(182,91,153,20);
        textFieldWeb.setEchoChar('*');
        borderPanelPASS.add(textFieldWeb);
        textField2Web = new TextField();
        textField2Web.setBounds(182,117,153,20);
		textField2Web.setEchoChar('*');
        borderPanelPASS.add(textField2Web);
        textFieldSSH = new TextField();
        textFieldSSH.setBounds(182,141,153,20);
		textFieldSSH.setEchoChar('*');
        borderPanelPASS.add(textFieldSSH);
        textField2SSH = new TextField();
        textField2SSH.setBounds(182,165,153,20);
		textField2SSH.setEchoChar('*');
        borderPanelPASS.add(textField2SSH);
        labelPASSSET = new Label("Password  Settings");
        labelPASSSET.setBounds(98,0,120,24);
        labelPASSSET.setFont(new Font("Dialog", Font.BOLD, 12));
        labelPASSSET.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelPASSSET);
        labelconroot = new Label("Confirm root Password");
        labelconroot.setBounds(2,69,192,24);
        labelconroot.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelconroot.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelconroot);
        labelconWeb = new Label("Confirm Webadmin Password");
        labelconWeb.setBounds(2,117,192,24);
        labelconWeb.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelconWeb.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelconWeb);
        labelconSSH = new Label("Confirm SSH admin Password");
        labelconSSH.setBounds(2,165,192,24);
        labelconSSH.setFont(new Font("Dialog", Font.PLAIN, 12));
        labelconSSH.setForeground(new Color(-16764058));
        borderPanelPASS.add(labelconSSH);
        // The two waiting messages start hidden and occupy the Save and Cancel areas, so they can
        // replace the buttons while a save is in progress.
        labelmssg = new Label("It takes some time to Save the Values.");
        labelmssg.setBounds(398,456,310,24);
        labelmssg.setFont(new Font("Dialog", Font.BOLD, 16));
        labelmssg.setForeground(Color.red);
	labelmssg.setVisible(false);
      borderPanelMain.add(labelmssg);
	  
        labelmssg2 = new Label("Please wait ...");
        labelmssg2.setBounds(482,504,144,24);
        labelmssg2.setFont(new Font("Dialog", Font.BOLD, 16));
        labelmssg2.setForeground(Color.red);
		labelmssg2.setVisible(false);
		borderPanelMain.add(labelmssg2);


        // actionPerformed compares the action command, not the label, so renaming the visible
        // label alone does not change the handling.
        buttonS = new Button();
        buttonS.setActionCommand("Save");
        buttonS.setLabel("Save");
        buttonS.setBounds(482,456,90,22);
        buttonS.setBackground(Color.lightGray);
        borderPanelMain.add(buttonS);
        buttonC = new Button();
        buttonC.setActionCommand("Cancel");
        buttonC.setLabel("Cancel");
        buttonC.setBounds(482,504,90,22);
        buttonC.setBackground(Color.lightGray);
        borderPanelMain.add(buttonC);
        textField1 = new TextField();
        textField1.setBounds(134,21,153,20);
        add(textField1);
        //}}

        //{{REGISTER_LISTENERS
        radioButtonStatic.addItemListener(this);
        radioButtonPPPoE.addItemListener(this);
        radioButtonDHCP.addItemListener(this);
        PPPcheckbox.addItemListener(this);
        buttonC.addActionListener(this);
        buttonS.addActionListener(this);
        //}}
    }

    /**
     * Runs after init and again each time the browser restarts the applet. Every run reloads all
     * controls from pl_string and clears the password fields, so unsaved edits are lost.
     */
    public void start() 
    {
		parse_the_message(pl_string);
    }

/**
 * Rebuilds visibility from the current selections rather than from what changed, so the screen
 * stays consistent whatever control fired.
 */
public void itemStateChanged(ItemEvent event) {
		
		// The source is needed only further down, to limit the modem section to events from the
		// dial-backup checkbox.
		ItemSelectable is = event.getItemSelectable();
			// The WAN visibility is recomputed on every item event, including those from the
			// dial-backup checkbox, by asking the group which button is selected now.
			if (GroupWAN.getSelectedCheckbox() == radioButtonStatic)
			{
				textFieldWIP.setVisible(true);
				textFieldWSM.setVisible(true);
				labelWIP.setVisible(true);
				labelWSM.setVisible(true);
				labelGw.setVisible(true);
				labelDNS.setVisible(true);
				textFieldGW.setVisible(true);
				textFieldDNS.setVisible(true);
			} 
			else
			{
				textFieldWIP.setVisible(false);
				textFieldWSM.setVisible(false);
				labelWIP.setVisible(false);
				labelWSM.setVisible(false);
				labelGw.setVisible(false);
				labelDNS.setVisible(false);
				textFieldGW.setVisible(false);
				textFieldDNS.setVisible(false);			}
	
			// PPPoE shows its own user and password controls; with DHCP selected both this set and
			// the static set end up hidden.
			if (GroupWAN.getSelectedCheckbox() == radioButtonPPPoE)
			{
				textFieldWUN.setVisible(true);
				textFieldWPA.setVisible(true);
				labelWUN.setVisible(true);
				labelWPA.setVisible(true);				
			} 
			else
			{
				textFieldWUN.setVisible(false);
				textFieldWPA.setVisible(false);
				labelWUN.setVisible(false);
				labelWPA.setVisible(false);
			}

        
		// The modem section reacts only to the dial-backup checkbox, since the WAN buttons also
		// reach this method.
		if(is==PPPcheckbox)
		{
		// DESELECTED means the box was just unticked, so all twelve modem labels and inputs are
		// hidden; any other change shows them again.
		if(event.getStateChange()==ItemEvent.DESELECTED)
		{
			textFieldUN.setVisible(false);
			textFieldPass.setVisible(false);
			labelSP.setVisible(false);
			textFieldDiN.setVisible(false);
			textFieldIS.setVisible(false);
			choiceBR.setVisible(false);
			labelUN.setVisible(false);
			labelps.setVisible(false);
			choiceSP.setVisible(false);
			labelBR.setVisible(false);
			labelDiN.setVisible(false);	
			labelIS.setVisible(false);
		}
		else
		{	
			 textFieldUN.setVisible(true);
			textFieldPass.setVisible(true);
			labelSP.setVisible(true);
			textFieldDiN.setVisible(true);
			textFieldIS.setVisible(true);
			choiceBR.setVisible(true);
			labelUN.setVisible(true);
			labelps.setVisible(true);
			choiceSP.setVisible(true);
			labelBR.setVisible(true);
			labelDiN.setVisible(true);
			labelIS.setVisible(true);
		}
		}		
	}

    /**
     * Resolves a relative name such as "warn.php" against the applet's code base directory. On
     * MalformedURLException it prints a line and returns null instead of throwing.
     */
    protected URL getURL(String filename) 
    {
        URL codeBase = getCodeBase();
        URL url = null;
        try {
            url = new URL(codeBase, filename);
        } catch (MalformedURLException e) {
            System.out.println("Couldn't create image: " +
                    "badly specified URL");
            return null;
        }
        return url;
    }

	 /**
	  * Handles Save and Cancel. Cancel reloads the form from the page parameter and discards
	  * edits. Save checks the fields in screen order and stops at the first failure, showing a
	  * dialog that names it. The applet's one Frame parents each dialog.
	  */
	 public void actionPerformed(ActionEvent event)
    {
       // Both buttons share this handler, so the command string picks the branch; any other
       // command does nothing beyond moving the frame.
       String theLabel = event.getActionCommand();
	   // The dialog parent is repositioned on every event, before either branch can open a dialog.
	   frame.setLocation(225,200);
	   if(theLabel.equals("Cancel"))
		{
		
		 parse_the_message(pl_string);
		 return;

		}
		

			
	   if(theLabel.equals("Save"))
		{
		// A fresh validator is made per Save; each of its methods is asked about one trimmed field
		// and returns false to stop the save at that field.
		addrsutils laddrsutils = new addrsutils();
		if (!laddrsutils.Validateaddr(textFieldAM.getText().trim(),true))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"Email address is not valid.","OK");
		    return;
		}
		if (!laddrsutils.Validatevalue(textFieldHN.getText().trim()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"HostName is not valid.","OK");
		    return;
		}
		if (!laddrsutils.ValidateIPAddress(textFieldLIP.getText().trim()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"LAN IP address is not valid.","OK");
		    return;
		}
		if (!laddrsutils.Validatemask(textFieldLSM.getText().trim()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"LAN subnet mask is not valid.","OK");
		    return;
		}
		
		// The static WAN fields are checked only in Static mode, so values left in them while
		// PPPoE or DHCP is selected are neither checked nor sent.
		if (radioButtonStatic.getState()) 
		{
                if (!laddrsutils.ValidateIPAddress(textFieldWIP.getText().trim()))
				{
                   MessageDialog messagedlg = new MessageDialog(frame,"WAN IP address is not valid.","OK");
				   return;
				}
				if (!laddrsutils.Validatemask(textFieldWSM.getText().trim()))
				{
				   MessageDialog messagedlg = new MessageDialog(frame,"WAN subnet mask is not valid.","OK");
				   return;
				}
				if (!laddrsutils.ValidateIPAddress(textFieldGW.getText().trim()))
				{
				   MessageDialog messagedlg = new MessageDialog(frame,"Gateway address is not valid.","OK");
				   return;
				}
				if (!laddrsutils.ValidateDNSAddress(textFieldDNS.getText().trim()))
				{
				   MessageDialog messagedlg = new MessageDialog(frame,"DNS IP address is not valid.","OK");
				   return;
				}	

		}
		if (radioButtonPPPoE.getState())
		{
				if(!laddrsutils.Validateppoeuser(textFieldWUN.getText().trim()))
				{
					MessageDialog messagedlg = new MessageDialog(frame,"PPPoE User Name is not valid.","OK");
					return ;
				}
				// A blank PPPoE password skips the check because send_data_to_script then sends
				// the stored pppoepass; only newly typed text must pass Validatepass.
				if(textFieldWPA.getText().trim().length() > 0 &&
				   !laddrsutils.Validatepass(textFieldWPA.getText().trim()))
				{
					MessageDialog messagedlg = new MessageDialog(frame,"PPPoE Password is not valid.","OK");
					return ;
				}
	
		}
		// The modem settings are checked only when dial backup is ticked, the same condition under
		// which send_data_to_script includes them.
		if (PPPcheckbox.getState())
		{
				if (!laddrsutils.Validateppoeuser(textFieldUN.getText().trim()))
				{
					MessageDialog messagedlg = new MessageDialog(frame,"Modem Settings User Name is not valid.","OK");
					return ;
				}
				// As with PPPoE, a blank modem password is allowed and is replaced by the stored
				// ppppass when sent.
				if(textFieldPass.getText().trim().length() > 0 &&
				  !laddrsutils.Validatepass(textFieldPass.getText().trim()))
				{
					MessageDialog messagedlg = new MessageDialog(frame,"Modem Settings Password is not valid.","OK");
					return ;
				}
				
				if(!laddrsutils.ValidateDial(textFieldDiN.getText().trim()))
				{
					MessageDialog messagedlg = new MessageDialog(frame,"Dial Number is not valid.","OK");
					return ;
				}
				if(!laddrsutils.ValidateInitStr(textFieldIS.getText().trim()))
				{
					MessageDialog messagedlg = new MessageDialog(frame,"Initialization String is not valid.","OK");
					return ;
				}	
		}
		// The root, Webadmin and SSH passwords are checked on every Save, whatever the WAN mode or
		// checkboxes, and parse_the_message leaves all six of these fields empty.
		if (!laddrsutils.Validatepass(textFieldroot.getText().trim()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"root Password is not valid.","OK");
		    return;
		}
		if (!laddrsutils.Validatepass(textFieldWeb.getText().trim()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"Webadmin Password is not valid.","OK");
		    return;
		}
		if (!laddrsutils.Validatepass(textFieldSSH.getText().trim()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"SSH Password is not valid.","OK");
		    return;
		}
		// The confirmation compares untrimmed text, so "abc " and "abc" count as different even
		// though both were validated as "abc".
		if (!textFieldroot.getText().equals(textField2root.getText()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"root and Confirm root Passwords are not the same.","OK");
		    return;
		}
		if (!textFieldWeb.getText().equals(textField2Web.getText()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"Webadmin and Confirm Webadmin Passwords are not the same.","OK");
		    return;
		}
		if (!textFieldSSH.getText().equals(textField2SSH.getText()))
		{
		    MessageDialog messagedlg = new MessageDialog(frame,"SSH and Confirm SSH Passwords are not the same.","OK");
		    return;
		}
		
		// Only after an OK answer are the Save and Cancel buttons swapped for the waiting labels,
		// which sit at the same spots, and the settings sent.
		MessageDialog messagedlg = new MessageDialog(frame, "Click OK to save the changes. Please be patient, Wizard setup will take a few minutes to implement the changes. Do not close the Browser.","OK");
		// Only an "OK" answer continues; any other user action returns with the form unchanged and
		// nothing sent.
		if(messagedlg.getUserAction().equals("OK")){
			buttonC.setVisible(false);
	        buttonS.setVisible(false);

			labelmssg.setVisible(true);
			labelmssg2.setVisible(true);
		 send_data_to_script();
			}
	}
	  }
	/**
	 * Builds the request as a list of strings whose meaning the server takes from their position,
	 * posts it to the script beside the code base, and then restores the buttons whether or not
	 * the send succeeds.
	 */
	private void send_data_to_script(){

	// Send the Message to Script
	String thecodebase = getCodeBase().toString();
	// The script path is joined to the code base text by plain string concatenation, not by URL
	// resolution as in getURL.
	String scriptName = "cgi-bin/scripts.pl";
	String theurl = thecodebase + scriptName;
	// The strings are added in call order. For example, DHCP with dial backup off and the filter
	// on gives "DHCP", "PPPDisable", "Enable" and seven general, LAN and password values, 10
	// strings in all. Static with dial backup on gives 5, then 7, then 1, then 7, 20 strings in
	// all.
	formmesg lformmesg = new formmesg();

	// The WAN buttons share one group, so normally exactly one of these three blocks adds its mode
	// word and that mode's values.
	if(radioButtonStatic.getState()){
	lformmesg.AddFormString("Static");
	lformmesg.AddFormString(textFieldWIP.getText());
	lformmesg.AddFormString(textFieldWSM.getText());
	lformmesg.AddFormString(textFieldGW.getText());
	lformmesg.AddFormString(textFieldDNS.getText());
	};
	if(radioButtonPPPoE.getState()){
	lformmesg.AddFormString("PPPoE");
	lformmesg.AddFormString(textFieldWUN.getText());
	// A blank field means "keep the current password", so the value parsed from the page parameter
	// is sent in its place.
	if ( textFieldWPA.getText().trim().length() > 0 )
	{
		lformmesg.AddFormString(textFieldWPA.getText());
	}
	else
	{
		lformmesg.AddFormString(pppoepass);
	}
	};
	if(radioButtonDHCP.getState()){
	lformmesg.AddFormString("DHCP");
	};	
	
	// The modem block is either seven strings, starting with "PPPEnable", or the single word
	// "PPPDisable", so the server can tell from the first word how many follow.
	if(PPPcheckbox.getState()){
	lformmesg.AddFormString("PPPEnable");
	lformmesg.AddFormString(textFieldUN.getText());
	if ( textFieldPass.getText().trim().length() > 0 )
	{
		lformmesg.AddFormString(textFieldPass.getText());
	}
	else
	{	
		lformmesg.AddFormString(ppppass);
	}
	lformmesg.AddFormString(choiceSP.getSelectedItem());
	lformmesg.AddFormString(choiceBR.getSelectedItem());
	lformmesg.AddFormString(textFieldDiN.getText());
	lformmesg.AddFormString(textFieldIS.getText());
	}
	else{
	lformmesg.AddFormString("PPPDisable");
	};

	// The packet filter flag is always one string, sent between the modem block and the general
	// settings.
	if(checkboxPF.getState()){
	lformmesg.AddFormString("Enable");
	}
	else{
	lformmesg.AddFormString("Disable");
	};
	//General Settings
	lformmesg.AddFormString(textFieldAM.getText());
	lformmesg.AddFormString(textFieldHN.getText());
	//Lan Settings
	lformmesg.AddFormString(textFieldLIP.getText());
	lformmesg.AddFormString(textFieldLSM.getText());
	//Password Settings
	lformmesg.AddFormString(textFieldroot.getText());
	lformmesg.AddFormString(textFieldWeb.getText());
	lformmesg.AddFormString(textFieldSSH.getText());

	//send the data
	String sendMesg = lformmesg.GetRequestString();

	HttpMesg lHttpMesg = new HttpMesg();

	// The third argument's meaning depends on HttpMesg; a true result means the request went out,
	// false leads to the failure dialog below.
	if( lHttpMesg.send(sendMesg, theurl, false) )
	{
		System.out.println("Waiting for Response");
		// Get the Server Response
		    URL lurl = getURL("warn.php");
		    AppletContext ac = getAppletContext();
		    // "_self" replaces the page holding this applet with warn.php in the same browser
		    // window or frame.
		    ac.showDocument (lurl , "_self");

			String theMesg;

			// The response is read only to be printed; any exception is caught and logged, so the
			// buttons are restored either way.
			try {
			theMesg = lHttpMesg.read();
			System.out.println("\n loop all the values " + theMesg );
			  }
			catch (Exception m)
			  {
			  System.out.println("Response failure" );
			}


	labelmssg.setVisible(false);
	labelmssg2.setVisible(false);
	buttonC.setVisible(true);
	buttonS.setVisible(true);
	// pl_string is read again from the page parameter, so a later Cancel reloads the values the
	// page supplied, not the ones just sent.
	pl_string = getParameter("param_string");
	return;
	}
		else{
			System.out.println("\n 2saved all the values");
			labelmssg.setVisible(false);
			labelmssg2.setVisible(false);
			buttonC.setVisible(true);
	        buttonS.setVisible(true);
			MessageDialog messagedlg = new MessageDialog(frame,"The changes could not be saved.","OK");
			return;
			 }
		
	
	}
	  
	  
	  /**
	   * Splits the_msg at '<' into exactly 19 strings and loads them into the controls. The values
	   * are admin mail, hostname, dial-backup flag, serial port, baud rate, dial number, modem
	   * user, init string, modem password, WAN mode, WAN IP, WAN mask, gateway, DNS, PPPoE user,
	   * PPPoE password, LAN IP, LAN mask and filter flag. At least 18 '<' are needed; with fewer,
	   * indexOf returns -1 and substring throws.
	   */
	  private  Vector parse_the_message(String the_msg)
		{
		  Vector myvector;
		  int start_ind;
		  int end_ind;
		  int i;

		  int field_count=0;
		  // The count is fixed: element 18 is the last value read below, and the loop takes
		  // whatever follows the 18th '<' as that element.
		  int vec_size=19;
		  
		  start_ind = 0;
		  end_ind = 0;
		  
		    myvector = new Vector(vec_size);
		 for( i =0 ; i< vec_size; i++)
		  {
		    // The last element is everything after the final separator; no later '<' is looked
		    // for, so extra '<' characters stay inside it.
		    if(i == vec_size - 1)//End of the vector position
		    {
		      myvector.addElement(the_msg.substring(start_ind + 1));
		    }
		    else      
		    {
		      end_ind = start_ind;
		      // The first element starts at index 0 with no '<' in front of it, so it runs from 0
		      // up to the first '<'.
		      if(i==0)
			{
			  end_ind = the_msg.indexOf("<",end_ind);
			  myvector.addElement(the_msg.substring(start_ind,end_ind));
			}
		      else
			{
			  // start_ind points at the previous '<', so the search and the substring both begin
			  // one past it. For "a<b<c": i=0 gives "a" with end 1, then i=1 searches from 2,
			  // finds 3 and takes substring(2,3), "b".
			  end_ind = the_msg.indexOf("<",(start_ind + 1));
			  myvector.addElement(the_msg.substring((start_ind+1),end_ind));

			}

		    }
		    // The separator just found becomes the start of the next element, which is why every
		    // later element skips one character.
		    start_ind = end_ind;
		  }	  

		// field_count walks the elements in order, so the order of these reads must match the
		// order of values in the parameter.
		textFieldAM.setText(myvector.elementAt(field_count ++) .toString());
		
		textFieldHN.setText(myvector.elementAt(field_count++).toString());
		
		// The checkbox is ticked only on an exact, case-sensitive "enable".
		if( (myvector.elementAt(field_count++).toString()).equals("enable") )
		{
			
			PPPcheckbox.setState(true);
			
		}
		else
		{
			PPPcheckbox.setState(false);
		}
		
		// The serial port and baud rate are selected by item text, so the stored values must spell
		// one of the list entries exactly.
		choiceSP.select((myvector.elementAt(field_count++).toString()));
		
		choiceBR.select((myvector.elementAt(field_count++).toString()));
		
		textFieldDiN.setText(myvector.elementAt(field_count++) .toString());
		textFieldUN.setText(myvector.elementAt(field_count++) .toString());
		textFieldIS.setText(myvector.elementAt(field_count++) .toString());
		
		// Element 8 is kept only in ppppass; the modem password field itself is left as it was.
		ppppass = (myvector.elementAt(field_count++) .toString());
		
		// setState above does not fire an item event, so the modem controls' visibility must be
		// set here directly from element 2.
		if( (myvector.elementAt(2).toString()).equals("disable") )
		{        
        	textFieldUN.setVisible(false);
			textFieldPass.setVisible(false);
			labelSP.setVisible(false);
			textFieldDiN.setVisible(false);
			textFieldIS.setVisible(false);
			choiceBR.setVisible(false);
			labelUN.setVisible(false);
			labelps.setVisible(false);
			choiceSP.setVisible(false);
			labelBR.setVisible(false);
			labelDiN.setVisible(false);	
			labelIS.setVisible(false);
		}
		else
		{
		    textFieldUN.setVisible(true);
			textFieldPass.setVisible(true);
			labelSP.setVisible(true);
			textFieldDiN.setVisible(true);
			textFieldIS.setVisible(true);
			choiceBR.setVisible(true);
			labelUN.setVisible(true);
			labelps.setVisible(true);
			choiceSP.setVisible(true);
			labelBR.setVisible(true);
			labelDiN.setVisible(true);
			labelIS.setVisible(true);
		}


			
		// Element 9, the WAN mode, is skipped here and read below by its fixed index; after this
		// step field_count is 10.
		field_count++;
		textFieldWIP.setText(myvector.elementAt(field_count++).toString());	
		textFieldWSM.setText(myvector.elementAt(field_count++).toString());	
		textFieldGW.setText(myvector.elementAt(field_count++).toString());	
		textFieldDNS.setText(myvector.elementAt(field_count++).toString());
		textFieldWUN.setText(myvector.elementAt(field_count++).toString());
		// Element 15 goes only to pppoepass, so the PPPoE password field keeps whatever text it
		// already held.
		pppoepass = myvector.elementAt(field_count).toString();
		field_count++;
	// The mode word decides both the selected button and the visibility, because
	// setSelectedCheckbox does not fire item events and itemStateChanged will not run.
	if( (myvector.elementAt(9).toString()).equals("static") )
		{
			GroupWAN.setSelectedCheckbox(radioButtonStatic);
			textFieldWIP.setVisible(true);
			textFieldWSM.setVisible(true);
			labelWIP.setVisible(true);
			labelWSM.setVisible(true);
			labelGw.setVisible(true);
			labelDNS.setVisible(true);
			textFieldGW.setVisible(true);
			textFieldDNS.setVisible(true);			
		}
		else
		{
			textFieldWIP.setVisible(false);
			textFieldWSM.setVisible(false);
			labelWIP.setVisible(false);
			labelWSM.setVisible(false);
			labelGw.setVisible(false);
			labelDNS.setVisible(false);
			textFieldGW.setVisible(false);
			textFieldDNS.setVisible(false);
		}
		if( (myvector.elementAt(9).toString()).equals("pppoe") )
		{
			GroupWAN.setSelectedCheckbox(radioButtonPPPoE);
			textFieldWUN.setVisible(true);
			textFieldWPA.setVisible(true);
			labelWUN.setVisible(true);
			labelWPA.setVisible(true);	
		}
		else
		{
			textFieldWUN.setVisible(false);
			textFieldWPA.setVisible(false);
			labelWUN.setVisible(false);
			labelWPA.setVisible(false);
		}
		// For "dhcpc" both control sets are already hidden by the two else branches above, so only
		// the selection is set. A word matching none of the three leaves the previous button
		// selected, with both sets hidden.
		if( (myvector.elementAt(9).toString()).equals("dhcpc") )
		{
			GroupWAN.setSelectedCheckbox(radioButtonDHCP);
		}
		

		
		textFieldLIP.setText(myvector.elementAt(field_count++).toString());
		textFieldLSM.setText(myvector.elementAt(field_count++).toString());
		
		// Element 18, the last one, drives the packet filter toggle, again ticked only on an exact
		// "enable".
		if( (myvector.elementAt(field_count++).toString()).equals("enable") )
		{
			checkboxPF.setState(true);
		}
		else
		{
				checkboxPF.setState(false);
		}

		// The admin password fields and their confirmations are always cleared, so the values from
		// the parameter never appear in them.
		textFieldroot.setText("");
		textField2root.setText("");
		textFieldWeb.setText("");
		textField2Web.setText("");
		textFieldSSH.setText("");
		textField2SSH.setText("");
		
		return myvector;
	  }

    /**
     * Only logs a line; nothing is torn down, and start rebuilds the form from pl_string the next
     * time the applet starts.
     */
    public void stop() {
	    System.out.println("Stop called");
		  }
}
